/*
 * Composite key of a measuring component attribute: the parent measuring component plus a sequence
 * number. It can be built from the parent entity, from the parent id, or from a column map keyed
 * MEASR_COMP_ID and SEQNO, and toMap writes back the same two keys in that order. The parent
 * entity is cached lazily from its id and marked transient, so after serialization it is resolved
 * again on first use.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeasuringComponentAttribute_Id extends EntityCompositeId<MeasuringComponentAttribute> {

	/**
	 * Null key: null parent id and sequence zero; zero is also the sequence the change handler
	 * treats as unassigned.
	 */
	static public final MeasuringComponentAttribute_Id NULL = new MeasuringComponentAttribute_Id(
			MeasuringComponent_Id.NULL, BigInteger.ZERO);

	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		// This order matches the keys that toMap writes.
		constructorFields.add("MEASR_COMP_ID");
		constructorFields.add("SEQNO");
	}

	private transient MeasuringComponent _measuringComponent;

	private MeasuringComponent_Id _measuringComponentId;

	private BigInteger _sequence;

	public MeasuringComponentAttribute_Id(MeasuringComponent measuringComponent, BigInteger sequence) {
		setMeasuringComponent(measuringComponent);
		setSequence(sequence);
	}

	public MeasuringComponentAttribute_Id(MeasuringComponent_Id measuringComponentId, BigInteger sequence) {
		setMeasuringComponentId(measuringComponentId);
		setSequence(sequence);
	}

	public MeasuringComponentAttribute_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Only the MEASR_COMP_ID entry is copied, so the parent id is built from that column
		// alone; SEQNO must hold a BigInteger or the cast throws.
		Map<String, Object> map = new HashMap<>();
		map.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
		setMeasuringComponentId(new MeasuringComponent_Id(map));
		setSequence((BigInteger)valuePairs.get("SEQNO"));
	}

	private MeasuringComponentAttribute_Id() {
		//do nothing
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> submap;
		// A missing parent id is written as the value from MeasuringComponent_Id.NULL instead of
		// failing.
		if (_measuringComponentId != null)
			submap = _measuringComponentId.toMap();
		else 
			submap = MeasuringComponent_Id.NULL.toMap();
		map.put("MEASR_COMP_ID", submap.get("MEASR_COMP_ID"));
		map.put("SEQNO", _sequence);
		return map;
	}

	public MeasuringComponent getMeasuringComponent() {
		if (_measuringComponent == null) {
			_measuringComponent = (MeasuringComponent)_measuringComponentId.getEntity(); 
		}
		return _measuringComponent;
	}

	private void setMeasuringComponent(final MeasuringComponent aValue) {
		this._measuringComponent = aValue;
		// Keeps the cached entity and its id in step; a null entity clears the id too.
		if (aValue == null)
			_measuringComponentId = null;
		else 
			_measuringComponentId = aValue.getId();
	}

	private void setMeasuringComponentId(final MeasuringComponent_Id anId) {
		_measuringComponentId = anId;
	}

	public MeasuringComponent_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(final BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "measuringComponentAttribute";
	}

	public String [] getManyToOneProperties() {
		return new String [] {"measuringComponentId"};
	}

	public String [] getSimpleProperties() {
		return new String [] {"sequence"};
	}

	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so neither part of the key is listed as allowed to be
	 * null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<>();
		return props;
	}

	@Override
	public Class<MeasuringComponentAttribute> getEntityInterface() {
		return MeasuringComponentAttribute.class;
	}

}
