/*
 * Backs the subsequent-read validation input with eleven private fields; each getter returns the
 * reference its setter last stored, with no checks, copies or conversions, and every field starts
 * null. A caller that skips a setter therefore reads null, including for the Bool flag, which has
 * no false default.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;

public class CheckForSubsequentReadValidationExceptionsInputData_Impl extends GenericBusinessComponent
        implements CheckForSubsequentReadValidationExceptionsInputData {

    /**
     * Start of the search window, kept apart from subsequentStartDTTM; the two are set
     * independently and nothing here keeps them in any order.
     */
    private DateTime searchSubsequentStartDTTM;
    private DateTime subsequentStartDTTM;
    /**
     * ICU BigDecimal, so arithmetic with java.math.BigDecimal values needs an explicit conversion.
     */
    private BigDecimal subsequentStartReading;
    /**
     * Condition held as a string; setSubsequentStartReadingCondition and
     * setSubsequentStartReadingFinalCondition write separate fields, so setting one leaves the
     * other unchanged.
     */
    private String subsequentStartReadingCondition;
    /**
     * Quantity is separate from the reading and not derived from it; setting the reading leaves
     * this null until its own setter runs.
     */
    private BigDecimal subsequentStartReadingQuantity;
    private String subsequentStartReadingFinalCondition;
    /**
     * Same String name and type as in CalculateReadingForUpdatedQuantitiesInputData, but a
     * separate field with no link to that object.
     */
    private String measurementConditionForMissing;
    /**
     * Null until setShouldIncludeFirstSubSequentInterval is called, so callers testing it need a
     * null check first.
     */
    private Bool shouldIncludeFirstSubSequentInterval;
    /**
     * Both range bounds are strings with no parsing or ordering check here, so a bottom value
     * above the top is stored as given.
     */
    private String conditionBottomRangeValueForRegular;
    private String conditionTopRangeValueForRegular;
    /**
     * Stored by reference, so changes made to the nested input through any holder are visible
     * through this getter as well.
     */
    private CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData;

    @Override
    public CalculateSubtractiveIntervalConsumptionInputData getCalculateSubtractiveIntervalConsumptionInputData() {
        return this.calculateSubtractiveIntervalConsumptionInputData;
    }

    @Override
    public void setCalculateSubtractiveIntervalConsumptionInputData(CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData) {
        this.calculateSubtractiveIntervalConsumptionInputData = calculateSubtractiveIntervalConsumptionInputData;
    }

    @Override
    public DateTime getSearchSubsequentStartDTTM() {
        return searchSubsequentStartDTTM;
    }

    @Override
    public void setSearchSubsequentStartDTTM(DateTime searchSubsequentStartDTTM) {
        this.searchSubsequentStartDTTM = searchSubsequentStartDTTM;
    }

    @Override
    public DateTime getSubsequentStartDTTM() {
        return subsequentStartDTTM;
    }

    @Override
    public void setSubsequentStartDTTM(DateTime subsequentStartDTTM) {
        this.subsequentStartDTTM = subsequentStartDTTM;
    }

    @Override
    public BigDecimal getSubsequentStartReading() {
        return subsequentStartReading;
    }

    @Override
    public void setSubsequentStartReading(BigDecimal subsequentStartReading) {
        this.subsequentStartReading = subsequentStartReading;
    }

    @Override
    public String getSubsequentStartReadingCondition() {
        return subsequentStartReadingCondition;
    }

    @Override
    public void setSubsequentStartReadingCondition(String subsequentStartReadingCondition) {
        this.subsequentStartReadingCondition = subsequentStartReadingCondition;
    }

    @Override
    public BigDecimal getSubsequentStartReadingQuantity() {
        return subsequentStartReadingQuantity;
    }

    @Override
    public void setSubsequentStartReadingQuantity(BigDecimal subsequentStartReadingQuantity) {
        this.subsequentStartReadingQuantity = subsequentStartReadingQuantity;
    }

    @Override
    public String getSubsequentStartReadingFinalCondition() {
        return subsequentStartReadingFinalCondition;
    }

    @Override
    public void setSubsequentStartReadingFinalCondition(String subsequentStartReadingFinalCondition) {
        this.subsequentStartReadingFinalCondition = subsequentStartReadingFinalCondition;
    }

    @Override
    public String getMeasurementConditionForMissing() {
        return measurementConditionForMissing;
    }

    @Override
    public void setMeasurementConditionForMissing(String measurementConditionForMissing) {
        this.measurementConditionForMissing = measurementConditionForMissing;
    }

    @Override
    public Bool getShouldIncludeFirstSubSequentInterval() {
        return shouldIncludeFirstSubSequentInterval;
    }

    @Override
    public void setShouldIncludeFirstSubSequentInterval(Bool shouldIncludeFirstSubSequentInterval) {
        this.shouldIncludeFirstSubSequentInterval = shouldIncludeFirstSubSequentInterval;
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

}
