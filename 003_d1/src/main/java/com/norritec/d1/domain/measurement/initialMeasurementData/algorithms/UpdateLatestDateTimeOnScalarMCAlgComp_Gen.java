/*
 * Exposes the eight positional soft parameters of the scalar variant through final getters that
 * read each value by fixed position with getSoftParameter. Positions 0 and 3 are read without a
 * required check and may come back null. Positions 1, 2 and 4 to 7 pass a missing value to
 * reportRequiredParameter with their name and position. No parameter is resolved to an entity.
 * validateParameterTypes runs each getter in order, and the abstract class leaves invoke, the
 * setters and the next-status getters to a subclass while fixing the action, reason and
 * post-processing hooks.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UpdateLatestDateTimeOnScalarMCAlgComp_Gen extends AbstractAlgorithmComponent implements UpdateLatestDateTimeOnScalarMCAlgComp {

    /**
     * Read from position 0 here, whereas the measuring component variant reads the same name from
     * position 4; positions belong to each algorithm type, so configured values must follow this
     * order.
     */
    public final String getTriggerBoAlgorithmOnMcUpdate() {
        String value = this.getSoftParameter(0);
        String triggerBoAlgorithmOnMcUpdate = value;

        return triggerBoAlgorithmOnMcUpdate;
    }

    /**
     * Positions 1 and 2 form the bottom and top condition pair for estimated data and are returned
     * as raw strings.
     */
    public final String getConditionBottomRangeForEstimatedData() {
        String value = this.getSoftParameter(1);

        if (value == null)
            this.reportRequiredParameter("conditionBottomRangeForEstimatedData", 1);
        String conditionBottomRangeForEstimatedData = value;

        return conditionBottomRangeForEstimatedData;
    }

    public final String getConditionTopRangeForEstimatedData() {
        String value = this.getSoftParameter(2);

        if (value == null)
            this.reportRequiredParameter("conditionTopRangeForEstimatedData", 2);
        String conditionTopRangeForEstimatedData = value;

        return conditionTopRangeForEstimatedData;
    }

    /**
     * Optional like position 0: an unset value returns null.
     */
    public final String getPeriodicEstimationBeginsAtInstallation() {
        String value = this.getSoftParameter(3);
        String periodicEstimationBeginsAtInstallation = value;

        return periodicEstimationBeginsAtInstallation;
    }

    public final String getConditionBottomRangeForOutage() {
        String value = this.getSoftParameter(4);

        if (value == null)
            this.reportRequiredParameter("conditionBottomRangeForOutage", 4);
        String conditionBottomRangeForOutage = value;

        return conditionBottomRangeForOutage;
    }

    public final String getConditionTopRangeForOutage() {
        String value = this.getSoftParameter(5);

        if (value == null)
            this.reportRequiredParameter("conditionTopRangeForOutage", 5);
        String conditionTopRangeForOutage = value;

        return conditionTopRangeForOutage;
    }

    public final String getConditionBottomRangeForRegular() {
        String value = this.getSoftParameter(6);

        if (value == null)
            this.reportRequiredParameter("conditionBottomRangeForRegular", 6);
        String conditionBottomRangeForRegular = value;

        return conditionBottomRangeForRegular;
    }

    public final String getConditionTopRangeForRegular() {
        String value = this.getSoftParameter(7);

        if (value == null)
            this.reportRequiredParameter("conditionTopRangeForRegular", 7);
        String conditionTopRangeForRegular = value;

        return conditionTopRangeForRegular;
    }

    /**
     * Runs all eight getters only for their checks and discards the returned values.
     */
    protected final void validateParameterTypes() {
        getTriggerBoAlgorithmOnMcUpdate();
        getConditionBottomRangeForEstimatedData();
        getConditionTopRangeForEstimatedData();
        getPeriodicEstimationBeginsAtInstallation();
        getConditionBottomRangeForOutage();
        getConditionTopRangeForOutage();
        getConditionBottomRangeForRegular();
        getConditionTopRangeForRegular();
    }

    /**
     * Ignores the action; below, the reason id is null and post-processing is not forced.
     */
    public void setAction(BusinessObjectActionLookup boAction) {
    }

    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
        return null;
    }

    public boolean getForcePostProcessing() {
        return false;
    }
}
