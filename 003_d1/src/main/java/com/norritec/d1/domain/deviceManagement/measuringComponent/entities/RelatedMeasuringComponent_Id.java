/*
 * Composite key of a relationship record: the parent measuring component's id plus a relationship
 * type lookup. It can be built from the parent entity, from its id, or from a map of column names
 * to values. toMap turns it back into that map form, keyed MEASR_COMP_ID and MC_REL_TYPE_FLG. The
 * parent entity is cached beside its id and fetched from the id the first time it is asked for.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RelatedMeasuringComponent_Id extends EntityCompositeId<RelatedMeasuringComponent> {

	/**
	 * A shared null key built from MeasuringComponent_Id.NULL and a relationship type looked up by
	 * an empty code.
	 */
	public static final RelatedMeasuringComponent_Id NULL = new RelatedMeasuringComponent_Id(
			MeasuringComponent_Id.NULL, (MeasuringComponentRelationshipTypeLookup) LookupHelper
					.getLookupInstance(MeasuringComponentRelationshipTypeLookup.class, ""));

	/**
	 * Column names the base class receives through getConstructorFields; the list is static, so
	 * all instances share it, and the static block fills it once.
	 */
	private static Collection<String> constructorFields = new ArrayList();

	static {
		constructorFields.add("MEASR_COMP_ID");
		constructorFields.add("MC_REL_TYPE_FLG");
	}

	/**
	 * Transient, so it is dropped on serialization and filled again from the id by
	 * getMeasuringComponent.
	 */
	private transient MeasuringComponent _measuringComponent;
	private MeasuringComponent_Id _measuringComponentId;
	private MeasuringComponentRelationshipTypeLookup _measuringComponentRelationshipType;

	public RelatedMeasuringComponent_Id(MeasuringComponent measuringComponent,
			MeasuringComponentRelationshipTypeLookup measuringComponentRelationshipType) {
		setMeasuringComponent(measuringComponent);
		setMeasuringComponentRelationshipType(measuringComponentRelationshipType);
	}

	public RelatedMeasuringComponent_Id(MeasuringComponent_Id measuringComponentId,
			MeasuringComponentRelationshipTypeLookup measuringComponentRelationshipType) {
		setMeasuringComponentId(measuringComponentId);
		setMeasuringComponentRelationshipType(measuringComponentRelationshipType);
	}

	/**
	 * Only the MEASR_COMP_ID entry goes into the new map for the component id. The MC_REL_TYPE_FLG
	 * value must be a Lookup, or the cast throws ClassCastException.
	 */
	public RelatedMeasuringComponent_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
		setMeasuringComponentId(new MeasuringComponent_Id(subMap));
		setMeasuringComponentRelationshipType((Lookup) valuePairs.get("MC_REL_TYPE_FLG"));
	}

	private RelatedMeasuringComponent_Id() {
	}

	/**
	 * A LinkedHashMap keeps the entries in the order MEASR_COMP_ID, then MC_REL_TYPE_FLG. If no
	 * component id is set, the value is taken from MeasuringComponent_Id.NULL instead.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_measuringComponentId != null) {
			subMap = _measuringComponentId.toMap();
		} else {
			subMap = MeasuringComponent_Id.NULL.toMap();
		}
		map.put("MEASR_COMP_ID", subMap.get("MEASR_COMP_ID"));
		map.put("MC_REL_TYPE_FLG", _measuringComponentRelationshipType);
		return map;
	}

	public MeasuringComponent getMeasuringComponent() {
		// Resolved lazily from the id
		if (_measuringComponent == null) {
			// If the key was built from a null entity, the id is null too, and this line throws
			// NullPointerException.
			_measuringComponent = _measuringComponentId.getEntity();
		}
		return _measuringComponent;
	}

	private void setMeasuringComponent(MeasuringComponent aValue) {
		_measuringComponent = aValue;
		if (aValue == null) {
			_measuringComponentId = null;
		} else {
			_measuringComponentId = aValue.getId();
		}
	}

	private void setMeasuringComponentId(MeasuringComponent_Id anId) {
		_measuringComponentId = anId;
	}

	public MeasuringComponent_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}

	public MeasuringComponentRelationshipTypeLookup getMeasuringComponentRelationshipType() {
		return _measuringComponentRelationshipType;
	}

	private void setMeasuringComponentRelationshipType(Lookup lookup) {
		// Every relationship type is passed through LookupHelper, so the stored value is the
		// instance it returns, not necessarily the object passed in.
		_measuringComponentRelationshipType = (MeasuringComponentRelationshipTypeLookup) LookupHelper
				.getLookupInstance(MeasuringComponentRelationshipTypeLookup.class, lookup);
	}

	public String getEntityName() {
		return "relatedMeasuringComponent";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "measuringComponentId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "measuringComponentRelationshipType" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList();
		return props;
	}

	public Class<RelatedMeasuringComponent> getEntityInterface() {
		return RelatedMeasuringComponent.class;
	}
}
