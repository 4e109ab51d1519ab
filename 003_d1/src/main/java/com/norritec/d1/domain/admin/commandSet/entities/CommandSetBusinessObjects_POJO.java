/*
 * Plain holder for a command set business object row: a composite POJO id, the data area and a
 * version counter; toString gives "Entity: " followed by the id's text.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

/**
 * D1 Command Set BO
 */
public class CommandSetBusinessObjects_POJO {

	private CommandSetBusinessObjects_POJO_Id id;

	private String businessObjectDataArea;

	public long version;

	public CommandSetBusinessObjects_POJO_Id getId() {
		return id;
	}

	public void setId(CommandSetBusinessObjects_POJO_Id newId) {
		this.id = newId;
	}

	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Calls toString on the id, so the id must be set first.
		return "Entity: " + this.id.toString();
	}
}
