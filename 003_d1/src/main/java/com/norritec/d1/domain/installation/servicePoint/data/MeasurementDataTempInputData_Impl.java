/*
 * Stores one measurement's date-time, value and condition in private fields, with plain getters
 * and setters.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

public class MeasurementDataTempInputData_Impl extends
        GenericBusinessComponent implements MeasurementDataTempInputData {

    private DateTime measurementDateTime;
    /**
     * Typed as the ICU BigDecimal imported above, so a java.math.BigDecimal cannot be assigned
     * without conversion; changing the import here also means changing the interface's signatures.
     */
    private BigDecimal measurementValue;
    /**
     * Kept as a free string, so no set of condition values is enforced here.
     */
    private String measurementCondition;

    public DateTime getMeasurementDateTime() {
        return measurementDateTime;
    }

    public void setMeasurementDateTime(DateTime measurementDateTime) {
        this.measurementDateTime = measurementDateTime;
    }

    public BigDecimal getMeasurementValue() {
        return measurementValue;
    }

    public void setMeasurementValue(BigDecimal measurementValue) {
        this.measurementValue = measurementValue;
    }

    public String getMeasurementCondition() {
        return measurementCondition;
    }

    public void setMeasurementCondition(String measurementCondition) {
        this.measurementCondition = measurementCondition;
    }
}
