/*
 * Composite key for the bean form of a service quantity: the parent period's POJO id plus a
 * service quantity sequence number. It reports the same entity name and property lists as the
 * entity-side key. Setting the parent period object also copies its id, while setting the id alone
 * leaves any stored period object unchanged.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class UsageTransactionPeriodServiceQuantity_POJO_Id
		extends
			HibernatePOJOCompositeId {
    private UsageTransactionPeriod_POJO _usageTransactionPeriod;
    private UsageTransactionPeriod_POJO_Id _usageTransactionPeriodId;
    private BigInteger _serviceQuantitySequenceNumber;

   public UsageTransactionPeriod_POJO getUsageTransactionPeriod() {
      return this._usageTransactionPeriod;
      
   }

   /**
    * A null period clears the id too, so the object and the id stay in step.
    */
   protected void setUsageTransactionPeriod(UsageTransactionPeriod_POJO aValue) {
      this._usageTransactionPeriod = aValue;
      if (aValue == null) {
         this._usageTransactionPeriodId = null;
      } else {
         this._usageTransactionPeriodId = aValue.getId();
      }

   }

   protected void setUsageTransactionPeriodId(UsageTransactionPeriod_POJO_Id anId) {
      this._usageTransactionPeriodId = anId;
   }

   public UsageTransactionPeriod_POJO_Id getUsageTransactionPeriodId() {
      return this._usageTransactionPeriodId;
   }

   public BigInteger getServiceQuantitySequenceNumber() {
      return this._serviceQuantitySequenceNumber;
   }

   protected void setServiceQuantitySequenceNumber(BigInteger value) {
      this._serviceQuantitySequenceNumber = value;
   }

   public String getEntityName() {
      return "usageTransactionPeriodServiceQuantity";
   }

   public String[] getManyToOneProperties() {
      return new String[]{"usageTransactionPeriodId"};
   }



   public String[] getSimpleProperties() {
      return new String[]{"serviceQuantitySequenceNumber"};
   }
}
