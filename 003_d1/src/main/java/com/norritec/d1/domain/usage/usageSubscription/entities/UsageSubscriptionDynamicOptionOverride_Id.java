/*
 * Composite key for a dynamic option override, made of a usage subscription dynamic option key, a
 * dynamic option event key and an override timestamp. It can be built from the two related
 * entities, from their keys, or from a flat map of five column values. The map constructor splits
 * the columns into the two nested keys, and toMap joins them back in the same order. The related
 * entities sit in transient fields and are loaded from their keys on first access, so only the
 * keys and the timestamp are serialized. All setters are private, so a key's parts are fixed once
 * it is constructed.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionDynamicOptionOverride_Id extends EntityCompositeId<UsageSubscriptionDynamicOptionOverride> {
   
   /**
    * Placeholder key built from the NULL keys of both related types and a null timestamp; the _Per
    * class passes it along when applying DTO values.
    */
   public static final UsageSubscriptionDynamicOptionOverride_Id NULL = new UsageSubscriptionDynamicOptionOverride_Id(UsageSubscriptionDynamicOption_Id.NULL,  DynamicOptionEvent_Id.NULL,   null);
   /**
    * Column keys in the order toMap emits them: the first three belong to the option key, the
    * fourth to the event key, and the last to this key itself; one list is shared by all
    * instances.
    */
   private static Collection<String> constructorFields = new ArrayList<String>();
   
   static {
      constructorFields.add("US_ID");
      constructorFields.add("DYN_OPT_ID");
      constructorFields.add("EFF_DTTM");
      constructorFields.add("DYN_OPT_EVENT_ID");
      constructorFields.add("OVRRD_DTTM");
   }
   
   /**
    * The entity caches are transient, so after deserialization they are null and the getters
    * reload them from the key fields.
    */
   private transient UsageSubscriptionDynamicOption _usageSubscriptionDynamicOption;
   private          UsageSubscriptionDynamicOption_Id _usageSubscriptionDynamicOptionId;
   private transient DynamicOptionEvent    _dynamicOptionEvent;
   private          DynamicOptionEvent_Id    _dynamicOptionEventId;
   private          DateTime                    _overrideDateTime;
   
   /**
    * Each entity setter also derives the matching key from the entity, or sets the key to null
    * when the entity is null.
    */
   public UsageSubscriptionDynamicOptionOverride_Id( 
        UsageSubscriptionDynamicOption  usageSubscriptionDynamicOption,
        DynamicOptionEvent  dynamicOptionEvent,
         DateTime overrideDateTime
     ) {
     super();
     setUsageSubscriptionDynamicOption(usageSubscriptionDynamicOption);
     setDynamicOptionEvent(dynamicOptionEvent);
     setOverrideDateTime(overrideDateTime);
   }

   /**
    * Takes keys only; the entity fields stay null until a getter loads them.
    */
   public UsageSubscriptionDynamicOptionOverride_Id( 
        UsageSubscriptionDynamicOption_Id usageSubscriptionDynamicOptionId,
        DynamicOptionEvent_Id dynamicOptionEventId,
         DateTime overrideDateTime
     ) {
     super();
     setUsageSubscriptionDynamicOptionId(usageSubscriptionDynamicOptionId);
     setDynamicOptionEventId(dynamicOptionEventId);
     setOverrideDateTime(overrideDateTime);
   }

   /**
    * Splits a flat column map into one map per nested key. A missing column becomes a null entry
    * in a nested map rather than an error here; OVRRD_DTTM must hold a DateTime or the cast throws
    * ClassCastException.
    */
   public UsageSubscriptionDynamicOptionOverride_Id( Map<String, Object> valuePairs ) {
      super(valuePairs);
      Map<String, Object> subMap = new HashMap<String, Object>();
      subMap.put("US_ID", valuePairs.get("US_ID"));
      subMap.put("DYN_OPT_ID", valuePairs.get("DYN_OPT_ID"));
      subMap.put("EFF_DTTM", valuePairs.get("EFF_DTTM"));
      setUsageSubscriptionDynamicOptionId(new UsageSubscriptionDynamicOption_Id(subMap));
      // A fresh map, so the event key receives only its own column and not the three option
      // columns.
      subMap = new HashMap<String, Object>();
      subMap.put("DYN_OPT_EVENT_ID", valuePairs.get("DYN_OPT_EVENT_ID"));
      setDynamicOptionEventId(new DynamicOptionEvent_Id(subMap));
      setOverrideDateTime( (DateTime) valuePairs.get("OVRRD_DTTM") );
   }


   private UsageSubscriptionDynamicOptionOverride_Id( ) {
     super();
   }
   
   @Override
   public Map<String, Object> toMap() {
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      Map<String, Object> subMap;
      if (_usageSubscriptionDynamicOptionId != null) {
         subMap = _usageSubscriptionDynamicOptionId.toMap();
      } else {
         subMap = UsageSubscriptionDynamicOption_Id.NULL.toMap();
      }
      map.put("US_ID", subMap.get("US_ID"));
      map.put("DYN_OPT_ID", subMap.get("DYN_OPT_ID"));
      map.put("EFF_DTTM", subMap.get("EFF_DTTM"));
      if (_dynamicOptionEventId != null) {
         subMap = _dynamicOptionEventId.toMap();
      } else {
         subMap = DynamicOptionEvent_Id.NULL.toMap();
      }
      map.put("DYN_OPT_EVENT_ID", subMap.get("DYN_OPT_EVENT_ID"));
      map.put("OVRRD_DTTM", _overrideDateTime);
      
      return map;
   }

   /**
    * Loads the option through its key on the first call and caches it after that; the key must be
    * non-null while the cache is empty.
    */
   public UsageSubscriptionDynamicOption getUsageSubscriptionDynamicOption() {
     if (_usageSubscriptionDynamicOption == null) {
       _usageSubscriptionDynamicOption = (UsageSubscriptionDynamicOption) _usageSubscriptionDynamicOptionId.getEntity();
     }
     return _usageSubscriptionDynamicOption;
   }

   /**
    * Keeps the entity and its key in step: a null entity clears the key as well.
    */
   private void setUsageSubscriptionDynamicOption( UsageSubscriptionDynamicOption aValue ) {
     _usageSubscriptionDynamicOption = aValue;
     if (aValue == null) {
       _usageSubscriptionDynamicOptionId = null;
     } else {
       _usageSubscriptionDynamicOptionId = aValue.getId();
     }
   }

   private void setUsageSubscriptionDynamicOptionId(UsageSubscriptionDynamicOption_Id anId) {
     _usageSubscriptionDynamicOptionId = anId;
   }

   public UsageSubscriptionDynamicOption_Id getUsageSubscriptionDynamicOptionId() {
     return _usageSubscriptionDynamicOptionId;
   }
  
   /**
    * Same load-once-and-cache pattern as the option getter, going through the event key.
    */
   public DynamicOptionEvent getDynamicOptionEvent() {
      if (_dynamicOptionEvent == null) {
        _dynamicOptionEvent = (DynamicOptionEvent) _dynamicOptionEventId.getEntity();
      }
      return _dynamicOptionEvent;
   }
   
   private void setDynamicOptionEvent(DynamicOptionEvent aValue) {
      _dynamicOptionEvent = aValue;
      if (aValue == null) {
        _dynamicOptionEventId = null;
      } else {
        _dynamicOptionEventId = aValue.getId();
      }
   }
   
   private void setDynamicOptionEventId(DynamicOptionEvent_Id anId) {
      _dynamicOptionEventId = anId;
   }
   
   public DynamicOptionEvent_Id getDynamicOptionEventId() {
      return _dynamicOptionEventId; 
   }
   
   public DateTime getOverrideDateTime() {
      return _overrideDateTime;
   }
   
   private void setOverrideDateTime (DateTime value) {
      _overrideDateTime = value;
   }
   
   
   public String getEntityName() {
      return "usageSubscriptionDynamicOptionOverride";
   }
   
   /**
    * Names the key parts that refer to other entities; the names match the getters of the two
    * nested keys.
    */
   public String[] getManyToOneProperties() {
      return new String[] {"usageSubscriptionDynamicOptionId","dynamicOptionEventId"};
   }

   public String[] getSimpleProperties() {
      return new String[] {"overrideDateTime"};
   }


   /**
    * Access the fields required for constructive use. 
    */
   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }
   public Class<UsageSubscriptionDynamicOptionOverride> getEntityInterface() {
      return UsageSubscriptionDynamicOptionOverride.class;
   }
   
   /**
    * Builds a new empty list on each call, so no part of this key is listed as allowed to be null.
    */
   public List<String> getAllowedNullProperties() {
   
      List<String> props = new ArrayList<String>();
 return props;
   }
   
}
