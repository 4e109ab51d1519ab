package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Persistent POJO Class: Division_POJO_LanguageId
 */
public class Division_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
  
  private Division_POJO_Id parentId;
  
  /**
   * Unlike Division_LanguageId, this parent is never loaded lazily. getParent returns null when
   * the id was built from ids or after deserialization.
   */
  private transient Division_POJO parent;
  
  Division_POJO_LanguageId() {
  }
  
  /**
   * Constructs the id with the entity's parent and an instance of
   * Language that represents the language that this Division_POJO_Language instance
   * is in.
   */
  public Division_POJO_LanguageId(Division_POJO theParent, Language_POJO theLanguage) {
    setParent(theParent);
    // theParent must be non-null, because setParent reads its id.
    setLanguage(theLanguage);
  }
  
  /**
   * Constructs the id with the parent's id and an id of Language which
   * represents the language that this Division_POJO_Language instance is in.
   */
  public Division_POJO_LanguageId(Division_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }
  
  /**
   * Gets the id for the type of entity that the language entity is dependent
   * on.
   */
  public Division_POJO_Id getParentId() {
    return parentId;
  }
  
  /**
   * Gets the instance of the type of entity that the language entity is
   * dependent on.
   */
  public Division_POJO getParent() {
    return parent;
  }
  
  private void setParentId(Division_POJO_Id theParentId) {
    this.parentId = theParentId;
  }
  
  private void setParent(Division_POJO newParent) {
    this.parent = newParent;
    // Copies the parent's id at construction. Later changes to the parent's id are not tracked.
    parentId = newParent.getId();
  }
}
