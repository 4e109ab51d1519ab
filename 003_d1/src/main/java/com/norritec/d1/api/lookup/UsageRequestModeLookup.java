/*
 * Declares three usage request modes and a shared holder whose fields initialize() resolves from
 * lookup codes through LookupHelper. The is* checks compare against these fields, so they depend
 * on that call having run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageRequestModeLookup extends 
		com.norritec.base.api.datatypes.Lookup 
		{
	
	public static class Constants {
		
		public UsageRequestModeLookup RATE_COMPARE;
		public UsageRequestModeLookup SERVICE_CHARGES_TO_DATE;
		public UsageRequestModeLookup PROJECTED_CHARGES;
		/**
		 * Each call fetches the instances again and overwrites the fields.
		 */
		public void initialize() {

			RATE_COMPARE = (UsageRequestModeLookup)LookupHelper.getLookupInstance(UsageRequestModeLookup.class, "D2RC");

			SERVICE_CHARGES_TO_DATE = (UsageRequestModeLookup)LookupHelper.getLookupInstance(UsageRequestModeLookup.class, "D2SD");

			PROJECTED_CHARGES = (UsageRequestModeLookup)LookupHelper.getLookupInstance(UsageRequestModeLookup.class, "D2PC");
		}
	}
	
	public final static UsageRequestModeLookup.Constants constants = new UsageRequestModeLookup.Constants();

	public boolean isRateCompare();

	public boolean isServiceChargesToDate();

	public boolean isProjectedCharges();

}
