/*
 * Holds the two-part key of a usage group's valid device configuration type: the usage group's id
 * plus a configuration type code. The code is validated to at most 30 characters and then
 * upper-cased. A key can be built from a usage group entity, from its id, or from a map keyed by
 * the column names USG_GRP_CD and DEVICE_CONFIG_TYPE_CD, and toMap writes those same two keys back
 * out. When the key is built from an id, the group entity is looked up on the first getUsageGroup
 * call and then kept.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageGroupValidDeviceConfigurationType_Id extends EntityCompositeId<UsageGroupValidDeviceConfigurationType> {

   /**
    * Shared placeholder key built from UsageGroup_Id.NULL and an empty type code.
    */
   public static final UsageGroupValidDeviceConfigurationType_Id NULL =
         new UsageGroupValidDeviceConfigurationType_Id(UsageGroup_Id.NULL,"");
   /**
    * Column names the key is built from, in the order toMap writes them; filled once in the static
    * block and handed out by getConstructorFields.
    */
   private static Collection<String> constructorFields;
   
   static
   {
      constructorFields = new ArrayList<String>();
      constructorFields.add("USG_GRP_CD");
      constructorFields.add("DEVICE_CONFIG_TYPE_CD");
   }

   public UsageGroupValidDeviceConfigurationType_Id(UsageGroup usageGroup,String deviceConfigurationType)
   {
      super();
      setUsageGroup(usageGroup);
      setDeviceConfigurationType(deviceConfigurationType);
   }
   
   public UsageGroupValidDeviceConfigurationType_Id(UsageGroup_Id usageGroupId,String deviceConfigurationType)
   {
      super();
      setUsageGroupId(usageGroupId);
      setDeviceConfigurationType(deviceConfigurationType);
   }

   public UsageGroupValidDeviceConfigurationType_Id(Map<String,Object> valuePairs) 
   {
      super(valuePairs);
      // Only the group's own column is copied, so UsageGroup_Id is built from a map holding just
      // USG_GRP_CD; the type code cast throws ClassCastException if the map holds a non-String
      // there.
      Map<String, Object> subMap = new HashMap();
      subMap.put("USG_GRP_CD", valuePairs.get("USG_GRP_CD"));
      setUsageGroupId(new UsageGroup_Id(subMap));
      setDeviceConfigurationType((String)valuePairs.get("DEVICE_CONFIG_TYPE_CD"));
   }
   
   private UsageGroupValidDeviceConfigurationType_Id()
   {
      super();
   }

   public Map<String,Object> toMap()
   {
      Map<String,Object> map = new LinkedHashMap<String, Object>();
      Map<String,Object> subMap;
      // Without a group id, the null group id supplies the USG_GRP_CD value, so the map always
      // carries both keys; LinkedHashMap keeps the group first and the type second.
      if (_usageGroupId != null)
      {    
         subMap = _usageGroupId.toMap();
      }
      else
      {
         subMap = UsageGroup_Id.NULL.toMap();
      }
      map.put("USG_GRP_CD", subMap.get("USG_GRP_CD"));
      map.put("DEVICE_CONFIG_TYPE_CD",_deviceConfigurationType);
      return map;
   }

   public UsageGroup getUsageGroup()
   {
      // Resolves the entity from the id on the first call and caches it, so later calls skip the
      // lookup; a key built from an entity returns that entity directly.
      if (_usageGroup == null)
      {
         _usageGroup = (UsageGroup) _usageGroupId.getEntity();
      }
      return _usageGroup;
   }
   
   private void setUsageGroup(UsageGroup aValue)
   {
      _usageGroup = aValue;
      // Keeps the entity and its id in step: a null entity clears the id too, otherwise the id is
      // taken from the entity.
      if (aValue == null) 
      {
         _usageGroupId = null;
      }
      else
      {
         _usageGroupId = aValue.getId(); 
      }
   }
   
   private void setUsageGroupId(UsageGroup_Id anId)
   {
      _usageGroupId = anId;
   }

   public UsageGroup_Id getUsageGroupId()
   {
      return _usageGroupId;
   }

   public String getDeviceConfigurationType()
   {
      return _deviceConfigurationType;
   }
   
   private void setDeviceConfigurationType(String value)
   {
      // The result is upper-cased unless it is null, so "abc" and "ABC" are stored as the same
      // code.
      _deviceConfigurationType = validateAndFormatStringComponent("DEVICE_CONFIG_TYPE_CD         ",value,30,true);
      _deviceConfigurationType = _deviceConfigurationType == null ? null : _deviceConfigurationType.toUpperCase();
   }


   /**
    * Transient, so Java serialization drops the cached entity and getUsageGroup looks it up again
    * from _usageGroupId.
    */
   private transient UsageGroup _usageGroup;
   private UsageGroup_Id _usageGroupId;
   private String _deviceConfigurationType;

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

   protected Collection<String> getConstructorFields() 
   {
      return constructorFields;
   }

   /**
    * Returns a new empty list on each call, so neither part of the key is listed as allowed to be
    * null.
    */
   public List<String> getAllowedNullProperties()
   {
      List<String> props = new ArrayList<String>();
      return props;
   }
   
   public Class<UsageGroupValidDeviceConfigurationType> getEntityInterface()
   {
      return UsageGroupValidDeviceConfigurationType.class;
   }

}
