/*
 * Hibernate POJO counterpart of the specification key, made of POJO types: the parent POJO, its id
 * and a specification code. The setters are protected, so only subclasses or same-package code can
 * set the components.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class DynamicOptionSpecification_POJO_Id extends HibernatePOJOCompositeId {
	private DynamicOption_POJO _dynamicOption;					
	private DynamicOption_POJO_Id _dynamicOptionId;					
	private String _specification;					

	public DynamicOption_POJO getDynamicOption() {
		return _dynamicOption;
	}
		
	/**
	 * Setting the parent also replaces the parent id with the parent's own id, or clears it when
	 * the parent is null.
	 */
	protected void setDynamicOption(DynamicOption_POJO aValue) {
		_dynamicOption = aValue;
		
		if(aValue == null){
			_dynamicOptionId = null;
		}else{
			_dynamicOptionId = aValue.getId();
		}
	}
	
	protected void setDynamicOptionId(DynamicOption_POJO_Id anId) {
		_dynamicOptionId = anId;
	}
	
	public DynamicOption_POJO_Id getDynamicOptionId() {
		return _dynamicOptionId;
	}
		
	public java.lang.String getSpecification(){
		return _specification;
	}
	
	protected void setSpecification(java.lang.String value){
		// Same 30-character validation and upper-casing as the entity key, but through the
		// three-argument form of validateAndFormatStringComponent.
		_specification = validateAndFormatStringComponent("D1_SPECIFICATION_CD           ", value,30);
		_specification = _specification==null ? null:_specification.toUpperCase();
	}		
 		
	public String getEntityName(){
		return "dynamicOptionSpecification";
	}

		
	public java.lang.String[] getManyToOneProperties(){
		return new java.lang.String[] {"dynamicOptionId"};
	}

	public java.lang.String[] getSimpleProperties(){
		return new java.lang.String[] {"specification"};

	}
}
