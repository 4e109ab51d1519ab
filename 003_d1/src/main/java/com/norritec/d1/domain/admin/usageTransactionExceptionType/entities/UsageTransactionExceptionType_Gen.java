package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.UsageTransactionExceptionReportiingCategoryLookup;

import java.util.List;

/**
 * @generated
 */
public abstract class UsageTransactionExceptionType_Gen
   extends GenericLocaleDependentBusinessEntity<UsageTransactionExceptionType>{

   /** @generated */
   protected UsageTransactionExceptionType thisEntity() {
      return (UsageTransactionExceptionType)this;
   }

   /** @generated */
   public UsageTransactionExceptionType_Id getId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   

   /** @generated */
   public String getBusinessObjectDataArea() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /** @generated */
   public UsageTransactionExceptionReportiingCategoryLookup getReportingCategory() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /** @generated */
   public BusinessObject getRelatedTransactionBO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }


   /** @generated */
   public BusinessObject getBusinessObject() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }


   /** @generated */
   public void setDTO(UsageTransactionExceptionType_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /** @generated */
   public UsageTransactionExceptionType_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /** @generated */
   public UsageTransactionExceptionTypeCharacteristics getCharacteristics() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * @param charType
    * @return A list of all characteristics of a particular type, sorted by sequence.
    * 
    * @generated
    */
   public List getSortedCharacteristicsOfType(CharacteristicType charType){
      String queryString = "where this.id.characteristicType = :charType order by this.id.sequence";
      ListFilter<UsageTransactionExceptionTypeCharacteristic> charFilter = this.getCharacteristics().createFilter(queryString, "UsageTransactionExceptionType_Gen");
      charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
      return charFilter.list();
   }
   
   /** @generated */
   public UsageTransactionExceptionType_Language fetchLanguageEntity() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /** @generated */
   public Class getLanguageEntityIdClass() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /** @generated */
   public void addLanguageEntity(Language language, DataTransferObject dto) {
      verifyFreshState();
      UsageTransactionExceptionType_Language languageEntity = new UsageTransactionExceptionType_Language();
      languageEntity.setDTO((UsageTransactionExceptionType_DTO)dto, language);
      this.getLanguageEntities().add(languageEntity);
   }
   
   /** @generated */
   public String fetchLanguageDescription() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /** @generated */
   public void setDTO(DataTransferObject<UsageTransactionExceptionType> dto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   
   /** @generated */
   public void delete() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
}
