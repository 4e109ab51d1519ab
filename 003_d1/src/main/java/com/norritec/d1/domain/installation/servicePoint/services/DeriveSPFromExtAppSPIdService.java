/*
 * Resolves a service point id from a requester code and an external service point id. change
 * copies those two fields from the element into input data and runs DeriveSPFromExtAppSPId. It
 * then writes the resulting service point id, message category, message number and message
 * parameters back into the same element, and sets that element as the override result.
 */
package com.norritec.d1.domain.installation.servicePoint.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.installation.servicePoint.data.DeriveSPFromExtAppSPIdInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DeriveSPFromExtAppSPIdInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.routines.DeriveSPFromExtAppSPId;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

public class DeriveSPFromExtAppSPIdService extends

		DeriveSPFromExtAppSPIdService_Gen {

	/**
	 * Reassigned on every change call; it holds the outputs filled in by deriveSPForActivity.
	 */
	private DeriveSPFromExtAppSPIdInputOutputData inputOuputData;

	protected void change(DataElement element) throws ApplicationError {
		DeriveSPFromExtAppSPIdInputData inputData = DeriveSPFromExtAppSPIdInputData.Factory.newInstance();
		inputOuputData = DeriveSPFromExtAppSPIdInputOutputData.Factory.newInstance();
		DeriveSPFromExtAppSPId deriveSPForActivityInst = DeriveSPFromExtAppSPId.Factory.newInstance();
		inputData.setRequester(element.get(STRUCTURE.D1_SPR_CD));
		inputData.setServicePointExternalId(element.get(STRUCTURE.D1_SP_EXTERNAL_ID));
		deriveSPForActivityInst.deriveSPForActivity(inputData, inputOuputData);
		element.put(STRUCTURE.D1_SP_ID, inputOuputData.getSpId());
		element.put(STRUCTURE.MESSAGE_CAT_NBR, inputOuputData.getMessageCategory());
		element.put(STRUCTURE.MESSAGE_NBR, inputOuputData.getMessageNumber());
		
		// Each parameter string becomes one MESSAGE_PARAM element in MESSAGE_PARAMS_LIST, in the
		// order returned, so two parameters give a two-element list.
		ItemList<DataElement> mesageParamsDataElementItemList = element.newList(STRUCTURE.list_MESSAGE_PARAMS_LIST.name);
		List<DataElement> mesageParams = new ArrayList<DataElement>();
		  DataElement messageParamsDataElement= null ;
		  for(String paramsList:inputOuputData.getMessageParams()){
		  	messageParamsDataElement= new DataElement();
		  	  messageParamsDataElement.put(STRUCTURE.list_MESSAGE_PARAMS_LIST.MESSAGE_PARAM, paramsList);
		  	  mesageParams.add(messageParamsDataElement);
		  }
		  mesageParamsDataElementItemList.setList(mesageParams);
		// The filled input element itself is returned as the result of the change.
		setOverrideResultForChange(element);

	}
}
