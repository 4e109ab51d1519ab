/*
 * Maps a string column to UsageTransactionException_POJO_Id values: returnedClass names that id
 * type and getId wraps a given string in one.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageTransactionException_POJO_IdType extends HibernatePOJOStringIdType {
	
	public UsageTransactionException_POJO_IdType() {
		super();
	}
	
	public Class returnedClass() {
		return UsageTransactionException_POJO_Id.class;
	}
	
	protected HibernatePOJOStringId getId(String value) {
		return new UsageTransactionException_POJO_Id(value);
	}
}
