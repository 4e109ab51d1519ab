/*
 * Defines the characteristics list owned by one device configuration, the same list each
 * characteristic reports from getOwningLists. Entries can be added from a DTO or an entity and
 * removed by entity or by composite key.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface DeviceConfigurationCharacteristics extends SimpleEntityList<DeviceConfigurationCharacteristic> {

	DeviceConfiguration getOwner();

	DeviceConfigurationCharacteristic_DTO newChildDTO();

	/**
	 * Takes only the characteristic type and effective date parts of the key, not the device
	 * configuration part.
	 */
	DeviceConfigurationCharacteristic add(DeviceConfigurationCharacteristic_DTO newDto,
		CharacteristicType_Id characteristicTypeIdId,
		Date effectiveDate );

	boolean add(DeviceConfigurationCharacteristic entity);

	boolean remove(DeviceConfigurationCharacteristic entity);

	boolean remove(DeviceConfigurationCharacteristic_Id id);
}
