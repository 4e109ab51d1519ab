package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ProductClassLookup;
import com.norritec.d1.domain.admin.marketProductSet.MarketProductSet;
import com.norritec.d1.domain.admin.marketProductSet.MarketProductSet_Id;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType_Id;

import org.w3c.dom.Document;

/**
 * Carries the marketProduct row values, its version and the description and long description for
 * one language.
 */
public class MarketProduct_DTO extends AbstractDataTransferObject<MarketProduct> implements Versioned {
  public String entityName() {
    // This matches the entity name returned by MarketProduct_Id.getEntityName, so the DTO and its
    // id name the same entity.
    return "marketProduct"; //$NON-NLS-1$
  }

  @Override
  public MarketProduct_Id getId() {
    // The cast assumes the stored id is a MarketProduct_Id. An id of any other type throws
    // ClassCastException here.
    return (MarketProduct_Id) getAbstractId();
  }

  /** Used to hold the value for property <tt>version</tt> */
  private long version;

  /**
   * Returns the version.
   * @return long
   */
  public long getVersion() {
    return version;
  }

  /**
   * Sets the version.
   * @param newVersion The version to set.
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /** Used to hold the value for property <tt>status</tt> */
  private String status = ""; //$NON-NLS-1$

  /**
   * Returns the status.
   * @return String
   */
  public String getStatus() {
    return status;
  }

  /**
   * Sets the status.
   * @param value The status to set.
   */
  public void setStatus(String value) {
    // The status is stored as given, with no length limit. A null replaces the empty-string
    // default.
    status = value;
  }

  /** Used to hold the value for property <tt>executionSequence</tt> */
  private String executionSequence = ""; //$NON-NLS-1$

  /**
   * Returns the executionSequence.
   * @return String
   */
  public String getExecutionSequence() {
    return executionSequence;
  }

  /**
   * Sets the executionSequence.
   * @param value The executionSequence to set.
   */
  public void setExecutionSequence(String value) {
    // The property name and a limit of 2 go to the base helper. The field keeps whatever the
    // helper returns, which may differ from the argument.
    executionSequence = modifyVarCharString("executionSequence", value, 2);
  }

  /** Used to hold the value for property <tt>creationDateTime</tt> */
  private DateTime creationDateTime = null;

  /**
   * Returns the creationDateTime.
   * @return DateTime
   */
  public DateTime getCreationDateTime() {
    return creationDateTime;
  }

  /**
   * Sets the creationDateTime.
   * @param value The creationDateTime to set.
   */
  public void setCreationDateTime(DateTime value) {
    // Null is accepted. No ordering against the start, end or status timestamps is checked here.
    creationDateTime = value;
  }

  /** Used to hold the value for property <tt>businessObjectXMLDataArea</tt> */
  private Document businessObjectXMLDataArea = null;

  /**
   * Returns the businessObjectXMLDataArea.
   * @return Document
   */
  public Document getBusinessObjectXMLDataArea() {
    return businessObjectXMLDataArea;
  }

  /**
   * Sets the businessObjectXMLDataArea.
   * @param value The businessObjectXMLDataArea to set.
   */
  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }

  /** Used to hold the value for property <tt>statusDateTime</tt> */
  private DateTime statusDateTime = null;

  /**
   * Returns the statusDateTime.
   * @return DateTime
   */
  public DateTime getStatusDateTime() {
    return statusDateTime;
  }

  /**
   * Sets the statusDateTime.
   * @param value The statusDateTime to set.
   */
  public void setStatusDateTime(DateTime value) {
    statusDateTime = value;
  }

  /** Used to hold the value for property <tt>productClass</tt> */
  private ProductClassLookup productClass = (ProductClassLookup) LookupHelper.getLookupInstance(
      ProductClassLookup.class, ""); //$NON-NLS-1$

  /**
   * Returns the productClass.
   * @return ProductClassLookup
   */
  public ProductClassLookup getProductClass() {
    return productClass;
  }

  /**
   * Sets the productClass.
   * @param value The productClass to set.
   */
  public void setProductClass(ProductClassLookup value) {
    // A null replaces the blank lookup instance built at construction, and getProductClass then
    // returns null.
    productClass = value;
  }

  /** Used to hold the value for property <tt>startDateTime</tt> */
  private DateTime startDateTime = null;

  /**
   * Returns the startDateTime.
   * @return DateTime
   */
  public DateTime getStartDateTime() {
    return startDateTime;
  }

  /**
   * Sets the startDateTime.
   * @param value The startDateTime to set.
   */
  public void setStartDateTime(DateTime value) {
    // The start and end are stored independently. Nothing here requires the start to come before
    // the end.
    startDateTime = value;
  }

  /** Used to hold the value for property <tt>endDateTime</tt> */
  private DateTime endDateTime = null;

  /**
   * Returns the endDateTime.
   * @return DateTime
   */
  public DateTime getEndDateTime() {
    return endDateTime;
  }

  /**
   * Sets the endDateTime.
   * @param value The endDateTime to set.
   */
  public void setEndDateTime(DateTime value) {
    endDateTime = value;
  }

  /** Used to hold the value for property <tt>businessObjectId</tt> */
  private BusinessObject_Id businessObjectId;

  /**
   * Returns the businessObjectId.
   * @return BusinessObject_Id
   */
  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  /**
   * Sets the businessObjectId.
   * @param theValue The businessObjectId to set.
   */
  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }

  /**
   * Fetches the entity referred to by the property <tt>businessObjectId</tt>
   * @return   The entity referred to by this property
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    // A null reference and an id whose isNull() is true both mean no business object. Either case
    // returns null without calling getEntity.
    if ((id == null) || id.isNull()) {
      return null;
    }
    return (BusinessObject)id.getEntity();
  }

  /** Used to hold the value for property <tt>marketProductTypeId</tt> */
  private MarketProductType_Id marketProductTypeId;

  /**
   * Returns the marketProductTypeId.
   * @return MarketProductType_Id
   */
  public MarketProductType_Id getMarketProductTypeId() {
    return marketProductTypeId;
  }

  /**
   * Sets the marketProductTypeId.
   * @param theValue The marketProductTypeId to set.
   */
  public void setMarketProductTypeId(MarketProductType_Id theValue) {
    marketProductTypeId = theValue;
  }

  /**
   * Fetches the entity referred to by the property <tt>marketProductTypeId</tt>
   * @return   The entity referred to by this property
   */
  public MarketProductType fetchMarketProductType() {
    MarketProductType_Id id = getMarketProductTypeId();
    // An absent or null-valued type id gives null instead of a lookup.
    if ((id == null) || id.isNull()) {
      return null;
    }
    return (MarketProductType)id.getEntity();
  }

  /** Used to hold the value for property <tt>marketProductSetId</tt> */
  private MarketProductSet_Id marketProductSetId;

  /**
   * Returns the marketProductSetId.
   * @return MarketProductSet_Id
   */
  public MarketProductSet_Id getMarketProductSetId() {
    return marketProductSetId;
  }

  /**
   * Sets the marketProductSetId.
   * @param theValue The marketProductSetId to set.
   */
  public void setMarketProductSetId(MarketProductSet_Id theValue) {
    marketProductSetId = theValue;
  }

  /**
   * Fetches the entity referred to by the property <tt>marketProductSetId</tt>
   * @return   The entity referred to by this property
   */
  public MarketProductSet fetchMarketProductSet() {
    MarketProductSet_Id id = getMarketProductSetId();
    // An absent or null-valued set id gives null instead of a lookup.
    if ((id == null) || id.isNull()) {
      return null;
    }
    return (MarketProductSet)id.getEntity();
  }

  /** Used to hold the value for property <tt>statusReasonId</tt> */
  private BusinessObjectStatusReason_Id statusReasonId;

  /**
   * Returns the statusReasonId.
   * @return BusinessObjectStatusReason_Id
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return statusReasonId;
  }

  /**
   * Sets the statusReasonId.
   * @param theValue The statusReasonId to set.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    statusReasonId = theValue;
  }

  /**
   * Fetches the entity referred to by the property <tt>statusReasonId</tt>
   * @return   The entity referred to by this property
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = getStatusReasonId();
    // An absent or null-valued reason id gives null. The entity-side fetchStatusReason in
    // MarketProduct_Gen throws instead.
    if ((id == null) || id.isNull()) {
      return null;
    }
    return (BusinessObjectStatusReason)id.getEntity();
  }

  /** Used to hold the value for property <tt>language_description</tt> */
  private String language_description = ""; //$NON-NLS-1$

  /**
   * Returns the language_description.
   * @return String
   */
  public String getLanguageDescription() {
    return language_description;
  }

  /**
   * Sets the language_description.
   * @param value The language_description to set.
   */
  public void setLanguageDescription(String value) {
    // This is capped through the same helper at 100, the limit for the short description.
    language_description = modifyVarCharString("language_description", value, 100);
  }

  /** Used to hold the value for property <tt>language_longDescription</tt> */
  private String language_longDescription = ""; //$NON-NLS-1$

  /**
   * Returns the language_longDescription.
   * @return String
   */
  public String getLanguageLongDescription() {
    return language_longDescription;
  }

  /**
   * Sets the language_longDescription.
   * @param value The language_longDescription to set.
   */
  public void setLanguageLongDescription(String value) {
    // This is capped through the same helper at 4000, the limit for the long description.
    language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
  }

  /** {@inheritDoc} */
  @Override
  public MarketProduct newEntity() {
    // instantiate entity class via the base class helper
    return (MarketProduct) this.abstractNewEntity();
  }
}
