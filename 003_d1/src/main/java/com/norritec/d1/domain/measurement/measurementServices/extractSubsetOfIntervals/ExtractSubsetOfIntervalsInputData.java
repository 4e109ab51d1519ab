/*
 * Describes the input to the subset extraction: the source interval consumption list with its
 * start date/time, and the possible sources of UOM and SPI (explicit values, a measuring component
 * type or a measuring component). It also carries the subset bounds as a start date/time, an end
 * date/time and a number of intervals.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.math.BigInteger;
import java.util.List;

public interface ExtractSubsetOfIntervalsInputData extends BusinessComponent {

	/**
	 * Consumption entries of the source range that begins at getStartDateTime.
	 */
	List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();

	void setIntervalConsumptionList(
			List<ConsumptionAmountAndConditionData> intervalConsumptionList);

	MeasuringComponent getMeasuringComponent();

	void setMeasuringComponent(MeasuringComponent measuringComponent);

	MeasuringComponentType getMeasuringComponentType();

	void setMeasuringComponentType(
			MeasuringComponentType measuringComponentType);

	TimeInterval getSecondsPerInterval();

	void setSecondsPerInterval(TimeInterval secondsPerInterval);

	DateTime getStartDateTime();

	void setStartDateTime(DateTime startDateTime);

	DateTime getSubsetEndDateTime();

	void setSubsetEndDateTime(DateTime subsetEndDateTime);

	DateTime getSubsetStartDateTime();

	void setSubsetStartDateTime(DateTime subsetStartDateTime);

	/**
	 * Subset length counted in intervals.
	 */
	BigInteger getSubsetNumberOfIntervals();

	void setSubsetNumberOfIntervals(BigInteger subsetNumberOfIntervals);

	UnitOfMeasureD1 getUnitOfMeasure();

	void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure);
	
	/**
	 * These String overloads take an identifier value, resolve it to its entity, and write the
	 * same property as the entity setter of that name.
	 */
	void setUnitOfMeasure(String unitOfMeasure);
	
	void setMeasuringComponent(String measuringComponent);
	
	void setMeasuringComponentType(String measuringComponentType);


	/**
	 * ComponentFactory
	 */
	static class Factory {
		public static ExtractSubsetOfIntervalsInputData newInstance() {
			return (ExtractSubsetOfIntervalsInputData) SessionHolder.getSession()
					.getBusinessComponent(ExtractSubsetOfIntervalsInputData.class);
		}
	}
}
