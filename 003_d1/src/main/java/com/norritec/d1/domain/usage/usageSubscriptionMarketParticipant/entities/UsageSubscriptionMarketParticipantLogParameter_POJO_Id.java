/*
 * Bean-style composite key that mirrors the entity key, holding the parent log POJO, that parent's
 * POJO key and the parameter sequence. Its entity name and its property-name arrays match those of
 * the entity key class. The setters are protected, so only subclasses and code in the same package
 * can fill the key.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class UsageSubscriptionMarketParticipantLogParameter_POJO_Id
  extends HibernatePOJOCompositeId
{
  private UsageSubscriptionMarketParticipantLog_POJO _usageSubscriptionMarketParticipantLog;
  private UsageSubscriptionMarketParticipantLog_POJO_Id _usageSubscriptionMarketParticipantLogId;
  private BigInteger _messageParameterSequence;
  
  public UsageSubscriptionMarketParticipantLog_POJO getUsageSubscriptionMarketParticipantLog()
  {
    return this._usageSubscriptionMarketParticipantLog;
  }
  
  /**
   * Setting the parent object also copies its key, or clears the key when the parent is null, so
   * both fields describe the same parent.
   */
  protected void setUsageSubscriptionMarketParticipantLog(UsageSubscriptionMarketParticipantLog_POJO aValue)
  {
    this._usageSubscriptionMarketParticipantLog = aValue;
    if (aValue == null) {
      this._usageSubscriptionMarketParticipantLogId = null;
    } else {
      this._usageSubscriptionMarketParticipantLogId = aValue.getId();
    }
  }
  
  /**
   * Sets only the key; any parent object stored earlier is left as it is, so the two fields can
   * disagree after this call.
   */
  protected void setUsageSubscriptionMarketParticipantLogId(UsageSubscriptionMarketParticipantLog_POJO_Id anId)
  {
    this._usageSubscriptionMarketParticipantLogId = anId;
  }
  
  public UsageSubscriptionMarketParticipantLog_POJO_Id getUsageSubscriptionMarketParticipantLogId()
  {
    return this._usageSubscriptionMarketParticipantLogId;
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
    return "usageSubscriptionMarketParticipantLogParameter";
  }
  
  public String[] getManyToOneProperties()
  {
    return new String[] { "usageSubscriptionMarketParticipantLogId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "messageParameterSequence" };
  }
}
