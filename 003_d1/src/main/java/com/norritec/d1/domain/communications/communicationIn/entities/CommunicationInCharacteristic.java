/*
 * Declares a characteristic row owned by an inbound communication. It is keyed by the parent
 * communication, the characteristic type and a sequence number. It holds a characteristic value,
 * an ad hoc value, five foreign-key value columns and a search value. EntityProperties maps these
 * to the D1_COMM_IN_CHAR table and is shared through the static properties field. The change
 * handler and DTO in this package use the same property names and length limits. Its nested
 * ReferenceProperty repeats the parent's pattern of comparing a reference with a lazily built
 * old-value twin to detect changes.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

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

public interface CommunicationInCharacteristic
        extends
        CompositeKeyedBusinessEntity<CommunicationInCharacteristic>,
        OwnedChildEntity<CommunicationInCharacteristic>,
        Versioned,
        Characteristic {

  /**
   * Implicitly static and final as an interface field; CommunicationIn's Characteristics
   * collection and the change handler's validation rule both read this one instance.
   */
  public EntityProperties properties = new EntityProperties();

  public CommunicationInCharacteristic_Id getId();

  /**
   * The three fetchId methods return the parts of the composite key: the owning communication, the
   * characteristic type and the sequence that prepareToAdd in the change handler fills in.
   */
  public CommunicationIn fetchIdCommunication();

  public CharacteristicType fetchIdCharacteristicType();

  public BigInteger fetchIdSequence();

  public String getCharacteristicValue();

  public String getAdhocCharacteristicValue();

  public String getCharacteristicValueForeignKey1();

  public String getCharacteristicValueFK2();

  public String getCharacteristicValueFK3();

  public String getCharacteristicValueFk4();

  public String getCharacteristicValueFK5();

  public String getSearchCharacteristicValue();

  public CommunicationInCharacteristic_DTO getDTO();

  /**
   * Column map for D1_COMM_IN_CHAR. The private constructor creates the shared root holder, and
   * the public one lets another entity's reference continue a property path into these columns.
   */
  public static class EntityProperties extends PropertyHolder<CommunicationInCharacteristic> {

    public EntityProperties(Property<CommunicationInCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "communicationInCharacteristic";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot rearrange or overwrite the holder's own array.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The sixth metadata argument agrees with the limit the DTO setters pass to
     * modifyVarCharString: 254 for the ad hoc value and 50 for each foreign-key and search value.
     */
    public final StringProperty characteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "characteristicValue",
                    "D1_COMM_IN_CHAR               ",
                    "CHAR_VAL                      ",
                    false,
                    16,
                    0));
    public final StringProperty adhocCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "adhocCharacteristicValue",
                    "D1_COMM_IN_CHAR               ",
                    "ADHOC_CHAR_VAL                ",
                    false,
                    254,
                    0));
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "characteristicValueForeignKey1",
                    "D1_COMM_IN_CHAR               ",
                    "CHAR_VAL_FK1                  ",
                    false,
                    50,
                    0));
    public final StringProperty characteristicValueFK2 = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "characteristicValueFK2",
                    "D1_COMM_IN_CHAR               ",
                    "CHAR_VAL_FK2                  ",
                    false,
                    50,
                    0));
    public final StringProperty characteristicValueFK3 = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "characteristicValueFK3",
                    "D1_COMM_IN_CHAR               ",
                    "CHAR_VAL_FK3                  ",
                    false,
                    50,
                    0));
    public final StringProperty characteristicValueFk4 = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "characteristicValueFk4",
                    "D1_COMM_IN_CHAR               ",
                    "CHAR_VAL_FK4                  ",
                    false,
                    50,
                    0));
    public final StringProperty characteristicValueFK5 = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "characteristicValueFK5",
                    "D1_COMM_IN_CHAR               ",
                    "CHAR_VAL_FK5                  ",
                    false,
                    50,
                    0));
    public final StringProperty searchCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "searchCharacteristicValue",
                    "D1_COMM_IN_CHAR               ",
                    "SRCH_CHAR_VAL                 ",
                    false,
                    50,
                    0));
    public final IdProperty<CommunicationInCharacteristic> id = new IdProperty<CommunicationInCharacteristic>(
            this,
            "D1_COMM_IN_CHAR               ",
            "D1T387P0    ",
            "D1  ");
    /**
     * Among the plain columns, the fifth metadata argument is true only here, matching the fact
     * that sequence is part of the composite key built in the change handler from communication,
     * characteristic type and sequence.
     */
    public final IntegerProperty sequence = new IntegerProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "sequence",
                    "D1_COMM_IN_CHAR               ",
                    "SEQ_NUM                       ",
                    true,
                    3,
                    0));
    /**
     * Built with the parent's ReferenceProperty constructor, whose parameters are isInPK and
     * isOptional. Passing true and false makes the parent communication a required part of the
     * key, and the characteristic type reference below is passed the same flags.
     */
    public final CommunicationIn.EntityProperties.ReferenceProperty communicationId = new CommunicationIn.EntityProperties.ReferenceProperty(
            this,
            "communicationId",
            "D1_COMM_IN_CHAR               ",
            "D1T387R1    ",
            "D1  ",
            true,
            false);
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
            this,
            "characteristicTypeId",
            "D1_COMM_IN_CHAR               ",
            "D1T387R2    ",
            "D1  ",
            true,
            false);
    public final VersionProperty version = new VersionProperty(
            this,
            "D1_COMM_IN_CHAR               ");

    /**
     * Lets a condition continue from this row into the owning communication's columns through
     * communicationId; a new holder is built on each call.
     */
    public final CommunicationIn.EntityProperties lookOnParentCommunication() {
      return new CommunicationIn.EntityProperties(communicationId);
    }

    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties(
              (Property) characteristicTypeId);
    }

    /**
     * Declared after all property fields because instance initializers run in textual order;
     * listing a field that is declared later would store null. New properties must be added here
     * for getAllProperties to report them.
     */
    private final Property[] ALL_PROPERTIES = new Property[]{
            (Property) characteristicValue,
            (Property) adhocCharacteristicValue,
            (Property) characteristicValueForeignKey1,
            (Property) characteristicValueFK2,
            (Property) characteristicValueFK3,
            (Property) characteristicValueFk4,
            (Property) characteristicValueFK5,
            (Property) searchCharacteristicValue,
            (Property) sequence,
            (Property) communicationId,
            (Property) characteristicTypeId,
            (Property) id,
            (Property) version};

    /**
     * Reference to a CommunicationInCharacteristic key, always reporting itself as the new version
     * and comparing against a cached old-value twin to detect a change.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder,
              String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        // Creates the twin once, with the same holder, names, owner and flags, and returns that
        // same instance on every later call.
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(
                  getPropertyHolder(), getPropertyName(),
                  getTableName(), getDbName(), getOwner(),
                  isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      @Override
      public Condition wasChanged() {
        // True exactly when the current reference is not equal to its old-value twin.
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Foreign-key value aimed at D1_COMM_IN_CHAR; both isEqualTo overloads delegate to
     * privateEqualTo, one for another reference and one for a concrete key.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationInCharacteristic> {

      public ReferencePropertyValue(PropertyHolder holder,
              String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName,
                dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue property) {
        return privateEqualTo(property);
      }

      public Condition isEqualTo(CommunicationInCharacteristic_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // Bare table name, without the trailing-space padding used in the metadata strings.
        return "D1_COMM_IN_CHAR";
      }
    }
  }
}
