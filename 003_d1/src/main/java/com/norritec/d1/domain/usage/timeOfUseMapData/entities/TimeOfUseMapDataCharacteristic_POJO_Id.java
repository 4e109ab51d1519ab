/*
 * Composite key for the plain data form of a time-of-use map data characteristic, with the same
 * three parts as TimeOfUseMapDataCharacteristic_Id: parent map data, characteristic type and
 * sequence. Unlike that class, it stores the related objects directly and returns them as stored,
 * with no fetching. Setting an object also sets its key, while setting a key alone leaves any
 * stored object unchanged.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class TimeOfUseMapDataCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

    private TimeOfUseMapData_POJO _timeOfUseMapData;

    private TimeOfUseMapData_POJO_Id _timeOfUseMapDataId;

    private CharacteristicType_POJO _characteristicType;

    private CharacteristicType_POJO_Id _characteristicTypeId;

    private BigInteger _sequence;

    public TimeOfUseMapData_POJO getTimeOfUseMapData() {
        return _timeOfUseMapData;
    }

    /**
     * A null object clears its key too, so the pair stays consistent; the characteristic type
     * setter follows the same rule.
     */
    protected void setTimeOfUseMapData(final TimeOfUseMapData_POJO aValue) {
        _timeOfUseMapData = aValue;
        if (aValue == null) {
            _timeOfUseMapDataId = null;
        } else {
            _timeOfUseMapDataId = aValue.getId();
        }
    }

    /**
     * Only the key changes here; an object set earlier keeps its old value even if it no longer
     * matches.
     */
    protected void setTimeOfUseMapDataId(final TimeOfUseMapData_POJO_Id anId) {
        _timeOfUseMapDataId = anId;
    }

    public TimeOfUseMapData_POJO_Id getTimeOfUseMapDataId() {
        return _timeOfUseMapDataId;
    }

    public CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }

    protected void setCharacteristicType(final CharacteristicType_POJO aValue) {
        _characteristicType = aValue;
        if (aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    protected void setCharacteristicTypeId(final CharacteristicType_POJO_Id anId) {
        _characteristicTypeId = anId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence(final BigInteger value) {
        _sequence = value;
    }

    /**
     * Same entity name and property names as the entity key class.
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

}
