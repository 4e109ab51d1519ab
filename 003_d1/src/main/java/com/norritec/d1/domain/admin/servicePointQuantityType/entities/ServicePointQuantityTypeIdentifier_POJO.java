/*
 * Plain data form of an identifier: its composite key, the keys of its unit of measure, time of
 * use and service quantity identifier, a version, and a set of language entities. Unlike the
 * entity classes, it does no lazy loading or freshness checks; each accessor reads or writes one
 * field as it is.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;

import java.util.Set;

public class ServicePointQuantityTypeIdentifier_POJO
{
  private ServicePointQuantityTypeIdentifier_POJO_Id id;
  private UnitOfMeasureD1_POJO_Id unitOfMeasureId;
  private TimeOfUseD1_POJO_Id timeOfUseId;
  private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;
  public long version;
  /**
   * Raw Set, so the compiler does not check the element type; callers must know what the set
   * holds.
   */
  public Set languageEntities;
  
  public ServicePointQuantityTypeIdentifier_POJO() {}
  
  public ServicePointQuantityTypeIdentifier_POJO_Id getId() {
    return this.id;
  }
  
  public void setId(ServicePointQuantityTypeIdentifier_POJO_Id id) {
    this.id = id;
  }
  
  public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
    return this.unitOfMeasureId;
  }
  
  public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id unitOfMeasureId) {
    this.unitOfMeasureId = unitOfMeasureId;
  }
  
  public TimeOfUseD1_POJO_Id getTimeOfUseId() {
    return this.timeOfUseId;
  }
  
  public void setTimeOfUseId(TimeOfUseD1_POJO_Id timeOfUseId) {
    this.timeOfUseId = timeOfUseId;
  }
  
  public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
    return this.serviceQuantityIdentifierId;
  }
  
  public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId) {
    this.serviceQuantityIdentifierId = serviceQuantityIdentifierId;
  }
  
  public long getVersion() {
    return this.version;
  }
  
  public void setVersion(long version) {
    this.version = version;
  }
  
  public Set getLanguageEntities()
  {
    return this.languageEntities;
  }
  
  public void setLanguageEntities(Set languageEntities) {
    this.languageEntities = languageEntities;
  }
  
  /**
   * Needs id to be set; with a null id this call throws NullPointerException.
   */
  @Override
  public String toString()
  {
    return "Entity: " + this.id.toString();
  }
}
