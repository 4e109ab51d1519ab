/*
 * Holds the same three-part key as UsageRuleEligibilityCriteriaCharacteristic_Id (parent criteria,
 * characteristic type and sequence) in POJO form, on top of HibernatePOJOCompositeId. Here the
 * parents are plain stored references that are never fetched from their ids. So
 * getUsageRuleEligibilityCriteria and getCharacteristicType return null unless the matching object
 * setter was called. Setting a parent object also stores that parent's id.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class UsageRuleEligibilityCriteriaCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
    private UsageRuleEligibilityCriteria_POJO _usageRuleEligibilityCriteria;
    private UsageRuleEligibilityCriteria_POJO_Id _usageRuleEligibilityCriteriaId;
    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;
    private BigInteger _sequence;

    /**
     * Leaves all parts null; values arrive only through the protected setters.
     */
    public UsageRuleEligibilityCriteriaCharacteristic_POJO_Id() {

    }

    public UsageRuleEligibilityCriteria_POJO getUsageRuleEligibilityCriteria() {
        return this._usageRuleEligibilityCriteria;
    }

    protected void setUsageRuleEligibilityCriteria(UsageRuleEligibilityCriteria_POJO aValue) {
        // Setting the parent takes its id from getId, and a null parent clears the id. Setting
        // only the id leaves any stored parent unchanged.
        this._usageRuleEligibilityCriteria = aValue;
        if (aValue == null) {
            this._usageRuleEligibilityCriteriaId = null;
        } else {
            this._usageRuleEligibilityCriteriaId = aValue.getId();
        }

    }

    protected void setUsageRuleEligibilityCriteriaId(UsageRuleEligibilityCriteria_POJO_Id anId) {
        this._usageRuleEligibilityCriteriaId = anId;
    }

    public UsageRuleEligibilityCriteria_POJO_Id getUsageRuleEligibilityCriteriaId() {
        return this._usageRuleEligibilityCriteriaId;
    }

    public CharacteristicType_POJO getCharacteristicType() {
        return this._characteristicType;
    }

    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        this._characteristicType = aValue;
        if (aValue == null) {
            this._characteristicTypeId = null;
        } else {
            this._characteristicTypeId = aValue.getId();
        }

    }

    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        this._characteristicTypeId = anId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return this._characteristicTypeId;
    }

    public BigInteger getSequence() {
        return this._sequence;
    }

    protected void setSequence(BigInteger value) {
        this._sequence = value;
    }

    public String getEntityName() {
        return "usageRuleEligibilityCriteriaCharacteristic";
    }

    public String[] getManyToOneProperties() {
        // Uses the same property names as the entity-side id class, each matching a getter here.
        return new String[]{"usageRuleEligibilityCriteriaId", "characteristicTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[]{"sequence"};
    }
}
