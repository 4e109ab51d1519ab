/*
 * Characteristic list owned by one device configuration type, adding typed creation and removal by
 * element or by key to the generic entity list.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface DeviceConfigurationTypeCharacteristics extends
		SimpleEntityList<DeviceConfigurationTypeCharacteristic> {
	public DeviceConfigurationType getOwner();

	public DeviceConfigurationTypeCharacteristic_DTO newChildDTO();


	/**
	 * Takes the characteristic type id and the sequence, the two key parts other than the
	 * configuration type, which is the type of object getOwner returns.
	 */
	public DeviceConfigurationTypeCharacteristic add(DeviceConfigurationTypeCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeIdToUse,
			BigInteger sequenceToUse);

	public boolean add(DeviceConfigurationTypeCharacteristic newElement);

	public boolean remove(DeviceConfigurationTypeCharacteristic existingElement);

	public boolean remove(DeviceConfigurationTypeCharacteristic_Id id);
	
}
