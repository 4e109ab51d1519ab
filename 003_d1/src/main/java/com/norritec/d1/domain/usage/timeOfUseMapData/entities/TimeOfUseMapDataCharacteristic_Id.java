/*
 * Identifies one characteristic row of a time-of-use map data by four columns: the parent key's
 * D1_TOU_MAP_ID and TOU_MAP_DATA_DTTM, the characteristic type's CHAR_TYPE_CD, and SEQ_NUM. An
 * instance is built from the two related entities, from their keys, or from a map of column names
 * to values. toMap flattens it back into the same four columns in the same order. The keys are the
 * stored state, and the entity fields are caches that the getters fill from the keys on first use.
 * A getter therefore needs a non-null key whenever no entity was passed in.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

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

public class TimeOfUseMapDataCharacteristic_Id extends EntityCompositeId<TimeOfUseMapDataCharacteristic> {

    /**
     * Sentinel key made of the two related NULL keys and sequence zero; the persistent class
     * passes it to privateSetAbstractDTOValuesMiddle when applying a DTO.
     */
    public static final TimeOfUseMapDataCharacteristic_Id NULL = new TimeOfUseMapDataCharacteristic_Id(TimeOfUseMapData_Id.NULL,
            CharacteristicType_Id.NULL, BigInteger.ZERO);

    /**
     * Column names in the order toMap writes them and the map constructor reads them; the static
     * block fills it once and getConstructorFields returns it.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("D1_TOU_MAP_ID");
        constructorFields.add("TOU_MAP_DATA_DTTM");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");

    }

    /**
     * Transient, so Java serialization skips it; after deserialization getTimeOfUseMapData reloads
     * it from _timeOfUseMapDataId.
     */
    private transient TimeOfUseMapData _timeOfUseMapData;

    private TimeOfUseMapData_Id _timeOfUseMapDataId;

    private transient CharacteristicType _characteristicType;

    private CharacteristicType_Id _characteristicTypeId;

    private BigInteger _sequence;

    /**
     * Each entity setter also takes the key from getId, so a null entity leaves that key null; the
     * key-based constructor below keeps only keys and leaves the entities for the getters to
     * fetch.
     */
    public TimeOfUseMapDataCharacteristic_Id(final TimeOfUseMapData timeOfUseMapData,
            final CharacteristicType characteristicType, final BigInteger sequence) {
        setTimeOfUseMapData(timeOfUseMapData);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }

    public TimeOfUseMapDataCharacteristic_Id(final TimeOfUseMapData_Id timeOfUseMapDataId,
            final CharacteristicType_Id characteristicTypeId, final BigInteger sequence) {
        setTimeOfUseMapDataId(timeOfUseMapDataId);
        setCharacteristicTypeId(characteristicTypeId);
        setSequence(sequence);
    }

    /**
     * The super call receives the whole map, and each related key is then built from a sub-map
     * holding only its own columns. SEQ_NUM must already be a BigInteger, or the cast throws
     * ClassCastException.
     */
    public TimeOfUseMapDataCharacteristic_Id(final Map<String, Object> valuePairs) {
        super(valuePairs);
        // Construct the associations entity IDs.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("D1_TOU_MAP_ID", valuePairs.get("D1_TOU_MAP_ID"));
        subMap.put("TOU_MAP_DATA_DTTM", valuePairs.get("TOU_MAP_DATA_DTTM"));
        setTimeOfUseMapDataId(new TimeOfUseMapData_Id(subMap));

        // A new map, so the characteristic type key sees only CHAR_TYPE_CD and not the two parent
        // columns put in the first one.
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(subMap));

        setSequence((BigInteger) valuePairs.get("SEQ_NUM"));

    }

    private TimeOfUseMapDataCharacteristic_Id() {
    };

    /**
     * The LinkedHashMap keeps the order D1_TOU_MAP_ID, TOU_MAP_DATA_DTTM, CHAR_TYPE_CD, SEQ_NUM. A
     * null related key is replaced by its NULL form, so with no parent key the first two columns
     * come from TimeOfUseMapData_Id.NULL.toMap(). SEQ_NUM is written as stored, even when null.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        if (_timeOfUseMapDataId != null) {
            subMap = _timeOfUseMapDataId.toMap();
        } else {
            subMap = TimeOfUseMapData_Id.NULL.toMap();
        }
        map.put("D1_TOU_MAP_ID", subMap.get("D1_TOU_MAP_ID"));
        map.put("TOU_MAP_DATA_DTTM", subMap.get("TOU_MAP_DATA_DTTM"));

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
     * Fetches the entity through the key on the first call and caches it in the transient field
     * for later calls.
     */
    public TimeOfUseMapData getTimeOfUseMapData() {
        if (_timeOfUseMapData == null) {
            _timeOfUseMapData = (TimeOfUseMapData) _timeOfUseMapDataId.getEntity();
        }
        return _timeOfUseMapData;
    }

    private void setTimeOfUseMapData(final TimeOfUseMapData aValue) {
        _timeOfUseMapData = aValue;
        if (aValue == null) {
            _timeOfUseMapDataId = null;
        } else {
            _timeOfUseMapDataId = aValue.getId();
        }
    }

    private void setTimeOfUseMapDataId(final TimeOfUseMapData_Id anId) {
        _timeOfUseMapDataId = anId;

    }

    public TimeOfUseMapData_Id getTimeOfUseMapDataId() {
        return _timeOfUseMapDataId;
    }

    public CharacteristicType getCharacteristicType() {
        if (_characteristicType == null) {
            _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
        }
        return _characteristicType;
    }

    private void setCharacteristicType(final CharacteristicType aValue) {
        _characteristicType = aValue;
        if (aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    private void setCharacteristicTypeId(final CharacteristicType_Id anId) {
        _characteristicTypeId = anId;

    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(final BigInteger value) {

        this._sequence = value;

    }

    /**
     * Metadata read by the framework: the entity name, the two many-to-one key properties, the
     * single simple property sequence, and the constructor columns.
     */
    public String getEntityName() {
        return "timeOfUseMapDataCharacteristic";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "timeOfUseMapDataId", "characteristicTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence"};
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new empty list on each call, so no property of this key is declared nullable.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<TimeOfUseMapDataCharacteristic> getEntityInterface() {
        return com.norritec.d1.domain.usage.timeOfUseMapData.entities.TimeOfUseMapDataCharacteristic.class;
    }

}
