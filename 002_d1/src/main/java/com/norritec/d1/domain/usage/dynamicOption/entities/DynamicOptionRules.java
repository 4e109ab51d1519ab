/*
 * Contract for a dynamic option's owned collection of rules: make a child DTO, add it under a rule
 * key, or remove a child by entity or id.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.SimpleEntityList;

public interface DynamicOptionRules
	extends SimpleEntityList<DynamicOptionRule> {

	public DynamicOption getOwner() ;

	public DynamicOptionRule_DTO newChildDTO();
	
	public DynamicOptionRule add(DynamicOptionRule_DTO childDTO, String rule);

	public boolean add(DynamicOptionRule child);


	public boolean remove(DynamicOptionRule child);
	public boolean remove(DynamicOptionRule_Id childId);
}
