/*
 * Declares five numbered quantity identifier types, QUANTITY_1 to QUANTITY_5, each resolved by
 * initialize() from its code (D1Q1 to D1Q5) into one shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageSubscriptionQuantityIdentifierTypeLookup extends 
		com.norritec.base.api.datatypes.Lookup
		{
	
	public static class Constants {
		
		public UsageSubscriptionQuantityIdentifierTypeLookup QUANTITY_1;
		public UsageSubscriptionQuantityIdentifierTypeLookup QUANTITY_2;
		public UsageSubscriptionQuantityIdentifierTypeLookup QUANTITY_3;
		public UsageSubscriptionQuantityIdentifierTypeLookup QUANTITY_4;
		public UsageSubscriptionQuantityIdentifierTypeLookup QUANTITY_5;
		/**
		 * The number in each field name matches the digit in its code, for example QUANTITY_3 uses
		 * D1Q3; keep that pairing when adding another quantity.
		 */
		public void initialize() {

			QUANTITY_1 = (UsageSubscriptionQuantityIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionQuantityIdentifierTypeLookup.class, "D1Q1");

			QUANTITY_2 = (UsageSubscriptionQuantityIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionQuantityIdentifierTypeLookup.class, "D1Q2");

			QUANTITY_3 = (UsageSubscriptionQuantityIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionQuantityIdentifierTypeLookup.class, "D1Q3");

			QUANTITY_4 = (UsageSubscriptionQuantityIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionQuantityIdentifierTypeLookup.class, "D1Q4");

			QUANTITY_5 = (UsageSubscriptionQuantityIdentifierTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionQuantityIdentifierTypeLookup.class, "D1Q5");
		}
	}
	
	/**
	 * A single static instance is shared by all callers. Its fields are null until initialize()
	 * runs, and calling it again overwrites them with freshly requested instances.
	 */
	public final static UsageSubscriptionQuantityIdentifierTypeLookup.Constants constants = new UsageSubscriptionQuantityIdentifierTypeLookup.Constants();

	public boolean isQuantity1();

	public boolean isQuantity2();

	public boolean isQuantity3();

	public boolean isQuantity4();

	public boolean isQuantity5();

}
