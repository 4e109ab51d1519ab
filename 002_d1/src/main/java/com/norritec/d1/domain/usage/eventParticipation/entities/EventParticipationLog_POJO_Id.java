/*
 * Holds the composite key of the log bean: the parent event participation bean or its key, plus a
 * BigInteger sequence. The setters are protected, so only subclasses or classes in this package
 * can fill the key. The entity name and property names match those returned by
 * EventParticipationLog_Id.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class EventParticipationLog_POJO_Id
  extends HibernatePOJOCompositeId
{
  private EventParticipation_POJO _eventParticipation;
  private EventParticipation_POJO_Id _eventParticipationId;
  private BigInteger _sequence;

  public EventParticipation_POJO getEventParticipation()
  {
    return _eventParticipation;
  }

  /**
   * Replacing the parent bean also replaces its key, and a null bean clears the key.
   */
  protected void setEventParticipation(EventParticipation_POJO aValue) {
    _eventParticipation = aValue;
    if (aValue == null)
      _eventParticipationId = null;
    else
      _eventParticipationId = aValue.getId();
  }

  protected void setEventParticipationId(EventParticipation_POJO_Id anId) {
    _eventParticipationId = anId;
  }

  public EventParticipation_POJO_Id getEventParticipationId()
  {
    return _eventParticipationId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName()
  {
    return "eventParticipationLog";
  }

  public String[] getManyToOneProperties()
  {
    return new String[] { "eventParticipationId" };
  }

  public String[] getSimpleProperties()
  {
    return new String[] { "sequence" };
  }
}
