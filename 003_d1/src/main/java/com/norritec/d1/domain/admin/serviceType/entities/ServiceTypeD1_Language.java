/*
 * Holds one language's description for a service type, keyed by a ServiceTypeD1_LanguageId that
 * pairs the parent's id with a language id; setDTO rebuilds that key and copies the description
 * from a ServiceTypeD1_DTO.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class ServiceTypeD1_Language extends GenericPersistentEntity
  implements LanguageBusinessObject
{
  private String description; // Size=100

  /**
   * Package-private, so only code in this package, such as ServiceTypeD1_Gen.addLanguageEntity,
   * can create instances.
   */
  ServiceTypeD1_Language()
  {
    storePersistentFreshnessInfo(this);
  }

  public ServiceTypeD1_LanguageId getId() {
    return (ServiceTypeD1_LanguageId)getPrivateId();
  }

  private void setId(ServiceTypeD1_LanguageId newId) {
    setPrivateId(newId);
  }

  public ServiceTypeD1 getParent() {
    return getId().getParent();
  }

  public String getDescription() {
    verifyFreshState();
    return this.description;
  }

  private void setDescription(String value) {
    this.description = value;
  }

  public void setDTO(ServiceTypeD1_DTO dto) {
    setDTO(dto, getActiveContextLanguage());
  }

  /**
   * The id is replaced before the freshness check and the dirty marking, and the description is
   * copied last. dto.getId() must already be set; ServiceTypeD1_Per.completeSetAbstractDTO sets it
   * before calling the one-argument overload.
   */
  public void setDTO(ServiceTypeD1_DTO dto, Language language)
  {
    ServiceTypeD1_LanguageId newId = 
      new ServiceTypeD1_LanguageId(dto.getId(), language
      .getId());
    setId(newId);

    verifyFreshState();
    privateMarkDirty();
    setDescription(dto.getLanguageDescription());
  }

  public LocaleDependentBusinessEntity getAbstractParent() {
    return getParent();
  }
}
