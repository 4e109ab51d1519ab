/*
 * Composite key of a service-type language row: the parent's id plus a language, set either from
 * loaded objects or from bare ids.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class ServiceTypeD1_LanguageId extends LanguageObjectId<ServiceTypeD1_Language>
{
  private volatile ServiceTypeD1_Id parentId;
  /**
   * Transient, so only parentId survives Java serialization; getParent looks the parent up again
   * from parentId.
   */
  private transient volatile ServiceTypeD1 parent;

  ServiceTypeD1_LanguageId()
  {
  }

  public ServiceTypeD1_LanguageId(ServiceTypeD1 theParent, Language theLanguage)
  {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public ServiceTypeD1_LanguageId(ServiceTypeD1_Id theParentId, Language_Id theLanguageId)
  {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public EntityId getAbstractParentId()
  {
    return this.parentId;
  }

  public ServiceTypeD1_Id getParentId() {
    return this.parentId;
  }

  /**
   * Lazily resolves and caches the parent entity; for a key built from ids, this needs a non-null
   * parentId.
   */
  public ServiceTypeD1 getParent() {
    if (this.parent == null) {
      this.parent = ((ServiceTypeD1)this.parentId.getEntity());
    }

    return this.parent;
  }

  private void setParentId(ServiceTypeD1_Id theParentId)
  {
    this.parentId = theParentId;
  }

  /**
   * Sets the object and its id together so they agree; a null newParent throws
   * NullPointerException.
   */
  private void setParent(ServiceTypeD1 newParent) {
    this.parent = newParent;
    this.parentId = newParent.getId();
  }
}
