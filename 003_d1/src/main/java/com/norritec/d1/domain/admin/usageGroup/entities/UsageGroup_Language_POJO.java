/*
 * Plain data holder for one usage group language entry: its composite id, the short and long
 * texts, and a version number. The fields are public. The setters for id and texts are protected,
 * while setVersion is public.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

public class UsageGroup_Language_POJO
{
  public UsageGroup_POJO_LanguageId id;
  public String description;
  public String longDescription;
  /**
   * Version number carried alongside the texts. Nothing in this class changes it except
   * setVersion.
   */
  public long version;
  
  public UsageGroup_POJO_LanguageId getId()
  {
    return id;
  }
  
  protected void setId(UsageGroup_POJO_LanguageId newId)
  {
    id = newId;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  protected void setDescription(String value)
  {
    description = value;
  }
  
  public String getLongDescription()
  {
    return longDescription;
  }
  
  protected void setLongDescription(String value)
  {
    longDescription = value;
  }
  
  public long getVersion()
  {
    return version;
  }
  
  public void setVersion(long newVersion)
  {
    version = newVersion;
  }
}
