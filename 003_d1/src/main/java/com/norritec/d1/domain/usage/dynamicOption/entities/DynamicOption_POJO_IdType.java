/*
 * Hibernate user type for DynamicOption_POJO_Id: it declares that class as the mapped type and
 * builds one from each string column value.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class DynamicOption_POJO_IdType extends HibernatePOJOStringIdType
{

	public Class returnedClass()
	{
		return DynamicOption_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value)
	{
		return new DynamicOption_POJO_Id(value);
	}	

}
