package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_POJO;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_POJO_Id;

import java.math.BigInteger;

/**
 * Composite id of the usage rule eligibility criteria POJO: usage rule and criteria sequence.
 */
public class UsageRuleEligibilityCriteria_POJO_Id extends HibernatePOJOCompositeId {
    /**
     * The rule object and its id are held side by side. setUsageRule fills both, while
     * setUsageRuleId changes only the id and leaves _usageRule as it was.
     */
    private UsageRule_POJO _usageRule;
    private UsageRule_POJO_Id _usageRuleId;
    private BigInteger _criteriaSequence;

    public UsageRuleEligibilityCriteria_POJO_Id() {
        super();
    }

    /** Getter for the usage rule. */
    public UsageRule_POJO getUsageRule() {
        return _usageRule;
    }

    /** Setter for the usage rule; also keeps its id. */
    protected void setUsageRule(UsageRule_POJO aValue) {
        this._usageRule = aValue;
        if (aValue == null) {
            this._usageRuleId = null;
        } else {
            this._usageRuleId = aValue.getId();
        }
    }

    /** Setter for the relationship pojo's id */
    protected void setUsageRuleId(UsageRule_POJO_Id anId) {
        this._usageRuleId = anId;
    }

    /**
     * Getter for the usage rule id.  Could be null.
     */
    public UsageRule_POJO_Id getUsageRuleId() {
        return this._usageRuleId;
    }

    public BigInteger getCriteriaSequence() {
        return this._criteriaSequence;
    }

    protected void setCriteriaSequence(BigInteger value) {
        this._criteriaSequence = value;
    }

    @Override
    public String getEntityName() {
        return "usageRuleEligibilityCriteria";
    }

    @Override
    public String[] getManyToOneProperties() {
        // The key is declared through usageRuleId, not usageRule. The id must therefore be set,
        // directly or through setUsageRule, for the key to carry the rule.
        return new String[] {"usageRuleId"};
    }

    @Override
    public String[] getSimpleProperties() {
        return new String[] {"criteriaSequence"};
    }
}
