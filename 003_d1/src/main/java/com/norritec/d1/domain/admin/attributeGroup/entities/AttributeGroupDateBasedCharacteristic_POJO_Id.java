/*
 * Composite key object for a date-based characteristic, made of an attribute group, a
 * characteristic type and an effective date, with each entity reference paired with its own id
 * field. Setting an entity reference also resets the matching id field, while setting an id leaves
 * the reference untouched. getManyToOneProperties and getSimpleProperties name the key parts as
 * property strings, and getEntityName gives the entity name string.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * default POJO id class.
 *
 */
public class AttributeGroupDateBasedCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

    private AttributeGroup_POJO _attributeGroupType;
    private AttributeGroup_POJO_Id _attributeGroupTypeId;
    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;
    private Date _effectiveDate;

    public AttributeGroup_POJO getAttributeGroupType() {
        return _attributeGroupType;
    }

    /**
     * Keeps the id in step with the reference: a null group clears _attributeGroupTypeId,
     * otherwise the id is taken from aValue.getId().
     */
    protected void setAttributeGroupType(AttributeGroup_POJO aValue) {
        _attributeGroupType = aValue;
        if (aValue == null)
            _attributeGroupTypeId = null;
        else
            _attributeGroupTypeId = aValue.getId();
    }

    /**
     * Changes only the id; _attributeGroupType keeps whatever it held, so the reference and id can
     * differ if only this setter is used.
     */
    protected void setAttributeGroupTypeId(AttributeGroup_POJO_Id anId) {
        _attributeGroupTypeId = anId;
    }

    public AttributeGroup_POJO_Id getAttributeGroupTypeId() {
        return _attributeGroupTypeId;
    }

    public CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }

    /**
     * Same pairing as setAttributeGroupType: null clears _characteristicTypeId, otherwise it comes
     * from aValue.getId().
     */
    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        _characteristicType = aValue;
        if (aValue == null)
            _characteristicTypeId = null;
        else
            _characteristicTypeId = aValue.getId();
    }

    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        _characteristicTypeId = anId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    protected void setEffectiveDate(Date value) {
        _effectiveDate = value;
    }

    public String getEntityName() {
        return "attributeGroupDateBasedCharacteristic";
    }

    /**
     * Names the id properties, not the entity reference properties, for the two many-to-one key
     * parts.
     */
    public String[] getManyToOneProperties() {
        return new String[] {
                "attributeGroupTypeId", "characteristicTypeId"
        };
    }

    /**
     * The effective date is the only key part listed as a simple value.
     */
    public String[] getSimpleProperties() {
        return new String[] {
                "effectiveDate"
        };
    }

}
