package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;

/**
 * The object represents the logical primary key for the ConsumptionExtractType_Language entity.
 * 
 */

public class ConsumptionExtractType_LanguageId extends LanguageObjectId<ConsumptionExtractType_Language> {
  /**
   * Only the parent id survives serialization. The parent entity below is transient and is
   * reloaded on demand by getParent.
   */
  private volatile com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id parentId;

  /**
   * This is a cache of the parent entity, rebuilt from parentId when empty. Two threads may both
   * load it, and the later assignment wins.
   */
  private transient volatile com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType parent;

  /**
   * Package-private no-argument constructor. Not intended for use in application code.
   */
  ConsumptionExtractType_LanguageId() {
  }

  /**
   * Creates a new ConsumptionExtractType_LanguageId for the provided parent and language.
   */
  public ConsumptionExtractType_LanguageId(
      final com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType theParent,
      final com.norritec.base.domain.common.language.Language theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  /**
   * Creates a new ConsumptionExtractType_LanguageId for the provided parent id and language id.
   */
  public ConsumptionExtractType_LanguageId(
      final com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id theParentId,
      final com.norritec.base.domain.common.language.Language_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  /**
   * Retrieves the parent object ID
   */
  public EntityId getAbstractParentId() {
    return parentId;
  }

  /**
   * Retrieve the ID for the parent of this object.
   * 
   * @return the id of the parent for this object
   */
  public com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id getParentId() {
    return parentId;
  }

  /**
   * Retrieve the parent for this object, loading it from the parent id on first use.
   * 
   * @return the parent for this object
   */
  public com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType getParent() {
    if (parent == null) {
      // The parent is empty when this key was built from ids or was deserialized, so it is fetched
      // through parentId. A null parentId throws NullPointerException here.
      parent = parentId.getEntity();
    }
    return parent;
  }

  /**
   * Set the parent id.
   * 
   * @param theParentId The id of the parent to set.
   */
  private void setParentId(
      final com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id theParentId) {
    this.parentId = theParentId;
  }

  /**
   * Set the parent.
   * 
   * @param newParent The parent to set.
   */
  private void setParent(
      final com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType newParent) {
    this.parent = newParent;
    // The parent and its id are set together so getParent and getParentId agree. A null parent
    // throws NullPointerException on this line.
    this.parentId = newParent.getId();
  }

}
