/*
 * Declares the characteristic child of a device configuration type, keyed by its parent, a
 * characteristic type and a sequence, along with its static property metadata over the
 * characteristic table. The properties singleton is what the parent's Characteristics collection
 * returns as its child metadata. The lookOn methods chain holders back to the parent and to the
 * characteristic type. The change handler in this package fills in a missing sequence before an
 * add, reformats the adhoc value and refreshes the search value on each save, and validates the
 * characteristic value under the device configuration type lookup.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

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

public interface DeviceConfigurationTypeCharacteristic extends CompositeKeyedBusinessEntity<DeviceConfigurationTypeCharacteristic>, OwnedChildEntity<DeviceConfigurationTypeCharacteristic>, Versioned, Characteristic {
  /**
   * Root singleton that the parent's Characteristics.childProperties returns, so metadata reached
   * from either side is the same object.
   */
  public static final EntityProperties properties = new EntityProperties();

  /**
   * Combines the three fetchId parts below; before an add, the change handler may replace it with
   * a new id if its sequence is null or zero.
   */
  public DeviceConfigurationTypeCharacteristic_Id getId();

  /**
   * This is the reference to the parent's id.
   */
  public DeviceConfigurationType fetchIdDeviceConfigurationType();

  /**
   * This is the reference to the related id.
   */
  public CharacteristicType fetchIdCharacteristicType();

  /**
   * The sequence number.
   */
  public java.math.BigInteger fetchIdSequence();

  /**
   * Value of the characteristic. Validations on the characteristic value may be
   * attached to the characteristic type.
   */
  public String getCharacteristicValue();

  /**
   * This field stores the value of the adhoc characteristic.
   */
  public String getAdhocCharacteristicValue();

  /**
   * Foreign key value 1 of the characteristic.
   */
  public String getCharacteristicValueForeignKey1();

  /**
   * Foreign key value 2 of the characteristic.
   */
  public String getCharacteristicValueFK2();

  /**
   * Foreign key value 3 of the characteristic.
   */
  public String getCharacteristicValueFK3();

  /**
   * Foreign key value 4 of the characteristic.
   */
  public String getCharacteristicValueFk4();

  /**
   * Foreign key value 5 of the characteristic.
   */
  public String getCharacteristicValueFK5();

  /**
   * The search form of the characteristic value, used when searching characteristic values.
   */
  public String getSearchCharacteristicValue();

  /**
   * The DTO defaults every string field to an empty string and caps the adhoc, five foreign key
   * and search setters through modifyVarCharString, while setCharacteristicValue stores its value
   * as given.
   */
  public DeviceConfigurationTypeCharacteristic_DTO getDTO();

  public static class EntityProperties
      extends
      PropertyHolder<DeviceConfigurationTypeCharacteristic> {
    public EntityProperties(
        Property<DeviceConfigurationTypeCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, so the static properties singleton is the only root holder.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * Must match the string the DTO's entityName returns, since that name is used to get a new
     * instance of the entity.
     */
    public String getEntityName() {
      return "deviceConfigurationTypeCharacteristic";
    }

    /**
     * Returns a copy, so callers cannot alter the internal array, though the Property elements are
     * shared.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * The 16 here is the only width with no matching DTO cap; the 254 and 50 below are the same
     * limits the DTO setters pass to modifyVarCharString.
     */
    public final StringProperty characteristicValue = new StringProperty(
        new SinglePropertyStaticMetadata(
            this,
            "characteristicValue",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "CHAR_VAL                      ",
            false, 16, 0));

    public final StringProperty adhocCharacteristicValue = new StringProperty(
        new SinglePropertyStaticMetadata(
            this,
            "adhocCharacteristicValue",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "ADHOC_CHAR_VAL                ",
            false, 254, 0));

    /**
     * The five foreign key properties share one shape but spell their names differently
     * (ForeignKey1, FK2, Fk4), and property names, DTO fields and accessors must keep those exact
     * spellings to line up.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(
        new SinglePropertyStaticMetadata(
            this,
            "characteristicValueForeignKey1",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "CHAR_VAL_FK1                  ",
            false, 50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(
        new SinglePropertyStaticMetadata(
            this,
            "characteristicValueFK2",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "CHAR_VAL_FK2                  ",
            false, 50, 0));

    public final StringProperty characteristicValueFK3 = new StringProperty(
        new SinglePropertyStaticMetadata(
            this,
            "characteristicValueFK3",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "CHAR_VAL_FK3                  ",
            false, 50, 0));

    public final StringProperty characteristicValueFk4 = new StringProperty(
        new SinglePropertyStaticMetadata(
            this,
            "characteristicValueFk4",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "CHAR_VAL_FK4                  ",
            false, 50, 0));

    public final StringProperty characteristicValueFK5 = new StringProperty(
        new SinglePropertyStaticMetadata(
            this,
            "characteristicValueFK5",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "CHAR_VAL_FK5                  ",
            false, 50, 0));

    /**
     * Kept current by the change handler, which on every add or change reformats the adhoc value
     * first and then updates this search value.
     */
    public final StringProperty searchCharacteristicValue = new StringProperty(
        new SinglePropertyStaticMetadata(
            this,
            "searchCharacteristicValue",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "SRCH_CHAR_VAL                 ",
            false, 50, 0));

    public final IdProperty<DeviceConfigurationTypeCharacteristic> id = new IdProperty<DeviceConfigurationTypeCharacteristic>(
        this, "D1_DVC_CFG_TYPE_CHAR          ", "D1C251P0    ", "D1  ");

    /**
     * Last part of the id and the only column given true here. On an add with a null or zero
     * sequence, the change handler queries the MAX sequence for the same parent and characteristic
     * type and adds one: existing rows 1 and 3 give 4, and no rows give 1.
     */
    public final IntegerProperty sequence = new IntegerProperty(
        new SinglePropertyStaticMetadata(
            this,
            "sequence",
            "D1_DVC_CFG_TYPE_CHAR          ",
            "SEQ_NUM                       ",
            true, 3, 0));

    /**
     * Both parent references pass true for isPK and false for isOptional, so with the sequence
     * they make up the composite key.
     */
    public final DeviceConfigurationType.EntityProperties.ReferenceProperty deviceConfigurationTypeId = new DeviceConfigurationType.EntityProperties.ReferenceProperty(
        this, "deviceConfigurationTypeId",
        "D1_DVC_CFG_TYPE_CHAR          ", "D1C251R1    ",
        "D1  ", true, false);

    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
        this, "characteristicTypeId", "D1_DVC_CFG_TYPE_CHAR          ",
        "D1C251R3    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this,
        "D1_DVC_CFG_TYPE_CHAR          ");

    /**
     * Builds a new parent holder per call through the public constructor of
     * DeviceConfigurationType.EntityProperties, chained through deviceConfigurationTypeId.
     */
    public final DeviceConfigurationType.EntityProperties lookOnParentDeviceConfigurationType() {
      return new DeviceConfigurationType.EntityProperties(this.deviceConfigurationTypeId);
    }

    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties(this.characteristicTypeId);
    }

    /**
     * Must be declared after all the property fields, because instance initializers run top to
     * bottom and an earlier position would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = new Property[]{
        this.characteristicValue,
        this.adhocCharacteristicValue,
        this.characteristicValueForeignKey1,
        this.characteristicValueFK2,
        this.characteristicValueFK3,
        this.characteristicValueFk4,
        this.characteristicValueFK5,
        this.searchCharacteristicValue,
        this.sequence,
        this.deviceConfigurationTypeId,
        this.characteristicTypeId,
        this.id,
        this.version,};

    /**
     * New-value side of a reference to this characteristic entity; it mirrors the parent's
     * ReferenceProperty but is typed to this entity.
     */
    public static class ReferenceProperty
        extends
        DeviceConfigurationTypeCharacteristic.EntityProperties.ReferencePropertyValue {
      public ReferenceProperty(PropertyHolder parentProperties,
          String localName, String tableName, String dbName,
          String owningEntityName, boolean isPK, boolean isOptional) {
        super(parentProperties, localName, tableName, dbName,
            owningEntityName, isPK, isOptional);
      }

      /**
       * Returns an uninitialized object that represents the old value of this property. This is used in building
       * compare-and-swap styled
       * conditions.
       */
      public DeviceConfigurationTypeCharacteristic.EntityProperties.ReferencePropertyValue getOldValue() {
        // Creates the old-value twin once from this property's own metadata and caches it, so
        // later calls return the same object.
        if (this.oldValue == null) {
          this.oldValue = new DeviceConfigurationTypeCharacteristic.EntityProperties.ReferencePropertyValue(
              getPropertyHolder(), getPropertyName(), getTableName(),
              getDbName(), getOwner(), isPKForeignKeyProperty(),
              isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * returns a condition that tests if this property has been changed. It is equivalent to calling
       * isEqualTo(getOldValue()).not().
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * These fixed answers mark this object as the new value; the twin built above has no such
       * overrides.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

      private ReferencePropertyValue oldValue;
    }

    /**
     * Reference type typed to the characteristic entity, whose equality overloads delegate to
     * privateEqualTo.
     */
    public static class ReferencePropertyValue
        extends
        ManyToOnePropertyValue<DeviceConfigurationTypeCharacteristic> {
      public ReferencePropertyValue(PropertyHolder parentProperties,
          String localName, String tableName, String dbName,
          String owningEntityName, boolean isPK, boolean isOptional) {
        super(parentProperties, localName, tableName, dbName,
            owningEntityName, isPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue reference) {
        return privateEqualTo(reference);
      }

      /**
       * Takes the composite id, so a match needs the whole parent, characteristic type and
       * sequence key.
       */
      public Condition isEqualTo(
          DeviceConfigurationTypeCharacteristic_Id key) {
        return privateEqualTo(key);
      }

      /**
       * Bare table name, without the padding that the table-name arguments in this holder carry.
       */
      public String getReferencedTableName() {
        return "D1_DVC_CFG_TYPE_CHAR";
      }
    }
  }
}
