/*
 * Reads the algorithm's three soft parameters by position and checks them. Each getter fetches its
 * parameter by index, and validateParameterTypes calls all three so that missing required values
 * get reported.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ActivateWidespreadOutageAlgComp_Gen extends AbstractAlgorithmComponent implements
        ActivateWidespreadOutageAlgComp {

    /**
     * Widespread Outage To Do Type
     */
    public final String getWidespreadOutageToDoType() {
        String result = getSoftParameter(0);
        // Position 0 must be present; a null is reported under the name widespreadOutageToDoType
        // together with its index.
        if (result == null)
            reportRequiredParameter("widespreadOutageToDoType", 0);
        return result;
    }

    /**
     * Widespread Outage To Do Role
     */
    public final String getWidespreadOutageToDoRole() {
        // Position 1 has no null check, so this optional role comes back as null when it is unset.
        String result = getSoftParameter(1);
        return result;
    }

    /**
     * Outage Deactivate Transition Condition
     */
    public final String getOutageDeactivateTransitionCondition() {
        String result = getSoftParameter(2);
        if (result == null)
            reportRequiredParameter("outageDeactivateTransitionCondition", 2);
        return result;
    }

    /**
     * Validates the algorithm parameter types.
     */
    protected final void validateParameterTypes() {
        this.getWidespreadOutageToDoType();
        this.getWidespreadOutageToDoRole();
        this.getOutageDeactivateTransitionCondition();
    }

}
