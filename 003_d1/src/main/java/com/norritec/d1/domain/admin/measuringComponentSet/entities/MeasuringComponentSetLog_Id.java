/*
 * Composite key of a measuring component set log: the parent measuring component set's id plus a
 * BigInteger sequence. It can be built from the parent entity, from the parent's id, or from a map
 * of column values under MEASR_COMP_SET_CD and SEQNO, and toMap writes the same two columns back
 * in that order. The parent entity is cached in a transient field and is loaded from the parent id
 * when it is first requested. getManyToOneProperties and getSimpleProperties name the two parts as
 * properties of the key.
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

public class MeasuringComponentSetLog_Id extends EntityCompositeId<MeasuringComponentSetLog> {

	/**
	 * The null key is the parent set's NULL id with a sequence of zero.
	 */
	public final static MeasuringComponentSetLog_Id NULL = new MeasuringComponentSetLog_Id(MeasuringComponentSet_Id.NULL, BigInteger.ZERO);

	/**
	 * Shared by every instance. The static block fills it once, at class load, with the two column
	 * names in key order.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
		
	/**
	 * Transient, so it is not serialized. After that, getMeasuringComponentSet reloads it from the
	 * stored id.
	 */
	private transient MeasuringComponentSet _measuringComponentSet;
	private MeasuringComponentSet_Id _measuringComponentSetId;
	private BigInteger _sequence;	
	

	static {
	
		constructorFields.add("MEASR_COMP_SET_CD");
		constructorFields.add("SEQNO");
	}

/** 
 * Entity Reference constructor.
 */
	public MeasuringComponentSetLog_Id(MeasuringComponentSet measuringComponentSet, BigInteger sequence) {
		
		setMeasuringComponentSet(measuringComponentSet);
		setSequence(sequence);
		
	}
	
/** 
 * Foreign key reference.
 */
	public MeasuringComponentSetLog_Id(MeasuringComponentSet_Id measuringComponentSetId, BigInteger sequence) {
		
		setMeasuringComponentSetId(measuringComponentSetId);
		setSequence(sequence);
		
	}
	
	
	public MeasuringComponentSetLog_Id(Map<String,Object> valuePairs) {

		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String, Object>();		
		// Only the parent's key column is copied into the sub-map, and the parent id is built from
		// that sub-map alone.
		subMap.put("MEASR_COMP_SET_CD", valuePairs.get("MEASR_COMP_SET_CD"));
		setMeasuringComponentSetId(new MeasuringComponentSet_Id(subMap));
		// A missing SEQNO gives a null sequence. A value of any type other than BigInteger throws
		// ClassCastException.
		setSequence((BigInteger)valuePairs.get("SEQNO"));
		
	}
	

	private MeasuringComponentSetLog_Id() { }

	@Override
	public Map<String,Object> toMap() {

		Map<String,Object> map = new LinkedHashMap<String, Object>();
		Map<String,Object> subMap;
		
		// When no parent id is set, the NULL parent id's map supplies the column value, so
		// MEASR_COMP_SET_CD is always present in the result.
		if (_measuringComponentSetId != null) {
			subMap = _measuringComponentSetId.toMap();
		} else {
			subMap = MeasuringComponentSet_Id.NULL.toMap();
		}
		
		map.put("MEASR_COMP_SET_CD", subMap.get("MEASR_COMP_SET_CD"));
		map.put("SEQNO", _sequence);
		
		return map;

	}	
	
	
	public MeasuringComponentSet getMeasuringComponentSet() {
	  
	  // If the entity was never cached, the parent id must be set. The lookup runs once, and later
	  // calls reuse the cached entity.
	  if (this._measuringComponentSet == null)
	    this._measuringComponentSet = (MeasuringComponentSet) this._measuringComponentSetId.getEntity();

		return this._measuringComponentSet;
	}
	
	/** 
 * Sets the entity reference and its id.
 */
	private void setMeasuringComponentSet(MeasuringComponentSet aValue) {

		_measuringComponentSet = aValue;
		
		// Passing a null entity also clears the id, so the two fields cannot point at different
		// parents.
		if (aValue == null)
			_measuringComponentSetId = null;
		else
			_measuringComponentSetId = (MeasuringComponentSet_Id) aValue.getId();
			
	}
	
	/** 
 * Sets the foreign key reference.
 */
	private void setMeasuringComponentSetId(MeasuringComponentSet_Id anId) {
		_measuringComponentSetId = anId;
	}	
	
	public MeasuringComponentSet_Id getMeasuringComponentSetId() {
		return this._measuringComponentSetId;
	}
	
	
	public BigInteger getSequence() {
		return this._sequence;
	}
	
	private void setSequence(BigInteger value) {
		this._sequence = value;
	}
	
	
	public String getEntityName() {
		return "measuringComponentSetLog";
	}
	
	public String[] getManyToOneProperties() {
		return new String[] {"measuringComponentSetId"};
	}
	
	public String[] getSimpleProperties() {
	    return new String[] {"sequence"};
	}
	
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List <String> getAllowedNullProperties() {
				
		// The list is empty, so neither key part is listed as allowed to be null.
		List <String> props = new ArrayList <String> ();
	
		return props;
		
	}

	public Class<MeasuringComponentSetLog> getEntityInterface() {
	    return MeasuringComponentSetLog.class;
	}

}
