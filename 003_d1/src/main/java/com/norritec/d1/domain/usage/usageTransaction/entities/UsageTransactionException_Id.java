package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageTransactionException_Id extends StringId<UsageTransactionException> {
	/**
	 * This is the width of the USAGE_EXCP_ID key, returned by fieldSize. It must equal
	 * UsageTransactionException_POJO_Id.FIELD_SIZE.
	 */
	public static final int FIELD_SIZE = 14;
	/**
	 * This is the shared instance used for an unset key.
	 */
	public static final UsageTransactionException_Id NULL = new UsageTransactionException_Id("");
	
	/**
	 * Creates a new key for the usage transaction exception entity based on the supplied identifier.
	 * @param idValue The identifier.
	 */
	public UsageTransactionException_Id(String idValue) {
		super(idValue);
	}
	
	/**
	 * Creates an instance for this ID with this required data.
	 * @param valuePairs The field and its corresponding value required for this ID.
	 */
	public UsageTransactionException_Id(Map valuePairs) {
		super(valuePairs);
	}
	
	public String getFieldName() {
		// The same column name is used by UsageTransactionException_POJO_Id.
		return "USAGE_EXCP_ID";
	}
	
	public String getEntityName() {
		return "usageTransactionException";
	}
	
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}
	
	public Class<UsageTransactionException> getEntityInterface() {
		return UsageTransactionException.class;
	}
}
