/*
 * Describes one characteristic attached to a multi-variable factor value, keyed by its parent
 * value and a sequence number, and maps it to table D1_MULTI_VAR_FACTOR_VAL_CHAR. A row carries a
 * search value, an ad hoc value, five foreign-key value columns and an optional
 * CharacteristicValue reference. The shared EntityProperties instance is what the parent's
 * Characteristics collection returns as child metadata, and multiVariableFactorValueId links each
 * row back through the parent's ReferenceProperty. Nested reference types let other entities refer
 * to a characteristic row and detect changes to that reference.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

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
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface MultiVariableFactorValueCharacteristic extends
    CompositeKeyedBusinessEntity<MultiVariableFactorValueCharacteristic>,
    OwnedChildEntity<MultiVariableFactorValueCharacteristic>, Versioned, Characteristic {

  /**
   * This is the single static holder, shared by all callers. The parent's
   * Characteristics.childProperties returns this same instance.
   */
  public final EntityProperties properties = new EntityProperties();

  public MultiVariableFactorValueCharacteristic_Id getId();

  public MultiVariableFactorValue fetchIdMultiVariableFactorValue();

  public BigInteger fetchIdSequence();

  public String getSearchCharacteristicValue();

  public String getCharacteristicValueForeignKey1();

  public String getCharacteristicValueFK2();

  public String getCharacteristicValueFK5();

  public String getAdhocCharacteristicValue();

  public String getCharacteristicValueFK3();

  public String getCharacteristicValueFk4();

  public CharacteristicValue_Id getCharacteristicValueId();

  public CharacteristicValue fetchCharacteristicValue();

  public MultiVariableFactorValueCharacteristic_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<MultiVariableFactorValueCharacteristic> {
    /**
     * Used when another entity reaches characteristic rows through one of its own reference
     * properties.
     */
    public EntityProperties(final Property<MultiVariableFactorValueCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    public String getEntityName() {
      return "multiVariableFactorValueCharacteristic";
    }

    private EntityProperties() {
      super(null);
    }

    /**
     * Each call returns a fresh copy of this holder's list, so callers cannot change it.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * The length 50 here equals the limit the DTO setter applies to this field.
     */
    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
        this, "searchCharacteristicValue", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ",
        "SRCH_CHAR_VAL                 ", false, 50, 0));

    /**
     * The five foreign-key value columns all use length 50. Their Java names differ in spelling
     * (ForeignKey1, FK2, Fk4), and the getters and DTO accessors follow those exact spellings.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
            "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueFK2", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "CHAR_VAL_FK2                  ",
        false, 50, 0));

    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueFK5", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "CHAR_VAL_FK5                  ",
        false, 50, 0));

    /**
     * At 254, the ad hoc value is the widest text column in the row, and the DTO setter enforces
     * the same bound.
     */
    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
        this, "adhocCharacteristicValue", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "ADHOC_CHAR_VAL                ",
        false, 254, 0));

    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueFK3", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "CHAR_VAL_FK3                  ",
        false, 50, 0));

    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueFk4", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "CHAR_VAL_FK4                  ",
        false, 50, 0));

    /**
     * The trailing true marks this reference optional. A row may rely on the ad hoc or foreign-key
     * value columns instead.
     */
    public final CharacteristicValue.EntityProperties.ReferenceProperty characteristicValueId = new CharacteristicValue.EntityProperties.ReferenceProperty(
        this, "characteristicValueId", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "D1C537R5    ", "D1  ", false, true);

    /**
     * Identifies the composite key made of multiVariableFactorValueId and sequence, the two
     * properties flagged true.
     */
    public final IdProperty<MultiVariableFactorValueCharacteristic> id = new IdProperty<MultiVariableFactorValueCharacteristic>(
        this, "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "D1C537P0    ", "D1  ");

    /**
     * This is a key part, read back through fetchIdSequence. Together with the parent key it tells
     * apart several characteristics of the same value.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
        "sequence", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "SEQ_NUM                       ", true, 3, 0));

    /**
     * Back-reference to the parent. It is a key part (true) and mandatory (false), so a
     * characteristic row cannot exist without its multi-variable factor value.
     */
    public final MultiVariableFactorValue.EntityProperties.ReferenceProperty multiVariableFactorValueId = new MultiVariableFactorValue.EntityProperties.ReferenceProperty(
        this, "multiVariableFactorValueId", "D1_MULTI_VAR_FACTOR_VAL_CHAR  ", "D1C537R4    ", "D1  ",
        true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_MULTI_VAR_FACTOR_VAL_CHAR  ");

    /**
     * Builds a new holder each call for conditions on the referenced CharacteristicValue.
     */
    public final CharacteristicValue.EntityProperties lookOnCharacteristicValue() {
      return new CharacteristicValue.EntityProperties(characteristicValueId);
    }

    /**
     * Navigates to the parent through the key reference, using the parent holder's public
     * constructor.
     */
    public final MultiVariableFactorValue.EntityProperties lookOnParentMultiVariableFactorValue() {
      return new MultiVariableFactorValue.EntityProperties(multiVariableFactorValueId);
    }

    /**
     * This list must stay below every field it names, because initializers run top to bottom;
     * placed earlier, it would contain nulls.
     */
    private final Property[] ALL_PROPERTIES = { searchCharacteristicValue, characteristicValueForeignKey1,
        characteristicValueFK2, characteristicValueFK5, adhocCharacteristicValue, characteristicValueFK3,
        characteristicValueFk4, characteristicValueId, sequence, multiVariableFactorValueId, id, version };

    /**
     * Reference to a characteristic row from another entity. Equality can be tested against
     * another reference value or a concrete composite key.
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<MultiVariableFactorValueCharacteristic> {
      public ReferencePropertyValue(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(
          final EntityProperties.ReferencePropertyValue propertyValueRP) {
        return privateEqualTo(propertyValueRP);
      }

      public Condition isEqualTo(final MultiVariableFactorValueCharacteristic_Id entityRP) {
        return privateEqualTo(entityRP);
      }

      public String getReferencedTableName() {
        // The table name is returned unpadded, whereas the metadata strings above pass it
        // space-padded.
        return "D1_MULTI_VAR_FACTOR_VAL_CHAR";
      }
    }

    /**
     * The current-value side of the reference. It is flagged as the new version and pairs with a
     * lazily built old-value view.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      public ReferenceProperty(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      private EntityProperties.ReferencePropertyValue oldValue;

      /**
       * The first call builds and caches a plain reference value with the same holder, names,
       * owner and flags; later calls return that same object.
       */
      public EntityProperties.ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
              getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * True when the reference no longer equals its old-value view.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }
  }
}
