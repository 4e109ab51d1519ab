/*
 * Persistent device event related object that holds the five primary-key value strings, while its
 * composite id is kept by the base class. Each getter calls verifyFreshState before reading, but
 * the setters write directly. getDTO copies the fields into a new DTO through the DTO's
 * length-checked setters. setAbstractDTOValues works the other way: when change handling applies,
 * it first snapshots the current values as a DTO, then runs the base class's shared step, and only
 * then copies the DTO's id, values and version into the fields if the persistence strategy asks
 * for it. The fetch methods and getOwningLists go through the id, which loads its parts on demand.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DeviceEventRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * This object represents Device Event Related Object. A DeviceEventRelatedObject_Per is a persistent bean class for
 * the deviceEventRelatedObject entity, an object that is related to a device event.
 */
public class DeviceEventRelatedObject_Per extends DeviceEventRelatedObject_Impl implements DeviceEventRelatedObject,
        FrameworkBusinessEntity<DeviceEventRelatedObject> {

    private String primaryKeyValue1;
    private String primaryKeyValue2;
    private String primaryKeyValue3;
    private String primaryKeyValue4;
    private String primaryKeyValue5;

    public DeviceEventRelatedObject_Per() {
        // Records freshness info for this instance when it is created; the getters later check it
        // through verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    @Override
    public DeviceEventRelatedObject_Id getId() {
        return (DeviceEventRelatedObject_Id) this.getPrivateId();
    }

    public void setId(DeviceEventRelatedObject_Id newId) {
        this.setPrivateId(newId);
    }

    @Override
    public String getPrimaryKeyValue1() {
        // Checked before each read so that an entity whose freshness fails the check is not read.
        verifyFreshState();
        return this.primaryKeyValue1;
    }

    public void setPrimaryKeyValue1(String newPrimaryKeyValue1) {
        // Assigned directly, with no length limit and no freshness check.
        primaryKeyValue1 = newPrimaryKeyValue1;
    }

    @Override
    public String getPrimaryKeyValue2() {
        verifyFreshState();
        return this.primaryKeyValue2;
    }

    public void setPrimaryKeyValue2(String newPrimaryKeyValue2) {
        primaryKeyValue2 = newPrimaryKeyValue2;
    }

    @Override
    public String getPrimaryKeyValue3() {
        verifyFreshState();
        return this.primaryKeyValue3;
    }

    public void setPrimaryKeyValue3(String newPrimaryKeyValue3) {
        primaryKeyValue3 = newPrimaryKeyValue3;
    }

    @Override
    public String getPrimaryKeyValue4() {
        verifyFreshState();
        return this.primaryKeyValue4;
    }

    public void setPrimaryKeyValue4(String newPrimaryKeyValue4) {
        primaryKeyValue4 = newPrimaryKeyValue4;
    }

    @Override
    public String getPrimaryKeyValue5() {
        verifyFreshState();
        return this.primaryKeyValue5;
    }

    public void setPrimaryKeyValue5(String newPrimaryKeyValue5) {
        primaryKeyValue5 = newPrimaryKeyValue5;
    }

    @Override
    public void setDTO(DataTransferObject<DeviceEventRelatedObject> dto) {
        // Hands the DTO to the base class's setDTOEtc.
        setDTOEtc(dto);
    }

    @Override
    public DeviceEventRelatedObject_DTO getDTO() {
        // One freshness check, after which the raw fields are read directly rather than through
        // the getters, which would check again.
        verifyFreshState();
        DeviceEventRelatedObject_DTO dto = new DeviceEventRelatedObject_DTO();
        // Values go through the DTO setters, so the 254 limit and modifyVarCharString are applied
        // on the way out.
        dto.setId(this.getId());
        // Add all the Values or Fields that have been defined.
        dto.setPrimaryKeyValue1(this.primaryKeyValue1);
        dto.setPrimaryKeyValue2(this.primaryKeyValue2);
        dto.setPrimaryKeyValue3(this.primaryKeyValue3);
        dto.setPrimaryKeyValue4(this.primaryKeyValue4);
        dto.setPrimaryKeyValue5(this.primaryKeyValue5);

        // The version comes from the base class, since this class keeps no version field.
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "deviceEventRelatedObject";
    }

    /**
     * fetchIdDeviceEvent - method that returns the device event of the Id.
     */
    @Override
    public DeviceEvent fetchIdDeviceEvent() {
        // Delegates to the id, which loads and caches the device event on first use.
        return this.getId().getDeviceEvent();
    }

    /**
     * fetchIdMaintenanceObject - method that returns the maintenance object of the Id.
     */
    @Override
    public MaintenanceObject fetchIdMaintenanceObject() {
        return this.getId().getMaintenanceObject();
    }

    /**
     * fetchIdDeviceEventRelatedObjectType - method that returns the related object type of the Id.
     */
    @Override
    public DeviceEventRelatedObjectTypeLookup fetchIdDeviceEventRelatedObjectType() {
        return this.getId().getDeviceEventRelatedObjectType();
    }

    /**
     * Returns the related object list of the owning device event, if there is one.
     */
    @Override
    public final List<SimpleEntityList<DeviceEventRelatedObject>> getOwningLists() {
        List<SimpleEntityList<DeviceEventRelatedObject>> owners = new ArrayList<SimpleEntityList<DeviceEventRelatedObject>>();
        // Yields one list when the id's device event resolves and an empty list when it is null,
        // never null itself.
        DeviceEvent myDeviceEvent = this.getId().getDeviceEvent();
        if (myDeviceEvent != null) {
            owners.add(myDeviceEvent.getRelatedObjects());
        }
        return owners;
    }

    public DataTransferObject<DeviceEventRelatedObject> setAbstractDTOValues(
            DataTransferObject<DeviceEventRelatedObject> newDto) {
        // Cast to the concrete DTO type; a DTO of another type throws ClassCastException.
        DeviceEventRelatedObject_DTO dto = (DeviceEventRelatedObject_DTO) newDto;
        Id id = this.getPrivateId();

        // A missing id or a null id marks the entity as new; for example, an entity with no
        // private id yet counts as being added.
        boolean beingAdded = id == null || id.isNull();
        this.verifyFreshState();
        DeviceEventRelatedObject_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The snapshot is taken before any field changes, and only for an existing entity with
        // change handling enabled; otherwise the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The shared base step runs before the fields are copied, receiving the add flag, the NULL
        // key template, the DTO and the strategy.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, DeviceEventRelatedObject_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy says not to set internal values, the fields, id and version are left
        // unchanged here.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null or null-valued proposed id is stored as null, so for example a DTO whose id
            // is DeviceEventRelatedObject_Id.NULL leaves the entity with no private id.
            id = proposedId == null || proposedId.isNull() ? null : proposedId;
            this.setPrivateId(id);
            this.primaryKeyValue1 = dto.getPrimaryKeyValue1();
            this.primaryKeyValue2 = dto.getPrimaryKeyValue2();
            this.primaryKeyValue3 = dto.getPrimaryKeyValue3();
            this.primaryKeyValue4 = dto.getPrimaryKeyValue4();
            this.primaryKeyValue5 = dto.getPrimaryKeyValue5();
            // Updates the version through the base class using the DTO's value.
            this.touchVersion(dto.getVersion());
        }

        // The snapshot of the values from before the change, or null when it was not taken.
        return oldDTO;
    }
}
