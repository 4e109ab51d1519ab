/*
 * Persistent form of one characteristic of an exception type, keyed by a composite id of exception
 * type, characteristic type and sequence, and holding eight string value fields. Each getter calls
 * verifyFreshState before it returns its field, while setters write the field directly. getDTO
 * copies the id, the fields and the version into a new DTO. setAbstractDTOValues does the reverse,
 * and for an existing entity it first snapshots the current state as an old DTO for change
 * handling. getOwningLists ties the entity to its parent exception type's characteristics list.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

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

public class ExceptionTypeCharacteristic_Per extends
		ExceptionTypeCharacteristic_Impl implements ExceptionTypeCharacteristic,
		FrameworkBusinessEntity<ExceptionTypeCharacteristic> {
	
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;
	
	public ExceptionTypeCharacteristic_Per() {
		// Freshness info is stored at construction, and every getter and getDTO later checks it
		// through verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public ExceptionTypeCharacteristic_Id getId() {
		// The private id is held as a generic Id, so this cast only succeeds when the id was set
		// through setId or from an ExceptionTypeCharacteristic_DTO.
		return (ExceptionTypeCharacteristic_Id)this.getPrivateId();
	}
	
	public void setId(ExceptionTypeCharacteristic_Id newId) {
		this.setPrivateId(newId);
	}

	public String getCharacteristicValue() {
		this.verifyFreshState();
		return this.characteristicValue;
	}

	/**
	 * Like every setter here, this one skips the freshness check that the getters make.
	 */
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

	public void setDTO(DataTransferObject<ExceptionTypeCharacteristic> dto) {
		this.setDTOEtc(dto);
	}
	
	public ExceptionTypeCharacteristic_DTO getDTO() {
		this.verifyFreshState();
		ExceptionTypeCharacteristic_DTO dto = new ExceptionTypeCharacteristic_DTO();
		dto.setId(this.getId());
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		// The version travels with the DTO so that setAbstractDTOValues can pass it back through
		// touchVersion.
		dto.setVersion(this.getVersion());
		return dto;
	}
	
	//Get method to retrieve the entity name
	public String entityName() { return "exceptionTypeCharacteristic"; }

	//Get methods to retrieve the individual parts of this entity's id
	public ExceptionType fetchIdExceptionTypeCode() {
		// Each fetchId method reads one part of the composite id, so each needs an id to be set.
		return this.getId().getExceptionTypeCode();
	}
	//Get methods to retrieve the individual parts of this entity's id
	public CharacteristicType fetchIdCharacteristicType() {
		return this.getId().getCharacteristicType();
	}
	//Get methods to retrieve the individual parts of this entity's id
	public BigInteger fetchIdSequence() {
		return this.getId().getSequence();
	}

	public final List<SimpleEntityList<ExceptionTypeCharacteristic>> getOwningLists() {
		List<SimpleEntityList<ExceptionTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<ExceptionTypeCharacteristic>>();
		ExceptionType myExceptionType = this.getId().getExceptionTypeCode();
		// An id without an exception type yields an empty list rather than a null entry.
		if (myExceptionType != null) {
			owners.add(myExceptionType.getCharacteristics());
		}
		return owners;
	}
	
	/**
	 * This is the implementation of the abstract method needed for DTO housekeeping.
	 */
	public DataTransferObject<ExceptionTypeCharacteristic> setAbstractDTOValues(DataTransferObject<ExceptionTypeCharacteristic> newDto) {
		
		ExceptionTypeCharacteristic_DTO dto = (ExceptionTypeCharacteristic_DTO)newDto;		
		Id id = this.getPrivateId();
		
		// An id that is absent or null-valued marks the entity as new; for example, a fresh entity
		// with no id gives beingAdded true, leaves oldDTO null and so returns null.
		boolean beingAdded = ((id == null) || id.isNull());
		ExceptionTypeCharacteristic_DTO oldDTO = null;
		this.verifyFreshState();
		FrameworkSession frameworkSession = (FrameworkSession)this.getSession();

		// The old snapshot is taken only for an existing entity while change handling is enabled,
		// and it is taken before any field is overwritten, so it holds the prior values.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		} 
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// The inherited middle step runs before the DTO's id is read below.
		privateSetAbstractDTOValuesMiddle(beingAdded, ExceptionTypeCharacteristic_Id.NULL, dto,
				persistenceStrategy);
		Id proposedId = dto.getId();
		// The fields are copied only when the persistence strategy asks for it; otherwise the
		// entity's fields are left unchanged and only the snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as plain null, so a later call also treats the
			// entity as being added.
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
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	
	public CharacteristicValue fetchCharacteristicValue() {
		// Builds a characteristic value key from the characteristic type part of this entity's id
		// and the stored value, then resolves it to its entity; the getter also runs the freshness
		// check.
		return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
	}

	//Wraps this characteristic for change handling.
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Pairs this entity with the characteristic's properties so that change handling can read
		// it through a common interface.
		return new CharacteristicValueInstance(ExceptionTypeCharacteristic.properties, this);
	}}
