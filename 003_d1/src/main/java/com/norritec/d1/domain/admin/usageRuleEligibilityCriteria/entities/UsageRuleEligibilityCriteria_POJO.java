/*
 * Holds the stored values of one usage rule eligibility criteria as plain fields with getters and
 * setters, the same data that UsageRuleEligibilityCriteria_Per keeps in typed form. Lookup values
 * are held as HibernatePOJOLookup. The business object is held as a whole BusinessObject_POJO,
 * while the characteristic type and both algorithms are held only by their ids. Each setter stores
 * its argument as given, with no checks and no derived fields, so callers may set fields in any
 * order.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.domain.common.algorithm.Algorithm_POJO_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class UsageRuleEligibilityCriteria_POJO {
    /**
     * Composite key made of the usage rule and the criteria sequence; toString reads it, so it
     * must be set before the object is printed.
     */
    private UsageRuleEligibilityCriteria_POJO_Id id;

    /**
     * The comparison operator and the three outcome fields (true, false, insufficient) are generic
     * lookups here, where UsageRuleEligibilityCriteria_Per uses a distinct lookup type for each.
     */
    private HibernatePOJOLookup usageCriteriaComparisonOperator;

    private String criteriaComparisonValue;

    private HibernatePOJOLookup usageCriteriaTrue;

    private HibernatePOJOLookup usageCriteriaFalse;

    private HibernatePOJOLookup usageCriteriaInsufficient;

    private String businessObjectDataArea;

    /**
     * Unlike the id-only references below, this field holds the related object itself.
     */
    private BusinessObject_POJO businessObject;

    private CharacteristicType_POJO_Id characteristicTypeId;

    private Algorithm_POJO_Id criteriaFieldAlgorithmId;

    private Algorithm_POJO_Id criteriaComparisionAlgorithmId;

    /**
     * Starts as an empty raw set, so getCharacteristics returns an empty set rather than null
     * until setCharacteristics replaces it.
     */
    private Set characteristics = new HashSet();

    /**
     * Public as well as exposed through getVersion and setVersion, so it can be changed without
     * the setter.
     */
    public long version;

    /**
     * Has no initializer, so getLanguageEntities returns null until setLanguageEntities is called.
     */
    public Set languageEntities;

    public UsageRuleEligibilityCriteria_POJO_Id getId() {
        return id;
    }

    public void setId(UsageRuleEligibilityCriteria_POJO_Id newId) {
        this.id = newId;
    }

    public HibernatePOJOLookup getUsageCriteriaComparisonOperator() {
        return usageCriteriaComparisonOperator;
    }

    public void setUsageCriteriaComparisonOperator(HibernatePOJOLookup aUsageCriteriaComparisonOperator) {
        this.usageCriteriaComparisonOperator = aUsageCriteriaComparisonOperator;
    }

    public String getCriteriaComparisonValue() {
        return criteriaComparisonValue;
    }

    public void setCriteriaComparisonValue(String aCriteriaComparisonValue) {
        this.criteriaComparisonValue = aCriteriaComparisonValue;
    }

    public HibernatePOJOLookup getUsageCriteriaTrue() {
        return usageCriteriaTrue;
    }

    public void setUsageCriteriaTrue(HibernatePOJOLookup aUsageCriteriaTrue) {
        this.usageCriteriaTrue = aUsageCriteriaTrue;
    }

    public HibernatePOJOLookup getUsageCriteriaFalse() {
        return usageCriteriaFalse;
    }

    public void setUsageCriteriaFalse(HibernatePOJOLookup aUsageCriteriaFalse) {
        this.usageCriteriaFalse = aUsageCriteriaFalse;
    }

    public HibernatePOJOLookup getUsageCriteriaInsufficient() {
        return usageCriteriaInsufficient;
    }

    public void setUsageCriteriaInsufficient(HibernatePOJOLookup aUsageCriteriaInsufficient) {
        this.usageCriteriaInsufficient = aUsageCriteriaInsufficient;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String aBusinessObjectDataArea) {
        this.businessObjectDataArea = aBusinessObjectDataArea;
    }

    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_POJO_Id newCharacteristicTypeId) {
        this.characteristicTypeId = newCharacteristicTypeId;
    }

    public Algorithm_POJO_Id getCriteriaFieldAlgorithmId() {
        return criteriaFieldAlgorithmId;
    }

    public void setCriteriaFieldAlgorithmId(Algorithm_POJO_Id newCriteriaFieldAlgorithmId) {
        this.criteriaFieldAlgorithmId = newCriteriaFieldAlgorithmId;
    }

    public Algorithm_POJO_Id getCriteriaComparisionAlgorithmId() {
        return criteriaComparisionAlgorithmId;
    }

    public void setCriteriaComparisionAlgorithmId(Algorithm_POJO_Id newCriteriaComparisionAlgorithmId) {
        this.criteriaComparisionAlgorithmId = newCriteriaComparisionAlgorithmId;
    }

    public Set getCharacteristics() {
        return characteristics;
    }

    /**
     * Replaces the set reference outright; the old set is dropped, not merged, and passing null
     * makes getCharacteristics return null.
     */
    public void setCharacteristics(Set newCharacteristics) {
        this.characteristics = newCharacteristics;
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

    @Override
    public String toString() {
        // Calls id.toString directly, so it throws NullPointerException when no id has been set.
        return "Entity: " + this.id.toString();
    }
}
