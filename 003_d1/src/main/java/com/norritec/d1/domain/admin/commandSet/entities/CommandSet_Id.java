/*
 * String key for a command set, stored in column `D1_CMD_SET_CD` as a varchar at most 30 wide,
 * mapped through `StringIdType`, and linked to the `CommandSet` entity interface.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class CommandSet_Id extends StringId<CommandSet> {

	public final static int FIELD_SIZE = 30;   

	/**
	 * Shared empty-string key; `CommandSet_Per.setAbstractDTOValues` passes it to the base DTO
	 * logic as this type's null id.
	 */
	public final static CommandSet_Id NULL = new CommandSet_Id("");

	public CommandSet_Id(String commandSet) {
		super(commandSet);
	}

	public CommandSet_Id(Map valuePairs) {
		super(valuePairs);
	}

	public String getFieldName() {
		return "D1_CMD_SET_CD";
	}

	public String getEntityName() {
		return "commandSet";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

	protected boolean isVarChar() {
		return true;
	}

	public Class<CommandSet> getEntityInterface() {
		return CommandSet.class;
	}   

}
