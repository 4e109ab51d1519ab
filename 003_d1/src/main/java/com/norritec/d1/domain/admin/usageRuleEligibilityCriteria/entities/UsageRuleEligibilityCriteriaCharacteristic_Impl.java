/*
 * Adds nothing to the _Gen base class it extends.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

public class UsageRuleEligibilityCriteriaCharacteristic_Impl extends UsageRuleEligibilityCriteriaCharacteristic_Gen {
}
