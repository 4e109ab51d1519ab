/*
 * Describes one characteristic row of a market contract, stored in D1_MKT_CONTRACT_CHAR. The
 * fetchId methods expose its composite id parts: the parent contract, the characteristic type and
 * the effective date. EntityProperties mirrors MarketContract's holder, with one typed property
 * per value column, references back to the parent contract and to CharacteristicType, and an
 * ALL_PROPERTIES array. MarketContract.EntityProperties.Characteristics returns this file's shared
 * `properties`, which joins parent and child metadata. The change handler and DTO in this package
 * use the same property names and lengths.
 */
package com.norritec.d1.domain.market.marketContract.entities;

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

public abstract interface MarketContractCharacteristic extends CompositeKeyedBusinessEntity<MarketContractCharacteristic>, OwnedChildEntity<MarketContractCharacteristic>, Versioned, Characteristic
{
  /**
   * Shared root holder with a null referencing property. It is the object MarketContract's
   * characteristics collection hands out as its child properties.
   */
  public static final MarketContractCharacteristic.EntityProperties properties = new MarketContractCharacteristic.EntityProperties();

  public MarketContractCharacteristic_Id getId();

  /**
   * Returns the parent contract part of this row's composite id. The two fetchId methods below
   * return the characteristic type and effective date parts.
   */
  public MarketContract fetchIdMarketContract();

  public CharacteristicType fetchIdCharacteristicType();

  public Date fetchIdEffectiveDate();

  public String getCharacteristicValueForeignKey1();

  public String getCharacteristicValueFK2();

  public String getCharacteristicValueFK5();

  public String getCharacteristicValue();

  public String getAdhocCharacteristicValue();

  public String getSearchCharacteristicValue();

  public String getCharacteristicValueFK3();

  public String getCharacteristicValueFk4();

  public MarketContractCharacteristic_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<MarketContractCharacteristic>
  {
    public String getEntityName()
    {
      return "marketContractCharacteristic";
    }

    public EntityProperties(Property<MarketContractCharacteristic> referencingProperty)
    {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Most value columns here have length 50. The DTO setters pass the same limits to
     * modifyVarCharString, so a length changed here should also be changed there.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "characteristicValueForeignKey1", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "CHAR_VAL_FK1                  ", 
      false, 
      50, 
      0));

    public final StringProperty characteristicValueFK2 = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "characteristicValueFK2", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "CHAR_VAL_FK2                  ", 
      false, 
      50, 
      0));

    public final StringProperty characteristicValueFK5 = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "characteristicValueFK5", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "CHAR_VAL_FK5                  ", 
      false, 
      50, 
      0));

    /**
     * characteristicValue is declared with length 16. Its DTO setter stores the value as given,
     * without the modifyVarCharString step the other setters use.
     */
    public final StringProperty characteristicValue = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "characteristicValue", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "CHAR_VAL                      ", 
      false, 
      16, 
      0));

    /**
     * The ad hoc value allows 254 characters, matching the limit the DTO setter passes. The change
     * handler reformats this value on add or change.
     */
    public final StringProperty adhocCharacteristicValue = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "adhocCharacteristicValue", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "ADHOC_CHAR_VAL                ", 
      false, 
      254, 
      0));

    public final StringProperty searchCharacteristicValue = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "searchCharacteristicValue", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "SRCH_CHAR_VAL                 ", 
      false, 
      50, 
      0));

    public final StringProperty characteristicValueFK3 = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "characteristicValueFK3", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "CHAR_VAL_FK3                  ", 
      false, 
      50, 
      0));

    public final StringProperty characteristicValueFk4 = new StringProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "characteristicValueFk4", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "CHAR_VAL_FK4                  ", 
      false, 
      50, 
      0));

    /**
     * effectiveDate is the only scalar property here whose metadata flag is true, and its length
     * is 10. It is one of the composite id parts exposed by fetchIdEffectiveDate.
     */
    public final DateProperty effectiveDate = new DateProperty(
      new SinglePropertyStaticMetadata(
      this, 
      "effectiveDate", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "EFFDT                         ", 
      true, 
      10, 
      0));

    /**
     * Passes isInPK true and optional false, so the parent contract reference is part of the key
     * and required. lookOnParentMarketContract roots a MarketContract holder at this reference
     * through that class's public constructor.
     */
    public final MarketContract.EntityProperties.ReferenceProperty marketContractId = new MarketContract.EntityProperties.ReferenceProperty(
      this, 
      "marketContractId", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "D1M492R1    ", 
      "D1  ", 
      true, 
      false);

    public final MarketContract.EntityProperties lookOnParentMarketContract()
    {
      return new MarketContract.EntityProperties(this.marketContractId);
    }

    /**
     * Like marketContractId, this reference is in the key and not optional. Through
     * lookOnParentCharacteristicType, conditions can reach characteristic type fields via this
     * row.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
      this, 
      "characteristicTypeId", 
      "D1_MKT_CONTRACT_CHAR          ", 
      "D1M492R2    ", 
      "D1  ", 
      true, 
      false);

    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType()
    {
      return new CharacteristicType.EntityProperties(this.characteristicTypeId);
    }

    public final IdProperty<MarketContractCharacteristic> id = new IdProperty(
      this, 
      "D1_MKT_CONTRACT_CHAR          ", 
      "D1M492P0    ", 
      "D1  ");

    public final VersionProperty version = new VersionProperty(
      this, 
      "D1_MKT_CONTRACT_CHAR          ");

    /**
     * Lists all 13 property fields once each, so it must stay after their initializers or it would
     * capture nulls. getAllProperties returns a shallow clone of it.
     */
    private final Property[] ALL_PROPERTIES = { this.characteristicValueForeignKey1, 
      this.characteristicValueFK2, 
      this.characteristicValueFK5, 
      this.characteristicValue, 
      this.adhocCharacteristicValue, 
      this.searchCharacteristicValue, 
      this.characteristicValueFK3, 
      this.characteristicValueFk4, 
      this.effectiveDate, 
      this.marketContractId, 
      this.characteristicTypeId, 
      this.id, 
      this.version };

    /**
     * Used by entities that reference a characteristic row. Equality is built as a Condition
     * against another reference value or a MarketContractCharacteristic_Id, and the table name is
     * returned without padding.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketContractCharacteristic>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
      }

      public Condition isEqualTo(ReferencePropertyValue otherValue)
      {
        return privateEqualTo(otherValue);
      }

      public Condition isEqualTo(MarketContractCharacteristic_Id otherValue)
      {
        return privateEqualTo(otherValue);
      }

      public String getReferencedTableName()
      {
        return "D1_MKT_CONTRACT_CHAR";
      }
    }

    /**
     * Same lazy old-value pattern as MarketContract's ReferenceProperty. The cached old value
     * copies this property's metadata, and wasChanged negates the equality between the two.
     */
    public static class ReferenceProperty extends MarketContractCharacteristic.EntityProperties.ReferencePropertyValue
    {
      private MarketContractCharacteristic.EntityProperties.ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue()
      {
        if (this.oldValue == null) {
          this.oldValue = new MarketContractCharacteristic.EntityProperties.ReferencePropertyValue(
            getPropertyHolder(), 
            getPropertyName(), 
            getTableName(), 
            getDbName(), 
            getOwner(), 
            isPKForeignKeyProperty(), 
            isOptionalFKProperty());
        }

        return this.oldValue;
      }

      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
      }
    }
  }
}
