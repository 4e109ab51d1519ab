/*
 * Persistence-side mirror of a measurement cycle route that holds plain references instead of
 * domain objects. These are a POJO key, a HibernatePOJOLookup for the schedule type, the business
 * object POJO, a service provider POJO id, and raw sets of characteristic and language rows. Its
 * accessors store and return values without checks.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class MeasurementCycleRoute_POJO
{
  private MeasurementCycleRoute_POJO_Id id;
  private HibernatePOJOLookup scheduleType;
  private String businessObjectDataArea;
  private BusinessObject_POJO businessObject;
  private ServiceProviderD1_POJO_Id serviceProviderId;
  /**
   * Characteristics start as an empty set, while languageEntities stays null until
   * setLanguageEntities is called.
   */
  private Set measurementCycleRouteCharacteristics = new HashSet();
  public long version;
  public Set languageEntities;
  
  public MeasurementCycleRoute_POJO_Id getId()
  {
    return this.id;
  }
  
  public void setId(MeasurementCycleRoute_POJO_Id newId)
  {
    this.id = newId;
  }
  
  public HibernatePOJOLookup getScheduleType()
  {
    return this.scheduleType;
  }
  
  public void setScheduleType(HibernatePOJOLookup value)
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
  
  public BusinessObject_POJO getBusinessObject()
  {
    return this.businessObject;
  }
  
  public void setBusinessObject(BusinessObject_POJO theValue)
  {
    this.businessObject = theValue;
  }
  
  public ServiceProviderD1_POJO_Id getServiceProviderId()
  {
    return this.serviceProviderId;
  }
  
  public void setServiceProviderId(ServiceProviderD1_POJO_Id newId)
  {
    this.serviceProviderId = newId;
  }
  
  public Set getMeasurementCycleRouteCharacteristics()
  {
    return this.measurementCycleRouteCharacteristics;
  }
  
  public void setMeasurementCycleRouteCharacteristics(Set newSet)
  {
    this.measurementCycleRouteCharacteristics = newSet;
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
  
  public String toString()
  {
    // Requires id to be set; a null id makes this throw NullPointerException.
    return "Entity: " + this.id.toString();
  }
}
