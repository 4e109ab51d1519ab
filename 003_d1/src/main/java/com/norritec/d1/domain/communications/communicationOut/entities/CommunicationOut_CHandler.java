/*
 * Change handler for CommunicationOut that hands add, change and validation work to a
 * maintenance-object helper built on the fixed id in MAINTENANCE_OBJECT_ID. On add, it first lets
 * the helper prepare the DTO and then stamps the lifecycle defaults.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class CommunicationOut_CHandler extends AbstractChangeHandler<CommunicationOut>{
	private static final String MAINTENANCE_OBJECT_ID = "D1-COMMOUT";
	
	private final BOBasedMaintenanceObjectCHandlerHelper helper  = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			CommunicationOut.properties, CommunicationOut.properties.lookOnBusinessObject()); 

	public void prepareToAdd(DataTransferObject<CommunicationOut> newDTO) {
		helper.prepareToAdd(newDTO);
        // Runs after the helper, so the date and archiving flag set here win over anything the
        // helper put in those two fields.
        setILMDefaults(newDTO);
	}
	
    private void setILMDefaults(DataTransferObject<CommunicationOut> newDTO) {
        
        // The current system date-time, converted through toDate(), becomes the ilm date. Every
        // new record starts as not eligible for archiving.
        DateTime curDate = DateTime.getSystemDateTime();
        CommunicationOut_DTO dto = (CommunicationOut_DTO)newDTO;
        dto.setIlmDate(curDate.toDate());
        dto.setIsEligibleForArchiving(Bool.FALSE);
        saveChanges();
    }

	public void handleAddOrChange(CommunicationOut unchangedEntity, 
			DataTransferObject<CommunicationOut> oldDTO) {	
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}

	public void prepareToChange(CommunicationOut unchangedEntity, 
			DataTransferObject<CommunicationOut> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);		
	}

	public ValidationRule[] getValidationRules()  { 
		return helper.getValidationRules();
	}

}
