/*
 * Connects the add and change lifecycle of a Device to a helper bound to the maintenance object id
 * "D1-DEVICE". prepareToAdd, prepareToChange and handleAddOrChange pass their arguments to that
 * helper unchanged. getValidationRules hands the helper two custom rules and returns whatever
 * array it builds from them. Both custom validations declare only the model property and do
 * nothing when the model is blank or null. The first checks that the manufacturer and model pair
 * names an existing DeviceModel. The second checks that the model's service type matches the
 * service type of the device's type.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceModel;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceModel_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;

/**
 * Change handler for Device, maintenance object D1-DEVICE.
 *
 */
public class Device_CHandler extends AbstractChangeHandler<Device> {
    /**
     * Identifies this entity's maintenance object to the helper; the helper below is built with
     * it.
     */
    private final static String DEVICE_MAINTENANCE_OBJECT_ID = "D1-DEVICE";

    /**
     * Built once per handler from the maintenance object id, the Device property set and its
     * lookOnBusinessObject property; every lifecycle method in this class delegates to this single
     * instance.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(DEVICE_MAINTENANCE_OBJECT_ID), Device.properties, Device.properties.lookOnBusinessObject());

    /**
     * Create a Device_CHandler instance
     */
    public Device_CHandler() {
    }

    /**
     * @param newDTO
     * @see com.norritec.base.api.changehandling.AbstractChangeHandler#prepareToAdd(com.norritec.base.api.DataTransferObject)
     */
    public void prepareToAdd(DataTransferObject<Device> newDTO) {
    	// No Device-specific defaulting happens here; all add preparation is left to the helper.
    	helper.prepareToAdd(newDTO);
    }

    /**
     * @param entity
     * @param oldDTO
     * @see com.norritec.base.api.changehandling.AbstractChangeHandler#handleAddOrChange(com.norritec.base.api.BusinessEntity,
     *      com.norritec.base.api.DataTransferObject)
     */
    public void handleAddOrChange(Device entity, DataTransferObject<Device> oldDTO) {
    	// Runs for both add and change, with oldDTO describing the prior state, and forwards both
    	// values to the helper.
    	helper.handleAddOrChange(entity, oldDTO);
    }

    /**
     * @param unchangedEntity
     * @param newDTO
     * @see com.norritec.base.api.changehandling.AbstractChangeHandler#prepareToChange(com.norritec.base.api.BusinessEntity,
     *      com.norritec.base.api.DataTransferObject)
     */
    public void prepareToChange(Device unchangedEntity, DataTransferObject<Device> newDTO) {
    	// Receives the entity before the change and the incoming DTO, and passes both to the
    	// helper without inspecting them.
    	helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * @return ValidationRule[]
     * @see com.norritec.base.api.changehandling.AbstractChangeHandler#getValidationRules()
     */
    public ValidationRule[] getValidationRules() {
    	// The two Device rules are passed as an array, so the helper controls the final rule set;
    	// removing one here drops that check entirely.
    	return helper.getValidationRules(new ValidationRule[] {
                checkManufacturerModelValidity(),
                sameServiceTypeForDeviceTypeAndModelForDevice() });
    }

    // Custom validation rule checking the Manufacturer and Model combination.
    public static final ValidationRule checkManufacturerModelValidity() {
        // The rule carries the validation class rather than an instance, so the check lives in
        // ValidateManufacturerModel; both message arguments are the same text.
        return new CustomRule("The combination of Manufacturer and Model must be valid",
            "The combination of Manufacturer and Model must be valid", ValidateManufacturerModel.class);
    }

    // Validates that Manufacturer and Model are valid: pass if they are, else fail.
    public static class ValidateManufacturerModel extends AbstractCustomValidation {
        public Property[] getValidatedProperties() {
            // Only model is declared as validated, yet an error can also be attached to
            // manufacturerId below.
            return new Property[] { (Property) Device.properties.model };
        }

        /**
         * The framework hands over the entity as BusinessEntity, so it is cast to Device before
         * any getter is used.
         */
        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
            Device device = (Device) changedBusinessEntity;
            // A blank or null model skips the whole check, so a device without a model passes
            // whatever its manufacturer is.
            if (!isBlankOrNull(device.getModel())) {
                String modelId = device.getModel();
                DeviceManufacturer_Id manufacturerId = device.getManufacturerId();
                // A missing manufacturer records an error on manufacturerId, and the model lookup
                // below still runs.
                if (isNull(manufacturerId)) {
                    addValidationError(MessageRepository.manufacturerMustBeProvided(),
                            Device.properties.manufacturerId);
                }
                // A model is keyed by the pair of manufacturer id and model id, so a model id that
                // exists only under another manufacturer gives null here and fails the check.
                DeviceModel model = new DeviceModel_Id(manufacturerId, modelId).getEntity();
                if (isNull(model)) {
                    addValidationError(MessageRepository.invalidManufacturerModelCombination(),
                            Device.properties.model);
                }
            }
        }
    }

    // Custom validation rule checking the Service Type of the Device Type and Model.
    public static final ValidationRule sameServiceTypeForDeviceTypeAndModelForDevice() {
        // As with the first rule, the logic lives in the named validation class; the two message
        // strings differ only in wording.
        return new CustomRule("Service Type should be same for Device type and Model for a Device",
            "Service Type should be same for Device type and Mode for a Device",
            ValidateServiceTypeForDeviceTypeAndModelForDevice.class);
    }

    // Validates that the Service Type of the Device Type and of the Model are the same: pass if they are, else fail.
    public static class ValidateServiceTypeForDeviceTypeAndModelForDevice extends AbstractCustomValidation {
        public Property[] getValidatedProperties() {
            // Declares only model, the same property as the manufacturer and model rule, so both
            // checks are tied to it.
            return new Property[] { (Property) Device.properties.model };
        }

        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
            Device device = (Device) changedBusinessEntity;
            // Reads the service type through the device type on every call, before the blank-model
            // test, and compares the trimmed id string.
            String serviceTypeForDeviceType = device.getDeviceType().getServiceType().getId().getTrimmedValue();
            String modelId = device.getModel();
            // Here the model key is built from the fetched manufacturer entity rather than from
            // its id, as the first rule does.
            DeviceManufacturer manufacturer = device.fetchManufacturer();
            if (!isBlankOrNull(modelId)) {
                DeviceModel model = new DeviceModel_Id(manufacturer, modelId).getEntity();
                // An unknown model is reported by the manufacturer and model rule.
                if (isNull(model)) {
                    return;
                }
                ServiceTypeD1_Id serviceTypeId = model.getServiceTypeId();
                // A model with no service type counts as a mismatch; otherwise the trimmed ids
                // must be equal, so padding alone does not cause a failure.
                if (isNull(serviceTypeId) || !serviceTypeForDeviceType.equals(serviceTypeId.getTrimmedValue())) {
                    addValidationError(MessageRepository.sameServiceTypeForModelAndDvcType(),
                            Device.properties.model);
                }
            }
        }
    }
}
