package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Persistence-side mirror of UsageSubscriptionQuantityLog_Id, with the same two key parts: the
 * parent quantity and the sequence.
 */
public class UsageSubscriptionQuantityLog_POJO_Id extends HibernatePOJOCompositeId {

   private UsageSubscriptionQuantity_POJO  _usageSubscriptionQuantity;

   private UsageSubscriptionQuantity_POJO_Id  _usageSubscriptionQuantityId;

   private BigInteger   _sequence;

   public UsageSubscriptionQuantity_POJO getUsageSubscriptionQuantity()
    {
        return _usageSubscriptionQuantity;
    }
    /**
     * Setting the parent also sets its id from getId; null clears both.
     */
    protected void setUsageSubscriptionQuantity(UsageSubscriptionQuantity_POJO aValue)
    {
        _usageSubscriptionQuantity = aValue;
        if (aValue == null) {
            _usageSubscriptionQuantityId = null;
        } else {
            _usageSubscriptionQuantityId = aValue.getId();
        }
    }
    /**
     * Sets the id alone and leaves _usageSubscriptionQuantity unchanged, so the two may refer to
     * different parents.
     */
    protected void setUsageSubscriptionQuantityId(UsageSubscriptionQuantity_POJO_Id anId) {
        this._usageSubscriptionQuantityId = anId;
    }

    public UsageSubscriptionQuantity_POJO_Id getUsageSubscriptionQuantityId() {
        return  _usageSubscriptionQuantityId;
    }


   public BigInteger getSequence() {
      return _sequence;
   }

   protected void setSequence(BigInteger value) {
      this._sequence = value;
   }

   /**
    * @return the name of the entity for which this is a key
    */
   public String getEntityName() {
      return "usageSubscriptionQuantityLog";
   }

   /**
    * @return the names of all many to one associations that are a part of the key
    */
   public String[] getManyToOneProperties() {
      return new String[] {"usageSubscriptionQuantityId"};
   }

   /**
    * @return the names of all simple properties that are a part of the key
    */
   public String[] getSimpleProperties() {
      return new String[] {"sequence"};
   }

}
