/*
 * Identifies one language row of a time of use by the parent's id plus a language, and can return
 * the parent entity itself. The parent object is either passed to a constructor or loaded on first
 * request from the stored parent id.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_LanguageId extends LanguageObjectId<TimeOfUseD1_Language> {

  TimeOfUseD1_LanguageId() {
  }

  public TimeOfUseD1_LanguageId(TimeOfUseD1 theParent,
      Language theLanguage) {
    /*==BEGIN:PARENT_ASSIGN==*/
    setParent(theParent);
    /*==END:PARENT_ASSIGN==*/
    setLanguage(theLanguage);
  }

  public TimeOfUseD1_LanguageId(TimeOfUseD1_Id theParentId,
      Language_Id theLanguageId) {
    /*==BEGIN:PARENT_ASSIGNID==*/
    setParentId(theParentId);
    /*==END:PARENT_ASSIGNID==*/
    setLanguageId(theLanguageId);
  }

  @Override
  public EntityId getAbstractParentId() {
    return getParentId();
  }

  /*==BEGIN:GETPARENTID==*/
  private volatile TimeOfUseD1_Id parentId;

  public TimeOfUseD1_Id getParentId() {
    return parentId;
  }

  /*==END:GETPARENTID==*/

  /*==BEGIN:GETPARENT==*/
  private transient volatile TimeOfUseD1 parent;

  public TimeOfUseD1 getParent() {
    if (parent == null) {
      // Loaded from the stored id on first use and then cached. Because the field is transient, it
      // is reloaded the same way after deserialization. This requires parentId to be set.
      parent = parentId.getEntity();
    }
    return parent;
  }

  /*==END:GETPARENT==*/

  /*==BEGIN:SETPARENTID==*/
  private void setParentId(TimeOfUseD1_Id theParentId) {
    this.parentId = theParentId;
  }

  /*==END:SETPARENTID==*/

  /*==BEGIN:SETPARENT==*/
  private void setParent(TimeOfUseD1 newParent) {
    this.parent = newParent;
    // Keeps parentId in step with the parent object; newParent must not be null.
    this.parentId = newParent.getId();
  }

  /*==END:SETPARENT==*/
}
