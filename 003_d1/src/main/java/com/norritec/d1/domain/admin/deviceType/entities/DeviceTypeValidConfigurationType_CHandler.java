/*
 * Registers one validation rule for the device type to configuration type link: the device type
 * and the configuration type it links to must have the same service type. The rule is a CustomRule
 * naming the nested validation class, whose validateAddOrChange runs on an added or changed link.
 * It reads both ends through the entity's composite id, compares their service types and, on a
 * mismatch, reports an error from MessageRepository against deviceTypeId.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

public class DeviceTypeValidConfigurationType_CHandler extends AbstractChangeHandler<DeviceTypeValidConfigurationType> {

    public ValidationRule[] getValidationRules() {
        // A new array is built on each call, so callers cannot change the rule list itself.
        return new ValidationRule[] {
            sameServiceTypeForDeviceTypeAndValidDeviceConfigurationType()
        };
    }

    /**
     * For each device type, service type entered and service type for associated device configuration type
     * should be same.
     */
    public static final ValidationRule sameServiceTypeForDeviceTypeAndValidDeviceConfigurationType() {
        // Both descriptive strings are the same text; the class argument names the validation that
        // does the actual check.
        return new CustomRule("Service Type should be same for Device type and its valid Device Configuration Type", "Service Type should be same for Device type and its valid Device Configuration Type", 
            ValidateServiceTypeForDeviceTypeAndValidDeviceConfigurationType.class);
    }
    
    public static class ValidateServiceTypeForDeviceTypeAndValidDeviceConfigurationType extends AbstractCustomValidation {
        public Property[] getValidatedProperties() {
            // Only deviceTypeId is listed, and the error below is attached to that same property.
            return new Property[] {
                    DeviceTypeValidConfigurationType.properties.deviceTypeId
            };
        }

        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
            DeviceTypeValidConfigurationType deviceTypeValidConfigurationType = (DeviceTypeValidConfigurationType) changedBusinessEntity;
            // The device type is loaded through the id, and its service type is used as the left
            // side of equals below, so a null service type there throws NullPointerException.
            ServiceTypeD1 serviceType = deviceTypeValidConfigurationType.getId().getDeviceType().getServiceType();
            Boolean validServiceType = Boolean.TRUE;
            
            ServiceTypeD1 serviceTypeForValidDeviceConfig = deviceTypeValidConfigurationType.getId().getDeviceConfigurationType().getServiceType();
            // For example, a device type with service type A linked to a configuration type with
            // service type B makes equals false, sets the flag to FALSE and triggers the error.
            if(!serviceType.equals(serviceTypeForValidDeviceConfig)){
                validServiceType = Boolean.FALSE;
            }
    
            // Boolean.FALSE unboxes to false, so the error is added only on a mismatch.
            if (!validServiceType) {
                addValidationError(MessageRepository.sameServiceTypeForDvcCfgAndDvcType(),
                        DeviceTypeValidConfigurationType.properties.deviceTypeId);
            }
        }
    }
    
    
}
