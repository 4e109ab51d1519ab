/*
 * Child list of the log entries owned by one facility, built on AbstractEntityList. New entries
 * get their key from the owner's id plus a sequence before the DTO creates the entity, which is
 * then added through safeAdd. Removal by id loads the entity first and goes through safeRemove.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class FacilityLogs_Gen extends AbstractEntityList<FacilityLog>
        implements FacilityLogs {

    public FacilityLogs_Gen(BusinessEntity owner, Set<FacilityLog> theSet) {

        super(owner, theSet);
    }

    public Facility getOwner() {

        return (Facility) this.getAbstractOwner();
    }

    public FacilityLog add(FacilityLog_DTO childDTO, BigInteger sequence) {

        // Any id already on the DTO is overwritten, e.g. a DTO carrying sequence 5 added with
        // sequence 7 gets the key (owner id, 7).
        FacilityLog_Id childId = new FacilityLog_Id(getOwner().getId(), sequence);
        childDTO.setId(childId);
        FacilityLog child = childDTO.newEntity();
        this.add(child);
        return child;
    }

    public FacilityLog add(DataTransferObject dto) {

        FacilityLog_DTO childDTO = (FacilityLog_DTO) dto;
        FacilityLog_Id passedChildId = (FacilityLog_Id) childDTO.getId();
        // Reuses the sequence of the DTO's own id; a DTO with no id yields a null sequence.
        return this.add(childDTO,
                passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(FacilityLog child) {

        return this.safeAdd(child);
    }

    public boolean remove(FacilityLog child) {

        return this.safeRemove(child);
    }

    public boolean remove(FacilityLog_Id childId) {

        return this.remove((FacilityLog) childId.getEntity());
    }

    public boolean remove(EntityId anId) {

        return this.remove((FacilityLog) anId.getEntity());
    }

    public FacilityLog_DTO newChildDTO() {

        return (FacilityLog_DTO) SessionHolder.getSession().createDTO(
                FacilityLog.class);
    }

}
