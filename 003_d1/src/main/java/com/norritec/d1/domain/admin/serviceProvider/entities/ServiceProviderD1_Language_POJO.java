/*
 * Plain holder for a service provider language row with key, description and version in public
 * fields. Setters for key and description are protected, while setVersion is public.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

public class ServiceProviderD1_Language_POJO
{
  public ServiceProviderD1_POJO_LanguageId id;
  public String description;
  public long version;
  
  public ServiceProviderD1_POJO_LanguageId getId()
  {
    return id;
  }

  protected void setId(final ServiceProviderD1_POJO_LanguageId newId)
  {
    id = newId;
  }
  
  //------- Get and Set Operations for the individual data columns -----------------
    
  public String getDescription()
  {
    return description;
  }

  protected void setDescription(final String newValue)
  {
    description = newValue;
  }

  public long getVersion()
  {
    return version;
  }

  public void setVersion(final long aVersion)
  {
      this.version = aVersion;
  }
  
}
