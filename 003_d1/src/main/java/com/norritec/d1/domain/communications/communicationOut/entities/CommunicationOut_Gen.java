/*
 * Base shape of the CommunicationOut entity. It declares accessors for the entity's fields, its
 * linked records, its DTO and its child collections of characteristics, identifiers, logs and
 * related objects. In this class nearly every method throws UnsupportedOperationException, so
 * working behavior comes only from a subclass that overrides them. The one method with real logic,
 * getSortedCharacteristicsOfType, is built on getCharacteristics, so it needs that accessor
 * overridden before it can run.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;

import java.util.List;

public abstract class CommunicationOut_Gen extends AbstractBusinessEntity<CommunicationOut> {
    /**
     * Casts this to CommunicationOut, so any subclass must also implement CommunicationOut or this
     * throws a ClassCastException.
     */
    protected CommunicationOut thisEntity() {
        return (CommunicationOut) this;
    }

	public CommunicationOut_Id getId() {
		// Like every stub here, this fails at once rather than returning a default, so calling it
		// on an object that does not override it is an immediate runtime error.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getProposedSendDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getPriority() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getEventDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Date getIlmDate() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Bool getIsEligibleForArchiving() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Unlike the other links, the business object is exposed here as an entity, with no id getter
	 * or fetch method beside it.
	 */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommunicationType_Id getCommunicationTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommunicationType fetchCommunicationType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public NotificationExternalId_Id getNotificationExternalId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public NotificationExternalId fetchNotificationExternal() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads: this one takes the concrete DTO, and the other takes any
	 * DataTransferObject of CommunicationOut.
	 */
	public void setDTO(CommunicationOut_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommunicationOut_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommunicationOutCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the characteristics of one type, ordered by sequence, as a raw list.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// The query filters on characteristicType inside each child's id and orders by that id's
		// sequence. The second argument labels the filter with the name CommunicationOut_Gen,
		// built from the simple class name plus the suffix.
		ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", CommunicationOut.class.getSimpleName() + "_Gen");
		// Binds the charType parameter to the given type; the cast means the type passed in must
		// be a SimpleKeyedBusinessEntity.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return charFilter.list();
	}

	public CommunicationOutIdentifiers getIdentifiers() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommunicationOutLogs getLogs() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public CommunicationOutRelatedObjects getRelatedObjects() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<CommunicationOut> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * delete also throws here, so removing an entity depends on an override, just as reading one
	 * does.
	 */
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
