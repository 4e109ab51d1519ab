/*
 * Persistence-side composite key of a usage rule, made of the owning usage group's key and the
 * rule code.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;

public class UsageRule_POJO_Id extends HibernatePOJOCompositeId  {


	private UsageGroup_POJO _usageGroup;
	private UsageGroup_POJO_Id _usageGroupId;
	private String _usageRule;

	public UsageRule_POJO_Id() {
		super();
	} //end default constructor

	public UsageGroup_POJO getUsageGroup() {
		return this._usageGroup;
	} //end getUsageGroup

	protected void setUsageGroup(UsageGroup_POJO aValue) {
		// Setting the group also sets its key, and a null group clears the key too, which keeps
		// both fields in step.
		this._usageGroup = aValue;
		if (aValue == null)
			this._usageGroupId = null;
		else
			this._usageGroupId = aValue.getId();

	}

	protected void setUsageGroupId(UsageGroup_POJO_Id anId) {
		this._usageGroupId = anId;
	}

	public UsageGroup_POJO_Id getUsageGroupId() 
	{	
		return this._usageGroupId;
	} 
	public String getUsageRule() {
		return this._usageRule;
	} 
	protected void setUsageRule(String value) {
		// The rule code is validated against a length of 30 and then upper-cased, so a returned
		// value of abc is stored as ABC. A null result stays null.
		this._usageRule = validateAndFormatStringComponent("USG_RULE_CD                   ", value, 30);
		this._usageRule = this._usageRule == null ? null : _usageRule.toUpperCase();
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
}
