package com.norritec.d1.domain.admin.measuringComponentType.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputOutputData;

/**
 * CalculateIntervalConsumption
 * This is the BC (BusinessComponent) interface used to calculate the consumption for interval reads. This algorithm invokes 
 * BOA CALCULATE_INTERVAL_CONSUMPTION to calculate consumption using configured formulas or through algorithm.
 */
public interface CalculateIntervalConsumption extends BusinessComponent {
    /**
     * Returns the consumption set by the CALCULATE_INTERVAL_CONSUMPTION algorithms. The interval
     * list in the second argument is overwritten with the one those algorithms produce.
     */
    public BigDecimal calculateConsumption(CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData,
            CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData);

    public static class Factory {
        /**
         * Obtain instances from the current session, not with new, so the framework supplies the
         * registered implementation.
         */
        public static CalculateIntervalConsumption newInstance() {
            return SessionHolder.getSession().getBusinessComponent(CalculateIntervalConsumption.class);
        }
    }
}
