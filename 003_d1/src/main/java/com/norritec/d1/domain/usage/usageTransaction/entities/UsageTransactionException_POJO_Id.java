package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageTransactionException_POJO_Id extends HibernatePOJOStringId {
	/**
	 * This must equal UsageTransactionException_Id.FIELD_SIZE, since both describe the same
	 * column.
	 */
	public static final int FIELD_SIZE = 14;
	
	/**
	 * Creates a new key for the usage transaction exception entity based on the supplied identifier.
	 * @param idValue The identifier.
	 */
	public UsageTransactionException_POJO_Id(String idValue) {
		super(idValue);
	}
	
	public String getFieldName() {
		return "USAGE_EXCP_ID";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	public String getEntityName() {
		return "usageTransactionException";
	}
	
	public String getSimpleIdClassName() {
		// This must match the simple name of the entity Id class. Renaming that class breaks the
		// link.
		return "UsageTransactionException_Id";
	}
}
