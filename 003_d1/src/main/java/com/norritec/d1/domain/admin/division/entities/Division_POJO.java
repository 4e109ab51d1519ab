/*
 * Plain persistence holder for a Division row: its string id, an XML data area, the related
 * business object, the access group id, a set of characteristics, a set of language rows and a
 * version number. Every field has a public getter and setter with no checks, and the setters
 * replace the stored object itself.
 */
package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.security.accessGroup.AccessGroup_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Persistent POJO Class: Division_POJO
 */
public class Division_POJO {
  private Division_POJO_Id id;
  
  public Division_POJO_Id getId() {
    return id;
  }
  
  public void setId(Division_POJO_Id newId) {
    id = newId;
  }
  
  private Document businessObjectXMLDataArea;
  
  public Document getBusinessObjectXMLDataArea() {
    return businessObjectXMLDataArea;
  }
  
  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }
  
  private BusinessObject_POJO businessObject;
  
  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }
  
  public void setBusinessObject(BusinessObject_POJO theValue) {
    businessObject = theValue;
  }
  
  private AccessGroup_POJO_Id accessGroupId;
  
  public AccessGroup_POJO_Id getAccessGroupId() {
    return accessGroupId;
  }
  
  public void setAccessGroupId(AccessGroup_POJO_Id newId) {
    accessGroupId = newId;
  }
  
  /**
   * The set starts empty, so a new holder has no characteristics until a set is added or replaced.
   */
  private Set characteristics = new HashSet();
  
  public Set getCharacteristics() {
    return characteristics;
  }
  
  public void setCharacteristics(Set newSet) {
    characteristics = newSet;
  }
  
  public long version;
  
  public long getVersion() {
    return version;
  }
  
  public void setVersion(long newVersion) {
    version = newVersion;
  }
  
  /**
   * Unlike characteristics, this set starts null until setLanguageEntities is called.
   */
  public Set languageEntities;
  
  public Set getLanguageEntities() {
    return languageEntities;
  }
  
  public void setLanguageEntities(Set newLanguageEntities) {
    languageEntities = newLanguageEntities;
  }
  
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}
