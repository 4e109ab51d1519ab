/*
 * Composite key for the language POJO of a settlement unit: a parent id plus a language handed to
 * the base type's setters. Built from objects, it keeps the parent object and takes the parent id
 * from it. Built from ids, getParent returns null, because nothing in this class looks the parent
 * up.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class SettlementUnit_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

  SettlementUnit_POJO_LanguageId() {
  }

  public SettlementUnit_POJO_LanguageId(SettlementUnit_POJO theParent, Language_POJO theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public SettlementUnit_POJO_LanguageId(SettlementUnit_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  private SettlementUnit_POJO_Id parentId;

  public SettlementUnit_POJO_Id getParentId() {
    return parentId;
  }

  private transient SettlementUnit_POJO parent;

  public SettlementUnit_POJO getParent() {
    return parent;
  }

  private void setParentId(SettlementUnit_POJO_Id theParentId) {
    parentId = theParentId;
  }

  private void setParent(SettlementUnit_POJO newParent) {
    parent = newParent;
    parentId = newParent.getId();
  }

}
