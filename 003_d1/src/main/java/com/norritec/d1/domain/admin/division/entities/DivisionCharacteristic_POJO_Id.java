package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;

/**
 * The hibernate POJO (Plain Old Java Object) composite id class for the "Division Characteristic" (divisionCharacteristic) business entity. 
 * <p>
 * The Division Characteristic.
 * @see DivisionCharacteristic_DTO 
 * @see DivisionCharacteristic_Id 
 * @see DivisionCharacteristic 
 */
public class DivisionCharacteristic_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {
	
	private Division_POJO _division;
	private com.norritec.d1.domain.admin.division.entities.Division_POJO_Id _divisionId;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id _characteristicTypeId;
	private com.norritec.base.api.datatypes.Date _effectiveDate;

	public Division_POJO getDivision() {
		return _division;
	}
	
	/**
	 * Setting the division object also sets its id, and null clears both, so the pair stays
	 * consistent.
	 */
	protected void setDivision(Division_POJO aValue) {
		_division = aValue;
		if (aValue == null) {
			_divisionId = null;
		} else {
			_divisionId = aValue.getId();
		}
	}
	/**
	 * Sets only the id; a division object set earlier is kept and may no longer match it. The
	 * characteristic-type setters behave the same way.
	 */
	protected void setDivisionId(com.norritec.d1.domain.admin.division.entities.Division_POJO_Id anId) {
		_divisionId = anId;
	}
	public com.norritec.d1.domain.admin.division.entities.Division_POJO_Id getDivisionId() {
		return _divisionId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}
	
	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}
	protected void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public com.norritec.base.api.datatypes.Date getEffectiveDate() {
		return _effectiveDate;
	}
	
	protected void setEffectiveDate(com.norritec.base.api.datatypes.Date value) {
		_effectiveDate = value;
	}
	/**
	 * This is a convenience method to retrieve the name of the entity. It is the same as the camel-case-literal defined in the derived business entity class
	 */
	public String getEntityName() {
		return "divisionCharacteristic";
	}
	
	/**
	 * These are the same property names DivisionCharacteristic_Id returns, so the two id classes
	 * describe the key alike.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"divisionId","characteristicTypeId",};
	}
	
	public String[] getSimpleProperties() {
		return new String[] {"effectiveDate",};
	}
}
