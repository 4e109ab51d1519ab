/*
 * Holds one language-specific description row for a time-of-use group, keyed by a
 * parent-plus-language id and carrying a version counter; id and description setters are
 * protected, limiting changes to this package and subclasses.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

public class TimeOfUseGroupD1_Language_POJO {
  public TimeOfUseGroupD1_POJO_LanguageId id;
  public String description;
  public long version;
  
  public TimeOfUseGroupD1_POJO_LanguageId getId() {
    return id;
  }
  
  protected void setId(TimeOfUseGroupD1_POJO_LanguageId id) {
    this.id = id;
  }
  
  public String getDescription() {
    return description;
  }
  
  protected void setDescription(String description) {
    this.description = description;
  }
  
  public long getVersion() {
    return version;
  }
  
  public void setVersion(long version) {
    this.version = version;
  }
}
