/*
 * Adapts a service data element to the ShiftIntervals business component. change reads the request
 * fields into a fresh ShiftIntervalsInputData and calls shiftIntervals. It then writes any
 * non-null results back into the same element as CMSO_ fields and an output interval list. Input
 * and output are held in instance fields between these steps, so prepareInputData must run before
 * the call, and the output field must be assigned before populateOutputConsumptionList reads it.
 */
package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShiftIntervalsService extends ShiftIntervalsService_Gen {
	/**
	 * Replaced on every change call by prepareInputData; the prepare helpers each fill part of it
	 * through this field.
	 */
	private ShiftIntervalsInputData shiftIntervalsInputData;
	/**
	 * Result of the latest shiftIntervals call; populateOutputConsumptionList reads it, so it must
	 * be assigned first.
	 */
	private ShiftIntervalsOutputData shiftIntervalsOutputData;
	private UnitOfMeasureD1 targetUom;
	private TimeInterval targetSpi;

	@Override
	protected void change(DataElement element) {

		// Must run before the call because it builds the input object that the next lines pass in.
		prepareInputData(element);

		ShiftIntervals sh = ShiftIntervals.Factory.newInstance();
		shiftIntervalsOutputData = sh.shiftIntervals(shiftIntervalsInputData);

		// A null result leaves all output fields untouched, but the override result below is still
		// set on every path.
		if (notNull(shiftIntervalsOutputData)) {
			if (notNull(shiftIntervalsOutputData.getStartDateTime())) {
				element.put(STRUCTURE.CMSO_START_DTTM, shiftIntervalsOutputData.getStartDateTime());
			}

			// Checking the id as well as the unit keeps a unit without an id from writing
			// CMSO_UOM_CD.
			if (notNull(shiftIntervalsOutputData.getUnitOfMeasure())
					&& notNull(shiftIntervalsOutputData.getUnitOfMeasure().getId())) {
				element.put(STRUCTURE.CMSO_UOM_CD, shiftIntervalsOutputData.getUnitOfMeasure().getId());
			}

			if (notNull(shiftIntervalsOutputData.getSecondsPerInterval())) {
				element.put(STRUCTURE.CMSO_SPI, shiftIntervalsOutputData.getSecondsPerInterval());
			}

			populateOutputConsumptionList(element);
		}

		setOverrideResultForChange(element);
	}

	private void populateOutputConsumptionList(DataElement element) {
		// Numbers follow the output list's order from 1; three consumptions get 1, 2 and 3.
		int sequenceNumber = 1;
		// A null or empty list creates no OUT_IC_LIST at all, not an empty one.
		if (notNull(shiftIntervalsOutputData.getIntervalConsumptions())
				&& shiftIntervalsOutputData.getIntervalConsumptions().size() > 0) {
			ItemList<DataElement> outList = element.newList(STRUCTURE.list_OUT_IC_LIST.name);

			for (Iterator<ConsumptionAmountAndConditionData> iter = shiftIntervalsOutputData.getIntervalConsumptions().iterator(); iter.hasNext();) {
				ConsumptionAmountAndConditionData consumption = iter.next();
				DataElement consumptionElem = outList.newDataElement();
				consumptionElem.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL, consumption.getConsumptionAmount());
				consumptionElem.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG, consumption.getCondition());
				consumptionElem.put(STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO, sequenceNumber++);
			}
		}
	}

	/**
	 * Order matters: the input object is created first because every helper below sets values on
	 * this field.
	 */
	private void prepareInputData(DataElement element) {
		shiftIntervalsInputData = ShiftIntervalsInputData.Factory.newInstance();
		prepareUomSpiIdentificationGroupData(element);

		shiftIntervalsInputData.setStartDateTime(element.get(STRUCTURE.START_DTTM));
		// Builds the id from TARGET_UOM_CD as read, without trimming or a blank check, and passes
		// the looked-up entity on.
		targetUom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(element.getString(STRUCTURE.TARGET_UOM_CD)).getEntity();
		shiftIntervalsInputData.setTargetUom(targetUom);
		targetSpi =  element.get(STRUCTURE.TARGET_SPI);
		shiftIntervalsInputData.setTargetSpi(targetSpi);
		prepareInputIntervalConsumptionList(element.getList(STRUCTURE.list_IN_IC_LIST.name));
		shiftIntervalsInputData.setNewStartDateTime(element.get(STRUCTURE.NEW_START_DTTM));
	}

	/**
	 * Copies each row's MSRMT_VAL and MSRMT_COND_FLG into a new consumption object in row order; a
	 * null list gives an empty list, so the input never gets null here.
	 */
	private void prepareInputIntervalConsumptionList(ItemList<DataElement> itemList) {
		List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		if (itemList != null) {
			Iterator<DataElement> iterator = itemList.iterator();

			while(iterator.hasNext()){
				DataElement dataElement = iterator.next();
				ConsumptionAmountAndConditionData intervalConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				intervalConsumptionData.setConsumptionAmount(dataElement.get(STRUCTURE.list_IN_IC_LIST.MSRMT_VAL));
				intervalConsumptionData.setCondition(dataElement.getString(STRUCTURE.list_IN_IC_LIST.MSRMT_COND_FLG));
				intervalConsumptionList.add(intervalConsumptionData);
			}

		}
		shiftIntervalsInputData.setIntervalConsumptions(intervalConsumptionList);
	}

		/**
		 * Builds the identification group from the IDG_ fields. The unit, the measuring component
		 * type and the measuring component are each looked up only when their code is non-blank,
		 * while the SPI is always set as read.
		 */
		private void prepareUomSpiIdentificationGroupData(DataElement element) {
			String identificationGroupUom = null;
			String measuringComponentType = null;
			String mcId = null;
			// This ZERO default is overwritten by the IDG_SPI read below before it is used.
			TimeInterval identificationGroupSpi = TimeInterval.ZERO;

			UomSpiIdentificationData identificationGroup = UomSpiIdentificationData.Factory.newInstance();

			identificationGroupUom = element.getString(STRUCTURE.IDG_UOM_CD);
			identificationGroupSpi = element.get(STRUCTURE.IDG_SPI);

	    		if (!isBlankOrNull(identificationGroupUom)) {
	    	        // The unit code and the measuring component id are trimmed before lookup; the
	    	        // component type code below is not.
	    	        UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(identificationGroupUom.trim());
	    	            if (notNull(uomId)) {
	    	                identificationGroup.setUnitOfMeasure((UnitOfMeasureD1) uomId.getEntity());
	    	    		 }
	    			}
	    			identificationGroup.setSpi(identificationGroupSpi);

			measuringComponentType = element.get(STRUCTURE.IDG_MEASR_COMP_TYPE_CD);
	    		if (!isBlankOrNull(measuringComponentType)) {
	    	        MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(measuringComponentType);
	    	        if (notNull(mcTypeId)) {
	    	            identificationGroup.setMeasuringComponentType((MeasuringComponentType) mcTypeId.getEntity());
	    	    		 }
	    			}

	    		mcId = element.get(STRUCTURE.IDG_MEASR_COMP_ID);
				if (!isBlankOrNull(mcId)) {
					MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(mcId.trim());
					if (notNull(measuringComponentId)) {
		    	            identificationGroup.setMeasuringComponent((MeasuringComponent) measuringComponentId.getEntity());
		    	    		 }
		    			}

				// Attached even when no member could be looked up, so the input always carries an
				// identification group.
				shiftIntervalsInputData.setUomSpiIdentificationData(identificationGroup);
	}

}
