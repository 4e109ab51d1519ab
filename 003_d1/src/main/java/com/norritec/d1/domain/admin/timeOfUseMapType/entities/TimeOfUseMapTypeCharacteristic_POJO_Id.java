/*
 * Composite primary key for a time-of-use map type characteristic row, made of the owning map
 * type, the characteristic type and a sequence. Each reference is held both as an entity and as
 * that entity's id. The metadata methods name the key parts for the base class.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * This class is used for the Primary Key of the D1_TOU_MAP_TYPE_CHAR table.
 **/
public class TimeOfUseMapTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId{

	private TimeOfUseMapTypeD1_POJO _timeOfUseMapType;
	private TimeOfUseMapTypeD1_POJO_Id _timeOfUseMapTypeId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger _sequence;
	
	public TimeOfUseMapTypeD1_POJO getTimeOfUseMapType() {
		return _timeOfUseMapType;
	}
	
	/**
	 * Sets the entity and derives its id from it, so passing null clears both.
	 */
	protected void setTimeOfUseMapType(TimeOfUseMapTypeD1_POJO value) {
		_timeOfUseMapType = value;
		if (value == null) {
			_timeOfUseMapTypeId = null;
		}
		else {
			_timeOfUseMapTypeId = value.getId();
		}
	}
	
	/**
	 * Replaces only the id and leaves the entity reference untouched, so the two may then refer to
	 * different map types.
	 */
	protected void setTimeOfUseMapTypeId(TimeOfUseMapTypeD1_POJO_Id id) {
		_timeOfUseMapTypeId = id;
	}
	
	public TimeOfUseMapTypeD1_POJO_Id getTimeOfUseMapTypeId() {
		return _timeOfUseMapTypeId;
	}
	
	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}
	
	/**
	 * Same pairing as setTimeOfUseMapType: the id follows the entity, and null clears both.
	 */
	protected void setCharacteristicType(CharacteristicType_POJO value) {
		_characteristicType = value;
		if (value == null) {
			_characteristicTypeId = null;
		}
		else {
			_characteristicTypeId = value.getId();
		}
	}
	
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id id) {
		_characteristicTypeId = id;
	}
	
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	public BigInteger getSequence() {
		return _sequence;
	}
	
	protected void setSequence(BigInteger value) {
		_sequence = value;
	}
	
	public String getEntityName() {	
		return "timeOfUseMapTypeCharacteristic";
	}
	
	/**
	 * The names must match the id getters above, and each call returns a new array.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "timeOfUseMapTypeId", "characteristicTypeId" };
	}
	
	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}
	
}
