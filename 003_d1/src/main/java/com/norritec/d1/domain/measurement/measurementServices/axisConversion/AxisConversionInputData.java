/*
 * Declares the bundle of inputs that the axis conversion service fills in and hands to a unit of
 * measure. It carries the source and target unit, the seconds-per-interval for each side, a start
 * time and the interval consumption list. It also carries the excess,
 * measurement-condition-processing and peak-aggregation choices. Instances are obtained through
 * the nested factory from the current session rather than built directly.
 */
package com.norritec.d1.domain.measurement.measurementServices.axisConversion;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.PeakAggregationFunctionLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * Custom for Axis conversion input data.
 * 
 */
public interface AxisConversionInputData extends BusinessComponent {

	public void setSourceUom(UnitOfMeasureD1 sourceUom);

	public void setSourceSpi(TimeInterval sourceSpi);

	/**
	 * Seconds-based alternative to setSourceSpi; there is no matching seconds getter, so callers
	 * read the value back through getSourceSpi.
	 */
	public void setSourceSpiSeconds(long sourceSpiSeconds);

	public void setTargetUom(UnitOfMeasureD1 targetUom);

	public void setTargetSpi(TimeInterval targetSpi);

	public void setTargetSpiSeconds(long targetSpiSeconds);

	public void setStartDateTime(DateTime startDateTime);

	/**
	 * Callers may pass an empty list; the service passes an empty list, not null, when the request
	 * has no input items.
	 */
	public void setConsumptionList(List<ConsumptionAmountAndConditionData> d1ConsumptionList);

	public UnitOfMeasureD1 getSourceUom();

	public TimeInterval getSourceSpi();

	public UnitOfMeasureD1 getTargetUom();

	public TimeInterval getTargetSpi();

	public DateTime getStartDateTime();

	public List<ConsumptionAmountAndConditionData> getConsumptionList();
	
	/**
	 * No default is applied on this type; the service supplies IGNORE_EXCESS when its request
	 * leaves the excess choice empty.
	 */
	public AxisConversionExcessLookup getAxisExcess();

	public void setAxisExcess(AxisConversionExcessLookup axisExcess);
	
	/**
	 * Kept as plain text, unlike the other choices, which are lookups.
	 */
	public String getDefaultMeasurementCondition();

	public void setDefaultMeasurementCondition(String defaultMeasurementCondition);
	
	public MeasurementConditionProcessingMethodLookup getMeasurementConditionProcessingMethod();

	public void setMeasurementConditionProcessingMethod(
			MeasurementConditionProcessingMethodLookup measurementConditionProcessingMethod);	

	public PeakAggregationFunctionLookup getPeakAggregationFunction();

	public void setPeakAggregationFunction(PeakAggregationFunctionLookup peakAggregationFunction);


	class Factory {

		/**
		 * Asks the current session for the business component registered under this interface and
		 * casts it, so a component of another type fails the cast.
		 */
		public static AxisConversionInputData newInstance() {

			return (AxisConversionInputData) SessionHolder.getSession().getBusinessComponent(
					AxisConversionInputData.class);
		}
	}
}
