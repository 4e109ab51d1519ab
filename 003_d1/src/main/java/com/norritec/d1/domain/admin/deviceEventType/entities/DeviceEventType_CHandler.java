/*
 * Handles add and change for device event types by passing preparation, add-or-change handling and
 * rule collection to a helper built for the device event type maintenance object and
 * DeviceEventType's properties. Adds one custom rule. When a related transaction business object
 * is set, that object's maintenance object must have the same primary table as the device event
 * maintenance object. Otherwise an error is raised on the referencing property.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.maintenanceObject.MessageRepository;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class DeviceEventType_CHandler extends 
		AbstractChangeHandler<DeviceEventType> {
	
	private static final String DEVICE_EVENT_MAINTENANCE_OBJECT_ID = "D1-DVCEVENT";
	private static final String DEVICE_EVENT_TYPE_MAINTENANCE_OBJECT_ID = "D1-DVCEVTTYP";
	
	/**
	 * One helper per handler instance, bound to the type's maintenance object id, its property set
	 * and the business-object lookup property.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new
	BOBasedMaintenanceObjectCHandlerHelper(new
	MaintenanceObject_Id(DEVICE_EVENT_TYPE_MAINTENANCE_OBJECT_ID),
			DeviceEventType.properties,
			DeviceEventType.properties.lookOnBusinessObject());
	
	public void prepareToAdd(DataTransferObject <DeviceEventType> newDTO) {
		helper.prepareToAdd(newDTO); 
	 }
	 
	 

	@Override public void handleAddOrChange(DeviceEventType unchangedDeviceEventType,
			DataTransferObject <DeviceEventType> oldDTO) {
		
		helper.handleAddOrChange(unchangedDeviceEventType, oldDTO);
	}

	@Override public void prepareToChange(DeviceEventType unchangedEntity,
			DataTransferObject <DeviceEventType> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}
	
	public ValidationRule[] getValidationRules() {
		// The custom rule is passed to the helper, which returns the full rule array.
		return helper.getValidationRules(new ValidationRule[] {
				deviceEventBoReferencesDeviceEventMo() });
			
	} 

	public static final ValidationRule deviceEventBoReferencesDeviceEventMo() {
		// The first string is the rule's description and the second is its failure text.
		return new CustomRule(
			"If Device Event Business Object is specified, it must reference an "
				+ "Device Event Maintenance Object",
				

			"If Device Event Business Object is specified, it must reference correct Maintenance Object",
			ValidateDeviceEventBusinessObjectReferencesDeviceEventMaintenanceObject.class); 
	}

	public static class ValidateDeviceEventBusinessObjectReferencesDeviceEventMaintenanceObject extends 
		AbstractCustomValidation {
		@Override public Property[] getValidatedProperties() {
			 return new Property[] { DeviceEventType.properties.getReferencingProperty() };
		}

		@Override @SuppressWarnings("unchecked") public void validateAddOrChange(BusinessEntity
			changedBusinessEntity, DataTransferObject oldDTO) {
			
			// Cast to the appropriate type
			 DeviceEventType deviceEventType = (DeviceEventType)changedBusinessEntity;
			 
			 // Determine the BO that is specified
				 BusinessObject bo = deviceEventType.getRelatedTransactionBO();
				 // The rule applies only when a related transaction business object is set.
				 if ( bo == null ) {
					 return;
				 }

				 MaintenanceObject_Id moId = new 
						 MaintenanceObject_Id(DEVICE_EVENT_MAINTENANCE_OBJECT_ID);
				 
				 MaintenanceObject expectedMO = moId.getEntity();
				 
				 // Determine if the BO references the correct MO
				 MaintenanceObject bosMO = bo.getMaintenanceObject();
				 
				 // A business object whose maintenance object has no primary table is not checked.
				 if ( bosMO.fetchPrimaryTable() == null ) {
					 return;
				 }
				 
				 // Primary tables are compared, not maintenance object ids, so any maintenance
				 // object that shares the expected primary table passes.
				 if ( !bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable()) ) {
					 // Report that the BO is associated with the wrong MO
					 addValidationError( MessageRepository.boMustBeAssociatedWithCorrectMo( changedBusinessEntity, 
					 bo, expectedMO ), DeviceEventType.properties.getReferencingProperty( ) );
				 } 
				}
		} 
	
}
