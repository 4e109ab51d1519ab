/*
 * Base type for the device type service quantity entity. Every accessor, setDTO, getDTO and delete
 * throws UnsupportedOperationException until a subclass overrides it. The one working method,
 * getSortedCharacteristicsOfType, builds a filtered and ordered query over whatever
 * getCharacteristics returns, so it depends on that override.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DeviceTypeServiceQuantity_Gen
		extends
			AbstractBusinessEntity<DeviceTypeServiceQuantity> {

	/**
	 * Casts this object to the concrete entity type, which holds only while
	 * DeviceTypeServiceQuantity is a subclass of this class.
	 */
	protected DeviceTypeServiceQuantity thisEntity() {
		return ((DeviceTypeServiceQuantity) this);
	}

	public DeviceTypeServiceQuantity_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BigDecimal getServiceQuantity() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObject_Id getBusinessObjectId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObject fetchBusinessObject() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Two setDTO overloads exist, one taking the concrete DTO and one taking the generic
	 * DataTransferObject. Both throw until a subclass overrides them.
	 */
	public void setDTO(DeviceTypeServiceQuantity_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DeviceTypeServiceQuantity_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DeviceTypeServiceQuantityCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Filters this entity's characteristics to the given type and orders them by id sequence, so
	 * rows with sequences 3, 1 and 2 come back as 1, 2, 3. The second createFilter argument is a
	 * label string. Calling this before getCharacteristics is overridden throws
	 * UnsupportedOperationException.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		ListFilter charFilter = getCharacteristics()
				.createFilter(
						"where this.id.characteristicType = :charType order by this.id.sequence",
						"DeviceTypeServiceQuantity_Gen");

		// Binds the charType named parameter of the filter text to the characteristic type. The
		// cast assumes the type is a SimpleKeyedBusinessEntity.
		charFilter.bindEntity("charType", ((SimpleKeyedBusinessEntity) charType));

		return (charFilter.list());
	}

	public void setDTO(DataTransferObject<DeviceTypeServiceQuantity> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void delete() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
