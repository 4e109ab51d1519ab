package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;

/**
 *
 * Persistence class for entity DeviceTypeValidConfigurationType.
 */
@SuppressWarnings({"serial","unused"})
public class DeviceTypeValidConfigurationType_Per extends DeviceTypeValidConfigurationType_Impl
        implements DeviceTypeValidConfigurationType, FrameworkBusinessEntity<DeviceTypeValidConfigurationType> {

    public DeviceTypeValidConfigurationType_Per() {
        super();
        // Records this instance's freshness state. getDTO and setAbstractDTOValues check it
        // through verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    public DeviceTypeValidConfigurationType_Id getId() {
        return (DeviceTypeValidConfigurationType_Id) getPrivateId();
    }

    public void setId(DeviceTypeValidConfigurationType_Id newId) {
        setPrivateId(newId);
    }

    public void setDTO(DataTransferObject<DeviceTypeValidConfigurationType> dto) {
        setDTOEtc(dto);
    }

    public DeviceTypeValidConfigurationType_DTO getDTO() {
        verifyFreshState();
        // The DTO carries only the id and version, because this entity has no simple properties.
        DeviceTypeValidConfigurationType_DTO dto = new DeviceTypeValidConfigurationType_DTO();
        dto.setId(getId());
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "deviceTypeValidConfigurationType";
    }

    /**
     *  @see DeviceTypeValidConfigurationType#fetchIdDeviceType
     */
    public DeviceType fetchIdDeviceType() {
        // Reads the parent through the composite id, so the id must be set before this is called.
        return getId().getDeviceType();
    }

    /**
     *  @see DeviceTypeValidConfigurationType#fetchIdDeviceConfigurationType
     */
    public DeviceConfigurationType fetchIdDeviceConfigurationType() {
        return getId().getDeviceConfigurationType();
    }

    /** Find all owning lists that this child is a part of. */
    public final java.util.List<SimpleEntityList<DeviceTypeValidConfigurationType>> getOwningLists() {
        java.util.List<SimpleEntityList<DeviceTypeValidConfigurationType>> owners = new java.util.ArrayList<SimpleEntityList<DeviceTypeValidConfigurationType>>();
        // A child may be part of zero, one or multiple 'owning lists' depending on whether its parent(s) is null.
        // Thus add 'owning list' for each non-null parent.
        DeviceType myDeviceType = getId().getDeviceType();
        // A child with no DeviceType belongs to no list. The result is then empty, never null.
        if (myDeviceType != null) {
            owners.add(myDeviceType.getValidConfigurationTypes());
        }
        return owners;
    }

    /**
	 * Set all simple properties(i.e. minus id property) in one shot
	 * @param newDto the DTO containing values to set.
	 * @return the old DTO
	 */
    public DataTransferObject<DeviceTypeValidConfigurationType> setAbstractDTOValues(DataTransferObject<DeviceTypeValidConfigurationType> newDto) {
        // Note that this entity contains no simple properties
        DeviceTypeValidConfigurationType_DTO dto = (DeviceTypeValidConfigurationType_DTO) newDto;
        final Id id = getPrivateId();
        // An entity with no id, or with a null-valued id, is treated as being added.
        boolean beingAdded = id == null ? true : id.isNull();
        verifyFreshState();
        DeviceTypeValidConfigurationType_DTO oldDTO = null;
        FrameworkSession frameworkSession =  (FrameworkSession) getSession();
        // The old DTO is captured only for existing entities while change handling is on.
        // Otherwise the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // The NULL id constant is passed as this entity's empty id.
        privateSetAbstractDTOValuesMiddle(beingAdded,DeviceTypeValidConfigurationType_Id.NULL,dto,persistenceStrategy);
        Id proposedId = dto.getId();
        // The id and version are copied from the DTO only when the persistence strategy allows it.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as null, so the next call again treats the
            // entity as being added.
            setPrivateId(proposedId == null || proposedId.isNull() ? null : proposedId);
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
