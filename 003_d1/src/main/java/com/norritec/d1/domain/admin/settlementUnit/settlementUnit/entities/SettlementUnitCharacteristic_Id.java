package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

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
 * This is a composite key of the settlement unit id, the characteristic type id and a sequence.
 * Its map form uses the keys SETT_UNIT_CD, CHAR_TYPE_CD and SEQ_NUM.
 */
public class SettlementUnitCharacteristic_Id extends EntityCompositeId<SettlementUnitCharacteristic> {

    /**
     * NULL instance of {@link SettlementUnitCharacteristic_Id} whose entity reference is a NULL entity.
     */
    public static final SettlementUnitCharacteristic_Id NULL = new SettlementUnitCharacteristic_Id(
            SettlementUnit_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

    /**
     * The fields used by the constructor.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static {
        // These names, and their order, must match the keys that toMap writes and that the map
        // constructor reads.
        constructorFields.add("SETT_UNIT_CD");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");

    }

    /**
     * Property "Settlement Unit " (settlementUnitId) backing field.
     *
     */
    private transient SettlementUnit _settlementUnit;
    /**
     * The entity reference is transient and is not serialized; only the id is. After
     * deserialization, the getter reloads the entity from the id.
     */
    private SettlementUnit_Id _settlementUnitId;

    /**
     * Property "Characteristic Type " (characteristicTypeId) backing field.
     *
     */
    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;

    /**
     * Property "Sequence " (sequence) backing field.
     */
    private BigInteger _sequence;

    /**
     * Constructor
     *
     */
    public SettlementUnitCharacteristic_Id(SettlementUnit settlementUnit, CharacteristicType characteristicType,
            BigInteger sequence) {
        // Passing null for an entity also leaves its id null. The matching getter would then throw
        // NullPointerException.
        setSettlementUnit(settlementUnit);
        setCharacteristicType(characteristicType);
        setSequence(sequence);
    }

    /**
     * Constructor
     *
     */
    public SettlementUnitCharacteristic_Id(SettlementUnit_Id settlementUnitId,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        // Only ids are stored here. The entities are loaded on first access through the getters.
        setSettlementUnitId(settlementUnitId);
        setCharacteristicTypeId(characteristicTypeId);
        setSequence(sequence);
    }

    /**
     * Constructor
     */
    public SettlementUnitCharacteristic_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // Each part id gets a map holding only its own key. A missing key yields a null value
        // rather than an exception.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("SETT_UNIT_CD", valuePairs.get("SETT_UNIT_CD"));
        setSettlementUnitId(new SettlementUnit_Id(subMap));
        // A fresh map is made because the first one has already been handed to the
        // SettlementUnit_Id constructor.
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        // This throws ClassCastException if SEQ_NUM is not a BigInteger. An absent SEQ_NUM leaves
        // the sequence null.
        setSequence(((BigInteger) valuePairs.get("SEQ_NUM")));
    }

    /**
     * Private constructor.
     */
    private SettlementUnitCharacteristic_Id() {

    }

    /**
     * Returns a map of field names and values.
     *
     * @return a Map containing the key columns and their values
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        // A null part id is written as the NULL id's value, so both code keys are always present.
        // SEQ_NUM may still be null.
        if (_settlementUnitId != null) {
            subMap = _settlementUnitId.toMap();
        } else {
            subMap = SettlementUnit_Id.NULL.toMap();
        }
        map.put("SETT_UNIT_CD", subMap.get("SETT_UNIT_CD"));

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
     * Returns the entity for settlementUnitId, loading it from the id on first use.
     *
     * @return the value for the property Settlement Unit
     *
     */
    public SettlementUnit getSettlementUnit() {
        // The entity is loaded once and cached. This throws NullPointerException if the id was set
        // to null.
        if (_settlementUnit == null) {
            _settlementUnit = (SettlementUnit) _settlementUnitId.getEntity();
        }
        return _settlementUnit;

    }

    /**
     * setter method for _settlementUnit
     *
     */
    private void setSettlementUnit(SettlementUnit aValue) {
        this._settlementUnit = aValue;
        if (aValue == null) {
            _settlementUnitId = null;
        } else {
            _settlementUnitId = aValue.getId();
        }
    }

    /**
     * setter method for _settlementUnitId
     *
     */
    private void setSettlementUnitId(SettlementUnit_Id anId) {
        this._settlementUnitId = anId;
    }

    /**
     * Returns the Id for settlementUnitId.
     *
     * @return the value for the property Settlement Unit
     *
     */
    public SettlementUnit_Id getSettlementUnitId() {
        return _settlementUnitId;
    }

    /**
     * Returns the entity for characteristicTypeId, loading it from the id on first use.
     *
     * @return the value for the property Characteristic Type
     *
     */
    public CharacteristicType getCharacteristicType() {
        if (_characteristicType == null) {
            _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
        }
        return _characteristicType;

    }

    /**
     * setter method for _characteristicType
     *
     */
    private void setCharacteristicType(CharacteristicType aValue) {
        this._characteristicType = aValue;
        if (aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    /**
     * setter method for _characteristicTypeId
     *
     */
    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
        this._characteristicTypeId = anId;
    }

    /**
     * Returns the Id for characteristicTypeId.
     *
     * @return the value for the property Characteristic Type
     *
     */
    public CharacteristicType_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    /**
     * Returns the value for sequence.
     *
     * @return the value for the property Sequence
     *
     */
    public BigInteger getSequence() {
        return _sequence;
    }

    /**
     * setter method for _sequence
     *
     */
    private void setSequence(BigInteger value) {
        this._sequence = value;
    }

    /**
     * Returns the entity name "settlementUnitCharacteristic"
     *
     */
    public String getEntityName() {
        return "settlementUnitCharacteristic";
    }

    /**
     * Returns the many-to-one property names.
     */
    public String[] getManyToOneProperties() {
        // These names must match the getter-backed properties settlementUnitId and
        // characteristicTypeId.
        return new String[] { "settlementUnitId", "characteristicTypeId" };
    }

    /**
     * Returns the primitive property names.
     */
    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

    /**
     * Returns the constructorFields, i.e. the fields used by the constructor.
     *
     * @see com.norritec.base.api.datatypes.EntityId#getConstructorFields()
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns the properties allowed to be null; always empty here.
     */
    public List<String> getAllowedNullProperties() {
        // A new empty list is returned on each call, so none of the three key parts is allowed to
        // be null.
        List<String> props = new ArrayList<String>();
        return props;
    }

    /**
     * Returns the interface representing the entity
     *
     */
    public Class<SettlementUnitCharacteristic> getEntityInterface() {
        return SettlementUnitCharacteristic.class;
    }
}
