package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.Set;

import org.w3c.dom.Document;

/**
 * Processing Timetable Type
 */
@SuppressWarnings("deprecation")
public class ProcessingTimetableType_POJO {

    /**
     * Key of the entity; it is also what toString prints, so it must be set before the entity is
     * logged or printed.
     */
    private ProcessingTimetableType_POJO_Id id;
    private Document                   businessObjectXMLDataArea;
    /**
     * Held as a generic HibernatePOJOLookup here, while the persistence class holds the typed
     * ExecutionFrequencyClassLookup.
     */
    private HibernatePOJOLookup        executionFrequencyClass;
    // Foreign Keys
    private BusinessObject_POJO        businessObject;

    // Versioning
    public long                        version;
    /**
     * Raw, public set, like version, so it can be read or replaced without going through the
     * accessors.
     */
    public Set                         languageEntities;

    /**
     * Default constructor.
     */
    public ProcessingTimetableType_POJO() {
    }

    /**
     * Getter for property id.
     * 
     * @return The id of Processing Timetable Type
     */
    public ProcessingTimetableType_POJO_Id getId() {

        return this.id;
    }

    /**
     * Setter for property id.
     * 
     * @param newId The id of Processing Timetable Type
     */
    public void setId(ProcessingTimetableType_POJO_Id newId) {

        this.id = newId;
    }

    /**
     * Getter for field value.
     * 
     * @return Getter for field value
     */
    public Document getBusinessObjectXMLDataArea() {

        return this.businessObjectXMLDataArea;
    }

    /**
     * Setter for field value.
     * 
     * @param value Setter for field value
     */
    public void setBusinessObjectXMLDataArea(Document value) {

        this.businessObjectXMLDataArea = value;
    }

    /**
     * Getter for property executionFrequencyClass.
     * 
     * @return The execution frequency class
     */
    public HibernatePOJOLookup getExecutionFrequencyClass() {

        return this.executionFrequencyClass;
    }

    /**
     * Setter for property executionFrequencyClass.
     * 
     * @param value Setter for property executionFrequencyClass
     */
    public void setExecutionFrequencyClass(HibernatePOJOLookup value) {

        this.executionFrequencyClass = value;
    }

    /**
     * Business Object of the Processing Timetable Type
     * 
     * @return Business Object of the Processing Timetable Type
     */
    public BusinessObject_POJO getBusinessObject() {

        return this.businessObject;
    }

    /**
     * Setter for property businessObject.
     * 
     * @param theValue The Business Object
     */
    public void setBusinessObject(BusinessObject_POJO theValue) {

        this.businessObject = theValue;
    }

    /**
     * Getter for version.
     * 
     * @return version
     */
    public long getVersion() {

        return this.version;
    }

    /**
     * Setter for version.
     * 
     * @param newVersion The version.
     */
    public void setVersion(long newVersion) {

        this.version = newVersion;
    }

    /**
     * Getter for languageEntities.
     * 
     * @return languageEntities
     */
    public Set getLanguageEntities() {

        return this.languageEntities;
    }

    /**
     * Setter for languageEntities.
     * 
     * @param newLanguageEntities The languageEntities.
     */
    public void setLanguageEntities(Set newLanguageEntities) {

        // Stores the caller's set reference as is, so later changes to that set show through this
        // entity.
        this.languageEntities = newLanguageEntities;
    }

    public String toString() {

        // Requires id to be set: with a null id this throws NullPointerException instead of
        // returning text.
        return "Entity: " + this.id.toString();
    }
}
