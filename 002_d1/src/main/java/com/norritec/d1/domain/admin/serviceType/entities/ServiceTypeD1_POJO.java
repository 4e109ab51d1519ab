/*
 * Plain bean mirroring the stored service type row, with the standard type as a generic lookup
 * holder, the business object as its own bean and the language rows as an untyped set. The
 * accessors only copy references. version and languageEntities are also public fields, so they can
 * be changed without going through the setters.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.Set;

public class ServiceTypeD1_POJO
{
  private ServiceTypeD1_POJO_Id id;
  private String businessObjectDataArea;
  private HibernatePOJOLookup standardServiceType;
  private BusinessObject_POJO businessObject;
  public long version;
  public Set languageEntities;
  
  public ServiceTypeD1_POJO_Id getId()
  {
    return this.id;
  }
  
  public void setId(ServiceTypeD1_POJO_Id newId)
  {
    this.id = newId;
  }
  
  public String getBusinessObjectDataArea()
  {
    return this.businessObjectDataArea;
  }
  
  public void setBusinessObjectDataArea(String value)
  {
    this.businessObjectDataArea = value;
  }
  
  public HibernatePOJOLookup getStandardServiceType()
  {
    return this.standardServiceType;
  }
  
  public void setStandardServiceType(HibernatePOJOLookup value)
  {
    this.standardServiceType = value;
  }
  
  public BusinessObject_POJO getBusinessObject()
  {
    return this.businessObject;
  }
  
  public void setBusinessObject(BusinessObject_POJO theValue)
  {
    this.businessObject = theValue;
  }
  
  public long getVersion()
  {
    return this.version;
  }
  
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }
  
  public Set getLanguageEntities()
  {
    return this.languageEntities;
  }
  
  public void setLanguageEntities(Set newLanguageEntities)
  {
    this.languageEntities = newLanguageEntities;
  }
  
  /**
   * Throws NullPointerException when no id has been set yet.
   */
  public String toString()
  {
    return "Entity: " + this.id.toString();
  }
}
