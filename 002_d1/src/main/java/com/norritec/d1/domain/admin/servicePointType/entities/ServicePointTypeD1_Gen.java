/*
 * Declares the service point type entity as an abstract, locale-dependent business entity. Almost
 * every accessor here, covering the id, the lookups, the referenced entities, the child lists, the
 * DTO conversions and delete, throws UnsupportedOperationException, so a concrete subclass must
 * override them before any is called. Three methods have real bodies: thisEntity casts this to
 * ServicePointTypeD1, getSortedCharacteristicsOfType queries the characteristics list, and
 * addLanguageEntity builds and attaches a per-language row from a DTO. The last two depend on an
 * overridden method (getCharacteristics) or inherited ones (verifyFreshState,
 * getLanguageEntities).
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.api.lookup.SpClassLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import java.util.List;

public abstract class ServicePointTypeD1_Gen extends GenericLocaleDependentBusinessEntity<ServicePointTypeD1> {

  protected ServicePointTypeD1 thisEntity() {
    // The cast throws ClassCastException unless the runtime object is a ServicePointTypeD1.
    return (ServicePointTypeD1) this;
  }

  /**
  * @return com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id
  */
  public ServicePointTypeD1_Id getId() {
    // Throws unconditionally here; the value has to come from an override.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ParentServicePointIndicatorLookup getParentServicePointIndicator() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServicePointCategoryLookup getServicePointCategory() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public SpClassLookup getSpClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject getMasterBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServiceTypeD1 getServiceType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The typed setDTO and the generic setDTO further down both throw here; each needs its own
   * override.
   */
  public void setDTO(ServicePointTypeD1_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * @return com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_DTO
  */
  public ServicePointTypeD1_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServicePointTypeD1Characteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public List getSortedCharacteristicsOfType(CharacteristicType charType) {
    // Filters the characteristics list to rows whose id's characteristic type equals the bound
    // parameter, ordered by the id's sequence. For example, characteristics of the given type with
    // sequences 3, 1 and 2 come back as 1, 2, 3, and rows of other types are left out.
    // getCharacteristics throws in this class, so this works only on an overriding subclass.
    ListFilter charFilter = (ListFilter) getCharacteristics()
        .createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "ServicePointTypeD1_Gen");
    // charType must be a SimpleKeyedBusinessEntity, or the cast throws ClassCastException before
    // the query runs.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

    return charFilter.list();
  }

  /**
  * @return com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1DeviceTypes
  */
  public ServicePointTypeD1DeviceTypes getDeviceTypes() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * @return com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1FieldTaskTypes
  */
  public ServicePointTypeD1FieldTaskTypes getFieldTaskTypes() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServicePointTypeD1Divisions getDivisions() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServicePointTypeD1DisconnectLocations getDisconnectLocations() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
  * @return com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Language
  */
  public ServicePointTypeD1_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void addLanguageEntity(Language language, DataTransferObject dto) {
    // Runs first, so if this check throws, no language entity is built or added.
    verifyFreshState();

    ServicePointTypeD1_Language languageEntity = new ServicePointTypeD1_Language();
    // The DTO must be a ServicePointTypeD1_DTO; the new row is filled from it and the given
    // language before it joins getLanguageEntities.
    languageEntity.setDTO((ServicePointTypeD1_DTO) dto, language);
    getLanguageEntities().add(languageEntity);
  }

  /**
  * @return java.lang.String
  */
  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ServicePointTypeD1> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void delete() {
    // delete also throws here, so deleting requires the subclass override.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
