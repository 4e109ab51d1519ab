/*
 * Declares the input for retrieving a maintenance object log: a LogEntryTypeLookup, the
 * BusinessObject and a BusinessObjectInstance, with a Factory that gets instances from the current
 * session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public interface RetrieveMaintenanceObjectLogInputData extends BusinessComponent {
	
	LogEntryTypeLookup getLogEntryType();
	void setLogEntryType(LogEntryTypeLookup logEntryType);

	/**
	 * Set separately from the instance below; nothing on this interface ties the instance to the
	 * business object.
	 */
	BusinessObject getBusinessObject();
	void setBusinessObject(BusinessObject bo);
	
	BusinessObjectInstance getBusinessObjectInstance();	
	void setBusinessObjectInstance(BusinessObjectInstance boInstance);

	public static class Factory {

		public static RetrieveMaintenanceObjectLogInputData newInstance() {
			return (RetrieveMaintenanceObjectLogInputData) SessionHolder.getSession().getBusinessComponent(
					RetrieveMaintenanceObjectLogInputData.class);
		}
	}
}
