/*
 * Composite key of a participant, made of a measuring component set id and a measuring component
 * id. It can be built from the two entities, from their two ids, or from a map keyed by column
 * name. toMap turns it back into a map under the same two column names. The entity parts are
 * loaded lazily from their ids and cached in transient fields, so only the two ids are kept when
 * the key is serialized. NULL, built from the parts' NULL ids, marks an empty key.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

public class MeasuringComponentSetParticipant_Id extends EntityCompositeId<MeasuringComponentSetParticipant> {
	/**
	 * Shared empty key. Callers pass it as the value meaning no id, as setAbstractDTOValues does.
	 */
	public final static MeasuringComponentSetParticipant_Id NULL;
	/**
	 * Column names of the key, in the order the static block adds them: set code first, then
	 * component id. Every instance shares this list through getConstructorFields.
	 */
	private static java.util.Collection<String> constructorFields = new java.util.ArrayList<String>();
	/**
	 * Transient, so the loaded set is dropped on serialization. The next getMeasuringComponentSet
	 * call reloads it from _measuringComponentSetId.
	 */
	private transient MeasuringComponentSet _measuringComponentSet;
	private MeasuringComponentSet_Id _measuringComponentSetId;
	private transient MeasuringComponent _measuringComponent;
	private MeasuringComponent_Id _measuringComponentId;
	static {
		NULL=new MeasuringComponentSetParticipant_Id(MeasuringComponentSet_Id.NULL,
                    MeasuringComponent_Id.NULL);
		MeasuringComponentSetParticipant_Id.constructorFields.add("MEASR_COMP_SET_CD");
		MeasuringComponentSetParticipant_Id.constructorFields.add("MEASR_COMP_ID");
	}
	 /**
	  * Stores both entities and derives each id from its entity. A null entity leaves its id null.
	  */
	 public MeasuringComponentSetParticipant_Id(MeasuringComponentSet measuringComponentSet, MeasuringComponent measuringComponent) {
		setMeasuringComponentSet(measuringComponentSet);
		setMeasuringComponent(measuringComponent);
	}
	 public MeasuringComponentSetParticipant_Id(MeasuringComponentSet_Id measuringComponentSetId, MeasuringComponent_Id measuringComponentId) {
		setMeasuringComponentSetId(measuringComponentSetId);
		setMeasuringComponentId(measuringComponentId);
	}
	/**
	 * Each part id receives a fresh map holding only its own column. For a map with
	 * MEASR_COMP_SET_CD and MEASR_COMP_ID, MeasuringComponentSet_Id sees just the first key and
	 * MeasuringComponent_Id sees just the second. A key absent from valuePairs is put as null.
	 */
	public MeasuringComponentSetParticipant_Id(java.util.Map<String, Object> valuePairs) {
		super(valuePairs);
		java.util.Map<String, Object> subMap = new java.util.HashMap<String, Object>();
		subMap.put("MEASR_COMP_SET_CD", valuePairs.get("MEASR_COMP_SET_CD"));
		setMeasuringComponentSetId(new MeasuringComponentSet_Id(subMap));
		subMap = new java.util.HashMap<String, Object>();
		subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
		setMeasuringComponentId(new MeasuringComponent_Id(subMap));
	}
	private MeasuringComponentSetParticipant_Id() {
		super();
	}
	@Override
	public java.util.Map<String,Object> toMap() {
		// The LinkedHashMap keeps the set code ahead of the component id, matching
		// constructorFields. When a part id is null, its column is taken from that part's NULL id
		// instead, so both keys are always present.
		java.util.Map<String,Object> map = new java.util.LinkedHashMap<String,Object>();
		java.util.Map<String, Object> subMap;
		if (_measuringComponentSetId != null)
			subMap = _measuringComponentSetId.toMap();
		else
			subMap = MeasuringComponentSet_Id.NULL.toMap();
		map.put("MEASR_COMP_SET_CD",subMap.get("MEASR_COMP_SET_CD"));
		if (_measuringComponentId != null)
			subMap = _measuringComponentId.toMap();
		else
			subMap = MeasuringComponent_Id.NULL.toMap();
		map.put("MEASR_COMP_ID",subMap.get("MEASR_COMP_ID"));
		return map;
	}
	public MeasuringComponentSet getMeasuringComponentSet() {
		// Loads the set through its id on the first call and caches it. Later calls return the
		// cached entity without reloading.
		if (_measuringComponentSet == null) {
			_measuringComponentSet = (MeasuringComponentSet) _measuringComponentSetId.getEntity();
		}
		return _measuringComponentSet;
	}
	/**
	 * Keeps the entity and its id in step: setting an entity also replaces the id with the
	 * entity's own id, and null clears both.
	 */
	private void setMeasuringComponentSet(MeasuringComponentSet aValue) {
		_measuringComponentSet = aValue;
		if (aValue == null)
			_measuringComponentSetId = null;
		else
			_measuringComponentSetId = aValue.getId();
	}
	private void setMeasuringComponentSetId(MeasuringComponentSet_Id anId) {
		_measuringComponentSetId = anId;
	}
	public MeasuringComponentSet_Id getMeasuringComponentSetId() {
		return _measuringComponentSetId;
	}
	public MeasuringComponent getMeasuringComponent() {
		if (_measuringComponent == null) {
			_measuringComponent = (MeasuringComponent) _measuringComponentId.getEntity();
		}
		return _measuringComponent;
	}
	private void setMeasuringComponent(MeasuringComponent aValue) {
		_measuringComponent = aValue;
		if (aValue == null)
			_measuringComponentId = null;
		else
			_measuringComponentId = aValue.getId();
	}
	private void setMeasuringComponentId(MeasuringComponent_Id anId) {
		_measuringComponentId = anId;
	}
	public MeasuringComponent_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}
	public String getEntityName() {
		return "measuringComponentSetParticipant";
	}
	/**
	 * Names the two id properties that refer to other entities. The key has no plain-valued parts,
	 * so getSimpleProperties returns an empty array.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"measuringComponentSetId","measuringComponentId"};
	}
	public String[] getSimpleProperties() {
		return new String[] {};
	}
	protected java.util.Collection<String> getConstructorFields() {
		return constructorFields;
	}
	/**
	 * Returns a new, empty list on every call. No key part is listed as allowed to be null, and
	 * callers may change the list without affecting others.
	 */
	public java.util.List<String> getAllowedNullProperties() {
		java.util.List<String> props = new java.util.ArrayList<String>();
		return props;
	}
	public Class<MeasuringComponentSetParticipant> getEntityInterface() {
		return MeasuringComponentSetParticipant.class;
	}
}
