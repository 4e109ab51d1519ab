/*
 * Key of a language row: the parent identifier key plus a language. It can be built from the
 * parent entity and a Language, or from their keys. The parent entity is cached in a transient
 * field and loaded lazily from parentId.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class ServicePointQuantityTypeIdentifier_LanguageId
  extends LanguageObjectId<ServicePointQuantityTypeIdentifier_Language>
{
  private volatile ServicePointQuantityTypeIdentifier_Id parentId;
  private transient volatile ServicePointQuantityTypeIdentifier parent;
  
  ServicePointQuantityTypeIdentifier_LanguageId() {}
  
  public ServicePointQuantityTypeIdentifier_LanguageId(ServicePointQuantityTypeIdentifier parent, Language language)
  {
    setParent(parent);
    setLanguage(language);
  }
  
  public ServicePointQuantityTypeIdentifier_LanguageId(ServicePointQuantityTypeIdentifier_Id parentId, Language_Id languageId)
  {
    setParentId(parentId);
    setLanguageId(languageId);
  }
  
  /**
   * Returns the same parentId, typed as EntityId for generic callers.
   */
  public EntityId getAbstractParentId()
  {
    return this.parentId;
  }
  
  public ServicePointQuantityTypeIdentifier_Id getParentId() {
    return this.parentId;
  }
  
  public ServicePointQuantityTypeIdentifier getParent() {
    // Loads the parent from its key on first use; volatile makes the loaded value visible to other
    // threads.
    if (this.parent == null) {
      this.parent = ((ServicePointQuantityTypeIdentifier)this.parentId.getEntity());
    }
    return this.parent;
  }
  
  private void setParentId(ServicePointQuantityTypeIdentifier_Id parentId) {
    this.parentId = parentId;
  }
  
  /**
   * The parent must be non-null, since its key is read at once to fill parentId.
   */
  private void setParent(ServicePointQuantityTypeIdentifier parent) {
    this.parent = parent;
    this.parentId = parent.getId();
  }
}
