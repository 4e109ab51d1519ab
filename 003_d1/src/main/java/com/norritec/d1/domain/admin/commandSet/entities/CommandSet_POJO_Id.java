/*
 * String key for the plain bean form, with the same column name, width of 30 and entity name as
 * `CommandSet_Id`; `getSimpleIdClassName` names that class.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class CommandSet_POJO_Id extends HibernatePOJOStringId {

	public final static int FIELD_SIZE = 30;

	public CommandSet_POJO_Id(String stringRepresentation) {
		super(stringRepresentation);
	}

	public String getFieldName() {
		return "D1_CMD_SET_CD";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	public String getEntityName() {
		return "commandSet";
	}

	public String getSimpleIdClassName() {
		return "CommandSet_Id";
	}

}
