/*
 * Typed string key for the dynamic option entity. It wraps the ID value and reports the column
 * name, entity name and field size, and it names StringIdType as the persistence user type that
 * maps the key to a string column.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class DynamicOption_Id extends StringId<DynamicOption>
{
	/**
	 * Maximum length of the key value, returned by fieldSize().
	 */
	public static final int FIELD_SIZE = 12;
	public static final DynamicOption_Id NULL = new DynamicOption_Id("");

	public DynamicOption_Id(String dynamicOptionId)
	{
		super(dynamicOptionId);
	}
	
	/**
	 * <p>Constructor for the APIs that accept field name/value pairs as a {@link Map}.</p>
	 *
	 * @param valuePairs
	 */
	public DynamicOption_Id(Map valuePairs)
	{
		super(valuePairs);
	}

	public String getFieldName()
	{
		return "DYN_OPT_ID";
	}

	public String getEntityName()
	{
		return "dynamicOption";
	}
	
	public int fieldSize()
	{
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass()
	{
		return StringIdType.class;
	}
	
	public Class<DynamicOption> getEntityInterface()
	{
		return DynamicOption.class;
	}
}
