/*
 * Defines the contract for one characteristic row attached to a usage transaction exception. The
 * row is keyed by the exception, the characteristic type and a sequence, and carries eight string
 * value columns plus a version. The static `properties` holder describes every column of table
 * D1_USAGE_EXCP_CHAR (its property name, column name, required flag and length) as typed property
 * objects. The change handler's validation rule and other generic code use these objects to refer
 * to columns. The nested ReferenceProperty and ReferencePropertyValue pair represents a reference
 * pointing at this entity, with an old-value twin so a condition can test whether the reference
 * changed.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface UsageTransactionExceptionCharacteristic extends CompositeKeyedBusinessEntity<UsageTransactionExceptionCharacteristic>, OwnedChildEntity<UsageTransactionExceptionCharacteristic>, Versioned, Characteristic {
   /**
    * Shared root instance built with the private no-argument constructor, so it has no referencing
    * property. The change handler passes this instance to
    * RestrictRule.validateCharacteristicValue.
    */
   EntityProperties properties = new EntityProperties();

   /**
    * Composite key; see UsageTransactionExceptionCharacteristic_Id for how it is built from
    * entities, ids or a column map.
    */
   UsageTransactionExceptionCharacteristic_Id getId();

   /**
    * The key's parts, exposed one at a time. The sequence counts rows per exception and
    * characteristic type, and the change handler assigns it when a new row arrives with a null or
    * zero sequence.
    */
   UsageTransactionException fetchIdUsageTransactionException();

   CharacteristicType fetchIdCharacteristicType();

   BigInteger fetchIdSequence();

   /**
    * The five FK value columns are declared with length 50 in EntityProperties, and the DTO
    * setters cut or adjust input to that same length.
    */
   String getCharacteristicValueForeignKey1();

   String getCharacteristicValueFK2();

   String getCharacteristicValueFK5();

   /**
    * Declared with length 16, unlike the 50-character FK columns.
    */
   String getCharacteristicValue();

   /**
    * Length 254. On every add or change the change handler passes the entity to
    * CharacteristicHelper.reformatAdhocValue.
    */
   String getAdhocCharacteristicValue();

   /**
    * Recomputed by CharacteristicHelper.updateSearchCharacteristicValue in the change handler on
    * every add or change, rather than set directly by callers.
    */
   String getSearchCharacteristicValue();

   String getCharacteristicValueFK3();

   String getCharacteristicValueFk4();

   UsageTransactionExceptionCharacteristic_DTO getDTO();

   /**
    * Holds one typed property per column. It can be the root holder (`properties`) or be chained
    * under a referencing property from another entity.
    */
   public static class EntityProperties extends PropertyHolder<UsageTransactionExceptionCharacteristic> {
      public final StringProperty characteristicValueForeignKey1;
      public final StringProperty characteristicValueFK2;
      public final StringProperty characteristicValueFK5;
      public final StringProperty characteristicValue;
      public final StringProperty adhocCharacteristicValue;
      public final StringProperty searchCharacteristicValue;
      public final StringProperty characteristicValueFK3;
      public final StringProperty characteristicValueFk4;
      /**
       * The key-related properties (id, sequence and the two references) are listed after the
       * string columns in ALL_PROPERTIES, with id and version last.
       */
      public final IdProperty<UsageTransactionExceptionCharacteristic> id;
      public final IntegerProperty sequence;
      public final UsageTransactionException.EntityProperties.ReferenceProperty usageTransactionExceptionId;
      public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId;
      public final VersionProperty version;

      /**
       * Builds the parent exception's property holder with this entity's reference as its
       * referencing property, so the parent's columns can be addressed through this entity.
       */
      public final UsageTransactionException.EntityProperties lookOnParentUsageTransactionException() {
         return new UsageTransactionException.EntityProperties(this.usageTransactionExceptionId);
      }

      /**
       * Same as above, but for the characteristic type parent reached through
       * characteristicTypeId.
       */
      public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
         return new CharacteristicType.EntityProperties((Property)this.characteristicTypeId);
      }

      /**
       * Used when another entity's reference leads here. Its column setup is identical to the
       * private constructor's, so a column change must be made in both constructors.
       */
      public EntityProperties(Property<UsageTransactionExceptionCharacteristic> referencingProperty) {
         super(referencingProperty);
         // Arguments are the holder, the Java property name, the space-padded table and column
         // names, a required flag and a length. Of the eight string columns none is marked
         // required.
         this.characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK1                  ", false, 50, 0));
         this.characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK2                  ", false, 50, 0));
         this.characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK5                  ", false, 50, 0));
         this.characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL                      ", false, 16, 0));
         this.adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_USAGE_EXCP_CHAR            ", "ADHOC_CHAR_VAL                ", false, 254, 0));
         this.searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_USAGE_EXCP_CHAR            ", "SRCH_CHAR_VAL                 ", false, 50, 0));
         this.characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK3                  ", false, 50, 0));
         this.characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK4                  ", false, 50, 0));
         // The id property is tied to the table and to fixed code strings that are passed through
         // unchanged.
         this.id = new IdProperty(this, "D1_USAGE_EXCP_CHAR            ", "D1T446P0    ", "D1  ");
         // Sequence is the only simple column marked required, with length 3.
         this.sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_USAGE_EXCP_CHAR            ", "SEQ_NUM                       ", true, 3, 0));
         // The last two flags map to isInPK=true and isOptional=false in ReferenceProperty's
         // constructor, so both references are mandatory key parts.
         this.usageTransactionExceptionId = new UsageTransactionException.EntityProperties.ReferenceProperty(this, "usageTransactionExceptionId", "D1_USAGE_EXCP_CHAR            ", "D1T446R1    ", "D1  ", true, false);
         this.characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_USAGE_EXCP_CHAR            ", "D1T446R2    ", "D1  ", true, false);
         this.version = new VersionProperty(this, "D1_USAGE_EXCP_CHAR            ");
         // Any new property must also be added here, or getAllProperties will not report it.
         this.ALL_PROPERTIES = new Property[]{this.characteristicValueForeignKey1, this.characteristicValueFK2, this.characteristicValueFK5, this.characteristicValue, this.adhocCharacteristicValue, this.searchCharacteristicValue, this.characteristicValueFK3, this.characteristicValueFk4, this.sequence, this.usageTransactionExceptionId, this.characteristicTypeId, this.id, this.version};
      }

      private EntityProperties() {
         // A null referencing property marks this holder as the root that `properties` refers to.
         super((Property)null);
         this.characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK1                  ", false, 50, 0));
         this.characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK2                  ", false, 50, 0));
         this.characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK5                  ", false, 50, 0));
         this.characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL                      ", false, 16, 0));
         this.adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_USAGE_EXCP_CHAR            ", "ADHOC_CHAR_VAL                ", false, 254, 0));
         this.searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_USAGE_EXCP_CHAR            ", "SRCH_CHAR_VAL                 ", false, 50, 0));
         this.characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK3                  ", false, 50, 0));
         this.characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_USAGE_EXCP_CHAR            ", "CHAR_VAL_FK4                  ", false, 50, 0));
         this.id = new IdProperty(this, "D1_USAGE_EXCP_CHAR            ", "D1T446P0    ", "D1  ");
         this.sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_USAGE_EXCP_CHAR            ", "SEQ_NUM                       ", true, 3, 0));
         this.usageTransactionExceptionId = new UsageTransactionException.EntityProperties.ReferenceProperty(this, "usageTransactionExceptionId", "D1_USAGE_EXCP_CHAR            ", "D1T446R1    ", "D1  ", true, false);
         this.characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_USAGE_EXCP_CHAR            ", "D1T446R2    ", "D1  ", true, false);
         this.version = new VersionProperty(this, "D1_USAGE_EXCP_CHAR            ");
         // Same array and order as in the public constructor.
         this.ALL_PROPERTIES = new Property[]{this.characteristicValueForeignKey1, this.characteristicValueFK2, this.characteristicValueFK5, this.characteristicValue, this.adhocCharacteristicValue, this.searchCharacteristicValue, this.characteristicValueFK3, this.characteristicValueFk4, this.sequence, this.usageTransactionExceptionId, this.characteristicTypeId, this.id, this.version};
      }

      /**
       * Matches the entity name returned by the DTO and the Id class.
       */
      public String getEntityName() {
         return "usageTransactionExceptionCharacteristic";
      }

      /**
       * Returns a clone, so a caller that writes into the array leaves the holder's own list
       * unchanged.
       */
      public final Property[] getAllProperties() {
         return ALL_PROPERTIES.clone();
      }

      /**
       * Assigned as the last step of each constructor, after every property it lists exists.
       */
      private final Property[] ALL_PROPERTIES;

      /**
       * The current-value side of a reference to this entity. It pairs with a lazily built
       * old-value twin for change detection.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         private ReferencePropertyValue oldValue;

         public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         /**
          * Built on first call from this property's own holder, names and flags, then reused for
          * every later call.
          */
         public ReferencePropertyValue getOldValue() {
            if (this.oldValue == null) {
               this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
            }

            return this.oldValue;
         }

         /**
          * Condition that holds when the current reference differs from the old-value twin.
          */
         public Condition wasChanged() {
            return this.isEqualTo(this.getOldValue()).not();
         }

         /**
          * This class always reports itself as the new version; the old side is the plain
          * ReferencePropertyValue returned by getOldValue.
          */
         public boolean isOldVersion() {
            return false;
         }

         public boolean isNewVersion() {
            return true;
         }
      }

      /**
       * Many-to-one reference value typed to this entity. Its equality conditions compare against
       * another reference value or a concrete id.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionExceptionCharacteristic> {
         public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         public String getReferencedTableName() {
            return "D1_USAGE_EXCP_CHAR";
         }

         /**
          * Both overloads delegate to privateEqualTo; wasChanged uses this one to compare new
          * against old.
          */
         public Condition isEqualTo(ReferencePropertyValue otherCondition) {
            return this.privateEqualTo(otherCondition);
         }

         public Condition isEqualTo(UsageTransactionExceptionCharacteristic_Id anId) {
            return this.privateEqualTo(anId);
         }
      }
   }
}
