package com.norritec.d1.domain.admin.timeOfUse.entities;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_Language_POJO {
  /**
   * Fields are public and also reachable through accessors. The id and description setters are
   * protected, while the version setter is public.
   */
  public TimeOfUseD1_POJO_LanguageId id;

  public String description;

  public long version;

  /*==BEGIN:ID==*/
  public TimeOfUseD1_POJO_LanguageId getId() {
    return id;
  }

  /*==END:ID==*/

  /*==BEGIN:ID==*/
  protected void setId(TimeOfUseD1_POJO_LanguageId newId) {
    this.id = newId;
  }

  /*==END:ID==*/

  /*==BEGIN:DESCRIPTION==*/
  public String getDescription() {
    return description;
  }

  /*==END:DESCRIPTION==*/

  /*==BEGIN:DESCRIPTION==*/
  protected void setDescription(String value) {
    description = value;
  }

  /*==END:DESCRIPTION==*/

  /*==BEGIN:VERSION==*/
  public long getVersion() {
    return version;
  }

  /*==END:VERSION==*/

  /*==BEGIN:VERSION==*/
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /*==END:VERSION==*/
}
