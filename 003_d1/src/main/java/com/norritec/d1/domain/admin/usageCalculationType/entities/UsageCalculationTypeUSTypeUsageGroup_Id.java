package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite id of one usage group row: the parent USType id, made of three key columns, plus a
 * sequence within that parent.
 */
public class UsageCalculationTypeUSTypeUsageGroup_Id extends EntityCompositeId<UsageCalculationTypeUSTypeUsageGroup> {
	/**
	 * Static constant for a null id.
	 */
	public final static UsageCalculationTypeUSTypeUsageGroup_Id NULL = new UsageCalculationTypeUSTypeUsageGroup_Id(UsageCalculationTypeUSType_Id.NULL,
			BigInteger.ZERO);

	/**
	 * List of the constructor fields.
	 */
	private static Collection<String> constructorFields;

	/**
	 * Static block for populating the constructor field list.
	 */
	static {
		// Lists the three parent key columns, then SEQNO. These are the keys the map constructor
		// reads.
		constructorFields = new ArrayList<String>();
		constructorFields.add("D1_USG_CAL_TYPE_CD");
		constructorFields.add("US_TYPE_CD");
		constructorFields.add("US_TYPE_SEQ");
		constructorFields.add("SEQNO");
	}

	/**
	 * Transient relationship representing the <code>usageCalculationTypeUSType</code> property.
	 */
	private transient UsageCalculationTypeUSType _usageCalculationTypeUSType;

	/**
	 * Relationship property to back the <code>getUsageCalculationTypeUSType</code> and related methods.
	 */
	private UsageCalculationTypeUSType_Id _usageCalculationTypeUSTypeId;

	/**
	 * Simple property to back the <code>getSequence</code> and related methods.
	 */
	private BigInteger _sequence;

	/**
	 * Constructor accepting all the parameters needed to create an identifier for the entity named
	 * <code>UsageCalculationTypeUSTypeUsageGroup</code>.
	 * 
	 * @param usageCalculationTypeUSType
	 * @param sequence
	 */
	public UsageCalculationTypeUSTypeUsageGroup_Id(UsageCalculationTypeUSType usageCalculationTypeUSType, BigInteger sequence) {
		super();
		setUsageCalculationTypeUSType(usageCalculationTypeUSType);
		setSequence(sequence);
	}

	/**
	 * Constructor accepting all the parameters needed to create an identifier for the entity named
	 * <code>UsageCalculationTypeUSTypeUsageGroup</code>.
	 * 
	 * @param usageCalculationTypeUSTypeId
	 * @param sequence
	 */
	public UsageCalculationTypeUSTypeUsageGroup_Id(UsageCalculationTypeUSType_Id usageCalculationTypeUSTypeId, BigInteger sequence) {
		super();
		setUsageCalculationTypeUSTypeId(usageCalculationTypeUSTypeId);
		setSequence(sequence);
	}

	/**
	 * Constructor which accepts a map representation of the identifier of the entity. This map must map the
	 * names of the properties which compose this composite identifier to their values of types that are
	 * acceptable as ID properties.
	 * 
	 * @param valuePairs map of data to contain the key and values
	 */
	public UsageCalculationTypeUSTypeUsageGroup_Id(Map<String, Object> valuePairs) {
		// Splits the three parent columns into their own map to build the parent id. A missing key
		// puts null into that map. SEQNO must already be a BigInteger, or the cast fails.
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<>();
		subMap.put("US_TYPE_CD", valuePairs.get("US_TYPE_CD"));
		subMap.put("D1_USG_CAL_TYPE_CD", valuePairs.get("D1_USG_CAL_TYPE_CD"));
		subMap.put("US_TYPE_SEQ", valuePairs.get("US_TYPE_SEQ"));

		setUsageCalculationTypeUSTypeId(new UsageCalculationTypeUSType_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQNO"));
	}

	private UsageCalculationTypeUSTypeUsageGroup_Id() {
		super();
		// Default, no argument constructor for frameworks
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps insertion order, so keys come out as US_TYPE_CD, D1_USG_CAL_TYPE_CD,
		// US_TYPE_SEQ, SEQNO. This differs from the constructorFields order.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_usageCalculationTypeUSTypeId != null) {
			subMap = _usageCalculationTypeUSTypeId.toMap();
		}
		else {
			// With no parent id, the NULL parent's values are used, so the three parent keys are
			// always present.
			subMap = UsageCalculationTypeUSType_Id.NULL.toMap();
		}
		map.put("US_TYPE_CD", subMap.get("US_TYPE_CD"));
		map.put("D1_USG_CAL_TYPE_CD", subMap.get("D1_USG_CAL_TYPE_CD"));
		map.put("US_TYPE_SEQ", subMap.get("US_TYPE_SEQ"));
		map.put("SEQNO", _sequence);

		return map;
	}

	/**
	 * Returns the value of the <code>usageCalculationTypeUSType</code> property.
	 * 
	 * @return the value of the property
	 */
	public UsageCalculationTypeUSType getUsageCalculationTypeUSType() {
		// Loads the parent lazily from its id and caches it. This needs the parent id to be set.
		if (_usageCalculationTypeUSType == null) {
			_usageCalculationTypeUSType = (UsageCalculationTypeUSType) _usageCalculationTypeUSTypeId.getEntity();
		}
		return _usageCalculationTypeUSType;
	}

	/**
	 * Sets the value of the <code>usageCalculationTypeUSType</code> property.
	 * 
	 * @param aValue the value to set the property to
	 */
	private void setUsageCalculationTypeUSType(UsageCalculationTypeUSType aValue) {
		// Keeps the cached parent and its id in step. Null clears both.
		_usageCalculationTypeUSType = aValue;
		if (aValue == null) {
			_usageCalculationTypeUSTypeId = null;
		}
		else {
			_usageCalculationTypeUSTypeId = aValue.getId();
		}
	}

	/**
	 * Sets the ID of an <code>usageCalculationTypeUSType</code>. This does not read the entity until the
	 * getEntity is called.
	 * 
	 * @param anId the Id of an entity
	 */
	private void setUsageCalculationTypeUSTypeId(UsageCalculationTypeUSType_Id anId) {
		// Sets only the id and leaves the cached parent unchanged. Only the constructors call
		// this, and there the cache is still null.
		_usageCalculationTypeUSTypeId = anId;
	}

	/**
	 * Returns the value of the <code>usageCalculationTypeUSTypeId</code> property.
	 * 
	 * @return the ID of an entity
	 */
	public UsageCalculationTypeUSType_Id getUsageCalculationTypeUSTypeId() {
		return _usageCalculationTypeUSTypeId;
	}

	/**
	 * Returns the value of the <code>sequence</code> property.
	 * 
	 * @return the value of the property
	 */
	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * Sets the value of the <code>sequence</code> property.
	 * 
	 * @param value the value to set the property to
	 */
	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	// All framework methods below here

	/**
	 * Returns the name of the entity to which this id relates. The entity name returned will be the name of
	 * the entity exactly as it appears in the XML Schema Definition files.
	 * 
	 * @return the name of the entity to which this ID relates
	 */
	public String getEntityName() {
		return "usageCalculationTypeUSTypeUsageGroup";
	}

	/**
	 * Returns a String array of the properties on this entity which are many-to-one associations.
	 * 
	 * @return a String array of the properties on this entity which are many-to-one associations
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "usageCalculationTypeUSTypeId", };
	}

	/**
	 * Returns a String array of the properties on this entity which are simple properties.
	 * 
	 * @return a String array of the properties on this entity which are simple properties
	 */
	public String[] getSimpleProperties() {
		return new String[] { "sequence", };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * The list is empty, so none of the id's properties may be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageCalculationTypeUSTypeUsageGroup> getEntityInterface() {
		return UsageCalculationTypeUSTypeUsageGroup.class;
	}

}
