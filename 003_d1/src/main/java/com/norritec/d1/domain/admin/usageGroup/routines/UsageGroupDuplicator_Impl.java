/*
 * Copies a usage group under a new group code, together with each usage rule under it and each
 * eligibility criteria under each rule. The entry method validates the new code and then works
 * down three levels. For each record it reads the current business object by its key, builds a new
 * instance on the same schema from the read document, and replaces the usage group key with the
 * new code before adding it. A group is added before its rules, and each rule before its criteria.
 */
package com.norritec.d1.domain.admin.usageGroup.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroupUsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRuleUsageRuleEligibilityCriteria;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria;

public class UsageGroupDuplicator_Impl extends GenericBusinessComponent implements UsageGroupDuplicator{

	/**
	 * Element names of the key fields. The group key uses only the first; rule keys add the
	 * second, and criteria keys use all three.
	 */
	private static final String	USAGE_GROUP			= "usageGroup";
	private static final String	USAGE_RULE			= "usageRule";
	private static final String	CRITERIA_SEQUENCE	= "criteriaSequence";

	@Override
	/**
	 *  validate the new Usage Group Code and Duplicate the Usage Groups with Usage Rules and Usage Rule Eligibility Criterias
	 */
	public void executeUsageGroupDuplicator(UsageGroup currentUsageGroup, String newUsageGroupCode) {
		// Validation runs before any record is read or added.
		validateNewUsageGroupCode(newUsageGroupCode, currentUsageGroup);
		duplicateUsageGroup(currentUsageGroup, newUsageGroupCode);
	}

	private void validateNewUsageGroupCode(String newUsageGroupCode, UsageGroup currentUsageGroup) {
		
		// The code is trimmed before the check, so a code made only of spaces counts as blank.
		if (isBlankOrNull(newUsageGroupCode.trim())) {
			addError(MessageRepository.newUsageGroupCannotBeEmptyError());
		}
		
		// The untrimmed new code is compared exactly with the current id, so "UG1 " is not treated
		// as the same code as "UG1".
		if (currentUsageGroup.getId().getIdValue().equals(newUsageGroupCode)) {
			addError(MessageRepository.duplicateUsageGroupCodeError(currentUsageGroup.getId().getIdValue()));
		}
	}

	private void duplicateUsageGroup(UsageGroup currentUsageGroup, String newUsageGroupCode) {
		
		// Only the key field is set before the read, which returns the instance filled with the
		// stored values of the current group.
		BusinessObjectInstance currentUsageGroupBoInstance = BusinessObjectInstance.create(currentUsageGroup.getBusinessObject());
		currentUsageGroupBoInstance.set(USAGE_GROUP, currentUsageGroup.getId().getIdValue());
		currentUsageGroupBoInstance = BusinessObjectDispatcher.read(currentUsageGroupBoInstance);
		
		BusinessObjectInfo currentUsageGroupBoInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(currentUsageGroup.getBusinessObject().getId().getIdValue());
	    // The new instance starts from the read document, so it carries the current group's field
	    // values; only the key is overwritten below.
	    BusinessObjectInstance newUsageGroupBoInstance = new BusinessObjectInstance(currentUsageGroupBoInfo,currentUsageGroupBoInstance.getDocument());
	    newUsageGroupBoInstance.set(USAGE_GROUP,newUsageGroupCode);
	    // The group is added before any rule is copied, so each copied rule's new group key refers
	    // to a group that has already been added.
	    newUsageGroupBoInstance = BusinessObjectDispatcher.add(newUsageGroupBoInstance);
	    
	    createNewUsageRulesEligibilityCriterias(currentUsageGroup, newUsageGroupCode);
	}

	private void createNewUsageRulesEligibilityCriterias(UsageGroup currentUsageGroup, String newUsageGroupCode) {
	      
		// Loops over the current group's usage rules. With no rules, only the group itself is
		// copied.
		UsageGroupUsageRule currentUsageGroupUsageRules = currentUsageGroup.getUsageRule();
		for(UsageRule currentUsageRuleEntity: currentUsageGroupUsageRules){
			createNewUsageRule(currentUsageRuleEntity, newUsageGroupCode);
		}
	}

	private void createNewUsageRule(UsageRule currentUsageRule,String newUsageGroupCode) {
	      
		BusinessObjectInstance currentUsageRuleBoInstance =  BusinessObjectInstance.create(currentUsageRule.getBusinessObject());
		// The read key is the rule's own group id, which is the current group, together with the
		// rule code.
		currentUsageRuleBoInstance.set(USAGE_GROUP,currentUsageRule.getId().getUsageGroupId().getIdValue());
		currentUsageRuleBoInstance.set(USAGE_RULE,currentUsageRule.getId().getUsageRule());
		currentUsageRuleBoInstance = BusinessObjectDispatcher.read(currentUsageRuleBoInstance);
		
		BusinessObjectInfo currentUsageRuleBoInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(currentUsageRule.getBusinessObject().getId().getIdValue());
		BusinessObjectInstance newUsageRuleBoInstance = new BusinessObjectInstance(currentUsageRuleBoInfo,currentUsageRuleBoInstance.getDocument());
		newUsageRuleBoInstance.set(USAGE_GROUP,newUsageGroupCode);
		// The rule code is kept, so each copied rule differs from its source only in the group
		// key.
		newUsageRuleBoInstance.set(USAGE_RULE,currentUsageRule.getId().getUsageRule());
		newUsageRuleBoInstance = BusinessObjectDispatcher.add(newUsageRuleBoInstance);
		
		// Criteria are copied only after their rule has been added under the new group.
		createNewUsageRuleEligibilityCriterias(currentUsageRule,newUsageGroupCode);
	}
	
	private void createNewUsageRuleEligibilityCriterias(UsageRule currentUsageRule,String newUsageGroupCode) {

		UsageRuleUsageRuleEligibilityCriteria currentUsageRuleEligibilityCriterias = currentUsageRule.getUsageRuleEligibilityCriteria();
		
		for (UsageRuleEligibilityCriteria currentUsageRuleEligibilityCriteria : currentUsageRuleEligibilityCriterias) {
			BusinessObjectInstance currentUsageRuleECBoInstance = BusinessObjectInstance.create(currentUsageRuleEligibilityCriteria.getBusinessObject());
			// The group key here comes from the criteria's own id chain, while the rule code comes
			// from the rule passed in.
			currentUsageRuleECBoInstance.set(USAGE_GROUP,currentUsageRuleEligibilityCriteria.getId().getUsageRuleId().getUsageGroup().getId().getIdValue());
			currentUsageRuleECBoInstance.set(USAGE_RULE,currentUsageRule.getId().getUsageRule());
			// The sequence is wrapped in the ICU BigDecimal imported above, both for this read key
			// and for the new key.
			currentUsageRuleECBoInstance.set(CRITERIA_SEQUENCE,new BigDecimal(currentUsageRuleEligibilityCriteria.getId().getCriteriaSequence()));
			currentUsageRuleECBoInstance = BusinessObjectDispatcher.read(currentUsageRuleECBoInstance);
			
			BusinessObjectInfo newUsageRuleECInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(currentUsageRuleEligibilityCriteria.getBusinessObject().getId().getIdValue());
			BusinessObjectInstance newUsageRuleECBoInstance = new BusinessObjectInstance(newUsageRuleECInfo,currentUsageRuleECBoInstance.getDocument());
			newUsageRuleECBoInstance.set(USAGE_GROUP,newUsageGroupCode);
			newUsageRuleECBoInstance.set(USAGE_RULE,currentUsageRuleEligibilityCriteria.getId().getUsageRuleId().getUsageRule());
			// Each copied criteria keeps its source sequence number.
			newUsageRuleECBoInstance.set(CRITERIA_SEQUENCE,new BigDecimal(currentUsageRuleEligibilityCriteria.getId().getCriteriaSequence()));
			newUsageRuleECBoInstance = BusinessObjectDispatcher.add(newUsageRuleECBoInstance);
		}
	}

}
