/*
 * Declares one message parameter attached to an initial measurement data log entry. It has
 * accessors for the parameter's value, type and last update time, and a static holder that maps
 * them to the parameter table. Its key is the parent log entry plus a parameter sequence number.
 * The parent is reached through the log entry's own ReferenceProperty, and
 * lookOnParentInitialMeasurementDataLog turns that into the log entry's metadata. The log entry's
 * parameters collection returns this interface's root holder, so both entities share that one
 * instance.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface InitialMeasurementDataLogParameter extends CompositeKeyedBusinessEntity<InitialMeasurementDataLogParameter>, OwnedChildEntity<InitialMeasurementDataLogParameter>, Versioned {
   /**
    * Root holder shared through the interface field; the log entry's Parameters collection and the
    * change handler both use this same instance.
    */
   EntityProperties properties = new EntityProperties();

   InitialMeasurementDataLogParameter_Id getId();

   /**
    * Together with fetchIdMessageParameterSequence, this returns the two parts of the composite
    * id.
    */
   InitialMeasurementDataLog fetchIdInitialMeasurementDataLog();

   BigInteger fetchIdMessageParameterSequence();

   String getMessageParameterValue();

   MessageParameterTypeLookup getMessageParameterType();

   DateTime getLastUpdateDateTime();

   InitialMeasurementDataLogParameter_DTO getDTO();

   public static class EntityProperties extends PropertyHolder<InitialMeasurementDataLogParameter> {
      public EntityProperties(Property<InitialMeasurementDataLogParameter> referencingProperty) {
         super(referencingProperty);
      }

      private EntityProperties() {
         super((Property)null);
      }

      public String getEntityName() {
         return "initialMeasurementDataLogParameter";
      }

      /**
       * Creates a new log entry holder on each call, linked through initialMeasurementDataLogId,
       * the key reference to the parent.
       */
      public final InitialMeasurementDataLog.EntityProperties lookOnParentInitialMeasurementDataLog() {
         return new InitialMeasurementDataLog.EntityProperties(this.initialMeasurementDataLogId);
      }

      /**
       * Returns a copy of the internal array, so callers cannot alter the holder's own list.
       */
      public final Property[] getAllProperties() {
         return ALL_PROPERTIES.clone();
      }

      /**
       * The value column length is 2000, the same limit the DTO applies when the value is set.
       */
      public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_INIT_MSRMT_DATA_LOG_PARM   ", "MSG_PARM_VAL                  ", false, 2000, 0));
      public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_INIT_MSRMT_DATA_LOG_PARM   ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
      public final DateTimeProperty lastUpdateDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "lastUpdateDateTime", "D1_INIT_MSRMT_DATA_LOG_PARM   ", "LAST_UPDATE_DTTM              ", false, 26, 0));
      public final IdProperty<InitialMeasurementDataLogParameter> id = new IdProperty(this, "D1_INIT_MSRMT_DATA_LOG_PARM   ", "D1T307P0    ", "D1  ");
      /**
       * This is the only non-reference field whose flag is true, matching its role in the id; its
       * length is 3.
       */
      public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_INIT_MSRMT_DATA_LOG_PARM   ", "PARM_SEQ                      ", true, 3, 0));
      /**
       * Uses the log entry's ReferenceProperty with isInPK true and isOptional false, so each
       * parameter must belong to a log entry and that link is part of its key.
       */
      public final InitialMeasurementDataLog.EntityProperties.ReferenceProperty initialMeasurementDataLogId = new InitialMeasurementDataLog.EntityProperties.ReferenceProperty(this, "initialMeasurementDataLogId", "D1_INIT_MSRMT_DATA_LOG_PARM   ", "D1T307R2    ", "D1  ", true, false);
      public final VersionProperty version = new VersionProperty(this, "D1_INIT_MSRMT_DATA_LOG_PARM   ");
      /**
       * This array must stay below every property it lists, since field initializers run top to
       * bottom and would otherwise store null.
       */
      private final Property[] ALL_PROPERTIES = new Property[]{this.messageParameterValue, this.messageParameterType, this.lastUpdateDateTime, this.messageParameterSequence, this.initialMeasurementDataLogId, this.id, this.version};

      /**
       * Follows the same pattern as the log entry's ReferenceProperty: a lazily created old value,
       * wasChanged as a negated equality condition, and fixed new-version flags.
       */
      public static class ReferenceProperty extends EntityProperties.ReferencePropertyValue {
         private EntityProperties.ReferencePropertyValue oldValue;

         public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         public EntityProperties.ReferencePropertyValue getOldValue() {
            if (this.oldValue == null) {
               this.oldValue = new EntityProperties.ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
            }

            return this.oldValue;
         }

         public Condition wasChanged() {
            return this.isEqualTo(this.getOldValue()).not();
         }

         public boolean isOldVersion() {
            return false;
         }

         public boolean isNewVersion() {
            return true;
         }
      }

      /**
       * Reference value for parameters; equality is tested against another value or a parameter
       * id, both through privateEqualTo.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<InitialMeasurementDataLogParameter> {
         public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         public Condition isEqualTo(EntityProperties.ReferencePropertyValue other) {
            return this.privateEqualTo(other);
         }

         public Condition isEqualTo(InitialMeasurementDataLogParameter_Id id) {
            return this.privateEqualTo(id);
         }

         public String getReferencedTableName() {
            return "D1_INIT_MSRMT_DATA_LOG_PARM";
         }
      }
   }
}
