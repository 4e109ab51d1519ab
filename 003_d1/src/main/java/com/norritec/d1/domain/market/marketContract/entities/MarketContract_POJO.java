/*
 * Holds a market contract's persistent values as plain mutable state, keyed by
 * MarketContract_POJO_Id. The business object and contract type are kept as related POJO objects,
 * while the status reason and the two service providers are kept only as POJO id keys.
 * Characteristics, identifiers and logs are untyped sets that start empty. Every getter and setter
 * just reads or assigns its field with no checks, so any validation or normalisation is left to
 * the caller.
 */
package com.norritec.d1.domain.market.marketContract.entities;

/**
 * POJO, or basic POJO, class for entity.
 */
public class MarketContract_POJO {

  /**
   * Primary Key of the entity.
   */
  private MarketContract_POJO_Id id;

  /**
   * The status is a free string here; nothing in this class restricts its values.
   */
  private String status;

  private com.norritec.base.api.datatypes.DateTime statusDateTime;

  private com.norritec.base.api.datatypes.DateTime startDateTime;

  private com.norritec.base.api.datatypes.DateTime creationDateTime;

  private org.w3c.dom.Document businessObjectXMLDataArea;

  private com.norritec.base.api.datatypes.DateTime endDateTime;

  /**
   * Unlike the status reason and the service providers, the business object is held as a full POJO
   * rather than an id.
   */
  private com.norritec.base.domain.common.businessObject.BusinessObject_POJO businessObject;

  private com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO marketContractType;

  /**
   * Only the key of the status reason is stored; no resolved status reason object is kept in this
   * class.
   */
  private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id statusReasonId;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id serviceProviderSellerId;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id serviceProviderBuyerId;

  /**
   * These three sets start as empty HashSets, so a fresh instance returns an empty set rather than
   * null until a setter replaces it.
   */
  private java.util.Set characteristics = new java.util.HashSet();

  private java.util.Set identifiers = new java.util.HashSet();

  private java.util.Set logs = new java.util.HashSet();

  /**
   * Optimistic Lock Version.
   */
  public long version;

  public MarketContract_POJO_Id getId() {
    return this.id;
  }

  public void setId(MarketContract_POJO_Id newId) {
    this.id = newId;
  }

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
    return this.statusDateTime;
  }

  public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.statusDateTime = value;
  }

  public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
    return this.startDateTime;
  }

  public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.startDateTime = value;
  }

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    return this.creationDateTime;
  }

  public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.creationDateTime = value;
  }

  public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
    this.businessObjectXMLDataArea = value;
  }

  public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
    return this.endDateTime;
  }

  public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.endDateTime = value;
  }

  public com.norritec.base.domain.common.businessObject.BusinessObject_POJO getBusinessObject() {
    return this.businessObject;
  }

  public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  public com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO getMarketContractType() {
    return this.marketContractType;
  }

  public void setMarketContractType(
    com.norritec.d1.domain.admin.marketContractType.MarketContractType_POJO theValue) {
    this.marketContractType = theValue;
  }

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return this.statusReasonId;
  }

  public void setStatusReasonId(
    com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id newId) {
    this.statusReasonId = newId;
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id getServiceProviderSellerId() {
    return this.serviceProviderSellerId;
  }

  public void setServiceProviderSellerId(
    com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id newId) {
    this.serviceProviderSellerId = newId;
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id getServiceProviderBuyerId() {
    return this.serviceProviderBuyerId;
  }

  public void setServiceProviderBuyerId(
    com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id newId) {
    this.serviceProviderBuyerId = newId;
  }

  public java.util.Set getCharacteristics() {
    return this.characteristics;
  }

  /**
   * The given set is stored by reference, not copied, so later changes to it show through
   * getCharacteristics; passing null replaces the empty default with null.
   */
  public void setCharacteristics(java.util.Set newSet) {
    this.characteristics = newSet;
  }

  public java.util.Set getIdentifiers() {
    return this.identifiers;
  }

  /**
   * This setter, like setCharacteristics, keeps the caller's set itself.
   */
  public void setIdentifiers(java.util.Set newSet) {
    this.identifiers = newSet;
  }

  public java.util.Set getLogs() {
    return this.logs;
  }

  /**
   * This setter, like setCharacteristics, keeps the caller's set itself.
   */
  public void setLogs(java.util.Set newSet) {
    this.logs = newSet;
  }

  public long getVersion() {
    return this.version;
  }

  /**
   * Any value is accepted; nothing here compares or increments it.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  @Override
  public String toString() {
    // The id must be set first, because with a null id the toString call throws
    // NullPointerException.
    return "Entity: " + this.id.toString();
  }
}
