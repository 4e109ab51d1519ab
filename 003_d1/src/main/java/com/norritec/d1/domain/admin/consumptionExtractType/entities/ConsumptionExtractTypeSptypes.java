package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * The owner's list of child rows, each keyed by the owner id plus a sequence.
 */
public interface ConsumptionExtractTypeSptypes extends SimpleEntityList<ConsumptionExtractTypeSpType> {
    public ConsumptionExtractType getOwner();

    /**
     * The returned DTO has no owner. Use add with a sequence to assign the key.
     */
    public com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType_DTO newChildDTO();

    /**
     * Creates a child entity from the DTO with the given sequence and adds it to this list.
     */
    public com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeSpType add(
            ConsumptionExtractTypeSpType_DTO childDTO, BigInteger sequence);

    /**
     * Adds the entity to the collection corresponding to this list.
     */
    public boolean add(ConsumptionExtractTypeSpType child);

    /**
     * Removes the entity from the collection corresponding to this list.
     */
    public boolean remove(ConsumptionExtractTypeSpType child);

    /**
     * Removes the entity id from the collection corresponding to this list. Warning: Hibernate may load the entity!
     */
    public boolean remove(ConsumptionExtractTypeSpType_Id childId);
}
