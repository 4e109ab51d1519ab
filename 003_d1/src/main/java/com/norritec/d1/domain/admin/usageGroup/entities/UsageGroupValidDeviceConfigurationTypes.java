/*
 * Declares the list of a usage group's valid device configuration types. It exposes the owning
 * group and a factory for child DTOs. Children are added either from a DTO plus a type code or as
 * an entity, and removed either by entity or by key.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.SimpleEntityList;

public interface UsageGroupValidDeviceConfigurationTypes extends SimpleEntityList<UsageGroupValidDeviceConfigurationType>
{
   UsageGroup getOwner() ;
   
   UsageGroupValidDeviceConfigurationType_DTO newChildDTO() ;
      
   UsageGroupValidDeviceConfigurationType add(
      UsageGroupValidDeviceConfigurationType_DTO childDTO,
      String deviceConfigurationType);
   
   boolean add(UsageGroupValidDeviceConfigurationType child);
   
   boolean remove(UsageGroupValidDeviceConfigurationType child) ;

   boolean remove(UsageGroupValidDeviceConfigurationType_Id key);
   

}
