/*
 * Holds the composite key of a VEE rule characteristic: the owning rule's key, a characteristic
 * type key and a sequence number. The key can be built from loaded entities, from their ids, or
 * from a flat column map keyed VEE_GRP_CD, VEE_RULE_CD, CHAR_TYPE_CD and SEQ_NUM. toMap flattens
 * it back into those four columns in the same order. The referenced entities sit in transient
 * fields and are loaded lazily from the ids, so only the ids and the sequence survive
 * serialization.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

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

public class VeeRuleCharacteristic_Id extends EntityCompositeId<VeeRuleCharacteristic> {

	/**
	 * This is just for an easy way to construct null instances.
	 */
	public static final VeeRuleCharacteristic_Id NULL = new VeeRuleCharacteristic_Id( VeeRule_Id.NULL,
		CharacteristicType_Id.NULL, BigInteger.ZERO );

	/**
	 * Column names that the base class reads through getConstructorFields. They are filled once by
	 * the static block, in the same order that toMap writes them.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add( "VEE_GRP_CD" );
		constructorFields.add( "VEE_RULE_CD" );
		constructorFields.add( "CHAR_TYPE_CD" );
		constructorFields.add( "SEQ_NUM" );
	}

	/**
	 * Serialization drops these entity caches, and the getters reload them from the stored ids on
	 * first use.
	 */
	private transient VeeRule _veeRule;
	private VeeRule_Id _veeRuleId;

	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	public VeeRuleCharacteristic_Id(VeeRule veeRule, CharacteristicType characteristicType, BigInteger sequence) {
		setVeeRule(veeRule);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	public VeeRuleCharacteristic_Id(VeeRule_Id veeRuleId, CharacteristicType_Id characteristicTypeId,
		BigInteger sequence) {
		setVeeRuleId(veeRuleId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Splits the flat map into per-part sub-maps so that each part's id class builds itself from
	 * only its own columns. A missing key yields a null entry, and SEQ_NUM must hold a BigInteger
	 * or the cast throws ClassCastException.
	 */
	public VeeRuleCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("VEE_GRP_CD", valuePairs.get("VEE_GRP_CD"));
		subMap.put("VEE_RULE_CD", valuePairs.get("VEE_RULE_CD"));
		setVeeRuleId(new VeeRule_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private VeeRuleCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		// A null part id is written using the columns of that type's NULL id, so the map always
		// carries all four keys, even before every part is set.
		if (_veeRuleId != null) {
			subMap = _veeRuleId.toMap();
		}
		else {
			subMap = VeeRule_Id.NULL.toMap();

		}
		map.put("VEE_GRP_CD", subMap.get("VEE_GRP_CD"));
		map.put("VEE_RULE_CD", subMap.get("VEE_RULE_CD"));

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

	public VeeRule getVeeRule() {
		// Loads the rule from its id on the first call and caches it. If the rule id is null as
		// well, this throws NullPointerException.
		if (_veeRule == null) {
			_veeRule = (VeeRule) _veeRuleId.getEntity();
		}
		return _veeRule;
	}

	private void setVeeRule(VeeRule aValue) {
		_veeRule = aValue;
		// Keeps the id in step with the entity. Passing null clears both fields, so getVeeRuleId
		// and toMap never see a stale id.
		if (aValue == null) {
			_veeRuleId = null;
		}
		else {
			_veeRuleId = aValue.getId();
		}
	}

	private void setVeeRuleId(VeeRule_Id anId) {
		_veeRuleId = anId;
	}

	public VeeRule_Id getVeeRuleId() {
		return _veeRuleId;
	}

	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			// Lazy load with caching, the same as getVeeRule, and it needs a non-null type id.
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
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

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "veeRuleCharacteristic";
	}

	/**
	 * Names the key parts as properties, split into references to other entities and plain values.
	 * Each name matches its getter without the get prefix.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "veeRuleId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so no key part is declared as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<VeeRuleCharacteristic> getEntityInterface() {
		return VeeRuleCharacteristic.class;
	}
}
