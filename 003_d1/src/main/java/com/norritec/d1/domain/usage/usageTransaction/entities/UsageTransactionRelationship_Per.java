/*
 * Persistent implementation of the relationship entity: it keeps the composite key in the
 * framework's private id, and the related usage both as an entity and as that entity's id. getDTO
 * snapshots the id, version and related usage id. setAbstractDTOValues is the write path: it takes
 * an old snapshot for change handling, lets the framework apply the common insert and update
 * logic, and then, if the persistence strategy asks, copies the key, related usage and version
 * from the incoming DTO. The parent usage and relationship type are read from the key rather than
 * stored separately.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

public class UsageTransactionRelationship_Per extends UsageTransactionRelationship_Impl
        implements UsageTransactionRelationship, FrameworkBusinessEntity<UsageTransactionRelationship> {

    /**
     * Kept alongside the entity so getDTO can report the related usage without resolving it.
     */
    private UsageTransaction_Id _id_relatedUsage;

    private UsageTransaction relatedUsage;

    public UsageTransactionRelationship_Per() {
        super();
        storePersistentFreshnessInfo(this);
    }

    public UsageTransactionRelationship_Id getId() {
        return (UsageTransactionRelationship_Id)getPrivateId();
    }

    public void setId(UsageTransactionRelationship_Id newId) {
        setPrivateId(newId);
    }

    public UsageTransaction getRelatedUsage() {
        verifyFreshState();
        return relatedUsage;
    }

    /**
     * Keeps _id_relatedUsage in step with the entity; null clears both.
     */
    public void setRelatedUsage(UsageTransaction theValue) {
        this.relatedUsage = theValue;
        if (theValue == null) {
            _id_relatedUsage = null;
        }
        else _id_relatedUsage = theValue.getId();
    }

    public void setDTO(DataTransferObject<UsageTransactionRelationship> dto) {
        setDTOEtc(dto);
    }

    /**
     * Builds a new DTO on each call and takes the related usage from the stored id, not the
     * entity.
     */
    public UsageTransactionRelationship_DTO getDTO() {
        verifyFreshState();
        UsageTransactionRelationship_DTO dto = new UsageTransactionRelationship_DTO();
        dto.setId(getId());
        dto.setVersion(getVersion());
        dto.setRelatedUsageId(_id_relatedUsage);
        return dto;
    }

    public String entityName() {
        return "usageTransactionRelationship";
    }

    public UsageTransaction fetchIdUsage() {
        return getId().getUsage();
    }

    public UsageRelationshipTypeLookup fetchIdUsageRelationshipType() {
        return getId().getUsageRelationshipType();
    }

    // Lists of the parent usage transaction that own this entity.
    public final List<SimpleEntityList<UsageTransactionRelationship>> getOwningLists() {
        List<SimpleEntityList<UsageTransactionRelationship>> owners =
        		new ArrayList<SimpleEntityList<UsageTransactionRelationship>>();
        // At most one list is returned: the parent's relationship list, or none when the key
        // yields no parent entity.
        UsageTransaction myUsageTransaction = getId().getUsage();
        if (myUsageTransaction != null) {
            owners.add(myUsageTransaction.getUsageTransactionRelationships());
        }
        return owners;
    }

    public DataTransferObject<UsageTransactionRelationship> setAbstractDTOValues(
            DataTransferObject<UsageTransactionRelationship> newDto) {
        UsageTransactionRelationship_DTO dto = (UsageTransactionRelationship_DTO)newDto;

        Id id = getPrivateId();
        // True when the entity has no key yet or holds the null key, as for a relationship that
        // has not been saved.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();

        UsageTransactionRelationship_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
        // The old snapshot is taken only for an existing entity with change handling on, and
        // before the middle step, so it holds the values from before this update.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // General update/insert/delete operations
        // do most of the normal setting of all data.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionRelationship_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();
        // When the strategy says no, the key, related usage and version are not copied from the
        // DTO here.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // Set PK Fields.
            id = (proposedId == null || proposedId.isNull() ? null : proposedId);
            // A null or null-valued proposed id is stored as null.
            setPrivateId(id);

            _id_relatedUsage = dto.getRelatedUsageId();

            // Checks that the related usage id exists before the entity is loaded from it.
            validateForeignKeyExists(_id_relatedUsage);

            try {
                relatedUsage = dto.fetchRelatedUsage();
            }
           	catch (EntityIsArchivedError error) {
                // An archived related usage leaves the entity null while _id_relatedUsage keeps
                // the id, so getDTO still reports it.
                relatedUsage = null;
            }

            touchVersion(dto.getVersion());
        }
        // Null for a new entity or when change handling is disabled; otherwise the snapshot taken
        // before the update.
        return oldDTO;
    }
}
