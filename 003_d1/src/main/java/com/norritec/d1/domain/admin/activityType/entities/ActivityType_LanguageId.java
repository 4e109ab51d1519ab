/*
 * Key of an activity type's language row: the parent activity type id, plus the language kept by
 * the LanguageObjectId base. One constructor takes the parent entity and derives its id. The other
 * takes only ids and leaves the parent to be looked up on the first getParent call.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class ActivityType_LanguageId extends LanguageObjectId<ActivityType_Language> {

  // Private fields
  private volatile ActivityType_Id parentId;
  /**
   * Transient, so it is not serialized; after deserialization getParent reloads it from parentId.
   */
  private transient volatile ActivityType parent;

  // Constructors
  ActivityType_LanguageId() {
    // put here as default
  }

  public ActivityType_LanguageId( ActivityType theParent, Language theLanguage ) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public ActivityType_LanguageId( ActivityType_Id theParentId, Language_Id theLanguageId ) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  // Accessors.
  public EntityId getAbstractParentId() {
    return parentId;
  }

  public ActivityType_Id getParentId() {
    return parentId;
  }

  public ActivityType getParent() {
    if (parent == null) {
      // Looked up from the id on first use and then cached in the volatile field.
      parent = (ActivityType) parentId.getEntity();
    }
    return parent;
  }
  private void setParentId(ActivityType_Id theParentId) {
    parentId = theParentId;
  }

  private void setParent(ActivityType newParent) {
    parent = newParent;
    // Derives the id from the entity, keeping parentId and parent in step.
    parentId = newParent.getId();
  }
}
