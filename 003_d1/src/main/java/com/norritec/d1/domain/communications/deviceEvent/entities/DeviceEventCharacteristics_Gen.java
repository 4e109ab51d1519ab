/*
 * Keeps the characteristic children of a device event as an owned list. A new child is built from
 * a DTO whose key is assembled from the owning event's id plus a characteristic type and sequence,
 * and is then stored through the base list's safeAdd. Removal by id first resolves the id to its
 * entity and then goes through safeRemove. newChildDTO asks the current session for an empty DTO,
 * which the caller fills before calling add.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DeviceEventCharacteristics_Gen extends AbstractEntityList<DeviceEventCharacteristic>
		implements DeviceEventCharacteristics {

	public DeviceEventCharacteristics_Gen(BusinessEntity owner, Set<DeviceEventCharacteristic> theSet) {
		super(owner, theSet);
	}

	public DeviceEvent getOwner() {
		return (DeviceEvent) getAbstractOwner();
	}

	public DeviceEventCharacteristic add(DeviceEventCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The owner's id is the first part of the composite key, so getOwner must return a
		// DeviceEvent with an id before a child can be keyed. Any id already set on the DTO is
		// replaced by the one built here.
		DeviceEventCharacteristic_Id childId = new DeviceEventCharacteristic_Id(getOwner().getId(),
				characteristicTypeId, sequence);

		childDTO.setId(childId);

		DeviceEventCharacteristic child = (DeviceEventCharacteristic) childDTO.newEntity();

		add(child);

		return child;
	}

	public DeviceEventCharacteristic add(DataTransferObject dto) {
		DeviceEventCharacteristic_DTO childDTO = (DeviceEventCharacteristic_DTO) dto;
		DeviceEventCharacteristic_Id passedChildId = (DeviceEventCharacteristic_Id) childDTO.getId();
		// When the DTO carries no id, the type and sequence are passed as null instead of failing
		// here, and the new key then holds only the owner's id.
		return add(childDTO,
				passedChildId == null ? (CharacteristicType_Id) null : passedChildId.getCharacteristicTypeId(),
				passedChildId == null ? (BigInteger) null : passedChildId.getSequence());
	}

	public boolean add(DeviceEventCharacteristic child) {
		return safeAdd(child);
	}

	public boolean remove(DeviceEventCharacteristic child) {
		return safeRemove(child);
	}

	public boolean remove(DeviceEventCharacteristic_Id childId) {
		return remove((DeviceEventCharacteristic) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((DeviceEventCharacteristic) anId.getEntity());
	}

	public DeviceEventCharacteristic_DTO newChildDTO() {
		return (DeviceEventCharacteristic_DTO) SessionHolder.getSession().createDTO(DeviceEventCharacteristic.class);
	}
}
