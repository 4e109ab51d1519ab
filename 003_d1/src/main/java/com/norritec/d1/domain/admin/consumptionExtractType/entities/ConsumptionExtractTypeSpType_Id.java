/*
 * Holds the composite key of a consumption extract type SP type row: a parent
 * ConsumptionExtractType_Id plus a BigInteger sequence. A key can be built from the parent entity,
 * from the parent id, or from a column map keyed by "CONS_EXT_TYPE_CD" and "SEQ_NUM". toMap turns
 * it back into that map shape. The parent entity is resolved from its id on first request and
 * cached in a transient field, which Java serialization does not write, so it starts null again
 * after deserialization.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite Id class for entity: ConsumptionExtractTypeSpType
 */
public class ConsumptionExtractTypeSpType_Id extends EntityCompositeId<ConsumptionExtractTypeSpType> {
    /**
     * Sentinel key that pairs the parent's NULL id with sequence zero;
     * ConsumptionExtractTypeSpType_Per passes it when applying DTO values.
     */
    public static final ConsumptionExtractTypeSpType_Id NULL = new ConsumptionExtractTypeSpType_Id(
            ConsumptionExtractType_Id.NULL, BigInteger.ZERO);

    /**
     * Column names in key order, filled once by the static block below and returned by
     * getConstructorFields; the ArrayList keeps CONS_EXT_TYPE_CD ahead of SEQ_NUM.
     */
    private static Collection<String> constructorFields;

    /**
     * Cache only, left out of Java serialization; getConsumptionExtractType refills it from
     * _consumptionExtractTypeId whenever it is null.
     */
    private transient ConsumptionExtractType _consumptionExtractType;
    private ConsumptionExtractType_Id _consumptionExtractTypeId;
    private BigInteger _sequence;

    static {
        constructorFields = new ArrayList<String>();
        constructorFields.add("CONS_EXT_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }

    /**
     * Constructs a new ConsumptionExtractTypeSpType_Id.
     */
    public ConsumptionExtractTypeSpType_Id(
            ConsumptionExtractType initConsumptionExtractType,
            BigInteger initSequence) {
        // Sets the entity and its id together; a null entity leaves the parent id null as well.
        setConsumptionExtractType(initConsumptionExtractType);
        setSequence(initSequence);
    }

    /**
     * Constructs a new ConsumptionExtractTypeSpType_Id.
     */
    public ConsumptionExtractTypeSpType_Id(ConsumptionExtractType_Id initConsumptionExtractTypeId,
            BigInteger initSequence) {
        // Only the parent id is kept here, so the entity stays null until
        // getConsumptionExtractType looks it up.
        setConsumptionExtractTypeId(initConsumptionExtractTypeId);
        setSequence(initSequence);
    }

    /**
     * Constructs a new ConsumptionExtractTypeSpType_Id.
     */
    public ConsumptionExtractTypeSpType_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map<String, Object> subMap = null;
        subMap = new HashMap<String, Object>();
        // Copies only the parent's own column into a fresh map so the parent id is built from that
        // one key; an absent key is stored as a null value.
        subMap.put("CONS_EXT_TYPE_CD", valuePairs.get("CONS_EXT_TYPE_CD"));
        setConsumptionExtractTypeId(new ConsumptionExtractType_Id(subMap));
        // The value must already be a BigInteger or the cast throws ClassCastException; a missing
        // SEQ_NUM leaves the sequence null.
        setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }

    private ConsumptionExtractTypeSpType_Id() {
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // The LinkedHashMap keeps CONS_EXT_TYPE_CD before SEQ_NUM, and a null parent id falls back
        // to the NULL id's map so both keys are always present. For example, a key with sequence
        // 10 yields {CONS_EXT_TYPE_CD=<parent code>, SEQ_NUM=10}.
        if (_consumptionExtractTypeId != null) {
            subMap = _consumptionExtractTypeId.toMap();
        } else {
            subMap = ConsumptionExtractType_Id.NULL.toMap();
        }
        map.put("CONS_EXT_TYPE_CD", subMap.get("CONS_EXT_TYPE_CD"));
        map.put("SEQ_NUM", _sequence);

        return map;
    }

    /**
     * Get the consumptionExtractType.
     */
    public ConsumptionExtractType getConsumptionExtractType() {
        // Lookup runs only while the cache is empty, and it needs _consumptionExtractTypeId to be
        // set.
        if (_consumptionExtractType == null) {
            _consumptionExtractType = (ConsumptionExtractType) _consumptionExtractTypeId.getEntity();
        }

        return _consumptionExtractType;
    }

    /**
     * Set the consumptionExtractType. Private for internal container/framework
     * use only.
     */
    private void setConsumptionExtractType(ConsumptionExtractType aValue) {
        _consumptionExtractType = aValue;

        if (aValue == null) {
            _consumptionExtractTypeId = null;
        } else {
            _consumptionExtractTypeId = aValue.getId();
        }
    }

    /**
     * Set the consumptionExtractType id. Private for internal framework use only.
     */
    private void setConsumptionExtractTypeId(ConsumptionExtractType_Id anId) {
        // Leaves the cached entity untouched; the constructors that call this one run while that
        // cache is still null.
        _consumptionExtractTypeId = anId;
    }

    public ConsumptionExtractType_Id getConsumptionExtractTypeId() {
        return _consumptionExtractTypeId;
    }

    /**
     * Get the sequence.
     */
    public BigInteger getSequence() {
        return _sequence;
    }

    /**
     * Set the sequence. Private for internal container/framework use only.
     */
    private void setSequence(BigInteger value) {
        _sequence = value;
    }

    /**
     * Get the name of the entity that this type represents.
     */
    public String getEntityName() {
        return "consumptionExtractTypeSpType";
    }

    /**
     * Get the names of the properties that are many to one.
     */
    public String[] getManyToOneProperties() {
        // The parent reference is reported under its id property name, not the entity name.
        return new String[] { "consumptionExtractTypeId" };
    }

    /**
     * Get the names of the properties that are simple types.
     */
    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new empty list, so no key property is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();

        return props;
    }

    public Class<ConsumptionExtractTypeSpType> getEntityInterface() {
        return com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType.class;
    }
}
