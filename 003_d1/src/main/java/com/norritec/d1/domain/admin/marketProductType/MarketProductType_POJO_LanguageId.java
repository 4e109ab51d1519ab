/*
 * Composite key for a language row in the POJO holders, pairing a parent POJO key with a language.
 * Unlike MarketProductType_LanguageId, getParent only returns the stored parent and never loads
 * it. The parent is therefore null when the key was built from bare ids, or after deserialization,
 * since the field is transient.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

@SuppressWarnings( { "unused", "cast", "rawtypes", "all" })
public class MarketProductType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

  private MarketProductType_POJO_Id parentId;

  private transient MarketProductType_POJO parent;

  MarketProductType_POJO_LanguageId() {

  }

  public MarketProductType_POJO_LanguageId(MarketProductType_POJO theParent, Language_POJO theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public MarketProductType_POJO_LanguageId(MarketProductType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public MarketProductType_POJO_Id getParentId() {
    return parentId;
  }

  public MarketProductType_POJO getParent() {
    return parent;
  }

  private void setParentId(MarketProductType_POJO_Id theParentId) {
    this.parentId = theParentId;
  }

  // Copies the parent's id at this moment; a later change to the parent's id does not show up
  // here.
  private void setParent(MarketProductType_POJO newParent) {
    parent = newParent;
    parentId = newParent.getId();
  }

}
