package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Hibernate mapping Id of a usage subscription log parameter.
 */

public class UsageSubscriptionLogParameter_POJO_Id extends HibernatePOJOCompositeId {

  private UsageSubscriptionLog_POJO _usageSubscriptionLog;

  private UsageSubscriptionLog_POJO_Id _usageSubscriptionLogId;

  private BigInteger _messageParameterSequence;

  /*
   * Gets UsageSubscriptionLog
   * 
   * @return usageSubscriptionLog
   */
  public UsageSubscriptionLog_POJO getUsageSubscriptionLog() {
    return _usageSubscriptionLog;
  }

  /*
   * Sets UsageSubscriptionLog
   * 
   * @param value
   */
  protected void setUsageSubscriptionLog(UsageSubscriptionLog_POJO aValue) {
    // Setting the parent POJO also replaces the parent id, and null clears both.
    this._usageSubscriptionLog = aValue;

    if (aValue == null)
      _usageSubscriptionLogId = null;
    else
      _usageSubscriptionLogId = aValue.getId();
  }

  /*
   * Sets UsageSubscriptionLog
   * 
   * @param ID of value
   */
  protected void setUsageSubscriptionLogId(UsageSubscriptionLog_POJO_Id anId) {
    // Changes only the id and leaves the parent POJO reference as it was, so the two can disagree
    // after this call.
    _usageSubscriptionLogId = anId;
  }

  /*
   * Gets UsageSubscriptionLog
   * 
   * @return usageSubscriptionLogId
   */
  public UsageSubscriptionLog_POJO_Id getUsageSubscriptionLogId() {
    return _usageSubscriptionLogId;
  }

  /*
   * Gets Sequence Number
   * 
   * @return messageParameterSequence
   */
  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  /*
   * Sets Sequence Number
   * 
   * @param value
   */
  protected void setMessageParameterSequence(BigInteger value) {
    this._messageParameterSequence = value;
  }

  /*
   * Gets the name of the entity associated with this Id.
   * 
   * @return The name of the associated entity.
   */
  public String getEntityName() {
    return "usageSubscriptionLogParameter";
  }

  /*
   * Gets the many-to-one properties that reference Ids from other tables as part of the Id of this table.
   * 
   * @return The many-to-one properties of this Id.
   */
  public String[] getManyToOneProperties() {
    // The names must match this class's property getters: usageSubscriptionLogId here,
    // messageParameterSequence below.
    return new String[] {"usageSubscriptionLogId",};
  }

  /*
   * Get the simple (non-many-to-one) properties that are part of the Id of this table.
   * 
   * @return Array of property names.
   */
  public String[] getSimpleProperties() {
    return new String[] {"messageParameterSequence",};
  }

}
