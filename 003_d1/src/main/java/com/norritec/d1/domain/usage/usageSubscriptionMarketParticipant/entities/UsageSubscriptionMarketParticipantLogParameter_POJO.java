/*
 * Plain bean form of a log parameter. It holds the composite key, the parameter value text, the
 * parameter type as a lookup and a version counter, each with a getter and a setter. toString
 * prints "Entity: " followed by the key's text.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class UsageSubscriptionMarketParticipantLogParameter_POJO
{
  private UsageSubscriptionMarketParticipantLogParameter_POJO_Id id;
  private String messageParameterValue;
  private HibernatePOJOLookup messageParameterType;
  /**
   * Public as well as reachable through getVersion and setVersion, so code can read or write it
   * either way.
   */
  public long version;
  
  public UsageSubscriptionMarketParticipantLogParameter_POJO_Id getId()
  {
    return this.id;
  }
  
  public void setId(UsageSubscriptionMarketParticipantLogParameter_POJO_Id newId)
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
  
  public String toString()
  {
    return "Entity: " + this.id.toString();
  }
}
