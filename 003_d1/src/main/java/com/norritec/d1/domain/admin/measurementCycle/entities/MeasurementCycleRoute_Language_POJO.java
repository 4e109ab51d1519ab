/*
 * Plain persistence-side holder for a route's language row: its key, description and version,
 * exposed both as public fields and through accessors.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleRoute_Language_POJO
{
  public MeasurementCycleRoute_POJO_LanguageId id;
  public String description;
  public long version;
  
  public MeasurementCycleRoute_POJO_LanguageId getId()
  {
    return this.id;
  }
  
  protected void setId(MeasurementCycleRoute_POJO_LanguageId newId)
  {
    this.id = newId;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  protected void setDescription(String value)
  {
    this.description = value;
  }
  
  public long getVersion()
  {
    return this.version;
  }
  
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }
}
