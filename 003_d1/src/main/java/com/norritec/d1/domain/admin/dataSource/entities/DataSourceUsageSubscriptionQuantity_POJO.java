package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_POJO_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO_Id;

import org.w3c.dom.Document;

/**
 * Plain holder of the persisted state. The identifier type is kept as a HibernatePOJOLookup, and
 * references are kept as POJO ID types rather than entities.
 */
public class DataSourceUsageSubscriptionQuantity_POJO {
  private DataSourceUsageSubscriptionQuantity_POJO_Id id;

  private Document businessObjectXMLDataArea;
  
  private HibernatePOJOLookup usageSubscriptionQuantityIdentifierType;
  
  private UsageSubscriptionType_POJO_Id usageSubscriptionTypeId;

  private UsageSubscriptionQuantityType_POJO_Id usageSubscriptionQuantityTypeId;

  /**
   * Primitive long, so the version starts at 0 and is never null. It is public and also reachable
   * through getVersion and setVersion.
   */
  public  long version;

  /**
   * @return The value of the id property
   */
  public DataSourceUsageSubscriptionQuantity_POJO_Id getId() { return this.id; }

  /**
   * @param newId The new value for the id property
   */
  public void setId(DataSourceUsageSubscriptionQuantity_POJO_Id newId) { this.id = newId; }

  /**
   * @return The value of the businessObjectXMLDataArea property
   */
  public Document getBusinessObjectXMLDataArea() { return this.businessObjectXMLDataArea; }

  /**
   * @param value The new value for the businessObjectXMLDataArea property
   */
  public void setBusinessObjectXMLDataArea(Document value) { this.businessObjectXMLDataArea = value; }

  /**
   * @return The value of the usageSubscriptionQuantityIdentifierType property
   */
  public HibernatePOJOLookup getUsageSubscriptionQuantityIdentifierType() { return this.usageSubscriptionQuantityIdentifierType; }

  /**
   * @param value The new value for the usageSubscriptionQuantityIdentifierType property
   */
  public void setUsageSubscriptionQuantityIdentifierType(HibernatePOJOLookup value) { this.usageSubscriptionQuantityIdentifierType = value; }

  /**
   * @return The value of the usageSubscriptionTypeId property
   */
  public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() { return this.usageSubscriptionTypeId; }

  /**
   * @param newId The new value for the usageSubscriptionTypeId property
   */
  public void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id newId) { this.usageSubscriptionTypeId = newId; }

  /**
   * @return The value of the usageSubscriptionQuantityTypeId property
   */
  public UsageSubscriptionQuantityType_POJO_Id getUsageSubscriptionQuantityTypeId() { return this.usageSubscriptionQuantityTypeId; }

  /**
   * @param newId The new value for the usageSubscriptionQuantityTypeId property
   */
  public void setUsageSubscriptionQuantityTypeId(UsageSubscriptionQuantityType_POJO_Id newId) { this.usageSubscriptionQuantityTypeId = newId; }

  /**
   * @return The value of the version property
   */
  public long getVersion() { return this.version; }

  /**
   * @param newVersion The new value for the version property
   */
  public void setVersion(long newVersion) { this.version = newVersion; }

  @Override
  public String toString() {
  	// Only the ID appears in the text. The other fields are left out.
  	return "Entity: " + this.id.toString();
  }
             
}
