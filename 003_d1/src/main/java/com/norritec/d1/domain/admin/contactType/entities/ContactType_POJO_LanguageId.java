/*
 * Composite key for ContactType_Language_POJO: the parent POJO's id plus a language, with the
 * language part kept by HibernatePOJOLanguageObjectId. It is built from either parent and language
 * objects or their ids. Unlike ContactType_LanguageId, getParent does no lookup, so it returns
 * null when the key was built from ids.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class ContactType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
  private ContactType_POJO_Id parentId;
  private transient ContactType_POJO parent;

  ContactType_POJO_LanguageId() {
  }

  public ContactType_POJO_LanguageId(ContactType_POJO theParent, Language_POJO theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public ContactType_POJO_LanguageId(ContactType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public ContactType_POJO_Id getParentId() {
    return this.parentId;
  }

  public ContactType_POJO getParent() {
    return this.parent;
  }

  private void setParentId(ContactType_POJO_Id theParentId) {
    this.parentId = theParentId;
  }

  private void setParent(ContactType_POJO newParent) {
    this.parent = newParent;
    // newParent must not be null; its id is copied so getParentId works without the parent.
    this.parentId = newParent.getId();
  }
}
