package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * This class is the hibernate user type for the <code>AttributeGroup_POJO_Id</code>
 * entity key type.
 *
 */

public class AttributeGroup_POJO_IdType extends HibernatePOJOStringIdType {

	public AttributeGroup_POJO_IdType() {

	}


	public Class returnedClass() {
		// Must name the same class that getId constructs, so the two stay consistent.
		return AttributeGroup_POJO_Id.class;
	}


	protected HibernatePOJOStringId getId(String string) {
		// Wraps the raw string as an AttributeGroup_POJO_Id key.
		return new AttributeGroup_POJO_Id(string);
	}
}
