package com.norritec.d1.domain.admin.marketProductSet;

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
 * This is a composite id class.
 *
 * This is a unique identifier for MarketProductSetCharacteristic_Id objects.
 *
 * This represents the <code>MarketProductSetCharacteristic</code> entity type, defined as follows:
 * <ul>
 *   <li> The attribute <code>
 * MarketProductSet
 * </code> is a <em>many-to-one</em> relationship of type <em>Required</em>.</li>
 *   <li> The attribute <code>
 * CharacteristicType
 * </code> is a <em>many-to-one</em> relationship of type <em>Required</em>.</li>
 *   <li> The attribute <code>
 * Sequence
 * </code> is a simple property of type <em>Required</em>.</li>
 * </ul>
 *
 */
public class MarketProductSetCharacteristic_Id extends EntityCompositeId<MarketProductSetCharacteristic> {

	/**
	* The ID for a <code>MarketProductSetCharacteristic</code> representing <code>null</code>.  This value refers to no existing object.
	*/
	public static final MarketProductSetCharacteristic_Id NULL = new MarketProductSetCharacteristic_Id(MarketProductSet_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/** The list of fields used in constructors */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		// These column names must match the keys read by the map constructor and written by toMap.
		// If the names differ, that part of the id is left null.
		constructorFields.add("MKT_PRODUCT_SET_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	* The cached value for this <code>marketProductSet</code> relationship id.
	*/
	private transient MarketProductSet _marketProductSet;
	
	/**
	* The id data for the <code>marketProductSet</code> relationship's entity.
	*/
	private MarketProductSet_Id _marketProductSetId;
	
	/**
	* The cached value for this <code>characteristicType</code> relationship id.
	*/
	private transient CharacteristicType _characteristicType;
	
	/**
	* The id data for the <code>characteristicType</code> relationship's entity.
	*/
	private CharacteristicType_Id _characteristicTypeId;
	
	/**
	* The data for this <code>sequence</code> field of this <code>
	* MarketProductSetCharacteristic_Id
	* </code>.
	*/
	private BigInteger _sequence;

	/**
	 * Creates a new <code>MarketProductSetCharacteristic_Id</code> with the given parameters.
	 * @param marketProductSet The member of <code>
	 * MarketProductSet
	 * </code> type to use in the construction of the new id object.
	 * @param characteristicType The member of <code>
	 * CharacteristicType
	 * </code> type to use in the construction of the new id object.
	 * @param sequence The <code>
	 * BigInteger
	 * </code> instance to use in the construction of the new id object.
	 */
	public MarketProductSetCharacteristic_Id(MarketProductSet marketProductSet, CharacteristicType characteristicType, BigInteger sequence) {
		// Setting each entity also derives its id, so the cached entity and its id start out
		// consistent.
		setMarketProductSet(marketProductSet);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Creates a new <code>MarketProductSetCharacteristic_Id</code> with the given parameters.
	 * @param marketProductSetId The <code>marketProductSet</code> entity's ID to use in the construction of the new id object.
	 * @param characteristicTypeId The <code>characteristicType</code> entity's ID to use in the construction of the new id object.
	 * @param sequence The <code>
	 * BigInteger
	 * </code> instance to use in the construction of the new id object.
	 */
	public MarketProductSetCharacteristic_Id(MarketProductSet_Id marketProductSetId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// Only the ids are stored. The entities are looked up lazily on the first get call.
		setMarketProductSetId(marketProductSetId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Creates a new <code>MarketProductSetCharacteristic_Id</code> from the given column values.
	 * @param valuePairs The column names mapped to their values.
	 */
	public MarketProductSetCharacteristic_Id(Map<String, Object> valuePairs) {
		// Each relationship id is built from a one-entry map holding only its own column. If a key
		// is absent, the map holds null for that column and no error is raised.
		super(valuePairs);
		Map<String, Object> subMap;

		subMap = new HashMap<String, Object>();
		subMap.put("MKT_PRODUCT_SET_CD", valuePairs.get("MKT_PRODUCT_SET_CD"));
		setMarketProductSetId(new MarketProductSet_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		// A SEQ_NUM value that is not a BigInteger throws ClassCastException. A missing SEQ_NUM
		// leaves the sequence null.
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));

	}

	
	/**
	 * Leaves every part of the id null.
	 */
	private MarketProductSetCharacteristic_Id() {
		super();
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the keys in the order MKT_PRODUCT_SET_CD, CHAR_TYPE_CD, SEQ_NUM, the
		// same order as constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		// A null relationship id is written as the NULL id's column value instead of being
		// skipped, so the map always holds all three keys. Only SEQ_NUM can be null.
		if (_marketProductSetId != null) {
			subMap = _marketProductSetId.toMap();
		} else {
			subMap = MarketProductSet_Id.NULL.toMap();
		}
		map.put("MKT_PRODUCT_SET_CD", subMap.get("MKT_PRODUCT_SET_CD"));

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
	 * Accessor method returning the properly typed transient object representing the
	 * <code>marketProductSet</code> relationship attribute for this id.
	 *
	 * @return The properly typed transient object representing the <code>marketProductSet</code> relationship attribute for this id.
	 * @throws NullPointerException If the id data for <code>marketProductSet</code> is <code>null</code>.
	 */
	public MarketProductSet getMarketProductSet() {
		// The entity is loaded once and then cached. The cache field is transient, so an id that
		// has been deserialized loads the entity again on its first call.
		if (_marketProductSet == null) {
			_marketProductSet =
				(MarketProductSet) _marketProductSetId.getEntity();
		}
		return _marketProductSet;
	}
		
	/**
	 * Assign the "thick" object representing the <code>marketProductSet</code> relationship attribute on this id class.
	 * @param aValue The transient instance of the <code>marketProductSet</code> relationship attribute to be saved off internally along with an id.
	 */
	private void setMarketProductSet(MarketProductSet aValue) {
		// A null entity clears the stored id as well, so the two never disagree.
		_marketProductSet = aValue;
		if (aValue == null) {
			_marketProductSetId = null;
		} else { 
			_marketProductSetId = aValue.getId();
		}
	}
	/**
	 * Assign the actual id object representing the <code>marketProductSet</code> delayed-instantiation relationship attribute on this id class.
	 * @param anId The id instance of the entity to which the relationship navigates.
	 */
	private void setMarketProductSetId(MarketProductSet_Id anId) {
		// This does not touch the cached entity. Only constructors call it, before any entity is
		// cached, so the cache cannot refer to a different entity than this id.
		_marketProductSetId = anId;
	}
	
	/**
	 * Accessor method returning the id object representing the
	 * <code>marketProductSet</code> relationship attribute for this id.
	 * 
	 * @return The id object representing the <code>marketProductSet</code>
	 * relationship attribute for this id.
	 */
	public MarketProductSet_Id getMarketProductSetId() {
		return _marketProductSetId;
	}
	/**
	 * Accessor method returning the properly typed transient object representing the
	 * <code>characteristicType</code> relationship attribute for this id.
	 *
	 * @return The properly typed transient object representing the <code>characteristicType</code> relationship attribute for this id.
	 * @throws NullPointerException If the id data for <code>characteristicType</code> is <code>null</code>.
	 */
	public CharacteristicType getCharacteristicType() {
		// The entity is loaded once and then cached. A null characteristic type id throws
		// NullPointerException here.
		if (_characteristicType == null) {
			_characteristicType =
				(CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}
		
	/**
	 * Assign the "thick" object representing the <code>characteristicType</code> relationship attribute on this id class.
	 * @param aValue The transient instance of the <code>characteristicType</code> relationship attribute to be saved off internally along with an id.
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
	 * Assign the actual id object representing the <code>characteristicType</code> delayed-instantiation relationship attribute on this id class.
	 * @param anId The id instance of the entity to which the relationship navigates.
	 */
	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}
	
	/**
	 * Accessor method returning the id object representing the
	 * <code>characteristicType</code> relationship attribute for this id.
	 * 
	 * @return The id object representing the <code>characteristicType</code>
	 * relationship attribute for this id.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	/**
	 * Accessor method returning the transient object representing the
	 * <code>sequence</code> field for this id.
	 *
	 * @return The transient object representing the <code>sequence</code> field for this id.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}
		
	/**
	 * Assign the object representing the <code>sequence</code> field on this id class.
	 * @param value The transient instance of the <code>sequence</code> field to be saved off internally along with an id.
	 */
	private void setSequence(BigInteger value) {
		_sequence = value;
	}
    /**
     * {@inheritDoc}
     */
    public String getEntityName() {
      return "marketProductSetCharacteristic";
    }

	/**
	 * {@inheritDoc}
	 */
	public String[] getManyToOneProperties() {
		// These names correspond to getMarketProductSetId and getCharacteristicTypeId. If a getter
		// is renamed, the matching entry here must change too.
		return new String[] {
			"marketProductSetId",
			"characteristicTypeId",
		};
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] getSimpleProperties() {
		return new String[] {
			"sequence",
		};
	}

	/**
	 * Return the list of fields used in the constructors.
	 */
	protected Collection<String> getConstructorFields() {
		// Returns the shared static collection itself, not a copy. A caller that modifies it
		// changes it for every instance.
		return this.constructorFields;
	}

	/**
	 * Return the list of entity properties that are allowed to return null.
	 */
	public List<String> getAllowedNullProperties() {
		// A new empty list is returned on each call, meaning no property of this id is allowed to
		// be null.
		List<String> props = new ArrayList<String>();
        return props;
	}

	
	@Override
	public Class<MarketProductSetCharacteristic> getEntityInterface() {
		return MarketProductSetCharacteristic.class;
	}
} // end of MarketProductSetCharacteristic_Id class
