// Stand-in for the application framework's id of an entity's language row: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.api.BusinessEntity;

import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;
import java.util.LinkedHashMap;
import java.util.Map;

/** The id of the row holding an entity's texts in one language: the parent's id plus the language. */
public abstract class LanguageObjectId<T extends BusinessEntity> extends EntityId<T> {

  private static final long serialVersionUID = 1L;

  private Language_Id languageId;

  private transient Language language;

  /** The id of the entity whose texts the row holds. */
  public abstract EntityId getAbstractParentId();

  protected void setLanguage(Language language) {
    this.language = language;
    this.languageId = language == null ? null : language.getId();
  }

  protected void setLanguageId(Language_Id languageId) {
    this.languageId = languageId;
  }

  public Language_Id getLanguageId() {
    return languageId;
  }

  public Language getLanguage() {
    if (language == null && languageId != null) {
      language = languageId.getEntity();
    }
    return language;
  }

  @Override
  public String getEntityName() {
    EntityId<?> parent = getAbstractParentId();
    return (parent == null ? "" : parent.getEntityName()) + "Language";
  }

  @Override
  public Class<T> getEntityInterface() {
    throw new UnsupportedOperationException("LanguageObjectId.getEntityInterface");
  }

  /** The parent's key columns followed by the language's. */
  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    EntityId<?> parent = getAbstractParentId();
    if (parent != null) {
      map.putAll(parent.toMap());
    }
    if (languageId != null) {
      map.putAll(languageId.toMap());
    }
    return map;
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((LanguageObjectId<?>) o).toMap().equals(toMap());
  }

  @Override
  public int hashCode() {
    return toMap().hashCode();
  }
}
