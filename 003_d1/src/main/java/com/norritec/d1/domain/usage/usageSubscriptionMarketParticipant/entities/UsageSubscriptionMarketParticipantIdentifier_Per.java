/*
 * Persistent identifier entity. Its key lives in the base class's private id and is cast back to
 * the composite id type, while idValue is held here. getDTO snapshots id, idValue and version.
 * setAbstractDTOValues writes a DTO back and returns the earlier snapshot for change handling. The
 * fetch methods and getOwningLists reach the owning participant through the key's lazy getUsMp.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionMarketParticipantTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity persistence class.
 */
public class UsageSubscriptionMarketParticipantIdentifier_Per extends UsageSubscriptionMarketParticipantIdentifier_Impl
    implements UsageSubscriptionMarketParticipantIdentifier, FrameworkBusinessEntity<UsageSubscriptionMarketParticipantIdentifier> {
    /**
     * Records freshness info for this instance at construction; the getters below call
     * verifyFreshState before reading.
     */
    public UsageSubscriptionMarketParticipantIdentifier_Per() {
        this.storePersistentFreshnessInfo(this);
      }

    @Override
    public UsageSubscriptionMarketParticipantIdentifier_Id getId() {
          return (UsageSubscriptionMarketParticipantIdentifier_Id) this.getPrivateId();
      }

    public void setId(final UsageSubscriptionMarketParticipantIdentifier_Id newId) {
        this.setPrivateId(newId);
    }

    private String idValue;

    @Override
    public String getIdValue() {
        verifyFreshState();
        return this.idValue;
    }

    public void setIdValue(final String value) {
        this.idValue = value;
    }

    @Override
    public void setDTO(final DataTransferObject<UsageSubscriptionMarketParticipantIdentifier> dto) {
        this.setDTOEtc(dto);
    }

    @Override
    public UsageSubscriptionMarketParticipantIdentifier_DTO getDTO() {
        verifyFreshState();

        // A new DTO is built on each call from the key, idValue and current version.
        final UsageSubscriptionMarketParticipantIdentifier_DTO dto = new UsageSubscriptionMarketParticipantIdentifier_DTO();

        dto.setId(this.getId());

        dto.setIdValue(this.idValue);

        dto.setVersion(this.getVersion());

        return dto;
    }

    public String entityName() {
        return "usageSubscriptionMarketParticipantIdentifier";
    }

    @Override
    public UsageSubscriptionMarketParticipant fetchIdUsMp() {
        return getId().getUsMp();
    }

    @Override
    public UsageSubscriptionMarketParticipantTypeLookup fetchIdUsageSubscriptionMarketParticipantType() {
        return getId().getUsageSubscriptionMarketParticipantType();
    }

    @Override
    public final List<SimpleEntityList<UsageSubscriptionMarketParticipantIdentifier>> getOwningLists() {
        List<SimpleEntityList<UsageSubscriptionMarketParticipantIdentifier>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionMarketParticipantIdentifier>>();
        
                // The owner is found through the key. If it resolves to null, no list is added and
                // the result is empty; otherwise the result holds only the owner's identifiers
                // list.
                UsageSubscriptionMarketParticipant myUsageSubscriptionMarketParticipant = this.getId().getUsMp();
                if (myUsageSubscriptionMarketParticipant != null) {
                  owners.add(myUsageSubscriptionMarketParticipant.getIdentifiers());
                }
          
        return owners;
    }

    public DataTransferObject<UsageSubscriptionMarketParticipantIdentifier> setAbstractDTOValues(
        final DataTransferObject<UsageSubscriptionMarketParticipantIdentifier> newDto) {
        final UsageSubscriptionMarketParticipantIdentifier_DTO dto = (UsageSubscriptionMarketParticipantIdentifier_DTO) newDto;

        final Id id = this.getPrivateId();
        // A new entity has either no id or an id that reports itself null; both count as being
        // added.
        final boolean beingAdded = ((id == null) || id.isNull());
        this.verifyFreshState();
        // oldDTO also stays null when change handling is disabled, so callers get null in that
        // case as well as on creation.
        UsageSubscriptionMarketParticipantIdentifier_DTO oldDTO = null;
        final FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        
        // Only get the old values if it's not being created 
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        final PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The NULL key and the beingAdded flag go to the shared middle step before any internal
        // field here is changed.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionMarketParticipantIdentifier_Id.NULL, dto, persistenceStrategy);

        final Id proposedId = dto.getId();
        // Fields are overwritten only when the persistence strategy allows it. A null or
        // null-valued proposed id is stored as plain null rather than as the NULL sentinel.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            this.setPrivateId((proposedId == null || proposedId.isNull()) ? null : proposedId);
            
            this.idValue = dto.getIdValue();
                        // The version is taken from the DTO through touchVersion, not copied
                        // directly.
                        this.touchVersion(dto.getVersion());
        }

        // Returns the snapshot taken before the change, not the new values.
        return oldDTO;
    }

}
