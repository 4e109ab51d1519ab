/*
 * Holds the language-specific description and long description of a settlement unit, keyed by a
 * composite id of the parent settlement unit id and a language id. Values are set through setDTO,
 * which builds that id from the DTO's id and a language, marks the entity dirty and then copies
 * the two texts. Both text getters check freshness before reading.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class SettlementUnit_Language extends GenericPersistentEntity implements LanguageBusinessObject {

  /**
   * Records freshness information at construction, before any getter runs verifyFreshState on this
   * instance.
   */
  SettlementUnit_Language() {
    storePersistentFreshnessInfo(this);
  }

  public SettlementUnit_LanguageId getId() {
    return (SettlementUnit_LanguageId) getPrivateId();
  }

  private void setId(SettlementUnit_LanguageId newId) {
    setPrivateId(newId);
  }

  /**
   * Resolves the parent through the composite id, so the id must already be set, as setDTO does.
   */
  public SettlementUnit getParent() {
    return getId().getParent();
  }

  private String description;

  public String getDescription() {
    verifyFreshState();
    return description;
  }

  private void setDescription(String value) {
    description = value;
  }

  private String longDescription;

  public String getLongDescription() {
    verifyFreshState();
    return longDescription;
  }

  private void setLongDescription(String value) {
    longDescription = value;
  }

  /**
   * Uses the active context language, so the key and texts are stored for whichever language the
   * context holds at call time.
   */
  public void setDTO(SettlementUnit_DTO dto) {
    setDTO(dto, getActiveContextLanguage());
  }

  public void setDTO(SettlementUnit_DTO dto, Language language) {
    SettlementUnit_LanguageId newId = new SettlementUnit_LanguageId(dto.getId(), language.getId());
    setId(newId);
    verifyFreshState();
    // Marks the entity dirty before the field writes, because the private setters only assign and
    // record no change themselves.
    privateMarkDirty();
    setDescription(dto.getLanguageDescription());
    setLongDescription(dto.getLanguageLongDescription());
  }

  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }

}
