/*
 * Owned list of a device configuration type's valid measuring component types, backed by a set
 * handed in by the owner. Adding builds the child's composite key from the given measuring
 * component type id plus the owner's own id, creates the entity from the DTO and inserts it.
 * Removals resolve ids to entities and go through the base class's safeRemove.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

import java.util.Set;

/**
 * Generated implementation of <code>deviceConfigurationTypeValidMCTypes</code>
 */
public class DeviceConfigurationTypeValidMCTypes_Gen extends AbstractEntityList<DeviceConfigurationTypeValidMCType>
implements DeviceConfigurationTypeValidMCTypes
{
   public DeviceConfigurationTypeValidMCTypes_Gen(BusinessEntity owner, Set<DeviceConfigurationTypeValidMCType> theSet) {
      super(owner, theSet);
   }

   /**
    * Returns the parent object that this entity is a property of.
    */
   public DeviceConfigurationType getOwner() {
      return (DeviceConfigurationType) getAbstractOwner();
   }
   /**
    * Builds the child id, sets it on childDTO, creates the entity,
    * adds it to the list, and returns the entity.
    */
   public DeviceConfigurationTypeValidMCType add(DeviceConfigurationTypeValidMCType_DTO childDTO, MeasuringComponentType_Id measuringComponentTypeId){
      DeviceConfigurationTypeValidMCType_Id childId;
      // The device configuration type half of the key always comes from the owner, overwriting
      // whatever id the DTO held.
      childId = new DeviceConfigurationTypeValidMCType_Id(measuringComponentTypeId, getOwner().getId());
      childDTO.setId(childId);
      DeviceConfigurationTypeValidMCType child = childDTO.newEntity();
      add(child);
      return child;
   }
   /**
    * Adds a child built from the given DTO
    */
    public DeviceConfigurationTypeValidMCType add(DataTransferObject dto){
      DeviceConfigurationTypeValidMCType_DTO childDTO = (DeviceConfigurationTypeValidMCType_DTO) dto;
      DeviceConfigurationTypeValidMCType_Id passedChildId = childDTO.getId();
      // Only the measuring component type part of the passed id is kept; a DTO with no id passes
      // null on.
      return add(childDTO, passedChildId == null ? null : passedChildId.getMeasuringComponentTypeId());
    }
    public boolean add(DeviceConfigurationTypeValidMCType child){
        return safeAdd(child);
    }
    public boolean remove(DeviceConfigurationTypeValidMCType child){
        return safeRemove(child);
    }
    public boolean remove(DeviceConfigurationTypeValidMCType_Id id){
        // Looks the entity up from its id before removing it.
        return remove(id.getEntity());
    }
    public boolean remove(EntityId entityId){
        return remove((DeviceConfigurationTypeValidMCType) entityId.getEntity());
    }
    public DeviceConfigurationTypeValidMCType_DTO newChildDTO(){
        // The DTO is created by the session held in SessionHolder, not by the owner.
        return (DeviceConfigurationTypeValidMCType_DTO) SessionHolder.getSession().createDTO(DeviceConfigurationTypeValidMCType.class);
    }
}
