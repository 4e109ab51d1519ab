/*
 * Keeps the stored state of one link between a usage subscription and a measuring component: a
 * data-area string and the measuring component, held both as the entity and as its id. Each getter
 * calls verifyFreshState before returning a field. getDTO copies the id, data area, version and
 * measuring component id into a new DTO. setAbstractDTOValues is the write path: it snapshots the
 * old DTO when an existing row changes with change handling on, runs
 * privateSetAbstractDTOValuesMiddle, and then, if the persistence strategy asks, copies the DTO's
 * values into the fields. The composite id carries the owning usage subscription and relationship
 * type, which getOwningLists and the fetchId methods read back.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation of UsageSubscriptionMeasuringComponent.
 *
 */
public class UsageSubscriptionMeasuringComponent_Per extends UsageSubscriptionMeasuringComponent_Impl implements UsageSubscriptionMeasuringComponent, FrameworkBusinessEntity<UsageSubscriptionMeasuringComponent> {

    private String businessObjectDataArea;
    /**
     * Foreign-key id of the measuring component, kept in step with measuringComponent by
     * setMeasuringComponent and setAbstractDTOValues; getDTO exports this id, not the entity.
     */
    private MeasuringComponent_Id _id_measuringComponent;
    private MeasuringComponent measuringComponent;

    public UsageSubscriptionMeasuringComponent_Per() {
        // Runs at construction, before any getter can call verifyFreshState.
        storePersistentFreshnessInfo(this);
    }
    public UsageSubscriptionMeasuringComponent_Id getId() {
        // setAbstractDTOValues stores null here when the DTO's id is null or a null id, so this
        // can return null for an entity that is not yet keyed.
        return (UsageSubscriptionMeasuringComponent_Id) getPrivateId();
    }

    public void setId(UsageSubscriptionMeasuringComponent_Id newId) {
        setPrivateId(newId);
    }

    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    /**
     * Unlike the getter, the setter does not check freshness.
     */
    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    public MeasuringComponent getMeasuringComponent() {
        verifyFreshState();
        return measuringComponent;
    }

    public void setMeasuringComponent(MeasuringComponent theValue) {
        // The entity and its id are set together so that getDTO, which exports only the id,
        // reflects the new reference; a null value clears both.
        measuringComponent = theValue;
        if (theValue == null) {
            _id_measuringComponent = null;
        }
        else {
            _id_measuringComponent = theValue.getId();
        }
    }

    public void setDTO(DataTransferObject<UsageSubscriptionMeasuringComponent> dto) {
        setDTOEtc(dto);
    }

    public UsageSubscriptionMeasuringComponent_DTO getDTO() {
        verifyFreshState();
        // A new DTO is built on each call, and the measuring component goes out by id only.
        UsageSubscriptionMeasuringComponent_DTO dto = new UsageSubscriptionMeasuringComponent_DTO();
        dto.setId(this.getId());
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setVersion(this.getVersion());
        dto.setMeasuringComponentId(_id_measuringComponent);
        return dto;
    }

    public String entityName() {
        return "usageSubscriptionMeasuringComponent";
    }

    public UsageSubscription fetchIdUsageSubscription() {
        // Read from the composite id rather than from a field of this class.
        return getId().getUsageSubscription();
    }

    public UsageSubscriptionMeasuringComponentRelationshipTypeLookup fetchIdUsageSubscriptionMeasuringComponentRelationshipType() {
        return getId().getUsageSubscriptionMeasuringComponentRelationshipType();
    }

    public final List<SimpleEntityList<UsageSubscriptionMeasuringComponent>> getOwningLists() {
        List<SimpleEntityList<UsageSubscriptionMeasuringComponent>> owners =
            new ArrayList<SimpleEntityList<UsageSubscriptionMeasuringComponent>>();
        // The usage subscription's measuring component list is the only owner; when the id holds
        // no usage subscription, the list comes back empty.
        UsageSubscription myUsageSubscription = this.getId().getUsageSubscription();
        if (myUsageSubscription != null) {
            owners.add(myUsageSubscription.getMeasuringComponents());
        }
        return owners;
    }

    public DataTransferObject<UsageSubscriptionMeasuringComponent> setAbstractDTOValues(DataTransferObject<UsageSubscriptionMeasuringComponent> newDto) {
        UsageSubscriptionMeasuringComponent_DTO dto = (UsageSubscriptionMeasuringComponent_DTO) newDto;
    
        Id id = getPrivateId();
        // An entity counts as new when it has no id or its id is a null id; a freshly constructed
        // instance has a null private id, so beingAdded is true and no old DTO is taken.
        boolean beingAdded = (id == null || id.isNull());
        verifyFreshState();
    
        UsageSubscriptionMeasuringComponent_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The old DTO is taken before any field is overwritten, so it holds the pre-change values;
        // it stays null for new entities or when change handling is off, and that null is then the
        // return value.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The shared middle step runs with the null id constant before any field here is replaced.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionMeasuringComponent_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        
        // Fields are overwritten only when the persistence strategy asks for it; otherwise the
        // DTO's values are not copied here.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null or null-valued proposed id is stored as plain null, so the next call again
            // treats the entity as being added.
            id = ((proposedId == null || proposedId.isNull()) ? null : proposedId);
            setPrivateId(id);
    
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            _id_measuringComponent = dto.getMeasuringComponentId();
            // The foreign key is checked after it is copied and before the entity is fetched.
            this.validateForeignKeyExists(_id_measuringComponent);
            try {
                measuringComponent = dto.fetchMeasuringComponent();
            }
            catch (EntityIsArchivedError error) {
                // An archived measuring component leaves the entity field null while
                // _id_measuringComponent keeps the id, so getDTO still exports the reference.
                measuringComponent = null;
            }
            this.touchVersion(dto.getVersion());
        }
        
        return oldDTO;
    }
}
