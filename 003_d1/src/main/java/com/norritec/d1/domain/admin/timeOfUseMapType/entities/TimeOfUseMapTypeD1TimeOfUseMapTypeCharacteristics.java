/*
 * Typed list of a map type's characteristic rows, owned by one TimeOfUseMapTypeD1. Children can be
 * added from a DTO plus key parts or as entities, and removed by entity or by key.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics extends
		SimpleEntityList<TimeOfUseMapTypeCharacteristic> {

	TimeOfUseMapTypeD1 getOwner();

	TimeOfUseMapTypeCharacteristic_DTO newChildDTO();

	/**
	 * The characteristic type id and sequence are passed beside the DTO to copy.
	 */
	TimeOfUseMapTypeCharacteristic add(TimeOfUseMapTypeCharacteristic_DTO dtoToCopy,
			CharacteristicType_Id parameterCharacteristicType, BigInteger parameterSequence);

	boolean add(TimeOfUseMapTypeCharacteristic e);

	boolean remove(TimeOfUseMapTypeCharacteristic e);
	
	boolean remove(TimeOfUseMapTypeCharacteristic_Id idToDelete);
}
