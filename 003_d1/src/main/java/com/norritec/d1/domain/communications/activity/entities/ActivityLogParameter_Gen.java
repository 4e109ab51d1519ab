package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base of the generated layers. These accessors throw UnsupportedOperationException until a
 * subclass such as ActivityLogParameter_Per overrides them.
 */
public abstract class ActivityLogParameter_Gen
		extends
		AbstractBusinessEntity<ActivityLogParameter> {

	/**
	 * Returns this instance typed as the ActivityLogParameter interface.
	 * Generated methods can use this method to get an interface pointer to
	 * the enclosing concrete implementation.
	 *
	 * @return A non-null pointer to a ActivityLogParameter interface.
	 */
	protected ActivityLogParameter thisEntity () {
		// Unchecked cast. It holds only because concrete subclasses also implement
		// ActivityLogParameter, as ActivityLogParameter_Per does.
		return (ActivityLogParameter) this;
	}
	
	/**
	 * This method returns the fully populated ActivityLogParameter_Id instance that corresponds to this instance.
	 * 
	 * @return the pointer to the entity ID.
	 */
	public ActivityLogParameter_Id getId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}


	public String getMessageParameterValue() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * ActivityLogParameter_Per overrides only the DataTransferObject overload, so this
	 * concrete-DTO overload still throws there.
	 */
	public void setDTO(ActivityLogParameter_DTO lowestDto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	@Override
	public ActivityLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	public void setDTO(DataTransferObject<ActivityLogParameter> dto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * Uses the entity id to fetch the owning lists that will be affected if this entity is added, removed or changed.
	 * This implementation will be replaced by the generated persistence code.
	 */
	public List<SimpleEntityList<ActivityLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
}
