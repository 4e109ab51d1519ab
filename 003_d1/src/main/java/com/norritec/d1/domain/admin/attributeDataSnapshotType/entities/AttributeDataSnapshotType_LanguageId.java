package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Supports localized IDs.
 */
public class AttributeDataSnapshotType_LanguageId extends LanguageObjectId<AttributeDataSnapshotType_Language> {

  /** The parent ID object */
  private volatile AttributeDataSnapshotType_Id   parentId;
  /** The parent of this object */
  private volatile transient AttributeDataSnapshotType parent;

  /** Trivial constructor */
  AttributeDataSnapshotType_LanguageId() {
    // This leaves parentId null, and getParent would then throw NullPointerException until an id
    // is assigned.
    super();
  }

  /**
   * Construct an ID based on a parent and a language.
   *
   * @param theParent
   * @param theLanguage
   */
  public AttributeDataSnapshotType_LanguageId(AttributeDataSnapshotType theParent, Language theLanguage) {
    super();
    // A null theParent throws NullPointerException inside setParent. Otherwise both the entity and
    // its key are cached at once.
    setParent(theParent);
    setLanguage(theLanguage);
  }

  /**
   * Construct an ID based on a parent ID and a language ID.
   *
   * @param theParentId
   * @param theLanguageId
   */
  public AttributeDataSnapshotType_LanguageId(AttributeDataSnapshotType_Id theParentId, Language_Id theLanguageId) {
    super();
    // Only keys are stored here. getParent loads the entity from parentId on its first call.
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  /** {@inheritDoc} */
    @Override
    public EntityId getAbstractParentId() {
        // This returns the same field as getParentId, typed as EntityId for generic callers.
        return this.parentId;
    }

  /**
   * Provide access to the ID of the parent business entity.
   *
   * @return the parentId
   */
  public AttributeDataSnapshotType_Id getParentId() {
    return this.parentId;
  }

  /**
   * Provide access to the parent business entity.
   *
   * @return the parent
   */
  public AttributeDataSnapshotType getParent() {
    // The entity is loaded lazily and then cached. Because parent is transient, it is not
    // serialized, so after deserialization it is reloaded from parentId. Two threads may both load
    // it; the fields are volatile, so each write is visible to other threads.
    if (this.parent == null) {
      this.parent = (AttributeDataSnapshotType) this.parentId.getEntity();
    }
    return this.parent;
  }

  /**
   * Sets the ID of the parent business entity.
   *
   * @param parentId the parentId to set
   */
  private void setParentId(AttributeDataSnapshotType_Id parentId) {
    this.parentId = parentId;
  }

  /**
   * Sets the parent business entity.
   *
   * @param parentObject the parent to set
   */
  private void setParent(AttributeDataSnapshotType parentObject) {
    this.parent = parentObject;
    // The key is read from the parent at this moment, so that getParentId and getParent refer to
    // the same entity.
    this.parentId = parentObject.getId();
  }
}
