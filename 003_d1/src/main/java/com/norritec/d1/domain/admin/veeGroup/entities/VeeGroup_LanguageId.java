package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Language ID class for VEE_GROUP.
 */
public class VeeGroup_LanguageId extends LanguageObjectId<VeeGroup_Language> {

  /* package scope */VeeGroup_LanguageId() {
    super();
  }

  /**
   * Keeps both the parent and its id. theParent must not be null, because setParent reads its id.
   */
  public VeeGroup_LanguageId(VeeGroup theParent, Language theLanguage) {
    this.setParent(theParent);
    this.setLanguage(theLanguage);
  }

  /**
   * Keeps only the parent id. getParent loads the entity lazily the first time it is asked for.
   */
  public VeeGroup_LanguageId(VeeGroup_Id theParentId, Language_Id theLanguageId) {
    this.setParentId(theParentId);
    this.setLanguageId(theLanguageId);
  }

  private volatile VeeGroup_Id parentId; // foreign key

  /**
   * Transient, so the cached entity is not serialized and is reloaded from parentId afterwards.
   * volatile without locking means a race can load it twice, which is harmless.
   */
  private transient volatile VeeGroup parent; // parent entity reference

  /**
   * Returns the abstract parent's id.
   *
   * @return the abstract parent's id
   */
  public EntityId getAbstractParentId() {
    return this.parentId;
  }

  /**
   * Get the parent's id.
   *
   * @return the parent's id
   */
  public VeeGroup_Id getParentId() {
    return this.parentId;
  }

  /**
   * Get the parent.
   *
   * @return the parent
   */
  public VeeGroup getParent() {
    // Lazy load. If parentId is null, this throws NullPointerException.
    if (this.parent == null) {
      this.parent = this.parentId.getEntity();
    }
    return this.parent;
  }

  /**
   * Set the parent's id.
   *
   * @param theParentId
   *            parent's id
   */
  private void setParentId(VeeGroup_Id theParentId) {
    this.parentId = theParentId;
  }

  private void setParent(VeeGroup newParent) {
    this.parent = newParent;
    this.parentId = newParent.getId();
  }
}
