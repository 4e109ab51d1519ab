package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistence class for the CommunicationInRelatedObject entity.
 */
public class CommunicationInRelatedObject_Per extends CommunicationInRelatedObject_Impl
        implements CommunicationInRelatedObject, FrameworkBusinessEntity<CommunicationInRelatedObject> {

    private String primaryKeyValue1;
    private String primaryKeyValue2;
    private String primaryKeyValue3;
    private String primaryKeyValue4;
    private String primaryKeyValue5;

    /**
     * Constructor
     */
    public CommunicationInRelatedObject_Per() {
        // Freshness is recorded at construction so later verifyFreshState calls have a baseline to
        // check against.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Returns the ID of this instance
     */
    @Override
    public CommunicationInRelatedObject_Id getId() {
        // The cast assumes only CommunicationInRelatedObject_Id values are stored through setId.
        return (CommunicationInRelatedObject_Id) getPrivateId();
    }

    /**
     * Sets the ID of this instance
     */
    public void setId(CommunicationInRelatedObject_Id newId) {
        setPrivateId(newId);
    }

    /**
     * The value of the first primary key field of the entity this communication related object points to.
     */
    @Override
    public String getPrimaryKeyValue1() {
        // Every getter verifies freshness before reading. The setters do not.
        verifyFreshState();
        return primaryKeyValue1;
    }

    /**
     * The value of the first primary key field of the entity this communication related object points to.
     */
    public void setPrimaryKeyValue1(String value) {
        // Plain assignment, with no 254 limit and no freshness check. The limit applies only when
        // the values pass through the DTO setters, as in getDTO.
        this.primaryKeyValue1 = value;
    }

    /**
     * The value of the second primary key field of the entity this communication related object points to (if applicable)
     */
    @Override
    public String getPrimaryKeyValue2() {
        verifyFreshState();
        return primaryKeyValue2;
    }

    /**
     * The value of the second primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue2(String value) {
        this.primaryKeyValue2 = value;
    }

    /**
     * The value of the third primary key field of the entity this communication related object points to (if applicable)
     */
    @Override
    public String getPrimaryKeyValue3() {
        verifyFreshState();
        return primaryKeyValue3;
    }

    /**
     * The value of the third primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue3(String value) {
        this.primaryKeyValue3 = value;
    }

    /**
     * The value of the fourth primary key field of the entity this communication related object points to (if applicable)
     */
    @Override
    public String getPrimaryKeyValue4() {
        verifyFreshState();
        return primaryKeyValue4;
    }

    /**
     * The value of the fourth primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue4(String value) {
        this.primaryKeyValue4 = value;
    }

    /**
     * The value of the fifth primary key field of the entity this communication related object points to (if applicable)
     */
    @Override
    public String getPrimaryKeyValue5() {
        verifyFreshState();
        return primaryKeyValue5;
    }

    /**
     * The value of the fifth primary key field of the entity this communication related object points to (if applicable)
     */
    public void setPrimaryKeyValue5(String value) {
        this.primaryKeyValue5 = value;
    }

    /**
     * Sets the DTO for this instance.
     */
    @Override
    public void setDTO(DataTransferObject<CommunicationInRelatedObject> dto) {
        setDTOEtc(dto);
    }

    /**
     * Builds a DTO from the current values of this instance.
     */
    @Override
    public CommunicationInRelatedObject_DTO getDTO() {
        // A new DTO is built on each call, so changing it does not change this entity. Copying the
        // values through the DTO setters applies their 254 limit.
        verifyFreshState();
        CommunicationInRelatedObject_DTO dto = new CommunicationInRelatedObject_DTO();
        dto.setId(getId());

        dto.setPrimaryKeyValue1(primaryKeyValue1);

        dto.setPrimaryKeyValue2(primaryKeyValue2);

        dto.setPrimaryKeyValue3(primaryKeyValue3);

        dto.setPrimaryKeyValue4(primaryKeyValue4);

        dto.setPrimaryKeyValue5(primaryKeyValue5);

        dto.setVersion(getVersion());

        return dto;
    }

    /**
     * Returns the entity name.
     */
    public String entityName() {
        return "communicationInRelatedObject";
    }

    /**
     * fetch idCommunication for many to one idCommunicationId
     */
    @Override
    public CommunicationIn fetchIdCommunication() {
        // This goes through the id, which loads the communication on first use.
        return getId().getCommunication();
    }

    /**
     * fetch idMaintenanceObject for many to one idMaintenanceObjectId
     */
    @Override
    public MaintenanceObject fetchIdMaintenanceObject() {
        return getId().getMaintenanceObject();
    }

    /**
     * Fetch idCommunicationRelatedObjectType for simple attribute type idCommunicationRelatedObjectType
     */
    @Override
    public CommunicationRelatedObjectTypeLookup fetchIdCommunicationRelatedObjectType() {
        return getId().getCommunicationRelatedObjectType();
    }

    /**
     * Parent List Methods
     */
    @Override
    public final List<SimpleEntityList<CommunicationInRelatedObject>> getOwningLists() {
        // A new list is built on each call. It holds the owning communication's related-object
        // list, or stays empty when the id yields no communication.
        List<SimpleEntityList<CommunicationInRelatedObject>> owners = new ArrayList<SimpleEntityList<CommunicationInRelatedObject>>();

        CommunicationIn myCommunicationIn = getId().getCommunication();
        if (myCommunicationIn != null) {
            owners.add(myCommunicationIn.getRelatedObjects());
        }
        return owners;
    }

    /**
     * Sets the values of this business object to the ones found in right side dto
     */
    public DataTransferObject<CommunicationInRelatedObject> setAbstractDTOValues(
            DataTransferObject<CommunicationInRelatedObject> newDto) {
        // Any other DTO type throws ClassCastException here.
        CommunicationInRelatedObject_DTO dto = (CommunicationInRelatedObject_DTO) newDto;

        Id id = this.getPrivateId();
        // A missing id and the NULL id both count as a new entity.
        boolean beingAdded = id == null || id.isNull();

        verifyFreshState();
        CommunicationInRelatedObject_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // A snapshot of the old values is taken only for an existing entity with change handling
        // on. Otherwise this method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // This runs before any field is overwritten, with the NULL id passed in for class
        // information.
        privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationInRelatedObject_Id.NULL, dto,
                persistenceStrategy);

        Id proposedId = dto.getId();
        // The id and values are copied only when the persistence strategy asks for it; otherwise
        // they are left unchanged.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null or NULL proposed id is stored as null, not as the NULL constant.
            if (proposedId != null && !proposedId.isNull()) {
                id = proposedId;
            } else {
                id = null;
            }
            setPrivateId(id);

            primaryKeyValue1 = dto.getPrimaryKeyValue1();
            primaryKeyValue2 = dto.getPrimaryKeyValue2();
            primaryKeyValue3 = dto.getPrimaryKeyValue3();
            primaryKeyValue4 = dto.getPrimaryKeyValue4();
            primaryKeyValue5 = dto.getPrimaryKeyValue5();
            // The version comes from the DTO through touchVersion, not by plain assignment.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
