/*
 * Converts a list of interval readings from one unit and interval length to another for a service
 * request. change first resolves the source unit and seconds-per-interval from the request, then
 * reads the target values and records an error for each missing piece. It then packs everything
 * into an input bundle, filling defaults for the optional choices, and passes it to the target
 * unit's invokeAxisConversion. The returned readings go back into the same element as a numbered
 * output list, together with the target unit code, target interval and a rounded start time.
 */
package com.norritec.d1.domain.measurement.measurementServices.axisConversion;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.PeakAggregationFunctionLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.ArrayList;
import java.util.List;

public class AxisConversionService extends AxisConversionService_Gen {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionService_Gen#change (com.norritec.base.api.service.DataElement)
	 */
	@Override
	protected void change(DataElement element) {

		UnitOfMeasureD1 sourceUOM = null;
		TimeInterval sourceSPI = null;
		AxisConversionExcessLookup axisExcess = null;
		MeasurementConditionProcessingMethodLookup msrmtCondProcMethodLookup = null;
		PeakAggregationFunctionLookup peakAggregationFunctionLookup = null;
		// Get the source UOM either from IDG_UOM_CD or from measuring component
		// type UOM or from measuring component UOM.
		if (!isBlankOrNull(element.getString(STRUCTURE.IDG_UOM_CD))
				&& notNull(element.get(STRUCTURE.IDG_SPI))
				&& element.get(STRUCTURE.IDG_SPI).isLongerThan(TimeInterval.ZERO)) {
			// The explicit unit code is used only when a strictly positive interval comes with it.
			// A code with a missing or zero IDG_SPI is ignored entirely, and the type and
			// component fields are tried instead.
			sourceUOM = new UnitOfMeasureD1_Id(element.getString(STRUCTURE.IDG_UOM_CD)).getEntity();
			sourceSPI = element.get(STRUCTURE.IDG_SPI);
		} else if (!isBlankOrNull(element.getString(STRUCTURE.IDG_MEASR_COMP_TYPE_CD))) {
			// Reached only when there is no usable explicit pair. If a type code is given but no
			// type is found, the source stays null and the measuring component id is never
			// consulted, because the branches are exclusive.
			MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(
					element.getString(STRUCTURE.IDG_MEASR_COMP_TYPE_CD));
			if (mcTypeId.getEntity() != null) {
				MeasuringComponentTypeValueIdentifier_Id mcTypeValueIdentifier = new MeasuringComponentTypeValueIdentifier_Id(
						mcTypeId.getEntity(), ValueIdentifierTypeLookup.constants.MEASUREMENT);
				// The unit comes from the type's value identifier of kind MEASUREMENT, while the
				// interval comes from the type itself.
				sourceUOM = mcTypeValueIdentifier.getEntity().getUnitOfMeasureId().getEntity();
				sourceSPI = mcTypeId.getEntity().getSecondsPerInterval();
			}
		} else if (!isBlankOrNull(element.getString(STRUCTURE.IDG_MEASR_COMP_ID))) {
			MeasuringComponent_Id mcId = new MeasuringComponent_Id(element.getString(STRUCTURE.IDG_MEASR_COMP_ID));
			if (mcId.getEntity() != null) {
				// Same lookup as the type branch, except the type is taken from the measuring
				// component that was found.
				MeasuringComponentType mcType = mcId.getEntity().getMeasuringComponentType();
				MeasuringComponentTypeValueIdentifier_Id mcTypeValueIdentifier = new MeasuringComponentTypeValueIdentifier_Id(
						mcType, ValueIdentifierTypeLookup.constants.MEASUREMENT);
				sourceUOM = mcTypeValueIdentifier.getEntity().getUnitOfMeasureId().getEntity();
				sourceSPI = mcType.getSecondsPerInterval();
			}
		}
		// Covers both cases: no branch matched, or a lookup inside a branch found nothing.
		if (isNull(sourceUOM) || isNull(sourceSPI)) {
			addError(MessageRepository.sourceUomSpiCannotBeDetermined());
		}
		// The target has a single origin, the request's target code and interval, with no fallback
		// like the source has.
		UnitOfMeasureD1 targetUOM = new UnitOfMeasureD1_Id(element.getString(STRUCTURE.TARGET_UOM_CD)).getEntity();
		TimeInterval targetSPI = element.get(STRUCTURE.TARGET_SPI);
		if (isNull(targetUOM) || isNull(targetSPI)) {
			addError(MessageRepository.targetUomSpiCannotBeDetermined());
		}
		// Only the presence of the start time is checked; it feeds both the conversion and the
		// rounding further down.
		if (isNull(element.get(STRUCTURE.START_DTTM))) {
			addError(MessageRepository.startDateTimeOfIntervalConsumptionListIsRequired());
		}
		// Constructs and send input parameter business component.
		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
		axisConversionInputData.setSourceUom(sourceUOM);
		axisConversionInputData.setSourceSpi(sourceSPI);
		axisConversionInputData.setTargetUom(targetUOM);
		axisConversionInputData.setTargetSpi(targetSPI);
		axisConversionInputData.setStartDateTime(element.get(STRUCTURE.START_DTTM));
		// Passed through as given, possibly null; unlike the three lookups below, it gets no
		// default here.
		axisConversionInputData.setDefaultMeasurementCondition(element.get(STRUCTURE.DEFAULT_MSRMT_COND));
		// A request without input items yields an empty list, not null.
		List<ConsumptionAmountAndConditionData> inputIntervalConsumptionList = createInputIntervalConsumptionList(element
				.getList(STRUCTURE.list_IN_IC_LIST.name));
		axisConversionInputData.setConsumptionList(inputIntervalConsumptionList);
		// When the request leaves an optional choice empty, a fixed constant is used instead:
		// IGNORE_EXCESS here, NONE for condition processing and AVERAGE for peak aggregation.
		axisExcess = (AxisConversionExcessLookup) element.get(STRUCTURE.D1_AXIS_EXCESS);
		if (notNull(axisExcess)) {
			axisConversionInputData.setAxisExcess(axisExcess);
		} else {
			axisConversionInputData.setAxisExcess(AxisConversionExcessLookup.constants.IGNORE_EXCESS);
		}
		msrmtCondProcMethodLookup = (MeasurementConditionProcessingMethodLookup) element.get(STRUCTURE.MEASR_COND_PROC);
		if (notNull(msrmtCondProcMethodLookup)) {
			axisConversionInputData.setMeasurementConditionProcessingMethod(msrmtCondProcMethodLookup);
		} else {
			axisConversionInputData
					.setMeasurementConditionProcessingMethod(MeasurementConditionProcessingMethodLookup.constants.NONE);
		}

		peakAggregationFunctionLookup = (PeakAggregationFunctionLookup) element.get(STRUCTURE.PEAK_AGG_FUNC);
		if (notNull(peakAggregationFunctionLookup)) {
			axisConversionInputData.setPeakAggregationFunction(peakAggregationFunctionLookup);
		} else {
			axisConversionInputData.setPeakAggregationFunction(PeakAggregationFunctionLookup.constants.AVERAGE);
		}

		// Invokes the business method in UOM.
		AxisConversionOutputData axisConversionOutputData = targetUOM.invokeAxisConversion(axisConversionInputData);
		// Compute the start date time.
		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
		// The conversion received the unrounded start time, while the start reported back is
		// rounded with ROUND_UP against the target interval, so the two can differ.
		DateTime adjustedStartDateTime = iph.roundDateTime(element.get(STRUCTURE.START_DTTM), targetSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		// Sets the return values.
		element.put(STRUCTURE.CMSO_START_DTTM, adjustedStartDateTime);
		// The reported unit and interval are the requested target values, not fields read from the
		// conversion result.
		element.put(STRUCTURE.CMSO_UOM_CD, targetUOM.getId().getIdValue());
		element.put(STRUCTURE.CMSO_SPI, targetSPI);
		createOutputIntervalConsumptionList(axisConversionOutputData, element);
		// Runs only after every output field and the output list have been written into the
		// element.
		setOverrideResultForChange(element);
	}

	/**
	 * Creates the input Interval Consumption list.
	 * 
	 * @param itemList
	 * @return
	 */
	private List<ConsumptionAmountAndConditionData> createInputIntervalConsumptionList(
			ItemList<DataElement> itemList) {

		// Builds one consumption bundle per request item, in request order, copying the
		// measurement value and the condition as text. The result is always a new list.
		List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		if (itemList != null) {
			for (DataElement dataElement : itemList) {
				ConsumptionAmountAndConditionData intervalConsumptionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();
				intervalConsumptionData.setConsumptionAmount(dataElement
						.get(STRUCTURE.list_IN_IC_LIST.MSRMT_VAL));
				intervalConsumptionData.setCondition(dataElement
						.getString(STRUCTURE.list_IN_IC_LIST.MSRMT_COND_FLG));
				intervalConsumptionList.add(intervalConsumptionData);
			}
		}
		return intervalConsumptionList;
	}

	/**
	 * Creates the output list.
	 * 
	 * @param axisConversionOutputData
	 * @param element
	 */
	private void createOutputIntervalConsumptionList(AxisConversionOutputData axisConversionOutputData,
			DataElement element) {

		// Sequence numbers start at 1 and rise by one per converted reading, so three readings are
		// numbered 1, 2 and 3.
		int sequenceNumber = 1;
		// The output list is created before the null check, so a null conversion result still
		// leaves an empty output list in the element.
		ItemList<DataElement> outputList = element.newList(STRUCTURE.list_OUT_IC_LIST.name);
		List<DataElement> outputIntervalConsumptionList = new ArrayList<DataElement>();
		if (axisConversionOutputData.getConsumptionList() != null) {
			for (ConsumptionAmountAndConditionData each : axisConversionOutputData.getConsumptionList()) {
				DataElement intervalElement = new DataElement();
				intervalElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL, each.getConsumptionAmount());
				intervalElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG, each.getCondition());
				// Post-increment stores the current number and then advances the counter for the
				// next reading.
				intervalElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO, sequenceNumber++);
				outputIntervalConsumptionList.add(intervalElement);
			}
		}
		// Fills the new output list with the built elements, in the order the conversion returned
		// them.
		outputList.setList(outputIntervalConsumptionList);
	}
}
