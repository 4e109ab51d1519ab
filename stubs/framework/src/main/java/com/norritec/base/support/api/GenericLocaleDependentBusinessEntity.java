// Stand-in for the application framework's base of entities with descriptions per language: only what this project calls.
package com.norritec.base.support.api;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Base of the generated entities of type {@code T} that keep a language row per language. */
public abstract class GenericLocaleDependentBusinessEntity<T> extends AbstractBusinessEntity<T> {

  private Set<LanguageBusinessObject> languageEntities = new HashSet<>();

  /** The language rows read or made, by language. */
  private final Map<Language_Id, LanguageBusinessObject> languageRows = new HashMap<>();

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

  /** The language row of the session's language: held once read, else read from the store (empty when it holds none). */
  protected LanguageBusinessObject fetchAbstractLanguageEntity() {
    Language language = getActiveContextLanguage();
    LanguageBusinessObject row = languageRows.get(language.getId());
    if (row == null) {
      row = com.norritec.base.support.runtime.Persister.languageEntity(this, language);
      languageRows.put(language.getId(), row);
      languageEntities.add(row);
    }
    return row;
  }
}
