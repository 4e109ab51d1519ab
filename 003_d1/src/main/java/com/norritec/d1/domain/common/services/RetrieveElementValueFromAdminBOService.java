/*
 * Reads a business object instance named by its code and key values, then asks a routine for the
 * values of the requested elements and writes them back into the same element. change loads the
 * business object, its schema info and an empty instance. It copies the fields PKVALUE1, PKVALUE2
 * and so on into the instance's key fields and reads the stored instance. It then builds the
 * instance key. retrieveTodoTypeAndTodoRole uses the bo and boKey fields that change has just set,
 * so it must run after them. It sends the element names from ELEMENT_LIST to the
 * RetrieveElementValueFromAdminBO routine and rebuilds ELEMENT_LIST from the reply.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.domain.common.data.ElementData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;
import com.norritec.d1.domain.common.routines.RetrieveElementValueFromAdminBO;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RetrieveElementValueFromAdminBOService extends RetrieveElementValueFromAdminBOService_Gen {

	/**
	 * The fields carry state from change to retrieveTodoTypeAndTodoRole within one call, and each
	 * change call overwrites them.
	 */
	BusinessObject bo;
	BusinessObjectInfo boInfo;
	BusinessObjectInstance boInstance;
	BusinessObjectInstanceKey boKey;
	private String pkValues;
	private Integer i; 

	@Override
	protected void change(DataElement element) throws ApplicationError {

		// The business object code comes from the BUS_OBJ_CD field of the incoming element.
		bo = (BusinessObject) (new BusinessObject_Id(element.getString(STRUCTURE.BUS_OBJ_CD)).getEntity());
		boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId().getIdValue());
		boInstance = BusinessObjectInstance.create(bo.getId().getIdValue());
		
		// Maps each key field to its schema path, and these paths decide where the PKVALUE fields
		// are written.
		Map<String, String> primeKeyElementName = KeySchemaElementExtractor.extractKeySchemaFields(boInfo);
		
		
		// Copy each key value (fields PKVALUE1, PKVALUE2, ...) into the business object instance
		pkValues = "PKVALUE";
		i = 1;
		// The Nth map entry takes PKVALUEN, so the map's iteration order decides which key field
		// gets which value.
		for (Map.Entry<String, String> entry : primeKeyElementName.entrySet()) {

			pkValues = "PKVALUE".concat(i.toString());
			// A path such as "/accountId" becomes " accountId" and then, trimmed, "accountId". If
			// the element has no PKVALUE field for an entry, its value is passed as returned by
			// getString.
			boInstance.set(entry.getValue().replaceFirst("/", " ").trim(), element.getString(new StringField(pkValues)));

			i++;
		}

		// The filled key is used to read the stored instance, which replaces the instance built
		// above.
		boInstance = BusinessObjectDispatcher.read(boInstance, true);
		// The key is built from the document just read, not from the raw PKVALUE strings.
		boKey = new BusinessObjectInstanceKey(boInfo, boInstance.getDocument());
		retrieveTodoTypeAndTodoRole(element);

	}

	/**
	 * Uses the bo and boKey set by change and needs them to be set before it runs.
	 */
	private void retrieveTodoTypeAndTodoRole(DataElement element) {
		RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = RetrieveElementValueFromAdminBO.Factory
				.newInstance();
		RetrieveElementValueFromAdminBOInputData inputData = RetrieveElementValueFromAdminBOInputData.Factory
				.newInstance();
		RetrieveElementValueFromAdminBOInputOutputData inputOutputData = RetrieveElementValueFromAdminBOInputOutputData.Factory
				.newInstance();

		inputData.setBo(bo);
		inputData.setBusinessObjectKey(boKey);
		ItemList elementList = element.getList(STRUCTURE.list_ELEMENT_LIST.name);
		// With no ELEMENT_LIST on the element, the routine is not called and
		// setOverrideResultForChange is skipped.
		if(notNull(elementList)){
			
			List<ElementData> inputElementList = new ArrayList<ElementData>();
			// An empty list still goes to the routine, as an empty element list.
			if (elementList.size() > 0) {
				Iterator iter = elementList.iterator();
	            while(iter.hasNext())
	            {
	                DataElement currentItem = (DataElement) iter.next();
	                ElementData eleData = ElementData.Factory.newInstance();
	                // Only the element name goes to the routine, and values sent with the request
	                // are not passed on.
	                eleData.setElementName(currentItem.getString(STRUCTURE.list_ELEMENT_LIST.ELEMENT_NAME));
					inputElementList.add(eleData);
	            }
			}
	
			inputOutputData.setElements(inputElementList);
			// The routine's returned object replaces the one sent, and the output is read from it.
			inputOutputData = retrieveElementValueFromAdminBO.retrieveElementValueFromAdminBO(inputData,
					inputOutputData);
			List<ElementData> outputElementList = inputOutputData.getElements();
			
			 // Output rows go into a new list created under the same ELEMENT_LIST name as the
			 // request.
			 ItemList<DataElement> finalElementsList = element.newList(STRUCTURE.list_ELEMENT_LIST.name);
			  for(ElementData outputElement : outputElementList)
			  {			
				  // Add one list entry per returned element
				  DataElement dataElement = finalElementsList.newDataElement();
				 
				  dataElement.put(STRUCTURE.list_ELEMENT_LIST.ELEMENT_NAME	, outputElement.getElementName());				  
				  
				  // A null value is left out, so that row carries only its element name.
				  if(notNull(outputElement.getElementValue())){
					  dataElement.put(STRUCTURE.list_ELEMENT_LIST.ELEMENT_VALUE	, outputElement.getElementValue());				  
				  }				  
			  }
			  // Runs only after the output list has been built, and only when an input list was
			  // present.
			  setOverrideResultForChange(element);
		}
	}
}
