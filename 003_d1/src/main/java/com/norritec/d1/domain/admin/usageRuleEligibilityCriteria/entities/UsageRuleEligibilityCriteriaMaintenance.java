/*
 * Concrete maintenance class that adds nothing to its _Gen parent.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

public class UsageRuleEligibilityCriteriaMaintenance extends UsageRuleEligibilityCriteriaMaintenance_Gen
{}
