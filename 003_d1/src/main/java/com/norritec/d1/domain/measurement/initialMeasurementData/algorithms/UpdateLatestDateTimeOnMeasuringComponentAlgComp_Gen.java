/*
 * Reads nineteen positional soft parameters of an algorithm and exposes each one through a final
 * typed getter that fetches its value by fixed position with getSoftParameter. Most getters pass a
 * missing value to reportRequiredParameter along with the parameter's name and position. Positions
 * 4, 11, 12 and 13 are read without that check. Three positions hold business object ids: each is
 * wrapped in BusinessObject_Id, resolved with getEntity and passed to validateSoftEntityExists.
 * validateParameterTypes runs every getter in position order, and the remaining methods give fixed
 * answers for the status-change hooks.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * The getters are final, so a concrete subclass can read the parameters but cannot change their
 * positions or checks; being abstract, the class leaves the rest of its interface to that
 * subclass.
 */
public abstract class UpdateLatestDateTimeOnMeasuringComponentAlgComp_Gen extends AbstractAlgorithmComponent implements UpdateLatestDateTimeOnMeasuringComponentAlgComp {

    /**
     * The id at position 0 is resolved to a BusinessObject, and both the id and the resolved
     * entity go to validateSoftEntityExists under the same name and position, so the check sees
     * the configured value and the lookup result together.
     */
    public final BusinessObject getIntervalReEstimationActivityBO() {
        String idValue = this.getSoftParameter(0);

        // The lines after this report still use idValue directly, so what happens when the value
        // is missing depends on what reportRequiredParameter does.
        if (idValue == null)
            this.reportRequiredParameter("intervalReEstimationActivityBO", 0);
        BusinessObject_Id id = new BusinessObject_Id(idValue);
        BusinessObject intervalReEstimationActivityBO = (BusinessObject) id.getEntity();

        this.validateSoftEntityExists("intervalReEstimationActivityBO", 0, (EntityId) id, (BusinessEntity) intervalReEstimationActivityBO);

        return intervalReEstimationActivityBO;
    }

    /**
     * Same lookup and existence check as position 0, applied to the id at position 1.
     */
    public final BusinessObject getScalarReEstimationActivityBO() {
        String idValue = this.getSoftParameter(1);

        if (idValue == null)
            this.reportRequiredParameter("scalarReEstimationActivityBO", 1);
        BusinessObject_Id id = new BusinessObject_Id(idValue);
        BusinessObject scalarReEstimationActivityBO = (BusinessObject) id.getEntity();

        this.validateSoftEntityExists("scalarReEstimationActivityBO", 1, (EntityId) id, (BusinessEntity) scalarReEstimationActivityBO);

        return scalarReEstimationActivityBO;
    }

    /**
     * The bottom and top estimation range values at positions 2 and 3 are returned as the raw
     * configured strings; they are not parsed or compared with each other here, so callers must
     * interpret them.
     */
    public final String getBottomRangeForEstimation() {
        String value = this.getSoftParameter(2);

        if (value == null)
            this.reportRequiredParameter("bottomRangeForEstimation", 2);
        String bottomRangeForEstimation = value;

        return bottomRangeForEstimation;
    }

    public final String getTopRangeForEstimation() {
        String value = this.getSoftParameter(3);

        if (value == null)
            this.reportRequiredParameter("topRangeForEstimation", 3);
        String topRangeForEstimation = value;

        return topRangeForEstimation;
    }

    /**
     * Optional: position 4 has no required check, so an unconfigured value comes back as null and
     * callers must handle that.
     */
    public final String getTriggerBoAlgorithmOnMcUpdate() {
        String value = this.getSoftParameter(4);
        String triggerBoAlgorithmOnMcUpdate = value;

        return triggerBoAlgorithmOnMcUpdate;
    }

    public final String getAdditionalConditionCodeForConsumptionSync() {
        String value = this.getSoftParameter(5);

        if (value == null)
            this.reportRequiredParameter("additionalConditionCodeForConsumptionSync", 5);
        String additionalConditionCodeForConsumptionSync = value;

        return additionalConditionCodeForConsumptionSync;
    }

    public final String getConditionBottomRangeForEstimatedData() {
        String value = this.getSoftParameter(6);

        if (value == null)
            this.reportRequiredParameter("conditionBottomRangeForEstimatedData", 6);
        String conditionBottomRangeForEstimatedData = value;

        return conditionBottomRangeForEstimatedData;
    }

    public final String getConditionTopRangeForEstimatedData() {
        String value = this.getSoftParameter(7);

        if (value == null)
            this.reportRequiredParameter("conditionTopRangeForEstimatedData", 7);
        String conditionTopRangeForEstimatedData = value;

        return conditionTopRangeForEstimatedData;
    }

    /**
     * The activity type values at positions 8 and 9 stay plain strings and are not resolved to
     * entities, unlike the id-based parameters at 0, 1 and 14.
     */
    public final String getOutageActivityTypeBusinessObject() {
        String value = this.getSoftParameter(8);

        if (value == null)
            this.reportRequiredParameter("outageActivityTypeBusinessObject", 8);
        String outageActivityTypeBusinessObject = value;

        return outageActivityTypeBusinessObject;
    }

    public final String getEstimationSuppressionActivityTypeBO() {
        String value = this.getSoftParameter(9);

        if (value == null)
            this.reportRequiredParameter("estimationSuppressionActivityTypeBO", 9);
        String estimationSuppressionActivityTypeBO = value;

        return estimationSuppressionActivityTypeBO;
    }

    public final String getEndOutageActivityWhenNonEstimatedDataReceived() {
        String value = this.getSoftParameter(10);

        if (value == null)
            this.reportRequiredParameter("endOutageActivityWhenNonEstimatedDataReceived", 10);
        String endOutageActivityWhenNonEstimatedDataReceived = value;

        return endOutageActivityWhenNonEstimatedDataReceived;
    }

    /**
     * Positions 11, 12 and 13 are likewise optional and return null when they are not configured.
     */
    public final String getPeriodicEstimationBeginsAtInstallation() {
        String value = this.getSoftParameter(11);
        String periodicEstimationBeginsAtInstallation = value;

        return periodicEstimationBeginsAtInstallation;
    }

    public final String getConsumptionSyncEnabled() {
        String value = this.getSoftParameter(12);
        String consumptionSyncEnabled = value;

        return consumptionSyncEnabled;
    }

    public final String getMaintainMostRecentReading() {
        String value = this.getSoftParameter(13);
        String maintainMostRecentReading = value;

        return maintainMostRecentReading;
    }

    /**
     * Position 14 is the third id-based parameter and is resolved and checked the same way as
     * positions 0 and 1.
     */
    public final BusinessObject getGapConsumptionSyncActivityBO() {
        String idValue = this.getSoftParameter(14);

        if (idValue == null)
            this.reportRequiredParameter("gapConsumptionSyncActivityBO", 14);
        BusinessObject_Id id = new BusinessObject_Id(idValue);
        BusinessObject gapConsumptionSyncActivityBO = (BusinessObject) id.getEntity();

        this.validateSoftEntityExists("gapConsumptionSyncActivityBO", 14, (EntityId) id, (BusinessEntity) gapConsumptionSyncActivityBO);

        return gapConsumptionSyncActivityBO;
    }

    /**
     * Positions 15 to 18 hold required bottom and top condition strings, paired 15/16 for outage
     * and 17/18 for regular data.
     */
    public final String getConditionBottomRangeForOutage() {
        String value = this.getSoftParameter(15);

        if (value == null)
            this.reportRequiredParameter("conditionBottomRangeForOutage", 15);
        String conditionBottomRangeForOutage = value;

        return conditionBottomRangeForOutage;
    }

    public final String getConditionTopRangeForOutage() {
        String value = this.getSoftParameter(16);

        if (value == null)
            this.reportRequiredParameter("conditionTopRangeForOutage", 16);
        String conditionTopRangeForOutage = value;

        return conditionTopRangeForOutage;
    }

    public final String getConditionBottomRangeForRegular() {
        String value = this.getSoftParameter(17);

        if (value == null)
            this.reportRequiredParameter("conditionBottomRangeForRegular", 17);
        String conditionBottomRangeForRegular = value;

        return conditionBottomRangeForRegular;
    }

    public final String getConditionTopRangeForRegular() {
        String value = this.getSoftParameter(18);

        if (value == null)
            this.reportRequiredParameter("conditionTopRangeForRegular", 18);
        String conditionTopRangeForRegular = value;

        return conditionTopRangeForRegular;
    }

    /**
     * Calls every getter once in position order and discards the results, so each
     * required-parameter report and each entity lookup and existence check runs; a new parameter
     * needs its getter call added here as well.
     */
    protected final void validateParameterTypes() {
        getIntervalReEstimationActivityBO();
        getScalarReEstimationActivityBO();
        getBottomRangeForEstimation();
        getTopRangeForEstimation();
        getTriggerBoAlgorithmOnMcUpdate();
        getAdditionalConditionCodeForConsumptionSync();
        getConditionBottomRangeForEstimatedData();
        getConditionTopRangeForEstimatedData();
        getOutageActivityTypeBusinessObject();
        getEstimationSuppressionActivityTypeBO();
        getEndOutageActivityWhenNonEstimatedDataReceived();
        getPeriodicEstimationBeginsAtInstallation();
        getConsumptionSyncEnabled();
        getMaintainMostRecentReading();
        getGapConsumptionSyncActivityBO();
        getConditionBottomRangeForOutage();
        getConditionTopRangeForOutage();
        getConditionBottomRangeForRegular();
        getConditionTopRangeForRegular();
    }

    /**
     * The action passed in is ignored.
     */
    public void setAction(BusinessObjectActionLookup boAction) {
    }

    /**
     * Returns null, so this class supplies no status change reason id.
     */
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
        return null;
    }

    /**
     * Post-processing is never forced by this class.
     */
    public boolean getForcePostProcessing() {
        return false;
    }
}
