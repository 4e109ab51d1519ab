/*
 * Composite key for the plain language row, pairing a parent holder id with a language held by
 * HibernatePOJOLanguageObjectId. Unlike DynamicOptionType_LanguageId, getParent never loads
 * anything. The parent is set only by the constructor that takes a holder, so an instance built
 * from ids returns null from getParent.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class DynamicOptionType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

  private DynamicOptionType_POJO_Id parentId;

  private transient DynamicOptionType_POJO parent;

  DynamicOptionType_POJO_LanguageId() {
  }

  @SuppressWarnings("all")
  public DynamicOptionType_POJO_LanguageId(DynamicOptionType_POJO theParent,
      Language_POJO theLanguage) {
    this.setParent(theParent);
    this.setLanguage(theLanguage);
  }

  @SuppressWarnings("all")
  public DynamicOptionType_POJO_LanguageId(DynamicOptionType_POJO_Id theParentId,
      Language_POJO_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  /*
   * Foreign key POJO Id
   */
  public DynamicOptionType_POJO_Id getParentId() {
    return parentId;
  }

  public DynamicOptionType_POJO getParent() {
    return parent;
  }

  @SuppressWarnings("unused")
  private void setParentId(DynamicOptionType_POJO_Id theParentId) {
    parentId = theParentId;
  }

  @SuppressWarnings("unused")
  private void setParent(DynamicOptionType_POJO newParent) {
    this.parent = newParent;
    // Copies the holder's id so getParentId matches it; newParent must not be null.
    parentId = newParent.getId();
  }

}
