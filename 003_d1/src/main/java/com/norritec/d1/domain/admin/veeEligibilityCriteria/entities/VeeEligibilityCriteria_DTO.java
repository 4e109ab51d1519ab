/*
 * Carries the field values of one VeeEligibilityCriteria between layers: the comparison operator
 * and the true, false and insufficient outcome lookups, a comparison value, a business object data
 * area, and references to a business object and a criteria field algorithm held as ids. The two
 * fetch methods turn those ids into entities on demand. getId and newEntity delegate to
 * AbstractDataTransferObject and cast the result. The two language text fields are read by
 * VeeEligibilityCriteria_Language.setDTO when it builds a per-language row.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.VeeCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.VeeCriteriaFalseLookup;
import com.norritec.d1.api.lookup.VeeCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.VeeCriteriaTrueLookup;

public class VeeEligibilityCriteria_DTO extends AbstractDataTransferObject<VeeEligibilityCriteria> implements Versioned {
 
 
    private long version;
    
	  /**
	   * The four lookup fields start as instances obtained from LookupHelper.getLookupInstance for
	   * their own lookup class; their setters assign any value, including null, without checks.
	   */
	  private VeeCriteriaComparisionOperatorLookup veeCriteriaComparisonOperator = com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "");
	  
	  private String criteriaComparisonValue = "";
	  
	  private VeeCriteriaTrueLookup veeCriteriaTrue = com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(VeeCriteriaTrueLookup.class, "");
	  
	  private VeeCriteriaFalseLookup veeCriteriaFalse = com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(VeeCriteriaFalseLookup.class, "");
	  
	  private VeeCriteriaInsufficientLookup veeCriteriaInsufficient = com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(VeeCriteriaInsufficientLookup.class, "");
	  
	  private String businessObjectDataArea = "";
	  
	  /**
	   * Both id references start as null and are only changed through their setters; the matching
	   * fetch methods treat a null id the same as an id whose isNull() is true.
	   */
	  private BusinessObject_Id businessObjectId;
	
	  private Algorithm_Id criteriaFieldAlgorithmId;
	
	  
	  /**
	   * VeeEligibilityCriteria_Language.setDTO copies these two fields through
	   * getLanguageDescription and getLanguageLongDescription, so they must be set before a
	   * language entity is built from this DTO.
	   */
	  private String language_description = "";
	  
	  private String language_longDescription = "";
	  
    
    public VeeEligibilityCriteria_DTO() { }
    
    public String entityName(){
    	return "veeEligibilityCriteria";
    }
    
    @Override
    public VeeEligibilityCriteria_Id getId() {
        // The cast succeeds only if the inherited abstract id was set to a
        // VeeEligibilityCriteria_Id; any other id type throws ClassCastException here.
        return  (VeeEligibilityCriteria_Id) getAbstractId();
    }
    
    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    public VeeCriteriaComparisionOperatorLookup getVeeCriteriaComparisonOperator(){
        return veeCriteriaComparisonOperator; 
    }
    
    public void setVeeCriteriaComparisonOperator(VeeCriteriaComparisionOperatorLookup value){
        veeCriteriaComparisonOperator = value;
    }
    
    public String getCriteriaComparisonValue(){
        return criteriaComparisonValue; 
    }
    
    public void setCriteriaComparisonValue(String value){
        // Stores whatever modifyVarCharString returns for the field name and 254; the two
        // description setters use the same helper with 100 and 4000.
        criteriaComparisonValue = modifyVarCharString("criteriaComparisonValue", value, 254);
    }
    
    public VeeCriteriaTrueLookup getVeeCriteriaTrue(){
        return veeCriteriaTrue; 
    }
    
    public void setVeeCriteriaTrue(VeeCriteriaTrueLookup value){
        veeCriteriaTrue = value;
    }
    
    public VeeCriteriaFalseLookup getVeeCriteriaFalse(){
        return veeCriteriaFalse; 
    }
    
    public void setVeeCriteriaFalse(VeeCriteriaFalseLookup value){
        veeCriteriaFalse = value;
    }
    
    public VeeCriteriaInsufficientLookup getVeeCriteriaInsufficient(){
        return veeCriteriaInsufficient; 
    }
    
    public void setVeeCriteriaInsufficient(VeeCriteriaInsufficientLookup value){
        veeCriteriaInsufficient = value;
    }
    
    public String getBusinessObjectDataArea(){
        return businessObjectDataArea; 
    }
    
    public void setBusinessObjectDataArea(String value){
        // Assigned directly, unlike the other text setters, which all pass their value through
        // modifyVarCharString.
        businessObjectDataArea = value;
    }
    
    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }
    
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }
    
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        // Returns null both for a missing id and for an id that reports isNull(), so callers never
        // reach getEntity on an empty reference; fetchCriteriaFieldAlgorithm follows the same
        // rule.
        if ((id == null) || id.isNull()) {
            return null; 
        }
        return id.getEntity();
    }
    
    public Algorithm_Id getCriteriaFieldAlgorithmId() {
        return criteriaFieldAlgorithmId;
    }
    
    public void setCriteriaFieldAlgorithmId(Algorithm_Id theValue) {
        criteriaFieldAlgorithmId = theValue;
    }
    
    public Algorithm fetchCriteriaFieldAlgorithm() {
        Algorithm_Id id = getCriteriaFieldAlgorithmId();
        if ((id == null) || id.isNull()) {
            return null; 
        }
        return id.getEntity();
    }

    
    public String getLanguageDescription(){
        return language_description; 
    }
    
    public void setLanguageDescription(String value){
        language_description = modifyVarCharString("language_description", value, 100);
    }
    
    public String getLanguageLongDescription(){
        return language_longDescription; 
    }
    
    public void setLanguageLongDescription(String value){
        language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
    }
    
    @Override
    public VeeEligibilityCriteria newEntity(){
        // Casts the entity built by abstractNewEntity, so the caller receives the concrete
        // criteria type.
        return (VeeEligibilityCriteria) abstractNewEntity();
    }
}
