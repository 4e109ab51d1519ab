package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1;

/**
 *            Time of Use Map Main Fields
 */
public interface TimeOfUseMapD1 extends SimpleKeyedBusinessEntity<TimeOfUseMapD1>, SessionManagedEntity, LocaleDependentBusinessEntity<TimeOfUseMapD1>, Versioned {
   /**
    * Returns a TimeOfUseMapD1_Id which uniquely identifies this object.
    */
   public TimeOfUseMapD1_Id getId();

   /**
    * <p>Status of the biObj.</p>
    */
   public String getStatus();

   /**
    * <p>The biObj data area.</p>
    */
   public String getBusinessObjectDataArea();

   /**
    * <p>When the biObj was created.</p>
    */
   public DateTime getCreationDateTime();

   /**
    * <p>Raw value of status date time.</p>
    * <p>The most recent date time that the status was updated.</p>
    */
   public DateTime getStatusDateTime();

   /**
    * <p>Business Obj..</p>
    */
   public BusinessObject getBusinessObject();

   /**
    * <p>Time Of Use Map Type.</p>
    */
   public TimeOfUseMapTypeD1 getTimeOfUseMapType();

   /**
    * <p>The id of the current status reason for this entity.</p>
    */
   public BusinessObjectStatusReason_Id getStatusReasonId();

   /**
    * <p>The current status reason object for this object.</p>
    */
   public BusinessObjectStatusReason fetchStatusReason();

   /**
    * <p>Time of Use Map Template.</p>
    */
   public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId();

   /**
    * <p>Time of Use Map Template.</p>
    */
   public TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate();

   /**
    * <p>The dynamic options of this time of use map.</p>
    */
   public TimeOfUseMapD1TimeOfUseMapDynamicOptions getTimeOfUseMapDynamicOptions();

   /**
    * <p>The characteristics of this time of use map.</p>
    */
   public TimeOfUseMapD1TimeOfUseMapCharacteristics getTimeOfUseMapCharacteristics();

   /**
    * <p>Returns the effective characteristic of the passed-in characteristic type.</p>
    * @param characteristicType
    *           The characteristic type of the characteristic to return.
    */
   public TimeOfUseMapCharacteristic getEffectiveTimeOfUseMapCharacteristic(CharacteristicType characteristicType);

   /**
    * <p>The log entries of this time of use map.</p>
    */
   public TimeOfUseMapD1TimeOfUseMapLogs getTimeOfUseMapLogs();

   /**
    * Set the values of this Entity into the Concrete DTO
    */
   public TimeOfUseMapD1_DTO getDTO();

   /**
    * Returns the language entity for this language dependent content.
    */
   public TimeOfUseMapD1_Language fetchLanguageEntity();

   /**
    * Returns the language description of the entity.
    */
   public String fetchLanguageDescription();

   /**
    * Shared root metadata holder, built through the private constructor with no referencing
    * property.
    */
   public static final EntityProperties properties = new EntityProperties();

   /**
    * Property metadata for change handling. Each property names its table, its column and, for
    * strings and dates, a length.
    */
   public static class EntityProperties extends PropertyHolder<TimeOfUseMapD1> {
      /** Collection property for the dynamic option children. */
      public static class TimeOfUseMapDynamicOptions extends ChildCollectionProperty {
         /** @return The properties for children of this entity when they are loaded into this collection. */
         public final TimeOfUseMapDynamicOption.EntityProperties childProperties() {
            // Returns the child's shared static holder, not a holder scoped to this collection.
            return TimeOfUseMapDynamicOption.properties;
         }

         @Override
         public final PropertyHolder getAbstractChildProperties() {
            return childProperties();
         }

         /**
          * Package-private, so collection properties are only built as fields of this holder.
          */
         TimeOfUseMapDynamicOptions(final PropertyHolder holder, final String propertyName, final String tableName) {
            super(holder, propertyName, tableName);
         }
      }

      /** Collection property for the characteristic children. */
      public static class TimeOfUseMapCharacteristics extends ChildCollectionProperty {
         /** @return The properties for children of this entity when they are loaded into this collection. */
         public final TimeOfUseMapCharacteristic.EntityProperties childProperties() {
            return TimeOfUseMapCharacteristic.properties;
         }

         @Override
         public final PropertyHolder getAbstractChildProperties() {
            return childProperties();
         }

         TimeOfUseMapCharacteristics(final PropertyHolder holder, final String propertyName, final String tableName) {
            super(holder, propertyName, tableName);
         }
      }

      /** Collection property for the log children. */
      public static class TimeOfUseMapLogs extends ChildCollectionProperty {
         /** @return The properties for children of this entity when they are loaded into this collection. */
         public final TimeOfUseMapLog.EntityProperties childProperties() {
            return TimeOfUseMapLog.properties;
         }

         @Override
         public final PropertyHolder getAbstractChildProperties() {
            return childProperties();
         }

         TimeOfUseMapLogs(final PropertyHolder holder, final String propertyName, final String tableName) {
            super(holder, propertyName, tableName);
         }
      }

      /**
       * Used by the lookOn methods of other entities to reach this entity's properties through one
       * of their reference properties.
       */
      public EntityProperties(final Property<TimeOfUseMapD1> referencingProperty) {
         super(referencingProperty);
      }

      /**
       * Root holder only; reached through the static properties field.
       */
      private EntityProperties() {
         super(null);
      }

      @Override
      public String getEntityName() {
         return "timeOfUseMapD1";
      }

      @Override
      public final Property[] getAllProperties() {
         // A clone is returned so callers cannot replace or reorder entries in the shared array.
         return ALL_PROPERTIES.clone();
      }

      /**<p>Status of the biObj.</p>*/
      public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
            "D1_TOU_MAP                    ", "BO_STATUS_CD                  ", false, 12, 0));

      /**<p>The biObj data area.</p>
                  */
      public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
            "businessObjectDataArea", "D1_TOU_MAP                    ", "BO_DATA_AREA                  ", false, 0x40000000, 0));

      /**<p>When the biObj was created.</p>
                  */
      public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
            "creationDateTime", "D1_TOU_MAP                    ", "CRE_DTTM                      ", false, 26, 0));

      /**<p>Raw value of status date time.</p>
                  The most recent date time that the status was updated.*/
      public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
            "statusDateTime", "D1_TOU_MAP                    ", "STATUS_UPD_DTTM               ", false, 26, 0));

      /**<p>Business Obj..</p>
                  */
      public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId",
            "D1_TOU_MAP                    ", "D1M160R2    ", "D1  ", false, false);

      /**<p>Time Of Use Map Type.</p>
                  */
      public final TimeOfUseMapTypeD1.EntityProperties.ReferenceProperty timeOfUseMapTypeId = new TimeOfUseMapTypeD1.EntityProperties.ReferenceProperty(
            this, "timeOfUseMapTypeId", "D1_TOU_MAP                    ", "D1M160R3    ", "D1  ", false, false);

      /**<p>The id of the current status reason for this entity.</p>
                  */
      public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId",
            "D1_TOU_MAP                    ", "D1M160R1    ", "D1  ", false, true);

      /**<p>Time of Use Map Template.</p>
                  */
      public final TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty timeOfUseMapTemplateId = new TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty(
            this, "timeOfUseMapTemplateId", "D1_TOU_MAP                    ", "D1M160R4    ", "D1  ", false, true);

      /**<p>Language dependent description.</p>*/
      public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
            "languageDescription", "D1_TOU_MAP_L                  ", "DESCR100                      ", false, 100, 0, true));

      /**
       * <p>Time of Use Map Dynamic Options</p>
       */
      public final TimeOfUseMapDynamicOptions timeOfUseMapDynamicOptions = new TimeOfUseMapDynamicOptions(this, "timeOfUseMapDynamicOptions",
            "D1_TOU_MAP_DYN_OPT            ");

      /**
       * <p>Time of Use Map Characteristics</p>
       */
      public final TimeOfUseMapCharacteristics timeOfUseMapCharacteristics = new TimeOfUseMapCharacteristics(this, "timeOfUseMapCharacteristics",
            "D1_TOU_MAP_CHAR               ");

      /**
       * <p>Time of Use Map Logs</p>
       */
      public final TimeOfUseMapLogs timeOfUseMapLogs = new TimeOfUseMapLogs(this, "timeOfUseMapLogs", "D1_TOU_MAP_LOG                ");

      /**
       * Key property of this entity.
       */
      public final IdProperty<TimeOfUseMapD1> id = new IdProperty<TimeOfUseMapD1>(this, "D1_TOU_MAP                    ", "D1M160P0    ", "D1  ");

      /** @return A holder for properties which are formed from this entity's business object reference property */
      public final BusinessObject.EntityProperties lookOnBusinessObject() {
         // Builds a new holder on each call, scoped to this reference, so conditions on the
         // business object's properties are reached through it.
         return new BusinessObject.EntityProperties((Property) businessObjectId);
      }

      /** @return A holder for properties which are formed from this entity's time of use map type reference property */
      public final TimeOfUseMapTypeD1.EntityProperties lookOnTimeOfUseMapType() {
         // Same as lookOnBusinessObject, for the map type reference.
         return new TimeOfUseMapTypeD1.EntityProperties(timeOfUseMapTypeId);
      }

      /** @return A holder for properties which are formed from this entity's status reason reference property */
      public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
         // Same as lookOnBusinessObject, for the status reason reference.
         return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
      }

      /** @return A holder for properties which are formed from this entity's time of use map template reference property */
      public final TimeOfUseMapTemplateD1.EntityProperties lookOnTimeOfUseMapTemplate() {
         // Same as lookOnBusinessObject, for the template reference.
         return new TimeOfUseMapTemplateD1.EntityProperties(timeOfUseMapTemplateId);
      }

      /**
       * The table name is blank-padded to the same fixed width as the other properties' table
       * names; keep that padding when adding properties.
       */
      public final VersionProperty version = new VersionProperty(this, "D1_TOU_MAP                    ");

      /**
       * Field initializers run in declaration order, so this array must stay below every property
       * it lists. Declared above them, it would hold nulls. A new property must also be added
       * here, or getAllProperties will leave it out.
       */
      private final Property[] ALL_PROPERTIES = new Property[] { (Property) status, (Property) businessObjectDataArea, (Property) creationDateTime,
            (Property) statusDateTime, (Property) businessObjectId, timeOfUseMapTypeId, (Property) languageDescription, timeOfUseMapDynamicOptions,
            timeOfUseMapCharacteristics, timeOfUseMapLogs, (Property) statusReasonId, timeOfUseMapTemplateId, id, (Property) version };

      /**
       * Reference property that stands for the current value of a reference to a map. Its old
       * value is a separate ReferencePropertyValue, built on first use.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         /**
          * This is always the new-version side; the old-version side is the value returned by
          * getOldValue.
          */
         public boolean isNewVersion() {
            return true;
         }

         public boolean isOldVersion() {
            return false;
         }

         public ReferenceProperty(final PropertyHolder holder, final String propertyName, final String tableName, final String dbName,
               final String owner, final boolean isInPK, final boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         /**
          * Created on the first call and then reused for the life of this property.
          */
         public ReferencePropertyValue getOldValue() {
            if (_oldValue == null) {
               // The old value copies every piece of this property's metadata, so both sides refer
               // to the same column.
               _oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
                     isOptionalFKProperty());
            }
            return _oldValue;
         }
         private ReferencePropertyValue _oldValue;

         /**
          * True when the current reference differs from the old one.
          */
         public Condition wasChanged() {
            return (isEqualTo(getOldValue())).not();
         }
      }

      /**
       * Condition builders that compare a map reference with another reference value or with a
       * concrete map key.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseMapD1> {
         public ReferencePropertyValue(final PropertyHolder holder, final String propertyName, final String tableName, final String dbName,
               final String owner, final boolean isInPK, final boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         public Condition isEqualTo(final ReferencePropertyValue displayValues) {
            return super.privateEqualTo(displayValues);
         }

         public Condition isEqualTo(final TimeOfUseMapD1_Id key) {
            return super.privateEqualTo(key);
         }

         /**
          * Unlike the metadata names above, this table name is not blank-padded.
          */
         public String getReferencedTableName() {
            return "D1_TOU_MAP";
         }
      }
   }
}
