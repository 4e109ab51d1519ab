/*
 * Holds one usage subscription type entry of a usage calculation type, keyed by a composite id of
 * subscription type, calculation type and sequence, with its date range, unit of measure, service
 * quantity identifier, time of use and a link to a related transaction business object. Getters
 * call verifyFreshState before returning a field, while setters assign directly. getDTO copies the
 * fields into a new DTO, and setAbstractDTOValues copies a DTO back through the setters, returning
 * the prior snapshot when change handling needs it. The related business object and the
 * usage-group child list are both created on first use and then cached.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UsageCalculationTypeUSType_Per extends UsageCalculationTypeUSType_Impl implements
        UsageCalculationTypeUSType, FrameworkBusinessEntity<UsageCalculationTypeUSType> {
    /** @serial */
    private DateTime endDateTime;

    /** @serial */
    private DateTime startDateTime;

    /** @serial */
    private String unitOfMeasure;

    /** @serial */
    private String serviceQuantityIdentifier;

    /** @serial */
    private String timeOfUse;

    /** @serial */
    private BusinessObject_Id relatedTransactionBOId;

    /**
     * Cache of the entity behind relatedTransactionBOId; fetchRelatedTransactionBO fills it on
     * first use and setRelatedTransactionBOId clears it, so it never outlives a changed id.
     */
    private BusinessObject _opt_relatedTransactionBO;

    /** @serial */
    private Set<UsageCalculationTypeUSTypeUsageGroup> usageSubscriptionTypesUsageGroups = new HashSet();

    /**
     * Wrapper over the raw set, null until the first getUsageSubscriptionTypesUsageGroups call.
     */
    private UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups usageSubscriptionTypesUsageGroupsList;

    public UsageCalculationTypeUSType_Per() {
        // Registers this instance with the framework's freshness tracking, which the getters'
        // verifyFreshState calls check against.
        storePersistentFreshnessInfo(this);
    }

    @Override
    public UsageCalculationTypeUSType_Id getId() {
        // The id sits in the generic private id slot; the cast relies on setId being how it is
        // filled.
        return (UsageCalculationTypeUSType_Id) getPrivateId();
    }

    public void setId(UsageCalculationTypeUSType_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public DateTime getEndDateTime() {
        verifyFreshState();
        return endDateTime;
    }

    /**
     * Setters skip verifyFreshState and do no checks; setAbstractDTOValues calls them when the
     * persistence strategy allows.
     */
    public void setEndDateTime(DateTime value) {
        endDateTime = value;
    }

    @Override
    public DateTime getStartDateTime() {
        verifyFreshState();
        return startDateTime;
    }

    public void setStartDateTime(DateTime value) {
        startDateTime = value;
    }

    @Override
    public String getUnitOfMeasure() {
        verifyFreshState();
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String value) {
        unitOfMeasure = value;
    }

    @Override
    public String getServiceQuantityIdentifier() {
        verifyFreshState();
        return serviceQuantityIdentifier;
    }

    public void setServiceQuantityIdentifier(String value) {
        serviceQuantityIdentifier = value;
    }

    @Override
    public String getTimeOfUse() {
        verifyFreshState();
        return timeOfUse;
    }

    public void setTimeOfUse(String value) {
        timeOfUse = value;
    }

    @Override
    public BusinessObject_Id getRelatedTransactionBOId() {
        verifyFreshState();
        return relatedTransactionBOId;
    }

    public void setRelatedTransactionBOId(BusinessObject_Id newId) {
        // A non-null id whose isNull() is true is stored as null, so fetchRelatedTransactionBO
        // treats it as no link.
        if (newId != null && newId.isNull()) {
            relatedTransactionBOId = null;
        } else {
            relatedTransactionBOId = (BusinessObject_Id) newId;
        }

        // Drops the cached entity so the next fetch resolves the new id instead of returning the
        // old object.
        _opt_relatedTransactionBO = null;
    }

    @Override
    public BusinessObject fetchRelatedTransactionBO() {
        verifyFreshState();
        // Resolves only when nothing is cached and an id is present; with a null id every call
        // returns null without a lookup.
        if ((_opt_relatedTransactionBO == null) && (relatedTransactionBOId != null)) {
            _opt_relatedTransactionBO = (BusinessObject) relatedTransactionBOId.getEntity();
        }

        return _opt_relatedTransactionBO;
    }

    @Override
    public void setDTO(DataTransferObject<UsageCalculationTypeUSType> dto) {
        setDTOEtc(dto);
    }

    @Override
    public UsageCalculationTypeUSType_DTO getDTO() {
        verifyFreshState();
        // A fresh snapshot of the current field values, version and id; setAbstractDTOValues uses
        // it as the pre-change DTO.
        UsageCalculationTypeUSType_DTO dto = new UsageCalculationTypeUSType_DTO();
        dto.setId(getId());
        dto.setEndDateTime(endDateTime);
        dto.setStartDateTime(startDateTime);
        dto.setUnitOfMeasure(unitOfMeasure);
        dto.setServiceQuantityIdentifier(serviceQuantityIdentifier);
        dto.setTimeOfUse(timeOfUse);
        dto.setVersion(getVersion());
        dto.setRelatedTransactionBOId(getRelatedTransactionBOId());

        return dto;
    }

    public String entityName() {
        return "usageCalculationTypeUSType";
    }

    @Override
    public UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups getUsageSubscriptionTypesUsageGroups() {
        verifyFreshState();

        // Built once; later calls return the same wrapper over the raw set.
        if (usageSubscriptionTypesUsageGroupsList == null) {
            usageSubscriptionTypesUsageGroupsList = new UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups_Gen(
                    this, usageSubscriptionTypesUsageGroups);
        }

        return usageSubscriptionTypesUsageGroupsList;
    }

    public Set<UsageCalculationTypeUSTypeUsageGroup> getRawUsageSubscriptionTypesUsageGroups() {
        // Returns the live set held by this entity, so changes made through it affect the entity
        // directly.
        return usageSubscriptionTypesUsageGroups;
    }

    public void setRawUsageSubscriptionTypesUsageGroups(
            Set<UsageCalculationTypeUSTypeUsageGroup> newSet) {
        usageSubscriptionTypesUsageGroups = newSet;

        // If the wrapper already exists, it is pointed at the new set; otherwise it would keep
        // serving the replaced one.
        if (usageSubscriptionTypesUsageGroupsList != null) {
            ((EntityList) usageSubscriptionTypesUsageGroupsList)
                    .updateRawList(usageSubscriptionTypesUsageGroups);
        }
    }

    @Override
    public UsageSubscriptionType fetchIdUsageSubscriptionType() {
        // Each fetchId method reads one part of the composite id and calls getId() unguarded, so
        // an id must already be set.
        return this.getId().getUsageSubscriptionType();
    }

    @Override
    public UsageCalculationType fetchIdUsageCalculationType() {
        return this.getId().getUsageCalculationType();
    }

    @Override
    public BigInteger fetchIdUsageSubscriptionTypeSequence() {
        return this.getId().getUsageSubscriptionTypeSequence();
    }

    public final List<SimpleEntityList<UsageCalculationTypeUSType>> getOwningLists() {
        List<SimpleEntityList<UsageCalculationTypeUSType>> owners = new ArrayList();
        // The parent calculation type comes from the id; when it is null the list returned is
        // empty.
        UsageCalculationType myUsageCalculationType = this.getId().getUsageCalculationType();

        if (myUsageCalculationType != null) {
            owners.add(myUsageCalculationType.getUsageSubscriptionTypes());
        }

        return owners;
    }

    public DataTransferObject<UsageCalculationTypeUSType> setAbstractDTOValues(
            DataTransferObject<UsageCalculationTypeUSType> newDto) {
        UsageCalculationTypeUSType_DTO dto = (UsageCalculationTypeUSType_DTO) newDto;
        Id id = getPrivateId();
        // The entity counts as being added when it has no id yet or its id reports isNull().
        final boolean beingAdded = ((id == null) || id.isNull());
        verifyFreshState();

        UsageCalculationTypeUSType_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // A pre-change snapshot is taken only for an existing entity with change handling enabled;
        // otherwise the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The framework step runs with this type's NULL id before any field is copied from the
        // DTO.
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageCalculationTypeUSType_Id.NULL, dto,
                persistenceStrategy);
        Id proposedId = (UsageCalculationTypeUSType_Id) dto.getId();

        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // An empty proposed id is stored as null rather than as an empty id value.
            id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
            setPrivateId(id);

            this.setEndDateTime(dto.getEndDateTime());

            this.setStartDateTime(dto.getStartDateTime());

            this.setUnitOfMeasure(dto.getUnitOfMeasure());

            this.setServiceQuantityIdentifier(dto.getServiceQuantityIdentifier());

            this.setTimeOfUse(dto.getTimeOfUse());

            // Goes through the setter so an empty business object id becomes null and the cached
            // entity is reset.
            this.setRelatedTransactionBOId(dto.getRelatedTransactionBOId());
            // The DTO's version is applied only after all fields have been copied.
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }
}
