/*
 * Composite key of a dynamic option rate: the parent DynamicOption's id plus an upper-cased rate
 * schedule code. A key can come from the parent entity, from the parent's id, or from a DYN_OPT_ID
 * and D1_RS_CD column map. toMap rebuilds that map in the same order, so the two forms round-trip.
 * The parent entity is cached in a transient field and loaded through the parent id when first
 * requested.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicOptionRate_Id
		extends EntityCompositeId<DynamicOptionRate> {
	/**
	 * Null key over DynamicOption_Id.NULL with an empty rate schedule code.
	 */
	public static final DynamicOptionRate_Id NULL =
			new DynamicOptionRate_Id(DynamicOption_Id.NULL, "");

	/**
	 * Shared by all instances and filled once by the static block in key order.
	 */
	private static Collection<String> constructorFields =
			new ArrayList<String>();

	static {
		constructorFields.add("DYN_OPT_ID");
		constructorFields.add("D1_RS_CD");
	}

	public DynamicOptionRate_Id(final DynamicOption pdynamicOption,
			final String prateSchedule) {
		setDynamicOption(pdynamicOption);
		setRateSchedule(prateSchedule);
	}

	public DynamicOptionRate_Id(final DynamicOption_Id pdynamicOptionId,
			final String prateSchedule) {
		setDynamicOptionId(pdynamicOptionId);
		setRateSchedule(prateSchedule);
	}

	/*Builds the id from column values keyed by column name*/
	public DynamicOptionRate_Id(
			final Map<String, Object> key_value_pairs) {
		super(key_value_pairs);
		// Copies just DYN_OPT_ID into its own map for the nested DynamicOption_Id. For
		// {DYN_OPT_ID: x, D1_RS_CD: r}, the parent id is built from {DYN_OPT_ID: x} and r becomes
		// the upper-cased schedule code.
		Map<String, Object> internalMap = new HashMap<String, Object>();
		internalMap.put("DYN_OPT_ID", key_value_pairs.get("DYN_OPT_ID"));
		setDynamicOptionId(new DynamicOption_Id(internalMap));
		setRateSchedule(
				(String) key_value_pairs.get("D1_RS_CD"));
	}

	private DynamicOptionRate_Id() {

		super();
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> internalMap;

		// Without a parent id, the DYN_OPT_ID entry comes from DynamicOption_Id.NULL, so both
		// columns are always present.
		if (_dynamicOptionId != null) {
			internalMap = _dynamicOptionId.toMap();
		} else {
			internalMap = DynamicOption_Id.NULL.toMap();
		}
		map.put("DYN_OPT_ID", internalMap.get("DYN_OPT_ID"));

		map.put("D1_RS_CD", _rateSchedule);
		return map;
	}

	//
	//attribute methods for dynamicOption
	//
	public DynamicOption getDynamicOption() {
		// The cache is empty when the key was built from an id, or after serialization drops the
		// transient field. It is then loaded through _dynamicOptionId, which must be set.
		if (_dynamicOption == null) {
			_dynamicOption = (DynamicOption) _dynamicOptionId.getEntity();
		}
		return _dynamicOption;
	}

	/** This method is private. Always set an instance of the Key Class to add values into the key. */
	private void setDynamicOption(final DynamicOption aValue) {
		// A null parent clears both the cache and the id, keeping them consistent.
		_dynamicOption = aValue;

		if (aValue == null) {
			_dynamicOptionId = null;
		} else {
			_dynamicOptionId = aValue.getId();
		}
	}

	private void setDynamicOptionId(final DynamicOption_Id anId) {
		_dynamicOptionId = anId;
	}

	public DynamicOption_Id getDynamicOptionId() {
		return _dynamicOptionId;
	}

	//
	//attribute methods for rateSchedule
	//	
	public String getRateSchedule() {
		return _rateSchedule;
	}

	/** This method is private. Always set an instance of the Key Class to add values into the key. */
	private void setRateSchedule(final String prateSchedule) {
		// Passes 254, the same figure DynamicOptionRate gives the rateSchedule property, then
		// upper-cases any non-null result.
		this._rateSchedule =
				validateAndFormatStringComponent("D1_RS_CD                      ",
						prateSchedule, 254, true);
		this._rateSchedule =
				(_rateSchedule == null) ? (_rateSchedule)
						: (_rateSchedule.toUpperCase());

	}

	public String getEntityName() {
		return "dynamicOptionRate";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "dynamicOptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "rateSchedule" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// A new empty list on each call, so callers can change it without touching other keys.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<DynamicOptionRate> getEntityInterface() {
		return DynamicOptionRate.class;
	}

	private DynamicOption_Id _dynamicOptionId;

	private transient DynamicOption _dynamicOption;

	private String _rateSchedule;
}
