/*
 * Runtime entity for a UsageTransactionPeriod that holds its state in fields: the id (stored
 * through the base class), start and end date-times, the data-area string and backing sets for two
 * child collections. Getters call verifyFreshState before reading, while setters assign directly.
 * getDTO copies the state into a new UsageTransactionPeriod_DTO. setAbstractDTOValues goes the
 * other way and returns the earlier DTO snapshot for change handling when the entity already
 * existed. Each child collection is reached through a list wrapper built lazily over its raw set.
 * getOwningLists ties the period to its parent transaction's list of periods.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * Implementation class for UsageTransactionPeriod
 */
public class UsageTransactionPeriod_Per extends com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Impl implements com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod,com.norritec.base.support.api.FrameworkBusinessEntity<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod>{

  /**
   * These fields mirror the non-key properties of UsageTransactionPeriod_DTO and are copied to and
   * from it in getDTO and setAbstractDTOValues.
   */
  private com.norritec.base.api.datatypes.DateTime startDateTime;
 
	
 private com.norritec.base.api.datatypes.DateTime endDateTime;
 
	
 private String businessObjectDataArea;
 
	
  /**
   * Starts as an empty set, so the wrapper and the raw accessors see a non-null set even before
   * anything is loaded.
   */
  private java.util.Set<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity> usageTransactionPeriodServiceQuantities = new java.util.HashSet<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity>();
  /**
   * Built on the first call to getUsageTransactionPeriodServiceQuantities and reused after that.
   */
  private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities usageTransactionPeriodServiceQuantitiesList;
  
  private java.util.Set<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodItemDetail> usageTransactionPeriodItemDetails = new java.util.HashSet<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodItemDetail>();
  private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodItemDetails usageTransactionPeriodItemDetailsList;
  
  public UsageTransactionPeriod_Per() {
    // Runs once at construction, before any getter calls verifyFreshState.
    storePersistentFreshnessInfo(this);
  }
  
  
  /**
    * @see com.norritec.base.api.Entity#getId
    * @return the id for this entity
    */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id getId() {
    // The base class stores the id as a generic Id, so it is cast back to the specific key type
    // here.
    return (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id)getPrivateId();
  }

  /**
   * @param newId the ID to set
   */
  public void setId(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id newId) {
    setPrivateId(newId);
  }

  
  /**
  * @return the StartDateTime of this Business Entity
  */
  public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
    // Every property getter checks freshness first; the matching setter does not.
    verifyFreshState();
    return startDateTime;
  }

  public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) {
    startDateTime = value;
  }
  
  /**
  * @return the EndDateTime of this Business Entity
  */
  public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
    verifyFreshState();
    return endDateTime;
  }

  public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) {
    endDateTime = value;
  }
  
  /**
  * @return the BusinessObjectDataArea of this Business Entity
  */
  public String getBusinessObjectDataArea() {
    verifyFreshState();
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }
  
  
  /**
   * @see com.norritec.base.api.Entity#setDTO
   */
  public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod> dto) {
    // The work is left to the base class's setDTOEtc, which can in turn reach
    // setAbstractDTOValues.
    setDTOEtc(dto);
  } 
  
  /**
   * @see com.norritec.base.api.Entity#getDTO
   * @return the dto that this entity mirrors 
   */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO getDTO() {
    // Builds a new DTO on every call, so edits to the returned object do not touch the entity
    // until it is passed back through setDTO.
    verifyFreshState();
    com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO dto = new com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO();
    dto.setId(getId());
    dto.setStartDateTime(startDateTime);
    dto.setEndDateTime(endDateTime);
    dto.setBusinessObjectDataArea(businessObjectDataArea);
    // Copies the version so the DTO carries the version this entity was read at.
    dto.setVersion(getVersion());
    return dto;
  } 
  
 /**
  * @return "usageTransactionPeriod"
  */
  public String entityName() {
    return "usageTransactionPeriod";
  }

 /**
  * Get the usageTransactionPeriodServiceQuantities list
  * @return the list
  */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities getUsageTransactionPeriodServiceQuantities() {
    verifyFreshState();
    // The wrapper is given this entity as its owner and the current backing set. Its add(DTO, seq)
    // builds child ids from this entity's id.
    if (usageTransactionPeriodServiceQuantitiesList == null) {usageTransactionPeriodServiceQuantitiesList = new com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities_Gen(this, usageTransactionPeriodServiceQuantities);}
    return usageTransactionPeriodServiceQuantitiesList;
  }
  
 /**
  * Only Framework code should call this method.
  *
  * @return the raw backing Set of usageTransactionPeriodServiceQuantities
  * @see #getUsageTransactionPeriodServiceQuantities
   */
  public java.util.Set<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity> getRawUsageTransactionPeriodServiceQuantities() {
    // Returns the backing set itself, without a freshness check.
    return usageTransactionPeriodServiceQuantities;
  }
  
  /**
   * Only Framework code should call this method.
   *
   * @param newSet the new Set
   */
  public void setRawUsageTransactionPeriodServiceQuantities(java.util.Set<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity> newSet) {
    this.usageTransactionPeriodServiceQuantities = newSet;
    // A wrapper that already exists is pointed at the replacement set so that it does not keep the
    // old one. If none exists yet, the next getter builds one over the new set.
    if (usageTransactionPeriodServiceQuantitiesList != null) { ((com.norritec.base.support.api.EntityList)usageTransactionPeriodServiceQuantitiesList).updateRawList(this.usageTransactionPeriodServiceQuantities); }
  }

 /**
  * Get the usageTransactionPeriodItemDetails list
  * @return the list
  */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodItemDetails getUsageTransactionPeriodItemDetails() {
    verifyFreshState();
    // Same lazy, reused wrapper as for service quantities, this time over the item-detail set.
    if (usageTransactionPeriodItemDetailsList == null) {usageTransactionPeriodItemDetailsList = new com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodItemDetails_Gen(this, usageTransactionPeriodItemDetails);}
    return usageTransactionPeriodItemDetailsList;
  }
  
 /**
  * Only Framework code should call this method.
  *
  * @return the raw backing Set of usageTransactionPeriodItemDetails
  * @see #getUsageTransactionPeriodItemDetails
   */
  public java.util.Set<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodItemDetail> getRawUsageTransactionPeriodItemDetails() {
    return usageTransactionPeriodItemDetails;
  }
  
  /**
   * Only Framework code should call this method.
   *
   * @param newSet the new Set
   */
  public void setRawUsageTransactionPeriodItemDetails(java.util.Set<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodItemDetail> newSet) {
    this.usageTransactionPeriodItemDetails = newSet;
    // Same redirection as for service quantities, so an existing item-detail wrapper follows the
    // new set.
    if (usageTransactionPeriodItemDetailsList != null) { ((com.norritec.base.support.api.EntityList)usageTransactionPeriodItemDetailsList).updateRawList(this.usageTransactionPeriodItemDetails); }
  }

  /**
   * Reads the owner from the id, and getUsage may load that owner entity on first use.
   */
  public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction fetchIdUsage(){
    return getId().getUsage();
  }
  public java.math.BigInteger fetchIdPeriodSequenceNumber(){
    return getId().getPeriodSequenceNumber();
  }
  
  /**
   * Get a list of the owning lists of this entity (if the ID aggregates other objects). 
   * DO NOT modify this list.
   *
   * @return The owning lists of this entity
   */
   @Override
  public final java.util.List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod>> getOwningLists() {
    // A new list on each call, holding zero or one entry.
    java.util.List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod>> owners =
      new java.util.ArrayList<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod>>();
    com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction myUsageTransaction = getId().getUsage();
    // With no owner, the list stays empty.
    if (myUsageTransaction != null) {
      owners.add(myUsageTransaction.getUsageTransactionPeriods());
    }
    return owners;
  }
    
  /**
   * @see com.norritec.base.support.api.FrameworkBusinessEntity#setAbstractDTOValues
   */
  public com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod> setAbstractDTOValues(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod> newDto) {
    com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO dto = (UsageTransactionPeriod_DTO)newDto;
    com.norritec.base.api.datatypes.Id id = getPrivateId();
    // The entity counts as being added when it has no id yet or its id reports isNull.
    boolean beingAdded = id == null || id.isNull();

    verifyFreshState();
    com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_DTO oldDTO = null;
    
    com.norritec.base.support.context.FrameworkSession frameworkSession = (com.norritec.base.support.context.FrameworkSession) getSession();
    // A snapshot is taken only for an existing entity and only while change handling is on.
    // Otherwise oldDTO stays null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) oldDTO = getDTO();
    
    com.norritec.base.support.api.PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    
    // Receives the add flag, the null-id marker, the new DTO and the strategy. It runs after the
    // snapshot, so oldDTO reflects the values from before the change.
    privateSetAbstractDTOValuesMiddle(beingAdded, com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id.NULL, dto, persistenceStrategy);
    
    com.norritec.base.api.datatypes.Id proposedId = dto.getId();

    // Fields are overwritten from the DTO only when the persistence strategy says so. Otherwise
    // this method leaves them unchanged.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      
      // A null or null-like proposed id is stored as null, so the next call again treats the
      // entity as being added.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      startDateTime = dto.getStartDateTime();
      endDateTime = dto.getEndDateTime();
      businessObjectDataArea = dto.getBusinessObjectDataArea();
      // The DTO's version is passed to touchVersion after the fields are copied.
      touchVersion(dto.getVersion());
    
    }
    

    // Null for an add or when change handling is off; otherwise the values as they were before
    // this call.
    return oldDTO;

  } 
  
  
}
