/*
 * The typed list of a consumption extract type's irregular-data-flag mappings. It gives the owner,
 * creates new child DTOs, adds a child either from a DTO plus sequence or as an entity, and
 * removes one by entity or by id.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface ConsumptionExtractTypeIrreDataFlagMappings extends
        SimpleEntityList<ConsumptionExtractTypeIrreDataFlagMapping> {

    ConsumptionExtractType getOwner();

    ConsumptionExtractTypeIrreDataFlagMapping_DTO newChildDTO();

    /**
     * In the generated list, this overwrites the DTO's id with one built from the owner and this
     * sequence before it creates and adds the child.
     */
    ConsumptionExtractTypeIrreDataFlagMapping add(ConsumptionExtractTypeIrreDataFlagMapping_DTO childDTO,
            BigInteger sequence);

    boolean add(ConsumptionExtractTypeIrreDataFlagMapping child);

    boolean remove(ConsumptionExtractTypeIrreDataFlagMapping child);

    boolean remove(ConsumptionExtractTypeIrreDataFlagMapping_Id childId);
}
