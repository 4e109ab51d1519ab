/*
 * Adapts a generic data element to the subsequent-read validation routine and copies its results
 * back onto the same element. change copies meter and read settings from the element into a
 * subtractive-consumption input, nests that inside the check's own input, and runs the routine.
 * Afterwards it writes back only the temporary subsequent reading values that the output actually
 * holds, plus any message category, number and parameters. The element serves as both request and
 * response, so any field the output leaves null keeps whatever value it already had.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CheckForSubsequentReadValidationExceptions;

import java.util.ArrayList;
import java.util.List;

public class CheckForSubsequentReadValidationExceptionsService
	extends
		CheckForSubsequentReadValidationExceptionsService_Gen {
			
		/**
		 * Fills the two input objects from the element, runs the check, and maps the output back
		 * into the element. The subtractive-consumption input goes first because the check input
		 * carries it as a nested object. Lookup-typed fields are cast straight from the element,
		 * so a value of another type fails with a ClassCastException rather than being converted.
		 */
		protected void change(DataElement element) {
			CheckForSubsequentReadValidationExceptionsInputData inputData = CheckForSubsequentReadValidationExceptionsInputData.Factory.newInstance();
			CalculateSubtractiveIntervalConsumptionInputData calcSubtractiveIntervalConsumptionInputData = CalculateSubtractiveIntervalConsumptionInputData.Factory.newInstance();
			calcSubtractiveIntervalConsumptionInputData.setMeasuringComponentId(new MeasuringComponent_Id(element.getString(STRUCTURE.MEASR_COMP_ID)));
			calcSubtractiveIntervalConsumptionInputData.setAllowNegativeConsumption((AllowNegativeConsumptionLookup)element.get(STRUCTURE.ALLOW_NEG_CONSUMPTION_FLG));
			calcSubtractiveIntervalConsumptionInputData.setIgnoreInstallationConstant((IgnoreInstallationConstantLookup)element.get(STRUCTURE.IGNORE_INST_CONST_FLG));
			calcSubtractiveIntervalConsumptionInputData.setInstallationConstant(element.get(STRUCTURE.INSTALLATION_CONST));
			calcSubtractiveIntervalConsumptionInputData.setDefaultConditions((DefaultConditionsLookup)element.get(STRUCTURE.DEFAULT_CONDITIONS_FLG));
			calcSubtractiveIntervalConsumptionInputData.setDefaultConditionValue(element.getString(STRUCTURE.DEFAULT_CONDITION));
			calcSubtractiveIntervalConsumptionInputData.setStartReadDateTime(element.get(STRUCTURE.START_READ_DATE_TIME));
			// The subtractive start read arrives as a string. It is parsed into an ICU BigDecimal
			// only when it is not blank, so an empty value leaves the start read unset instead of
			// failing to parse.
			String initialstartRead = element.get(STRUCTURE.SUBTR_START_READ);
			if(notBlank(initialstartRead)){
				calcSubtractiveIntervalConsumptionInputData.setStartRead(new BigDecimal(initialstartRead));
			}			
			calcSubtractiveIntervalConsumptionInputData.setStartReadCondition(element.get(STRUCTURE.START_READING_COND_FLG));
			calcSubtractiveIntervalConsumptionInputData.setFirstReadIndicator((FirstReadIndicatorLookup)element.get(STRUCTURE.INT_FIRST_READ_FLG));
			calcSubtractiveIntervalConsumptionInputData.setMeasuringComponentMultiplier(element.get(STRUCTURE.MEASR_COMP_MULTIPLIER));
			calcSubtractiveIntervalConsumptionInputData.setNumberOfDials(element.get(STRUCTURE.NUM_OF_DIALS));
			calcSubtractiveIntervalConsumptionInputData.setRolloverThresholdFactor(element.get(STRUCTURE.ROLLOVER_THRESHOLD));
			calcSubtractiveIntervalConsumptionInputData.setSecondsPerInterval(element.get(STRUCTURE.SEC_PER_INTRVL));
			calcSubtractiveIntervalConsumptionInputData.setApplyMultiplierToPreVEE((ApplyMultiplierToPreVEELookup)element.get(STRUCTURE.APPLY_MULT_PREVEE_FLG));
			calcSubtractiveIntervalConsumptionInputData.setValidateRollover((ValidateRolloverLookup)element.get(STRUCTURE.VALIDATE_ROLLOVER_FLG));	
			calcSubtractiveIntervalConsumptionInputData.setCalculateForGap((CalculateForGapLookup)element.get(STRUCTURE.CALCULATE_FOR_GAP_FLG));
			// The nested input is attached before the subsequent-read fields are set. The routine
			// receives one object holding both the consumption settings and the search window,
			// including the range bounds for regular conditions.
			inputData.setCalculateSubtractiveIntervalConsumptionInputData(calcSubtractiveIntervalConsumptionInputData);
			inputData.setMeasurementConditionForMissing(element.get(STRUCTURE.MISSING_MSRMT_COND));
			inputData.setSearchSubsequentStartDTTM(element.get(STRUCTURE.SUBSQ_START_DTTM));
			inputData.setShouldIncludeFirstSubSequentInterval(element.get(STRUCTURE.INC_FRST_SUB_INT_O_WHN_CHN_IND));
			inputData.setSubsequentStartDTTM(element.get(STRUCTURE.SUBSQ_START_READ_DTTM));
			inputData.setSubsequentStartReading(element.get(STRUCTURE.SUBSQ_START_READ));
			inputData.setSubsequentStartReadingCondition(element.get(STRUCTURE.SUBSQ_START_READ_COND));
			inputData.setSubsequentStartReadingFinalCondition(element.get(STRUCTURE.SUBSQ_START_READ_FINAL_COND));
			inputData.setSubsequentStartReadingQuantity(element.get(STRUCTURE.SUBSQ_START_READ_QTY));
			inputData.setConditionBottomRangeValueForRegular(element.get(STRUCTURE.BOTTOM_RANGE_VALUE_FOR_REGULAR_COND));
			inputData.setConditionTopRangeValueForRegular(element.get(STRUCTURE.TOP_RANGE_VALUE_FOR_REGULAR_COND));			
			// A fresh routine instance is created for each call, so nothing from earlier calls is
			// kept between elements.
			CheckForSubsequentReadValidationExceptionsOutputData output = CheckForSubsequentReadValidationExceptions.Factory.newInstance().checkSubsequentReadValidationExcep(inputData); 
		    // Each of the five temporary subsequent-read fields is copied only when non-null. For
		    // example, if the routine sets the temporary reading but not its date and time, only
		    // the reading field changes and the date-time field keeps its incoming value.
		    if(notNull(output.getTmpSubsequentReadingDTTM())){
		    	element.put(STRUCTURE.TEMP_SUBSQ_READ_DTTM,output.getTmpSubsequentReadingDTTM());
		    }
		    if(notNull(output.getTmpSubsequentReading())){
		    	element.put(STRUCTURE.TEMP_SUBSQ_READ,output.getTmpSubsequentReading());
		    }
		    if(notNull(output.getTmpSubsequentReadingCondition())){
		    	element.put(STRUCTURE.TEMP_SUBSQ_READ_COND,output.getTmpSubsequentReadingCondition());
		    }
		    if(notNull(output.getTmpSubsequentReadingFinalCondition())){
		    	element.put(STRUCTURE.TEMP_SUBSQ_READ_FINAL_COND,output.getTmpSubsequentReadingFinalCondition());
		    }
		    if(notNull(output.getTmpSubsequentReadingQuantity())){
		    	element.put(STRUCTURE.TEMP_SUBSQ_READ_QTY,output.getTmpSubsequentReadingQuantity());
		    }
			// The message category is stored by its id value, taken through the category's id
			// object. This assumes the output never pairs a message with a null category.
			if(notNull(output.getMessageData())){
				MdmMessageData messagedata = output.getMessageData();
				element.put(STRUCTURE.MESSAGE_CAT_NBR, messagedata.getMessageCategory().getId().getIdValue());				
				element.put(STRUCTURE.MESSAGE_NBR, messagedata.getMessageNumber());
				List<MdmMessageParameterData> msgParmsList = messagedata.getParameters();
				// A parameter list is created on the element only when the message has at least
				// one parameter. A null or empty parameter list leaves the element's list
				// untouched.
				if (notNull(msgParmsList) && msgParmsList.size() > 0) {
					ItemList<DataElement> msgParmsElementListList = element
							.newList(STRUCTURE.list_PARM_LIST.name);
					List<DataElement> msgParmsElementListVO = new ArrayList<DataElement>();
					// Each message parameter becomes one row holding its sequence, type flag and
					// raw value, in the same order as the message's list. Two parameters therefore
					// produce two rows.
					for (MdmMessageParameterData msgParmData : msgParmsList) {
						DataElement dataElementList = new DataElement();
						dataElementList.put(STRUCTURE.list_PARM_LIST.PARM_SEQ,
								msgParmData.getSequence());
						dataElementList.put(
								STRUCTURE.list_PARM_LIST.MSG_PARM_TYP_FLG,
								msgParmData.getParameterType());
						dataElementList.put(
								STRUCTURE.list_PARM_LIST.MSG_PARM_VAL,
								msgParmData.getRawValue());
						msgParmsElementListVO.add(dataElementList);
					}
					// The collected rows are placed into the list created above in a single step,
					// after the loop has built them all.
					msgParmsElementListList.setList(msgParmsElementListVO);
				}
			}
			// This runs on every path, whether or not the routine returned a message or any
			// temporary values.
			setOverrideResultForChange(element);
		}
		
	
}
