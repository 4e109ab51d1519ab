/*
 * Composite key for a market product type's language row, pairing the parent key with a language.
 * One constructor takes the entities and derives the parent key from the parent. The other takes
 * bare keys, and the parent entity is then loaded on the first call to getParent and cached.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Language identifier for MarketProductType
 */
@SuppressWarnings( { "serial", "cast", "rawtypes" })
public class MarketProductType_LanguageId extends LanguageObjectId<MarketProductType_Language> {

  private volatile MarketProductType_Id parentId;

  // Because this field is transient, only parentId is serialized; after deserialization getParent
  // loads the entity again from the key.
  private transient volatile MarketProductType parent;

  MarketProductType_LanguageId() {

  }

  public MarketProductType_LanguageId(MarketProductType theParent, Language theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public MarketProductType_LanguageId(MarketProductType_Id theParentId, Language_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public EntityId getAbstractParentId() {
    return parentId;
  }

  public MarketProductType_Id getParentId() {
    return parentId;
  }

  public MarketProductType getParent() {
    if (parent == null) {
      parent = (MarketProductType) parentId.getEntity();
    }
    return parent;
  }

  private void setParentId(MarketProductType_Id theParentId) {
    parentId = theParentId;
  }

  private void setParent(MarketProductType newParent) {
    parent = newParent;
    parentId = newParent.getId();
  }

}
