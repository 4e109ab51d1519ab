/*
 * Abstract base for the usage rule entity that supplies accessor slots, characteristic filtering
 * and creation of per-language text rows. Most accessors here only throw
 * UnsupportedOperationException, so the runtime class must override them; the two abstract
 * operations are implemented in UsageRule_Impl. getSortedCharacteristicsOfType works only once
 * getCharacteristics is overridden. addLanguageEntity relies on getLanguageEntities from the
 * parent type. Each language row is built from a UsageRule_DTO, whose id becomes part of the row's
 * key and whose description texts become its values.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.UsageRuleCategoryLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.List;

public abstract class UsageRule_Gen extends GenericLocaleDependentBusinessEntity <UsageRule>{
	/**
	 * Casts this object to the entity interface. It succeeds only when the runtime object
	 * implements UsageRule; otherwise a ClassCastException is raised.
	 */
	protected UsageRule thisEntity() {
		return (UsageRule)this;
	} //end thisEntity

	/**
	 * Each accessor from here on that throws UnsupportedOperationException has no behaviour of its
	 * own. Callers get that exception unless the runtime class overrides the method.
	 */
	public UsageRule_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.math.BigInteger getExecutionSequence() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end getExecutionSequence

	public UsageRuleCategoryLookup getUsageRuleCategory() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end getUsageRuleCategory

	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end getBusinessObjectDataArea
	
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end getBusinessObject
	
	public UsageGroup_Id getReferredUsageGroupId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public UsageGroup fetchReferredUsageGroup() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end fetchReferredUsageGroup
	
	/**
	 * Overloads setDTO(DataTransferObject) further down. A caller whose argument is statically
	 * typed UsageRule_DTO binds to this more specific form at compile time.
	 */
	public void setDTO(UsageRule_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end setDTO

	public UsageRule_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end getDTO

	public UsageRuleCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end getCharacteristics
	/**
	* Create a List of the UsageRuleCharacteristic entities sorted by sequence and filtered by CharacteristicType.
	*/
	public List 
		getSortedCharacteristicsOfType( 
		CharacteristicType charType ) {
		// prepare collection of matching object(s)
		ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence",
		"UsageRule_Gen");
		// set field parameter(s)
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// Returns the rows of the characteristics collection whose characteristic type equals
		// charType, ordered by sequence, as a raw List. The filter text and the bound parameter
		// must both use the name charType. bindEntity needs charType to be a
		// SimpleKeyedBusinessEntity, or the cast above fails.
		return charFilter.list();
	} //end getSortedCharacteristicsOfType
	public UsageRuleUsageRuleEligibilityCriteria getUsageRuleEligibilityCriteria() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end getUsageRuleEligibilityCriteria

	// Localized behavior
	public UsageRule_Language fetchLanguageEntity() 
	{ throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }

	
	public Class getLanguageEntityIdClass()
	{ throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }

	/**
	* Add a Language specific entity (most likely translated strings).
	*
	*/
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// Checks the entity's freshness before anything is built, so a stale entity fails before a
		// language row is created or added.
		verifyFreshState();
		// The constructor is package-private, and this class can reach it because both share a
		// package; the constructor also records the new row's freshness state.
		UsageRule_Language languageEntity = new UsageRule_Language();
		// The cast requires dto to be a UsageRule_DTO, else a ClassCastException is raised. setDTO
		// keys the row by the DTO's rule id plus the language's id, marks it dirty, and copies the
		// description and the long description.
		languageEntity.setDTO((UsageRule_DTO) dto, language);
		// Adding the row last means a failed cast or key build leaves the language collection
		// unchanged.
		getLanguageEntities().add(languageEntity);
	} //end addLanguageEntity
	
	/**
	 * Implemented in UsageRule_Impl, which hands this entity and the three arguments to a
	 * UsageRuleDuplicator.
	 */
	public abstract void executeUsageRuleDuplicator(String usageGroupCode,String usageRuleCode,BigInteger executionSequence);
	
	/**
	 * @param usageTransactionId UsageTransaction
	 * @param algorithmId Algorithm
	 * @param SPDeviceConfigPeriodList SP device configuration periods to filter
	 */
	
	public abstract List<DetermineSubscriptionDvcCfgPeriodOutputData> filterSPDeviceConfigurationList(UsageTransaction_Id usageTransactionId,Algorithm_Id algorithmId,List<DetermineSubscriptionDvcCfgPeriodOutputData> SPDeviceConfigPeriodList);

	public UsageGroup 
		fetchIdUsageGroup() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	* Get the usage rule of the id.
	*
	*/
	public String 
		fetchIdUsageRule() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end fetchIdUsageRule
	/**
	* Get the description.
	*
	*/
	public String 
		fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end fetchLanguageDescription
	/**
	* Get the long description.
	*
	*/
	public String 
		fetchLanguageLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end fetchLanguageLongDescription
	

	
	/**
	 * @param newValues a DataTransferObject containing new values for all updatable fields.  
	 */
	public void setDTO(DataTransferObject<UsageRule> newValues) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end setDTO

	public java.util.List<SimpleEntityList<UsageRule>> getOwningLists(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	} //end getOwningLists
	
} //end UsageRule_Gen
