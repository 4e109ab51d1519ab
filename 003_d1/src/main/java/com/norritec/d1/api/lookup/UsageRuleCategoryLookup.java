/*
 * Declares the three usage rule categories (pre-calculation, validation and usage calculation) as
 * lookup instances that initialize() resolves into one shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageRuleCategoryLookup extends 
		com.norritec.base.api.datatypes.Lookup
		{
	
	/**
	 * The fields are public and non-final, so they are null until initialize() runs and any caller
	 * can reassign them.
	 */
	public static class Constants {
		
		public UsageRuleCategoryLookup PRE_CALCULATION;
		public UsageRuleCategoryLookup VALIDATION;
		public UsageRuleCategoryLookup USAGE_CALCULATION;
		public void initialize() {

			PRE_CALCULATION = (UsageRuleCategoryLookup)LookupHelper.getLookupInstance(UsageRuleCategoryLookup.class, "D1PR");

			VALIDATION = (UsageRuleCategoryLookup)LookupHelper.getLookupInstance(UsageRuleCategoryLookup.class, "D1VR");

			USAGE_CALCULATION = (UsageRuleCategoryLookup)LookupHelper.getLookupInstance(UsageRuleCategoryLookup.class, "D1UC");
		}
	}
	
	public final static UsageRuleCategoryLookup.Constants constants = new UsageRuleCategoryLookup.Constants();

	public boolean isPreCalculation();

	public boolean isValidation();

	public boolean isUsageCalculation();

}
