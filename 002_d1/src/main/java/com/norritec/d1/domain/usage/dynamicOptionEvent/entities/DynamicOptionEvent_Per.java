package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent implementation of the entity. Getters call verifyFreshState before reading a field.
 * Setters do not, so writing to an instance never runs that check.
 */
public class DynamicOptionEvent_Per 
        extends com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_Impl
        implements DynamicOptionEvent, FrameworkBusinessEntity<DynamicOptionEvent> {

    // constructor
    public DynamicOptionEvent_Per() {
        // Freshness info is stored at construction, before any getter can call verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    private String status;
    private String statusReason;
    private String businessObjectDataArea;
    private com.norritec.base.api.datatypes.DateTime startDateTime;
    private com.norritec.base.api.datatypes.DateTime endDateTime;
    private com.norritec.base.api.datatypes.DateTime statusDateTime;
    private com.norritec.base.api.datatypes.DateTime creationDateTime;
    private com.ibm.icu.math.BigDecimal quantity;
    private com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup dynamicOptionEventCategory;
    private String eventExternalIdentifier;
    /**
     * Each reference is held twice, as an id and as an entity. The reference setters and
     * setAbstractDTOValues assign both, while getDTO exports only the id.
     */
    private com.norritec.base.domain.common.businessObject.BusinessObject_Id _id_businessObject;
    private com.norritec.base.domain.common.businessObject.BusinessObject businessObject;
    private com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id _id_dynamicOption;
    private com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption dynamicOption;
    private Set<DynamicOptionEventCharacteristic> characteristics = new HashSet();
    // Cache for the "characteristics" child entities when it is accessed as an entity list.
    private DynamicOptionEventCharacteristics characteristicsList;
    private Set<DynamicOptionEventLog> logs = new HashSet();
    // Cache for the "logs" child entities when it is accessed as an entity list.
    private DynamicOptionEventLogs logsList;

    /** Access method for the id property.
      * @return the value of the id property
      * @see DynamicOptionEvent_Id 
      */
    @Override
    public DynamicOptionEvent_Id getId() {
        return (DynamicOptionEvent_Id) getPrivateId();
    }

    /** Sets the value of the id property.
      * @see DynamicOptionEvent_Id 
      */
    public void setId(DynamicOptionEvent_Id newId) {
        setPrivateId(newId);
    }

    /** Access method for the status property.
      * @return the value of the status property
      */
    @Override
    public String getStatus() {
        verifyFreshState();
        return status;
    }

    /** Sets the value of the status property.
      */
    public void setStatus(String value) {
        status = value;
    }

    /** Access method for the statusReason property.
      * @return the value of the statusReason property
      */
    @Override
    public String getStatusReason() {
        verifyFreshState();
        return statusReason;
    }

    /** Sets the value of the statusReason property.
      */
    public void setStatusReason(String value) {
        statusReason = value;
    }

    /** Access method for the businessObjectDataArea property.
      * @return the value of the businessObjectDataArea property
      */
    @Override
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    /** Sets the value of the businessObjectDataArea property.
      */
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    /** Access method for the startDateTime property.
      * @return the value of the startDateTime property
      */
    @Override
    public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
        verifyFreshState();
        return startDateTime;
    }

    /** Sets the value of the startDateTime property.
      */
    public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) {
        startDateTime = value;
    }

    /** Access method for the endDateTime property.
      * @return the value of the endDateTime property
      */
    @Override
    public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
        verifyFreshState();
        return endDateTime;
    }

    /** Sets the value of the endDateTime property.
      */
    public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) {
        endDateTime = value;
    }

    /** Access method for the statusDateTime property.
      * @return the value of the statusDateTime property
      */
    @Override
    public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
        verifyFreshState();
        return statusDateTime;
    }

    /** Sets the value of the statusDateTime property.
      */
    public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) {
        statusDateTime = value;
    }

    /** Access method for the creationDateTime property.
      * @return the value of the creationDateTime property
      */
    @Override
    public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
        verifyFreshState();
        return creationDateTime;
    }

    /** Sets the value of the creationDateTime property.
      */
    public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
        creationDateTime = value;
    }

    /** Access method for the quantity property.
      * @return the value of the quantity property
      */
    @Override
    public com.ibm.icu.math.BigDecimal getQuantity() {
        verifyFreshState();
        return quantity;
    }

    /** Sets the value of the quantity property.
      */
    public void setQuantity(com.ibm.icu.math.BigDecimal value) {
        quantity = value;
    }

    /** Access method for the dynamicOptionEventCategory property.
      * @return the value of the dynamicOptionEventCategory property
      * @see com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup
      */
    @Override
    public com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup getDynamicOptionEventCategory() {
        verifyFreshState();
        return dynamicOptionEventCategory;
    }

    /** Sets the value of the dynamicOptionEventCategory property.
      */
    public void setDynamicOptionEventCategory(com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup value) {
        dynamicOptionEventCategory = value;
    }

    /** Access method for the eventExternalIdentifier property.
      * @return the value of the eventExternalIdentifier property
      */
    @Override
    public String getEventExternalIdentifier() {
        verifyFreshState();
        return eventExternalIdentifier;
    }

    /** Sets the value of the eventExternalIdentifier property.
      */
    public void setEventExternalIdentifier(String value) {
        eventExternalIdentifier = value;
    }

    /** Access method for the businessObject property.
      * @return the value of the businessObject property
      * @see com.norritec.base.domain.common.businessObject.BusinessObject 
      */
    @Override
    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    /** Sets the value of the businessObject property.
      * @see com.norritec.base.domain.common.businessObject.BusinessObject
      */
    public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject theValue) {
        // Passing null clears the stored id as well, so getDTO then reports no business object.
        businessObject = theValue;
        // Keep the stored foreign key ID in step with the referenced entity.

        if (theValue == null) {
            _id_businessObject = null;
        }
        else {
            _id_businessObject = theValue.getId();
        }

    }
    
    /** Access method for the dynamicOption property.
      * @return the value of the dynamicOption property
      * @see com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption 
      */
    @Override
    public com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption getDynamicOption() {
        verifyFreshState();
        return dynamicOption;
    }

    /** Sets the value of the dynamicOption property.
      * @see com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption
      */
    public void setDynamicOption(com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption theValue) {
        // Same rule as setBusinessObject: a null option also clears its stored id.
        dynamicOption = theValue;
        // Keep the stored foreign key ID in step with the referenced entity.

        if (theValue == null) {
            _id_dynamicOption = null;
        }
        else {
            _id_dynamicOption = theValue.getId();
        }

    }
    
    /**
     * Fill this entity with the values in the given DTO.
     * @see BusinessEntity#setDTO
     */
    @Override
    public void setDTO(DataTransferObject<DynamicOptionEvent> dto) {
        setDTOEtc(dto);
    }

    /**
     * Returns a DTO populated with the values in this entity.
     * @see BusinessEntity#getDTO
     */
    @Override
    public DynamicOptionEvent_DTO getDTO() {
        // The snapshot carries scalar values, the version and the reference ids only. Neither
        // characteristics nor logs are copied into it.
        verifyFreshState();
        DynamicOptionEvent_DTO dto = new DynamicOptionEvent_DTO();
        dto.setId(getId());
        dto.setStatus(status);
        dto.setStatusReason(statusReason);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setStartDateTime(startDateTime);
        dto.setEndDateTime(endDateTime);
        dto.setStatusDateTime(statusDateTime);
        dto.setCreationDateTime(creationDateTime);
        dto.setQuantity(quantity);
        dto.setDynamicOptionEventCategory(dynamicOptionEventCategory);
        dto.setEventExternalIdentifier(eventExternalIdentifier);
        dto.setVersion(getVersion());
        dto.setBusinessObjectId(_id_businessObject);
        dto.setDynamicOptionId(_id_dynamicOption);
        return dto;
    }

    /**
     * Returns the name of the entity.
     * @see BusinessEntity#entityName
     */
    public String entityName() {
        return "dynamicOptionEvent";
    }

    /** Returns the list of characteristic values belonging to this entity.
      * The list is created on first access and cached.
      */
    @Override
    public DynamicOptionEventCharacteristics getCharacteristics() {
        verifyFreshState();
        // The wrapper is built once and then reused. Every call returns the same object over the
        // current raw set.
        if (characteristicsList == null) {
            characteristicsList = new DynamicOptionEventCharacteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }

    public Set<DynamicOptionEventCharacteristic> getRawCharacteristics() {
        return characteristics;
    }

    /**
     * An existing wrapper must be repointed at the new set. Without that, the list from
     * getCharacteristics would keep reading the replaced set. If no wrapper exists yet, the next
     * getCharacteristics call wraps the new set.
     */
    public void setRawCharacteristics(Set<DynamicOptionEventCharacteristic> newSet) {
        characteristics = newSet;
        if (characteristicsList != null) {
            ((EntityList)characteristicsList).updateRawList(characteristics);
        }
    }

    /** Returns the list of log rows.
      * There is no corresponding DTO collection.
      */
    @Override
    public DynamicOptionEventLogs getLogs() {
        verifyFreshState();
        if (logsList == null) {
            logsList = new DynamicOptionEventLogs_Gen(this, logs);
        }
        return logsList;
    }

    public Set<DynamicOptionEventLog> getRawLogs() {
        return logs;
    }

    /**
     * As with characteristics: repoint a cached logs wrapper, or it keeps showing the old set.
     */
    public void setRawLogs(Set<DynamicOptionEventLog> newSet) {
        logs = newSet;
        if (logsList != null) {
            ((EntityList)logsList).updateRawList(logs);
        }
    }

    @Override
    public void delete() {
        executeDelete();
    }

    /** Saves the DTO's values in this entity.
      * Note that this method may be called in three different cases: when
      * creating a new entity (in which case 'added' will be true and the Id
      * property is null), when updating an entity (in which case 'added' is
      * false and the ID property is the ID of this instance), and when changing
      * the ID of an instance (in which case 'added' is false and the ID property
      * is the new ID for this instance).
      */
    public DataTransferObject<DynamicOptionEvent> setAbstractDTOValues(DataTransferObject<DynamicOptionEvent> newDto) {
    
        // A DTO of any other class fails here with ClassCastException.
        DynamicOptionEvent_DTO dto = (DynamicOptionEvent_DTO) newDto;
        // If the current ID of this instance is non-null, we are doing an
        // update.  If it's null, we are either adding this instance or changing
        // its ID.
        Id id = getPrivateId();
        // A missing id and an id whose isNull is true are both treated as an add.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        DynamicOptionEvent_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old snapshot is taken only for updates while change handling is on. Otherwise this
        // method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // The snapshot must be taken before any field below is overwritten, or it would hold
            // the new values.
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // Send middle phase notification.
        privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionEvent_Id.NULL, dto, persistenceStrategy);

        // Take the ID from the DTO; a null or empty ID is stored as null.
        Id proposedId = dto.getId();
        // When the strategy declines, nothing from the DTO is copied, the id is left unchanged and
        // the version is not touched. Only the notification above happens.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
           // A DTO id whose isNull is true is stored as null, the same as a missing one.
           id = proposedId != null && !proposedId.isNull() ? proposedId : null;
           setPrivateId(id);

            // Set current property and cross-entity reference values from DTO.
            status = dto.getStatus();


            statusReason = dto.getStatusReason();


            businessObjectDataArea = dto.getBusinessObjectDataArea();


            startDateTime = dto.getStartDateTime();


            endDateTime = dto.getEndDateTime();


            statusDateTime = dto.getStatusDateTime();


            creationDateTime = dto.getCreationDateTime();


            quantity = dto.getQuantity();


            dynamicOptionEventCategory = dto.getDynamicOptionEventCategory();


    
            eventExternalIdentifier = dto.getEventExternalIdentifier();


            _id_businessObject = dto.getBusinessObjectId();
            // The id field is assigned before this check runs. If the check throws, that id and
            // every field set above stay changed.
            validateForeignKeyExists((EntityId) _id_businessObject);
            try {
                // If the referenced entity is archived, the entity is set to null but the id is
                // kept. getDTO still reports that id.
                businessObject = dto.fetchBusinessObject(); 
            }
            catch (EntityIsArchivedError error) {
                // The referenced entity is archived; treat it as absent.
                businessObject = null;
            }

            _id_dynamicOption = dto.getDynamicOptionId();
            // Same order as the business object: the id is stored before its check and before the
            // fetch.
            validateForeignKeyExists(_id_dynamicOption);
            try {
                dynamicOption = dto.fetchDynamicOption(); 
            }
            catch (EntityIsArchivedError error) {
                // The referenced entity is archived; treat it as absent.
                dynamicOption = null;
            }


        
            // The version is updated last, after every value has been copied, and only on this
            // branch.
            touchVersion(dto.getVersion());
        }
        // Null for adds, and for updates with change handling disabled.
        return oldDTO;
    }

}
