/*
 * Holds the state of one measuring component set as a mutable bean. The state covers its key,
 * status and timestamps, lookup values, two formulas, an XML data area, links to a business
 * object, type and aggregation group, several child collections and a version number. Each getter
 * returns the stored field and each setter overwrites it, with no checks, copies or side effects
 * on other fields. The six child collections start as empty HashSets, while the language
 * collection starts null. toString builds its text from the id alone.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup_POJO;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class MeasuringComponentSet_POJO {

    /**
     * Identity key; toString dereferences it, so it must be set before the object is printed.
     */
    private MeasuringComponentSet_POJO_Id id;
    
    private String status;
    
    private DateTime statusDateTime;
    
    private HibernatePOJOLookup measuringComponentSetClass;
    
    private BigInteger sequence;
    
    private HibernatePOJOLookup importedSource;
    
    private HibernatePOJOLookup separate;
    
    private DateTime creationDateTime;
    
    /**
     * Stored as plain text; nothing here parses or checks the formula, and the same holds for
     * criteriaFormula.
     */
    private String managedFormula;
    
    /**
     * The getter and setter hand over the same Document instance, so edits made to the returned
     * Document change this entity's data directly.
     */
    private Document businessObjectXMLDataArea;
    
    private HibernatePOJOLookup initiationMethod;
    
    private String criteriaFormula;
    
    private HibernatePOJOLookup splitDates;

    private HibernatePOJOLookup individuallyManagedBy;

    private BusinessObject_POJO businessObject;
    
    private MeasuringComponentType_POJO measuringComponentType;
    
    private AggregationGroup_POJO aggregationGroup;
    
    /**
     * Only the id of the status reason is kept, unlike the business object, type and aggregation
     * group, which are held as full objects.
     */
    private BusinessObjectStatusReason_POJO_Id statusReasonId;
    
    /**
     * Each child collection starts as an empty HashSet, so its getter returns null only if a
     * setter stored null; the sets are raw, so any element type is accepted.
     */
    private Set relationships = new HashSet();
    
    private Set characteristics = new HashSet();
    
    private Set criterias = new HashSet();
    
    private Set logs = new HashSet();
    
    private Set dimensions = new HashSet();

    private Set participants = new HashSet();

    /**
     * Public as well as exposed through accessors, so it can be changed without calling
     * setVersion; a new instance starts at 0.
     */
    public long version;	
    
    /**
     * Unlike the other collections this one has no initializer, so getLanguageEntities returns
     * null until setLanguageEntities is called.
     */
    public Set languageEntities; // Language Table

    public MeasuringComponentSet_POJO() {
        super();
    }
    
    public MeasuringComponentSet_POJO_Id getId() {
        return this.id;
    }
    
    public void setId(MeasuringComponentSet_POJO_Id newId) {
        this.id = newId;
    }

    public String getStatus() {
        return this.status;
    }
    
    /**
     * Setting status does not touch statusDateTime or statusReasonId; each of those must be set
     * separately.
     */
    public void setStatus(String value) {
        this.status = value;
    }

    public DateTime getStatusDateTime() {
        return this.statusDateTime;
    }
    
    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    public HibernatePOJOLookup getMeasuringComponentSetClass() {
        return this.measuringComponentSetClass;
    }
    
    public void setMeasuringComponentSetClass(HibernatePOJOLookup value) {
        this.measuringComponentSetClass = value;
    }

    /**
     * Held as a BigInteger, so this class puts no upper bound on the value.
     */
    public BigInteger getSequence() {
        return this.sequence;
    }
    
    public void setSequence(BigInteger value) {
        this.sequence = value;
    }

    public HibernatePOJOLookup getImportedSource() {
        return this.importedSource;
    }
    
    public void setImportedSource(HibernatePOJOLookup value) {
        this.importedSource = value;
    }

    public HibernatePOJOLookup getSeparate() {
        return this.separate;
    }
    
    public void setSeparate(HibernatePOJOLookup value) {
        this.separate = value;
    }

    public DateTime getCreationDateTime() {
        return this.creationDateTime;
    }
    
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    public String getManagedFormula() {
        return this.managedFormula;
    }
    
    public void setManagedFormula(String value) {
        this.managedFormula = value;
    }

    public Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }
    
    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public HibernatePOJOLookup getInitiationMethod() {
        return this.initiationMethod;
    }
    
    public void setInitiationMethod(HibernatePOJOLookup value) {
        this.initiationMethod = value;
    }

    public String getCriteriaFormula() {
        return this.criteriaFormula;
    }
    
    public void setCriteriaFormula(String value) {
        this.criteriaFormula = value;
    }

    public HibernatePOJOLookup getSplitDates() {
        return this.splitDates;
    }
    
    public void setSplitDates(HibernatePOJOLookup value) {
        this.splitDates = value;
    }

    public HibernatePOJOLookup getIndividuallyManagedBy() {
        return this.individuallyManagedBy;
    }
    
    public void setIndividuallyManagedBy(HibernatePOJOLookup value) {
        this.individuallyManagedBy = value;
    }

    public BusinessObject_POJO getBusinessObject() {
        return this.businessObject;
    }
    
    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    public MeasuringComponentType_POJO getMeasuringComponentType() {
        return this.measuringComponentType;
    }
    
    public void setMeasuringComponentType(MeasuringComponentType_POJO theValue) {
        this.measuringComponentType = theValue;
    }

    public AggregationGroup_POJO getAggregationGroup() {
        return this.aggregationGroup;
    }
    
    public void setAggregationGroup(AggregationGroup_POJO theValue) {
        this.aggregationGroup = theValue;
    }

    public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return this.statusReasonId;
    }
    
    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
        this.statusReasonId = newId;
    }
    
    /**
     * Returns the live set, not a copy, so adding or removing elements through it changes this
     * entity directly; the other collection getters below behave the same way.
     */
    public Set getRelationships() {
        return this.relationships;
    }

    /**
     * Replaces the reference outright; the previous set is dropped, and passing null makes later
     * getRelationships calls return null.
     */
    public void setRelationships(Set newSet) {
        this.relationships = newSet;
    }

    public Set getCharacteristics() {
        return this.characteristics;
    }

    public void setCharacteristics(Set newSet) {
        this.characteristics = newSet;
    }

    public Set getCriterias() {
        return this.criterias;
    }

    public void setCriterias(Set newSet) {
        this.criterias = newSet;
    }

    public Set getLogs() {
        return this.logs;
    }

    public void setLogs(Set newSet) {
        this.logs = newSet;
    }

    public Set getDimensions() {
        return this.dimensions;
    }

    public void setDimensions(Set newSet) {
        this.dimensions = newSet;
    }

    public Set getParticipants() {
        return this.participants;
    }

    public void setParticipants(Set newSet) {
        this.participants = newSet;
    }

    public long getVersion() {
        return this.version;
    }
    
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public Set getLanguageEntities() {
        return this.languageEntities;
    }
    
    public void setLanguageEntities(Set newLanguageEntities) {
        this.languageEntities = newLanguageEntities;
    }

    /**
     * The result is "Entity: " followed by whatever the id's own toString yields; with a null id
     * the call id.toString() throws NullPointerException.
     */
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("Entity: ").append( id.toString());
        return sb.toString();
    }
          
}
