/*
 * Declares the result bundle returned by a unit of measure's axis conversion: the resulting unit,
 * seconds-per-interval, start time and converted consumption list. The service in this package
 * reads only the consumption list from it. It takes the unit, interval and start time it reports
 * from its own request instead.
 */
package com.norritec.d1.domain.measurement.measurementServices.axisConversion;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * Custom for Axis conversion output data.
 * 
 */
public interface AxisConversionOutputData extends BusinessComponent {

	public void setUom(UnitOfMeasureD1 uom);

	public void setSpi(TimeInterval spi);

	public void setStartDateTime(DateTime startDateTime);

	public void setConsumptionList(List<ConsumptionAmountAndConditionData> consumptionList);

	public UnitOfMeasureD1 getUom();

	public TimeInterval getSpi();

	public DateTime getStartDateTime();

	public List<ConsumptionAmountAndConditionData> getConsumptionList();

	class Factory {

		/**
		 * Obtains the component from the current session and casts it, in the same way as the
		 * input bundle's factory.
		 */
		public static AxisConversionOutputData newInstance() {

			return (AxisConversionOutputData) SessionHolder.getSession().getBusinessComponent(
					AxisConversionOutputData.class);
		}
	}
}
