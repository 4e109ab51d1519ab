/*
 * Composite key of the link entity, made of a TimeOfUseMapD1 id and a DynamicOption id. It can be
 * built from the two entities, from their ids, or from a flat column map, and toMap turns it back
 * into that flat map. The referenced entities are cached in transient fields and loaded from the
 * ids on first access. The entity setters keep each cached entity and its id in step.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TimeOfUseMapDynamicOption_Id extends
		EntityCompositeId<TimeOfUseMapDynamicOption> {
	/**
	 * Null-marker key whose two parts are the null markers of the referenced ids.
	 */
	public static final TimeOfUseMapDynamicOption_Id NULL = new TimeOfUseMapDynamicOption_Id(
			TimeOfUseMapD1_Id.NULL, DynamicOption_Id.NULL);
	/**
	 * Shared by all instances; the static block fills it with the two column keys, in key order.
	 */
	private static Collection<String> constructorFields = new ArrayList();
	/**
	 * Transient caches: after deserialization they are null and are reloaded from the stored ids
	 * on demand.
	 */
	private transient TimeOfUseMapD1 _timeOfUseMap;
	private TimeOfUseMapD1_Id _timeOfUseMapId;
	private transient DynamicOption _dynamicOption;
	private DynamicOption_Id _dynamicOptionId;

	/**
	 * Takes each part's id from the given entity, or null when the entity is null.
	 */
	public TimeOfUseMapDynamicOption_Id(TimeOfUseMapD1 timeOfUseMap,
			DynamicOption dynamicOption) {
		setTimeOfUseMap(timeOfUseMap);
		setDynamicOption(dynamicOption);
	}

	public TimeOfUseMapDynamicOption_Id(TimeOfUseMapD1_Id timeOfUseMapId,
			DynamicOption_Id dynamicOptionId) {
		setTimeOfUseMapId(timeOfUseMapId);
		setDynamicOptionId(dynamicOptionId);
	}

	/**
	 * Splits the flat map into one single-key map per part; a missing key puts null into that
	 * part's map.
	 */
	public TimeOfUseMapDynamicOption_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map subMap = new HashMap();
		subMap.put("D1_TOU_MAP_ID", valuePairs
				.get("D1_TOU_MAP_ID"));
		setTimeOfUseMapId(new TimeOfUseMapD1_Id(subMap));

		subMap = new HashMap();
		subMap.put("DYN_OPT_ID", valuePairs
				.get("DYN_OPT_ID"));
		setDynamicOptionId(new DynamicOption_Id(subMap));
	}

	private TimeOfUseMapDynamicOption_Id() {
	}

	/**
	 * A LinkedHashMap keeps the column order D1_TOU_MAP_ID then DYN_OPT_ID. A null part falls back
	 * to its NULL marker's value; for example, a key with no dynamic option id gets
	 * DynamicOption_Id.NULL.toMap().get("DYN_OPT_ID") under DYN_OPT_ID.
	 */
	public Map<String, Object> toMap() {
		Map map = new LinkedHashMap();
		Map subMap = null;
		if (this._timeOfUseMapId != null) {
			subMap = this._timeOfUseMapId.toMap();
		} else
			subMap = TimeOfUseMapD1_Id.NULL.toMap();
		map.put("D1_TOU_MAP_ID", subMap
				.get("D1_TOU_MAP_ID"));
		if (this._dynamicOptionId != null) {
			subMap = this._dynamicOptionId.toMap();
		} else
			subMap = DynamicOption_Id.NULL.toMap();
		map.put("DYN_OPT_ID", subMap
				.get("DYN_OPT_ID"));
		return map;
	}

	/**
	 * Loads the map from its id on first use, so the id part must be set; a null result is not
	 * cached and is loaded again on the next call.
	 */
	public TimeOfUseMapD1 getTimeOfUseMap() {
		if (this._timeOfUseMap == null) {
			this._timeOfUseMap = ((TimeOfUseMapD1) this._timeOfUseMapId.getEntity());
		}
		return this._timeOfUseMap;
	}

	/**
	 * Keeps the cached entity and its id in step, clearing the id when the entity is null.
	 */
	private void setTimeOfUseMap(TimeOfUseMapD1 aValue) {
		this._timeOfUseMap = aValue;
		if (aValue == null)
			this._timeOfUseMapId = null;
		else
			this._timeOfUseMapId = ((TimeOfUseMapD1_Id) aValue.getId());
	}

	/**
	 * Sets the id alone and leaves the cached entity untouched; the constructors call it only
	 * while that cache is empty.
	 */
	private void setTimeOfUseMapId(TimeOfUseMapD1_Id anId) {
		this._timeOfUseMapId = anId;
	}

	public TimeOfUseMapD1_Id getTimeOfUseMapId() {
		return this._timeOfUseMapId;
	}

	/**
	 * Same lazy load as getTimeOfUseMap, for the dynamic option part.
	 */
	public DynamicOption getDynamicOption() {
		if (this._dynamicOption == null) {
			this._dynamicOption = ((DynamicOption) this._dynamicOptionId
					.getEntity());
		}
		return this._dynamicOption;
	}

	private void setDynamicOption(DynamicOption aValue) {
		this._dynamicOption = aValue;
		if (aValue == null)
			this._dynamicOptionId = null;
		else
			this._dynamicOptionId = ((DynamicOption_Id) aValue.getId());
	}

	private void setDynamicOptionId(DynamicOption_Id anId) {
		this._dynamicOptionId = anId;
	}

	public DynamicOption_Id getDynamicOptionId() {
		return this._dynamicOptionId;
	}

	public String getEntityName() {
		return "timeOfUseMapDynamicOption";
	}

	/**
	 * Names the two key parts as reference properties, in the same order as the column keys.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "timeOfUseMapId", "dynamicOptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[0];
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list each time, so neither key part is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List props = new ArrayList();
		return props;
	}

	public Class<TimeOfUseMapDynamicOption> getEntityInterface() {
		return TimeOfUseMapDynamicOption.class;
	}

	static {
		constructorFields.add("D1_TOU_MAP_ID");

		constructorFields.add("DYN_OPT_ID");
	}
}
