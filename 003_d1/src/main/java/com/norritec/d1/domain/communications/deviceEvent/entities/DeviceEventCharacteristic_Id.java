/*
 * Composite key for a device event characteristic, made of a device event id, a characteristic
 * type id and a BigInteger sequence. It can be built from the related entities, from their ids, or
 * from a map keyed by DVC_EVT_ID, CHAR_TYPE_CD and SEQ_NUM, and toMap turns it back into that map
 * form. The ids are the kept key state, while the entity references are transient caches filled on
 * first use. The remaining methods give the framework the entity name, the property names and the
 * constructor map keys.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A device event characteristic stores the characteristic information for a device.
 */
public class DeviceEventCharacteristic_Id extends EntityCompositeId<DeviceEventCharacteristic> {

    // Null instance of DeviceEventCharacteristic_Id
    public final static DeviceEventCharacteristic_Id NULL = new DeviceEventCharacteristic_Id(DeviceEvent_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
    /**
     * Shared static list of the map keys, in the same order the map constructor reads them and
     * toMap writes them; the static block fills it once when the class loads.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("DVC_EVT_ID");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }
    
    // Constructor
    public DeviceEventCharacteristic_Id(DeviceEvent deviceEvent, CharacteristicType characteristicType, BigInteger sequence) {
    
    // setDeviceEvent keeps the entity and takes its id from it, so a null entity leaves the device
    // event id null.
    setDeviceEvent(deviceEvent);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
    
    }
    
    // Constructor
    public DeviceEventCharacteristic_Id(DeviceEvent_Id deviceEventId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    
        // Only ids are stored here; the device event and characteristic type entities are loaded
        // on the first call to their getters.
        setDeviceEventId(deviceEventId);
        setCharacteristicTypeId(characteristicTypeId);
    
        setSequence(sequence);
    
    }
    
    // Constructor
    public DeviceEventCharacteristic_Id(Map<String, Object> valuePairs) {
        // Each part id is built from a map holding only its own key, for example {DVC_EVT_ID:
        // value}. A map with no such entry yields an id built from a null value.
        super(valuePairs);
        
        Map<String, Object> subMap;
        subMap = new HashMap<String, Object>();
        subMap.put("DVC_EVT_ID", valuePairs.get("DVC_EVT_ID"));
        setDeviceEventId(new DeviceEvent_Id(subMap));
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        
        // The sequence entry must be a BigInteger or null, or this cast throws ClassCastException.
        setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
        
    }
    
    private DeviceEventCharacteristic_Id() {}
    
    /**
     * The LinkedHashMap keeps the DVC_EVT_ID, CHAR_TYPE_CD, SEQ_NUM order of constructorFields. A
     * null part id is replaced by that type's NULL id, so both keys are always present, while a
     * null sequence is stored as null.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> subMap;
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        if (_deviceEventId != null) {
            subMap = _deviceEventId.toMap();
        } else {
            subMap = DeviceEvent_Id.NULL.toMap();
        }
        map.put("DVC_EVT_ID", subMap.get("DVC_EVT_ID"));
        if (_characteristicTypeId != null) {
            subMap = _characteristicTypeId.toMap();
        } else {
            subMap = CharacteristicType_Id.NULL.toMap();
        }
        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
        map.put("SEQ_NUM", _sequence);
        return map;
    }
    
    
    /**
     * Marked transient, so it is not serialized; after deserialization it is null again, and
     * getDeviceEvent reloads it from the id.
     */
    private transient DeviceEvent _deviceEvent;
    private DeviceEvent_Id _deviceEventId;
    public DeviceEvent getDeviceEvent() {
        // Loads the entity from the id on first use and caches it. If getEntity returns null, the
        // load is tried again on the next call.
        if(_deviceEvent == null) {
            _deviceEvent = _deviceEventId.getEntity();           
        }
        return _deviceEvent;
    }
    /**
     * Keeps the cached entity and the stored id in step by taking the id from the entity.
     */
    private void setDeviceEvent(DeviceEvent aValue) {
        _deviceEvent = aValue;
        if(aValue == null) {
            _deviceEventId = null;
        } else {
            _deviceEventId = aValue.getId();
        }
    }
    /**
     * Called only from constructors, before any entity has been cached, so the id and the cache
     * cannot disagree.
     */
    private void setDeviceEventId(DeviceEvent_Id anId) {
        this._deviceEventId = anId;
    }
    public DeviceEvent_Id getDeviceEventId() {
        return _deviceEventId;
    }
    
    /**
     * Same transient lazy-cache pattern as the device event above, here for the characteristic
     * type.
     */
    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;
    public CharacteristicType getCharacteristicType() {
        if(_characteristicType == null) {
            _characteristicType = _characteristicTypeId.getEntity();           
        }
        return _characteristicType;
    }
    private void setCharacteristicType(CharacteristicType aValue) {
        _characteristicType = aValue;
        if(aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }
    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
        this._characteristicTypeId = anId;
    }
    public CharacteristicType_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }
    
    
    /**
     * Third key part; it separates characteristic rows that share both the device event and the
     * characteristic type.
     */
    private BigInteger _sequence;
    public BigInteger getSequence() {
        return _sequence; 
    }
    private void setSequence(BigInteger value) {
        this._sequence = value;        
    }
    
    
    
    public String getEntityName() {
        return "deviceEventCharacteristic";
    }
    /**
     * These names match the getters getDeviceEventId, getCharacteristicTypeId and getSequence; the
     * trailing comma inside the array adds no element.
     */
    public String[] getManyToOneProperties() {
        return new String[] {"deviceEventId","characteristicTypeId",};
    }
    
    public String[] getSimpleProperties() {
        return new String[] {"sequence",};
    }
    
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
    
    /**
     * Builds a new empty list on each call, so no key property is reported as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props=new ArrayList<String>();
        
        return props;
        
    }
    
    public Class<DeviceEventCharacteristic> getEntityInterface() {
        return DeviceEventCharacteristic.class;
    }
    
}
