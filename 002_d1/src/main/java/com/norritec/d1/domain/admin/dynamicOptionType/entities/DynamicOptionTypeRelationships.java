/*
 * Child list of relationships held by an owning DynamicOptionType: it hands out blank child DTOs,
 * creates a child from a DTO plus a type id, and adds or removes children either by entity or by
 * id.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.SimpleEntityList;

/**
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship
 */
public interface DynamicOptionTypeRelationships extends SimpleEntityList<DynamicOptionTypeRelationship> {
	public DynamicOptionType getOwner();

    /** Returns a new child dto. */
    public DynamicOptionTypeRelationship_DTO newChildDTO();
	
    /** Creates a new child from a dto. */
	public DynamicOptionTypeRelationship add(DynamicOptionTypeRelationship_DTO dTO, DynamicOptionType_Id dynamicOptionTypeId);

	public boolean add( DynamicOptionTypeRelationship newChild );

	public boolean remove( DynamicOptionTypeRelationship oldChild );
	public boolean remove( DynamicOptionTypeRelationship_Id id);
}
