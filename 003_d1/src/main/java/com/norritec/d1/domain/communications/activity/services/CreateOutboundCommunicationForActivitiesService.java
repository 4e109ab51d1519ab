/*
 * Gathers the inputs for an outbound communication about an activity from a page-maintenance data
 * element, runs the outbound communication routine, and copies its results back. change creates
 * the input object and populateInputValues fills it from the request, reading the stored business
 * object by activity id to build its key. change then calls the routine and runs
 * populateOutputValues only when the routine returns something. Both helpers work on the inputData
 * and outputData fields, so change must create inputData before populateInputValues runs.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.communications.activity.data.CreateOutboundCommunicationForActivityInputData;
import com.norritec.d1.domain.communications.activity.data.CreateOutboundCommunicationForActivityOutputData;
import com.norritec.d1.domain.communications.activity.routines.CreateOutboundCommunicationForActivity;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class CreateOutboundCommunicationForActivitiesService extends CreateOutboundCommunicationForActivitiesService_Gen {
	/**
	 * Per-call state shared between change and the two helpers; change replaces both on every
	 * call, so nothing from an earlier call is reused.
	 */
	private CreateOutboundCommunicationForActivityInputData inputData = null;
	private CreateOutboundCommunicationForActivityOutputData outputData = null;
	private static final Logger logger = LoggerFactory.getLogger(CreateOutboundCommunicationForActivitiesService.class);
	 
  @Override
  protected void change(DataElement dataElement) throws ApplicationError {
	  	// This must come before populateInputValues, which writes into this object through the
	  	// field.
	  	inputData = CreateOutboundCommunicationForActivityInputData.Factory.newInstance();
		CreateOutboundCommunicationForActivity createOutboundCommunicationForActivities = CreateOutboundCommunicationForActivity.Factory.newInstance();
		populateInputValues(dataElement);
		outputData = createOutboundCommunicationForActivities.createOutboundCommunication(inputData);
		// A null result leaves IS_OUTBOUND_COMM_CREATED and D1_COMM_ID as the caller sent them.
		if(notNull(outputData)){
			populateOutputValues(dataElement);
		}
		// This runs on both paths, so the element is handed on whether or not outputs were copied.
		setOverrideResultForChange(dataElement);
	}

	private void populateInputValues(DataElement dataElement) {
		// The processing role is optional; when it is absent, the input keeps whatever role its
		// factory gave it.
		ProcessingRoleLookup inputProcessingRoleLookup = dataElement.get(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.PROC_ROLE_FLG);
		if(notNull(inputProcessingRoleLookup)){
			inputData.setProcessingRole(inputProcessingRoleLookup);
		}
		// The business object code picks which business object to instantiate, and the activity id
		// set next is the key that read uses to load the stored record.
		BusinessObjectInstance boInstance = BusinessObjectInstance.create((String)dataElement.get(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.BUS_OBJ_CD));
		boInstance.set("activityId", (String)dataElement.get(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.D1_ACTIVITY_ID));
		boInstance = BusinessObjectDispatcher.read(boInstance);
		BusinessObject bo = boInstance.getBusinessObject();
		// Schema info is looked up by the id of the business object that was read back, then
		// paired with its document to form the key the routine receives.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId().getIdValue());
		BusinessObjectInstanceKey boKey = new BusinessObjectInstanceKey(boInfo, boInstance.getDocument());
		// The business object entity is resolved on its own from the same code field.
		inputData.setBo(new BusinessObject_Id((String)dataElement.get(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.BUS_OBJ_CD)).getEntity());
		inputData.setBusinessObjectKey(boKey);
		if(notNull(dataElement.get(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.D1_SERVICE_PROVIDER))){
			inputData.setServiceProvider((String)dataElement.get(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.D1_SERVICE_PROVIDER));
		}
		//to disable the logging for the output bound communication
		if(isNull(dataElement.get(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.D1_SKIP_OBCOMM_CREATE_LOGENTRY))){
			// A missing flag defaults to false, so the log entry is created unless the caller asks
			// to skip it.
			inputData.setSkipOBCommCreateLogEntry(Bool.FALSE);
		}
		else{
		    inputData.setSkipOBCommCreateLogEntry(dataElement.get(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.D1_SKIP_OBCOMM_CREATE_LOGENTRY));
		}
	}

	/**
	 * Copies the created flag and communication id into the element, using the same field
	 * constants the caller reads back.
	 */
	private void populateOutputValues(DataElement dataElement) {
		dataElement.put(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.IS_OUTBOUND_COMM_CREATED, outputData.getIsOutboundCommunicationCreated());
		dataElement.put(CreateOutboundCommunicationForActivitiesService_Gen.STRUCTURE.D1_COMM_ID, outputData.getOutboundCommunicationId());
	}
}
