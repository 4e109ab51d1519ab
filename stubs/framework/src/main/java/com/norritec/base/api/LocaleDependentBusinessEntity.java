// Stand-in for the application framework's entity with descriptions per language: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.domain.common.language.Language;

/** An entity of type {@code T} whose descriptions are kept in a language row per language. */
public interface LocaleDependentBusinessEntity<T> extends BusinessEntity<T> {

  LanguageBusinessObject fetchLanguageEntity();

  Class getLanguageEntityIdClass();

  void addLanguageEntity(Language language, DataTransferObject<T> dto);
}
