/*
 * Composite key of an activity type characteristic, made of an activity type, a characteristic
 * type and a sequence number. It can be built from entities, from their ids, or from a map keyed
 * by ACTIVITY_TYPE_CD, CHAR_TYPE_CD and SEQ_NUM, and toMap writes those three keys back in the
 * same order. Each referenced entity is kept beside its id, and when the entity is absent its
 * getter loads it from the id on first call. The change handler reads these parts in prepareToAdd.
 */
package com.norritec.d1.domain.admin.activityType.entities;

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

public class ActivityTypeCharacteristic_Id
		extends
			EntityCompositeId<ActivityTypeCharacteristic> {

    /**
     * Its sequence is zero, which prepareToAdd treats as unset, so a DTO keyed like this gets the
     * next sequence on add.
     */
    public static final ActivityTypeCharacteristic_Id NULL = new ActivityTypeCharacteristic_Id(ActivityType_Id.NULL, CharacteristicType_Id.NULL , BigInteger.ZERO);
    /**
     * Shared static list, filled once in the static block and returned by getConstructorFields;
     * its order matches the keys toMap writes.
     */
    private static Collection<String> constructorFields =  new ArrayList<String>();
    static {
       constructorFields.add("ACTIVITY_TYPE_CD");
       constructorFields.add("CHAR_TYPE_CD");
       constructorFields.add("SEQ_NUM");
    }
    /**
     * Transient, so Java serialization keeps only _activityTypeId; getActivityType reloads the
     * entity from that id.
     */
    private transient ActivityType _activityType;
    private ActivityType_Id _activityTypeId;
    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;
    /**
     * For a new row, prepareToAdd sets this to one more than the highest stored sequence for the
     * same activity type and characteristic type; stored 1 and 3 give 4, none gives 1.
     */
    private BigInteger _sequence;

    public ActivityTypeCharacteristic_Id(ActivityType activityType, CharacteristicType characteristicType, BigInteger sequence) {
        setActivityType(activityType);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }

    public ActivityTypeCharacteristic_Id(ActivityType_Id activityTypeId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        setActivityTypeId(activityTypeId);
        setCharacteristicTypeId(characteristicTypeId);
        setSequence(sequence);
    }

    public ActivityTypeCharacteristic_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // Each sub-id gets its own single-entry map, so the characteristic type id is built
        // without the ACTIVITY_TYPE_CD entry.
        Map<String, Object> subMap = new HashMap<String, Object>();

        subMap.put("ACTIVITY_TYPE_CD", valuePairs.get("ACTIVITY_TYPE_CD"));
        setActivityTypeId( new ActivityType_Id(subMap) );

        subMap = new HashMap<String, Object>();

        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId( new CharacteristicType_Id(subMap) );

        // The SEQ_NUM value must be a BigInteger or null, or the cast throws ClassCastException.
        setSequence( (BigInteger) valuePairs.get("SEQ_NUM") );
    }

    private ActivityTypeCharacteristic_Id() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so the keys come out as ACTIVITY_TYPE_CD,
        // CHAR_TYPE_CD, SEQ_NUM.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        // A missing sub-id falls back to the NULL id's map, so the key is written even when that
        // part is unset.
        subMap = _activityTypeId != null ? _activityTypeId.toMap() : ActivityType_Id.NULL.toMap();
        map.put("ACTIVITY_TYPE_CD", subMap.get("ACTIVITY_TYPE_CD"));

        subMap = _characteristicTypeId != null ? _characteristicTypeId.toMap() : CharacteristicType_Id.NULL.toMap();
        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

        map.put("SEQ_NUM", _sequence);

        return map;
    }

    public ActivityType getActivityType() {
        if (_activityType == null) {
            _activityType = (ActivityType) _activityTypeId.getEntity();
        }
        return _activityType;
    }

    /**
     * Keeps the id in step with the entity; a null entity clears the id as well.
     */
    private void setActivityType(ActivityType aValue) {
        _activityType = aValue;
        if (aValue == null) {
            _activityTypeId = null;
        } else {
            _activityTypeId = aValue.getId();
        }
    }

    private void setActivityTypeId(ActivityType_Id anId) {
        _activityTypeId = anId;
    }
    public ActivityType_Id getActivityTypeId() {
        return _activityTypeId;
    }

    public CharacteristicType getCharacteristicType() {
        if (_characteristicType == null) {
            _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
        }
        return _characteristicType;
    }

    private void setCharacteristicType(CharacteristicType aValue) {
        _characteristicType = aValue;
        if (aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
        _characteristicTypeId = anId;
    }
    public CharacteristicType_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(BigInteger value) {
        _sequence = value;
    }

    @Override
    public String getEntityName() {
        return "activityTypeCharacteristic";
    }

    @Override
    public String[] getManyToOneProperties() {
        return new String[] { "activityTypeId", "characteristicTypeId" };
    }

    @Override
    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

    @Override
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties() {
     List<String> props = new ArrayList<String>();
     
     
        return props;
    }

    @Override
    public Class<ActivityTypeCharacteristic> getEntityInterface() {
        return ActivityTypeCharacteristic.class;
    }

}
