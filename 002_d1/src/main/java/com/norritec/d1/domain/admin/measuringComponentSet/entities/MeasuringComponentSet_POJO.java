/*
 * Holds the persisted state of a measuring component set as plain fields with matching getters and
 * setters, with no logic beyond toString. Collection fields start as empty HashSets, except
 * languageEntities, which stays null until set. version and languageEntities are also public
 * fields. Setters store the reference they receive and getters return the stored reference, so a
 * caller that changes a returned Set changes this object's state.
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

/**
 * @see com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet
 */
public class MeasuringComponentSet_POJO {

    /**
     * Key object for the set; toString reads it directly, so it must be set before toString is
     * called.
     */
    private MeasuringComponentSet_POJO_Id id;

    /**
     * Status held as a plain string; setStatus does not touch statusDateTime or statusReasonId,
     * which are set separately.
     */
    private String status;

    private DateTime statusDateTime;

    /**
     * Lookup-typed fields such as this one hold HibernatePOJOLookup values rather than plain
     * strings.
     */
    private HibernatePOJOLookup measuringComponentSetClass;

    /**
     * BigInteger, so the sequence is not limited to the range of long.
     */
    private BigInteger sequence;

    private HibernatePOJOLookup importedSource;

    private HibernatePOJOLookup separate;

    private DateTime creationDateTime;

    private String managedFormula;

    /**
     * DOM document held by reference; the setter neither copies nor parses it.
     */
    private org.w3c.dom.Document businessObjectXMLDataArea;

    private HibernatePOJOLookup initiationMethod;

    private String criteriaFormula;

    private HibernatePOJOLookup splitDates;

    private HibernatePOJOLookup individuallyManagedBy;

    /**
     * Related records are held as whole POJO objects, while the status reason below is held only
     * by its id type.
     */
    private BusinessObject_POJO businessObject;

    private MeasuringComponentType_POJO measuringComponentType;

    private AggregationGroup_POJO aggregationGroup;

    private BusinessObjectStatusReason_POJO_Id statusReasonId;

    /**
     * Raw Set types, so element types are not checked by the compiler. Each set starts empty, so
     * its getter returns a usable set until a setter replaces it.
     */
    private Set relationships = new HashSet();

    private Set characteristics = new HashSet();

    private Set criterias = new HashSet();

    private Set logs = new HashSet();

    private Set dimensions = new HashSet();

    /**
     * Public and defaulting to 0; getVersion and setVersion read and write this same field, so
     * direct access and the accessors always agree.
     */
    public long version;

    /**
     * Unlike the other sets it has no initializer, so getLanguageEntities returns null until
     * setLanguageEntities is called.
     */
    public Set languageEntities;

    public MeasuringComponentSet_POJO_Id getId() {
        return id;
    }

    public void setId(MeasuringComponentSet_POJO_Id newId) {
        this.id = newId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Uses the fully qualified DateTime name, which is the same class as the imported DateTime
     * used for the field.
     */
    public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
        return statusDateTime;
    }

    public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) {
        this.statusDateTime = value;
    }

    public HibernatePOJOLookup getMeasuringComponentSetClass() {
        return measuringComponentSetClass;
    }

    public void setMeasuringComponentSetClass(HibernatePOJOLookup value) {
        this.measuringComponentSetClass = value;
    }

    /**
     * Fully qualified java.math.BigInteger, the same type as the imported one on the field.
     */
    public java.math.BigInteger getSequence() {
        return sequence;
    }

    public void setSequence(java.math.BigInteger value) {
        this.sequence = value;
    }

    public HibernatePOJOLookup getImportedSource() {
        return importedSource;
    }

    public void setImportedSource(HibernatePOJOLookup value) {
        this.importedSource = value;
    }

    public HibernatePOJOLookup getSeparate() {
        return separate;
    }

    public void setSeparate(HibernatePOJOLookup value) {
        this.separate = value;
    }

    public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
        this.creationDateTime = value;
    }

    public String getManagedFormula() {
        return managedFormula;
    }

    public void setManagedFormula(String value) {
        this.managedFormula = value;
    }

    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public HibernatePOJOLookup getInitiationMethod() {
        return initiationMethod;
    }

    public void setInitiationMethod(HibernatePOJOLookup value) {
        this.initiationMethod = value;
    }

    public String getCriteriaFormula() {
        return criteriaFormula;
    }

    public void setCriteriaFormula(String value) {
        this.criteriaFormula = value;
    }

    public HibernatePOJOLookup getSplitDates() {
        return splitDates;
    }

    public void setSplitDates(HibernatePOJOLookup value) {
        this.splitDates = value;
    }

    public HibernatePOJOLookup getIndividuallyManagedBy() {
        return individuallyManagedBy;
    }

    public void setIndividuallyManagedBy(HibernatePOJOLookup value) {
        this.individuallyManagedBy = value;
    }

    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    public MeasuringComponentType_POJO getMeasuringComponentType() {
        return measuringComponentType;
    }

    public void setMeasuringComponentType(MeasuringComponentType_POJO theValue) {
        this.measuringComponentType = theValue;
    }

    public AggregationGroup_POJO getAggregationGroup() {
        return aggregationGroup;
    }

    public void setAggregationGroup(AggregationGroup_POJO theValue) {
        this.aggregationGroup = theValue;
    }

    public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
        this.statusReasonId = newId;
    }

    public Set getRelationships() {
        return relationships;
    }

    /**
     * Replaces the stored set with the caller's instance; later changes made through that instance
     * show up here. The other set setters behave the same way.
     */
    public void setRelationships(Set newSet) {
        this.relationships = newSet;
    }

    public Set getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(Set newSet) {
        this.characteristics = newSet;
    }

    public Set getCriterias() {
        return criterias;
    }

    public void setCriterias(Set newSet) {
        this.criterias = newSet;
    }

    public Set getLogs() {
        return logs;
    }

    public void setLogs(Set newSet) {
        this.logs = newSet;
    }

    public Set getDimensions() {
        return dimensions;
    }

    public void setDimensions(Set newSet) {
        this.dimensions = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public Set getLanguageEntities() {
        return languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities) {
        languageEntities = newLanguageEntities;
    }

    /**
     * toString - assemble the entity's primary key
     */
    @Override
    public String toString() {
        // Requires id to be set, since id.toString() is called without a check; the output is
        // "Entity: " followed by the key's own text.
        return "Entity: " + id.toString();
    }

}
