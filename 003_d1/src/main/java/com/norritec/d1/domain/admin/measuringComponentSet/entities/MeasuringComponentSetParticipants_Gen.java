/*
 * Implements the participant list of a measuring component set on top of AbstractEntityList, which
 * holds the owner and the backing set. Adding from a DTO builds the child's composite id from the
 * owner's id and a sequence, creates the entity from the DTO and stores it through safeAdd.
 * Removal by id first resolves the entity and then goes through safeRemove.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MeasuringComponentSetParticipants_Gen extends AbstractEntityList<MeasuringComponentSetParticipant> implements MeasuringComponentSetParticipants {

    public MeasuringComponentSetParticipants_Gen(BusinessEntity owner, Set<MeasuringComponentSetParticipant> theSet) {
        super(owner, theSet);
    }

    public MeasuringComponentSet getOwner() {
        return (MeasuringComponentSet) getAbstractOwner();
    }

    public MeasuringComponentSetParticipant add(MeasuringComponentSetParticipant_DTO childDTO, BigInteger sequence) {
        MeasuringComponentSetParticipant_Id childId;
        // Any id already on the DTO is replaced, so only the owner and the sequence argument
        // decide the child's key; for example, sequence 3 gives an id of (owner id, 3).
        childId = new MeasuringComponentSetParticipant_Id(getOwner().getId(), sequence);
        childDTO.setId(childId);
        MeasuringComponentSetParticipant child;
        child = (MeasuringComponentSetParticipant) childDTO.newEntity();
        // The boolean result of add is not passed on, and the created child is returned in either
        // case.
        add(child);
        return child;
    }

    public MeasuringComponentSetParticipant add(DataTransferObject dto) {
        MeasuringComponentSetParticipant_DTO childDTO;
        childDTO = (MeasuringComponentSetParticipant_DTO) dto;
        MeasuringComponentSetParticipant_Id passedChildId = childDTO.getId();
        // Reuses the sequence from the DTO's own id, and when the DTO has no id the sequence
        // passed on is null.
        return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(MeasuringComponentSetParticipant child) {
        return safeAdd(child);
    }

    public boolean remove(MeasuringComponentSetParticipant child) {
        return safeRemove(child);
    }

    public boolean remove(MeasuringComponentSetParticipant_Id childId) {
        // Resolves the id to its entity first, so removal by id ends in the same entity-based
        // safeRemove as removal by entity.
        return remove((MeasuringComponentSetParticipant) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((MeasuringComponentSetParticipant) anId.getEntity());
    }

    public MeasuringComponentSetParticipant_DTO newChildDTO() {
        // The DTO comes from the current session held by SessionHolder, so this needs an active
        // session.
        return (MeasuringComponentSetParticipant_DTO) SessionHolder.getSession().createDTO(MeasuringComponentSetParticipant.class);
    }
}
