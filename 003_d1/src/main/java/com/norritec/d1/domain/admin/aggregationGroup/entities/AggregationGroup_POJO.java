package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * 
 * @generated
 */
public class AggregationGroup_POJO {

    private AggregationGroup_POJO_Id id;

    private String status;

    private DateTime creationDateTime;

    private Document businessObjectXMLDataArea;

    private DateTime statusDateTime;

    private HibernatePOJOLookup aggregationCategory;

    private Time aggregationCutOffTime;

    private TimeInterval aggregationHorizon;

    private TimeInterval aggregationLag;

    private HibernatePOJOLookup aggregationScheduleType;

    private BusinessObject_POJO businessObject;

    private BusinessObjectStatusReason_POJO_Id statusReasonId;

    private ProcessingTimetableType_POJO_Id processingTimetableTypeId;

    private Division_POJO_Id divisionId;

    private TimeZone_POJO_Id timeZoneId;


    private Set characteristics = new HashSet();

    private Set logs = new HashSet();
    
    public long version;

    public Set languageEntities;

    public AggregationGroup_POJO_Id getId() {
        return id;
    }

    public void setId(AggregationGroup_POJO_Id newId) {
        id = newId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public DateTime getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public DateTime getStatusDateTime() {
        return statusDateTime;
    }

    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    public HibernatePOJOLookup getAggregationCategory() {
        return aggregationCategory;
    }

    public void setAggregationCategory(HibernatePOJOLookup value) {
        this.aggregationCategory = value;
    }

    public Time getAggregationCutOffTime() {
        return aggregationCutOffTime;
    }

    public void setAggregationCutOffTime(Time value) {
        this.aggregationCutOffTime = value;
    }

    public TimeInterval getAggregationHorizon() {
        return aggregationHorizon;
    }

    public void setAggregationHorizon(TimeInterval value) {
        this.aggregationHorizon = value;
    }

    public TimeInterval getAggregationLag() {
        return aggregationLag;
    }

    public void setAggregationLag(TimeInterval value) {
        this.aggregationLag = value;
    }

    public HibernatePOJOLookup getAggregationScheduleType() {
        return aggregationScheduleType;
    }

    public void setAggregationScheduleType(HibernatePOJOLookup value) {
        this.aggregationScheduleType = value;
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

    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
        statusReasonId = newId;
    }

    public ProcessingTimetableType_POJO_Id getProcessingTimetableTypeId() {
        return processingTimetableTypeId;
    }

    public void setProcessingTimetableTypeId(ProcessingTimetableType_POJO_Id newId) {
        processingTimetableTypeId = newId;
    }

    public Division_POJO_Id getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(Division_POJO_Id newId) {
        divisionId = newId;
    }

    public TimeZone_POJO_Id getTimeZoneId() {
        return timeZoneId;
    }
    
    public void setTimeZoneId(TimeZone_POJO_Id newId) {
        timeZoneId = newId;
    }
    

    public Set getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(Set newSet) {
        characteristics = newSet;
    }

    public Set getLogs() {
        return logs;
    }

    public void setLogs(Set newSet) {
        logs = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * @generated
     */
    public Set getLanguageEntities() {
        return languageEntities;
    }

    /**
     * @generated
     */
    public void setLanguageEntities(Set newLanguageEntities) {
        languageEntities = newLanguageEntities;
    }
    
    public String toString() {
        return "Entity: " + id.toString();
    }
}
