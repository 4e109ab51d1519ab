/*
 * Holds the three-part key of a measurement data snapshot type characteristic: the parent snapshot
 * type, the characteristic type and a sequence number. A key can be built from the two related
 * entities, from their ids, or from a column map. toMap flattens it back into the same three
 * column keys. Related entities are kept as transient fields and fetched on first access through
 * the part ids, so only the ids travel with a serialized key.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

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
 * 
 * This is the id class for entity {@linkplain MeasurementDataSnapshotTypeCharacteristic}.
 */
public class MeasurementDataSnapshotTypeCharacteristic_Id
		extends EntityCompositeId<MeasurementDataSnapshotTypeCharacteristic> {

	public final static MeasurementDataSnapshotTypeCharacteristic_Id	NULL;

	static {
		// Built from the NULL ids of both parts plus a zero sequence, and used as the empty-key
		// marker.
		NULL = new MeasurementDataSnapshotTypeCharacteristic_Id(MeasurementDataSnapshotType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
	}

	/**
	 * Lists the column keys in the same order that toMap writes them.
	 */
	private static Collection<String>			constructorFields;
	/**
	 * Transient, so it is lost on serialization and reloaded from the id by the getter.
	 */
	private transient MeasurementDataSnapshotType		_measurementDataSnapshotType;
	private MeasurementDataSnapshotType_Id		_measurementDataSnapshotTypeId;
	private transient CharacteristicType	_characteristicType;
	private CharacteristicType_Id	_characteristicTypeId;
	private BigInteger	_sequence;
	
	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("MSRMT_DATA_SNAP_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	* Constructor using fields.
	*/
	public MeasurementDataSnapshotTypeCharacteristic_Id (MeasurementDataSnapshotType measurementDataSnapshotType, CharacteristicType characteristicType, BigInteger sequence) {
		// Each entity setter also derives the matching part id, so the entity and id fields stay
		// in step.
		setMeasurementDataSnapshotType(measurementDataSnapshotType);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Constructor using Ids. This is used for lazy loading. When the private fields are accessed and they
	 * are null, they will be fetched from the database.
	 */
	public MeasurementDataSnapshotTypeCharacteristic_Id (MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// Leaves the entity fields null, so the getters load them on first use.
		setMeasurementDataSnapshotTypeId(measurementDataSnapshotTypeId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/** Constructor using values from the map.  */
	@SuppressWarnings({ "unchecked", "boxing" })
	public MeasurementDataSnapshotTypeCharacteristic_Id (Map<String, Object> valuePairs) {
		super (valuePairs);

		// Each part id gets its own single-key map holding only its own column.
		Map<String,Object> subMap = new HashMap<String, Object>();

		subMap.put("MSRMT_DATA_SNAP_TYPE_CD", valuePairs.get("MSRMT_DATA_SNAP_TYPE_CD"));
		setMeasurementDataSnapshotTypeId(new MeasurementDataSnapshotType_Id(subMap));
		// A fresh map here keeps the snapshot-type column out of the characteristic-type id.
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		// The sequence is cast straight from the map, so the value under SEQ_NUM must be a
		// BigInteger or null.
		setSequence((BigInteger) valuePairs.get("SEQ_NUM") );
	}

	/** Empty constructor. */
	private MeasurementDataSnapshotTypeCharacteristic_Id () {		
	}
	
	// Implementation of superclass abstract methods
	
	/** {@inheritDoc} */
	@Override
	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps the column order of constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		Map<String, Object> subMap;

		// A missing part id falls back to that part's NULL id, so the column key is still written.
		if(_measurementDataSnapshotTypeId != null)
			subMap = _measurementDataSnapshotTypeId.toMap();
		else
			subMap = MeasurementDataSnapshotType_Id.NULL.toMap();

		map.put("MSRMT_DATA_SNAP_TYPE_CD",  subMap.get("MSRMT_DATA_SNAP_TYPE_CD"));

		if(_characteristicTypeId != null)
			subMap = _characteristicTypeId.toMap();
		else
			subMap = CharacteristicType_Id.NULL.toMap();

		map.put("CHAR_TYPE_CD",  subMap.get("CHAR_TYPE_CD"));

		// The sequence is written as is, null included.
		map.put ("SEQ_NUM", _sequence);
		return map;
	}
	

	/** Return measurementDataSnapshotType mapped by this Id. */
	public MeasurementDataSnapshotType getMeasurementDataSnapshotType () {
		// The first call fetches the entity through the stored id, and later calls reuse the
		// cached value.
		if (_measurementDataSnapshotType == null) {
			_measurementDataSnapshotType = (MeasurementDataSnapshotType) _measurementDataSnapshotTypeId.getEntity();
		}
		return _measurementDataSnapshotType;
	}

	private void setMeasurementDataSnapshotType (MeasurementDataSnapshotType aValue) {
		_measurementDataSnapshotType = aValue;
		// A null entity clears the id too, so the two fields never disagree.
		if (aValue == null)
			_measurementDataSnapshotTypeId = null;
		else
			_measurementDataSnapshotTypeId = aValue.getId();
	}

	private void setMeasurementDataSnapshotTypeId(MeasurementDataSnapshotType_Id anId) {
		_measurementDataSnapshotTypeId = anId;
	}

	/** Return ID of measurementDataSnapshotType mapped by this Id. */
	public  MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId () {
		return _measurementDataSnapshotTypeId;
	}
	

	/** Return characteristicType mapped by this Id. */
	public CharacteristicType getCharacteristicType () {
		// Loads lazily in the same way as the snapshot type getter.
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType (CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null)
			_characteristicTypeId = null;
		else
			_characteristicTypeId = aValue.getId();
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	/** Return ID of characteristicType mapped by this Id. */
	public  CharacteristicType_Id getCharacteristicTypeId () {
		return _characteristicTypeId;
	}
	
	/** Return the sequence mapped by this Id. */
	public BigInteger getSequence () {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	// Implementation of superclass abstract methods
	
	/** {@inheritDoc} */ 
	public String getEntityName() {
		return "measurementDataSnapshotTypeCharacteristic";
	}

	/** {@inheritDoc} */
	public String[] getManyToOneProperties() {
		// These are the two entity-reference parts of the key; the sequence alone is a plain
		// value.
		return new String[] {"measurementDataSnapshotTypeId","characteristicTypeId"};
	}

	/** {@inheritDoc} */
	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

	/** Return constructorFields */
	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**{@inheritDoc}
	 * The list of properties that allow null values.
	 */
	@Override
	public List<String> getAllowedNullProperties() {
		// A new empty list is returned on each call, so no key property is allowed to be null.
		List<String> props = new ArrayList<String>();

		return props;
	}

	/** {@inheritDoc} */
	@Override
	public Class<MeasurementDataSnapshotTypeCharacteristic> getEntityInterface() {
		return MeasurementDataSnapshotTypeCharacteristic.class;
	}

}
