package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.FacilityIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of the parent facility's id and the identifier type. No part of the key may
 * be null, as getAllowedNullProperties shows.
 */
public class FacilityIdentifier_Id extends EntityCompositeId<FacilityIdentifier> {

    /**
     * The null id
     */
    public final static FacilityIdentifier_Id NULL = new FacilityIdentifier_Id(Facility_Id.NULL,
        (FacilityIdentifierTypeLookup)LookupHelper.getLookupInstance(FacilityIdentifierTypeLookup.class,
            ""));

    private static Collection<String> constructorFields = new ArrayList<String>();

    /**
     * Transient, so it is not serialized; getFacility reloads it from _facilityId when needed.
     */
    transient private Facility _facility;

    static {
        // Same key order as toMap writes.
        constructorFields.add("FACILITY_ID");
        constructorFields.add("FACILITY_ID_TYPE_FLG");
    }

    private Facility_Id _facilityId;

    private FacilityIdentifierTypeLookup _facilityIdentifierType;

    /**
     * Constructor
     * @param facility - the foreign value for this Id
     * @param facilityIdentifierType - the simple value for this Id
     */
    public FacilityIdentifier_Id(Facility facility, FacilityIdentifierTypeLookup facilityIdentifierType) {
        setFacility(facility);
        setFacilityIdentifierType(facilityIdentifierType);
    }

    public FacilityIdentifier_Id(Facility_Id facilityId, FacilityIdentifierTypeLookup facilityIdentifierType) {
        setFacilityId(facilityId);
        setFacilityIdentifierType(facilityIdentifierType);
    }

    /**
     * Deserialize the given Map
     * @param valuePairs The deserialized map containing keys and values for each PK column
     */
    public FacilityIdentifier_Id(Map<String, Object> valuePairs) {
        super(valuePairs);

        // FACILITY_ID is copied into a one-entry map because Facility_Id is built from its own
        // column map.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("FACILITY_ID", valuePairs.get("FACILITY_ID"));
        setFacilityId(new Facility_Id(subMap));

        // The value must be a Lookup, or the cast throws ClassCastException.
        setFacilityIdentifierType((Lookup)valuePairs.get("FACILITY_ID_TYPE_FLG"));
    }

    private FacilityIdentifier_Id() {
    }

    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the keys in constructor-field order.
        Map<String, Object> map = new LinkedHashMap<String, Object>();

        Map<String, Object> subMap;
        // With no facility id, the value from Facility_Id.NULL is used, so FACILITY_ID is always
        // present in the map.
        if (_facilityId != null) {
            subMap = _facilityId.toMap();
        } else {
            subMap = Facility_Id.NULL.toMap();
        }

        map.put("FACILITY_ID", subMap.get("FACILITY_ID"));

        map.put("FACILITY_ID_TYPE_FLG", _facilityIdentifierType);

        return map;
    }

    /**
     * Get the id value for the [facility] facility
     * @return facility
     */
    public Facility getFacility() {
        // Needs a facility id. The entity is fetched once and then cached.
        if (_facility == null) {
            _facility = (Facility)_facilityId.getEntity();
        }
        return _facility;
    }

    /**
     * Sets the id value for the [facility] facility
     * @param aValue facility
     */
    private void setFacility(Facility aValue) {
        // Keeps the entity and its id in step; a null facility also clears the id.
        _facility = aValue;
        if (aValue == null) {
            _facilityId = null;
        } else {
            _facilityId = aValue.getId();
        }
    }

    private void setFacilityId(Facility_Id anId) {
        _facilityId = anId;
    }

    public Facility_Id getFacilityId() {
        return _facilityId;
    }

    /**
     * Get the id value for the [facilityIdentifierType]
     * @return facilityIdentifierType
     */
    public FacilityIdentifierTypeLookup getFacilityIdentifierType() {
        return _facilityIdentifierType;
    }

    /**
     * Sets the id value for the [facilityIdentifierType]
     * @param lookup facilityIdentifierType
     */
    private void setFacilityIdentifierType(Lookup lookup) {
        // Every lookup is resolved through LookupHelper to a FacilityIdentifierTypeLookup
        // instance.
        _facilityIdentifierType = (FacilityIdentifierTypeLookup)LookupHelper.getLookupInstance(FacilityIdentifierTypeLookup.class,
            lookup);
    }

    /**
     * Get the name of the Entity represented by this ID
     * @return The entity name
     */
    public String getEntityName() {
        return "facilityIdentifier";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "facilityId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "facilityIdentifierType" };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();

        return props;
    }

    public Class<FacilityIdentifier> getEntityInterface() {
        return FacilityIdentifier.class;
    }
}
