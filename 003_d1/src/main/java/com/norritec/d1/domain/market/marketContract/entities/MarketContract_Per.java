/*
 * Implements the market contract as a persistent entity by keeping its columns, foreign keys and
 * child sets in fields and overriding the throwing accessors inherited from MarketContract_Gen.
 * Most getters call verifyFreshState first; the setters assign without that check. References come
 * in two styles: the business object and the contract type keep the entity and its id in step,
 * while the status reason and the service providers store an id plus a lazily fetched entity cache
 * that the id setter clears. getDTO copies the state out, and setAbstractDTOValues loads it from a
 * DTO and returns a snapshot of the prior state.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

public class MarketContract_Per extends MarketContract_Impl implements MarketContract, 
  com.norritec.base.support.api.FrameworkBusinessEntity<MarketContract> {

  private String status;

  private com.norritec.base.api.datatypes.DateTime statusDateTime;

  private com.norritec.base.api.datatypes.DateTime startDateTime;

  private com.norritec.base.api.datatypes.DateTime creationDateTime;

  private org.w3c.dom.Document businessObjectXMLDataArea;

  private com.norritec.base.api.datatypes.DateTime endDateTime;

  /**
   * Business Object
   */
  private com.norritec.base.domain.common.businessObject.BusinessObject_Id _id_businessObject;

  /**
   * setBusinessObject and setAbstractDTOValues keep this in step with _id_businessObject, and
   * getDTO exports only the id.
   */
  private com.norritec.base.domain.common.businessObject.BusinessObject businessObject;

  /**
   * Contract Type
   */
  private com.norritec.d1.domain.admin.marketContractType.MarketContractType_Id _id_marketContractType;

  /**
   * Contract Type
   */
  private com.norritec.d1.domain.admin.marketContractType.MarketContractType marketContractType;

  /**
   * This field is null rather than a null-valued id, because setStatusReasonId turns an id whose
   * isNull() is true into null.
   */
  private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id statusReasonId;

  /**
   * This is a cache filled on the first fetchStatusReason and reset by setStatusReasonId, so it
   * always follows the current id.
   */
  private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason _opt_statusReason;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id serviceProviderSellerId;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 _opt_serviceProviderSeller;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id serviceProviderBuyerId;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 _opt_serviceProviderBuyer;

  private java.util.Set<MarketContractCharacteristic> characteristics = new java.util.HashSet<MarketContractCharacteristic>();

  /**
   * The wrapper is created on the first getCharacteristics call and wraps the same set object as
   * characteristics.
   */
  private MarketContractCharacteristics characteristicsList;

  private java.util.Set<MarketContractIdentifier> identifiers = new java.util.HashSet<MarketContractIdentifier>();

  private MarketContractIdentifiers identifiersList;

  private java.util.Set<MarketContractLog> logs = new java.util.HashSet<MarketContractLog>();

  private MarketContractLogs logsList;

  /**
   * Freshness information is stored once at construction, before any getter runs verifyFreshState.
   */
  public MarketContract_Per() {
    super();
    storePersistentFreshnessInfo(this);
  }

  /**
   * The id lives in the base class; the cast requires the stored id to be a MarketContract_Id or
   * null.
   */
  public MarketContract_Id getId() {
    return (MarketContract_Id) this.getPrivateId();
  }

  public void setId(MarketContract_Id newId) {
    this.setPrivateId(newId);
  }

  /**
   * Reads check freshness, but the matching setter below does not, so writes go through even on an
   * instance that a read would reject.
   */
  public String getStatus() {
    this.verifyFreshState();
    return this.status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
    this.verifyFreshState();
    return this.statusDateTime;
  }

  public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.statusDateTime = value;
  }

  public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
    this.verifyFreshState();
    return this.startDateTime;
  }

  public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.startDateTime = value;
  }

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    this.verifyFreshState();
    return this.creationDateTime;
  }

  public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.creationDateTime = value;
  }

  public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
    this.verifyFreshState();
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
    this.businessObjectXMLDataArea = value;
  }

  public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
    this.verifyFreshState();
    return this.endDateTime;
  }

  public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.endDateTime = value;
  }

  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
    this.verifyFreshState();
    return this.businessObject;
  }

  /**
   * A null argument clears both the entity and its id; otherwise the id is taken from the entity,
   * which is what getDTO later exports as businessObjectId.
   */
  public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject theValue) {
    this.businessObject = theValue;
    if (theValue == null) {
      this._id_businessObject = null;
    } else {
      this._id_businessObject = theValue.getId();
    }
  }

  /**
   * Contract Type
   */
  public com.norritec.d1.domain.admin.marketContractType.MarketContractType getMarketContractType() {
    this.verifyFreshState();
    return this.marketContractType;
  }

  /**
   * This works like setBusinessObject: the contract type entity and _id_marketContractType are set
   * together, and null clears both.
   */
  public void setMarketContractType(
    com.norritec.d1.domain.admin.marketContractType.MarketContractType theValue) {
    this.marketContractType = theValue;
    if (theValue == null) {
      this._id_marketContractType = null;
    } else {
      this._id_marketContractType = theValue.getId();
    }
  }

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
    this.verifyFreshState();
    return this.statusReasonId;
  }

  public void setStatusReasonId(
    com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id newId) {
    // An id that reports isNull() is stored as null, so fetchStatusReason then returns null
    // without a lookup. Clearing the cache makes the next fetch resolve the new id instead of
    // returning the entity of the old one.
    if ((newId != null) && (newId.isNull())) {
      this.statusReasonId = null;
    } else {
      this.statusReasonId = newId;
    }
    this._opt_statusReason = null;
  }

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
    this.verifyFreshState();
    // The entity is loaded at most once per id. With no id, null is returned each time without a
    // lookup.
    if (this._opt_statusReason == null) {
      if (this.statusReasonId != null) {
        this._opt_statusReason = (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason) this.statusReasonId.getEntity();
      }
    }
    return this._opt_statusReason;
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id getServiceProviderSellerId() {
    this.verifyFreshState();
    return this.serviceProviderSellerId;
  }

  public void setServiceProviderSellerId(
    com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id newId) {
    // The same normalisation and cache reset as setStatusReasonId apply here, for the seller.
    if ((newId != null) && (newId.isNull())) {
      this.serviceProviderSellerId = null;
    } else {
      this.serviceProviderSellerId = newId;
    }
    this._opt_serviceProviderSeller = null;
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProviderSeller() {
    this.verifyFreshState();
    // The seller is resolved lazily, once, from serviceProviderSellerId, and stays null while that
    // id is null.
    if (this._opt_serviceProviderSeller == null) {
      if (this.serviceProviderSellerId != null) {
        this._opt_serviceProviderSeller = (com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1) this.serviceProviderSellerId.getEntity();
      }
    }
    return this._opt_serviceProviderSeller;
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id getServiceProviderBuyerId() {
    this.verifyFreshState();
    return this.serviceProviderBuyerId;
  }

  public void setServiceProviderBuyerId(
    com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id newId) {
    // The same normalisation and cache reset apply here, for the buyer.
    if ((newId != null) && (newId.isNull())) {
      this.serviceProviderBuyerId = null;
    } else {
      this.serviceProviderBuyerId = newId;
    }
    this._opt_serviceProviderBuyer = null;
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProviderBuyer() {
    this.verifyFreshState();
    // The buyer is resolved lazily and cached, like the seller.
    if (this._opt_serviceProviderBuyer == null) {
      if (this.serviceProviderBuyerId != null) {
        this._opt_serviceProviderBuyer = (com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1) this.serviceProviderBuyerId.getEntity();
      }
    }
    return this._opt_serviceProviderBuyer;
  }

  @SuppressWarnings("unchecked")
  public void setDTO(com.norritec.base.api.DataTransferObject<MarketContract> dto) {
    // All DTO loading is handed to setDTOEtc; this override only supplies the entry point.
    this.setDTOEtc(dto);
  }

  public MarketContract_DTO getDTO() {
    this.verifyFreshState();
    // A new DTO is built on each call. Plain fields are copied directly after one freshness check,
    // and every reference is exported only as an id.
    MarketContract_DTO dto = new MarketContract_DTO();
    dto.setId(this.getId());
    dto.setStatus(this.status);
    dto.setStatusDateTime(this.statusDateTime);
    dto.setStartDateTime(this.startDateTime);
    dto.setCreationDateTime(this.creationDateTime);
    dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
    dto.setEndDateTime(this.endDateTime);
    dto.setVersion(this.getVersion());
    dto.setStatusReasonId(this.getStatusReasonId());
    dto.setServiceProviderSellerId(this.getServiceProviderSellerId());
    dto.setServiceProviderBuyerId(this.getServiceProviderBuyerId());
    // The stored id fields are used rather than the entities. An id kept while its entity was set
    // to null, after an EntityIsArchivedError in setAbstractDTOValues, is therefore still
    // exported.
    dto.setBusinessObjectId(this._id_businessObject);
    dto.setMarketContractTypeId(this._id_marketContractType);
    return dto;
  }

  public String entityName() {
    return "marketContract";
  }

  public MarketContractCharacteristics getCharacteristics() {
    this.verifyFreshState();
    // The wrapper is built once and reused, and it shares this instance's characteristics set
    // rather than a copy.
    if (this.characteristicsList == null) {
      this.characteristicsList = new com.norritec.d1.domain.market.marketContract.entities.MarketContractCharacteristics_Gen(
        this, this.characteristics);
    }
    return this.characteristicsList;
  }

  /**
   * Obtain the characteristics unwrapped.
   */
  public java.util.Set<MarketContractCharacteristic> getRawCharacteristics() {
    return this.characteristics;
  }

  public void setRawCharacteristics(
    java.util.Set<MarketContractCharacteristic> newSet) {
    // The set is replaced, and an existing wrapper is repointed to the new set so that the two
    // never diverge; if no wrapper exists yet, getCharacteristics builds one from the new set
    // later.
    this.characteristics = newSet;
    if (this.characteristicsList != null) {
      ((com.norritec.base.support.api.EntityList) this.characteristicsList).updateRawList(this.characteristics);
    }
  }

  public MarketContractIdentifiers getIdentifiers() {
    this.verifyFreshState();
    if (this.identifiersList == null) {
      this.identifiersList = new com.norritec.d1.domain.market.marketContract.entities.MarketContractIdentifiers_Gen(
        this, this.identifiers);
    }
    return this.identifiersList;
  }

  /**
   * Obtain the identifiers unwrapped.
   */
  public java.util.Set<MarketContractIdentifier> getRawIdentifiers() {
    return this.identifiers;
  }

  public void setRawIdentifiers(
    java.util.Set<MarketContractIdentifier> newSet) {
    // This repoints the identifiers wrapper in the same way as setRawCharacteristics.
    this.identifiers = newSet;
    if (this.identifiersList != null) {
      ((com.norritec.base.support.api.EntityList) this.identifiersList).updateRawList(this.identifiers);
    }
  }

  public MarketContractLogs getLogs() {
    this.verifyFreshState();
    if (this.logsList == null) {
      this.logsList = new com.norritec.d1.domain.market.marketContract.entities.MarketContractLogs_Gen(this,
        this.logs);
    }
    return this.logsList;
  }

  /**
   * Obtain the logs unwrapped.
   */
  public java.util.Set<MarketContractLog> getRawLogs() {
    return this.logs;
  }

  public void setRawLogs(
    java.util.Set<MarketContractLog> newSet) {
    // This repoints the logs wrapper in the same way as setRawCharacteristics.
    this.logs = newSet;
    if (this.logsList != null) {
      ((com.norritec.base.support.api.EntityList) this.logsList).updateRawList(this.logs);
    }
  }

  public void delete() {
    // Deletion is delegated to executeDelete in the base class.
    this.executeDelete();
  }

  /**
   * Sets internal values from the DTO, depending on the persistence strategy.
   */
  public com.norritec.base.api.DataTransferObject<MarketContract> setAbstractDTOValues(
    com.norritec.base.api.DataTransferObject<MarketContract> newDto) {
    // The cast goes through Object because the generic type is not a MarketContract_DTO; any other
    // DTO class throws ClassCastException here.
    MarketContract_DTO dto = (MarketContract_DTO) (Object) newDto;
    com.norritec.base.api.datatypes.Id id = this.getPrivateId();
    // The entity counts as being added when it has no id yet or its id reports isNull().
    boolean beingAdded = (id == null || id.isNull());
    this.verifyFreshState();
    MarketContract_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The snapshot is taken only for an existing entity with change handling enabled. It is taken
    // before any field is overwritten, so it reflects the prior state; otherwise oldDTO stays
    // null.
    if (! (beingAdded || frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = this.getDTO();
    }
    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // MarketContract_Id.NULL is passed to the shared middle step together with the added flag, DTO
    // and strategy, before this class copies any fields.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, MarketContract_Id.NULL, dto, persistenceStrategy);

    com.norritec.base.api.datatypes.Id proposedId = dto.getId();
    // Fields are assigned only when the strategy asks for it; otherwise this method only runs the
    // middle step and returns the snapshot.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = proposedId;
      if (id != null) {
        // A null-valued proposed id is stored as null, so a DTO carrying MarketContract_Id.NULL
        // leaves the entity with no id.
        if (id.isNull()) {
          id = null;
        }
      }
      this.setPrivateId(id);
      this.status = dto.getStatus();
      this.statusDateTime = dto.getStatusDateTime();
      this.startDateTime = dto.getStartDateTime();
      this.creationDateTime = dto.getCreationDateTime();
      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      this.endDateTime = dto.getEndDateTime();
      // These go through the setters, so null-valued ids become null and the cached status reason,
      // seller and buyer entities are cleared.
      this.setStatusReasonId(dto.getStatusReasonId());
      this.setServiceProviderSellerId(dto.getServiceProviderSellerId());
      this.setServiceProviderBuyerId(dto.getServiceProviderBuyerId());
      this._id_businessObject = dto.getBusinessObjectId();
      // The business object id is checked for existence before the entity is fetched; the cast to
      // EntityId is needed for that check.
      this.validateForeignKeyExists((EntityId) this._id_businessObject);
      // An archived business object leaves the entity null while its id is kept, so getDTO still
      // exports the id.
      try {
        this.businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError archivedError) {
        this.businessObject = null;
      }
      this._id_marketContractType = dto.getMarketContractTypeId();
      // The contract type is checked and fetched the same way, with an archived type also leaving
      // only the id set.
      this.validateForeignKeyExists(this._id_marketContractType);
      try {
        this.marketContractType = dto.fetchMarketContractType();
      } catch (EntityIsArchivedError archivedError) {
        this.marketContractType = null;
      }
      // The version is taken from the DTO through touchVersion, after all other fields are loaded.
      this.touchVersion(dto.getVersion());
    }
    // The returned DTO is null for a new entity or when change handling is disabled; otherwise it
    // is the state from before this call.
    return oldDTO;
  }
}
