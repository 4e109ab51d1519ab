/*
 * Per-language row of a Division, holding the description and long description for one language
 * under a Division_LanguageId that pairs the division id with a language id. setDTO is the only
 * path that sets them: it builds the key, marks the row dirty and copies both texts from a
 * Division_DTO. Both getters check freshness first, and the parent Division is reached through the
 * id.
 */
package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Class: Division_Language
 */
public class Division_Language extends GenericPersistentEntity implements LanguageBusinessObject {
  
  /**
   * Package-private, so only code in this package, such as Division_Gen.addLanguageEntity, can
   * create rows.
   */
  Division_Language() {
    storePersistentFreshnessInfo(this);
  }
  
  /**
   * {@inheritDoc}
   */
  public Division_LanguageId getId() {
    return ((Division_LanguageId) getPrivateId());
  }
  
  private void setId(Division_LanguageId newId) {
    setPrivateId(newId);
  }
  
  /**
   * {@inheritDoc}
   */
  public Division getParent() {
    return getId().getParent();
  }
  
  private String description;
  
  /**
   * Returns the language attribute 'description'.
   */
  public String getDescription() {
    verifyFreshState();
    return description;
  }
  
  private void setDescription(String value) {
    description = value;
  }
  
  private String longDescription;
  
  /**
   * Returns the language attribute 'longDescription'.
   */
  public String getLongDescription() {
    verifyFreshState();
    return longDescription;
  }
  
  private void setLongDescription(String value) {
    longDescription = value;
  }
  
  /**
   * {@inheritDoc}
   */
  public void setDTO(Division_DTO dto) {
    // Without an explicit language, the row is keyed to the session's active context language.
    setDTO(dto, getActiveContextLanguage());
  }
  
  /**
   * Sets the data transfer object for this entity directly.
   */
  public void setDTO(Division_DTO dto, Language language) {
    Division_LanguageId newId = new Division_LanguageId(dto.getId(), language.getId());
    setId(newId);
    verifyFreshState();
    // Marking the row dirty after the freshness check flags the text changes below as modified.
    privateMarkDirty();
    setDescription(dto.getLanguageDescription());
    setLongDescription(dto.getLanguageLongDescription());
  }
  
  /**
   * {@inheritDoc}
   */
  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }
}
