package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.algorithm.Algorithm_POJO_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * POJO representation for the Measuring Component Comparison Type plain old java object.
 */
public class MeasuringComponentComparisonType_POJO {
    
    /**
     * The ID attribute.
     */
    private MeasuringComponentComparisonType_POJO_Id id;
    /**
     * Lookups are held as HibernatePOJOLookup rather than the typed lookup classes the entity
     * returns.
     */
    private BigInteger averageDifferenceEligibility;
    private HibernatePOJOLookup comparisonObject;
    private TimeInterval anchorTime;
    private BigInteger priorDaystoExamine;
    private BigInteger subsequentDaystoExamine;
    /**
     * The XML data area is kept as a DOM Document, not as text.
     */
    private Document businessObjectXMLDataArea;
    private BigInteger dataPointsToStore;
    private HibernatePOJOLookup startOfExaminationPeriod;
    private String likeDayEligibilityTemplate;
    private BusinessObject_POJO businessObject;
    /**
     * Holds only the algorithm's ID, while businessObject holds the whole BusinessObject_POJO.
     */
    private Algorithm_POJO_Id comparisonAlgorithmId;
    /**
     * Starts as an empty set, so getRelatedObjects is non-null until set otherwise.
     * languageEntities has no initial value and stays null until setLanguageEntities is called.
     */
    private Set relatedObjects = new HashSet();

    /**
     * Used by Hibernate for optimistic locking.
     */
    public long version;

    /**
     * Association to the Measuring Component Comparison Type Language POJO.
     */
    public Set languageEntities;

    /**
     * Provide access to the ID
     */
    public MeasuringComponentComparisonType_POJO_Id  getId() {
        return this.id;
    }

    /**
     * Setter method used by Hibernate to set the ID on load.
     */
    public void setId(MeasuringComponentComparisonType_POJO_Id  newId) {
        this.id = newId;
    }

    public BigInteger getAverageDifferenceEligibility() {
        return averageDifferenceEligibility;
    }

    public void setAverageDifferenceEligibility(BigInteger averageDifferenceEligibility_p) {
        averageDifferenceEligibility = averageDifferenceEligibility_p;
    }

    public HibernatePOJOLookup getComparisonObject() {
        return comparisonObject;
    }

    public void setComparisonObject(HibernatePOJOLookup comparisonObject_p) {
        comparisonObject = comparisonObject_p;
    }

    public TimeInterval getAnchorTime() {
        return anchorTime;
    }

    public void setAnchorTime(TimeInterval anchorTime_p) {
        anchorTime = anchorTime_p;
    }

    public BigInteger getPriorDaystoExamine() {
        return priorDaystoExamine;
    }

    public void setPriorDaystoExamine(BigInteger priorDaystoExamine_p) {
        priorDaystoExamine = priorDaystoExamine_p;
    }

    public BigInteger getSubsequentDaystoExamine() {
        return subsequentDaystoExamine;
    }

    public void setSubsequentDaystoExamine(BigInteger subsequentDaystoExamine_p) {
        subsequentDaystoExamine = subsequentDaystoExamine_p;
    }

    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document businessObjectXMLDataArea_p) {
        businessObjectXMLDataArea = businessObjectXMLDataArea_p;
    }

    public BigInteger getDataPointsToStore() {
        return dataPointsToStore;
    }

    public void setDataPointsToStore(BigInteger dataPointsToStore_p) {
        dataPointsToStore = dataPointsToStore_p;
    }

    public HibernatePOJOLookup getStartOfExaminationPeriod() {
        return startOfExaminationPeriod;
    }

    public void setStartOfExaminationPeriod(HibernatePOJOLookup startOfExaminationPeriod_p) {
        startOfExaminationPeriod = startOfExaminationPeriod_p;
    }

    public String getLikeDayEligibilityTemplate() {
        return likeDayEligibilityTemplate;
    }

    public void setLikeDayEligibilityTemplate(String likeDayEligibilityTemplate_p) {
        likeDayEligibilityTemplate = likeDayEligibilityTemplate_p;
    }


    /**
     * Provide access to the Business Object.
     */
    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }
    /**
     * Setter method used by Hibernate.
     */
    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }


    /**
     * Provide access to the "Comparison Algorithm" relationship.
     */
    public Algorithm_POJO_Id getComparisonAlgorithmId() {
        return this.comparisonAlgorithmId;
    }
    /**
     * Setter method used by Hibernate.
     */
    public void setComparisonAlgorithmId(Algorithm_POJO_Id newId) {
        this.comparisonAlgorithmId = newId;
    }

    
    /**
     * Association to access Measuring Component Comparison Type Related Objects.
     * */
    public Set getRelatedObjects() {
    	return relatedObjects;
    }
    
    /**
     * Setter method.
     */
    public void setRelatedObjects(Set newSet) {
       // Stores the given reference, not a copy, so later changes to newSet show through here.
       // Passing null makes getRelatedObjects return null.
       this.relatedObjects = newSet;
    }
    /**
     * Provide version.
     */
    public long getVersion() {
        return version;
    }
   
    /**
     * Setter method used by Hibernate.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * This POJO has associations with other POJOs in each of these languages.
     */
    public Set getLanguageEntities() {
        return languageEntities;
    }

    /**
     * Set the Measuring Component Comparison Type language entities
     * @param newLanguageEntities The language entities.
     */
    public void setLanguageEntities(Set newLanguageEntities) {
        // Stores the given reference, not a copy.
        this.languageEntities = newLanguageEntities;
    }

    /**
     * Convert the Measuring Component Comparison Type POJO to a String.
     */
    @Override
    public String toString() {
        // Throws NullPointerException if no ID has been set yet.
        return "Entity: " + id.toString();
    }
}
