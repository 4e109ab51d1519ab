/*
 * Abstract base for the VeeEligibilityCriteria entity, in which almost every accessor and both
 * setDTO overloads throw UnsupportedOperationException until a subclass overrides them. Only
 * thisEntity, getSortedCharacteristicsOfType and addLanguageEntity do real work, and the last two
 * rely on overridden methods: getSortedCharacteristicsOfType calls getCharacteristics, and
 * addLanguageEntity adds to the inherited language entity list. Running the criteria field
 * algorithm is abstract and is supplied by VeeEligibilityCriteria_Impl. Description text per
 * language lives in separate VeeEligibilityCriteria_Language rows built from a
 * VeeEligibilityCriteria_DTO.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.VeeCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.VeeCriteriaFalseLookup;
import com.norritec.d1.api.lookup.VeeCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.VeeCriteriaTrueLookup;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;

import java.math.BigInteger;
import java.util.List;

public abstract class VeeEligibilityCriteria_Gen extends GenericLocaleDependentBusinessEntity<VeeEligibilityCriteria> {
   
   /**
    * The cast holds only when the runtime object is a VeeEligibilityCriteria; otherwise it throws
    * ClassCastException.
    */
   protected VeeEligibilityCriteria thisEntity() {
      return (VeeEligibilityCriteria)this;
   }

   public VeeEligibilityCriteria_Id getId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   
   public VeeCriteriaComparisionOperatorLookup getVeeCriteriaComparisonOperator() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   public String getCriteriaComparisonValue() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   public VeeCriteriaTrueLookup getVeeCriteriaTrue() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   public VeeCriteriaFalseLookup getVeeCriteriaFalse() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   public VeeCriteriaInsufficientLookup getVeeCriteriaInsufficient() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   public String getBusinessObjectDataArea() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
  
   public BusinessObject getBusinessObject() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   public Algorithm_Id getCriteriaFieldAlgorithmId() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
  
   public Algorithm fetchCriteriaFieldAlgorithm() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   /**
    * Two setDTO overloads exist, one typed to VeeEligibilityCriteria_DTO and one to the generic
    * DataTransferObject; both throw here.
    */
   public void setDTO( VeeEligibilityCriteria_DTO lowestDto ) { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   @Override
   public VeeEligibilityCriteria_DTO getDTO() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   public VeeEligibilityCriteriaCharacteristics getCharacteristics() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   /**
    * Works only on a subclass that overrides getCharacteristics, because the version in this class
    * throws. The result is a raw List produced by the filter.
    */
   public List getSortedCharacteristicsOfType (CharacteristicType charType) {
      ListFilter charFilter;
      VeeEligibilityCriteriaCharacteristics chars;
      
      chars = this.getCharacteristics();
      
      // The query keeps only characteristics whose id has the requested type and sorts them by
      // their sequence, so callers receive them in sequence order.
      charFilter = chars.createFilter( "where this.id.characteristicType = :charType order by this.id.sequence" , "VeeEligibilityCriteria_Gen");
      // charType is cast to SimpleKeyedBusinessEntity before binding, so a type object of any
      // other class throws ClassCastException.
      charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
      return charFilter.list();
   };
   
   public VeeEligibilityCriteria_Language fetchLanguageEntity() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   public Class getLanguageEntityIdClass() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   /**
    * verifyFreshState runs before anything is created, so a stale entity gets no new language row.
    */
   public void addLanguageEntity(Language language, DataTransferObject dto ) {
      VeeEligibilityCriteria_Language languageEntity;
      verifyFreshState();
      languageEntity = new VeeEligibilityCriteria_Language();
      // The dto must be a VeeEligibilityCriteria_DTO, or the cast throws. The new row takes its id
      // from dto.getId() plus language.getId(), so the DTO must already carry the criteria id. It
      // also copies the DTO's description and long description.
      languageEntity.setDTO((VeeEligibilityCriteria_DTO)dto, language);
      getLanguageEntities().add(languageEntity);
   };
   
  
   public VeeRule fetchIdVeeRule() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
  
   public BigInteger fetchIdCriteriaSequence() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
  
   public String fetchLanguageDescription() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
  
   public String fetchLanguageLongDescription() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
   /**
    * The only abstract method, implemented by VeeEligibilityCriteria_Impl; it receives the
    * algorithm input data and the name of the algorithm to run, and returns a raw List.
    */
   public abstract List executeVeeCriteriaFieldAlgorithm(ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData, String algoToExecute);
   
   public void setDTO( DataTransferObject<VeeEligibilityCriteria> dto ) { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
   
  
   public List<SimpleEntityList<VeeEligibilityCriteria>> getOwningLists() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); };
}
