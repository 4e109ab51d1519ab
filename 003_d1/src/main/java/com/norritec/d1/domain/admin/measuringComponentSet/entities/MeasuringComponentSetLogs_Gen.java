/*
 * Implements the owner's log-entry list on top of AbstractEntityList, which holds the owning
 * entity and the backing set. Adding from a DTO builds the child's composite id from the owner's
 * id and the given sequence, creates the entity from the DTO and passes it through safeAdd.
 * Removal by id first resolves the entity, then goes through safeRemove. New child DTOs are
 * created by the current session.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class MeasuringComponentSetLogs_Gen
extends AbstractEntityList<MeasuringComponentSetLog>
implements MeasuringComponentSetLogs {
    public MeasuringComponentSetLogs_Gen(BusinessEntity owner, Set<MeasuringComponentSetLog> theSet) {
        super(owner, theSet);
    }

    @Override
    public MeasuringComponentSet getOwner() {
        return (MeasuringComponentSet)this.getAbstractOwner();
    }

    @Override
    public MeasuringComponentSetLog add(MeasuringComponentSetLog_DTO childDTO, BigInteger sequence) {
        // Whatever id the DTO had is replaced, so the owner always comes from this list. For
        // example, sequence 7 gives the child key (owner id, 7).
        MeasuringComponentSetLog_Id childId = new MeasuringComponentSetLog_Id(this.getOwner().getId(), sequence);
        childDTO.setId(childId);
        MeasuringComponentSetLog child = (MeasuringComponentSetLog)childDTO.newEntity();
        this.add(child);
        return child;
    }

    @Override
    public MeasuringComponentSetLog add(DataTransferObject dto) {
        MeasuringComponentSetLog_DTO childDTO = (MeasuringComponentSetLog_DTO)dto;
        MeasuringComponentSetLog_Id passedChildId = childDTO.getId();
        // Only the sequence is taken from the passed id, and the owner part is rebuilt from this
        // list. A DTO with no id passes a null sequence into the key.
        return this.add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
    }

    @Override
    public boolean add(MeasuringComponentSetLog child) {
        return this.safeAdd(child);
    }

    @Override
    public boolean remove(MeasuringComponentSetLog child) {
        return this.safeRemove(child);
    }

    @Override
    public boolean remove(MeasuringComponentSetLog_Id childId) {
        // The id is resolved to its entity, and that entity is then removed through safeRemove.
        return this.remove((MeasuringComponentSetLog)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return this.remove((MeasuringComponentSetLog)anId.getEntity());
    }

    @Override
    public MeasuringComponentSetLog_DTO newChildDTO() {
        return (MeasuringComponentSetLog_DTO)SessionHolder.getSession().createDTO(MeasuringComponentSetLog.class);
    }
}
