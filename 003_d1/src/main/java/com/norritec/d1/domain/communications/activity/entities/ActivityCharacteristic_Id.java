/*
 * Composite key of an activity characteristic, made of an activity, a characteristic type and a
 * sequence number. It can be built from the two entities, from their ids, or from a column map
 * keyed D1_ACTIVITY_ID, CHAR_TYPE_CD and SEQ_NUM, and toMap writes the same three keys back. The
 * entity references are transient and are filled lazily from the ids on first access, while the
 * ids and the sequence are the persisted state. The property-name methods tell the base class
 * which fields are many-to-one links and which are simple values.
 */
package com.norritec.d1.domain.communications.activity.entities;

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

public class ActivityCharacteristic_Id extends EntityCompositeId<ActivityCharacteristic> {

	/**
	 * Shared sentinel built from the NULL ids of both parts and a zero sequence.
	 */
	public static final ActivityCharacteristic_Id NULL = new ActivityCharacteristic_Id(Activity_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Static and filled once when the class loads; its order matches the keys that the map
	 * constructor reads and toMap writes.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("D1_ACTIVITY_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Transient, so it is null after deserialization and getActivity reloads it from _activityId.
	 */
	private transient Activity _activity;

	private Activity_Id _activityId;

	private transient CharacteristicType _characteristicType;

	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	public ActivityCharacteristic_Id(Activity activity, CharacteristicType characteristicType, BigInteger sequence) {
		setActivity(activity);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	public ActivityCharacteristic_Id(Activity_Id activityId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setActivityId(activityId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Each part id gets its own map holding only its column, so Activity_Id and
	 * CharacteristicType_Id each see just their key. SEQ_NUM must hold a BigInteger or null, or
	 * the cast throws.
	 */
	public ActivityCharacteristic_Id(Map<String,Object> valuePairs) {
		super(valuePairs);
		Map<String,Object> subMap = null;

		subMap = new HashMap<String,Object>();
		subMap.put("D1_ACTIVITY_ID", valuePairs.get("D1_ACTIVITY_ID"));
		setActivityId(new Activity_Id(subMap));

		subMap = new HashMap<String,Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
	}

	private ActivityCharacteristic_Id() {
		super();
	}

	public Map<String,Object> toMap() {
		// A LinkedHashMap keeps the keys in insertion order: activity, type, sequence.
		Map<String,Object> map = new LinkedHashMap<String,Object>();
		Map<String,Object> subMap = null;
		// A missing part id falls back to the NULL id's value for that column, so the map always
		// carries both keys.
		if(_activityId != null){
			subMap = _activityId.toMap();
		} else {
			subMap = Activity_Id.NULL.toMap();
		}
		map.put("D1_ACTIVITY_ID", subMap.get("D1_ACTIVITY_ID"));
		if(_characteristicTypeId != null){
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);

		return map;
	}
	public Activity getActivity() {
		//Lazy loading code
		if (_activity == null) {
			_activity = (Activity) _activityId.getEntity();
		}

		return _activity;
	}

	/**
	 * Also used by the entity constructor; passing null clears both the entity and its id.
	 */
	private void setActivity(Activity aValue) {
		//keep the id in step with the entity
		_activity = aValue;
		if (aValue == null) {
			_activityId = null;
		} else {
			_activityId = aValue.getId();
		}
	}

	private void setActivityId(Activity_Id anId) {
		_activityId = anId;
	}

	public Activity_Id getActivityId() {
		return _activityId;
	}

	public CharacteristicType getCharacteristicType() {
		//Lazy loading code
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}

		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		//keep the id in step with the entity
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}


	public String getEntityName() {
		return "activityCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"activityId","characteristicTypeId",};
	}

	public String[] getSimpleProperties() {
		return new String[] {"sequence",};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ActivityCharacteristic> getEntityInterface() {
		return ActivityCharacteristic.class;
	}

//$CUSTOM_CODE$ Do not remove this comment!
}
