/*
 * Holds one usage group's description and long description for a single language. The composite id
 * pairs the parent usage group id with a language id. Getters check freshness before returning a
 * field. setDTO rebuilds the id from the DTO and a language, which defaults to the active context
 * language, marks the entity dirty and then copies both texts. The parent is reached only through
 * the id.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class UsageGroup_Language
  extends GenericPersistentEntity
  implements LanguageBusinessObject
{
  UsageGroup_Language()
  {
    // Freshness info is recorded at construction, and the getters below check against it through
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }
  
  public UsageGroup_LanguageId getId()
  {
    return (UsageGroup_LanguageId)getPrivateId();
  }
  
  private void setId(UsageGroup_LanguageId newId)
  {
    setPrivateId(newId);
  }
  
  public UsageGroup getParent()
  {
    // The id must already be set, as setDTO does. Otherwise getId() returns null and this call
    // throws a NullPointerException.
    return getId().getParent();
  }
  
  private String description;
  
  public String getDescription()
  {
    verifyFreshState();
    return description;
  }
  
  private void setDescription(String value)
  {
    description = value;
  }
  
  private String longDescription;
  
  public String getLongDescription()
  {
    verifyFreshState();
    return longDescription;
  }
  
  private void setLongDescription(String value)
  {
    longDescription = value;
  }
  
  public void setDTO(UsageGroup_DTO dto)
  {
    // Because the session's active language is used, writing the same DTO under another active
    // language produces a different language entity id.
    setDTO(dto, getActiveContextLanguage());
  }
  
  public void setDTO(UsageGroup_DTO dto, Language language)
  {
    // The id is built from the DTO's usage group id and the language's id, so the same entity is
    // re-keyed if either of them changes.
    UsageGroup_LanguageId newId = new UsageGroup_LanguageId(dto.getId(), language.getId());
    setId(newId);
    
    verifyFreshState();
    // The entity is marked dirty before the text fields are overwritten, so the change is flagged
    // even when both texts stay the same.
    privateMarkDirty();
    setDescription(dto.getLanguageDescription());
    setLongDescription(dto.getLanguageLongDescription());
  }
  
  public LocaleDependentBusinessEntity getAbstractParent()
  {
    return getParent();
  }
}
