/*
 * Composite key of a relationship, made of the parent activity's id and a relationship type
 * lookup. It can be built from an activity, an activity id or a map keyed by column name. toMap
 * writes the same two columns in the order that constructorFields lists. The parent entity is
 * resolved from its id on demand and cached in a transient field.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ActivityRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityRelationship_Id extends EntityCompositeId<ActivityRelationship> {
   /**
    * Keeps the given activity as the cached entity, so getActivity need not look it up again.
    */
   public ActivityRelationship_Id(Activity parentActivity, ActivityRelationshipTypeLookup relationshipType) {
      setActivity(parentActivity);
      setActivityRelationshipType(relationshipType);
   }// ActivityRelationship_Id

   public ActivityRelationship_Id(Activity_Id parentActivityId, ActivityRelationshipTypeLookup relationshipType) {
      setActivityId(parentActivityId);
      setActivityRelationshipType(relationshipType);
   }// ActivityRelationship_Id

   /**
    * A LinkedHashMap keeps the activity id column ahead of the type column. With no activity id,
    * that column takes its value from Activity_Id.NULL's map, so the entry is still present.
    */
   public Map<String, Object> toMap() {
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      Map<String, Object> subMap;
      if (_activityId != null) {
         subMap = _activityId.toMap();
      }
      else {
         subMap = Activity_Id.NULL.toMap();
      }
      map.put("D1_ACTIVITY_ID", subMap.get("D1_ACTIVITY_ID"));
      map.put("ACTIVITY_REL_TYPE_FLG", _activityRelationshipType);
      return map;
   }// toMap
   
   @Override
   public List<String> getAllowedNullProperties() {
      List<String> props = new ArrayList<String>();
      return props;
   }
   
   /**
    * Copies only the activity id column into its own map before building the Activity_Id. The type
    * value is cast to Lookup, so a value of another type under that column throws
    * ClassCastException.
    */
   public ActivityRelationship_Id(Map<String, Object> valuePairs) {
      super(valuePairs);
      Map<String, Object> subMap = new HashMap<String, Object>();
      subMap.put("D1_ACTIVITY_ID", valuePairs.get("D1_ACTIVITY_ID"));
      setActivityId(new Activity_Id(subMap));
      setActivityRelationshipType((Lookup) valuePairs.get("ACTIVITY_REL_TYPE_FLG"));
   }// ActivityRelationship_Id

   public Activity getActivity() {
      // The field is transient, so after deserialization it is null and the entity is looked up
      // again from the id on the first call.
      if (_activity == null) {
         _activity = _activityId.getEntity();
      }// endif
      return _activity;
   }// getActivity
   
   private void setActivity(Activity aValue) {
      _activity = aValue;
      if (aValue == null) {
         _activityId = null;
      }// endif
      else {
         _activityId = aValue.getId();
      }// endif
   }// setActivity
   
   private void setActivityId(Activity_Id anId) {
      _activityId = anId;
   }// setActivityId

   public Activity_Id getActivityId() {
     return _activityId;
   }// getActivityId

   
   public ActivityRelationshipTypeLookup getActivityRelationshipType() {
      return _activityRelationshipType;
   }// getActivityRelationshipType

   private void setActivityRelationshipType(Lookup lookup) {
      // Converts the given Lookup into an instance of the relationship type lookup class before
      // storing it.
      _activityRelationshipType = (ActivityRelationshipTypeLookup)LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, lookup);
   }// setActivityRelationshipType
   
   public String getEntityName() {
      return "activityRelationship";
   }// getEntityName
   
   public String[] getManyToOneProperties() {
      return new String[] { "activityId" };
   }// getManyToOneProperties
   
   public String[] getSimpleProperties() {
      return new String[] { "activityRelationshipType" };
   }// getSimpleProperties
   
   private ActivityRelationship_Id () {
   }// ActivityRelationship_Id
   
   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }// getConstructorFields
   
   /**
    * Static initializers run in textual order, so this list exists before NULL is built and before
    * the static block fills it.
    */
   private static Collection<String> constructorFields = new ArrayList<String>();
   private ActivityRelationshipTypeLookup _activityRelationshipType;
   private Activity_Id _activityId;
   private transient Activity _activity;
   
   public Class<ActivityRelationship> getEntityInterface() {
      return ActivityRelationship.class;
   }

   /**
    * Sentinel for an unset key; the persistence class passes it when copying values from a DTO.
    */
   public static final ActivityRelationship_Id NULL = new ActivityRelationship_Id(Activity_Id.NULL, (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, ""));
   
   static {
      constructorFields.add("D1_ACTIVITY_ID");
      constructorFields.add("ACTIVITY_REL_TYPE_FLG");
   }
}
