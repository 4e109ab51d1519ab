package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * D1 Command Set BO
 */
public abstract class CommandSetBusinessObjects_Gen extends AbstractBusinessEntity<CommandSetBusinessObjects> {

	/**
	 * Casts this base to the entity interface. This is valid only in subclasses that implement
	 * CommandSetBusinessObjects.
	 */
	protected CommandSetBusinessObjects thisEntity() {
		return ((CommandSetBusinessObjects) (this));
	}

	/**
	 * Get the id value object for this entity.
	 */
	public CommandSetBusinessObjects_Id getId() {
		// Every accessor here throws UnsupportedOperationException until a subclass overrides it,
		// so calling this base directly always fails.
		UnsupportedOperationException ex = new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		throw ex;
	}

	/**
	 * Get the businessObjectDataArea property value
	 */
	public String getBusinessObjectDataArea() {
		UnsupportedOperationException ex = new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		throw ex;
	}

	/**
	 * Set this entity's value from a DTO.
	 */
	public void setDTO(CommandSetBusinessObjects_DTO lowestDto) {
		// There are two setDTO overloads, and a typed argument picks this one at compile time.
		// Both throw here.
		UnsupportedOperationException ex = new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		throw ex;
	}

	/**
	 * Create a DTO for this entity.
	 */
	@Override
	public CommandSetBusinessObjects_DTO getDTO() {
		UnsupportedOperationException ex = new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		throw ex;
	}

	/**
	 * Set this entity's value from a DataTransferObject.
	 */
	public void setDTO(DataTransferObject<CommandSetBusinessObjects> dto) {
		UnsupportedOperationException ex = new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		throw ex;
	}

	/**
	 * Get the aggregate SimpleEntityList(s) whose ListHolder(s) are this entity.
	 */
	public List<SimpleEntityList<CommandSetBusinessObjects>> getOwningLists() {
		UnsupportedOperationException ex = new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
		throw ex;
	}
}
