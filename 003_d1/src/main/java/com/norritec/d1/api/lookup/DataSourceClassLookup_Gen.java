/*
 * Implements the nine data source class checks. Each compares getLookup() with one field of the
 * interface's shared holder, so every result depends on that holder being initialized and on its
 * fields not being reassigned afterwards.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DataSourceClassLookup_Gen
	extends AbstractComponentLookup<DataSourceClassLookup> {

	/**
	 * Returns the column name with its trailing blanks kept, so an exact equals against the
	 * unpadded name fails.
	 */
	public String fieldName() {
		return "DATA_SRC_CLASS_FLG            ";
	}

	/**
	 * If the holder has not been initialized, this compares against a null field.
	 */
	public boolean isMeasuringComponentSetSourceClass() {
		return this.getLookup().equals(DataSourceClassLookup.constants.MEASURING_COMPONENT_SET_SOURCE_CLASS);
	}

	public boolean isBilledServiceQuantities() {
		return this.getLookup().equals(DataSourceClassLookup.constants.BILLED_SERVICE_QUANTITIES);
	}

	public boolean isAttributeAndMeasurementDataSnapshot() {
		return this.getLookup().equals(DataSourceClassLookup.constants.ATTRIBUTE_AND_MEASUREMENT_DATA_SNAPSHOT);
	}

	public boolean isServicePointQuantities() {
		return this.getLookup().equals(DataSourceClassLookup.constants.SERVICE_POINT_QUANTITIES);
	}

	public boolean isUsageSubscriptionQuantities() {
		return this.getLookup().equals(DataSourceClassLookup.constants.USAGE_SUBSCRIPTION_QUANTITIES);
	}

	public boolean isUnbadgedItems() {
		return this.getLookup().equals(DataSourceClassLookup.constants.UNBADGED_ITEMS);
	}

	public boolean isLinkedDirectlyToUsageSubscription() {
		return this.getLookup().equals(DataSourceClassLookup.constants.LINKED_DIRECTLY_TO_USAGE_SUBSCRIPTION);
	}

	public boolean isBadgedItems() {
		return this.getLookup().equals(DataSourceClassLookup.constants.BADGED_ITEMS);
	}

	public boolean isNormalThroughUsageSubscription() {
		return this.getLookup().equals(DataSourceClassLookup.constants.NORMAL_THROUGH_USAGE_SUBSCRIPTION);
	}
}
