/*
 * Plain holder for CreateOutboundCommunicationForActivityInputData: five private fields, each with
 * a getter and a setter that assigns the argument directly, with no checks, defaults or copies.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;

public class CreateOutboundCommunicationForActivityInputData_Impl
		extends GenericBusinessComponent
		implements CreateOutboundCommunicationForActivityInputData {
	
	private String serviceProvider;
	/**
	 * bo and businessObjectKey are set independently, and nothing here keeps the key in step with
	 * the business object, so a caller must set both consistently.
	 */
	private BusinessObject bo;
	private BusinessObjectInstanceKey businessObjectKey;
	private ProcessingRoleLookup processingRole;
	/**
	 * A Bool object, so besides its true and false values it is null when never set, and readers
	 * must decide how to treat that.
	 */
	private Bool skipOBCommCreateLogEntry;

	public String getServiceProvider() {
		return serviceProvider;
	}
	@Override
	public void setServiceProvider(String pserviceProvider) {
		serviceProvider = pserviceProvider;
	}
	@Override
	public BusinessObject getBo() {
		return bo;
	}
	@Override
	public void setBo(BusinessObject pbo) {
		bo = pbo;
	}
	@Override
	public BusinessObjectInstanceKey getBusinessObjectKey() {
		return businessObjectKey;
	}
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey pbusinessObjectInstance) {
		businessObjectKey = pbusinessObjectInstance;
	}
	@Override
	public ProcessingRoleLookup getProcessingRole() {
		return processingRole;
	}
	@Override
	public void setProcessingRole(ProcessingRoleLookup pprocessingRole) {
		processingRole = pprocessingRole;
	}

	@Override
	public Bool getSkipOBCommCreateLogEntry() {
		return skipOBCommCreateLogEntry;
	}

	@Override
	public void setSkipOBCommCreateLogEntry(Bool skipOBCommCreateLogEntry) {
		this.skipOBCommCreateLogEntry = skipOBCommCreateLogEntry;
	}
}
