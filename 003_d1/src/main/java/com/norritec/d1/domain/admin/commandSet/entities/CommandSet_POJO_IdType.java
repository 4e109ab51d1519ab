/*
 * Type mapping that tells the `HibernatePOJOStringIdType` base to build `CommandSet_POJO_Id` keys
 * from column strings and to report that class as its returned type.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class CommandSet_POJO_IdType extends HibernatePOJOStringIdType {

	public Class returnedClass() {
		return CommandSet_POJO_Id.class;
	}
	protected HibernatePOJOStringId getId(String value) {
		return new CommandSet_POJO_Id(value);
	}

}
