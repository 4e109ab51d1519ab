/*
 * Adapts a service data element to the subtractive interval consumption calculation and writes the
 * results back into the same element. The change method copies scalar settings and flags into an
 * input object and converts each interval row into a SubtractiveIntervalListData held by an
 * input-output object. It then calls CalculateSubtractiveIntervalConsumption.calculateConsumption
 * once. Afterwards the interval rows are rebuilt from the input-output object, and any exceptions
 * from the output are added as a second list, each with its own message parameter list. Decimal
 * strings are parsed into ICU BigDecimal on the way in and formatted with six decimal places on
 * the way out.
 */
package com.norritec.d1.domain.admin.measuringComponentType.services;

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
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumption;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionExceptionListData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Subtractive interval consumption calculator
 * 
 */
public class CalculateSubtractiveIntervalConsumptionService 
	extends CalculateSubtractiveIntervalConsumptionService_Gen {

	/**
	 * Reads every input before the calculation runs and writes results only after it returns, so
	 * the element serves as both request and response. An ApplicationError from the calculation
	 * skips the list rebuilding and the override call at the end.
	 */
	protected void change(DataElement element) throws ApplicationError {
		
		// input holds only settings, while inputOutput carries the interval rows into the
		// calculation and is read again afterwards for the recalculated rows.
		CalculateSubtractiveIntervalConsumptionInputData input = CalculateSubtractiveIntervalConsumptionInputData.Factory.newInstance();
		CalculateSubtractiveIntervalConsumptionInputOutputData inputOutput = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory.newInstance();
		
		// Starts empty, so a missing or empty INTERVAL_LIST still reaches the calculation as an
		// empty list rather than null.
		List<SubtractiveIntervalListData> subtractiveIntervalList = new ArrayList();

		String mcIdStr = element.getString(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.MEASR_COMP_ID);
		// The raw string is wrapped as it is, with no blank check, unlike the decimal fields
		// below.
		input.setMeasuringComponentId(new MeasuringComponent_Id(mcIdStr));
		input.setMeasuringComponentMultiplier(element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.MEASR_COMP_MULTIPLIER));
		input.setInstallationConstant(element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.INSTALLATION_CONST));
		// This and the later lookup casts throw ClassCastException if the element holds a value of
		// another type under the flag key.
		input.setDefaultConditions((DefaultConditionsLookup)element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.DEFAULT_CONDITIONS_FLG));
		input.setDefaultConditionValue(element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.DEFAULT_CONDITION));
		input.setStartReadDateTime(element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.START_READ_DATE_TIME));
		
		String startReadStr = element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.SUBTR_START_READ);
		// Blank or null is mapped to a null start read because the BigDecimal string constructor
		// rejects an empty string with NumberFormatException; any other non-numeric text still
		// throws here.
		if(isBlankOrNull(startReadStr)){
			input.setStartRead(null);
		}
		else{
			input.setStartRead(new BigDecimal(startReadStr));
		}
		
		input.setStartReadCondition(element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.START_READING_COND_FLG));
		input.setFirstReadIndicator((FirstReadIndicatorLookup)element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.INT_FIRST_READ_FLG));
		input.setIgnoreInstallationConstant((IgnoreInstallationConstantLookup)element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.IGNORE_INST_CONST_FLG));
		input.setValidateRollover(	(ValidateRolloverLookup)element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.VALIDATE_ROLLOVER_FLG));
		input.setAllowNegativeConsumption((AllowNegativeConsumptionLookup)element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.ALLOW_NEG_CONSUMPTION_FLG));
		input.setRolloverThresholdFactor(element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.ROLLOVER_THRESHOLD));
		input.setNumberOfDials(	element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.NUM_OF_DIALS));
		input.setApplyMultiplierToPreVEE((ApplyMultiplierToPreVEELookup)element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.APPLY_MULT_PREVEE_FLG));
		input.setSecondsPerInterval(element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.SEC_PER_INTRVL));
		input.setCalculateForGap((CalculateForGapLookup)element.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.CALCULATE_FOR_GAP_FLG));
		
		ItemList<DataElement> intervalDataList = element.getList(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.name);
		
		if (intervalDataList != null && !intervalDataList.isEmpty()) {
			
			// Rows are converted in list order and SEQNO is copied unchanged, so the order of
			// subtractiveIntervalList follows the element rather than the sequence numbers.
			for (DataElement interval : intervalDataList) {
				
				SubtractiveIntervalListData data = SubtractiveIntervalListData.Factory.newInstance();
				
				data.setSequence(interval.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.SEQNO));
				data.setReadingDateTime(interval.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.D1_READING_DATE_TIME));
				
				
				String readingStr = interval.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.SUBTR_READING_VAL);
				// Same blank-to-null rule as the start read, which keeps an absent reading or
				// quantity distinct from zero.
				if(isBlankOrNull(readingStr)){
					data.setReading(null);
				}
				else{
					data.setReading(new BigDecimal(readingStr));
				}
				
				data.setReadingCondition(interval.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.READING_COND_FLG));
				
				
				String quantityStr = interval.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.SUBTR_QUANTITY);
				if(isBlankOrNull(quantityStr)){
					data.setQuantity(null);
				}
				else{
					data.setQuantity(new BigDecimal(quantityStr));
				}
				
				data.setFinalCondition(interval.get(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.FINAL_COND_FLG));
				subtractiveIntervalList.add(data);
			}
			
		}
		inputOutput.setSubtractiveIntervalList(subtractiveIntervalList);
		
		CalculateSubtractiveIntervalConsumption calculation 
			= CalculateSubtractiveIntervalConsumption.Factory.newInstance();
		// Only the exception list is taken from output here; the recalculated intervals are read
		// from inputOutput below.
		CalculateSubtractiveIntervalConsumptionOutputData output = calculation.calculateConsumption(input, inputOutput);
		
		// Read back from inputOutput rather than the local list, so a list that the calculation
		// replaced is the one written out. If it comes back null, no new interval list is created
		// and the rows in the element are not rewritten.
		List<SubtractiveIntervalListData> subtractiveIntervalListForOutput = inputOutput.getSubtractiveIntervalList();
		if(!isNull(subtractiveIntervalListForOutput)){
			intervalDataList = element.newList(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.name);
			List<DataElement> dataElementList = new ArrayList();

			for (SubtractiveIntervalListData data : subtractiveIntervalListForOutput) {
				DataElement dataElement = new DataElement();

				dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.SEQNO, data.getSequence());
				dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.D1_READING_DATE_TIME, data.getReadingDateTime());
				
				if(data.getReading() != null){
					// format(16, 6) allows sixteen places before the point and exactly six after,
					// rounding longer fractions, so 12.3456789 is written as 12.345679; a value
					// whose integer part needs more than sixteen digits makes format throw
					// ArithmeticException. A null reading is not put at all, so the field is
					// absent from that row.
					dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.SUBTR_READING_VAL, data.getReading().format(16, 6));
				}

				dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.READING_COND_FLG, data.getReadingCondition());
				
				if(data.getQuantity() != null){
					// Quantity follows the same rule: formatted with six decimals when present and
					// omitted from the row when null.
					dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.SUBTR_QUANTITY, data.getQuantity().format(16, 6));
				}

				dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_INTERVAL_LIST.FINAL_COND_FLG, data.getFinalCondition());
				dataElementList.add(dataElement);
			}

			// Rows are collected in a plain list and installed with one setList call, keeping the
			// order the calculation left them in.
			intervalDataList.setList(dataElementList);
		}
		
		// exceptions
		if (!isNull(output) && !isNull(output.getCalculateSubtractiveIntervalConsumptionExceptionList()) && !output.getCalculateSubtractiveIntervalConsumptionExceptionList().isEmpty()) {

			// Reached only when output exists and holds at least one exception; with no exceptions
			// this call adds no EXCEPTION_LIST to the element.
			ItemList<DataElement> exceptionDataList = element.newList(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_EXCEPTION_LIST.name);
			List<DataElement> exceptionElementList = new ArrayList();

			for (CalculateSubtractiveIntervalConsumptionExceptionListData exception : output.getCalculateSubtractiveIntervalConsumptionExceptionList()) {
				DataElement dataElement = new DataElement();

				// The sequence and previous measurement start date/time locate the exception, and
				// the message category and number identify the message whose parameters follow.
				dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_EXCEPTION_LIST.SEQNO, exception.getSequence());
				dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_EXCEPTION_LIST.PREV_MSRMT_DTTM, exception.getPreviousMeasurementStartDateTime());
				dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_EXCEPTION_LIST.MESSAGE_CAT_NBR, exception.getMessageCategory());
				dataElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_EXCEPTION_LIST.MESSAGE_NBR, exception.getMessageNumber());
				
				// Parameters nest under their own exception's element through dataElement.newList,
				// so each exception keeps its parameters separate; an exception with no parameters
				// gets no PARM_LIST.
				if (!isNull(exception.getMessageParameterList())  && !exception.getMessageParameterList().isEmpty()) {
					
					ItemList<DataElement> exceptionParmList = dataElement.newList(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_PARM_LIST.name);
					List<DataElement> exceptionParmElementList = new ArrayList();
					
					for(MdmMessageParameterData parm : exception.getMessageParameterList()){
						DataElement parmElement = new DataElement();
						
						parmElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_PARM_LIST.PARM_SEQ, parm.getSequence());
						// The raw value is stored together with its parameter type flag, with no
						// conversion in this method.
						parmElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_PARM_LIST.MSG_PARM_VAL, parm.getRawValue());
						parmElement.put(CalculateSubtractiveIntervalConsumptionService_Gen.STRUCTURE.list_PARM_LIST.MSG_PARM_TYP_FLG, parm.getParameterType());
						exceptionParmElementList.add(parmElement);
					}
					
					exceptionParmList.setList(exceptionParmElementList);
					
				}
				exceptionElementList.add(dataElement);
			}

			exceptionDataList.setList(exceptionElementList);
		}
		
		// Runs last, after both lists are rebuilt, so the element handed over already holds the
		// calculated intervals and any exceptions.
		this.setOverrideResultForChange(element);
	}
	
}
