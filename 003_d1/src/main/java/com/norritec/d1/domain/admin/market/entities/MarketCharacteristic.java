/*
 * Declares a market characteristic: a child row of a market, keyed by market, characteristic type
 * and sequence. It holds a predefined value, an adhoc value, five foreign-key value columns and a
 * search value. Its EntityProperties follows the same pattern as Market's: static column metadata,
 * an id property, parent references with lookOn navigation, and its own ReferenceProperty with
 * lazily built old values. The shared holder in properties is what Market's Characteristics
 * collection returns as its child metadata.
 */
package com.norritec.d1.domain.admin.market.entities;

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

public interface MarketCharacteristic extends CompositeKeyedBusinessEntity<MarketCharacteristic>, OwnedChildEntity<MarketCharacteristic>, Versioned, Characteristic {

   /**
    * Shared holder, the same object returned by
    * Market.EntityProperties.Characteristics.childProperties.
    */
   public static final EntityProperties properties = new EntityProperties();

   /**
    * {@inheritDoc}
    */
   public MarketCharacteristic_Id getId();

   /**
    * Each accessor returns one part of the composite id, matching the
    * MarketCharacteristic_Id(market, characteristicType, sequence) constructor.
    */
   public Market fetchIdMarket();
   public CharacteristicType fetchIdCharacteristicType();
   public BigInteger fetchIdSequence();

   /**
    * 
    * Property for the <tt>Characteristic Value</tt> column.
    *  
    * <p>
    * @return A string with at most 16 characters or null is expected.
    */
   public String getCharacteristicValue();

   /**
    * 
    * Property for the <tt>Adhoc Characteristic Value</tt> column.
    * 
    * <p>
    * @return A string with at most 254 characters or null is expected.
    */
   public String getAdhocCharacteristicValue();

   /**
    * The five foreign-key getters use mixed capitalization (ForeignKey1, FK2, FK3, Fk4, FK5), and
    * each matches its property name below exactly, so the names must be kept as they stand.
    */
   public String getCharacteristicValueForeignKey1();

   public String getCharacteristicValueFK2();

   public String getCharacteristicValueFK3();

   public String getCharacteristicValueFk4();

   public String getCharacteristicValueFK5();

   /**
    * 
    * Property for the <tt>Search Characteristic Value</tt> column.
    *  
    * <p>
    * @return A string with at most 50 characters or null is expected.
    */
   public String getSearchCharacteristicValue();
   public MarketCharacteristic_DTO getDTO();

   /**
    * <p>
    * This class provides access to all the property descriptions and relationship definitions for
    * the related business entity.
    */

   class EntityProperties extends PropertyHolder<MarketCharacteristic> {
      /**
       * Used by lookOn-style navigation from another holder; the shared instance is built by the
       * private constructor instead.
       */
      public EntityProperties(Property<MarketCharacteristic> referencingProperty) {
         super(referencingProperty);
      }

      private EntityProperties() {
         super(null);
      }

      public String getEntityName() {
         return "marketCharacteristic";
      }

      public final Property[] getAllProperties() {
         // A copy, so callers cannot change the array this holder keeps.
         return ALL_PROPERTIES.clone();
      }

      //Attributes

      public final StringProperty characteristicValue = new StringProperty(
         new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_MKT_CHAR                   ", "CHAR_VAL                      ", false, 16, 0));

      /**
       * The lengths here and on characteristicValue, 254 and 16, match the limits documented on
       * the getters.
       */
      public final StringProperty adhocCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MKT_CHAR                   ", "ADHOC_CHAR_VAL                ", false, 254, 0));

      /**
       * All five foreign-key value columns and the search value are given a length of 50, matching
       * the 50 documented for the search getter.
       */
      public final StringProperty characteristicValueForeignKey1 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MKT_CHAR                   ", "CHAR_VAL_FK1                  ", false, 50, 0));

      public final StringProperty characteristicValueFK2 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MKT_CHAR                   ", "CHAR_VAL_FK2                  ", false, 50, 0));

      public final StringProperty characteristicValueFK3 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MKT_CHAR                   ", "CHAR_VAL_FK3                  ", false, 50, 0));

      public final StringProperty characteristicValueFk4 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MKT_CHAR                   ", "CHAR_VAL_FK4                  ", false, 50, 0));

      public final StringProperty characteristicValueFK5 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MKT_CHAR                   ", "CHAR_VAL_FK5                  ", false, 50, 0));

      public final StringProperty searchCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_MKT_CHAR                   ", "SRCH_CHAR_VAL                 ", false, 50, 0));

      public final IdProperty<MarketCharacteristic> id = new IdProperty(this, "D1_MKT_CHAR                   ", "D1C273P0    ", "D1  ");
      /**
       * Third key part. When a new row arrives with a null or zero sequence,
       * MarketCharacteristic_CHandler.prepareToAdd replaces it with one more than the highest
       * stored sequence for the same market and characteristic type, or 1 if none exists. For
       * example, stored sequences 1 and 3 lead to 4.
       */
      public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MKT_CHAR                   ", "SEQ_NUM                       ", true, 3, 0));
      /**
       * The true and false match Market.ReferenceProperty's isInPK and isOptional parameters, so
       * the market is part of the key and is required.
       */
      public final Market.EntityProperties.ReferenceProperty marketId = new Market.EntityProperties.ReferenceProperty(this, "marketId", "D1_MKT_CHAR                   ", "D1C273R1    ", "D1  ", true, false);
      public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_MKT_CHAR                   ", "D1C273R2    ", "D1  ", true, false);

      /**
       * Each call builds a new Market holder rooted at marketId, so market properties can be
       * reached from this row; the characteristic type accessor works the same way.
       */
      public final Market.EntityProperties lookOnParentMarket() {
         return new Market.EntityProperties(this.marketId);
      }
      public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
         return new CharacteristicType.EntityProperties(this.characteristicTypeId);
      }

      public final VersionProperty version = new VersionProperty(this, "D1_MKT_CHAR                   ");

      /**
       * Must stay below every field it lists, because instance fields initialize in textual order;
       * moved higher, the array would hold nulls. All thirteen declared properties are included.
       */
      private final Property[] ALL_PROPERTIES = new Property[]{ characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, 
         characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, searchCharacteristicValue, 
         sequence, marketId, characteristicTypeId, id, version };

      /**
       * Reference to a market characteristic from another entity's side. It reports itself as the
       * new version and builds its old counterpart lazily.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         private ReferencePropertyValue oldValue;
   
         public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }
   
         public ReferencePropertyValue getOldValue() {
            // Built on first use from this property's own holder, name, table, column, owner and
            // key flags, then reused on later calls.
            if (oldValue == null) {
               oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
            }   return oldValue;
         }

         public Condition wasChanged() {
            // The condition holds when the current reference differs from the old one.
            return isEqualTo(getOldValue()).not();
         }

         public boolean isOldVersion() {
            return false;
         }

         public boolean isNewVersion() {
            return true;
         }
      }

      /**
       * Plain reference value without old-value tracking; getOldValue returns this type.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketCharacteristic> {
         public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         // Definition of foreign keys to enforce type safety
         public Condition isEqualTo(ReferencePropertyValue other) {
            return privateEqualTo(other);
         }

         /**
          * Comparison is limited to another characteristic reference or a MarketCharacteristic_Id.
          */
         public Condition isEqualTo(MarketCharacteristic_Id id) {
            return privateEqualTo(id);
         }

         public String getReferencedTableName() {
            // Unpadded, unlike the space-padded table strings in the metadata above.
            return "D1_MKT_CHAR";
         }
      }
         
   }
}
