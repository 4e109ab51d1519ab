/*
 * Composite key of a registration point attribute, made of a registration point id, a
 * characteristic type id and a sequence, stored under the columns D1_MKT_RP_ID, CHAR_TYPE_CD and
 * SEQ_NUM. A key can be built from the parent entities, from their ids, or from a map keyed by
 * those column names, and toMap turns it back into that map. The entity references are transient
 * and are loaded lazily from the stored ids on the first get, so only the ids and the sequence are
 * serialized.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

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

public class D1RegistrationPointAttribute_Id extends EntityCompositeId<D1RegistrationPointAttribute> {

    /**
     * Uses the NULL ids of both parents and sequence zero. A zero sequence is the value that
     * prepareToAdd in the change handler replaces with the next free sequence.
     */
    public final static D1RegistrationPointAttribute_Id NULL =
            new D1RegistrationPointAttribute_Id(D1RegistrationPoint_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
    /**
     * Cached entity that getRegistrationPoint loads from _registrationPointId; it is transient, so
     * after deserialization it starts as null and is loaded again.
     */
    private transient D1RegistrationPoint                   _registrationPoint;
    private D1RegistrationPoint_Id                          _registrationPointId;

    private transient CharacteristicType                    _characteristicType;
    private CharacteristicType_Id                           _characteristicTypeId;

    private BigInteger                                      _sequence;
    /**
     * The key's column names in key order, filled once by the static block and returned by
     * getConstructorFields.
     */
    private static Collection<String>                       constructorFields;

    static {
        constructorFields = new ArrayList<String>();
        constructorFields.add("D1_MKT_RP_ID");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }

    /**
     * Stores each entity together with its id; a null entity leaves the matching id null.
     */
    public D1RegistrationPointAttribute_Id(D1RegistrationPoint registrationPoint, CharacteristicType characteristicType, BigInteger sequence) {
        setRegistrationPoint(registrationPoint);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }

    /**
     * Leaves the entity references null, so they are loaded from these ids on the first get.
     */
    public D1RegistrationPointAttribute_Id(D1RegistrationPoint_Id registrationPointId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        setRegistrationPointId(registrationPointId);
        setCharacteristicTypeId(characteristicTypeId);
        setSequence(sequence);
    }

    /**
     * Each parent id is built from its own one-entry map holding only its column. A missing column
     * puts a null value in that map. SEQ_NUM must be a BigInteger or null, otherwise the cast
     * throws ClassCastException.
     */
    public D1RegistrationPointAttribute_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("D1_MKT_RP_ID", valuePairs.get("D1_MKT_RP_ID"));
        this.setRegistrationPointId(new D1RegistrationPoint_Id(subMap));
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }

    private D1RegistrationPointAttribute_Id() {
    }

    /**
     * LinkedHashMap keeps the column order D1_MKT_RP_ID, CHAR_TYPE_CD, SEQ_NUM. A null parent id
     * falls back to that parent's NULL id, so both parent columns are always present in the map.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        if (_registrationPointId != null)
            subMap = _registrationPointId.toMap();
        else
            subMap = D1RegistrationPoint_Id.NULL.toMap();

        map.put("D1_MKT_RP_ID", subMap.get("D1_MKT_RP_ID"));

        if (_characteristicTypeId != null)
            subMap = _characteristicTypeId.toMap();
        else
            subMap = CharacteristicType_Id.NULL.toMap();

        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
        map.put("SEQ_NUM", _sequence);
        return map;
    }

    /**
     * Requires a non-null registration point id when no entity is cached. The loaded entity is
     * cached, so later calls do not load it again.
     */
    public D1RegistrationPoint getRegistrationPoint() {
        if (_registrationPoint == null) {
            _registrationPoint = (D1RegistrationPoint) _registrationPointId.getEntity();
        }
        return _registrationPoint;
    }

    /**
     * Keeps the cached entity and its id in step; null clears both.
     */
    private void setRegistrationPoint(D1RegistrationPoint aValue) {
        _registrationPoint = aValue;

        if (aValue == null) {
            _registrationPointId = null;
        } else {
            _registrationPointId = aValue.getId();
        }
    }

    private void setRegistrationPointId(D1RegistrationPoint_Id anId) {
        _registrationPointId = anId;
    }

    public D1RegistrationPoint_Id getRegistrationPointId() {
        return _registrationPointId;
    }

    /**
     * Same lazy load and cache as getRegistrationPoint, using the characteristic type id.
     */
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

    public String getEntityName() {
        return "d1RegistrationPointAttribute";
    }

    /**
     * Together with getSimpleProperties, lists all three key parts: the two parent ids as
     * many-to-one references and the sequence as a plain value.
     */
    public String[] getManyToOneProperties() {
        return new String[]{"registrationPointId", "characteristicTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[]{"sequence"};
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new empty list on each call, so no key part is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<D1RegistrationPointAttribute> getEntityInterface() {
        return D1RegistrationPointAttribute.class;
    }

}
