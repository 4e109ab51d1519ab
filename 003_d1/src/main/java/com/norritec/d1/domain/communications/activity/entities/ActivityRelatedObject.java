/*
 * Declares the read contract of an activity related object and the static metadata for its stored
 * columns. The metadata holder lists five primary key value columns, the related-object type
 * lookup, references to an activity and to a maintenance object, the id and the version. It can
 * also produce holders for the parent activity and the parent maintenance object, each built from
 * the matching reference property. Nested reference property classes let other entities point at
 * this one and compare a current reference against its old value.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;

public interface ActivityRelatedObject extends CompositeKeyedBusinessEntity<ActivityRelatedObject>,
      OwnedChildEntity<ActivityRelatedObject>, Versioned {
   /**
    * A shared root holder built through the private constructor, so it has no referencing
    * property.
    */
   EntityProperties properties = new EntityProperties();

   ActivityRelatedObject_Id getId();

   Activity fetchIdActivity();

   MaintenanceObject fetchIdMaintenanceObject();

   ActivityRelatedObjectTypeLookup fetchIdActivityRelatedObjectType();

   String getPrimaryKeyValue1();

   String getPrimaryKeyValue2();

   String getPrimaryKeyValue3();

   String getPrimaryKeyValue4();

   String getPrimaryKeyValue5();

   ActivityRelatedObject_DTO getDTO();

   public static class EntityProperties extends PropertyHolder<ActivityRelatedObject> {
      private final Property[] ALL_PROPERTIES;
      public final StringProperty primaryKeyValue1;
      public final StringProperty primaryKeyValue2;
      public final StringProperty primaryKeyValue3;
      public final StringProperty primaryKeyValue4;
      public final StringProperty primaryKeyValue5;
      public final IdProperty<ActivityRelatedObject> id;
      public final LookupProperty<ActivityRelatedObjectTypeLookup> activityRelatedObjectType;
      public final Activity.EntityProperties.ReferenceProperty activityId;
      public final MaintenanceObject.EntityProperties.ReferenceProperty maintenanceObjectId;
      public final VersionProperty version;

      /**
       * referencingProperty is handed to PropertyHolder; lookOnParentActivity shows the pattern by
       * building the Activity holder from activityId.
       */
      public EntityProperties(Property<ActivityRelatedObject> referencingProperty) {
         super(referencingProperty);
         this.primaryKeyValue1 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue1",
               "D1_ACTIVITY_REL_OBJ           ", "PK_VALUE1                     ", false, 254, 0));
         this.primaryKeyValue2 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue2",
               "D1_ACTIVITY_REL_OBJ           ", "PK_VALUE2                     ", false, 254, 0));
         this.primaryKeyValue3 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue3",
               "D1_ACTIVITY_REL_OBJ           ", "PK_VALUE3                     ", false, 254, 0));
         this.primaryKeyValue4 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue4",
               "D1_ACTIVITY_REL_OBJ           ", "PK_VALUE4                     ", false, 254, 0));
         this.primaryKeyValue5 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue5",
               "D1_ACTIVITY_REL_OBJ           ", "PK_VALUE5                     ", false, 254, 0));
         this.id = new IdProperty(this, "D1_ACTIVITY_REL_OBJ           ", "D1T324P0    ", "D1  ");
         this.activityRelatedObjectType = new LookupProperty(new SinglePropertyStaticMetadata(this,
               "activityRelatedObjectType", "D1_ACTIVITY_REL_OBJ           ", "ACTIVITY_REL_OBJ_TYPE_FLG     ", true, 4,
               0));
         this.activityId = new Activity.EntityProperties.ReferenceProperty(this, "activityId",
               "D1_ACTIVITY_REL_OBJ           ", "D1T324R1    ", "D1  ", true, false);
         this.maintenanceObjectId = new MaintenanceObject.EntityProperties.ReferenceProperty(this,
               "maintenanceObjectId", "D1_ACTIVITY_REL_OBJ           ", "D1T324R2    ", "D1  ", true, false);
         this.version = new VersionProperty(this, "D1_ACTIVITY_REL_OBJ           ");
         // built after the properties it lists have been created
         this.ALL_PROPERTIES = new Property[] { (Property) primaryKeyValue1, (Property) primaryKeyValue2,
               (Property) primaryKeyValue3, (Property) primaryKeyValue4, (Property) primaryKeyValue5,
               activityRelatedObjectType, activityId, (Property) maintenanceObjectId, id, (Property) version };
      }

      private EntityProperties() {
         // Passes a null referencing property; the properties constant above uses this
         // constructor.
         this((Property<ActivityRelatedObject>) null);
      }

      public String getEntityName() {
         return "activityRelatedObject";
      }

      public final Property[] getAllProperties() {
         // Returns a copy of the array, so callers that reorder or overwrite entries leave the
         // holder's own list unchanged, while the Property objects themselves are shared.
         return this.ALL_PROPERTIES.clone();
      }

      /**
       * Each call builds a new Activity holder from the activityId reference property; nothing is
       * cached.
       */
      public final Activity.EntityProperties lookOnParentActivity() {
         return new Activity.EntityProperties(this.activityId);
      }

      /**
       * Builds a new MaintenanceObject holder from maintenanceObjectId on each call, in the same
       * way as the activity case.
       */
      public final MaintenanceObject.EntityProperties lookOnParentMaintenanceObject() {
         return new MaintenanceObject.EntityProperties((Property) this.maintenanceObjectId);
      }

      /**
       * The current value of a reference to this entity; it reports itself as the new version and
       * is paired with a plain ReferencePropertyValue as its old value.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         private ReferencePropertyValue oldValue;

         public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
               String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         /**
          * The old value is created once, on first request, with the same holder, property name,
          * table, column, owner and key flags, and is reused after that.
          */
         public ReferencePropertyValue getOldValue() {
            if (this.oldValue == null) {
               this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                     this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
                     this.isOptionalFKProperty());
            }

            return this.oldValue;
         }

         /**
          * Builds a condition that holds when the current reference differs from the old one,
          * expressed as isEqualTo(old).not().
          */
         public Condition wasChanged() {
            return this.isEqualTo(this.getOldValue()).not();
         }

         /**
          * Fixed answers: this object is always the new side of the old/new pair.
          */
         public boolean isOldVersion() {
            return false;
         }

         public boolean isNewVersion() {
            return true;
         }
      }

      /**
       * Shared base for current and old reference values; both isEqualTo overloads delegate to
       * privateEqualTo and accept either another reference value or an ActivityRelatedObject_Id.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityRelatedObject> {
         public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
               String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         public Condition isEqualTo(ReferencePropertyValue other) {
            return this.privateEqualTo(other);
         }

         public Condition isEqualTo(ActivityRelatedObject_Id id) {
            return this.privateEqualTo(id);
         }

         /**
          * Returns the table name without the trailing spaces used in the metadata strings above.
          */
         public String getReferencedTableName() {
            return "D1_ACTIVITY_REL_OBJ";
         }
      }
   }
}
