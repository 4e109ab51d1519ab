/*
 * Composite key for a ContactType_Language: the parent contact type's id plus a language, with the
 * language part handled by LanguageObjectId. It can be built from a loaded parent entity or from
 * bare ids. The parent entity is kept in a transient field, so only its id is serialized, and it
 * is resolved from the id the first time getParent is called.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class ContactType_LanguageId extends LanguageObjectId<ContactType_Language> {
  private volatile ContactType_Id parentId;
  private transient volatile ContactType parent;

  ContactType_LanguageId() {
  }

  public ContactType_LanguageId(ContactType theParent, Language theLanguage) {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public ContactType_LanguageId(ContactType_Id theParentId, Language_Id theLanguageId) {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public EntityId getAbstractParentId() {
    return this.parentId;
  }

  public ContactType_Id getParentId() {
    return this.parentId;
  }

  public ContactType getParent() {
    if (this.parent == null) {
      // Looks the parent up from parentId once, then reuses the cached entity; parentId must be
      // set, or this throws NullPointerException.
      this.parent = (ContactType) this.parentId.getEntity();
    }

    return this.parent;
  }

  private void setParentId(ContactType_Id theParentId) {
    this.parentId = theParentId;
  }

  private void setParent(ContactType newParent) {
    this.parent = newParent;
    // Keeps parentId in step with the entity, so getParentId and getAbstractParentId need no
    // lookup; newParent must not be null.
    this.parentId = newParent.getId();
  }
}
