/*
 * Plain holder for the conversion result. Each setter stores its argument as given, and each
 * getter returns that same reference, with no defaults, checks or copies. Every field is therefore
 * null until the conversion sets it.
 */
package com.norritec.d1.domain.measurement.measurementServices.axisConversion;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * Custom for Axis conversion output data implementation.
 * 
 */
public class AxisConversionOutputData_Impl extends GenericBusinessComponent implements AxisConversionOutputData {

	private UnitOfMeasureD1 uom;

	private TimeInterval spi;

	private DateTime startDateTime;

	/**
	 * Shared by reference with whoever set it; the service treats a null list as empty when it
	 * writes its output items.
	 */
	private List<ConsumptionAmountAndConditionData> consumptionList;

	public void setUom(UnitOfMeasureD1 uom) {

		this.uom = uom;
	}

	public void setSpi(TimeInterval spi) {

		this.spi = spi;
	}

	public void setStartDateTime(DateTime startDateTime) {

		this.startDateTime = startDateTime;
	}

	public void setConsumptionList(List<ConsumptionAmountAndConditionData> consumptionList) {

		this.consumptionList = consumptionList;
	}

	public UnitOfMeasureD1 getUom() {

		return uom;
	}

	public TimeInterval getSpi() {

		return spi;
	}

	public DateTime getStartDateTime() {

		return startDateTime;
	}

	public List<ConsumptionAmountAndConditionData> getConsumptionList() {

		return consumptionList;
	}

}
