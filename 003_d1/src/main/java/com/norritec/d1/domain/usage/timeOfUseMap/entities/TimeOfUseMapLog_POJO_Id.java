/*
 * Holds the two-part key of a log entry POJO, a parent map plus a BigInteger sequence, and reports
 * the entity name, the many-to-one property and the simple property.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class TimeOfUseMapLog_POJO_Id extends HibernatePOJOCompositeId {

  private TimeOfUseMapD1_POJO _timeOfUseMap;

  private TimeOfUseMapD1_POJO_Id _timeOfUseMapId;

  private BigInteger _sequence;

  public TimeOfUseMapD1_POJO getTimeOfUseMap() {
    return _timeOfUseMap;
  }

  protected void setTimeOfUseMap(
      TimeOfUseMapD1_POJO aValue) {
    // Setting the parent POJO also sets its Id, or clears it for null; setTimeOfUseMapId alone
    // leaves the stored POJO unchanged, so the two can disagree.
    _timeOfUseMap = aValue;
    if (aValue == null) {
      _timeOfUseMapId = null;
    } else {
      _timeOfUseMapId = aValue.getId();
    }
  }

  protected void setTimeOfUseMapId(
      TimeOfUseMapD1_POJO_Id anId) {
    _timeOfUseMapId = anId;
  }

  public TimeOfUseMapD1_POJO_Id getTimeOfUseMapId() {
    return _timeOfUseMapId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "timeOfUseMapLog";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "timeOfUseMapId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
}
