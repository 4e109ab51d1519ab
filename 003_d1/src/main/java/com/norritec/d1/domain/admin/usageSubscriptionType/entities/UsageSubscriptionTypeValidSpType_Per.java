/*
 * Working implementation of the entity. It stores the composite key as the framework's private id,
 * builds DTOs from the id and version, and applies incoming DTOs in setAbstractDTOValues. That
 * method snapshots the old state unless the entity is new or change handling is off, runs the
 * framework's middle step, and then copies the DTO's id and version in when the persistence
 * strategy allows it. The parent lookups go through the id's lazily loaded parts.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionTypeValidSpType_Per extends UsageSubscriptionTypeValidSpType_Impl implements UsageSubscriptionTypeValidSpType, FrameworkBusinessEntity<UsageSubscriptionTypeValidSpType> {

    public UsageSubscriptionTypeValidSpType_Per() {
        storePersistentFreshnessInfo(this);
    }

    public UsageSubscriptionTypeValidSpType_Id getId() {
        return (UsageSubscriptionTypeValidSpType_Id) getPrivateId();
    }

    public void setId(UsageSubscriptionTypeValidSpType_Id newId) {
        setPrivateId(newId);
    }

    public void setDTO(DataTransferObject<UsageSubscriptionTypeValidSpType> dto) {
        setDTOEtc(dto);
    }
    
    /**
     * Holds only id and version, because this entity has no other properties.
     */
    public UsageSubscriptionTypeValidSpType_DTO getDTO(){
        verifyFreshState();
        UsageSubscriptionTypeValidSpType_DTO dto = new UsageSubscriptionTypeValidSpType_DTO();
        dto.setId(getId());
        dto.setVersion(getVersion());
        
        return dto;
    }
        
    public String entityName() {
        return "usageSubscriptionTypeValidSpType";
    }

    @Override
    final public List<SimpleEntityList<UsageSubscriptionTypeValidSpType>> getOwningLists() {

        List<SimpleEntityList<UsageSubscriptionTypeValidSpType>> owners = new ArrayList();

        // The only owning list is the validSpTypes list of the key's usage subscription type. The
        // result is empty when that type resolves to null, and getId() must not be null here.
        UsageSubscriptionType myUsageSubscriptionType = getId().getUsageSubscriptionType();
        if(myUsageSubscriptionType!=null)
            owners.add(myUsageSubscriptionType.getValidSpTypes());

        return owners;
    }

    public UsageSubscriptionType fetchIdUsageSubscriptionType() {
        return getId().getUsageSubscriptionType();
    }

    public ServicePointTypeD1 fetchIdServicePointType() {
        return getId().getServicePointType();
    }

    public DataTransferObject<UsageSubscriptionTypeValidSpType> setAbstractDTOValues(DataTransferObject<UsageSubscriptionTypeValidSpType> newDto){
        UsageSubscriptionTypeValidSpType_DTO dto = (UsageSubscriptionTypeValidSpType_DTO) newDto;
        Id id = getPrivateId();
        // Treated as new when there is no id or the id is a NULL id.
        boolean beingAdded = ((id == null) || id.isNull());

        this.verifyFreshState();

        UsageSubscriptionTypeValidSpType_DTO oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old DTO is taken before any change is applied, so the return value shows the state
        // before the update. It is null for new entities or when change handling is disabled.
        if(!beingAdded && !frameworkSession.isChangeHandlingDisabled())
            oldDTO = getDTO();


        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // UsageSubscriptionTypeValidSpType_Id.NULL is passed as this entity's empty key.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionTypeValidSpType_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();
        // When the strategy declines, the stored id and version stay unchanged and only the middle
        // step has taken effect.
        if(persistenceStrategy.shouldSetInternalValuesFromSetDto()){
            // a null or NULL proposed id clears the stored id
            id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
            setPrivateId(id);

            // The version is taken from the DTO, and only in this branch.
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }
}
