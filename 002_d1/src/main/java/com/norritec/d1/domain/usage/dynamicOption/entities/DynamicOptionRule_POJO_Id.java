/*
 * Key of the plain rule record: an owner reference with its id, plus a rule code that is checked
 * against 30 characters and upper-cased.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class DynamicOptionRule_POJO_Id extends HibernatePOJOCompositeId {
	
	// A reference to a DynamicOption.
	private DynamicOption_POJO _dynamicOption;
	private DynamicOption_POJO_Id _dynamicOptionId;
	private String   _rule;
	// A reference to a DynamicOption.
	public DynamicOption_POJO getDynamicOption() {
		return _dynamicOption;
	}
	/**
	 * Setting the owner also replaces the stored owner id, and clears it when the owner is null.
	 */
	protected void setDynamicOption(DynamicOption_POJO aValue) {
		this._dynamicOption = aValue;
		if (aValue == null){
			_dynamicOptionId = null;
		} else{
			_dynamicOptionId = aValue.getId();
		}					 			
	}
	protected void setDynamicOptionId(DynamicOption_POJO_Id anId) {
		this._dynamicOptionId = anId;
	}

	public DynamicOption_POJO_Id getDynamicOptionId() {
		return _dynamicOptionId;	
	}

	public String getRule(){
		return _rule;
	}
	protected void setRule(String value) {
		// Unlike the entity key, this check is called without the extra flag; a null result is
		// left null and any other result is upper-cased.
		this._rule = validateAndFormatStringComponent("DYN_OPT_RULE_CD               " , value, 30);
        this._rule = (_rule == null) ? _rule : _rule.toUpperCase();     
	}
	public String getEntityName() {
		return "dynamicOptionRule";
	}
	
	public String[] getManyToOneProperties(){
		return new String[] { "dynamicOptionId" };
	}

	public String[] getSimpleProperties(){
		return new String []{ "rule"};
	}
}
