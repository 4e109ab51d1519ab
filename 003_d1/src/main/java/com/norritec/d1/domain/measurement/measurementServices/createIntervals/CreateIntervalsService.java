/*
 * Handles a change request for interval creation. change reads codes, times, count, quantity and
 * flag from the request element into a CreateIntervalsInputData and calls the CreateIntervals
 * component. copyToOutput then writes the unit, interval length, start time and one list row per
 * consumption entry back into the same element. A missing quantity or flag is replaced by a
 * default before the call.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

import com.ibm.icu.math.BigDecimal;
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

public class CreateIntervalsService extends CreateIntervalsService_Gen {
	protected void change(DataElement item) throws ApplicationError {
		CreateIntervalsOutputData outputData = null;
		CreateIntervalsInputData inputData = CreateIntervalsInputData.Factory
				.newInstance();

		// Ids are built even for absent codes; the notNull checks below decide whether an entity
		// is looked up.
		UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(
				item.get(STRUCTURE.IDG_UOM_CD));
		MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(
				item.get(STRUCTURE.IDG_MEASR_COMP_TYPE_CD));
		MeasuringComponent_Id mcId = new MeasuringComponent_Id(
				item.get(STRUCTURE.IDG_MEASR_COMP_ID));

		// An id that counts as null leaves the input field unset, so the component receives null
		// for that reference.
		if (notNull(uomId)) {
			inputData.setUnitOfMeasure((UnitOfMeasureD1) uomId.getEntity());
		}
		if (notNull(mcTypeId)) {
			inputData.setMeasuringComponentType((MeasuringComponentType) mcTypeId
					.getEntity());
		}
		if (notNull(mcId)) {
			inputData
					.setMeasuringComponent((MeasuringComponent) mcId.getEntity());
		}
		inputData.setSecondsPerInterval(item
				.get(STRUCTURE.IDG_SPI));
		inputData.setStartDateTime(item.get(STRUCTURE.START_DTTM));
		inputData.setEndDateTime(item.get(STRUCTURE.END_DTTM));
		inputData.setNumberOfIntervals(item
				.get(STRUCTURE.D1_NBR_INTERVALS));
		// No measurement value means zero, so the component always receives a non-null quantity.
		if (isNull(item.get(STRUCTURE.MSRMT_VAL))) {
			inputData.setIntervalQuantity(BigDecimal.ZERO);
		} else {
			inputData.setIntervalQuantity(item
					.get(STRUCTURE.MSRMT_VAL));
		}
		// Defaults the condition to the text "normal" when the request has none.
		if (isNull(item.get(STRUCTURE.MSRMT_COND_FLG))) {
			inputData.setConditionFlag("normal");
		} else {
			inputData.setConditionFlag(item
					.get(STRUCTURE.MSRMT_COND_FLG));
		}
		outputData = CreateIntervals.Factory.newInstance().createIntervals(
				inputData);

		copyToOutput(item, outputData);

		// Called last, once every output field is on the item.
		setOverrideResultForChange(item);
	}

	private void copyToOutput(DataElement item, CreateIntervalsOutputData outputData) {
		// Row numbers start at 1 and rise by one per entry, so three entries get 1, 2 and 3.
		int sequenceNumber = 1;
		ItemList itemList = null;

		// Single Properties
		item.put(STRUCTURE.CMSO_UOM_CD, outputData.getUnitOfMeasure().getId().getTrimmedValue());
		item.put(STRUCTURE.CMSO_SPI, outputData.getSecondsPerInterval());
		item.put(STRUCTURE.CMSO_START_DTTM, outputData.getStartDateTime());

		// The list element is created only when entries exist; a null or empty consumption list
		// leaves OUT_IC_LIST out of the response.
		if (notNull(outputData.getConsumptionList()) && 
				outputData.getConsumptionList().size() > 0) {
			itemList = item.newList(STRUCTURE.list_OUT_IC_LIST.name);
			for (ConsumptionAmountAndConditionData consumptionData : outputData
					.getConsumptionList()) {
				DataElement dataElement = itemList.newDataElement();
				// Single Properties
				dataElement
						.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG,
								consumptionData.getCondition());
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL,
						consumptionData.getConsumptionAmount());
				//Simple sequence number
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO,
						sequenceNumber++);
			}
		}
	}
}
