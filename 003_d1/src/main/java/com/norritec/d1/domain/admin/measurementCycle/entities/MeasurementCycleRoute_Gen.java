/*
 * Abstract base for the measurement cycle route entity, extending locale-dependent entity support
 * so a route can own per-language rows. Every method except thisEntity,
 * getSortedMeasurementCycleRouteCharacteristicsOfType and addLanguageEntity only throws
 * UnsupportedOperationException, so a subclass must override it before use. The characteristics
 * query depends on an overridden getMeasurementCycleRouteCharacteristics. addLanguageEntity builds
 * a MeasurementCycleRoute_Language from a DTO and appends it to the inherited language entity
 * collection.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.List;

public abstract class MeasurementCycleRoute_Gen
  extends GenericLocaleDependentBusinessEntity<MeasurementCycleRoute>
{
  /**
   * Casts the generic base to the entity type; a ClassCastException follows if the runtime object
   * does not implement MeasurementCycleRoute.
   */
  protected MeasurementCycleRoute thisEntity()
  {
    return (MeasurementCycleRoute)this;
  }
  
  public MeasurementCycleRoute_Id getId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ScheduleTypeD1Lookup getScheduleType()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String getBusinessObjectDataArea()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public BusinessObject getBusinessObject()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ServiceProviderD1_Id getServiceProviderId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public ServiceProviderD1 fetchServiceProvider()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(MeasurementCycleRoute_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public MeasurementCycleRoute_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public MeasurementCycleRouteMeasurementCycleRouteCharacteristics getMeasurementCycleRouteCharacteristics()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public List getSortedMeasurementCycleRouteCharacteristicsOfType(CharacteristicType charType)
  {
    // Filters the route's characteristic collection to rows whose key carries the given
    // characteristic type, ordered by the key's sequence. The list therefore comes back in
    // sequence order.
    ListFilter charFilter = getMeasurementCycleRouteCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", 
      "MeasurementCycleRoute_Gen");
    // Binds the :charType parameter named in the query text above; the two names must match
    // exactly.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
    return charFilter.list();
  }
  
  public MeasurementCycleRoute_Language fetchLanguageEntity()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public Class getLanguageEntityIdClass()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void addLanguageEntity(Language language, DataTransferObject dto)
  {
    // Checks the entity's freshness before any language row is created, so a failed check leaves
    // the collection untouched.
    verifyFreshState();
    MeasurementCycleRoute_Language languageEntity = 
      new MeasurementCycleRoute_Language();
    // The cast requires a MeasurementCycleRoute_DTO. setDTO builds the row's key from the DTO's id
    // and the language's id, so both must be available, and copies the language description.
    languageEntity.setDTO((MeasurementCycleRoute_DTO)dto, language);
    // Appending after setDTO means the row enters the collection with its key and description
    // already filled in.
    getLanguageEntities().add(languageEntity);
  }
  
  public MeasurementCycle fetchIdMeasurementCycle()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String fetchIdMeasurementCycleRoute()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public String fetchLanguageDescription()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void setDTO(DataTransferObject<MeasurementCycleRoute> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  public void delete()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
