/*
 * Holds the soft parameters for the subtractive interval variant, turning nine of them at indexes
 * 0 to 8 into typed getters. All nine are required: when a value is unset, its getter passes its
 * name and index to reportRequiredParameter. Index 2 is also resolved to a business object entity
 * and checked for existence. validateParameterTypes calls every getter so that all checks run, and
 * it discards the results.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp_Gen
        extends AbstractAlgorithmComponent implements
        CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp {

    public CreateMissingIntervalIMDAndPrepareSubtractiveIntervalIMDAlgComp_Gen() {
    }

    /**
     * @AlgoSoftParmMap(seqno=1, name=Condition Flag Value for Missing, )
     */

    public final String getConditionFlagValueForMissing() {
        // In each annotation the seqno is one above the index that is read, so seqno 1 is index 0;
        // keep the two in step when adding or moving parameters.
        String result = (String) getSoftParameter(0);
        if (result == null) {
            reportRequiredParameter("conditionFlagValueForMissing", 0);
        }
        return result;
    }

    /**
     * @AlgoSoftParmMap(seqno=2, name=Condition Code for Disconnected, )
     */

    public final String getConditionCodeForDisconnected() {
        // Index 1 is a condition code, while index 0 is a condition flag value; both come back as
        // plain strings.
        String result = (String) getSoftParameter(1);
        if (result == null) {
            reportRequiredParameter("conditionCodeForDisconnected", 1);
        }
        return result;
    }

    /**
     * @AlgoSoftParmMap(seqno=3, name=Outage Activity Type Business Object, )
     */

    public final BusinessObject getOutageActivityTypeBusinessObject() {
        String idValue = (String) getSoftParameter(2);
        if (idValue == null) {
            reportRequiredParameter("outageActivityTypeBusinessObject", 2);
        }
        // The stored string is a business object id. getEntity resolves it, and
        // validateSoftEntityExists receives the parameter name, index, id and result so that an id
        // with no matching entity can be reported.
        BusinessObject_Id id = new BusinessObject_Id(idValue);
        BusinessObject result = id.getEntity();
        validateSoftEntityExists("outageActivityTypeBusinessObject", 2, id,
                result);
        return result;
    }

    /**
     * @AlgoSoftParmMap(seqno=4, name=Estimation Suppression Activity Type Business Object, )
     */

    public final String getEstimationSuppressionActivityTypeBO() {
        // This activity type business object stays a raw string, unlike index 2, which is resolved
        // to an entity.
        String result = (String) getSoftParameter(3);
        if (result == null) {
            reportRequiredParameter("estimationSuppressionActivityTypeBO", 3);
        }
        return result;
    }

    /**
     * @AlgoSoftParmMap(seqno=5, name=Condition Code for Outage Fill, )
     */

    public final String getConditionCodeForOutageFill() {
        String result = (String) getSoftParameter(4);
        if (result == null) {
            reportRequiredParameter("conditionCodeForOutageFill", 4);
        }
        return result;
    }

    /**
     * @AlgoSoftParmMap(seqno=6, name=Condition Bottom Range Value for Estimated, )
     */

    public final String getConditionBottomRangeValueForEstimated() {
        // The four range parameters at indexes 5 to 8 are returned as strings, so turning them
        // into bounds for the estimated and missing conditions is left to the caller.
        String result = (String) getSoftParameter(5);
        if (result == null) {
            reportRequiredParameter("conditionBottomRangeValueForEstimated",
                    5);
        }
        return result;
    }

    /**
     * @AlgoSoftParmMap(seqno=7, name=Condition Top Range Value for Estimated, )
     */

    public final String getConditionTopRangeValueForEstimated() {
        String result = (String) getSoftParameter(6);
        if (result == null) {
            reportRequiredParameter("conditionTopRangeValueForEstimated", 6);
        }
        return result;
    }

    /**
     * @AlgoSoftParmMap(seqno=8, name=Condition Bottom Range Value for Missing, )
     */

    public final String getConditionBottomRangeValueForMissing() {
        String result = (String) getSoftParameter(7);
        if (result == null) {
            reportRequiredParameter("conditionBottomRangeValueForMissing", 7);
        }
        return result;
    }

    /**
     * @AlgoSoftParmMap(seqno=9, name=Condition Top Range Value for Missing, )
     */

    public final String getConditionTopRangeValueForMissing() {
        String result = (String) getSoftParameter(8);
        if (result == null) {
            reportRequiredParameter("conditionTopRangeValueForMissing", 8);
        }
        return result;
    }

    /**
     * The calls follow index order 0 to 8, so the checks run in the same order as the parameters
     * are configured.
     */
    protected final void validateParameterTypes() {
        getConditionFlagValueForMissing();
        getConditionCodeForDisconnected();
        getOutageActivityTypeBusinessObject();
        getEstimationSuppressionActivityTypeBO();
        getConditionCodeForOutageFill();
        getConditionBottomRangeValueForEstimated();
        getConditionTopRangeValueForEstimated();
        getConditionBottomRangeValueForMissing();
        getConditionTopRangeValueForMissing();
    }
}
