/*
 * Persistent entity for one device configuration log parameter. It stores the value and the type,
 * and is keyed by a DeviceConfigurationLogParameter_Id held through setPrivateId. Getters call
 * verifyFreshState before reading, and setters do not. getDTO takes a snapshot of the current
 * state. setAbstractDTOValues applies an incoming DTO and returns the earlier snapshot for change
 * handling. getOwningLists links the entity to its parent log's parameter list.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DeviceConfigurationLogParameter_Per extends DeviceConfigurationLogParameter_Impl
		implements DeviceConfigurationLogParameter,
		FrameworkBusinessEntity<DeviceConfigurationLogParameter> {

	public DeviceConfigurationLogParameter_Per() {
		storePersistentFreshnessInfo(this);
	}

	@Override
	public DeviceConfigurationLogParameter_Id getId() {
		// Casts the framework's stored key; it is null until a key is set.
		return (DeviceConfigurationLogParameter_Id) (getPrivateId());
	}

	public void setId(DeviceConfigurationLogParameter_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}
	private String messageParameterValue;

	@Override
	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		messageParameterType = value;
	}
	private MessageParameterTypeLookup messageParameterType;

	@Override
	public void setDTO(DataTransferObject<DeviceConfigurationLogParameter> dto) {
		setDTOEtc(dto);
	}

	@Override
	public DeviceConfigurationLogParameter_DTO getDTO() {
		verifyFreshState();

		DeviceConfigurationLogParameter_DTO dto = new DeviceConfigurationLogParameter_DTO();
		dto.setId(getId());
		dto.setMessageParameterValue(messageParameterValue);
		dto.setMessageParameterType(messageParameterType);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "deviceConfigurationLogParameter";
	}

	/**
	 * Resolves the parent through the key's lazy lookup; the key must already be set.
	 */
	@Override
	public DeviceConfigurationLog fetchIdDeviceConfigurationLog() {
		return getId().getDeviceConfigurationLog();
	}

	@Override
	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	/**
	 * Returns an empty list when the parent log cannot be resolved, and otherwise exactly the
	 * parent's parameter list.
	 */
	@Override
	public final
	List<SimpleEntityList<DeviceConfigurationLogParameter>> getOwningLists() {
		List<SimpleEntityList<DeviceConfigurationLogParameter>> owners = new ArrayList<SimpleEntityList<DeviceConfigurationLogParameter>>();

		DeviceConfigurationLog myDeviceConfigurationLog = getId().getDeviceConfigurationLog();
		if (myDeviceConfigurationLog != null)
			owners.add(myDeviceConfigurationLog.getParameters());

		return owners;
	}

	/**
	 * An entity counts as being added when it has no key or a null key. The old snapshot is taken
	 * before any field is overwritten. It is taken only when changing an existing entity with
	 * change handling on; otherwise null is returned.
	 */
	public DataTransferObject<DeviceConfigurationLogParameter> setAbstractDTOValues(
			DataTransferObject<DeviceConfigurationLogParameter> newDto) {
		DeviceConfigurationLogParameter_DTO dto = (DeviceConfigurationLogParameter_DTO) newDto;
		Id id = getPrivateId();
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		DeviceConfigurationLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		if (!(beingAdded) && !(frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded,
				DeviceConfigurationLogParameter_Id.NULL, dto,
				persistenceStrategy);
		// A proposed key whose isNull() is true is stored as null. For example, a DTO carrying
		// DeviceConfigurationLogParameter_Id.NULL leaves the entity without a key. The fields are
		// copied only if the persistence strategy asks for it.
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = (proposedId != null) && !(proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
			messageParameterValue = dto.getMessageParameterValue();
			messageParameterType = dto.getMessageParameterType();
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
