/*
 * Declares the business interface for a versioned child entity whose composite key joins a parent
 * service point type with a field task type string. It also holds the property metadata that
 * describes each column. The shared properties instance and the nested reference classes let
 * conditions compare key and reference values. They can also detect whether the parent reference
 * changed, and step from this entity to the parent's properties.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface ServicePointTypeFieldTaskType
      extends
         CompositeKeyedBusinessEntity<ServicePointTypeFieldTaskType>,
         OwnedChildEntity<ServicePointTypeFieldTaskType>,
         Versioned {

   /**
    * Shared root instance built through the private constructor, so it has no referencing
    * property.
    */
   EntityProperties properties = new ServicePointTypeFieldTaskType.EntityProperties();

   /**
   * <p>
   * Fetch the ID associated with the entity.
   * </p>
   * 
   * @return The ID associated with the entity.
   */
   public ServicePointTypeFieldTaskType_Id getId();

   /**
   * <p>
   * Returns the service point type part of the ID.
   * </p>
   * 
   * @return The service point type
   */
   public ServicePointTypeD1 fetchIdServicePointType();

   /**
   * <p>
   * Returns the field task type part of the ID.
   * </p>
   * 
   * @return The field task type
   */
   public String fetchIdFieldTaskType();

   /**
   * <p>
   * Business Object Data Area
   * </p>
   * 
   * @return Property value
   */
   public String getBusinessObjectDataArea();

   /**
   * <p>
   * Returns a DTO populated with the values from the entity.
   * </p>
   * 
   * @return DTO populated with values from the entity.
   */
   public ServicePointTypeFieldTaskType_DTO getDTO();

   /**
   * Entity properties of {@link ServicePointTypeFieldTaskType}, each represented by a {@link Property} object.
   * 
   * @see ServicePointTypeFieldTaskType
   */
   public class EntityProperties extends PropertyHolder<ServicePointTypeFieldTaskType> {

      /**
       * Used when another entity's reference property points here, so property paths can start
       * from that reference.
       */
      public EntityProperties(Property<ServicePointTypeFieldTaskType> referencingProperty) {
         super(referencingProperty);
      }

      private EntityProperties() {
         super(null);
      }

      public String getEntityName() {
         return "servicePointTypeFieldTaskType";
      }

      /**
       * Returns a copy so callers cannot reorder or replace entries in the shared array.
       */
      public final Property[] getAllProperties() {
         return ALL_PROPERTIES.clone();
      }

      /**
       * Metadata holds the property name, plus table and column names padded with trailing spaces,
       * a false flag and two numeric settings.
       */
      public final StringProperty businessObjectDataArea = new StringProperty(
            new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
                  "D1_SP_TYPE_FIELD_TASK_TYPE    ", "BO_DATA_AREA                  ",
                  false, 1073741824, 0));

      public final IdProperty<ServicePointTypeFieldTaskType> id = new IdProperty<ServicePointTypeFieldTaskType>(
            this, "D1_SP_TYPE_FIELD_TASK_TYPE    ", "D1M630P0    ", "D1  ");

      /**
       * The true flag and the 254 match the arguments that
       * ServicePointTypeFieldTaskType_Id.setFieldTaskType passes when it validates this value.
       */
      public final StringProperty fieldTaskType = new StringProperty(
            new SinglePropertyStaticMetadata(this, "fieldTaskType",
                  "D1_SP_TYPE_FIELD_TASK_TYPE    ", "FIELD_TASK_TYPE               ", true, 254,
                  0));

      /**
       * Reference to the parent's key, built with primaryKey true and optional false, in line with
       * the parent id forming part of this entity's composite id.
       */
      public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(this,
            "servicePointTypeId", "D1_SP_TYPE_FIELD_TASK_TYPE    ", "D1M631R1    ", "D1  ", true,
            false);

      public final VersionProperty version = new VersionProperty(this,
            "D1_SP_TYPE_FIELD_TASK_TYPE    ");

      /**
       * Each call builds a new parent property set tied to servicePointTypeId, so conditions can
       * reach the parent's properties through this reference.
       */
      public final ServicePointTypeD1.EntityProperties lookOnParentServicePointType() {
         return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
      }

      /**
       * Must stay after the property fields: instance initializers run in textual order, so
       * declaring it earlier would fill the array with nulls.
       */
      private final Property[] ALL_PROPERTIES = {businessObjectDataArea, fieldTaskType,
            servicePointTypeId, id, version};

      /**
       * Current-value side of a reference to this entity; it creates a matching old-value
       * counterpart on demand.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {

         public ReferenceProperty(PropertyHolder propertyHolder, String aName, String tableName,
               String aDbName, String aDbPrefix, boolean primaryKey, boolean optional) {
            super(propertyHolder, aName, tableName, aDbName, aDbPrefix, primaryKey, optional);
         }

         /**
          * Creates the old value on first call from this property's own metadata, then returns the
          * same cached object on every later call.
          */
         public ReferencePropertyValue getOldValue() {
            if (oldValue == null) {
               oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                     this.getTableName(), this.getDbName(), this.getOwner(),
                     this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
            }
            return oldValue;
         }

         /**
          * Builds a condition that is true when the current value differs from the cached old
          * value.
          */
         public Condition wasChanged() {
            return this.isEqualTo(getOldValue()).not();
         }

         /**
          * Reports that this object is the new value and not the old value.
          */
         public boolean isOldVersion() {
            return false;
         }

         public boolean isNewVersion() {
            return true;
         }

         private ReferencePropertyValue oldValue;

      };

      /**
       * Many-to-one value that points at this entity's table; getOldValue uses it to build the
       * old-value side.
       */
      public static class ReferencePropertyValue extends
            ManyToOnePropertyValue<ServicePointTypeFieldTaskType> {

         public ReferencePropertyValue(PropertyHolder propertyHolder, String aName,
               String tableName, String aDbName, String aDbPrefix, boolean primaryKey,
               boolean optional) {
            super(propertyHolder, aName, tableName, aDbName, aDbPrefix, primaryKey, optional);
         }

         /**
          * Both overloads hand off to privateEqualTo, one comparing against a fixed id and the
          * other against another property.
          */
         public Condition isEqualTo(ServicePointTypeFieldTaskType_Id idValue) {
            return privateEqualTo(idValue);
         }

         public Condition isEqualTo(ReferencePropertyValue otherProperty) {
            return privateEqualTo(otherProperty);
         }

         /**
          * Table name given without the trailing padding used in the metadata strings.
          */
         public String getReferencedTableName() {
            return "D1_SP_TYPE_FIELD_TASK_TYPE";
         }
      };
   }
}
