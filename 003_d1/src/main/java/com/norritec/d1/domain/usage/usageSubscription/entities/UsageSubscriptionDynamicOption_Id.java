package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of usage subscription, dynamic option and effective date/time, in that order.
 */
public class UsageSubscriptionDynamicOption_Id extends
		EntityCompositeId<UsageSubscriptionDynamicOption> {

	// NULL constant for an Id object without any meaningful values.
	public final static UsageSubscriptionDynamicOption_Id NULL = new UsageSubscriptionDynamicOption_Id(
			UsageSubscription_Id.NULL, DynamicOption_Id.NULL, null);

	/**
	 * Collection of key field names, specified in the order of the
	 * constructor
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	private transient UsageSubscription _usageSubscription;

	private UsageSubscription_Id _usageSubscriptionId;

	private transient DynamicOption _dynamicOption;

	private DynamicOption_Id _dynamicOptionId;

	private DateTime _effectiveDateTime;

	// Static initializer code to instantiate the constructor Fields Collection
	static {

		// This order must match the constructor parameters. The same key names are read by the map
		// constructor and written by toMap, so renaming one breaks both.
		constructorFields.add("US_ID");

		constructorFields.add("DYN_OPT_ID");

		constructorFields.add("EFF_DTTM");

	}

	/**
	 * Constructor from the referenced entities.
	 */
	public UsageSubscriptionDynamicOption_Id(
			UsageSubscription usageSubscription, DynamicOption dynamicOption,
			DateTime effectiveDateTime) {
		// Caches the given entities and takes their ids. A null entity leaves its id null.
		super();

		setUsageSubscription(usageSubscription);

		setDynamicOption(dynamicOption);

		setEffectiveDateTime(effectiveDateTime);

	}

	/**
	 * Conventional constructor with Id primitives.
	 * 
	 */
	public UsageSubscriptionDynamicOption_Id(
			UsageSubscription_Id usageSubscriptionId,
			DynamicOption_Id dynamicOptionId, DateTime effectiveDateTime
) {
		super();

		setUsageSubscriptionId(usageSubscriptionId);

		setDynamicOptionId(dynamicOptionId);

		setEffectiveDateTime(effectiveDateTime);

	}

	/**
	 * Constructs the Id from a map of key field values
	 */
	public UsageSubscriptionDynamicOption_Id(Map<String, Object> valuePairs) {
		// Each parent id is built from a map that holds only its own key. A missing key gives a
		// null value inside that parent id.
		super(valuePairs);

		Map<String, Object> referencedValuePairs = new HashMap<String, Object>();

		referencedValuePairs.put("US_ID", valuePairs.get("US_ID"));

		setUsageSubscriptionId(new UsageSubscription_Id(referencedValuePairs));

		referencedValuePairs = new HashMap<String, Object>();

		referencedValuePairs.put("DYN_OPT_ID", valuePairs.get("DYN_OPT_ID"));

		setDynamicOptionId(new DynamicOption_Id(referencedValuePairs));

		// Throws ClassCastException if EFF_DTTM holds anything other than a DateTime.
		setEffectiveDateTime((DateTime) valuePairs.get("EFF_DTTM"));

	}

	/**
	 * Private no-argument constructor.
	 */
	private UsageSubscriptionDynamicOption_Id() {
		super();

	}

	/**
	 * Converts this Id back to a Map.
	 */
	@Override
	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps the keys in the order US_ID, DYN_OPT_ID, EFF_DTTM.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// A null parent id falls back to the NULL id's map, so the key is always present in the
		// result.
		if (_usageSubscriptionId != null) {
			subMap = _usageSubscriptionId.toMap();
		} else {
			subMap = UsageSubscription_Id.NULL.toMap();
		}

		map.put("US_ID", subMap.get("US_ID"));
		if (_dynamicOptionId != null) {
			subMap = _dynamicOptionId.toMap();
		} else {
			subMap = DynamicOption_Id.NULL.toMap();
		}

		map.put("DYN_OPT_ID", subMap.get("DYN_OPT_ID"));
		map.put("EFF_DTTM", _effectiveDateTime);

		return map;
	}

	/**
	 * Return the value of the member field, _usageSubscription
	 */
	public UsageSubscription getUsageSubscription() {
		// The entity is loaded lazily on first use. The field is transient, so it is reloaded
		// after deserialization, and a null id throws NullPointerException.
		if (_usageSubscription == null) {
			_usageSubscription = (UsageSubscription) _usageSubscriptionId
					.getEntity();
		}
		return _usageSubscription;
	}

	/**
	 * Set the member field _usageSubscription to the specified value.
	 */
	private void setUsageSubscription(final UsageSubscription aValue) {
		_usageSubscription = aValue;
		if (aValue == null) {
			_usageSubscriptionId = null;
		} else {
			_usageSubscriptionId = aValue.getId();
		}
	}

	/**
	 * Set the member field _usageSubscriptionId to the given Id.
	 */
	private void setUsageSubscriptionId(final UsageSubscription_Id anId) {
		// Sets only the id. It is called only from constructors, before any entity has been
		// cached.
		_usageSubscriptionId = anId;

	}

		public UsageSubscription_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	/**
	 * Return the value of the member field, _dynamicOption
	 */
	public DynamicOption getDynamicOption() {
		if (_dynamicOption == null) {
			_dynamicOption = (DynamicOption) _dynamicOptionId.getEntity();
		}
		return _dynamicOption;
	}

	/**
	 * Set the member field _dynamicOption to the specified value.
	 */
	private void setDynamicOption(final DynamicOption aValue) {
		_dynamicOption = aValue;
		if (aValue == null) {
			_dynamicOptionId = null;
		} else {
			_dynamicOptionId = aValue.getId();
		}
	}

	/**
	 * Set the member field _dynamicOptionId to the given Id.
	 */
	private void setDynamicOptionId(final DynamicOption_Id anId) {
		_dynamicOptionId = anId;

	}

		public DynamicOption_Id getDynamicOptionId() {
		return _dynamicOptionId;
	}

	/**
	 * Gets the effectiveDateTime of the UsageSubscriptionDynamicOption field.
	 * 
	 *
	 * @return  the value of the effectiveDateTime field, or null if it has not been set 
	 */
	public DateTime getEffectiveDateTime()
	{
		return _effectiveDateTime;
	}
	
	/**
	 * Sets the field effectiveDateTime to the specified value for the UsageSubscriptionDynamicOption field.
	 * 
	 *
	 * @param value value of the effectiveDateTime to set
	 */
	private void setEffectiveDateTime(final DateTime value)
	{
		_effectiveDateTime = value;
	}
	
	/**
	 * Gets the name of the Entity that this Id corresponds to.
	 * 
	 * @return String 'usageSubscriptionDynamicOption'.
	 */
	public String getEntityName() {
		return "usageSubscriptionDynamicOption";
	}

	/**
	 * Gets the collection of getter/setter property names (or prefixes) corresponding to all Many-To-One properties for this entity.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"usageSubscriptionId",
				"dynamicOptionId",
				};
	}
	/**
	 * Gets the collection of getter/setter property names (or prefixes) corresponding to all simple properties (non Many-To-One) for this entity.
	 */
	public String[] getSimpleProperties() {
		return new String[] {"effectiveDateTime",
				};
	}

	/**
	 * The Collection of key field names, in constructor order.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Method for retrieving the fields in the entity's Id that could have null values
	 */
	public List<String> getAllowedNullProperties() {
		// Returns an empty list, so no key field is declared as allowing null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageSubscriptionDynamicOption> getEntityInterface() {
		return UsageSubscriptionDynamicOption.class;
	}
}
