/*
 * Describes the log entries of a DynamicOptionEvent: the interface gives read access to one entry,
 * and its nested EntityProperties holds one metadata object per persisted field of table
 * D1_DYN_OPT_EVENT_LOG. The key is composite, made of the parent event reference and a sequence.
 * Each entry owns a collection of DynamicOptionEventLogParameter children, reached through the
 * parameters property. The shared static properties instance is the root holder, and the lookOn
 * methods create further holders that start from one reference property, so conditions can follow
 * a reference to the user, message, characteristic type or parent event. ReferenceProperty and
 * ReferencePropertyValue let other entities, such as the log parameter, point at a log entry and
 * test whether that pointer changed.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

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

public interface DynamicOptionEventLog extends CompositeKeyedBusinessEntity<DynamicOptionEventLog>, OwnedChildEntity<DynamicOptionEventLog>, Versioned, Characteristic {
   /**
    * Root metadata holder for this entity. Interface fields are implicitly public static final, so
    * this is the one shared instance, built with the private constructor that takes no reference.
    */
   EntityProperties properties = new EntityProperties();

   DynamicOptionEventLog_Id getId();

   DynamicOptionEvent fetchIdDynamicOptionEvent();

   BigInteger fetchIdSequence();

   LogEntryTypeLookup getLogEntryType();

   DateTime getLogDateTime();

   String getLongDescription();

   String getStatus();

   /**
    * The plain value, the ad hoc value and the five foreign-key slots are separate columns, each
    * backed by its own StringProperty in EntityProperties.
    */
   String getCharacteristicValue();

   String getAdhocCharacteristicValue();

   String getCharacteristicValueForeignKey1();

   String getCharacteristicValueFK2();

   String getCharacteristicValueFK3();

   String getCharacteristicValueFk4();

   String getCharacteristicValueFK5();

   String getStatusReason();

   User getUser();

   Message_Id getMessageId();

   Message fetchMessage();

   CharacteristicType_Id getCharacteristicTypeId();

   CharacteristicType fetchCharacteristicType();

   DynamicOptionEventLogParameters getParameters();

   DynamicOptionEventLog_DTO getDTO();

   public static class EntityProperties extends PropertyHolder<DynamicOptionEventLog> {
      /**
       * Builds a holder reached through referencingProperty. Another entity navigates into a log
       * entry this way; for example, DynamicOptionEventLogParameter passes its
       * dynamicOptionEventLogId.
       */
      public EntityProperties(Property<DynamicOptionEventLog> referencingProperty) {
         super(referencingProperty);
      }

      /**
       * Used only for the static properties root, which has no referencing property.
       */
      private EntityProperties() {
         super((Property)null);
      }

      public String getEntityName() {
         return "dynamicOptionEventLog";
      }

      public final Property[] getAllProperties() {
         // Returns a copy, so a caller that writes into the array cannot change the shared list
         // that later callers see.
         return ALL_PROPERTIES.clone();
      }

      /**
       * Each lookOn method wraps one reference property of this holder in the target entity's
       * holder, so conditions built on the result are expressed relative to that reference. Every
       * call creates a new holder.
       */
      public final User.EntityProperties lookOnUser() {
         return new User.EntityProperties((Property)this.userId);
      }

      public final Message.EntityProperties lookOnMessage() {
         return new Message.EntityProperties((Property)this.messageId);
      }

      public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
         return new CharacteristicType.EntityProperties((Property)this.characteristicTypeId);
      }

      public final DynamicOptionEvent.EntityProperties lookOnParentDynamicOptionEvent() {
         return new DynamicOptionEvent.EntityProperties(this.dynamicOptionEventId);
      }

      /**
       * Each property binds its Java name to the space-padded table name D1_DYN_OPT_EVENT_LOG and
       * a padded database name. The table string is repeated on every field of this holder.
       */
      public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_DYN_OPT_EVENT_LOG          ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
      public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_DYN_OPT_EVENT_LOG          ", "LOG_DTTM                      ", false, 26, 0));
      public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_DYN_OPT_EVENT_LOG          ", "DESCRLONG                     ", false, 4000, 0));
      public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_DYN_OPT_EVENT_LOG          ", "BO_STATUS_CD                  ", false, 12, 0));
      public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DYN_OPT_EVENT_LOG          ", "CHAR_VAL                      ", false, 16, 0));
      public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DYN_OPT_EVENT_LOG          ", "ADHOC_CHAR_VAL                ", false, 254, 0));
      public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DYN_OPT_EVENT_LOG          ", "CHAR_VAL_FK1                  ", false, 50, 0));
      public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DYN_OPT_EVENT_LOG          ", "CHAR_VAL_FK2                  ", false, 50, 0));
      public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DYN_OPT_EVENT_LOG          ", "CHAR_VAL_FK3                  ", false, 50, 0));
      public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DYN_OPT_EVENT_LOG          ", "CHAR_VAL_FK4                  ", false, 50, 0));
      public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DYN_OPT_EVENT_LOG          ", "CHAR_VAL_FK5                  ", false, 50, 0));
      public final StringProperty statusReason = new StringProperty(new SinglePropertyStaticMetadata(this, "statusReason", "D1_DYN_OPT_EVENT_LOG          ", "BO_STATUS_REASON_CD           ", false, 30, 0));
      /**
       * Judging by the ReferenceProperty constructor's parameter names, the last two flags say
       * whether the reference is in the primary key and whether it is optional. userId is neither;
       * messageId and characteristicTypeId are optional.
       */
      public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_DYN_OPT_EVENT_LOG          ", "D1T232R4    ", "D1  ", false, false);
      public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_DYN_OPT_EVENT_LOG          ", "D1T232R3    ", "D1  ", false, true);
      public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DYN_OPT_EVENT_LOG          ", "D1T232R2    ", "D1  ", false, true);
      /**
       * Child collection stored in D1_DYN_OPT_EVENT_LOG_PARM. The children's metadata comes from
       * DynamicOptionEventLogParameter.properties through Parameters.childProperties.
       */
      public final Parameters parameters = new Parameters(this, "parameters", "D1_DYN_OPT_EVENT_LOG_PARM     ");
      public final IdProperty<DynamicOptionEventLog> id = new IdProperty(this, "D1_DYN_OPT_EVENT_LOG          ", "D1T232P0    ", "D1  ");
      public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DYN_OPT_EVENT_LOG          ", "SEQNO                         ", true, 5, 0));
      /**
       * The parent event reference is part of the primary key and is not optional. Together with
       * sequence it backs fetchIdDynamicOptionEvent and fetchIdSequence.
       */
      public final DynamicOptionEvent.EntityProperties.ReferenceProperty dynamicOptionEventId = new DynamicOptionEvent.EntityProperties.ReferenceProperty(this, "dynamicOptionEventId", "D1_DYN_OPT_EVENT_LOG          ", "D1T232R1    ", "D1  ", true, false);
      public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_EVENT_LOG          ");
      /**
       * Must stay after every property field. Instance initializers run in textual order, so a
       * field declared later would still be null at this point. getAllProperties hands out copies
       * of this array.
       */
      private final Property[] ALL_PROPERTIES = {logEntryType, (Property)logDateTime, (Property)longDescription, (Property)status, (Property)characteristicValue, (Property)adhocCharacteristicValue, (Property)characteristicValueForeignKey1, (Property)characteristicValueFK2, (Property)characteristicValueFK3, (Property)characteristicValueFk4, (Property)characteristicValueFK5, (Property)statusReason, (Property)userId, parameters, (Property)messageId, (Property)characteristicTypeId, (Property)sequence, dynamicOptionEventId, id, (Property)version};

      /**
       * Typed value of a many-to-one reference to a log entry. The isEqualTo overloads limit
       * privateEqualTo to another reference of the same kind or to a DynamicOptionEventLog_Id.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionEventLog> {
         public ReferencePropertyValue(PropertyHolder initHolder, String initPropertyName, String initTableName, String initDbName, String initOwner, boolean initIsInPK, boolean initIsOptional) {
            super(initHolder, initPropertyName, initTableName, initDbName, initOwner, initIsInPK, initIsOptional);
         }

         public Condition isEqualTo(ReferencePropertyValue rightValue) {
            return super.privateEqualTo(rightValue);
         }

         public Condition isEqualTo(DynamicOptionEventLog_Id id) {
            return super.privateEqualTo(id);
         }

         public String getReferencedTableName() {
            // Unpadded table name, unlike the space-padded table strings passed into the property
            // metadata.
            return "D1_DYN_OPT_EVENT_LOG";
         }
      }

      public static class Parameters extends ChildCollectionProperty {
         /**
          * The constructor is package-private, so only code in this package, here the parameters
          * field, creates instances.
          */
         Parameters(PropertyHolder propertyHolder, String parentPropertyName, String childTableName) {
            super(propertyHolder, parentPropertyName, childTableName);
         }

         public DynamicOptionEventLogParameter.EntityProperties childProperties() {
            // Returns the child entity's shared root holder, not a holder tied to this parent.
            return DynamicOptionEventLogParameter.properties;
         }

         public PropertyHolder getAbstractChildProperties() {
            return this.childProperties();
         }
      }

      /**
       * Reference property that can compare its current value with the value it had before a
       * change.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         private ReferencePropertyValue oldValue;

         public ReferenceProperty(PropertyHolder initHolder, String initPropertyName, String initTableName, String initDbName, String initOwner, boolean initIsInPK, boolean initIsOptional) {
            super(initHolder, initPropertyName, initTableName, initDbName, initOwner, initIsInPK, initIsOptional);
         }

         public ReferencePropertyValue getOldValue() {
            // Created on the first call and cached, with the same holder, name, table, database
            // name, key flag and optional flag as this property, so repeated calls return the same
            // object.
            if (this.oldValue == null) {
               this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
            }

            return this.oldValue;
         }

         public Condition wasChanged() {
            // Yields a condition that holds when the current reference differs from the cached old
            // value. Because it goes through getOldValue, the first call also creates that value.
            return this.isEqualTo(this.getOldValue()).not();
         }

         /**
          * This object stands for the current value; the old value is the separate
          * ReferencePropertyValue that getOldValue returns.
          */
         public boolean isOldVersion() {
            return false;
         }

         public boolean isNewVersion() {
            return true;
         }
      }
   }
}
