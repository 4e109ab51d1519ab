/*
 * Composite key of an eligibility criteria: the usage rule's id plus a criteria sequence number.
 * It can be built from a rule entity, a rule id, or a column map keyed USG_GRP_CD, USG_RULE_CD and
 * CRIT_SEQ, and toMap writes the same three keys back. The rule entity itself is only loaded from
 * the id when getUsageRule is first called.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageRuleEligibilityCriteria_Id extends EntityCompositeId<UsageRuleEligibilityCriteria> {

	

	/**
	 * Shared empty key: the null rule id paired with sequence zero.
	 */
	public static final UsageRuleEligibilityCriteria_Id NULL = new UsageRuleEligibilityCriteria_Id(UsageRule_Id.NULL, BigInteger.ZERO);

	public UsageRuleEligibilityCriteria_Id(UsageRule usageRule, BigInteger criteriaSequence) {
		setUsageRule(usageRule);
		setCriteriaSequence(criteriaSequence);
	}

	public UsageRuleEligibilityCriteria_Id(UsageRule_Id usageRuleId, BigInteger criteriaSequence) {
		setUsageRuleId(usageRuleId);
		setCriteriaSequence(criteriaSequence);
	}

	/**
	 * The two rule columns are copied into their own map so UsageRule_Id is built from just its
	 * part of the key; CRIT_SEQ is cast, so it must hold a BigInteger.
	 */
	public UsageRuleEligibilityCriteria_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("USG_GRP_CD", valuePairs.get("USG_GRP_CD"));
		subMap.put("USG_RULE_CD", valuePairs.get("USG_RULE_CD"));
		setUsageRuleId(new UsageRule_Id(subMap));
		setCriteriaSequence((BigInteger) valuePairs.get("CRIT_SEQ"));
	}

	private UsageRuleEligibilityCriteria_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// Insertion order is kept, so keys come out as group code, rule code, then sequence.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		// With no rule id set, the null rule id's columns are used so both rule keys are still
		// present.
		if (_usageRuleId != null) {
			subMap = _usageRuleId.toMap();
		} else {
			subMap = UsageRule_Id.NULL.toMap();
		}

		map.put("USG_GRP_CD", subMap.get("USG_GRP_CD"));
		map.put("USG_RULE_CD", subMap.get("USG_RULE_CD"));
		map.put("CRIT_SEQ", _criteriaSequence);
		return map;
	}

	public UsageRule getUsageRule() {
		// When the key was built from an id, the first call loads the entity and later calls reuse
		// it.
		if (_usageRule == null) {
			_usageRule = (UsageRule) _usageRuleId.getEntity();
		}
		return _usageRule;
	}

	private void setUsageRule(UsageRule aValue) {
		// _usageRule is a transient variable that caches the entity. We don't want a connection to the database until the _usageRule variable
		// is used so we won't get the entity from the id.
		_usageRule = aValue;
		if (aValue == null) {
			_usageRuleId = null;
		} else {
			_usageRuleId = aValue.getId();
		}
	}

	private void setUsageRuleId(UsageRule_Id anId) {
		_usageRuleId = anId;
	}

	public UsageRule_Id getUsageRuleId() {
		return _usageRuleId;
	}

	public BigInteger getCriteriaSequence() {
		return _criteriaSequence;
	}

	private void setCriteriaSequence(BigInteger value) {
		_criteriaSequence = value;
	}

	/**
	 * Being transient, the cached rule is not serialized; after deserialization getUsageRule
	 * reloads it from _usageRuleId.
	 */
	private transient UsageRule _usageRule;
	private UsageRule_Id _usageRuleId;
	private BigInteger _criteriaSequence;

	public String getEntityName() {

		return "usageRuleEligibilityCriteria";
	}

	public String[] getManyToOneProperties() {

		return new String[] { "usageRuleId" };
	}

	public String[] getSimpleProperties() {

		return new String[] { "criteriaSequence" };
	}

	/**
	 * Same three column names that the map constructor reads and toMap writes.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("USG_GRP_CD");
		constructorFields.add("USG_RULE_CD");
		constructorFields.add("CRIT_SEQ");
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * A new empty list on each call, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageRuleEligibilityCriteria> getEntityInterface() {
		return UsageRuleEligibilityCriteria.class;
	}
}
