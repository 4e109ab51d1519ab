package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * The POJO class representing the Id of a {@link SettlementUnitCharacteristic} instance.
 */
public class SettlementUnitCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

    /**
     * Property "Settlement Unit " (settlementUnitId) backing field.
     *
     */
    private SettlementUnit_POJO _settlementUnit;
    /**
     * The POJO and its id are stored side by side. Either setter can change one without the other.
     */
    private SettlementUnit_POJO_Id _settlementUnitId;

    /**
     * Property "Characteristic Type " (characteristicTypeId) backing field.
     *
     */
    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;

    /**
     * Property "Sequence " (sequence) backing field.
     */
    private BigInteger _sequence;

    /**
     * Returns the value for settlementUnitId.
     *
     * @return the value for the property Settlement Unit
     *
     */
    public SettlementUnit_POJO getSettlementUnit() {
        // Unlike the entity id, nothing is loaded here on demand. This returns null when only the
        // id was set.
        return _settlementUnit;
    }

    /**
     * setter method for _settlementUnit
     *
     */
    protected void setSettlementUnit(SettlementUnit_POJO aValue) {
        // Setting the POJO also derives its id, and null clears both.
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
    protected void setSettlementUnitId(SettlementUnit_POJO_Id anId) {
        // This leaves _settlementUnit untouched, so it may no longer agree with the new id.
        this._settlementUnitId = anId;
    }

    /**
     * Returns the Id for settlementUnitId.
     *
     * @return the value for the property Settlement Unit
     *
     */
    public SettlementUnit_POJO_Id getSettlementUnitId() {
        return _settlementUnitId;
    }

    /**
     * Returns the value for characteristicTypeId.
     *
     * @return the value for the property Characteristic Type
     *
     */
    public CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }

    /**
     * setter method for _characteristicType
     *
     */
    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        // Setting the POJO also derives its id, and null clears both.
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
    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        // This leaves _characteristicType untouched, so it may no longer agree with the new id.
        this._characteristicTypeId = anId;
    }

    /**
     * Returns the Id for characteristicTypeId.
     *
     * @return the value for the property Characteristic Type
     *
     */
    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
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
    protected void setSequence(BigInteger value) {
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
        // These names must match the getter-backed id properties.
        return new String[] { "settlementUnitId", "characteristicTypeId" };
    }

    /**
     * Returns the primitive property names.
     */
    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }
}
