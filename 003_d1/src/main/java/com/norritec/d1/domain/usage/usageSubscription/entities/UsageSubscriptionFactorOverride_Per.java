/*
 * Persistent form of a factor override: holds the value and end date-time and keeps the composite
 * id through the framework's private id. It converts to and from
 * UsageSubscriptionFactorOverride_DTO. The getters for stored values call verifyFreshState first,
 * while the setters assign directly. setAbstractDTOValues applies an incoming DTO and hands back a
 * snapshot of the previous state. getOwningLists ties each override to its subscription's
 * factorOverrides list.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.factor.entities.Factor;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistence component class for domain component UsageSubscriptionFactorOverride
 */
public class UsageSubscriptionFactorOverride_Per extends UsageSubscriptionFactorOverride_Impl
        implements UsageSubscriptionFactorOverride,
        FrameworkBusinessEntity<UsageSubscriptionFactorOverride> {

    private BigDecimal value;

    private DateTime endDateTime;

    /**
     * Constructor
     */
    public UsageSubscriptionFactorOverride_Per() {
        storePersistentFreshnessInfo(this);
    }

    /**
     * Gets a Id object with this instance's values.
     */
    public UsageSubscriptionFactorOverride_Id getId() {
        return (UsageSubscriptionFactorOverride_Id) this.getPrivateId();
    }

    public void setId(UsageSubscriptionFactorOverride_Id newId) {
        this.setPrivateId(newId);
    }

    /**
     * Get the value property.
     */
    public BigDecimal getValue() {
        this.verifyFreshState();
        return this.value;
    }

    /**
     * Set the value property.
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * Get the endDateTime property.
     */
    public DateTime getEndDateTime() {
        this.verifyFreshState();
        return this.endDateTime;
    }

    /**
     * Set the endDateTime property.
     */
    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }

    public void setDTO(DataTransferObject<UsageSubscriptionFactorOverride> dto) {
        this.setDTOEtc(dto);
    }

    /**
     * Create a DTO (Data Transfer Object) that represents this entity.
     */
    public UsageSubscriptionFactorOverride_DTO getDTO() {
        // Checked once before copying, after which fields are read directly rather than through
        // the getters; id, value, end date-time and version are copied, so the DTO reflects the
        // current in-memory state.
        this.verifyFreshState();

        UsageSubscriptionFactorOverride_DTO dto = new UsageSubscriptionFactorOverride_DTO();
        dto.setId(this.getId());
        dto.setValue(value);
        dto.setEndDateTime(endDateTime);
        dto.setVersion(getVersion());
        return dto;
    }

    /**
     * entityName
     */
    public String entityName() {
        return "usageSubscriptionFactorOverride";
    }

    public UsageSubscription fetchIdUsageSubscription() {
        return this.getId().getUsageSubscription();
    }

    public Factor fetchIdFactor() {
        return this.getId().getFactor();
    }

    public DateTime fetchIdStartDateTime() {
        return this.getId().getStartDateTime();
    }

    /**
     * Builds a new list on each call, holding the subscription's factorOverrides list when the id
     * resolves to a subscription and empty otherwise.
     */
    public final List<SimpleEntityList<UsageSubscriptionFactorOverride>> getOwningLists() {
        List<SimpleEntityList<UsageSubscriptionFactorOverride>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionFactorOverride>>();

        // Goes through the id's lazy getter, so the subscription entity may be loaded here.
        UsageSubscription myUsageSubscription = this.getId().getUsageSubscription();
        if (myUsageSubscription != null) {
            owners.add(myUsageSubscription.getFactorOverrides());
        }
        return owners;
    }

    public DataTransferObject<UsageSubscriptionFactorOverride> setAbstractDTOValues(
            DataTransferObject<UsageSubscriptionFactorOverride> newDto) {
        UsageSubscriptionFactorOverride_DTO dto = (UsageSubscriptionFactorOverride_DTO) newDto;
        Id id = this.getPrivateId();
        // An id that is null or reports isNull marks a new entity, e.g. one whose id is
        // UsageSubscriptionFactorOverride_Id.NULL.
        boolean beingAdded = ((id == null) || (id.isNull()));
        verifyFreshState();

        UsageSubscriptionFactorOverride_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old state is captured before any field is overwritten, and only for an existing
        // entity with change handling on; in every other case the method returns null.
        if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionFactorOverride_Id.NULL, dto,
                persistenceStrategy);
        Id proposedId = dto.getId();

        // Fields are copied only when the strategy asks; a null or isNull proposed id is stored as
        // null, so a DTO carrying the NULL id leaves this entity without an id.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = ((proposedId == null) || (proposedId.isNull())) ? null : proposedId;
            this.setPrivateId(id);
            this.value = dto.getValue();
            this.endDateTime = dto.getEndDateTime();
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }

}
