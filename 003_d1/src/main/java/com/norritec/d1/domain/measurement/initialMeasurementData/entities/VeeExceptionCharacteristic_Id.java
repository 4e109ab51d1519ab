package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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
 * Composite key with three parts: the owning VeeException, the CharacteristicType, and a sequence
 * number. The columns are VEE_EXCP_ID, CHAR_TYPE_CD and SEQ_NUM.
 */
public class VeeExceptionCharacteristic_Id
	extends EntityCompositeId<VeeExceptionCharacteristic> {
	//~ Static Fields

	/** Id value for use in representing a "null" id. */
	public static final VeeExceptionCharacteristic_Id NULL =
		new VeeExceptionCharacteristic_Id(
			VeeException_Id.NULL,
			CharacteristicType_Id.NULL,
			BigInteger.ZERO);
	/**
	 * These are the column names the map constructor accepts. getConstructorFields returns this
	 * shared collection itself.
	 */
	private static Collection<String> constructorFields;

	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("VEE_EXCP_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	//~ Instance Fields

	private transient VeeException          _veeException;
	private VeeException_Id                 _veeExceptionId;
	/**
	 * The entity references are transient, so only the ids survive serialization. The getters
	 * reload the entities through getEntity() when they are missing.
	 */
	private transient CharacteristicType    _characteristicType;
	private CharacteristicType_Id           _characteristicTypeId;
	private BigInteger                      _sequence;

	//~ Constructors

	/**
	 * Constructor which uses explicit entity reference parameters.
	 *
	 * @param veeException A manyToOne property of this ID.
	 * @param characteristicType A manyToOne property of this ID.
	 * @param sequence The sequence number of this ID.
	 *
	 */
	public VeeExceptionCharacteristic_Id(VeeException veeException,
		CharacteristicType characteristicType, BigInteger sequence) {
		// Setting an entity also fills its id field, so both forms of the key are available.
		setVeeException(veeException);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Constructor which uses explicit id parameters.
	 */
	public VeeExceptionCharacteristic_Id(
		VeeException_Id veeExceptionId,
		CharacteristicType_Id characteristicTypeId,
		BigInteger sequence) {
		setVeeExceptionId(veeExceptionId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/** Constructor from a map of column names to values. */
	public VeeExceptionCharacteristic_Id(Map<String, Object> valuePairs) {
		// The base class receives the whole map. Each reference id is then built from a one-entry
		// map that holds only its own column.
		super(valuePairs);

		Map<String, Object> subMap;
		subMap = new HashMap<String, Object>();
		subMap.put("VEE_EXCP_ID", valuePairs.get("VEE_EXCP_ID"));
		setVeeExceptionId(new VeeException_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		// The sequence value must be a BigInteger or this cast throws ClassCastException. A
		// missing SEQ_NUM key gives a null sequence.
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private VeeExceptionCharacteristic_Id() {
	}

	//~ Methods

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the keys in the order VEE_EXCP_ID, CHAR_TYPE_CD, SEQ_NUM.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		// A null id part is written using the matching NULL id's column value, so both reference
		// keys are always present. SEQ_NUM may still map to null.
		if (_veeExceptionId != null) {
			subMap = _veeExceptionId.toMap();
		} else {
			subMap = VeeException_Id.NULL.toMap();
		}
		map.put("VEE_EXCP_ID", subMap.get("VEE_EXCP_ID"));

		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

		map.put("SEQ_NUM", _sequence);

		return map;
	}

	/**
	 * Accessor method for property "veeException".
	 *
	 * @return VeeException
	 */
	public VeeException getVeeException() {
		// The entity is loaded once and cached. An id built only from ids resolves its entity on
		// the first call.
		if (_veeException == null) {
			_veeException = (VeeException) _veeExceptionId.getEntity();
		}

		return _veeException;
	}

	/**
	 * Mutator method for property "veeException".
	 *
	 * @param aValue VeeException to set
	 */
	private void setVeeException(VeeException aValue) {
		_veeException = aValue;

		// Keeps the id in step with the entity. A null entity clears the id as well.
		if (aValue == null) {
			_veeExceptionId = null;
		} else {
			_veeExceptionId = aValue.getId();
		}
	}

	/**
	 * Mutator method for the id of property "veeException".
	 *
	 * @param anId VeeException_Id to set
	 */
	private void setVeeExceptionId(VeeException_Id anId) {
		// Only the id is set. The cached entity is left unchanged and is still null when called
		// from the constructors.
		_veeExceptionId = anId;
	}

	/**
	 * Accessor method for the id of property "veeException".
	 *
	 * @return VeeException_Id
	 */
	public VeeException_Id getVeeExceptionId() {
		return _veeExceptionId;
	}

	/**
	 * Accessor method for property "characteristicType".
	 *
	 * @return CharacteristicType
	 */
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType =
				(CharacteristicType) _characteristicTypeId.getEntity();
		}

		return _characteristicType;
	}

	/**
	 * Mutator method for property "characteristicType".
	 *
	 * @param aValue CharacteristicType to set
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
	 * Mutator method for the id of property "characteristicType".
	 *
	 * @param anId CharacteristicType_Id to set
	 */
	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	/**
	 * Accessor method for the id of property "characteristicType".
	 *
	 * @return CharacteristicType_Id
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 * Accessor method for property sequence.
	 *
	 * @return the value of sequence.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * Mutator method for property sequence.
	 *
	 * @param value BigInteger to set.
	 */
	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	/** Generated method getEntityName() */
	public String getEntityName() {
		return "veeExceptionCharacteristic";
	}

	/** Generated method getManyToOneProperties() */
	public String[] getManyToOneProperties() {
		// These names match the getVeeExceptionId and getCharacteristicTypeId accessors.
		return new String[] {
			"veeExceptionId",
			"characteristicTypeId"
		};
	}

	/** Generated method getSimpleProperties() */
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	/** Returns set of valid fields for constructors. */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/** Generated method getAllowedNullProperties() */
	public List<String> getAllowedNullProperties() {
		// Returns a new empty list, so no part of this key is declared as allowed to be null.
		List<String> props = new ArrayList<String>();

		return props;
	}

	/** Returns the entity interface of this id. */
	public Class<VeeExceptionCharacteristic> getEntityInterface() {
		return VeeExceptionCharacteristic.class;
	}
}
