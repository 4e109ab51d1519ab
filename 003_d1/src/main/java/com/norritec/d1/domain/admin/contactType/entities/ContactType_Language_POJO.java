/*
 * Plain data holder for one language's description of a contact type, together with its composite
 * POJO language id and a version number; its fields are public and also reachable through
 * accessors.
 */
package com.norritec.d1.domain.admin.contactType.entities;

public class ContactType_Language_POJO {
  public ContactType_POJO_LanguageId id;

  public String description;

  public long version;

  public ContactType_POJO_LanguageId getId() {
    return this.id;
  }

  protected void setId(ContactType_POJO_LanguageId newId) {
    this.id = newId;
  }

  public String getDescription() {
    return this.description;
  }

  protected void setDescription(String value) {
    this.description = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
}
