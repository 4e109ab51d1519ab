/*
 * Holds the stored state of one registration point identifier and implements the entity interface
 * on top of the base class. Reads of the id value and of the DTO call verifyFreshState first.
 * getDTO copies the key, value and version into a new DTO. setAbstractDTOValues applies an
 * incoming DTO and returns a snapshot of the prior state for change handling.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * This implementation class extends the generated persistence class for 'D1RegistrationPointIdentifier'.
 *
 * @see com.norritec.base.support.api.FrameworkBusinessEntity
 */

public class D1RegistrationPointIdentifier_Per extends D1RegistrationPointIdentifier_Impl implements D1RegistrationPointIdentifier, FrameworkBusinessEntity<D1RegistrationPointIdentifier> {

    private String idValue;

    /**
     * No-arg constructor for D1RegistrationPointIdentifier.
     */
    public D1RegistrationPointIdentifier_Per() {
        super();
        storePersistentFreshnessInfo(this);
    }

    @Override
    public D1RegistrationPointIdentifier_Id getId() {
        return (D1RegistrationPointIdentifier_Id) getPrivateId();
    }

    public void setId(D1RegistrationPointIdentifier_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public String getIdValue() {
        // The state is checked before the field is returned, as in getDTO and
        // setAbstractDTOValues.
        verifyFreshState();
        return this.idValue;
    }

    public void setIdValue(String value) {
        this.idValue = value;
    }

    @Override
    public void setDTO(DataTransferObject<D1RegistrationPointIdentifier> dto) {
        setDTOEtc(dto);
    }

    @Override
    public D1RegistrationPointIdentifier_DTO getDTO() {
        verifyFreshState();
        D1RegistrationPointIdentifier_DTO dto = new D1RegistrationPointIdentifier_DTO();
        dto.setId(getId());
        dto.setIdValue(this.idValue);
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "d1RegistrationPointIdentifier";
    }

    @Override
    public D1RegistrationPoint fetchIdRegistrationPoint() {
        // Both fetch methods read from the composite key rather than from separate fields.
        return getId().getRegistrationPoint();
    }

    @Override
    public String fetchIdRegistrationPointIDType() {
        return getId().getRegistrationPointIDType();
    }

    /**
     * Returns the lists owning the receiver.
     */
    @Override
    public final List<SimpleEntityList<D1RegistrationPointIdentifier>> getOwningLists() {
        List<SimpleEntityList<D1RegistrationPointIdentifier>> owners = new ArrayList<>();
        // getRegistrationPoint may resolve the parent from its stored id. When it yields null the
        // list is empty; otherwise the list holds only the parent's identifiers list.
        D1RegistrationPoint myD1RegistrationPoint = getId().getRegistrationPoint();
        if (myD1RegistrationPoint != null)
            owners.add(myD1RegistrationPoint.getIdentifiers());
        return owners;
    }

    public DataTransferObject<D1RegistrationPointIdentifier> setAbstractDTOValues(
            DataTransferObject<D1RegistrationPointIdentifier> newDto) {
        D1RegistrationPointIdentifier_DTO dto = (D1RegistrationPointIdentifier_DTO) newDto;
        Id id = getPrivateId();
        // An entity with no id, or a null-valued id, is treated as new. For new entities no
        // snapshot is taken, and null is returned.
        boolean beingAdded = ((id == null) || id.isNull());
        verifyFreshState();

        D1RegistrationPointIdentifier_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // The snapshot is taken here, before any field is overwritten below, so it holds the
            // old values.
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPointIdentifier_Id.NULL, dto, persistenceStrategy);

        Id proposedId = (Id) dto.getId();
        // Fields change only when the persistence strategy allows it. A null or null-valued
        // proposed id is stored as null, and touchVersion receives the DTO's version.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            setPrivateId((proposedId == null || proposedId.isNull()) ? null : proposedId);// NOPMD
            this.idValue = dto.getIdValue();
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

}
