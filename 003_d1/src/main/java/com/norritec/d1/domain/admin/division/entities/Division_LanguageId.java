package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Id for the Division_Language language entity.
 */
public class Division_LanguageId extends LanguageObjectId<Division_Language> {
  
  /**
   * Both fields are volatile because getParent fills the cache lazily. A write from one thread
   * becomes visible to the others.
   */
  private volatile Division_Id parentId;
  
  /**
   * Transient, so it is not serialized. After deserialization getParent reloads the parent from
   * parentId.
   */
  private transient volatile Division parent;
  
  Division_LanguageId() {
  }
  
  /**
   * Constructs the id with the entity's parent and an instance of
   * Language that represents the language that this Division_Language instance
   * is in.
   */
  public Division_LanguageId(Division theParent, Language theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }
  
  /**
   * Constructs the id with the parent's id and an id of Language which
   * represents the language that this Division_Language instance is in.
   */
  public Division_LanguageId(Division_Id theParentId, Language_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }
  
  /**
   * Gets the id for the type of entity that the language entity is dependent
   * on.
   */
  public EntityId getAbstractParentId() {
    return parentId;
  }
  
  /**
   * Gets the id for the type of entity that the language entity is dependent
   * on.
   */
  public Division_Id getParentId() {
    return parentId;
  }
  
  /**
   * Gets the instance of the type of entity that the language entity is
   * dependent on.
   */
  public Division getParent() {
    if (parent == null) {
      
      // parentId must be non-null here. Two threads racing past the null check may each run the
      // lookup.
      parent = parentId.getEntity();
    }
    
    return parent;
  }
  
  private void setParentId(Division_Id theParentId) {
    this.parentId = theParentId;
  }
  
  private void setParent(Division newParent) {
    this.parent = newParent;
    // The parent's id is copied once, at construction. Changes to the parent's id afterwards are
    // not reflected here.
    parentId = newParent.getId();
  }
}
