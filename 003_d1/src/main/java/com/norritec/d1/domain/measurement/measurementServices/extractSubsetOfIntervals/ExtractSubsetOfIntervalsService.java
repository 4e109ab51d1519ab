/*
 * Handles a change request for the subset-of-intervals service. It reads identifiers, date/times,
 * subset bounds and the incoming interval list from the request element, builds the input data and
 * calls the extraction component. It then writes the returned UOM, SPI, start and numbered
 * interval list back into the same element. change runs these steps in sequence and ends by
 * calling setOverrideResultForChange on the element.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

/**
 * This service extracts a subset of intervals based on the input start date/time and interval
 * or end date/time based on the source uom and spi.
 * 
 */
public class ExtractSubsetOfIntervalsService extends
		ExtractSubsetOfIntervalsService_Gen {

	@Override
	protected void change(DataElement item) throws ApplicationError {
		// Get instance of input data interface
		ExtractSubsetOfIntervalsInputData inputData = ExtractSubsetOfIntervalsInputData.Factory.newInstance();
		
		// Each id is built from its request field, and its entity is copied into the input only
		// when notNull accepts the id; otherwise that input property stays unset.
		UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(item.get(STRUCTURE.IDG_UOM_CD));
		MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(item.get(STRUCTURE.IDG_MEASR_COMP_TYPE_CD));
		MeasuringComponent_Id mcId = new MeasuringComponent_Id(item.get(STRUCTURE.IDG_MEASR_COMP_ID));
		
		if (notNull(uomId)) {
			inputData.setUnitOfMeasure(uomId.getEntity());
		}
		
		if (notNull(mcTypeId)) {
			inputData.setMeasuringComponentType(mcTypeId.getEntity());
		}
		
		if (notNull(mcId)) {
			inputData.setMeasuringComponent(mcId.getEntity());
		}
		
		// These values are copied unchanged, including nulls, so the extraction sees whichever
		// subset bounds the request filled.
		inputData.setSecondsPerInterval(item.get(STRUCTURE.IDG_SPI));
		inputData.setStartDateTime(item.get(STRUCTURE.START_DTTM));
		inputData.setSubsetStartDateTime(item.get(STRUCTURE.SUBSET_START_DTTM));
		inputData.setSubsetEndDateTime(item.get(STRUCTURE.SUBSET_END_DTTM));
		inputData.setSubsetNumberOfIntervals(item.get(STRUCTURE.SUBSET_NBR_INTERVALS));
		
		// Copy the consumption list data from service to input data i/f
		inputData.setIntervalConsumptionList(getIntervalConsumptionList(item));
		
		ExtractSubsetOfIntervalsOutputData outputData = 
				ExtractSubsetOfIntervals.Factory.newInstance().extractSubsetOfIntervals(inputData);
		
		copyToOutput(item, outputData);
		
		setOverrideResultForChange(item);
	}
	
	private List<ConsumptionAmountAndConditionData> getIntervalConsumptionList(
			DataElement item) {
		// Converts the request list into consumption entries in the same order; a missing or empty
		// list gives null rather than an empty list.
		ItemList<DataElement> consumptionItemList = item.getList(STRUCTURE.list_IN_IC_LIST.name);
		List<ConsumptionAmountAndConditionData> consumptionList = null;
		ConsumptionAmountAndConditionData consumptionData = null;
		if (notNull(consumptionItemList)
				&& consumptionItemList.size() > 0) {
			consumptionList = new ArrayList<>();
			for(DataElement listItem: consumptionItemList) {
				consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				consumptionData.setCondition(listItem.get(STRUCTURE.list_IN_IC_LIST.MSRMT_COND_FLG));
				consumptionData.setConsumptionAmount(listItem.get(STRUCTURE.list_IN_IC_LIST.MSRMT_VAL));
				consumptionList.add(consumptionData);
			}
		}
		return consumptionList;
	}

	private DataElement copyToOutput(DataElement item,
			ExtractSubsetOfIntervalsOutputData outputData) {
		int sequenceNumber = 1;
		
		// The UOM is dereferenced without a check, so the output must carry a unit of measure; its
		// id is written trimmed.
		item.put(STRUCTURE.CMSO_UOM_CD, outputData.getUnitOfMeasure().getId().getTrimmedValue());
		item.put(STRUCTURE.CMSO_SPI, outputData.getSecondsPerInterval());
		item.put(STRUCTURE.CMSO_START_DTTM, outputData.getStartDateTime());
		
		// The output list is created only when there are entries, so an empty result writes no
		// list element.
		if (notNull(outputData.getConsumptionList())
				&& outputData.getConsumptionList().size() > 0) {
			ItemList<DataElement> outputItemList = item.newList(STRUCTURE.list_OUT_IC_LIST.name);
			for(ConsumptionAmountAndConditionData consumptionData : outputData.getConsumptionList()) {
				DataElement dataElement = outputItemList.newDataElement();
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG, consumptionData.getCondition());
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL, consumptionData.getConsumptionAmount());
				// The post-increment numbers entries 1, 2, 3 and so on, in list order.
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO, sequenceNumber++);
			}
		}
		return item;
	}
}
