/*
 * Abstract entity base whose key, column, DTO and owning-list accessors each throw
 * UnsupportedOperationException. A runtime class must override these for an entity to be usable;
 * _Impl declares no overrides of its own.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageTransactionExceptionCharacteristic_Gen extends AbstractBusinessEntity<UsageTransactionExceptionCharacteristic> {
   /**
    * The cast succeeds only when the runtime subclass implements
    * UsageTransactionExceptionCharacteristic, because this class does not declare it.
    */
   protected UsageTransactionExceptionCharacteristic thisEntity() {
      return (UsageTransactionExceptionCharacteristic)this;
   }

   public UsageTransactionExceptionCharacteristic_Id getId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueForeignKey1() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK2() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK5() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValue() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getAdhocCharacteristicValue() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getSearchCharacteristicValue() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFK3() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getCharacteristicValueFk4() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * The typed and generic setDTO overloads both throw until they are overridden.
    */
   public void setDTO(UsageTransactionExceptionCharacteristic_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public UsageTransactionExceptionCharacteristic_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public void setDTO(DataTransferObject<UsageTransactionExceptionCharacteristic> dto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Throws until overridden, like every other accessor here.
    */
   public List<SimpleEntityList<UsageTransactionExceptionCharacteristic>> getOwningLists() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
}
