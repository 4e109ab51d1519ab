/*
 * Change handler for device configuration types. It hands add, change and validation work to a
 * helper bound to the device configuration type maintenance object. Its one extra rule checks that
 * a master business object, when set, belongs to a maintenance object with the same primary table
 * as the device configuration maintenance object. The two maintenance object ids are distinct: one
 * builds the helper, and the other is only the target of that check.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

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

/**
 * A change handler for the Device Configuration Type maintenance object business entity
 */
public class DeviceConfigurationType_CHandler extends AbstractChangeHandler<DeviceConfigurationType> {

    /** The identifier of the Device Configuration Maintenance Object **/
    private static final String DEVICE_CONFIG_MAINTENANCE_OBJECT_ID = "D1-DVCCONFIG";

    /** The helper instance for implementing the BO-based functionality **/
    private final BOBasedMaintenanceObjectCHandlerHelper helper;

    /**
     * Used only to build the helper; the validation below compares against
     * DEVICE_CONFIG_MAINTENANCE_OBJECT_ID instead.
     */
    private static final String DEVICE_CONFIG_TYPE_MAINTENANCE_OBJECT_ID = "D1-DVCCONTYP";

    /**
     * Constructor for the change handler. 
     */
    public DeviceConfigurationType_CHandler() {

        // The helper receives the entity's property set and the property that points at its
        // business object.
        helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(DEVICE_CONFIG_TYPE_MAINTENANCE_OBJECT_ID),
                DeviceConfigurationType.properties, DeviceConfigurationType.properties.lookOnBusinessObject());
    }

    @Override
    public void prepareToAdd(DataTransferObject<DeviceConfigurationType> newDTO) {

        helper.prepareToAdd(newDTO);
    }

    @Override
    public void handleAddOrChange(DeviceConfigurationType unchangedDeviceConfigurationType,
            DataTransferObject<DeviceConfigurationType> oldDTO) {

        helper.handleAddOrChange(unchangedDeviceConfigurationType, oldDTO);
    }

    @Override
    public void prepareToChange(DeviceConfigurationType unchangedEntity,
            DataTransferObject<DeviceConfigurationType> newDTO) {

        helper.prepareToChange(unchangedEntity, newDTO);
    }

    @Override
    public ValidationRule[] getValidationRules() {

        // The custom rule is passed to the helper, which returns the combined array of rules.
        return helper.getValidationRules(new ValidationRule[] { deviceConfigurationtBoReferencesDeviceConfigurationMo() });
    }

    /**
     * Makes sure that the master business object corresponds to the Device Configuration maintenance	
     * object.
     * 
     * @return
     *      the validation rule.
     */
    public static final ValidationRule deviceConfigurationtBoReferencesDeviceConfigurationMo() {

        // Wraps the validation class below in a rule with two descriptive texts.
        return new CustomRule("If Device Configuration Business Object is specified, it must reference an Device Configuration Maintenance Object",
                "If Device Configuration Business Object is specified, it must reference correct Maintenance Object",
                ValidateDeviceConfigurationBusinessObjectReferencesDeviceConfigurationMaintenanceObject.class);
    }

    /**
     * Validation that makes sure that the master business object corresponds to the Device Configuration maintenance object.
     */
    public static class ValidateDeviceConfigurationBusinessObjectReferencesDeviceConfigurationMaintenanceObject extends
    AbstractCustomValidation {

        @SuppressWarnings("rawtypes")
        @Override
        public Property[] getValidatedProperties() {

            // Errors are reported against this same referencing property.
            return new Property[] { DeviceConfigurationType.properties.getReferencingProperty() };
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {

            DeviceConfigurationType deviceConfigurationType = (DeviceConfigurationType) changedBusinessEntity;

            BusinessObject bo = deviceConfigurationType.getMasterBusinessObject();
            // No master business object means there is nothing to check, so adds and changes
            // without one pass.
            if (bo == null) {
                return;
            }

            // The expected maintenance object is looked up again on each validation.
            MaintenanceObject_Id moId = new MaintenanceObject_Id(DEVICE_CONFIG_MAINTENANCE_OBJECT_ID);
            MaintenanceObject expectedMO = moId.getEntity();

            MaintenanceObject bosMO = bo.getMaintenanceObject();

            // if bosMO.fetchPrimaryTable() is null, then this problem has been
            // reported by another validator
            if (bosMO.fetchPrimaryTable() == null) {
                return;
            }

            // The comparison is by primary table, not by maintenance object id, so a business
            // object whose maintenance object uses the same table passes.
            if (!bosMO.fetchPrimaryTable().equals(expectedMO.fetchPrimaryTable())) {
                addValidationError(MessageRepository.boMustBeAssociatedWithCorrectMo(changedBusinessEntity, bo, expectedMO),
                        DeviceConfigurationType.properties.getReferencingProperty());
            }
        }
    }
}
