package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityUsageLookup;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Persistent form of a usage subscription quantity. Each reference to another entity is kept
 * twice, as an id field and as a loaded object, and the setters and setAbstractDTOValues keep the
 * two in step.
 */
public class UsageSubscriptionQuantity_Per extends UsageSubscriptionQuantity_Impl implements UsageSubscriptionQuantity,
        FrameworkBusinessEntity<UsageSubscriptionQuantity> {
    private String status;

    private DateTime statusDateTime;

    private BigDecimal quantity4;

    private BigDecimal quantity3;

    private BigDecimal quantity5;

    private BigDecimal quantity1;

    private UsageSubscriptionQuantityUsageLookup usageSubscriptionQuantityUsage;

    private DateTime startDateTime;

    private BigDecimal quantity2;

    private DateTime creationDateTime;

    private Document businessObjectXMLDataArea;

    private DateTime endDateTime;

    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    private UsageSubscriptionQuantityType_Id _id_usageSubscriptionQuantityType;

    private UsageSubscriptionQuantityType usageSubscriptionQuantityType;

    private UsageSubscription_Id _id_usageSubscription;

    private UsageSubscription usageSubscription;

    private Set<UsageSubscriptionQuantityLog> logs = new HashSet<>();

    private UsageSubscriptionQuantityLogs logsList;

    public UsageSubscriptionQuantity_Per() {
        super();
        // Freshness info is recorded at construction because every getter calls verifyFreshState
        // against it before returning a value.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Gets the id property. This method returns the value of the id property.
     * @see #setId(UsageSubscriptionQuantity_Id)
     */
    public UsageSubscriptionQuantity_Id getId() {
        return (UsageSubscriptionQuantity_Id) getPrivateId();
    }

    /**
     * Sets the value of the id property.
     * @see #getId()
     */
    public void setId(UsageSubscriptionQuantity_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Gets the status property. This method returns the value of the status property.
     * @see #setStatus(String)
     */
    public String getStatus() {
        // Getters check freshness first, but setters do not, so a write never fails that check.
        verifyFreshState();
        return this.status;
    }

    /**
     * Sets the value of the status property.
     * @see #getStatus()
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the statusDateTime property. This method returns the value of the statusDateTime property.
     * @see #setStatusDateTime(DateTime)
     */
    public DateTime getStatusDateTime() {
        verifyFreshState();
        return this.statusDateTime;
    }

    /**
     * Sets the value of the statusDateTime property.
     * @see #getStatusDateTime()
     */
    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    /**
     * Gets the quantity4 property. This method returns the value of the quantity4 property.
     * @see #setQuantity4(BigDecimal)
     */
    public BigDecimal getQuantity4() {
        verifyFreshState();
        return this.quantity4;
    }

    /**
     * Sets the value of the quantity4 property.
     * @see #getQuantity4()
     */
    public void setQuantity4(BigDecimal value) {
        this.quantity4 = value;
    }

    /**
     * Gets the quantity3 property. This method returns the value of the quantity3 property.
     * @see #setQuantity3(BigDecimal)
     */
    public BigDecimal getQuantity3() {
        verifyFreshState();
        return this.quantity3;
    }

    /**
     * Sets the value of the quantity3 property.
     * @see #getQuantity3()
     */
    public void setQuantity3(BigDecimal value) {
        this.quantity3 = value;
    }

    /**
     * Gets the quantity5 property. This method returns the value of the quantity5 property.
     * @see #setQuantity5(BigDecimal)
     */
    public BigDecimal getQuantity5() {
        verifyFreshState();
        return this.quantity5;
    }

    /**
     * Sets the value of the quantity5 property.
     * @see #getQuantity5()
     */
    public void setQuantity5(BigDecimal value) {
        this.quantity5 = value;
    }

    /**
     * Gets the quantity1 property. This method returns the value of the quantity1 property.
     * @see #setQuantity1(BigDecimal)
     */
    public BigDecimal getQuantity1() {
        verifyFreshState();
        return this.quantity1;
    }

    /**
     * Sets the value of the quantity1 property.
     * @see #getQuantity1()
     */
    public void setQuantity1(BigDecimal value) {
        this.quantity1 = value;
    }

    /**
     * Gets the usageSubscriptionQuantityUsage property. This method returns the value of the usageSubscriptionQuantityUsage property.
     * @see #setUsageSubscriptionQuantityUsage(UsageSubscriptionQuantityUsageLookup)
     */
    public UsageSubscriptionQuantityUsageLookup getUsageSubscriptionQuantityUsage() {
        verifyFreshState();
        return this.usageSubscriptionQuantityUsage;
    }

    /**
     * Sets the value of the usageSubscriptionQuantityUsage property.
     * @see #getUsageSubscriptionQuantityUsage()
     */
    public void setUsageSubscriptionQuantityUsage(UsageSubscriptionQuantityUsageLookup value) {
        this.usageSubscriptionQuantityUsage = value;
    }

    /**
     * Gets the startDateTime property. This method returns the value of the startDateTime property.
     * @see #setStartDateTime(DateTime)
     */
    public DateTime getStartDateTime() {
        verifyFreshState();
        return this.startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * @see #getStartDateTime()
     */
    public void setStartDateTime(DateTime value) {
        this.startDateTime = value;
    }

    /**
     * Gets the quantity2 property. This method returns the value of the quantity2 property.
     * @see #setQuantity2(BigDecimal)
     */
    public BigDecimal getQuantity2() {
        verifyFreshState();
        return this.quantity2;
    }

    /**
     * Sets the value of the quantity2 property.
     * @see #getQuantity2()
     */
    public void setQuantity2(BigDecimal value) {
        this.quantity2 = value;
    }

    /**
     * Gets the creationDateTime property. This method returns the value of the creationDateTime property.
     * @see #setCreationDateTime(DateTime)
     */
    public DateTime getCreationDateTime() {
        verifyFreshState();
        return this.creationDateTime;
    }

    /**
     * Sets the value of the creationDateTime property.
     * @see #getCreationDateTime()
     */
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    /**
     * Gets the businessObjectXMLDataArea property. This method returns the value of the businessObjectXMLDataArea property.
     * @see #setBusinessObjectXMLDataArea(Document)
     */
    public Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return this.businessObjectXMLDataArea;
    }

    /**
     * Sets the value of the businessObjectXMLDataArea property.
     * @see #getBusinessObjectXMLDataArea()
     */
    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    /**
     * Gets the endDateTime property. This method returns the value of the endDateTime property.
     * @see #setEndDateTime(DateTime)
     */
    public DateTime getEndDateTime() {
        verifyFreshState();
        return this.endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * @see #getEndDateTime()
     */
    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }

    /** Fetches the value of the businessObject property. */
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return this.businessObject;
    }

    /** Sets the value of the businessObject property. */
    public void setBusinessObject(BusinessObject theValue) {
        // The id field is what getDTO exports. Setting the object without its id would give a
        // stale foreign key in the DTO. Null clears both.
        this.businessObject = theValue;
        if (theValue == null) {
            this._id_businessObject = null;
        } else {
            this._id_businessObject = theValue.getId();
        }
    }

    /** Fetches the value of the usageSubscriptionQuantityType property. */
    public UsageSubscriptionQuantityType getUsageSubscriptionQuantityType() {
        verifyFreshState();
        return this.usageSubscriptionQuantityType;
    }

    /** Sets the value of the usageSubscriptionQuantityType property. */
    public void setUsageSubscriptionQuantityType(UsageSubscriptionQuantityType theValue) {
        this.usageSubscriptionQuantityType = theValue;
        if (theValue == null) {
            this._id_usageSubscriptionQuantityType = null;
        } else {
            this._id_usageSubscriptionQuantityType = theValue.getId();
        }
    }

    /** Fetches the value of the usageSubscription property. */
    public UsageSubscription getUsageSubscription() {
        verifyFreshState();
        return this.usageSubscription;
    }

    /** Sets the value of the usageSubscription property. */
    public void setUsageSubscription(UsageSubscription theValue) {
        this.usageSubscription = theValue;
        if (theValue == null) {
            this._id_usageSubscription = null;
        } else {
            this._id_usageSubscription = theValue.getId();
        }
    }

    public void setDTO(DataTransferObject<UsageSubscriptionQuantity> dto) {
        setDTOEtc(dto);
    }

    /**
     * Foreign keys go out as ids, not objects, and the version comes from getVersion(), so a DTO
     * passed back through setDTO carries the version it was read with.
     */
    public UsageSubscriptionQuantity_DTO getDTO() {
        verifyFreshState();
        UsageSubscriptionQuantity_DTO dto = new UsageSubscriptionQuantity_DTO();
        dto.setId(getId());
        dto.setStatus(this.status);
        dto.setStatusDateTime(this.statusDateTime);
        dto.setQuantity4(this.quantity4);
        dto.setQuantity3(this.quantity3);
        dto.setQuantity5(this.quantity5);
        dto.setQuantity1(this.quantity1);
        dto.setUsageSubscriptionQuantityUsage(this.usageSubscriptionQuantityUsage);
        dto.setStartDateTime(this.startDateTime);
        dto.setQuantity2(this.quantity2);
        dto.setCreationDateTime(this.creationDateTime);
        dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
        dto.setEndDateTime(this.endDateTime);
        dto.setVersion(getVersion());
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setUsageSubscriptionQuantityTypeId(this._id_usageSubscriptionQuantityType);
        dto.setUsageSubscriptionId(this._id_usageSubscription);
        return dto;
    }

    public String entityName() {
        return "usageSubscriptionQuantity";
    }

    public UsageSubscriptionQuantityLogs getLogs() {
        verifyFreshState();
        // The wrapper is built once over the current raw set; later calls return that same
        // wrapper.
        if (this.logsList == null) this.logsList = new UsageSubscriptionQuantityLogs_Gen(this, this.logs);
        return this.logsList;
    }

    /**
     * An existing wrapper is pointed at the new set; otherwise getLogs would keep showing the old
     * one.
     */
    public void setRawLogs(Set<UsageSubscriptionQuantityLog> newSet) {
        this.logs = newSet;
        if (this.logsList != null) ((EntityList) this.logsList).updateRawList(this.logs);
    }

    /**
     * Returns the live set with no freshness check; changes to it change this entity's logs.
     */
    public Set<UsageSubscriptionQuantityLog> getRawLogs() {
        return this.logs;
    }

    /**
     * Deletes this entity.
     */
    public void delete() {
        executeDelete();
    }

    /**
     * Returns the values from before the change, but only when updating an existing entity with
     * change handling enabled. It returns null when adding, or when change handling is disabled.
     */
    public DataTransferObject<UsageSubscriptionQuantity> setAbstractDTOValues(DataTransferObject<UsageSubscriptionQuantity> newDto) {
        UsageSubscriptionQuantity_DTO dto = (UsageSubscriptionQuantity_DTO) newDto;
        boolean beingAdded = false;
        Id id = getPrivateId();
        // A missing id or a null-valued id both mean the entity is new, so no old snapshot is
        // taken.
        if (id == null || id.isNull()) {
            beingAdded = true;
        }
        verifyFreshState();
        UsageSubscriptionQuantity_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The snapshot must be taken before the middle step and the field copies below. After
        // them, it would hold the new values.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // This step always runs, even when the strategy below skips copying fields.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionQuantity_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are copied from the DTO only when the persistence strategy asks for it. Otherwise
        // this entity's own values stay as they were.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as plain null, matching the new-entity test
            // above.
            id = null;
            if (proposedId != null && !proposedId.isNull()) {
                id = proposedId;
            }
            setPrivateId(id);
            this.status = dto.getStatus();
            this.statusDateTime = dto.getStatusDateTime();
            this.quantity4 = dto.getQuantity4();
            this.quantity3 = dto.getQuantity3();
            this.quantity5 = dto.getQuantity5();
            this.quantity1 = dto.getQuantity1();
            this.usageSubscriptionQuantityUsage = dto.getUsageSubscriptionQuantityUsage();
            this.startDateTime = dto.getStartDateTime();
            this.quantity2 = dto.getQuantity2();
            this.creationDateTime = dto.getCreationDateTime();
            this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            this.endDateTime = dto.getEndDateTime();
            this._id_businessObject = dto.getBusinessObjectId();
            // The foreign key is checked before loading. If the target is archived, the id is kept
            // and only the loaded object is null, so getDTO still exports the key.
            validateForeignKeyExists((EntityId) this._id_businessObject);
            try {
                businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                businessObject = null;
            }
            this._id_usageSubscriptionQuantityType = dto.getUsageSubscriptionQuantityTypeId();
            // Same rule as for the business object: validate the id, then load, with archived
            // meaning null object but id kept.
            validateForeignKeyExists(this._id_usageSubscriptionQuantityType);
            try {
                usageSubscriptionQuantityType = dto.fetchUsageSubscriptionQuantityType();
            } catch (EntityIsArchivedError error) {
                usageSubscriptionQuantityType = null;
            }
            this._id_usageSubscription = dto.getUsageSubscriptionId();
            // Same rule again for the usage subscription reference.
            validateForeignKeyExists(this._id_usageSubscription);
            try {
                usageSubscription = dto.fetchUsageSubscription();
            } catch (EntityIsArchivedError error) {
                usageSubscription = null;
            }
            // The DTO's version is applied last, after all values and references have been set.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
