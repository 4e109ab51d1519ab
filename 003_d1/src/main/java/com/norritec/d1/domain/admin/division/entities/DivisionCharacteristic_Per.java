/*
 * Stores the field values of one division characteristic and moves them between the entity and its
 * DTO. Each getter and getDTO calls verifyFreshState before reading a field, while the plain
 * setters assign directly with no check. getDTO copies every field, the id and the version into a
 * new DTO through its setters; setAbstractDTOValues does the reverse and returns a snapshot of the
 * old values only for an existing entity while change handling is on. The fetchId methods and
 * getOwningLists reach the division and characteristic type through the key's lazy lookups.
 */
package com.norritec.d1.domain.admin.division.entities;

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
 * The persistence class for the "Division Characteristic" (divisionCharacteristic) business entity. 
 * <p>
 * The Division Characteristic.
 * @see DivisionCharacteristic_DTO 
 * @see DivisionCharacteristic_Id 
 * @see DivisionCharacteristic 
 */
public class DivisionCharacteristic_Per extends DivisionCharacteristic_Impl implements DivisionCharacteristic, FrameworkBusinessEntity<DivisionCharacteristic> {
   		
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	
	/**
	 * This constructor is needed by the persistence code.
	 */
	public DivisionCharacteristic_Per() {
		super();
		// Runs once per instance, before any getter can call verifyFreshState.
		storePersistentFreshnessInfo(this);
	}
	
	/**
	 * Returns the key for this entity.
	 */
	@Override
	public DivisionCharacteristic_Id getId(){
		// The key lives in the superclass; the cast expects a DivisionCharacteristic_Id to have
		// been stored through setId.
		return (DivisionCharacteristic_Id)getPrivateId();
	}
		
	public void setId(DivisionCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}
	
	/**
	 * Assigns directly, with no freshness check and no length limit, unlike the DTO setter for the
	 * same field.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	@Override
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}
	
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	@Override
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}
	
	/**
	 * Copies this entity from the DTO.
	 * 
	 */
	@Override
	public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic> dto) {
    		// All copying is done by setDTOEtc; this override adds nothing of its own.
    		setDTOEtc(dto);
	}
	
	/**
	 * Returns a DTO for this entity.
	 * 
	 */
	@Override
	public com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO getDTO() {
		 // Checked once up front because the fields below are read directly, not through the
		 // checking getters.
		 verifyFreshState();
		final com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO dto = new com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		 // The version goes into the DTO so a later write can be compared with the row version
		 // read here.
		 dto.setVersion(getVersion());
		return dto;
	}
	/**
	 * This is a convenience method to retrieve the name of the entity. It is the same as the camel-case-literal defined in the derived business entity class
	 */
	public String entityName() {
		return "divisionCharacteristic";
	}
	
	@Override
	public Division fetchIdDivision() {
		// Triggers the key's lazy division lookup on first call.
		return this.getId().getDivision();
	}
	
	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return this.getId().getCharacteristicType();
	}
	
	@Override
	public Date fetchIdEffectiveDate() {
		return this.getId().getEffectiveDate();
	}
	
	@Override
	public final List<SimpleEntityList<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic>> getOwningLists() {
		List<SimpleEntityList<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic>> owners = new ArrayList<SimpleEntityList<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic>>();
		// A null division gives an empty list; otherwise the list holds exactly the division's
		// characteristics list.
		Division myDivision = this.getId().getDivision();
		if (myDivision != null)
		{
			owners.add(myDivision.getCharacteristics());
		}
		return owners;
	}
	
	public com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic> setAbstractDTOValues(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic> newDto) {
   		com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO dto = (com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO)newDto;
   		
   		Id id = getPrivateId();
   		// A missing id or a null id marks a new entity, e.g. an instance built by the no-arg
   		// constructor and not yet given a key.
   		boolean beingAdded = id == null || id.isNull();
   		// Checked before getDTO below reads the current values for the old snapshot.
   		verifyFreshState();
   		
   		com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO oldDTO = null;
   		
   		FrameworkSession frameworkSession = (FrameworkSession) getSession(); 
   		// The old DTO is only built for existing entities while change handling is enabled.
   		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
   			oldDTO = this.getDTO();
   		}
   		
   		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
   		
   		// The NULL key is passed as parentId to the middle step.
   		com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_Id parentId = com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_Id.NULL;
   		
   		privateSetAbstractDTOValuesMiddle(beingAdded, parentId, dto, persistenceStrategy);
   		
   		Id proposedId = dto.getId();
   		
   		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
   			
   			// A null or null-valued proposed key is stored as null, so the entity is treated as
   			// being added on the next call.
   			id = proposedId == null || proposedId.isNull() ? null : proposedId;
   			
   					setPrivateId(id);
   		
					// The DTO values are copied as they are; the length limits were applied when
					// the DTO setters ran. The version is then touched with the DTO's version.
					this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
					this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
					this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
					this.characteristicValue = dto.getCharacteristicValue();
					this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
					this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
					this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
					this.characteristicValueFk4 = dto.getCharacteristicValueFk4();   			touchVersion(dto.getVersion());
   		}
   		 return oldDTO;
   	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Looks up the characteristic value entity keyed by this row's characteristic type and its
		// characteristicValue string.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(),getCharacteristicValue()).getEntity(); 
	}
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with the DivisionCharacteristic properties so it can be handled
		// through CharacteristicValueInterface.
		return new CharacteristicValueInstance (DivisionCharacteristic.properties, this);
	}
	
}
