/*
 * Implements the value tests for the measuring component relationship type lookup on top of
 * AbstractComponentLookup. fieldName() reports the underlying field name. Each is* method compares
 * the lookup returned by the inherited getLookup() with one cached constant from
 * MeasuringComponentRelationshipTypeLookup.constants using equals, so those constants must be
 * initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasuringComponentRelationshipTypeLookup_Gen extends
		AbstractComponentLookup<MeasuringComponentRelationshipTypeLookup> {
	/**
	 * The name is padded with trailing spaces to thirty characters, so comparing it with a bare
	 * field name needs trim() first.
	 */
	public  java.lang.String fieldName(){
		return "MC_REL_TYPE_FLG               ";
	}

	/**
	 * Every test below follows this pattern. Adding a value means adding a constant, its
	 * initialize() assignment and a test here.
	 */
	public  boolean isTimelinessQuantity() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.TIMELINESS_QUANTITY);
	}

	public  boolean isScratchpadParent() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.SCRATCHPAD_PARENT);
	}

	public  boolean isConsumptionCheck() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);
	}

	public  boolean isMeasuredQuantity() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.MEASURED_QUANTITY);
	}

	public  boolean isActivityStatisticsDerivedSnapshot() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.ACTIVITY_STATISTICS_DERIVED_SNAPSHOT);
	}

	public  boolean isQualityCount() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.QUALITY_COUNT);
	}

	public  boolean isActivityStatisticsSnapshot() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.ACTIVITY_STATISTICS_SNAPSHOT);
	}

	public  boolean isProjection() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.PROJECTION);
	}

	public  boolean isStatistics() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.STATISTICS);
	}

	public  boolean isTimelinessCount() {
		return getLookup().equals(
				MeasuringComponentRelationshipTypeLookup.constants.TIMELINESS_COUNT);
	}

}
