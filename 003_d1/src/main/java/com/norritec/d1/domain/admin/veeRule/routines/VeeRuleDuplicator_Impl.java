/*
 * Copies a VEE rule, together with its eligibility criteria, into a new VEE group and rule code.
 * The new group and rule codes are checked first. The current rule's business object is then read
 * by its group and rule key, and its document is reused to build a new instance, which is rekeyed
 * and added. Each eligibility criterion is then read the same way, keyed by group, rule and
 * criteria sequence, and added again under the new group and rule with its sequence unchanged.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRuleVeeEligibilityCriteria;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;

import java.math.BigInteger;

/**
 * Works through generic business object instances rather than entity setters, so every element of
 * the stored document is carried over and only the key fields set below change.
 */
public class VeeRuleDuplicator_Impl extends GenericBusinessComponent implements VeeRuleDuplicator {

	/**
	 * Element names shared by the rule and criteria business object schemas; setting them on an
	 * instance selects which record a read targets and which key an add writes.
	 */
	private final static String VEE_GROUP = "veeGroup";

	private final static String VEE_RULE = "veeRule";

	private final static String CRITERIA_SEQUENCE = "criteriaSequence";

	private final static String EXECUTION_SEQUENCE = "executionSequence";



	/**
	 * Algorithm
	 * 1) check the validations
	 * 2) read the current business object vee rule
	 * 3) Preapre BusinessObjectInstance and add it under the new VEE group and VEE rule
	 * 4) Read the VEE rule Elgibilitity criterias, prepare their business objects and add
	 * them under the new VEE group and VEE rule
	 */

	@Override
	public void executeVeeRuleDuplicator(VeeRule currentVeeRule, String newVeeGroupCode, String newVeeRuleCode,
			BigInteger newSequenceCode) {

		// Runs before any read or add, so that an invalid request reports its errors before
		// anything is added.
		validateInputs(newVeeGroupCode, newVeeRuleCode);

		// Loaded here, before the loop, because each criterion read below is keyed by this group's
		// id.
		VeeGroup currentVeeGroup = new VeeGroup_Id(currentVeeRule.getId().getVeeGroup().getId().getIdValue())
				.getEntity();
		BusinessObjectInstance currentBoInstance = BusinessObjectInstance.create(currentVeeRule.getBusinessObject());
		currentBoInstance.set(VEE_GROUP, currentVeeRule.getId().getVeeGroup().getId().getIdValue());
		currentBoInstance.set(VEE_RULE, currentVeeRule.getId().getVeeRule());

		// Only the key elements are set before the read; the dispatcher returns an instance filled
		// with the stored rule's full document.
		currentBoInstance = BusinessObjectDispatcher.read(currentBoInstance);

		/*
		 * Create new Business Object Instance and update which fields that needs to be
		 * updated
		 */
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(currentVeeRule.getBusinessObject().getId().getIdValue());
		// Takes the schema from the cache and the document from the read, so the new instance
		// starts as a copy of the current rule under the same business object.
		BusinessObjectInstance newBoInstance = new BusinessObjectInstance(boInfo, currentBoInstance.getDocument()); // create
																													// business
																													// object
																													// with
																													// values
																													// from
																													// current
																													// business
																													// object

		newBoInstance.set(VEE_GROUP, newVeeGroupCode);

		newBoInstance.set(VEE_RULE, newVeeRuleCode);

		// The execution sequence is the only non-key element replaced; the service's BigInteger
		// becomes an ICU BigDecimal, e.g. 30 becomes 30.
		newBoInstance.set(EXECUTION_SEQUENCE, new BigDecimal(newSequenceCode));
		newBoInstance = BusinessObjectDispatcher.add(newBoInstance);

		// Read the VEE rule Elgibilitity criterias
		VeeRuleVeeEligibilityCriteria veeRuleEligibilityCriterias = currentVeeRule.getVeeEligibilityCriteria();
		// With no eligibility criteria the loop does nothing and only the rule itself is copied.
		for (VeeEligibilityCriteria veeRuleEligibilityCriteria : veeRuleEligibilityCriterias) {

			BusinessObjectInstance currentVECBoInstance = BusinessObjectInstance
					.create(veeRuleEligibilityCriteria.getBusinessObject());

			currentVECBoInstance.set(VEE_GROUP, currentVeeGroup.getId().getIdValue());

			currentVECBoInstance.set(VEE_RULE, currentVeeRule.getId().getVeeRule());

			// The criteria sequence is the third key element, so criteria of one rule are told
			// apart by it.
			currentVECBoInstance.set(CRITERIA_SEQUENCE, new BigDecimal(veeRuleEligibilityCriteria.getId().getCriteriaSequence()));

			currentVECBoInstance = BusinessObjectDispatcher.read(currentVECBoInstance);

			BusinessObjectInfo boUECInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(veeRuleEligibilityCriteria.getBusinessObject().getId().getIdValue());
			BusinessObjectInstance newVECBoInstance = new BusinessObjectInstance(boUECInfo,
					currentVECBoInstance.getDocument());

			newVECBoInstance.set(VEE_GROUP, newVeeGroupCode);

			newVECBoInstance.set(VEE_RULE, newVeeRuleCode);
			// Sets the same sequence the criterion was read with, so the copied criteria keep
			// their original order numbers, e.g. 10, 20, 30.
			newVECBoInstance.set(CRITERIA_SEQUENCE, new BigDecimal(veeRuleEligibilityCriteria.getId().getCriteriaSequence()));
			// The returned instance is not kept; each criterion is added independently of the
			// others.
			BusinessObjectDispatcher.add(newVECBoInstance);

		}

	}

	/**
	 * Reports each failed check through addError, so one call can raise several messages.
	 */
	private void validateInputs(String newVeeGroupCode, String newVeeRuleCode) {
		if (isBlankOrNull(newVeeGroupCode)) {
			this.addError(com.norritec.d1.domain.admin.MessageRepository.newVeeGroupCodeRequiredForVeeRule());
		}

		if (isBlankOrNull(newVeeRuleCode)) {
			this.addError(com.norritec.d1.domain.admin.MessageRepository.newVeeRuleCodeRequired());
		}

		VeeGroup newVeeGroup = new VeeGroup_Id(newVeeGroupCode).getEntity();
		if (isNull(newVeeGroup)) {
			this.addError(com.norritec.d1.domain.admin.MessageRepository.newVeeGroupDoesNotExistInDatabase());
		}
		// A rule with the new code must not already exist in the new group, otherwise the copy
		// would collide with its key.
		VeeRule newVeeRule = new VeeRule_Id(newVeeGroup.getId(), newVeeRuleCode).getEntity();
		if (notNull(newVeeRule)) {
			this.addError(com.norritec.d1.domain.admin.MessageRepository.newVeeRuleAlreadyExistsInDatabase());

		}

	}

}
