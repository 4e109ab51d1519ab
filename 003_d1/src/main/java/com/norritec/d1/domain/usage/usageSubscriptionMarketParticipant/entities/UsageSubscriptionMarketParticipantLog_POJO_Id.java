package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Hibernate-side composite key: the parent POJO with its id, plus a sequence.
 */
public class UsageSubscriptionMarketParticipantLog_POJO_Id extends HibernatePOJOCompositeId {
    private com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_POJO _usMp;
    private com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_POJO_Id _usMpId;
  private BigInteger _sequence;
  
 /**
  * Returns the Usage Subscription Market Participant value of this identifier.
  */
  public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_POJO getUsMp() {
    // Returns only what was set. Nothing is loaded from the id here, unlike
    // UsageSubscriptionMarketParticipantLog_Id.
    return _usMp;
  }
  
 /**
  * Sets the Usage Subscription Market Participant value of this identifier.
  */
  protected void setUsMp(com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_POJO aValue) {
    _usMp = aValue;

    // Null clears both the parent and its id, so they stay consistent.
    if (aValue == null) {
      _usMpId = null;
    } else {
      _usMpId = aValue.getId();
    }
  }  

  /**
   * Sets the UsMpId value of this identifier.
   */
  protected void setUsMpId(com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_POJO_Id anId) {    
    // Leaves _usMp untouched, so after this call the stored parent and id may refer to different
    // rows.
    _usMpId = anId;    
  }  

  /**
   * Returns the UsMpId value from this identifier.
   */  
  public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_POJO_Id getUsMpId() {
    return _usMpId;
  }  
  
  /**
   * Returns the sequence value from this identifier.
   */
  public BigInteger getSequence() {
    return _sequence;
  }  
  
  /**
   * Sets the sequence value of this identifier.
   */
  protected void setSequence(BigInteger value) {
    _sequence = value;
  }  
  
   /**
   * Returns the entity name of the entity which uses this identifier.
   * @return the entity name of the entity which uses this identifier.
   */
  public String getEntityName() {
    return "usageSubscriptionMarketParticipantLog";
  }
  
 /**
   * Returns list of the many to one property names.
   * @return list of many to one property names.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "usMpId" };
  }
  
  /**
   * Returns the list of property names of a simple type.
   * @return list of all simple property names.
   */
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

}
