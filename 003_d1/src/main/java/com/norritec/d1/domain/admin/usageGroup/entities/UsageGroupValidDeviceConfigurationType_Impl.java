package com.norritec.d1.domain.admin.usageGroup.entities;

public class UsageGroupValidDeviceConfigurationType_Impl extends
      UsageGroupValidDeviceConfigurationType_Gen {
   /* If you alter this class, the 2nd CHANGE_TOKEN must be changed.  This is to prevent people from
    * changing this file when they mean to change the generated file.
    * Start CHANGE_TOKEN 
    * Do not edit anything before this comment. */

   /* If you alter this class, the 2nd CHANGE_TOKEN must be changed.  This is to prevent people from
    * changing this file when they mean to change the generated file.
    * End CHANGE_TOKEN
    * Do not edit anything after this comment */
}
