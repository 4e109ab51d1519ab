/*
 * String key for the Hibernate-mapped plain dynamic option object. It carries the same column
 * name, entity name and field size as DynamicOption_Id, which getSimpleIdClassName names as its
 * counterpart.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class DynamicOption_POJO_Id extends HibernatePOJOStringId
{

	//~ Static fields/initializers
	public static final int FIELD_SIZE = 12;

	public DynamicOption_POJO_Id(String dynamicOptionId)
	{
		super(dynamicOptionId);
	}

	public String getFieldName()
	{
		return "DYN_OPT_ID";
	}

	public int fieldSize()
	{
		return FIELD_SIZE;
	}

	public String getEntityName()
	{
		return "dynamicOption";
	}
	public String getSimpleIdClassName()
	{
		return "DynamicOption_Id";
	}
}
