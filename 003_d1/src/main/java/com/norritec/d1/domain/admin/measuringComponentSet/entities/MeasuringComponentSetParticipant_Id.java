/*
 * Composite key of a participant, made of the owning set and a sequence number. The set is held as
 * its id and, lazily, as the loaded entity. A key can be built from the set entity, from the set's
 * id, or from a map of column names to values, and toMap turns it back into such a map. The
 * property-name lists and constructorFields describe the key's parts to the EntityCompositeId
 * base.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeasuringComponentSetParticipant_Id extends EntityCompositeId<MeasuringComponentSetParticipant> {

	/**
	 * Zero is also the sequence value the change handler treats as not yet assigned.
	 */
	public static final MeasuringComponentSetParticipant_Id NULL = new MeasuringComponentSetParticipant_Id(MeasuringComponentSet_Id.NULL, BigInteger.ZERO);

	private static Collection<String> constructorFields = new ArrayList<String>();

	 /**
	  * Transient, so it is not serialized; after deserialization it is null and
	  * getMeasuringComponentSet reloads it from the id.
	  */
	 private transient MeasuringComponentSet _measuringComponentSet;
	 private MeasuringComponentSet_Id _measuringComponentSetId;
	 private BigInteger _sequence;

	static {
		 constructorFields.add("MEASR_COMP_SET_CD");
		 constructorFields.add("SEQNO");
	}

	/**
	 * To construct an Id from the parent set entity and a sequence.
	 * @param measuringComponentSet
	 * @param sequence
	 */
	public MeasuringComponentSetParticipant_Id(MeasuringComponentSet measuringComponentSet, BigInteger sequence) {
		 setMeasuringComponentSet(measuringComponentSet);
		 setSequence(sequence);
	}

	public MeasuringComponentSetParticipant_Id(MeasuringComponentSet_Id measuringComponentSetId, BigInteger sequence) {
		 setMeasuringComponentSetId(measuringComponentSetId);
		 setSequence(sequence);
	}


	/**
	 * To construct an Id from a map of column names to values.
	 *
	 * @param valuePairs
	 */
	public MeasuringComponentSetParticipant_Id(Map<String, Object> valuePairs) {
		  // Only the set column is copied into a sub-map for the set's id; a missing SEQNO gives a
		  // null sequence, and a non-BigInteger value fails the cast with ClassCastException.
		  super(valuePairs);
		  // Get Value Pairs of this table
		  Map<String, Object> subMap = new HashMap<String, Object>();
		  subMap.put("MEASR_COMP_SET_CD", valuePairs.get("MEASR_COMP_SET_CD"));
		  setMeasuringComponentSetId(new MeasuringComponentSet_Id(subMap));
		  setSequence((BigInteger)valuePairs.get("SEQNO"));
	}


	private MeasuringComponentSetParticipant_Id() {
	}

	public Map<String, Object> toMap() {
		 Map<String, Object> map = new LinkedHashMap<String, Object>();
		 Map<String, Object> subMap;
		 //MeasuringComponentSet
		 if (_measuringComponentSetId != null)
			 subMap = _measuringComponentSetId.toMap();
		 else
			 subMap = MeasuringComponentSet_Id.NULL.toMap();
		 // A missing set id falls back to the NULL id's map, so the MEASR_COMP_SET_CD key is
		 // always present, followed by SEQNO.
		 map.put("MEASR_COMP_SET_CD", subMap.get("MEASR_COMP_SET_CD"));
		 map.put("SEQNO", _sequence);
		 return map;
	}

	public MeasuringComponentSet getMeasuringComponentSet() {
		// Loads the set from its id on first use; this needs a non-null set id whenever no entity
		// is cached.
		if (_measuringComponentSet == null) {
			_measuringComponentSet = (MeasuringComponentSet) _measuringComponentSetId.getEntity();
		}
		return _measuringComponentSet;
	}

	private void setMeasuringComponentSet(MeasuringComponentSet aValue) {
		_measuringComponentSet = aValue;

		// A null entity clears the id too, so the cached entity and id never point at different
		// sets.
		if (aValue == null) {
			_measuringComponentSetId = null;
		}
		else {
			_measuringComponentSetId = aValue.getId();
		}
	}

	/**
	 * Sets only the id; it is called only from constructors, where no entity has been cached yet.
	 */
	private void setMeasuringComponentSetId(MeasuringComponentSet_Id anId) {
		_measuringComponentSetId = anId;
	}

	public MeasuringComponentSet_Id getMeasuringComponentSetId() {
		return _measuringComponentSetId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "measuringComponentSetParticipant";
	}

	public String[] getManyToOneProperties() {
		String[] props = {"measuringComponentSetId"};

		return props;
	}

	public String[] getSimpleProperties() {
		String[] props = {"sequence"};

		return props;
	}

	protected Collection<String> getConstructorFields(){
		return constructorFields;
	}

	@Override
	public List<String> getAllowedNullProperties() {

		// An empty list: no key property is allowed to be null.
		List<String> props = new ArrayList<String>();

		return props;

	}

	@Override
	public Class<MeasuringComponentSetParticipant> getEntityInterface() {

		return MeasuringComponentSetParticipant.class;

	}

}
