/*
 * Composite key for a schedule characteristic, made of the schedule id, the characteristic type id
 * and a sequence number. A key can be built from the two parent entities, from their ids, or from
 * a map keyed by column names, and toMap writes the same four keys back in a fixed order. Parent
 * entities are cached in transient fields and loaded lazily from the stored ids, so only the ids
 * and the sequence travel with a serialized key. All setters are private, so a key cannot be
 * changed once built and a different key needs a new instance.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains identification properties for the
 * Measurement Cycle Schedule Characteristic  business entity.
 */

@SuppressWarnings("unchecked")
public class MeasurementCycleScheduleCharacteristic_Id extends EntityCompositeId <MeasurementCycleScheduleCharacteristic>
 {
	/**
	 * Shared key built from the parents' NULL ids and sequence zero; the change handler treats a
	 * zero sequence as not yet assigned.
	 */
	public final static MeasurementCycleScheduleCharacteristic_Id NULL = new MeasurementCycleScheduleCharacteristic_Id(MeasurementCycleSchedule_Id.NULL, CharacteristicType_Id.NULL, java.math.BigInteger.ZERO);
	/**
	 * Shared by all instances and filled once in the static block, in the same order as the keys
	 * toMap writes.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
			constructorFields.add("MSRMT_CYC_CD");
		constructorFields.add("SCHED_SELECTION_DT");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}
	
	/**
	 * Stores the given entities and takes their ids from them, so the getters return these objects
	 * without a lookup.
	 */
	public MeasurementCycleScheduleCharacteristic_Id(
		MeasurementCycleSchedule  measurementCycleSchedule,
		CharacteristicType  characteristicType,
		java.math.BigInteger  sequence) {
		setMeasurementCycleSchedule(measurementCycleSchedule);		setCharacteristicType(characteristicType);		setSequence(sequence);	}
	
	/**
	 * Stores only the ids; the getters fetch each entity on its first call.
	 */
	public MeasurementCycleScheduleCharacteristic_Id(			MeasurementCycleSchedule_Id  measurementCycleScheduleId,		CharacteristicType_Id  characteristicTypeId,		java.math.BigInteger  sequence) {
		setMeasurementCycleScheduleId(measurementCycleScheduleId);		setCharacteristicTypeId(characteristicTypeId);		setSequence(sequence);	}
	
	/**
	 * Splits the flat map into one sub-map for the schedule id (cycle code and selection date) and
	 * one for the characteristic type id. SEQ_NUM must hold a BigInteger or null, otherwise the
	 * cast throws ClassCastException.
	 */
	public MeasurementCycleScheduleCharacteristic_Id(Map <String,Object> valuePairs)
	{
		super(valuePairs);
		Map <String,Object> subMap;
		subMap = new HashMap <String,Object> ();
		subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
		subMap.put("SCHED_SELECTION_DT", valuePairs.get("SCHED_SELECTION_DT"));
		setMeasurementCycleScheduleId(new MeasurementCycleSchedule_Id(subMap));
				subMap = new HashMap <String,Object> ();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
				setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
			}
	
	private MeasurementCycleScheduleCharacteristic_Id()
	{
	}
	
	public Map <String, Object> toMap ()
	{
		// LinkedHashMap keeps insertion order, so the keys come out as cycle code, selection date,
		// type code and sequence, the same order as constructorFields.
		Map <String, Object> map = new LinkedHashMap<>();
		Map <String, Object> subMap;
		// A missing part id is replaced by the map of the matching NULL id, so all four keys are
		// always present; _sequence is written as it is, even when null.
		if (_measurementCycleScheduleId != null)
		{
			subMap = _measurementCycleScheduleId.toMap();
		}
		else
		{
			subMap = MeasurementCycleSchedule_Id.NULL.toMap();
		}
		map.put("MSRMT_CYC_CD", subMap.get("MSRMT_CYC_CD"));
		map.put("SCHED_SELECTION_DT", subMap.get("SCHED_SELECTION_DT"));
		if (_characteristicTypeId != null)
		{
			subMap = _characteristicTypeId.toMap();
		}
		else
		{
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}
	
	private transient MeasurementCycleSchedule _measurementCycleSchedule;
	private MeasurementCycleSchedule_Id _measurementCycleScheduleId;	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;	private java.math.BigInteger _sequence;		public MeasurementCycleSchedule getMeasurementCycleSchedule()
		{
			// Requires a non-null schedule id. The entity is loaded once and then reused, and
			// because the field is transient it is loaded again after deserialization.
			if (_measurementCycleSchedule == null)
			{
				_measurementCycleSchedule = (MeasurementCycleSchedule) _measurementCycleScheduleId.getEntity();
			}
			
			return _measurementCycleSchedule;
		}
			private void setMeasurementCycleSchedule(MeasurementCycleSchedule aValue)
		{
			_measurementCycleSchedule = aValue;
			// A null value clears both the entity and its id, which keeps the two fields in step.
			if (aValue == null)
				{
					_measurementCycleScheduleId = null;
				}
				else
				{
					_measurementCycleScheduleId = aValue.getId();
				}
			
		}
		
	/**
	 * Sets only the id and leaves any cached entity alone; the constructors call this on new
	 * objects whose cache is still empty.
	 */
	private void setMeasurementCycleScheduleId(MeasurementCycleSchedule_Id anId)
	{
		_measurementCycleScheduleId = anId;
	}
	
	public MeasurementCycleSchedule_Id getMeasurementCycleScheduleId()
	{
		return _measurementCycleScheduleId;
	}	
	public CharacteristicType getCharacteristicType()
		{
			if (_characteristicType == null)
			{
				_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
			}
			
			return _characteristicType;
		}
			private void setCharacteristicType(CharacteristicType aValue)
		{
			_characteristicType = aValue;
			if (aValue == null)
				{
					_characteristicTypeId = null;
				}
				else
				{
					_characteristicTypeId = aValue.getId();
				}
			
		}
		
	private void setCharacteristicTypeId(CharacteristicType_Id anId)
	{
		_characteristicTypeId = anId;
	}
	
	public CharacteristicType_Id getCharacteristicTypeId()
	{
		return _characteristicTypeId;
	}	
		public java.math.BigInteger getSequence()
	{
		return _sequence;
	}
	
	private void setSequence(java.math.BigInteger value)
	{
		_sequence = value;
	}

	public String getEntityName()
	{
		return "measurementCycleScheduleCharacteristic";
	}

	public String[] getManyToOneProperties()
	{
		// These names match the reference property fields in the property holder.
		return new String[] 
		{ 
			"measurementCycleScheduleId" , "characteristicTypeId" };
	}

	public String[] getSimpleProperties()
	{
		return new String[] 
		{
			"sequence" 
		};
	}
	
	protected Collection <String> getConstructorFields()
	{
		return constructorFields;
	}
	/**
	 * Returns a new empty list on each call, so no key part is listed as allowed to be null.
	 */
	public List <String> getAllowedNullProperties()
	{
		List <String> props = new ArrayList <String>();
		
		return props;
	}

	
	
	public Class<MeasurementCycleScheduleCharacteristic> getEntityInterface()
	{
		return MeasurementCycleScheduleCharacteristic.class;
	}
	
	
}
