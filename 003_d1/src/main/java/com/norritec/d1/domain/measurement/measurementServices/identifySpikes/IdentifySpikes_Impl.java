package com.norritec.d1.domain.measurement.measurementServices.identifySpikes;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleSubVariablesData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
*  Description
*  This service checks whether the input consumption list has any of the value as very large number.
*  It compares the first and the third highest consumption values in an Array to calculate the spike in consumption.
*  
*/
public class IdentifySpikes_Impl extends GenericBusinessComponent implements IdentifySpikes {
	private static final int HUNDRED = 100;
	private String inputConditionFlag = null;
	private SpikeCheckInputData inputData = null;
	/**
	 * Created once per instance and filled by evaluateSpike. spikePercentage is set only when a
	 * spike is found, and is otherwise left unset.
	 */
	private SpikeCheckOutputData outputData = SpikeCheckOutputData.Factory.newInstance();
	/**
	 * Field whose rounding context and scale are used for every step of the spike calculation.
	 */
	private String fieldName = "MSRMT_VAL";

	private static final String HIGH_SPIKE_CONSUMPTION_TRC = "HIGH_SPIKE_CONSUMPTION_TRC";
	private static final String THIRD_HIGH_SPIKE_CONSUMPTN_TRC = "THIRD_HIGH_SPIKE_CONSUMPTN_TRC";
	private static final String SPIKE_PERCENT_TRC = "SPIKE_PERCENT_TRC";
	/**
	 * evaluateSpike appends trace entries here and getVeeSubTrace exposes them. Nothing in this
	 * class clears the list.
	 */
	List<VeeRuleSubVariablesData> spikeData = new ArrayList();
	
	public SpikeCheckOutputData identifySpikes(
		SpikeCheckInputData spikeCheckInputData) {	
		inputData = spikeCheckInputData ;		
		inputConditionFlag = inputData.getInputConditionFlag();
		
		// Validate Input
		//If input is null or empty...
		if (isNull(inputData.getIntervalConsumptionList()) || (inputData.getIntervalConsumptionList().isEmpty() )) {
			addError(MessageRepository.consumptionListMustHaveOneRow());
		}
		
		if (isNull(inputData.getSpikeTolerancePercentage())) {
			addError(MessageRepository.spikeTolerancePercentMustBeSpecified());
		}		
		
		if (isNull(inputConditionFlag)) {
			addError(MessageRepository.inputConditionFlagMustBeSpecified());
		}				
		evaluateSpike(inputData.getIntervalConsumptionList());		
		return outputData;
	}
	
	public List<VeeRuleSubVariablesData> getVeeSubTrace(){
		return spikeData; 
	}
	
	private void evaluateSpike(List<ConsumptionAmountAndConditionData> consumptionList) {
		BigDecimal spike = BigDecimal.ZERO;
		BigDecimal firstMinusThirdSpikeValue = BigDecimal.ZERO;
		BigDecimal firstMinusThirdMultipliedSpikeValue = BigDecimal.ZERO;
		BigDecimal highestConsumptionAmount = BigDecimal.ZERO;
		RoundingHelper rh = RoundingHelper.Factory.newInstance();

		List<Double> sortedList = new ArrayList(); //For distinct values
		List<Double> sortedListWithDup = new ArrayList();
		
		// Amounts are compared as doubles. sortedList keeps each value once, while
		// sortedListWithDup keeps every entry, so 5,5,9 gives [5,9] and [5,5,9].
		for (ConsumptionAmountAndConditionData consumptionData: consumptionList){
			if(!sortedList.contains(consumptionData.getConsumptionAmount().doubleValue())){
				sortedList.add(consumptionData.getConsumptionAmount().doubleValue());
			}
			sortedListWithDup.add(consumptionData.getConsumptionAmount().doubleValue());
		}

		Collections.sort(sortedListWithDup);
		//Spike is calculated only with at least 3 values overall and more than one distinct value, otherwise it remains zero
		if (sortedListWithDup.size() >= 3 && sortedList.size() > 1){
			Collections.sort(sortedList);//Highest value is at the end
			highestConsumptionAmount= BigDecimal.valueOf(sortedList.get(sortedList.size()-1));
			
			//If a minimum spike value is specified, the highest consumption must reach it for further processing
			if (isNull(inputData.getMinimumRequiredSpikeValue()) || highestConsumptionAmount.compareTo(inputData.getMinimumRequiredSpikeValue()) >= 0){
				//retrieve third highest consumption value
				BigDecimal nextHighestConsumptionAmt = retrieveNextHighestConsumptionAmt(highestConsumptionAmount,sortedListWithDup,sortedList);
				// A zero third value cannot be used as a divisor; that case goes to the branch below.
				if (notNull(nextHighestConsumptionAmt) && (nextHighestConsumptionAmt.compareTo(BigDecimal.ZERO)!= 0)){
					spikeData.add(getSubTraceDataForArray(HIGH_SPIKE_CONSUMPTION_TRC, highestConsumptionAmount.toString())); //Highest Spike Consumption.
					spikeData.add(getSubTraceDataForArray(THIRD_HIGH_SPIKE_CONSUMPTN_TRC, nextHighestConsumptionAmt.toString())); //nextHighestConsumptionAmt

					//Get calculation context for MSRMT_VAL
					 MathContext mathContext = rh.getContext(fieldName);

					//Start Spike Calculation for 3 Highest values.
					 firstMinusThirdSpikeValue = highestConsumptionAmount.subtract(nextHighestConsumptionAmt, mathContext );//first minus third Spike Value
					 // Each intermediate result is rounded to the MSRMT_VAL scale, so rounding
					 // happens before the division, not only at the end.
					 firstMinusThirdSpikeValue = rh.scaleValue(fieldName, firstMinusThirdSpikeValue); //alter margin applied
					 firstMinusThirdMultipliedSpikeValue = firstMinusThirdSpikeValue.multiply(new BigDecimal(HUNDRED), mathContext);//Spike Value * 100
					 firstMinusThirdMultipliedSpikeValue = rh.scaleValue(fieldName, firstMinusThirdMultipliedSpikeValue); //alter margin applied
					 // Example with 10,20,20,50: (50-10)*100/10 = 400.
					 spike = firstMinusThirdMultipliedSpikeValue.divide(nextHighestConsumptionAmt,mathContext); //(Spike Value * 100)/third Highest value
					 spike = rh.scaleValue(fieldName, spike); //alter margin applied
					 spikeData.add(getSubTraceDataForArray(SPIKE_PERCENT_TRC, spike.toString())); //spike
				}
				else if (notNull(nextHighestConsumptionAmt) && nextHighestConsumptionAmt.compareTo(BigDecimal.ZERO) ==  0){
					spikeData.add(getSubTraceDataForArray(HIGH_SPIKE_CONSUMPTION_TRC, highestConsumptionAmount.toString())); //Highest Spike Consumption.
					spikeData.add(getSubTraceDataForArray(THIRD_HIGH_SPIKE_CONSUMPTN_TRC, nextHighestConsumptionAmt.toString())); //nextHighestConsumptionAmt

					//Get calculation context for MSRMT_VAL
					 MathContext mathContext = rh.getContext(fieldName);

					//Start Spike Calculation for 3 Highest values.
					 firstMinusThirdSpikeValue = highestConsumptionAmount.subtract(nextHighestConsumptionAmt, mathContext );//first minus third Spike Value
					 firstMinusThirdSpikeValue = rh.scaleValue(fieldName, firstMinusThirdSpikeValue); //alter margin applied
					 firstMinusThirdMultipliedSpikeValue = firstMinusThirdSpikeValue.multiply(new BigDecimal(HUNDRED), mathContext);//Spike Value * 100
					 firstMinusThirdMultipliedSpikeValue = rh.scaleValue(fieldName, firstMinusThirdMultipliedSpikeValue); //alter margin applied
					 // The divisor 1 stands in for the zero third value, so 0,0,100 gives
					 // (100-0)*100 = 10000.
					 spike = firstMinusThirdMultipliedSpikeValue.divide(BigDecimal.valueOf(1L),mathContext); //(Spike Value * 100)
					 spike = rh.scaleValue(fieldName, spike); //alter margin applied
					 spikeData.add(getSubTraceDataForArray(SPIKE_PERCENT_TRC, spike.toString())); //spike
				}
			}
		}

		//A spike is found when the spike percent exceeds the tolerance percentage
		if (notNull(spike) && spike.compareTo(inputData.getSpikeTolerancePercentage()) > 0) {
			outputData.setIntervalConsumptionList(getOutputConsumptionList(highestConsumptionAmount));
			outputData.setSpikeFound(Boolean.TRUE);
			outputData.setSpikePercentage(spike);
			return;		
		}	
		// no spike found: return the input list unchanged
		outputData.setIntervalConsumptionList(inputData.getIntervalConsumptionList());
		outputData.setSpikeFound(Boolean.FALSE);
		return;
	}
	
	/**
	 * Expects both lists in ascending order, with sortedListWithDup holding at least three entries
	 * and sortedList at least two. Returns null when the third-highest entry equals the highest,
	 * e.g. 1,9,9,9.
	 */
	private BigDecimal retrieveNextHighestConsumptionAmt(BigDecimal highestConsumptionAmount, List<Double> sortedListWithDup, List<Double> sortedList) {
		// For 10,20,20,50 this check value is 20, but the value returned below is the
		// third-highest distinct value, 10.
		BigDecimal nextHighestConsumptionAmt = BigDecimal.valueOf(sortedListWithDup.get(sortedListWithDup.size()-3)); //second last third value in an ascending order
		//Checks whether the highest spike value is same as the 3rd value
		if ((highestConsumptionAmount.compareTo(nextHighestConsumptionAmt)) == 0){			
			return null;
		}
		//if list size is 2, that is two distinct values beside the multiple occurrences...
		if (sortedList.size() == 2){
			// With two distinct values the lower one is returned, e.g. 4,9,9 gives 4 and 0,0,100
			// gives 0.
			return BigDecimal.valueOf(sortedList.get(sortedList.size()-2)); //second last value in an ascending order
		}
		return BigDecimal.valueOf(sortedList.get(sortedList.size()-3)); //Last third value in an ascending order

	}

	/**
	 * Method used to populate trace information pertaining to description and value.
	 * 
	 * @param fieldNameStr
	 * @param value
	 * @return
	 */
	private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldNameStr, String value) {
		VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory.newInstance();
		// Each trace entry calls the label service once, so a computed spike costs three service
		// calls.
		String fieldDesc=retrieveFieldDescription(fieldNameStr);
		veeRuleTraceVariablesData.setDescription(fieldDesc);
		if (notBlank(value)){
			veeRuleTraceVariablesData.setValue(value);
		}
		else{
			// A blank value is recorded as the text "NULL".
			veeRuleTraceVariablesData.setValue("NULL");
		}
		return veeRuleTraceVariablesData;
		}
	
	/**
	 * Method used to retrieve labels from database by using Business service 'F1-GetFieldLabel'.
	 * 
	 * @param fieldNameStr
	 * @return
	 */
	private String retrieveFieldDescription(String fieldNameStr){
		// The trace description is the field's long label, not the field code.
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldNameStr);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}
	

	/**
	 * Builds the output consumption list: entries equal to the highest value get the condition
	 * from the input condition flag, the rest keep their own condition.
	 * 
	 * @param highestValue
	 * @return
	 */
	private List<ConsumptionAmountAndConditionData> getOutputConsumptionList(BigDecimal highestValue){
		ConsumptionAmountAndConditionData consumptionData = null;
		List<ConsumptionAmountAndConditionData> outputConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		// Every entry equal in value to the highest amount gets inputConditionFlag. compareTo
		// ignores scale, so 100 and 100.00 both match.
		for (ConsumptionAmountAndConditionData inputConsumption : inputData.getIntervalConsumptionList()){
			// New objects are built, so the entries of the input list are not modified.
			consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
			if (inputConsumption.getConsumptionAmount().compareTo(highestValue) == 0){
				//If it is the maximum spike value, the condition is set as specified in the inputConditionFlag
				consumptionData.setCondition(inputConditionFlag);

			}else{
			//Otherwise the condition is kept as it is in the input
			consumptionData.setCondition(inputConsumption.getCondition());
			}
			consumptionData.setConsumptionAmount(inputConsumption.getConsumptionAmount());	
			outputConsumptionList.add(consumptionData);
		}
		return outputConsumptionList;
	}
}
