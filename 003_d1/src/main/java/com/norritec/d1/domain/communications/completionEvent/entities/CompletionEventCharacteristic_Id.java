/*
 * Composite key of a completion event, a characteristic type and a sequence number. Each related
 * entity is held in a transient field beside its id object. The getters load an entity from its id
 * on first use. The key converts to and from a map keyed by the columns COMPL_EVT_ID, CHAR_TYPE_CD
 * and SEQ_NUM, and it reports property names and constructor fields to the EntityCompositeId base.
 * Building the key from entities fills in the ids; building it from ids leaves the entities to be
 * loaded later.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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

public class CompletionEventCharacteristic_Id extends
		EntityCompositeId<CompletionEventCharacteristic> {
	// Attributes
	/**
	 * A CompletionEventCharacteristic_Id with all NULL id attributes.
	 */
	public final static CompletionEventCharacteristic_Id NULL =
		new CompletionEventCharacteristic_Id(
				CompletionEvent_Id.NULL,
				CharacteristicType_Id.NULL,
				BigInteger.ZERO
			);
	/**
	 * Static and shared by all instances, filled once in the static block; its order matches the
	 * key order of toMap.
	 */
	private static Collection<String> constructorFields;
	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("COMPL_EVT_ID"); 
		constructorFields.add("CHAR_TYPE_CD"); 
		constructorFields.add("SEQ_NUM"); 
	}
	/**
	 * Transient, so default Java serialization leaves it null; getCompletionEvent then reloads it
	 * from the id.
	 */
	private transient CompletionEvent _completionEvent;

	private CompletionEvent_Id _completionEventId;
	
	private transient CharacteristicType _characteristicType;

	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	public CompletionEventCharacteristic_Id(
			CompletionEvent completionEvent,
			CharacteristicType characteristicType,
			BigInteger sequence
		) { 
		// Each entity setter also derives the matching id, so the entity and its id start out
		// consistent.
		setCompletionEvent(completionEvent);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	public CompletionEventCharacteristic_Id(
			CompletionEvent_Id completionEventId,
			CharacteristicType_Id characteristicTypeId,
			BigInteger sequence
		) { 
		// Only the ids are set; the entity fields stay null until a getter loads them.
		setCompletionEventId(completionEventId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	public CompletionEventCharacteristic_Id(Map<String, Object> valuePairs) {
		
		// Example: a map holding COMPL_EVT_ID a, CHAR_TYPE_CD b and SEQ_NUM 3 becomes a one-entry
		// map {COMPL_EVT_ID: a} for CompletionEvent_Id, then {CHAR_TYPE_CD: b} for
		// CharacteristicType_Id, with sequence 3.
		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String,Object>();
		
		subMap.put("COMPL_EVT_ID", valuePairs.get("COMPL_EVT_ID")); 
		setCompletionEventId(new CompletionEvent_Id(subMap));
		// A fresh map is used so that the characteristic type id sees only its own column.
		subMap = new HashMap<String,Object>();
		
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD")); 
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		// SEQ_NUM must hold a BigInteger or null; any other type throws ClassCastException.
		setSequence((BigInteger)valuePairs.get("SEQ_NUM")); 
	}

	private CompletionEventCharacteristic_Id() {
		super();
	}

	public Map<String, Object> toMap() {

		// LinkedHashMap keeps the insertion order COMPL_EVT_ID, CHAR_TYPE_CD, SEQ_NUM. A null part
		// falls back to the matching NULL id's map, so both column keys are always present.
		// SEQ_NUM may map to null.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String,Object> subMap;
		
		if (_completionEventId != null) {
			subMap = _completionEventId.toMap();
		} else {
			subMap = CompletionEvent_Id.NULL.toMap();
		}
		map.put("COMPL_EVT_ID",subMap.get("COMPL_EVT_ID")); 
		
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD",subMap.get("CHAR_TYPE_CD")); 
		map.put("SEQ_NUM",_sequence); 
		return map;

	}

	/**
	 * Returns this entity's instance of CompletionEvent. If it has not been
	 * loaded yet, it will be loaded.
	 *
	 * @return The entity associated with this id.
	 */
	public CompletionEvent getCompletionEvent() {
		if (_completionEvent == null) {
			// If the id is null as well, for example after the entity constructor received null,
			// this dereference throws NullPointerException.
			_completionEvent = (CompletionEvent)_completionEventId.getEntity();
		}
    	return _completionEvent;
	}

	/**
	 * Setting the entity replaces the id with aValue.getId(); null clears both.
	 */
	private void setCompletionEvent(CompletionEvent aValue) {
		_completionEvent = aValue;

		if (aValue == null) {
			_completionEventId = null;
		} else {
			_completionEventId = aValue.getId();
		}
	}

	/**
	 * Setting only the id leaves any cached entity in place, so the entity and the id can then
	 * differ.
	 */
	private void setCompletionEventId(CompletionEvent_Id anId) {
		_completionEventId = anId;
	}

	/**
	 * Returns the id object which identifies this entity's instance of {@link CompletionEvent}.
	 *
	 * @return The id of the entity associated with this iD.
	 */
	public CompletionEvent_Id getCompletionEventId() {
		return _completionEventId;
	}

	/**
	 * Returns this entity's instance of CharacteristicType. If it has not been
	 * loaded yet, it will be loaded.
	 *
	 * @return The entity associated with this id.
	 */
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType)_characteristicTypeId.getEntity();
		}
    	return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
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

	/**
	 * Returns the id object which identifies this entity's instance of {@link CharacteristicType}.
	 *
	 * @return The id of the entity associated with this iD.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * No check is made here; null and zero are both accepted, and the change handler treats either
	 * as unassigned.
	 */
	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "completionEventCharacteristic";
	}

	/**
	 * These names match the getters getCompletionEventId and getCharacteristicTypeId.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
			"completionEventId", 
			"characteristicTypeId", 
		};
	}

	public String[] getSimpleProperties() {
		return new String[] {
			"sequence", 
		};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// A new empty list is returned on each call, so no key property is listed as allowed to be
		// null.
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<CompletionEventCharacteristic> getEntityInterface() {
		return CompletionEventCharacteristic.class;
	}


}
