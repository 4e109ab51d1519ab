/*
 * Declares the persisted shape of one log entry that belongs to an initial measurement data
 * record. It combines read accessors for the entry's values and references with a static metadata
 * holder that maps each value to a column of its table. Queries and change handlers reach the
 * fields through the shared `properties` instance, whose property objects carry table, column,
 * length and key flags. References to other entities are typed ReferenceProperty objects, and the
 * lookOn methods turn one of them into the target entity's holder. Child parameter rows hang off
 * the `parameters` collection, which hands back the parameter entity's own root holder.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

public interface InitialMeasurementDataLog extends CompositeKeyedBusinessEntity<InitialMeasurementDataLog>, OwnedChildEntity<InitialMeasurementDataLog>, Versioned, Characteristic {
   /**
    * Interface fields are implicitly public static final, so this one holder is the root metadata
    * shared by all code that inspects log entries. It is built with the private constructor, so it
    * has no referencing property.
    */
   EntityProperties properties = new EntityProperties();

   InitialMeasurementDataLog_Id getId();

   /**
    * The id is composite: this method and fetchIdSequence return its two parts, the owning record
    * and the sequence number. These match the only two properties flagged as key below.
    */
   InitialMeasurementData fetchIdInitialMeasurementData();

   BigInteger fetchIdSequence();

   String getStatus();

   String getCharacteristicValue();

   String getAdhocCharacteristicValue();

   String getCharacteristicValueForeignKey1();

   String getCharacteristicValueFK2();

   String getCharacteristicValueFK3();

   String getCharacteristicValueFk4();

   String getCharacteristicValueFK5();

   String getLongDescription();

   DateTime getLogDateTime();

   LogEntryTypeLookup getLogEntryType();

   DateTime getLastUpdateDateTime();

   User getUser();

   Message_Id getMessageId();

   Message fetchMessage();

   BusinessObjectStatusReason_Id getStatusReasonId();

   BusinessObjectStatusReason fetchStatusReason();

   CharacteristicType_Id getCharacteristicTypeId();

   CharacteristicType fetchCharacteristicType();

   InitialMeasurementDataLogParameters getParameters();

   InitialMeasurementDataLog_DTO getDTO();

   public static class EntityProperties extends PropertyHolder<InitialMeasurementDataLog> {
      /**
       * The given reference property becomes the referencing property of this holder, as happens
       * when another entity's lookOn method steps across a foreign key to this entity.
       */
      public EntityProperties(Property<InitialMeasurementDataLog> referencingProperty) {
         super(referencingProperty);
      }

      /**
       * Passing null means this holder is not reached through any reference, which is how the
       * static root instance is built.
       */
      private EntityProperties() {
         super((Property)null);
      }

      public String getEntityName() {
         return "initialMeasurementDataLog";
      }

      /**
       * Each lookOn method builds a new holder of the referenced entity, with the matching
       * reference field here as its referencing property. Properties taken from the returned
       * holder then describe, for example, the user's columns as reached through userId. A fresh
       * holder is created on every call.
       */
      public final User.EntityProperties lookOnUser() {
         return new User.EntityProperties(this.userId);
      }

      public final Message.EntityProperties lookOnMessage() {
         return new Message.EntityProperties(this.messageId);
      }

      public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
         return new BusinessObjectStatusReason.EntityProperties(this.statusReasonId);
      }

      public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
         return new CharacteristicType.EntityProperties(this.characteristicTypeId);
      }

      /**
       * Navigates upward to the owning record through initialMeasurementDataId, the reference that
       * is also part of this entity's key.
       */
      public final InitialMeasurementData.EntityProperties lookOnParentInitialMeasurementData() {
         return new InitialMeasurementData.EntityProperties(this.initialMeasurementDataId);
      }

      /**
       * Returns a copy, so callers cannot reorder or overwrite the shared array held by this
       * holder.
       */
      public final Property[] getAllProperties() {
         return ALL_PROPERTIES.clone();
      }

      /**
       * Each metadata object gives the holder, the property name, the table and column names
       * padded with trailing spaces, a flag that is true here only for sequence, and the column
       * length. For example, status accepts up to 12 characters and longDescription up to 4000.
       */
      public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_INIT_MSRMT_DATA_LOG        ", "BO_STATUS_CD                  ", false, 12, 0));
      public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_INIT_MSRMT_DATA_LOG        ", "CHAR_VAL                      ", false, 16, 0));
      public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_INIT_MSRMT_DATA_LOG        ", "ADHOC_CHAR_VAL                ", false, 254, 0));
      public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_INIT_MSRMT_DATA_LOG        ", "CHAR_VAL_FK1                  ", false, 50, 0));
      public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_INIT_MSRMT_DATA_LOG        ", "CHAR_VAL_FK2                  ", false, 50, 0));
      public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_INIT_MSRMT_DATA_LOG        ", "CHAR_VAL_FK3                  ", false, 50, 0));
      public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_INIT_MSRMT_DATA_LOG        ", "CHAR_VAL_FK4                  ", false, 50, 0));
      public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_INIT_MSRMT_DATA_LOG        ", "CHAR_VAL_FK5                  ", false, 50, 0));
      public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_INIT_MSRMT_DATA_LOG        ", "DESCRLONG                     ", false, 4000, 0));
      public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_INIT_MSRMT_DATA_LOG        ", "LOG_DTTM                      ", false, 26, 0));
      public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_INIT_MSRMT_DATA_LOG        ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
      public final DateTimeProperty lastUpdateDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "lastUpdateDateTime", "D1_INIT_MSRMT_DATA_LOG        ", "LAST_UPDATE_DTTM              ", false, 26, 0));
      /**
       * Reference fields pass two flags, isInPK then isOptional. userId is required and outside
       * the key, while messageId, statusReasonId and characteristicTypeId are optional.
       */
      public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_INIT_MSRMT_DATA_LOG        ", "D1T306R5    ", "D1  ", false, false);
      public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_INIT_MSRMT_DATA_LOG        ", "D1T306R4    ", "D1  ", false, true);
      public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_INIT_MSRMT_DATA_LOG        ", "D1T306R2    ", "D1  ", false, true);
      public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_INIT_MSRMT_DATA_LOG        ", "D1T306R3    ", "D1  ", false, true);
      /**
       * Collection of the child parameter rows that are stored in the parameter table for this log
       * entry.
       */
      public final Parameters parameters = new Parameters(this, "parameters", "D1_INIT_MSRMT_DATA_LOG_PARM   ");
      public final IdProperty<InitialMeasurementDataLog> id = new IdProperty(this, "D1_INIT_MSRMT_DATA_LOG        ", "D1T306P0    ", "D1  ");
      public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_INIT_MSRMT_DATA_LOG        ", "SEQNO                         ", true, 5, 0));
      /**
       * This is the one reference with isInPK true and isOptional false, so every log entry must
       * point at an initial measurement data record and that link forms part of its key.
       */
      public final InitialMeasurementData.EntityProperties.ReferenceProperty initialMeasurementDataId = new InitialMeasurementData.EntityProperties.ReferenceProperty(this, "initialMeasurementDataId", "D1_INIT_MSRMT_DATA_LOG        ", "D1T306R1    ", "D1  ", true, false);
      public final VersionProperty version = new VersionProperty(this, "D1_INIT_MSRMT_DATA_LOG        ");
      /**
       * This array must stay below all the fields it lists: instance initializers run in textual
       * order, so moving it above any property would store null for that property. Its order
       * differs from declaration order, with parameters placed after userId, and callers of
       * getAllProperties see this order.
       */
      private final Property[] ALL_PROPERTIES = new Property[]{this.status, this.characteristicValue, this.adhocCharacteristicValue, this.characteristicValueForeignKey1, this.characteristicValueFK2, this.characteristicValueFK3, this.characteristicValueFk4, this.characteristicValueFK5, this.longDescription, this.logDateTime, this.logEntryType, this.lastUpdateDateTime, this.userId, this.parameters, this.messageId, this.statusReasonId, this.characteristicTypeId, this.sequence, this.initialMeasurementDataId, this.id, this.version};

      /**
       * Links the log entry to its child rows; both accessors return the same static root holder
       * of InitialMeasurementDataLogParameter.
       */
      public static class Parameters extends ChildCollectionProperty {
         Parameters(PropertyHolder holder, String propertyName, String tableName) {
            super(holder, propertyName, tableName);
         }

         public InitialMeasurementDataLogParameter.EntityProperties childProperties() {
            return InitialMeasurementDataLogParameter.properties;
         }

         public PropertyHolder getAbstractChildProperties() {
            return this.childProperties();
         }
      }

      /**
       * Reference to a log entry from another entity, as used by the parameter entity's
       * initialMeasurementDataLogId. It reports itself as the new version and keeps a separate
       * plain value for the old version to compare against.
       */
      public static class ReferenceProperty extends EntityProperties.ReferencePropertyValue {
         private EntityProperties.ReferencePropertyValue oldValue;

         public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         /**
          * The old value is created on the first call and then reused, copying holder, name,
          * table, column, owner and both key flags. Repeated wasChanged calls therefore compare
          * against the same object.
          */
         public EntityProperties.ReferencePropertyValue getOldValue() {
            if (this.oldValue == null) {
               this.oldValue = new EntityProperties.ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
            }

            return this.oldValue;
         }

         /**
          * Builds a condition that holds when the current reference differs from the old value, by
          * negating the equality condition rather than evaluating anything now.
          */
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
       * Plain many-to-one value typed to log entries. The isEqualTo overloads accept either
       * another reference value or a log entry id, and both delegate to privateEqualTo.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<InitialMeasurementDataLog> {
         public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         public Condition isEqualTo(EntityProperties.ReferencePropertyValue other) {
            return this.privateEqualTo(other);
         }

         public Condition isEqualTo(InitialMeasurementDataLog_Id id) {
            return this.privateEqualTo(id);
         }

         /**
          * Unlike the padded table names passed to the metadata, this name carries no trailing
          * spaces.
          */
         public String getReferencedTableName() {
            return "D1_INIT_MSRMT_DATA_LOG";
         }
      }
   }
}
