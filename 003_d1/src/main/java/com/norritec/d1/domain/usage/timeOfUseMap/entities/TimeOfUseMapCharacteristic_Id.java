/*
 * Composite key of a characteristic, made of the parent time of use map, the characteristic type
 * and the effective date. It can be built from the parent entities, from their ids, or from a map
 * of column values, and toMap turns it back into such a map with the three keys in the order
 * listed in constructorFields. Parent entities are cached in transient fields and loaded from the
 * ids on first request, so a key built from ids does no lookup until getTimeOfUseMap or
 * getCharacteristicType is called. NULL is the shared empty key built from the parents' NULL ids.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The characteristic(s) defined for a time of use map. The characteristics
 * of an time of use map reflect the time of use map's additional demographic
 * details.
 */
public class TimeOfUseMapCharacteristic_Id extends EntityCompositeId<TimeOfUseMapCharacteristic> {



    /**
     * Takes the ids from the given entities and keeps the entities, so the getters later return
     * them without loading; a null entity leaves its id null.
     */
    public TimeOfUseMapCharacteristic_Id(TimeOfUseMapD1 _timeOfUseMap,
                                            CharacteristicType _characteristicType,
                                            Date _effectiveDate) {

        setTimeOfUseMap(_timeOfUseMap);
        setCharacteristicType(_characteristicType);
        setEffectiveDate(_effectiveDate);

    }

    /**
     * Keeps only the ids; the entity fields stay null until a getter loads them.
     */
    public TimeOfUseMapCharacteristic_Id(
            TimeOfUseMapD1_Id _timeOfUseMapId,
            CharacteristicType_Id _characteristicTypeId,
            Date _effectiveDate) {

        setTimeOfUseMapId(_timeOfUseMapId);
        setCharacteristicTypeId(_characteristicTypeId);
        setEffectiveDate(_effectiveDate);

    }

    @SuppressWarnings("unchecked")
    public TimeOfUseMapCharacteristic_Id(Map<String, Object> valuePairs) {
        // The super constructor receives the whole map, and then each parent id is built from a
        // one-entry map that holds just its own column.
        super(valuePairs);
        Map<String, Object> subMap;

        subMap = new HashMap<String, Object>();
        // A missing D1_TOU_MAP_ID key puts null into the sub-map, and the parent id is built from
        // that null value.
        subMap.put("D1_TOU_MAP_ID", valuePairs.get("D1_TOU_MAP_ID"));
        setTimeOfUseMapId(new TimeOfUseMapD1_Id(subMap));

        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(subMap));

        // The cast throws ClassCastException if EFFDT holds anything other than the framework
        // Date; a missing key gives a null date.
        setEffectiveDate((Date) valuePairs.get("EFFDT"));

    }

    private TimeOfUseMapCharacteristic_Id() {
    }


    public Map<String, Object> toMap() {
        // A LinkedHashMap keeps insertion order, so the keys come out as D1_TOU_MAP_ID,
        // CHAR_TYPE_CD, EFFDT, the same order as constructorFields.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        // A null parent id falls back to the map of the NULL id, so the key is still present and
        // holds whatever value that NULL id gives for it.
        if(_timeOfUseMapId != null)
            subMap = _timeOfUseMapId.toMap();
        else
            subMap = TimeOfUseMapD1_Id.NULL.toMap();

        map.put("D1_TOU_MAP_ID", subMap.get("D1_TOU_MAP_ID"));


        if(_characteristicTypeId != null)
            subMap = _characteristicTypeId.toMap();
        else
            subMap = CharacteristicType_Id.NULL.toMap();

        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

        // The date goes in as stored, even when it is null.
        map.put("EFFDT", _effectiveDate);


        return map;
    }


    public com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1 getTimeOfUseMap() {
        // Loads the entity from the id on the first call and caches it; if both the entity and the
        // id are null, this throws a NullPointerException.
        if (_timeOfUseMap == null)
            _timeOfUseMap = (TimeOfUseMapD1) _timeOfUseMapId.getEntity();
        return this._timeOfUseMap;
    }

    private void setTimeOfUseMap(com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1 aValue) {
        this._timeOfUseMap = aValue;
        // Clearing the entity also clears the id, which keeps the two fields consistent.
        if (aValue == null)
            this._timeOfUseMapId = null;
        else
            this._timeOfUseMapId = aValue.getId();
    }

    private void setTimeOfUseMapId(com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id anId) {
        this._timeOfUseMapId = anId;
    }

    public com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id getTimeOfUseMapId() {
        return this._timeOfUseMapId;
    }
    /**
     * Transient, so Java serialization drops the cached entity and the getter reloads it from the
     * id.
     */
    private transient com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1 _timeOfUseMap;
    private TimeOfUseMapD1_Id _timeOfUseMapId;



    public com.norritec.base.domain.common.characteristicType.CharacteristicType getCharacteristicType() {
        if (_characteristicType == null)
            _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
        return this._characteristicType;
    }

    private void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType aValue) {
        this._characteristicType = aValue;
        if (aValue == null)
            this._characteristicTypeId = null;
        else
            this._characteristicTypeId = aValue.getId();
    }

    private void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_Id anId) {
        this._characteristicTypeId = anId;
    }

    public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
        return this._characteristicTypeId;
    }
    private transient com.norritec.base.domain.common.characteristicType.CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;


    public Date getEffectiveDate() {
        return this._effectiveDate;
    }
    private void setEffectiveDate(Date value) {
        this._effectiveDate = value;
    }
    private Date _effectiveDate;


// BEGIN GETTER FOR ENTITY NAME
    public String getEntityName() {
        return "timeOfUseMapCharacteristic";
    }
// END GETTER FOR ENTITY NAME

    public String[] getManyToOneProperties() {
        // The two parent references; together with getSimpleProperties, these name the three key
        // parts.
        return new String[] {"timeOfUseMapId", "characteristicTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {"effectiveDate"};
    }
    @Override
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }
    /**
     * Shared by all instances, and returned directly by getConstructorFields rather than copied.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("D1_TOU_MAP_ID");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("EFFDT");
    }

    public List<String> getAllowedNullProperties() {
        // Returns a new empty list on each call, so no key part is listed as allowed to be null.
        List<String> props = new ArrayList<String>();
        return props;
    }


    public Class<TimeOfUseMapCharacteristic> getEntityInterface() {
        return TimeOfUseMapCharacteristic.class;
    }

    /**
     * Overload resolution picks the id-based constructor because the arguments are id types, so
     * NULL holds no entities, and its date is null.
     */
    public static final TimeOfUseMapCharacteristic_Id NULL 
        = new TimeOfUseMapCharacteristic_Id(
            TimeOfUseMapD1_Id.NULL,
            CharacteristicType_Id.NULL,
            null);


}
