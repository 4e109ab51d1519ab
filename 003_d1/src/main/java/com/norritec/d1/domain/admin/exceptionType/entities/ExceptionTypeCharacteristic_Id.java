/*
 * Composite key of an exception type characteristic, made of an exception type, a characteristic
 * type and a sequence number. Each type part is kept both as an id and as a lazily fetched entity.
 * The key can therefore be built from entities, from ids or from a column-name map, and toMap
 * turns it back into such a map. The column names EXCP_TYPE_CD, CHAR_TYPE_CD and SEQ_NUM tie the
 * map constructor, toMap and the constructor field list together.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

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

public class ExceptionTypeCharacteristic_Id extends
		EntityCompositeId<ExceptionTypeCharacteristic> {

	// Empty id built from the NULL ids of the key parts
	public final static ExceptionTypeCharacteristic_Id NULL = new ExceptionTypeCharacteristic_Id(
			ExceptionType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Key column names in key order, filled once by the static block and returned by
	 * getConstructorFields; the map constructor and toMap use the same three names.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	// Key columns of the composite id
	static {
		constructorFields.add("EXCP_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Transient, so after deserialization only the id survives and the entity is fetched again on
	 * first use.
	 */
	private transient ExceptionType _exceptionTypeCode;

	private ExceptionType_Id _exceptionTypeCodeId;

	private transient CharacteristicType _characteristicType;

	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	/**
	 * This constructor takes entities and also sets each part's id from its entity, or sets the id
	 * to null for a null entity.
	 */
	public ExceptionTypeCharacteristic_Id(ExceptionType exceptionTypeCode,
			CharacteristicType characteristicType, BigInteger sequence) {
		setExceptionTypeCode(exceptionTypeCode);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	public ExceptionTypeCharacteristic_Id(
			ExceptionType_Id exceptionTypeCodeId,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setExceptionTypeCodeId(exceptionTypeCodeId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Each type id is built from its own one-entry map so that it sees only its own column, and a
	 * missing key puts null in that map. SEQ_NUM must be a BigInteger, or the cast throws
	 * ClassCastException.
	 */
	public ExceptionTypeCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("EXCP_TYPE_CD", valuePairs.get("EXCP_TYPE_CD"));
		setExceptionTypeCodeId(new ExceptionType_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private ExceptionTypeCharacteristic_Id() {
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the columns in key order. A null part id falls back to the value
		// from that type's NULL id, while a null sequence is stored as null.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_exceptionTypeCodeId != null) {
			subMap = _exceptionTypeCodeId.toMap();
		} else {
			subMap = ExceptionType_Id.NULL.toMap();
		}
		map.put("EXCP_TYPE_CD", subMap.get("EXCP_TYPE_CD"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	// Basic get methods
	public ExceptionType getExceptionTypeCode() {
		// Loads the entity from the stored id on the first call and caches it; if neither entity
		// nor id is set, the call throws NullPointerException.
		if (_exceptionTypeCode == null) {
			_exceptionTypeCode = (ExceptionType) _exceptionTypeCodeId
					.getEntity();
		}
		return _exceptionTypeCode;
	}

	private void setExceptionTypeCode(ExceptionType aValue) {
		this._exceptionTypeCode = aValue;
		if (aValue == null) {
			this._exceptionTypeCodeId = null;
		} else {
			this._exceptionTypeCodeId = aValue.getId();
		}
	}

	private void setExceptionTypeCodeId(ExceptionType_Id anId) {
		this._exceptionTypeCodeId = anId;
	}

	public ExceptionType_Id getExceptionTypeCodeId() {
		return _exceptionTypeCodeId;
	}

	// Basic get methods
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId
					.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		this._characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	// Basic get methods
	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "exceptionTypeCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "exceptionTypeCodeId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a fresh empty list, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<ExceptionTypeCharacteristic> getEntityInterface() {
		return ExceptionTypeCharacteristic.class;
	}

}
