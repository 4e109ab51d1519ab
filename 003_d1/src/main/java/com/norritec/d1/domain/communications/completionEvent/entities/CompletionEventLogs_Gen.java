/*
 * Implements the owned log list on the framework's AbstractEntityList. Every add ends in safeAdd
 * and every remove ends in safeRemove. Before building the entity, DTO-based adds stamp the DTO
 * with an id made of the owner's id and a sequence.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * The CompletionEventLog collection owned by
 * com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent.
 */
public class CompletionEventLogs_Gen extends com.norritec.base.support.api.AbstractEntityList<CompletionEventLog> implements CompletionEventLogs {
    public CompletionEventLogs_Gen(com.norritec.base.api.BusinessEntity owner, Set<CompletionEventLog> theSet) {
        super(owner, theSet);
    }

    public com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent getOwner() {
        return (com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent) getAbstractOwner();
    }

    public CompletionEventLog add(CompletionEventLog_DTO childDTO, BigInteger sequence){
        // The caller's sequence overrides any id already on the DTO; for example, sequence 3 under
        // owner E yields id (E, 3).
        CompletionEventLog_Id childId = new CompletionEventLog_Id(getOwner().getId(), sequence);
        childDTO.setId(childId);
        CompletionEventLog child = childDTO.newEntity();
        add(child);
        return child;
    }  // end of method add(CompletionEventLog_DTO childDTO, BigInteger sequence)


    public CompletionEventLog add(com.norritec.base.api.DataTransferObject dto){
        CompletionEventLog_DTO childDTO = (CompletionEventLog_DTO) dto;
        CompletionEventLog_Id passedChildId = childDTO.getId();
        // A DTO without an id gives a null sequence, which is passed unchanged to the id
        // constructor.
        BigInteger sequence = (passedChildId == null) ? null : passedChildId.getSequence();
        return add(childDTO, sequence);
    }  // end of method add (DataTransferObject dto)


    public boolean add(CompletionEventLog child) {
        return safeAdd(child);
    }

    public boolean remove(CompletionEventLog child) {
        return safeRemove(child);
    }

    public boolean remove(CompletionEventLog_Id childId) {
        // Loads the entity for the id and removes it the same way as removing the entity directly.
        return remove((CompletionEventLog) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((CompletionEventLog) anId.getEntity());
    }

    public CompletionEventLog_DTO newChildDTO() {
        return (CompletionEventLog_DTO) SessionHolder.getSession().createDTO(CompletionEventLog.class);
    }
}
