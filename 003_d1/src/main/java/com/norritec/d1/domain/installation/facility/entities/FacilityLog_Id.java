package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This identifies a facility log entity
 */
public class FacilityLog_Id extends EntityCompositeId<FacilityLog> {
	/**
	 * The NULL key pairs Facility_Id.NULL with a sequence of zero. It is used wherever an empty
	 * log ID is needed.
	 */
	public static final FacilityLog_Id NULL = new FacilityLog_Id(Facility_Id.NULL, BigInteger.ZERO);

	/**
	 * These keys are the column names read by the map constructor and written by toMap, in this
	 * order: FACILITY_ID, then SEQNO.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("FACILITY_ID");
		constructorFields.add("SEQNO");
	}

	/**
	 * Possibly cached referenced object
	 */
	private transient Facility _facility;

	/**
	 * Hold onto the parent ID always
	 */
	private Facility_Id _facilityId;

	/**
	 * Sequence number within the facility
	 */
	private BigInteger _sequence;

	/**
	 * Constructor
	 */
	public FacilityLog_Id(Facility facility, BigInteger sequence) {
		// Setting the facility derives the facility ID from it. A null facility leaves both null.
		setFacility(facility);
		setSequence(sequence);
	}

	/**
	 * Constructor
	 */
	public FacilityLog_Id(Facility_Id facilityId, BigInteger sequence) {
		setFacilityId(facilityId);
		setSequence(sequence);
	}

	/**
	 * Constructor for the NULL key
	 */
	private FacilityLog_Id() {
	}

	/**
	 * Constructor to convert a map to an id
	 */
	public FacilityLog_Id(Map<String, Object> valuePairs) {
		// Only FACILITY_ID is copied into the facility's sub-map. SEQNO must already be a
		// BigInteger, or the cast throws ClassCastException.
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("FACILITY_ID", valuePairs.get("FACILITY_ID"));

		setFacilityId(new Facility_Id(subMap));

		setSequence((BigInteger) valuePairs.get("SEQNO"));
	}

	@Override
	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps FACILITY_ID ahead of SEQNO, matching constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		Map<String, Object> subMap;
		if (_facilityId != null) {
			subMap = _facilityId.toMap();
		}
		else {
			// With no facility ID, the FACILITY_ID value is taken from Facility_Id.NULL, so the
			// key is still present.
			subMap = Facility_Id.NULL.toMap();
		}
		map.put("FACILITY_ID", subMap.get("FACILITY_ID"));

		map.put("SEQNO", _sequence);

		return map;
	}

	/**
	 * Accessor for property facility
	 * 
	 * @return the current value
	 */
	public Facility getFacility() {
		// The facility is loaded lazily and cached. The cache is transient, so it is reloaded
		// after deserialization. A null facility ID throws NullPointerException here.
		if (this._facility == null) {
			this._facility = this._facilityId.getEntity();
		}
		return this._facility;
	}

	/**
	 * Mutator for property facility
	 * 
	 * @param aValue The new value for the property
	 */
	private void setFacility(Facility aValue) {
		this._facility = aValue;
		if (aValue == null) {
			this._facilityId = null;
		}
		else {
			this._facilityId = aValue.getId();
		}
	}

	/**
	 * Mutator for property facilityId
	 * 
	 * @param anId The new value for the property
	 */
	private void setFacilityId(Facility_Id anId) {
		this._facilityId = anId;
	}

	/**
	 * Accessor for property facilityId
	 * 
	 * @return the property value
	 */
	public Facility_Id getFacilityId() {
		return this._facilityId;
	}

	/**
	 * @return Returns the sequence.
	 */
	public BigInteger getSequence() {
		return this._sequence;
	}

	/**
	 * @param value The sequence to set.
	 */
	private void setSequence(BigInteger value) {
		this._sequence = value;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.base.api.datatypes.Id#getEntityName()
	 */
	public String getEntityName() {
		return "facilityLog";
	}

	public Class<FacilityLog> getEntityInterface() {
		return FacilityLog.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.base.api.datatypes.CompositeId#getManyToOneProperties()
	 */
	public String[] getManyToOneProperties() {
		// The name must match getFacilityId.
		return new String[] { "facilityId" };
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.base.api.datatypes.EntityCompositeId#getSimpleProperties()
	 */
	public String[] getSimpleProperties() {
		// The name must match getSequence.
		return new String[] { "sequence" };
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.base.api.datatypes.EntityCompositeId#getConstructorFields()
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.norritec.base.api.datatypes.Id#getAllowedNullProperties()
	 */
	public List<String> getAllowedNullProperties() {
		// A new empty list is returned on each call, so no part of this key is allowed to be null.
		List<String> props = new ArrayList<String>();
		return props;
	}
}
