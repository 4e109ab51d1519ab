/*
 * Lists nine data source classes as shared lookup constants and declares a check for each. The
 * single holder instance exists from the start, but its fields stay null until initialize()
 * fetches every value by its code. The fields are public and not final, so reassigning one changes
 * what the matching check reports.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DataSourceClassLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public DataSourceClassLookup MEASURING_COMPONENT_SET_SOURCE_CLASS;

		public DataSourceClassLookup BILLED_SERVICE_QUANTITIES;

		public DataSourceClassLookup ATTRIBUTE_AND_MEASUREMENT_DATA_SNAPSHOT;

		public DataSourceClassLookup SERVICE_POINT_QUANTITIES;

		public DataSourceClassLookup USAGE_SUBSCRIPTION_QUANTITIES;

		public DataSourceClassLookup UNBADGED_ITEMS;

		public DataSourceClassLookup LINKED_DIRECTLY_TO_USAGE_SUBSCRIPTION;

		public DataSourceClassLookup BADGED_ITEMS;

		public DataSourceClassLookup NORMAL_THROUGH_USAGE_SUBSCRIPTION;

		/**
		 * Makes nine lookup requests, one per field, each pairing this interface's class with a
		 * code. On a first call, a failure partway through leaves the later fields null.
		 */
		public void initialize() {
			this.MEASURING_COMPONENT_SET_SOURCE_CLASS = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1MC");
			this.BILLED_SERVICE_QUANTITIES = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1BS");
			this.ATTRIBUTE_AND_MEASUREMENT_DATA_SNAPSHOT = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1MM");
			this.SERVICE_POINT_QUANTITIES = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1SQ");
			// This code string also appears in D1marketRegPointRelatedObjectTypeLookup, where it
			// is requested with that interface's class.
			this.USAGE_SUBSCRIPTION_QUANTITIES = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1US");
			this.UNBADGED_ITEMS = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1UB");
			this.LINKED_DIRECTLY_TO_USAGE_SUBSCRIPTION = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1LU");
			this.BADGED_ITEMS = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1BI");
			this.NORMAL_THROUGH_USAGE_SUBSCRIPTION = (DataSourceClassLookup) LookupHelper.getLookupInstance(DataSourceClassLookup.class, "D1NU");
		}
	}

	boolean isMeasuringComponentSetSourceClass();

	boolean isBilledServiceQuantities();

	boolean isAttributeAndMeasurementDataSnapshot();

	boolean isServicePointQuantities();

	boolean isUsageSubscriptionQuantities();

	boolean isUnbadgedItems();

	boolean isLinkedDirectlyToUsageSubscription();

	boolean isBadgedItems();

	boolean isNormalThroughUsageSubscription();
}
