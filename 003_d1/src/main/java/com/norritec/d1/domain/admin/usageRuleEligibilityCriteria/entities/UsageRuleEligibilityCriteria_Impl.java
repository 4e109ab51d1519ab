package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

/**
 * @see UsageRuleEligibilityCriteria_Gen
 * 
 */
public class UsageRuleEligibilityCriteria_Impl extends UsageRuleEligibilityCriteria_Gen {

}
