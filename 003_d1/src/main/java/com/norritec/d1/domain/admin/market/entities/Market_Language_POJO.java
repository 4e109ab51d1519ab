/*
 * Plain holder for one Market language row: its composite id, description and version, with public
 * fields plus accessors whose id and description setters are protected.
 */
package com.norritec.d1.domain.admin.market.entities;

public class Market_Language_POJO
{
  
  public Market_POJO_LanguageId id;

  public String description;

  public long version;

  public Market_POJO_LanguageId getId()
  {
    return this.id;
  }
  
  protected void setId(Market_POJO_LanguageId newId)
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
