/*
 * Contract for the list of log entries owned by one measuring component set. It covers adding a
 * child from a DTO with a sequence, adding or removing an existing child, and removing a child by
 * id.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface MeasuringComponentSetLogs
extends SimpleEntityList<MeasuringComponentSetLog> {
    public MeasuringComponentSet getOwner();

    public MeasuringComponentSetLog_DTO newChildDTO();

    public MeasuringComponentSetLog add(MeasuringComponentSetLog_DTO childDTO, BigInteger sequence);

    public boolean add(MeasuringComponentSetLog child);

    public boolean remove(MeasuringComponentSetLog child);

    public boolean remove(MeasuringComponentSetLog_Id childId);
}
