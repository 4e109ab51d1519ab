/*
 * Holds the three-part key of a characteristic row: the parent exception type id, the
 * characteristic type id and a sequence number. A key can be built from the two entities, from
 * their ids, or from a map keyed by the column names USAGE_EXCP_TYPE_CD, CHAR_TYPE_CD and SEQ_NUM.
 * toMap flattens a key back to those three keys in that order, so a map built by toMap can be fed
 * to the map constructor. The referenced entities are cached in transient fields and looked up
 * from their ids on first access, while the remaining methods describe the key's properties to the
 * EntityCompositeId base.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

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

public class UsageTransactionExceptionTypeCharacteristic_Id extends
        EntityCompositeId<UsageTransactionExceptionTypeCharacteristic> {

    /**
     * Built from each parent's NULL id and a zero sequence; _Per passes it to the base class when
     * applying a DTO.
     */
    public static final UsageTransactionExceptionTypeCharacteristic_Id NULL = new UsageTransactionExceptionTypeCharacteristic_Id(
            UsageTransactionExceptionType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

    /**
     * Column names in key order, filled once in the static block and shared by all instances
     * through getConstructorFields; they are the same keys the map constructor reads and toMap
     * writes.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("USAGE_EXCP_TYPE_CD");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }

    public UsageTransactionExceptionTypeCharacteristic_Id(UsageTransactionExceptionType usageTransactionExceptionType,
            CharacteristicType characteristicType, BigInteger sequence) {
        // Storing the entity also caches it, so getUsageTransactionExceptionType needs no lookup;
        // a null entity leaves its id null.
        setUsageTransactionExceptionType(usageTransactionExceptionType);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }

    public UsageTransactionExceptionTypeCharacteristic_Id(
            UsageTransactionExceptionType_Id usageTransactionExceptionTypeId,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        setUsageTransactionExceptionTypeId(usageTransactionExceptionTypeId);
        setCharacteristicTypeId(characteristicTypeId);
        setSequence(sequence);
    }

    public UsageTransactionExceptionTypeCharacteristic_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // Each parent id is built from a one-entry map holding only its own column, and a fresh
        // map is made for the second so it never sees the first column. A missing SEQ_NUM gives a
        // null sequence, and a value that is not a BigInteger throws ClassCastException.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("USAGE_EXCP_TYPE_CD", valuePairs.get("USAGE_EXCP_TYPE_CD"));
        setUsageTransactionExceptionTypeId(new UsageTransactionExceptionType_Id(subMap));
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }

    private UsageTransactionExceptionTypeCharacteristic_Id() {
    }

    /**
     * For the parent and any referenced properties call the Id's toMap as well
     */
    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so the keys come out in constructorFields order;
        // for a key with sequence 3 the result is USAGE_EXCP_TYPE_CD, then CHAR_TYPE_CD, then
        // SEQ_NUM mapped to 3.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // A null parent id falls back to the NULL id's map, so the column key is present even when
        // the id is unset.
        if (_usageTransactionExceptionTypeId != null) {
            subMap = _usageTransactionExceptionTypeId.toMap();
        } else {
            subMap = UsageTransactionExceptionType_Id.NULL.toMap();
        }
        map.put("USAGE_EXCP_TYPE_CD", subMap.get("USAGE_EXCP_TYPE_CD"));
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
     * Transient, so it is not serialized; after deserialization it is null and is looked up again
     * from the id.
     */
    private transient UsageTransactionExceptionType _usageTransactionExceptionType;
    private UsageTransactionExceptionType_Id _usageTransactionExceptionTypeId;

    public UsageTransactionExceptionType getUsageTransactionExceptionType() {
        // Looked up once and then cached; when both the entity and its id are null, this throws
        // NullPointerException.
        if (_usageTransactionExceptionType == null) {
            _usageTransactionExceptionType = (UsageTransactionExceptionType) _usageTransactionExceptionTypeId
                    .getEntity();
        }
        return _usageTransactionExceptionType;
    }

    private void setUsageTransactionExceptionType(UsageTransactionExceptionType aValue) {
        _usageTransactionExceptionType = aValue;
        if (aValue == null) {
            _usageTransactionExceptionTypeId = null;
        } else {
            _usageTransactionExceptionTypeId = aValue.getId();
        }
    }

    /**
     * Sets only the id and leaves any cached entity as is; the constructors call it only while
     * that cache is still null.
     */
    private void setUsageTransactionExceptionTypeId(UsageTransactionExceptionType_Id anId) {
        _usageTransactionExceptionTypeId = anId;
    }

    public UsageTransactionExceptionType_Id getUsageTransactionExceptionTypeId() {
        return _usageTransactionExceptionTypeId;
    }

    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;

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

    private BigInteger _sequence;

    public BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "usageTransactionExceptionTypeCharacteristic";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "usageTransactionExceptionTypeId", "characteristicTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * A new empty list on each call, so no key property is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();

        return props;
    }

    public Class<UsageTransactionExceptionTypeCharacteristic> getEntityInterface() {
        return UsageTransactionExceptionTypeCharacteristic.class;
    }

}
