/*
 * Composite key for a schedule characteristic row, made of the owning schedule, a characteristic
 * type and a BigInteger sequence. For each of the two referenced entities it keeps both the entity
 * object and that entity's own key. The entity setter refreshes the stored key from getId(), while
 * the key-only setter changes just the key. The three methods at the end name the key parts as
 * properties, split into reference parts and plain parts.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class MeasurementCycleScheduleCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	// Instance Variables for composite Key
	private MeasurementCycleSchedule_POJO _measurementCycleSchedule;
	private MeasurementCycleSchedule_POJO_Id _measurementCycleScheduleId;

	public MeasurementCycleSchedule_POJO getMeasurementCycleSchedule(){
		return _measurementCycleSchedule;
	}

	/**
	 * Sets the entity and derives its key in one step: a null entity clears both, otherwise the
	 * key becomes aValue.getId(), so the pair stays consistent.
	 */
	protected void setMeasurementCycleSchedule( final MeasurementCycleSchedule_POJO aValue ){
		this._measurementCycleSchedule = aValue;
		if ( aValue == null ) {
			_measurementCycleScheduleId = null;
		} else {
			_measurementCycleScheduleId = aValue.getId();
		}
   }

	/**
	 * Changes only the key; the entity reference from an earlier setMeasurementCycleSchedule call
	 * is left as is, so afterwards the two can point at different schedules.
	 */
	protected void setMeasurementCycleScheduleId(MeasurementCycleSchedule_POJO_Id anId){
    	_measurementCycleScheduleId = anId;
   }

	public MeasurementCycleSchedule_POJO_Id getMeasurementCycleScheduleId(){
   	 return _measurementCycleScheduleId;
   }

	// Instance Variables for composite Key
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;

	public CharacteristicType_POJO getCharacteristicType(){
		return _characteristicType;
	}

	protected void setCharacteristicType( final CharacteristicType_POJO aValue ){
		this._characteristicType = aValue;
		if ( aValue == null ) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
   }

	/**
	 * Same rule as setMeasurementCycleScheduleId: the CharacteristicType_POJO reference is not
	 * touched.
	 */
	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId){
    	_characteristicTypeId = anId;
   }

	public CharacteristicType_POJO_Id getCharacteristicTypeId(){
   	 return _characteristicTypeId;
   }

	// Instance Variables for composite Key

	private BigInteger _sequence;

	public BigInteger getSequence(){
    	return _sequence;
   }

	protected void setSequence(BigInteger value){
    	this._sequence = value;
   }

	
	public String getEntityName() {
		return "measurementCycleScheduleCharacteristic";
	}

	
	/**
	 * These names match the key getters getMeasurementCycleScheduleId and getCharacteristicTypeId,
	 * not the entity getters.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "measurementCycleScheduleId", "characteristicTypeId" };
	}

	
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

}
