/*
 * Describes the parameters attached to one DynamicOptionEventLog entry: the interface reads a
 * single parameter, and its nested EntityProperties holds metadata for each field of table
 * D1_DYN_OPT_EVENT_LOG_PARM. The key combines the parent log reference with a message parameter
 * sequence. The parent link is a DynamicOptionEventLog.EntityProperties.ReferenceProperty, and
 * lookOnParentDynamicOptionEventLog wraps it so conditions can reach the log entry's own fields.
 * The nested ReferenceProperty and ReferencePropertyValue follow the same cached old-value pattern
 * as the log's, typed to this entity.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface DynamicOptionEventLogParameter extends CompositeKeyedBusinessEntity<DynamicOptionEventLogParameter>, OwnedChildEntity<DynamicOptionEventLogParameter>, Versioned {
   /**
    * The single static root holder. DynamicOptionEventLog's Parameters.childProperties and the
    * change handler both use this instance.
    */
   EntityProperties properties = new EntityProperties();

   DynamicOptionEventLogParameter_Id getId();

   DynamicOptionEventLog fetchIdDynamicOptionEventLog();

   BigInteger fetchIdMessageParameterSequence();

   MessageParameterTypeLookup getMessageParameterType();

   String getMessageParameterValue();

   DynamicOptionEventLogParameter_DTO getDTO();

   public static class EntityProperties extends PropertyHolder<DynamicOptionEventLogParameter> {
      public EntityProperties(Property<DynamicOptionEventLogParameter> referencingProperty) {
         super(referencingProperty);
      }

      private EntityProperties() {
         super((Property)null);
      }

      public String getEntityName() {
         return "dynamicOptionEventLogParameter";
      }

      public final Property[] getAllProperties() {
         // Returns a copy, so callers cannot alter the shared array.
         return ALL_PROPERTIES.clone();
      }

      public final DynamicOptionEventLog.EntityProperties lookOnParentDynamicOptionEventLog() {
         // Creates a new parent holder on each call, rooted at the dynamicOptionEventLogId
         // reference. The change handler passes the result to its helper.
         return new DynamicOptionEventLog.EntityProperties(this.dynamicOptionEventLogId);
      }

      public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_DYN_OPT_EVENT_LOG_PARM     ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
      /**
       * The value column carries the same 2000 figure that DynamicOptionEventLogParameter_DTO uses
       * when it passes messageParameterValue through modifyVarCharString.
       */
      public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_DYN_OPT_EVENT_LOG_PARM     ", "MSG_PARM_VAL                  ", false, 2000, 0));
      public final IdProperty<DynamicOptionEventLogParameter> id = new IdProperty(this, "D1_DYN_OPT_EVENT_LOG_PARM     ", "D1T233P0    ", "D1  ");
      public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_DYN_OPT_EVENT_LOG_PARM     ", "PARM_SEQ                      ", true, 3, 0));
      /**
       * Reference to the parent log, flagged as part of the primary key and not optional, in line
       * with fetchIdDynamicOptionEventLog.
       */
      public final DynamicOptionEventLog.EntityProperties.ReferenceProperty dynamicOptionEventLogId = new DynamicOptionEventLog.EntityProperties.ReferenceProperty(this, "dynamicOptionEventLogId", "D1_DYN_OPT_EVENT_LOG_PARM     ", "D1T233R1    ", "D1  ", true, false);
      public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_EVENT_LOG_PARM     ");
      /**
       * Declared after every field it lists, because initializers run top to bottom and an earlier
       * declaration would store nulls.
       */
      private final Property[] ALL_PROPERTIES = {messageParameterType, (Property)messageParameterValue, (Property)messageParameterSequence, dynamicOptionEventLogId, id, (Property)version};

      /**
       * ReferenceProperty is declared before the ReferencePropertyValue it extends. Java does not
       * care about the order of nested types, unlike the order of the field initializers above.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         private ReferencePropertyValue oldValue;

         public ReferenceProperty(PropertyHolder initHolder, String initPropertyName, String initTableName, String initDbName, String initOwner, boolean initIsInPK, boolean initIsOptional) {
            super(initHolder, initPropertyName, initTableName, initDbName, initOwner, initIsInPK, initIsOptional);
         }

         public ReferencePropertyValue getOldValue() {
            // Built on first request and cached, copying this property's holder, name, table,
            // database name and flags. wasChanged compares the current value against it and
            // negates the result.
            if (this.oldValue == null) {
               this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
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

      public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionEventLogParameter> {
         public ReferencePropertyValue(PropertyHolder initHolder, String initPropertyName, String initTableName, String initDbName, String initOwner, boolean initIsInPK, boolean initIsOptional) {
            super(initHolder, initPropertyName, initTableName, initDbName, initOwner, initIsInPK, initIsOptional);
         }

         public Condition isEqualTo(ReferencePropertyValue rightValue) {
            return super.privateEqualTo(rightValue);
         }

         public Condition isEqualTo(DynamicOptionEventLogParameter_Id id) {
            return super.privateEqualTo(id);
         }

         public String getReferencedTableName() {
            return "D1_DYN_OPT_EVENT_LOG_PARM";
         }
      }
   }
}
