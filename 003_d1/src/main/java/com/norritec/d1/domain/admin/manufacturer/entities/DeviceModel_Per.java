/*
 * Persistent device model that keeps one private field per column plus a cached service type.
 * Getters call verifyFreshState before reading, and setters write the fields directly without that
 * check. getDTO copies the fields into a DeviceModel_DTO. setAbstractDTOValues works the other
 * way: it first captures the previous DTO for change handling, then copies in the new values when
 * the persistence strategy allows. The id is composite, made of a manufacturer and a model.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

import java.util.ArrayList;
import java.util.List;

public class DeviceModel_Per extends DeviceModel_Impl implements DeviceModel, FrameworkBusinessEntity<DeviceModel> {

   // Internal values for all columns. Used by default for get/set operations.
   // Verify freshness on read only.
   private String businessObjectDataArea;
   private String commandSet;
   private String deviceCommandSetOverride;
   private ServiceTypeD1_Id serviceTypeId;
   /**
    * Cache for fetchServiceType; every write of serviceTypeId through setServiceTypeId clears it,
    * so the next fetch resolves the new id.
    */
   private ServiceTypeD1 _opt_serviceType;

   public DeviceModel_Per() {
      // Registers freshness info for this new instance before any getter calls verifyFreshState.
      storePersistentFreshnessInfo(this);
   }

   /**
    * {@inheritDoc}
    */
   public DeviceModel_Id getId() {
      return (DeviceModel_Id) getPrivateId();
   }

   /**
    * {@inheritDoc}
    */
   public void setId(DeviceModel_Id newId) {
      setPrivateId(newId);
   }

   /**
    * {@inheritDoc}
    */
   public String getBusinessObjectDataArea() {
      verifyFreshState();
      return businessObjectDataArea;
   }

   /**
    * {@inheritDoc}
    */
   public void setBusinessObjectDataArea(String value) {
      businessObjectDataArea = value;
   }

   /**
    * {@inheritDoc}
    */
   public String getCommandSet() {
      verifyFreshState();
      return commandSet;
   }

   /**
    * {@inheritDoc}
    */
   public void setCommandSet(String value) {
      commandSet = value;
   }

   /**
    * {@inheritDoc}
    */
   public String getDeviceCommandSetOverride() {
      verifyFreshState();
      return deviceCommandSetOverride;
   }

   /**
    * {@inheritDoc}
    */
   public void setDeviceCommandSetOverride(String value) {
      deviceCommandSetOverride = value;
   }

   /**
    * {@inheritDoc}
    */
   public ServiceTypeD1_Id getServiceTypeId() {
      verifyFreshState();
      return serviceTypeId;
   }

   /**
    * {@inheritDoc}
    */
   public void setServiceTypeId(ServiceTypeD1_Id newId) {
      // An Id whose isNull() is true is stored as null, so fetchServiceType and other readers only
      // have to test for null.
      if ((newId != null) && newId.isNull()) {
         this.serviceTypeId = null; // store null instead of empty Id
      }
      else {
         this.serviceTypeId = newId;
      }
      // Drop the cached entity so it cannot outlive the id it was loaded from.
      _opt_serviceType = null;
   }

   /**
    * {@inheritDoc}
    */
   public ServiceTypeD1 fetchServiceType() {
      verifyFreshState();
      // Loads lazily and caches the entity on the first call; returns null when no service type id
      // is set.
      if ((_opt_serviceType == null) && (serviceTypeId != null)) {
         _opt_serviceType = (ServiceTypeD1) serviceTypeId.getEntity();
      }
      return _opt_serviceType;
   }

   /**
    * {@inheritDoc}
    */
   public void setDTO(DataTransferObject<DeviceModel> dto) {
      setDTOEtc(dto);
   }

   /**
    * {@inheritDoc}
    */
   public DeviceModel_DTO getDTO() {
      verifyFreshState();
      DeviceModel_DTO dto = new DeviceModel_DTO();
      dto.setId(getId());
      dto.setBusinessObjectDataArea(businessObjectDataArea);
      dto.setCommandSet(commandSet);
      dto.setDeviceCommandSetOverride(deviceCommandSetOverride);
      dto.setVersion(getVersion());
      // The service type id is read through its getter, and the description through
      // fetchLanguageDescription, which yields null when there is no language entity.
      dto.setServiceTypeId(getServiceTypeId());
      dto.setLanguageDescription(fetchLanguageDescription());
      return dto;
   }

   /**
    * {@inheritDoc}
    */
   public String entityName() {
      return "deviceModel";
   }

   /**
    * {@inheritDoc}
    */
   public DeviceManufacturer fetchIdManufacturer() {
      return getId().getManufacturer();
   }

   /**
    * {@inheritDoc}
    */
   public String fetchIdModel() {
      return getId().getModel();
   }

   public Class getLanguageEntityIdClass() {
   	return DeviceModel_LanguageId.class;
   }

   public DeviceModel_Language fetchLanguageEntity() {
      verifyFreshState();
      return (DeviceModel_Language) super.fetchAbstractLanguageEntity();
   }

   public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
      DeviceModel_DTO thisNewDTO = (DeviceModel_DTO) newDTO;
      // The id is copied into the new DTO before the language entity receives it, so that entity
      // sees this model's id; the superclass step runs last.
      thisNewDTO.setId(this.getId());
      this.fetchLanguageEntity().setDTO(thisNewDTO);
      super.completeSetAbstractDTO(newDTO, oldDTO);
   }

   public String fetchLanguageDescription() {
      verifyFreshState();
      DeviceModel_Language languageEntity = this.fetchLanguageEntity();
      // Null when no language entity exists, rather than failing.
      return languageEntity == null ? null : languageEntity.getDescription();
   }

   public final List<SimpleEntityList<DeviceModel>> getOwningLists() {
      List<SimpleEntityList<DeviceModel>> owners = new ArrayList<SimpleEntityList<DeviceModel>>();
      // The only possible owner is the manufacturer's deviceModels list; when the id has no
      // manufacturer, the result is an empty list.
      DeviceManufacturer myDeviceManufacturer = this.getId().getManufacturer();

      if (myDeviceManufacturer != null) {
         owners.add(myDeviceManufacturer.getDeviceModels());
      }

      return owners;
   }

   /**
    * {@inheritDoc}
    */
   public DataTransferObject<DeviceModel> setAbstractDTOValues(DataTransferObject<DeviceModel> newDto) {
      DeviceModel_DTO dto = (DeviceModel_DTO) newDto;
      DeviceModel_DTO oldDTO = null;
      Id id = getPrivateId();
      // A new entity has either no id or an Id whose isNull() is true.
      boolean beingAdded = (id == null) || id.isNull();
      verifyFreshState();

      FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

      // Old values must be captured before the fields are overwritten below. For an add, or when
      // the session disables change handling, nothing is captured and the method returns null.
      if ((beingAdded == false) && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = getDTO();
      }

      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

      // DeviceModel_Id.NULL is passed as this type's empty id; the DTO's id is read only after
      // this call returns.
      privateSetAbstractDTOValuesMiddle(beingAdded, DeviceModel_Id.NULL, dto, persistenceStrategy);
      Id proposedId = dto.getId();

      // Fields are copied only when the strategy asks for it. An empty proposed id becomes null,
      // and the service type goes through setServiceTypeId so it is normalized and its cache is
      // cleared.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
         setPrivateId(id);
         businessObjectDataArea = dto.getBusinessObjectDataArea();
         commandSet = dto.getCommandSet();
         deviceCommandSetOverride = dto.getDeviceCommandSetOverride();
         setServiceTypeId(dto.getServiceTypeId());
         touchVersion(dto.getVersion());
      }

      return oldDTO;
   }
}
