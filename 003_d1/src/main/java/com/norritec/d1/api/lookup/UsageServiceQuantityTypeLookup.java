/*
 * Declares six usage service quantity types as lookup instances and a shared holder that
 * initialize() fills by asking LookupHelper for each code in turn. Implementing classes test a
 * held value against these fields, so initialize() must run before any of those tests can return
 * true.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageServiceQuantityTypeLookup extends 
		com.norritec.base.api.datatypes.Lookup 
		{
	
	public static class Constants {
		
		public UsageServiceQuantityTypeLookup SUMMATION;
		public UsageServiceQuantityTypeLookup FACTOR;
		public UsageServiceQuantityTypeLookup ITEM;
		public UsageServiceQuantityTypeLookup PEAK_ACROSS_USAGE_PERIODS;
		public UsageServiceQuantityTypeLookup OTHER;
		public UsageServiceQuantityTypeLookup MEASURING_COMPONENT;
		/**
		 * These are six independent lookups; if one is removed here, its field stays null and the
		 * matching test can no longer return true for a non-null lookup.
		 */
		public void initialize() {

			SUMMATION = (UsageServiceQuantityTypeLookup)LookupHelper.getLookupInstance(UsageServiceQuantityTypeLookup.class, "D1SU");

			FACTOR = (UsageServiceQuantityTypeLookup)LookupHelper.getLookupInstance(UsageServiceQuantityTypeLookup.class, "D1FC");

			ITEM = (UsageServiceQuantityTypeLookup)LookupHelper.getLookupInstance(UsageServiceQuantityTypeLookup.class, "D1IT");

			PEAK_ACROSS_USAGE_PERIODS = (UsageServiceQuantityTypeLookup)LookupHelper.getLookupInstance(UsageServiceQuantityTypeLookup.class, "D1PK");

			OTHER = (UsageServiceQuantityTypeLookup)LookupHelper.getLookupInstance(UsageServiceQuantityTypeLookup.class, "D1OT");

			MEASURING_COMPONENT = (UsageServiceQuantityTypeLookup)LookupHelper.getLookupInstance(UsageServiceQuantityTypeLookup.class, "D1MC");
		}
	}
	
	/**
	 * A single static instance is reached by every caller through the interface.
	 */
	public final static UsageServiceQuantityTypeLookup.Constants constants = new UsageServiceQuantityTypeLookup.Constants();

	public boolean isSummation();

	public boolean isFactor();

	public boolean isItem();

	public boolean isPeakAcrossUsagePeriods();

	public boolean isOther();

	public boolean isMeasuringComponent();

}
