/*
 * Composite key in POJO form: a usage group POJO or its id, plus a device configuration type code.
 * Setting the group also copies its id, or clears the id when the group is null. The type code is
 * validated to at most 30 characters and upper-cased unless null. The property-name methods report
 * usageGroupId as the many-to-one part and deviceConfigurationType as the simple part.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class UsageGroupValidDeviceConfigurationType_POJO_Id extends HibernatePOJOCompositeId
{

   private UsageGroup_POJO _usageGroup;
   private UsageGroup_POJO_Id _usageGroupId;
   private String _deviceConfigurationType;

   public UsageGroup_POJO getUsageGroup()
   { return _usageGroup; }
   protected void setUsageGroup(UsageGroup_POJO aValue)
   { _usageGroup = aValue;
     if (aValue == null) _usageGroupId = null; else _usageGroupId = aValue.getId(); }
   protected void setUsageGroupId(UsageGroup_POJO_Id anId)
   { _usageGroupId = anId; }
   public UsageGroup_POJO_Id getUsageGroupId()
   { return _usageGroupId; }
   public String getDeviceConfigurationType()
   { return _deviceConfigurationType; }
   protected void setDeviceConfigurationType(String aValue)
   { _deviceConfigurationType = validateAndFormatStringComponent("DEVICE_CONFIG_TYPE_CD         ",aValue,30); 
     _deviceConfigurationType = _deviceConfigurationType == null ? null :  _deviceConfigurationType.toUpperCase();}


   public String getEntityName()
   {
      return "usageGroupValidDeviceConfigurationType";
   }

   public String[] getManyToOneProperties()
   {
      String [] retMe = {"usageGroupId"};
      return retMe;
   }

   public String[] getSimpleProperties()
   {
      String [] retMe = {"deviceConfigurationType"};
      return retMe;
   }

  
}
