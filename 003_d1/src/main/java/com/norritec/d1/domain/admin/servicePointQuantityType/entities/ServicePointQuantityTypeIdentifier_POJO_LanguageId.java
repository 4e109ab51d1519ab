/*
 * Plain key of a language row: the parent identifier key plus a language. Unlike the entity
 * language key, getParent never loads anything: it returns the parent only when one was passed to
 * the constructor, and null when built from keys.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class ServicePointQuantityTypeIdentifier_POJO_LanguageId
  extends HibernatePOJOLanguageObjectId
{
  private ServicePointQuantityTypeIdentifier_POJO_Id parentId;
  private transient ServicePointQuantityTypeIdentifier_POJO parent;
  
  ServicePointQuantityTypeIdentifier_POJO_LanguageId() {}
  
  public ServicePointQuantityTypeIdentifier_POJO_LanguageId(ServicePointQuantityTypeIdentifier_POJO parent, Language_POJO language)
  {
    setParent(parent);
    setLanguage(language);
  }
  
  public ServicePointQuantityTypeIdentifier_POJO_LanguageId(ServicePointQuantityTypeIdentifier_POJO_Id parentId, Language_POJO_Id languageId)
  {
    setParentId(parentId);
    setLanguageId(languageId);
  }
  
  public ServicePointQuantityTypeIdentifier_POJO_Id getParentId() {
    return this.parentId;
  }
  
  public ServicePointQuantityTypeIdentifier_POJO getParent() {
    return this.parent;
  }
  
  private void setParentId(ServicePointQuantityTypeIdentifier_POJO_Id parentId) {
    this.parentId = parentId;
  }
  
  /**
   * The parent must be non-null, since its key is read at once to fill parentId.
   */
  private void setParent(ServicePointQuantityTypeIdentifier_POJO parent) {
    this.parent = parent;
    this.parentId = parent.getId();
  }
}
