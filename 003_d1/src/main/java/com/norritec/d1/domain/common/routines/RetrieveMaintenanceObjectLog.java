/*
 * Declares a business component that returns log output data for log input data; callers get an
 * instance from the nested Factory, which asks the current session for the registered component
 * instead of constructing one.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.d1.domain.common.data.RetrieveMaintenanceObjectLogInputData;
import com.norritec.d1.domain.common.data.RetrieveMaintenanceObjectLogOutputData;

public interface RetrieveMaintenanceObjectLog extends BusinessComponent {

	public RetrieveMaintenanceObjectLogOutputData retrieveMaintenanceObjectLog(RetrieveMaintenanceObjectLogInputData retrieveMaintenanceObjectLogInputData);

	
	/**
	 * The implementation shown reads the instance and id element stored by
	 * retrieveMaintenanceObjectLog, so that call must come first on the same instance.
	 */
	public EntityId createId(MaintenanceObjectInfo objectInfo);
	
	/**
	 * A standard Factory class used by the framework to create a new instance of the business component.
	 */
	  public static class Factory  {
	    public Factory() {
	    }
	    
	    public static RetrieveMaintenanceObjectLog newInstance() {
	      return (RetrieveMaintenanceObjectLog) SessionHolder.getSession()
	          .getBusinessComponent(RetrieveMaintenanceObjectLog.class);
	    }
	  }
}
