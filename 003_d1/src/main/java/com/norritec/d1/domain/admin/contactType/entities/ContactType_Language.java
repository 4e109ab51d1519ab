/*
 * Holds one language's description of a contact type, keyed by a composite id made of the parent
 * contact type's id and a language. ContactType_Per reaches it through fetchLanguageEntity and
 * fills it through setDTO. setDTO builds the id from the DTO's id and a language, marks the entity
 * dirty and copies the language description. Reads check freshness first.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class ContactType_Language extends GenericPersistentEntity implements LanguageBusinessObject {
  private String description;

  ContactType_Language() {
    storePersistentFreshnessInfo(this);
  }

  public ContactType_LanguageId getId() {
    return (ContactType_LanguageId) getPrivateId();
  }

  private void setId(ContactType_LanguageId newId) {
    setPrivateId(newId);
  }

  public ContactType getParent() {
    return getId().getParent();
  }

  public String getDescription() {
    verifyFreshState();

    return this.description;
  }

  private void setDescription(String value) {
    this.description = value;
  }

  public void setDTO(ContactType_DTO dto) {
    // Falls back to the active context language when no language is given.
    setDTO(dto, getActiveContextLanguage());
  }

  public void setDTO(ContactType_DTO dto, Language language) {
    // The id is rebuilt from the DTO on every call, so the DTO's id must already be set;
    // ContactType_Per.completeSetAbstractDTO sets it before calling here.
    ContactType_LanguageId newId = new ContactType_LanguageId(dto.getId(), language.getId());
    setId(newId);
    verifyFreshState();
    privateMarkDirty();

    setDescription(dto.getLanguageDescription());
  }

  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }
}
