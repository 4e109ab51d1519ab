/*
 * Persistent device event characteristic: it holds the column values, checks that it is still
 * fresh before each read, and moves data to and from DeviceEventCharacteristic_DTO. getDTO takes a
 * snapshot of the fields. setAbstractDTOValues applies a DTO and returns the earlier snapshot when
 * change handling needs it. The composite id leads to the owning device event and the
 * characteristic type. Through them the entity finds the device event's characteristics list it
 * belongs to, and the CharacteristicValue matching its value.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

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
 * A device event characteristic stores the characteristic information for a device.
 */
public class DeviceEventCharacteristic_Per extends DeviceEventCharacteristic_Impl implements DeviceEventCharacteristic, FrameworkBusinessEntity<DeviceEventCharacteristic> {

    /**
     * These fields back the getters that the generated base class leaves throwing
     * UnsupportedOperationException.
     */
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String searchCharacteristicValue;


    public DeviceEventCharacteristic_Per() {
        // Records freshness information at creation; each getter below, as well as getDTO and
        // setAbstractDTOValues, then calls verifyFreshState before it reads anything.
        storePersistentFreshnessInfo(this);
    }

    public DeviceEventCharacteristic_Id getId() {
        // Casts the base class's private id, so any other Id type set through setPrivateId makes
        // this throw ClassCastException.
        return (DeviceEventCharacteristic_Id)getPrivateId();
    }

    public void setId(DeviceEventCharacteristic_Id newId) {
        setPrivateId(newId);
    }

    public String getCharacteristicValue() {
        // Every property getter checks freshness first; the setters do not check it.
        verifyFreshState();
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String characteristicValue) {
        // The setters write the field directly; they neither check freshness nor apply the length
        // limits that the DTO setters use.
        this.characteristicValue = characteristicValue;
    }

    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String adhocCharacteristicValue) {
        this.adhocCharacteristicValue = adhocCharacteristicValue;
    }

    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1) {
        this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
    }

    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String characteristicValueFK2) {
        this.characteristicValueFK2 = characteristicValueFK2;
    }

    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String characteristicValueFK3) {
        this.characteristicValueFK3 = characteristicValueFK3;
    }

    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String characteristicValueFk4) {
        this.characteristicValueFk4 = characteristicValueFk4;
    }

    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String characteristicValueFK5) {
        this.characteristicValueFK5 = characteristicValueFK5;
    }

    public String getSearchCharacteristicValue() {
        verifyFreshState();
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String searchCharacteristicValue) {
        this.searchCharacteristicValue = searchCharacteristicValue;
    }

    /**
     * Passes the data from the DTO into the database.
     */
     public void setDTO(DataTransferObject<DeviceEventCharacteristic> dto) {
        setDTOEtc(dto);
    }

    /**
     * Extract the attribute and associated information from an entity into a DTO.
     */
    public DeviceEventCharacteristic_DTO getDTO() {

        // Checks freshness once, then reads the fields directly rather than through the getters,
        // so only this one check runs.
        verifyFreshState();

        // The values pass through the DTO's own setters, so all but characteristicValue go through
        // modifyVarCharString on the way in.
        DeviceEventCharacteristic_DTO dto =
            new DeviceEventCharacteristic_DTO();

        /**
         * Retrieve Attributes
         */
        dto.setId(getId());
        dto.setCharacteristicValue(this.characteristicValue);
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
        // The version comes from the base class, not from a field in this class.
        dto.setVersion(getVersion());

        return dto;
    }

    public String entityName() {
       return "deviceEventCharacteristic";
    }
    
  

    
    public DeviceEvent fetchIdDeviceEvent() {
        // Delegates to the composite id, which loads and caches the device event on first use;
        // fetchIdCharacteristicType works the same way.
        return this.getId().getDeviceEvent();
    }
    
    public CharacteristicType fetchIdCharacteristicType() {
        return this.getId().getCharacteristicType();
    }
    
    public BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }
    /**
     * Returns either one list, the device event's characteristics, or an empty list if the id
     * yields no device event. The method is final, so subclasses cannot change the ownership.
     */
    public final List<SimpleEntityList<DeviceEventCharacteristic>> getOwningLists() {
    	List<SimpleEntityList<DeviceEventCharacteristic>> owners = new ArrayList<SimpleEntityList<DeviceEventCharacteristic>>();
    	// Set parent owner 1
        DeviceEvent myDeviceEvent = this.getId().getDeviceEvent(); 
        if (myDeviceEvent != null) {
            owners.add(myDeviceEvent.getCharacteristics());
        }

    	return owners;
    } 
    
    /**
     * Set the values from the DTO to the entity fields.
     */
    public DataTransferObject<DeviceEventCharacteristic> setAbstractDTOValues(DataTransferObject<DeviceEventCharacteristic> newDto) {
        // Any DTO class other than DeviceEventCharacteristic_DTO makes this cast throw
        // ClassCastException.
        DeviceEventCharacteristic_DTO dto = (DeviceEventCharacteristic_DTO) newDto;
        Id id = getPrivateId();
        // True for a new entity, meaning it has no id yet or its id reports isNull.
        boolean beingAdded = (id == null) || id.isNull();

        verifyFreshState();

        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        
        DeviceEventCharacteristic_DTO oldDTO = null;
        
        // A snapshot is taken only for an existing entity while change handling is enabled; in
        // every other case the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // Runs the base class's shared step with the flag, the NULL key, the DTO and the strategy,
        // before any field here is overwritten.
        privateSetAbstractDTOValuesMiddle(beingAdded, DeviceEventCharacteristic_Id.NULL, dto, persistenceStrategy);

        final Id proposedId = dto.getId();

        // The fields are copied only when the strategy asks for it. A null proposed id, or one
        // such as DeviceEventCharacteristic_Id.NULL whose isNull is true, is stored as no id at
        // all.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = ((proposedId == null) || proposedId.isNull() ? null : proposedId);
            setPrivateId(id);
            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
            // Passes the DTO's version to the base class.
            touchVersion(dto.getVersion());
        }

        // Returns the values as they were before this update, or null when no snapshot was taken.
        return oldDTO;
    }

    public CharacteristicValue fetchCharacteristicValue() {
        // Builds a CharacteristicValue_Id from the characteristic type and the value, then loads
        // that entity; getCharacteristicValue runs the freshness check.
        return new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity together with the interface's static properties, so that generic
        // characteristic code can use it.
        return new CharacteristicValueInstance(DeviceEventCharacteristic.properties, this);
    }
}
