/*
 * Plain data holder that mirrors a persisted contact type. It carries a string-backed id, a
 * data-area string, a business object and a master business object, a set of characteristics, a
 * version and a set of language entities. It has no behaviour beyond accessors and toString, and
 * its collections use raw Set types.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

import java.util.HashSet;
import java.util.Set;

public class ContactType_POJO {
  private ContactType_POJO_Id id;

  private String businessObjectDataArea;

  private BusinessObject_POJO businessObject;

  private BusinessObject_POJO masterBusinessObject;

  /**
   * Starts as an empty HashSet, whereas languageEntities stays null until it is set.
   */
  private Set characteristics = new HashSet();

  public long version;

  public Set languageEntities;

  public ContactType_POJO_Id getId() {
    return this.id;
  }

  public void setId(ContactType_POJO_Id newId) {
    this.id = newId;
  }

  public String getBusinessObjectDataArea() {
    return this.businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public BusinessObject_POJO getBusinessObject() {
    return this.businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  public BusinessObject_POJO getMasterBusinessObject() {
    return this.masterBusinessObject;
  }

  public void setMasterBusinessObject(BusinessObject_POJO theValue) {
    this.masterBusinessObject = theValue;
  }

  public Set getCharacteristics() {
    return this.characteristics;
  }

  public void setCharacteristics(Set newSet) {
    this.characteristics = newSet;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public Set getLanguageEntities() {
    return this.languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities) {
    this.languageEntities = newLanguageEntities;
  }

  public String toString() {
    // Needs id to be set; with a null id this throws NullPointerException.
    return "Entity: " + this.id.toString();
  }
}
