/*
 * Declares the input for checking validation exceptions on subsequent reads: a search start
 * date-time, the subsequent interval's start date-time, reading, reading condition, reading
 * quantity and final condition, plus a measurement condition for missing, a flag on including the
 * first subsequent interval, bottom and top condition range values for regular readings, and
 * nested subtractive interval consumption input. The range values and the missing condition share
 * names and String types with CalculateReadingForUpdatedQuantitiesInputData.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;

public interface CheckForSubsequentReadValidationExceptionsInputData extends BusinessComponent {

    public CalculateSubtractiveIntervalConsumptionInputData getCalculateSubtractiveIntervalConsumptionInputData();

    public void setCalculateSubtractiveIntervalConsumptionInputData(CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData);

    public DateTime getSearchSubsequentStartDTTM();

    public void setSearchSubsequentStartDTTM(DateTime searchSubsequentStartDTTM);

    public DateTime getSubsequentStartDTTM();

    public void setSubsequentStartDTTM(DateTime subsequentStartDTTM);

    public BigDecimal getSubsequentStartReading();

    public void setSubsequentStartReading(BigDecimal subsequentStartReading);

    public String getSubsequentStartReadingCondition();

    public void setSubsequentStartReadingCondition(String subsequentStartReadingCondition);

    public BigDecimal getSubsequentStartReadingQuantity();

    public void setSubsequentStartReadingQuantity(BigDecimal subsequentStartReadingQuantity);

    public String getSubsequentStartReadingFinalCondition();

    public void setSubsequentStartReadingFinalCondition(String subsequentStartReadingFinalCondition);

    public String getMeasurementConditionForMissing();

    public void setMeasurementConditionForMissing(String measurementConditionForMissing);

    public Bool getShouldIncludeFirstSubSequentInterval();

    public void setShouldIncludeFirstSubSequentInterval(Bool shouldIncludeFirstSubSequentInterval);

    public String getConditionBottomRangeValueForRegular();

    public void setConditionBottomRangeValueForRegular(String conditionBottomRangeValueForRegular);

    public String getConditionTopRangeValueForRegular();

    public void setConditionTopRangeValueForRegular(String conditionTopRangeValueForRegular);

    public static class Factory {

        /**
         * Asks the current session for the component of this interface type and casts it, failing
         * at runtime on a mismatch.
         */
        public static CheckForSubsequentReadValidationExceptionsInputData newInstance() {
            return (CheckForSubsequentReadValidationExceptionsInputData) SessionHolder.getSession()
                    .getBusinessComponent(
                            CheckForSubsequentReadValidationExceptionsInputData.class);
        }

    }

}
