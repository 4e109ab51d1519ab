package com.norritec.d1.domain.admin.deviceEventType.entities;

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
 * Entity - Device Event Type Characteristic. <br>
 * Entity interface declaring the bean methods and the persistent property metadata of the
 * business entity.
 *
 */
public interface DeviceEventTypeCharacteristic extends CompositeKeyedBusinessEntity<DeviceEventTypeCharacteristic>,
    OwnedChildEntity<DeviceEventTypeCharacteristic>, Versioned,
    Characteristic {

  /**
   * The collection of persistent property metadata for this entity.
   */
  EntityProperties properties = new DeviceEventTypeCharacteristic.EntityProperties();

  /**
   * Describes the persistent properties of this entity.
   *
   */
  public static class EntityProperties extends PropertyHolder<DeviceEventTypeCharacteristic> {

    /**
     * Constructor for a property holder reached through a referencing property.
     *
     * @param referencingProperty  Property that references this nested property holder.
     */
    public EntityProperties(
      final Property<DeviceEventTypeCharacteristic> referencingProperty) {

      // Used by lookOnParentCharacteristicType-style navigation from other holders. Paths resolve
      // through the referencing property given here.
      super(referencingProperty);
    }

    /**
     * Constructor for the top-level property holder. This constructor does the same thing as
     * {@link #EntityProperties(com.norritec.base.api.Property)} with a null argument.
     */
    private EntityProperties() {

      // The constructor is private, so the static properties field is the only top-level holder.
      // DeviceEventType's Characteristics.childProperties returns that same instance.
      super(null);
    }

    /**
     * Returns the entity name for the entity described by this template.
     */
    public String getEntityName() {

      // Must match DeviceEventTypeCharacteristic_DTO.entityName, which returns the same string.
      return "deviceEventTypeCharacteristic";
    }

    public final Property[] getAllProperties() {

      // ALL_PROPERTIES is declared after all property fields because initializers run in textual
      // order. The clone is shallow: the array is copied, the Property objects are shared.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The accessor for CharacteristicValue.
     */
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DVC_EVT_TYPE_CHAR          ", "CHAR_VAL                      ", false, 16, 0));

    /**
     * The accessor for AdhocCharacteristicValue.
     */
    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DVC_EVT_TYPE_CHAR          ", "ADHOC_CHAR_VAL                ", false, 254, 0));

    /**
     * The accessor for CharacteristicValueForeignKey1.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DVC_EVT_TYPE_CHAR          ", "CHAR_VAL_FK1                  ", false, 50, 0));

    /**
     * The accessor for CharacteristicValueFK2.
     */
    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DVC_EVT_TYPE_CHAR          ", "CHAR_VAL_FK2                  ", false, 50, 0));

    /**
     * The accessor for CharacteristicValueFK3.
     */
    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DVC_EVT_TYPE_CHAR          ", "CHAR_VAL_FK3                  ", false, 50, 0));

    /**
     * The accessor for CharacteristicValueFK4.
     */
    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DVC_EVT_TYPE_CHAR          ", "CHAR_VAL_FK4                  ", false, 50, 0));

    /**
     * The accessor for CharacteristicValueFK5.
     */
    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DVC_EVT_TYPE_CHAR          ", "CHAR_VAL_FK5                  ", false, 50, 0));

    /**
     * The accessor for SearchCharacteristicValue.
     */
    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_DVC_EVT_TYPE_CHAR          ", "SRCH_CHAR_VAL                 ", false, 50, 0));

    /**
     * The accessor for id.
     */
    public final IdProperty<DeviceEventTypeCharacteristic> id = new IdProperty<DeviceEventTypeCharacteristic>(this, "D1_DVC_EVT_TYPE_CHAR          ", "D1C408P0    ", "D1  ");

    /**
     * The accessor for sequence.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DVC_EVT_TYPE_CHAR          ", "SEQ_NUM                       ", true, 3, 0));

    /**
     * The accessor for deviceEventTypeId, the reference to the parent Device Event Type.
     */
    public final DeviceEventType.EntityProperties.ReferenceProperty deviceEventTypeId = new DeviceEventType.EntityProperties.ReferenceProperty(this, "deviceEventTypeId", "D1_DVC_EVT_TYPE_CHAR          ", "D1C408R1    ", "D1  ", true, false);

    /**
     * Accessor for characteristicTypeId.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DVC_EVT_TYPE_CHAR          ", "D1C408R2    ", "D1  ", true, false);

    /**
     * The accessor for version.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_DVC_EVT_TYPE_CHAR          ");

    
    /**
     * Accessor for a property traversal navigable from DeviceEventTypeCharacteristic.deviceEventTypeId.
     */
    public final DeviceEventType.EntityProperties lookOnParentDeviceEventType() {

      // Roots DeviceEventType's property holder at this child's key reference, so paths can reach
      // the parent's columns from a characteristic.
      return new DeviceEventType.EntityProperties(this.deviceEventTypeId);
    }

    
    /**
     * Accessor for a property traversal navigable from DeviceEventTypeCharacteristic.characteristicTypeId.
     */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {

      // Same as lookOnParentDeviceEventType, for the characteristic type half of the key.
      return new CharacteristicType.EntityProperties(this.characteristicTypeId);
    }

    /**
     * The complete set of properties of this entity.
     */
    private final Property[] ALL_PROPERTIES =
      {
          this.characteristicValue,
          this.adhocCharacteristicValue,
          this.characteristicValueForeignKey1,
          this.characteristicValueFK2,
          this.characteristicValueFK3,
          this.characteristicValueFk4,
          this.characteristicValueFK5,
          this.searchCharacteristicValue,
          this.sequence,
          this.deviceEventTypeId,
          this.characteristicTypeId,
          this.id,
          this.version};
        
    /**
     * Reference to a Device Event Type Characteristic that also tracks the old value of the reference.
     */
    public static class ReferenceProperty extends DeviceEventTypeCharacteristic.EntityProperties.ReferencePropertyValue {

      /**
      * Lazily created value describing the old version of the reference.
      */
      private ReferencePropertyValue oldValue;


      /**
       * Same parameters as ReferencePropertyValue. isInPK marks a reference that is part of the
       * referencing entity's key.
       */
      public ReferenceProperty(final PropertyHolder holder,
        final String propertyName, final String tableName,
        final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {

        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      
      /**
       * Gets the ReferencePropertyValue for the old version of the referenceKey
       */
      public ReferencePropertyValue getOldValue() {

        // Built once on first use with the same holder, name, table, column, owner and flags, then
        // reused on later calls.
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
            getTableName(), this.getDbName(), getOwner(), this.isPKForeignKeyProperty(),
            this.isOptionalFKProperty());
        }
        return this.oldValue;
      }

      
      public Condition wasChanged() {

        // Returns a deferred Condition: true when the reference differs from its old value.
        return this.isEqualTo(this.getOldValue()).not();
      }

      public boolean isOldVersion() {

        // A ReferenceProperty always represents the new value. Its old value is a separate plain
        // ReferencePropertyValue.
        return false;
      }

      public boolean isNewVersion() {

        // Counterpart of isOldVersion; never false for this class.
        return true;
      }
    }

    /**
     * Many-to-one reference to a Device Event Type Characteristic.
     *
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceEventTypeCharacteristic> {

      /**
       * Constructor to initialize the many to one property fields
       *
       */
      public ReferencePropertyValue(final PropertyHolder holder,
        final String propertyName, final String tableName,
        final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {

        // Passes every metadata argument straight to ManyToOnePropertyValue.
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(final ReferencePropertyValue value) {

        // Reference-to-reference comparison. Both overloads go through privateEqualTo.
        return this.privateEqualTo(value);
      }

      /**
       * Checks if this reference is equal to the id passed in.
       *
       */
      public Condition isEqualTo(final DeviceEventTypeCharacteristic_Id id) {

        // Compares the reference with a full composite key of event type, characteristic type and
        // sequence.
        return this.privateEqualTo(id);
      }

      /**
       * Gets the name of the table referenced by this property
       *
       */
      public String getReferencedTableName() {

        // The bare table name, without the space padding used in the metadata strings.
        return "D1_DVC_EVT_TYPE_CHAR";
      }

    }

  }

  /**
   * @return The id of this entity.
   */
  DeviceEventTypeCharacteristic_Id getId();

  /**
   * @return The Device Event Type part of the id.
   */
  DeviceEventType fetchIdDeviceEventType();

  /**
   * @return The characteristic type part of the id.
   */
  CharacteristicType fetchIdCharacteristicType();

  /**
   * @return This entity sequence number. Part of the ID of the entity
   */
  BigInteger fetchIdSequence();

  /**
   * @return Characteristic Value
   */
  String getCharacteristicValue();

  /**
   * @return Adhoc Char Val
   */
  String getAdhocCharacteristicValue();

  /**
   * @return This field will contain foreign key reference information.
   */
  String getCharacteristicValueForeignKey1();

  /**
   * @return CharacteristicValueFK2
   */
  String getCharacteristicValueFK2();

  /**
   * @return CharacteristicValueFK3
   */
  String getCharacteristicValueFK3();

  /**
   * @return CharacteristicValueFK4
   */
  String getCharacteristicValueFk4();

  /**
   * @return CharacteristicValueFK5
   */
  String getCharacteristicValueFK5();

  /**
   * @return Search Characteristic Value
   */
  String getSearchCharacteristicValue();

  /**
   * Gets the DTO for this BO.
   */
  DeviceEventTypeCharacteristic_DTO getDTO();

  
}
