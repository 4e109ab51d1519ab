package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;

/**
 * Generated base for this algorithm. It exposes thirteen soft parameters by position, 0 to 12,
 * through typed getters. Each getter's position must match the parameter order configured for the
 * algorithm type.
 */
public abstract class CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp_Gen
        extends
            AbstractAlgorithmComponent
        implements
            CalculateSubtractiveIntervalConsumptionAndPrepareVEEAlgComp {
    /**
     * The algorithm parameter for Default Condition Value
     * Type: string
     * Required: Yes
     */
    public final String getDefaultConditionValue() {
        // Position 0. A null value is reported as a missing required parameter under the name
        // "defaultConditionValue".
        String result = getSoftParameter(0);

        if (result == null) {
            reportRequiredParameter("defaultConditionValue", 0);
        }

        return result;
    }

    /**
     * The algorithm parameter for Estimated (bottom range)
     * Type: string
     * Required: Yes
     */
    public final String getConditionBottomRangeValueForEstimated() {
        // The Estimated bottom and top ranges are at positions 1 and 2. The same pairing repeats
        // for Regular (3, 4), Outage (5, 6) and Missing (7, 8).
        String result = getSoftParameter(1);

        if (result == null) {
            reportRequiredParameter("conditionBottomRangeValueForEstimated", 1);
        }

        return result;
    }

    /**
     * The algorithm parameter for Estimated (top range)
     * Type: string
     * Required: Yes
     */
    public final String getConditionTopRangeValueForEstimated() {
        String result = getSoftParameter(2);

        if (result == null) {
            reportRequiredParameter("conditionTopRangeValueForEstimated", 2);
        }

        return result;
    }

    /**
     * The algorithm parameter for Regular (bottom range)
     * Type: string
     * Required: Yes
     */
    public final String getConditionBottomRangeValueForRegular() {
        String result = getSoftParameter(3);

        if (result == null) {
            reportRequiredParameter("conditionBottomRangeValueForRegular", 3);
        }

        return result;
    }

    /**
     * The algorithm parameter for Regular (top range)
     * Type: string
     * Required: Yes
     */
    public final String getConditionTopRangeValueForRegular() {
        String result = getSoftParameter(4);

        if (result == null) {
            reportRequiredParameter("conditionTopRangeValueForRegular", 4);
        }

        return result;
    }

    /**
     * The algorithm parameter for Outage (bottom range)
     * Type: string
     * Required: Yes
     */
    public final String getConditionBottomRangeValueForOutage() {
        String result = getSoftParameter(5);

        if (result == null) {
            reportRequiredParameter("conditionBottomRangeValueForOutage", 5);
        }

        return result;
    }

    /**
     * The algorithm parameter for Outage (top range)
     * Type: string
     * Required: Yes
     */
    public final String getConditionTopRangeValueForOutage() {
        String result = getSoftParameter(6);

        if (result == null) {
            reportRequiredParameter("conditionTopRangeValueForOutage", 6);
        }

        return result;
    }

    /**
     * The algorithm parameter for Missing (bottom range)
     * Type: string
     * Required: Yes
     */
    public final String getConditionBottomRangeValueForMissing() {
        String result = getSoftParameter(7);

        if (result == null) {
            reportRequiredParameter("conditionBottomRangeValueForMissing", 7);
        }

        return result;
    }

    /**
     * The algorithm parameter for Missing (top range)
     * Type: string
     * Required: Yes
     */
    public final String getConditionTopRangeValueForMissing() {
        String result = getSoftParameter(8);

        if (result == null) {
            reportRequiredParameter("conditionTopRangeValueForMissing", 8);
        }

        return result;
    }

    /**
     * The algorithm parameter for Expand Initial Measurement Data Start and End Date Times
     * Type: string
     * Required: Yes
     */
    public final String getExpandIMDStartAndEndDateTimes() {
        // Position 9. It is required even though the code reads it as a plain string, not a
        // lookup.
        String result = getSoftParameter(9);

        if (result == null) {
            reportRequiredParameter("expandIMDStartAndEndDateTimes", 9);
        }

        return result;
    }

    /**
     * The algorithm parameter for Original IMD Discard Reason
     * Type: string
     * Required: No
     */
    public final String getOriginalIMDDiscardReason() {
        // Optional, so a null value is returned as it is and nothing is reported.
        String result = getSoftParameter(10);

        return result;
    }

    /**
     * The algorithm parameter for Override Spawned IMD Data Source
     * Type: lookup
     * Required: No
     */
    public final DataSrcLookup getOverrideSpawnedIMDDataSource() {

        // Optional lookup. The raw string at position 11 is converted to a DataSrcLookup and
        // checked as a lookup value, not for presence.
        String value = getSoftParameter(11);
        DataSrcLookup lookup = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class, value);

        validateSoftLookup("overrideSpawnedIMDDataSource", 11, lookup);

        return lookup;
    }

    /**
     * The algorithm parameter for Condition Value for Missing
     * Type: string
     * Required: Yes
     */
    public final String getConditionValueForMissing() {
        // Position 12 comes after the two optional parameters but is still required.
        String result = getSoftParameter(12);

        if (result == null) {
            reportRequiredParameter("conditionValueForMissing", 12);
        }

        return result;
    }

    /** Validate the parameters.
    */
    protected final void validateParameterTypes() {
        // Calls every getter once, in position order, so missing required values and invalid
        // lookup values are reported during validation rather than on first use.
        getDefaultConditionValue();
        getConditionBottomRangeValueForEstimated();
        getConditionTopRangeValueForEstimated();
        getConditionBottomRangeValueForRegular();
        getConditionTopRangeValueForRegular();
        getConditionBottomRangeValueForOutage();
        getConditionTopRangeValueForOutage();
        getConditionBottomRangeValueForMissing();
        getConditionTopRangeValueForMissing();
        getExpandIMDStartAndEndDateTimes();
        getOriginalIMDDiscardReason();
        getOverrideSpawnedIMDDataSource();
        getConditionValueForMissing();
    }

    /**
     * The business object action is not used by this algorithm.
     */
    public void setAction(BusinessObjectActionLookup boAction) {
    }

    /**
     * Post-processing is never forced.
     */
    public boolean getForcePostProcessing() {
        return false;
    }
}
