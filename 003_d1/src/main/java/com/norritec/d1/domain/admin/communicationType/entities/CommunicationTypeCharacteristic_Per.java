/*
 * Holds the persistent state of one communication type characteristic: eight string value fields
 * kept here, plus the composite id stored through the inherited private id. Every value getter
 * checks freshness before reading, while the setters write the field directly without that check.
 * getDTO copies the id, the eight values and the version into a new DTO. setAbstractDTOValues goes
 * the other way: it captures an old DTO first when the entity already exists and change handling
 * is on, then lets the persistence strategy decide whether the id, values and version are
 * overwritten. The id's parts feed the fetch methods, the owning-list lookup and the
 * characteristic value lookup.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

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

public class CommunicationTypeCharacteristic_Per extends CommunicationTypeCharacteristic_Impl implements CommunicationTypeCharacteristic,FrameworkBusinessEntity<CommunicationTypeCharacteristic> {

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	/**
	 * Constructor.
	 */
	public CommunicationTypeCharacteristic_Per() {
		super();
		// Stores freshness info for the new instance; the value getters and getDTO later check it
		// through verifyFreshState.
		this.storePersistentFreshnessInfo(this);
	}

	/**
	 * Gets the internal id of the CommunicationTypeCharacteristic_Per.
	 * 
	 * @return the id
	 */
	@Override
	public CommunicationTypeCharacteristic_Id getId() {
		// The id lives in the inherited private id slot and is cast back on each call; before any
		// id is set this returns null.
		return (CommunicationTypeCharacteristic_Id) this.getPrivateId();
	}

	/**
	 * Sets the internal id of the CommunicationTypeCharacteristic_Per.
	 * 
	 * @param newId
	 */
	public void setId(CommunicationTypeCharacteristic_Id newId) {
		this.setPrivateId(newId);
	}

	@Override
	public String getCharacteristicValue() {
		// Each value getter below follows this pattern, checking freshness before returning, while
		// its matching setter assigns without any check.
		this.verifyFreshState();
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	@Override
	public String getAdhocCharacteristicValue() {
		this.verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	@Override
	public String getCharacteristicValueForeignKey1() {
		this.verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	@Override
	public String getCharacteristicValueFK2() {
		this.verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	@Override
	public String getCharacteristicValueFK3() {
		this.verifyFreshState();
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	@Override
	public String getCharacteristicValueFk4() {
		this.verifyFreshState();
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	@Override
	public String getCharacteristicValueFK5() {
		this.verifyFreshState();
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	@Override
	public String getSearchCharacteristicValue() {
		this.verifyFreshState();
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	/**
	 * Sets the dto.
	 * 
	 * @param dto
	 */
	@Override
	public void setDTO(DataTransferObject<CommunicationTypeCharacteristic> dto) {
		this.setDTOEtc(dto);
	}

	/**
	 * Gets the dto.
	 * 
	 * @return a dto of type CommunicationTypeCharacteristic_DTO
	 */
	@Override
	public CommunicationTypeCharacteristic_DTO getDTO() {
		this.verifyFreshState();
		CommunicationTypeCharacteristic_DTO dto = new CommunicationTypeCharacteristic_DTO();
		dto.setId(this.getId());

		// Fields are read directly rather than through the getters, so freshness is checked once
		// by the call above instead of once per field.
		dto.setCharacteristicValue(this.characteristicValue);

		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);

		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);

		dto.setCharacteristicValueFK2(this.characteristicValueFK2);

		dto.setCharacteristicValueFK3(this.characteristicValueFK3);

		dto.setCharacteristicValueFk4(this.characteristicValueFk4);

		dto.setCharacteristicValueFK5(this.characteristicValueFK5);

		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);

		// The version comes from the inherited getVersion; setAbstractDTOValues passes a DTO's
		// version back through touchVersion.
		dto.setVersion(this.getVersion());

		return dto;
	}

	/**
	 * @return communicationTypeCharacteristic
	 */
	public String entityName() {
		return "communicationTypeCharacteristic";
	}

	/**
	 * Fetches the CommunicationType for the id.
	 */
	@Override
	public CommunicationType fetchIdCommunicationType() {
		// Requires a non-null id; the id loads the communication type from its own id on first use
		// and caches it in a transient field.
		return this.getId().getCommunicationType();
	}

	/**
	 * Fetches the CharacteristicType for the id.
	 */
	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return this.getId().getCharacteristicType();
	}

	/**
	 * Fetches the Sequence for the id.
	 */
	@Override
	public BigInteger fetchIdSequence() {
		// The sequence is read straight from the id, with no entity lookup.
		return this.getId().getSequence();
	}

	/**
	 * This overriding method adds the CommunicationType's characteristics list to the list of owners.
	 * 
	 */
	@Override
	public final List<com.norritec.base.api.SimpleEntityList<CommunicationTypeCharacteristic>> getOwningLists() {
		// Holds at most one list: the owning communication type's characteristics, or nothing when
		// the id yields no communication type.
		List<SimpleEntityList<CommunicationTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<CommunicationTypeCharacteristic>>();
		CommunicationType myCommunicationType = ((CommunicationTypeCharacteristic_Id) this.getId()).getCommunicationType();
		if (myCommunicationType != null) {
			owners.add(myCommunicationType.getCharacteristics());
		}
		return owners;
	}

	/**
	 * @param newDto
	 * @return old dto
	 */
	public DataTransferObject<CommunicationTypeCharacteristic> setAbstractDTOValues(
			DataTransferObject<CommunicationTypeCharacteristic> newDto) {
		CommunicationTypeCharacteristic_DTO dto = (CommunicationTypeCharacteristic_DTO) newDto;

		Id id = this.getPrivateId();
		// A fresh instance with no id set counts as being added, so no old DTO is captured for it.
		boolean beingAdded = id == null || id.isNull();

		this.verifyFreshState();

		CommunicationTypeCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

		// If we are not being added, now would be the time to try to get an oldDTO
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// Taken before the middle step and before any field is overwritten, so it reflects the
			// values prior to this update; it stays null for an added entity or when change
			// handling is disabled, and that null is what the method returns.
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// Runs the inherited middle step with the added flag, the NULL id and the strategy, before
		// this class touches its own fields.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationTypeCharacteristic_Id.NULL, dto,
				persistenceStrategy);

		Id proposedId = dto.getId();

		// Only when the strategy allows it are the id, the eight values and the version replaced
		// from the DTO; otherwise the current state is kept and only the old DTO comes back.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A missing or null-valued proposed id is stored as null, so the entity still counts
			// as being added on the next call.
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
			this.setPrivateId(id);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			this.touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		CharacteristicValue characteristicValue = null;

		// Builds a characteristic value id from the id's characteristic type and the current
		// value, then resolves it to the entity; the getter also performs the freshness check.
		CharacteristicValue_Id characteristicValue_Id = new CharacteristicValue_Id(fetchIdCharacteristicType(),this.getCharacteristicValue());
		characteristicValue = (CharacteristicValue) characteristicValue_Id.getEntity();
		return characteristicValue;
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity together with the properties declared on
		// CommunicationTypeCharacteristic, exposing it through the change-handling interface.
		CharacteristicValueInstance mainValue = new CharacteristicValueInstance(CommunicationTypeCharacteristic.properties,this);
		return mainValue;
	}
}
