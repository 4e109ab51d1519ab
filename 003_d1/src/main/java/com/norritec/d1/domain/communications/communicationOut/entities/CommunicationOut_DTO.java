/*
 * Carries the field values of one CommunicationOut between callers and the entity. It holds a
 * version number, status text, the business object data area, several timestamps, priority, the
 * lifecycle date and archiving flag. It also holds the ids of the linked business object, status
 * reason, communication type and notification external id. Each linked id has a fetch method that
 * turns it into its entity or gives null. newEntity builds a CommunicationOut from the values
 * held.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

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

public class CommunicationOut_DTO extends AbstractDataTransferObject<CommunicationOut> implements Versioned {

	/**
	 * Version number read and written through the Versioned interface.
	 */
	private long version;
	/**
	 * Text fields start as empty strings and date fields as null, so a freshly built DTO holds no
	 * null text. The archiving flag starts as FALSE.
	 */
	private String status = "";
	private String businessObjectDataArea = "";
	private DateTime proposedSendDateTime = null;
	private String priority = "";
	private DateTime eventDateTime = null;
	private DateTime creationDateTime = null;
	private DateTime statusDateTime = null;
	private Date ilmDate = null;
	private Bool isEligibleForArchiving = Bool.FALSE;
	private BusinessObject_Id businessObjectId;
	private BusinessObjectStatusReason_Id statusReasonId;
	private CommunicationType_Id communicationTypeId;
	private NotificationExternalId_Id notificationExternalId;

    /**
     * Entity name for this DTO; it matches the name that CommunicationOut_Id reports.
     */
    public String entityName() {
        return "communicationOut";   
    }

    /**
     * The id is held by the base class and cast here, so it must be a CommunicationOut_Id.
     */
    public CommunicationOut_Id getId() {
        return (CommunicationOut_Id) getAbstractId();
    }

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		status = value;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	public DateTime getProposedSendDateTime() {
		return proposedSendDateTime;
	}

	public void setProposedSendDateTime(DateTime value) {
		proposedSendDateTime = value;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String value) {
		// Unlike the other text setters, this one passes priority through modifyVarCharString with
		// its field name and a maximum of 30. It is the only setter here that goes through that
		// check.
		priority = modifyVarCharString("priority", value, 30);
	}

	public DateTime getEventDateTime() {
		return eventDateTime;
	}

	public void setEventDateTime(DateTime value) {
		eventDateTime = value;
	}

	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}

	public DateTime getStatusDateTime() {
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}

	public Date getIlmDate() {
		return ilmDate;
	}

	public void setIlmDate(Date value) {
		ilmDate = value;
	}

	public Bool getIsEligibleForArchiving() {
		return isEligibleForArchiving;
	}

	public void setIsEligibleForArchiving(Bool value) {
		isEligibleForArchiving = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// A null id and an id whose isNull() is true both give null instead of a lookup. The three
		// other fetch methods follow the same rule.
		if ((id != null) && (!id.isNull()))
			return (BusinessObject) id.getEntity();
		else
			return null;
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		statusReasonId = theValue;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if ((id != null) && (!id.isNull()))
			return (BusinessObjectStatusReason) id.getEntity();
		else
			return null;
	}

	public CommunicationType_Id getCommunicationTypeId() {
		return communicationTypeId;
	}

	public void setCommunicationTypeId(CommunicationType_Id theValue) {
		communicationTypeId = theValue;
	}

	public CommunicationType fetchCommunicationType() {
		CommunicationType_Id id = getCommunicationTypeId();
		if ((id != null) && (!id.isNull()))
			return (CommunicationType) id.getEntity();
		else
			return null;
	}

	public NotificationExternalId_Id getNotificationExternalId() {
		return notificationExternalId;
	}

	public void setNotificationExternalId(NotificationExternalId_Id theValue) {
		notificationExternalId = theValue;
	}

	public NotificationExternalId fetchNotificationExternal() {
		NotificationExternalId_Id id = getNotificationExternalId();
		if ((id != null) && (!id.isNull()))
			return (NotificationExternalId) id.getEntity();
		else
			return null;
	}

	/**
	 * Builds the entity through the base class from this DTO's values and casts the result.
	 */
	public CommunicationOut newEntity() {
		return (CommunicationOut) abstractNewEntity();
	}

}
