/*
 * Composite key of a specification: the parent dynamic option's id plus an upper-cased
 * specification code of up to 30 characters. It can be built from the parent entity, from the
 * parent id, or from a column map keyed by DYN_OPT_ID and D1_SPECIFICATION_CD, and toMap turns it
 * back into that map. The parent entity is looked up lazily from its id and then cached.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicOptionSpecification_Id extends EntityCompositeId<DynamicOptionSpecification> {
  
	/**
	 * Null key template built on the parent's NULL id; the Per class passes it to
	 * privateSetAbstractDTOValuesMiddle when it applies a DTO.
	 */
	public static final DynamicOptionSpecification_Id NULL =
		new DynamicOptionSpecification_Id(  DynamicOption_Id.NULL,
			"");
								
	/**
	 * Transient, so it is not serialized; after deserialization, getDynamicOption fetches it again
	 * from the id.
	 */
	private transient DynamicOption _dynamicOption;
	private DynamicOption_Id _dynamicOptionId;
	private String _specification;
 
	private static Collection<String> constructorFields;
	
	static {
		constructorFields = new ArrayList<>();
		constructorFields.add("DYN_OPT_ID");
		constructorFields.add("D1_SPECIFICATION_CD");
	}   
	
	public DynamicOptionSpecification_Id(
		DynamicOption dynamicOption,
		java.lang.String specification){
		
		setDynamicOption(dynamicOption);
		setSpecification(specification);
	}
	
	public DynamicOptionSpecification_Id(
		DynamicOption_Id dynamicOptionId,
		java.lang.String specification){
		
		setDynamicOptionId(dynamicOptionId);
		setSpecification(specification);
	}
	public DynamicOptionSpecification_Id(Map<String,Object> valuePairs) {
		super(valuePairs);
		// The parent id is rebuilt from its own one-entry map holding only the DYN_OPT_ID value.
		Map<String,Object> subMap = new HashMap<String,Object>();
		subMap.put("DYN_OPT_ID", valuePairs.get("DYN_OPT_ID"));
		setDynamicOptionId(new DynamicOption_Id(subMap));
		setSpecification((String)valuePairs.get("D1_SPECIFICATION_CD"));

	}
	@SuppressWarnings("unused")
	private DynamicOptionSpecification_Id() {}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		Map<String,Object> subMap;
		if(_dynamicOptionId != null){
			subMap = _dynamicOptionId.toMap();
		}else{
			// With no parent id, the parent's NULL id supplies the DYN_OPT_ID value, so that key
			// is still present in the map.
			subMap = DynamicOption_Id.NULL.toMap();
		}
		map.put("DYN_OPT_ID", subMap.get("DYN_OPT_ID"));
		map.put("D1_SPECIFICATION_CD", _specification);
		return map;
	}

	public DynamicOption getDynamicOption() {
		if (_dynamicOption == null){
			_dynamicOption = (DynamicOption) _dynamicOptionId.getEntity();
		}
		
		return _dynamicOption;
	}
		
	private void setDynamicOption(DynamicOption aValue) {
		_dynamicOption = aValue;
		
		if(aValue == null){
			_dynamicOptionId = null;
		}else{
			_dynamicOptionId = aValue.getId();
		}
	}
	
	private void setDynamicOptionId(DynamicOption_Id anId) {
		_dynamicOptionId = anId;
	}
	
	public DynamicOption_Id getDynamicOptionId() {
		return _dynamicOptionId;
	}
 		
	public java.lang.String getSpecification(){
		return _specification;
	}
	
	private void setSpecification(java.lang.String value){
		// Validated against a 30-character limit, then upper-cased, so a validated value "abc" is
		// stored as "ABC".
		_specification = validateAndFormatStringComponent("D1_SPECIFICATION_CD           ", value,30,true);
		_specification = _specification==null ? null:_specification.toUpperCase();
	}   		
 		
	public java.lang.String getEntityName(){
		return "dynamicOptionSpecification";
	}
	public java.lang.String[] getManyToOneProperties(){
		return new java.lang.String[] {"dynamicOptionId"};
	}
	public java.lang.String[] getSimpleProperties(){
		return new java.lang.String[] {"specification"};
	}
 

	protected Collection<String> getConstructorFields()
	{
		return constructorFields;
	}
	
	

	public java.util.List<java.lang.String> getAllowedNullProperties(){
		List<String> props = new ArrayList<>();
 
		return props;
	}
 

 
	public Class<DynamicOptionSpecification> getEntityInterface(){
		return DynamicOptionSpecification.class;
	}
}
