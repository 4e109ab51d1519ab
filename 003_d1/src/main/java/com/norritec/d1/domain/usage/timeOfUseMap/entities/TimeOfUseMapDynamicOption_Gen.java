/*
 * Base class of the entity that links the accessors of TimeOfUseMapDynamicOption to the
 * business-entity base class. Each accessor here throws UnsupportedOperationException, so only a
 * subclass that overrides them, such as TimeOfUseMapDynamicOption_Per, can be used as a working
 * entity.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

public abstract class TimeOfUseMapDynamicOption_Gen extends
		AbstractBusinessEntity<TimeOfUseMapDynamicOption> {
	/**
	 * The cast succeeds only for subclasses that also implement TimeOfUseMapDynamicOption, as
	 * TimeOfUseMapDynamicOption_Per does.
	 */
	protected TimeOfUseMapDynamicOption thisEntity() {
		return (TimeOfUseMapDynamicOption) this;
	}

	public TimeOfUseMapDynamicOption_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BigInteger getSequence() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public TimeOfUseMapD1 getDynamicTimeOfUseMap() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Typed overload; TimeOfUseMapDynamicOption_Per overrides only the generic overload below, so
	 * this one still throws there.
	 */
	public void setDTO(TimeOfUseMapDynamicOption_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public TimeOfUseMapDynamicOption_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<TimeOfUseMapDynamicOption> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Lists the collections that hold this entity, which TimeOfUseMapDynamicOption_Per builds from
	 * the owning map.
	 */
	public List<SimpleEntityList<TimeOfUseMapDynamicOption>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
