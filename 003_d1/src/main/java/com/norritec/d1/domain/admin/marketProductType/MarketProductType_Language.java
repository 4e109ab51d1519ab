/*
 * Persistent child entity that holds the description and long description of a market product type
 * for one language. Its key combines the parent's id with a language id. setDTO builds that key,
 * checks the freshness state, marks the entity dirty and copies both texts from the DTO, and the
 * getters check freshness before they read.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

@SuppressWarnings( { "unused", "cast", "rawtypes" })
public class MarketProductType_Language extends GenericPersistentEntity implements LanguageBusinessObject {

  private String description;

  private String longDescription;

  // Freshness info is stored at construction, before any setDTO or getter runs its
  // verifyFreshState check.
  MarketProductType_Language() {
    storePersistentFreshnessInfo(this);
  }

  public MarketProductType_LanguageId getId() {
    return (MarketProductType_LanguageId) getPrivateId();
  }

  private void setId(MarketProductType_LanguageId newId) {
    setPrivateId(newId);
  }

  public MarketProductType getParent() {
    return getId().getParent();
  }

  public String getDescription() {
    verifyFreshState();
    return description;
  }

  private void setDescription(String value) {
    this.description = value;
  }

  public String getLongDescription() {
    verifyFreshState();
    return longDescription;
  }

  private void setLongDescription(String value) {
    this.longDescription = value;
  }

  // Falls back to the active context language; addLanguageEntity in the parent passes a language
  // explicitly instead.
  public void setDTO(MarketProductType_DTO dto) {
    setDTO(dto, getActiveContextLanguage());
  }

  public void setDTO(MarketProductType_DTO dto, Language language) {
    MarketProductType_LanguageId newId = new MarketProductType_LanguageId(dto.getId(), language.getId());
    setId(newId);

    verifyFreshState();
    privateMarkDirty();

    setDescription(dto.getLanguageDescription());

    setLongDescription(dto.getLanguageLongDescription());
  }

  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }

}
