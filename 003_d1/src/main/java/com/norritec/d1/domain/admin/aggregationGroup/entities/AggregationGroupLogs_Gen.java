/*
 * Log list for an aggregation group, built on the framework's AbstractEntityList. Each child gets
 * a composite id made from the owning group's id and a sequence number. The child entity is
 * created from its DTO and added through safeAdd, and removals by id first resolve the id to an
 * entity.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class AggregationGroupLogs_Gen extends AbstractEntityList<AggregationGroupLog>
        implements AggregationGroupLogs {

    public AggregationGroupLogs_Gen(BusinessEntity owner, Set<AggregationGroupLog> theSet) {
        super(owner, theSet);
    }

    public AggregationGroup getOwner() {
        return (AggregationGroup) getAbstractOwner();
    }

    /**
     * Replaces any id already on the DTO with owner id plus sequence, then creates and adds the
     * entity. The child is returned whatever safeAdd reports.
     */
    public AggregationGroupLog add(AggregationGroupLog_DTO childDTO, BigInteger sequence) {
        AggregationGroupLog_Id childId = new AggregationGroupLog_Id(getOwner().getId(), sequence);
        childDTO.setId(childId);
        AggregationGroupLog child = (AggregationGroupLog) childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Generic entry point. It reuses the sequence from the DTO's own id, or passes null when the
     * DTO has no id.
     */
    public AggregationGroupLog add(DataTransferObject dto) {
        AggregationGroupLog_DTO childDTO = (AggregationGroupLog_DTO) dto;
        AggregationGroupLog_Id passedChildId = childDTO.getId();
        return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(AggregationGroupLog child) {
        return safeAdd(child);
    }

    public boolean remove(AggregationGroupLog child) {
        return safeRemove(child);
    }

    /**
     * Resolves the id to its entity and then removes it through safeRemove.
     */
    public boolean remove(AggregationGroupLog_Id childId) {
        return remove((AggregationGroupLog) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((AggregationGroupLog) anId.getEntity());
    }

    public AggregationGroupLog_DTO newChildDTO() {
        return (AggregationGroupLog_DTO) SessionHolder.getSession()
                .createDTO(AggregationGroupLog.class);
    }
}
