package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.AggregationCategoryLookup;
import com.norritec.d1.api.lookup.AggregationScheduleTypeLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * 
 * @generated
 */
public abstract class AggregationGroup_Gen extends GenericLocaleDependentBusinessEntity<AggregationGroup> {
    
    /**
     * 
     * @return The BusinessEntity as the specified concrete type
     * @throws ClassCastException if the the business entity is not actually an instance of the specified type
     */
    @SuppressWarnings("unchecked")
    protected AggregationGroup thisEntity() {
        return (AggregationGroup) this;
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return The id for this instance
     * @generated
     */
    public AggregationGroup_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the Status
     * @generated
     */
    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return Value for the creation date/time
     * @generated
     */
    public DateTime getCreationDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the businessObjectXMLDataArea
     * @generated
     */
    public Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return Get the statusDateTime
     * @generated
     */
    public DateTime getStatusDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the aggregationCategory
     * @generated
     */
    public AggregationCategoryLookup getAggregationCategory() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the aggregationCutOffTime
     * @generated
     */
    public Time getAggregationCutOffTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the aggregationHorizon
     * @generated
     */
    public TimeInterval getAggregationHorizon() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the aggregationLag
     * @generated
     */
    public TimeInterval getAggregationLag() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the aggregationScheduleType
     * @generated
     */
    public AggregationScheduleTypeLookup getAggregationScheduleType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the businessObject
     * @generated
     */
    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * This method should be implemented by generated code.
     * @return Get the statusReasonId
     * @generated
     */    
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return The Optional association or null
     * @generated
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return Get the processingTimetableTypeId
     * @generated
     */    
    public ProcessingTimetableType_Id getProcessingTimetableTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return The Optional association or null
     * @generated
     */
    public ProcessingTimetableType fetchProcessingTimetableType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return Get the divisionId
     * @generated
     */    
    public Division_Id getDivisionId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return The Optional association or null
     * @generated
     */
    public Division fetchDivision() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return Get the timeZoneId
     * @generated
     */    
    public TimeZone_Id getTimeZoneId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return The Optional association or null
     * @generated
     */
    public TimeZone fetchTimeZone() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @generated
     */
    public void setDTO(AggregationGroup_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @generated
     */
    public AggregationGroup_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return The descendant entity characteristics.
     * @generated
     */    
    public AggregationGroupCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Convenience method for getting a list of all characteristics of the specified type, ordered by sequence.
     * @param charType the specified characteristic type
     * @return a list of all characteristics of the specified type 
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "AggregationGroup_Gen");
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }

    /** 
     * This method should be implemented by generated code.
     * @return The descendant entity logs.
     * @generated
     */    
    public AggregationGroupLogs getLogs() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return The language entity
     * @generated
     */
    public AggregationGroup_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return the language entity id class
     * @generated
     */
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * Adds a language entity for the given language, loaded from the dto.
     * @generated
     */
    public void addLanguageEntity(Language language, DataTransferObject language_DTO) {
        verifyFreshState();
        AggregationGroup_Language languageEntity = new AggregationGroup_Language();
        languageEntity.setDTO((AggregationGroup_DTO) language_DTO, language);
        getLanguageEntities().add(languageEntity);
    }

    /** 
     * This method should be implemented by generated code.
     * @return the description for the specified language
     * @generated
     */
    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @return the descriptionLong for the specified language
     * @generated
     */
    public String fetchLanguageLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * This method should be implemented by generated code.
     * @generated
     */
    public void setDTO(DataTransferObject<AggregationGroup> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** 
     * This method should be implemented by generated code.
     * @generated
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
