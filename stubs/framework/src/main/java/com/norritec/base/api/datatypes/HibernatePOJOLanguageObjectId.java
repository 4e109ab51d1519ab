// Stand-in for the application framework's stored-form id of an entity's language row: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;
import java.io.Serializable;

/** The stored form of a language row's id; the subclass holds the parent part. */
public abstract class HibernatePOJOLanguageObjectId implements Serializable {

  private static final long serialVersionUID = 1L;

  private Language_POJO_Id languageId;

  private transient Language_POJO language;

  protected void setLanguage(Language_POJO language) {
    this.language = language;
    this.languageId = language == null ? null : language.getId();
  }

  protected void setLanguageId(Language_POJO_Id languageId) {
    this.languageId = languageId;
  }

  public Language_POJO_Id getLanguageId() {
    return languageId;
  }

  public Language_POJO getLanguage() {
    return language;
  }
}
