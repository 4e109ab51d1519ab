/*
 * Composite key of the characteristic row, made of a reference to a usage subscription type and
 * one to a characteristic type. For each part it keeps both the referenced object and that
 * object's id. Setting the object also derives the id from it, while the id-only setters change
 * just the id. It extends HibernatePOJOCompositeId and reports its entity name, its two
 * many-to-one key properties and an empty list of simple properties.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class UsageSubscriptionTypeValidUSCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
    private UsageSubscriptionType_POJO _usageSubscriptionType;
    private UsageSubscriptionType_POJO_Id _usageSubscriptionTypeId;
    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;

    public UsageSubscriptionType_POJO getUsageSubscriptionType() {
        return _usageSubscriptionType;
    }

    protected void setUsageSubscriptionType(UsageSubscriptionType_POJO aValue) {
        // The assignment inside the test stores the object first; a null object also clears the
        // id, so object and id never disagree after this setter.
        if ((_usageSubscriptionType = aValue) == null) {
            _usageSubscriptionTypeId = null;
        } else {
            _usageSubscriptionTypeId = aValue.getId();
        }
    }

    /**
     * Changes only the id and leaves _usageSubscriptionType as it was, so afterwards the object
     * and id may describe different rows.
     */
    protected void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id anId) {
        _usageSubscriptionTypeId = anId;
    }

    public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
        return _usageSubscriptionTypeId;
    }

    public CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }

    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        if ((_characteristicType = aValue) == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    /**
     * Same as setUsageSubscriptionTypeId: _characteristicType is left untouched.
     */
    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        _characteristicTypeId = anId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    public String getEntityName() {
        return "usageSubscriptionTypeValidUSCharacteristic";
    }

    public String[] getManyToOneProperties() {
        // The names match the id getters (getUsageSubscriptionTypeId, getCharacteristicTypeId), in
        // key order: usage subscription type first, then characteristic type.
        return new String[] {"usageSubscriptionTypeId", "characteristicTypeId"
        };
    }

    public String[] getSimpleProperties() {
        // Empty because both key parts are references, none are plain values.
        return new String[] {};
    }
}
