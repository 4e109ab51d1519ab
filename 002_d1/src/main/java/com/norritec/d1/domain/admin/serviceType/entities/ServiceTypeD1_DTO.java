/*
 * Carries a detached copy of a service type's field values between the entity and callers. String
 * fields default to empty, and the standard type defaults to the lookup instance for an empty
 * code. The business object is held only as its id, and fetchBusinessObject resolves it to the
 * entity on demand. newEntity asks the base class to build an entity from these values.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.StandardServiceTypeLookup;

public class ServiceTypeD1_DTO
  extends AbstractDataTransferObject<ServiceTypeD1>
  implements Versioned
{
  private long version;
  private String businessObjectDataArea = "";
  private StandardServiceTypeLookup standardServiceType = (StandardServiceTypeLookup)LookupHelper.getLookupInstance(StandardServiceTypeLookup.class, "");
  /**
   * Unlike the other fields, this one starts as null rather than an empty default.
   */
  private BusinessObject_Id businessObjectId;
  private String language_description = "";
  
  public String entityName()
  {
    return "serviceTypeD1";
  }
  
  public ServiceTypeD1_Id getId()
  {
    return (ServiceTypeD1_Id)getAbstractId();
  }
  
  public long getVersion()
  {
    return this.version;
  }
  
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }
  
  public String getBusinessObjectDataArea()
  {
    return this.businessObjectDataArea;
  }
  
  public void setBusinessObjectDataArea(String value)
  {
    this.businessObjectDataArea = value;
  }
  
  public StandardServiceTypeLookup getStandardServiceType()
  {
    return this.standardServiceType;
  }
  
  public void setStandardServiceType(StandardServiceTypeLookup value)
  {
    this.standardServiceType = value;
  }
  
  public BusinessObject_Id getBusinessObjectId()
  {
    return this.businessObjectId;
  }
  
  public void setBusinessObjectId(BusinessObject_Id theValue)
  {
    this.businessObjectId = theValue;
  }
  
  public BusinessObject fetchBusinessObject()
  {
    BusinessObject_Id id = getBusinessObjectId();
    // Both a missing id and a null-valued id mean no business object, so callers must handle a
    // null result.
    if ((id == null) || (id.isNull())) {
      return null;
    }
    return (BusinessObject)id.getEntity();
  }
  
  public String getLanguageDescription()
  {
    return this.language_description;
  }
  
  public void setLanguageDescription(String value)
  {
    // Passes the value through the base class's varchar handling with a 100-character limit,
    // matching the description column's metadata size.
    this.language_description = modifyVarCharString("language_description", value, 100);
  }
  
  public ServiceTypeD1 newEntity()
  {
    return (ServiceTypeD1)abstractNewEntity();
  }
}
