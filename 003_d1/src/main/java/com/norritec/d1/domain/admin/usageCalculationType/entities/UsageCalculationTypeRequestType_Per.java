/*
 * Persistent form of the request type entity: it holds the role, the request type id and a cached
 * request type, and its readers call verifyFreshState before returning a field. getDTO copies the
 * fields out into a new DTO. setAbstractDTOValues copies a DTO back in and returns a snapshot of
 * the prior state for change handling. The parent is reached through the composite id, both for
 * fetchIdUsageCalculationType and for finding the owning request type list.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.requestType.RequestType;
import com.norritec.base.domain.common.requestType.RequestType_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation of UsageCalculationTypeRequestType.
 */
public class UsageCalculationTypeRequestType_Per extends UsageCalculationTypeRequestType_Impl implements FrameworkBusinessEntity<UsageCalculationTypeRequestType> , UsageCalculationTypeRequestType {

    public UsageCalculationTypeRequestType_Per() {
        // Stores freshness information at construction, before any reader calls verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    @Override
    public UsageCalculationTypeRequestType_Id getId() {
        return (UsageCalculationTypeRequestType_Id) getPrivateId();
    }

    public void setId(UsageCalculationTypeRequestType_Id newId) {
        setPrivateId(newId);
    }

    private String usageCalculationTypeRequestTypeRole;

    @Override
    public String getUsageCalculationTypeRequestTypeRole() {
        verifyFreshState();
        return this.usageCalculationTypeRequestTypeRole;
    }

    /**
     * The setter does no freshness check and no truncation, so the 30-character limit comes only
     * from the DTO setter.
     */
    public void setUsageCalculationTypeRequestTypeRole(String value) {
        this.usageCalculationTypeRequestTypeRole = value;
    }

    private RequestType_Id requestTypeId;

    @Override
    public RequestType_Id getRequestTypeId() {
        verifyFreshState();
        return this.requestTypeId;
    }

    /**
     * An id that reports isNull is stored as Java null, so the fetch below never resolves a
     * null-marker id. The cached entity is cleared so that the next fetch reloads it for the new
     * id.
     */
    public void setRequestTypeId(RequestType_Id newId) {
        if (newId != null && newId.isNull()) {
            this.requestTypeId = null;
        } else {
            this.requestTypeId = newId;
        }
        this._opt_requestType = null;
    }

    private RequestType _opt_requestType;

    @Override
    public RequestType fetchRequestType() {
        verifyFreshState();
        // The cache is filled only when an id is present, so with no request type every call
        // returns null.
        if (this._opt_requestType == null && this.requestTypeId != null) {
            this._opt_requestType = this.requestTypeId.getEntity();
        }
        return this._opt_requestType;
    }

    /**
     * Use this method to set values from a DTO to this entity.
     */
    @Override
    public void setDTO(DataTransferObject<UsageCalculationTypeRequestType> dto) {
        setDTOEtc(dto);
    }

    /**
     * Use this method to get a DTO for this entity.
     */
    @SuppressWarnings("unchecked")
    @Override
    public UsageCalculationTypeRequestType_DTO getDTO() {
        verifyFreshState();
        UsageCalculationTypeRequestType_DTO dto = new UsageCalculationTypeRequestType_DTO();
        dto.setId(getId());
        // The field is read directly because freshness was verified above, and the DTO setter
        // truncates the role to 30 characters.
        dto.setUsageCalculationTypeRequestTypeRole(this.usageCalculationTypeRequestTypeRole);
        dto.setVersion(getVersion());
        dto.setRequestTypeId(getRequestTypeId());
        return dto;
    }

    public String entityName() {
        return "usageCalculationTypeRequestType";
    }

    @Override
    public UsageCalculationType fetchIdUsageCalculationType() {
        return getId().getUsageCalculationType();
    }

    @Override
    public final List<SimpleEntityList<UsageCalculationTypeRequestType>> getOwningLists() {
        List<SimpleEntityList<UsageCalculationTypeRequestType>> owners = new ArrayList<SimpleEntityList<UsageCalculationTypeRequestType>>();
        // Only the parent's request type list is returned; when the parent resolves to null, the
        // list comes back empty.
        UsageCalculationType myUsageCalculationType = getId().getUsageCalculationType();
        if (myUsageCalculationType != null) {
            owners.add(myUsageCalculationType.getRequestTypes());
        }
        return owners;
    }

    public DataTransferObject<UsageCalculationTypeRequestType> setAbstractDTOValues(DataTransferObject<UsageCalculationTypeRequestType> newDto) {
        UsageCalculationTypeRequestType_DTO dto = (UsageCalculationTypeRequestType_DTO) newDto;
        UsageCalculationTypeRequestType_Id id = (UsageCalculationTypeRequestType_Id) getPrivateId();
        // A missing id or a null-marker id means this entity has not been stored yet.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        UsageCalculationTypeRequestType_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old snapshot is taken only for an existing entity with change handling on, and
        // before any field is overwritten; in all other cases the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageCalculationTypeRequestType_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it, and a proposed
        // null-marker id is stored as null.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = (UsageCalculationTypeRequestType_Id) (proposedId == null || proposedId.isNull() ? null : proposedId);
            setPrivateId(id);
            this.usageCalculationTypeRequestTypeRole = dto.getUsageCalculationTypeRequestTypeRole();
            // Goes through the setter so that null-marker normalization and the cache reset both
            // apply.
            setRequestTypeId(dto.getRequestTypeId());
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

}
