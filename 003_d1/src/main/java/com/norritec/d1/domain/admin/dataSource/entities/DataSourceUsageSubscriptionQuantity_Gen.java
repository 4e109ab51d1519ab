package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;

import org.w3c.dom.Document;

/**
 * Base of the entity class chain. Every accessor here throws UnsupportedOperationException, so
 * callers need a subclass that overrides it, such as DataSourceUsageSubscriptionQuantity_Per.
 */
public abstract class DataSourceUsageSubscriptionQuantity_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity> {
  /**
   * This cast succeeds only for a subclass that also implements
   * DataSourceUsageSubscriptionQuantity, as DataSourceUsageSubscriptionQuantity_Per does. Shared
   * base code can then hand this object out as the entity interface type.
   */
  protected com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity thisEntity() {
    return (com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity)this;
  }
  
  /**
   * Returns the ID.
   *
   * @see com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity_Id
   * @return the ID of this entity
   */
  public com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity_Id getId() {
    // A missing override fails at the first call here, rather than quietly returning a null ID.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Get the value of the BusinessObjectXMLDataArea property.
   *
   * @return the value of the BusinessObjectXMLDataArea property
   */
  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Get the value of the UsageSubscriptionQuantityIdentifierType property.
   *
   * @return the value of the UsageSubscriptionQuantityIdentifierType property
   */
  public UsageSubscriptionQuantityIdentifierTypeLookup getUsageSubscriptionQuantityIdentifierType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Get the value of the UsageSubscriptionType property.
   *
   * @return the value of the UsageSubscriptionType property
   */
  public com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Fetch the object pointed to by {@link #getUsageSubscriptionTypeId}.  If the reference is null, this returns null.
   *
   * @return The UsageSubscriptionType object this object points to, or null if there is none.
   */
  public com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType fetchUsageSubscriptionType() {
    // Overrides must return null when getUsageSubscriptionTypeId is null, as the contract above
    // states.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Get the value of the UsageSubscriptionQuantityType property.
   *
   * @return the value of the UsageSubscriptionQuantityType property
   */
  public com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_Id getUsageSubscriptionQuantityTypeId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Fetch the object pointed to by {@link #getUsageSubscriptionQuantityTypeId}.  If the reference is null, this returns null.
   *
   * @return The UsageSubscriptionQuantityType object this object points to, or null if there is none.
   */
  public com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType fetchUsageSubscriptionQuantityType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Set object data based on the data from the DTO passed in.  This method uses the narrowest Data Transfer 
   * Object that contains all data for this object.
   *
   * @param newDto a new DTO with updated data for this object
   */
  public void setDTO(com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity_DTO newDto) {
    // This narrow overload takes only this entity's own DTO type. The overload below accepts any
    // DTO of the entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Get the Data Transfer Object of the narrowest possible scope that contains all the data of this object.
   *
   * @return a Data Transfer Object with all of the data for this object
   */
  @Override
  public com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Set object data based on the data from the DTO passed in.  This method can be used with any DTO
   * of this entity.
   *
   * @param newDto a new DTO with updated data for this object
   */
  public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity> newDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /**
   * Returns a list of all simple entity lists to which this entity belongs.
   * 
   * @return all lists to which this entity belongs.
   */
  public java.util.List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity>> getOwningLists() {
    // Each list returned here must contain this entity, so adding it to or removing it from its
    // owner keeps the owner's collection consistent.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
