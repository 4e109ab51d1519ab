package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

import org.w3c.dom.Document;

/**
 * Transfer object for ServicePointQuantityType. It implements Versioned, with the version held in
 * a plain long that starts at 0.
 */
public class ServicePointQuantityType_DTO extends AbstractDataTransferObject<ServicePointQuantityType>
  implements Versioned
{

  public String entityName()
  {
    return "servicePointQuantityType";
  }

  /**
   * Get the id for this DTO.
   * @return The DTO's id.
   */
  @Override
  public ServicePointQuantityType_Id getId()
  {
    // The abstract id is cast to ServicePointQuantityType_Id, so an id of any other type throws
    // ClassCastException.
    return (ServicePointQuantityType_Id) getAbstractId();
  }
   
  /**
   * The XML area and all of the ids start as null until they are set.
   */
  private Document businessObjectXMLDataArea = null;
  private BusinessObject_Id masterBusinessObjectId;
  private BusinessObject_Id businessObjectId;
  private long version; 
  private ServiceTypeD1_Id serviceTypeId;

  /**
   * The descriptions start as empty strings rather than null, so their getters return "" when
   * nothing has been set.
   */
  private String language_description = "";
  private String language_longDescription = "";
  /**
   * Getter for version
   */
  public long getVersion()
  {
    return version;
  }
  /**
   * Setter for version.
   * @param newVersion The new value for version.
   */
  public void setVersion(long newVersion)
  {
    version = newVersion;
  }

  /**
   * Getter for businessObjectXMLDataArea
   */
  public Document getBusinessObjectXMLDataArea()
  {
    return businessObjectXMLDataArea;
  }
  /**
   * Setter for businessObjectXMLDataArea
   */
  public void setBusinessObjectXMLDataArea(Document value)
  {
    this.businessObjectXMLDataArea = value;
  }

  /**
   * Getter for masterBusinessObjectId
   */
  public BusinessObject_Id getMasterBusinessObjectId()
  {
    return masterBusinessObjectId;
  }
  /**
   * Setter for masterBusinessObjectId
   */
  public void setMasterBusinessObjectId(BusinessObject_Id theValue)
  {
    this.masterBusinessObjectId = theValue;
  }
        
  
  /**
   * This method retrieves the master business object based on the
   * id in this DTO.
   */ 
  public BusinessObject fetchMasterBusinessObject()
  {
    BusinessObject_Id id = getMasterBusinessObjectId();
    // Returns null both for a missing id and for an id whose isNull() is true. Only a real id
    // leads to an entity lookup. The other fetch methods follow the same rule.
    if ((id != null) && !id.isNull())
    {
      return (BusinessObject) id.getEntity();
    }
    return null;
  }

  /**
   * Getter for businessObjectId
   */
  public BusinessObject_Id getBusinessObjectId()
  {
    return businessObjectId;
  }
  /**
   * Setter for businessObjectId
   */
  public void setBusinessObjectId(BusinessObject_Id theValue)
  {
    this.businessObjectId = theValue;
  }
        
  
  /**
   * This method retrieves the business object based on the
   * id in this DTO.
   */ 
  public BusinessObject fetchBusinessObject()
  {
    BusinessObject_Id id = getBusinessObjectId();
    if ((id != null) && !id.isNull())
    {
      return (BusinessObject) id.getEntity();
    }
    return null;
  }

  /**
   * Getter for serviceTypeId
   */
  public ServiceTypeD1_Id getServiceTypeId()
  {
    return serviceTypeId;
  }
  /**
   * Setter for serviceTypeId
   */
  public void setServiceTypeId(ServiceTypeD1_Id theValue)
  {
    this.serviceTypeId = theValue;
  }
        
  
  /**
   * This method retrieves the service type based on the
   * id in this DTO.
   */ 
  public ServiceTypeD1 fetchServiceType()
  {
    ServiceTypeD1_Id id = getServiceTypeId();
    if ((id != null) && !id.isNull())
    {
      return (ServiceTypeD1) id.getEntity();
    }
    return null;
  }

  /**
   * Getter for language_description
   */
  public String getLanguageDescription()
  {
    return language_description;
  }
  /**
   * Setter for language_description
   */
  public void setLanguageDescription(String value)
  {
    // The value passes through modifyVarCharString with the field name and a limit of 100. The
    // long description uses a limit of 4000.
    this.language_description = modifyVarCharString("language_description",
      value, 100);
  }

  /**
   * Getter for language_longDescription
   */
  public String getLanguageLongDescription()
  {
    return language_longDescription;
  }
  /**
   * Setter for language_longDescription
   */
  public void setLanguageLongDescription(String value)
  {
    this.language_longDescription = modifyVarCharString(
      "language_longDescription", value, 4000);
  }
  
  @Override
  public ServicePointQuantityType newEntity()
  {
    return (ServicePointQuantityType) abstractNewEntity();
  }
}
