package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.marketProductSet.MarketProductSet_POJO;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType_POJO;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Plain persistent form of marketProduct. Related rows are held as POJO objects, except the status
 * reason, which is held as an id.
 */
public class MarketProduct_POJO {

  /** Used to hold the value for property <tt>id</tt> */
  private MarketProduct_POJO_Id id;

  public MarketProduct_POJO_Id getId() {
    return this.id;
  }

  public void setId(MarketProduct_POJO_Id newId) {
    this.id = newId;
  }

  /** Used to hold the value for property <tt>status</tt> */
  private String status;

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  /** Used to hold the value for property <tt>executionSequence</tt> */
  private String executionSequence;

  public String getExecutionSequence() {
    return this.executionSequence;
  }

  public void setExecutionSequence(String value) {
    // No length limit applies here, unlike the DTO setter capped at 2.
    this.executionSequence = value;
  }

  /** Used to hold the value for property <tt>creationDateTime</tt> */
  private DateTime creationDateTime;

  public DateTime getCreationDateTime() {
    return this.creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  /** Used to hold the value for property <tt>businessObjectXMLDataArea</tt> */
  private Document businessObjectXMLDataArea;

  public Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  /** Used to hold the value for property <tt>statusDateTime</tt> */
  private DateTime statusDateTime;

  public DateTime getStatusDateTime() {
    return this.statusDateTime;
  }

  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }

  /** Used to hold the value for property <tt>productClass</tt> */
  private HibernatePOJOLookup productClass;

  /**
   * The product class is held as a HibernatePOJOLookup, not the ProductClassLookup used by the
   * DTO.
   */
  public HibernatePOJOLookup getProductClass() {
    return this.productClass;
  }

  public void setProductClass(HibernatePOJOLookup value) {
    this.productClass = value;
  }

  /** Used to hold the value for property <tt>startDateTime</tt> */
  private DateTime startDateTime;

  public DateTime getStartDateTime() {
    return this.startDateTime;
  }

  public void setStartDateTime(DateTime value) {
    this.startDateTime = value;
  }

  /** Used to hold the value for property <tt>endDateTime</tt> */
  private DateTime endDateTime;

  public DateTime getEndDateTime() {
    return this.endDateTime;
  }

  public void setEndDateTime(DateTime value) {
    this.endDateTime = value;
  }

  /** Used to hold the value for property <tt>businessObject</tt> */
  private BusinessObject_POJO businessObject;

  public BusinessObject_POJO getBusinessObject() {
    return this.businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  /** Used to hold the value for property <tt>marketProductType</tt> */
  private MarketProductType_POJO marketProductType;

  public MarketProductType_POJO getMarketProductType() {
    return this.marketProductType;
  }

  public void setMarketProductType(MarketProductType_POJO theValue) {
    this.marketProductType = theValue;
  }

  /** Used to hold the value for property <tt>marketProductSet</tt> */
  private MarketProductSet_POJO marketProductSet;

  public MarketProductSet_POJO getMarketProductSet() {
    return this.marketProductSet;
  }

  public void setMarketProductSet(MarketProductSet_POJO theValue) {
    this.marketProductSet = theValue;
  }

  /** Used to hold the value for property <tt>statusReasonId</tt> */
  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  /**
   * This holds only the key of the status reason, while the business object, type and set are held
   * as objects.
   */
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return this.statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    this.statusReasonId = newId;
  }

  /** Used to hold the value for property <tt>characteristics</tt> */
  private Set characteristics = new HashSet();

  /**
   * The collections start as empty HashSets, so these getters return non-null until a setter
   * passes null.
   */
  public Set getCharacteristics() {
    return this.characteristics;
  }

  public void setCharacteristics(Set newSet) {
    // The caller's set is kept as is, not copied, so later changes to it show through here.
    this.characteristics = newSet;
  }

  /** Used to hold the value for property <tt>referencedMarketProducts</tt> */
  private Set referencedMarketProducts = new HashSet();

  public Set getReferencedMarketProducts() {
    return this.referencedMarketProducts;
  }

  public void setReferencedMarketProducts(Set newSet) {
    this.referencedMarketProducts = newSet;
  }

  /** Used to hold the value for property <tt>identifiers</tt> */
  private Set identifiers = new HashSet();

  public Set getIdentifiers() {
    return this.identifiers;
  }

  public void setIdentifiers(Set newSet) {
    this.identifiers = newSet;
  }

  /** Used to hold the value for property <tt>logs</tt> */
  private Set logs = new HashSet();

  public Set getLogs() {
    return this.logs;
  }

  public void setLogs(Set newSet) {
    this.logs = newSet;
  }

  /** Used to hold the value for property <tt>version</tt> */
  public long version;

  /**
   * The version is also reachable directly as a public field, bypassing this getter.
   */
  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /** Used to hold the value for language-specific properties. */
  public Set languageEntities;

  /**
   * Unlike the other collections, this starts null and stays null until a set is supplied.
   */
  public Set getLanguageEntities() {
    return languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities) {
    this.languageEntities = newLanguageEntities;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() { // for debugging
    // This throws NullPointerException when no id has been set.
    return "Entity: " + this.id.toString();
  }


}
