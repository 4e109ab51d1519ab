package com.norritec.d1.domain.usage.eventParticipation.entities;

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
 * Composite ID for EventParticipationCharacteristic.
 */
public class EventParticipationCharacteristic_Id extends EntityCompositeId<EventParticipationCharacteristic> {

	// Fields
	public static final EventParticipationCharacteristic_Id NULL = new EventParticipationCharacteristic_Id(EventParticipation_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
	/**
	 * Key names, listed in the order of the persistent id fields. The map constructor reads these
	 * same three keys and toMap writes them, so a rename must be made in all three places.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	/**
	 * This field is transient, so the loaded entity is not serialized. After deserialization it is
	 * fetched again from _eventParticipationId on first access.
	 */
	private transient EventParticipation _eventParticipation;
	private EventParticipation_Id _eventParticipationId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	/**
	 * The sequence is the third key part, and NULL uses BigInteger.ZERO for it.
	 */
	private BigInteger _sequence;
	static {
		constructorFields.add("EVENT_PARTICIPATION_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
		
	}
	
	
	/**
	 * Takes the entities themselves and derives each id from them. A null entity leaves its id
	 * null.
	 */
	public EventParticipationCharacteristic_Id(EventParticipation aEventParticipation, CharacteristicType aCharacteristicType, BigInteger aSequence) {
		setEventParticipation(aEventParticipation);
		setCharacteristicType(aCharacteristicType);
		setSequence(aSequence);
	}

	public EventParticipationCharacteristic_Id(EventParticipation_Id aEventParticipationId, CharacteristicType_Id aCharacteristicTypeId, BigInteger aSequence) {
		setEventParticipationId(aEventParticipationId);
		setCharacteristicTypeId(aCharacteristicTypeId);
		setSequence(aSequence);
	}

	/**
	 * Each nested id is built from its own map holding only its own key.
	 */
	public EventParticipationCharacteristic_Id(Map<String, Object> persistentIdFields) {
		super(persistentIdFields);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("EVENT_PARTICIPATION_ID", persistentIdFields.get("EVENT_PARTICIPATION_ID"));
		setEventParticipationId(new EventParticipation_Id(subMap));
		// A fresh map is used so CharacteristicType_Id is built without the EVENT_PARTICIPATION_ID
		// entry.
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", persistentIdFields.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		// The SEQ_NUM value must be a BigInteger or null. Any other type throws
		// ClassCastException.
		setSequence((BigInteger) persistentIdFields.get("SEQ_NUM"));
	}

	
	/**
	 * Blocks construction without the key parts.
	 */
	private EventParticipationCharacteristic_Id() {} // Not allowed.
	
	
	// Supertype methods.
	
	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the keys in insertion order: EVENT_PARTICIPATION_ID, CHAR_TYPE_CD,
		// SEQ_NUM.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_eventParticipationId != null) {
			subMap = _eventParticipationId.toMap();
		} else {
			// A null part is written using the value from the matching NULL id, so both of these
			// keys are always present. Only SEQ_NUM can map to null.
			subMap = EventParticipation_Id.NULL.toMap();
		}
		map.put("EVENT_PARTICIPATION_ID", subMap.get("EVENT_PARTICIPATION_ID"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	// Access methods.
	
	/**
	 * getEventParticipation() - access method for the eventParticipation property.
	 * 
	 * @return the property if it is non-null, otherwise a read of the value. 
	 */
	public EventParticipation getEventParticipation() {
		// Loads lazily through the id on first call. Throws NullPointerException if the event
		// participation id is null.
		if (_eventParticipation == null) {
			_eventParticipation = (EventParticipation)_eventParticipationId.getEntity();
		}
		return _eventParticipation;
	}
	
	/**
	 * setEventParticipation() - modifier method for the eventParticipation property;
	 * also sets the eventParticipationId property from it.
	 * 
	 * @param aValue the new value of the property.
	 */
	private void setEventParticipation(EventParticipation aValue) {
		_eventParticipation = aValue;
		
		if (aValue == null) {
			_eventParticipationId = null;
		} else {
			_eventParticipationId = aValue.getId();
		}
		
		
	}
	
	/**
	 * setEventParticipationId() - modifier for the eventParticipationId property.
	 * 
	 * @param anId the new value of the property.
	 */
	private void setEventParticipationId(EventParticipation_Id anId) {
		_eventParticipationId = anId;
	}
	
	/**
	 * getEventParticipationId() - access method for the eventParticipationId property.
	 * 
	 * @return the value of the property.
	 */
	public EventParticipation_Id getEventParticipationId() {
		return _eventParticipationId;
	}
	
	/**
	 * getCharacteristicType() - access method for the characteristicType property.
	 * 
	 * @return the property if it is non-null, otherwise a read of the value. 
	 */
	public CharacteristicType getCharacteristicType() {
		// Same lazy load and null rule as getEventParticipation, applied to the characteristic
		// type.
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType)_characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}
	
	/**
	 * setCharacteristicType() - modifier method for the characteristicType property;
	 * also sets the characteristicTypeId property from it.
	 * 
	 * @param aValue the new value of the property.
	 */
	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
		
		
	}
	
	/**
	 * setCharacteristicTypeId() - modifier for the characteristicTypeId property.
	 * 
	 * @param anId the new value of the property.
	 */
	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}
	
	/**
	 * getCharacteristicTypeId() - access method for the characteristicTypeId property.
	 * 
	 * @return the value of the property.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	/**
	 * getSequence() - access method for the sequence property.
	 * 
	 * @return the value of the property. 
	 */
	public BigInteger getSequence() {
		return _sequence;
	}
	
	/**
	 * setSequence() - modifier method for the sequence property.
	 * 
	 * @param value the new value of the property.
	 */
	private void setSequence(BigInteger value) {
		_sequence = value;
	}
		
	/**
	 * getEntityName() - return the name of the entity class.
	 * 
	 * @return the entity name.
	 */
	public String getEntityName() {
		return "eventParticipationCharacteristic";
	}
	
	/**
	 * getManyToOneProperties() - return a String array of the many-to-one properties in the composite id.
	 * 
	 * @return an array of many-to-one property names.
	 */
	public String[] getManyToOneProperties() {
		// These are property names, not column keys. They correspond to getEventParticipationId
		// and getCharacteristicTypeId.
		return new String[] { "eventParticipationId", "characteristicTypeId" };
	}
	
	/**
	 * getSimpleProperties() - return a String array of the simple non-Id properties in the composite id.
	 * 
	 * @return an array of simple non-Id property names. 
	 */
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
	
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * getAllowedNullProperties() - return a List of the names of properties that
	 * you may set to null.
	 * 
	 * @return a List of the names of properties that you may set to null.
	 */
	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so none of the key parts is listed as allowed to
		// be null.
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	public Class<EventParticipationCharacteristic> getEntityInterface() {
		return EventParticipationCharacteristic.class;
	}

}
