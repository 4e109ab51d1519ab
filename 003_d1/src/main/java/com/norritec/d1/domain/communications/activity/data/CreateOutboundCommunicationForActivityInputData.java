/*
 * Declares the input for creating an outbound communication for an activity: a service provider
 * string, a business object and its instance key, a processing role and the
 * skipOBCommCreateLogEntry flag. Callers get an instance from Factory, fill these properties and
 * pass the object on.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;

public interface CreateOutboundCommunicationForActivityInputData extends BusinessComponent {

	public String getServiceProvider();
	
	public void setServiceProvider(String serviceProvider);
	
	public BusinessObject getBo();
	
	public void setBo(BusinessObject bo);
	
	public BusinessObjectInstanceKey getBusinessObjectKey();
	
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
	
	public ProcessingRoleLookup getProcessingRole();
	
	public void setProcessingRole(ProcessingRoleLookup processingRole);
	
	public Bool getSkipOBCommCreateLogEntry();
	
	public void setSkipOBCommCreateLogEntry(Bool skipOBCommCreateLogEntry);
	
	class Factory {
		/**
		 * Goes through the session rather than new, so the implementation returned is whatever the
		 * session supplies for this interface.
		 */
		public static CreateOutboundCommunicationForActivityInputData newInstance() {
			return SessionHolder.getSession()
					.getBusinessComponent(CreateOutboundCommunicationForActivityInputData.class);
		}
	}
}
