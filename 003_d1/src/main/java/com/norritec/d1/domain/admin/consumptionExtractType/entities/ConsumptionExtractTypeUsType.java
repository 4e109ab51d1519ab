/*
 * Describes a child row of a consumption extract type whose key is the parent plus a sequence
 * number. The row holds a device type and optional links to a usage subscription type, unit of
 * measure, time of use, service quantity identifier and a filter algorithm. The interface gives
 * typed read access through id getters and fetch methods. The nested EntityProperties exposes the
 * same fields as query properties, and its lookOn methods move from this entity's properties into
 * those of a linked entity.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;

/**
 * Usage subscription type, unit of measure, time of use and service quantity identifier combination of a consumption extract type.
 */
public interface ConsumptionExtractTypeUsType extends CompositeKeyedBusinessEntity<ConsumptionExtractTypeUsType>, OwnedChildEntity<ConsumptionExtractTypeUsType>, Versioned {
   /**
    * The following properties may be used in queries.
    */
   public static ConsumptionExtractTypeUsType.EntityProperties properties = new ConsumptionExtractTypeUsType.EntityProperties();

   /**
    * Composite key, whose two parts come from fetchIdConsumptionExtractType and fetchIdSequence.
    * When a new DTO arrives with a null or zero sequence, the change handler in this package fills
    * it with the parent's highest sequence plus one, or one if the parent has no rows. For
    * example, existing sequences 1, 2 and 5 give 6.
    */
   public ConsumptionExtractTypeUsType_Id getId();

   public ConsumptionExtractType fetchIdConsumptionExtractType();

   public BigInteger fetchIdSequence();

   public String getDeviceType();

   /**
    * Each reference below comes as a pair: the get method returns only the stored id, and the
    * fetch method resolves it to the entity. On the DTO, fetch returns null when the id is absent
    * or isNull().
    */
   public UsageSubscriptionType_Id getUsageSubscriptionTypeId();

   public UsageSubscriptionType fetchUsageSubscriptionType();

   public UnitOfMeasureD1_Id getUnitOfMeasureId();

   public UnitOfMeasureD1 fetchUnitOfMeasure();

   public TimeOfUseD1_Id getTimeOfUseId();

   public TimeOfUseD1 fetchTimeOfUse();

   public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

   public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

   public Algorithm_Id getSpDcFilterAlgorithmId();

   public Algorithm fetchSpDcFilterAlgorithm();

   /**
    * The change handler casts the incoming DTO to this same DTO type before reading and replacing
    * its id.
    */
   public ConsumptionExtractTypeUsType_DTO getDTO();

   /**
    * Query metadata for this entity. Each field names a column of D1_CONS_EXT_TYPE_US_TYPE and is
    * built with this holder as its owner, so properties taken from a holder made by a lookOn
    * method are tied to the reference that led to it.
    */
   public static class EntityProperties extends PropertyHolder<ConsumptionExtractTypeUsType> {
      public String getEntityName() {
         return "consumptionExtractTypeUsType";
      }

      /**
       * The lookOn methods in this file call this same constructor form on other entities, passing
       * their own reference property, which becomes the root this holder hangs from.
       */
      public EntityProperties(Property<ConsumptionExtractTypeUsType> referencingProperty) {
         super(referencingProperty);
      }

      /**
       * Builds the root holder with no referencing property. Because it is private, only the
       * static properties field can create a holder this way.
       */
      private EntityProperties() {
         super(null);
      }

      /**
       * Returns a copy of the array, so a caller that changes it cannot alter the holder's own
       * list; the properties inside are the same objects.
       */
      public final Property[] getAllProperties() {
         return ALL_PROPERTIES.clone();
      }

      /**
       * Device Type
       */
      public final StringProperty deviceType = new StringProperty(new SinglePropertyStaticMetadata(this, "deviceType", "D1_CONS_EXT_TYPE_US_TYPE      ","DEVICE_TYPE_CD                ",false,30,0));

      /**
       * Optional reference that is not part of the key. Its two trailing flags follow the isInPK,
       * isOptional order of the ReferenceProperty constructors in this file, and the same
       * false,true pair appears on the other four attribute references.
       */
      public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(this,"usageSubscriptionTypeId","D1_CONS_EXT_TYPE_US_TYPE      ","D1C618R2    ","D1  ",false,true);

      /**
       * Reference type that points at this entity, of the same shape as the ones this holder uses
       * for its own references. It stands for the new value and keeps a matching old value for
       * comparison.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         private ReferencePropertyValue oldValue;

         public ReferenceProperty(PropertyHolder holder,
            String propertyName,
            String tableName,
            String dbName,
            String owner,
            boolean isInPK,
            boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         /**
          * Created on the first call with the same holder, name, table, column, owner and flags,
          * then cached, so every later call returns the same old-value property.
          */
         public ReferencePropertyValue getOldValue() {
            if (oldValue == null) {
               oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
            }

            return oldValue;
         }

         /**
          * Builds a condition that is true when the current reference differs from the old one, by
          * negating isEqualTo against getOldValue().
          */
         public Condition wasChanged() {
            return isEqualTo(getOldValue()).not();
         }

         /**
          * Fixed flags that mark this property as the new-value side. The object from getOldValue
          * is a plain ReferencePropertyValue and does not carry these overrides.
          */
         public boolean isOldVersion() {
            return false;
         }

         public boolean isNewVersion() {
            return true;
         }
      }

      /**
       * Base for both sides of a reference. Comparisons accept either another reference value or a
       * concrete id, and both go to privateEqualTo.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<ConsumptionExtractTypeUsType> {
         public ReferencePropertyValue(PropertyHolder holder,
            String propertyName,
            String tableName,
            String dbName,
            String owner,
            boolean isInPK,
            boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         public Condition isEqualTo(ConsumptionExtractTypeUsType.EntityProperties.ReferencePropertyValue other) {
            return privateEqualTo(other);
         }

         public Condition isEqualTo(ConsumptionExtractTypeUsType_Id id) {
            return privateEqualTo(id);
         }

         /**
          * Returns the table name without the trailing spaces that the padded name passed to the
          * constructors carries.
          */
         public String getReferencedTableName() {
            return "D1_CONS_EXT_TYPE_US_TYPE";
         }
      }

      public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this,"unitOfMeasureId","D1_CONS_EXT_TYPE_US_TYPE      ","D1C618R3    ","D1  ",false,true);

      public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(this,"timeOfUseId","D1_CONS_EXT_TYPE_US_TYPE      ","D1C618R4    ","D1  ",false,true);

      public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(this,"serviceQuantityIdentifierId","D1_CONS_EXT_TYPE_US_TYPE      ","D1C618R5    ","D1  ",false,true);

      /**
       * Service point / device configuration filter algorithm.
       */
      public final Algorithm.EntityProperties.ReferenceProperty spDcFilterAlgorithmId = new Algorithm.EntityProperties.ReferenceProperty(this,"spDcFilterAlgorithmId","D1_CONS_EXT_TYPE_US_TYPE      ","D1C618R6    ","D1  ",false,true);

      /**
       * Key property for the same table as the fields above.
       */
      public final IdProperty<ConsumptionExtractTypeUsType> id = new IdProperty(this, "D1_CONS_EXT_TYPE_US_TYPE      ", "D1C618P0    ", "D1  ");

      /**
       * The sequence part of the key. The change handler reads its highest value per parent
       * through MAX(usType.id.sequence).
       */
      public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_CONS_EXT_TYPE_US_TYPE      ","SEQ_NUM                       ",true,3,0));

      /**
       * Each lookOn method builds a new holder for the target entity, rooted at the matching
       * reference here, so conditions can be written on fields of the linked row. A fresh holder
       * is built on every call.
       */
      public final UsageSubscriptionType.EntityProperties lookOnUsageSubscriptionType() {
         return new UsageSubscriptionType.EntityProperties(this.usageSubscriptionTypeId);   
      }

      public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
         return new UnitOfMeasureD1.EntityProperties(this.unitOfMeasureId);   
      }

      public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
         return new TimeOfUseD1.EntityProperties(this.timeOfUseId);   
      }

      public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
         return new ServiceQuantityIdentifierD1.EntityProperties(this.serviceQuantityIdentifierId);   
      }

      /**
       * Passes the reference as a raw Property, unlike the other lookOn methods.
       */
      public final Algorithm.EntityProperties lookOnSpDcFilterAlgorithm() {
         return new Algorithm.EntityProperties((Property) this.spDcFilterAlgorithmId);   
      }

      /**
       * Parent reference. Its flags true,false make it part of the key and required, in contrast
       * to the optional attribute references above.
       */
      public final ConsumptionExtractType.EntityProperties.ReferenceProperty consumptionExtractTypeId = new ConsumptionExtractType.EntityProperties.ReferenceProperty(this,"consumptionExtractTypeId","D1_CONS_EXT_TYPE_US_TYPE      ","D1C618R1    ","D1  ",true,false);

      /**
       * Moves from this row's properties to those of its parent consumption extract type.
       */
      public final ConsumptionExtractType.EntityProperties lookOnParentConsumptionExtractType() {
         return new ConsumptionExtractType.EntityProperties(this.consumptionExtractTypeId);   
      }

      public final VersionProperty version = new VersionProperty(this, "D1_CONS_EXT_TYPE_US_TYPE      ");

      /**
       * Must stay after all the property fields. Instance initializers run in textual order, so
       * naming a field declared later would store null in the array. A new property must be added
       * here for getAllProperties to report it.
       */
      private final Property[] ALL_PROPERTIES = new Property[]{deviceType,
         usageSubscriptionTypeId,
         unitOfMeasureId,
         timeOfUseId,
         serviceQuantityIdentifierId,
         spDcFilterAlgorithmId,
         sequence,
         consumptionExtractTypeId,
         id,
         version};
   }
}
