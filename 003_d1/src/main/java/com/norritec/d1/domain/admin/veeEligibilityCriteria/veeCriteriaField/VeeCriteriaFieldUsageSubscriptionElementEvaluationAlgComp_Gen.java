/*
 * Reads the two soft parameters of the usage subscription element evaluation algorithm. Position 0
 * is a required xpath text, and position 1 is a required business object code that is resolved to
 * its entity. validateParameterTypes calls both getters only for their checks. The subclass calls
 * them again when it evaluates.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Gen extends AbstractAlgorithmComponent implements VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp {

    public VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Gen() {
        super();
    }

    /**
     * Both return values are dropped; the getters run here only so that their required and
     * existence checks take place.
     */
    protected final void validateParameterTypes() {
        getXpathOfElementToEval();
        getBoCode();
    }

    public final String getXpathOfElementToEval() {
        String result = getSoftParameter(0);
        if (result == null) {
            reportRequiredParameter("xpathOfElementToEval", 0);
        }

        return result;
    }

    public final BusinessObject getBoCode() {
        String idValue = getSoftParameter(1);
        if (idValue == null) {
            reportRequiredParameter("boCode", 1);
        }

        // The code is turned into an id and looked up. validateSoftEntityExists then checks the
        // lookup result against that id under the name boCode at position 1.
        BusinessObject_Id boCodeId = new BusinessObject_Id(idValue);
        BusinessObject boCode = boCodeId.getEntity();
        validateSoftEntityExists("boCode", 1, (EntityId) boCodeId, (BusinessEntity) boCode);

        return boCode;
    }
}
