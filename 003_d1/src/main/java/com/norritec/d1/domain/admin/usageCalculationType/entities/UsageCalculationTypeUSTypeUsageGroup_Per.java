/*
 * Persistent entity for a usage group attached to a usage calculation type's subscription type. It
 * holds an approval flag and an optional usage group reference alongside the composite id kept by
 * the base class. Reading getters call verifyFreshState first. The usage group id is stored, while
 * the UsageGroup entity is loaded lazily by fetchUsageGroup and cached until the id is set again.
 * getDTO copies state out, and setAbstractDTOValues copies a DTO back in and returns the
 * pre-change DTO. getOwningLists ties each instance to its parent's child list.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class UsageCalculationTypeUSTypeUsageGroup_Per extends UsageCalculationTypeUSTypeUsageGroup_Impl implements
        UsageCalculationTypeUSTypeUsageGroup, FrameworkBusinessEntity<UsageCalculationTypeUSTypeUsageGroup> {

    /**
     * Instance attribute to back the <code>getApprovalRequired</code> and <code>setApprovalRequired</code> methods.
     */
    private String approvalRequired;

    /**
     * Optional to-one id relationship to back the <code>getUsageGroupId</code>, <code>setUsageGroupId</code>, and
     * <code>fetchUsageGroup</code> methods.
     */
    private UsageGroup_Id usageGroupId;
    /**
     * Cache of the entity loaded from usageGroupId; null means either not yet loaded or
     * invalidated by setUsageGroupId.
     */
    private UsageGroup _opt_usageGroup;

    public UsageCalculationTypeUSTypeUsageGroup_Per() {
        super();
        // Records freshness information at construction, which the verifyFreshState calls in the
        // getters check against.
        this.storePersistentFreshnessInfo(this);
    }

    public UsageCalculationTypeUSTypeUsageGroup_Id getId() {
        return (UsageCalculationTypeUSTypeUsageGroup_Id) getPrivateId();
    }

    public void setId(UsageCalculationTypeUSTypeUsageGroup_Id newId) {
        this.setPrivateId(newId);
    }

    public String getApprovalRequired() {
        this.verifyFreshState();
        return this.approvalRequired;
    }

    public void setApprovalRequired(String value) {
        this.approvalRequired = value;
    }

    public UsageGroup_Id getUsageGroupId() {
        this.verifyFreshState();
        return this.usageGroupId;
    }

    public void setUsageGroupId(UsageGroup_Id newId) {
        // A null-valued id is normalized to Java null, so getUsageGroupId and fetchUsageGroup
        // treat it as no usage group.
        if (newId != null && newId.isNull()) {
            this.usageGroupId = null;
        }
        else {
            this.usageGroupId = newId;
        }
        // Cleared on every set, even to the same id, so the next fetchUsageGroup reloads from the
        // current id.
        this._opt_usageGroup = null; // Invalidate the entity
    }

    public UsageGroup fetchUsageGroup() {
        this.verifyFreshState();
        // Loads only when nothing is cached and an id exists; with no id the result stays null.
        if (this._opt_usageGroup == null) {
            if (this.usageGroupId != null) {
                this._opt_usageGroup = (UsageGroup) this.usageGroupId.getEntity();
            }
        }
        return this._opt_usageGroup;
    }

    @Override
    public void setDTO(DataTransferObject<UsageCalculationTypeUSTypeUsageGroup> dto) {
        setDTOEtc(dto);
    }

    public UsageCalculationTypeUSTypeUsageGroup_DTO getDTO() {
        this.verifyFreshState();

        UsageCalculationTypeUSTypeUsageGroup_DTO dto = new UsageCalculationTypeUSTypeUsageGroup_DTO();
        dto.setId((UsageCalculationTypeUSTypeUsageGroup_Id) this.getId());
        dto.setApprovalRequired(this.approvalRequired);
        dto.setVersion(this.getVersion());
        dto.setUsageGroupId(this.getUsageGroupId());
        return dto;
    }

    public String entityName() {
        return "usageCalculationTypeUSTypeUsageGroup";
    }

    public UsageCalculationTypeUSType fetchIdUsageCalculationTypeUSType() {
        return this.getId().getUsageCalculationTypeUSType();
    }

    public BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }

    public final List<SimpleEntityList<UsageCalculationTypeUSTypeUsageGroup>> getOwningLists() {
        List<SimpleEntityList<UsageCalculationTypeUSTypeUsageGroup>> owners = new ArrayList();
        // Resolving the parent may load the UsageCalculationTypeUSType entity through the id's
        // lazy getter; when that yields null, the returned list is empty.
        UsageCalculationTypeUSType myUsageCalculationTypeUSType = this.getId().getUsageCalculationTypeUSType();
        if (myUsageCalculationTypeUSType != null) {
            owners.add((SimpleEntityList) myUsageCalculationTypeUSType.getUsageSubscriptionTypesUsageGroups());
        }
        return owners;
    }

    public DataTransferObject<UsageCalculationTypeUSTypeUsageGroup> setAbstractDTOValues(
            DataTransferObject<UsageCalculationTypeUSTypeUsageGroup> newDto) {

        UsageCalculationTypeUSTypeUsageGroup_DTO dto = (UsageCalculationTypeUSTypeUsageGroup_DTO) newDto;

        Id id = getPrivateId();

        // An absent or null-valued id marks an add rather than a change, and only a change can
        // capture an old DTO below.
        boolean beingAdded = id == null || id.isNull();

        this.verifyFreshState();

        UsageCalculationTypeUSTypeUsageGroup_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // We only return an old DTO for a change and if we actually run some change handlers
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // Runs the framework's shared handling, given the add flag and this class's NULL id
        // constant, before any internal member is overwritten.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageCalculationTypeUSTypeUsageGroup_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // Set internal members if the persistence strategy requires us to
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as Java null, matching how an unsaved entity is
            // detected at the top of this method.
            id = proposedId != null && !proposedId.isNull() ? proposedId : null;
            setPrivateId(id);

            this.approvalRequired = dto.getApprovalRequired();
            // Goes through the setter so a null-valued usage group id is normalized and the cached
            // UsageGroup is cleared.
            setUsageGroupId(dto.getUsageGroupId());
            this.touchVersion(dto.getVersion());

        }

        // Null for adds and when change handling is disabled; otherwise it is the state captured
        // before the DTO was applied.
        return oldDTO;
    }
}
