/*
 * Fills a settlement-unit factor lookup request from the incoming data element and writes the
 * result back into it. change builds a MultiVariableFactorProcessorInputData from the element's
 * settlement unit, measuring component, period and switch fields. It resolves the
 * MultiVariableFactor named by code and calls its retrieveFactorValues. It then copies the gap
 * flag, factor class, dimension combination number and the FACTOR_VALUES rows onto the same
 * element.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorOutputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.List;

public class MultiVariableFactorProcessorService extends  MultiVariableFactorProcessorService_Gen{
	/**
	 * Method to retrieve the factor value for multivariable factor
	 */
	@Override
	protected void change(@SuppressWarnings("hiding") DataElement element) {
		// The input object is filled before the factor is resolved, so the entity lookups below
		// run even when the factor code matches nothing.
		MultiVariableFactorProcessorInputData inputData = MultiVariableFactorProcessorInputData.Factory.newInstance();
		// The settlement unit and measuring component are passed as entities, resolved from their
		// id strings through getEntity, not as raw codes.
		inputData.setSettUnit(
                (SettlementUnit) new SettlementUnit_Id(element.get(STRUCTURE.SETT_UNIT_CD)).getEntity());
		inputData.setMeasuringComponent((MeasuringComponent) new MeasuringComponent_Id(element.get(STRUCTURE.MEASR_COMP_ID)).getEntity());
		inputData.setPeriodStartDateTime(element.get(STRUCTURE.PERIOD_START_DTTM));
		inputData.setPeriodEndDateTime(element.get(STRUCTURE.PERIOD_END_DTTM));
		inputData.setFillGaps(element.get(STRUCTURE.FILL_GAPS_SW));
		inputData.setErrorIfNoValue(element.get(STRUCTURE.ERROR_IF_NO_VALUE_SW));
		// When the code resolves to no factor, the whole block is skipped and the element goes
		// back without any output fields set.
		MultiVariableFactor multiVarFactor=((MultiVariableFactor) new MultiVariableFactor_Id(element.get(STRUCTURE.MULTI_VAR_FACTOR_CD)).getEntity());
		if (!isNull(multiVarFactor)) {
			MultiVariableFactorProcessorOutputData outputData= multiVarFactor.retrieveFactorValues(inputData);
			// The gap flag and factor class are written before the sequence check, so the caller
			// sees them even when no dimension combination matched.
			element.put(STRUCTURE.FOUND_GAP_SW, outputData.getFoundGap());
			element.put(STRUCTURE.MULTI_VAR_FACTOR_CLASS,outputData.getFactorClassUsed());
			// A null sequence number ends the call early. DIM_COMB_SEQ_NO and FACTOR_VALUES stay
			// unset, and setOverrideResultForChange is not reached.
			if(null==outputData.getDimCombSeqNum())
				return;
			element.put(STRUCTURE.DIM_COMB_SEQ_NO, outputData.getDimCombSeqNum());
			setFactorValues(element, outputData);
			this.setOverrideResultForChange(element);
		}

	}

	/**
	 * Fills the factor values list of the data element from the output data fields
	 * @param dataElement
	 * @param factorProcessorOutput
	 */
	private void setFactorValues(DataElement dataElement, MultiVariableFactorProcessorOutputData factorProcessorOutput) {
	    // The list is created on the element first, so it exists even when no values come back.
	    // setList is only called when at least one value is present.
	    ItemList<DataElement> listFactorValues = dataElement.newList(STRUCTURE.list_FACTOR_VALUES.name);
		List<DataElement> list = new ArrayList<>();
		List<FactorValues> factorValuesList = factorProcessorOutput.getFactorValues();
		if (factorValuesList != null && !factorValuesList.isEmpty()) {
			for (FactorValues factorValue : factorValuesList) {
				// Each FactorValues becomes one new row holding the same six fields, added in the
				// order the output data returns them.
				DataElement element = new DataElement();
				element.put(STRUCTURE.list_FACTOR_VALUES.NUM_VAL, factorValue.getNumericValue());
				element.put(STRUCTURE.list_FACTOR_VALUES.STRING_VALUE, factorValue.getStringValue());
				element.put(STRUCTURE.list_FACTOR_VALUES.EFF_DTTM, factorValue.getEffectiveDateTime());
				element.put(STRUCTURE.list_FACTOR_VALUES.START_DTTM, factorValue.getStartDateTime());
				element.put(STRUCTURE.list_FACTOR_VALUES.END_DTTM, factorValue.getEndDateTime());
				element.put(STRUCTURE.list_FACTOR_VALUES.GAP_INDICATOR_SW, factorValue.getGapIndicator());
				list.add(element);
			}
		    listFactorValues.setList(list);
		}
	}

}
