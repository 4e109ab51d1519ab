/*
 * Carries the field values of one device type characteristic row between the entity and its
 * callers, with defaults so that a fresh object holds FALSE, zero and empty strings instead of
 * nulls. Most text setters route their value through modifyVarCharString with the field name and
 * the column length from the entity's property metadata. The other setters store the value as
 * given. The id and new entities come from the base class and are cast to this entity's types.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

/**
 * Data transfer object for the D1-DeviceTypeValidDeviceCharacteristic entity
 */
public class DeviceTypeValidDeviceCharacteristic_DTO extends AbstractDataTransferObject<DeviceTypeValidDeviceCharacteristic> implements Versioned{

    /**
     * Entity name: deviceTypeValidDeviceCharacteristic
     */
    public String entityName() {
        return "deviceTypeValidDeviceCharacteristic";
    }
    public DeviceTypeValidDeviceCharacteristic_Id getId() {
        DeviceTypeValidDeviceCharacteristic_Id id;
        // The cast throws ClassCastException if the base class holds an id of another type.
        id = (DeviceTypeValidDeviceCharacteristic_Id) getAbstractId();
        return id;
    }

    /**
     * Starts at 0 until setVersion is called.
     */
    private long version;
    
    /**
     * A new DTO reports FALSE for both switches and ZERO for the sequence until they are set.
     */
    private Bool shouldUseAsDefault = Bool.FALSE;
                
    private Bool isRequired = Bool.FALSE;
                
    private BigInteger sortSequence = BigInteger.ZERO;
    
    /**
     * Text fields start empty, not null.
     */
    private String characteristicValueFK2 = "";
    
    private String characteristicValueFK3 = "";
    
    private String characteristicValueFK5 = "";
                
    
    private String characteristicValue = "";
    
    private String characteristicValueFk4 = "";
                
    
    private String adhocCharacteristicValue = "";
    
   private String characteristicValueForeignKey1 = "";

    
    
    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    
    public Bool getShouldUseAsDefault() {
        return shouldUseAsDefault;
    }
    /**
     * Stored as given, so passing null replaces the FALSE default with null.
     */
    public void setShouldUseAsDefault(Bool value) {
        this.shouldUseAsDefault = value;
    }
        
    
    public Bool getIsRequired() {
        return isRequired;
    }
    public void setIsRequired(Bool value) {
        this.isRequired = value;
    }
        
    
    public BigInteger getSortSequence() {
        return sortSequence;
    }
    public void setSortSequence(BigInteger value) {
        this.sortSequence = value;
    }
        
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }
    public void setCharacteristicValueFK2(String value) {
        // The limit of 50 matches the characteristicValueFK2 column length in the entity metadata;
        // the stored value is whatever modifyVarCharString returns.
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
    }
        
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
    }
        
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
    }
        
    
    public String getCharacteristicValue() {
        return characteristicValue;
    }
    public void setCharacteristicValue(String value) {
        // Assigned directly, with no length check, unlike the neighbouring setters.
        this.characteristicValue = value;
    }
        
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
    }
        
    
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }
    public void setAdhocCharacteristicValue(String value) {
        // The 254 here must match the adhocCharacteristicValue column length of 254.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }
        
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }
    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }
        
    
    public DeviceTypeValidDeviceCharacteristic newEntity() {
        DeviceTypeValidDeviceCharacteristic entity;
        // The entity built by the base class is cast to the business interface, which fails with
        // ClassCastException if it does not implement it.
        entity = (DeviceTypeValidDeviceCharacteristic) abstractNewEntity();
        return entity;
    }
    
}
