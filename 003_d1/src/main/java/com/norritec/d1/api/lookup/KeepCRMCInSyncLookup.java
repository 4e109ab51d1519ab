/*
 * Declares the KeepCRMCInSync lookup with three named values and one boolean check each;
 * KeepCRMCInSyncLookup_Gen answers those checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface KeepCRMCInSyncLookup extends Lookup {

	public static class Constants {
		public KeepCRMCInSyncLookup PRIMARY_AND_SECONDARY;
		public KeepCRMCInSyncLookup NO;
		public KeepCRMCInSyncLookup SECONDARY;
		/**
		 * Fetches the three values by this interface's class and a four-character code. Before
		 * this call the fields are null, so any comparison made against them earlier sees null.
		 */
		public void initialize() {
			PRIMARY_AND_SECONDARY = (KeepCRMCInSyncLookup) LookupHelper.getLookupInstance(KeepCRMCInSyncLookup.class, "D1PS");
			NO = (KeepCRMCInSyncLookup) LookupHelper.getLookupInstance(KeepCRMCInSyncLookup.class, "D1NO");
			SECONDARY = (KeepCRMCInSyncLookup) LookupHelper.getLookupInstance(KeepCRMCInSyncLookup.class, "D1SC");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isPrimaryAndSecondary();

	public boolean isNo();

	public boolean isSecondary();
}
