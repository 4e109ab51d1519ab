package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Concrete entity. Every getter calls verifyFreshState before reading a field. The setters do not.
 */
public class DataSourceUsageSubscriptionQuantity_Per extends DataSourceUsageSubscriptionQuantity_Impl 
  implements DataSourceUsageSubscriptionQuantity, FrameworkBusinessEntity<DataSourceUsageSubscriptionQuantity> {

  private Document businessObjectXMLDataArea;
  
  private UsageSubscriptionQuantityIdentifierTypeLookup usageSubscriptionQuantityIdentifierType;
  
  private UsageSubscriptionType_Id usageSubscriptionTypeId;

  private UsageSubscriptionType _opt_usageSubscriptionType;
  
  private UsageSubscriptionQuantityType_Id usageSubscriptionQuantityTypeId;

  private UsageSubscriptionQuantityType _opt_usageSubscriptionQuantityType;

  public DataSourceUsageSubscriptionQuantity_Per() {
    super();
    // Records freshness info for the new instance. The verifyFreshState calls in the getters below
    // rely on it.
    storePersistentFreshnessInfo(this);
  }

  /**
   * @return The value of the id property
   */
  @Override
  public DataSourceUsageSubscriptionQuantity_Id getId() { return (com.norritec.d1.domain.admin.dataSource.entities.DataSourceUsageSubscriptionQuantity_Id)getPrivateId(); }

  /**
   * @param newId The new value for the id property
   */
  public void setId(DataSourceUsageSubscriptionQuantity_Id newId) { setPrivateId(newId); }

  /**
   * @return The value of the businessObjectXMLDataArea property
   */
  @Override
  public Document getBusinessObjectXMLDataArea() { 
    verifyFreshState();
    return this.businessObjectXMLDataArea; 
  }

  /**
   * @param value The new value for the businessObjectXMLDataArea property
   */
  public void setBusinessObjectXMLDataArea(Document value) { this.businessObjectXMLDataArea = value; }

  /**
   * @return The value of the usageSubscriptionQuantityIdentifierType property
   */
  @Override
  public UsageSubscriptionQuantityIdentifierTypeLookup getUsageSubscriptionQuantityIdentifierType() { 
    verifyFreshState();
    return this.usageSubscriptionQuantityIdentifierType; 
  }

  /**
   * @param value The new value for the usageSubscriptionQuantityIdentifierType property
   */
  public void setUsageSubscriptionQuantityIdentifierType(UsageSubscriptionQuantityIdentifierTypeLookup value) { this.usageSubscriptionQuantityIdentifierType = value; }

  /**
   * @return The value of the usageSubscriptionTypeId property
   */
  @Override
  public UsageSubscriptionType_Id getUsageSubscriptionTypeId() { 
    verifyFreshState();
    return this.usageSubscriptionTypeId; 
  }

  /**
   * @param newId The new value for the usageSubscriptionTypeId property
   */
  public void setUsageSubscriptionTypeId(UsageSubscriptionType_Id newId) { 
    // An ID whose isNull() is true is stored as plain null. The getter therefore never returns a
    // NULL-marker ID, and fetchUsageSubscriptionType treats it as no reference.
    if ((newId != null) && newId.isNull()) {
       this.usageSubscriptionTypeId = null;
    }
    else {
       this.usageSubscriptionTypeId = newId;
    }
    // Clears the cached entity so the next fetch loads the entity for the new ID.
    this._opt_usageSubscriptionType = null;
  }

  /**
   * Fetch the object pointed to by {@link #getUsageSubscriptionTypeId}.  If the reference is null, this returns null.
   *
   * @return The UsageSubscriptionType object this object points to, or null if there is none.
   */
  @Override
  public com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType fetchUsageSubscriptionType() {
    verifyFreshState();
    // The entity is loaded once and reused until the ID setter clears it. A null ID returns null
    // without a lookup.
    if ((_opt_usageSubscriptionType == null) && (this.usageSubscriptionTypeId != null)) {
      this._opt_usageSubscriptionType = (UsageSubscriptionType)this.usageSubscriptionTypeId.getEntity();
    }
    return _opt_usageSubscriptionType;
  }
  
  /**
   * @return The value of the usageSubscriptionQuantityTypeId property
   */
  @Override
  public UsageSubscriptionQuantityType_Id getUsageSubscriptionQuantityTypeId() { 
    verifyFreshState();
    return this.usageSubscriptionQuantityTypeId; 
  }

  /**
   * @param newId The new value for the usageSubscriptionQuantityTypeId property
   */
  public void setUsageSubscriptionQuantityTypeId(UsageSubscriptionQuantityType_Id newId) { 
    // Same rule as for the usage subscription type: NULL-marker IDs become null and the cached
    // entity is dropped.
    if ((newId != null) && newId.isNull()) {
       this.usageSubscriptionQuantityTypeId = null;
    }
    else {
       this.usageSubscriptionQuantityTypeId = newId;
    }
    this._opt_usageSubscriptionQuantityType = null;
  }

  /**
   * Fetch the object pointed to by {@link #getUsageSubscriptionQuantityTypeId}.  If the reference is null, this returns null.
   *
   * @return The UsageSubscriptionQuantityType object this object points to, or null if there is none.
   */
  @Override
  public com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType fetchUsageSubscriptionQuantityType() {
    verifyFreshState();
    if ((_opt_usageSubscriptionQuantityType == null) && (this.usageSubscriptionQuantityTypeId != null)) {
      this._opt_usageSubscriptionQuantityType = (UsageSubscriptionQuantityType)this.usageSubscriptionQuantityTypeId.getEntity();
    }
    return _opt_usageSubscriptionQuantityType;
  }
  
  /**
   * Set object data based on the data from the DTO passed in.  This method can be used with any DTO
   * of this entity.
   *
   * @param dto a new DTO with updated data for this object
   */
  @Override
  public void setDTO(DataTransferObject<DataSourceUsageSubscriptionQuantity> dto) {
    setDTOEtc(dto);
  }

  /**
   * Get the Data Transfer Object of the narrowest possible scope that contains all of the data contained in this object.
   *
   * @return a Data Transfer Object with all of the data for this object
   */
  @Override
  public DataSourceUsageSubscriptionQuantity_DTO getDTO() {
    verifyFreshState();
    // The identifier type and the XML data area are read from the fields directly. The two
    // reference IDs are read through their getters.
    final DataSourceUsageSubscriptionQuantity_DTO dto = new DataSourceUsageSubscriptionQuantity_DTO();
    dto.setId(getId());
    dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
    dto.setUsageSubscriptionQuantityIdentifierType(this.usageSubscriptionQuantityIdentifierType);
    dto.setVersion(getVersion());
    dto.setUsageSubscriptionTypeId(getUsageSubscriptionTypeId());
    dto.setUsageSubscriptionQuantityTypeId(getUsageSubscriptionQuantityTypeId());
    return dto;
  }

  /**
   * @return The entity name of this entity.
   */
  public String entityName() {
    return "dataSourceUsageSubscriptionQuantity";
  }

  @Override
  public DataSource fetchIdDataSource() {
    return getId().getDataSource();
  }

  @Override
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  @Override
  public final List<SimpleEntityList<DataSourceUsageSubscriptionQuantity>> getOwningLists() {
    List<SimpleEntityList<DataSourceUsageSubscriptionQuantity>> owners = new ArrayList<>();
    // The parent's usage subscription quantities list is the only owner. The result is empty when
    // the parent is null.
    DataSource myDataSource = getId().getDataSource();
    if (myDataSource != null) {
      owners.add(myDataSource.getUsageSubscriptionQuantities());
    }
    return owners;
  }

  public DataTransferObject<DataSourceUsageSubscriptionQuantity> setAbstractDTOValues(DataTransferObject<DataSourceUsageSubscriptionQuantity> newDto) {
    final DataSourceUsageSubscriptionQuantity_DTO dto = (DataSourceUsageSubscriptionQuantity_DTO) newDto;
    Id id = getPrivateId();
    // An entity with no ID, or with a NULL ID, is treated as being added.
    final boolean beingAdded = ((id == null) || id.isNull());
    verifyFreshState();
    DataSourceUsageSubscriptionQuantity_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old values are captured only for an existing entity while change handling is enabled.
    // Otherwise the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    // call privateSetAbstractDTOValuesMiddle
    final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // Runs before any DTO value is copied below, with DataSourceUsageSubscriptionQuantity_Id.NULL
    // passed as the null ID of this entity.
    privateSetAbstractDTOValuesMiddle(beingAdded, DataSourceUsageSubscriptionQuantity_Id.NULL, dto, persistenceStrategy);

    // copy the DTO values, including its ID, into this entity when the persistence strategy asks for it
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A NULL proposed ID is stored as null, which matches the beingAdded test above.
      id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
      setPrivateId(id);
      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      this.usageSubscriptionQuantityIdentifierType = dto.getUsageSubscriptionQuantityIdentifierType();
      // Reference IDs go through their setters, so NULL-marker IDs become null and cached entities
      // are dropped. The plain fields are assigned directly.
      setUsageSubscriptionTypeId(dto.getUsageSubscriptionTypeId());
      setUsageSubscriptionQuantityTypeId(dto.getUsageSubscriptionQuantityTypeId());
      touchVersion(dto.getVersion());
    }

    // Returns the state from before the copy, or null when none was captured.
    return oldDTO;
  }

}
