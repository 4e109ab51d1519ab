package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * 
 * Change Handler for maintenance object D1-USQTYTYPE. Delegates to the business object based helper.
 */
public class UsageSubscriptionQuantityType_CHandler extends AbstractChangeHandler<UsageSubscriptionQuantityType> {

	/**
	 * The maintenance object code the helper is built for. Business object validation and defaults
	 * are tied to this code.
	 */
	private final static String US_QTY_TYP_MO = "D1-USQTYTYPE";
	
	/**
	 * The helper is built once for each handler instance. It uses the entity's business object
	 * property to decide which business object governs a record.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = 
        new BOBasedMaintenanceObjectCHandlerHelper(
        		new MaintenanceObject_Id(US_QTY_TYP_MO), UsageSubscriptionQuantityType.properties, UsageSubscriptionQuantityType.properties.lookOnBusinessObject());
	
	/**
	 * Delegates add preparation to the helper.
	 */
	public void prepareToAdd(DataTransferObject<UsageSubscriptionQuantityType> newDTO) {
	     helper.prepareToAdd(newDTO);
	}
	/**
	 * Delegates add or change handling to the helper.
	 */
	public void handleAddOrChange(UsageSubscriptionQuantityType unchangedEntity, DataTransferObject<UsageSubscriptionQuantityType> oldDTO) {

	     // Adds and changes both reach this method, so any helper rule applied here covers both
	     // paths.
	     helper.handleAddOrChange(unchangedEntity, oldDTO);
	}
	/**
	 * Delegates change preparation to the helper.
	 */
	public void prepareToChange(UsageSubscriptionQuantityType unchangedEntity, DataTransferObject<UsageSubscriptionQuantityType> newDTO) {
	     // The unchanged entity is passed along with the new DTO, so the helper can work from the
	     // stored values.
	     helper.prepareToChange(unchangedEntity, newDTO);
	}
	/**  Returns the validation rules supplied by the helper.
	 */
	public ValidationRule[] getValidationRules() {
        return helper.getValidationRules();
	}
}
