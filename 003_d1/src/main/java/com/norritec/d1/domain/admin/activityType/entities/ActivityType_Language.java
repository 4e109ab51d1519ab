/*
 * Holds the language-specific description of an activity type. Its key, an
 * ActivityType_LanguageId, combines the parent activity type id with a language id. setDTO builds
 * that key from a DTO, marks the row dirty and copies the DTO's language description. getParent
 * and getAbstractParent both reach the owning activity type through that key.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class ActivityType_Language extends GenericPersistentEntity implements LanguageBusinessObject {
  // Private fields
  private String description;

  // Constructor
  ActivityType_Language() {
    // Package-private, so rows are created inside this package, and freshness tracking starts from
    // construction.
    storePersistentFreshnessInfo(this);
  }

  // Key accessors
  public ActivityType_LanguageId getId() {
    return (ActivityType_LanguageId) getPrivateId();
  }

  private void setId( ActivityType_LanguageId newId ) {
    setPrivateId(newId);
  }

  public ActivityType getParent() {
    // Works only once a key has been set, as setDTO does, because the parent is read from the key.
    return getId().getParent();
  }

  // Normal field accessors
  public String getDescription() {
    verifyFreshState();

    return description;
  }

  private void setDescription( String value ) {
    description = value;
  }

  public void setDTO( ActivityType_DTO dto ) {
    // Uses the session's active context language, so the row is keyed to whichever language is
    // current when this is called.
    setDTO(dto, getActiveContextLanguage() );
  }

  public void setDTO( ActivityType_DTO dto, Language language ) {
    // The language row is keyed by the parent id plus the language id.
    ActivityType_LanguageId newId = new ActivityType_LanguageId(dto.getId(), language.getId() );

    // The key is set before marking the row dirty, so the dirty row already carries its new parent
    // and language.
    setId(newId);
    verifyFreshState();
    privateMarkDirty();

    // Now set the values in our data..
    setDescription(dto.getLanguageDescription());
  }

  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }
}
