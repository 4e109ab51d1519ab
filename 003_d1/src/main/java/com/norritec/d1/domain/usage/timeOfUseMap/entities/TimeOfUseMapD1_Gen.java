package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1;

/**
 * Name: Time-of-Use Map
 * Plural Name: Time-of-Use Maps
 * Package: timeOfUseMap
 */
@SuppressWarnings({"unused", "squid:S5993"})
public abstract class TimeOfUseMapD1_Gen extends GenericLocaleDependentBusinessEntity<TimeOfUseMapD1> {
   protected TimeOfUseMapD1 thisEntity() {
      return (TimeOfUseMapD1) this;
   }

   /**
    * Returns the id.
    */
   public TimeOfUseMapD1_Id getId() {
      // Bodies that throw UnsupportedOperationException here are expected to be overridden by
      // persistence code. Calling one on an instance that lacks the override fails at runtime.
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the status field.
    */
   public String getStatus() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the businessObjectDataArea field.
    */
   public String getBusinessObjectDataArea() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the creationDateTime field.
    */
   public DateTime getCreationDateTime() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the statusDateTime field.
    */
   public DateTime getStatusDateTime() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Gets the BusinessObject.
    */
   public BusinessObject getBusinessObject() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Gets the TimeOfUseMapType.
    */
   public TimeOfUseMapTypeD1 getTimeOfUseMapType() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the statusReasonId field.
    */
   public BusinessObjectStatusReason_Id getStatusReasonId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Fetches StatusReason
    */
   public BusinessObjectStatusReason fetchStatusReason() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the timeOfUseMapTemplateId field.
    */
   public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Gets the TimeOfUseMapTemplate.
    */
   public TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Sets entity using DTO
    */
   public void setDTO(TimeOfUseMapD1_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Creates a DTO of the lowest dto class type and populates it with information from this entity.
    */
   public TimeOfUseMapD1_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the set of Dynamic Options of the Time-of-Use Map.
    */
   public TimeOfUseMapD1TimeOfUseMapDynamicOptions getTimeOfUseMapDynamicOptions() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the set of Characteristics of the Time-of-Use Map.
    */
   public TimeOfUseMapD1TimeOfUseMapCharacteristics getTimeOfUseMapCharacteristics() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the TimeOfUseMapCharacteristic of the given CharacteristicType that is effective on the process date.
    * 
    * @param charType
    * @return the effective characteristic, or null if there is none
    */
   public TimeOfUseMapCharacteristic getEffectiveTimeOfUseMapCharacteristic(CharacteristicType charType) {
      // Selects rows of the given type whose effective date is the latest one on or before the
      // bound date for the same map. For example, with effective dates D1 < D2 < D3 and a process
      // date between D2 and D3, only the D2 row matches. Rows dated in the future are ignored. If
      // no row is dated on or before the process date, the subquery yields no date and nothing
      // matches.
      ListFilter<TimeOfUseMapCharacteristic> charFilter =
            this
                  .getTimeOfUseMapCharacteristics()
                  .<TimeOfUseMapCharacteristic>createFilter(
                        "where this.id.characteristicType = :charType and this.id.effectiveDate =      (select max(other.id.effectiveDate) from TimeOfUseMapCharacteristic other            where other.id.characteristicType = :charType and                  other.id.timeOfUseMap = this.id.timeOfUseMap and                  other.id.effectiveDate <= :date)",
                        "TimeOfUseMapD1_Gen");
      // bindEntity needs a SimpleKeyedBusinessEntity. A characteristic type that is not one fails
      // here with ClassCastException.
      charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
      // Only the date part of the process date-time is bound. A characteristic effective on that
      // same day therefore counts as effective.
      charFilter.bindDate("date", getProcessDateTime().getDate());
      // The map, type and effective date form the child key, so at most one row can match. When
      // none matches, the method returns null.
      TimeOfUseMapCharacteristic result = charFilter.firstRow();
      return result;
   }

   /**
    * Returns the set of Time-of-Use Map logs of the Time-of-Use Map.
    */
   public TimeOfUseMapD1TimeOfUseMapLogs getTimeOfUseMapLogs() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Fetches language instance associated with this instance.
    */
   public TimeOfUseMapD1_Language fetchLanguageEntity() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Returns the language entity's id class.
    */
   public Class getLanguageEntityIdClass() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Adds a language to the entity.
    */
   public void addLanguageEntity(Language language, DataTransferObject dto) {
      // The freshness check runs before a language row is built, so a stale entity cannot gain a
      // new language.
      verifyFreshState();
      TimeOfUseMapD1_Language languageEntity = new TimeOfUseMapD1_Language();
      // The DTO must be a TimeOfUseMapD1_DTO, or the cast fails. The language row's key is taken
      // from the DTO's id and the given language, not from this entity's id.
      languageEntity.setDTO((TimeOfUseMapD1_DTO) dto, language);
      getLanguageEntities().add(languageEntity);
   }

   /**
    * Gets the value of the description field.
    */
   public String fetchLanguageDescription() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Sets the data transfer object.
    */
   public void setDTO(final DataTransferObject<TimeOfUseMapD1> dto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * Deletes the entity.
    */
   public void delete() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
}
