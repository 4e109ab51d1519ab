package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * This class contains the generated partial implementation of the UsageTransactionPeriod business entity.
 */
public abstract class UsageTransactionPeriod_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod> {


 /**
  * @return thisEntity as subclass type
  */
  protected com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod thisEntity() {
    // The cast holds for UsageTransactionPeriod_Per, which extends this class through
    // UsageTransactionPeriod_Impl and implements UsageTransactionPeriod.
    return (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod)this;
  }

  /**
   * Get the id for this entity
   * @return This entity's id as a UsageTransactionPeriod_Id.
   */
  public  com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id getId(){
    // Every method in this class throws until a subclass overrides it. UsageTransactionPeriod_Per
    // overrides getId, the property getters, both child lists, getDTO, getOwningLists and the
    // generic setDTO.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


 /**
  * Get the value of the startDateTime property.
  * @return value of the startDateTime property
  */
  public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }               
 /**
  * Get the value of the endDateTime property.
  * @return value of the endDateTime property
  */
  public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }            
 /**
  * Get the value of the businessObjectDataArea property.
  * @return value of the businessObjectDataArea property
  */
  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }        


  /**
   * @see com.norritec.base.api.Entity#setDTO
   */
  public void setDTO (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO lowestDto){
    // Callers whose argument is statically typed as UsageTransactionPeriod_DTO bind to this
    // overload, not to the generic setDTO below.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
 /**
  * @see com.norritec.base.api.Entity#getDTO
  */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

 /**
  * Get the usageTransactionPeriodServiceQuantities list for UsageTransactionPeriod
  */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities getUsageTransactionPeriodServiceQuantities (){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

 /**
  * Get the usageTransactionPeriodItemDetails list for UsageTransactionPeriod
  */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodItemDetails getUsageTransactionPeriodItemDetails (){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

 /**
  * @return List of owning lists containing the UsageTransactionPeriod
  * @see com.norritec.base.api.SimpleEntityList
  */
  public java.util.List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod>> getOwningLists(){
    // UsageTransactionPeriod_Per overrides this with a final method.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }



 /**
  * @see com.norritec.base.api.Entity#setDTO
  */
  public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod> dto){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
