package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_Language extends
    /*==BEGIN: TECHNICAL==*/GenericPersistentEntity/*==END: TECHNICAL==*/ implements LanguageBusinessObject {
  private String description;

  /*==BEGIN:CREATOR==*/
  TimeOfUseD1_Language() {
    // Package-private, so new rows come from addLanguageEntity or from this package.
    super.storePersistentFreshnessInfo(this);
  }

  /*==END:CREATOR==*/

  /*==BEGIN:ID==*/
  public TimeOfUseD1_LanguageId getId() {
    return (TimeOfUseD1_LanguageId) getPrivateId();
  }

  @SuppressWarnings("unused")
  /*==END:ID==*/

  /*==BEGIN:ID==*/
  private void setId(TimeOfUseD1_LanguageId newId) {
    setPrivateId(newId);
  }

  /*==END:ID==*/

  /*==BEGIN:PARENT==*/
  public TimeOfUseD1 getParent() {
    // The parent is reached through the id, so it is available only after setId has run.
    return getId().getParent();
  }

  /*==END:PARENT==*/

  /*==BEGIN:FIELD==*/
  public String getDescription() {
    verifyFreshState();
    return description;
  }

  @SuppressWarnings("unused")
  /*==END:FIELD==*/

  /*==BEGIN:FIELD==*/
  private void setDescription(String value) {
    description = value;
  }

  /*==END:FIELD==*/

  public void setDTO(TimeOfUseD1_DTO dto) {
    // Uses the active context language. The two-argument form takes the language explicitly.
    setDTO(dto, getActiveContextLanguage());
  }

  /**
   * For framework use only.
   */
  public void setDTO(TimeOfUseD1_DTO dto, Language language) {
    // dto.getId() must already hold the parent id. completeSetAbstractDTO sets it before calling
    // here.
    TimeOfUseD1_LanguageId newId = new TimeOfUseD1_LanguageId(dto.getId(),
        language.getId());
    setId(newId);

    verifyFreshState();
    // Every call marks the row dirty, even when the description is unchanged.
    privateMarkDirty();

    /*==BEGIN:FIELD==*/
    setDescription(dto.getLanguageDescription());
    /*==END:FIELD==*/

  }

  /**
   * This method is part of the implementation of the LanguageBusinessObject interface.
   */
  @Override
  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }
}
