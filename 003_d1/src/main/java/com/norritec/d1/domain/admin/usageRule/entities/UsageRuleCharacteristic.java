package com.norritec.d1.domain.admin.usageRule.entities;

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

/**
 * One characteristic value of a usage rule. It is keyed by usage rule, characteristic type and
 * sequence, so one type can hold several values told apart by sequence.
 */
public interface UsageRuleCharacteristic extends CompositeKeyedBusinessEntity<UsageRuleCharacteristic>,
        OwnedChildEntity<UsageRuleCharacteristic>, Versioned, Characteristic {
  /**
   * Shared root holder for conditions and queries on this entity.
   */
  public final static UsageRuleCharacteristic.EntityProperties properties =
      new UsageRuleCharacteristic.EntityProperties();

  /**
   * Gets the ID for this entity.
  */
  public UsageRuleCharacteristic_Id getId();

  /**
   * Fetches the Usage Rule for this entity.
   */
  public UsageRule fetchIdUsageRule();

  /**
   * Fetches the Characteristic Type for this entity.
   */
  public CharacteristicType fetchIdCharacteristicType();

  /**
   * Fetches the Sequence Number for this entity.
  */
  public BigInteger fetchIdSequence();

  public String getCharacteristicValue();

  public String getAdhocCharacteristicValue();

  public String getCharacteristicValueForeignKey1();

  public String getCharacteristicValueFK2();

  public String getCharacteristicValueFK3();

  public String getCharacteristicValueFk4();

  public String getCharacteristicValueFK5();

  public String getSearchCharacteristicValue();

  public UsageRuleCharacteristic_DTO getDTO();

  public static class EntityProperties
      extends com.norritec.base.support.changehandlers.PropertyHolder<UsageRuleCharacteristic> {
    /**
     * Constructs a new reference properties with the specified reference property.
     *
     * @param referencingProperty The reference property being resolved.
     */
    public EntityProperties(Property<UsageRuleCharacteristic> referencingProperty) {
      // Holder reached from a referencing property, as lookOn methods do.
      super(referencingProperty);
    }

    /**
     * Constructs a new root reference properties.
     */
    private EntityProperties() {
      // A null referencing property marks the root. The private constructor keeps the static
      // properties field as the only root.
      super(null);
    }

    public String getEntityName() {
      return "usageRuleCharacteristic";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot change the shared array.
      return ALL_PROPERTIES.clone();
    }

    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
        "characteristicValue", "D1_USG_RULE_CHAR              ", "CHAR_VAL                      ", false, 16,
        0));

    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
        "adhocCharacteristicValue", "D1_USG_RULE_CHAR              ", "ADHOC_CHAR_VAL                ", false,
        254, 0));

    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,
        "characteristicValueForeignKey1", "D1_USG_RULE_CHAR              ", "CHAR_VAL_FK1                  ", false,
        50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
        "characteristicValueFK2", "D1_USG_RULE_CHAR              ", "CHAR_VAL_FK2                  ", false, 50,
        0));

    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
        "characteristicValueFK3", "D1_USG_RULE_CHAR              ", "CHAR_VAL_FK3                  ", false, 50,
        0));

    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
        "characteristicValueFk4", "D1_USG_RULE_CHAR              ", "CHAR_VAL_FK4                  ", false, 50,
        0));

    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
        "characteristicValueFK5", "D1_USG_RULE_CHAR              ", "CHAR_VAL_FK5                  ", false, 50,
        0));

    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
        "searchCharacteristicValue", "D1_USG_RULE_CHAR              ", "SRCH_CHAR_VAL                 ", false,
        50, 0));

    public final IdProperty<UsageRuleCharacteristic> id = new IdProperty<UsageRuleCharacteristic>(
        this, "D1_USG_RULE_CHAR              ", "D1C200P0    ", "D1  ");

    /**
     * Key part. When an added record carries a null or zero sequence, the change handler replaces
     * it with the next free number.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
        "D1_USG_RULE_CHAR              ", "SEQ_NUM                       ", true, 3, 0));

    /**
     * Uses UsageRule's ReferenceProperty with isInPK true and isOptional false, so the rule is
     * part of the key and always required.
     */
    public final UsageRule.EntityProperties.ReferenceProperty usageRuleId = new UsageRule.EntityProperties.ReferenceProperty(
        this, "usageRuleId", "D1_USG_RULE_CHAR              ", "D1C200R1    ", "D1  ", true, false);

    /**
     * Characteristic type is the middle part of the key and is also required.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
        this, "characteristicTypeId", "D1_USG_RULE_CHAR              ", "D1C200R2    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_USG_RULE_CHAR              ");

    /**
     * Returns the lookOnParentUsageRule property.
    */
    public final UsageRule.EntityProperties lookOnParentUsageRule() {
      return new UsageRule.EntityProperties(usageRuleId);
    }

    /**
     * Returns the lookOnParentCharacteristicType property.
    */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
    }

    /**
     * Must stay below every field it lists. Initializers run in source order, so placing this
     * earlier would store nulls. Keep it in step when properties change.
     */
    private final Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue,
        characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
        characteristicValueFK5, searchCharacteristicValue, sequence, usageRuleId, characteristicTypeId, id,
        version };

    /**
     * This class helps to navigate to the reference entities on which the properties come from.
     */
    public static class ReferenceProperty
        extends ReferencePropertyValue
    {

      /**
       * Constructs a new reference property for the specified holder and column.
       */
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Cached per reference property. It is built lazily by getOldValue.
       */
      private ReferencePropertyValue oldValue;

      /**
       * Obtains the old version of the property. The old version represents the value of this property in the parent table.
       *
       * @return Returns the old version of the property.
       */
      public ReferencePropertyValue getOldValue() {
        // Built once with this property's own table, column and flags, then reused by every
        // wasChanged call.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
              getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Returns the condition under which the value was changed.
       *
       * @return a column that indicates that the value was actually changed from its old value.
       */
      public Condition wasChanged() {
        // True when the current reference differs from the cached old value.
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        // This property always stands for the new value. getOldValue supplies the old one.
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Class that represents an expression condition for the reference fields
     */
    public static class ReferencePropertyValue
       extends ManyToOnePropertyValue<UsageRuleCharacteristic>
    {
      public ReferencePropertyValue(PropertyHolder parentProperty, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(parentProperty, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * A condition which represents whether a property is equal to a particular value
       */
      public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue fieldMetadata) {
        return privateEqualTo(fieldMetadata);
      }
      
      /**
       * A condition which represents whether a property is equal to a particular value
       *
       * @param reference the value to compare
       * @return a guard condition for a column
       */
      public com.norritec.base.api.changehandling.Condition isEqualTo(UsageRuleCharacteristic_Id reference) {
        return privateEqualTo(reference);
      }

      @Override
      public String getReferencedTableName() {
        // Unpadded, unlike the padded table names in the metadata.
        return "D1_USG_RULE_CHAR";
      }
    }
  }
}
