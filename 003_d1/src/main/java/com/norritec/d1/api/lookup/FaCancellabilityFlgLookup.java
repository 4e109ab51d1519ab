/*
 * Declares a three-state cancellability flag: besides cancellable and not cancellable it has an
 * undetermined value, so a false from one check does not imply the opposite state. Initialize
 * fills all three constants by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface FaCancellabilityFlgLookup extends Lookup {
	static public class Constants {
		public FaCancellabilityFlgLookup UNDETERMINED;
		public FaCancellabilityFlgLookup CANCELLABLE;
		public FaCancellabilityFlgLookup NOT_CANCELLABLE;

		public void initialize() {
			UNDETERMINED = LookupHelper.getLookupInstance(FaCancellabilityFlgLookup.class, "D1UN");

			CANCELLABLE = LookupHelper.getLookupInstance(FaCancellabilityFlgLookup.class, "D1CN");

			NOT_CANCELLABLE = LookupHelper.getLookupInstance(FaCancellabilityFlgLookup.class, "D1NC");
		}
	}

	public static Constants constants = new Constants();

	public boolean isUndetermined();

	public boolean isCancellable();

	public boolean isNotCancellable();
}
