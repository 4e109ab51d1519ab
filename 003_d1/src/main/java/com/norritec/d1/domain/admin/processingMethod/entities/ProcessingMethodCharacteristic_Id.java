package com.norritec.d1.domain.admin.processingMethod.entities;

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
 * Generated class - do not modify.
 */
public class ProcessingMethodCharacteristic_Id extends EntityCompositeId<ProcessingMethodCharacteristic> {
	/**
	 * The NULL id.
	 */
	public static final ProcessingMethodCharacteristic_Id NULL = new ProcessingMethodCharacteristic_Id(ProcessingMethod_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * A list of all the fields of the primary key.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		// Order of the primary key columns. The processing method id supplies two of them
		// (D1_SPR_CD and PROC_ROLE_FLG), the characteristic type id supplies one, and SEQ_NUM
		// comes last, the same order toMap writes them.
		constructorFields.add("D1_SPR_CD");
		constructorFields.add("PROC_ROLE_FLG");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Pointer to the value object.
	 */
	private transient ProcessingMethod _processingMethod;

	/**
	 * The processingMethod id.
	 */
	private ProcessingMethod_Id _processingMethodId;

	/**
	 * Pointer to the value object.
	 */
	private transient CharacteristicType _characteristicType;

	/**
	 * The characteristicType id.
	 */
	private CharacteristicType_Id _characteristicTypeId;

	/**
	 * The sequence.
	 */
	private BigInteger _sequence;

	/**
	 * Creates a new Id.
	 */
	public ProcessingMethodCharacteristic_Id(ProcessingMethod processingMethod, CharacteristicType characteristicType, BigInteger sequence) {
		// Each entity setter also sets the matching id from the entity, so a null entity leaves
		// that id null.
		setProcessingMethod(processingMethod);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	public ProcessingMethodCharacteristic_Id(ProcessingMethod_Id processingMethodId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setProcessingMethodId(processingMethodId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Builds each nested id from its own columns only: two for the processing method and one for
	 * the characteristic type. A SEQ_NUM that is not a BigInteger throws ClassCastException.
	 */
	public ProcessingMethodCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
	
		Map<String, Object> subMap;
		subMap = new HashMap();
		subMap.put("D1_SPR_CD", valuePairs.get("D1_SPR_CD"));
		subMap.put("PROC_ROLE_FLG", valuePairs.get("PROC_ROLE_FLG"));
		setProcessingMethodId(new ProcessingMethod_Id(subMap));
		subMap = new HashMap();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	/**
	 * Private no-argument constructor.
	 */
	@SuppressWarnings("unused")
	private ProcessingMethodCharacteristic_Id() {
	}

	/**
	 * Returns the id fields as a map.
	 */
	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the keys in constructorFields order. A null nested id is written
		// from its NULL id, so all four keys are always present. A null sequence is stored as
		// null.
		Map<String, Object> map = new LinkedHashMap();
		Map<String, Object> subMap;
		if (_processingMethodId != null) {
			subMap = _processingMethodId.toMap();
		}
		else {
			subMap = ProcessingMethod_Id.NULL.toMap();
		}
		map.put("D1_SPR_CD", subMap.get("D1_SPR_CD"));
		map.put("PROC_ROLE_FLG", subMap.get("PROC_ROLE_FLG"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		}
		else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	/**
	 * Returns the related value object.
	 */
	public ProcessingMethod getProcessingMethod() {
		// Loads the entity once and caches it. The cache is transient, so it is reloaded after
		// deserialization. Throws NullPointerException when neither the entity nor its id was set.
		if (_processingMethod == null) {
			_processingMethod = (ProcessingMethod) _processingMethodId.getEntity();
		}
		return _processingMethod;
	}

	/**
	 * Private setter.
	 */
	@SuppressWarnings("unused")
	private void setProcessingMethod(ProcessingMethod aValue) {
		_processingMethod = aValue;
		if (aValue == null) {
			_processingMethodId = null;
		}
		else {
			_processingMethodId = aValue.getId();
		}
	}

	/**
	 * Private setter.
	 */
	@SuppressWarnings("unused")
	private void setProcessingMethodId(ProcessingMethod_Id anId) {
		_processingMethodId = anId;
	}

	/**
	 * Returns the related value object id.
	 */
	public ProcessingMethod_Id getProcessingMethodId() {
		return _processingMethodId;
	}

	/**
	 * Returns the related value object.
	 */
	public CharacteristicType getCharacteristicType() {
		// Same lazy load and caching as getProcessingMethod, with the same NullPointerException
		// when the id is null.
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	/**
	 * Private setter.
	 */
	@SuppressWarnings("unused")
	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		}
		else {
			_characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * Private setter.
	 */
	@SuppressWarnings("unused")
	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	/**
	 * Returns the related value object id.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 * Returns the sequence.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * Private setter.
	 */
	@SuppressWarnings("unused")
	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	/**
	 * Returns the entity name.
	 */
	public String getEntityName() {
		return "processingMethodCharacteristic";
	}

	/**
	 * Returns the many-to-one property names.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
			"processingMethodId",
			"characteristicTypeId"
		};
	}

	/**
	 * Returns the allowable simple fields names.
	 */
	public String[] getSimpleProperties() {
		return new String[] {
			"sequence"
		};
	}

	/**
	 * Returns the primary key field names.
	 */
	@SuppressWarnings("unused")
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a list of allow null properties.
	 */
	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so no key property is listed as allowed to be
		// null.
		List<String> props = new ArrayList();
		return props;
	}

	/**
	 * This method returns the entity interface class.
	 */
	@SuppressWarnings("unused")
	public Class<ProcessingMethodCharacteristic> getEntityInterface() {
		return ProcessingMethodCharacteristic.class;
	}
}
