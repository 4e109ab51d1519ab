/*
 * Composite key of a usage subscription type characteristic, made of the parent type, the
 * characteristic type and a sequence number. It can be built from entities, from their ids, or
 * from a map keyed by the column names US_TYPE_CD, CHAR_TYPE_CD and SEQ_NUM, and toMap writes
 * those same three keys back. The part ids are ordinary fields, while the matching entities are
 * transient caches that the getters fill lazily from the ids. The property-name arrays tell the
 * base class which key parts are references and which is a plain value.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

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

public class UsageSubscriptionTypeCharacteristic_Id
    extends
        EntityCompositeId<UsageSubscriptionTypeCharacteristic> {
    /**
     * Empty key built from each part's NULL id and sequence zero; zero is also the value
     * prepareToAdd treats as an unassigned sequence.
     */
    public final static UsageSubscriptionTypeCharacteristic_Id NULL = new UsageSubscriptionTypeCharacteristic_Id(
            UsageSubscriptionType_Id.NULL, com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL,
            BigInteger.ZERO);

    /**
     * One collection shared by all instances and filled once in the static block, in the same
     * column order that toMap writes.
     */
    private static Collection<String> constructorFields;

    static {
        // Populate the list of field names that will be used for the constructor.
        constructorFields = new ArrayList<String>();
        constructorFields.add("US_TYPE_CD");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }

    /**
     * Transient, so it is not serialized; after deserialization it is null and
     * getUsageSubscriptionType reloads it from the stored id.
     */
    private transient UsageSubscriptionType _usageSubscriptionType;

    private UsageSubscriptionType_Id _usageSubscriptionTypeId;

    private transient com.norritec.base.domain.common.characteristicType.CharacteristicType _characteristicType;

    private com.norritec.base.domain.common.characteristicType.CharacteristicType_Id _characteristicTypeId;

    private BigInteger _sequence;

    /**
     * Records each entity and takes its id from it; a null entity leaves the matching id null.
     */
    public UsageSubscriptionTypeCharacteristic_Id(UsageSubscriptionType usageSubscriptionType,
            com.norritec.base.domain.common.characteristicType.CharacteristicType characteristicType, BigInteger sequence) {
        setUsageSubscriptionType(usageSubscriptionType);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }

    /**
     * Stores only the ids; the entity caches stay null until a getter resolves them.
     */
    public UsageSubscriptionTypeCharacteristic_Id(UsageSubscriptionType_Id usageSubscriptionType,
            com.norritec.base.domain.common.characteristicType.CharacteristicType_Id characteristicType,
            BigInteger sequence) {
        setUsageSubscriptionTypeId(usageSubscriptionType);
        setCharacteristicTypeId(characteristicType);
        setSequence(sequence);
    }

    /**
     * Also passes the whole map to the base constructor. Missing keys yield null part values,
     * because Map.get returns null for them.
     */
    public UsageSubscriptionTypeCharacteristic_Id(final Map<String, Object> valuePairs) {
        super(valuePairs);
        // To instantiate the DTO identifier, get the map of value pairs for each field and populate the appropriate data
        // types.
        Map<String, Object> subMap = new HashMap<String, Object>();

        subMap.put("US_TYPE_CD", valuePairs.get("US_TYPE_CD")); // Key map is the composite key field, value is the
                                                                // DTO field.
        this.setUsageSubscriptionTypeId(new UsageSubscriptionType_Id(subMap));

        // A fresh map for each part, so the characteristic type id sees only CHAR_TYPE_CD and not
        // the earlier US_TYPE_CD entry.
        subMap = new HashMap<String, Object>();

        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD")); // Key map is the composite key field, value is
                                                                    // the DTO field.
        this.setCharacteristicTypeId(new com.norritec.base.domain.common.characteristicType.CharacteristicType_Id(subMap));

        // Throws ClassCastException if SEQ_NUM holds a number that is not a BigInteger.
        this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }

    private UsageSubscriptionTypeCharacteristic_Id() {
    }

    /**
     * LinkedHashMap keeps the insertion order US_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM. A missing part id
     * is written as that part's NULL id value, while a null sequence is written as null.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        if (_usageSubscriptionTypeId != null) {
            subMap = _usageSubscriptionTypeId.toMap();
        } else {
            subMap = UsageSubscriptionType_Id.NULL.toMap();
        }
        map.put("US_TYPE_CD", subMap.get("US_TYPE_CD"));
        if (_characteristicTypeId != null) {
            subMap = _characteristicTypeId.toMap();
        } else {
            subMap = com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL.toMap();
        }
        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
        map.put("SEQ_NUM", _sequence);
        return map;
    }

    public UsageSubscriptionType getUsageSubscriptionType() {
        if (_usageSubscriptionType == null) {
            // Resolved once from the stored id and then cached. The id must be set first, because
            // a null id makes this call throw NullPointerException.
            _usageSubscriptionType = (UsageSubscriptionType) _usageSubscriptionTypeId.getEntity();
        }
        return (UsageSubscriptionType) _usageSubscriptionType;
    }

    /**
     * Private, like every setter here, so parts are set only by the constructors and a key does
     * not change after it is built.
     */
    private void setUsageSubscriptionType(UsageSubscriptionType aValue) {
        _usageSubscriptionType = aValue;
        if (aValue == null) {
            _usageSubscriptionTypeId = null;
        } else
            _usageSubscriptionTypeId = aValue.getId();
    }

    private void setUsageSubscriptionTypeId(UsageSubscriptionType_Id anId) {
        _usageSubscriptionTypeId = anId;
    }

    public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
        return _usageSubscriptionTypeId;
    }

    public com.norritec.base.domain.common.characteristicType.CharacteristicType getCharacteristicType() {
        if (_characteristicType == null) {
            // Same lazy resolve-and-cache as in getUsageSubscriptionType, and it likewise needs a
            // non-null id.
            _characteristicType = (com.norritec.base.domain.common.characteristicType.CharacteristicType) _characteristicTypeId.getEntity();
        }
        return (com.norritec.base.domain.common.characteristicType.CharacteristicType) _characteristicType;
    }

    private void setCharacteristicType(
            com.norritec.base.domain.common.characteristicType.CharacteristicType aValue) {
        _characteristicType = aValue;
        if (aValue == null) {
            _characteristicTypeId = null;
        } else
            _characteristicTypeId = aValue.getId();
    }

    private void setCharacteristicTypeId(
            com.norritec.base.domain.common.characteristicType.CharacteristicType_Id anId) {
        _characteristicTypeId = anId;
    }

    public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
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
        return "usageSubscriptionTypeCharacteristic";
    }

    @Override
    public String[] getManyToOneProperties() {
        // These names match the reference property fields in
        // UsageSubscriptionTypeCharacteristic.EntityProperties.
        return new String[] { "usageSubscriptionTypeId", "characteristicTypeId" };
    }

    @Override
    public String[] getSimpleProperties() {
        // Matches the sequence property; together with the two references these names cover all
        // three key parts.
        return new String[] { "sequence" };
    }

    @Override
    protected Collection<String> getConstructorFields() {
        // Returns the shared static collection itself, not a copy.
        return constructorFields;
    }

    /**
     * This method returns a List collection of fields that are allowed to be null.
     */
    @Override
    public List<String> getAllowedNullProperties() {
        // Returns a new empty list on each call, so no key part is listed as nullable, and a
        // caller may change the list without affecting others.
        List<String> props = new ArrayList<String>();
        return props;
    }

    @Override
    public Class<UsageSubscriptionTypeCharacteristic> getEntityInterface() {
        return UsageSubscriptionTypeCharacteristic.class;
    }
}
