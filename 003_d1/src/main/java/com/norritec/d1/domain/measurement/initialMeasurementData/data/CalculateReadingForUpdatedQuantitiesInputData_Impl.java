/*
 * Session-managed holder that backs CalculateReadingForUpdatedQuantitiesInputData with private
 * fields; every getter returns what its setter last stored, and no method checks, copies or
 * converts a value. All fields start null, including the Bool flag and both range strings, so a
 * caller that reads one before setting it gets null rather than a false or empty default.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;

public class CalculateReadingForUpdatedQuantitiesInputData_Impl extends GenericBusinessComponent
        implements CalculateReadingForUpdatedQuantitiesInputData {

    /**
     * A Bool object rather than a primitive, so it stays null until setAllowIMDReadingsToBeUpdated
     * is called.
     */
    private Bool allowIMDReadingsToBeUpdated;
    /**
     * Held by reference, so changes made through the returned object are seen by every holder of
     * the same instance.
     */
    private CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData;

    private SchemaInstance preVEEInstance;
    /**
     * Range bounds are kept as strings, so any numeric comparison needs the caller to parse them;
     * nothing here checks that the bottom does not exceed the top.
     */
    private String conditionBottomRangeValueForRegular;
    private String conditionTopRangeValueForRegular;
    private String measurementConditionForMissing;

    @Override
    public SchemaInstance getPreVEEInstance() {
        return preVEEInstance;
    }

    @Override
    public void setPreVEEInstance(SchemaInstance preVEEInstance) {
        this.preVEEInstance = preVEEInstance;
    }

    @Override
    public Bool getAllowIMDReadingsToBeUpdated() {
        return this.allowIMDReadingsToBeUpdated;
    }

    @Override
    public String getConditionBottomRangeValueForRegular() {
        return this.conditionBottomRangeValueForRegular;
    }

    @Override
    public void setConditionBottomRangeValueForRegular(String conditionBottomRangeValueForRegular) {
        this.conditionBottomRangeValueForRegular = conditionBottomRangeValueForRegular;
    }

    @Override
    public String getConditionTopRangeValueForRegular() {
        return this.conditionTopRangeValueForRegular;
    }

    @Override
    public void setConditionTopRangeValueForRegular(String conditionTopRangeValueForRegular) {
        this.conditionTopRangeValueForRegular = conditionTopRangeValueForRegular;
    }

    @Override
    public void setAllowIMDReadingsToBeUpdated(Bool allowIMDReadingsToBeUpdated) {
        this.allowIMDReadingsToBeUpdated = allowIMDReadingsToBeUpdated;
    }

    @Override
    public CalculateSubtractiveIntervalConsumptionInputData getCalculateSubtractiveIntervalConsumptionInputData() {
        return this.calculateSubtractiveIntervalConsumptionInputData;
    }

    @Override
    public void setCalculateSubtractiveIntervalConsumptionInputData(CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData) {
        this.calculateSubtractiveIntervalConsumptionInputData = calculateSubtractiveIntervalConsumptionInputData;
    }

    @Override
    public String getMeasurementConditionForMissing() {
        return this.measurementConditionForMissing;
    }

    @Override
    public void setMeasurementConditionForMissing(String measurementConditionForMissing) {
        this.measurementConditionForMissing = measurementConditionForMissing;

    }

}
