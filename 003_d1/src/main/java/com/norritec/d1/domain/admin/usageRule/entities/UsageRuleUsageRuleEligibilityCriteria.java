/*
 * Declares the collection of eligibility criteria owned by one usage rule, typed on top of
 * SimpleEntityList. Children can be added from a DTO plus a criteria sequence, or as entities, and
 * removed by entity or by id; newChildDTO supplies a DTO of the matching type for adding.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

public abstract interface UsageRuleUsageRuleEligibilityCriteria extends com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria> {
    public abstract com.norritec.d1.domain.admin.usageRule.entities.UsageRule getOwner();

    /**
      *  Create a new DTO of the appropriate type which can be used to add to this list.
      */
    public com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_DTO newChildDTO();

    /**
     * The implementing class builds the child's id from the owner's id and this sequence.
     */
    public com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria add(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_DTO childDTO, java.math.BigInteger criteriaSequence);

    public boolean add(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria child);

    public boolean remove(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria child);

    public boolean remove(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_Id childId);
}
