/*
 * The composite key of a mapping: its owning consumption extract type plus a BigInteger sequence.
 * A key can be built from the extract type entity, from that entity's id, or from a column map
 * keyed CONS_EXT_TYPE_CD and SEQ_NUM. toMap produces the same two keys. Only the extract type id
 * and the sequence are kept in serialized form. The entity itself is transient and is loaded from
 * the id on first use. The NULL constant marks an unset key, for example in
 * _Per.setAbstractDTOValues.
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

public class ConsumptionExtractTypeIrreDataFlagMapping_Id extends
        EntityCompositeId<ConsumptionExtractTypeIrreDataFlagMapping> {

    /**
     * The NULL key pairs the NULL extract type id with a zero sequence, the same zero the CHandler
     * treats as an unset sequence.
     */
    public static final ConsumptionExtractTypeIrreDataFlagMapping_Id NULL = new ConsumptionExtractTypeIrreDataFlagMapping_Id(
        ConsumptionExtractType_Id.NULL, BigInteger.ZERO);

    /**
     * The column names in key order are kept in one static collection shared by every instance and
     * returned by getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("CONS_EXT_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }

    /**
     * This field is a transient cache, so it is null after deserialization or when the key was
     * built from an id, until getConsumptionExtractType fills it.
     */
    private transient ConsumptionExtractType _consumptionExtractType;

    private ConsumptionExtractType_Id _consumptionExtractTypeId;

    private BigInteger _sequence;

    /**
     * Built from the entity, so the entity and its id are both recorded.
     */
    public ConsumptionExtractTypeIrreDataFlagMapping_Id(ConsumptionExtractType consumptionExtractType,
            BigInteger sequence) {
        setConsumptionExtractType(consumptionExtractType);
        setSequence(sequence);
    }

    /**
     * Built from the id alone, so the entity is looked up lazily later.
     */
    public ConsumptionExtractTypeIrreDataFlagMapping_Id(ConsumptionExtractType_Id consumptionExtractTypeId,
            BigInteger sequence) {
        setConsumptionExtractTypeId(consumptionExtractTypeId);
        setSequence(sequence);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        // A missing extract type id falls back to the NULL id's map, so CONS_EXT_TYPE_CD is always
        // present in the result.
        if (_consumptionExtractTypeId != null) {
            subMap = _consumptionExtractTypeId.toMap();
        }
        else {
            subMap = ConsumptionExtractType_Id.NULL.toMap();
        }

        // The LinkedHashMap keeps CONS_EXT_TYPE_CD before SEQ_NUM, matching the order in
        // constructorFields.
        map.put("CONS_EXT_TYPE_CD", subMap.get("CONS_EXT_TYPE_CD"));
        map.put("SEQ_NUM", _sequence);
        return map;
    }

    public ConsumptionExtractTypeIrreDataFlagMapping_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // Only the CONS_EXT_TYPE_CD entry goes into the submap used to build the extract type id.
        Map<String, Object> subMap = new HashMap<String, Object>();

        subMap.put("CONS_EXT_TYPE_CD", valuePairs.get("CONS_EXT_TYPE_CD"));

        setConsumptionExtractTypeId(new ConsumptionExtractType_Id(subMap));
        // SEQ_NUM must hold a BigInteger or null, otherwise this cast throws ClassCastException.
        setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }

    private ConsumptionExtractTypeIrreDataFlagMapping_Id() {
    }

    /**
     * Gets the consumption extract type property
     * 
     * @return ConsumptionExtractType
     */
    public ConsumptionExtractType getConsumptionExtractType() {
        // The lazy lookup needs a non-null extract type id; a key built with neither entity nor id
        // throws NullPointerException here.
        if (_consumptionExtractType == null) {
            _consumptionExtractType = (ConsumptionExtractType) _consumptionExtractTypeId.getEntity();
        }
        return _consumptionExtractType;
    }

    private void setConsumptionExtractType(ConsumptionExtractType aValue) {
        _consumptionExtractType = aValue;
        // Clearing the id along with a null entity keeps the two fields from disagreeing.
        if (aValue == null) {
            _consumptionExtractTypeId = null;
        }
        else {
            _consumptionExtractTypeId = (ConsumptionExtractType_Id) aValue.getId();
        }
    }

    private void setConsumptionExtractTypeId(ConsumptionExtractType_Id anId) {
        this._consumptionExtractTypeId = anId;
    }

    /**
     * Returns the id class for the consumptionExtractType property
     * 
     * @return ConsumptionExtractType_Id
     */
    public ConsumptionExtractType_Id getConsumptionExtractTypeId() {
        return this._consumptionExtractTypeId;
    }

    /**
     * Gets the sequence number
     * 
     * @return BigInteger
     */
    public BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(BigInteger value) {
        this._sequence = value;
    }

    public String getEntityName() {
        return "consumptionExtractTypeIrreDataFlagMapping";
    }

    /**
     * Together with getSimpleProperties, this names the key's parts by property name: one
     * many-to-one reference and one plain value.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "consumptionExtractTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * The list is empty, so none of the key's properties is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<ConsumptionExtractTypeIrreDataFlagMapping> getEntityInterface() {
        return ConsumptionExtractTypeIrreDataFlagMapping.class;
    }
}
