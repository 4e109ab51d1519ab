/*
 * Concrete persistent market contract type, the class that supplies the state behind the accessors
 * of MarketContractType_Gen. Each reference to another entity is kept twice, as an id and as the
 * loaded object, and setters update both. setAbstractDTOValues copies a DTO into these fields. It
 * validates each foreign key, and when a referenced entity is archived it stores null as the
 * object but keeps the id. getDTO reads the ids and plain fields back out. Language text comes
 * from the current language row, and characteristics are exposed through a list wrapper created on
 * demand.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.PricingCategoryLookup;
import com.norritec.d1.api.lookup.UniqeContractBuyersLookup;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Persistence class for the marketContractType entity.
 *
 */

public class MarketContractType_Per extends MarketContractType_Impl implements MarketContractType, 
    FrameworkBusinessEntity<MarketContractType> {

  // States
  private Document businessObjectXMLDataArea;

  /**
   * Lookup values are copied to and from the DTO unchanged.
   */
  private UniqeContractBuyersLookup uniqeContractBuyers;

  private PricingCategoryLookup pricingCategory;

  /**
   * The _id_ fields are what getDTO exports, so they must stay in step with the object fields;
   * each setter below updates both.
   */
  private BusinessObject_Id _id_businessObject;

  private BusinessObject businessObject;

  private BusinessObject_Id _id_masterBusinessObject;

  private BusinessObject masterBusinessObject;

  private Market_Id _id_market;

  private Market market;

  private Set<MarketContractTypeCharacteristic> characteristics = new HashSet<MarketContractTypeCharacteristic>();
  /**
   * Wrapper over the characteristics set; it stays null until getCharacteristics first runs.
   */
  private MarketContractTypeCharacteristics characteristicsList;

  /**
   * This constructor should not be invoked by the client directly. This is to create a new rather than using the
   * framework's fetch functions.
   */
  public MarketContractType_Per() {
    // Records freshness so that the verifyFreshState calls in each getter have a baseline.
    storePersistentFreshnessInfo(this);
  }

  // Id
  @Override
  public MarketContractType_Id getId() {
    return (MarketContractType_Id) getPrivateId();
  }

  public void setId(MarketContractType_Id newId) {
    setPrivateId(newId);
  }

  // businessObjectXMLDataArea
  @Override
  public Document getBusinessObjectXMLDataArea() {
    // Each getter checks freshness before returning stored state.
    verifyFreshState();
    return businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }

  // uniqeContractBuyers
  @Override
  public UniqeContractBuyersLookup getUniqeContractBuyers() {
    verifyFreshState();
    return uniqeContractBuyers;
  }

  public void setUniqeContractBuyers(UniqeContractBuyersLookup value) {
    uniqeContractBuyers = value;
  }

  // pricingCategory
  @Override
  public PricingCategoryLookup getPricingCategory() {
    verifyFreshState();
    return pricingCategory;
  }

  public void setPricingCategory(PricingCategoryLookup value) {
    pricingCategory = value;
  }

  // businessObject
  @Override
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }

  public void setBusinessObject(BusinessObject theValue) {
    this.businessObject = theValue;
    // A null reference also clears the id; otherwise the id is taken from the object, so a market
    // with id M leaves _id_market set to M.
    if (theValue == null) {
      this._id_businessObject = null;
    } else {
      this._id_businessObject = theValue.getId();
    }
  }

  // masterBusinessObject
  @Override
  public BusinessObject getMasterBusinessObject() {
    verifyFreshState();
    return masterBusinessObject;
  }

  public void setMasterBusinessObject(BusinessObject theValue) {
    this.masterBusinessObject = theValue;
    if (theValue == null) {
      this._id_masterBusinessObject = null;
    } else {
      this._id_masterBusinessObject = theValue.getId();
    }
  }

  // market
  @Override
  public Market getMarket() {
    verifyFreshState();
    return market;
  }

  public void setMarket(Market theValue) {
    this.market = theValue;
    if (theValue == null) {
      this._id_market = null;
    } else {
      this._id_market = theValue.getId();
    }
  }

  // Public properties
  @Override
  public void setDTO(DataTransferObject<MarketContractType> dto) {
    this.setDTOEtc(dto);
  }

  /**
   * Method to return an Application DTO for this entity associated with this persistence instance.
   *
   * @return An Application DTO containing the current data for this entity.
   */
  @Override
  public MarketContractType_DTO getDTO() {

    verifyFreshState();

    // Built from the stored ids, not the loaded objects, so no related entity is fetched here;
    // language fields are null when there is no language row.
    MarketContractType_DTO dto = new MarketContractType_DTO();

    dto.setId(getId());
    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
    dto.setUniqeContractBuyers(uniqeContractBuyers);
    dto.setPricingCategory(pricingCategory);
    dto.setVersion(getVersion());
    dto.setBusinessObjectId(_id_businessObject);
    dto.setMasterBusinessObjectId(_id_masterBusinessObject);
    dto.setMarketId(_id_market);

    // populate language fields
    dto.setLanguageDescription(fetchLanguageDescription());
    dto.setLanguageLongDescription(fetchLanguageLongDescription());

    return dto;
  }

  /**
   * Method to retrieve the name of the Entity for persistence purposes
   */
  public String entityName() {

    return "marketContractType";
  }

  /**
   * Get methods for the Child Lists
   */
  @Override
  public MarketContractTypeCharacteristics getCharacteristics() {

    // Create list on demand
    verifyFreshState();

    // Created once and then reused; it wraps the same set, so changes made through the list affect
    // characteristics.
    if (characteristicsList == null) {

      characteristicsList = new MarketContractTypeCharacteristics_Gen(this, characteristics);
    }

    return characteristicsList;
  }

  public Set<MarketContractTypeCharacteristic> getRawCharacteristics() {

    return characteristics;
  }

  public void setRawCharacteristics(Set<MarketContractTypeCharacteristic> newSet) {

    this.characteristics = newSet;

    // An existing wrapper must be pointed at the new set, or it would keep working on the old one.
    if (characteristicsList != null) {

      ((EntityList) characteristicsList).updateRawList(this.characteristics);
    }
  }

  /**
   * Language entity
   */
  @Override
  public Class getLanguageEntityIdClass() {

    // Tells the framework which id class keys this entity's language rows.
    return MarketContractType_LanguageId.class;
  }

  /**
   * Fetch the language entity fields from MarketContractType_Language entity
   */
  @Override
  public MarketContractType_Language fetchLanguageEntity() {

    verifyFreshState();
    // Delegates the lookup to the base class and narrows the result.
    return (MarketContractType_Language) super.fetchAbstractLanguageEntity();
  }

  /**
   * Sets this entity's id and language fields from the new DTO before the framework completes it.
   *
   */
  @Override
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {

    MarketContractType_DTO thisNewDTO = (MarketContractType_DTO) newDTO;

    // Forces the DTO's id to this entity's id first, because the language row's id is built from
    // dto.getId() in the next step.
    thisNewDTO.setId(this.getId());

    // populate the language entity
    this.fetchLanguageEntity().setDTO(thisNewDTO);

    // The framework's completion runs only after the id and language row are in place.
    super.completeSetAbstractDTO(newDTO, oldDTO);
  }

  /**
   * Methods for all language fields.
   */
  @Override
  public String fetchLanguageDescription() {

    verifyFreshState();
    MarketContractType_Language languageEntity = fetchLanguageEntity();

    // Returns null when there is no language row, and does not throw.
    return (languageEntity == null ? null : languageEntity.getDescription());
  }

  @Override
  public String fetchLanguageLongDescription() {

    verifyFreshState();
    MarketContractType_Language languageEntity = fetchLanguageEntity();

    return (languageEntity == null ? null : languageEntity.getLongDescription());
  }

  @Override
  public void delete() {

    // Deletion is handled entirely by the framework's executeDelete.
    executeDelete();
  }

  /**
   * Method to set the DTO values corresponding to generated code
   */
  public DataTransferObject<MarketContractType> setAbstractDTOValues(DataTransferObject<MarketContractType> newDto) {
    // The cast goes through Object because of the generic parameter.
    MarketContractType_DTO dto = (MarketContractType_DTO) (Object) newDto;

    Id id = getPrivateId();

    // Counts as an add when there is no id or the id is the null id; an entity loaded with id X is
    // an update.
    boolean beingAdded = id == null || id.isNull();

    verifyFreshState();

    MarketContractType_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old DTO is captured before any field changes, and only for updates while change handling
    // is enabled; otherwise null is returned.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
        oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Hands the add or update decision, the null id and the DTO to the framework's shared step
    // before the fields are written.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, MarketContractType_Id.NULL, dto,
        persistenceStrategy);

    // Now set internal fields based on dtos values
    Id proposedId = dto.getId();

    // The fields are written only when the strategy asks for it; otherwise only oldDTO comes back.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

    // A null-valued proposed id is stored as a plain null.
    id = (proposedId != null && !proposedId.isNull() ? proposedId : null);
    setPrivateId(id);

    businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();

    uniqeContractBuyers = dto.getUniqeContractBuyers();

    pricingCategory = dto.getPricingCategory();

    _id_businessObject = dto.getBusinessObjectId();
    // The foreign key is validated before the referenced object is fetched.
    this.validateForeignKeyExists((EntityId) _id_businessObject);

    // An archived business object leaves the object null while its id stays set, so getDTO still
    // reports the id even though getBusinessObject returns null.
    try {
      businessObject = dto.fetchBusinessObject();
    } catch (EntityIsArchivedError error) {
      businessObject = null;
    }

    _id_masterBusinessObject = dto.getMasterBusinessObjectId();
    this.validateForeignKeyExists((EntityId) _id_masterBusinessObject);

    try {
      masterBusinessObject = dto.fetchMasterBusinessObject();
    } catch (EntityIsArchivedError error) {
      masterBusinessObject = null;
    }

    _id_market = dto.getMarketId();
    this.validateForeignKeyExists(_id_market);

    try {
      market = dto.fetchMarket();
    } catch (EntityIsArchivedError error) {
      market = null;
    }

    // Passes the DTO's version to the framework's version handling.
    this.touchVersion(dto.getVersion());
}


  // Lets the caller compare the old state against the newly applied DTO.
  return oldDTO;
  }

}
