package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Composite key of a language row: the parent snapshot type's id plus a language id. The parent
 * entity itself is cached lazily alongside the id.
 */
public class MeasurementDataSnapshotType_LanguageId extends
  LanguageObjectId<MeasurementDataSnapshotType_Language> {
  private volatile MeasurementDataSnapshotType_Id parentId;

  /**
   * Transient, so Java serialization leaves it out. After deserialization it is null, and
   * getParent reloads it from parentId.
   */
  private transient volatile MeasurementDataSnapshotType parent;

  /**
   * Leaves parentId null; getParent then needs parentId assigned before it is called.
   */
  MeasurementDataSnapshotType_LanguageId() {
  }

  public MeasurementDataSnapshotType_LanguageId(MeasurementDataSnapshotType theParent,
      Language theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public MeasurementDataSnapshotType_LanguageId(MeasurementDataSnapshotType_Id theParentId,
      Language_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public EntityId getAbstractParentId() {
    return this.parentId;
  }

  public MeasurementDataSnapshotType_Id getParentId() {
    return this.parentId;
  }

  public MeasurementDataSnapshotType getParent() {
    // Loads the parent once through parentId.getEntity() and caches it. Two threads may both load
    // it, and volatile makes the stored reference visible to others.
    if (this.parent == null)
      this.parent = ((MeasurementDataSnapshotType) this.parentId.getEntity());

    return this.parent;
  }

  private void setParentId(MeasurementDataSnapshotType_Id theParentId) {
    this.parentId = theParentId;
  }

  private void setParent(MeasurementDataSnapshotType newParent) {
    this.parent = newParent;
    // Setting the parent also derives parentId from it, so the two stay consistent and newParent
    // must not be null.
    this.parentId = newParent.getId();
  }
}
