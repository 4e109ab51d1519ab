/*
 * Forms the base of the time-of-use entity: TimeOfUseD1_Impl extends it, and TimeOfUseD1_Per
 * extends that class to override the accessors, DTO methods, language lookups and delete, which
 * here only throw UnsupportedOperationException. The one working method, addLanguageEntity, builds
 * a per-language row from a DTO and adds it to the inherited set of language entities. Calling a
 * throwing method on an instance whose class does not override it fails at run time.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public abstract class TimeOfUseD1_Gen extends
    /*==BEGIN: TECHNICAL==*/GenericLocaleDependentBusinessEntity/*==END: TECHNICAL==*/<TimeOfUseD1> {
  protected TimeOfUseD1 thisEntity() {
    // This class does not itself implement TimeOfUseD1, so the cast succeeds only for subclasses
    // that do, as TimeOfUseD1_Per does; for any other subclass it throws ClassCastException.
    return (TimeOfUseD1) this;
  }

  /*==BEGIN:FIELD_GET==*/
  public TimeOfUseD1_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*==END:FIELD_GET==*/

  /*==BEGIN:FK_GET==*/
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*==END:FK_GET==*/

  public void setDTO(TimeOfUseD1_DTO lowestDto) {
    // Unlike the other throwing methods here, TimeOfUseD1_Per does not override this overload; it
    // overrides only setDTO(DataTransferObject).
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*==BEGIN: TECHNICAL==*/
  @Override
  /*==END: TECHNICAL==*/
  public TimeOfUseD1_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*==BEGIN: TECHNICAL==*/
  @Override
  /*==END: TECHNICAL==*/
  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  @Override
  public void addLanguageEntity(Language language, DataTransferObject dto) {
    // Runs the inherited freshness check before any language row is built, so a failing check
    // leaves the language set unchanged.
    verifyFreshState();
    TimeOfUseD1_Language languageEntity = new TimeOfUseD1_Language();
    // The DTO must be a TimeOfUseD1_DTO or this cast throws. setDTO keys the new row by the DTO's
    // id plus the given language's id and copies the description from the DTO.
    languageEntity.setDTO((TimeOfUseD1_DTO) dto, language);
    // The row joins the inherited collection only after its id and description are set.
    getLanguageEntities().add(languageEntity);
  }

  /*==BEGIN:LANG==*/
  public TimeOfUseD1_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * @return The description value for the currently active language context. The value is null if no value is set for
   * the current language context's language.
   */
  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*==END:LANG==*/

  /*==BEGIN: TECHNICAL==*/
  @Override
  /*==END: TECHNICAL==*/
  public void setDTO(DataTransferObject<TimeOfUseD1> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*==BEGIN:APIDELETE==*/
  public void delete() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /*==END:APIDELETE==*/
}
