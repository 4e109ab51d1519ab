/*
 * Plain data holder that mirrors the market product type entity with simple field types. The id
 * and division id use POJO key classes, the three business object links hold business object
 * POJOs, and the XML data area is a DOM document. Characteristics and language rows are kept as
 * raw sets, and version is a public long with its own accessors.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * MarketProductType
 */
@SuppressWarnings( { "unused", "cast", "rawtypes", "all" })
public class MarketProductType_POJO {

  private MarketProductType_POJO_Id id;

  private BigInteger noOfDecimals;

  private Document businessObjectXMLDataArea;

  private BusinessObject_POJO awardBusinessObject;

  private BusinessObject_POJO productBusinessObject;

  private BusinessObject_POJO businessObject;

  private Division_POJO_Id divisionId;

  // Starts as an empty HashSet, so getCharacteristics returns an empty set rather than null on a
  // new instance.
  private Set characteristics = new HashSet();

  public long version;

  public MarketProductType_POJO_Id getId() {
    return id;
  }

  public void setId(MarketProductType_POJO_Id newId) {
    this.id = newId;
  }

  public BigInteger getNoOfDecimals() {
    return noOfDecimals;
  }

  public void setNoOfDecimals(BigInteger value) {
    this.noOfDecimals = value;
  }

  public Document getBusinessObjectXMLDataArea() {
    return businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  public BusinessObject_POJO getAwardBusinessObject() {
    return awardBusinessObject;
  }

  public void setAwardBusinessObject(BusinessObject_POJO theValue) {
    this.awardBusinessObject = theValue;
  }

  public BusinessObject_POJO getProductBusinessObject() {
    return productBusinessObject;
  }

  public void setProductBusinessObject(BusinessObject_POJO theValue) {
    this.productBusinessObject = theValue;
  }

  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  public Division_POJO_Id getDivisionId() {
    return divisionId;
  }

  public void setDivisionId(Division_POJO_Id newId) {
    this.divisionId = newId;
  }

  public Set getCharacteristics() {
    return characteristics;
  }

  // Stores the given set reference as it is, so the caller and this object share the same set
  // afterward.
  public void setCharacteristics(Set newSet) {
    characteristics = newSet;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  // Unlike characteristics, this set has no initializer and stays null until setLanguageEntities
  // is called.
  public Set languageEntities;

  public Set getLanguageEntities() {
    return languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities) {
    languageEntities = newLanguageEntities;
  }

  @Override
  public String toString() {
    // Only the id appears in the text; no other field is included.
    String returnValue = "Entity: " + id.toString();
    return returnValue;
  }
}
