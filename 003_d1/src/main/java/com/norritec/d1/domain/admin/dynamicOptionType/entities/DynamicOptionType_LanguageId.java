/*
 * Composite key for the language entity, made of a parent dynamic option type id plus a language
 * held by LanguageObjectId. It can be built from entities or from ids. When built from ids,
 * getParent loads the parent on its first call and caches it in a transient field, which Java
 * serialization leaves out.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class DynamicOptionType_LanguageId extends LanguageObjectId<DynamicOptionType_Language> {

  private volatile DynamicOptionType_Id parentId;

  private transient volatile DynamicOptionType parent;

  DynamicOptionType_LanguageId() {
  }

  public DynamicOptionType_LanguageId(DynamicOptionType theParent, Language theLanguage) {
    this.setParent(theParent);
    this.setLanguage(theLanguage);
  }

  public DynamicOptionType_LanguageId(DynamicOptionType_Id theParentId, Language_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  /**
   * Get the abstract parent id
   *
   */
  public EntityId getAbstractParentId() {
    return parentId;
  }

  public DynamicOptionType_Id getParentId() {
    return parentId;
  }

  public DynamicOptionType getParent() {
    if (parent == null) {
      // Requires parentId to be set; getEntity is called only while the cached parent is null, so
      // repeated calls reuse the first result.
      parent = (DynamicOptionType) parentId.getEntity();
    }
    return parent;
  }

  private void setParentId(DynamicOptionType_Id theParentId) {
    parentId = theParentId;
  }

  private void setParent(DynamicOptionType newParent) {
    this.parent = newParent;
    // Keeps parentId in step with the entity, so getParentId and getAbstractParentId work without
    // loading anything.
    parentId = newParent.getId();
  }
}
