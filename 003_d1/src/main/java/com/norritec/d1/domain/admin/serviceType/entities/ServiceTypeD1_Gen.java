/*
 * Base class over GenericLocaleDependentBusinessEntity whose accessors throw
 * UnsupportedOperationException; ServiceTypeD1_Per overrides most of them with real storage. The
 * one working method, addLanguageEntity, builds a language row from a DTO and adds it to the
 * entity's language set.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

public abstract class ServiceTypeD1_Gen extends GenericLocaleDependentBusinessEntity<ServiceTypeD1>
{
  /**
   * Typed self-reference; the cast succeeds only for subclasses that also implement ServiceTypeD1,
   * as ServiceTypeD1_Per does.
   */
  protected ServiceTypeD1 thisEntity()
  {
    return (ServiceTypeD1)this;
  }

  public ServiceTypeD1_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getBusinessObjectDataArea()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * ServiceTypeD1_Per does not override this overload taking the concrete DTO type, so calling it
   * on that class still throws.
   */
  public void setDTO(ServiceTypeD1_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServiceTypeD1_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServiceTypeD1_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Checks freshness first, then keys the new language entity by the DTO's id and the given
   * language. The dto must be a ServiceTypeD1_DTO, or the cast throws ClassCastException.
   */
  public void addLanguageEntity(Language language, DataTransferObject dto) {
    verifyFreshState();
    ServiceTypeD1_Language languageEntity = new ServiceTypeD1_Language();
    languageEntity.setDTO((ServiceTypeD1_DTO)dto, language);
    getLanguageEntities().add(languageEntity);
  }

  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ServiceTypeD1> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
