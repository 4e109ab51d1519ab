/*
 * Declares the full read surface of a CommunicationIn entity as a base class whose methods throw
 * UnsupportedOperationException until a subclass overrides them. Only
 * getSortedCharacteristicsOfType and thisEntity have working bodies, and the first builds a
 * filtered query over the characteristics collection, so it works only when getCharacteristics is
 * overridden. Related records are reached either through id getters or through fetch methods that
 * return the loaded record, while the business object has a direct getter. Characteristics,
 * identifiers, logs and related objects are exposed as typed collection objects.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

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

public abstract class CommunicationIn_Gen extends AbstractBusinessEntity<CommunicationIn> {

    /**
     * Casts this to the entity interface, which succeeds only for subclasses that also implement
     * CommunicationIn.
     */
    protected CommunicationIn thisEntity() {
        return (CommunicationIn) this;
    }

    /**
     * Each stub below fails when it is called rather than at compile time, so a subclass that
     * leaves one out fails only when that getter is used.
     */
    public CommunicationIn_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getStatusDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getCreationDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Date getIlmDate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Bool getIsEligibleForArchiving() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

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
     * There are two setDTO overloads, one taking the concrete CommunicationIn_DTO and one the
     * generic DataTransferObject. Java picks between them by the argument's static type, so both
     * need overriding.
     */
    public void setDTO(final CommunicationIn_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CommunicationIn_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CommunicationInCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the characteristics whose characteristic type equals charType, ordered by their
     * sequence key; the list is raw, so callers cast its elements.
     */
    public List getSortedCharacteristicsOfType(final CharacteristicType charType) {

        // The query text filters on the characteristic's id fields characteristicType and
        // sequence, and the second argument labels the filter with this class's name.
        ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "CommunicationIn_Gen");
        // The cast throws ClassCastException if the passed type does not implement
        // SimpleKeyedBusinessEntity; the value fills the :charType placeholder.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

        return charFilter.list();
    }

    public CommunicationInIdentifiers getIdentifiers() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CommunicationInLogs getLogs() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CommunicationInRelatedObjects getRelatedObjects() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<CommunicationIn> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * delete also throws here until it is overridden.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
