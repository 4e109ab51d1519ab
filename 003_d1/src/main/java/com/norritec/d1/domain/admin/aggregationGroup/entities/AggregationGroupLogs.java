/*
 * Typed list of an aggregation group's log entries: it gives the owning group, a fresh child DTO,
 * and adding or removing by entity, by id, or by DTO plus sequence.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public abstract interface AggregationGroupLogs extends SimpleEntityList<AggregationGroupLog> {
    public abstract AggregationGroup getOwner();

    public abstract AggregationGroupLog_DTO newChildDTO();

    /**
     * Creates a child from the DTO, keyed by the owner's id and the given sequence, and adds it.
     */
    public abstract AggregationGroupLog add(AggregationGroupLog_DTO childDTO,
            BigInteger sequence);

    public abstract boolean add(AggregationGroupLog child);

    public abstract boolean remove(AggregationGroupLog child);

    public abstract boolean remove(AggregationGroupLog_Id childId);
}
