/*
 * Supplies the required soft parameters for the scalar proration VEE algorithm: the no-read bottom
 * and top range conditions, at positions 0 and 1. Each getter returns the raw string and reports a
 * null as a missing required parameter.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ScalarProrationVEEAlgComp_Gen extends AbstractAlgorithmComponent implements ScalarProrationVEEAlgComp{

  
    public final String getNoReadBottomRangeCondition()
    {
        // Null is reported under this name and position and is still returned.
        String result = getSoftParameter(0);
        if ( result == null )
        {   
            reportRequiredParameter("noReadBottomRangeCondition", 0);
        }
        return result;
    }
        
  
    public final String getNoReadTopRangeCondition()
    {
        String result = getSoftParameter(1);
        if ( result == null )
        {   
            reportRequiredParameter("noReadTopRangeCondition", 1);
        }
        return result;
    }
        
  
    /**
     * Calls both getters in position order so each missing parameter is reported.
     */
    protected final void validateParameterTypes()
    {
        getNoReadBottomRangeCondition();
        getNoReadTopRangeCondition();
    }
  
}
