package com.norritec.d1.domain.admin.measuringComponentType.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption.CalculateScalarConsumptionInputOutputData;

/**
 * CalculateScalarConsumption This is the BC (BusinessComponent) interface used to calculate the consumption for scalar reads. This
 * algorithm invokes BOA CALCULATE_SCALAR_CONSUMPTION to calculate consumption using configured formulas or through algorithm.
 */
public interface CalculateScalarConsumption extends BusinessComponent {
    /**
     * Returns the threshold flag from the CALCULATE_SCALAR_CONSUMPTION algorithms. It is null when
     * none ran. The input/output data is handed to those algorithms directly.
     */
    public Bool calculateConsumption(CalculateScalarConsumptionInputData calculateScalarConsumptionInputData,
            CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData);

    public static class Factory {
        /**
         * Obtain instances from the current session so the framework supplies the registered
         * implementation.
         */
        public static CalculateScalarConsumption newInstance() {
            return SessionHolder.getSession().getBusinessComponent(CalculateScalarConsumption.class);
        }

    }
}
