/*
 * Typed collection of a snapshot log's parameter children, reached through its owning log.
 * Children can be added from a DTO plus a sequence, and removed by entity or by key.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface InitialMeasurementSnapshotLogParameters extends
		SimpleEntityList<InitialMeasurementSnapshotLogParameter> {

  /**
   * @return A InitialMeasurementSnapshotLog instance.
   */
  InitialMeasurementSnapshotLog getOwner();

  InitialMeasurementSnapshotLogParameter_DTO newChildDTO();

  InitialMeasurementSnapshotLogParameter add(
      InitialMeasurementSnapshotLogParameter_DTO childDTO,
      BigInteger messageParameterSequence);

  boolean add(InitialMeasurementSnapshotLogParameter child);

  boolean remove(InitialMeasurementSnapshotLogParameter child);

  boolean remove(InitialMeasurementSnapshotLogParameter_Id childId);
}
