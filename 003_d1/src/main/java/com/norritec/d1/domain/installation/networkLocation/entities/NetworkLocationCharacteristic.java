package com.norritec.d1.domain.installation.networkLocation.entities;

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
 * Child row of a network location, keyed by owning location, characteristic type and sequence.
 * Several values of one type on the same location are told apart only by sequence.
 */
public interface NetworkLocationCharacteristic extends CompositeKeyedBusinessEntity<NetworkLocationCharacteristic>, OwnedChildEntity<NetworkLocationCharacteristic>, Versioned, Characteristic {
  /**
   * Shared root holder; NetworkLocation's Characteristics collection returns this same instance
   * from childProperties.
   */
  public static final EntityProperties properties = new EntityProperties();


  /**
   * Getter for {@link NetworkLocationCharacteristic_Id NetworkLocationCharacteristic_Id} property.
   *
   * @return {@link NetworkLocationCharacteristic_Id NetworkLocationCharacteristic_Id} for this entity.
   */
  public NetworkLocationCharacteristic_Id getId();
  /**
   * Getting {@link NetworkLocation NetworkLocation} property.
   *
   * @return {@link NetworkLocation NetworkLocation} for this entity.
   */
  public NetworkLocation fetchIdNetworkLocation();
  /**
   * Getting {@link CharacteristicType CharacteristicType} property.
   *
   * @return {@link CharacteristicType CharacteristicType} for this entity.
   */
  public CharacteristicType fetchIdCharacteristicType();
  /**
   * Getter for {@link BigInteger BigInteger} property.
   *
   * @return {@link BigInteger BigInteger} for this entity.
   */
  public BigInteger fetchIdSequence();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getCharacteristicValue();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getAdhocCharacteristicValue();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getCharacteristicValueForeignKey1();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getCharacteristicValueFK2();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getCharacteristicValueFK3();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getCharacteristicValueFk4();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getCharacteristicValueFK5();
  /**
   * Getter for {@link String String} property.
   *
   * @return {@link String String} for this entity.
   */
  public String getSearchCharacteristicValue();
  /**
   * Getter for the data transfer object of this entity.
   *
   * @return {@link NetworkLocationCharacteristic_DTO NetworkLocationCharacteristic_DTO} for this entity.
   */
  public NetworkLocationCharacteristic_DTO getDTO();


  /**
   * This class defines properties for NetworkLocationCharacteristic business entities.
   *
   */
  public static class EntityProperties extends PropertyHolder<NetworkLocationCharacteristic> {
    /**
     * Constructor for EntityProperties.
     * @param referencingProperty This father holder's referencing property.
     */
    public EntityProperties(Property<NetworkLocationCharacteristic> referencingProperty) {
      // Used when this holder is reached through a reference from another entity.
      super(referencingProperty);
    }


    /**
     * Constructor for EntityProperties.
     */
    private EntityProperties() {
      // Root holder with no referencing property; only the static properties field is built this
      // way.
      super(null);
    }


    /** {@inheritDoc} */
    public String getEntityName() {
      // Must equal entityName() in NetworkLocationCharacteristic_DTO.
      return "networkLocationCharacteristic";
    }

    /** {@inheritDoc} */
    public final Property[] getAllProperties() {
      // Copy, so callers cannot alter the shared array.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Property describing a {@link String String} of {@link NetworkLocationCharacteristic} entities.
     */
    public final StringProperty characteristicValue = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "characteristicValue", "D1_NW_LOC_CHAR                ", "CHAR_VAL                      ", false, 16, 0)
    );

    /**
     * Property describing a {@link String String} of {@link NetworkLocationCharacteristic} entities.
     */
    public final StringProperty adhocCharacteristicValue = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "adhocCharacteristicValue", "D1_NW_LOC_CHAR                ", "ADHOC_CHAR_VAL                ", false, 254, 0)
    );

    /**
     * Property describing a {@link String String} of {@link NetworkLocationCharacteristic} entities.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "characteristicValueForeignKey1", "D1_NW_LOC_CHAR                ", "CHAR_VAL_FK1                  ", false, 50, 0)
    );

    /**
     * Property describing a {@link String String} of {@link NetworkLocationCharacteristic} entities.
     */
    public final StringProperty characteristicValueFK2 = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "characteristicValueFK2", "D1_NW_LOC_CHAR                ", "CHAR_VAL_FK2                  ", false, 50, 0)
    );

    /**
     * Property describing a {@link String String} of {@link NetworkLocationCharacteristic} entities.
     */
    public final StringProperty characteristicValueFK3 = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "characteristicValueFK3", "D1_NW_LOC_CHAR                ", "CHAR_VAL_FK3                  ", false, 50, 0)
    );

    /**
     * Property describing a {@link String String} of {@link NetworkLocationCharacteristic} entities.
     */
    public final StringProperty characteristicValueFk4 = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "characteristicValueFk4", "D1_NW_LOC_CHAR                ", "CHAR_VAL_FK4                  ", false, 50, 0)
    );

    /**
     * Property describing a {@link String String} of {@link NetworkLocationCharacteristic} entities.
     */
    public final StringProperty characteristicValueFK5 = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "characteristicValueFK5", "D1_NW_LOC_CHAR                ", "CHAR_VAL_FK5                  ", false, 50, 0)
    );

    /**
     * Property describing a {@link String String} of {@link NetworkLocationCharacteristic} entities.
     */
    public final StringProperty searchCharacteristicValue = new StringProperty(

      new SinglePropertyStaticMetadata(
        this, "searchCharacteristicValue", "D1_NW_LOC_CHAR                ", "SRCH_CHAR_VAL                 ", false, 50, 0)
    );

    /**
     * Property describing the {@link NetworkLocationCharacteristic_Id NetworkLocationCharacteristic_Id} of {@link NetworkLocationCharacteristic} objects.
     */
    public final IdProperty<NetworkLocationCharacteristic> id
      = new IdProperty<NetworkLocationCharacteristic>(this,
        "D1_NW_LOC_CHAR                ", "D1T424P0    ", "D1  ");
    /**
     * Property describing the {@link BigInteger BigInteger} sequence of {@link NetworkLocationCharacteristic} entities.
     */
    public final IntegerProperty sequence = new IntegerProperty(

      new SinglePropertyStaticMetadata(
        this, "sequence", "D1_NW_LOC_CHAR                ", "SEQ_NUM                       ", true, 3, 0)
    );

    /**
     * Property referencing the parent {@link NetworkLocation NetworkLocation} of {@link NetworkLocationCharacteristic} entities.
     */
    public final NetworkLocation.EntityProperties.ReferenceProperty networkLocationId =
      new NetworkLocation.EntityProperties.ReferenceProperty(
      this, "networkLocationId", "D1_NW_LOC_CHAR                ", "D1T424R1    ",
      "D1  ", true, false);

    /**
     * Property referencing the {@link CharacteristicType CharacteristicType} of {@link NetworkLocationCharacteristic} entities.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
      new CharacteristicType.EntityProperties.ReferenceProperty(
      this, "characteristicTypeId", "D1_NW_LOC_CHAR                ", "D1T424R3    ",
      "D1  ", true, false);
    /**
     * Property describing the version of {@link NetworkLocationCharacteristic NetworkLocationCharacteristic} objects.
     */
    public final VersionProperty version = new VersionProperty(this,
        "D1_NW_LOC_CHAR                ");

    /**
     * Getter for a lookup property to traverse to a {@link NetworkLocation NetworkLocation} entity.
     */
    public final NetworkLocation.EntityProperties lookOnParentNetworkLocation() {
      // Walks from a characteristic row up to its owning location through networkLocationId, which
      // is part of the key.
      return new NetworkLocation.EntityProperties(networkLocationId);
    }
    /**
     * Getter for a lookup property to traverse to a {@link CharacteristicType CharacteristicType} entity.
     */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      // Walks to the characteristic type through characteristicTypeId, which is also part of the
      // key.
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }


    /**
     * Must stay below every field it lists, because initializers run in textual order. Sequence is
     * the only single-column property flagged true in its metadata. With the two references
     * flagged isInPK, it forms the composite id read by fetchIdSequence. Its width is 3 digits, so
     * a sequence can go no higher than 999. The lengths 254 and 50 must match the limits passed to
     * modifyVarCharString in NetworkLocationCharacteristic_DTO.
     */
    private final Property[] ALL_PROPERTIES = {
          characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
          characteristicValueFK5, searchCharacteristicValue,
          sequence,
          networkLocationId, characteristicTypeId, id, version
      };

    /**
     * Reference to a {@link NetworkLocationCharacteristic NetworkLocationCharacteristic} that also exposes its old value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Same contract as NetworkLocation's ReferenceProperty: a lazily built old value that is
       * reused, and this side always reports itself as the new version.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
            oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        // True when the current reference differs from the one held before the change.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    } // end of NetworkLocationCharacteristic.EntityProperties.ReferenceProperty


    /**
     * Many-to-one reference to a {@link NetworkLocationCharacteristic NetworkLocationCharacteristic}.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<NetworkLocationCharacteristic> {
      /**
       * Basic Constructor.
       */
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
      }

      /**
       * Condition comparing this reference with another reference property.
       * @param other
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        // Compares against another reference column; the overload below compares against a fixed
        // id.
        return privateEqualTo(other);
      }

      /**
       * Condition comparing this reference with an id.
       * @param other
       * @return conditional based on the isEqualTo method
       */
      public Condition isEqualTo(NetworkLocationCharacteristic_Id other){
        return privateEqualTo(other);
      }

      /** {@inheritDoc} */
      public String getReferencedTableName() {
        // Plain table name, without the space padding used in the metadata strings.
        return "D1_NW_LOC_CHAR";
      }
    } // end of NetworkLocationCharacteristic.EntityProperties.ReferencePropertyValue
  } // end of NetworkLocationCharacteristic.EntityProperties
}
