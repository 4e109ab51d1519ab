/*
 * Holds two soft parameters. Index 0 is a required string checked with reportRequiredParameter.
 * Index 1 is converted to VeeRuleCategoryLookup and passed to validateSoftLookup.
 * validateParameterTypes runs both accessors, so both checks apply. The remaining framework
 * methods return fixed values or do nothing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;

public abstract class PerformVEEAlgComp_Gen extends
        AbstractAlgorithmComponent implements
        PerformVEEAlgComp {

    public final String getVeeGroupRole() {
        String result = getSoftParameter(0);
        if (result == null) reportRequiredParameter("veeGroupRole", 0);

        return result;
    }
    

    public final VeeRuleCategoryLookup getVeeRuleCategory() {
        String value = getSoftParameter(1);
        // The raw string is converted through LookupHelper before validateSoftLookup checks the
        // result against index 1.
        VeeRuleCategoryLookup result = (VeeRuleCategoryLookup) LookupHelper.getLookupInstance(VeeRuleCategoryLookup.class, value);

        validateSoftLookup("veeRuleCategory", 1, result);

        return result;
    }
    

    @SuppressWarnings("boxing")
    protected final void validateParameterTypes() {
        getVeeGroupRole();
        getVeeRuleCategory();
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
