/*
 * Persistent form of a time-of-use group characteristic: it holds eight characteristic value
 * columns, keyed by a composite ID kept as the base class's private ID. Getters call
 * verifyFreshState before returning a field, while setters write fields directly. getDTO snapshots
 * the ID, values and version into a DTO, and setAbstractDTOValues copies a DTO back in, first
 * capturing the old snapshot when change handling needs it. The key parts, the owning group's
 * characteristics list and the referenced characteristic value are all reached through the ID's
 * lazy entity getters.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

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
	 * Overrides the generated base's stubs, which throw UnsupportedOperationException, with real
	 * field access.
	 */
	public class TimeOfUseGroupCharacteristic_Per extends TimeOfUseGroupCharacteristic_Impl implements TimeOfUseGroupCharacteristic, FrameworkBusinessEntity<TimeOfUseGroupCharacteristic> {
	    
		/**
		 * Column values of this row; read through freshness-checked getters and getDTO, written by
		 * the setters and by setAbstractDTOValues.
		 */
		private String    characteristicValue;
		private String    adhocCharacteristicValue;
		private String    characteristicValueForeignKey1;
		private String    characteristicValueFK2;
		private String    characteristicValueFK3;
		private String    characteristicValueFk4;
		private String    characteristicValueFK5;
		private String    searchCharacteristicValue;
	
	    
	    public TimeOfUseGroupCharacteristic_Per() {
	        super();
	        // Records freshness info right after construction; the getters, getDTO and
	        // setAbstractDTOValues then call verifyFreshState before reading fields.
	        storePersistentFreshnessInfo(this);
	    }
	    
	    /**
	     * Casting ID to the correct type for this entity.
	     */
	    @Override
	    public TimeOfUseGroupCharacteristic_Id getId() {
	        // The base holds the private ID untyped; setId stores only this key type.
	        return (TimeOfUseGroupCharacteristic_Id) this.getPrivateId();
	    }
	    
	    /**
	     * Set the id property.
	     */
	    public void setId(TimeOfUseGroupCharacteristic_Id newId) {
	        this.setPrivateId(newId);
	    }
	    /**
	     * Method: getCharacteristicValue
	     * Property: characteristicValue
	     * Long Label: Characteristic Value
	     * @return the java.lang.String
	     */
	    @Override
	    public java.lang.String getCharacteristicValue() {
	        // Getters check freshness first; the matching setters write without that check.
	        verifyFreshState();
	        return this.characteristicValue;
	    }
	    public void setCharacteristicValue(final java.lang.String value) {
	        this.characteristicValue = value;    
	    }
	    /**
	     * Method: getAdhocCharacteristicValue
	     * Property: adhocCharacteristicValue
	     * Long Label: Characteristic Adhoc Value
	     * @return the java.lang.String
	     */
	    @Override
	    public java.lang.String getAdhocCharacteristicValue() {
	        verifyFreshState();
	        return this.adhocCharacteristicValue;
	    }
	    public void setAdhocCharacteristicValue(final java.lang.String value) {
	        this.adhocCharacteristicValue = value;    
	    }
	    /**
	     * Method: getCharacteristicValueForeignKey1
	     * Property: characteristicValueForeignKey1
	     * Long Label: Characteristic Value Foreign Key 1
	     * @return the java.lang.String
	     */
	    @Override
	    public java.lang.String getCharacteristicValueForeignKey1() {
	        verifyFreshState();
	        return this.characteristicValueForeignKey1;
	    }
	    public void setCharacteristicValueForeignKey1(final java.lang.String value) {
	        this.characteristicValueForeignKey1 = value;    
	    }
	    /**
	     * Method: getCharacteristicValueFK2
	     * Property: characteristicValueFK2
	     * Long Label: Characteristic Value Foreign Key 2
	     * @return the java.lang.String
	     */
	    @Override
	    public java.lang.String getCharacteristicValueFK2() {
	        verifyFreshState();
	        return this.characteristicValueFK2;
	    }
	    public void setCharacteristicValueFK2(final java.lang.String value) {
	        this.characteristicValueFK2 = value;    
	    }
	    /**
	     * Method: getCharacteristicValueFK3
	     * Property: characteristicValueFK3
	     * Long Label: Characteristic Value Foreign Key 3
	     * @return the java.lang.String
	     */
	    @Override
	    public java.lang.String getCharacteristicValueFK3() {
	        verifyFreshState();
	        return this.characteristicValueFK3;
	    }
	    public void setCharacteristicValueFK3(final java.lang.String value) {
	        this.characteristicValueFK3 = value;    
	    }
	    /**
	     * Method: getCharacteristicValueFk4
	     * Property: characteristicValueFk4
	     * Long Label: Characteristic Value Foreign Key 4
	     * @return the java.lang.String
	     */
	    @Override
	    public java.lang.String getCharacteristicValueFk4() {
	        verifyFreshState();
	        return this.characteristicValueFk4;
	    }
	    public void setCharacteristicValueFk4(final java.lang.String value) {
	        this.characteristicValueFk4 = value;    
	    }
	    /**
	     * Method: getCharacteristicValueFK5
	     * Property: characteristicValueFK5
	     * Long Label: Characteristic Value Foreign Key 5
	     * @return the java.lang.String
	     */
	    @Override
	    public java.lang.String getCharacteristicValueFK5() {
	        verifyFreshState();
	        return this.characteristicValueFK5;
	    }
	    public void setCharacteristicValueFK5(final java.lang.String value) {
	        this.characteristicValueFK5 = value;    
	    }
	    /**
	     * Method: getSearchCharacteristicValue
	     * Property: searchCharacteristicValue
	     * Long Label: Search Characteristic Value
	     * @return the java.lang.String
	     */
	    @Override
	    public java.lang.String getSearchCharacteristicValue() {
	        verifyFreshState();
	        return this.searchCharacteristicValue;
	    }
	    public void setSearchCharacteristicValue(final java.lang.String value) {
	        this.searchCharacteristicValue = value;    
	    }
	   
	
	   
		@Override
	    public void setDTO(DataTransferObject<TimeOfUseGroupCharacteristic> dto) {
	        // Hands the generic DTO to the base class's setDTOEtc without casting it.
	        this.setDTOEtc((dto));
	    }
	    
	   
		
		@Override
	    public TimeOfUseGroupCharacteristic_DTO getDTO() {
	        // Checks freshness once, then reads fields directly instead of through the getters, so
	        // each value is not checked again.
	        this.verifyFreshState();
	        final TimeOfUseGroupCharacteristic_DTO dto = new TimeOfUseGroupCharacteristic_DTO();
	        dto.setId( this.getId() );
	        dto.setCharacteristicValue(this.characteristicValue);
			dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
			dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
			dto.setCharacteristicValueFK2(this.characteristicValueFK2);
			dto.setCharacteristicValueFK3(this.characteristicValueFK3);
			dto.setCharacteristicValueFk4(this.characteristicValueFk4);
			dto.setCharacteristicValueFK5(this.characteristicValueFK5);
			dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
			// The version comes from the base class, so a DTO passed back into
			// setAbstractDTOValues carries it to touchVersion.
			dto.setVersion(this.getVersion());
	        return dto;
	    }
	
	    public String entityName() {
	        return "timeOfUseGroupCharacteristic";
	    }
		@Override
	    public TimeOfUseGroupD1 fetchIdTimeOfUseGroup() {
	        // Each fetchId method delegates to the key, so the group and characteristic type are
	        // loaded lazily and cached on the ID.
	        return this.getId().getTimeOfUseGroup();
	    }
		@Override
	    public CharacteristicType fetchIdCharacteristicType() {
	        return this.getId().getCharacteristicType();
	    }
		@Override
	    public BigInteger fetchIdSequence() {
	        return this.getId().getSequence();
	    }
		
		@Override
	    public final List<SimpleEntityList<TimeOfUseGroupCharacteristic>> getOwningLists() {
	        // Returns a new list holding at most one owner, the group's characteristics list, and
	        // an empty list when the ID yields no group.
	        final List<SimpleEntityList<TimeOfUseGroupCharacteristic>> owners = new ArrayList<SimpleEntityList<TimeOfUseGroupCharacteristic>>();
	        final TimeOfUseGroupD1 myTimeOfUseGroupD1 = this.getId().getTimeOfUseGroup();
	        if (myTimeOfUseGroupD1 != null) {
	            owners.add(myTimeOfUseGroupD1.getCharacteristics());
	        }
	        return owners;
	    }

	    /**
	     * Copies the DTO values into this entity and returns the previous DTO, if one was captured.
	     */
	    public DataTransferObject<TimeOfUseGroupCharacteristic> setAbstractDTOValues(DataTransferObject<TimeOfUseGroupCharacteristic> newDto) {
	        // Cast through Object to the concrete DTO type; a DTO of another type throws
	        // ClassCastException.
	        final TimeOfUseGroupCharacteristic_DTO dto = (TimeOfUseGroupCharacteristic_DTO) (Object) newDto;
	        Id id = this.getPrivateId();
	        // A missing or NULL private ID means the entity is being added, so there is no earlier
	        // state to snapshot.
	        final boolean beingAdded = id == null || id.isNull();
	        this.verifyFreshState();
	        TimeOfUseGroupCharacteristic_DTO oldDTO = null;
	        final FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
	        // The old DTO must be taken here, before any field is overwritten below; for an add,
	        // or with change handling off, the method returns null.
	        if (beingAdded == false && frameworkSession.isChangeHandlingDisabled() == false) {
	            oldDTO = this.getDTO();
	        }
	        final PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
	        // Passes this key's NULL sentinel with the add flag, the DTO and the strategy to the
	        // base class.
	        this.privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseGroupCharacteristic_Id.NULL, dto, persistenceStrategy);
	        final Id proposedId = dto.getId();
	        // Only when the strategy allows are the ID, values and version copied; otherwise the
	        // fields stay unchanged and only the old DTO is returned.
	        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
		        // A NULL proposed ID is stored as null, so a later call still sees the entity as
		        // being added.
		        id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
		        this.setPrivateId(id);
	
				this.characteristicValue = dto.getCharacteristicValue();
				this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
				this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
				this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
				this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
				this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
				this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
				this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
	
	            //Touch Version
	            this.touchVersion(dto.getVersion());
	        }
	        
	        return oldDTO;
	    }
		
		public CharacteristicValue fetchCharacteristicValue() {
	    	// Looks up the value entity by this row's characteristic type and characteristic
	    	// value, read through the lazy ID getter and the freshness-checked getter.
	    	CharacteristicValue_Id id = new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue());
			
	    	return (CharacteristicValue) id.getEntity();
		}
	
		
		public CharacteristicValueInterface toCharacteristicInterface() {
			// Wraps this entity with the interface's property list for change-handling code.
			return new CharacteristicValueInstance(TimeOfUseGroupCharacteristic.properties, this);
		}
	}
