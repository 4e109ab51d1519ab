/*
 * Composite key of a MeasuringComponentSetCharacteristic, made of a measuring component set, a
 * characteristic type and a sequence number, stored under the columns MEASR_COMP_SET_CD,
 * CHAR_TYPE_CD and SEQ_NUM. It can be built from loaded entities, from their ids, or from a column
 * map, and toMap turns it back into that map in the same column order. The related entities sit in
 * transient fields next to their ids and are loaded from the ids when first asked for. All setters
 * are private, so the parts are fixed once a constructor returns.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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
 * Composite id of MeasuringComponentSetCharacteristic: measuring component set, characteristic type and sequence.
 */
public class MeasuringComponentSetCharacteristic_Id extends EntityCompositeId<MeasuringComponentSetCharacteristic> {
	/**
	 * Empty key built from the NULL ids of both parts and a zero sequence; the change handler
	 * treats a zero or null sequence as unassigned and replaces it on add.
	 */
	public static final MeasuringComponentSetCharacteristic_Id NULL =
			 new MeasuringComponentSetCharacteristic_Id(MeasuringComponentSet_Id.NULL,
                                                  CharacteristicType_Id.NULL,
                                                  BigInteger.ZERO);

	/**
	 * Column names in the order the key parts are declared; toMap writes its keys in this same
	 * order.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("MEASR_COMP_SET_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	};

	/**
	 * Transient, so it is not serialized; after deserialization it is null and
	 * getMeasuringComponentSet reloads it from the id.
	 */
	private transient MeasuringComponentSet _measuringComponentSet;
	private MeasuringComponentSet_Id _measuringComponentSetId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	private BigInteger _sequence;

	public MeasuringComponentSetCharacteristic_Id(MeasuringComponentSet measuringComponentSet, CharacteristicType characteristicType, BigInteger sequence) {
		setMeasuringComponentSet(measuringComponentSet);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}
	
	public MeasuringComponentSetCharacteristic_Id(MeasuringComponentSet_Id measuringComponentSetId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setMeasuringComponentSetId(measuringComponentSetId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}
	
	/**
	 * Creates the id from its column values.
	 *
	 * @param valuePairs map of MEASR_COMP_SET_CD, CHAR_TYPE_CD and SEQ_NUM values
	 */
	public MeasuringComponentSetCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Each part id gets a fresh map holding only its own column, so it is built from that one
		// key value alone.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MEASR_COMP_SET_CD", valuePairs.get("MEASR_COMP_SET_CD"));
		setMeasuringComponentSetId(new MeasuringComponentSet_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		// The SEQ_NUM value must already be a BigInteger or null; any other type throws
		// ClassCastException here.
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}
	
	private MeasuringComponentSetCharacteristic_Id() {
		super();
	}
	
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> subMap;
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		// A missing part id falls back to the NULL id's column value, so the map always holds all
		// three keys, though SEQ_NUM may still be null.
		if(_measuringComponentSetId != null)
			subMap = _measuringComponentSetId.toMap();
		else
			subMap = MeasuringComponentSet_Id.NULL.toMap();
		map.put("MEASR_COMP_SET_CD", subMap.get("MEASR_COMP_SET_CD"));
		if(_characteristicTypeId != null)
			subMap = _characteristicTypeId.toMap();
		else
			subMap = CharacteristicType_Id.NULL.toMap();
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	/**
	* @return MeasuringComponentSet
	*/
	public MeasuringComponentSet getMeasuringComponentSet() {
		// Loads the set once from its id and caches it; the id must be non-null while the cache is
		// empty.
		if (_measuringComponentSet == null) {
			_measuringComponentSet = (MeasuringComponentSet) _measuringComponentSetId.getEntity();
		}
		return _measuringComponentSet;
	}

	private void setMeasuringComponentSet(MeasuringComponentSet aValue) {
		_measuringComponentSet = aValue;
		if (aValue == null){
			_measuringComponentSetId = null;
		}
		else {
			_measuringComponentSetId = aValue.getId();
		}
	}

	private void setMeasuringComponentSetId(MeasuringComponentSet_Id anId) {
		_measuringComponentSetId = anId;
	}

	public MeasuringComponentSet_Id getMeasuringComponentSetId() {
		return _measuringComponentSetId;
	}

	/**
	* @return CharacteristicType
	*/
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null){
			_characteristicTypeId = null;
		}
		else {
			_characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	* @return BigInteger
	*/
	public BigInteger getSequence () {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "measuringComponentSetCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[]{"measuringComponentSetId","characteristicTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * Returns a new empty list on each call, so a caller that adds to it does not change later
	 * results.
	 */
	public List<String> getAllowedNullProperties() {
	  List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MeasuringComponentSetCharacteristic> getEntityInterface() {
		return MeasuringComponentSetCharacteristic.class;
	}
}
