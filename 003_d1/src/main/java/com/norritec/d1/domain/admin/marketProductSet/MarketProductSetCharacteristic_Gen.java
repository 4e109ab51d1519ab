/*
 * Declares the accessor surface of the market product set characteristic entity: its composite id,
 * eight string characteristic value fields, DTO conversion and the owning lists. Each method here
 * only throws UnsupportedOperationException, so a call succeeds only where a subclass overrides
 * it. MarketProductSetCharacteristic_Per, through MarketProductSetCharacteristic_Impl, supplies
 * the fields and overrides getId, the eight getters, getDTO, the generic setDTO and
 * getOwningLists.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated parent class of the <code>MarketProductSetCharacteristic</code> entity.
 * Every accessor here throws until it is overridden by the generated persistence
 * code; new methods belong in the *subclass*.
 * 
 * The _Id class is a generated class formed from the _Id columns on the table
 * for this entity.
 * 
 */
public abstract class MarketProductSetCharacteristic_Gen extends
		AbstractBusinessEntity<MarketProductSetCharacteristic> {

	/**
	 * The cast succeeds only on a subclass that implements MarketProductSetCharacteristic, as
	 * MarketProductSetCharacteristic_Per does; on any other subclass it throws ClassCastException.
	 */
	protected MarketProductSetCharacteristic thisEntity() {
		return (MarketProductSetCharacteristic) this;
	}

	/**
	 * In MarketProductSetCharacteristic_Per the id combines the owning market product set, the
	 * characteristic type and a sequence number.
	 */
	public MarketProductSetCharacteristic_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.lang.String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.lang.String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.lang.String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.lang.String getCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.lang.String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.lang.String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.lang.String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public java.lang.String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Java selects this overload over the generic one whenever the argument's static type is
	 * MarketProductSetCharacteristic_DTO.
	 */
	public void setDTO(MarketProductSetCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * The override in MarketProductSetCharacteristic_Per copies the id, all eight value fields and
	 * the version into a new DTO.
	 */
	@Override
	public MarketProductSetCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<MarketProductSetCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * The override returns the owning set's characteristics list, or an empty list when the id
	 * yields no market product set.
	 */
	public List<SimpleEntityList<MarketProductSetCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
