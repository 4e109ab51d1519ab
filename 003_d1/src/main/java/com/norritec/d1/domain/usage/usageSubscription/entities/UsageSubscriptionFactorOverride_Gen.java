/*
 * Abstract base for factor override entities in which every accessor and DTO method except
 * thisEntity throws UnsupportedOperationException. A persistence subclass must override getId,
 * getValue, getEndDateTime, both setDTO overloads, getDTO and getOwningLists before the entity can
 * be used.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionFactorOverride_Gen extends AbstractBusinessEntity<UsageSubscriptionFactorOverride> {

    protected UsageSubscriptionFactorOverride thisEntity() {
        // The cast succeeds only when the concrete subclass also implements
        // UsageSubscriptionFactorOverride; otherwise it throws ClassCastException.
        return (UsageSubscriptionFactorOverride)this;
    }

    public UsageSubscriptionFactorOverride_Id getId() {
          throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigDecimal getValue() {
          throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getEndDateTime() {
          throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
    * set the entity state from an UsageSubscriptionFactorOverride_DTO.
    */
    public void setDTO(UsageSubscriptionFactorOverride_DTO lowestDto) {
          throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * returns a UsageSubscriptionFactorOverride_DTO with the state from this entity.
     */
    public UsageSubscriptionFactorOverride_DTO getDTO() {
          throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * This generic overload is separate from the typed setDTO above, so a subclass has to override
     * both.
     */
    public void setDTO(DataTransferObject<UsageSubscriptionFactorOverride> dto) {
          throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

/**
   * get a list of SimpleEntityLists which own this BusinessEntity.
   */
  public List<SimpleEntityList<UsageSubscriptionFactorOverride>> getOwningLists() {
    // A subclass must return the lists that hold this child, as the dynamic option entity does
    // with its parent's list.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
