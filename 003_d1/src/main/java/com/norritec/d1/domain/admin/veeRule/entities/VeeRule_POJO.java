/*
 * Plain data holder for one VEE rule, mirroring the fields of the persistent VeeRule entity with
 * raw persistence types. Foreign keys to the VEE group and factor are kept only as id objects,
 * while the business object is held as an object. Characteristics and eligibility criteria are
 * untyped sets. Translated texts live in a separate set of language entities.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor_POJO_Id;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO_Id;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class VeeRule_POJO
{
     /**
      * Composite key made of the owning VEE group and the rule code; see VeeRule_POJO_Id.
      */
     private  VeeRule_POJO_Id  id;
     private  BigInteger  executionSequence;
     private  HibernatePOJOLookup  veeRuleCategory;
     private  Date  startDate;
     private  Date  endDate;
     private  String  businessObjectDataArea;
     private  BusinessObject_POJO  businessObject;
     /**
      * Only the group's id is stored here, not the group itself, so reading it never loads the
      * referenced group.
      */
     private  VeeGroup_POJO_Id  referredVEEGroupCodeId;
     private  Factor_POJO_Id  veeGroupFactorCodeId;
     /**
      * Both collections start as empty sets, so getters return an empty set rather than null until
      * a setter replaces them.
      */
     private  Set  characteristics        = new HashSet();
     private  Set  veeEligibilityCriteria = new HashSet();
     /**
      * Public, like languageEntities, so it can be read or written without going through the
      * accessors.
      */
     public  long  version;
     /**
      * Unlike the two sets above, this one is not initialised and stays null until
      * setLanguageEntities is called.
      */
     public  Set  languageEntities ;

    public VeeRule_POJO_Id getId() {
        return id;
    }

    public void setId(VeeRule_POJO_Id newId) {
         this.id = newId;
    }

    public BigInteger getExecutionSequence() {
        return executionSequence;
    }

    public void setExecutionSequence(BigInteger value) {
        this.executionSequence = value;
    }

    public HibernatePOJOLookup getVeeRuleCategory() {
        return veeRuleCategory;
    }

    public void setVeeRuleCategory(HibernatePOJOLookup value) {
        veeRuleCategory = value;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date value) {
        this.startDate = value;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date value) {
        this.endDate = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject=theValue;
    }

    public VeeGroup_POJO_Id getReferredVEEGroupCodeId() {
        return referredVEEGroupCodeId;
    }

    public void setReferredVEEGroupCodeId(VeeGroup_POJO_Id newId) {
         this.referredVEEGroupCodeId = newId;
    }

    public Factor_POJO_Id getVeeGroupFactorCodeId() {
        return veeGroupFactorCodeId;
    }

    public void setVeeGroupFactorCodeId(Factor_POJO_Id newId) {
         this.veeGroupFactorCodeId = newId;
    }

    public Set getCharacteristics() {
        return characteristics;
    }

    /**
     * Replaces the set reference itself rather than copying its elements, so later changes to the
     * caller's set show through here.
     */
    public void setCharacteristics(Set newSet) {
        this.characteristics = newSet;
    }

    public Set getVeeEligibilityCriteria() {
        return veeEligibilityCriteria;
    }

    public void setVeeEligibilityCriteria(Set newSet) {
        this.veeEligibilityCriteria = newSet;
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

    /**
     * Needs id to be set, because id.toString() is called with no null check; a null id makes this
     * throw a NullPointerException.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
}
