/*
 * Implements the typed mapping list over a Set belonging to an owning extract type. Adding from a
 * DTO gives the DTO an id made of the owner's id and a sequence, builds the entity from the DTO
 * and stores it with safeAdd. Removing by id first resolves the entity through the id and then
 * removes it with safeRemove. New child DTOs come from the current session.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ConsumptionExtractTypeIrreDataFlagMappings_Gen extends
        AbstractEntityList<ConsumptionExtractTypeIrreDataFlagMapping> implements
        ConsumptionExtractTypeIrreDataFlagMappings {

    public ConsumptionExtractTypeIrreDataFlagMappings_Gen(BusinessEntity owner,
            Set<ConsumptionExtractTypeIrreDataFlagMapping> theSet) {
        super(owner, theSet);
    }

    @SuppressWarnings("unchecked")
    public ConsumptionExtractType getOwner() {
        return (ConsumptionExtractType) getAbstractOwner();
    }

    @SuppressWarnings("unchecked")
    public ConsumptionExtractTypeIrreDataFlagMapping add(ConsumptionExtractTypeIrreDataFlagMapping_DTO childDTO,
            BigInteger sequence) {
        // Any id already on the DTO is replaced, and a null sequence goes into the new id
        // unchanged.
        ConsumptionExtractTypeIrreDataFlagMapping_Id childId = new ConsumptionExtractTypeIrreDataFlagMapping_Id(
            getOwner().getId(), sequence);
        childDTO.setId(childId);
        // The id must be on the DTO before newEntity, so the created child carries the owner key.
        ConsumptionExtractTypeIrreDataFlagMapping child = childDTO.newEntity();

        // The boolean from add is ignored, and the child is returned either way.
        add(child);

        return child;
    }

    @SuppressWarnings("unchecked")
    public ConsumptionExtractTypeIrreDataFlagMapping add(DataTransferObject dto) {
        ConsumptionExtractTypeIrreDataFlagMapping_DTO childDTO = (ConsumptionExtractTypeIrreDataFlagMapping_DTO) dto;

        ConsumptionExtractTypeIrreDataFlagMapping_Id passedChildId = childDTO.getId();

        // Only the sequence of the DTO's own id is reused; its extract type part is discarded, so
        // an id (other type, 5) becomes (owner, 5).
        return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(ConsumptionExtractTypeIrreDataFlagMapping child) {
        return safeAdd(child);
    }

    public boolean remove(ConsumptionExtractTypeIrreDataFlagMapping child) {
        return safeRemove(child);
    }

    public boolean remove(ConsumptionExtractTypeIrreDataFlagMapping_Id childId) {
        // The entity is resolved from the id before removal.
        return remove((ConsumptionExtractTypeIrreDataFlagMapping) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        // Any EntityId is accepted here, but its entity must be a mapping or the cast fails.
        return remove((ConsumptionExtractTypeIrreDataFlagMapping) anId.getEntity());
    }

    public ConsumptionExtractTypeIrreDataFlagMapping_DTO newChildDTO() {
        // The DTO is created by the session held in SessionHolder, so a session must be active.
        return (ConsumptionExtractTypeIrreDataFlagMapping_DTO) SessionHolder.getSession().createDTO(
            ConsumptionExtractTypeIrreDataFlagMapping.class);
    }

}
