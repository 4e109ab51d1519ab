/*
 * Persistence-backed implementation of the device configuration type characteristic entity,
 * holding its eight string values and storing its composite key through the framework's private
 * id. Getters call verifyFreshState before returning a field, while setters write fields directly.
 * New state arrives as a DTO: setDTO passes it to setDTOEtc. setAbstractDTOValues captures the old
 * state as a DTO, lets the persistence strategy process the new one, and copies the DTO's values
 * into the fields only when the strategy says so. The key's parts give access to the owning
 * configuration type, its characteristics list and the matching characteristic value.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistence logic for maintaining {@link DeviceConfigurationTypeCharacteristic}.
 *
 */
public class DeviceConfigurationTypeCharacteristic_Per extends DeviceConfigurationTypeCharacteristic_Impl
		implements DeviceConfigurationTypeCharacteristic,
		FrameworkBusinessEntity<DeviceConfigurationTypeCharacteristic> {

	/**
	 * Raw value fields, read through the getters so that freshness is checked; getDTO and
	 * setAbstractDTOValues use them directly after making their own check.
	 */
	private java.lang.String characteristicValue;

	private java.lang.String adhocCharacteristicValue;

	private java.lang.String characteristicValueForeignKey1;

	private java.lang.String characteristicValueFK2;

	private java.lang.String characteristicValueFK3;

	private java.lang.String characteristicValueFk4;

	private java.lang.String characteristicValueFK5;

	private java.lang.String searchCharacteristicValue;

	/**
	 * Stores freshness information at construction, before any getter's verifyFreshState call can
	 * run.
	 */
	public DeviceConfigurationTypeCharacteristic_Per() {
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Casts the framework-held private id to the typed key; setId is the typed way to store it.
	 */
	@Override
	public DeviceConfigurationTypeCharacteristic_Id getId() {
		return (DeviceConfigurationTypeCharacteristic_Id) getPrivateId();
	}

	public void setId(DeviceConfigurationTypeCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public java.lang.String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}

	/**
	 * Setters skip verifyFreshState and leave the version alone; only setAbstractDTOValues calls
	 * touchVersion.
	 */
	public void setCharacteristicValue(java.lang.String characteristicValue) {
		this.characteristicValue = characteristicValue;
	}

	@Override
	public java.lang.String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(java.lang.String adhocCharacteristicValue) {
		this.adhocCharacteristicValue = adhocCharacteristicValue;
	}

	@Override
	public java.lang.String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(java.lang.String characteristicValueForeignKey1) {
		this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
	}

	@Override
	public java.lang.String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(java.lang.String characteristicValueFK2) {
		this.characteristicValueFK2 = characteristicValueFK2;
	}

	@Override
	public java.lang.String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(java.lang.String characteristicValueFK3) {
		this.characteristicValueFK3 = characteristicValueFK3;
	}

	@Override
	public java.lang.String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(java.lang.String characteristicValueFk4) {
		this.characteristicValueFk4 = characteristicValueFk4;
	}

	@Override
	public java.lang.String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String characteristicValueFK5) {
		this.characteristicValueFK5 = characteristicValueFK5;
	}

	@Override
	public java.lang.String getSearchCharacteristicValue() {
		verifyFreshState();
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(java.lang.String searchCharacteristicValue) {
		this.searchCharacteristicValue = searchCharacteristicValue;
	}

	@Override
	public void setDTO(DataTransferObject<DeviceConfigurationTypeCharacteristic> newDto) {
		setDTOEtc(newDto);
	}

	@Override
	public DeviceConfigurationTypeCharacteristic_DTO getDTO() {
		// Builds a new DTO on each call from the fields, the id and the version, so changes made
		// to the returned DTO leave this entity's fields unchanged unless passed back through
		// setDTO.
		verifyFreshState();
		DeviceConfigurationTypeCharacteristic_DTO dto = new DeviceConfigurationTypeCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "deviceConfigurationTypeCharacteristic";
	}

	/**
	 * Each fetch method reads one part of the composite key; the two entity fetches go through the
	 * key's lazy getters and so may load the entity.
	 */
	public DeviceConfigurationType fetchIdDeviceConfigurationType() {
		return getId().getDeviceConfigurationType();
	}

	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	/**
	 * Overridden method.
	 * @return List<SimpleEntityList<DeviceConfigurationTypeCharacteristic>>
	 */
	@Override
	public final List<SimpleEntityList<DeviceConfigurationTypeCharacteristic>> getOwningLists() {
		// The list starts empty and gains the configuration type's characteristics list only when
		// the key resolves to a non-null type, so the result has zero or one element.
		List<SimpleEntityList<DeviceConfigurationTypeCharacteristic>> owners = new ArrayList<>();
		DeviceConfigurationType myDeviceConfigurationType = this.getId().getDeviceConfigurationType();

		if (myDeviceConfigurationType != null) {
			owners.add(myDeviceConfigurationType.getCharacteristics());
		}
		return owners;
	}

	public DataTransferObject<DeviceConfigurationTypeCharacteristic> setAbstractDTOValues(
			DataTransferObject<DeviceConfigurationTypeCharacteristic> newDto) {
		DeviceConfigurationTypeCharacteristic_DTO dto = (DeviceConfigurationTypeCharacteristic_DTO) newDto;
		Id id = getPrivateId();
		// A missing id, or one whose isNull is true, marks the entity as being added, as for a
		// newly constructed object with no id yet.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		DeviceConfigurationTypeCharacteristic_DTO oldDTO = null;
		// get the oldDTO for change handler purpose
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old state must be read before any field is overwritten, and it is read only for
		// existing entities while change handling is on.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Hands the add flag, the NULL key, the new DTO and the strategy to the framework step
		// that runs between capturing the old state and copying the values.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				DeviceConfigurationTypeCharacteristic_Id.NULL,
				dto,
				persistenceStrategy);

		// based on whether the persistenceStrategy told that we should set local variables, then update the local class
		// variables from dto
		Id proposedId = dto.getId();

		// Values are copied only when the strategy asks for it; a null proposed id, or one whose
		// isNull is true, is stored as null, so the next call still treats the entity as being
		// added.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			touchVersion(dto.getVersion());
		}
		// Null for new entities or when change handling is disabled, otherwise the state from
		// before this call.
		return oldDTO;
	}

	/**
	 * Builds a characteristic value key from this row's characteristic type and main value and
	 * resolves it; the ad hoc, foreign-key and search values play no part in the lookup.
	 */
	public CharacteristicValue fetchCharacteristicValue() {
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
	}

	@Override
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity together with DeviceConfigurationTypeCharacteristic.properties in a
		// CharacteristicValueInstance.
		return new CharacteristicValueInstance(DeviceConfigurationTypeCharacteristic.properties, this);
	}
}
