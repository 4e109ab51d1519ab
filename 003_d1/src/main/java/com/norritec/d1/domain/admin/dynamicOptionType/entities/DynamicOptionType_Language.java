/*
 * Holds the localized description of one dynamic option type in one language, keyed by a
 * DynamicOptionType_LanguageId that pairs the parent's id with a language id. setDTO fills it in a
 * fixed order: set the id, run the freshness check, mark the entity dirty, then copy the DTO's
 * language description.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Class for the DynamicOptionType entity's language entity
 */
public class DynamicOptionType_Language extends GenericPersistentEntity implements
    LanguageBusinessObject {

  private String description;

  DynamicOptionType_Language() {
    // Registers the new object through storePersistentFreshnessInfo before any field is set.
    storePersistentFreshnessInfo(this);
  }

  public DynamicOptionType_LanguageId getId() {
    return (DynamicOptionType_LanguageId) getPrivateId();
  }

  private void setId(DynamicOptionType_LanguageId newId) {
    this.setPrivateId(newId);
  }

  public DynamicOptionType getParent() {
    return getId().getParent();
  }

  public String getDescription() {
    // Each read runs the freshness check first.
    verifyFreshState();
    return description;
  }

  private void setDescription(String value) {
    description = value;
  }

  public void setDTO(DynamicOptionType_DTO dto) {
    // Uses the active context language when the caller supplies none.
    this.setDTO(dto, this.getActiveContextLanguage());
  }

  public void setDTO(
      DynamicOptionType_DTO dto,
      Language language) {
    DynamicOptionType_LanguageId newId = new DynamicOptionType_LanguageId(dto.getId(), language.getId());
    this.setId(newId);
    this.verifyFreshState();
    this.privateMarkDirty();
    this.setDescription(dto.getLanguageDescription());
  }

  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }

}
