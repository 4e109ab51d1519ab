/*
 * Validates each added or changed valid measuring component type link. The measuring component
 * type must share the device configuration type's service type and must have the PHYSICAL
 * measuring component class. The handler returns one custom rule that names the validation class.
 * That class reads both parents through the link's key, runs the two checks independently and
 * reports each failure as a separate error against the deviceConfigurationTypeId property.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.api.lookup.MeasuringComponentClassLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

/**
 * Device Config Type Valid MC Type
 */
public class DeviceConfigurationTypeValidMCType_CHandler
		extends
			AbstractChangeHandler<DeviceConfigurationTypeValidMCType> {
	
	/**
	 * Builds a new array on each call, holding the single service-type and class rule.
	 */
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[]{
			sameServiceTypeForDeviceConfigurationTypeAndValidMCType()
		};
	}
	
	public static final ValidationRule sameServiceTypeForDeviceConfigurationTypeAndValidMCType() {
		// Service Type should be same for Device Config Type and  valid MC Type, MC Type class value should be PHYSICAL
		return new CustomRule(
			"Service Type should be same for Device Config Type and  valid MC Type, MC Type class value should be PHYSICAL",
			"Service Type should be same for Device Config Type and  valid  MC Type, MC Type class value should be PHYSICAL",ValidateServiceTypeForDeviceConfigurationTypeAndValidMCType.class);
	}
	public static class ValidateServiceTypeForDeviceConfigurationTypeAndValidMCType extends AbstractCustomValidation {
		/**
		 * Only deviceConfigurationTypeId is listed, and both errors below are attached to it,
		 * including the class error, which concerns the measuring component type.
		 */
		public Property[] getValidatedProperties() {
			return new Property[]{DeviceConfigurationTypeValidMCType.properties.deviceConfigurationTypeId};
		}
	
	public void validateAddOrChange(final BusinessEntity changedBusinessEntity,
	  final DataTransferObject oldDto) {
	    final DeviceConfigurationTypeValidMCType deviceConfigurationTypeValidMCType = (DeviceConfigurationTypeValidMCType) changedBusinessEntity;
	    // Both parents are fetched through the key's lazy getters, which load each entity from its
	    // id on first use.
	    ServiceTypeD1 serviceType = deviceConfigurationTypeValidMCType.getId().getDeviceConfigurationType().getServiceType();
	    
	    Boolean validServiceType = true;
	    Boolean validMCClass=true;
	    MeasuringComponentType measuringCompType = deviceConfigurationTypeValidMCType.getId().getMeasuringComponentType();
	    
	    ServiceTypeD1 serviceTypeForValidMCType = measuringCompType.getServiceType();
	    	    
	    	// For example, a device configuration type with one service type and a measuring
	    	// component type with another service type sets validServiceType to false and leads to
	    	// the first error.
	    	if(!serviceType.equals(serviceTypeForValidMCType)){
	    		validServiceType = false;
	    		}
	    	if(!measuringCompType.getMeasuringComponentClass().equals(MeasuringComponentClassLookup.constants.PHYSICAL)){
	    		validMCClass = false;
	    	}
	    	
	     // The two flags are tested separately, so a link that fails both checks gets two errors
	     // in one pass instead of stopping at the first.
	     if (!validServiceType){
		   addValidationError(MessageRepository.sameServiceTypeForMCTypeAndDvcCfgType(),
				   DeviceConfigurationTypeValidMCType.properties.deviceConfigurationTypeId);
		  }
	     if (!validMCClass){
			   addValidationError(MessageRepository.measuringComponentClassShouldBePhysical(),
					   DeviceConfigurationTypeValidMCType.properties.deviceConfigurationTypeId);
			  }
	     }
	}
}
