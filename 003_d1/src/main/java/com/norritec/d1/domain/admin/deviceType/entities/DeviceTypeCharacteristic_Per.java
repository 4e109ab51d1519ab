package com.norritec.d1.domain.admin.deviceType.entities;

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
 * Entity instance holding the persisted values. Getters call verifyFreshState before reading a
 * field. Setters assign without that check.
 */
public class DeviceTypeCharacteristic_Per
	extends
	DeviceTypeCharacteristic_Impl
	implements
	DeviceTypeCharacteristic,
	FrameworkBusinessEntity<DeviceTypeCharacteristic>
{
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	public DeviceTypeCharacteristic_Per() {
		super();
		// Registers this instance through storePersistentFreshnessInfo at construction, before any
		// getter runs verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the composite ID of this entity.
	 * @return DeviceTypeCharacteristic_Id
	 */
	public DeviceTypeCharacteristic_Id getId() {
		// Casts the private id, so it must be a DeviceTypeCharacteristic_Id or null.
		return (DeviceTypeCharacteristic_Id)getPrivateId();
	}

	public void setId(DeviceTypeCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Returns the entity attribute characteristicValue.
	 * @return The entity attribute characteristicValue.
	 */
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/**
	 * Returns the entity attribute adhocCharacteristicValue.
	 * @return The entity attribute adhocCharacteristicValue.
	 */
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	/**
	 * Returns the entity attribute characteristicValueForeignKey1.
	 * @return The entity attribute characteristicValueForeignKey1.
	 */
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	/**
	 * Returns the entity attribute characteristicValueFK2.
	 * @return The entity attribute characteristicValueFK2.
	 */
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/**
	 * Returns the entity attribute characteristicValueFK3.
	 * @return The entity attribute characteristicValueFK3.
	 */
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	/**
	 * Returns the entity attribute characteristicValueFk4.
	 * @return The entity attribute characteristicValueFk4.
	 */
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	/**
	 * Returns the entity attribute characteristicValueFK5.
	 * @return The entity attribute characteristicValueFK5.
	 */
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/**
	 * Returns the entity attribute searchCharacteristicValue.
	 * @return The entity attribute searchCharacteristicValue.
	 */
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	/**
	 * Sets the values of the given DTO on this entity.
	 *
	 * @param dto A DeviceTypeCharacteristic_DTO holding the new values
	 */
	public void setDTO(DataTransferObject<DeviceTypeCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Returns a DeviceTypeCharacteristic_DTO populated with the values from this entity.
	 *
	 * @return DeviceTypeCharacteristic_DTO
	 */
	public DeviceTypeCharacteristic_DTO getDTO() {
		// Freshness is checked once here. The fields below are read directly, so there is no
		// further check per field. The DTO setters then apply their length handling to these
		// values.
		verifyFreshState();
		DeviceTypeCharacteristic_DTO dto = new DeviceTypeCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setVersion(getVersion());
		return dto;
	}

	/**
	 * Returns the name of this entity.
	 *
	 * @return "deviceTypeCharacteristic"
	 */
	public String entityName() {
		return "deviceTypeCharacteristic";
	}
	
	/**
	 * Returns the value of the deviceType attribute.
	 *
	 * @return The value of the deviceType attribute
	 */
	public DeviceType fetchIdDeviceType() {
		// Goes through the id, which loads the device type lazily on the first call.
		return getId().getDeviceType();
	}
	
	/**
	 * Returns the value of the characteristicType attribute.
	 *
	 * @return The value of the characteristicType attribute
	 */
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}
	
	/**
	 * Returns the value of the sequence attribute.
	 *
	 * @return The value of the sequence attribute
	 */
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}
	
	/**
	 * Returns the characteristics list of the owning DeviceType, if there is one.
	 *
	 * @return A List of SimpleEntityList objects 
	 */
	public final List<SimpleEntityList<DeviceTypeCharacteristic>> getOwningLists() {
		List<SimpleEntityList<DeviceTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<DeviceTypeCharacteristic>>();
		// Holds at most one list. It is empty when the key's device type resolves to null.
		DeviceType myDeviceType = getId().getDeviceType();
		if (myDeviceType != null) {
			owners.add(myDeviceType.getCharacteristics());
		}
		return owners;
	}

		
	/**
	 * Sets the values from the given DTO on this instance.
	 *
	 * @param newDto An abstract or concrete DeviceTypeCharacteristic_DTO
	 * @return DataTransferObject Old version of the DTO representing this instance, or null if the instance is new
	 * or change handling is disabled.
	 */
	public DataTransferObject<DeviceTypeCharacteristic> setAbstractDTOValues(DataTransferObject<DeviceTypeCharacteristic> newDto) {	
		// newDto must be a DeviceTypeCharacteristic_DTO, else a ClassCastException follows.
		DeviceTypeCharacteristic_DTO dto = (DeviceTypeCharacteristic_DTO)newDto;
		Id id = getPrivateId();
		// Decided from the current id before anything below replaces it. A null or NULL id marks a
		// new entity.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		DeviceTypeCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// oldDTO is taken before any field is overwritten, so it holds the previous values. It
		// stays null for a new entity or when the session has change handling disabled.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(
				beingAdded,
				DeviceTypeCharacteristic_Id.NULL,
				dto,
				persistenceStrategy);
		Id proposedId = dto.getId();
		// When the persistence strategy declines, only the middle step above runs and none of
		// these fields or the id change.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL proposed id is stored as null, never as the NULL constant.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();
			// The version also comes from the DTO, after the values.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	/**
	 * Fetches the linked characteristic value 
	 * @return The linked characteristic value 
	 */
	public CharacteristicValue fetchCharacteristicValue() {
		// The lookup key is the characteristic type plus characteristicValue. The value is read
		// through its getter, so the freshness check runs.
		return (CharacteristicValue)(new CharacteristicValue_Id(
				this.fetchIdCharacteristicType(),
				getCharacteristicValue())).getEntity();
	}

	/**
	 * Returns a Characteristic object for this characteristic
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity together with DeviceTypeCharacteristic.properties as a
		// CharacteristicValueInterface.
		return new CharacteristicValueInstance(DeviceTypeCharacteristic.properties, this);
	}


}
