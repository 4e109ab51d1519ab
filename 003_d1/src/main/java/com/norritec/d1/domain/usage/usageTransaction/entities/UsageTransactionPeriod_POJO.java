/*
 * Mutable bean that Hibernate maps to a UsageTransactionPeriod row. It holds the composite key,
 * the start and end date-times, the data-area string, a version counter and two child sets. Each
 * getter and setter is plain field access with no checks, so the mapping layer can fill it and
 * read it directly.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * This class is used by the Hibernate Object/Relational Mapping framework.
 */
@SuppressWarnings({"serial", "unused"})
public class UsageTransactionPeriod_POJO{

 /**
  * @hibernate-mapped
  */
  private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_POJO_Id id;

  // The key object holds the parent UsageTransaction_POJO and the period sequence number.
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_POJO_Id getId()
  {
      return id;
  }

  public void setId(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_POJO_Id newId)
  {
    this.id = newId;
  }
 /** hibernate-mapped
  */
  private com.norritec.base.api.datatypes.DateTime startDateTime;

  public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
    return startDateTime;
  }
    
  public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.startDateTime = value;
  }
 /** hibernate-mapped
  */
  private com.norritec.base.api.datatypes.DateTime endDateTime;

  public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
    return endDateTime;
  }
    
  public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.endDateTime = value;
  }
 /** hibernate-mapped
  */
  private String businessObjectDataArea;

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }
    
  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }
                                                          
 /** hibernate-mapped Set of UsageTransactionPeriodServiceQuantity
  */
  private java.util.Set usageTransactionPeriodServiceQuantities = new java.util.HashSet();

  // Returns the mapped set itself, so changes made through it change the mapped collection.
  public java.util.Set getUsageTransactionPeriodServiceQuantities() {
    return usageTransactionPeriodServiceQuantities;
  }
    
  // Replaces the set reference outright; nothing from the previous set is carried over.
  public void setUsageTransactionPeriodServiceQuantities(java.util.Set newSet) {
    this.usageTransactionPeriodServiceQuantities = newSet;
  }
                                                          
 /** hibernate-mapped Set of UsageTransactionPeriodItemDetail
  */
  private java.util.Set usageTransactionPeriodItemDetails = new java.util.HashSet();

  // Like the service-quantity set, this returns the live mapped set.
  public java.util.Set getUsageTransactionPeriodItemDetails() {
    return usageTransactionPeriodItemDetails;
  }
    
  public void setUsageTransactionPeriodItemDetails(java.util.Set newSet) {
    this.usageTransactionPeriodItemDetails = newSet;
  }
 /** hibernate-mapped
  */
  public long version;
  // The version field is also public, so it can be read and written without these accessors.
  public long getVersion()
  {
    return this.version;
  }

  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }

	// Prints "Entity: " followed by the key's own toString.
	public String toString() {
		return "Entity: " + id.toString();
	}


}
