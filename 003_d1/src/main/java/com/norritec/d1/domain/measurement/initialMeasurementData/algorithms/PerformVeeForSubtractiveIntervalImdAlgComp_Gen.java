/*
 * Reads nine positional soft parameters. The strings at indexes 0 and 2 to 8 are required, and
 * indexes 1 and 6 are converted to lookups. The condition parameters form bottom and top range
 * pairs for estimated and regular values, plus a value for missing data and a default.
 * validateParameterTypes calls every accessor in index order, so each required check and lookup
 * validation runs. setAction, getStatusChangeReasonId and getForcePostProcessing do nothing or
 * return null or false.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;

public abstract class PerformVeeForSubtractiveIntervalImdAlgComp_Gen extends
        AbstractAlgorithmComponent implements
        PerformVeeForSubtractiveIntervalImdAlgComp {

    public final String getVeeGroupRole() {
        String result = getSoftParameter(0);
        if (result == null) reportRequiredParameter("veeGroupRole", 0);

        return result;
    }
    

    public final VeeRuleCategoryLookup getVeeRuleCategory() {
        String value = getSoftParameter(1);
        VeeRuleCategoryLookup result = (VeeRuleCategoryLookup) LookupHelper.getLookupInstance(VeeRuleCategoryLookup.class, value);

        validateSoftLookup("veeRuleCategory", 1, result);

        return result;
    }
    
    /**
     * Bottom of the estimated condition range, index 2; paired with the top value at index 3.
     */
    public final String getBottomConditionRangeValueForEstimated() {
        String result = getSoftParameter(2);
        if (result == null) reportRequiredParameter("bottomConditionRangeValueForEstimated", 2);

        return result;
    }
    
    public final String getTopConditionRangeValueForEstimated() {
        String result = getSoftParameter(3);
        if (result == null) reportRequiredParameter("topConditionRangeValueForEstimated", 3);

        return result;
    }
    
    /**
     * Bottom of the regular condition range, index 4; paired with the top value at index 5.
     */
    public final String getBottomConditionRangeValueForRegular() {
        String result = getSoftParameter(4);
        if (result == null) reportRequiredParameter("bottomConditionRangeValueForRegular", 4);

        return result;
    }
    
    public final String getTopConditionRangeValueForRegular() {
        String result = getSoftParameter(5);
        if (result == null) reportRequiredParameter("topConditionRangeValueForRegular", 5);

        return result;
    }
    
    /**
     * A null lookup result is reported as a missing required parameter first, and
     * validateSoftLookup then checks the same result.
     */
    public final DataSrcLookup getDataSrc() {
        String value = getSoftParameter(6);
        DataSrcLookup result = (DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, value);

        if (result == null) reportRequiredParameter("dataSrc", 6);
        validateSoftLookup("dataSrc", 6, result);

        return result;
    }

    /**
     * Required string at index 7, separate from the default condition value at index 8.
     */
    public final String getConditionValueForMissing() {
        String result = getSoftParameter(7);
        if (result == null) reportRequiredParameter("conditionValueForMissing", 7);

        return result;
    }

    public final String getDefaultConditionValue() {
        String result = getSoftParameter(8);
        if (result == null) reportRequiredParameter("defaultConditionValue", 8);

        return result;
    }

    /**
     * The order of calls follows the parameter indexes 0 to 8.
     */
    @SuppressWarnings("boxing")
    protected final void validateParameterTypes() {
        getVeeGroupRole();
        getVeeRuleCategory();
        getBottomConditionRangeValueForEstimated();
        getTopConditionRangeValueForEstimated();
        getBottomConditionRangeValueForRegular();
        getTopConditionRangeValueForRegular();
        getDataSrc();
        getConditionValueForMissing();
        getDefaultConditionValue();
    }



public void setAction(BusinessObjectActionLookup boAction) {
}
public BusinessObjectStatusReason_Id getStatusChangeReasonId() { 
 return null; 
}
public boolean getForcePostProcessing() { 
 return false; 
}
}
