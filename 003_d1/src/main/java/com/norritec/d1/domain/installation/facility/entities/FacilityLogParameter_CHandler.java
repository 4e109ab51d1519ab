/*
 * Adds preparation at add time and validation to facility log parameters by forwarding both to a
 * maintenance log parameter helper. The helper is configured with a maintenance object id, this
 * entity's property holder and the holder reached through the parent facility log.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/*
 * Change handler for FacilityLogParameter; delegates to the maintenance log parameter helper.
 */
public class FacilityLogParameter_CHandler extends AbstractChangeHandler<FacilityLogParameter> {
	
	private static final String MAINTENANCE_OBJECT_ID = "D1-FACILITY";
	/**
	 * The helper is built once for each handler instance. The parent holder lets the helper
	 * address FacilityLog columns through facilityLogId.
	 */
	private final MaintenanceLogParameterCHandlerHelper helper=new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),FacilityLogParameter.properties,FacilityLogParameter.properties.lookOnParentFacilityLog());
	
	
	public FacilityLogParameter_CHandler() {
		super();
	}

	public void prepareToAdd(DataTransferObject<FacilityLogParameter> newDTO){
       this.helper.prepareToAdd(newDTO);
	}
	
	public ValidationRule[] getValidationRules() {
		   return helper.getValidationRules();
	}
}
