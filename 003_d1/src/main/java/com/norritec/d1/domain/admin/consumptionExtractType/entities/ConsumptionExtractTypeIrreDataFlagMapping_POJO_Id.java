/*
 * A POJO-level composite key holding the extract type POJO, its POJO id and a BigInteger sequence.
 * It reports the same entity and property names as the entity-level id. The setters are protected,
 * so only this package or subclasses can fill it.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class ConsumptionExtractTypeIrreDataFlagMapping_POJO_Id extends HibernatePOJOCompositeId {

    /**
     * Nothing is lazily loaded here, so this stays null when only the id was set.
     */
    private ConsumptionExtractType_POJO _consumptionExtractType;

    private ConsumptionExtractType_POJO_Id _consumptionExtractTypeId;

    private BigInteger _sequence;

    /**
     * Gets the consumption extract type property
     * 
     * @return ConsumptionExtractType_POJO
     */
    public ConsumptionExtractType_POJO getConsumptionExtractType() {
        return _consumptionExtractType;
    }

    /**
     * Setting the entity also sets or clears its id, keeping the two fields in step.
     */
    protected void setConsumptionExtractType(ConsumptionExtractType_POJO aValue) {
        _consumptionExtractType = aValue;
        if (aValue == null) {
            _consumptionExtractTypeId = null;
        }
        else {
            _consumptionExtractTypeId = aValue.getId();
        }
    }

    /**
     * Setting the id alone leaves the entity reference untouched, so the two can then disagree.
     */
    protected void setConsumptionExtractTypeId(ConsumptionExtractType_POJO_Id anId) {
        this._consumptionExtractTypeId = anId;
    }

    /**
     * Returns the id class for the consumptionExtractType property
     * 
     * @return ConsumptionExtractType_POJO_Id
     */
    public ConsumptionExtractType_POJO_Id getConsumptionExtractTypeId() {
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

    protected void setSequence(BigInteger value) {
        this._sequence = value;
    }

    public String getEntityName() {
        return "consumptionExtractTypeIrreDataFlagMapping";
    }

    /**
     * The property names follow the entity-level id, with consumptionExtractTypeId as the
     * reference and sequence as the plain value.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "consumptionExtractTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }
}
