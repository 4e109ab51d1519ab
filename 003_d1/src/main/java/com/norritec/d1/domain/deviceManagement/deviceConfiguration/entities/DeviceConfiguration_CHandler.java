/*
 * Change handler for DeviceConfiguration entities that sends add, change and validation hooks to a
 * BOBasedMaintenanceObjectCHandlerHelper built for one maintenance object, and adds two checks of
 * its own. Before an add or a change, the incoming DTO's effective date time is compared against
 * the other configurations of the same device, and an error is added if one has the same value.
 * The validation rules are obtained by handing the helper a custom rule. That rule requires the
 * configuration type to be among the valid configuration types of the device's device type. One
 * helper is built per handler instance and is used by every hook.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceTypeValidConfigurationTypes;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

import java.util.Iterator;
import java.util.List;

public class DeviceConfiguration_CHandler extends AbstractChangeHandler<DeviceConfiguration> {

	/**
	 * Maintenance object id used to build the helper.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-DVCCONFIG";
	private final BOBasedMaintenanceObjectCHandlerHelper helper;

	public DeviceConfiguration_CHandler() {
		this.helper = 
			new BOBasedMaintenanceObjectCHandlerHelper(
				new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
				DeviceConfiguration.properties,
				DeviceConfiguration.properties.lookOnBusinessObject());
	}

	/**
	 * The prepareToAdd method forwards to the helper
	 */
	public void prepareToAdd(DataTransferObject<DeviceConfiguration> newDTO) {
		// The duplicate date check below runs after the helper has handled the same DTO.
		helper.prepareToAdd(newDTO);
		
		checkforEarlierInstalledDeviceConfiguration(newDTO);
	}
	
	/**
	 * The handleAddOrChange method forwards to the helper
	 */
	@Override
	public void handleAddOrChange(
		DeviceConfiguration enteredDeviceConfiguration,
		DataTransferObject<DeviceConfiguration> oldDTO) {
		helper.handleAddOrChange(enteredDeviceConfiguration, oldDTO);
	}

	/**
	 * The prepareToChange method forwards to the helper
	 */
	@Override
	public void prepareToChange(
		DeviceConfiguration unchangedEntity,
		DataTransferObject<DeviceConfiguration> newDTO) {
		helper.prepareToChange(unchangedEntity,newDTO);
		
		checkforEarlierInstalledDeviceConfiguration(newDTO);
	}

	/**
	 * This method checks if there is any other record for the same device with an effective date time
	 * equal to the new installation date time.
	 * If one exists an error is added.
	 */
	private void checkforEarlierInstalledDeviceConfiguration(DataTransferObject<DeviceConfiguration> newDTO) {
		DeviceConfiguration_DTO dto = (DeviceConfiguration_DTO)newDTO;
		// Requires the DTO to reference a device; its trimmed id value is bound as a Device_Id in
		// the query below.
		String deviceId = dto.fetchDevice().getId().getTrimmedValue();
		DateTime newDvcInstallDt = dto.getEffectiveDateTime();
		// When a change supplies an id, it names the record to leave out of the comparison. When
		// it is null, no exclusion is added.
		DeviceConfiguration_Id deviceConfigId = dto.getId();


		StringBuilder queryString = new StringBuilder();
		queryString.append(" from DeviceConfiguration dc ");
		queryString.append(" where dc.device = :deviceId ");

		// On a change, this excludes the configuration's own row so its stored date cannot match
		// itself. When the id is null, every configuration of the device is compared.
		if(notNull(deviceConfigId)){
			queryString.append(" and dc.id != :deviceConfigId ");
		}

		Query dcQuery = createQuery(queryString.toString(), "");
		dcQuery.bindId("deviceId", new Device_Id(deviceId));
		if(notNull(deviceConfigId)){
			dcQuery.bindId("deviceConfigId", deviceConfigId);
		}

		// Only effectiveDateTime is selected, so each list element is a DateTime; the cast in the
		// loop relies on this.
		dcQuery.addResult("effectiveDttm", "dc.effectiveDateTime");
		dcQuery.list();
		if (dcQuery.listSize() > 0) {
			List<Query> preDttmList = dcQuery.list();
			for (Iterator itr = preDttmList.iterator(); itr.hasNext();) {
				DateTime previousDate = (DateTime) itr.next();
				// Uses exact equality on the full date time. For example, a stored 10:00 and a new
				// 10:00 add the error, while a stored 10:00 and a new 10:01 do not. A null new
				// date never matches.
				if (previousDate.equals(newDvcInstallDt)) {
					addError(MessageRepository.maxInstallDtTimeGreaterThannewInstallDtTime());
					// A single error is added; the loop stops at the first matching date.
					break;
				}
			}
		} 
	}

	/**
	 * The getValidationRules method is overridden to add the rules for the validation engine.
	 * It calls upon the helper
	 */
	public ValidationRule[] getValidationRules() {
		// The custom configuration-type rule is passed to the helper, and the helper's result is
		// what gets returned.
		return helper.getValidationRules(
			new ValidationRule[] {
				checkValidDeviceConfigurationTypeOfDeviceType()});
	}
	
	/**
	 * Builds the rule that runs ValidateDeviceConfigurationTypeOfDeviceType; the same text is
	 * given for both message arguments.
	 */
	public static final ValidationRule checkValidDeviceConfigurationTypeOfDeviceType() {
		return new CustomRule(
			"Device Configuration Type can only have a value that is among the valid Device Configuration Types for the Device type",
			"Device Configuration Type can only have a value that is among the valid Device Configuration Types for the Device type",
			ValidateDeviceConfigurationTypeOfDeviceType.class);
	}
	
	public static class ValidateDeviceConfigurationTypeOfDeviceType
		extends AbstractCustomValidation {
		
		/**
		 * Declares deviceConfigurationTypeId as the only property this validation checks.
		 */
		public Property[] getValidatedProperties() {
			return new Property[] {
				DeviceConfiguration.properties.deviceConfigurationTypeId
			};
		}
		
		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
			DeviceConfiguration deviceConfiguration = (DeviceConfiguration) changedBusinessEntity;
			// Assumes the configuration has a device; the device type itself may be null and is
			// checked below.
			DeviceType deviceType = deviceConfiguration.getDevice().getDeviceType();
			DeviceTypeValidConfigurationTypes validConfigurationTypes = null;
			DeviceConfigurationType dvcCfgType = deviceConfiguration.getDeviceConfigurationType();
			// Starts as FALSE, so a missing device type, configuration type or valid-type list
			// still leads to the validation error.
			Boolean deviceConfigTypeValid = Boolean.FALSE;
			
			if (deviceType != null) {
				validConfigurationTypes = deviceType.getValidConfigurationTypes();
			}
			
			if (dvcCfgType != null && validConfigurationTypes != null) {
                Iterator<DeviceTypeValidConfigurationType> validConfigTypeIterator = validConfigurationTypes.iterator();
                while (validConfigTypeIterator.hasNext()) {
                    DeviceConfigurationType_Id validDeviceConfigTypeId = validConfigTypeIterator.next()
                    		.getId().getDeviceConfigurationTypeId();
                    // Compares raw id values, not entities, so a valid-type entry whose
                    // configuration type id is "A" matches a configuration type with id "A".
                    if (validDeviceConfigTypeId.getIdValue().equals(dvcCfgType.getId().getIdValue())) {
                        deviceConfigTypeValid = Boolean.TRUE;
                        break;
                    }
                }
            }
			checkDeviceConfigTypeValid(deviceConfigTypeValid);
		}
			
		/**
		 * Adds the error against deviceConfigurationTypeId so it is reported on that property.
		 */
		private void checkDeviceConfigTypeValid(Boolean deviceConfigTypeValid) {
			if (!deviceConfigTypeValid) {
				this.addValidationError(com.norritec.d1.domain.admin.MessageRepository.validDeviceConfigurationTypeForDeviceType(),
						DeviceConfiguration.properties.deviceConfigurationTypeId);
			}
		}
	}
}
