package com.norritec.d1.domain.admin.billCycle.entities;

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
 * The composite id of a bill cycle characteristic. This class contains only the entity keys and
 * has no other behavior.
 */
public class BillCycleCharacteristic_Id extends EntityCompositeId<BillCycleCharacteristic> {

    /**
     * Accessor to the null id of this class of entities.
     */
    public static final BillCycleCharacteristic_Id NULL = new BillCycleCharacteristic_Id(
            BillCycleD1_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

    /**
     * A list of property names to extract values from when constructing from a map.
     */
    private static Collection<String> constructorFields;
    /**
     * Transient cache of the bill cycle entity. It is not serialized, and getBillCycle rebuilds it
     * from _billCycleId when it is absent.
     */
    private transient BillCycleD1 _billCycle;

    /**
     * The id of the owning bill cycle.
     */
    private BillCycleD1_Id _billCycleId;
    /**
     * Transient cache of the characteristic type entity. getCharacteristicType rebuilds it from
     * _characteristicTypeId when it is absent.
     */
    private transient CharacteristicType _characteristicType;

    /**
     * The id of the characteristic type.
     */
    private CharacteristicType_Id _characteristicTypeId;

    /**
     * The sequence number of the characteristic.
     */
    private BigInteger _sequence;

    /**
     * A static initializer for the constructor fields.
     */
    static {
        // These column names are the same keys that the map constructor reads and that toMap
        // writes. Renaming one here means renaming it in both places.
        constructorFields = new ArrayList<String>();
        constructorFields.add("D1_BILL_CYC_CD");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }

    /**
     * Constructs the id from the key entities.
     * 
     * @param billCycle
     * @param characteristicType
     * @param sequence
     */
    public BillCycleCharacteristic_Id(final BillCycleD1 billCycle,
            final CharacteristicType characteristicType, final BigInteger sequence) {
        super();
        this.setBillCycle(billCycle);
        this.setCharacteristicType(characteristicType);
        this.setSequence(sequence);
    }

    /**
     * Constructs the id from the key ids.
     * 
     * @param billCycleId
     * @param characteristicTypeId
     * @param sequence
     */
    public BillCycleCharacteristic_Id(final BillCycleD1_Id billCycleId,
            final CharacteristicType_Id characteristicTypeId, final BigInteger sequence) {
        super();
        this.setBillCycleId(billCycleId);
        this.setCharacteristicTypeId(characteristicTypeId);
        this.setSequence(sequence);
    }

    /**
     * Constructs the id from a map of column values.
     * 
     * @param valuePairs
     */
    public BillCycleCharacteristic_Id(final Map<String, Object> valuePairs) {
        // Each nested id gets its own one-entry map because its constructor reads only its own
        // column, not the full key map.
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<String, Object>();
        // for nested through mapping's, we'll build a map specifically for the constructor for that
        // level
        subMap.put("D1_BILL_CYC_CD", valuePairs.get("D1_BILL_CYC_CD"));
        this.setBillCycleId(new BillCycleD1_Id(subMap));
        // for nested through mapping's, we'll build a map specifically for the constructor for that
        // level
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        // SEQ_NUM must be a BigInteger or absent. An absent value leaves the sequence null, and
        // any other type throws ClassCastException.
        this.setSequence((BigInteger) (valuePairs.get("SEQ_NUM")));
    }

    /**
     * Leaves every key part null.
     */
    private BillCycleCharacteristic_Id() {
        super();
    }

    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the key order as bill cycle, characteristic type, then sequence.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // A null key id is written using the value from that type's NULL id rather than failing.
        // The sequence has no such fallback and is written as is, even when null.
        if (this._billCycleId != null) {
            subMap = this._billCycleId.toMap();
        } else {
            subMap = BillCycleD1_Id.NULL.toMap();
        }
        map.put("D1_BILL_CYC_CD", subMap.get("D1_BILL_CYC_CD"));
        if (this._characteristicTypeId != null) {
            subMap = this._characteristicTypeId.toMap();
        } else {
            subMap = CharacteristicType_Id.NULL.toMap();
        }
        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
        map.put("SEQ_NUM", _sequence);
        return map;
    }

    /**
     * The accessor to entity key billCycle defined on this entity.
     * 
     * @return BillCycleD1
     */
    public BillCycleD1 getBillCycle() {
        // Loads the entity from the id once and caches it. This throws NullPointerException when
        // the id is null.
        if (this._billCycle == null) {
            this._billCycle = (BillCycleD1) this._billCycleId.getEntity();
        }
        return this._billCycle;
    }

    /**
     * The setter for entity key billCycle defined on this entity.
     * 
     * @param aValue
     */
    private void setBillCycle(final BillCycleD1 aValue) {
        // Keeps the entity and its id in step, so a null entity also clears the id.
        this._billCycle = aValue;
        if (aValue == null) {
            this._billCycleId = null;
        } else {
            this._billCycleId = (BillCycleD1_Id) aValue.getId();
        }
        return;
    }

    /**
     * The setter for the id entity key billCycle defined on this entity.
     * 
     * @param anId
     */
    private void setBillCycleId(final BillCycleD1_Id anId) {
        this._billCycleId = anId;
    }

    /**
     * The accessor for the id entity key billCycle defined on this entity.
     * 
     * @return BillCycleD1_Id
     */
    public BillCycleD1_Id getBillCycleId() {
        return this._billCycleId;
    }

    /**
     * The accessor to entity key characteristicType defined on this entity.
     * 
     * @return CharacteristicType
     */
    public CharacteristicType getCharacteristicType() {
        if (this._characteristicType == null) {
            this._characteristicType = (CharacteristicType) this._characteristicTypeId.getEntity();
        }
        return this._characteristicType;
    }

    /**
     * The setter for entity key characteristicType defined on this entity.
     * 
     * @param aValue
     */
    private void setCharacteristicType(final CharacteristicType aValue) {
        this._characteristicType = aValue;
        if (aValue == null) {
            this._characteristicTypeId = null;
        } else {
            this._characteristicTypeId = (CharacteristicType_Id) aValue.getId();
        }
        return;
    }

    /**
     * The setter for the id entity key characteristicType defined on this entity.
     * 
     * @param anId
     */
    private void setCharacteristicTypeId(final CharacteristicType_Id anId) {
        this._characteristicTypeId = anId;
    }

    /**
     * The accessor for the id entity key characteristicType defined on this entity.
     * 
     * @return CharacteristicType_Id
     */
    public CharacteristicType_Id getCharacteristicTypeId() {
        return this._characteristicTypeId;
    }

    /**
     * The accessor for the entity key sequence defined on this entity.
     * 
     * @return BigInteger
     */
    public BigInteger getSequence() {
        return this._sequence;
    }

    /**
     * The setter for the entity key sequence defined on this entity.
     * 
     * @param value
     */
    private void setSequence(final BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "billCycleCharacteristic";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "billCycleId", "characteristicTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

    /**
     * Returns the shared static list itself, so a change made by a caller is seen by every
     * instance.
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * The list is empty, so no key property is allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<BillCycleCharacteristic> getEntityInterface() {
        return BillCycleCharacteristic.class;
    }

}
