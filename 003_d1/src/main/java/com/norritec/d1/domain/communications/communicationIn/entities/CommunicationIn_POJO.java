/*
 * A plain persistence-side mirror of a CommunicationIn, with one property per stored field, four
 * child collections and a version. Related records are held as POJO id objects, except the
 * business object, which is held as a whole BusinessObject_POJO. Getters and setters only store
 * and return references, and nothing is copied or checked. The four sets start empty, every other
 * object field starts null and version starts at zero.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_POJO_Id;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class CommunicationIn_POJO {
    
    private CommunicationIn_POJO_Id id;
    private String status;
    private String businessObjectDataArea;
    private DateTime statusDateTime;
    private DateTime creationDateTime;
    private Date ilmDate;
    private Bool isEligibleForArchiving;
    private BusinessObject_POJO businessObject;
    private BusinessObjectStatusReason_POJO_Id statusReasonId;
    private CommunicationType_POJO_Id communicationTypeId;
    private NotificationExternalId_POJO_Id notificationExternalId;
    /**
     * The sets are raw, so nothing limits the element type stored in them; a setter can replace a
     * set with null, after which its getter returns null.
     */
    private Set characteristics = new HashSet();
    private Set identifiers = new HashSet();
    private Set logs = new HashSet();
    private Set relatedObjects = new HashSet();

    /**
     * version is public as well as having accessors, so code can write it directly without the
     * setter.
     */
    public long version;

    public CommunicationIn_POJO_Id getId() {
        return id;
    }

    public void setId(final CommunicationIn_POJO_Id newId) {
        this.id = newId;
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

    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(final BusinessObjectStatusReason_POJO_Id newId) {
        this.statusReasonId = newId;
    }

    public CommunicationType_POJO_Id getCommunicationTypeId() {
        return communicationTypeId;
    }

    public void setCommunicationTypeId(final CommunicationType_POJO_Id newId) {
        this.communicationTypeId = newId;
    }

    public NotificationExternalId_POJO_Id getNotificationExternalId() {
        return notificationExternalId;
    }

    public void setNotificationExternalId(final NotificationExternalId_POJO_Id newId) {
        this.notificationExternalId = newId;
    }

    /**
     * Returns the live set, so adding to the result changes this object's contents.
     */
    public Set getCharacteristics() {
        return characteristics;
    }

    /**
     * Replaces the reference, so the caller's set becomes shared with this object.
     */
    public void setCharacteristics(final Set newSet) {
        this.characteristics = newSet;
    }

    public Set getIdentifiers() {
        return identifiers;
    }

    public void setIdentifiers(final Set newSet) {
        this.identifiers = newSet;
    }

    public Set getLogs() {
        return logs;
    }

    public void setLogs(final Set newSet) {
        this.logs = newSet;
    }

    public Set getRelatedObjects() {
        return relatedObjects;
    }

    public void setRelatedObjects(final Set newSet) {
        this.relatedObjects = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(final long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Builds "Entity: " followed by the id's text; if id was never set, this throws
        // NullPointerException.
        return "Entity: " + id.toString();
    }
}
