/*
 * Reads the eight string soft parameters of the channel-statistics algorithm by position, zero to
 * seven. validateParameterTypes touches every one, so each absent value is reported in a single
 * pass. Each getter returns the raw string without parsing, so interpreting zones, conditions and
 * include flags is left to subclasses.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CalculateChannelStatisticsAlgComp_Gen extends AbstractAlgorithmComponent implements CalculateChannelStatisticsAlgComp
{
	/**
	 * Position 0. Each getter pairs its parameter name with the same index it reads, so
	 * renumbering must change both the getSoftParameter argument and the reportRequiredParameter
	 * call together.
	 */
	public final String getZoneUsedToCalculateChannelStatistics()
	{
		String zoneUsedToCalculateChannelStatistics =
				getSoftParameter(0);
		if (zoneUsedToCalculateChannelStatistics == null)
		{
			// The name passed is the label used when reporting the gap; for example, a missing
			// position 0 is reported as zoneUsedToCalculateChannelStatistics with index 0.
			reportRequiredParameter("zoneUsedToCalculateChannelStatistics", 0);
		}
		return zoneUsedToCalculateChannelStatistics;
	}

	public final String getConditionForNewStatisticsMeasurement() {
		String conditionForNewStatisticsMeasurement =
				getSoftParameter(1);
		if (conditionForNewStatisticsMeasurement == null)
		{
			reportRequiredParameter("conditionForNewStatisticsMeasurement", 1);
		}
		return conditionForNewStatisticsMeasurement;
	}

	public final String getConditionBottomRangeForEstimatedData() {
		String conditionBottomRangeForEstimatedData =
				getSoftParameter(2);
		if (conditionBottomRangeForEstimatedData == null)
		{
			reportRequiredParameter("conditionBottomRangeForEstimatedData", 2);
		}
		return conditionBottomRangeForEstimatedData;
	}

	public final String getConditionTopRangeForEstimatedData() {
		String conditionTopRangeForEstimatedData =
				getSoftParameter(3);
		if (conditionTopRangeForEstimatedData == null)
		{
			reportRequiredParameter("conditionTopRangeForEstimatedData", 3);
		}
		return conditionTopRangeForEstimatedData;
	}

	public final String getConditionBottomRangeForOutageData() {
		String conditionBottomRangeForOutageData =
				getSoftParameter(4);
		if (conditionBottomRangeForOutageData == null)
		{
			reportRequiredParameter("conditionBottomRangeForOutageData", 4);
		}
		return conditionBottomRangeForOutageData;
	}

	public final String getConditionTopRangeForOutageData() {
		String conditionTopRangeForOutageData =
				getSoftParameter(5);
		if (conditionTopRangeForOutageData == null)
		{
			reportRequiredParameter("conditionTopRangeForOutageData", 5);
		}
		return conditionTopRangeForOutageData;
	}

	public final String getIncludeUserEditedMeasurements() {
		String includeUserEditedMeasurements =
				getSoftParameter(6);
		if (includeUserEditedMeasurements == null)
		{
			reportRequiredParameter("includeUserEditedMeasurements", 6);
		}
		return includeUserEditedMeasurements;
	}

	/**
	 * Position 7 is the last one; a new parameter would take index 8 and needs its own call in
	 * validateParameterTypes.
	 */
	public final String getIncludeDoNotUseMeasurements() {
		String includeDoNotUseMeasurements =
				getSoftParameter(7);
		if (includeDoNotUseMeasurements == null)
		{
			reportRequiredParameter("includeDoNotUseMeasurements", 7);
		}
		return includeDoNotUseMeasurements;
	}

	/**
	 * Calls the getters in index order 0 to 7 and discards their values; only the null checks
	 * inside them matter here.
	 */
	protected final void validateParameterTypes()
	{
		getZoneUsedToCalculateChannelStatistics();
		getConditionForNewStatisticsMeasurement();
		getConditionBottomRangeForEstimatedData();
		getConditionTopRangeForEstimatedData();
		getConditionBottomRangeForOutageData();
		getConditionTopRangeForOutageData();
		getIncludeUserEditedMeasurements();
		getIncludeDoNotUseMeasurements();
	}
}
