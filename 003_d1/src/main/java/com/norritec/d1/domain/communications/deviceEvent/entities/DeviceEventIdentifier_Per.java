/*
 * Persistent implementation of the identifier entity, holding the value in a field and the key
 * through the base class's private id. Reads call verifyFreshState first. getDTO copies the key,
 * value and version into a new DTO. setAbstractDTOValues applies an incoming DTO: it snapshots the
 * old state when the entity already exists, runs the base class's middle step, then copies the id,
 * value and version if the persistence strategy allows it.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DeviceEventIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

public class DeviceEventIdentifier_Per extends
		DeviceEventIdentifier_Impl implements
		DeviceEventIdentifier,
		FrameworkBusinessEntity<DeviceEventIdentifier> {
	private String idValue;

	public DeviceEventIdentifier_Per() {
		storePersistentFreshnessInfo(this);
	}

	public DeviceEventIdentifier_Id getId() {
		return (DeviceEventIdentifier_Id) getPrivateId();
	}

	public void setId(DeviceEventIdentifier_Id newId) {
		setPrivateId(newId);
	}

	public String getIdValue() {
		verifyFreshState();
		return this.idValue;
	}

	/**
	 * Assigns the value without the 120-character check that the DTO setter applies.
	 */
	public void setIdValue(String value) {
		this.idValue = value;
	}

	public void setDTO(DataTransferObject<DeviceEventIdentifier> dto) {
		setDTOEtc(dto);
	}

	public DeviceEventIdentifier_DTO getDTO() {
		verifyFreshState();
		DeviceEventIdentifier_DTO dto = new DeviceEventIdentifier_DTO();
		dto.setId(getId());
		dto.setIdValue(this.idValue);

		dto.setVersion(getVersion());

		return dto;
	}

	public String entityName() {
		return "deviceEventIdentifier";
	}

	public DeviceEvent fetchIdDeviceEvent() {
		return getId().getDeviceEvent();
	}

	public DeviceEventIdentifierTypeLookup fetchIdDeviceEventIdentifierType() {
		return getId().getDeviceEventIdentifierType();
	}

	/**
	 * Returns at most one list, the parent event's identifiers. The list is empty when the key
	 * resolves to no event.
	 */
	public final List<SimpleEntityList<DeviceEventIdentifier>> getOwningLists() {
		List<SimpleEntityList<DeviceEventIdentifier>> owners = new ArrayList();

		DeviceEvent myDeviceEvent = getId().getDeviceEvent();

		if (myDeviceEvent != null) {
			owners.add(myDeviceEvent.getIdentifiers());
		}

		return owners;
	}

	public DataTransferObject<DeviceEventIdentifier> setAbstractDTOValues(DataTransferObject<DeviceEventIdentifier> newDto) {
		DeviceEventIdentifier_DTO dto = (DeviceEventIdentifier_DTO) newDto;
		Id id = getPrivateId();
		// A missing id or a null id means the entity is being added, so there is no old state to
		// snapshot.
		boolean beingAdded = (id == null) || (id.isNull());

		verifyFreshState();

		DeviceEventIdentifier_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// For example, an existing entity with change handling enabled returns its DTO as it was
		// before the update. A new entity, or one updated while change handling is disabled,
		// returns null.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, DeviceEventIdentifier_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that is null, or whose isNull() is true, is stored as null instead of
			// keeping the NULL key.
			id = (proposedId == null) || (proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			this.idValue = dto.getIdValue();

			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
