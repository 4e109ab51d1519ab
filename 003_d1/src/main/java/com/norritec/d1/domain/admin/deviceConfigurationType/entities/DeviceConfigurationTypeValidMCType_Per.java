/*
 * Persistent form of the link between a device configuration type and a measuring component type;
 * its only own value is the measuringComponentRequired lookup. Its composite id carries both
 * sides, and the fetch methods and getOwningLists read from it. Reads check freshness first.
 * getDTO snapshots the id, lookup and version. setAbstractDTOValues takes that snapshot as a
 * before image before copying new values in, so change handlers can compare old and new.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MeasuringComponentRequiredLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated implementation of <code>deviceConfigurationTypeValidMCType</code>
 */
public class DeviceConfigurationTypeValidMCType_Per extends DeviceConfigurationTypeValidMCType_Impl
   implements DeviceConfigurationTypeValidMCType, FrameworkBusinessEntity<DeviceConfigurationTypeValidMCType>
{
   /**
    * CVariable - measuringComponentRequired
    */
   private MeasuringComponentRequiredLookup measuringComponentRequired;

   public DeviceConfigurationTypeValidMCType_Per() {
      // Freshness info is recorded at construction, so later verifyFreshState calls in the getters
      // and getDTO have a baseline.
      storePersistentFreshnessInfo(this);
   }

   /**
    * Gets the ID for this object
    * @see com.norritec.base.api.Entity#entityGetId()
    */
   public DeviceConfigurationTypeValidMCType_Id getId() {
      return (DeviceConfigurationTypeValidMCType_Id) getPrivateId();
   }
   
   /**
    * Sets an ID on this object.
    */
   public void setId(DeviceConfigurationTypeValidMCType_Id newId) {
      setPrivateId(newId);
   }

   /**
    * Returns the measuringComponentRequired
    * @see com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationTypeValidMCType#getMeasuringComponentRequired
    */
   public MeasuringComponentRequiredLookup getMeasuringComponentRequired() {
      verifyFreshState();
      return measuringComponentRequired;
   }
   
   /**
    * Sets the measuringComponentRequired
    */
   public void setMeasuringComponentRequired(MeasuringComponentRequiredLookup value) {
      // Unlike the getter, the setter does no freshness check.
      this.measuringComponentRequired = value;
   }
   
   public void setDTO(DataTransferObject<DeviceConfigurationTypeValidMCType> dto) {
      setDTOEtc(dto);
   }
   public DeviceConfigurationTypeValidMCType_DTO getDTO() {
      verifyFreshState();
      // The DTO carries only the id, the lookup and the version; the two referenced types are
      // reachable through the id.
      DeviceConfigurationTypeValidMCType_DTO dto = new DeviceConfigurationTypeValidMCType_DTO();
      dto.setId(getId());
      dto.setMeasuringComponentRequired(measuringComponentRequired);
      dto.setVersion(getVersion());
      return dto;
   }
   /**
    * @see com.norritec.base.api.Entity#entityName()
    */
   public String entityName(){
      return "deviceConfigurationTypeValidMCType";
   }
   /**
    * Fetches measuringcomponenttype
    */
   public MeasuringComponentType fetchIdMeasuringComponentType() {
      DeviceConfigurationTypeValidMCType_Id id = getId();
      return id.getMeasuringComponentType();
   }
   /**
    * Fetches deviceconfigurationtype
    */
   public DeviceConfigurationType fetchIdDeviceConfigurationType() {
      DeviceConfigurationTypeValidMCType_Id id = getId();
      return id.getDeviceConfigurationType();
   }
   /**
    * @return parent lists of this entity
    */
   final public List<SimpleEntityList<DeviceConfigurationTypeValidMCType>> getOwningLists() {
      List<SimpleEntityList<DeviceConfigurationTypeValidMCType>> owners = new ArrayList<SimpleEntityList<DeviceConfigurationTypeValidMCType>>();
      // Only the owning device configuration type's validMCTypes list is reported, and when the id
      // has no device configuration type the returned list is empty.
      DeviceConfigurationType myDeviceConfigurationType = getId().getDeviceConfigurationType();
      if(myDeviceConfigurationType != null){
        owners.add(myDeviceConfigurationType.getValidMCTypes());
      }
      return owners;
   }
   /**
    * Updates DTO values in common to Add/Change/Delete
    * @return The before image DTO for change handlers.  This is null when the entity is being added
    * or change handling is disabled.
    */
   public DataTransferObject<DeviceConfigurationTypeValidMCType> setAbstractDTOValues(DataTransferObject<DeviceConfigurationTypeValidMCType> newDto) {
      DeviceConfigurationTypeValidMCType_DTO dto = (DeviceConfigurationTypeValidMCType_DTO) newDto;
      Id id = getPrivateId();
      // An entity with no id, or with a null-valued id, is treated as new; for example, a freshly
      // constructed instance before its id is set.
      boolean beingAdded = null == id || id.isNull();
      verifyFreshState();
      DeviceConfigurationTypeValidMCType_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession) getSession();
      // The empty branch leaves oldDTO null, so adds and sessions with change handling turned off
      // get no before image.
      if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
      }
      else
      {
        // Taken before any value below is overwritten, so it reflects the state before this
        // update.
        oldDTO = getDTO();
      }
      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
      // Runs the shared middle step, using this type's NULL id as the placeholder for an empty
      // key.
      privateSetAbstractDTOValuesMiddle(beingAdded, DeviceConfigurationTypeValidMCType_Id.NULL, dto, persistenceStrategy);
      
      Id proposedId = dto.getId();
      // Internal fields change only when the persistence strategy asks for it. Otherwise the
      // method returns the before image without touching the id, lookup or version.
      if(persistenceStrategy.shouldSetInternalValuesFromSetDto())
      {
         id = null;
         // A null or null-valued proposed id becomes a plain null private id, not a NULL id
         // object.
         if (proposedId != null && !proposedId.isNull())
         {
            id = proposedId;
         }
         setPrivateId(id);
         measuringComponentRequired = dto.getMeasuringComponentRequired();
         touchVersion(dto.getVersion());
      }
      
      return oldDTO;
   }

}
