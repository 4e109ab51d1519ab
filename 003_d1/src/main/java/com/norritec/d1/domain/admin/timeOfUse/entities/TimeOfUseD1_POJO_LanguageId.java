/*
 * Identifies one plain-object language row by its parent's id and a language, mirroring
 * TimeOfUseD1_LanguageId for the Hibernate mapping.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

  TimeOfUseD1_POJO_LanguageId() {
  }

  public TimeOfUseD1_POJO_LanguageId(TimeOfUseD1_POJO theParent,
      Language_POJO theLanguage) {
    /*==BEGIN:PARENT_ASSIGN==*/
    setParent(theParent);
    /*==END:PARENT_ASSIGN==*/
    setLanguage(theLanguage);
  }

  public TimeOfUseD1_POJO_LanguageId(TimeOfUseD1_POJO_Id theParentId,
      Language_POJO_Id theLanguageId) {
    /*==BEGIN:PARENT_ASSIGNID==*/
    setParentId(theParentId);
    /*==END:PARENT_ASSIGNID==*/
    setLanguageId(theLanguageId);
  }

  /*==BEGIN:GETPARENTID==*/
  private TimeOfUseD1_POJO_Id parentId;

  public TimeOfUseD1_POJO_Id getParentId() {
    return parentId;
  }

  /*==END:GETPARENTID==*/

  /*==BEGIN:GETPARENT==*/
  private transient TimeOfUseD1_POJO parent;

  public TimeOfUseD1_POJO getParent() {
    // Unlike TimeOfUseD1_LanguageId, nothing loads the parent here. Only the constructor that
    // takes a TimeOfUseD1_POJO sets this field, so ids built from plain ids or with no arguments
    // return null, and the transient field is dropped on serialization.
    return parent;
  }

  /*==END:GETPARENT==*/

  /*==BEGIN:SETPARENTID==*/
  private void setParentId(TimeOfUseD1_POJO_Id theParentId) {
    this.parentId = theParentId;
  }

  /*==END:SETPARENTID==*/

  /*==BEGIN:SETPARENT==*/
  private void setParent(TimeOfUseD1_POJO newParent) {
    this.parent = newParent;
    // Copies the parent's id as well, so getParentId stays consistent; newParent must not be null.
    this.parentId = newParent.getId();
  }

  /*==END:SETPARENT==*/
}
