/*
 * Typed list of a facility's identifiers, with adds by DTO plus type or by entity, removes by
 * entity or id, and a factory for empty child DTOs.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.FacilityIdentifierTypeLookup;

public interface FacilityIdentifiers extends SimpleEntityList<FacilityIdentifier> {

    public Facility getOwner();

    public FacilityIdentifier_DTO newChildDTO();

    public FacilityIdentifier add(FacilityIdentifier_DTO childDTO, FacilityIdentifierTypeLookup facilityIdentifierType);

    public boolean add(FacilityIdentifier child);

    public boolean remove(FacilityIdentifier child);

    public boolean remove(FacilityIdentifier_Id childId);
}
