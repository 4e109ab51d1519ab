/*
 * Concrete persistent characteristic that holds eight string value columns and keeps its composite
 * key in the inherited private id slot. Getters call verifyFreshState before reading a field,
 * while setters write the field without any check. getDTO copies the state out.
 * setAbstractDTOValues copies a DTO in and returns the previous snapshot for change handling. The
 * owning device configuration and the characteristic type are reached through the key's lazy
 * entity lookup, which getOwningLists, the fetchId methods and fetchCharacteristicValue all use.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class DeviceConfigurationCharacteristic_Per extends com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationCharacteristic_Impl implements DeviceConfigurationCharacteristic, FrameworkBusinessEntity<DeviceConfigurationCharacteristic>  {

	private java.lang.String characteristicValue;
	private java.lang.String adhocCharacteristicValue;
	private java.lang.String characteristicValueForeignKey1;
	private java.lang.String characteristicValueFK2;
	private java.lang.String characteristicValueFK3;
	private java.lang.String characteristicValueFk4;
	private java.lang.String characteristicValueFK5;
	private java.lang.String searchCharacteristicValue;

	/**
	 * Freshness information is stored at construction, before any getter can call verifyFreshState
	 * on this instance.
	 */
	public DeviceConfigurationCharacteristic_Per() {
		storePersistentFreshnessInfo(this);
	}

	public DeviceConfigurationCharacteristic_Id getId() {
		return (DeviceConfigurationCharacteristic_Id) getPrivateId();
	}

	/**
	 * setAbstractDTOValues writes the same private id slot, so a later DTO can replace the key set
	 * here.
	 */
	public void setId(DeviceConfigurationCharacteristic_Id newId) {
		setPrivateId(newId);
	}


	public java.lang.String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}

	/**
	 * Unlike the getter, this setter skips verifyFreshState and assigns the field as given.
	 */
	public void setCharacteristicValue(java.lang.String value) {
		characteristicValue = value;
	}


	public java.lang.String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(java.lang.String value) {
		adhocCharacteristicValue = value;
	}


	public java.lang.String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		characteristicValueForeignKey1 = value;
	}


	public java.lang.String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(java.lang.String value) {
		characteristicValueFK2 = value;
	}


	public java.lang.String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(java.lang.String value) {
		characteristicValueFK3 = value;
	}


	public java.lang.String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(java.lang.String value) {
		characteristicValueFk4 = value;
	}


	public java.lang.String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String value) {
		characteristicValueFK5 = value;
	}


	public java.lang.String getSearchCharacteristicValue() {
		verifyFreshState();
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(java.lang.String value) {
		searchCharacteristicValue = value;
	}



	public void setDTO(DataTransferObject<DeviceConfigurationCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Fields are read directly rather than through the getters, so freshness is checked once at
	 * the top. The version comes from getVersion.
	 */
	public DeviceConfigurationCharacteristic_DTO getDTO() {
		verifyFreshState();
		DeviceConfigurationCharacteristic_DTO dto = new DeviceConfigurationCharacteristic_DTO();

		dto.setId(getId());

		dto.setCharacteristicValue (this.characteristicValue);

		dto.setAdhocCharacteristicValue (this.adhocCharacteristicValue);

		dto.setCharacteristicValueForeignKey1 (this.characteristicValueForeignKey1);

		dto.setCharacteristicValueFK2 (this.characteristicValueFK2);

		dto.setCharacteristicValueFK3 (this.characteristicValueFK3);

		dto.setCharacteristicValueFk4 (this.characteristicValueFk4);

		dto.setCharacteristicValueFK5 (this.characteristicValueFK5);

		dto.setSearchCharacteristicValue (this.searchCharacteristicValue);

		dto.setVersion (this.getVersion());

		return dto;
	}

	public String entityName() {
		return "deviceConfigurationCharacteristic";
	}

	/**
	 * Each fetchId method delegates to the key. The related entity is loaded through getEntity on
	 * the first call and cached in the key's transient field.
	 */
	public DeviceConfiguration fetchIdDeviceConfiguration() {
		return getId().getDeviceConfiguration();
	}

	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	public Date fetchIdEffectiveDate() {
		return getId().getEffectiveDate();
	}

	/**
	 * The list holds at most one entry: the characteristics list of the owning device
	 * configuration, or nothing if that configuration resolves to null. A key must already be set,
	 * because getId() is dereferenced.
	 */
	public final List<SimpleEntityList<DeviceConfigurationCharacteristic>> getOwningLists() {
		List<SimpleEntityList<DeviceConfigurationCharacteristic>> owners =
				new ArrayList<SimpleEntityList<DeviceConfigurationCharacteristic>>();

		DeviceConfiguration myDeviceConfiguration = getId().getDeviceConfiguration();
		if (myDeviceConfiguration != null) {
			owners.add(myDeviceConfiguration.getCharacteristics());
		}

		return owners;
	}

	/**
	 * Steps run in a fixed order. The entity is classified as new or existing, the old snapshot is
	 * taken, the shared middle step runs with the NULL key, and then the fields are overwritten
	 * when the strategy allows it.
	 */
	public DataTransferObject<DeviceConfigurationCharacteristic> setAbstractDTOValues(DataTransferObject<DeviceConfigurationCharacteristic> newDto) {
		DeviceConfigurationCharacteristic_DTO dto = (DeviceConfigurationCharacteristic_DTO) newDto;
		Id id = getPrivateId();
		// A missing id and an id whose isNull() is true both count as being added. For example, a
		// freshly constructed entity with no key gives beingAdded true.
		boolean beingAdded = (id == null) || id.isNull();

		verifyFreshState();

		DeviceConfigurationCharacteristic_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old snapshot must be taken before any field is overwritten. It is taken only for an
		// existing entity with change handling enabled, so otherwise the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, DeviceConfigurationCharacteristic_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that reports isNull() is stored as null, so the next call again sees
			// the entity as being added.
			id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
		this.characteristicValue = dto.getCharacteristicValue();

		this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();

		this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();

		this.characteristicValueFK2 = dto.getCharacteristicValueFK2();

		this.characteristicValueFK3 = dto.getCharacteristicValueFK3();

		this.characteristicValueFk4 = dto.getCharacteristicValueFk4();

		this.characteristicValueFK5 = dto.getCharacteristicValueFK5();

		this.searchCharacteristicValue = dto.getSearchCharacteristicValue();

			// The version is applied last, after all value fields, and only inside the strategy
			// branch.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	/**
	 * Looks up the CharacteristicValue entity keyed by this record's characteristic type and
	 * value. Because it reads through getCharacteristicValue, freshness is checked.
	 */
	public CharacteristicValue fetchCharacteristicValue() {
		return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
	}
	
	/**
	 * Wraps this record together with the interface's property description for generic
	 * characteristic handling.
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		return new CharacteristicValueInstance(DeviceConfigurationCharacteristic.properties, this);	
	}
}
