/*
 * Describes the stored characteristic rows attached to an event participation: a set of column
 * metadata objects plus the read accessors for one row. Each row is keyed by three parts: the
 * parent participation, the characteristic type and a sequence number. The two references are
 * passed true for partOfPK, and the fetchId accessors return all three parts. The static
 * properties holder is the root from which conditions on this entity are built. The lookOn methods
 * and the public constructor build holders on a reference, so a related entity's columns can be
 * reached through it.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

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
 * Records the characteristics that are applied to Event Participation.
 **/
public interface EventParticipationCharacteristic
    extends
        Characteristic,
        CompositeKeyedBusinessEntity<EventParticipationCharacteristic>,
        OwnedChildEntity<EventParticipationCharacteristic>,
        Versioned {

  /**
   * Holds one metadata object per column or relationship; each field passes this holder into its
   * metadata, so every field belongs to the holder instance that created it.
   */
  public static class EntityProperties extends PropertyHolder<EventParticipationCharacteristic> {

    /**
     * Value side of a foreign key to this table, used to build equality conditions against either
     * another reference or a concrete composite key.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<EventParticipationCharacteristic> {

      public ReferencePropertyValue(PropertyHolder holder, String name, String table, String dbName, String owner,
          boolean partOfPK, boolean isOptional) {
        super(holder, name, table, dbName, owner, partOfPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(EventParticipationCharacteristic_Id value) {
        return privateEqualTo(value);
      }

      @Override
      public String getReferencedTableName() {
        // Returned without padding, while the table names given to the column metadata below carry
        // trailing spaces.
        return "D1_EVT_PARTICIPATION_CHAR";
      }
    }

    /**
     * Reference placed as a field in an entity that points at this table; it adds access to the
     * value before the change, so edits to the pointer can be detected.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue _oldValue;

      public ReferenceProperty(PropertyHolder holder, String name, String table, String dbName, String owner,
          boolean partOfPK, boolean optional) {
        super(holder, name, table, dbName, owner, partOfPK, optional);
      }

      /**
       * Created on the first call from this reference's own holder, name, table, column, owner and
       * key flags, then cached, so repeated calls return the same object.
       */
      public ReferencePropertyValue getOldValue() {
        if (this._oldValue == null) {
          this._oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
              this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this
                  .isOptionalFKProperty());
        }
        return this._oldValue;
      }

      /**
       * Builds a condition that holds when the current reference differs from the old one, by
       * negating the equality test.
       */
      public Condition wasChanged() {
        return this.isEqualTo(this.getOldValue()).not();
      }

      /**
       * This instance always reports itself as the new version and never as the old one.
       */
      public boolean isNewVersion() {
        return true;
      }

      public boolean isOldVersion() {
        return false;
      }
    }

    /**
     * Used only by the static properties field; the null reference makes it a root holder rather
     * than one reached through a relationship.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * Create a new replacable representation of EntityProperties
     * 
     * @param _ref
     *          a reference to an EventParticipationCharacteristic.Property instance.
     */
    public EntityProperties(Property<EventParticipationCharacteristic> _ref) {
      super(_ref);
    }

    public String getEntityName() {
      return "eventParticipationCharacteristic";
    }

    /**
     * Returns a copy, so callers cannot replace or reorder entries of the array held by this
     * holder.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /** The value of the characteristic if it is a foreign key. */
    public final StringProperty characteristicValueFK2 = new StringProperty(// max length: 50
        new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_EVT_PARTICIPATION_CHAR     ",
            "CHAR_VAL_FK2                  ", false, 50, 0));

    /** The value of the characteristic if it is a foreign key. */
    public final StringProperty characteristicValueFK3 = new StringProperty(// max length: 50
        new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_EVT_PARTICIPATION_CHAR     ",
            "CHAR_VAL_FK3                  ", false, 50, 0));

    /** The value of the characteristic if it is a foreign key. */
    public final StringProperty characteristicValueFK5 = new StringProperty(// max length: 50
        new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_EVT_PARTICIPATION_CHAR     ",
            "CHAR_VAL_FK5                  ", false, 50, 0));

    /** The value of the characteristic if it is pre-defined. */
    public final StringProperty characteristicValue = new StringProperty(// max length: 16
        new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_EVT_PARTICIPATION_CHAR     ", "CHAR_VAL                      ",
            false, 16, 0));

    /** The value of the characteristic if it is a foreign key. */
    public final StringProperty characteristicValueFk4 = new StringProperty(// max length: 50
        new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_EVT_PARTICIPATION_CHAR     ",
            "CHAR_VAL_FK4                  ", false, 50, 0));

    /** The value of the characteristic if it is a user-defined / non pre-defined value. */
    public final StringProperty adhocCharacteristicValue = new StringProperty(// max length: 254
        new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_EVT_PARTICIPATION_CHAR     ",
            "ADHOC_CHAR_VAL                ", false, 254, 0));

    /** Contains the final characteristic value for use with searching. */
    public final StringProperty searchCharacteristicValue = new StringProperty(// max length: 50
        new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_EVT_PARTICIPATION_CHAR     ",
            "SRCH_CHAR_VAL                 ", false, 50, 0));

    /** The value of the characteristic if it is a foreign key. */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(// max length: 50
        new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_EVT_PARTICIPATION_CHAR     ",
            "CHAR_VAL_FK1                  ", false, 50, 0));

    /**
     * Key of the row; its parts are the two references below that are passed true for partOfPK,
     * plus the sequence that fetchIdSequence returns.
     */
    public final IdProperty<EventParticipationCharacteristic> id = new IdProperty(this, "D1_EVT_PARTICIPATION_CHAR     ",
        "D1T641P0    ", "D1  ");

    /** The priority of this characteristic value for the master entity relative to the other characteristic values. */
    public final IntegerProperty sequence = new IntegerProperty(// length: 3
        new SinglePropertyStaticMetadata(this, "sequence", "D1_EVT_PARTICIPATION_CHAR     ", "SEQ_NUM                       ", true, 3, 0));

    /** A many to one relationship with the master entity. */
    public final EventParticipation.EntityProperties.ReferenceProperty eventParticipationId = new EventParticipation.EntityProperties.ReferenceProperty(
        this, "eventParticipationId", "D1_EVT_PARTICIPATION_CHAR     ", "D1T641R1    ", "D1  ", true, false);

    /** A many to one relationship with the characteristic type. */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
        this, "characteristicTypeId", "D1_EVT_PARTICIPATION_CHAR     ", "D1T641R2    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_EVT_PARTICIPATION_CHAR     ");

    /**
     * Wraps the parent reference in a new holder through the public constructor, so
     * EventParticipation columns can be named in conditions by way of this child row.
     */
    public final EventParticipation.EntityProperties lookOnParentEventParticipation() {
      return new EventParticipation.EntityProperties(this.eventParticipationId);
    }

    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties(this.characteristicTypeId);
    }

    /**
     * Declared after every field it lists, because instance field initializers run in textual
     * order; placed any earlier, its entries would still be null.
     */
    private final Property[] ALL_PROPERTIES = { this.characteristicValueFK2, this.characteristicValueFK3,
        this.characteristicValueFK5, this.characteristicValue, this.characteristicValueFk4, this.adhocCharacteristicValue,
        this.searchCharacteristicValue, this.characteristicValueForeignKey1, this.sequence, this.eventParticipationId,
        this.characteristicTypeId, this.id, this.version, };
  }

  /**
   * Shared root holder that callers use to name this entity's columns.
   */
  public static final EventParticipationCharacteristic.EntityProperties properties = new EventParticipationCharacteristic.EntityProperties();

  public EventParticipationCharacteristic_Id getId();

  /**
   * The three fetchId accessors return the parts of the composite key, the same parts the change
   * handler passes when it builds a new key.
   */
  public EventParticipation fetchIdEventParticipation();

  public CharacteristicType fetchIdCharacteristicType();

  public BigInteger fetchIdSequence();

  public java.lang.String getCharacteristicValueFK2();

  public java.lang.String getCharacteristicValueFK3();

  public java.lang.String getCharacteristicValueFK5();

  public java.lang.String getCharacteristicValue();

  public java.lang.String getCharacteristicValueFk4();

  public java.lang.String getAdhocCharacteristicValue();

  /**
   * The change handler calls updateSearchCharacteristicValue on every add or change of a row.
   */
  public java.lang.String getSearchCharacteristicValue();

  public java.lang.String getCharacteristicValueForeignKey1();

  @Override
  public EventParticipationCharacteristic_DTO getDTO();

}
