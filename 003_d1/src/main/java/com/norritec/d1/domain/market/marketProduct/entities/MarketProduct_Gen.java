package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ProductClassLookup;
import com.norritec.d1.domain.admin.marketProductSet.MarketProductSet;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType;

import java.util.List;

import org.w3c.dom.Document;

/**
 * This is the abstract base of the marketProduct entity. Almost every accessor throws
 * UnsupportedOperationException until generated persistence code overrides it. Only thisEntity,
 * getSortedCharacteristicsOfType and addLanguageEntity have working bodies here.
 */
public abstract class MarketProduct_Gen extends GenericLocaleDependentBusinessEntity<MarketProduct> {
  protected MarketProduct thisEntity() {
    // The cast holds only while every concrete subclass is also a MarketProduct.
    return (MarketProduct)this;
  }

  /**
   * Returns the id.
   * @return MarketProduct_Id
   * @see MarketProduct#getId()
   */
  public MarketProduct_Id getId() {
    // Throwing instead of returning null makes a missing override fail on the first call rather
    // than hide as an empty value.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the status.
   * @return java.lang.String
   * @see MarketProduct#getStatus()
   */
  public java.lang.String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the executionSequence.
   * @return java.lang.String
   * @see MarketProduct#getExecutionSequence()
   */
  public java.lang.String getExecutionSequence() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the creationDateTime.
   * @return com.norritec.base.api.datatypes.DateTime
   * @see MarketProduct#getCreationDateTime()
   */
  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the businessObjectXMLDataArea.
   * @return org.w3c.dom.Document
   * @see MarketProduct#getBusinessObjectXMLDataArea()
   */
  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the statusDateTime.
   * @return com.norritec.base.api.datatypes.DateTime
   * @see MarketProduct#getStatusDateTime()
   */
  public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the productClass.
   * @return com.norritec.d1.api.lookup.ProductClassLookup
   * @see MarketProduct#getProductClass()
   */
  public ProductClassLookup getProductClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the startDateTime.
   * @return com.norritec.base.api.datatypes.DateTime
   * @see MarketProduct#getStartDateTime()
   */
  public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the endDateTime.
   * @return com.norritec.base.api.datatypes.DateTime
   * @see MarketProduct#getEndDateTime()
   */
  public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the businessObject.
   * @return com.norritec.base.domain.common.businessObject.BusinessObject
   * @see MarketProduct#getBusinessObject()
   */
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the marketProductType.
   * @return MarketProductType
   * @see MarketProduct#getMarketProductType()
   */
  public MarketProductType getMarketProductType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the marketProductSet.
   * @return MarketProductSet
   * @see MarketProduct#getMarketProductSet()
   */
  public MarketProductSet getMarketProductSet() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the statusReasonId.
   * @return com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id
   * @see MarketProduct#getStatusReasonId()
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Fetches the entity referred to by the property <tt>statusReason</tt>
   * @return   The entity referred to by this property
   * @see MarketProduct#fetchStatusReason()
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    // Unlike the DTO version, this does not return null for an empty reason id. It throws until
    // overridden.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the DTO from the entity lowest in the hierarchy.
   * @param lowestDto The DTO of the lowest entity.
   */
  public void setDTO(MarketProduct_DTO lowestDto) {
    // This receives the DTO of the lowest entity in the hierarchy, not necessarily one built for
    // this class.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Query the DTO for this entity
   * @return the DTO of this entity
   */
  @Override
  public MarketProduct_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the characteristics collection.
   * @return characteristics
   * @see MarketProduct#getCharacteristics()
   */
  public MarketProductCharacteristics getCharacteristics() {
    // The two filter-based methods below depend on this being overridden. Otherwise they throw
    // here first.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Method to get list of child characteristics for given characteristic type.
   * @param charType is characteristic type for which you want list of characteristics.
   * @return List of characteristics for a given characteristics type .
   */
  public List getSortedCharacteristicsOfType(CharacteristicType charType) {
    // The filter keeps only characteristics of the given type and orders them by sequence number.
    // The second string is passed through as given.
    ListFilter charFilter = getCharacteristics().createFilter(
        "where this.id.characteristicType = :charType order by this.id.sequence", "MarketProduct_Gen");
    // The type must be a SimpleKeyedBusinessEntity to be bound. Any other implementation throws
    // ClassCastException.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // This returns a raw List in sequence order, built fresh on each call.
    return charFilter.list();
  }

  /**
   * Returns the referencedMarketProducts.
   * @return MarketProductReferencedMarketProducts
   */
  public MarketProductReferencedMarketProducts getReferencedMarketProducts() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the identifiers.
   * @return MarketProductIdentifiers
   */
  public MarketProductIdentifiers getIdentifiers() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the logs.
   * @return MarketProductLogs
   */
  public MarketProductLogs getLogs() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence.
   */
  public MarketProduct_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence.
   */
  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method adds a new {@link MarketProduct_Language} object to the entity's collection of language objects.
   * @param language the {@link Language} associated with the language object that is to be added to the entity.
   * @param dto the DTO that contains all the data for the new language object.
   */
  public void addLanguageEntity(Language language, DataTransferObject dto) {
    // Freshness is checked before the child is built, so a stale parent is rejected before
    // anything is added.
    verifyFreshState();
    MarketProduct_Language languageEntity = new MarketProduct_Language();
    // The explicit language decides the child key, together with dto.getId(). The DTO must be a
    // MarketProduct_DTO, or the cast throws.
    languageEntity.setDTO((MarketProduct_DTO)dto, language);
    // The child joins the inherited language collection. Nothing here checks for an existing entry
    // for the same language.
    getLanguageEntities().add(languageEntity);
  }

  /**
   * This method should be overridden by generated persistence.
   */
  public java.lang.String fetchLanguageDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence.
   */
  public java.lang.String fetchLanguageLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence.
   */
  public void setDTO(DataTransferObject<MarketProduct> dto) {
    // This generic overload is distinct from setDTO(MarketProduct_DTO) above, and both throw until
    // overridden.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden by generated persistence.
   */
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
