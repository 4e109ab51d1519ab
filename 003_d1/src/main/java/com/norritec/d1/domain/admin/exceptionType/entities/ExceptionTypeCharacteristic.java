/*
 * Declares the characteristic child entity of an exception type and its property metadata, laid
 * out the same way as ExceptionType's holder. The holder lists eight string value properties, a
 * sequence, references to the parent exception type and to a characteristic type, an id and a
 * version. The parent reference is built with isPK true, so it is a key part as well as a link.
 * lookOnParentExceptionTypeCode and lookOnParentCharacteristicType build holders rooted at those
 * references, so conditions can reach the parent's properties. The interface methods expose the
 * key parts through fetchId accessors and the stored values through plain getters.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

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

public interface ExceptionTypeCharacteristic extends
    CompositeKeyedBusinessEntity<ExceptionTypeCharacteristic>,
    OwnedChildEntity<ExceptionTypeCharacteristic>, Versioned, Characteristic {

  /**
   * Interface fields are implicitly public static final, so this shared root holder is visible
   * wherever the interface is, even without the modifier.
   */
  static final EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends
      PropertyHolder<ExceptionTypeCharacteristic> {

    /**
     * Used when another holder navigates into this entity through a reference; the private
     * constructor below is used only for the shared root.
     */
    public EntityProperties(Property<ExceptionTypeCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "exceptionTypeCharacteristic";
    }

    /**
     * Returns a copy of the array, so the shared list of properties cannot be changed by callers.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * All eight value properties name the same table string and differ in property name, storage
     * name and the numeric arguments; the property names are kept exactly as written, mixed casing
     * included, because they are the names used to look properties up.
     */
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
            this, "characteristicValue", "D1_EXCP_TYPE_CHAR             ", "CHAR_VAL                      ", false, 16, 0));

    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
            this, "adhocCharacteristicValue", "D1_EXCP_TYPE_CHAR             ", "ADHOC_CHAR_VAL                ", false, 254, 0));

    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
            this, "characteristicValueForeignKey1", "D1_EXCP_TYPE_CHAR             ", "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(
            this, "characteristicValueFK2", "D1_EXCP_TYPE_CHAR             ", "CHAR_VAL_FK2                  ", false, 50, 0));

    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(
            this, "characteristicValueFK3", "D1_EXCP_TYPE_CHAR             ", "CHAR_VAL_FK3                  ", false, 50, 0));

    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(
            this, "characteristicValueFk4", "D1_EXCP_TYPE_CHAR             ", "CHAR_VAL_FK4                  ", false, 50, 0));

    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(
            this, "characteristicValueFK5", "D1_EXCP_TYPE_CHAR             ", "CHAR_VAL_FK5                  ", false, 50, 0));

    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
            this, "searchCharacteristicValue", "D1_EXCP_TYPE_CHAR             ", "SRCH_CHAR_VAL                 ", false, 50, 0));

    public final IdProperty<ExceptionTypeCharacteristic> id = new IdProperty(
        this, "D1_EXCP_TYPE_CHAR             ", "D1C313P0    ", "D1  ");

    /**
     * Unlike the value properties, sequence is built with true in the fifth argument.
     */
    public final IntegerProperty                 sequence                   = new IntegerProperty(
                                                                                new SinglePropertyStaticMetadata(
                                                                                    this,
                                                                                    "sequence",
                                                                                    "D1_EXCP_TYPE_CHAR             ",
                                                                                    "SEQ_NUM                       ",
                                                                                    true, 3, 0));

    /**
     * Passed isPK true and isOptional false per ExceptionType.EntityProperties.ReferenceProperty,
     * so the parent exception type is a required part of this entity's key.
     */
    public final ExceptionType.EntityProperties.ReferenceProperty exceptionTypeCodeId       = new ExceptionType.EntityProperties.ReferenceProperty(
                                                                                this,
                                                                                "exceptionTypeCodeId",
                                                                                "D1_EXCP_TYPE_CHAR             ",
                                                                                "D1C313R1    ", "D1  ",
                                                                                true, false);

    /**
     * Built with the same flag pattern as exceptionTypeCodeId, this time pointing at
     * CharacteristicType.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId       = new CharacteristicType.EntityProperties.ReferenceProperty(
                                                                                this,
                                                                                "characteristicTypeId",
                                                                                "D1_EXCP_TYPE_CHAR             ",
                                                                                "D1C313R2    ", "D1  ",
                                                                                true, false);

    public final VersionProperty version = new VersionProperty(
        this, "D1_EXCP_TYPE_CHAR             ");

    /**
     * Returns a new holder rooted at the parent reference on each call, so conditions can filter
     * characteristics by the parent exception type's own properties.
     */
    public final ExceptionType.EntityProperties lookOnParentExceptionTypeCode() {
      return new ExceptionType.EntityProperties(
          this.exceptionTypeCodeId);
    }

    /**
     * Same navigation as above, but through characteristicTypeId into CharacteristicType's
     * properties.
     */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties(
          this.characteristicTypeId);
    }

    /**
     * As in ExceptionType, this array has to stay below the fields it reads, because instance
     * fields initialise in textual order. A new property missing from it will not be reported by
     * getAllProperties.
     */
    private final Property[] ALL_PROPERTIES = new Property[] { this.characteristicValue,
             this.adhocCharacteristicValue,
             this.characteristicValueForeignKey1,
             this.characteristicValueFK2,
             this.characteristicValueFK3,
             this.characteristicValueFk4,
             this.characteristicValueFK5,
             this.searchCharacteristicValue,
             sequence, exceptionTypeCodeId,
             characteristicTypeId, id, version };

    /**
     * Lets other metadata declare a reference to an exception type characteristic, with the same
     * lazy old-value and wasChanged logic as ExceptionType's ReferenceProperty.
     */
    public static class ReferenceProperty extends
        ExceptionTypeCharacteristic.EntityProperties.ReferencePropertyValue {

      public ReferenceProperty(PropertyHolder propHolder, String propName,
          String tabName, String dbName, String ownName, boolean isPK,
          boolean isOptional) {

        super(propHolder, propName, tabName, dbName, ownName, isPK,
            isOptional);
      }

      private ExceptionTypeCharacteristic.EntityProperties.ReferencePropertyValue oldValue;

      public ExceptionTypeCharacteristic.EntityProperties.ReferencePropertyValue
      getOldValue() {

        // The counterpart is created on first request from this property's holder, names and
        // flags, and then reused on every later call.
        if (this.oldValue == null) {
          this.oldValue = new ExceptionTypeCharacteristic.EntityProperties.ReferencePropertyValue(
              getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * True when the current reference is not equal to the cached old value.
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

    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<ExceptionTypeCharacteristic> {

      public ReferencePropertyValue(PropertyHolder propHolder,
          String propName, String tabName, String dbName, String ownName,
          boolean isPK, boolean isOptional) {

        super(propHolder, propName, tabName, dbName, ownName, isPK,
            isOptional);
      }

      /**
       * The typed isEqualTo overloads limit comparisons to characteristic reference values or
       * ExceptionTypeCharacteristic_Id keys.
       */
      public Condition isEqualTo(
          ExceptionTypeCharacteristic.EntityProperties.ReferencePropertyValue value) {

        return privateEqualTo(value);
      }

      public Condition isEqualTo(ExceptionTypeCharacteristic_Id key) {

        return privateEqualTo(key);
      }

      /**
       * The unpadded form of the table string used throughout this holder.
       */
      public String getReferencedTableName() {

        return "D1_EXCP_TYPE_CHAR";
      }
    }
  }

  public ExceptionTypeCharacteristic_Id getId();

  /**
   * Returns the parent exception type that exceptionTypeCodeId describes in the metadata above.
   */
  public ExceptionType fetchIdExceptionTypeCode();

  /**
   * Returns the characteristic type that characteristicTypeId describes in the metadata above.
   */
  public CharacteristicType fetchIdCharacteristicType();

  public BigInteger fetchIdSequence();

  /**
   * @return Returns the characteristicValue.
   */
  public String getCharacteristicValue();
  
  /**
   * @return Returns the adHocCharacteristicValue.
   */
  public String getAdhocCharacteristicValue();
  
  /**
   * @return Returns the characteristicValueFK1.
   */
  public String getCharacteristicValueForeignKey1();
  
  /**
   * @return Returns the characteristicValueFK2.
   */
  public String getCharacteristicValueFK2();  
  
  /**
   * @return Returns the characteristicValueFK3.
   */
  public String getCharacteristicValueFK3();  
  
  /**
   * @return Returns the characteristicValueFK4.
   */
  public String getCharacteristicValueFk4();  
  
  /**
   * @return Returns the characteristicValueFK5.
   */
  public String getCharacteristicValueFK5();  
  
  /**
   * @return Returns the searchCharacteristicValue.
   */
  public String getSearchCharacteristicValue();  

  public ExceptionTypeCharacteristic_DTO getDTO();

}
