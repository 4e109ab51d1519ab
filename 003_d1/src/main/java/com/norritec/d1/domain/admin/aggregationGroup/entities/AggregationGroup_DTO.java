/*
 * Data transfer object for an aggregation group. It carries the status, timestamps, XML data area,
 * aggregation settings, ids of related entities and language text between callers and the entity.
 * Each fetch method turns a stored id into its entity, and returns null for a missing or isNull
 * id. Language strings pass through modifyVarCharString with a length limit. newEntity builds the
 * AggregationGroup from this DTO's values through the framework.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.AggregationCategoryLookup;
import com.norritec.d1.api.lookup.AggregationScheduleTypeLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;

import org.w3c.dom.Document;

public class AggregationGroup_DTO extends AbstractDataTransferObject<AggregationGroup>
        implements Versioned {
    /**
     * Version value handed over through the Versioned interface.
     */
    private long version;
    /**
     * Text fields start as empty strings and date-time fields as null, so a new DTO has defined
     * values before any setter runs.
     */
    private String status = "";
    private DateTime creationDateTime = null;
    private Document businessObjectXMLDataArea = null;
    private DateTime statusDateTime = null;
    /**
     * Lookup fields start as the lookup instance for the empty code rather than as null.
     */
    private AggregationCategoryLookup aggregationCategory = (AggregationCategoryLookup) LookupHelper.getLookupInstance(
        AggregationCategoryLookup.class, "");
    private Time aggregationCutOffTime = null;
    /**
     * Horizon and lag start at TimeInterval.ZERO, so readers get an interval object even when
     * nothing has been set.
     */
    private TimeInterval aggregationHorizon = TimeInterval.ZERO;
    private TimeInterval aggregationLag = TimeInterval.ZERO;
    private AggregationScheduleTypeLookup aggregationScheduleType = (AggregationScheduleTypeLookup) LookupHelper.getLookupInstance(
        AggregationScheduleTypeLookup.class, "");

    public String entityName() {
        return "aggregationGroup";
    }

    public AggregationGroup_Id getId() {
        return (AggregationGroup_Id) getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public DateTime getCreationDateTime() {
        return this.creationDateTime;
    }

    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    public Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public DateTime getStatusDateTime() {
        return this.statusDateTime;
    }

    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    public AggregationCategoryLookup getAggregationCategory() {
        return this.aggregationCategory;
    }

    public void setAggregationCategory(AggregationCategoryLookup value) {
        this.aggregationCategory = value;
    }

    public Time getAggregationCutOffTime() {
        return this.aggregationCutOffTime;
    }

    public void setAggregationCutOffTime(Time value) {
        this.aggregationCutOffTime = value;
    }

    public TimeInterval getAggregationHorizon() {
        return this.aggregationHorizon;
    }

    public void setAggregationHorizon(TimeInterval value) {
        this.aggregationHorizon = value;
    }

    public TimeInterval getAggregationLag() {
        return this.aggregationLag;
    }

    public void setAggregationLag(TimeInterval value) {
        this.aggregationLag = value;
    }

    public AggregationScheduleTypeLookup getAggregationScheduleType() {
        return this.aggregationScheduleType;
    }

    public void setAggregationScheduleType(AggregationScheduleTypeLookup value) {
        this.aggregationScheduleType = value;
    }

    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    /**
     * Returns null when no id is set or the id isNull. Otherwise it loads the entity through the
     * id. The other fetch methods below follow the same pattern.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        if (id == null || id.isNull())
            return null;
        return (BusinessObject) id.getEntity();
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return this.statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }

    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id id = getStatusReasonId();
        if (id == null || id.isNull())
            return null;
        return (BusinessObjectStatusReason) id.getEntity();
    }

    public ProcessingTimetableType_Id getProcessingTimetableTypeId() {
        return this.processingTimetableTypeId;
    }

    public void setProcessingTimetableTypeId(ProcessingTimetableType_Id theValue) {
        this.processingTimetableTypeId = theValue;
    }

    public ProcessingTimetableType fetchProcessingTimetableType() {
        ProcessingTimetableType_Id id = getProcessingTimetableTypeId();
        if (id == null || id.isNull())
            return null;
        return (ProcessingTimetableType) id.getEntity();
    }

    public Division_Id getDivisionId() {
        return this.divisionId;
    }

    public void setDivisionId(Division_Id theValue) {
        this.divisionId = theValue;
    }

    public Division fetchDivision() {
        Division_Id id = getDivisionId();
        if (id == null || id.isNull())
            return null;
        return (Division) id.getEntity();
    }

    public TimeZone_Id getTimeZoneId() {
        return this.timeZoneId;
    }

    public void setTimeZoneId(TimeZone_Id theValue) {
        this.timeZoneId = theValue;
    }

    public TimeZone fetchTimeZone() {
        TimeZone_Id id = getTimeZoneId();
        if (id == null || id.isNull())
            return null;
        return (TimeZone) id.getEntity();
    }

    public String getLanguageDescription() {
        return this.language_description;
    }

    /**
     * The value passes through modifyVarCharString with the field name and a limit of 100, so the
     * stored value is whatever that helper returns for this length.
     */
    public void setLanguageDescription(String value) {
        this.language_description = modifyVarCharString("language_description", value, 100);
    }

    public String getLanguageLongDescription() {
        return this.language_longDescription;
    }

    /**
     * Same treatment as the short description, with a limit of 4000.
     */
    public void setLanguageLongDescription(String value) {
        this.language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
    }

    /**
     * Reference ids default to null; the fetch methods treat null the same as an isNull id.
     */
    private BusinessObject_Id businessObjectId;
    private BusinessObjectStatusReason_Id statusReasonId;
    private ProcessingTimetableType_Id processingTimetableTypeId;
    private Division_Id divisionId;
    private TimeZone_Id timeZoneId;
    private String language_description = "";
    private String language_longDescription = "";

    /**
     * Has the framework build an AggregationGroup from this DTO and casts the result to that type.
     */
    public AggregationGroup newEntity() {
        return (AggregationGroup) abstractNewEntity();
    }
}
