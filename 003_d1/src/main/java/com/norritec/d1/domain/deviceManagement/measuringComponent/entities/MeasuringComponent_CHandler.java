/*
 * Validates measuring component changes for the maintenance object coded D1-MEASRCOMP. The add,
 * change and prepare steps all go to one shared helper built from that code and the entity's
 * properties. getValidationRules passes the helper one extra custom rule, and the helper builds
 * the rule set that is returned. That rule's validation class resolves the component's device
 * configuration to its configuration type. It then requires the component's measuring component
 * type to appear among that type's valid measuring component types.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationTypeValidMCType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationTypeValidMCTypes;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;

import java.util.Iterator;

public class MeasuringComponent_CHandler  
extends AbstractChangeHandler<MeasuringComponent> {
	
    
    private static final String MEASR_COMP_MO_ID = "D1-MEASRCOMP";
    /**
     * Built once per handler instance from the maintenance object id, the entity properties and
     * their business-object lookup, so every lifecycle method below works through the same helper.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MEASR_COMP_MO_ID), MeasuringComponent.properties, MeasuringComponent.properties.lookOnBusinessObject());
    
    @SuppressWarnings("unchecked")
	@Override
    public void prepareToAdd(DataTransferObject<MeasuringComponent> newDTO) {
	   // The helper holds all add preparation for this maintenance object; this handler adds no
	   // behaviour of its own here.
	   helper.prepareToAdd(newDTO);
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public void handleAddOrChange(MeasuringComponent unchangedMeasuringComponent, DataTransferObject<MeasuringComponent> oldDTO) {
    	helper.handleAddOrChange(unchangedMeasuringComponent, oldDTO);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void prepareToChange(MeasuringComponent unchangedEntity, DataTransferObject<MeasuringComponent> newDTO) {
       helper.prepareToChange(unchangedEntity, newDTO);
    }
    
    @Override
    public ValidationRule[] getValidationRules() {
        // The custom type check is handed to the helper, and the helper's returned array is what
        // the framework gets.
        return helper.getValidationRules(new ValidationRule[]{measuringComponentTypeCheck()});
    }
    
    /**
     * Checks that the measuring component type is one of the valid measuring component types
     * of the device configuration type.
     */
    public static class ValidateMeasuringComponentType extends AbstractCustomValidation {
        public Property[] getValidatedProperties() {
            // Reports the entity's referencing property as the property this validation covers.
            return new Property[]{MeasuringComponent.properties.getReferencingProperty()};
        }
        
        @Override
        public void validateAddOrChange(BusinessEntity changedBusinessEntity, @SuppressWarnings("rawtypes") DataTransferObject oldDTO) {
        	MeasuringComponent measuringComponent = (MeasuringComponent) changedBusinessEntity;
        	MeasuringComponentType_Id measuringComponentTypeId  = measuringComponent.getMeasuringComponentType().getId();
        	DeviceConfigurationType deviceConfigurationType = null;
        	DeviceConfigurationTypeValidMCTypes deviceConfigTypeValidMCTypes = null;
        	DeviceConfigurationTypeValidMCType deviceConfigTypeValidMCType = null;
        	// Starts false, so a missing configuration type, a missing valid-type list or an empty
        	// one all end in the invalid-type error.
        	Boolean mcTypeValid = Boolean.FALSE;
        	
        	MeasuringComponentType_Id validMCTypeId = null;
        	
        	DeviceConfiguration_Id deviceConfigurationId = measuringComponent.getDeviceConfigurationId();
        	// With no device configuration id the whole check is skipped and no error is raised.
        	if(deviceConfigurationId != null) {
	        	// The id points to no entity: the invalid-configuration error is attached to the
	        	// type property, and the type check does not run.
	        	if(isNull(deviceConfigurationId.getEntity())) {
	        		addValidationError(MessageRepository.invalidDeviceConfigurationId(), 
		        			MeasuringComponent.properties.measuringComponentTypeId);
	        	}
	        	else {
	        		deviceConfigurationType = ((DeviceConfiguration) deviceConfigurationId.getEntity()).getDeviceConfigurationType();
			    
	        		
				    	if(deviceConfigurationType != null ){
				        	deviceConfigTypeValidMCTypes = deviceConfigurationType.getValidMCTypes();
				        }
				    	
				    	// A null list leaves the flag false and reaches checkMCTypeValid, which
				    	// raises the error.
				    	if (null != deviceConfigTypeValidMCTypes) {
				    		for ( Iterator<DeviceConfigurationTypeValidMCType> validMCTypeIterator = deviceConfigTypeValidMCTypes.iterator(); validMCTypeIterator.hasNext(); ) {
				    			deviceConfigTypeValidMCType = validMCTypeIterator.next();
				    			validMCTypeId = deviceConfigTypeValidMCType.getId().getMeasuringComponentTypeId();
				    			// Raw id values are compared rather than the Id objects. For
				    			// example, with valid types [A, B] and component type B, the
				    			// second entry matches, the loop stops and no error follows; with
				    			// type C the loop ends and the error is added.
				    			if(validMCTypeId.getIdValue().equals(measuringComponentTypeId.getIdValue())){
				    				mcTypeValid = Boolean.TRUE;
				    				break;
				    			}
				    		}
				    	}
				    	// Runs only when the configuration entity exists, so a bad configuration
				    	// id never also gets the type error.
				    	checkMCTypeValid(mcTypeValid);
	        	}
	        }
        	
        }
        
        private void checkMCTypeValid(Boolean mcTypeValid){
        	// Attaches the admin message-repository error to the type property whenever no match
        	// was found.
        	if(!mcTypeValid){
        		addValidationError(com.norritec.d1.domain.admin.MessageRepository.validMCMeasuringComponentType(), 
        			MeasuringComponent.properties.measuringComponentTypeId);
        	}

        }
        
    }
    
    /**
     * The same text serves as both rule descriptions, and the framework is given the validation
     * class to run.
     */
    public static final ValidationRule measuringComponentTypeCheck() {
        return new CustomRule("Â·  The measuring component type for a measuring component can only have a value that is in the list of valid measuring component types for the device configuration type.", 
        		"Â·  The measuring component type for a measuring component can only have a value that is in the list of valid measuring component types for the device configuration type.", 
        		ValidateMeasuringComponentType.class);
    }
    
}
