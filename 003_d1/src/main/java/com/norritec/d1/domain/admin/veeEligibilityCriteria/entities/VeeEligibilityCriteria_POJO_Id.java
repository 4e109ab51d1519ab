/*
 * Composite key of an eligibility criteria record, made of the owning VeeRule_POJO and a criteria
 * sequence number. The rule reference and its id are kept side by side: setting the rule also
 * refreshes the id, while setVeeRuleId changes only the id. The overrides report the entity name
 * and the key's properties, split into the many-to-one rule id and the simple sequence.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_POJO;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_POJO_Id;

import java.math.BigInteger;

@SuppressWarnings("serial")
public class VeeEligibilityCriteria_POJO_Id extends HibernatePOJOCompositeId {

    //~ Instance fields

    private VeeRule_POJO _veeRule;
    private VeeRule_POJO_Id _veeRuleId;
    private BigInteger _criteriaSequence;

    public VeeRule_POJO getVeeRule() {
        return _veeRule;
    }

    /**
     * Copying the rule's id here keeps _veeRuleId consistent with _veeRule; a null rule clears
     * both.
     */
    protected void setVeeRule(VeeRule_POJO aValue) {
        _veeRule = aValue;

        if (aValue == null) {
            _veeRuleId = null;
        } else {
            _veeRuleId = aValue.getId();
        }
    }

    /**
     * Changes only the id; any _veeRule already set stays as it was, so the two can disagree after
     * this call.
     */
    protected void setVeeRuleId(VeeRule_POJO_Id anId) {
        _veeRuleId = anId;
    }

    public VeeRule_POJO_Id getVeeRuleId() {
        return _veeRuleId;
    }

    public BigInteger getCriteriaSequence() {
        return _criteriaSequence;
    }

    protected void setCriteriaSequence(BigInteger value) {
        _criteriaSequence = value;
    }


    @SuppressWarnings("rawtypes")
    @Override
    public String getEntityName() {
        return "veeEligibilityCriteria";
    }

    @Override
    public String[] getManyToOneProperties() {
        // The names match the getters getVeeRuleId and getCriteriaSequence in this class.
        return new String[] { "veeRuleId" };
    }

    @Override
    public String[] getSimpleProperties() {
        return new String[] { "criteriaSequence" };
    }
}
