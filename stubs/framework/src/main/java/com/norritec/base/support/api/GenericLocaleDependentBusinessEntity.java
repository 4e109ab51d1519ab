// Stand-in for the application framework's base of entities with descriptions per language: only what this project calls.
package com.norritec.base.support.api;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.domain.common.language.Language;
import java.util.HashSet;
import java.util.Set;

/** Base of the generated entities of type {@code T} that keep a language row per language. */
public abstract class GenericLocaleDependentBusinessEntity<T> extends AbstractBusinessEntity<T> {

  private Set<LanguageBusinessObject> languageEntities = new HashSet<>();

  /** The id class of the language rows; the generated persistence class gives it. */
  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".getLanguageEntityIdClass");
  }

  /** Adds the language row for {@code language}; the generated class gives it. */
  public void addLanguageEntity(Language language, DataTransferObject<T> dto) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".addLanguageEntity");
  }

  protected Set<LanguageBusinessObject> getLanguageEntities() {
    return languageEntities;
  }

  /** The language row of the session's language; the generated class gives its own type. */
  public LanguageBusinessObject fetchLanguageEntity() {
    return fetchAbstractLanguageEntity();
  }

  /** The language row of the session's language, from the store; null when there is none. */
  protected LanguageBusinessObject fetchAbstractLanguageEntity() {
    return (LanguageBusinessObject) com.norritec.base.support.runtime.Persister.languageEntity(this, getLanguageEntityIdClass());
  }
}
