/*
 * Handles a change request for spike checking. It reads the tolerance settings and the input
 * interval rows from the item, and hands them to the session's IdentifySpikes component. It then
 * writes the flag, the percentage and a renumbered copy of the returned rows back into the same
 * item. Both the input and the output lists keep their row order.
 */
package com.norritec.d1.domain.measurement.measurementServices.identifySpikes;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

public class IdentifySpikesService extends IdentifySpikesService_Gen {

	/**
	 * The steps must run in this order: fill the input, call the component, copy its result into
	 * the item, then apply the override.
	 */
	protected void change(DataElement item) throws ApplicationError {
		SpikeCheckInputData inputData = SpikeCheckInputData.Factory.newInstance();
		
		inputData.setInputConditionFlag(item.get(STRUCTURE.SPIKE_COND_FLG));
		inputData.setSpikeTolerancePercentage(item.get(STRUCTURE.SPIKE_PERCENTAGE));
		inputData.setMinimumRequiredSpikeValue(item.get(STRUCTURE.MIN_REQ_SPIKE_VAL));
		// The list is null, not empty, when the item has no IN_IC_LIST rows.
		inputData.setIntervalConsumptionList(getIntervalConsumptionList(item));
		
		SpikeCheckOutputData outputData = IdentifySpikes.Factory.newInstance().identifySpikes(inputData);
		
		copyToOutput(item,outputData);
		
		setOverrideResultForChange(item);
	}
	/*
	 * Get input List & put into InputData set in Business Component

	 */
	private List<ConsumptionAmountAndConditionData> getIntervalConsumptionList(
			DataElement item) {
		ConsumptionAmountAndConditionData intervalConsumptionDataInput = null;
		List<ConsumptionAmountAndConditionData> inputconsumptionList = null;
		
		ItemList<DataElement> intervalConsumptionList = item.getList(STRUCTURE.list_IN_IC_LIST.name);
		// An absent list and a list with zero rows give the same result.
		if (notNull(intervalConsumptionList) && intervalConsumptionList.size() > 0) {
			inputconsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
			// Each row keeps only its condition and value; any SEQNO on the input row is dropped.
			for(DataElement ele : intervalConsumptionList){
				intervalConsumptionDataInput = ConsumptionAmountAndConditionData.Factory.newInstance();
				intervalConsumptionDataInput.setCondition(ele.get(STRUCTURE.list_IN_IC_LIST.MSRMT_COND_FLG));
				intervalConsumptionDataInput.setConsumptionAmount(ele.get(STRUCTURE.list_IN_IC_LIST.MSRMT_VAL));
				inputconsumptionList.add(intervalConsumptionDataInput);
			}
		}
		return inputconsumptionList;
	}
	
	/*
	 * Copy service output to    out_ic_list grid & output fields--SPIKE_FOUND & CALCULATED_SPIKE_PERCENTAGE 

	 */
	private void copyToOutput(DataElement item, SpikeCheckOutputData outputData) {
		int seqNO = 1;
		// Unboxing requires the component to return a non-null spike-found flag.
		item.put(STRUCTURE.SPIKE_FOUND, outputData.getSpikeFound().booleanValue());
		item.put(STRUCTURE.CALCULATED_SPIKE_PERCENTAGE, outputData.getSpikePercentage());
		
		List<ConsumptionAmountAndConditionData> outputconsumptionList = outputData.getIntervalConsumptionList();
		// OUT_IC_LIST is created on the item even when no rows are added afterwards.
		ItemList<DataElement> intervalConsumptionList = item.newList(STRUCTURE.list_OUT_IC_LIST.name);
		List<DataElement> listofDElment = new ArrayList<DataElement>();

		if (notNull(outputconsumptionList) && outputconsumptionList.size() > 0) {
			for(ConsumptionAmountAndConditionData ele : outputconsumptionList){
				DataElement dataElement = new DataElement();
				// put into grid
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.MSRMT_COND_FLG, ele.getCondition());
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.MSRMT_VAL, ele.getConsumptionAmount());
				// Sequence generation for grid
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.SEQNO,seqNO);
				listofDElment.add(dataElement);
				seqNO= seqNO+1;
			}
			// Rows are attached only when the component returned at least one.
			intervalConsumptionList.setList(listofDElment);
		}
		
	}

}
