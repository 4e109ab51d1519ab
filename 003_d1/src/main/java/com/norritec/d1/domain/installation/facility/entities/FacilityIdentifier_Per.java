/*
 * Persistent facility identifier: the key lives in the base's private id, and the id value is a
 * local field. `getDTO` snapshots the current values, while `setAbstractDTOValues` applies an
 * incoming DTO and returns the earlier snapshot for change handling. The facility and type are
 * read from the composite key, and the facility's identifier list is the sole owning list.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.FacilityIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

public class FacilityIdentifier_Per extends FacilityIdentifier_Impl implements FacilityIdentifier, FrameworkBusinessEntity<FacilityIdentifier> {

    public FacilityIdentifier_Per() {
        // Registers freshness info for this instance, which the getters check through
        // `verifyFreshState` before reading fields.
        storePersistentFreshnessInfo(this);
    }

    private String idValue;

    public FacilityIdentifier_Id getId() {
        return(FacilityIdentifier_Id)getPrivateId();
    }

    public void setId(FacilityIdentifier_Id newId) {
        setPrivateId(newId);
    }

    public String getIdValue() {
        verifyFreshState();
        return idValue;
    }

    public void setIdValue(String value) {
        // Writes the field directly, without the freshness check that the getter performs.
        this.idValue = value;
    }

    public void setDTO(DataTransferObject<FacilityIdentifier> dto) {
        setDTOEtc(dto);
    }

    public FacilityIdentifier_DTO getDTO() {
        verifyFreshState();
        FacilityIdentifier_DTO dto = new FacilityIdentifier_DTO();
        dto.setId(getId());
        dto.setIdValue(idValue);
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "facilityIdentifier";
    }

    public Facility fetchIdFacility() {
        return getId().getFacility();
    }

    public FacilityIdentifierTypeLookup fetchIdFacilityIdentifierType() {
        return getId().getFacilityIdentifierType();
    }

    public final List<SimpleEntityList<FacilityIdentifier>> getOwningLists() {
        List<SimpleEntityList<FacilityIdentifier>> owners = new ArrayList<SimpleEntityList<FacilityIdentifier>>();
        // The key's `getFacility` loads the facility from its id on first access and caches it.
        Facility myFacility = getId().getFacility();
        if (myFacility != null) {
            // When no facility resolves, the returned list is empty.
            owners.add(myFacility.getIdentifiers());
        }
        return owners;
    }

    public DataTransferObject<FacilityIdentifier> setAbstractDTOValues(DataTransferObject<FacilityIdentifier> newDto) {

        FacilityIdentifier_DTO dto = (FacilityIdentifier_DTO)newDto;
        Id id = getPrivateId();
        // A missing or null id marks a new entity, so there is no previous state to snapshot.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        FacilityIdentifier_DTO oldDTO = null;
        FrameworkSession frameworkSession = ((FrameworkSession)getSession());
        // The old snapshot is taken only for existing entities with change handling on; otherwise
        // the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, FacilityIdentifier_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // The fields are overwritten only when the strategy asks for it; otherwise the entity
        // keeps its values after the middle step.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

            // A null or null-valued proposed id is stored as null, so a later call treats the
            // entity as being added.
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);
            idValue = dto.getIdValue();

            // The version comes from the DTO rather than being advanced here.
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }
}
