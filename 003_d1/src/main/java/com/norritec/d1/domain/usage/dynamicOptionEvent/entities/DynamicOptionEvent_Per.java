/*
 * Concrete dynamic option event that keeps its attributes and relationships in fields and moves
 * them to and from DynamicOptionEvent_DTO. Getters call verifyFreshState before reading, while
 * setters assign directly, and the relationship setters keep each related entity and its id field
 * in step. getDTO snapshots the fields, and setAbstractDTOValues applies a DTO and returns the
 * pre-change snapshot for existing entities. The characteristics and logs sets are wrapped lazily
 * in list objects that stay attached to the raw sets when those are replaced.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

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
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistence provider for entity Dynamic Option Event.
 */
public class DynamicOptionEvent_Per
    extends DynamicOptionEvent_Impl
    implements DynamicOptionEvent, FrameworkBusinessEntity<DynamicOptionEvent> {

    /**
     * Runs storePersistentFreshnessInfo on every new instance, so the freshness state that the
     * getters check is recorded before any getter runs.
     */
    public DynamicOptionEvent_Per() {
        super();
        storePersistentFreshnessInfo(this);
    }

    /**
     * The id lives in the inherited private id slot, so getId and setId go through getPrivateId
     * and setPrivateId, and setAbstractDTOValues can replace it as well.
     */
    public DynamicOptionEvent_Id getId() {
        return (DynamicOptionEvent_Id) getPrivateId();
    }

    public void setId(DynamicOptionEvent_Id newId) {
        setPrivateId(newId);
    }

    // attribute fields
    private String status;
    private String statusReason;
    private String businessObjectDataArea;
    private DateTime startDateTime;
    private DateTime endDateTime;
    private DateTime statusDateTime;
    private DateTime creationDateTime;
    private BigDecimal quantity;

    // Accessor methods for attributes

    public String getStatus() {
        verifyFreshState();
        return status;
    }
    public void setStatus(String value) {
        status = value;
    }
    public String getStatusReason() {
        verifyFreshState();
        return statusReason;
    }
    public void setStatusReason(String value) {
        statusReason = value;
    }
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }
    public DateTime getStartDateTime() {
        verifyFreshState();
        return startDateTime;
    }
    public void setStartDateTime(DateTime value) {
        startDateTime = value;
    }
    public DateTime getEndDateTime() {
        verifyFreshState();
        return endDateTime;
    }
    public void setEndDateTime(DateTime value) {
        endDateTime = value;
    }
    public DateTime getStatusDateTime() {
        verifyFreshState();
        return statusDateTime;
    }
    public void setStatusDateTime(DateTime value) {
        statusDateTime = value;
    }
    public DateTime getCreationDateTime() {
        verifyFreshState();
        return creationDateTime;
    }
    public void setCreationDateTime(DateTime value) {
        creationDateTime = value;
    }
    public BigDecimal getQuantity() {
        verifyFreshState();
        return quantity;
    }
    public void setQuantity(BigDecimal value) {
        quantity = value;
    }

    // Relationships
    private BusinessObject_Id _id_businessObject;
    /**
     * Each relationship is held both as the entity and as its id. getDTO exports only the ids, and
     * setAbstractDTOValues can leave the entity null while keeping the id.
     */
    private BusinessObject businessObject;
    private DynamicOption_Id _id_dynamicOption;
    private DynamicOption dynamicOption;

    // Get methods for relationships
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }
    // Set method for 1-1 to relationships
    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            // Passing a business object stores it and caches its getId() cast to
            // BusinessObject_Id. Passing null clears both, so getDTO then exports a null
            // BusinessObjectId.
            _id_businessObject = (BusinessObject_Id) theValue.getId();
        }
    }
    public DynamicOption getDynamicOption() {
        verifyFreshState();
        return dynamicOption;
    }
    // Set method for 1-1 to relationships
    public void setDynamicOption(DynamicOption theValue) {
        dynamicOption = theValue;
        if (theValue == null) {
            _id_dynamicOption = null;
        } else {
            _id_dynamicOption = (DynamicOption_Id) theValue.getId();
        }
    }

    // Utility methods for overall DTO

    public void setDTO(DataTransferObject<DynamicOptionEvent> dto) {
        setDTOEtc(dto);
    }

    /**
     *  Builds a DTO from the current field values.
     */
    public DynamicOptionEvent_DTO getDTO() {
        // Checks freshness once, then reads the fields directly rather than through the getters,
        // so the id, attributes, version and both relationship ids reach the DTO without repeating
        // the check.
        verifyFreshState();
        DynamicOptionEvent_DTO dto = new DynamicOptionEvent_DTO();
        dto.setId((DynamicOptionEvent_Id) getId());

        // attribute fields
        dto.setStatus(status);
        dto.setStatusReason(statusReason);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setStartDateTime(startDateTime);
        dto.setEndDateTime(endDateTime);
        dto.setStatusDateTime(statusDateTime);
        dto.setCreationDateTime(creationDateTime);
        dto.setQuantity(quantity);

        // version + tracking fields
        dto.setVersion(this.getVersion());

        dto.setBusinessObjectId(_id_businessObject);

        dto.setDynamicOptionId(_id_dynamicOption);

        return dto;
    }

    public String entityName() {
        return "dynamicOptionEvent";
    }

    // Utility methods for Set of DynamicOptionEventCharacteristic
    public DynamicOptionEventCharacteristics getCharacteristics() {
        verifyFreshState();
        // The wrapper is built on the first call and cached, so later calls return the same object
        // around the current raw set.
        if (characteristicsList == null) {
            characteristicsList = new DynamicOptionEventCharacteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }
    public Set<DynamicOptionEventCharacteristic> getRawCharacteristics() {
        return characteristics;
    }
    public void setRawCharacteristics(Set<DynamicOptionEventCharacteristic> newSet) {
        characteristics = newSet;
        // If the wrapper already exists it is handed the new set through updateRawList; if not,
        // the next getCharacteristics call builds one around the new set.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }
    }
    private Set<DynamicOptionEventCharacteristic> characteristics = new HashSet<DynamicOptionEventCharacteristic>();
    private DynamicOptionEventCharacteristics characteristicsList;

    // Utility methods for Set of DynamicOptionEventLog
    public DynamicOptionEventLogs getLogs() {
        verifyFreshState();
        // Same lazy, cached wrapper as for characteristics, built over the raw log set.
        if (logsList == null) {
            logsList = new DynamicOptionEventLogs_Gen(this, logs);
        }
        return logsList;
    }
    public Set<DynamicOptionEventLog> getRawLogs() {
        return logs;
    }
    public void setRawLogs(Set<DynamicOptionEventLog> newSet) {
        logs = newSet;
        if (logsList != null) {
            ((EntityList) logsList).updateRawList(logs);
        }
    }
    private Set<DynamicOptionEventLog> logs = new HashSet<DynamicOptionEventLog>();
    private DynamicOptionEventLogs logsList;

    public void delete() {
        executeDelete();
    }

    public DataTransferObject<DynamicOptionEvent> setAbstractDTOValues(DataTransferObject<DynamicOptionEvent> newDto) {
        // The argument has to be a DynamicOptionEvent_DTO; any other DataTransferObject throws
        // ClassCastException here.
        DynamicOptionEvent_DTO dto = (DynamicOptionEvent_DTO) newDto;

        Id id = getPrivateId();
        // An entity with no private id, or one whose id reports isNull, is treated as being added.
        boolean beingAdded = (id == null || id.isNull());
        verifyFreshState();
        DynamicOptionEvent_DTO oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The snapshot is taken before any field is overwritten, because getDTO reads the current
        // fields. It is skipped for new entities or when the session has change handling disabled,
        // and then null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // Get original values.
            oldDTO = (DynamicOptionEvent_DTO) getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs before any field is copied, receiving beingAdded, the DynamicOptionEvent_Id.NULL
        // sentinel, the DTO and the persistence strategy.
        privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionEvent_Id.NULL, dto, persistenceStrategy);

        Id proposedId = (Id) dto.getId();
        // Fields change only if the persistence strategy asks for internal values to be set from
        // the DTO. Otherwise the entity keeps its current state and only the snapshot is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

            // Set all values from the DTO.

            id = (proposedId != null && !(proposedId.isNull())) ? (Id) proposedId : null;
            setPrivateId(id);

            // attribute fields
            status = dto.getStatus();
            statusReason = dto.getStatusReason();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            startDateTime = dto.getStartDateTime();
            endDateTime = dto.getEndDateTime();
            statusDateTime = dto.getStatusDateTime();
            creationDateTime = dto.getCreationDateTime();
            quantity = dto.getQuantity();

            _id_businessObject = dto.getBusinessObjectId();
            // Each foreign-key id is validated before its entity is fetched. If the fetch reports
            // the related entity as archived, the reference becomes null while the id is kept, so
            // getDTO still exports the id.
            validateForeignKeyExists((EntityId) _id_businessObject);
            try {
                businessObject = (BusinessObject) dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                businessObject = null;
            }

            _id_dynamicOption = dto.getDynamicOptionId();
            validateForeignKeyExists(_id_dynamicOption);
            try {
                dynamicOption = (DynamicOption) dto.fetchDynamicOption();
            } catch (EntityIsArchivedError error) {
                dynamicOption = null;
            }

            // touchVersion receives the DTO's version only after every other field has been
            // copied.
            touchVersion(dto.getVersion());
        }

        // For an existing entity with change handling on, this is the state before the update; for
        // a new entity it is null.
        return oldDTO;
    }
}
