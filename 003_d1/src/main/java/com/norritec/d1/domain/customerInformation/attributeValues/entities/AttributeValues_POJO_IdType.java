/*
 * Binds the generic string-id type to AttributeValues_POJO_Id: returnedClass names that class, and
 * getId wraps each raw string in a new instance of it.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class AttributeValues_POJO_IdType extends HibernatePOJOStringIdType {

	public java.lang.Class returnedClass() {
		return AttributeValues_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String content) {
		return new AttributeValues_POJO_Id(content);
	}
}
