/*
 * Persistent form of a service point identifier: it holds idValue directly and reads both key
 * parts, the parent service point and the identifier type, from its composite id. getDTO snapshots
 * the id, idValue and version; setAbstractDTOValues copies a DTO back and returns the earlier
 * snapshot for updates made while change handling is on. getOwningLists places the entity in its
 * parent's identifier list.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

public class ServicePointIdentifier_Per extends ServicePointIdentifier_Impl implements ServicePointIdentifier,
        FrameworkBusinessEntity<ServicePointIdentifier> {

    private String idValue;

    public ServicePointIdentifier_Per() {
        // Records freshness information at construction; getIdValue, getDTO and
        // setAbstractDTOValues check it through verifyFreshState.
        this.storePersistentFreshnessInfo(this);
    }

    @Override
    public ServicePointIdentifier_Id getId() {
        return (ServicePointIdentifier_Id) this.getPrivateId();
    }

    public void setId(ServicePointIdentifier_Id newId) {
        this.setPrivateId(newId);
    }

    @Override
    public String getIdValue() {
        this.verifyFreshState();
        return this.idValue;
    }

    public void setIdValue(String value) {
        this.idValue = value;
    }

    @Override
    public void setDTO(DataTransferObject<ServicePointIdentifier> dto) {
        this.setDTOEtc(dto);
    }

    @Override
    public ServicePointIdentifier_DTO getDTO() {
        this.verifyFreshState();
        ServicePointIdentifier_DTO dto = new ServicePointIdentifier_DTO();
        dto.setId(this.getId());
        dto.setIdValue(this.idValue);
        dto.setVersion(this.getVersion());
        return dto;
    }

    public String entityName() {
        return "servicePointIdentifier";
    }

    @Override
    public ServicePointD1 fetchIdServicePoint() {

        // Dereferences getId(), so both fetch methods need an id to be set first.
        return getId().getServicePoint();
    }

    @Override
    public ServicePointIdentifierTypeLookup fetchIdServicePointIdentifierType() {

        // The type is read from the key; no separate field in this class holds it.
        return getId().getServicePointIdentifierType();
    }

    @Override
    public final List<SimpleEntityList<ServicePointIdentifier>> getOwningLists() {
        // A new list is built on each call, empty when the parent service point does not resolve.
        List<SimpleEntityList<ServicePointIdentifier>> owners = new ArrayList<SimpleEntityList<ServicePointIdentifier>>();
        ServicePointD1 myServicePointD1 = this.getId().getServicePoint();
        if (myServicePointD1 != null) {
            owners.add(myServicePointD1.getIdentifiers());
        }
        return owners;
    }

    public DataTransferObject<ServicePointIdentifier> setAbstractDTOValues(
            DataTransferObject<ServicePointIdentifier> newDto) {
        ServicePointIdentifier_DTO oldDTO, dto;
        dto = (ServicePointIdentifier_DTO) newDto;
        Id id = this.getPrivateId();
        // The entity counts as new when it has no id yet or its id reports isNull.
        final boolean beingAdded = (id == null || id.isNull());
        this.verifyFreshState();
        oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The snapshot is taken before any field changes and returned to the caller; it stays null
        // for new entities or when change handling is disabled.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // ServicePointIdentifier_Id.NULL is passed as the empty key for this entity type.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointIdentifier_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it; otherwise this
        // entity's fields stay as they were.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

            // A null or null-valued proposed id is stored as null, so the entity still counts as
            // new on the next call.
            if (proposedId == null || proposedId.isNull()) {
                id = null;
            } else {
                id = proposedId;
            }

            this.setPrivateId(id);
            // Copied without further handling, so it holds whatever the DTO's own setIdValue left
            // there.
            this.idValue = dto.getIdValue();
            // The version is taken from the DTO last, after the id and idValue.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
