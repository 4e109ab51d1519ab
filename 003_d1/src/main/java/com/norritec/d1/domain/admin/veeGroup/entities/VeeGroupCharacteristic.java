/*
 * Declares a characteristic row owned by a VEE group: the key is made of the parent group, the
 * characteristic type and a sequence number, exposed through the fetchId methods, and the other
 * accessors return the stored value in its plain, ad hoc, foreign-key and search forms. The nested
 * EntityProperties holds the column metadata for the characteristic table and is shared as the
 * properties constant, which VeeGroup's Characteristics collection returns as its child metadata.
 * Its veeGroupId and characteristicTypeId properties are built from the referenced entities'
 * ReferenceProperty types, and the lookOnParent methods turn them into holders for navigating to
 * each parent.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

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

public interface VeeGroupCharacteristic
  extends
    CompositeKeyedBusinessEntity<VeeGroupCharacteristic>,
    OwnedChildEntity<VeeGroupCharacteristic>,
    Versioned,
    Characteristic
 {

  /**
   * Root metadata holder, made through the private constructor with no incoming property;
   * VeeGroup.EntityProperties.Characteristics.childProperties returns this same instance.
   */
  EntityProperties properties = new EntityProperties();

  // 
  // Property accessors/mutators
  // 

  /**
   * Get the id.
   */

  public VeeGroupCharacteristic_Id getId();

  /**
   * Get the veeGroup from the id.
   */

  public VeeGroup fetchIdVeeGroup();

  /**
   * Get the characteristicType from the id.
   */

  public CharacteristicType fetchIdCharacteristicType();

  /**
   * Get the sequence from the id.
   */

  public BigInteger fetchIdSequence();

  /**
   * Get the characteristicValue.
   */

  public String getCharacteristicValue();

  /**
   * Get the adhocCharacteristicValue.
   */

  public String getAdhocCharacteristicValue();

  /**
   * Get the characteristicValueForeignKey1.
   */

  public String getCharacteristicValueForeignKey1();

  /**
   * Get the characteristicValueFK2.
   */

  public String getCharacteristicValueFK2();

  /**
   * Get the characteristicValueFK3.
   */

  public String getCharacteristicValueFK3();

  /**
   * Get the characteristicValueFk4.
   */

  public String getCharacteristicValueFk4();

  /**
   * Get the characteristicValueFK5.
   */

  public String getCharacteristicValueFK5();

  /**
   * Get the searchCharacteristicValue.
   */

  public String getSearchCharacteristicValue();

  /**
   * Get the DTO based on this entity instance.
   */

  public VeeGroupCharacteristic_DTO getDTO();

  // 
  // Property mutator support methods
  // 

  public static class EntityProperties
    extends
      PropertyHolder<VeeGroupCharacteristic> {
    /**
     * Builds a holder scoped to the given property; the root instance comes only from the private
     * constructor below.
     */
    public EntityProperties(Property<VeeGroupCharacteristic> forProperty) {
      super(forProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {

      return "veeGroupCharacteristic";
    }

    /**
     * Hands out a shallow copy, keeping the shared array's order and contents fixed for every
     * caller.
     */
    public final Property[] getAllProperties() {

      return ALL_PROPERTIES.clone();
    }

    /**
     * Each value form below maps to its own column in the characteristic table, passing false in
     * the position where sequence passes true.
     */
    public final StringProperty characteristicValue =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValue",
          "D1_VEE_GRP_CHAR               ",
          "CHAR_VAL                      ",
          false,
          16,
          0));

    public final StringProperty adhocCharacteristicValue =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "adhocCharacteristicValue",
          "D1_VEE_GRP_CHAR               ",
          "ADHOC_CHAR_VAL                ",
          false,
          254,
          0));

    /**
     * The five foreign-key value properties differ only in name and column; their names mix
     * ForeignKey1, FK and Fk spellings, and each getter name matches its property exactly.
     */
    public final StringProperty characteristicValueForeignKey1 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueForeignKey1",
          "D1_VEE_GRP_CHAR               ",
          "CHAR_VAL_FK1                  ",
          false,
          50,
          0));

    public final StringProperty characteristicValueFK2 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueFK2",
          "D1_VEE_GRP_CHAR               ",
          "CHAR_VAL_FK2                  ",
          false,
          50,
          0));

    public final StringProperty characteristicValueFK3 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueFK3",
          "D1_VEE_GRP_CHAR               ",
          "CHAR_VAL_FK3                  ",
          false,
          50,
          0));

    public final StringProperty characteristicValueFk4 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueFk4",
          "D1_VEE_GRP_CHAR               ",
          "CHAR_VAL_FK4                  ",
          false,
          50,
          0));

    public final StringProperty characteristicValueFK5 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueFK5",
          "D1_VEE_GRP_CHAR               ",
          "CHAR_VAL_FK5                  ",
          false,
          50,
          0));

    public final StringProperty searchCharacteristicValue =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "searchCharacteristicValue",
          "D1_VEE_GRP_CHAR               ",
          "SRCH_CHAR_VAL                 ",
          false,
          50,
          0));

    /**
     * Descriptor for the whole composite id; veeGroupId is built with isPK true, and
     * characteristicTypeId and sequence also pass true in the matching position, in line with the
     * three fetchId accessors.
     */
    public final IdProperty<VeeGroupCharacteristic> id =
      new IdProperty<VeeGroupCharacteristic>(this,
        "D1_VEE_GRP_CHAR               ", "D1C102P0    ", "D1  ");

    /**
     * The only property here passing true as the fifth metadata argument; fetchIdSequence returns
     * it as a BigInteger.
     */
    public final IntegerProperty sequence =
      new IntegerProperty(
        new SinglePropertyStaticMetadata(
          this,
          "sequence",
          "D1_VEE_GRP_CHAR               ",
          "SEQ_NUM                       ",
          true,
          3,
          0));

    /**
     * Parent link using VeeGroup's ReferenceProperty with isPK true and isOptional false, so the
     * group is a mandatory part of this row's key; its referenced table name comes from VeeGroup's
     * ReferencePropertyValue.
     */
    public final VeeGroup.EntityProperties.ReferenceProperty veeGroupId =
      new VeeGroup.EntityProperties.ReferenceProperty(
        this,
        "veeGroupId",
        "D1_VEE_GRP_CHAR               ",
        "D1C102R1    ",
        "D1  ",
        true,
        false);

    /**
     * Same pattern for the characteristic type, using CharacteristicType's own reference property
     * type with the same flag values.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
      new CharacteristicType.EntityProperties.ReferenceProperty(
        this,
        "characteristicTypeId",
        "D1_VEE_GRP_CHAR               ",
        "D1C102R2    ",
        "D1  ",
        true,
        false);

    public final VersionProperty version =
      new VersionProperty(this, "D1_VEE_GRP_CHAR               ");

    /**
     * Returns a new VeeGroup metadata holder reached through veeGroupId, for navigating from this
     * row's metadata to the parent group's properties.
     */
    public final VeeGroup.EntityProperties lookOnParentVeeGroup() {

      return new VeeGroup.EntityProperties(this.veeGroupId);
    }

    /**
     * Same navigation for the characteristic type, also creating a fresh holder on each call.
     */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {

      return new CharacteristicType.EntityProperties(this.characteristicTypeId);
    }

    /**
     * Must stay after every field it lists, since initializers run top to bottom and an earlier
     * position would store nulls; the order here is the order getAllProperties returns.
     */
    private final Property[] ALL_PROPERTIES =
      { this.characteristicValue, this.adhocCharacteristicValue,
                this.characteristicValueForeignKey1,
                this.characteristicValueFK2, this.characteristicValueFK3,
                this.characteristicValueFk4, this.characteristicValueFK5,
                this.searchCharacteristicValue, this.sequence, this.veeGroupId,
                this.characteristicTypeId, this.id, this.version, };

    /**
     * Property mutator support methods
     */

    public static class ReferenceProperty
      extends
        ReferencePropertyValue {

      /**
       * Cached old-value descriptor, created on the first getOldValue call and kept for the life
       * of this property object.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String name,
          String table, String columnName, String owner, boolean isPK,
          boolean isOptional) {
        super(holder, name, table, columnName, owner, isPK, isOptional);
      }

      /**
       * Copies this property's holder, name, table, column, owner and both key flags into the new
       * descriptor, so the old value refers to the same column.
       */
      public ReferencePropertyValue getOldValue() {

        if (oldValue == null)
          oldValue =
            new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
              getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());

        return oldValue;
      }

      /**
       * Builds, rather than evaluates, a negated equality Condition between the current and old
       * values.
       */
      public Condition wasChanged() {

        return (isEqualTo(getOldValue())).not();
      }

      /**
       * Constant answers identify this object as the new-version side; getOldValue supplies the
       * other side.
       */
      public boolean isOldVersion() {

        return false;
      }

      public boolean isNewVersion() {

        return true;
      }
    }

    /**
     * Value mutator support methods
     */

    public static class ReferencePropertyValue
      extends
        ManyToOnePropertyValue<VeeGroupCharacteristic> {

      public ReferencePropertyValue(PropertyHolder holder, String name,
          String table, String columnName, String owner, boolean isPK,
          boolean isOptional) {
        super(holder, name, table, columnName, owner, isPK, isOptional);
      }

      /**
       * Both overloads forward to privateEqualTo, accepting either another value descriptor or a
       * VeeGroupCharacteristic_Id.
       */
      public Condition isEqualTo(ReferencePropertyValue condValue) {

        return privateEqualTo(condValue);
      }

      public Condition isEqualTo(VeeGroupCharacteristic_Id id) {

        return privateEqualTo(id);
      }

      /**
       * Returns the characteristic table name without the trailing spaces used in the metadata
       * strings.
       */
      public String getReferencedTableName() {

        return "D1_VEE_GRP_CHAR";
      }
    }
  }

}
