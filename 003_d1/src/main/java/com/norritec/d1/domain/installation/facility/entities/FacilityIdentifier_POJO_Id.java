package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Hibernate-side counterpart of FacilityIdentifier_Id. It holds POJO types and stores the type
 * lookup as given, with no LookupHelper conversion.
 */
public class FacilityIdentifier_POJO_Id extends HibernatePOJOCompositeId {

    /**
     * Key fields
     */
    private Facility_POJO _facility;

    private Facility_POJO_Id _facilityId;

    private HibernatePOJOLookup _facilityIdentifierType;

    /**
     * Get the id value for the [facility] facility
     * @return facility
     */
    public Facility_POJO getFacility() {
        return _facility;
    }

    /**
     * Sets the id value for the [facility] facility
     * @param aValue facility
     */
    protected void setFacility(Facility_POJO aValue) {
        // Setting the facility also sets or clears its id.
        _facility = aValue;
        if (aValue == null) {
            _facilityId = null;
        } else {
            _facilityId = aValue.getId();
        }
    }

    /**
     * Sets only the id and leaves _facility as it was, so the two can disagree afterwards.
     */
    protected void setFacilityId(Facility_POJO_Id anId) {
        _facilityId = anId;
    }

    public Facility_POJO_Id getFacilityId() {
        return _facilityId;
    }

    /**
     * Get the id value for the [facilityIdentifierType]
     * @return facilityIdentifierType
     */
    public HibernatePOJOLookup getFacilityIdentifierType() {
        return _facilityIdentifierType;
    }

    /**
     * Sets the id value for the [facilityIdentifierType]
     * @param lookup facilityIdentifierType
     */
    protected void setFacilityIdentifierType(HibernatePOJOLookup lookup) {
        _facilityIdentifierType = lookup;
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

}
