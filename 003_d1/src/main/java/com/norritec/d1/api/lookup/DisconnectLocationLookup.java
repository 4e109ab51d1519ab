/*
 * Declares a lookup with SOURCE and DEVICE values, read through isSource and isDevice. The shared
 * Constants object holds both instances, which initialize() must load before those checks can
 * return true.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DisconnectLocationLookup extends Lookup {

	public boolean isSource();

	public boolean isDevice();

	static public class Constants {
		public DisconnectLocationLookup SOURCE;
		public DisconnectLocationLookup DEVICE;

		/**
		 * The DEVICE value string is also requested by another lookup in this package, but with a
		 * different class argument.
		 */
		public void initialize() {
			SOURCE = (DisconnectLocationLookup) LookupHelper.getLookupInstance(DisconnectLocationLookup.class,
					"D1SR");
			DEVICE = (DisconnectLocationLookup) LookupHelper.getLookupInstance(DisconnectLocationLookup.class,
					"D1DV");
		}
	}

	public static final Constants constants = new Constants();

}
