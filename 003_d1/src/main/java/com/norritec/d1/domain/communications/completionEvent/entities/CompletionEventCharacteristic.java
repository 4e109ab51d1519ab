/*
 * Declares a characteristic row owned by a completion event, together with the property catalogue
 * that CompletionEvent.EntityProperties.Characteristics.childProperties returns. The row's key is
 * composite: fetchIdCompletionEvent, fetchIdCharacteristicType and fetchIdSequence read it back,
 * and both the completion event and characteristic type references are built with isInPK true.
 * Value columns hold the characteristic value, an ad hoc value, five foreign-key values and a
 * search value. The nested reference classes mirror those in CompletionEvent, so other entities
 * can point at one characteristic row and detect changes to that reference.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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

public interface CompletionEventCharacteristic extends CompositeKeyedBusinessEntity<CompletionEventCharacteristic>,
    OwnedChildEntity<CompletionEventCharacteristic>, Versioned, Characteristic {

  /**
   * This is the single holder that CompletionEvent.EntityProperties.Characteristics hands out as
   * its child properties.
   */
  public static final EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<CompletionEventCharacteristic> {
    public EntityProperties(Property<CompletionEventCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "completionEventCharacteristic";
    }

    /**
     * Returns a copy, so callers cannot alter the shared ALL_PROPERTIES array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * The value properties that follow each map to their own column string. Their odd spellings,
     * such as ForeignKey1, FK2 and Fk4, are repeated exactly in the getters below.
     */
    public final StringProperty characteristicValue = new StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_COMPL_EVT_CHAR             ",
            "CHAR_VAL                      ", false, 16, 0));

    public final StringProperty adhocCharacteristicValue = new StringProperty(
        new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_COMPL_EVT_CHAR             ",
            "ADHOC_CHAR_VAL                ", false, 254, 0));

    public final StringProperty characteristicValueForeignKey1 = new StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_COMPL_EVT_CHAR             ",
            "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_COMPL_EVT_CHAR             ",
            "CHAR_VAL_FK2                  ", false, 50, 0));

    public final StringProperty characteristicValueFK3 = new StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_COMPL_EVT_CHAR             ",
            "CHAR_VAL_FK3                  ", false, 50, 0));

    public final StringProperty characteristicValueFk4 = new StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_COMPL_EVT_CHAR             ",
            "CHAR_VAL_FK4                  ", false, 50, 0));

    public final StringProperty characteristicValueFK5 = new StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_COMPL_EVT_CHAR             ",
            "CHAR_VAL_FK5                  ", false, 50, 0));

    public final StringProperty searchCharacteristicValue = new StringProperty(
        new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_COMPL_EVT_CHAR             ",
            "SRCH_CHAR_VAL                 ", false, 50, 0));

    /**
     * The id property for this composite-keyed row.
     */
    public final IdProperty<CompletionEventCharacteristic> id = new IdProperty<CompletionEventCharacteristic>(this,
        "D1_COMPL_EVT_CHAR             ", "D1T341P0    ", "D1  ");

    /**
     * Held as an IntegerProperty, while fetchIdSequence returns a BigInteger.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
        "D1_COMPL_EVT_CHAR             ", "SEQ_NUM                       ", true, 3, 0));

    /**
     * Built with CompletionEvent's ReferenceProperty, passing isInPK true and isOptional false,
     * which makes the parent event part of this row's key.
     */
    public final CompletionEvent.EntityProperties.ReferenceProperty completionEventId = new CompletionEvent.EntityProperties.ReferenceProperty(
        this, "completionEventId", "D1_COMPL_EVT_CHAR             ", "D1T341R1    ", "D1  ", true,
        false);

    /**
     * Builds a CompletionEvent holder rooted at this reference, so a condition can step from a
     * characteristic to its parent event.
     */
    public final CompletionEvent.EntityProperties lookOnParentCompletionEvent() {
      return new CompletionEvent.EntityProperties(completionEventId);
    }

    /**
     * The second key reference, used together with completionEventId and the sequence.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
        this, "characteristicTypeId", "D1_COMPL_EVT_CHAR             ", "D1T341R2    ", "D1  ",
        true, false);

    /**
     * Rooted at characteristicTypeId, so conditions can read the characteristic type's properties.
     */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }

    /**
     * Backs the Versioned contract this interface extends.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_COMPL_EVT_CHAR             ");

    /**
     * All 13 property fields are listed here, and the field must stay after them for the same
     * initializer-order reason as in CompletionEvent.
     */
    private final Property[] ALL_PROPERTIES = new Property[] { this.characteristicValue,
        this.adhocCharacteristicValue, this.characteristicValueForeignKey1, this.characteristicValueFK2,
        this.characteristicValueFK3, this.characteristicValueFk4, this.characteristicValueFK5,
        this.searchCharacteristicValue, this.sequence, this.completionEventId, this.characteristicTypeId,
        this.id, this.version };

    /**
     * Reference to a completion event characteristic, keeping its old value to detect changes.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      private ReferencePropertyValue oldValue;

      /**
       * The old value is created lazily on first use from this property's settings, and then the
       * same instance is returned.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
              getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * The result is a condition that is true when the reference no longer equals its old value.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This object stands for the new value; getOldValue supplies the prior one.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Equality can be tested against another reference value or a
     * CompletionEventCharacteristic_Id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<CompletionEventCharacteristic> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(CompletionEventCharacteristic_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Names the characteristic table without padding, unlike the padded tableName strings above.
       */
      public String getReferencedTableName() {
        return "D1_COMPL_EVT_CHAR";
      }
    }
  }

  public abstract CompletionEventCharacteristic_Id getId();

  /**
   * These three methods read back the parts of this row's composite id.
   */
  public abstract CompletionEvent fetchIdCompletionEvent();

  public abstract CharacteristicType fetchIdCharacteristicType();

  public abstract BigInteger fetchIdSequence();

  /**
   * Each getter returns the value of the property with the same spelling.
   */
  public String getCharacteristicValue();

  public String getAdhocCharacteristicValue();

  public String getCharacteristicValueForeignKey1();

  public String getCharacteristicValueFK2();

  public String getCharacteristicValueFK3();

  public String getCharacteristicValueFk4();

  public String getCharacteristicValueFK5();

  public String getSearchCharacteristicValue();

  /**
   * Returns this row's data as a CompletionEventCharacteristic_DTO.
   */
  public CompletionEventCharacteristic_DTO getDTO();
}
