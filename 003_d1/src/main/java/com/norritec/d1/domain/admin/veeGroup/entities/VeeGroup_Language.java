package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Language Entity for VEE_GROUP
 */
public class VeeGroup_Language extends GenericPersistentEntity implements
    LanguageBusinessObject {


  private String description;
  private String longDescription;

  /**
   * Default constructor.
   */
  /* package scope */VeeGroup_Language() {
    super();
    // Registers the instance for the freshness checks that the getters and setDTO perform through
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }


  /**
   * Returns the id object for this instance.
   *
   * @return the id object
   */
  public VeeGroup_LanguageId getId() {
    return (VeeGroup_LanguageId) getPrivateId();
  }


  /**
   * Sets the id object to the value of <code>newId</code>.
   *
   * @param newId
   *            the new id object value
   */
  private void setId(VeeGroup_LanguageId newId) {
    this.setPrivateId(newId);
  }

  /**
   * Convenience accessor for the parent entity.
   */
  public VeeGroup getParent() {
    // Delegates to the id. When the id was built from ids alone, the parent is loaded from its id
    // on first use.
    return this.getId().getParent();
  }

  /**
   * Returns the description column value for this object.
   *
   * @return description column value
   */
  public String getDescription() {
    verifyFreshState();
    return this.description;
  }


  /**
   * Sets the description field to the specified value.
   *
   * @param value
   *            the description column value
   */
  private void setDescription(String value) {
    this.description = value;
  }

  /**
   * Returns the longDescription column value for this object.
   *
   * @return longDescription column value
   */
  public String getLongDescription() {
    verifyFreshState();
    return this.longDescription;
  }


  /**
   * Sets the longDescription field to the specified value.
   *
   * @param value
   *            the longDescription column value
   */
  private void setLongDescription(String value) {
    this.longDescription = value;
  }

  /**
   * Sets the fields from the specified DTO, using application context language
   * as the language.
   *
   * @param dto
   *            the dto to set
   */

  public void setDTO(VeeGroup_DTO dto) {
    // Uses the active context language, so only that language's description row is filled from the
    // DTO.
    setDTO(dto, this.getActiveContextLanguage());
  }

  /**
   * Sets the fields from the specified DTO, using the specified language.
   *
   * @param dto
   *            the dto to set
   * @param language
   *            the language to use
   */

  public void setDTO(VeeGroup_DTO dto, Language language) {

    {
      // The id is rebuilt from the DTO id and the given language on every call. Calling setDTO
      // therefore re-points this row to that parent and language.
      VeeGroup_LanguageId id = new VeeGroup_LanguageId(dto.getId(),
          language.getId());
      this.setId(id);
    }
    // The id is set first, then the freshness check and dirty mark, and the descriptions are
    // copied last.
    verifyFreshState();
    // Marked dirty before the values change, so the new descriptions are picked up as a change.
    privateMarkDirty();
    setDescription(dto.getLanguageDescription());
    setLongDescription(dto.getLanguageLongDescription());
  }

  /**
   * Returns the abstract parent, for use by generic language processing.
   *
   * @return the parent
   */
  public LocaleDependentBusinessEntity getAbstractParent() {
    // Returns the typed parent through the generic interface used by shared language handling.
    return getParent();
  }
}
