/*
 * Plain-object form of a service type, holding the id, the data area, a BusinessObject_POJO link,
 * the version and a raw Set of language rows, with getters and setters that do no validation.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

import java.util.Set;

public class ServiceTypeD1_POJO
{
  private ServiceTypeD1_POJO_Id id;

  private String businessObjectDataArea;
  private BusinessObject_POJO businessObject;
  public long version;

  public Set languageEntities;

  public ServiceTypeD1_POJO_Id getId()
  {
    return this.id;
  }

  public void setId(ServiceTypeD1_POJO_Id newId) {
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

  /**
   * Dereferences id directly, so calling this before setId throws NullPointerException.
   */
  public String toString()
  {
    return "Entity: " + this.id.toString();
  }
}
