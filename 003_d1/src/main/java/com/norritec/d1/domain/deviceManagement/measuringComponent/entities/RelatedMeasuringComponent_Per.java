/*
 * Persistent entity for a related measuring component. Its identity is a composite id whose parts
 * are read through the fetchId methods. It also refers to another measuring component, holding
 * both the object and that object's id. getDTO copies state out to a
 * RelatedMeasuringComponent_DTO, and setAbstractDTOValues copies state back in from one.
 * getOwningLists reports the related-components list of the owning measuring component. The getter
 * and getDTO call verifyFreshState before they read.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

public class RelatedMeasuringComponent_Per extends RelatedMeasuringComponent_Impl implements RelatedMeasuringComponent,
    FrameworkBusinessEntity<RelatedMeasuringComponent> {

    public RelatedMeasuringComponent_Per() {
        // Freshness info is stored at construction, before any getter can call verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    // Implement functions from superclass and supporting methods

    public RelatedMeasuringComponent_Id getId() {
        return (RelatedMeasuringComponent_Id) getPrivateId();
    }

    public void setId(RelatedMeasuringComponent_Id newId) {
        setPrivateId(newId);
    }

    private MeasuringComponent relatedMeasuringComponent;

    private MeasuringComponent_Id _id_relatedMeasuringComponent;

    public MeasuringComponent getRelatedMeasuringComponent() {
        verifyFreshState();
        return relatedMeasuringComponent;
    }

    public void setRelatedMeasuringComponent(MeasuringComponent theValue) {
        // Keeps _id_relatedMeasuringComponent in step with the object, because getDTO copies only
        // the id. A null value clears both fields.
        relatedMeasuringComponent = theValue;
        if (theValue == null) _id_relatedMeasuringComponent = null;
        else _id_relatedMeasuringComponent = theValue.getId();
    }

    public void setDTO(DataTransferObject<RelatedMeasuringComponent> dto) {
        setDTOEtc(dto);
    }

    public RelatedMeasuringComponent_DTO getDTO() {
        verifyFreshState();
        RelatedMeasuringComponent_DTO dto = new RelatedMeasuringComponent_DTO();
        dto.setId(getId());
        dto.setVersion(getVersion());
        // Only the related component's id goes into the DTO, never the object itself.
        dto.setRelatedMeasuringComponentId(_id_relatedMeasuringComponent);
        return dto;
    }

    public String entityName() {
        return "relatedMeasuringComponent";
    }

    public MeasuringComponent fetchIdMeasuringComponent() {
        return getId().getMeasuringComponent();
    }

    public MeasuringComponentRelationshipTypeLookup fetchIdMeasuringComponentRelationshipType() {
        return getId().getMeasuringComponentRelationshipType();
    }

    @Override
    public final List<SimpleEntityList<RelatedMeasuringComponent>> getOwningLists() {
        
        List<SimpleEntityList<RelatedMeasuringComponent>> owners = new ArrayList<>();
        
        // if not null, then add owning list to the list of owners
        MeasuringComponent myMeasuringComponent = getId().getMeasuringComponent();
        // With no measuring component in the id, the returned list is empty. Otherwise it holds
        // exactly that component's related-components list.
        if (myMeasuringComponent != null) {
            owners.add((myMeasuringComponent).getRelatedMeasuringComponents());
        }
        
        return owners;
        
    }

    public DataTransferObject<RelatedMeasuringComponent> setAbstractDTOValues(
        DataTransferObject<RelatedMeasuringComponent> newDto) {
        RelatedMeasuringComponent_DTO dto = (RelatedMeasuringComponent_DTO) newDto;
        Id id = getPrivateId();
        // A null id, or an id whose value is null, means the entity is being added. In that case
        // no old DTO is captured and null is returned.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        RelatedMeasuringComponent_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old DTO is taken before privateSetAbstractDTOValuesMiddle runs, so it shows the
        // state before this change. It is skipped when the session has change handling disabled.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        privateSetAbstractDTOValuesMiddle(beingAdded, RelatedMeasuringComponent_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // Internal fields are overwritten from the DTO only when the persistence strategy asks for
        // it. A proposed id whose value is null is stored as null.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);
            _id_relatedMeasuringComponent = dto.getRelatedMeasuringComponentId();
            // The foreign key is checked on the id before the object is fetched from the DTO.
            validateForeignKeyExists(_id_relatedMeasuringComponent);
            try {
                relatedMeasuringComponent = dto.fetchRelatedMeasuringComponent();
            } catch (EntityIsArchivedError error) {
                relatedMeasuringComponent = null;
            }
            touchVersion(dto.getVersion());
        }

        // Returns the snapshot taken before the change, or null for a new entity or when change
        // handling is disabled.
        return oldDTO;
    }
}
