package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ID class for the UsageRule
 */
public class UsageRule_Id
extends EntityCompositeId<UsageRule> 
{

	/**
	 * A shared placeholder id built from UsageGroup_Id.NULL.
	 */
	public static final UsageRule_Id NULL
		= new UsageRule_Id(UsageGroup_Id.NULL, "");

	/**
	 * These are the database key names used for the id parts, group first and then rule.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
	constructorFields.add("USG_GRP_CD");
	constructorFields.add("USG_RULE_CD");
}

private transient UsageGroup _usageGroup;
private UsageGroup_Id _usageGroupId;
	private String _usageRule;

	/** 
	 * Create an identifier using the values from the given UsageGroup
	 * and string.
	 * 
	 */
	public UsageRule_Id(UsageGroup usageGroup, String usageRule) {
		setUsageGroup(usageGroup);
		setUsageRule(usageRule);
	}

	/**  
	 * Create an identifier using the values from the given UsageGroup and string.
	 * 
	 */
	public UsageRule_Id(UsageGroup_Id usageGroupId, String usageRule) {
		setUsageGroupId(usageGroupId);
		setUsageRule(usageRule);
	}

	/** Constructs an Id from a Map of id parts. The Map should have keys
	 * which are the database names.
	 */
	public UsageRule_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// The group part is rebuilt from a map holding only the group key.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("USG_GRP_CD", valuePairs.get("USG_GRP_CD"));
		setUsageGroupId(new UsageGroup_Id(subMap));
		// The rule code passes through setUsageRule, so map input is validated and upper-cased
		// like constructor input.
		setUsageRule((String) valuePairs.get("USG_RULE_CD"));

	} //end constructor

	private UsageRule_Id() {
	} //end default constructor
	/** {@inheritDoc} */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// The group key is always written, taking the UsageGroup_Id.NULL value when no group id is
		// set. The map keeps the order group, then rule.
		if (_usageGroupId != null)
			subMap = _usageGroupId.toMap();
		else
			subMap = UsageGroup_Id.NULL.toMap();
		map.put("USG_GRP_CD", subMap.get("USG_GRP_CD"));
		map.put("USG_RULE_CD", this._usageRule);
		return map;
	} //end toMap

	public UsageGroup getUsageGroup() {

		// The entity is loaded on first call and cached. The field is transient, so after
		// deserialization it is loaded again on the next call.
		if (_usageGroup == null)
			_usageGroup = (UsageGroup)_usageGroupId.getEntity();

		return _usageGroup;
	} //end getUsageGroup

	private void setUsageGroup(UsageGroup aValue) {
		_usageGroup = aValue;
		// Keeps the entity and its id in step. A null group clears both.
		if (aValue == null)
			_usageGroupId = null;
		else
			_usageGroupId = aValue.getId();

	}

	private void setUsageGroupId(UsageGroup_Id anId) {
		_usageGroupId = anId;
	}

	public UsageGroup_Id getUsageGroupId() 
	{	
		return _usageGroupId;
	} 
	/**
	 * Return the value of the usageRule member of this id.
	 *
	 * @return String
	 */
	public String getUsageRule() {
		return _usageRule;
	}

	/**
	 * Sets the value of the usageRule member of this id.
	 */
	private void setUsageRule(String value) {
		// The code is checked against a 30-character limit and then upper-cased, so "rule1" and
		// "RULE1" store the same code.
		_usageRule = validateAndFormatStringComponent("USG_RULE_CD                   ", value, 30, true);
		_usageRule = _usageRule == null ? null : _usageRule.toUpperCase();
	}
	public String getEntityName() {
	return "usageRule";
}

public String[] getManyToOneProperties() {
	return new String[] {"usageGroupId",};
}

public String[] getSimpleProperties() {
	return new String[] {"usageRule",};
}

	protected Collection<String> getConstructorFields()  {
		return constructorFields;
	}

public List<String> getAllowedNullProperties() {
	// No id part may be null. A new empty list is returned on each call.
	List<String> props = new java.util.ArrayList<String>();
	return props;
}

public Class<UsageRule> getEntityInterface() {
	return UsageRule.class;
}

} //end UsageRule_Id class
