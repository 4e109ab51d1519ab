/*
 * Composite key for a measuring component set criteria: the owning set's id plus a criteria
 * sequence. It can be built from the owning entity, from the owner's id, or from a map of column
 * names to values. toMap flattens it back into the same two keys, MEASR_COMP_SET_CD and CRIT_SEQ,
 * in that order. The owning entity sits in a transient field and is fetched from its id on first
 * request, so only the id and the sequence are serialized.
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

public class MeasuringComponentSetCriteria_Id extends EntityCompositeId<MeasuringComponentSetCriteria> {

	/**
	 * Pairs the owner's NULL id with sequence zero; the persistence class passes it as the "no
	 * key" value when it applies DTO values.
	 */
	public final static MeasuringComponentSetCriteria_Id NULL = new MeasuringComponentSetCriteria_Id (MeasuringComponentSet_Id.NULL, BigInteger.ZERO);

	/**
	 * One static list of the column names the map constructor reads, shared by all instances and
	 * returned by getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	
	static {
		constructorFields.add("MEASR_COMP_SET_CD");
		constructorFields.add("CRIT_SEQ");
	}

	/**
	 * Transient cache of the owner, filled from the stored id on first use.
	 */
	private transient MeasuringComponentSet	_measuringComponentSet;
	private MeasuringComponentSet_Id	_measuringComponentSetId;
	private BigInteger			_criteriaSequence;


	public MeasuringComponentSetCriteria_Id(MeasuringComponentSet measuringComponentSet, BigInteger criteriaSequence) {
		setMeasuringComponentSet(measuringComponentSet);
		setCriteriaSequence(criteriaSequence);
	}
	
	public MeasuringComponentSetCriteria_Id(MeasuringComponentSet_Id measuringComponentSetId, BigInteger criteriaSequence) {
		setMeasuringComponentSetId(measuringComponentSetId);
		setCriteriaSequence(criteriaSequence);
	}

	/**
	 * The whole map goes to the superclass, but the owner's id is built from a one-entry sub-map
	 * holding only MEASR_COMP_SET_CD. For example, {MEASR_COMP_SET_CD: X, CRIT_SEQ: 3} gives an
	 * owner id built from {MEASR_COMP_SET_CD: X} and sequence 3. A CRIT_SEQ that is not a
	 * BigInteger throws ClassCastException.
	 */
	public MeasuringComponentSetCriteria_Id(Map<String,Object> valuePairs) {
		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String,Object>();
		subMap.put( "MEASR_COMP_SET_CD" , valuePairs.get( "MEASR_COMP_SET_CD" ) );
		setMeasuringComponentSetId(new MeasuringComponentSet_Id(subMap));
		setCriteriaSequence((BigInteger)valuePairs.get("CRIT_SEQ"));
	}
	
	private MeasuringComponentSetCriteria_Id(){}

	
	/**
	 * Overriding the toMap to flatten the map
	 * 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<String,Object> toMap() {
		// LinkedHashMap keeps the set code ahead of the sequence when the map is iterated.
		Map<String,Object> map = new LinkedHashMap<String, Object>();
		Map<String,Object> subMap;
		// With no owner id, the owner's NULL id supplies the map, so the MEASR_COMP_SET_CD key is
		// still present.
		if(_measuringComponentSetId != null ) {
			subMap = _measuringComponentSetId.toMap();
		} else {
			// Note, NULL works even if the pk has more than 1 element (assuming those elements can be null)
			subMap = MeasuringComponentSet_Id.NULL.toMap();
		}
		map.put( "MEASR_COMP_SET_CD" , subMap.get( "MEASR_COMP_SET_CD" ) );
		map.put( "CRIT_SEQ" , _criteriaSequence );
		return map;
	}


	public MeasuringComponentSet getMeasuringComponentSet() {
		if (_measuringComponentSet == null) {
			// Resolved through the id's getEntity once; later calls return the cached entity.
			_measuringComponentSet = _measuringComponentSetId.getEntity();
		}
		return _measuringComponentSet;
	}

	/**
	 * Keeps entity and id in step: a null entity also clears the id.
	 */
	private void setMeasuringComponentSet(MeasuringComponentSet aValue) {
					_measuringComponentSet = aValue;
		if (aValue == null) {
			_measuringComponentSetId = null;
		} else {
			_measuringComponentSetId = (MeasuringComponentSet_Id) aValue.getId();
		}
	}

	/**
	 * Changes only the id. It is called from constructors, where the cached entity is still null.
	 */
	private void setMeasuringComponentSetId(MeasuringComponentSet_Id anId) {
		_measuringComponentSetId = anId;
	}


	public MeasuringComponentSet_Id getMeasuringComponentSetId() {
		return _measuringComponentSetId;
	}

	public BigInteger getCriteriaSequence() {
		return _criteriaSequence;
	}

	private void setCriteriaSequence(BigInteger value) {
		_criteriaSequence = value;
	}

	/**
	 * getEntityName
	 */
	public String getEntityName() {
		return "measuringComponentSetCriteria";
	}
	
	/**
	 * The names match the getters getMeasuringComponentSetId and getCriteriaSequence.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"measuringComponentSetId"};
	}

	/**
	 * getSimpleProperties
	 */
	public String[] getSimpleProperties() {
		return new String[]{"criteriaSequence"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * getAllowedNullProperties
	 */
	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so no key property is allowed to be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MeasuringComponentSetCriteria> getEntityInterface() {
		return MeasuringComponentSetCriteria.class;
	}
	

}
