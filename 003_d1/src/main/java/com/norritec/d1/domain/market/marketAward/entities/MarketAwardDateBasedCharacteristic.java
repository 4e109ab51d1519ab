/*
 * Interface of a date-effective characteristic of a market award. Its fetchId methods return the
 * award, characteristic type and effective date parts of its id, and its getters expose several
 * string values. The nested EntityProperties describes each column to the change-handling
 * framework, and the shared static properties instance is its root holder. ReferenceProperty and
 * ReferencePropertyValue let other holders refer to this entity and test whether such a reference
 * changed.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface MarketAwardDateBasedCharacteristic extends CompositeKeyedBusinessEntity<MarketAwardDateBasedCharacteristic>, OwnedChildEntity<MarketAwardDateBasedCharacteristic>, Versioned, Characteristic {
  /**
   * As an interface field this is public, static and final. It is built with the private
   * constructor, so it has no referencing property and acts as the root holder that rules such as
   * validateCharValue use.
   */
  EntityProperties properties = new EntityProperties();
  
  MarketAwardDateBasedCharacteristic_Id getId();
  
  MarketAward fetchIdMarketAward();
  
  CharacteristicType fetchIdCharacteristicType();
  
  Date fetchIdEffectiveDate();
  
  String getCharacteristicValueForeignKey1();
  
  String getCharacteristicValueFK2();
  
  String getCharacteristicValueFK5();
  
  String getCharacteristicValue();
  
  String getAdhocCharacteristicValue();
  
  String getSearchCharacteristicValue();
  
  String getCharacteristicValueFK3();
  
  String getCharacteristicValueFk4();
  
  MarketAwardDateBasedCharacteristic_DTO getDTO();
  
  public static class EntityProperties extends PropertyHolder<MarketAwardDateBasedCharacteristic> {
    /**
     * Builds a holder whose properties are reached through another entity's reference property, as
     * lookOnParent methods elsewhere do.
     */
    public EntityProperties(Property<MarketAwardDateBasedCharacteristic> referencingProperty) {
      super(referencingProperty);
    }
    
    private EntityProperties() {
      super(null);
    }
    
    public String getEntityName() {
      return "marketAwardDateBasedCharacteristic";
    }
    
    /**
     * Returns a copy, so callers cannot reorder or replace entries in the shared array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * Metadata gives the property name, the table and column names as space-padded strings, a
     * flag, a length and 0. The length 50 matches the limit the DTO setter passes to
     * modifyVarCharString.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MKT_AWARD_DT_CHAR          ", "CHAR_VAL_FK1                  ", false, 50, 0));
    
    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MKT_AWARD_DT_CHAR          ", "CHAR_VAL_FK2                  ", false, 50, 0));
    
    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MKT_AWARD_DT_CHAR          ", "CHAR_VAL_FK5                  ", false, 50, 0));
    
    /**
     * Declared length 16, though the DTO's setCharacteristicValue applies no length limit.
     */
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_MKT_AWARD_DT_CHAR          ", "CHAR_VAL                      ", false, 16, 0));
    
    /**
     * Length 254 matches the limit in setAdhocCharacteristicValue.
     */
    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MKT_AWARD_DT_CHAR          ", "ADHOC_CHAR_VAL                ", false, 254, 0));
    
    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_MKT_AWARD_DT_CHAR          ", "SRCH_CHAR_VAL                 ", false, 50, 0));
    
    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MKT_AWARD_DT_CHAR          ", "CHAR_VAL_FK3                  ", false, 50, 0));
    
    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MKT_AWARD_DT_CHAR          ", "CHAR_VAL_FK4                  ", false, 50, 0));
    
    public final IdProperty<MarketAwardDateBasedCharacteristic> id = new IdProperty(this, "D1_MKT_AWARD_DT_CHAR          ", "D1T564P0    ", "D1  ");
    
    /**
     * The only simple property built with the flag set to true; its length is 10.
     */
    public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this, "effectiveDate", "D1_MKT_AWARD_DT_CHAR          ", "EFFDT                         ", true, 10, 0));
    
    /**
     * The last two arguments map to isInPK and isOptional in the ReferenceProperty constructor, so
     * the award reference is part of the key and not optional.
     */
    public final MarketAward.EntityProperties.ReferenceProperty marketAwardId = new MarketAward.EntityProperties.ReferenceProperty(this, "marketAwardId", "D1_MKT_AWARD_DT_CHAR          ", "D1T564R1    ", "D1  ", true, false);
    
    /**
     * Returns a MarketAward holder reached through marketAwardId, so conditions can test fields of
     * the parent award.
     */
    public final MarketAward.EntityProperties lookOnParentMarketAward() {
      return new MarketAward.EntityProperties(this.marketAwardId);
    }
    
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_MKT_AWARD_DT_CHAR          ", "D1T564R3    ", "D1  ", true, false);
    
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      // Same as lookOnParentMarketAward, but for the characteristic type. The reference is cast to
      // a raw Property to fit that constructor.
      return new CharacteristicType.EntityProperties((Property)this.characteristicTypeId);
    }
    
    public final VersionProperty version = new VersionProperty(this, "D1_MKT_AWARD_DT_CHAR          ");
    
    /**
     * Field initialisers run in textual order, so this array must stay below every property it
     * lists; moved above them, it would capture nulls. Its order is the order getAllProperties
     * returns.
     */
    private final Property[] ALL_PROPERTIES = new Property[] { 
        (Property)this.characteristicValueForeignKey1, (Property)this.characteristicValueFK2, (Property)this.characteristicValueFK5, (Property)this.characteristicValue, (Property)this.adhocCharacteristicValue, (Property)this.searchCharacteristicValue, (Property)this.characteristicValueFK3, (Property)this.characteristicValueFk4, (Property)this.effectiveDate, this.marketAwardId, 
        (Property)this.characteristicTypeId, this.id, (Property)this.version };
    
    /**
     * Reference to this entity held by another entity's property holder. It acts as the new value
     * and pairs with a lazily built old value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Built on the first getOldValue call and then reused for later comparisons.
       */
      private MarketAwardDateBasedCharacteristic.EntityProperties.ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * The old value copies every constructor argument of this property, so both compare the same
       * column.
       */
      public MarketAwardDateBasedCharacteristic.EntityProperties.ReferencePropertyValue getOldValue() {
        if (this.oldValue == null)
          this.oldValue = new MarketAwardDateBasedCharacteristic.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), 
              getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty()); 
        return this.oldValue;
      }
      
      public Condition wasChanged() {
        // A change is the negation of equality between the current reference and its old value.
        return isEqualTo(getOldValue()).not();
      }
      
      public boolean isOldVersion() {
        return false;
      }
      
      /**
       * Together with isOldVersion, marks this instance as the new side of the pair; getOldValue
       * supplies the old side.
       */
      public boolean isNewVersion() {
        return true;
      }
    }
    
    /**
     * Comparable form of a reference to this entity, used as the old value and by isEqualTo
     * checks.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketAwardDateBasedCharacteristic> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * Both overloads delegate to privateEqualTo, one comparing with another reference value and
       * one with a fixed id.
       */
      public Condition isEqualTo(MarketAwardDateBasedCharacteristic.EntityProperties.ReferencePropertyValue other) {
        return privateEqualTo(other);
      }
      
      public Condition isEqualTo(MarketAwardDateBasedCharacteristic_Id id) {
        return privateEqualTo(id);
      }
      
      /**
       * Unlike the metadata strings above, the table name carries no padding.
       */
      public String getReferencedTableName() {
        return "D1_MKT_AWARD_DT_CHAR";
      }
    }
  }
}
