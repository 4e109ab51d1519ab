/*
 * Typed string key of a CommunicationOut. It gives the framework its field name D1_COMM_ID, its
 * entity name, a field size of 14 and its Hibernate user type.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class CommunicationOut_Id extends StringId<CommunicationOut> {
	public static final int FIELD_SIZE = 14;
	/**
	 * Shared constant used as the null id for this type.
	 */
	public static final CommunicationOut_Id NULL = 
			new CommunicationOut_Id("");

	public CommunicationOut_Id(String communicationId) {
		super(communicationId);
	}

	public CommunicationOut_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "D1_COMM_ID";
	}

	public String getEntityName() {
		return "communicationOut";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	public Class<CommunicationOut> getEntityInterface() {
		return CommunicationOut.class;
	}
}
