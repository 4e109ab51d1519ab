package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

/**
 * Generated interface for lists of ("owned") entities
 */
public interface DeviceConfigurationTypeValidMCTypes extends SimpleEntityList<DeviceConfigurationTypeValidMCType>
{
   /**
    * Returns the parent object that this entity is a property of.
    */
   public DeviceConfigurationType getOwner();
   /**
    * Returns a new DTO for this list
    */
   public DeviceConfigurationTypeValidMCType_DTO newChildDTO();
   /**
    * Builds the child id, sets it on childDTO, creates the entity,
    * adds it to the list, and returns the entity.
    */
   public DeviceConfigurationTypeValidMCType add(DeviceConfigurationTypeValidMCType_DTO childDTO, MeasuringComponentType_Id measuringComponentTypeId);
   /**
    * Adds the child to the list
    */
    public boolean add(DeviceConfigurationTypeValidMCType child);
   /**
    * Removes the child from the list
    */
    public boolean remove(DeviceConfigurationTypeValidMCType child);
    /**
     * Removes by identifier. The generated list resolves the id to its entity and then removes it
     * like the entity form.
     */
    public boolean remove(DeviceConfigurationTypeValidMCType_Id id);
}
