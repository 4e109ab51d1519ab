/*
 * Persistent device configuration type entity. For each reference it keeps both the resolved
 * entity and its id, and the setters keep the two in step. getDTO exports ids, values, the version
 * and the localized description. setAbstractDTOValues imports a DTO in a fixed order. It first
 * decides whether the entity is new, and for an update with change handling on it takes an old-DTO
 * snapshot. It then runs the base middle step and, when the persistence strategy allows, copies
 * the values, checks the foreign keys and fetches the referenced entities. completeSetAbstractDTO
 * then stamps the entity id on the DTO and forwards it to the language entity. Child collections
 * are raw sets wrapped lazily in list objects.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class DeviceConfigurationType_Per extends DeviceConfigurationType_Impl
        implements
            DeviceConfigurationType,
            FrameworkBusinessEntity<DeviceConfigurationType> {

    /**
     * Each reference below is a pair: an _id_ field, which is what getDTO exports, and the
     * resolved entity, which is what the getters return.
     */
    private String                                      businessObjectDataArea;
    private BusinessObject_Id                           _id_businessObject;
    private BusinessObject                              businessObject;
    private BusinessObject_Id                           _id_masterBusinessObject;
    private BusinessObject                              masterBusinessObject;
    private ServiceTypeD1_Id                            _id_serviceType;
    private ServiceTypeD1                               serviceType;
    /**
     * Raw backing set; characteristicsList is built around it on first access.
     */
    private Set<DeviceConfigurationTypeCharacteristic>  characteristics = new HashSet<DeviceConfigurationTypeCharacteristic>();

    private DeviceConfigurationTypeCharacteristics      characteristicsList;
    private Set<DeviceConfigurationTypeValidMCType>     validMCTypes    = new HashSet<DeviceConfigurationTypeValidMCType>();

    private DeviceConfigurationTypeValidMCTypes         validMCTypesList;

    // constructor
    public DeviceConfigurationType_Per() {
        super();
        storePersistentFreshnessInfo(this);
    }

    @Override
    public DeviceConfigurationType_Id getId() {
        return (DeviceConfigurationType_Id) getPrivateId();
    }

    public void setId(DeviceConfigurationType_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    @Override
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;
        // A null value clears the id too, so the DTO then exports a null business object id.
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    @Override
    public BusinessObject getMasterBusinessObject() {
        verifyFreshState();
        return masterBusinessObject;
    }

    public void setMasterBusinessObject(BusinessObject theValue) {
        masterBusinessObject = theValue;
        if (theValue == null) {
            _id_masterBusinessObject = null;
        } else {
            _id_masterBusinessObject = theValue.getId();
        }
    }

    @Override
    public ServiceTypeD1 getServiceType() {
        verifyFreshState();
        return serviceType;
    }

    public void setServiceType(ServiceTypeD1 theValue) {
        serviceType = theValue;
        if (theValue == null) {
            _id_serviceType = null;
        } else {
            _id_serviceType = theValue.getId();
        }
    }

    @Override
    public void setDTO(DataTransferObject<DeviceConfigurationType> dto) {
        setDTOEtc(dto);
    }

    @Override
    public DeviceConfigurationType_DTO getDTO() {
        verifyFreshState();
        // The DTO carries referenced entities only by id, not as objects.
        DeviceConfigurationType_DTO dto =
                new DeviceConfigurationType_DTO();
        dto.setId(getId());
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setVersion(getVersion());
        dto.setBusinessObjectId(_id_businessObject);
        dto.setMasterBusinessObjectId(_id_masterBusinessObject);
        dto.setServiceTypeId(_id_serviceType);
        // Null when no language entity exists for this type.
        dto.setLanguageDescription(fetchLanguageDescription());
        return dto;
    }

    public String entityName() {
        return "deviceConfigurationType";
    }

    @Override
    public DeviceConfigurationTypeCharacteristics getCharacteristics() {
        verifyFreshState();
        // The wrapper is created once, around the set current at that moment, and then reused.
        if (characteristicsList == null) {
            characteristicsList = new DeviceConfigurationTypeCharacteristics_Gen(
                    this,
                    characteristics);
        }
        return characteristicsList;
    }

    public Set<DeviceConfigurationTypeCharacteristic> getRawCharacteristics() {
        return characteristics;
    }

    public void setRawCharacteristics(Set<DeviceConfigurationTypeCharacteristic> newSet) {
        characteristics = newSet;
        // Only an already created wrapper is handed the new set; if none exists, the next
        // getCharacteristics wraps the new set.
        if (characteristicsList != null)
            ((EntityList) characteristicsList)
                    .updateRawList(characteristics);
    }

    @Override
    public DeviceConfigurationTypeValidMCTypes getValidMCTypes() {
        verifyFreshState();
        // Same lazy, create-once wrapping as getCharacteristics.
        if (validMCTypesList == null) {
            validMCTypesList = new DeviceConfigurationTypeValidMCTypes_Gen(
                    this,
                    validMCTypes);
        }
        return validMCTypesList;
    }

    public Set<DeviceConfigurationTypeValidMCType> getRawValidMCTypes() {
        return validMCTypes;
    }

    public void setRawValidMCTypes(Set<DeviceConfigurationTypeValidMCType> newSet) {
        validMCTypes = newSet;
        if (validMCTypesList != null)
            ((EntityList) validMCTypesList)
                    .updateRawList(validMCTypes);
    }

    @Override
    public Class getLanguageEntityIdClass() {
        return DeviceConfigurationType_LanguageId.class;
    }

    @Override
    public DeviceConfigurationType_Language fetchLanguageEntity() {
        verifyFreshState();
        return (DeviceConfigurationType_Language) super.fetchAbstractLanguageEntity();
    }

    @Override
    public void completeSetAbstractDTO(
            DataTransferObject newDTO,
            DataTransferObject oldDTO) {
        // The id is copied onto the DTO before the language entity's setDTO runs, because that
        // method builds the language id from dto.getId().
        DeviceConfigurationType_DTO thisNewDTO = (DeviceConfigurationType_DTO) newDTO;
        thisNewDTO.setId(getId());
        this.fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        DeviceConfigurationType_Language languageEntity = fetchLanguageEntity();
        // Returns null rather than failing when no language entity is found.
        return languageEntity == null ? null : languageEntity.getDescription();
    }

    @Override
    public void delete() {
        executeDelete();
    }

    public DataTransferObject<DeviceConfigurationType> setAbstractDTOValues(
            DataTransferObject<DeviceConfigurationType> newDto) {
        DeviceConfigurationType_DTO dto =
                (DeviceConfigurationType_DTO) newDto;
        Id id = getPrivateId();
        // For example, a fresh entity whose private id is null gives beingAdded true, so no old
        // snapshot is taken and the method returns null.
        boolean beingAdded = (id == null) || id.isNull();

        verifyFreshState();
        DeviceConfigurationType_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The snapshot is taken only for existing entities with change handling enabled, and it is
        // the value this method returns.
        if (!beingAdded && !(frameworkSession.isChangeHandlingDisabled())) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs before any field is overwritten, passing the type's NULL id constant and the chosen
        // persistence strategy.
        privateSetAbstractDTOValuesMiddle(
                beingAdded,
                DeviceConfigurationType_Id.NULL,
                dto,
                persistenceStrategy);

        Id proposedId = dto.getId();
        // When the strategy returns false, no field changes here and only the snapshot is
        // returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO id that is null or a null id becomes a null private id, which keeps the entity
            // in the being-added state.
            id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
            setPrivateId(id);

            businessObjectDataArea = dto.getBusinessObjectDataArea();
            _id_businessObject = dto.getBusinessObjectId();
            // The id is stored and validated before the object is fetched. If the referenced
            // entity is archived, the id is kept but the object becomes null, so getBusinessObject
            // returns null while getDTO still exports the id.
            validateForeignKeyExists((EntityId) _id_businessObject);
            try {
                businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError e) {
                businessObject = null;
            }

            _id_masterBusinessObject = dto.getMasterBusinessObjectId();
            // Same order and archived-entity rule as the business object.
            validateForeignKeyExists((EntityId) _id_masterBusinessObject);
            try {
                masterBusinessObject = dto.fetchMasterBusinessObject();
            } catch (EntityIsArchivedError e) {
                masterBusinessObject = null;
            }

            _id_serviceType = dto.getServiceTypeId();
            // Same order and archived-entity rule; this id is already an EntityId, so no cast is
            // needed.
            validateForeignKeyExists(_id_serviceType);
            try {
                serviceType = dto.fetchServiceType();
            } catch (EntityIsArchivedError e) {
                serviceType = null;
            }

            // The DTO's version is applied last, after all values and references are set.
            touchVersion(dto.getVersion());

        }

        // Null for a new entity or when change handling is disabled; otherwise it holds the state
        // from before this call.
        return oldDTO;
    }
}
