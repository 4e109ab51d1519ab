/*
 * Plain holder for an activity type's language row, with a composite key, a description and a
 * version number. The id and description setters are protected, but all three fields are public
 * and can also be written directly.
 */
package com.norritec.d1.domain.admin.activityType.entities;

public class ActivityType_Language_POJO {
  public ActivityType_POJO_LanguageId id;
  public String description;
  public long version;

  public ActivityType_Language_POJO() {
    // intentionally empty
  }

  // Key accessors
  public ActivityType_POJO_LanguageId getId() {
    return id;
  }

  protected void setId( ActivityType_POJO_LanguageId newId ) {
    id = newId;
  }

  // Normal field accessors
  public String getDescription() {
    return description;
  }

  protected void setDescription( String value ) {
    description = value;
  }

  public long getVersion() {
    return version;
  }
  public void setVersion( long newVersion ) {
    version = newVersion;
  }
}
