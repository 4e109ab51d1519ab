package com.norritec.d1.domain.usage.eventParticipation.entities;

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
 * Persistent class for entity EventParticipationCharacteristic.
 */
public class EventParticipationCharacteristic_Per extends EventParticipationCharacteristic_Impl implements EventParticipationCharacteristic, FrameworkBusinessEntity<EventParticipationCharacteristic> {

	// Fields
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String characteristicValueFk4;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueForeignKey1;
	
	/**
	 * Records freshness info at construction. Every getter and getDTO checks against it with
	 * verifyFreshState, but setters do not.
	 */
	public EventParticipationCharacteristic_Per() {
		storePersistentFreshnessInfo(this);
	}
	
	// Access methods.
	
	/**
	 * getId() - returns an Id object uniquely identifying this entity.
	 * 
	 * @return EventParticipationCharacteristic_Id uniquely identifying this entity within its entity class.
	 */
	public EventParticipationCharacteristic_Id getId() {
		// Can return null for an entity not yet added, since setAbstractDTOValues treats a null
		// private id as being added.
		return (EventParticipationCharacteristic_Id) getPrivateId();
	}

	public void setId(EventParticipationCharacteristic_Id newId) {
		setPrivateId(newId);
	}
	
	/**
	 * getCharacteristicValueFK2() - access method for the characteristicValueFK2 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueFK2() {
		// Each read checks freshness. The setters below skip the check and write the field
		// directly, with no length limit.
		verifyFreshState();
		return characteristicValueFK2;
	}

	/**
	 * setCharacteristicValueFK2() - modifier method for the characteristicValueFK2 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}
	/**
	 * getCharacteristicValueFK3() - access method for the characteristicValueFK3 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	/**
	 * setCharacteristicValueFK3() - modifier method for the characteristicValueFK3 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}
	/**
	 * getCharacteristicValueFK5() - access method for the characteristicValueFK5 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	/**
	 * setCharacteristicValueFK5() - modifier method for the characteristicValueFK5 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}
	/**
	 * getCharacteristicValue() - access method for the characteristicValue property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	/**
	 * setCharacteristicValue() - modifier method for the characteristicValue property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}
	/**
	 * getCharacteristicValueFk4() - access method for the characteristicValueFk4 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	/**
	 * setCharacteristicValueFk4() - modifier method for the characteristicValueFk4 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}
	/**
	 * getAdhocCharacteristicValue() - access method for the adhocCharacteristicValue property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	/**
	 * setAdhocCharacteristicValue() - modifier method for the adhocCharacteristicValue property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}
	/**
	 * getSearchCharacteristicValue() - access method for the searchCharacteristicValue property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	/**
	 * setSearchCharacteristicValue() - modifier method for the searchCharacteristicValue property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}
	/**
	 * getCharacteristicValueForeignKey1() - access method for the characteristicValueForeignKey1 property.
	 * 
	 * @return the value of the property, or its default value if never set or instantiated.
	 */
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	/**
	 * setCharacteristicValueForeignKey1() - modifier method for the characteristicValueForeignKey1 property.
	 * 
	 * @param value the new value of the property.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}
	
	// Subtype methods.
	
	public void setDTO(DataTransferObject<EventParticipationCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Fields are copied through the DTO setters, so the limited ones pass through
	 * modifyVarCharString on the way out. The version comes from getVersion.
	 */
	public EventParticipationCharacteristic_DTO getDTO() {
		verifyFreshState();
		EventParticipationCharacteristic_DTO dto = new EventParticipationCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "eventParticipationCharacteristic";
	}

	public EventParticipation fetchIdEventParticipation() {
		// Requires getId() to be non-null. On an entity without an id this throws
		// NullPointerException, and the same holds for the two fetch methods below.
		return getId().getEventParticipation();
	}
	
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}
	
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}
	
	/**
	 * Returns at most one list, the owning event participation's characteristics. If that
	 * participation is null, the list is empty.
	 */
	public final List<SimpleEntityList<EventParticipationCharacteristic>> getOwningLists() {
    	List<SimpleEntityList<EventParticipationCharacteristic>> owners = new ArrayList<SimpleEntityList<EventParticipationCharacteristic>>();
    	EventParticipation myEventParticipation = getId().getEventParticipation();
    	if (myEventParticipation != null) {
    		owners.add(myEventParticipation.getCharacteristics());
    	}
    	return owners;
    }

	public DataTransferObject<EventParticipationCharacteristic> setAbstractDTOValues(DataTransferObject<EventParticipationCharacteristic> newDto) {
		EventParticipationCharacteristic_DTO dto = (EventParticipationCharacteristic_DTO) newDto;
		Id id = getPrivateId();
		// An entity counts as new when it has no id or a null id.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		EventParticipationCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// Old values are captured only for an existing entity with change handling on; otherwise
		// the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();	// Don't do the getDTO() call unless we may need its return value.
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Called with this type's NULL id and the new-entity flag before any field is copied or
		// the proposed id is read.
		privateSetAbstractDTOValuesMiddle(beingAdded, EventParticipationCharacteristic_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();

		// The id and fields are copied only when the persistence strategy asks for it. Otherwise
		// nothing here changes and only oldDTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A missing or null-valued proposed id is stored as null, so a later call treats the
			// entity as being added.
			Id newId = proposedId == null || proposedId.isNull() ? null : proposedId;
			setPrivateId(newId);
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			characteristicValue = dto.getCharacteristicValue();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			// The version is taken from the DTO through touchVersion rather than a plain
			// assignment.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}


	public CharacteristicValue fetchCharacteristicValue() {
		// Builds the characteristic value key from this row's characteristic type and
		// characteristicValue. Reading the value goes through the freshness check.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
	}
	
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Builds a new CharacteristicValueInstance from
		// EventParticipationCharacteristic.properties and this entity on each call.
		return new CharacteristicValueInstance(EventParticipationCharacteristic.properties, this);
	}


}
