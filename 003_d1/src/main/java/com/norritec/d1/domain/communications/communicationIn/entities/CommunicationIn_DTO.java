/*
 * Holds the field values of one CommunicationIn as a data transfer object: plain state fields, a
 * version number and ids for four related records. Each related record can be loaded on demand
 * through a fetch method, which returns null when its id is absent. getId and newEntity narrow the
 * untyped results of the base class to the CommunicationIn types.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;

/**
 * Meets the Versioned contract through the version field and its accessors.
 */
public class CommunicationIn_DTO extends AbstractDataTransferObject<CommunicationIn> implements Versioned {
    //State fields
    private long version;
    /**
     * Text fields start as empty strings and timestamps as null, so a new DTO has no
     * statusDateTime or ilmDate until one is set; isEligibleForArchiving starts at Bool.FALSE, the
     * same value the change handler sets on add.
     */
    private String status = "";
    private String businessObjectDataArea = "";
    private DateTime statusDateTime = null;
    private DateTime creationDateTime = null;
    private Date ilmDate = null;
    private Bool isEligibleForArchiving = Bool.FALSE;

    //Relationship IDs
    private BusinessObject_Id businessObjectId;
    private BusinessObjectStatusReason_Id statusReasonId;
    private CommunicationType_Id communicationTypeId;
    private NotificationExternalId_Id notificationExternalId;

    /**
     * Returns the same entity name as CommunicationIn_Id.getEntityName, so the two must be changed
     * together.
     */
    public String entityName() {
        return "communicationIn";
    }

    @Override 
    public CommunicationIn_Id getId() {
        // Casts the id held by the base class; this throws ClassCastException if the stored id is
        // not a CommunicationIn_Id.
        return (CommunicationIn_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(final long newVersion) {
        this.version = newVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String value) {
        this.status = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(final String value) {
        this.businessObjectDataArea = value;
    }

    public DateTime getStatusDateTime() {
        return statusDateTime;
    }

    public void setStatusDateTime(final DateTime value) {
        this.statusDateTime = value;
    }

    public DateTime getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(final DateTime value) {
        this.creationDateTime = value;
    }

    public Date getIlmDate() {
        return ilmDate;
    }

    public void setIlmDate(final Date value) {
        this.ilmDate = value;
    }

    public Bool getIsEligibleForArchiving() {
        return isEligibleForArchiving;
    }

    public void setIsEligibleForArchiving(final Bool value) {
        this.isEligibleForArchiving = value;
    }

    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    public void setBusinessObjectId(final BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    /**
     * With no business object id set, or with an id whose isNull() is true, this returns null
     * without calling getEntity; otherwise the entity is loaded from the id. The other three fetch
     * methods follow the same pattern.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        if (id == null || id.isNull()) {
            return null;
        }
        return id.getEntity();
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(final BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }

    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id id = getStatusReasonId();
        if (id == null || id.isNull()) {
            return null;
        }
        return id.getEntity();
    }

    public CommunicationType_Id getCommunicationTypeId() {
        return communicationTypeId;
    }

    public void setCommunicationTypeId(final CommunicationType_Id theValue) {
        this.communicationTypeId = theValue;
    }

    public CommunicationType fetchCommunicationType() {
        CommunicationType_Id id = getCommunicationTypeId();
        if (id == null || id.isNull()) {
            return null;
        }
        return id.getEntity();
    }

    public NotificationExternalId_Id getNotificationExternalId() {
        return notificationExternalId;
    }

    public void setNotificationExternalId(final NotificationExternalId_Id theValue) {
        this.notificationExternalId = theValue;
    }

    public NotificationExternalId fetchNotificationExternal() {
        NotificationExternalId_Id id = getNotificationExternalId();
        if (id == null || id.isNull()) {
            return null;
        }
        return id.getEntity();
    }

    @Override
    public CommunicationIn newEntity( ) {
        // Casts whatever abstractNewEntity builds to CommunicationIn.
        return (CommunicationIn) abstractNewEntity();
    }

}
