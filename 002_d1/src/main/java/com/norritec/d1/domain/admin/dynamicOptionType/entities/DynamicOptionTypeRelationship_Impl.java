package com.norritec.d1.domain.admin.dynamicOptionType.entities;

/**
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_Gen
 */
public class DynamicOptionTypeRelationship_Impl extends DynamicOptionTypeRelationship_Gen {
}
