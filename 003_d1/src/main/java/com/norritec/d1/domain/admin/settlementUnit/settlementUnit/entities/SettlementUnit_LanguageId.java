/*
 * Composite key for the language entity of a settlement unit: a parent settlement unit id plus a
 * language. It can be built from live objects or from ids alone. The parent object is resolved
 * from parentId on the first getParent call and cached in a transient field, so only the id part
 * is serialized.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class SettlementUnit_LanguageId extends LanguageObjectId<SettlementUnit_Language> {

  SettlementUnit_LanguageId() {
  }

  public SettlementUnit_LanguageId(SettlementUnit theParent, Language theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public SettlementUnit_LanguageId(SettlementUnit_Id theParentId, Language_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  @Override
  public EntityId getAbstractParentId() {
    return parentId;
  }

  private volatile SettlementUnit_Id parentId;

  public SettlementUnit_Id getParentId() {
    return parentId;
  }

  private transient volatile SettlementUnit parent;

  public SettlementUnit getParent() {
    if (parent == null) {
      parent = (SettlementUnit) parentId.getEntity();
    }
    return parent;
  }

  private void setParentId(SettlementUnit_Id theParentId) {
    parentId = theParentId;
  }

  /**
   * Takes parentId from the parent object, so getParentId, getAbstractParentId and getParent refer
   * to the same unit.
   */
  private void setParent(SettlementUnit newParent) {
    parent = newParent;
    parentId = newParent.getId();
  }

}
