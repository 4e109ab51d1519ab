/*
 * Plain data holder for a dynamic option override row. It carries the composite key, a status
 * lookup, a data area string and a version counter, and offers getters and setters only.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class UsageSubscriptionDynamicOptionOverride_POJO {
   
   private UsageSubscriptionDynamicOptionOverride_POJO_Id id;

   private HibernatePOJOLookup dynamicOptionStatus;
   private String businessObjectDataArea;
   public long version;
                                                     
   public UsageSubscriptionDynamicOptionOverride_POJO_Id getId() {
      return id;
   }

   public void setId(UsageSubscriptionDynamicOptionOverride_POJO_Id newId) {
      id = newId;
   }

   public HibernatePOJOLookup getDynamicOptionStatus() {
      return dynamicOptionStatus;
   }
   
   public void setDynamicOptionStatus(HibernatePOJOLookup value) {
      dynamicOptionStatus = value;
   }
   
   public String getBusinessObjectDataArea() {
      return businessObjectDataArea;
   }
   
   public void setBusinessObjectDataArea(String value) {
      businessObjectDataArea = value;
   }

   public long getVersion() {
       return version;
   }

   public void setVersion(long newVersion) {
       version = newVersion;
   }
    
   public String toString() {
       // Requires the id to be set; the text is the key's own toString after an "Entity: " prefix.
       return "Entity: " + id.toString();
   }
}
