/*
 * Composite id for the mapped parameter row, pairing the parent log's mapped row, or that row's
 * id, with a parameter sequence. Unlike EventParticipationLogParameter_Id, it has no NULL
 * instance, no map constructor and no lazy lookup; the parent row is held directly.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class EventParticipationLogParameter_POJO_Id
  extends HibernatePOJOCompositeId
{
  private EventParticipationLog_POJO _eventParticipationLog;
  private EventParticipationLog_POJO_Id _eventParticipationLogId;
  private BigInteger _messageParameterSequence;
  
  public EventParticipationLog_POJO getEventParticipationLog()
  {
    return this._eventParticipationLog;
  }
  
  /**
   * Setting the parent row also takes its id, and a null row clears the id. Setting the id alone
   * leaves any held row unchanged.
   */
  protected void setEventParticipationLog(EventParticipationLog_POJO aValue)
  {
    this._eventParticipationLog = aValue;
    if (aValue == null) {
      this._eventParticipationLogId = null;
    } else {
      this._eventParticipationLogId = aValue.getId();
    }
  }
  
  protected void setEventParticipationLogId(EventParticipationLog_POJO_Id anId)
  {
    this._eventParticipationLogId = anId;
  }
  
  public EventParticipationLog_POJO_Id getEventParticipationLogId()
  {
    return this._eventParticipationLogId;
  }
  
  public BigInteger getMessageParameterSequence()
  {
    return this._messageParameterSequence;
  }
  
  protected void setMessageParameterSequence(BigInteger value)
  {
    this._messageParameterSequence = value;
  }
  
  public String getEntityName()
  {
    return "eventParticipationLogParameter";
  }
  

  public String[] getManyToOneProperties()
  {
    return new String[] { "eventParticipationLogId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "messageParameterSequence" };
  }
}
