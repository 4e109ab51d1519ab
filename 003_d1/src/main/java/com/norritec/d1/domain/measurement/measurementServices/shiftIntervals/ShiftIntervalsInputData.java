/*
 * Declares the input bundle for a shift-intervals call: interval consumptions with their
 * conditions, a start and a new start date-time, a target unit of measure and target SPI, and
 * unit/SPI identification data. Callers get an instance through Factory, which asks the current
 * session for it by interface class. They fill each property with its setter and then pass the
 * bundle to ShiftIntervals.
 */
package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.util.List;

public interface ShiftIntervalsInputData extends BusinessComponent {
	/**
	 * ShiftIntervalsService always sets a non-null list here, empty when the request has no input
	 * rows, and keeps the rows' order.
	 */
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions();
	public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions);

	public DateTime getNewStartDateTime();
	public void setNewStartDateTime(DateTime newStartDateTime);

	public DateTime getStartDateTime();
	public void setStartDateTime(DateTime startDateTime);

	public TimeInterval getTargetSpi();
	public void setTargetSpi(TimeInterval targetSpi);

	public UnitOfMeasureD1 getTargetUom();
	public void setTargetUom(UnitOfMeasureD1 targetUom);
	public UomSpiIdentificationData getUomSpiIdentificationData();
	public void setUomSpiIdentificationData(UomSpiIdentificationData uomSpiIdentificationData);

	static public class Factory {
		public static ShiftIntervalsInputData newInstance() {
			return (ShiftIntervalsInputData) SessionHolder.getSession().getBusinessComponent(ShiftIntervalsInputData.class);
		}
	}
}
