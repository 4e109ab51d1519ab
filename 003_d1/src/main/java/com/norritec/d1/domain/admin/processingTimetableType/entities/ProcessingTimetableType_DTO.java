package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * DTO for business object ProcessingTimetableType.
 */
public class ProcessingTimetableType_DTO extends AbstractDataTransferObject<ProcessingTimetableType> implements Versioned{
    /**
     * Property for version
     */
    private long version;

    /**
     * Property for businessObjectXMLDataArea.
     */
    private org.w3c.dom.Document businessObjectXMLDataArea = null;

    /**
     * Property for executionFrequencyClass, non-nullable.
     */
    private com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup executionFrequencyClass = (com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup)com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup.class,"");

    /**
     * Property for businessObjectId, non-nullable.
     */
    private com.norritec.base.domain.common.businessObject.BusinessObject_Id businessObjectId;

    /**
     * Property for language_description, non-nullable.
     */
    private java.lang.String language_description = "";

    /**
     * Property for language_longDescription, non-nullable.
     */
    private java.lang.String language_longDescription = "";


    /**
     * Returns name of entity associated with this DTO.
     * @return name of associated entity
     */
    public String entityName () {
        // Must equal the entity name in EntityProperties and ProcessingTimetableType_Id.
        return "processingTimetableType";
    }

    /**
     * Returns the id for the DTO.
     * @return The id of the dto.
     */
    public ProcessingTimetableType_Id getId () {
        // Assumes the stored abstract id is a ProcessingTimetableType_Id; any other type fails
        // with a ClassCastException.
        return (ProcessingTimetableType_Id) getAbstractId();
    }

    /**
     * Returns value of version.
     * @return The version.
     */
    public long getVersion() {
        return version;
    }

    /**
     * Sets the value of version.
     * @param newVersion the new value.
     */
    public  void setVersion( long newVersion) {
        version = newVersion;
    }

    /**
     * Return value of businessObjectXMLDataArea.
     *
     * @return The BOXMLDA.
     */
    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    /**
     * Set businessObjectXMLDataArea.
     * @param value the businessObjectXMLDataArea
     */
    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
        // Stores the document reference as given, so later changes the caller makes to it are
        // visible through this DTO.
        businessObjectXMLDataArea = value;
    }

    /**
     * Return value of executionFrequencyClass, non-nullable.
     *
     * @return The executionFrequencyClass.
     */
    public com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup getExecutionFrequencyClass() {
        return executionFrequencyClass;
    }

    /**
     * Set executionFrequencyClass.
     * @param value the executionFrequencyClass
     */
    public void setExecutionFrequencyClass(com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup value) {
        executionFrequencyClass = value;
    }

    /**
     * Return value of businessObjectId, non-nullable.
     *
     * @return The businessObjectId.
     */
    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    /**
     * Set businessObjectId.
     * @param theValue the business object id
     */
    public void setBusinessObjectId(com.norritec.base.domain.common.businessObject.BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    /**
     * Fetch the BusinessObject entity related to this DTO.
     * @return optional related BusinessObject instance, or null
     */
    public  com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
        // Returns null both when no id is set and when the id object holds a null value. Only a
        // non-null id triggers an entity lookup.
        com.norritec.base.domain.common.businessObject.BusinessObject_Id id = getBusinessObjectId();
        if (id != null) {
            if (!id.isNull()) {
                return id.getEntity();
            }
        }
        return null;
    }

    /**
     * Return value of language_description, non-nullable.
     *
     * @return The language_description.
     */
    public java.lang.String getLanguageDescription() {
        return language_description;
    }

    /**
     * Set language_description.
     * @param value the language_description
     */
    public void setLanguageDescription(java.lang.String value) {
        // The 100-character limit matches the DESCR100 column length in EntityProperties.
        language_description = modifyVarCharString( "language_description", value, 100);
    }

    /**
     * Return value of language_longDescription, non-nullable.
     *
     * @return The language_longDescription.
     */
    public java.lang.String getLanguageLongDescription() {
        return language_longDescription;
    }

    /**
     * Set language_longDescription.
     * @param value the language_longDescription
     */
    public void setLanguageLongDescription(java.lang.String value) {
        // The 4000-character limit matches the DESCRLONG column length in EntityProperties.
        language_longDescription = modifyVarCharString( "language_longDescription", value, 4000);
    }


    /**
     * Creates a new processingTimetableType for this DTO.
     * @return A newly created processingTimetableType for this DTO.
     */
    public ProcessingTimetableType newEntity () {
        // The cast assumes abstractNewEntity creates a ProcessingTimetableType.
        return (ProcessingTimetableType)abstractNewEntity();
    }
}
