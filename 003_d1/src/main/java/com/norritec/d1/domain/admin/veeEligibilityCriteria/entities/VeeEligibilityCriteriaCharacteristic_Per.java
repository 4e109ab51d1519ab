/*
 * Persistent entity for one characteristic of an eligibility criteria record: a composite id made
 * of parent criteria, characteristic type and sequence, plus eight string value columns. Every
 * getter checks freshness before reading, while setters write the fields directly. getDTO copies
 * the id, fields and version into a new DTO, and setAbstractDTOValues copies a DTO back in. It
 * returns the prior snapshot so change handling can compare old and new values. The fetch methods
 * and getOwningLists reach the parent and type through the id, so they need an id to be set.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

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

@SuppressWarnings( { "unused", "serial" })
public class VeeEligibilityCriteriaCharacteristic_Per extends VeeEligibilityCriteriaCharacteristic_Impl
	implements VeeEligibilityCriteriaCharacteristic, FrameworkBusinessEntity<VeeEligibilityCriteriaCharacteristic> {

	private String characteristicValue;

	private String adhocCharacteristicValue;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String searchCharacteristicValue;

	public VeeEligibilityCriteriaCharacteristic_Per() {
		super();
		// Save a fresh copy of the persistent data on the entity for later
		// freshness checks.
		storePersistentFreshnessInfo(this);
	}

	// Casts whatever the inherited private id holds. It returns null when setAbstractDTOValues has
	// replaced a null-valued proposed id with Java null.
	public VeeEligibilityCriteriaCharacteristic_Id getId() {
		return (VeeEligibilityCriteriaCharacteristic_Id) getPrivateId();
	}

	public void setId(VeeEligibilityCriteriaCharacteristic_Id newId) {
		this.setPrivateId(newId);
	}

	// Each getter below runs verifyFreshState before reading, so a stale instance is caught on
	// read. The setters skip that check and just overwrite the field.
	public String getCharacteristicValue() {
		this.verifyFreshState();
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		this.verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		this.verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		this.verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		this.verifyFreshState();
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		this.verifyFreshState();
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		this.verifyFreshState();
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	public String getSearchCharacteristicValue() {
		this.verifyFreshState();
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	// Hands the whole DTO to the inherited setDTOEtc; nothing is copied here.
	public void setDTO(DataTransferObject<VeeEligibilityCriteriaCharacteristic> dto) {
		setDTOEtc(dto);
	}

	// Checks freshness once and then reads the fields directly instead of through the getters.
	// Each call builds a new DTO, so changing the result never changes the entity.
	public VeeEligibilityCriteriaCharacteristic_DTO getDTO() {
		this.verifyFreshState();
		VeeEligibilityCriteriaCharacteristic_DTO dto = new VeeEligibilityCriteriaCharacteristic_DTO();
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
		return "veeEligibilityCriteriaCharacteristic";
	}

	// These three accessors read parts of the composite id. They throw NullPointerException if
	// getId() returns null.
	public VeeEligibilityCriteria fetchIdVeeEligibilityCriteria() {
		return this.getId().getVeeEligibilityCriteria();
	}

	public CharacteristicType fetchIdCharacteristicType() {
		return this.getId().getCharacteristicType();
	}

	public BigInteger fetchIdSequence() {
		return this.getId().getSequence();
	}

	/**
	 * Returns the lists that own this entity
	 */
	public final List<SimpleEntityList<VeeEligibilityCriteriaCharacteristic>> getOwningLists() {
		// Holds at most one list, the parent's characteristics list. It stays empty when the id
		// has no parent criteria.
		List<SimpleEntityList<VeeEligibilityCriteriaCharacteristic>> owners = new ArrayList<SimpleEntityList<VeeEligibilityCriteriaCharacteristic>>();

		// Owning parent's list
		{
			VeeEligibilityCriteria myVeeEligibilityCriteria = this.getId().getVeeEligibilityCriteria();
			if (myVeeEligibilityCriteria != null) {
				owners.add(myVeeEligibilityCriteria.getCharacteristics());
			}
		}

		return owners;
	}

	/**
	 * Transfer the DTO values to the entity
	 * 
	 * @param newDto
	 *            The updated DTO
	 * @return The old DTO values; or null, if the entity is being added or
	 *         change handling is disabled
	 */
	public DataTransferObject<VeeEligibilityCriteriaCharacteristic> setAbstractDTOValues(DataTransferObject<VeeEligibilityCriteriaCharacteristic> newDto) {

		// A DTO of any other class fails here with ClassCastException before the entity is
		// touched.
		VeeEligibilityCriteriaCharacteristic_DTO dto = (VeeEligibilityCriteriaCharacteristic_DTO) newDto;

		Id id = getPrivateId();
		// Counts as an add when there is no id at all, or an id object that reports isNull.
		boolean beingAdded = id == null || id.isNull();
		this.verifyFreshState();
		VeeEligibilityCriteriaCharacteristic_DTO oldDTO = null;
		// Don't create the DTO unless needed
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old snapshot must be taken before the overwrite further down. Example: an entity
		// with an existing id and change handling enabled gets its current values captured here. A
		// new entity, or a disabled session, leaves oldDTO null and returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// Runs the inherited middle step before any field changes, passing the NULL id constant
		// and the add flag worked out above.
		privateSetAbstractDTOValuesMiddle(beingAdded, VeeEligibilityCriteriaCharacteristic_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// Set the values on the entity if the persistence strategy calls for it
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// Turns a null-valued proposed id into Java null, so getId() later returns null and
			// does not return a null-valued id object.
			id = (proposedId == null || proposedId.isNull() ? null : proposedId);
			this.setPrivateId(id);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			// The version is taken from the DTO last, after all value fields have been copied.
			this.touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Builds a lookup key from the characteristic type in the id and the characteristicValue
		// column, then resolves it to an entity. The getter runs the freshness check first.
		return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
	}

	/**
	 * Returns an interface to the characteristic's value that can be used by
	 * external classes
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {

		// Wraps the shared static properties together with this instance; the wrapper refers to
		// the entity itself, not to a copy of its values.
		return new CharacteristicValueInstance(VeeEligibilityCriteriaCharacteristic.properties, this);
	}

}
