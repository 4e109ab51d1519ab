/*
 * Composite key for a plain service-type language row, pairing a parent ServiceTypeD1_POJO_Id with
 * a language, built either from parent and language objects or from their ids.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class ServiceTypeD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId
{
  private ServiceTypeD1_POJO_Id parentId;
  private transient ServiceTypeD1_POJO parent;

  ServiceTypeD1_POJO_LanguageId()
  {
  }

  public ServiceTypeD1_POJO_LanguageId(ServiceTypeD1_POJO theParent, Language_POJO theLanguage)
  {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public ServiceTypeD1_POJO_LanguageId(ServiceTypeD1_POJO_Id theParentId, Language_POJO_Id theLanguageId)
  {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public ServiceTypeD1_POJO_Id getParentId() {
    return this.parentId;
  }

  /**
   * Unlike ServiceTypeD1_LanguageId, this does no lookup: parent stays null unless the
   * object-based constructor set it, and as a transient field it is lost through Java
   * serialization.
   */
  public ServiceTypeD1_POJO getParent() {
    return this.parent;
  }

  private void setParentId(ServiceTypeD1_POJO_Id theParentId)
  {
    this.parentId = theParentId;
  }

  /**
   * Keeps the object and its id together; a null newParent throws NullPointerException.
   */
  private void setParent(ServiceTypeD1_POJO newParent) {
    this.parent = newParent;
    this.parentId = newParent.getId();
  }
}
