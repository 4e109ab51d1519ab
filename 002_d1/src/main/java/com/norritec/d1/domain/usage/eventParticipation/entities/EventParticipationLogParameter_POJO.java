/*
 * Plain mapped holder for one log parameter row. It carries a composite id, the parameter value,
 * the parameter type as a generic lookup, and a version counter, each with a getter and a setter.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class EventParticipationLogParameter_POJO
{
  private EventParticipationLogParameter_POJO_Id id;
  private String messageParameterValue;
  private HibernatePOJOLookup messageParameterType;
  public long version;
  
  public EventParticipationLogParameter_POJO_Id getId()
  {
    return this.id;
  }
  
  public void setId(EventParticipationLogParameter_POJO_Id newId)
  {
    this.id = newId;
  }
  
  public String getMessageParameterValue()
  {
    return this.messageParameterValue;
  }
  
  public void setMessageParameterValue(String value)
  {
    this.messageParameterValue = value;
  }
  
  public HibernatePOJOLookup getMessageParameterType()
  {
    return this.messageParameterType;
  }
  
  public void setMessageParameterType(HibernatePOJOLookup value)
  {
    this.messageParameterType = value;
  }
  
  public long getVersion()
  {
    return this.version;
  }
  
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }
  
  /**
   * Reads the id directly, so calling this before setId throws NullPointerException.
   */
  public String toString()
  {
    return "Entity: " + this.id.toString();
  }
}
