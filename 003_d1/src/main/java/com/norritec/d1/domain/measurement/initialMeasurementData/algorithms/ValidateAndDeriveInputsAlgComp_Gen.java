/*
 * Supplies the abstract base for the validate-and-derive algorithm; it reads soft parameter 0 as a
 * string, and validateParameterTypes calls that getter so the parameter is read during type
 * validation.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateAndDeriveInputsAlgComp_Gen extends
        AbstractAlgorithmComponent implements ValidateAndDeriveInputsAlgComp {
    public final String getCalculateEndDateTimeForInitialLoadIMD() {
        String result = getSoftParameter(0);
        return result;
    }

    protected final void validateParameterTypes() {
        getCalculateEndDateTimeForInitialLoadIMD();
    }
}
