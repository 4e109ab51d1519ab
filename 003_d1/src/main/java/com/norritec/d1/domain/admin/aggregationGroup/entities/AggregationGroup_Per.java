/*
 * Persistent form of an aggregation group: it holds the stored column values, foreign-key ids with
 * lazily cached referenced entities, and child characteristic and log sets, and it converts itself
 * to and from an AggregationGroup_DTO. The public getters and fetch methods check freshness with
 * verifyFreshState before reading, but the setters and raw-set accessors do not. Each id setter
 * turns a null-valued id into Java null and drops the cached entity, so the matching fetch method
 * reloads it through getEntity on its next call. setAbstractDTOValues is the write path: it
 * snapshots the old DTO when needed, runs the shared middle step, then copies DTO values in if the
 * persistence strategy allows it.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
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
import com.norritec.d1.api.lookup.AggregationCategoryLookup;
import com.norritec.d1.api.lookup.AggregationScheduleTypeLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Extends the hand-written AggregationGroup_Impl and adds the field storage, DTO mapping and lazy
 * loading that the framework entity contract requires.
 */
public class AggregationGroup_Per extends AggregationGroup_Impl implements AggregationGroup,
        FrameworkBusinessEntity<AggregationGroup> {
    private String status;

    private DateTime creationDateTime;

    private Document businessObjectXMLDataArea;

    private DateTime statusDateTime;

    private AggregationCategoryLookup aggregationCategory;

    private Time aggregationCutOffTime;

    private TimeInterval aggregationHorizon;

    private TimeInterval aggregationLag;

    private AggregationScheduleTypeLookup aggregationScheduleType;

    /**
     * The business object id is stored beside the entity because getDTO reports the id, not the
     * entity; setBusinessObject keeps the two in step.
     */
    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    private BusinessObjectStatusReason_Id statusReasonId;

    /**
     * Cache for the entity behind statusReasonId; null means it is not loaded yet or there is no
     * id. The other _opt_ fields follow the same rule for their ids.
     */
    private BusinessObjectStatusReason _opt_statusReason;

    private ProcessingTimetableType_Id processingTimetableTypeId;

    private ProcessingTimetableType _opt_processingTimetableType;

    private Division_Id divisionId;

    private Division _opt_division;

    private TimeZone_Id timeZoneId;

    private TimeZone _opt_timeZone;

    /**
     * Raw child sets; getCharacteristics and getLogs wrap them lazily in list views.
     */
    private Set<AggregationGroupCharacteristic> characteristics = new HashSet();

    private AggregationGroupCharacteristics characteristicsList;

    private Set<AggregationGroupLog> logs = new HashSet();

    private AggregationGroupLogs logsList;

    /**
     * Records freshness information for this instance at construction, before any getter calls
     * verifyFreshState.
     */
    public AggregationGroup_Per() {
        storePersistentFreshnessInfo(this);
    }

    @Override
    public AggregationGroup_Id getId() {
        return (AggregationGroup_Id)getPrivateId();
    }

    public void setId(AggregationGroup_Id newId) {
        this.setPrivateId(newId);
    }

    @Override
    public String getStatus() {
        verifyFreshState();
        return this.status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    @Override
    public DateTime getCreationDateTime() {
        verifyFreshState();
        return this.creationDateTime;
    }

    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    @Override
    public Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    @Override
    public DateTime getStatusDateTime() {
        verifyFreshState();
        return this.statusDateTime;
    }

    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    @Override
    public AggregationCategoryLookup getAggregationCategory() {
        verifyFreshState();
        return this.aggregationCategory;
    }

    public void setAggregationCategory(AggregationCategoryLookup value) {
        this.aggregationCategory = value;
    }

    @Override
    public Time getAggregationCutOffTime() {
        verifyFreshState();
        return this.aggregationCutOffTime;
    }

    public void setAggregationCutOffTime(Time value) {
        this.aggregationCutOffTime = value;
    }

    @Override
    public TimeInterval getAggregationHorizon() {
        verifyFreshState();
        return this.aggregationHorizon;
    }

    public void setAggregationHorizon(TimeInterval value) {
        this.aggregationHorizon = value;
    }

    @Override
    public TimeInterval getAggregationLag() {
        verifyFreshState();
        return this.aggregationLag;
    }

    public void setAggregationLag(TimeInterval value) {
        this.aggregationLag = value;
    }

    @Override
    public AggregationScheduleTypeLookup getAggregationScheduleType() {
        verifyFreshState();
        return this.aggregationScheduleType;
    }

    public void setAggregationScheduleType(AggregationScheduleTypeLookup value) {
        this.aggregationScheduleType = value;
    }

    @Override
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return this.businessObject;
    }

    /**
     * Setting the entity also sets or clears _id_businessObject, so a null argument leaves both
     * the entity and its id null.
     */
    public void setBusinessObject(BusinessObject theValue) {
        this.businessObject = theValue;
        if (theValue == null)
            this._id_businessObject = null;
        else
            this._id_businessObject = theValue.getId();
    }

    @Override
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return this.statusReasonId;
    }

    /**
     * A null-valued id is stored as null, so getStatusReasonId never returns an id whose isNull()
     * is true. The cache is cleared even when the same id is set again, so the next fetch reads
     * the entity afresh.
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        if (newId != null && newId.isNull())
            this.statusReasonId = null;
        else
            this.statusReasonId = newId;
        this._opt_statusReason = null;
    }

    @Override
    public BusinessObjectStatusReason fetchStatusReason() {
        this.verifyFreshState();
        // The entity is loaded only on the first fetch after the id changes; with a null id this
        // returns null and loads nothing.
        if (this._opt_statusReason == null && this.statusReasonId != null)
            this._opt_statusReason = (BusinessObjectStatusReason)this.statusReasonId.getEntity();
        return this._opt_statusReason;
    }

    @Override
    public ProcessingTimetableType_Id getProcessingTimetableTypeId() {
        verifyFreshState();
        return this.processingTimetableTypeId;
    }

    /**
     * Same normalisation and cache reset as setStatusReasonId, applied to the processing timetable
     * type.
     */
    public void setProcessingTimetableTypeId(ProcessingTimetableType_Id newId) {
        if (newId != null && newId.isNull())
            this.processingTimetableTypeId = null;
        else
            this.processingTimetableTypeId = newId;
        this._opt_processingTimetableType = null;
    }

    @Override
    public ProcessingTimetableType fetchProcessingTimetableType() {
        this.verifyFreshState();
        if (this._opt_processingTimetableType == null && this.processingTimetableTypeId != null)
            this._opt_processingTimetableType = (ProcessingTimetableType)this.processingTimetableTypeId.getEntity();
        return this._opt_processingTimetableType;
    }

    @Override
    public Division_Id getDivisionId() {
        verifyFreshState();
        return this.divisionId;
    }

    /**
     * Same normalisation and cache reset as setStatusReasonId, applied to the division.
     */
    public void setDivisionId(Division_Id newId) {
        if (newId != null && newId.isNull())
            this.divisionId = null;
        else
            this.divisionId = newId;
        this._opt_division = null;
    }

    @Override
    public Division fetchDivision() {
        this.verifyFreshState();
        if (this._opt_division == null && this.divisionId != null)
            this._opt_division = (Division)this.divisionId.getEntity();
        return this._opt_division;
    }

    @Override
    public TimeZone_Id getTimeZoneId() {
        verifyFreshState();
        return this.timeZoneId;
    }

    /**
     * Same normalisation and cache reset as setStatusReasonId, applied to the time zone.
     */
    public void setTimeZoneId(TimeZone_Id newId) {
        if (newId != null && newId.isNull())
            this.timeZoneId = null;
        else
            this.timeZoneId = newId;
        this._opt_timeZone = null;
    }

    @Override
    public TimeZone fetchTimeZone() {
        this.verifyFreshState();
        if (this._opt_timeZone == null && this.timeZoneId != null)
            this._opt_timeZone = (TimeZone)this.timeZoneId.getEntity();
        return this._opt_timeZone;
    }

    @Override
    public void setDTO(DataTransferObject<AggregationGroup> dto) {
        // Delegates to the inherited setDTOEtc, which leads into setAbstractDTOValues and
        // completeSetAbstractDTO.
        setDTOEtc(dto);
    }

    /**
     * Builds a new DTO on each call. References are copied as ids rather than entities, the
     * business object as its raw id, and the two descriptions come from the language entity, or
     * null when there is none.
     */
    @Override
    public AggregationGroup_DTO getDTO() {
        verifyFreshState();
        AggregationGroup_DTO dto = new AggregationGroup_DTO();
        dto.setId(getId());
        dto.setStatus(this.status);
        dto.setCreationDateTime(this.creationDateTime);
        dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
        dto.setStatusDateTime(this.statusDateTime);
        dto.setAggregationCategory(this.aggregationCategory);
        dto.setAggregationCutOffTime(this.aggregationCutOffTime);
        dto.setAggregationHorizon(this.aggregationHorizon);
        dto.setAggregationLag(this.aggregationLag);
        dto.setAggregationScheduleType(this.aggregationScheduleType);
        dto.setVersion(getVersion());
        dto.setStatusReasonId(getStatusReasonId());
        dto.setProcessingTimetableTypeId(getProcessingTimetableTypeId());
        dto.setDivisionId(getDivisionId());
        dto.setTimeZoneId(getTimeZoneId());
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setLanguageDescription(this.fetchLanguageDescription());
        dto.setLanguageLongDescription(this.fetchLanguageLongDescription());
        return dto;
    }

    public String entityName() {
        return "aggregationGroup";
    }

    /**
     * The list view is created once and reused. Because it wraps the raw set,
     * setRawCharacteristics has to refresh it.
     */
    @Override
    public AggregationGroupCharacteristics getCharacteristics() {
        verifyFreshState();
        if (this.characteristicsList == null)
            this.characteristicsList = (AggregationGroupCharacteristics)new AggregationGroupCharacteristics_Gen(this, (Set)this.characteristics);
        return this.characteristicsList;
    }

    public Set<AggregationGroupCharacteristic> getRawCharacteristics() {
        return this.characteristics;
    }

    /**
     * A replacement set is pushed into any existing list view with updateRawList, so a view handed
     * out earlier does not keep the old set.
     */
    public void setRawCharacteristics(Set<AggregationGroupCharacteristic> newSet) {
        this.characteristics = newSet;
        if (this.characteristicsList != null)
            ((EntityList)this.characteristicsList).updateRawList(this.characteristics);
    }

    /**
     * Same lazy wrapper as getCharacteristics, built over the log set.
     */
    @Override
    public AggregationGroupLogs getLogs() {
        verifyFreshState();
        if (this.logsList == null)
            this.logsList = (AggregationGroupLogs)new AggregationGroupLogs_Gen(this, (Set)this.logs);
        return this.logsList;
    }

    public Set<AggregationGroupLog> getRawLogs() {
        return this.logs;
    }

    /**
     * Same refresh as setRawCharacteristics, so a log list view handed out earlier follows the new
     * set.
     */
    public void setRawLogs(Set<AggregationGroupLog> newSet) {
        this.logs = newSet;
        if (this.logsList != null)
            ((EntityList)this.logsList).updateRawList(this.logs);
    }

    @Override
    public Class getLanguageEntityIdClass() {
        // Tells the inherited language lookup which id class keys this entity's language rows.
        return (Class)AggregationGroup_LanguageId.class;
    }

    @Override
    public AggregationGroup_Language fetchLanguageEntity() {
        verifyFreshState();
        return (AggregationGroup_Language)super.fetchAbstractLanguageEntity();
    }

    /**
     * The group's id is put on the new DTO before the language entity receives it, so the language
     * row is written against this group. The superclass step runs last.
     */
    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        AggregationGroup_DTO thisNewDTO = (AggregationGroup_DTO)newDTO;
        thisNewDTO.setId(getId());
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    /**
     * The description is read from the language entity that fetchLanguageEntity returns, and is
     * null when no such row exists.
     */
    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        AggregationGroup_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getDescription();
    }

    @Override
    public String fetchLanguageLongDescription() {
        verifyFreshState();
        AggregationGroup_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getLongDescription();
    }

    @Override
    public void delete() {
        executeDelete();
    }

    /**
     * Applies a DTO to this entity and returns the state from before the change, or null when
     * there is nothing to compare. For example, a new group with no private id gives beingAdded
     * true, so oldDTO stays null.
     */
    public DataTransferObject<AggregationGroup> setAbstractDTOValues(DataTransferObject<AggregationGroup> newDto) {
        AggregationGroup_DTO dto = (AggregationGroup_DTO)newDto;
        Id id = getPrivateId();
        // An entity counts as being added when it has no private id or its id is null-valued.
        boolean beingAdded = (id == null || id.isNull());
        verifyFreshState();
        AggregationGroup_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        // The old snapshot is taken before any field is overwritten, and only for an existing
        // entity while change handling is on.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
            oldDTO = getDTO();
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // AggregationGroup_Id.NULL is passed so the shared step can treat an empty id in the DTO
        // in the same way as the stored id.
        privateSetAbstractDTOValuesMiddle(beingAdded, (Id)AggregationGroup_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy says not to set internal values, the fields stay unchanged and only
        // oldDTO is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as null. For example, a DTO carrying
            // AggregationGroup_Id.NULL leaves the private id null.
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);
            this.status = dto.getStatus();
            this.creationDateTime = dto.getCreationDateTime();
            this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            this.statusDateTime = dto.getStatusDateTime();
            this.aggregationCategory = dto.getAggregationCategory();
            this.aggregationCutOffTime = dto.getAggregationCutOffTime();
            this.aggregationHorizon = dto.getAggregationHorizon();
            this.aggregationLag = dto.getAggregationLag();
            this.aggregationScheduleType = dto.getAggregationScheduleType();
            // Reference ids go through their setters so that null-valued ids are normalised and
            // stale cached entities are dropped.
            setStatusReasonId(dto.getStatusReasonId());
            setProcessingTimetableTypeId(dto.getProcessingTimetableTypeId());
            setDivisionId(dto.getDivisionId());
            setTimeZoneId(dto.getTimeZoneId());
            this._id_businessObject = dto.getBusinessObjectId();
            // The business object id is checked to exist before the entity is fetched.
            validateForeignKeyExists((EntityId)this._id_businessObject);
            // An archived business object leaves the entity null but keeps _id_businessObject, so
            // getDTO still reports the id.
            try {
                this.businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError e) {
                this.businessObject = null;
            }
            // Runs last, after every field has been copied, and uses the version carried by the
            // DTO.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
