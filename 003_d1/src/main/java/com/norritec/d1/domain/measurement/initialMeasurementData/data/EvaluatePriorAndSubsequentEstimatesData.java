/*
 * Declares a holder with one getter and setter pair for each of these values: a measuring
 * component, a first-read flag, a start reading with its date-time and condition, a condition for
 * missing values, bottom and top condition bounds for estimated and for missing, a schema
 * instance, a pair of date-times and a bypass flag. The interface declares no link or order among
 * these values. A nested factory obtains the implementation from the current session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface EvaluatePriorAndSubsequentEstimatesData extends BusinessComponent{
	
	MeasuringComponent getMeasuringComponent();
	void setMeasuringComponent(MeasuringComponent measuringComponent);

	/**
	 * Uses a primitive boolean, so it defaults to false and cannot be null. The accessor of the
	 * same name in DetermineStartReadData returns a lookup instead, so a value copied between the
	 * two must be converted.
	 */
	boolean isScalarFirstRead();
	void setScalarFirstRead(boolean isScalarFirstRead);
	
	DateTime getStartReadingDateTime();
	void setStartReadingDateTime(DateTime startReadingDateTime);
		
	BigDecimal getStartReading();
	void setStartReading(BigDecimal startReading);
		
	String getStartReadingCondition();
	void setStartReadingCondition(String startReadingCondition);
		
	String getMeasurementConditionForMissing();
	void setMeasurementConditionForMissing(String measurementConditionForMissing);
	
	String getConditionBottomRangeValueForEstimated();
	void setConditionBottomRangeValueForEstimated(String conditionBottomRangeValueForEstimated);
	
	String getConditionTopRangeValueForEstimated();
	void setConditionTopRangeValueForEstimated(String conditionTopRangeValueForEstimated);
	
	String getConditionBottomRangeValueForMissing();
	void setConditionBottomRangeValueForMissing(String conditionBottomRangeValueForMissing);
	
	String getConditionTopRangeValueForMissing();
	void setConditionTopRangeValueForMissing(String conditionTopRangeValueForMissing);
	
	/**
	 * Typed as a generic SchemaInstance, so the interface places no constraint on which schema the
	 * instance follows.
	 */
	SchemaInstance getInitialMeasurementBOData();
	void setInitialMeasurementBOData(SchemaInstance initialMeasurementBOData);
	
	DateTime getTempNewImdFromDateTime();
	void setTempNewImdFromDateTime(DateTime tempNewImdFromDateTime);
	
	DateTime getTempNewImdToDateTime();
	void setTempNewImdToDateTime(DateTime tempNewImdToDateTime);
	
	/**
	 * Returns a Bool object rather than a boolean, so it can be null when it was never set.
	 */
	Bool isBypassCheckForSubsequentRead();
	void setBypassCheckForSubsequentRead(Bool bypassCheckForSubsequentRead);

	String toString();

	public static class Factory {
		public static EvaluatePriorAndSubsequentEstimatesData newInstance() {
			return (EvaluatePriorAndSubsequentEstimatesData) SessionHolder.getSession().getBusinessComponent(EvaluatePriorAndSubsequentEstimatesData.class);
		}
	}
}
