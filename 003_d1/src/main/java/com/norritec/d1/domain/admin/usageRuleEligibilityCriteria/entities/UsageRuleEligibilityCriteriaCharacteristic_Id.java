/*
 * Identifies one usage rule eligibility criteria characteristic by a three-part composite key: the
 * parent criteria id, the characteristic type id and a BigInteger sequence. An instance can be
 * built from the parent objects, from their ids, or from a flat column map whose five keys are
 * split among the parts. toMap flattens the parts back into the same five keys. Parent entities
 * are fetched lazily from their ids and cached in transient fields. The key parts are assigned
 * only during construction, because all of the setters are private.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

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

public class UsageRuleEligibilityCriteriaCharacteristic_Id extends EntityCompositeId<UsageRuleEligibilityCriteriaCharacteristic> {
    /**
     * Shared placeholder key built from the parents' NULL ids and a sequence of zero. When a part
     * id is null, toMap also uses the parents' NULL maps.
     */
    public static final UsageRuleEligibilityCriteriaCharacteristic_Id NULL = new UsageRuleEligibilityCriteriaCharacteristic_Id(UsageRuleEligibilityCriteria_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
    /**
     * Holds the five column keys in the order the static block adds them, which is also the order
     * in which toMap writes them.
     */
    private static Collection<String> constructorFields = new ArrayList<>();
    /**
     * Transient cache of the parent entity. It is filled by the entity constructor or by the first
     * getter call. Java serialization skips it, so after deserialization the entity is fetched
     * again from the id.
     */
    private transient UsageRuleEligibilityCriteria _usageRuleEligibilityCriteria;
    private UsageRuleEligibilityCriteria_Id _usageRuleEligibilityCriteriaId;
    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;
    private BigInteger _sequence;

    public UsageRuleEligibilityCriteriaCharacteristic_Id(UsageRuleEligibilityCriteria usageRuleEligibilityCriteria, CharacteristicType characteristicType, BigInteger sequence) {
        // Each parent's id is read from the entity itself; a null entity leaves that id null.
        this.setUsageRuleEligibilityCriteria(usageRuleEligibilityCriteria);
        this.setCharacteristicType(characteristicType);
        this.setSequence(sequence);
    }

    public UsageRuleEligibilityCriteriaCharacteristic_Id(UsageRuleEligibilityCriteria_Id usageRuleEligibilityCriteriaId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        this.setUsageRuleEligibilityCriteriaId(usageRuleEligibilityCriteriaId);
        this.setCharacteristicTypeId(characteristicTypeId);
        this.setSequence(sequence);
    }

    public UsageRuleEligibilityCriteriaCharacteristic_Id(Map<String, Object> valuePairs) {
        // Example: USG_GRP_CD=A, USG_RULE_CD=B, CRIT_SEQ=1, CHAR_TYPE_CD=T and SEQ_NUM=2 give a
        // criteria id built from A, B and 1, a type id built from T, and sequence 2. A key missing
        // from the input map goes into the sub-map as null.
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<>();
        subMap.put("USG_GRP_CD", valuePairs.get("USG_GRP_CD"));
        subMap.put("USG_RULE_CD", valuePairs.get("USG_RULE_CD"));
        subMap.put("CRIT_SEQ", valuePairs.get("CRIT_SEQ"));
        this.setUsageRuleEligibilityCriteriaId(new UsageRuleEligibilityCriteria_Id(subMap));
        subMap = new HashMap<>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        // SEQ_NUM must be a BigInteger or null; any other Number type throws ClassCastException.
        this.setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
    }

    /**
     * Leaves every part null; only code inside this class can call it.
     */
    private UsageRuleEligibilityCriteriaCharacteristic_Id() {
    }

    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so the criteria keys come out first, then the type
        // code, then the sequence.
        Map<String, Object> map = new LinkedHashMap<>();
        Map<String, Object> subMap;
        if (this._usageRuleEligibilityCriteriaId != null) {
            subMap = this._usageRuleEligibilityCriteriaId.toMap();
        } else {
            // A null criteria id is written using the NULL id's values, so the map still gets all
            // five keys.
            subMap = UsageRuleEligibilityCriteria_Id.NULL.toMap();
        }

        map.put("USG_GRP_CD", subMap.get("USG_GRP_CD"));
        map.put("USG_RULE_CD", subMap.get("USG_RULE_CD"));
        map.put("CRIT_SEQ", subMap.get("CRIT_SEQ"));
        if (this._characteristicTypeId != null) {
            subMap = this._characteristicTypeId.toMap();
        } else {
            subMap = CharacteristicType_Id.NULL.toMap();
        }

        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
        // The sequence is written as stored, including null, with no NULL fallback.
        map.put("SEQ_NUM", this._sequence);
        return map;
    }

    public UsageRuleEligibilityCriteria getUsageRuleEligibilityCriteria() {
        if (this._usageRuleEligibilityCriteria == null) {
            // Throws NullPointerException when both the cached entity and its id are null. A null
            // result from getEntity is not cached, so the fetch runs again on the next call.
            this._usageRuleEligibilityCriteria = (UsageRuleEligibilityCriteria)this._usageRuleEligibilityCriteriaId.getEntity();
        }

        return this._usageRuleEligibilityCriteria;
    }

    private void setUsageRuleEligibilityCriteria(UsageRuleEligibilityCriteria aValue) {
        this._usageRuleEligibilityCriteria = aValue;
        if (aValue == null) {
            this._usageRuleEligibilityCriteriaId = null;
        } else {
            this._usageRuleEligibilityCriteriaId = aValue.getId();
        }

    }

    /**
     * Only the constructors call this. Changing only the id leaves any cached entity in place.
     */
    private void setUsageRuleEligibilityCriteriaId(UsageRuleEligibilityCriteria_Id anId) {
        this._usageRuleEligibilityCriteriaId = anId;
    }

    public UsageRuleEligibilityCriteria_Id getUsageRuleEligibilityCriteriaId() {
        return this._usageRuleEligibilityCriteriaId;
    }

    public CharacteristicType getCharacteristicType() {
        if (this._characteristicType == null) {
            this._characteristicType = (CharacteristicType)this._characteristicTypeId.getEntity();
        }

        return this._characteristicType;
    }

    private void setCharacteristicType(CharacteristicType aValue) {
        this._characteristicType = aValue;
        if (aValue == null) {
            this._characteristicTypeId = null;
        } else {
            this._characteristicTypeId = aValue.getId();
        }

    }

    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
        this._characteristicTypeId = anId;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        return this._characteristicTypeId;
    }

    public BigInteger getSequence() {
        return this._sequence;
    }

    private void setSequence(BigInteger value) {
        this._sequence = value;
    }

    public String getEntityName() {
        return "usageRuleEligibilityCriteriaCharacteristic";
    }

    /**
     * Each name corresponds to a getter of this class (getUsageRuleEligibilityCriteriaId,
     * getCharacteristicTypeId), so renaming a getter means updating the string.
     */
    public String[] getManyToOneProperties() {
        return new String[]{"usageRuleEligibilityCriteriaId", "characteristicTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[]{"sequence"};
    }

    static {
        constructorFields.add("USG_GRP_CD");
        constructorFields.add("USG_RULE_CD");
        constructorFields.add("CRIT_SEQ");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("SEQ_NUM");
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties() {
        // Returns a new empty list on each call. No key part is listed as allowed to be null, and
        // a caller can modify the result without affecting later calls.
        List<String> props = new ArrayList<>();
        return props;
    }

    public Class<UsageRuleEligibilityCriteriaCharacteristic> getEntityInterface() {
        return UsageRuleEligibilityCriteriaCharacteristic.class;
    }
}
