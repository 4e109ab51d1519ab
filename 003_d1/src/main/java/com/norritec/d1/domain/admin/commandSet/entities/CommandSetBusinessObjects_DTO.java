/*
 * Transfer object carrying the version and data area of a command set business object link; the id
 * and the new entity come from the base class and are cast to this entity's types.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CommandSetBusinessObjects_DTO extends AbstractDataTransferObject<CommandSetBusinessObjects>
		implements Versioned {

	private long version;
	/**
	 * Starts empty rather than null, so a new DTO returns a non-null string before any setter
	 * runs.
	 */
	private String businessObjectDataArea = "";

	public String entityName() {
		return "commandSetBusinessObjects";
	}

	@Override
	public CommandSetBusinessObjects_Id getId() {
		return (CommandSetBusinessObjects_Id) super.getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	@Override
	public CommandSetBusinessObjects newEntity() {
		return (CommandSetBusinessObjects) super.abstractNewEntity();
	}

}
