package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * Entity POJO ID for FactorCharacteristicValue
 */
public class FactorCharacteristicValue_POJO_Id extends HibernatePOJOCompositeId {

	/**
	 * None of these fields are transient. The factor getters return only what was set, with no
	 * lookup from the ids.
	 */
	private Factor_POJO _factor;
	private Factor_POJO_Id _factorId;
	private CharacteristicType_POJO _factorCharacteristicType;
	private CharacteristicType_POJO_Id _factorCharacteristicTypeId;
	private String _factorCharacteristicValue;

	/**
	* Gets the Factor.
	*/
	public Factor_POJO getFactor() {
		return this._factor;
	}

	/**
	* Sets the Factor.
	*/
	protected void setFactor(Factor_POJO aValue) {
		// Setting the factor also sets its id. Setting only the id leaves the factor reference as
		// it was.
		this._factor = aValue;
		if (aValue == null) 
			this._factorId = null;
		else {
			this._factorId = aValue.getId();
		}
	}

	/**
	* Sets the Id of the Factor.
	*/
	protected void setFactorId(Factor_POJO_Id anId) {
		this._factorId = anId;
	}

	/**
	* Gets the Id of the Factor.
	*/
	public Factor_POJO_Id getFactorId() {
		return this._factorId;
	}

	/**
	* Gets the Factor Characteristic Type.
	*/
	public CharacteristicType_POJO getFactorCharacteristicType() {
		// Returns null when only the type's id was set.
		return this._factorCharacteristicType;
	}

	/**
	* Sets the Factor Characteristic Type.
	*/
	protected void setFactorCharacteristicType(CharacteristicType_POJO aValue) {
		this._factorCharacteristicType = aValue;
		// Null clears both the type and its id.
		if (aValue == null) 
			this._factorCharacteristicTypeId = null;
		else {
			this._factorCharacteristicTypeId = aValue.getId();
		}
	}

	/**
	* Sets the Id of the Factor Characteristic Type.
	*/
	protected void setFactorCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		this._factorCharacteristicTypeId = anId;
	}

	/**
	* Gets the Id of the Factor Characteristic Type.
	*/
	public CharacteristicType_POJO_Id getFactorCharacteristicTypeId() {
		return this._factorCharacteristicTypeId;
	}

	/**
	* Gets the Factor Characteristic Value. 	 */
	public String getFactorCharacteristicValue() {
		return this._factorCharacteristicValue;
	}

	/**
	* Sets the Factor Characteristic Value.
	*/
	protected void setFactorCharacteristicValue(String value) {
		// Same 16-character limit and uppercasing as FactorCharacteristicValue_Id, so both forms
		// of the key hold the same value.
		this._factorCharacteristicValue = validateAndFormatStringComponent("FACTOR_CHAR_VAL               ", value, 16);
		this._factorCharacteristicValue =  (this._factorCharacteristicValue == null ? null : this._factorCharacteristicValue.toUpperCase());
	}

	/**
	 * Gets the entity name.
	 * 
	 * @return The value of the entity name.
	 */
	public String getEntityName() {
		return "factorCharacteristicValue";
	}

	/**
	 * Gets the manyToOne properties.
	 *
	 * @return The names of the manyToOne relationships within this entity.
	 */
	public String[] getManyToOneProperties() {
		// Property names match those reported by FactorCharacteristicValue_Id.
		return new String[] {

		"factorId",
		"factorCharacteristicTypeId"

		};
	}

	/**
	 * Getter for the simpleProperties property.
	 *
	 * @return The names of the simple relationships in this entity.
	 */
	public String[] getSimpleProperties() {
		return new String[] {

		"factorCharacteristicValue",
		};
	}

}
