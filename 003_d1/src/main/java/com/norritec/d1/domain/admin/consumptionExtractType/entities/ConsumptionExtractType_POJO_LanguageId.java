package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * The POJO object represents the Language Entity ID for the ConsumptionExtractType_Language entity.
 */
public class ConsumptionExtractType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
  private ConsumptionExtractType_POJO_Id parentId;

  /**
   * This field is transient, so it is null after deserialization. Unlike
   * ConsumptionExtractType_LanguageId, getParent does not reload it from parentId.
   */
  private transient ConsumptionExtractType_POJO parent;

  /**
   * Package-private no-argument constructor. Not intended for use in application code.
   */
  ConsumptionExtractType_POJO_LanguageId() {
  }

  /**
   * Creates a new ConsumptionExtractType_POJO_LanguageId for the provided parent and language.
   * 
   * @param theParent main entity
   * @param theLanguage language
   */
  public ConsumptionExtractType_POJO_LanguageId(
      final ConsumptionExtractType_POJO theParent,
      final Language_POJO theLanguage) {
    this.setParent(theParent);
    this.setLanguage(theLanguage);
  }

  /**
   * Creates a new ConsumptionExtractType_POJO_LanguageId for the provided parent id and language id.
   * 
   * @param theParentId main entity ID
   * @param theLanguageId language id
   */
  public ConsumptionExtractType_POJO_LanguageId(
      final ConsumptionExtractType_POJO_Id theParentId,
      final Language_POJO_Id theLanguageId) {
    this.setParentId(theParentId);
    this.setLanguageId(theLanguageId);
  }

  /**
   * Retrieve the ID for the parent of this object.
   * 
   * @return the id of the parent for this object
   */
  public ConsumptionExtractType_POJO_Id getParentId() {
    return parentId;
  }

  /**
   * Retrieve the parent for this object.
   * 
   * @return the parent for this object
   */
  public ConsumptionExtractType_POJO getParent() {
    // This returns null when the key was built from ids or was deserialized, so use getParentId in
    // those cases.
    return parent;
  }

  /**
   * Set the parent id.
   * 
   * @param theParentId The id of the parent to set.
   */
  private void setParentId(final ConsumptionExtractType_POJO_Id theParentId) {
    this.parentId = theParentId;
  }

  /**
   * Set the parent.
   * 
   * @param newParent The parent to set.
   */
  private void setParent(final ConsumptionExtractType_POJO newParent) {
    this.parent = newParent;
    // The id is copied from the parent once. Calling setId on the parent later is not reflected
    // here, and a null parent throws NullPointerException.
    this.parentId = newParent.getId();
  }

}
