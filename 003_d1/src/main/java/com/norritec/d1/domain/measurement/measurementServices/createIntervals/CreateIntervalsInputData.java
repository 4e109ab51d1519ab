/*
 * Declares the request bean for interval creation: unit of measure, measuring component and its
 * type, interval length, start and end times, interval count, a quantity and a condition flag.
 * Instances come from the session through the factory. CreateIntervalsService.change fills them
 * and then passes them to CreateIntervals.createIntervals.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

public interface CreateIntervalsInputData extends BusinessComponent {
	public static class Factory {
		public static CreateIntervalsInputData newInstance() {
			return (CreateIntervalsInputData) SessionHolder.getSession()
					.getBusinessComponent(CreateIntervalsInputData.class);
		}
	}

	UnitOfMeasureD1 getUnitOfMeasure();

	void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure);

	/**
	 * Accepts a unit code instead of an entity; the implementation resolves the code to the
	 * matching unit of measure, or to null.
	 */
	void setUnitOfMeasure(String unitOfMeasure);

	MeasuringComponentType getMeasuringComponentType();

	void setMeasuringComponentType(MeasuringComponentType measuringComponentType);

	TimeInterval getSecondsPerInterval();

	void setSecondsPerInterval(TimeInterval secondsPerInterval);

	MeasuringComponent getMeasuringComponent();

	void setMeasuringComponent(MeasuringComponent measuringComponent);

	BigInteger getNumberOfIntervals();

	void setNumberOfIntervals(BigInteger numberOfIntervals);

	DateTime getEndDateTime();

	void setEndDateTime(DateTime endDateTime);

	BigDecimal getIntervalQuantity();

	void setIntervalQuantity(BigDecimal intervalQuantity);

	DateTime getStartDateTime();

	void setStartDateTime(DateTime startDateTime);

	/**
	 * The service sets this to "normal" when the request carries no flag, so on that path it is
	 * never null.
	 */
	String getConditionFlag();

	void setConditionFlag(String conditionFlag);
}
