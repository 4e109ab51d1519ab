/*
 * Hibernate type for UsageGroup_POJO_Id values. returnedClass names the id class produced, and
 * getId wraps each stored string value in a new id.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageGroup_POJO_IdType extends HibernatePOJOStringIdType {
	public Class returnedClass() {
		return UsageGroup_POJO_Id.class;
	}

	protected HibernatePOJOStringId getId(String value) {
		return new UsageGroup_POJO_Id(value);
	}
}
