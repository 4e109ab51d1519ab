/*
 * Persistent form of a service point type: it holds two lookup values, a data-area string, three
 * many-to-one references, two child sets and a language description. Each reference is stored
 * twice, as the loaded entity and as its id. getDTO snapshots the state into a new DTO and exports
 * references by id only. setAbstractDTOValues writes a DTO back: it first captures the old
 * snapshot for change handling, then checks each foreign key and loads the referenced entity.
 * completeSetAbstractDTO hands the DTO to the language entity before the base class finishes.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

import java.util.HashSet;
import java.util.Set;

public class ServicePointTypeD1_Per extends ServicePointTypeD1_Impl implements ServicePointTypeD1, FrameworkBusinessEntity<ServicePointTypeD1> {

    // Constructor
    public ServicePointTypeD1_Per() {
        // Runs once at construction, before any getter below calls verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    /**
     * The id lives in the base class's private id slot, which is the same slot that
     * setAbstractDTOValues writes with setPrivateId.
     */
    public ServicePointTypeD1_Id getId() {
        return (ServicePointTypeD1_Id) getPrivateId();
    }

    public void setId(ServicePointTypeD1_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Every getter for entity state calls verifyFreshState first; the setters assign directly and
     * make no such check.
     */
    public ParentServicePointIndicatorLookup getParentServicePointIndicator() {
        verifyFreshState();

        return (ParentServicePointIndicatorLookup) parentServicePointIndicator;
    }

    public void setParentServicePointIndicator(ParentServicePointIndicatorLookup value) {

        parentServicePointIndicator = value;
    }

    public String getBusinessObjectDataArea() {
        verifyFreshState();

        return (String) businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {

        businessObjectDataArea = value;
    }

    public ServicePointCategoryLookup getServicePointCategory() {
        verifyFreshState();

        return (ServicePointCategoryLookup) servicePointCategory;
    }

    public void setServicePointCategory(ServicePointCategoryLookup value) {

        servicePointCategory = value;
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject getMasterBusinessObject() {
        verifyFreshState();
        return masterBusinessObject;
    }

    /**
     * Keeps the entity and its id in step: a null clears both, otherwise the id is taken from the
     * entity. getDTO reads only the id field, so an entity set without its id would export a stale
     * key. setBusinessObject and setServiceType follow the same pattern.
     */
    public void setMasterBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject theValue) {
        masterBusinessObject = theValue;
        if (theValue == null) {
            _id_masterBusinessObject = null;
        } else {
            _id_masterBusinessObject = theValue.getId();
        }
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject theValue) {
        businessObject = theValue;
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    public com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 getServiceType() {
        verifyFreshState();
        return serviceType;
    }

    public void setServiceType(com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 theValue) {
        serviceType = theValue;
        if (theValue == null) {
            _id_serviceType = null;
        } else {
            _id_serviceType = theValue.getId();
        }
    }

    public void setDTO(DataTransferObject<ServicePointTypeD1> dto) {
        setDTOEtc(dto);
    }

    /**
     * Builds a fresh DTO each call. The three references are copied as ids, not entities, and the
     * description is null when no language entity exists.
     */
    public ServicePointTypeD1_DTO getDTO() {
        verifyFreshState();
        ServicePointTypeD1_DTO dto = new ServicePointTypeD1_DTO();

        dto.setId((ServicePointTypeD1_Id) getId());
        dto.setParentServicePointIndicator(parentServicePointIndicator);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setServicePointCategory(servicePointCategory);
        // The version travels in the DTO so that a later setAbstractDTOValues can pass it to
        // touchVersion.
        dto.setVersion(getVersion());

        dto.setMasterBusinessObjectId(_id_masterBusinessObject);

        dto.setBusinessObjectId(_id_businessObject);

        dto.setServiceTypeId(_id_serviceType);

        dto.setLanguageDescription(fetchLanguageDescription());
        return dto;
    }

    public String entityName() {
        return "servicePointTypeD1";
    }

    /*
     * Accessor methods for the child collection characteristics.
     */
    public ServicePointTypeD1Characteristics getCharacteristics() {
        verifyFreshState();
        // The list view is created on first use and wraps the current set object itself.
        // setRawCharacteristics keeps the view and the set in step afterwards.
        if (characteristicsList == null) {
            characteristicsList = new ServicePointTypeD1Characteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }

    /**
     * Returns the backing set itself, with no freshness check, unlike getCharacteristics.
     */
    public Set<ServicePointTypeCharacteristicD1> getRawCharacteristics() {
        return characteristics;
    }

    public void setRawCharacteristics(Set<ServicePointTypeCharacteristicD1> newSet) {
        characteristics = newSet;
        // An existing view is redirected to the new set through updateRawList. With no view yet,
        // the next getCharacteristics call wraps the new set.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }
    }

    /**
     * Starts as an empty set, so the lazily built list view has a set to wrap even before any raw
     * set is supplied.
     */
    private Set<ServicePointTypeCharacteristicD1> characteristics = new HashSet<ServicePointTypeCharacteristicD1>();

    private ServicePointTypeD1Characteristics characteristicsList;

    /*
     * Accessor methods for the child collection deviceTypes.
     */
    public ServicePointTypeD1DeviceTypes getDeviceTypes() {
        verifyFreshState();
        // Same lazy wrapping as characteristics; setRawDeviceTypes redirects an existing view to a
        // replacement set.
        if (deviceTypesList == null) {
            deviceTypesList = new ServicePointTypeD1DeviceTypes_Gen(this, deviceTypes);
        }
        return deviceTypesList;
    }

    public Set<ServicePointTypeDeviceType> getRawDeviceTypes() {
        return deviceTypes;
    }

    public void setRawDeviceTypes(Set<ServicePointTypeDeviceType> newSet) {
        deviceTypes = newSet;
        if (deviceTypesList != null) {
            ((EntityList) deviceTypesList).updateRawList(deviceTypes);
        }
    }

    private Set<ServicePointTypeDeviceType> deviceTypes = new HashSet<ServicePointTypeDeviceType>();

    private ServicePointTypeD1DeviceTypes deviceTypesList;

    /*
     * Accessor methods for language details
     */
    public Class getLanguageEntityIdClass() {
        return ServicePointTypeD1_LanguageId.class;
    }

    /**
     * Narrows the base class's language entity to this entity's language type.
     */
    public ServicePointTypeD1_Language fetchLanguageEntity() {
        verifyFreshState();
        return (ServicePointTypeD1_Language) super.fetchAbstractLanguageEntity();
    }

    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {

        ServicePointTypeD1_DTO thisNewDTO = (ServicePointTypeD1_DTO) newDTO;
        // The DTO gets this entity's id before the language entity sees it, so the language entity
        // receives a DTO keyed to its parent.
        thisNewDTO.setId((ServicePointTypeD1_Id) getId());

        fetchLanguageEntity().setDTO(thisNewDTO);

        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    public String fetchLanguageDescription() {
        verifyFreshState();
        ServicePointTypeD1_Language languageEntity = (ServicePointTypeD1_Language) fetchLanguageEntity();
        // Null when there is no language entity, which getDTO then exports as a null description.
        return (languageEntity == null ? null : languageEntity.getDescription());
    }

    public void delete() {
        executeDelete();
    }

    /**
     * Returns the pre-change snapshot, or null. For example, a new entity with a null id gives
     * beingAdded = true, no snapshot is taken, and the method returns null.
     */
    public DataTransferObject<ServicePointTypeD1> setAbstractDTOValues(DataTransferObject<ServicePointTypeD1> newDto) {

        ServicePointTypeD1_DTO dto = (ServicePointTypeD1_DTO) newDto;

        Id id = (Id) getPrivateId();

        boolean beingAdded = ((id == null) || id.isNull());

        ServicePointTypeD1_DTO oldDTO = null;

        verifyFreshState();

        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if ((!(beingAdded)) && !(frameworkSession.isChangeHandlingDisabled())) {
            // The snapshot must be taken here, before privateSetAbstractDTOValuesMiddle and the
            // assignments below overwrite any field. It is skipped while change handling is
            // disabled.
            oldDTO = (ServicePointTypeD1_DTO) getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointTypeD1_Id.NULL, dto, persistenceStrategy);

        Id proposedId = (Id) dto.getId();

        // When the strategy answers false, no field of this entity is written here and only the
        // old snapshot is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = null;
            // A missing proposed id and one whose isNull() is true both end up as a Java null id.
            if (proposedId != null && !proposedId.isNull()) {
                id = proposedId;
            }

            setPrivateId(id);

            parentServicePointIndicator = dto.getParentServicePointIndicator();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            servicePointCategory = dto.getServicePointCategory();

            _id_masterBusinessObject = dto.getMasterBusinessObjectId();

            // The id is checked before the entity is loaded. If the referenced entity is archived,
            // the entity field becomes null but the id stays set, so getDTO still exports the key.
            // The two references below behave the same way.
            validateForeignKeyExists((EntityId) _id_masterBusinessObject);

            try {
                masterBusinessObject = dto.fetchMasterBusinessObject();
            } catch (com.norritec.shared.common.EntityIsArchivedError error) {
                masterBusinessObject = null;
            }

            _id_businessObject = dto.getBusinessObjectId();

            validateForeignKeyExists((EntityId) _id_businessObject);

            try {
                businessObject = dto.fetchBusinessObject();
            } catch (com.norritec.shared.common.EntityIsArchivedError error) {
                businessObject = null;
            }

            _id_serviceType = dto.getServiceTypeId();

            validateForeignKeyExists(_id_serviceType);

            try {
                serviceType = dto.fetchServiceType();
            } catch (com.norritec.shared.common.EntityIsArchivedError error) {
                serviceType = null;
            }

            // Called after every field has been copied, with the version that the DTO carried.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    private ParentServicePointIndicatorLookup parentServicePointIndicator;
    private String businessObjectDataArea;
    private ServicePointCategoryLookup servicePointCategory;

    /**
     * Each reference is an id field paired with its loaded entity. The setters and
     * setAbstractDTOValues write both fields together.
     */
    private BusinessObject_Id _id_masterBusinessObject;
    private BusinessObject masterBusinessObject;

    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;

    private ServiceTypeD1_Id _id_serviceType;
    private ServiceTypeD1 serviceType;

}
