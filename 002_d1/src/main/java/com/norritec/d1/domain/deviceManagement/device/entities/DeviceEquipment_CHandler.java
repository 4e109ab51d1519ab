package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.MessageRepository;

/**
 * This is the change handler class for the DeviceEquipment entity.
 */
public class DeviceEquipment_CHandler extends AbstractChangeHandler<DeviceEquipment> {

    /**
     * Returns rules to validate that Removal Date Time is not earlier than Install Date Time.
     */

    public static final ValidationRule validatePeriodRule() {
        // Adds one custom rule, run by ValidatePeriod.
        return new CustomRule("Validate Device Equipment", "Removal Date Time must not be earlier than Install Date Time", ValidatePeriod.class);
    }

    /**
     * Returns the validations declared above.
     */

    public ValidationRule[] getValidationRules() {

        return new ValidationRule[] { validatePeriodRule() };
    }

    /* Custom Validation */
    /**
     * This class validates if the period, represented by Install Date Time and Removal Date Time, is valid.
     */

    public static final class ValidatePeriod extends AbstractCustomValidation<DeviceEquipment> {

        /**
         * A null removal date-time means the link is still open and skips the check. The
         * comparison is strict, so equal install and removal times pass.
         */
        @Override
        public void validateAddOrChange(DeviceEquipment changedBusinessEntity, DataTransferObject<DeviceEquipment> oldDTO) {
			DateTime removalDateTime = changedBusinessEntity.getRemovalDateTime();
			DateTime installDateTime = changedBusinessEntity.fetchIdInstallDateTime();

			if (!isNull(removalDateTime) && (removalDateTime.isBefore(installDateTime)))
				addValidationError(MessageRepository.deviceEquipmentInstallDateTimeLessThanRemovalDateTime(removalDateTime, installDateTime), getValidatedProperties());
        }

        /**
         * The error is attached to the key property, since the install date-time is part of the
         * key.
         */
        public Property[] getValidatedProperties() {

            return new Property[] { DeviceEquipment.properties.id };
        }

    }

}
