/*
 * Plain mutable holder for a dimension combination's stored fields: composite id, XML data area,
 * business object, attribute value id, an untyped set of dimension values and a version. Each
 * getter and setter reads or writes its field with no checks.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class DimensionCombination_POJO {
  
  private DimensionCombination_POJO_Id id;
  
  private Document businessObjectXMLDataArea;
  
  private BusinessObject_POJO businessObject;
  
  private AttributeValues_POJO_Id attributeValueId;
  
  /**
   * Starts as an empty HashSet, so it is null only after setDimensionValue(null).
   */
  private Set dimensionValue = new HashSet();
    
  /**
   * Public, so it can be written directly as well as through setVersion.
   */
  public long version;
  
  public DimensionCombination_POJO_Id getId() {
    return id;
  }
  
  public void setId(DimensionCombination_POJO_Id newId) {
    this.id = newId;
  }
  
  public Document getBusinessObjectXMLDataArea() {
    return businessObjectXMLDataArea;
  }
  
  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }
  
  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }
  
  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }
  
  public AttributeValues_POJO_Id getAttributeValueId() {
    return attributeValueId;
  }
  
  public void setAttributeValueId(AttributeValues_POJO_Id newId) {
    this.attributeValueId = newId;
  }
  
  public Set getDimensionValue() {
    return dimensionValue;
  }
  
  public void setDimensionValue(Set newSet) {
    this.dimensionValue = newSet;
  }
  
  public long getVersion() {
    return version;
  }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  /**
   * Needs id to be set, because a null id throws NullPointerException here.
   */
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}
