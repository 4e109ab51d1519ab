/*
 * List of log entries owned by one initial measurement snapshot: callers can create a child DTO,
 * add a child under an explicit sequence, or remove by entity or id.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface InitialMeasurementSnapshotLogs extends SimpleEntityList<InitialMeasurementSnapshotLog> {
   InitialMeasurementSnapshot getOwner();

   InitialMeasurementSnapshotLog_DTO newChildDTO();

   InitialMeasurementSnapshotLog add(InitialMeasurementSnapshotLog_DTO childDTO, BigInteger sequence);

   boolean add(InitialMeasurementSnapshotLog child);

   boolean remove(InitialMeasurementSnapshotLog child);

   boolean remove(InitialMeasurementSnapshotLog_Id childId);
}
