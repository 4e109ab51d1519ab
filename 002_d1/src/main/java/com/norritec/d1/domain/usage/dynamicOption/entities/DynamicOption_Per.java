package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.SuspendLookup;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent form of a dynamic option. Getters check freshness before reading a field, setters
 * assign without that check, and references to other entities are held both as an entity and as
 * its id.
 */
public class DynamicOption_Per extends DynamicOption_Impl implements DynamicOption, FrameworkBusinessEntity<DynamicOption> {
    /**
     * List of private members
     */
    private String status;
    private String statusReason;
    private String businessObjectDataArea;
    private DateTime statusDateTime;
    private DateTime creationDateTime;
    private BigDecimal quantity;
    private String externalDynamicOptionIdentifier;
    private String initiative;
    private String d1ApprovalProfile;
    private String division;
    private Date startDate;
    private Date endDate;
    private SuspendLookup suspend;
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    private DynamicOptionType_Id _id_dynamicOptionType;
    private DynamicOptionType dynamicOptionType;
    private Set<DynamicOptionCharacteristic> characteristics = new HashSet<DynamicOptionCharacteristic>();
    private DynamicOptionCharacteristics characteristicsList;
    private Set<DynamicOptionRate> rates = new HashSet<DynamicOptionRate>();
    private DynamicOptionRates ratesList;
    private Set<DynamicOptionQuestion> questions = new HashSet<DynamicOptionQuestion>();
    private DynamicOptionQuestions questionsList;
    private Set<DynamicOptionRule> rules = new HashSet<DynamicOptionRule>();
    private DynamicOptionRules rulesList;
    private Set<DynamicOptionSpecification> specifications = new HashSet<DynamicOptionSpecification>();
    private DynamicOptionSpecifications specificationsList;
    private Set<DynamicOptionLog> logs = new HashSet<DynamicOptionLog>();
    private DynamicOptionLogs logsList;

    /**
     * The constructor. Initialize the properties to null/empty.
     */

    public DynamicOption_Per() {
        // Records freshness information at construction, so that the verifyFreshState calls in the
        // getters have something to check against.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Returns the value of the 'Dynamic Option' attribute.
     */

    public DynamicOption_Id getId() {
        return (DynamicOption_Id) getPrivateId();
    }

    /**
     * Set the value of the 'Dynamic Option' attribute.
     */

    public void setId(DynamicOption_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Returns the value of the 'Status' attribute.
     */

    public String getStatus() {
        // Each getter checks freshness first, so a stale instance fails on read rather than
        // returning an outdated value.
        verifyFreshState();
        return status;
    }

    /**
     * Set the value of the 'Status' attribute.
     */

    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Returns the value of the 'Status Reason' attribute.
     */

    public String getStatusReason() {
        verifyFreshState();
        return statusReason;
    }

    /**
     * Set the value of the 'Status Reason' attribute.
     */

    public void setStatusReason(String value) {
        this.statusReason = value;
    }

    /**
     * Returns the value of the 'Business Object Data Area' attribute.
     */

    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    /**
     * Set the value of the 'Business Object Data Area' attribute.
     */

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * Returns the value of the 'Status Date and Time' attribute.
     */

    public DateTime getStatusDateTime() {
        verifyFreshState();
        return statusDateTime;
    }

    /**
     * Set the value of the 'Status Date and Time' attribute.
     */

    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    /**
     * Returns the value of the 'Creation Date and Time' attribute.
     */

    public DateTime getCreationDateTime() {
        verifyFreshState();
        return creationDateTime;
    }

    /**
     * Set the value of the 'Creation Date and Time' attribute.
     */

    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    /**
     * Returns the value of the 'Quantity' attribute.
     */

    public BigDecimal getQuantity() {
        verifyFreshState();
        return quantity;
    }

    /**
     * Set the value of the 'Quantity' attribute.
     */

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Returns the value of the 'External Dynamic Option Identifier' attribute.
     */

    public String getExternalDynamicOptionIdentifier() {
        verifyFreshState();
        return externalDynamicOptionIdentifier;
    }

    /**
     * Set the value of the 'External Dynamic Option Identifier' attribute.
     */

    public void setExternalDynamicOptionIdentifier(String value) {
        this.externalDynamicOptionIdentifier = value;
    }

    /**
     * Returns the value of the 'Initiative' attribute.
     */

    public String getInitiative() {
        verifyFreshState();
        return initiative;
    }

    /**
     * Set the value of the 'Initiative' attribute.
     */

    public void setInitiative(String value) {
        this.initiative = value;
    }

    /**
     * Returns the value of the 'Approval Profile' attribute.
     */

    public String getD1ApprovalProfile() {
        verifyFreshState();
        return d1ApprovalProfile;
    }

    /**
     * Set the value of the 'Approval Profile' attribute.
     */

    public void setD1ApprovalProfile(String value) {
        this.d1ApprovalProfile = value;
    }

    /**
     * Returns the value of the 'Division' attribute.
     */

    public String getDivision() {
        verifyFreshState();
        return division;
    }

    /**
     * Set the value of the 'Division' attribute.
     */

    public void setDivision(String value) {
        this.division = value;
    }

    /**
     * Returns the value of the 'Start Date' attribute.
     */

    public Date getStartDate() {
        verifyFreshState();
        return startDate;
    }

    /**
     * Set the value of the 'Start Date' attribute.
     */

    public void setStartDate(Date value) {
        this.startDate = value;
    }

    /**
     * Returns the value of the 'End Date' attribute.
     */

    public Date getEndDate() {
        verifyFreshState();
        return endDate;
    }

    /**
     * Set the value of the 'End Date' attribute.
     */

    public void setEndDate(Date value) {
        this.endDate = value;
    }

    /**
     * Returns the value of the 'Suspend' attribute.
     */

    public SuspendLookup getSuspend() {
        verifyFreshState();
        return suspend;
    }

    /**
     * Set the value of the 'Suspend' attribute.
     */

    public void setSuspend(SuspendLookup value) {
        this.suspend = value;
    }

    /**
     * Returns the value of the 'Business Object' attribute.
     */

    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    // Set the associated 'businessObject' property. (internal)

    public void setBusinessObject(BusinessObject theValue) {
        // The reference and its id field must change together, because getDTO and persistence read
        // the id field, not the entity.
        businessObject = theValue;

        // A null reference clears the id too, so the foreign key is never left pointing at a
        // previous value.
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = (BusinessObject_Id) theValue.getId();
        }
    }

    /**
     * Returns the value of the 'Dynamic Option Type' attribute.
     */

    public DynamicOptionType getDynamicOptionType() {
        verifyFreshState();
        return dynamicOptionType;
    }

    // Set the associated 'dynamicOptionType' property. (internal)

    public void setDynamicOptionType(DynamicOptionType theValue) {
        // Same pairing as for businessObject: the reference and the id field must always agree.
        dynamicOptionType = theValue;

        if (theValue == null) {
            _id_dynamicOptionType = null;
        } else {
            _id_dynamicOptionType = (DynamicOptionType_Id) theValue.getId();
        }
    }

    /**
     * The support method to set the entity from a DTO.
     */

    public void setDTO(DataTransferObject<DynamicOption> dto) {
        setDTOEtc(dto);
    }

    /**
     * The support method to return a DTO from an entity.
     */

    public DynamicOption_DTO getDTO() {
        verifyFreshState();
        // Only ids are copied for references, so the DTO never carries the related entities
        // themselves.
        DynamicOption_DTO dto = new DynamicOption_DTO();
        dto.setId(this.getId());
        dto.setStatus(status);
        dto.setStatusReason(statusReason);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setStatusDateTime(statusDateTime);
        dto.setCreationDateTime(creationDateTime);
        dto.setQuantity(quantity);
        dto.setExternalDynamicOptionIdentifier(externalDynamicOptionIdentifier);
        dto.setInitiative(initiative);
        dto.setD1ApprovalProfile(d1ApprovalProfile);
        dto.setDivision(division);
        dto.setStartDate(startDate);
        dto.setEndDate(endDate);
        dto.setSuspend(suspend);
        // The version goes into the DTO so a later setDTO can pass it back through touchVersion.
        dto.setVersion(getVersion());
        dto.setBusinessObjectId(_id_businessObject);
        dto.setDynamicOptionTypeId(_id_dynamicOptionType);
        // The description comes from the language entity and is null when there is none.
        dto.setLanguageDescription(fetchLanguageDescription());
        return dto;
    }

    public String entityName() {
        return "dynamicOption";
    }

    public DynamicOptionCharacteristics getCharacteristics() {
        verifyFreshState();

        // The wrapper is built once, on first use, around the current raw set, and then reused.
        if (characteristicsList == null) {
            characteristicsList = new DynamicOptionCharacteristics_Gen(this, characteristics);
        }

        return characteristicsList;
    }

    public Set<DynamicOptionCharacteristic> getRawCharacteristics() {
        // The raw accessors skip the freshness check and hand out the live set itself, not a copy.
        return characteristics;
    }

    public void setRawCharacteristics(Set<DynamicOptionCharacteristic> newSet) {
        characteristics = newSet;

        // An existing wrapper is pointed at the new set, so a list returned earlier keeps
        // reflecting what is stored. If no wrapper exists yet, the next getter builds one over the
        // new set.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }

    }

    public DynamicOptionRates getRates() {
        verifyFreshState();

        if (ratesList == null) {
            ratesList = new DynamicOptionRates_Gen(this, rates);
        }

        return ratesList;
    }

    public Set<DynamicOptionRate> getRawRates() {
        return rates;
    }

    public void setRawRates(Set<DynamicOptionRate> newSet) {
        rates = newSet;

        if (ratesList != null) {
            ((EntityList) ratesList).updateRawList(rates);
        }

    }

    public DynamicOptionQuestions getQuestions() {
        verifyFreshState();

        if (questionsList == null) {
            questionsList = new DynamicOptionQuestions_Gen(this, questions);
        }

        return questionsList;
    }

    public Set<DynamicOptionQuestion> getRawQuestions() {
        return questions;
    }

    public void setRawQuestions(Set<DynamicOptionQuestion> newSet) {
        questions = newSet;

        if (questionsList != null) {
            ((EntityList) questionsList).updateRawList(questions);
        }

    }

    public DynamicOptionRules getRules() {
        verifyFreshState();

        if (rulesList == null) {
            rulesList = new DynamicOptionRules_Gen(this, rules);
        }

        return rulesList;
    }

    public Set<DynamicOptionRule> getRawRules() {
        return rules;
    }

    public void setRawRules(Set<DynamicOptionRule> newSet) {
        rules = newSet;

        if (rulesList != null) {
            ((EntityList) rulesList).updateRawList(rules);
        }

    }

    public DynamicOptionSpecifications getSpecifications() {
        verifyFreshState();

        if (specificationsList == null) {
            specificationsList = new DynamicOptionSpecifications_Gen(this, specifications);
        }

        return specificationsList;
    }

    public Set<DynamicOptionSpecification> getRawSpecifications() {
        return specifications;
    }

    public void setRawSpecifications(Set<DynamicOptionSpecification> newSet) {
        specifications = newSet;

        if (specificationsList != null) {
            ((EntityList) specificationsList).updateRawList(specifications);
        }

    }

    public DynamicOptionLogs getLogs() {
        verifyFreshState();

        if (logsList == null) {
            logsList = new DynamicOptionLogs_Gen(this, logs);
        }

        return logsList;
    }

    public Set<DynamicOptionLog> getRawLogs() {
        return logs;
    }

    public void setRawLogs(Set<DynamicOptionLog> newSet) {
        logs = newSet;

        if (logsList != null) {
            ((EntityList) logsList).updateRawList(logs);
        }

    }

    /**
     * Returns the id class of the language entity.
     */

    public Class getLanguageEntityIdClass() {
        return DynamicOption_LanguageId.class;
    }

    public DynamicOption_Language fetchLanguageEntity() {
        verifyFreshState();
        return (DynamicOption_Language) super.fetchAbstractLanguageEntity();
    }

    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        DynamicOption_DTO thisNewDTO = (DynamicOption_DTO) newDTO;
        // The id is put on the DTO before the language entity receives it, so the language row is
        // keyed to this entity.
        thisNewDTO.setId(this.getId());
        DynamicOption_Language languageEntity = fetchLanguageEntity();
        languageEntity.setDTO(thisNewDTO);
        // The language entity is updated before the superclass completes its own handling.
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        DynamicOption_Language languageEntity = fetchLanguageEntity();
        return languageEntity == null ? null : languageEntity.getDescription();
    }

    /**
     * The support method to delete the entity.
     */

    public void delete() {
        executeDelete();
    }

    /**
     * Set the values of the entity to those of a DTO. Returns the previous DTO when the entity
     * already existed and change handling is enabled, otherwise null.
     */

    public DataTransferObject<DynamicOption> setAbstractDTOValues(DataTransferObject<DynamicOption> newDto) {
        // Returns the previous state only for an existing entity with change handling enabled;
        // otherwise it returns null.
        boolean beingAdded;
        DynamicOption_DTO dto = (DynamicOption_DTO) newDto;
        Id id = this.getPrivateId();

        // A missing id or a null-valued id both mean the entity is being added.
        if (id == null || id.isNull()) {
            beingAdded = true;
        } else {
            beingAdded = false;
        }

        this.verifyFreshState();
        DynamicOption_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

        // The old DTO has to be taken here, before any field below is overwritten; a new entity
        // has no prior state to report.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The framework step runs before the fields are copied and receives the add flag and the
        // null id of this type.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOption_Id.NULL, dto, persistenceStrategy);
        Id proposedId = (Id) dto.getId();

        // When the strategy declines, no field changes here, but oldDTO is still returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as plain null, so the add test at the top sees
            // both forms the same way.
            id = (proposedId == null || proposedId.isNull() ? null : (Id) proposedId);
            this.setPrivateId(id);
            status = dto.getStatus();
            statusReason = dto.getStatusReason();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            statusDateTime = dto.getStatusDateTime();
            creationDateTime = dto.getCreationDateTime();
            quantity = dto.getQuantity();
            externalDynamicOptionIdentifier = dto.getExternalDynamicOptionIdentifier();
            initiative = dto.getInitiative();
            d1ApprovalProfile = dto.getD1ApprovalProfile();
            division = dto.getDivision();
            startDate = dto.getStartDate();
            endDate = dto.getEndDate();
            suspend = dto.getSuspend();
            _id_businessObject = dto.getBusinessObjectId();
            // The foreign key is validated before the entity is fetched, so a nonexistent id is
            // caught here and not by the fetch.
            this.validateForeignKeyExists((EntityId) _id_businessObject);

            try {
                businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                businessObject = null;
            }

            _id_dynamicOptionType = dto.getDynamicOptionTypeId();
            // Same check-then-fetch order as for the business object.
            this.validateForeignKeyExists((EntityId) _id_dynamicOptionType);

            try {
                dynamicOptionType = dto.fetchDynamicOptionType();
            } catch (EntityIsArchivedError error) {
                // As above, the archived case keeps the id and drops only the loaded reference.
                dynamicOptionType = null;
            }

            // The version is applied last, after every field has taken its new value.
            this.touchVersion(dto.getVersion());
        }

        return oldDTO;
    }
}
