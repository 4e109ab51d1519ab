/*
 * Composite key pairing a measurement data snapshot type with a language, built either from the
 * loaded parent and language objects or from their two ids.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class MeasurementDataSnapshotType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
  private MeasurementDataSnapshotType_POJO_Id parentId;

  /**
   * Transient, so only parentId survives serialization; the id-based constructor leaves this null.
   */
  private transient MeasurementDataSnapshotType_POJO parent;

  /**
   * Package-private no-argument constructor that leaves both parts of the key unset.
   */
  MeasurementDataSnapshotType_POJO_LanguageId() {
  }

  public MeasurementDataSnapshotType_POJO_LanguageId(MeasurementDataSnapshotType_POJO theParent, Language_POJO theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public MeasurementDataSnapshotType_POJO_LanguageId(MeasurementDataSnapshotType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public MeasurementDataSnapshotType_POJO_Id getParentId() {
    return this.parentId;
  }

  public MeasurementDataSnapshotType_POJO getParent() {
    return this.parent;
  }

  private void setParentId(MeasurementDataSnapshotType_POJO_Id theParentId) {
    this.parentId = theParentId;
  }

  /**
   * Also copies the parent's id, so getParentId agrees with getParent; a null parent throws
   * NullPointerException here.
   */
  private void setParent(MeasurementDataSnapshotType_POJO newParent) {
    this.parent = newParent;
    this.parentId = newParent.getId();
  }
}
