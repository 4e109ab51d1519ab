/*
 * One row of per-language texts (description, long description, short description) belonging to a
 * measurement data snapshot type. It is keyed by parent id plus language id. setDTO is its only
 * way of filling the texts, since their setters are private. The getters check freshness before
 * returning.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class MeasurementDataSnapshotType_Language extends GenericPersistentEntity implements
  LanguageBusinessObject {
  private String description;

  private String longDescription;

  private String descrShort;

  /**
   * Package-private, so only classes in this package, such as the entity's addLanguageEntity,
   * create rows. Freshness information is recorded at construction so later verifyFreshState calls
   * have something to check against.
   */
  MeasurementDataSnapshotType_Language() {
    storePersistentFreshnessInfo(this);
  }

  public MeasurementDataSnapshotType_LanguageId getId() {
    return (MeasurementDataSnapshotType_LanguageId) getPrivateId();
  }

  private void setId(MeasurementDataSnapshotType_LanguageId newId) {
    setPrivateId(newId);
  }

  public MeasurementDataSnapshotType getParent() {
    // The parent is resolved through the composite id, so an id must be set first, normally by
    // setDTO.
    return getId().getParent();
  }

  public String getDescription() {
    // Each text getter checks freshness before handing out its value.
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

  public String getDescrShort() {
    verifyFreshState();
    return descrShort;
  }

  private void setDescrShort(String value) {
    this.descrShort = value;
  }

  public void setDTO(MeasurementDataSnapshotType_DTO dto) {
    // The one-argument form uses the active context language as the row's language.
    setDTO(dto, getActiveContextLanguage());
  }

  public void setDTO(MeasurementDataSnapshotType_DTO dto, Language language) {
    // The key is built from the DTO's id and the language's id, so a null language throws here
    // before anything is set.
    MeasurementDataSnapshotType_LanguageId newId = new MeasurementDataSnapshotType_LanguageId(
        dto.getId(), language.getId());
    setId(newId);
    // Freshness is checked and the row marked dirty after the key is set and before the three
    // texts are copied from the DTO.
    verifyFreshState();
    privateMarkDirty();
    setDescription(dto.getLanguageDescription());
    setLongDescription(dto.getLanguageLongDescription());
    setDescrShort(dto.getLanguageDescrShort());
  }

  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }
}
