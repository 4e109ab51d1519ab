/*
 * Composite key of the stored log entry, pairing the parent snapshot POJO and its POJO id with a
 * BigInteger sequence. It names them as one many-to-one property and one simple property.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * This class represents the POJO Main Id for the 'InitialMeasurementSnapshotLog' business entity.
 * 
 */
public class InitialMeasurementSnapshotLog_POJO_Id extends HibernatePOJOCompositeId {

  private InitialMeasurementSnapshot_POJO                 _initialMeasurementSnapshot;
  private InitialMeasurementSnapshot_POJO_Id              _initialMeasurementSnapshotId;
  private BigInteger                                      _sequence;

  public InitialMeasurementSnapshotLog_POJO_Id() {
  }

  public InitialMeasurementSnapshot_POJO getInitialMeasurementSnapshot() {
    return _initialMeasurementSnapshot;
  }

  protected void setInitialMeasurementSnapshot(InitialMeasurementSnapshot_POJO aValue) {
    // Setting the parent object also sets its id, and null clears both.
    // setInitialMeasurementSnapshotId changes only the id and leaves any earlier parent object in
    // place, so the two can then disagree.
    _initialMeasurementSnapshot = aValue;

    if (aValue == null)
      _initialMeasurementSnapshotId = null;
    else
      _initialMeasurementSnapshotId = aValue.getId();

  }

  protected void setInitialMeasurementSnapshotId(InitialMeasurementSnapshot_POJO_Id anId) {
    _initialMeasurementSnapshotId = anId;

  }

  public InitialMeasurementSnapshot_POJO_Id getInitialMeasurementSnapshotId() {
    return _initialMeasurementSnapshotId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "initialMeasurementSnapshotLog";
  }

  public String[] getManyToOneProperties() {
    // These names match the getters getInitialMeasurementSnapshotId and getSequence, and are the
    // same lists that InitialMeasurementSnapshotLog_Id returns.
    return new String[] { "initialMeasurementSnapshotId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

}
