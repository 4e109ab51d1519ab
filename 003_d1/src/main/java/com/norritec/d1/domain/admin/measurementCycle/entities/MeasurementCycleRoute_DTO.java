/*
 * Data transfer object holding a measurement cycle route's editable values: version, schedule
 * type, business object data area, business object and service provider ids, and the language
 * description. The constructor seeds defaults, and the id is kept by the base class and read back
 * through getAbstractId. The fetch methods turn a stored id into its entity on demand. newEntity
 * hands entity creation to the base class's abstractNewEntity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

public class MeasurementCycleRoute_DTO
  extends AbstractDataTransferObject<MeasurementCycleRoute>
  implements Versioned
{
  private long version;
  private ScheduleTypeD1Lookup scheduleType;
  private String businessObjectDataArea;
  private BusinessObject_Id businessObjectId;
  private ServiceProviderD1_Id serviceProviderId;
  private String language_description;
  
  public MeasurementCycleRoute_DTO()
  {
    // Defaults: the schedule type is whatever LookupHelper returns for ScheduleTypeD1Lookup with
    // an empty code, and both strings start empty rather than null. businessObjectId and
    // serviceProviderId stay null until set.
    this.scheduleType = ((ScheduleTypeD1Lookup)LookupHelper.getLookupInstance(ScheduleTypeD1Lookup.class, 
      ""));
    this.businessObjectDataArea = "";
    this.language_description = "";
  }
  
  public String entityName()
  {
    return "measurementCycleRoute";
  }
  
  public MeasurementCycleRoute_Id getId()
  {
    // The cast assumes the base class stored a MeasurementCycleRoute_Id and throws
    // ClassCastException otherwise.
    return (MeasurementCycleRoute_Id)getAbstractId();
  }
  
  public long getVersion()
  {
    return this.version;
  }
  
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }
  
  public ScheduleTypeD1Lookup getScheduleType()
  {
    return this.scheduleType;
  }
  
  public void setScheduleType(ScheduleTypeD1Lookup value)
  {
    this.scheduleType = value;
  }
  
  public String getBusinessObjectDataArea()
  {
    return this.businessObjectDataArea;
  }
  
  public void setBusinessObjectDataArea(String value)
  {
    this.businessObjectDataArea = value;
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
    // A missing id and an id that reports isNull both return null, so callers need one null check;
    // otherwise the entity is loaded through the id.
    if ((id == null) || (id.isNull())) {
      return null;
    }
    return (BusinessObject)id.getEntity();
  }
  
  public ServiceProviderD1_Id getServiceProviderId()
  {
    return this.serviceProviderId;
  }
  
  public void setServiceProviderId(ServiceProviderD1_Id theValue)
  {
    this.serviceProviderId = theValue;
  }
  
  public ServiceProviderD1 fetchServiceProvider()
  {
    ServiceProviderD1_Id id = getServiceProviderId();
    // Same guard as fetchBusinessObject: no id, or an id that reports isNull, returns null instead
    // of calling getEntity.
    if ((id == null) || (id.isNull())) {
      return null;
    }
    return (ServiceProviderD1)id.getEntity();
  }
  
  public String getLanguageDescription()
  {
    return this.language_description;
  }
  
  public void setLanguageDescription(String value)
  {
    // Unlike the other setters, this value goes through modifyVarCharString with the column name
    // and a length of 100 before it is stored.
    this.language_description = modifyVarCharString("language_description", value, 100);
  }
  
  public MeasurementCycleRoute newEntity()
  {
    return (MeasurementCycleRoute)abstractNewEntity();
  }
}
