package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Per-language row for one market product. Its key is the parent product id plus a language id.
 */
public class MarketProduct_Language extends GenericPersistentEntity implements LanguageBusinessObject {

  private String description;

  private String longDescription;

  /**
   * Default constructor
   */
  MarketProduct_Language() {
    super();
    // Freshness is recorded at construction, before the getters and setDTO call verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Returns the id.
   * @return MarketProduct_LanguageId
   */
  public MarketProduct_LanguageId getId() {
    return (MarketProduct_LanguageId) getPrivateId();
  }

  /**
   * Sets the id.
   * @param newId The id to set.
   */
  private void setId(MarketProduct_LanguageId newId) {
    setPrivateId(newId);
  }

  /**
   * This method fetches the parent of an entity.
   * @return the parent of an entity is of type MarketProduct
   */
  public MarketProduct getParent() {
    // The parent is resolved through the id, which loads and caches it on first use.
    return ((MarketProduct_LanguageId) getId()).getParent();
  }
  /**
   * Returns the description.
   * @return String
   */
  public String getDescription() {
    // Every read checks freshness before returning the cached text.
    verifyFreshState();
    return description;
  }

  /**
   * Sets the description.
   * @param value The description to set.
   */
  private void setDescription(String value) {
    this.description = value;
  }

  /**
   * Returns the longDescription.
   * @return String
   */
  public String getLongDescription() {
    verifyFreshState();
    return longDescription;
  }

  /**
   * Sets the longDescription.
   * @param value The longDescription to set.
   */
  private void setLongDescription(String value) {
    this.longDescription = value;
  }

  /**
   * Sets the language-specific data for the active context language.
   * @param dto The DTO containing language specific data
   */
  @SuppressWarnings("cast")
  public void setDTO(MarketProduct_DTO dto) {
    // This uses the active context language. For an explicit language, use the two-argument
    // overload.
    setDTO(dto, getActiveContextLanguage());
  }

  /**
   * Sets the language-specific data for the given language.
   * @param dto The DTO containing language specific data
   * @param language The language to set
   */
  public void setDTO(MarketProduct_DTO dto, Language language) {
    // A null language throws NullPointerException here. The parent part of the key is taken from
    // the DTO id as it stands.
    MarketProduct_LanguageId newId = new MarketProduct_LanguageId(
      (MarketProduct_Id) dto.getId(),
      language.getId());
    
    // The key is set first. Freshness is then checked and the row marked dirty before either text
    // field changes.
    setId(newId);
    verifyFreshState();
    privateMarkDirty();
    // The text is copied without a length check. The 100 and 4000 limits are applied in the DTO
    // setters.
    setDescription(dto.getLanguageDescription());
    setLongDescription(dto.getLanguageLongDescription());
  } 


  /**
   * This method fetches the parent entity of an entity.
   * @return the parent entity of an entity is of base parent entity type
   */
  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }
}
