package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.changehandling.AbstractChangeHandler;

/**
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_Impl
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_Gen
 */
public class DynamicOptionTypeRelationship_CHandler extends AbstractChangeHandler<DynamicOptionTypeRelationship> {
}
