/*
 * Persistent entity for one characteristic of a usage subscription type, keyed by the owning type,
 * the characteristic type and a sequence. Its eight value fields are filled from a DTO by
 * setAbstractDTOValues and copied back out by getDTO; getters call verifyFreshState before
 * reading, while setters write directly. setAbstractDTOValues returns a snapshot of the previous
 * values for change handling, taken before any field is overwritten. getOwningLists ties the row
 * to its owner's characteristics list.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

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

/** Characteristics of the Usage Subscription Type. */
public class UsageSubscriptionTypeCharacteristic_Per extends UsageSubscriptionTypeCharacteristic_Impl implements
UsageSubscriptionTypeCharacteristic, FrameworkBusinessEntity<UsageSubscriptionTypeCharacteristic>{

	/**
	 * getDTO copies all eight value fields out and setAbstractDTOValues replaces all eight at
	 * once, so a field added here has to be handled in both.
	 */
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;	

	public UsageSubscriptionTypeCharacteristic_Per() {
		// Records freshness information at construction, which the later verifyFreshState calls in
		// the getters, getDTO and setAbstractDTOValues check against.
		storePersistentFreshnessInfo(this);
	}

	public UsageSubscriptionTypeCharacteristic_Id getId() {
		// The stored private id is cast to the characteristic key type, so anything else placed
		// there by setPrivateId fails here with ClassCastException.
		return (UsageSubscriptionTypeCharacteristic_Id) getPrivateId();
	}
	public void setId(UsageSubscriptionTypeCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	public String getCharacteristicValue() {
		// Each getter checks freshness before reading; the setters below do not, so writes go
		// straight to the field.
		verifyFreshState();
		return characteristicValue;
	}
	public void setCharacteristicValue(String characteristicValue) {
		this.characteristicValue = characteristicValue;
	}
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}
	public void setAdhocCharacteristicValue(String adhocCharacteristicValue) {
		this.adhocCharacteristicValue = adhocCharacteristicValue;
	}
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}
	public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1) {
		this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
	}
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}
	public void setCharacteristicValueFK2(String characteristicValueFK2) {
		this.characteristicValueFK2 = characteristicValueFK2;
	}
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}
	public void setCharacteristicValueFK3(String characteristicValueFK3) {
		this.characteristicValueFK3 = characteristicValueFK3;
	}
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}
	public void setCharacteristicValueFk4(String characteristicValueFk4) {
		this.characteristicValueFk4 = characteristicValueFk4;
	}
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}
	public void setCharacteristicValueFK5(String characteristicValueFK5) {
		this.characteristicValueFK5 = characteristicValueFK5;
	}
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}
	public void setSearchCharacteristicValue(String searchCharacteristicValue) {
		this.searchCharacteristicValue = searchCharacteristicValue;
	}

	
	/** Sets this entity's DTO. */
	public void setDTO(
			DataTransferObject<UsageSubscriptionTypeCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/** Retrieves this entity's DTO. */
	public UsageSubscriptionTypeCharacteristic_DTO getDTO() {
		// Builds a new DTO on each call, so later changes to the entity do not show in a DTO
		// already returned.
		verifyFreshState();
		UsageSubscriptionTypeCharacteristic_DTO dto = new UsageSubscriptionTypeCharacteristic_DTO();
		// Set communication tags.
		dto.setId(getId());
		// Set field tags.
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

	/** Represents the name of this entity. */
	public String entityName() {
		return "usageSubscriptionTypeCharacteristic";
	}

	/** Invoked to fetch the value of the idUsageSubscriptionType ID property. */
	public UsageSubscriptionType fetchIdUsageSubscriptionType() {
		// These three read through getId, so an id must be set; with no id the call throws
		// NullPointerException.
		return getId().getUsageSubscriptionType();
	}

	/** Invoked to fetch the value of the idCharacteristicType ID property. */
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	/** Invoked to fetch the value of the idSequence ID property. */
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	public final List<SimpleEntityList<UsageSubscriptionTypeCharacteristic>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionTypeCharacteristic>>();
		// The list has one element when the id names an owning usage subscription type and is
		// empty when that reference is null.
		UsageSubscriptionType myUsageSubscriptionType = getId().getUsageSubscriptionType();
		if (myUsageSubscriptionType != null)
			owners.add(myUsageSubscriptionType.getCharacteristics());
		return owners;
	}

	/** Copies DTO values to the fields of the entity. */
	public DataTransferObject<UsageSubscriptionTypeCharacteristic>  setAbstractDTOValues( DataTransferObject<UsageSubscriptionTypeCharacteristic>  newDto ) {
		// Only this entity's own DTO type is accepted; any other DataTransferObject fails the cast
		// with ClassCastException.
		UsageSubscriptionTypeCharacteristic_DTO dto = (UsageSubscriptionTypeCharacteristic_DTO)newDto;
		Id id = getPrivateId();
		// Decided from the current id before anything changes: a missing id, or one that reports
		// isNull, means the row is being added.
		boolean beingAdded = ((id == null) || id.isNull());
		verifyFreshState();
		// Capture the old DTO so we can return it.
		UsageSubscriptionTypeCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The snapshot is taken only for an existing row with change handling enabled; for
		// example, a new row with no id leaves oldDTO null, so the method returns null. It must
		// come before the fields are overwritten below, or it would hold the new values.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Passes the add flag, the key type's NULL value, the DTO and the strategy to the shared
		// middle step before any field is copied.
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionTypeCharacteristic_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		// Update the entity fields.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that is null or reports isNull is stored as null, so the entity keeps
			// no empty key object.
			if ((proposedId != null) && !proposedId.isNull()) {
				id = (Id)proposedId;
			}
			else {
				id = null;
			}
			setPrivateId(id);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			// Uses the version carried by the DTO, which getDTO fills from getVersion.
			touchVersion(dto.getVersion());
		}
		// Return the old DTO.
		return oldDTO;
	}

	/** Returns the CharacteristicValue entity for this characteristic's type and value. */
	public CharacteristicValue fetchCharacteristicValue() {
		// Builds a CharacteristicValue key from the characteristic type and the value string and
		// loads that entity; it goes through verifyFreshState via getCharacteristicValue and needs
		// an id for fetchIdCharacteristicType.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
	}

	/** Returns this characteristic as a 'CharacteristicValueInterface'. */
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with the shared static property metadata to expose it through the
		// generic characteristic interface.
		return new CharacteristicValueInstance(UsageSubscriptionTypeCharacteristic.properties, this);
	}
}
