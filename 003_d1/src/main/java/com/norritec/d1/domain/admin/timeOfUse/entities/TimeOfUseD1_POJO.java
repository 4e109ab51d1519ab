/*
 * Holds a time of use as a plain object for the Hibernate mapping: its id, data area, referenced
 * business object, version and a set of per-language rows. The getters and setters only read and
 * write these fields.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

import java.util.Set;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_POJO {
  private TimeOfUseD1_POJO_Id id;

  private String businessObjectDataArea;

  /*==BEGIN: TECHNICAL==*/
  private BusinessObject_POJO businessObject;

  /*==END: TECHNICAL==*/
  public long version;

  /**
   * This is a raw Set, so the compiler does not check element types.
   */
  public Set languageEntities;

  /*==BEGIN:ID==*/
  public TimeOfUseD1_POJO_Id getId() {
    return id;
  }

  /*==END:ID==*/

  /*==BEGIN:ID==*/
  public void setId(TimeOfUseD1_POJO_Id newId) {
    this.id = newId;
  }

  /*==END:ID==*/

  /*==BEGIN:FIELD==*/
  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  /*==END:FIELD==*/

  /*==BEGIN:FIELD==*/
  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }

  /*==END:FIELD==*/

  /*==BEGIN:FK_GETTER==*/
  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  /*==END:FK_GETTER==*/

  /*==BEGIN:FK_SETTER==*/
  public void setBusinessObject(BusinessObject_POJO theValue) {
    businessObject = theValue;
  }

  /*==END:FK_SETTER==*/

  /*==BEGIN:VERSION==*/
  public long getVersion() {
    return version;
  }

  /*==END:VERSION==*/

  /*==BEGIN:VERSION==*/
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /*==END:VERSION==*/

  /*==BEGIN:LANGUAGE==*/
  public Set getLanguageEntities() {
    return languageEntities;
  }

  /*==END:LANGUAGE==*/

  /*==BEGIN:LANGUAGE==*/
  public void setLanguageEntities(Set newLanguageEntities) {
    languageEntities = newLanguageEntities;
  }

  /*==END:LANGUAGE==*/

  public String toString() {
    // Requires id to be set, since a null id throws NullPointerException here. The text after the
    // prefix comes from the id's own toString.
    return "Entity: " + id.toString();
  }
}
