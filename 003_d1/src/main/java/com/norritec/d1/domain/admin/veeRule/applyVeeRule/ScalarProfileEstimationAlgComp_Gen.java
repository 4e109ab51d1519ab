/*
 * Supplies six required string soft parameters for the scalar profile estimation algorithm: bottom
 * and top range conditions for the system-estimated, regular and no-read cases, at positions 0
 * through 5. Each getter reads its own position, reports a null as a missing required parameter by
 * name and position, and returns the value even when it is null. validateParameterTypes calls
 * every getter, so all missing parameters are reported together.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ScalarProfileEstimationAlgComp_Gen extends AbstractAlgorithmComponent implements ScalarProfileEstimationAlgComp{

  
    public final String getSystemEstimatedBottomRangeCondition()
    {
        // Position 0; the reported name and the position passed to getSoftParameter must stay
        // matched.
        String result = getSoftParameter(0);
        if ( result == null )
        {   
            reportRequiredParameter("systemEstimatedBottomRangeCondition", 0);
        }
        return result;
    }
        
  
    public final String getSystemEstimatedTopRangeCondition()
    {
        String result = getSoftParameter(1);
        if ( result == null )
        {   
            reportRequiredParameter("systemEstimatedTopRangeCondition", 1);
        }
        return result;
    }
        
  
    public final String getRegularBottomRangeCondition()
    {
        // Regular conditions take positions 2 and 3, bottom first.
        String result = getSoftParameter(2);
        if ( result == null )
        {   
            reportRequiredParameter("regularBottomRangeCondition", 2);
        }
        return result;
    }
        
  
    public final String getRegularTopRangeCondition()
    {
        String result = getSoftParameter(3);
        if ( result == null )
        {   
            reportRequiredParameter("regularTopRangeCondition", 3);
        }
        return result;
    }
        
  
    public final String getNoReadBottomRangeCondition()
    {
        // No-read conditions take positions 4 and 5, bottom first.
        String result = getSoftParameter(4);
        if ( result == null )
        {   
            reportRequiredParameter("noReadBottomRangeCondition", 4);
        }
        return result;
    }
        
  
    public final String getNoReadTopRangeCondition()
    {
        String result = getSoftParameter(5);
        if ( result == null )
        {   
            reportRequiredParameter("noReadTopRangeCondition", 5);
        }
        return result;
    }
        
  
    /**
     * Runs all six getters in position order only for their reporting side effect; the returned
     * strings are discarded.
     */
    protected final void validateParameterTypes()
    {
        getSystemEstimatedBottomRangeCondition();
        getSystemEstimatedTopRangeCondition();
        getRegularBottomRangeCondition();
        getRegularTopRangeCondition();
        getNoReadBottomRangeCondition();
        getNoReadTopRangeCondition();
    }
  
}
