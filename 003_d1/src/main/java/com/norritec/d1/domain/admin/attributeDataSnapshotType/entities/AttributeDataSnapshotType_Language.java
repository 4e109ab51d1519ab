package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Provides page locale specific attribute support.
 */
public class AttributeDataSnapshotType_Language extends GenericPersistentEntity implements LanguageBusinessObject {

  /**
   * Helpful localized description field
   */
  private String description;

  /**
   * Helpful localized long description field
   */
  private String longDescription;

  /** Trivial constructor */
    AttributeDataSnapshotType_Language() {
      // Store persistent freshness information in this entity.
      storePersistentFreshnessInfo(this);
    }

  /**
   * Get the key for this entity.
   */
  public AttributeDataSnapshotType_LanguageId getId() {
    // The key is assigned only in setDTO, which calls setId. getParent relies on this value, so it
    // needs setDTO to have run first.
    return (AttributeDataSnapshotType_LanguageId) getPrivateId();
  }

  /**
   * Set the key for this entity.
   *
   * @param newId the ID for this entity
   */
  private void setId(AttributeDataSnapshotType_LanguageId newId) {
    setPrivateId(newId);
  }

  /**
   * Provide access to the parent business entity.
   */
  public AttributeDataSnapshotType getParent() {
    return getId().getParent();
  }

  /**
   * Get the localized description.
   */
  public String getDescription() {
    verifyFreshState();
    return this.description;
  }

  /**
   * Sets the localized description.
   *
   * @param description the description to set
   */
  private void setDescription(String description) {
    this.description = description;
  }

  /**
   * Get the localized long description.
   */
  public String getLongDescription() {
    verifyFreshState();
    return this.longDescription;
  }

  /**
   * Sets the localized long description.
   *
   * @param longDescription the long description to set
   */
  private void setLongDescription(String longDescription) {
    this.longDescription = longDescription;
  }

  /**
   * Populate this entity from a DTO, using the active language.
   *
   * @param dto the DTO from which to populate this entity
   */
  public void setDTO(AttributeDataSnapshotType_DTO dto) {
    // This uses the active context language. Call the two-argument overload to populate a row for
    // a different language.
    setDTO(dto, getActiveContextLanguage());
  }

  /**
   * Populate this entity from a DTO, using a specific language.
   *
   * @param dto     the DTO from which to populate this business entity
   * @param language the language to populate the business entity with
   */
  public void setDTO(AttributeDataSnapshotType_DTO dto, Language language) {
    // Passing a null dto or language throws NullPointerException before any field changes. The key
    // is set before the freshness check, so it is replaced even if that check then throws.
    AttributeDataSnapshotType_LanguageId lId = new AttributeDataSnapshotType_LanguageId(dto.getId(), language.getId());
    setId(lId);

    verifyFreshState();
    // Mark this entity dirty.
    privateMarkDirty();

    // Set the description fields
    setDescription(dto.getLanguageDescription());
    // Both descriptions are copied as the DTO holds them. Null values are stored unchanged.
    setLongDescription(dto.getLanguageLongDescription());
  }

    /**
     * {@inheritDoc}
     */
    @Override
    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}
