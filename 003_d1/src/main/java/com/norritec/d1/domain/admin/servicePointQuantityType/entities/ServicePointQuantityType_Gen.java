/*
 * Declares the accessors of the locale-dependent service point quantity type entity. These cover
 * its id, business object XML data area, master and plain business objects, service type,
 * IDENTIFIERS child list, DTO conversion, deletion and per-language descriptions. Every method
 * except thisEntity and addLanguageEntity throws UnsupportedOperationException, so a subclass must
 * override each one before it is called. addLanguageEntity builds a language row from a DTO and
 * appends it to the language entities held by the superclass.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import org.w3c.dom.Document;

public abstract class ServicePointQuantityType_Gen extends GenericLocaleDependentBusinessEntity<ServicePointQuantityType>
{
  /**
   * Returns <code>this</code> cast to the concrete entity class so that
   * subclasses can access all of the concrete methods and properties.
   */
  protected ServicePointQuantityType thisEntity()
  {
    // The cast succeeds only when the runtime object is a ServicePointQuantityType; any other
    // subclass of this class gets a ClassCastException here.
    return (ServicePointQuantityType) this;
  }

  public ServicePointQuantityType_Id getId()
  {
    // Throwing rather than returning null makes a missing override fail at the first call instead
    // of surfacing later as an unexplained null.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This operation retrieves the value of the property named
   * <code>bo_xml_data_area</code>.
   */
  public Document getBusinessObjectXMLDataArea()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject getMasterBusinessObject()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method retrieves the business object based on
   * the value of the <code>businessObject</code> property.
   */
  public BusinessObject getBusinessObject()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServiceTypeD1 getServiceType()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This overload takes the concrete DTO type; the overload further down takes the generic
   * DataTransferObject, and both throw until overridden.
   */
  public void setDTO(ServicePointQuantityType_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method creates and populates the DTO for this entity.
   */
  @Override
  public ServicePointQuantityType_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This is the list type that the maintenance hooks cast to when handling the IDENTIFIERS list.
   */
  public ServicePointQuantityTypeIdentifiers getIdentifiers()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServicePointQuantityType_Language fetchLanguageEntity()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Class getLanguageEntityIdClass()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void addLanguageEntity(Language language, DataTransferObject dto)
  {
    // The state check runs before anything is built, so if it throws, the language entity
    // collection is left untouched.
    verifyFreshState();
    ServicePointQuantityType_Language languageEntity =
      new ServicePointQuantityType_Language();
    // The DTO must be a ServicePointQuantityType_DTO; any other type throws ClassCastException
    // here, before the new row is added.
    languageEntity.setDTO((ServicePointQuantityType_DTO) dto, language);
    // The new row goes into the collection returned by the superclass's getLanguageEntities, not
    // into a field of this class.
    getLanguageEntities().add(languageEntity);
  }

  public String fetchLanguageDescription()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String fetchLanguageLongDescription()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Generic overload of setDTO; it does not forward to the concrete-type overload and throws on
   * its own.
   */
  public void setDTO(DataTransferObject<ServicePointQuantityType> dataTransferObject)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Deletes this instance of the business entity.
   */
  public void delete() 
  {
    // Deletion has no fallback either; calling it without an override throws.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
