/*
 * Composite key for the plain-object form of a dynamic option override, parallel to the entity key
 * class. It holds the related plain objects and their keys directly. There is no lazy loading:
 * getters return the stored fields as they are. The protected setters that take an object also set
 * the matching key from it, or clear the key when given null, so both stay consistent. The id-only
 * setters leave the object field unchanged. The property name arrays show which parts refer to
 * other objects and which one is a plain value.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_POJO;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_POJO_Id;

public class UsageSubscriptionDynamicOptionOverride_POJO_Id extends HibernatePOJOCompositeId {
   
   private UsageSubscriptionDynamicOption_POJO       _usageSubscriptionDynamicOption;
   private UsageSubscriptionDynamicOption_POJO_Id    _usageSubscriptionDynamicOptionId;
   private DynamicOptionEvent_POJO                   _dynamicOptionEvent;
   private DynamicOptionEvent_POJO_Id                _dynamicOptionEventId;
   private DateTime                                  _overrideDateTime;
   
   public UsageSubscriptionDynamicOption_POJO getUsageSubscriptionDynamicOption() {
      return _usageSubscriptionDynamicOption;
   }

   /**
    * Setting the object overwrites any key set earlier through
    * setUsageSubscriptionDynamicOptionId.
    */
   protected void setUsageSubscriptionDynamicOption( UsageSubscriptionDynamicOption_POJO aValue ) {
      _usageSubscriptionDynamicOption = aValue;
      if (aValue == null) {
         _usageSubscriptionDynamicOptionId = null;
      }
      else {
         _usageSubscriptionDynamicOptionId = aValue.getId();
      }
   }

   protected void setUsageSubscriptionDynamicOptionId(UsageSubscriptionDynamicOption_POJO_Id anId) {
      _usageSubscriptionDynamicOptionId = anId;
   }

   public UsageSubscriptionDynamicOption_POJO_Id getUsageSubscriptionDynamicOptionId() {
      return _usageSubscriptionDynamicOptionId;
   }

   public DynamicOptionEvent_POJO getDynamicOptionEvent() {
      return _dynamicOptionEvent;
   }
   
   protected void setDynamicOptionEvent(DynamicOptionEvent_POJO aValue) {
      _dynamicOptionEvent = aValue;
      if (aValue == null) {
         _dynamicOptionEventId = null;
      }
      else {
         _dynamicOptionEventId = aValue.getId();
      }
   }
   
   protected void setDynamicOptionEventId(DynamicOptionEvent_POJO_Id anId) {
      _dynamicOptionEventId = anId;
   }
   
   public DynamicOptionEvent_POJO_Id getDynamicOptionEventId() {
      return _dynamicOptionEventId; 
   }
   
   public DateTime getOverrideDateTime() {
      return _overrideDateTime;
   }
  
   protected void setOverrideDateTime(DateTime value) {
      _overrideDateTime = value;
   }
  
   public String getEntityName() {
      return "usageSubscriptionDynamicOptionOverride";
   }

   /**
    * Same names as the entity key reports, so both forms describe the same parts.
    */
   public String[] getManyToOneProperties() {
      return new String[] {"usageSubscriptionDynamicOptionId","dynamicOptionEventId"};
   }

   public String[] getSimpleProperties() {
      return new String[] {"overrideDateTime"};
   }
}
