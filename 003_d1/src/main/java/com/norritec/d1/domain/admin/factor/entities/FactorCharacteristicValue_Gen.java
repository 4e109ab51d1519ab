/*
 * Abstract base entity in which every accessor throws UnsupportedOperationException. Only
 * thisEntity has a working body, so usable behaviour must come from subclasses that override these
 * methods.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class FactorCharacteristicValue_Gen extends AbstractBusinessEntity<FactorCharacteristicValue> {
	@Override
	protected FactorCharacteristicValue thisEntity() {
		// This cast works only when the runtime object implements FactorCharacteristicValue;
		// otherwise a ClassCastException is thrown.
		return (FactorCharacteristicValue) this;
	}
	public FactorCharacteristicValue_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};
	/**
	 * The typed and generic setDTO overloads both throw until a subclass overrides them.
	 */
	public void setDTO(FactorCharacteristicValue_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};
	public FactorCharacteristicValue_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};
	public FactorCharacteristicValueFactorValue getFactorValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	};
	public void setDTO(DataTransferObject<FactorCharacteristicValue> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Throws until overridden, like every other accessor here.
	 */
	public List<SimpleEntityList<FactorCharacteristicValue>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
