/*
 * Typed list of a log's parameters: it returns the owning log and makes blank child DTOs. It adds
 * a child either from a DTO plus a sequence or as an entity, and removes one by entity or by key.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface AggregationGroupLogParameters extends SimpleEntityList<AggregationGroupLogParameter> { 
	
	public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLog getOwner();

	public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter_DTO newChildDTO();
	
	/**
	 * The sequence given here, together with the owner's key, forms the new child's key.
	 */
	public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter add(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter_DTO childDTO, java.math.BigInteger messageParameterSequence );
	
	public boolean add(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter child); 
	
	public boolean remove(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter child);  

	public boolean remove(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter_Id childId);  

}
