/*
 * Base class for the service type entity in which every accessor throws
 * UnsupportedOperationException unless a subclass overrides it. It supplies the typed signatures
 * the entity interface needs. The one method with a real body, addLanguageEntity, builds a
 * language row from a DTO and adds it to the collection returned by getLanguageEntities.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.StandardServiceTypeLookup;

public abstract class ServiceTypeD1_Gen
  extends GenericLocaleDependentBusinessEntity<ServiceTypeD1>
{
  /**
   * Casts this to the interface type, which succeeds only for subclasses that also implement
   * ServiceTypeD1.
   */
  protected ServiceTypeD1 thisEntity()
  {
    return (ServiceTypeD1)this;
  }
  
  /**
   * Each stub like this throws rather than returning a default, so a missing override fails at the
   * first call instead of yielding null data.
   */
  public ServiceTypeD1_Id getId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getBusinessObjectDataArea()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public StandardServiceTypeLookup getStandardServiceType()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BusinessObject getBusinessObject()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(ServiceTypeD1_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ServiceTypeD1_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ServiceTypeD1_Language fetchLanguageEntity()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Class getLanguageEntityIdClass()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void addLanguageEntity(Language language, DataTransferObject dto)
  {
    // Checks the entity's state before the new language row is created.
    verifyFreshState();
    ServiceTypeD1_Language languageEntity = new ServiceTypeD1_Language();
    // The DTO must be a ServiceTypeD1_DTO or this cast fails; its values are copied into the new
    // row for the given language.
    languageEntity.setDTO((ServiceTypeD1_DTO)dto, language);
    getLanguageEntities().add(languageEntity);
  }
  
  public String fetchLanguageDescription()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(DataTransferObject<ServiceTypeD1> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void delete()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
