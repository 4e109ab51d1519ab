/*
 * Persistent entity for a characteristic attached to a time-of-use map type, storing the value
 * columns itself and keeping its key in the inherited private id. Reads go through
 * verifyFreshState first, and getDTO snapshots all state into a
 * TimeOfUseMapTypeCharacteristic_DTO. Writes from a DTO arrive through setDTO, which hands off to
 * setDTOEtc. setAbstractDTOValues then captures the prior state, runs the shared middle step and,
 * when the persistence strategy allows, copies the key, value columns and version in. The key also
 * yields the owning map type, whose characteristic list is reported as this entity's owning list.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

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

public class TimeOfUseMapTypeCharacteristic_Per extends TimeOfUseMapTypeCharacteristic_Impl implements
		TimeOfUseMapTypeCharacteristic, FrameworkBusinessEntity<TimeOfUseMapTypeCharacteristic> {

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;
	
	/**
	 * Freshness info is stored once the superclass is set up, before any getter can call
	 * verifyFreshState.
	 */
	public TimeOfUseMapTypeCharacteristic_Per() {
		super();
		storePersistentFreshnessInfo(this);
	}

	@Override
	public TimeOfUseMapTypeCharacteristic_Id getId() {
		// The private id is stored untyped, and this cast assumes it holds a
		// TimeOfUseMapTypeCharacteristic_Id or null.
		return (TimeOfUseMapTypeCharacteristic_Id) getPrivateId();
	}
	
	public void setId(TimeOfUseMapTypeCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Each getter checks freshness before reading, while the setters write their field directly
	 * without that check.
	 */
	@Override
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}
	
	public void setCharacteristicValue(String newCharacteristicValue) {
		this.characteristicValue = newCharacteristicValue;
	}
	
	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(String newAdhocCharacteristicValue) {
		this.adhocCharacteristicValue = newAdhocCharacteristicValue;
	}
	
	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}
	
	public void setCharacteristicValueForeignKey1(String newCharacteristicValueForeignKey1) {
		this.characteristicValueForeignKey1 = newCharacteristicValueForeignKey1;
	}
	
	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(String newCharacteristicValueFK2) {
		this.characteristicValueFK2 = newCharacteristicValueFK2;
	}
	
	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(String newCharacteristicValueFK3) {
		this.characteristicValueFK3 = newCharacteristicValueFK3;
	}
	
	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(String newCharacteristicValueFk4) {
		this.characteristicValueFk4 = newCharacteristicValueFk4;
	}
	
	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(String newCharacteristicValueFK5) {
		this.characteristicValueFK5 = newCharacteristicValueFK5;
	}
	
	@Override
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(String newSearchCharacteristicValue) {
		this.searchCharacteristicValue = newSearchCharacteristicValue;
	}
	

	@Override
	public void setDTO(DataTransferObject<TimeOfUseMapTypeCharacteristic> dto) {
		setDTOEtc(dto);
	}
	

	@Override
	public TimeOfUseMapTypeCharacteristic_DTO getDTO() {
		// One freshness check covers the whole snapshot, so the fields are read directly rather
		// than through the getters.
		verifyFreshState();		
		TimeOfUseMapTypeCharacteristic_DTO dto = new TimeOfUseMapTypeCharacteristic_DTO();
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

	
	public String entityName() {
		
		return "timeOfUseMapTypeCharacteristic";
	}
	
	public TimeOfUseMapTypeD1 fetchIdTimeOfUseMapType() {
		// These fetchId methods need a non-null id, because getId() is dereferenced without a
		// check.
		return getId().getTimeOfUseMapType();
	}
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	@Override
	public final List<SimpleEntityList<TimeOfUseMapTypeCharacteristic>> getOwningLists() {
		List<SimpleEntityList<TimeOfUseMapTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<TimeOfUseMapTypeCharacteristic>>();
		TimeOfUseMapTypeD1 myTimeOfUseMapTypeD1 = getId().getTimeOfUseMapType();
		if (myTimeOfUseMapTypeD1 != null) {
			owners.add(myTimeOfUseMapTypeD1.getTimeOfUseMapTypeCharacteristics());
		}
		
		return owners;
	}
	

	@Override
	public DataTransferObject<TimeOfUseMapTypeCharacteristic> setAbstractDTOValues(
			DataTransferObject<TimeOfUseMapTypeCharacteristic> newDto) {
		TimeOfUseMapTypeCharacteristic_DTO dto = (TimeOfUseMapTypeCharacteristic_DTO) newDto;
		Id id = getPrivateId();
		// Decided before the id is overwritten below: an entity with no id, or with a null-valued
		// id, counts as new. For example, a freshly constructed entity has no private id, so
		// beingAdded is true and the method returns null.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		TimeOfUseMapTypeCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The previous state is snapshotted only for an existing entity while change handling is
		// on, and it must be taken before the fields are replaced. Otherwise oldDTO stays null and
		// null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// TimeOfUseMapTypeCharacteristic_Id.NULL is passed to the shared step as this entity's
		// null key value.
		privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapTypeCharacteristic_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// When the strategy says not to, the entity's own id, value columns and version stay as
		// they were, and only the middle step has run.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = proposedId;

			// A null-valued id from the DTO is stored as plain null, which the beingAdded test on
			// a later call treats as new.
			if (proposedId == null || proposedId.isNull()) {
				id = null;
			}

			setPrivateId(id);

			//set the non-key properties in a persistent entity
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			
			// The version comes from the DTO and is applied after the values it describes are in
			// place.
			touchVersion(dto.getVersion());
		}
		return oldDTO;	
	}
	
	public CharacteristicValue fetchCharacteristicValue() {
		// Looks up the characteristic value entity keyed by this row's characteristic type and
		// characteristic value, and the getter call checks freshness first.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
	}

	
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with the characteristic property metadata shared by all
		// TimeOfUseMapTypeCharacteristic instances.
		return new CharacteristicValueInstance(TimeOfUseMapTypeCharacteristic.properties, this);
	}
	
}
