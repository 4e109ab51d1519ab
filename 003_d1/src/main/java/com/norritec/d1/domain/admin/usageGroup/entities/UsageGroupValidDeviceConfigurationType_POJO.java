/*
 * Plain holder for a valid device configuration type row, made of its composite POJO key and a
 * version number; toString prints "Entity: " followed by the key's text.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

public class UsageGroupValidDeviceConfigurationType_POJO 
{
   private UsageGroupValidDeviceConfigurationType_POJO_Id id;
   
   public UsageGroupValidDeviceConfigurationType_POJO_Id getId() 
   {
      return id; 
   }

   public void setId(UsageGroupValidDeviceConfigurationType_POJO_Id newId) 
   {
      id = newId;
   }

   public long version;

   public long getVersion() 
   {
      return version;
   }

   public void setVersion (long newVersion) 
   {
      version = newVersion;
   }

   public String toString()
   {
      return "Entity: " + id.toString();
   }
}
