/*
 * Maps one flat data element onto the inputs of the CalculateReadingForUpdatedQuantities routine,
 * runs it, and writes its results back into that same element. change first builds a request
 * object from the element's flags, constants, start read and pre-VEE business object data. It also
 * builds a separate input/output holder that carries the interval list into the routine. After the
 * call, the interval list is read back from that holder, while the evaluate-subsequent indicator
 * and any error message come from the routine's output object. The inherited override-result step
 * runs last.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.ValidateRolloverLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CalculateReadingForUpdatedQuantities;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;

/**
 * The helpers called here without qualification (isBlankOrNull, notNull,
 * setOverrideResultForChange) are inherited from the generated base class, as is the change hook
 * being overridden.
 */
public class CalculateReadingForUpdatedQuantitiesService extends CalculateReadingForUpdatedQuantitiesService_Gen{
	
	/**
	 * Name of the data area instance created for each call; the pre-VEE business object content is
	 * copied into it.
	 */
	private static final String COMMON_VEE_DA_NAME = "D1-CommonVEEIMD";

	
	@Override
	protected void change(DataElement element)throws ApplicationError {
		
		
		CalculateReadingForUpdatedQuantitiesInputData input = CalculateReadingForUpdatedQuantitiesInputData.Factory.newInstance();
		// The routine needs two arguments: a read-only request built from scalar fields, and a
		// mutable holder for the interval list.
		input = populateInputData(element);
	
		CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory.newInstance();
		inputOutput = populateInputOutputData(element);
		
		CalculateReadingForUpdatedQuantities calcReadingForUpdQty = CalculateReadingForUpdatedQuantities.Factory.newInstance();
		// The routine receives the same inputOutput object that updateOutputDataWithResult reads
		// later, so interval results reach the element through that holder, not through
		// outputData.
		CalculateReadingForUpdatedQuantitiesOutputData outputData = calcReadingForUpdQty.calculateReadingForUpdatedQuantities(input, inputOutput); 
		
		// Must run after the routine call, because it copies the holder's interval list and the
		// routine's output into the element.
		updateOutputDataWithResult(element, outputData, inputOutput);
		
		// Kept as the final step, once all result fields have been placed on the element.
		setOverrideResultForChange(element);	
		
	}
	
	private CalculateReadingForUpdatedQuantitiesInputData populateInputData(DataElement element) {
		CalculateReadingForUpdatedQuantitiesInputData input = CalculateReadingForUpdatedQuantitiesInputData.Factory.newInstance();
		// Passed straight through, without a cast, unlike the lookup flags below.
		input.setAllowIMDReadingsToBeUpdated(element.get(STRUCTURE.ALLOW_IMD_READS_TO_BE_UPD_IND));
		
		CalculateSubtractiveIntervalConsumptionInputData subtrIntervalInputData = CalculateSubtractiveIntervalConsumptionInputData.Factory.newInstance();
		// Each cast assumes the element holds the named lookup type in that field; a value of
		// another type makes the cast throw ClassCastException.
		subtrIntervalInputData.setAllowNegativeConsumption((AllowNegativeConsumptionLookup) element.get(STRUCTURE.ALLOW_NEG_CONSUMPTION_FLG));
		subtrIntervalInputData.setApplyMultiplierToPreVEE((ApplyMultiplierToPreVEELookup) element.get(STRUCTURE.APPLY_MULT_PREVEE_FLG));
		subtrIntervalInputData.setDefaultConditions((DefaultConditionsLookup) element.get(STRUCTURE.DEFAULT_CONDITIONS_FLG));
		subtrIntervalInputData.setDefaultConditionValue(element.get(STRUCTURE.DEFAULT_CONDITION));
		subtrIntervalInputData.setFirstReadIndicator((FirstReadIndicatorLookup) element.get(STRUCTURE.INT_FIRST_READ_FLG));
		subtrIntervalInputData.setIgnoreInstallationConstant((IgnoreInstallationConstantLookup) element.get(STRUCTURE.IGNORE_INST_CONST_FLG));
		subtrIntervalInputData.setInstallationConstant(element.get(STRUCTURE.INSTALLATION_CONST));
		// The raw measuring component id from the element is wrapped in its typed id before being
		// handed to the routine.
		subtrIntervalInputData.setMeasuringComponentId(new MeasuringComponent_Id(element.get(STRUCTURE.MEASR_COMP_ID)));
		subtrIntervalInputData.setMeasuringComponentMultiplier(element.get(STRUCTURE.MEASR_COMP_MULTIPLIER));
		subtrIntervalInputData.setNumberOfDials(element.get(STRUCTURE.NUM_OF_DIALS));
		subtrIntervalInputData.setRolloverThresholdFactor(element.get(STRUCTURE.ROLLOVER_THRESHOLD));
		subtrIntervalInputData.setSecondsPerInterval(element.get(STRUCTURE.SEC_PER_INTRVL));
		subtrIntervalInputData.setStartReadCondition(element.get(STRUCTURE.START_READING_COND_FLG));
		// The start read is always parsed with no blank check, unlike the interval readings below;
		// text that is not a number makes the ICU BigDecimal constructor throw
		// NumberFormatException.
		subtrIntervalInputData.setStartRead(new com.ibm.icu.math.BigDecimal(element.get(STRUCTURE.SUBTR_START_READ)));
		subtrIntervalInputData.setStartReadDateTime(element.get(STRUCTURE.START_READ_DATE_TIME));
		subtrIntervalInputData.setValidateRollover((ValidateRolloverLookup) element.get(STRUCTURE.VALIDATE_ROLLOVER_FLG));
		subtrIntervalInputData.setCalculateForGap((CalculateForGapLookup) element.get(STRUCTURE.CALCULATE_FOR_GAP_FLG));

		input.setCalculateSubtractiveIntervalConsumptionInputData(subtrIntervalInputData);
		
		input.setConditionBottomRangeValueForRegular(element.get(STRUCTURE.BOTTOM_RANGE_VALUE_FOR_REGULAR_COND));
		input.setConditionTopRangeValueForRegular(element.get(STRUCTURE.TOP_RANGE_VALUE_FOR_REGULAR_COND));
		
		input.setMeasurementConditionForMissing(element.get(STRUCTURE.MISSING_MSRMT_COND));
		
		// Copy the pre-VEE business object data into a common VEE data area instance
		Document preVEEBOData = element.getDocument(STRUCTURE.PREVEE_BO_DATA_AREA);
		// A new instance is created on every call, so nothing from an earlier call carries over.
		DataAreaInstance preVEEDAInstance = DataAreaInstance.create(COMMON_VEE_DA_NAME);
		// The dom4j document's top-level nodes become the content of the data area's element, so
		// the routine sees the pre-VEE data under the common VEE data area.
		preVEEDAInstance.getElement().setContent(preVEEBOData.content());
		input.setPreVEEInstance(preVEEDAInstance);
		
		return input;
	}

	private CalculateSubtractiveIntervalConsumptionInputOutputData populateInputOutputData(DataElement element) {
		
		CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory.newInstance();
		List<SubtractiveIntervalListData> subtractiveIntvListData = new ArrayList<>();

		// A missing or empty interval list still yields an empty, non-null list on the holder, so
		// the routine never receives null for it.
		ItemList<DataElement> intervalDataList = element.getList(STRUCTURE.list_INTERVAL_LIST.name);
		if(intervalDataList != null && !intervalDataList.isEmpty()) {
			for (DataElement interval : intervalDataList) {
				SubtractiveIntervalListData subtractiveIntvData = SubtractiveIntervalListData.Factory.newInstance();
				subtractiveIntvData.setSequence(interval.get(STRUCTURE.list_INTERVAL_LIST.SEQNO));
				subtractiveIntvData.setReadingDateTime(interval.get(STRUCTURE.list_INTERVAL_LIST.D1_READING_DATE_TIME));
				String readingStr = interval.get(STRUCTURE.list_INTERVAL_LIST.SUBTR_READING_VAL);
				// A blank or null reading is stored as null rather than parsed. For example, ""
				// becomes null and "12.5" becomes 12.5.
				if(isBlankOrNull(readingStr)) {
					subtractiveIntvData.setReading(null);
				} else {
					subtractiveIntvData.setReading(new com.ibm.icu.math.BigDecimal(readingStr));	
				}
				subtractiveIntvData.setReadingCondition(interval.get(STRUCTURE.list_INTERVAL_LIST.READING_COND_FLG));
				// Quantities follow the same rule as readings: blank gives null, otherwise the
				// text is parsed as a decimal.
				String quantityStr = interval.get(STRUCTURE.list_INTERVAL_LIST.SUBTR_QUANTITY);
				if(isBlankOrNull(quantityStr)) {
					subtractiveIntvData.setQuantity(null);
				} else {
					subtractiveIntvData.setQuantity(new com.ibm.icu.math.BigDecimal(quantityStr));
				}
				subtractiveIntvData.setFinalCondition(interval.get(STRUCTURE.list_INTERVAL_LIST.FINAL_COND_FLG));
				subtractiveIntvListData.add(subtractiveIntvData);
			}
		}
		
		inputOutput.setSubtractiveIntervalList(subtractiveIntvListData);
		
		return inputOutput;
	}
	
	private void updateOutputDataWithResult(DataElement element, CalculateReadingForUpdatedQuantitiesOutputData outputData, CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput)	{
		
		// This is the holder's list after the routine has run, which may differ from the one built
		// in populateInputOutputData.
		List<SubtractiveIntervalListData> subtractiveIntervalListForOutput = inputOutput.getSubtractiveIntervalList();
		
		// If the holder's list is null, the element's interval list is not rebuilt.
		if (notNull(subtractiveIntervalListForOutput)) {
			ItemList<DataElement> intervalDataList = element.newList(STRUCTURE.list_INTERVAL_LIST.name);
			List<DataElement> dataElementList = new ArrayList<>();
			DataElement dataElement;
			// Output entries follow the holder's order; sequence, date/time and conditions are
			// copied as they are.
			for (SubtractiveIntervalListData data : subtractiveIntervalListForOutput) {
				dataElement = new DataElement();
				dataElement.put(STRUCTURE.list_INTERVAL_LIST.SEQNO, data.getSequence());
				dataElement.put(STRUCTURE.list_INTERVAL_LIST.D1_READING_DATE_TIME, data.getReadingDateTime());
				if(data.getReading()!=null) {
					// ICU format(16, 6) rounds to six decimal places and gives the integer part
					// sixteen positions. For example, 12.5 becomes 12.500000 after the integer
					// padding. A null reading leaves the field unset.
					dataElement.put(STRUCTURE.list_INTERVAL_LIST.SUBTR_READING_VAL, (data.getReading()).format(16, 6));
				}
				dataElement.put(STRUCTURE.list_INTERVAL_LIST.READING_COND_FLG, data.getReadingCondition());
				// Same formatting as the reading; a null quantity leaves the field absent from the
				// entry.
				if(data.getQuantity()!=null) {
					dataElement.put(STRUCTURE.list_INTERVAL_LIST.SUBTR_QUANTITY, (data.getQuantity()).format(16, 6));
				}
				dataElement.put(STRUCTURE.list_INTERVAL_LIST.FINAL_COND_FLG, data.getFinalCondition());
				dataElementList.add(dataElement);
			}
			intervalDataList.setList(dataElementList);
		}
		
		element.put(STRUCTURE.EVALUATE_SUBSQ_MSRMTS_IND, outputData.getEvaluateSubsequentMeasurements());
		// Error details are written only when the routine reports error information; otherwise the
		// message fields are not set.
		if (notNull(outputData) && notNull(outputData.getErrorInformation())) {
			MdmMessageData messageData = outputData.getErrorInformation();
			// Only the id value of the message category is stored, next to the message number.
			element.put(STRUCTURE.MESSAGE_CAT_NBR, messageData.getMessageCategory().getId().getIdValue());
			element.put(STRUCTURE.MESSAGE_NBR, messageData.getMessageNumber());
			List<MdmMessageParameterData> messageParamList = messageData.getParameters();
			// The parameter list is created only when at least one parameter exists. Each entry
			// carries the parameter's sequence, raw value and type.
			if (notNull(messageParamList) && !messageParamList.isEmpty()) {
				ItemList<DataElement> exceptionParmList = element.newList(STRUCTURE.list_PARM_LIST.name);
				List<DataElement> exceptionParmElementList = new ArrayList<>();
				DataElement parmElement;
				for (MdmMessageParameterData mdmMessageParameterData : messageParamList) {
					parmElement = new DataElement();
					parmElement.put(STRUCTURE.list_PARM_LIST.PARM_SEQ, mdmMessageParameterData.getSequence());
					parmElement.put(STRUCTURE.list_PARM_LIST.MSG_PARM_VAL, mdmMessageParameterData.getRawValue());
					parmElement.put(STRUCTURE.list_PARM_LIST.MSG_PARM_TYP_FLG, mdmMessageParameterData.getParameterType());
					exceptionParmElementList.add(parmElement);
				}
				exceptionParmList.setList(exceptionParmElementList);
			}
		}
	}

}
