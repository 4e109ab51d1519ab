/*
 * Implements the usage rule's eligibility criteria list on top of AbstractEntityList, backed by
 * the Set passed to the constructor. An add from a DTO builds a UsageRuleEligibilityCriteria_Id
 * from the owning rule's id and a criteria sequence, stores it on the DTO, creates the entity and
 * adds it through safeAdd. A removal by id resolves the entity first and then goes through
 * safeRemove.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

public class UsageRuleUsageRuleEligibilityCriteria_Gen extends com.norritec.base.support.api.AbstractEntityList<com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria> implements com.norritec.d1.domain.admin.usageRule.entities.UsageRuleUsageRuleEligibilityCriteria {
    public UsageRuleUsageRuleEligibilityCriteria_Gen(com.norritec.base.api.BusinessEntity owner, java.util.Set<com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria> theSet) {
        super(owner, theSet);
    }

    /**
      *  The usage rule that owns this list.
      */
    @Override()
    public com.norritec.d1.domain.admin.usageRule.entities.UsageRule getOwner() {
        return (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) getAbstractOwner();
    }

    /**
      *  Add a child to the list, using the given data and id.
      */
    @Override()
    public com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria add(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_DTO childDTO, java.math.BigInteger criteriaSequence) {
        // Example: for an owner with id R and sequence 10, the new child id is (R, 10); a null
        // sequence is passed straight to the id constructor.
        com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_Id childId = new com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_Id(getOwner().getId(), criteriaSequence);
        // The id is set on the DTO before newEntity is called, so the created entity carries it.
        childDTO.setId(childId);
        com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria child = childDTO.newEntity();
        // The boolean result of the entity add is ignored; the created child is returned either
        // way.
        add(child);
        return child;
    }

    /**
      *  Add a child to the list.
      */
    @Override()
    public com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria add(com.norritec.base.api.DataTransferObject dto) {
        // Generic DTO entry point. A DTO of another type fails the cast. The DTO's existing id is
        // used only for its criteria sequence, and the owner part is rebuilt from this list's
        // owner.
        com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_DTO childDTO = (com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_DTO) dto;
        com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_Id passedChildId = childDTO.getId();
        // A DTO without an id yields a null sequence.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getCriteriaSequence());
    }

    /**
      *  Add a child to the list.
      */
    @Override()
    public boolean add(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria child) {
        return safeAdd(child);
    }

    /**
      *  Remove a child from the list.
      */
    @Override()
    public boolean remove(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria child) {
        return safeRemove(child);
    }

    /**
      *  Remove a child from the list.
      */
    @Override()
    public boolean remove(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_Id childId) {
        // Looks up the entity from the id and removes it; both id overloads end in safeRemove.
        return remove((com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria) childId.getEntity());
    }

    public boolean remove(com.norritec.base.api.datatypes.EntityId anId) {
        return remove((com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria) anId.getEntity());
    }

    /**
      *  Create a new DTO of the appropriate type which can be used to add to this list.
      */
    @Override()
    public com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_DTO newChildDTO() {
        // Creates the DTO through the session returned by SessionHolder, so a session must be
        // available when this is called.
        return (com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_DTO) com.norritec.base.support.context.SessionHolder.getSession().createDTO(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria.class);
    }
}
