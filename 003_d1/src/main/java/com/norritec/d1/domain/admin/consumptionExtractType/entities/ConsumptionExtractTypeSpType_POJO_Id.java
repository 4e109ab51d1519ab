package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Hibernate PojoId class for entity: ConsumptionExtractTypeSpType
 *
 */
public class ConsumptionExtractTypeSpType_POJO_Id extends HibernatePOJOCompositeId {
    /**
     * Holds the owner POJO and its id. Setting the POJO derives the id, while setting the id alone
     * leaves the POJO unchanged.
     */
    private ConsumptionExtractType_POJO _consumptionExtractType;
    private ConsumptionExtractType_POJO_Id _consumptionExtractTypeId;
    private BigInteger _sequence;

    /**
     * Get the POJO for consumptionExtractType.
     */
    public ConsumptionExtractType_POJO getConsumptionExtractType() {
        return _consumptionExtractType;
    }

    /**
     * Set the POJO for consumptionExtractType. Protected for internal framework use only.
     */
    protected void setConsumptionExtractType(ConsumptionExtractType_POJO aValue) {
        _consumptionExtractType = aValue;

        if (aValue == null) {
            _consumptionExtractTypeId = null;
        } else {
            _consumptionExtractTypeId = aValue.getId();
        }
    }

    /**
     * Set the consumptionExtractType id. Protected for internal framework use only.
     */
    protected void setConsumptionExtractTypeId(ConsumptionExtractType_POJO_Id anId) {
        _consumptionExtractTypeId = anId;
    }

    public ConsumptionExtractType_POJO_Id getConsumptionExtractTypeId() {
        return _consumptionExtractTypeId;
    }

    /**
     * Get the sequence.
     */
    public BigInteger getSequence() {
        return _sequence;
    }

    /**
     * Set the sequence. Protected for internal framework use only.
     */
    protected void setSequence(BigInteger value) {
        _sequence = value;
    }

    /**
     * Get the name of the entity that this type represents.
     */
    public String getEntityName() {
        // Same entity name and property lists as the matching entity id class, so both describe
        // the same key.
        return "consumptionExtractTypeSpType";
    }

    /**
     * Get the names of the properties that are many to one.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "consumptionExtractTypeId" };
    }

    /**
     * Get the names of the properties that are simple types.
     */
    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }
}
