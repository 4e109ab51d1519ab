/*
 * Persistent form of ValidMultiVariableFactor, whose id is the composite of a settlement unit and
 * a multi-variable factor, so the fetch methods and the owning list all resolve through getId().
 * getDTO checks freshness, then copies id and version into a new DTO. setAbstractDTOValues decides
 * add versus update from the current id and captures the old DTO for change handling when
 * updating. It then hands the DTO to the framework's middle step, and copies id and version back
 * only when the persistence strategy asks for it.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent class for entity ValidMultiVariableFactor
 */
public class ValidMultiVariableFactor_Per extends ValidMultiVariableFactor_Impl implements
ValidMultiVariableFactor, FrameworkBusinessEntity<ValidMultiVariableFactor> {
    public ValidMultiVariableFactor_Per() {
        super();
        // Runs in the constructor, so this instance stores its freshness information before any
        // later call.
        storePersistentFreshnessInfo(this);
    }

    @Override
    public ValidMultiVariableFactor_Id getId() {
        // The id lives in the framework base class; this cast gives typed access to it.
        return (ValidMultiVariableFactor_Id) super.getPrivateId();
    }

    public void setId(ValidMultiVariableFactor_Id newId) {
        super.setPrivateId(newId);
    }

    @Override
    public void setDTO(DataTransferObject<ValidMultiVariableFactor> dto) {
        super.setDTOEtc(dto);
    }

    @Override
    public ValidMultiVariableFactor_DTO getDTO() {
        // Called before the id and version are read into the new DTO.
        this.verifyFreshState();
        ValidMultiVariableFactor_DTO dto = new ValidMultiVariableFactor_DTO();
        dto.setId(this.getId());
        dto.setVersion(this.getVersion());
        return dto;
    }

    public String entityName() {
        return "validMultiVariableFactor";
    }

    /**
     * Returns the entity for the "Settlement Unit Code" field.
     */
    @Override
    public SettlementUnit fetchIdSettlementUnit() {
        // The id returns its cached settlement unit, or loads it from its settlement unit id when
        // none is held.
        return this.getId().getSettlementUnit();
    }

    /**
     * Returns the entity for the "Factor Code" field.
     */
    @Override
    public MultiVariableFactor fetchIdMultiVariableFactorCode() {
        return this.getId().getMultiVariableFactorCode();
    }


    @Override
    public final List<SimpleEntityList<ValidMultiVariableFactor>> getOwningLists() {
        List<SimpleEntityList<ValidMultiVariableFactor>> owners = new ArrayList<SimpleEntityList<ValidMultiVariableFactor>>();
        // Only the settlement unit owns this entity, through its factors list; with no settlement
        // unit the returned list is empty.
        SettlementUnit mySettlementUnit = this.getId().getSettlementUnit();
        if (mySettlementUnit != null) {
            owners.add(mySettlementUnit.getFactors());
        }

        return owners;
    }

    @SuppressWarnings("unchecked")
    public DataTransferObject<ValidMultiVariableFactor> setAbstractDTOValues(DataTransferObject<ValidMultiVariableFactor> newDto) {
        ValidMultiVariableFactor_DTO oldDTO = null;
        ValidMultiVariableFactor_DTO dto = (ValidMultiVariableFactor_DTO) newDto;

        Id id = this.getPrivateId();
        // A missing id or the NULL id means an add; for example, an entity built without an id has
        // null here, so beingAdded is true.
        boolean beingAdded = id == null || id.isNull();
        
        this.verifyFreshState();
        // only grab the old values if we will update it.
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old DTO is taken only for an update with change handling on; otherwise oldDTO stays
        // null.
        if (!(beingAdded || frameworkSession.isChangeHandlingDisabled())) {
            // we need to get the old DTO.
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        this.privateSetAbstractDTOValuesMiddle(beingAdded,
                (Id) ValidMultiVariableFactor_Id.NULL, dto,
                persistenceStrategy);
        Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO with no id or the NULL id leaves the entity with a null id, so the next call
            // still treats it as being added.
            if (proposedId == null || proposedId.isNull()) {
                id = null;
            }
            else {
                id = proposedId;
            }
            this.setPrivateId(id);
            // Takes the version the DTO carries, its optimistic-locking value.
            this.touchVersion((long)dto.getVersion());
        }
        // Null for an add or when change handling is off; otherwise the id and version from before
        // this call.
        return oldDTO;
    }

}
