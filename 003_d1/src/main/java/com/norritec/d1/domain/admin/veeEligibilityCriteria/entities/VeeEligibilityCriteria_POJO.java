/*
 * Holds the stored field values of one eligibility criteria record as plain properties, keyed by a
 * composite VeeEligibilityCriteria_POJO_Id. Lookup fields are held as HibernatePOJOLookup values,
 * the business object as a POJO reference, and the criteria field algorithm only by its id. Each
 * setter replaces the reference it is given and each getter returns the stored reference
 * unchanged.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.domain.common.algorithm.Algorithm_POJO_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class VeeEligibilityCriteria_POJO {

    //~ Instance fields

    private VeeEligibilityCriteria_POJO_Id id;
    private HibernatePOJOLookup veeCriteriaComparisonOperator;
    private String criteriaComparisonValue;
    private HibernatePOJOLookup veeCriteriaTrue;
    private HibernatePOJOLookup veeCriteriaFalse;
    private HibernatePOJOLookup veeCriteriaInsufficient;
    private String businessObjectDataArea;
    private BusinessObject_POJO businessObject;
    private Algorithm_POJO_Id criteriaFieldAlgorithmId;
    /**
     * Starts as an empty raw HashSet, so getCharacteristics returns a set rather than null until
     * setCharacteristics replaces it; being raw-typed, the element type is not checked.
     */
    private Set characteristics = new HashSet();
    /**
     * version and languageEntities are public as well as having accessors, so they can also be
     * read or assigned directly; languageEntities starts as null, unlike characteristics.
     */
    public long version;
    public Set languageEntities;

    public VeeEligibilityCriteria_POJO_Id getId() {
        return id;
    }

    public void setId(VeeEligibilityCriteria_POJO_Id newId) {
        this.id = newId;
    }

    public HibernatePOJOLookup getVeeCriteriaComparisonOperator() {
        return veeCriteriaComparisonOperator;
    }

    public void setVeeCriteriaComparisonOperator(HibernatePOJOLookup value) {
        veeCriteriaComparisonOperator = value;
    }

    public String getCriteriaComparisonValue() {
        return criteriaComparisonValue;
    }

    public void setCriteriaComparisonValue(String value) {
        criteriaComparisonValue = value;
    }

    public HibernatePOJOLookup getVeeCriteriaTrue() {
        return veeCriteriaTrue;
    }

    public void setVeeCriteriaTrue(HibernatePOJOLookup value) {
        veeCriteriaTrue = value;
    }

    public HibernatePOJOLookup getVeeCriteriaFalse() {
        return veeCriteriaFalse;
    }

    public void setVeeCriteriaFalse(HibernatePOJOLookup value) {
        veeCriteriaFalse = value;
    }

    public HibernatePOJOLookup getVeeCriteriaInsufficient() {
        return veeCriteriaInsufficient;
    }

    public void setVeeCriteriaInsufficient(HibernatePOJOLookup value) {
        veeCriteriaInsufficient = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    public BusinessObject_POJO getBusinessObject() {
        return this.businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    public Algorithm_POJO_Id getCriteriaFieldAlgorithmId() {
        return criteriaFieldAlgorithmId;
    }

    public void setCriteriaFieldAlgorithmId(Algorithm_POJO_Id newId) {
        this.criteriaFieldAlgorithmId = newId;
    }

    public Set getCharacteristics() {
        return characteristics;
    }

    /**
     * Stores the given set reference itself, so later changes made through the caller's set are
     * seen here too.
     */
    public void setCharacteristics(Set newSet) {
        this.characteristics = newSet;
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
        this.languageEntities = newLanguageEntities;
    }

    @Override
    public String toString() {
        // Requires id to be set, since a null id makes id.toString() throw NullPointerException.
        return "Entity: " + id.toString();
    }
}
