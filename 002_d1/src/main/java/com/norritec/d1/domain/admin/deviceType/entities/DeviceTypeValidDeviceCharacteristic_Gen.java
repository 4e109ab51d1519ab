/*
 * Abstract base for the device type characteristic entity. Every accessor, both setDTO methods and
 * getOwningLists throw UnsupportedOperationException, so a subclass must override each one it
 * needs before that member can be called. Only thisEntity does real work: it returns the object
 * typed as its business interface.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

/**
 * D1-DeviceTypeValidDeviceCharacteristic entity
 */
public abstract class DeviceTypeValidDeviceCharacteristic_Gen extends AbstractBusinessEntity<DeviceTypeValidDeviceCharacteristic> {

    /**
     * Returns this entity typed as its business interface.
     */
    protected DeviceTypeValidDeviceCharacteristic thisEntity() {
        // The unchecked cast succeeds only if the runtime subclass also implements
        // DeviceTypeValidDeviceCharacteristic; otherwise it throws ClassCastException.
        return (DeviceTypeValidDeviceCharacteristic) this;
    }

    public DeviceTypeValidDeviceCharacteristic_Id getId() {
        // Calling this on an object that does not override it fails at run time, not at compile
        // time.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
                        
    
    public Bool getShouldUseAsDefault() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
                
    
    public Bool getIsRequired() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
                
    
    public BigInteger getSortSequence() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
                
    
    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
                
    
    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
   
   public String getCharacteristicValueForeignKey1() {
       throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
               
    

    /**
     * For a DeviceTypeValidDeviceCharacteristic_DTO argument, Java picks this more specific
     * overload over the generic one below, so overriding only one of them leaves the other
     * throwing.
     */
    public void setDTO(DeviceTypeValidDeviceCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public DeviceTypeValidDeviceCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    @Override
    public void setDTO(DataTransferObject<DeviceTypeValidDeviceCharacteristic> dto) { 
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
    }


    /**
    * This method returns a list of all List elements that contain the current 
    * entity as a child
    *
    * @return List<com.norritec.base.api.SimpleEntityList<DeviceTypeValidDeviceCharacteristic>> 
    */
    public List<SimpleEntityList<DeviceTypeValidDeviceCharacteristic>> getOwningLists() {
        // Throws until overridden, so callers get no list, not even an empty one.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }
}
