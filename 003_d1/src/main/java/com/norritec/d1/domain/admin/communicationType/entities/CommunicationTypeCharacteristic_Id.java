package com.norritec.d1.domain.admin.communicationType.entities;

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
 * Composite entity id for a Communication type characteristic.
 */
public class CommunicationTypeCharacteristic_Id extends EntityCompositeId<CommunicationTypeCharacteristic> {
	/**
	 * Represents a NULL value for this entity.
	 */
	public static final CommunicationTypeCharacteristic_Id NULL = new CommunicationTypeCharacteristic_Id(
			CommunicationType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * The list of fields used to create the business keys as defined in the entity.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	/**
	 * The constructor fields initialization block.
	 */
	static {
		// These names must match the keys read by the map constructor and written by toMap;
		// renaming one in only one place breaks the round trip between a map and an id.
		constructorFields.add("COMM_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Constructor from name/value pairs.
	 * 
	 * @param valuePairs
	 *            - name/value pairs for each field. Please note that the valuePairs Map need not have just the key field
	 *            names, but can have additional field names as well.
	 */
	public CommunicationTypeCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Each part id gets a map holding only its own key, so extra entries in valuePairs never
		// reach CommunicationType_Id or CharacteristicType_Id.
		Map<String, Object> subMap = new HashMap<String, Object>();

		subMap.put("COMM_TYPE_CD", valuePairs.get("COMM_TYPE_CD"));
		setCommunicationTypeId(new CommunicationType_Id(subMap));

		// A fresh map is used instead of reusing the first one, so CharacteristicType_Id does not
		// also receive COMM_TYPE_CD.
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		// The cast throws ClassCastException if SEQ_NUM holds another number type such as Integer
		// or Long. A missing SEQ_NUM entry leaves the sequence null.
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	/**
	 * Private no-argument constructor.
	 */
	private CommunicationTypeCharacteristic_Id() {
	}

	/**
	 * Constructor for CommunicationTypeCharacteristic_Id.
	 * 
	 * @param argCommunicationType
	 *            the CommunicationType value of the CommunicationTypeCharacteristic_Id
	 * @param argCharacteristicType
	 *            the CharacteristicType value of the CommunicationTypeCharacteristic_Id
	 * @param argSequence
	 *            the Sequence value of the CommunicationTypeCharacteristic_Id
	 */
	public CommunicationTypeCharacteristic_Id(CommunicationType argCommunicationType,
			CharacteristicType argCharacteristicType, BigInteger argSequence) {
		// This goes through the entity setters so each cached entity and its id stay in step. A
		// null entity leaves the matching id null.
		setCommunicationType(argCommunicationType);
		setCharacteristicType(argCharacteristicType);
		setSequence(argSequence);
	}
	/**
	 * Constructor for CommunicationTypeCharacteristic_Id from the ids of its parts.
	 */
	public CommunicationTypeCharacteristic_Id(CommunicationType_Id argCommunicationTypeId,
			CharacteristicType_Id argCharacteristicTypeId, BigInteger argSequence) {
		// Only the ids are stored here. The entities are loaded by the getters on first use.
		setCommunicationTypeId(argCommunicationTypeId);
		setCharacteristicTypeId(argCharacteristicTypeId);
		setSequence(argSequence);
	}


	/**
	 * @return the business key fields along with the assigned values. Used for persistence
	 */
	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the entries in key order: COMM_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap = null;
		// A null part id falls back to the NULL id's map, so the key is always present in the
		// result. SEQ_NUM has no such fallback and may be null.
		if (_communicationTypeId != null) {
			subMap = _communicationTypeId.toMap();
		} else {
			subMap = CommunicationType_Id.NULL.toMap();
		}
		map.put("COMM_TYPE_CD", subMap.get("COMM_TYPE_CD"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);

		return map;
	}


	/** The internal CommunicationType instance. */
	private transient CommunicationType _communicationType;

	/**
	 * Gets the CommunicationType value for this CommunicationTypeCharacteristic_Id, loading it lazily from its id.
	 * 
	 * @return _communicationType
	 */
	public CommunicationType getCommunicationType() {
		// The entity is loaded on first call and cached. The field is transient, so after
		// deserialization it is loaded again. A null _communicationTypeId throws
		// NullPointerException here.
		if (_communicationType == null) {
			_communicationType = (CommunicationType) _communicationTypeId.getEntity();
		}
		return _communicationType;
	}

	/**
	 * Sets the CommunicationType value for this CommunicationTypeCharacteristic_Id.
	 * 
	 * @param aValue
	 *            The new internal CommunicationType
	 */
	private void setCommunicationType(CommunicationType aValue) {
		// Setting the entity also replaces the id, so the two cannot disagree after this call.
		_communicationType = aValue;
		if (aValue == null) {
			_communicationTypeId = null;
		} else {
			_communicationTypeId = aValue.getId();
		}
	}

	/** The internal CommunicationTypeId instance. */
	private CommunicationType_Id _communicationTypeId;

	/**
	 * Sets the CommunicationTypeId value for this CommunicationTypeCharacteristic_Id.
	 * 
	 * @param anId
	 *            The new internal CommunicationTypeId
	 */
	private void setCommunicationTypeId(CommunicationType_Id anId) {
		_communicationTypeId = anId;
	}

	/**
	 * Gets the CommunicationTypeId value for this CommunicationTypeCharacteristic_Id.
	 * 
	 * @return _communicationTypeId
	 */
	public CommunicationType_Id getCommunicationTypeId() {
		return _communicationTypeId;
	}

	/** The internal CharacteristicType instance. */
	private transient CharacteristicType _characteristicType;

	/**
	 * Gets the CharacteristicType value for this CommunicationTypeCharacteristic_Id, loading it lazily from its id.
	 * 
	 * @return _characteristicType
	 */
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			// The entity is loaded on first call and cached. A null _characteristicTypeId throws
			// NullPointerException here.
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	/**
	 * Sets the CharacteristicType value for this CommunicationTypeCharacteristic_Id.
	 * 
	 * @param aValue
	 *            The new internal CharacteristicType
	 */
	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	/** The internal CharacteristicTypeId instance. */
	private CharacteristicType_Id _characteristicTypeId;

	/**
	 * Sets the CharacteristicTypeId value for this CommunicationTypeCharacteristic_Id.
	 * 
	 * @param anId
	 *            The new internal CharacteristicTypeId
	 */
	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	/**
	 * Gets the CharacteristicTypeId value for this CommunicationTypeCharacteristic_Id.
	 * 
	 * @return _characteristicTypeId
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}


	/** The internal Sequence instance. */
	private BigInteger _sequence;

	/**
	 * Gets the Sequence value for this CommunicationTypeCharacteristic_Id.
	 * 
	 * @return _sequence
	 */
	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * Sets the Sequence value for this CommunicationTypeCharacteristic_Id.
	 * 
	 * @param value
	 *            _sequence The new internal Sequence
	 */
	private void setSequence(BigInteger value) {
		_sequence = value;
	}


	/**
	 * @return communicationTypeCharacteristic
	 */
	public String getEntityName() {
		return "communicationTypeCharacteristic";
	}

	/*
	 * Used for persistence.
	 */
	public String[] getManyToOneProperties() {
		// These strings must match the getter names getCommunicationTypeId and
		// getCharacteristicTypeId.
		return new String[] { "communicationTypeId", "characteristicTypeId" };
	}

	/*
	 * Used for persistence.
	 */
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	/*
	 * Used for persistence.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/*
	 * Used for persistence.
	 */
	public List<String> getAllowedNullProperties() {
		// A new empty list is returned on each call, so no key property is listed as nullable.
		// Callers may change the list without affecting later calls.
		List<String> props = new ArrayList<String>();
		return props;
	}

	/**
	 * @return CommunicationTypeCharacteristic.class
	 */
	public Class<CommunicationTypeCharacteristic> getEntityInterface() {
		return CommunicationTypeCharacteristic.class;
	}

}
