/*
 * Describes one characteristic row owned by a dynamic option, stored in D1_DYN_OPT_CHAR, together
 * with its property metadata. The interface exposes the value columns and three fetchId accessors
 * for the parent option, the characteristic type and the effective date. The nested
 * EntityProperties holder mirrors DynamicOption's. The static root instance sits beside holders
 * that callers reach through references. The parent link uses
 * DynamicOption.EntityProperties.ReferenceProperty flagged as a primary-key part, and
 * lookOnParentDynamicOption chains into the option's metadata through that link.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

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
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * OwnedChildEntity marks this as a child of another entity; here the owner is the option returned
 * by fetchIdDynamicOption.
 */
public interface DynamicOptionCharacteristic extends
  CompositeKeyedBusinessEntity<DynamicOptionCharacteristic>, OwnedChildEntity<DynamicOptionCharacteristic>, Versioned, Characteristic
{
  /**
   * This is the shared root holder, created through the private constructor, so it has no
   * referencing property.
   */
  final static EntityProperties properties = new EntityProperties();
    
  public DynamicOptionCharacteristic_Id getId();
  /**
   * These three fetch methods line up with the metadata marked as key parts below: the two
   * references flagged as primary key and the effective date.
   */
  public DynamicOption fetchIdDynamicOption();
  public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchIdCharacteristicType();
  public Date fetchIdEffectiveDate();
  public String getCharacteristicValue();
  public String getAdhocCharacteristicValue();
  public String getCharacteristicValueForeignKey1();
  public String getCharacteristicValueFK2();
  public String getCharacteristicValueFK3();
  public String getCharacteristicValueFk4();
  public String getCharacteristicValueFK5();
  public String getSearchCharacteristicValue();
  @Override
  public DynamicOptionCharacteristic_DTO getDTO();

  static class EntityProperties extends PropertyHolder<DynamicOptionCharacteristic>
  {
    /**
     * Used when navigating here through a reference, in the same way DynamicOption's holder is
     * built from a referencing property.
     */
    public EntityProperties(Property<DynamicOptionCharacteristic> referencingProperty)
    {super(referencingProperty);}

    private EntityProperties(){super(null);}

    public String getEntityName(){return "dynamicOptionCharacteristic";}

    /**
     * Hands out a copy of the array, so callers cannot alter the shared ALL_PROPERTIES order or
     * entries.
     */
    public final Property[] getAllProperties(){return ALL_PROPERTIES.clone();}

    /**
     * Value columns follow the same metadata pattern as DynamicOption's fields: Java name, padded
     * table, padded column, a flag and two numbers passed through unchanged.
     */
    public final StringProperty characteristicValue = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DYN_OPT_CHAR               ", "CHAR_VAL                      ", false, 16, 0));

    public final StringProperty adhocCharacteristicValue = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DYN_OPT_CHAR               ", "ADHOC_CHAR_VAL                ", false, 254, 0));

    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK2                  ", false, 50, 0));

    public final StringProperty characteristicValueFK3 = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK3                  ", false, 50, 0));

    public final StringProperty characteristicValueFk4 = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK4                  ", false, 50, 0));

    public final StringProperty characteristicValueFK5 = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK5                  ", false, 50, 0));

    public final StringProperty searchCharacteristicValue = new StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_DYN_OPT_CHAR               ", "SRCH_CHAR_VAL                 ", false, 50, 0));

    public final IdProperty<DynamicOptionCharacteristic> id = new IdProperty<DynamicOptionCharacteristic>(this, "D1_DYN_OPT_CHAR               ", "D1M232P0    ", "D1  ");

    /**
     * This is the only simple property here constructed with true in the flag slot. That matches
     * its role as the date part of the id, exposed by fetchIdEffectiveDate.
     */
    public final DateProperty effectiveDate = new DateProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "effectiveDate", "D1_DYN_OPT_CHAR               ", "EFFDT                         ", true, 10, 0));

    /**
     * Built with isPrimaryKey true and isOptional false, so the parent option reference is a
     * required part of this row's key rather than a plain foreign key.
     */
    public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId = new DynamicOption.EntityProperties.ReferenceProperty(this, "dynamicOptionId", "D1_DYN_OPT_CHAR               ", "D1M232R1    ", "D1  ", true, false);

    /**
     * Lets other entities point at a characteristic row. It stands for the current value, and
     * getOldValue supplies the prior-value twin that wasChanged compares against.
     */
    public static class ReferenceProperty extends ReferencePropertyValue
    {
      private ReferencePropertyValue oldValue;
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String dbOwner, boolean isPrimaryKey, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, dbOwner, isPrimaryKey, isOptional);
      }

      public ReferencePropertyValue getOldValue()
      {
        if (this.oldValue == null)
        {
          // Created once with the same holder, name, table, column, owner and flags, then cached,
          // so repeated calls share one old-value object for the same column.
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());

        }

        return this.oldValue;
      }

      public Condition wasChanged()
      {
        // The condition is true when the stored reference differs from its prior value, and false
        // when both name the same characteristic row.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion()
      {
        return false;
      }

      public boolean isNewVersion()
      {
        return true;
      }
    }

    /**
     * The isEqualTo overloads both go through privateEqualTo. Their parameter types restrict
     * comparisons to another characteristic reference or a DynamicOptionCharacteristic_Id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionCharacteristic>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String dbOwner, boolean isPrimaryKey, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, dbOwner, isPrimaryKey, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue comparisonValue)
      {
        return privateEqualTo(comparisonValue);
      }

      public Condition isEqualTo(DynamicOptionCharacteristic_Id comparisonValue)
      {
        return privateEqualTo(comparisonValue);
      }

      public String getReferencedTableName()
      {
        // Returns the bare name, without the trailing blanks carried by this holder's padded table
        // strings.
        return "D1_DYN_OPT_CHAR";
      }

    }

    /**
     * Each call creates a new DynamicOption holder whose referencing property is dynamicOptionId.
     * Conditions built from it therefore target the owning option of this characteristic.
     */
    public final DynamicOption.EntityProperties lookOnParentDynamicOption(){return new DynamicOption.EntityProperties(this.dynamicOptionId);}

    /**
     * Flagged as a primary-key part, like dynamicOptionId. Together with effectiveDate it makes up
     * the remaining parts of the composite id.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DYN_OPT_CHAR               ", "D1M232R2    ", "D1  ", true, false);

    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType(){return new CharacteristicType.EntityProperties(this.characteristicTypeId);}

    /**
     * The version column sits on the characteristic table itself, so it backs Versioned separately
     * from the parent's version.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_CHAR               ");

    /**
     * This must remain the last field: initializers run in textual order, and any field declared
     * later would appear here as null. It lists all 13 properties, and getAllProperties returns
     * copies of this array.
     */
    private final Property[] ALL_PROPERTIES = {this.characteristicValue, this.adhocCharacteristicValue, this.characteristicValueForeignKey1, this.characteristicValueFK2, this.characteristicValueFK3, this.characteristicValueFk4, this.characteristicValueFK5, this.searchCharacteristicValue, this.effectiveDate, this.dynamicOptionId, this.characteristicTypeId, this.id, this.version};

  }

}
