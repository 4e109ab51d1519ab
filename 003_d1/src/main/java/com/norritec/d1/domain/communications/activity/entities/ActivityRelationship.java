/*
 * Describes the entity contract for a relationship between activities. Its composite key is the
 * parent activity plus a relationship type. EntityProperties is a metadata holder with one
 * property object per column, used to build conditions and to move on to either activity through
 * lookOnRelatedActivity or lookOnParentActivity. Callers start from the shared static properties
 * instance, or build a holder with a referencing property to reach this entity from another one.
 * Reference properties pair a current value with a lazily created old value, so a change check
 * compares the two.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ActivityRelationshipTypeLookup;

public interface ActivityRelationship extends CompositeKeyedBusinessEntity<ActivityRelationship>, OwnedChildEntity<ActivityRelationship>, Versioned {
   
   public static class EntityProperties extends PropertyHolder<ActivityRelationship> {
   
      /**
       * Private, so within this code only the static properties field below can create a root
       * holder, and that holder has a null referencing property.
       */
      private EntityProperties() {
         super(null);
      }
   
      public EntityProperties(Property<ActivityRelationship> referencingProperty) {
         super(referencingProperty);
      }
   
      @Override
      public String getEntityName() {
         return "activityRelationship";
      }// getEntityName
   
      /**
       * Passes relatedActivityId as the referencing property, so the returned Activity holder
       * describes the activity reached through that column; lookOnParentActivity does the same
       * through activityId.
       */
      public final Activity.EntityProperties lookOnRelatedActivity() {
         return new Activity.EntityProperties(relatedActivityId);
      }
      public final Activity.EntityProperties lookOnParentActivity() {
         return new Activity.EntityProperties(activityId);
      }
      @Override
      public final Property[] getAllProperties() {
         // Returns a copy, so callers cannot replace or reorder entries in this holder's array.
         return ALL_PROPERTIES.clone();
      }
   
      /**
      * Property for the related activity.
      */
      public final Activity.EntityProperties.ReferenceProperty relatedActivityId = new Activity.EntityProperties.ReferenceProperty(
         this, "relatedActivityId", "D1_ACTIVITY_REL               ", "D1T323R2    ", "D1  ",
         false, false);
   
   
      /**
      * Property for the composite Id.
      */
      public final IdProperty<ActivityRelationship> id = new IdProperty(this, "D1_ACTIVITY_REL               ", "D1T323P0    ", "D1  ");

   
   
      /**
      * Property for the second element of the composite Id.
      */
      public final LookupProperty<ActivityRelationshipTypeLookup> activityRelationshipType =
         new LookupProperty(new SinglePropertyStaticMetadata(this, "activityRelationshipType", "D1_ACTIVITY_REL               ", "ACTIVITY_REL_TYPE_FLG         ",
            true, 4, 0));
   
      /**
      * Property for the first element of the composite Id.
      */
      public final Activity.EntityProperties.ReferenceProperty activityId = new Activity.EntityProperties.ReferenceProperty(
         this, "activityId", "D1_ACTIVITY_REL               ", "D1T323R1    ", "D1  ",
         true, false);
   
   
      /**
      * Property to represent the "version" field for optimistic concurrency control.
      */
      public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_REL               ");
      

   
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityRelationship> {
         public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }
   
         public Condition isEqualTo(ReferencePropertyValue otherProperty) {
            return privateEqualTo(otherProperty);
         }
   
         public Condition isEqualTo(ActivityRelationship_Id entityId) {
            return privateEqualTo(entityId);
         }
   
         public String getReferencedTableName() {
            return "D1_ACTIVITY_REL";
         }
      }
   
      /**
       * Current value of a reference to this entity. Its old value is a plain
       * ReferencePropertyValue built from the same holder, name, table, column, owner and flags,
       * so the two can be compared in conditions.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }
   
         @Override
                  public boolean isOldVersion() {
                     return false;
                  }
      
                   @Override
                  public boolean isNewVersion() {
                     return true;
                  }
      
                   @Override
                  public Condition wasChanged() {
                     // Builds an equality condition between the current value and the value before
                     // the transaction, then negates it, so the result holds only when the
                     // reference differs.
                     return isEqualTo(getOldValue()).not();
                  }
      
                  /** Returns the value of the property as it was before the current transaction. */
                   @Override
                  public ReferencePropertyValue getOldValue() {
                     // Created on the first request and cached in the field below, so every later
                     // call returns the same object.
                     if (oldValue == null) {
                        oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                     }
                     return oldValue;
                  }
      
                  private ReferencePropertyValue oldValue;
      }

      /**
       * Must stay after the property fields: instance initializers run in textual order, so moving
       * this line above them would fill the array with nulls.
       */
      private final Property[] ALL_PROPERTIES = new Property[] {relatedActivityId, activityRelationshipType, activityId, id, version};
   }

   /**
    * Shared root holder; the persistence class reads the entity name from it.
    */
   public static final ActivityRelationship.EntityProperties properties = new ActivityRelationship.EntityProperties();
   public Activity fetchIdActivity();
   public ActivityRelationshipTypeLookup fetchIdActivityRelationshipType();
   public ActivityRelationship_Id getId();
   public Activity getRelatedActivity();
   public ActivityRelationship_DTO getDTO(); 


}
