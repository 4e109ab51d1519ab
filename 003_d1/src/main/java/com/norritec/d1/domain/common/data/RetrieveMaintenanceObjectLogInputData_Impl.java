/*
 * Holds the log entry type, business object and business object instance in three fields, each
 * null until set. The setters store references and the getters return them unchanged.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public class RetrieveMaintenanceObjectLogInputData_Impl extends GenericBusinessComponent implements RetrieveMaintenanceObjectLogInputData {

	private LogEntryTypeLookup logEntryType;
	private BusinessObject bo;
	private	BusinessObjectInstance boInstance;
	
	@Override
	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	}
	@Override
	public void setLogEntryType(LogEntryTypeLookup logEntryType) {
		this.logEntryType = logEntryType;

	}	

	@Override
	public BusinessObject getBusinessObject(){
		return bo;
	}

	@Override
	public void setBusinessObject(BusinessObject value){
		this.bo = value;
	}

	@Override
	public BusinessObjectInstance getBusinessObjectInstance(){
		return boInstance;
	}

	/**
	 * Stores the instance itself, so changes made to it through other references are visible here.
	 */
	@Override
	public void setBusinessObjectInstance(BusinessObjectInstance value){
		this.boInstance = value;
	}
}
