/*
 * Hibernate-side counterpart of the parameter key. It holds the parent log POJO, that parent's
 * POJO id and the parameter sequence. Setting the parent POJO also copies its id, while setting
 * the id alone leaves the parent reference unchanged. The setters are protected, so values are set
 * from this class, its subclasses or the same package.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public  class InitialMeasurementSnapshotLogParameter_POJO_Id extends HibernatePOJOCompositeId {

  private InitialMeasurementSnapshotLog_POJO _initialMeasurementSnapshotLog;

  private InitialMeasurementSnapshotLog_POJO_Id _initialMeasurementSnapshotLogId;

  private BigInteger _messageParameterSequence;

  /**
   * @return A InitialMeasurementSnapshotLog_POJO instance.
   */
  public InitialMeasurementSnapshotLog_POJO getInitialMeasurementSnapshotLog() {
    return _initialMeasurementSnapshotLog;
  }

  /**
   * A null parent also clears the parent id; otherwise the id is taken from the parent, keeping
   * the two in step.
   */
  protected void setInitialMeasurementSnapshotLog(final InitialMeasurementSnapshotLog_POJO aValue) {
    _initialMeasurementSnapshotLog = aValue;

    if (aValue == null) {
      _initialMeasurementSnapshotLogId = null;
    }
    else {
      _initialMeasurementSnapshotLogId = aValue.getId();
    }
  }

  protected void setInitialMeasurementSnapshotLogId(final InitialMeasurementSnapshotLog_POJO_Id anId) {
    _initialMeasurementSnapshotLogId = anId;
  }

  /**
   * @return A InitialMeasurementSnapshotLog_POJO_Id instance.
   */
  public InitialMeasurementSnapshotLog_POJO_Id getInitialMeasurementSnapshotLogId() {
    return _initialMeasurementSnapshotLogId;
  }

  /**
   * @return A BigInteger instance.
   */
  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  protected void setMessageParameterSequence(final BigInteger value) {
    _messageParameterSequence = value;
  }

  public String getEntityName() {
    return "initialMeasurementSnapshotLogParameter";
  }

  /**
   * Uses the same property names as the entity-side key, so both kinds of key describe the same
   * structure.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "initialMeasurementSnapshotLogId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "messageParameterSequence" };
  }
}
