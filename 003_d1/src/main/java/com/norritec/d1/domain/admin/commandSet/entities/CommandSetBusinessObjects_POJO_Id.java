/*
 * Composite key built from POJO types for the command set business object table, pairing a
 * business object with a command set. Each part keeps both the referenced POJO and its id. Setting
 * a POJO copies its id, while the id setters leave the stored POJO unchanged. Unlike
 * CommandSetBusinessObjects_Id there is no lazy loading, so getCommandBusinessObject and
 * getCommandSet return null until a POJO is set.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;

/**
 * POJO composite id for the command set business objects table.
 */
public class CommandSetBusinessObjects_POJO_Id extends HibernatePOJOCompositeId {

	public BusinessObject_POJO getCommandBusinessObject() {
		return this._commandBusinessObject;
	}

	private BusinessObject_POJO _commandBusinessObject;

	protected void setCommandBusinessObject(BusinessObject_POJO aValue) {
		this._commandBusinessObject = aValue;
		// A null POJO clears the id too.
		if (aValue == null) {
			this._commandBusinessObjectId = null;
		} else {
			this._commandBusinessObjectId = aValue.getId();
		}
	}

	protected void setCommandBusinessObjectId(BusinessObject_POJO_Id anId) {
		this._commandBusinessObjectId = anId;
	}

	/**
	 * Get the entity id for reference property commandBusinessObjectId
	 */
	public BusinessObject_POJO_Id getCommandBusinessObjectId() {
		return this._commandBusinessObjectId;
	}

	private BusinessObject_POJO_Id _commandBusinessObjectId;

	public CommandSet_POJO getCommandSet() {
		return this._commandSet;
	}

	private CommandSet_POJO _commandSet;

	protected void setCommandSet(CommandSet_POJO aValue) {
		this._commandSet = aValue;
		// A null POJO clears the id too.
		if (aValue == null) {
			this._commandSetId = null;
		} else {
			this._commandSetId = aValue.getId();
		}
	}

	protected void setCommandSetId(CommandSet_POJO_Id anId) {
		this._commandSetId = anId;
	}

	/**
	 * Get the entity id for reference property commandSetId
	 */
	public CommandSet_POJO_Id getCommandSetId() {
		return this._commandSetId;
	}

	private CommandSet_POJO_Id _commandSetId;

	public String getEntityName() {
		return "commandSetBusinessObjects";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "commandBusinessObjectId", "commandSetId" };
	}

	public String[] getSimpleProperties() {
		// No plain columns; the key is only the two references.
		return new String[] {};
	}
}
