package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * This class was generated. Additional code can be added to the class AttributeDataSnapshot.
 * </p>
 * 
 * This is the data access class for the Attribute Data Snapshot entity.
 */
public class AttributeDataSnapshot_Per extends AttributeDataSnapshot_Impl implements AttributeDataSnapshot,
        FrameworkBusinessEntity<AttributeDataSnapshot> {

    /* CLASS DATA FIELDS */
    /**
     * The current status for the Attribute Data Snapshot.
     */
    private String status;

    /**
     * The datetime description for the Attribute Data Snapshot.
     */
    private DateTime statusDateTime;

    /**
     * Start Effective DateTime Description: The date and time at which the ADS becomes effective and available for use
     */
    private DateTime startEffectiveDateTime;

    /**
     * Transaction ID Description: Correlation ID for ADS across multiple records
     */
    private String transactionId;

    /**
     * Creation DateTime Description: DateTime on which the ADS was created
     */
    private DateTime creationDateTime;

    /**
     * End Effective DateTime Description: The date and time at which the ADS becomes ineffective or historical
     */
    private DateTime endEffectiveDateTime;

    /**
     * The ID for ADS Status Reason
     */
    private BusinessObjectStatusReason_Id statusReasonId;

    /**
     * Cache for the status reason entity. It stays null until fetchStatusReason loads it and is
     * reset whenever the id is set.
     */
    private BusinessObjectStatusReason _opt_statusReason;

    /**
     * Business Object ID
     */
    private BusinessObject_Id businessObjectId;

    private BusinessObject _opt_businessObject;

    /**
     * Usage Subscription ID
     */
    private UsageSubscription_Id usageSubscriptionId;

    private UsageSubscription _opt_usageSubscription;

    /**
     * Market ID
     */
    private Market_Id marketId;

    private Market _opt_market;

    /**
     * Division ID
     */
    private Division_Id divisionId;

    private Division _opt_division;

    /**
     * Attribute Value ID
     */
    private AttributeValues_Id attributeValueId;

    private AttributeValues _opt_attributeValue;

    /**
     * Attribute Data Snapshot Type
     */
    private AttributeDataSnapshotType_Id adsTypeId;

    private AttributeDataSnapshotType _opt_adsType;

    /**
     * Time Zone
     */
    private TimeZone_Id timeZoneId;

    private TimeZone _opt_timeZone;

    /**
     * The "raw" (not chrono) list of Attribute Data Snapshot Identifiers.
     */
    private Set<AttributeDataSnapshotIdentifier> identifiers = new HashSet<AttributeDataSnapshotIdentifier>();

    /**
     * The chrono list of Attribute Data Snapshot Identifiers.
     */
    private AttributeDataSnapshotIdentifiers identifiersList;

    /**
     * The "raw" (not chrono) list of Attribute Data Snapshot Logs.
     */
    private Set<AttributeDataSnapshotLog> logs = new HashSet<AttributeDataSnapshotLog>();

    /**
     * The chrono list of Attribute Data Snapshot Logs.
     */
    private AttributeDataSnapshotLogs logsList;

    /* CLASS METHODS */
    /**
     * Constructor for the entity class.
     */
    public AttributeDataSnapshot_Per() {
        super();

        // Freshness is recorded right after construction. Every getter checks it again through
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    /**
     * This is the generated getter method for the id property. Property: Read only
     * 
     * @return The value of the property.
     */
    public AttributeDataSnapshot_Id getId() {
        // The id is held by the superclass and only cast to this entity's id type here.
        return ((AttributeDataSnapshot_Id) this.getPrivateId());
    }

    /**
     * This is the generated setter method for the id property.
     */
    public void setId(AttributeDataSnapshot_Id newId) {
        this.setPrivateId(newId);
    }

    /**
     * This is the generated getter method for the status property. Property: Optional
     * 
     * @return The value of the property.
     */
    public String getStatus() {
        this.verifyFreshState();
        return this.status;
    }

    /**
     * This is the generated setter method for the status property.
     */
    public void setStatus(String value) {
        // Plain setters assign as given, with no freshness check and no null normalisation.
        this.status = value;
    }

    /**
     * This is the generated getter method for the statusDateTime property. Property: Optional
     * 
     * @return The value of the property.
     */
    public DateTime getStatusDateTime() {
        this.verifyFreshState();
        return this.statusDateTime;
    }

    /**
     * This is the generated setter method for the statusDateTime property.
     */
    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    /**
     * This is the generated getter method for the startEffectiveDateTime property. Property: Optional
     * 
     * @return The value of the property.
     */
    public DateTime getStartEffectiveDateTime() {
        this.verifyFreshState();
        return this.startEffectiveDateTime;
    }

    /**
     * This is the generated setter method for the startEffectiveDateTime property.
     */
    public void setStartEffectiveDateTime(DateTime value) {
        this.startEffectiveDateTime = value;
    }

    /**
     * This is the generated getter method for the transactionId property. Property: Optional
     * 
     * @return The value of the property.
     */
    public String getTransactionId() {
        this.verifyFreshState();
        return this.transactionId;
    }

    /**
     * This is the generated setter method for the transactionId property.
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * This is the generated getter method for the creationDateTime property. Property: System Assigned
     * 
     * @return The value of the property.
     */
    public DateTime getCreationDateTime() {
        this.verifyFreshState();
        return this.creationDateTime;
    }

    /**
     * This is the generated setter method for the creationDateTime property.
     */
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    /**
     * This is the generated getter method for the endEffectiveDateTime property. Property: Optional
     * 
     * @return The value of the property.
     */
    public DateTime getEndEffectiveDateTime() {
        this.verifyFreshState();
        return this.endEffectiveDateTime;
    }

    /**
     * This is the generated setter method for the endEffectiveDateTime property.
     */
    public void setEndEffectiveDateTime(DateTime value) {
        this.endEffectiveDateTime = value;
    }

    /**
     * This is the generated getter method for the statusReasonId property. Property: Required
     * 
     * @return The value of the property.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        this.verifyFreshState();
        return this.statusReasonId;
    }

    /**
     * This is the generated setter method for the statusReasonId property.
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // A null-valued id is kept as plain null. The fetch methods test only for Java null, so a
        // null-valued id left here would be looked up as if it were set.
        if ((newId != null) && newId.isNull()) {
            this.statusReasonId = null;
        } else {
            this.statusReasonId = newId;
        }
        // Dropping the cached entity makes the next fetch load it from the new id. Without this it
        // would keep returning the entity of the old id.
        this._opt_statusReason = null;
    }

    /**
     * This is the generated association method for the statusReason property.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        this.verifyFreshState();
        // The entity is loaded on the first call and reused afterwards. Null is returned when no
        // id is set.
        if ((this._opt_statusReason == null) && (this.statusReasonId != null)) {
            this._opt_statusReason = ((BusinessObjectStatusReason) this.statusReasonId.getEntity());
        }
        return this._opt_statusReason;
    }

    /**
     * This is the generated getter method for the businessObjectId property. Property: Required
     * 
     * @return The value of the property.
     */
    public BusinessObject_Id getBusinessObjectId() {
        this.verifyFreshState();
        return this.businessObjectId;
    }

    /**
     * This is the generated setter method for the businessObjectId property.
     */
    public void setBusinessObjectId(BusinessObject_Id newId) {
        if ((newId != null) && newId.isNull()) {
            this.businessObjectId = null;
        } else {
            this.businessObjectId = newId;
        }
        // Same rule as for the status reason: the cached business object belongs to the old id and
        // is dropped.
        this._opt_businessObject = null;
    }

    /**
     * This is the generated association method for the businessObject property.
     */
    public BusinessObject fetchBusinessObject() {
        this.verifyFreshState();
        if ((this._opt_businessObject == null) && (this.businessObjectId != null)) {
            this._opt_businessObject = ((BusinessObject) this.businessObjectId.getEntity());
        }
        return this._opt_businessObject;
    }

    /**
     * This is the generated getter method for the usageSubscriptionId property. Property: Required
     * 
     * @return The value of the property.
     */
    public UsageSubscription_Id getUsageSubscriptionId() {
        this.verifyFreshState();
        return this.usageSubscriptionId;
    }

    /**
     * This is the generated setter method for the usageSubscriptionId property.
     */
    public void setUsageSubscriptionId(UsageSubscription_Id newId) {
        if ((newId != null) && newId.isNull()) {
            this.usageSubscriptionId = null;
        } else {
            this.usageSubscriptionId = newId;
        }
        this._opt_usageSubscription = null;
    }

    /**
     * This is the generated association method for the usageSubscription property.
     */
    public UsageSubscription fetchUsageSubscription() {
        this.verifyFreshState();
        if ((this._opt_usageSubscription == null) && (this.usageSubscriptionId != null)) {
            this._opt_usageSubscription = ((UsageSubscription) this.usageSubscriptionId.getEntity());
        }
        return this._opt_usageSubscription;
    }

    /**
     * This is the generated getter method for the marketId property. Property: Optional
     * 
     * @return The value of the property.
     */
    public Market_Id getMarketId() {
        this.verifyFreshState();
        return this.marketId;
    }

    /**
     * This is the generated setter method for the marketId property.
     */
    public void setMarketId(Market_Id newId) {
        if ((newId != null) && newId.isNull()) {
            this.marketId = null;
        } else {
            this.marketId = newId;
        }
        this._opt_market = null;
    }

    /**
     * This is the generated association method for the market property.
     */
    public Market fetchMarket() {
        this.verifyFreshState();
        if ((this._opt_market == null) && (this.marketId != null)) {
            this._opt_market = ((Market) this.marketId.getEntity());
        }
        return this._opt_market;
    }

    /**
     * This is the generated getter method for the divisionId property. Property: Optional
     * 
     * @return The value of the property.
     */
    public Division_Id getDivisionId() {
        this.verifyFreshState();
        return this.divisionId;
    }

    /**
     * This is the generated setter method for the divisionId property.
     */
    public void setDivisionId(Division_Id newId) {
        if ((newId != null) && newId.isNull()) {
            this.divisionId = null;
        } else {
            this.divisionId = newId;
        }
        this._opt_division = null;
    }

    /**
     * This is the generated association method for the division property.
     */
    public Division fetchDivision() {
        this.verifyFreshState();
        if ((this._opt_division == null) && (this.divisionId != null)) {
            this._opt_division = ((Division) this.divisionId.getEntity());
        }
        return this._opt_division;
    }

    /**
     * This is the generated getter method for the attributeValueId property. Property: Optional
     * 
     * @return The value of the property.
     */
    public AttributeValues_Id getAttributeValueId() {
        this.verifyFreshState();
        return this.attributeValueId;
    }

    /**
     * This is the generated setter method for the attributeValueId property.
     */
    public void setAttributeValueId(AttributeValues_Id newId) {
        if ((newId != null) && newId.isNull()) {
            this.attributeValueId = null;
        } else {
            this.attributeValueId = newId;
        }
        this._opt_attributeValue = null;
    }

    /**
     * This is the generated association method for the attributeValue property.
     */
    public AttributeValues fetchAttributeValue() {
        this.verifyFreshState();
        if ((this._opt_attributeValue == null) && (this.attributeValueId != null)) {
            this._opt_attributeValue = ((AttributeValues) this.attributeValueId.getEntity());
        }
        return this._opt_attributeValue;
    }

    /**
     * This is the generated getter method for the adsTypeId property. Property: Optional
     * 
     * @return The value of the property.
     */
    public AttributeDataSnapshotType_Id getAdsTypeId() {
        this.verifyFreshState();
        return this.adsTypeId;
    }

    /**
     * This is the generated setter method for the adsTypeId property.
     */
    public void setAdsTypeId(AttributeDataSnapshotType_Id newId) {
        if ((newId != null) && newId.isNull()) {
            this.adsTypeId = null;
        } else {
            this.adsTypeId = newId;
        }
        this._opt_adsType = null;
    }

    /**
     * This is the generated association method for the adsType property.
     */
    public AttributeDataSnapshotType fetchAdsType() {
        this.verifyFreshState();
        if ((this._opt_adsType == null) && (this.adsTypeId != null)) {
            this._opt_adsType = ((AttributeDataSnapshotType) this.adsTypeId.getEntity());
        }
        return this._opt_adsType;
    }

    /**
     * This is the generated getter method for the timeZoneId property. Property: Optional
     * 
     * @return The value of the property.
     */
    public TimeZone_Id getTimeZoneId() {
        this.verifyFreshState();
        return this.timeZoneId;
    }

    /**
     * This is the generated setter method for the timeZoneId property.
     */
    public void setTimeZoneId(TimeZone_Id newId) {
        if ((newId != null) && newId.isNull()) {
            this.timeZoneId = null;
        } else {
            this.timeZoneId = newId;
        }
        this._opt_timeZone = null;
    }

    /**
     * This is the generated association method for the timeZone property.
     */
    public TimeZone fetchTimeZone() {
        this.verifyFreshState();
        if ((this._opt_timeZone == null) && (this.timeZoneId != null)) {
            this._opt_timeZone = ((TimeZone) this.timeZoneId.getEntity());
        }
        return this._opt_timeZone;
    }

    /**
     * This is the generated method for copying a DTO to the entity. The entity values are taken over in
     * setAbstractDTOValues.
     */
    public void setDTO(DataTransferObject<AttributeDataSnapshot> dto) {
        this.setDTOEtc(dto);
    }

    /**
     * This is the generated method for generating a DTO from the entity.
     */
    public AttributeDataSnapshot_DTO getDTO() {
        // The DTO is filled from the fields themselves, not the plain getters. It includes the
        // version, so a DTO read here and passed back through setDTO carries the version it was
        // read at.
        this.verifyFreshState();
        AttributeDataSnapshot_DTO dto = new AttributeDataSnapshot_DTO();
        dto.setId(this.getId());
        dto.setStatus(this.status);
        dto.setStatusDateTime(this.statusDateTime);
        dto.setStartEffectiveDateTime(this.startEffectiveDateTime);
        dto.setTransactionId(this.transactionId);
        dto.setCreationDateTime(this.creationDateTime);
        dto.setEndEffectiveDateTime(this.endEffectiveDateTime);
        dto.setVersion(this.getVersion());
        dto.setStatusReasonId(this.getStatusReasonId());
        dto.setBusinessObjectId(this.getBusinessObjectId());
        dto.setUsageSubscriptionId(this.getUsageSubscriptionId());
        dto.setMarketId(this.getMarketId());
        dto.setDivisionId(this.getDivisionId());
        dto.setAttributeValueId(this.getAttributeValueId());
        dto.setAdsTypeId(this.getAdsTypeId());
        dto.setTimeZoneId(this.getTimeZoneId());
        return dto;
    }

    /**
     * Returns the name of the entity.
     */
    public String entityName() {
        return "attributeDataSnapshot";
    }

    /**
     * This is the generated getter method for the chrono list of Attribute Data Snapshot Identifiers. The list will be not null but
     * possibly empty.
     */
    public AttributeDataSnapshotIdentifiers getIdentifiers() {
        this.verifyFreshState();
        if (this.identifiersList == null) {
            // The chrono list is built once, over the raw set, and the same instance is returned
            // on later calls. It is never null but may be empty.
            this.identifiersList = new AttributeDataSnapshotIdentifiers_Gen(this, this.identifiers);
        }
        return this.identifiersList;
    }

    /**
     * This is the generated getter method of the raw or "unchronized" set of Attribute Data Snapshot Identifiers.
     */
    public Set<AttributeDataSnapshotIdentifier> getRawIdentifiers() {
        // Unlike getIdentifiers, this returns the set itself with no freshness check.
        return this.identifiers;
    }

    /**
     * This is the generated setter method for the raw or "unchronized" set of Attribute Data Snapshot Identifiers.
     */
    public void setRawIdentifiers(Set<AttributeDataSnapshotIdentifier> newSet) {
        // An existing chrono list is pointed at the new set. Without this it would keep wrapping
        // the replaced set, and reads through it would go stale.
        this.identifiers = newSet;
        if (this.identifiersList != null) {
            ((EntityList)this.identifiersList).updateRawList(this.identifiers);
        }
    }

    /**
     * This is the generated getter method for the chrono list of Attribute Data Snapshot Logs. The list will be not null but
     * possibly empty.
     */
    public AttributeDataSnapshotLogs getLogs() {
        this.verifyFreshState();
        if (this.logsList == null) {
            // Built lazily over the raw log set and kept for later calls, the same as the
            // identifiers list.
            this.logsList = new AttributeDataSnapshotLogs_Gen(this, this.logs);
        }
        return this.logsList;
    }

    /**
     * This is the generated getter method of the raw or "unchronized" set of Attribute Data Snapshot Logs.
     */
    public Set<AttributeDataSnapshotLog> getRawLogs() {
        return this.logs;
    }

    /**
     * This is the generated setter method for the raw or "unchronized" set of Attribute Data Snapshot Logs.
     */
    public void setRawLogs(Set<AttributeDataSnapshotLog> newSet) {
        // An existing chrono list of logs is moved to the new set for the same reason as with the
        // identifiers.
        this.logs = newSet;
        if (this.logsList != null) {
            ((EntityList)this.logsList).updateRawList(this.logs);
        }
    }

    /**
     * This is the generated method for deleting the persistent record related to this entity.
     */
    public void delete() {
        this.executeDelete();
    }
    
    /**
     * Copies a DTO into this entity and returns the state the entity had before the copy, so the
     * caller can compare old and new values. The result is null when the entity is being added or
     * when change handling is disabled in the session.
     */
    public DataTransferObject<AttributeDataSnapshot> setAbstractDTOValues(DataTransferObject<AttributeDataSnapshot> newDto) {
    
        AttributeDataSnapshot_DTO oldDTO = null; 
        AttributeDataSnapshot_DTO dto = (AttributeDataSnapshot_DTO)newDto;
        
        //  calculate whether the entity is being added
        Id id = this.getPrivateId();
        // An entity counts as new when it has no id yet or only a null-valued id. A new entity has
        // no earlier state to report.
        boolean beingAdded = (id == null) || id.isNull();
        this.verifyFreshState();
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        
        // get the old state
        if ( ! beingAdded && /* make sure the object is not newly-created */
                ! frameworkSession.isChangeHandlingDisabled())
        {
            // The old state must be taken here, before any field below is overwritten. Taken
            // later, it would already hold the new values.
            oldDTO = this.getDTO();        
        }
    
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        
        // This step runs before any internal value is taken over, and receives
        // AttributeDataSnapshot_Id.NULL as the null id of this entity type.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, AttributeDataSnapshot_Id.NULL, dto, persistenceStrategy);
    
        Id proposedId = dto.getId();
        // Fields are taken from the DTO only when the persistence strategy asks for it. Otherwise
        // the entity keeps its current values and only the step above has run.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
             // A null-valued proposed id is stored as plain null, the same way the id setters
             // treat null-valued ids.
             id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
        
            this.setPrivateId(id);
            // Plain values are assigned directly, so null in the DTO becomes null here.
            this.status = dto.getStatus();
            this.statusDateTime = dto.getStatusDateTime();
            this.startEffectiveDateTime = dto.getStartEffectiveDateTime();
            this.transactionId = dto.getTransactionId();
            this.creationDateTime = dto.getCreationDateTime();
            this.endEffectiveDateTime = dto.getEndEffectiveDateTime();
            // Ids go through their setters rather than direct assignment. This turns null-valued
            // ids into null and drops any entity cached for the previous id.
            this.setStatusReasonId(dto.getStatusReasonId());
            this.setBusinessObjectId(dto.getBusinessObjectId());
            this.setUsageSubscriptionId(dto.getUsageSubscriptionId());
            this.setMarketId(dto.getMarketId());
            this.setDivisionId(dto.getDivisionId());
            this.setAttributeValueId(dto.getAttributeValueId());
            this.setAdsTypeId(dto.getAdsTypeId());
            this.setTimeZoneId(dto.getTimeZoneId());
            // The version is taken last, after every value it covers has been set.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

}
