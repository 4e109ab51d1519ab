/*
 * Holds one activity type characteristic as an entity: a composite id plus eight string values,
 * moved to and from ActivityTypeCharacteristic_DTO. Each getter calls verifyFreshState before
 * reading its field. getDTO copies the id, the values and the version into a new DTO.
 * setAbstractDTOValues goes the other way: when the persistence strategy allows, it overwrites the
 * id, values and version from a DTO, and it returns a snapshot of the prior state for change
 * handling. The id's three parts are read through the fetchId methods, and getOwningLists reports
 * the characteristics list of the activity type named in the id.
 */
package com.norritec.d1.domain.admin.activityType.entities;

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

public class ActivityTypeCharacteristic_Per extends ActivityTypeCharacteristic_Impl implements ActivityTypeCharacteristic,
		FrameworkBusinessEntity<ActivityTypeCharacteristic> {
	
	private java.lang.String characteristicValue;
	
	private java.lang.String adhocCharacteristicValue;
	
	private java.lang.String characteristicValueForeignKey1;
	
	private java.lang.String characteristicValueFK2;
	
	private java.lang.String characteristicValueFK3;
	
	private java.lang.String characteristicValueFk4;
	
	private java.lang.String characteristicValueFK5;
	
	private java.lang.String searchCharacteristicValue;
	
	public ActivityTypeCharacteristic_Per() {
		// Runs the inherited storePersistentFreshnessInfo on every new instance, so it happens
		// before any getter's verifyFreshState call can run.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Narrows the inherited private id to the composite key type; the cast throws
	 * ClassCastException if some other Id subtype was stored.
	 */
	public ActivityTypeCharacteristic_Id getId() {
		return (ActivityTypeCharacteristic_Id) getPrivateId();
	}
	public void setId(ActivityTypeCharacteristic_Id newId) {
		setPrivateId(newId);
	}
	public java.lang.String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}
	
	/**
	 * Setters assign directly and skip verifyFreshState, unlike the getters, so a value can be
	 * written without that check.
	 */
	public void setCharacteristicValue(java.lang.String value) {
		this.characteristicValue = value;
	}
	
	public java.lang.String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(java.lang.String value) {
		this.adhocCharacteristicValue = value;
	}
	
	public java.lang.String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}
	
	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		this.characteristicValueForeignKey1 = value;
	}
	
	public java.lang.String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = value;
	}
	
	public java.lang.String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = value;
	}
	
	public java.lang.String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = value;
	}
	
	public java.lang.String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = value;
	}
	
	public java.lang.String getSearchCharacteristicValue() {
		verifyFreshState();
		return this.searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(java.lang.String value) {
		this.searchCharacteristicValue = value;
	}

	public void setDTO(DataTransferObject<ActivityTypeCharacteristic> dto) {
	    setDTOEtc(dto);
	}
	
	/**
	 * Checks freshness once, then copies the id, all eight values and the version into a fresh
	 * DTO; setAbstractDTOValues uses this to snapshot the old state.
	 */
	public ActivityTypeCharacteristic_DTO getDTO() {
        verifyFreshState();
        ActivityTypeCharacteristic_DTO dto = new ActivityTypeCharacteristic_DTO();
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
	    return "activityTypeCharacteristic";
	}

	/**
	 * Each of these fetchId methods reads through getId(), so they throw NullPointerException
	 * while no id has been set.
	 */
	public ActivityType fetchIdActivityType() {
	    return getId().getActivityType();
	}

	public CharacteristicType fetchIdCharacteristicType() {
	    return getId().getCharacteristicType();
	}

	public BigInteger fetchIdSequence() {
	    return getId().getSequence();
	}
	
    /**
     * Returns a list of zero or one entry: the characteristics list of the id's activity type, or
     * an empty list when the id has no activity type.
     */
    public final List<SimpleEntityList<ActivityTypeCharacteristic>> getOwningLists() {
        List<SimpleEntityList<ActivityTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<ActivityTypeCharacteristic>>();
		ActivityType myActivityType = this.getId().getActivityType();
		if (myActivityType != null) {
			owners.add(myActivityType.getCharacteristics());
		}
        return owners;
    }

    /**
     * Applies a DTO to this entity and returns the pre-change DTO, or null. The old snapshot is
     * taken first, before the inherited middle step runs and before any field is overwritten.
     */
    public DataTransferObject<ActivityTypeCharacteristic> setAbstractDTOValues(
			DataTransferObject<ActivityTypeCharacteristic> newDto) {
		ActivityTypeCharacteristic_DTO dto = (ActivityTypeCharacteristic_DTO) newDto;
	    
	    Id id = getPrivateId();
	    // An entity counts as being added when it has no id yet or its id reports isNull; for
	    // example, a fresh instance from the constructor is being added and gets no snapshot.
	    boolean beingAdded = id == null || id.isNull();
	    verifyFreshState();
	    ActivityTypeCharacteristic_DTO oldDTO = null;
	    FrameworkSession frameworkSession = (FrameworkSession) getSession();
	    // The snapshot is only needed when there is an earlier state to compare and change
	    // handling is on, and it must be taken here, before the fields below change, or old and
	    // new values would match.
	    if(!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
	        oldDTO = getDTO();
	    }
	    
	    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
	    // The inherited middle step gets the add flag, the key type's NULL constant, the DTO and
	    // the strategy before any of this entity's own fields are replaced.
	    privateSetAbstractDTOValuesMiddle(beingAdded, ActivityTypeCharacteristic_Id.NULL, dto, persistenceStrategy);

	    Id proposedId = dto.getId();
	    if(persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
	        // A DTO id that is null or reports isNull clears the entity's id instead of keeping
	        // the old one; for example, a DTO carrying ActivityTypeCharacteristic_Id.NULL leaves
	        // the private id set to null.
	        if(proposedId != null && !proposedId.isNull()) {
	            id = proposedId;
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

	        // The version comes from the DTO along with the values, so a stale DTO carries its
	        // older version into the entity.
	        touchVersion(dto.getVersion());
	    }
	    // Null for an entity being added or when change handling is disabled, even if the fields
	    // above were updated.
	    return oldDTO;
	}

    public CharacteristicValue fetchCharacteristicValue() {
        // Builds a characteristic value key from this row's characteristic type and its
        // characteristicValue string, then resolves it through getEntity; the getter runs the
        // freshness check on the way.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
    }
    
    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity with the ActivityTypeCharacteristic property set, so change handling
        // can treat it as a generic characteristic value.
        return new CharacteristicValueInstance(ActivityTypeCharacteristic.properties, this);
    }
}
