/*
 * Identifies one language row of a usage subscription type by pairing the parent's id with a
 * language. It can be built from the parent and language objects or from their ids.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Id for UsageSubscriptionType_Language
 */
public class UsageSubscriptionType_POJO_LanguageId extends HibernatePOJOLanguageObjectId
{
  private UsageSubscriptionType_POJO_Id parentId;
  /**
   * Set only by the object constructor, and transient, so it is null after building from ids or
   * after serialization while parentId stays set.
   */
  private transient UsageSubscriptionType_POJO parent;

  UsageSubscriptionType_POJO_LanguageId()
  {
  }

  public UsageSubscriptionType_POJO_LanguageId(UsageSubscriptionType_POJO theParent, Language_POJO theLanguage)
  {
    setParent(theParent);
    setLanguage(theLanguage);
  }

  public UsageSubscriptionType_POJO_LanguageId(UsageSubscriptionType_POJO_Id theParentId,
      Language_POJO_Id theLanguageId)
  {
    setParentId(theParentId);
    setLanguageId(theLanguageId);
  }

  public UsageSubscriptionType_POJO_Id getParentId()
  {
    return parentId;
  }

  public UsageSubscriptionType_POJO getParent()
  {
    return parent;
  }

  private void setParentId(UsageSubscriptionType_POJO_Id theParentId)
  {
    parentId = theParentId;
  }

  /**
   * Copies newParent.getId() at this moment, so a later change to the parent's id is not seen
   * here, and newParent must not be null.
   */
  private void setParent(UsageSubscriptionType_POJO newParent)
  {
    this.parent = newParent;
    parentId = newParent.getId();
  }
}
