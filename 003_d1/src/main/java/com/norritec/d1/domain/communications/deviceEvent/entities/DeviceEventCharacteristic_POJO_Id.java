/*
 * Composite key in POJO form: a device event, a characteristic type and a BigInteger sequence,
 * each object stored next to its own id. Setting an object also sets the matching id from the
 * object's getId, while setting only an id leaves the object as it was. The setters are protected,
 * so the parts are filled in by subclasses or by code in the same package. The entity name and
 * property names match those of DeviceEventCharacteristic_Id.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * A device event characteristic stores the characteristic information for a device.
 */
public class DeviceEventCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

     
     /**
      * The POJO object and its id are kept side by side; only setDeviceEvent updates both of them.
      */
     private DeviceEvent_POJO _deviceEvent;
     private DeviceEvent_POJO_Id _deviceEventId;
     public DeviceEvent_POJO getDeviceEvent() {
         return _deviceEvent;
     }
     /**
      * A null value clears the id too. Otherwise the id becomes aValue.getId().
      */
     protected void setDeviceEvent(DeviceEvent_POJO aValue) {
         _deviceEvent = aValue;
         if(aValue == null) {
             _deviceEventId = null;
         } else {
             _deviceEventId = aValue.getId();
         }
     }
     /**
      * Changes only the id, so getDeviceEvent keeps returning whatever object was set earlier.
      */
     protected void setDeviceEventId(DeviceEvent_POJO_Id anId) {
         this._deviceEventId = anId;
     }
     public DeviceEvent_POJO_Id getDeviceEventId() {
         return _deviceEventId;
     }
     
     private CharacteristicType_POJO _characteristicType;
     private CharacteristicType_POJO_Id _characteristicTypeId;
     public CharacteristicType_POJO getCharacteristicType() {
         return _characteristicType;
     }
     /**
      * Same rule as setDeviceEvent: null clears the id, and otherwise the id is taken from the
      * object.
      */
     protected void setCharacteristicType(CharacteristicType_POJO aValue) {
         _characteristicType = aValue;
         if(aValue == null) {
             _characteristicTypeId = null;
         } else {
             _characteristicTypeId = aValue.getId();
         }
     }
     /**
      * Leaves any characteristic type object already stored unchanged.
      */
     protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
         this._characteristicTypeId = anId;
     }
     public CharacteristicType_POJO_Id getCharacteristicTypeId() {
         return _characteristicTypeId;
     }
     
     /**
      * Third key part, stored and returned as given.
      */
     private BigInteger _sequence; 
     public BigInteger getSequence() {
          return _sequence;
     }    
     
     protected void setSequence(BigInteger value) {
         this._sequence = value;        
     }

    
    public String getEntityName() {
        return "deviceEventCharacteristic";
    }
    
    /**
     * The names match the getters getDeviceEventId, getCharacteristicTypeId and getSequence.
     */
    public String[] getManyToOneProperties() {
        return new String[] {"deviceEventId","characteristicTypeId",};
    }
    
    public String[]getSimpleProperties() {
        return new String[] {"sequence",};
    }
}
