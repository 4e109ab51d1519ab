package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * The POJO composite id class for bill cycle characteristics.
 * 
 */
public class BillCycleCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

    /**
     * The owning bill cycle POJO.
     */
    private BillCycleD1_POJO _billCycle;

    /**
     * The id of the owning bill cycle POJO.
     */
    private BillCycleD1_POJO_Id _billCycleId;
    /**
     * The characteristic type POJO.
     */
    private CharacteristicType_POJO _characteristicType;

    /**
     * The id of the characteristic type POJO.
     */
    private CharacteristicType_POJO_Id _characteristicTypeId;

    /**
     * The sequence number of the characteristic.
     */
    private BigInteger _sequence;

    /**
     * The many to one entity key billCycle. Type: BillCycleD1_POJO.
     */
    public BillCycleD1_POJO getBillCycle() {
        // Returns the POJO exactly as set. Unlike BillCycleCharacteristic_Id, nothing is loaded
        // from the id here.
        return this._billCycle;
    }

    /**
     * The entity key setter.
     * @param aValue - The BillCycleD1_POJO entity key.
     */
    protected void setBillCycle(final BillCycleD1_POJO aValue) {
        // Keeps the POJO and its id in step, so a null POJO also clears the id.
        this._billCycle = aValue;
        if (aValue == null) {
            this._billCycleId = null;
        } else {
            this._billCycleId = (BillCycleD1_POJO_Id) aValue.getId();
        }
        return;
    }

    /**
     * The id setter.
     * @param anId - The BillCycleD1_POJO_Id key.
     */
    protected void setBillCycleId(final BillCycleD1_POJO_Id anId) {
        // Sets only the id and leaves _billCycle untouched, so the two can disagree if both
        // setters are used.
        this._billCycleId = anId;
    }

    /**
     * The id getter.
     * @return BillCycleD1_POJO_Id
     */
    public BillCycleD1_POJO_Id getBillCycleId() {
        return this._billCycleId;
    }

    /**
     * The many to one entity key characteristicType. Type: CharacteristicType_POJO.
     */
    public CharacteristicType_POJO getCharacteristicType() {
        return this._characteristicType;
    }

    /**
     * The entity key setter.
     * @param aValue - The CharacteristicType_POJO entity key.
     */
    protected void setCharacteristicType(final CharacteristicType_POJO aValue) {
        this._characteristicType = aValue;
        if (aValue == null) {
            this._characteristicTypeId = null;
        } else {
            this._characteristicTypeId = (CharacteristicType_POJO_Id) aValue.getId();
        }
        return;
    }

    /**
     * The id setter.
     * @param anId - The CharacteristicType_POJO_Id key.
     */
    protected void setCharacteristicTypeId(final CharacteristicType_POJO_Id anId) {
        this._characteristicTypeId = anId;
    }

    /**
     * The id getter.
     * @return CharacteristicType_POJO_Id
     */
    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return this._characteristicTypeId;
    }

    /**
     * The simple key sequence.
     * 
     * @return BigInteger
     */
    public BigInteger getSequence() {
        return this._sequence;
    }

    /**
     * The setter for the entity property sequence.
     * 
     * @param value
     */
    protected void setSequence(final BigInteger value) {
        this._sequence = value;
    }

    public String getEntityName() {
        return "billCycleCharacteristic";
    }

    /**
     * These names match the getters getBillCycleId, getCharacteristicTypeId and getSequence.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "billCycleId", "characteristicTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }
}
