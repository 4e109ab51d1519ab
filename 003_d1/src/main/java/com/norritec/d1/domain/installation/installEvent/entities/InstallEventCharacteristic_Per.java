package com.norritec.d1.domain.installation.installEvent.entities;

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

/**
 * Persistent entity that holds the field values. Every getter calls verifyFreshState first, while
 * the setters write the fields directly without any check.
 */
public class InstallEventCharacteristic_Per extends InstallEventCharacteristic_Impl
		implements InstallEventCharacteristic, FrameworkBusinessEntity<InstallEventCharacteristic> {

	private String characteristicValue;

	private String adhocCharacteristicValue;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String searchCharacteristicValue;

	/**
	 * No argument constructor for the InstallEventCharacteristic_Per class.
	 */
	public InstallEventCharacteristic_Per() {
		// Records freshness information at construction, which later verifyFreshState calls depend
		// on.
		this.storePersistentFreshnessInfo(this);
	}

	@Override
	public InstallEventCharacteristic_Id getId() {
		return (InstallEventCharacteristic_Id) this.getPrivateId();
	}

	public void setId(InstallEventCharacteristic_Id newId) {
		this.setPrivateId(newId);
	}

	/**
	 * Get the value of characteristicValue
	 */
	@Override
	public String getCharacteristicValue() {
		this.verifyFreshState();
		return this.characteristicValue;
	}

	/**
	 * Set the value of characteristicValue to the specified parameter.
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValue(String value) {
		// No freshness check and no length limit here. Limits are applied only when values pass
		// through the DTO setters.
		this.characteristicValue = value;
	}

	/**
	 * Get the value of adhocCharacteristicValue
	 */
	@Override
	public String getAdhocCharacteristicValue() {
		this.verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	/**
	 * Set the value of adhocCharacteristicValue to the specified parameter.
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	/**
	 * Get the value of characteristicValueForeignKey1
	 */
	@Override
	public String getCharacteristicValueForeignKey1() {
		this.verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	/**
	 * Set the value of characteristicValueForeignKey1 to the specified parameter.
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	/**
	 * Get the value of characteristicValueFK2
	 */
	@Override
	public String getCharacteristicValueFK2() {
		this.verifyFreshState();
		return this.characteristicValueFK2;
	}

	/**
	 * Set the value of characteristicValueFK2 to the specified parameter.
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/**
	 * Get the value of characteristicValueFK3
	 */
	@Override
	public String getCharacteristicValueFK3() {
		this.verifyFreshState();
		return this.characteristicValueFK3;
	}

	/**
	 * Set the value of characteristicValueFK3 to the specified parameter.
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/**
	 * Get the value of characteristicValueFk4
	 */
	@Override
	public String getCharacteristicValueFk4() {
		this.verifyFreshState();
		return this.characteristicValueFk4;
	}

	/**
	 * Set the value of characteristicValueFk4 to the specified parameter.
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	/**
	 * Get the value of characteristicValueFK5
	 */
	@Override
	public String getCharacteristicValueFK5() {
		this.verifyFreshState();
		return this.characteristicValueFK5;
	}

	/**
	 * Set the value of characteristicValueFK5 to the specified parameter.
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/**
	 * Get the value of searchCharacteristicValue
	 */
	@Override
	public String getSearchCharacteristicValue() {
		this.verifyFreshState();
		return this.searchCharacteristicValue;
	}

	/**
	 * Set the value of searchCharacteristicValue to the specified parameter.
	 * 
	 * @param value
	 *            the value to set
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	/** Set the state of this entity based upon the specified DTO. */
	@Override
	public void setDTO(DataTransferObject<InstallEventCharacteristic> dto) {
		// The DTO handling is delegated to setDTOEtc.
		this.setDTOEtc(dto);
	}

	@Override
	public InstallEventCharacteristic_DTO getDTO() {
		this.verifyFreshState();
		// Copying through the DTO setters applies modifyVarCharString to every field except
		// characteristicValue.
		InstallEventCharacteristic_DTO dto = new InstallEventCharacteristic_DTO();
		dto.setId(this.getId());
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		dto.setVersion(this.getVersion());
		return dto;
	}

	/* Id fields for the InstallEventCharacteristic entity. */

	/** This method returns the name of this entity. */
	public String entityName() {
		return "installEventCharacteristic";
	}

	/**
	 * This method returns the INSTALL_EVT_ID field for the id of this entity.
	 */
	@Override
	public InstallEvent fetchIdInstallEvent() {
		// Requires an id. A null id throws NullPointerException here and in the other fetchId
		// methods.
		return this.getId().getInstallEvent();
	}

	/**
	 * This method returns the CHAR_TYPE_CD field for the id of this entity.
	 */
	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return this.getId().getCharacteristicType();
	}

	/**
	 * This method returns the EFFDT field for the id of this entity.
	 */
	@Override
	public Date fetchIdEffectiveDate() {
		return this.getId().getEffectiveDate();
	}

	/**
	 * Retrieve all owning lists
	 */
	@Override
	public final List<SimpleEntityList<InstallEventCharacteristic>> getOwningLists() {
		// Holds at most one list: the parent install event's characteristics. It is empty when the
		// id resolves no install event.
		List<SimpleEntityList<InstallEventCharacteristic>> owners = new ArrayList<SimpleEntityList<InstallEventCharacteristic>>();

		InstallEvent myInstallEvent = this.getId().getInstallEvent();
		if (myInstallEvent != null)
			owners.add(myInstallEvent.getCharacteristics());

		return owners;
	}

	/**
	 * Sets the internal state from the specified DTO and returns the previous state, if any.
	 */
	public DataTransferObject<InstallEventCharacteristic> setAbstractDTOValues(
			DataTransferObject<InstallEventCharacteristic> newDto) {
		// cast incoming Object to generated DTO to ensure correct methods are called
		InstallEventCharacteristic_DTO dto = (InstallEventCharacteristic_DTO) (Object) newDto;

		Id id = this.getPrivateId();
		// A missing id or a NULL id marks the entity as being added.
		boolean beingAdded = ((id == null) || id.isNull());
		this.verifyFreshState();

		InstallEventCharacteristic_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The previous state is captured only for existing entities with change handling enabled.
		// In every other case the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
			oldDTO = this.getDTO();

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		// Receives the NULL id as the template for an absent key.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, InstallEventCharacteristic_Id.NULL, dto,
				persistenceStrategy);

		Id proposedId = dto.getId();

		// Set the internal state from the DTO unless the persistence strategy indicates not to.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL proposed id is stored as null, so the entity keeps no NULL sentinel
			// as its id.
			id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			this.setPrivateId(id);

			this.characteristicValue = dto.getCharacteristicValue();

			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();

			// The version comes from the DTO, so a stale DTO carries its old version into the
			// entity.
			this.touchVersion(dto.getVersion());

		}

		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// The lookup is keyed by the characteristic type plus characteristicValue only. The adhoc,
		// foreign key and search values play no part in it.
		return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(),
				this.getCharacteristicValue()).getEntity();
	}

	/**
	 * This method returns a view over this characteristic as a CharacteristicValueInterface.
	 * 
	 * @return A CharacteristicValueInterface which can be used to set/get the associated characteristics.
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		// The view is built from the properties of InstallEventCharacteristic and this entity.
		return new CharacteristicValueInstance(InstallEventCharacteristic.properties, this);
	}
}
