/*
 * Persistent implementation of the fallback vee group entity. The key comes from the framework's
 * private id, and the vee group reference is held as a key with a lazily fetched entity. DTOs
 * carry the id, version and vee group key in and out. setAbstractDTOValues records the old DTO
 * before anything changes, then copies the new values when the persistence strategy allows. Reads
 * of the vee group and the DTO first call verifyFreshState.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.util.ArrayList;
import java.util.List;

public class MeasuringComponentTypeFallbackVeeGroup_Per
        extends MeasuringComponentTypeFallbackVeeGroup_Impl
        implements MeasuringComponentTypeFallbackVeeGroup,
                FrameworkBusinessEntity<MeasuringComponentTypeFallbackVeeGroup> {
    private VeeGroup_Id veeGroupId;
    private VeeGroup _opt_veeGroup;
    
    public MeasuringComponentTypeFallbackVeeGroup_Per() {
        // Stores freshness info for this instance; the getters below check it through
        // verifyFreshState.
        this.storePersistentFreshnessInfo(this);
    }
    
    @Override
    public MeasuringComponentTypeFallbackVeeGroup_Id getId() {
        return (MeasuringComponentTypeFallbackVeeGroup_Id)this.getPrivateId();
    }
    
    public void setId(final MeasuringComponentTypeFallbackVeeGroup_Id newId) {
        this.setPrivateId(newId);
    }
    
    @Override
    public VeeGroup_Id getVeeGroupId() {
        this.verifyFreshState();
        return this.veeGroupId;
    }
    
    public void setVeeGroupId(final VeeGroup_Id newId) {
        // An id whose isNull is true is stored as null, so a NULL vee group key behaves like no
        // key and fetchVeeGroup then returns null. The cached entity is cleared so the next fetch
        // loads the new group.
        this.veeGroupId = ((newId == null || !newId.isNull()) ? newId : null);
        this._opt_veeGroup = null;
    }
    
    @Override
    public VeeGroup fetchVeeGroup() {
        this.verifyFreshState();
        // Loads the entity only once per key; setVeeGroupId resets the cache.
        if (this._opt_veeGroup == null && this.veeGroupId != null) {
            this._opt_veeGroup = (VeeGroup)this.veeGroupId.getEntity();
        }
        return this._opt_veeGroup;
    }
    
    @Override
    public void setDTO(final DataTransferObject<MeasuringComponentTypeFallbackVeeGroup> dto) {
        this.setDTOEtc(dto);
    }
    
    @Override
    public MeasuringComponentTypeFallbackVeeGroup_DTO getDTO() {
        // Each call returns a new DTO filled from the current key, version and vee group key.
        this.verifyFreshState();
        final MeasuringComponentTypeFallbackVeeGroup_DTO dto = new MeasuringComponentTypeFallbackVeeGroup_DTO();
        dto.setId(this.getId());
        dto.setVersion(this.getVersion());
        dto.setVeeGroupId(this.getVeeGroupId());
        return dto;
    }
    
    public String entityName() {
        return "measuringComponentTypeFallbackVeeGroup";
    }
    
    @Override
    public MeasuringComponentType fetchIdMeasuringComponentType() {
        return this.getId().getMeasuringComponentType();
    }
    
    @Override
    public VeeGroupRoleLookup fetchIdVeeGroupRole() {
        return this.getId().getVeeGroupRole();
    }
    
    @Override
    public final List<SimpleEntityList<MeasuringComponentTypeFallbackVeeGroup>> getOwningLists() {
        // Collects the lists that contain this child: the owning type's fallback list, or nothing
        // when the key resolves no type.
        final List<SimpleEntityList<MeasuringComponentTypeFallbackVeeGroup>> owners = new ArrayList<SimpleEntityList<MeasuringComponentTypeFallbackVeeGroup>>();
        final MeasuringComponentType myMeasuringComponentType = this.getId().getMeasuringComponentType();
        if (myMeasuringComponentType != null) {
            owners.add(myMeasuringComponentType.getFallbackVeeGroups());
        }
        return owners;
    }
    
    public DataTransferObject<MeasuringComponentTypeFallbackVeeGroup> setAbstractDTOValues(final DataTransferObject<MeasuringComponentTypeFallbackVeeGroup> newDto) {
        final MeasuringComponentTypeFallbackVeeGroup_DTO dto = (MeasuringComponentTypeFallbackVeeGroup_DTO)(Object)newDto;
        Id id = this.getPrivateId();
        // No id, or an id whose isNull is true, means the entity is being added and has no old
        // state to report.
        final boolean beingAdded = id == null || id.isNull();
        this.verifyFreshState();
        DataTransferObject<MeasuringComponentTypeFallbackVeeGroup> oldDTO = null;
        final FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
        // The old DTO must be taken before any value changes below. It stays null when adding or
        // when the session disables change handling, and it is the return value.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        final PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // Shared framework step, given the NULL key as the empty marker for this entity type.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentTypeFallbackVeeGroup_Id.NULL, dto, persistenceStrategy);
        final Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A NULL proposed id is stored as null, matching how beingAdded treats it.
            id = ((proposedId != null && !proposedId.isNull()) ? proposedId : null);
            this.setPrivateId(id);
            this.setVeeGroupId(dto.getVeeGroupId());
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
