/*
 * Key of an activity type language row in the POJO model: the parent POJO id plus a language held
 * by the base class. Built either from the parent and language objects or from their ids alone.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class ActivityType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
  private ActivityType_POJO_Id parentId;
  /**
   * Only filled by the object-based constructor. Unlike ActivityType_LanguageId, getParent never
   * looks it up, so it returns null when the key was built from ids.
   */
  private transient ActivityType_POJO parent;

  // Constructors
  ActivityType_POJO_LanguageId() {
  }

  public ActivityType_POJO_LanguageId( ActivityType_POJO theParent, Language_POJO theLanguage ) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public ActivityType_POJO_LanguageId( ActivityType_POJO_Id theParentId, Language_POJO_Id theLanguageId ) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  // Accessors.
  public ActivityType_POJO_Id getParentId() {
    return parentId;
  }

  public ActivityType_POJO getParent() {
    return parent;
  }
  private void setParentId( ActivityType_POJO_Id theParentId) {
    parentId = theParentId;
  }

  private void setParent( ActivityType_POJO newParent ) {
    parent = newParent;
    // Takes the id from the parent, so both fields describe the same activity type.
    parentId = newParent.getId();
  }
}
