/*
 * Defines the base for a VEE rule characteristic entity, in which every accessor throws
 * UnsupportedOperationException. This covers the key, the eight value strings, both DTO
 * conversions and the owning lists, so nothing here works until a subclass overrides it.
 * VeeRuleCharacteristic_Per, which extends this class through VeeRuleCharacteristic_Impl, keeps
 * the value fields and overrides getId, the value getters, getDTO, the generic setDTO and
 * getOwningLists.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class VeeRuleCharacteristic_Gen extends AbstractBusinessEntity<VeeRuleCharacteristic> {

	/**
	 * Narrows this to the entity interface. The cast succeeds only when the runtime object also
	 * implements VeeRuleCharacteristic, as VeeRuleCharacteristic_Per does; otherwise it throws
	 * ClassCastException.
	 */
	protected VeeRuleCharacteristic thisEntity() {
		return (VeeRuleCharacteristic) this;
	}

	public VeeRuleCharacteristic_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * A call whose argument has the static type VeeRuleCharacteristic_DTO resolves to this
	 * overload rather than the DataTransferObject one below.
	 */
	public void setDTO(VeeRuleCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public VeeRuleCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<VeeRuleCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * VeeRuleCharacteristic_Per overrides this with a final version that builds the list from the
	 * owning rule's characteristics.
	 */
	public List<SimpleEntityList<VeeRuleCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
