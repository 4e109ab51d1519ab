/*
 * Declares the input carried into a reading recalculation step: a pre-VEE schema instance, a Bool
 * on whether IMD readings may be updated, bottom and top condition range values for regular
 * readings held as strings, a measurement condition for missing, and nested subtractive interval
 * consumption input. Instances come from the current session through Factory rather than from the
 * implementation's constructor.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;

public interface CalculateReadingForUpdatedQuantitiesInputData extends BusinessComponent {

    public SchemaInstance getPreVEEInstance();

    public void setPreVEEInstance(SchemaInstance preVEEInstance);

    public Bool getAllowIMDReadingsToBeUpdated();

    public String getConditionBottomRangeValueForRegular();

    public void setConditionBottomRangeValueForRegular(String conditionBottomRangeValueForRegular);

    public String getConditionTopRangeValueForRegular();

    public void setConditionTopRangeValueForRegular(String conditionTopRangeValueForRegular);

    public void setAllowIMDReadingsToBeUpdated(Bool allowIMDReadingsToBeUpdated);

    public CalculateSubtractiveIntervalConsumptionInputData getCalculateSubtractiveIntervalConsumptionInputData();

    public void setCalculateSubtractiveIntervalConsumptionInputData(CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData);

    public String getMeasurementConditionForMissing();

    public void setMeasurementConditionForMissing(String measurementConditionForMissing);

    public static class Factory {

        /**
         * Asks the current session's getBusinessComponent for this interface type and casts the
         * result, so a component of another type fails the cast at runtime.
         */
        public static CalculateReadingForUpdatedQuantitiesInputData newInstance() {
            return (CalculateReadingForUpdatedQuantitiesInputData) SessionHolder.getSession()
                    .getBusinessComponent(CalculateReadingForUpdatedQuantitiesInputData.class);
        }

    }

}
