package com.norritec.d1.domain.admin.veeGroup.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroupVeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRuleVeeEligibilityCriteria;

/**
 * Class is responsible for duplicating Vee Group, Vee Rule and Vee Eligibility Criteria.
 * 
 */
public class VeeGroupDuplicator_Impl extends GenericBusinessComponent implements VeeGroupDuplicator {

    private final static String VEE_GROUP = "veeGroup";
    private final static String VEE_RULE = "veeRule";
    private final static String CRITERIA_SEQUENCE = "criteriaSequence";

    /**
     * This method executes the duplication of the vee group.
     * @param currentVeeGroup
     *            Current VeeGroup
     * @param newVeeGroupCode
     *            New VeeGroup Code
     */
    @Override
    public void executeVeeGroupDuplicator(VeeGroup currentVeeGroup, String newVeeGroupCode) {
        // Validate New Vee Group
        validateNewVeeGroup(currentVeeGroup, newVeeGroupCode);

        // Do the business operation
        duplicateVeeGroup(currentVeeGroup, newVeeGroupCode);
    }

    /**
     * This method validates new vee group code.
     */
    private void validateNewVeeGroup(VeeGroup currentVeeGroup, String newVeeGroupCode) {
        // Verify if new vee group code is null
        if (isNull(newVeeGroupCode))
            addError(MessageRepository.newVeeGroupCodeRequired());

        // A copy onto its own code is rejected. The comparison is exact and case-sensitive, so a
        // code differing only in letter case passes. A null code never matches here.
        if (currentVeeGroup.getId().getIdValue().equals(newVeeGroupCode)) {
            addError(MessageRepository.duplicateVeeGroupCodeError(currentVeeGroup.getId().getIdValue()));
        }
    }

    /**
     * This method duplicates vee group as new vee group.
     */
    private void duplicateVeeGroup(VeeGroup currentVeeGroup, String newVeeGroupCode) {
        // Read current vee group
        BusinessObjectInstance currentBoInstance = BusinessObjectInstance.create(currentVeeGroup.getBusinessObject());
        // Only the key is set before the read. The read returns the stored document for that
        // group.
        currentBoInstance.set(VEE_GROUP, currentVeeGroup.getId().getIdValue());
        // The instance returned by the read replaces the empty one, because it is the one that
        // carries the stored document.
        currentBoInstance = BusinessObjectDispatcher.read(currentBoInstance);
        // Get BusinessObjectInfo for VEE_GROUP.
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(currentVeeGroup
                .getBusinessObject().getId().getIdValue());

        // Clone document instance to save new vee group
        BusinessObjectInstance newBoInstance = new BusinessObjectInstance(boInfo, currentBoInstance.getDocument());
        // Overwriting the key on the copied document makes the add create a new group. Every other
        // element keeps the source values.
        newBoInstance.set(VEE_GROUP, newVeeGroupCode);
        // The group is added before its rules and criteria, which carry the new group code in
        // their keys.
        BusinessObjectDispatcher.add(newBoInstance);

        // Add VeeRules and VeeEligibilityCriteria
        duplicateVeeRulesAndEligibilityCriteria(currentVeeGroup, newVeeGroupCode);
    }

    /**
     * This method duplicates vee rule and vee eligibilityCriteria.
     */
    private void duplicateVeeRulesAndEligibilityCriteria(VeeGroup currentVeeGroup, String newVeeGroupCode) {
        // Get Vee Rules from current Vee Group. This is LIZT.
        VeeGroupVeeRule veeGroupVeeRules = currentVeeGroup.getVeeRule();
        // If Vee Rules are empty, return
        if (veeGroupVeeRules.isEmpty()) {
            // With no rules, only the group record is copied.
            return;
        }

        // Each rule is copied together with all of its criteria before the next rule is handled.
        for (VeeRule veeRule : veeGroupVeeRules) {
            duplicateVeeRule(veeRule, newVeeGroupCode);
        }
    }

    /**
     * This method duplicates vee rule to new vee rule.
     */
    private void duplicateVeeRule(VeeRule currentVeeRule, String newVeeGroupCode) {
        // Read current vee rule
        BusinessObjectInstance currentBoInstance = BusinessObjectInstance.create(currentVeeRule.getBusinessObject());
        // The source rule is read under its original group code. Only the copy gets the new code.
        currentBoInstance.set(VEE_GROUP, currentVeeRule.getId().getVeeGroup().getId().getIdValue());
        currentBoInstance.set(VEE_RULE, currentVeeRule.getId().getVeeRule());
        currentBoInstance = BusinessObjectDispatcher.read(currentBoInstance);
        // Get BusinessObjectInfo for the vee rule.
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(currentVeeRule
                .getBusinessObject().getId().getIdValue());

        // Clone document instance to save new vee rule
        BusinessObjectInstance newBoInstance = new BusinessObjectInstance(boInfo, currentBoInstance.getDocument());
        newBoInstance.set(VEE_GROUP, newVeeGroupCode);
        // The rule keeps its own code, so the copy differs from the source only in the group part
        // of the key.
        newBoInstance.set(VEE_RULE, currentVeeRule.getId().getVeeRule());
        BusinessObjectDispatcher.add(newBoInstance);

        // Invoke helper method to add Vee Eligibility Criteria
        duplicateVeeRuleVeeEligibilityCriteria(currentVeeRule, newVeeGroupCode);

    }

    /**
     * This method duplicates vee eligibility criteria to new vee eligibility criteria.
     */
    private void duplicateVeeRuleVeeEligibilityCriteria(VeeRule currentVeeRule, String newVeeGroupCode) {
        // Get Vee Eligibility criterias from current Vee Rule. This is LIZT.
        VeeRuleVeeEligibilityCriteria veeRuleVeeEligibilityCriteria = null;
        // Declared once and reassigned for each criterion in the loop below.
        BusinessObjectInstance currentVECBoInstance = null;
        BusinessObjectInfo boVECInfo = null;
        BusinessObjectInstance newVECBoInstance = null;

        veeRuleVeeEligibilityCriteria = currentVeeRule.getVeeEligibilityCriteria();
        // If Vee Eligibility criterias are empty, return
        if (veeRuleVeeEligibilityCriteria.isEmpty()) {
            // A rule without criteria is copied on its own.
            return;
        }
        for (VeeEligibilityCriteria veeEligibilityCriteria : veeRuleVeeEligibilityCriteria) {
            // Read current vee eligibility criteria
            currentVECBoInstance = BusinessObjectInstance.create(veeEligibilityCriteria.getBusinessObject());
            // Criteria are keyed by group, rule and sequence. The read uses the source group, the
            // copy uses the new one.
            currentVECBoInstance.set(VEE_GROUP, currentVeeRule.getId().getVeeGroup().getId().getIdValue());
            currentVECBoInstance.set(VEE_RULE, currentVeeRule.getId().getVeeRule());
            // The sequence is wrapped in an ICU BigDecimal before being set on the business
            // object.
            currentVECBoInstance.set(CRITERIA_SEQUENCE, new BigDecimal(veeEligibilityCriteria.getId()
                    .getCriteriaSequence()));
            currentVECBoInstance = BusinessObjectDispatcher.read(currentVECBoInstance);
            // Get BusinessObjectInfo for the vee eligibility criteria.
            boVECInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(veeEligibilityCriteria
                    .getBusinessObject().getId().getIdValue());

            // Clone document instance to save new vee eligibility criteria
            newVECBoInstance = new BusinessObjectInstance(boVECInfo, currentVECBoInstance.getDocument());
            newVECBoInstance.set(VEE_GROUP, newVeeGroupCode);
            newVECBoInstance.set(VEE_RULE, currentVeeRule.getId().getVeeRule());
            // The sequence is kept unchanged, so the criteria keep their original order under the
            // copied rule.
            newVECBoInstance.set(CRITERIA_SEQUENCE, new BigDecimal(veeEligibilityCriteria.getId()
                    .getCriteriaSequence()));
            newVECBoInstance = BusinessObjectDispatcher.add(newVECBoInstance);
        }
    }
}
