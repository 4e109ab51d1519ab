/*
 * Declares the Market entity's accessors, DTO conversion, characteristic and relationship-type
 * access and language rows on top of the locale-dependent entity base. Field and lookup methods
 * throw UnsupportedOperationException here, so an instance is usable only through a subclass that
 * replaces them; the two concrete methods, the characteristic sort and language row creation,
 * build on those replaced accessors and on inherited state checks.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.util.List;

/**
 * Generated base class for the Market entity; its accessors are
 * overridden by the generated persistence code.
 */
public abstract class Market_Gen extends GenericLocaleDependentBusinessEntity<Market> {

  /**
   *  Gets a reference to the entity as a Market
   */
  protected Market thisEntity() {
    // Unchecked downcast that succeeds only when the concrete object also implements Market,
    // otherwise it throws ClassCastException.
    return (Market) this;
  }

  	// FIELD methods
  public Market_Id getId() {
	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

  public String getBusinessObjectDataArea() {
	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
  public BusinessObject getBusinessObject() {
	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
  public AccessGroup_Id getAccessGroupId() {
	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
  public AccessGroup fetchAccessGroup() {
	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
  // SET DTO

  /**
   * Set the values of this entity from the supplied DTO.
   */
  public void setDTO(Market_DTO lowestDto) {
  // Overload typed to Market_DTO; the generic-typed setDTO further down is a separate method, so
  // replacing one does not replace the other.
  throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Create a DTO for this entity.
   */
  public Market_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketCharacteristics getCharacteristics() {
	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
  /**
   * getSortedCharacteristicsOfType
   * @param charType
   * @return List
   */
  public List getSortedCharacteristicsOfType(final CharacteristicType charType){    
    // have to use the sequence in this case
    ListFilter charFilter = getCharacteristics().
    	createFilter("where this.id.characteristicType = :charType order by this.id.sequence","Market_Gen");
    //bind the parameters
    charFilter.bindEntity("charType",(SimpleKeyedBusinessEntity) charType);
    // Rows are limited to those whose characteristic type matches charType and ordered by their
    // sequence; getCharacteristics() must be overridden for this to run, and charType is cast to
    // SimpleKeyedBusinessEntity, so a type that is not one fails with ClassCastException at
    // binding.
    return charFilter.list();
  }

  public MarketRelationshipTypes getRelationshipTypes() {
	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
  public com.norritec.d1.domain.admin.market.entities.Market_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * getLanguageEntityIdClass
   * @return Class
   */
  public Class getLanguageEntityIdClass(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * addLanguageEntity
   * @param language
   * @param dto
   */
  public void addLanguageEntity(Language language, DataTransferObject dto){

    // Runs the inherited freshness check before anything is built or added to the language list.
    verifyFreshState();

    Market_Language languageEntity = new Market_Language();
    // The row's id combines dto.getId() with language.getId() and its description comes from the
    // DTO; the cast means a DTO that is not a Market_Df DTO throws ClassCastException here.
    languageEntity.setDTO((Market_DTO) dto, language);

    // Attaches the new row to the collection returned by the inherited getLanguageEntities().
    getLanguageEntities().add(languageEntity);
    
  }

  /**
   * fetchLanguageDescription
   * @return String
   */
  public String fetchLanguageDescription(){
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // SET DTO & DELETE
  public void setDTO(DataTransferObject<Market> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   *  Remove this instance.
   */
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
