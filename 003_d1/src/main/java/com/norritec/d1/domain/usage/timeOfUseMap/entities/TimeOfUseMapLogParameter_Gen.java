package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Parameters ID: D1M163P0 Description: Parameters table Type: Child
 */
public abstract class TimeOfUseMapLogParameter_Gen extends AbstractBusinessEntity<TimeOfUseMapLogParameter> {

	/**
	 * The cast succeeds only in a subclass that also implements TimeOfUseMapLogParameter, since
	 * this class does not.
	 */
	protected TimeOfUseMapLogParameter thisEntity() {
		return (TimeOfUseMapLogParameter) this;
	}

	/**
	 * Returns a strongly typed Id object. All business object ids are represented by a wrapper
	 * value object. The id consists of the business key attributes from this entity and all of its 
	 * ancestors.
	 */
	public TimeOfUseMapLogParameter_Id getId() {
		// Every accessor in this class throws. Calls succeed only on the persistence subclass that
		// overrides them.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Code used to retrieve the message ‘parameter’.
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Value used to retrieve the message ‘parameter’.
	 */
	public String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Implemented by the generated persistence code.
	 */
	public void setDTO(TimeOfUseMapLogParameter_DTO lowestDto) {
		// There are two setDTO overloads, typed and generic, and both must be overridden for
		// either path to work.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public TimeOfUseMapLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<TimeOfUseMapLogParameter> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Implemented by the generated persistence code.
	 */
	public List<SimpleEntityList<TimeOfUseMapLogParameter>> getOwningLists() {
		// Lists that own this parameter row. This also throws unless overridden.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
