package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.UsageCriteriaFalseLookup;
import com.norritec.d1.api.lookup.UsageCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.UsageCriteriaTrueLookup;

/**
 * Carries the values of one usage rule eligibility criterion between callers and the entity.
 * Implements Versioned so the version number travels with the data for optimistic locking.
 */
public class UsageRuleEligibilityCriteria_DTO extends AbstractDataTransferObject<UsageRuleEligibilityCriteria> implements Versioned {

	/**
	 * Returns the name of the entity this DTO represents.
	 */
	public String entityName() {
		// Same string as UsageRuleEligibilityCriteria_Id.getEntityName; keep the two identical.
		return "usageRuleEligibilityCriteria";
	}

	@Override
	public UsageRuleEligibilityCriteria_Id getId() {
		// The cast assumes the stored id is a UsageRuleEligibilityCriteria_Id; any other id type
		// throws ClassCastException here.
		return (UsageRuleEligibilityCriteria_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	/**
	 * Sets the version of this DTO.
	 * 
	 * @param newVersion
	 *            The new value for optimistic locking.
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	private long version;

	/**
	 * Returns the value of the Crit. Comparison Operator.
	 */
	public UsageCriteriaComparisionOperatorLookup getUsageCriteriaComparisonOperator() {
		return usageCriteriaComparisonOperator;
	}

	/**
	 * Sets the value of the Crit. Comparison Operator property of the new DTO.
	 * 
	 * @param value
	 *            The new property value.
	 */
	public void setUsageCriteriaComparisonOperator(UsageCriteriaComparisionOperatorLookup value) {
		this.usageCriteriaComparisonOperator = value;
	}

	/**
	 * Unset lookups start as the lookup instance for the empty code rather than null. The lookup
	 * setters do not reject null, so a caller can still store one.
	 */
	private UsageCriteriaComparisionOperatorLookup usageCriteriaComparisonOperator = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class, "");
	/**
	 * Returns the value of the Crit. Compare Value.
	 */
	public String getCriteriaComparisonValue() {
		return criteriaComparisonValue;
	}

	/**
	 * Sets the value of the Crit. Compare Value property of the new DTO.
	 * 
	 * @param value
	 *            The new property value.
	 */
	public void setCriteriaComparisonValue(String value) {
		// Passed through modifyVarCharString with a 254-character bound. The descriptions use 100
		// and 4000, so check the column width before changing any of them.
		this.criteriaComparisonValue = modifyVarCharString("criteriaComparisonValue", value, 254);
	}

	private String criteriaComparisonValue = "";
	/**
	 * Returns the value of the True Criteria.
	 */
	public UsageCriteriaTrueLookup getUsageCriteriaTrue() {
		return usageCriteriaTrue;
	}

	/**
	 * Sets the value of the True Criteria property of the new DTO.
	 * 
	 * @param value
	 *            The new property value.
	 */
	public void setUsageCriteriaTrue(UsageCriteriaTrueLookup value) {
		this.usageCriteriaTrue = value;
	}

	private UsageCriteriaTrueLookup usageCriteriaTrue = LookupHelper.getLookupInstance(UsageCriteriaTrueLookup.class, "");
	/**
	 * Returns the value of the False Criteria.
	 */
	public UsageCriteriaFalseLookup getUsageCriteriaFalse() {
		return usageCriteriaFalse;
	}

	/**
	 * Sets the value of the False Criteria property of the new DTO.
	 * 
	 * @param value
	 *            The new property value.
	 */
	public void setUsageCriteriaFalse(UsageCriteriaFalseLookup value) {
		this.usageCriteriaFalse = value;
	}

	private UsageCriteriaFalseLookup usageCriteriaFalse = LookupHelper.getLookupInstance(UsageCriteriaFalseLookup.class, "");
	/**
	 * Returns the value of the Insufficient Criteria.
	 */
	public UsageCriteriaInsufficientLookup getUsageCriteriaInsufficient() {
		return usageCriteriaInsufficient;
	}

	/**
	 * Sets the value of the Insufficient Criteria property of the new DTO.
	 * 
	 * @param value
	 *            The new property value.
	 */
	public void setUsageCriteriaInsufficient(UsageCriteriaInsufficientLookup value) {
		this.usageCriteriaInsufficient = value;
	}

	private UsageCriteriaInsufficientLookup usageCriteriaInsufficient = LookupHelper.getLookupInstance(UsageCriteriaInsufficientLookup.class, "");
	/**
	 * Returns the value of the Business Object Data Area.
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	/**
	 * Sets the value of the Business Object Data Area property of the new DTO.
	 * 
	 * @param value
	 *            The new property value.
	 */
	public void setBusinessObjectDataArea(String value) {
		// Unlike the other string setters, this value is stored as given, with no length bound
		// applied.
		this.businessObjectDataArea = value;
	}

	private String businessObjectDataArea = "";
	/**
	 * Returns the value of the Business Object.
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	/**
	 * Sets the value of the Business Object property of the new DTO.
	 * 
	 * @param theValue
	 *            The new property value.
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/**
	 * The three id fields below start as null. Their fetch methods treat a null reference and an
	 * id reporting isNull() the same way.
	 */
	private BusinessObject_Id businessObjectId;


	/**
	 * Returns the Business Object entity, or null if no id is set.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// Both checks are needed. A never-set id and an explicit NULL id each return null without
		// calling getEntity.
		if ((id != null) && (!id.isNull())) {
			return id.getEntity();
		}
		return null;
	}

	

	/**
	 * Returns the value of the Field of Characteristic Type.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	/**
	 * Sets the value of the Field of Characteristic Type property of the new DTO.
	 * 
	 * @param theValue
	 *            The new property value.
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	private CharacteristicType_Id characteristicTypeId;


	/**
	 * Returns the value of the Field of Characteristic Type.
	 */
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if ((id != null) && (!id.isNull())) {
			return id.getEntity();
		}
		return null;
	}

	

	/**
	 * Returns the value of the Algorithm.
	 */
	public Algorithm_Id getCriteriaFieldAlgorithmId() {
		return criteriaFieldAlgorithmId;
	}

	/**
	 * Sets the value of the Algorithm property of the new DTO.
	 * 
	 * @param theValue
	 *            The new property value.
	 */
	public void setCriteriaFieldAlgorithmId(Algorithm_Id theValue) {
		this.criteriaFieldAlgorithmId = theValue;
	}

	private Algorithm_Id criteriaFieldAlgorithmId;


	/**
	 * Returns the value of the Algorithm.
	 */
	public Algorithm fetchCriteriaFieldAlgorithm() {
		Algorithm_Id id = getCriteriaFieldAlgorithmId();
		if ((id != null) && (!id.isNull())) {
			return id.getEntity();
		}
		return null;
	}

	

	/**
	 * Returns the value of the Algorithm.
	 */
	public Algorithm_Id getCriteriaComparisionAlgorithmId() {
		return criteriaComparisionAlgorithmId;
	}

	/**
	 * Sets the value of the Algorithm property of the new DTO.
	 * 
	 * @param theValue
	 *            The new property value.
	 */
	public void setCriteriaComparisionAlgorithmId(Algorithm_Id theValue) {
		this.criteriaComparisionAlgorithmId = theValue;
	}

	private Algorithm_Id criteriaComparisionAlgorithmId;


	/**
	 * Returns the value of the Algorithm.
	 */
	public Algorithm fetchCriteriaComparisionAlgorithm() {
		Algorithm_Id id = getCriteriaComparisionAlgorithmId();
		if ((id != null) && (!id.isNull())) {
			return id.getEntity();
		}
		return null;
	}

	
	

	/**
	 * Get the language sensitive Description property of the DTO.
	 * 
	 * @return The description property.
	 */
	public String getLanguageDescription() {
		return language_description;
	}

	/**
	 * Sets the value of the Description property of the new DTO.
	 * 
	 * @param value
	 *            The new property value.
	 */
	public void setLanguageDescription(String value) {
		// Bounded to 100 characters by modifyVarCharString.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}

	private String language_description = "";
	/**
	 * Get the language sensitive Long Description property of the DTO.
	 * 
	 * @return The long description property.
	 */
	public String getLanguageLongDescription() {
		return language_longDescription;
	}

	/**
	 * Sets the value of the Long Description property of the new DTO.
	 * 
	 * @param value
	 *            The new property value.
	 */
	public void setLanguageLongDescription(String value) {
		// Bounded to 4000 characters by modifyVarCharString.
		this.language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}

	private String language_longDescription = "";
	/**
	 * Creates an instance of the entity represented by this DTO.
	 */
	@Override
	public UsageRuleEligibilityCriteria newEntity() {
		// The cast holds only if abstractNewEntity builds the entity type this DTO is declared
		// for.
		return (UsageRuleEligibilityCriteria) abstractNewEntity();
	}
	
}
