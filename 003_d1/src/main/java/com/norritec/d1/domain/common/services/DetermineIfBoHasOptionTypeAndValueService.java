/*
 * Answers whether a business object has an option of a given type with a given value. change
 * builds the routine's input from the item: the option type flag, the business object found from
 * its code, and the option value. It passes that input to the DetermineIfBoHasOptionTypeAndValue
 * routine and writes the returned Bool to BO_OPTION_FOUND. The two fields carry data between the
 * steps, so input population must come before the routine call, and the call before output
 * population.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.domain.common.data.DetermineIfBoHasOptionTypeAndValueInputData;
import com.norritec.d1.domain.common.routines.DetermineIfBoHasOptionTypeAndValue;
import com.norritec.shared.common.ApplicationError;

public class DetermineIfBoHasOptionTypeAndValueService extends DetermineIfBoHasOptionTypeAndValueService_Gen {
	
	/**
	 * Filled by populateInstantiableBOInputData and then consumed by the routine call in change.
	 */
	private DetermineIfBoHasOptionTypeAndValueInputData detIfBoHasOptionTypeAndValueInputData;
	/**
	 * Holds the routine's answer until populateServiceItemOutputData copies it into the item.
	 */
	private Bool optionFound;
	
	@Override
	protected void change(DataElement item) throws ApplicationError {
		
		populateInstantiableBOInputData(item);
		
		DetermineIfBoHasOptionTypeAndValue detIfBoHasOptionTypeAndValue = DetermineIfBoHasOptionTypeAndValue.Factory.newInstance();
		optionFound = detIfBoHasOptionTypeAndValue.determineIfBoHasOptionTypeAndValue(detIfBoHasOptionTypeAndValueInputData);
		
		populateServiceItemOutputData(item);
		
		setOverrideResultForChange(item);
	}
	
	private void populateInstantiableBOInputData(DataElement item) {
		
		detIfBoHasOptionTypeAndValueInputData = DetermineIfBoHasOptionTypeAndValueInputData.Factory.newInstance();
		
		// The lookup field is cast to the d1 option lookup type that the input data accepts.
		BusinessObjectOptionLookup boOptionFlagLookup = (BusinessObjectOptionLookup) item.get(STRUCTURE.BUS_OBJ_OPT_FLG);
		detIfBoHasOptionTypeAndValueInputData.setBoOptionType(boOptionFlagLookup);
		
		// The business object code is resolved to its entity, and that entity is passed on as is.
		BusinessObject businessObject = new BusinessObject_Id(item.getString(STRUCTURE.BUS_OBJ_CD)).getEntity();
		detIfBoHasOptionTypeAndValueInputData.setBusinessObject(businessObject);
		
		detIfBoHasOptionTypeAndValueInputData.setOptionValue(item.get(STRUCTURE.BUS_OBJ_OPT_VAL));
	}
	
	private void populateServiceItemOutputData(DataElement item) {
		item.put(STRUCTURE.BO_OPTION_FOUND, optionFound);
	}
}
