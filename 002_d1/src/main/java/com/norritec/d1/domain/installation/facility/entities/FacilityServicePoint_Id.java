/*
 * Composite key made of a service point id and a facility id. It can be built from the two
 * entities, from the two ids, or from a column map keyed D1_SP_ID and FACILITY_ID, which toMap
 * produces in return. The entity references are transient caches that are resolved lazily from the
 * ids.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FacilityServicePoint_Id extends EntityCompositeId<FacilityServicePoint> {

	/**
	 * Both parts are their own NULL ids; FacilityServicePoint_Per passes this as its null marker.
	 */
	public static final FacilityServicePoint_Id NULL = new FacilityServicePoint_Id(ServicePointD1_Id.NULL, Facility_Id.NULL);

	//static list used to verify that all the fields are there
	private static Collection<String> constructorFields = new ArrayList<String>();
	
	/**
	 * Not serialized; after deserialization getServicePoint reloads it from _servicePointId.
	 */
	private transient ServicePointD1 _servicePoint;
	private ServicePointD1_Id _servicePointId;
	private transient Facility _facility;
	private Facility_Id _facilityId;

	//start: modify to add new fields properly
	public FacilityServicePoint_Id(ServicePointD1 servicePoint, Facility facility){
		setServicePoint(servicePoint);
		setFacility(facility);
	}

	public FacilityServicePoint_Id(ServicePointD1_Id servicePointId, Facility_Id facilityId){
		setServicePointId(servicePointId);
		setFacilityId(facilityId);
	}

	/**
	 * Each part gets its own one-key map, so {D1_SP_ID=a, FACILITY_ID=b} yields a
	 * ServicePointD1_Id from {D1_SP_ID=a} and a Facility_Id from {FACILITY_ID=b}.
	 */
	public FacilityServicePoint_Id (Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
		this.setServicePointId(new ServicePointD1_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("FACILITY_ID", valuePairs.get("FACILITY_ID"));
		this.setFacilityId(new Facility_Id(subMap));
	}

	static {
		// These keys must match the ones read by the map constructor and written by toMap.
		constructorFields.add("D1_SP_ID");
		constructorFields.add("FACILITY_ID");
	}
	//end: modify to add new fields properly
	
	private FacilityServicePoint_Id() {
		//Does nothing
	}
	
	/**
	 * LinkedHashMap keeps D1_SP_ID ahead of FACILITY_ID; a missing part falls back to that part's
	 * NULL id, so both keys are always present.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		if (this._servicePointId != null) {
			subMap = this._servicePointId.toMap();
		}
		else {
			subMap = ServicePointD1_Id.NULL.toMap();
		}
		map.put("D1_SP_ID", subMap.get("D1_SP_ID"));

		if (this._facilityId != null) {
			subMap = this._facilityId.toMap();
		}
		else {
			subMap = Facility_Id.NULL.toMap();
		}
		map.put("FACILITY_ID", subMap.get("FACILITY_ID"));

		return map;
	}

	/**
	 * Looks up the entity once and caches it; if _servicePointId is null, this throws
	 * NullPointerException.
	 */
	public ServicePointD1 getServicePoint() {
		if (this._servicePoint == null) {
			this._servicePoint = (ServicePointD1)this._servicePointId.getEntity();
		}
		return this._servicePoint;
	}

	/**
	 * Keeps the entity and its id in step, and a null entity clears both.
	 */
	private void setServicePoint(ServicePointD1 aValue) {
		this._servicePoint = aValue;
		if (aValue == null) {
			this._servicePointId = null;
		}
		else	{
			this._servicePointId = aValue.getId();
		}
	}

	private void setServicePointId(ServicePointD1_Id anId) {
		this._servicePointId = anId;
	}

	public ServicePointD1_Id getServicePointId() {
		return this._servicePointId;
	}

	public Facility getFacility() {
		if (this._facility == null) {
			this._facility = (Facility)this._facilityId.getEntity();
		}
		return this._facility;
	}

	private void setFacility(Facility aValue) {
		this._facility = aValue;
		if (aValue == null) {
			this._facilityId = null;
		}
		else	{
			this._facilityId = aValue.getId();
		}
	}

	private void setFacilityId(Facility_Id anId) {
		this._facilityId = anId;
	}

	public Facility_Id getFacilityId() {
		return this._facilityId;
	}

	public String getEntityName() {
		return "facilityServicePoint";
	}

	public String[] getManyToOneProperties() {
		return new String[]{
			"servicePointId",
			"facilityId"
		};
	}

	/**
	 * Empty because the key consists only of the two references.
	 */
	public String[] getSimpleProperties() {
		return new String[]{
		};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 *This method returns all the fields that are allowed to be set as null, since they are nullable fields:
	 */
	public List<String> getAllowedNullProperties() {
		// Returned empty, so neither key part may be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<FacilityServicePoint> getEntityInterface() {
		return FacilityServicePoint.class;
	}
}
