/*
 * Holds one interval consumption record as plain mutable fields behind the IntervalConsumptionData
 * interface. Every getter returns its field and every setter assigns the argument directly, with
 * no validation, conversion or copying. Nulls are therefore accepted, and fields stay null until
 * they are set.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class IntervalConsumptionData_Impl extends GenericBusinessComponent implements IntervalConsumptionData {

    /**
     * These are ICU BigDecimal values, like readingValue below, and no scale or rounding is
     * applied when they are stored.
     */
    private BigDecimal consumptionAmount;
    private DateTime dateTime;
    /**
     * dateTime and localDateTime are independent fields, so setting one never updates the other.
     */
    private DateTime localDateTime;
    private String condition;
    /**
     * This is stored by reference, so the record shares the caller's MeasuringComponent object and
     * later changes to that entity show through it.
     */
    private MeasuringComponent measuringComponent;
    private UserEditedLookup userEditedIndicator;
    private BigDecimal readingValue;
    private String readingCondition;
    /**
     * This is kept as a free-form String, and nothing here restricts it to particular flag values.
     * The same holds for condition and readingCondition.
     */
    private String irregularIntervalFlag;

    public BigDecimal getConsumptionAmount() {
        return consumptionAmount;
    }

    public void setConsumptionAmount(BigDecimal consumptionAmount) {
        this.consumptionAmount = consumptionAmount;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public DateTime getLocalDateTime() {
        return localDateTime;
    }

    public void setLocalDateTime(DateTime localDateTime) {
        this.localDateTime = localDateTime;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public MeasuringComponent getMeasuringComponent() {
        return measuringComponent;
    }

    public void setMeasuringComponent(MeasuringComponent measuringComponent) {
        this.measuringComponent = measuringComponent;
    }

    public UserEditedLookup getUserEditedIndicator() {
        return userEditedIndicator;
    }

    public void setUserEditedIndicator(UserEditedLookup userEditedIndicator) {
        this.userEditedIndicator = userEditedIndicator;
    }

    public BigDecimal getReadingValue() {
        return readingValue;
    }

    public void setReadingValue(BigDecimal readingValue) {
        this.readingValue = readingValue;
    }

    public String getReadingCondition() {
        return readingCondition;
    }

    public void setReadingCondition(String readingCondition) {
        this.readingCondition = readingCondition;
    }

    public String getIrregularIntervalFlag() {
        return irregularIntervalFlag;
    }

    public void setIrregularIntervalFlag(String irregularIntervalFlag) {
        this.irregularIntervalFlag = irregularIntervalFlag;
    }

}
