/*
 * Base layer of the device configuration type entity. Most accessors here throw
 * UnsupportedOperationException and must be overridden by a subclass that holds the persisted
 * state. The logic shown builds on them: sorted characteristics are filtered from
 * getCharacteristics, and language rows are created from a DTO and appended to
 * getLanguageEntities. Calling these on an instance without the overrides fails at the first
 * accessor that throws.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import java.util.List;

/**
 * Generated implementation for <code>deviceConfigurationType</code>
 */
public abstract class DeviceConfigurationType_Gen extends GenericLocaleDependentBusinessEntity<DeviceConfigurationType>
{
   /**
    * Returns a typecast reference to this entity.
    */
   protected DeviceConfigurationType thisEntity() {
      // Lets code in this generic base return or pass the entity as its specific interface type.
      return (DeviceConfigurationType) this;
   }
   /**
    * Gets the ID for this object
    * @see com.norritec.base.api.Entity#entityGetId()
    */
   public DeviceConfigurationType_Id getId() {
      // This accessor, like the others that throw below, yields a value only once a subclass
      // overrides it.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * Returns the businessObjectDataArea
    */
   public String getBusinessObjectDataArea()
   {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");      
   }
   /**
    * Returns the business object.
    */
   public BusinessObject getBusinessObject()
   {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * Returns the master business object.
    */
   public BusinessObject getMasterBusinessObject()
   {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * The service type for this Device Configuration Type.
    */
   public ServiceTypeD1 getServiceType()
   {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   
   public void setDTO(DeviceConfigurationType_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   public DeviceConfigurationType_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * Fetches the DeviceConfigurationTypeCharacteristic list
    */
   public DeviceConfigurationTypeCharacteristics getCharacteristics() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * Requests the characteristics, filtered by the corresponding characteristic type, sorted by sequence.
    */
   public List getSortedCharacteristicsOfType(CharacteristicType charType) {
      // Filters the characteristics by the given type and orders them by sequence. For example,
      // sequences 3, 1, 2 of that type come back as 1, 2, 3, and characteristics of other types
      // are left out.
      ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "DeviceConfigurationType_Gen");
      // The type is bound as a named parameter rather than written into the query text.
      charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
      return charFilter.list();
   }
   /**
    * Fetches the DeviceConfigurationTypeValidMCType list
    */
   public DeviceConfigurationTypeValidMCTypes getValidMCTypes() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * Satisfies abstract method from GenericLocaleDependentBusinessEntity
    */
   public DeviceConfigurationType_Language fetchLanguageEntity(){
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * Satisfies abstract method from GenericLocaleDependentBusinessEntity
    */
   public Class getLanguageEntityIdClass(){
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * Satisfies abstract method from GenericLocaleDependentBusinessEntity
    */
   public void addLanguageEntity(Language language, DataTransferObject dto){
      // Freshness is checked before anything is built, so a stale entity gets no new language row.
      verifyFreshState();
      DeviceConfigurationType_Language languageEntity = new DeviceConfigurationType_Language();
      // The language entity takes its values from the DTO for the given language.
      languageEntity.setDTO((DeviceConfigurationType_DTO)dto, language);
      // Appended to the language entities collection; nothing here checks whether that language
      // already has a row.
      getLanguageEntities().add(languageEntity);
   }
   /**
    * Returns the language-dependent description.
    */
   public String fetchLanguageDescription(){
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   /**
    * Overload taking the generic DTO type; it also throws unless overridden.
    */
   public void setDTO(DataTransferObject<DeviceConfigurationType> dto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   } 
   
   /**
    * Deletion also depends entirely on a subclass override.
    */
   public void delete(){
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
}
