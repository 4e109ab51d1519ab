/*
 * Defines the business interface for a child characteristic row of an initial measurement
 * snapshot, addressed by a three-part key of parent snapshot, characteristic type and sequence
 * number. It exposes read-only getters for the parent and type references, a sequence and eight
 * string value columns, and returns its values as a DTO. Its nested EntityProperties holder
 * describes each property with its table, column and maximum length. The ReferenceProperty and
 * ReferencePropertyValue types let change conditions compare a reference's current value with its
 * old value. One holder instance is shared through the static properties field, and the change
 * handler builds its validation rule from it.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Combines the composite-key, owned-child, versioned and characteristic contracts, so an
 * implementation must satisfy all four through the getters declared below.
 */
public interface InitialMeasurementSnapshotCharacteristic extends CompositeKeyedBusinessEntity<InitialMeasurementSnapshotCharacteristic>, OwnedChildEntity<InitialMeasurementSnapshotCharacteristic>, Versioned, com.norritec.base.domain.common.characteristicType.Characteristic {

      /**
       * Interface fields are implicitly public static final, so this is one holder shared by all
       * callers; it is built with the private constructor and therefore has no referencing
       * property.
       */
      EntityProperties properties = new EntityProperties();

      public InitialMeasurementSnapshotCharacteristic_Id getId ();

      /**
       * The three fetchId methods return the parts of the key that getId wraps: parent snapshot,
       * characteristic type and sequence.
       */
      public InitialMeasurementSnapshot fetchIdInitialMeasurementSnapshot ();

      public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchIdCharacteristicType ();

      public BigInteger fetchIdSequence ();

      public String getCharacteristicValueForeignKey1();

      public String getCharacteristicValueFK2();

      public String getCharacteristicValueFK5();

      public String getCharacteristicValue();

      public String getAdhocCharacteristicValue();

      public String getSearchCharacteristicValue();

      public String getCharacteristicValueFK3();

      public String getCharacteristicValueFk4();

      public InitialMeasurementSnapshotCharacteristic_DTO getDTO ();

      public static class EntityProperties extends PropertyHolder<InitialMeasurementSnapshotCharacteristic> {

            /**
             * Takes the property through which this entity is reached from another holder; the
             * lookOnParent methods below use the same pattern to reach parent holders.
             */
            public EntityProperties (Property<InitialMeasurementSnapshotCharacteristic> referencingProperty){
                  super(referencingProperty);
            }

            /**
             * Private, but the enclosing interface can still call it, which is how the static
             * properties field is created.
             */
            private EntityProperties (){
                  super(null);
            }

            public String getEntityName() {
                  return "initialMeasurementSnapshotCharacteristic";
            }

            /**
             * Returns a shallow copy, so callers can reorder or replace entries without changing
             * the holder's own array; the Property objects themselves are shared.
             */
            public final Property[] getAllProperties() {
                  return ALL_PROPERTIES.clone();
            }

            /**
             * Each metadata call passes the holder, the Java property name, the table, the column
             * name padded with trailing spaces, a flag, a maximum length and zero; the length 50
             * here matches the limit used by the matching DTO setter.
             */
            public final StringProperty characteristicValueForeignKey1      = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_INIT_MSRMT_SNAP_CHAR       ", "CHAR_VAL_FK1                  ", false, 50, 0));
            public final StringProperty         characteristicValueFK2      = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_INIT_MSRMT_SNAP_CHAR       ", "CHAR_VAL_FK2                  ", false, 50, 0));
            public final StringProperty         characteristicValueFK5      = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_INIT_MSRMT_SNAP_CHAR       ", "CHAR_VAL_FK5                  ", false, 50, 0));
            /**
             * This column is declared with length 16, narrower than the other value columns.
             */
            public final StringProperty              characteristicValue      = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_INIT_MSRMT_SNAP_CHAR       ", "CHAR_VAL                      ", false, 16, 0));
            /**
             * Length 254 is the widest column here and matches the adhoc setter limit in the DTO.
             */
            public final StringProperty        adhocCharacteristicValue      = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_INIT_MSRMT_SNAP_CHAR       ", "ADHOC_CHAR_VAL                ", false, 254, 0));
            public final StringProperty      searchCharacteristicValue      = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_INIT_MSRMT_SNAP_CHAR       ", "SRCH_CHAR_VAL                 ", false, 50, 0));
            public final StringProperty         characteristicValueFK3      = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_INIT_MSRMT_SNAP_CHAR       ", "CHAR_VAL_FK3                  ", false, 50, 0));
            public final StringProperty         characteristicValueFk4      = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_INIT_MSRMT_SNAP_CHAR       ", "CHAR_VAL_FK4                  ", false, 50, 0));

            public final IdProperty<InitialMeasurementSnapshotCharacteristic> id = new IdProperty(this, "D1_INIT_MSRMT_SNAP_CHAR       ", "D1T624P0    ", "D1  ");

            /**
             * Sequence is the only simple property passed true for the flag; it is stored in
             * SEQ_NUM and forms the third key part in the Id class.
             */
            public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_INIT_MSRMT_SNAP_CHAR       ", "SEQ_NUM                       ", true, 3, 0));

            /**
             * The property name initialMeasurementSnapshotId must match the many-to-one name that
             * the Id class reports, and the same applies to characteristicTypeId below.
             */
            public final com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshot.EntityProperties.ReferenceProperty initialMeasurementSnapshotId = new com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshot.EntityProperties.ReferenceProperty(this, "initialMeasurementSnapshotId", "D1_INIT_MSRMT_SNAP_CHAR       ", "D1T624R1    ", "D1  ", true, false);

            public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_INIT_MSRMT_SNAP_CHAR       ", "D1T624R2    ", "D1  ", true, false);

            public final VersionProperty version = new VersionProperty(this, "D1_INIT_MSRMT_SNAP_CHAR       ");

            /**
             * Each call builds a new parent holder that is given this entity's reference property,
             * so parent properties can be addressed from this holder.
             */
            public final InitialMeasurementSnapshot.EntityProperties lookOnParentInitialMeasurementSnapshot (){
                  return new InitialMeasurementSnapshot.EntityProperties(initialMeasurementSnapshotId);
            }

            public final CharacteristicType.EntityProperties lookOnParentCharacteristicType (){
                  return new CharacteristicType.EntityProperties(characteristicTypeId);
            }

            /**
             * Instance initializers run in source order, so this array must stay below every
             * property it lists; if it were moved above them, it would hold nulls.
             */
            private final Property[] ALL_PROPERTIES = new Property[] {characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, searchCharacteristicValue, characteristicValueFK3, characteristicValueFk4, sequence, initialMeasurementSnapshotId, characteristicTypeId, id, version};

            /**
             * Pairs the current reference value with an old value that is created lazily, so a
             * condition can tell whether the reference changed.
             */
            public static class ReferenceProperty extends ReferencePropertyValue{

                  private ReferencePropertyValue oldValue;

                  public ReferenceProperty (PropertyHolder propertyHolder, String propertyName, String tableName, String propertyDbName, String ownerApplication, boolean isPKForeignKey, boolean isOptionalFKProperty){
                        super(propertyHolder, propertyName, tableName, propertyDbName, ownerApplication, isPKForeignKey, isOptionalFKProperty);
                  }

                  /**
                   * Only the first call allocates; it copies this property's holder, name, table,
                   * column, owner and both key flags, and later calls return the cached instance.
                   */
                  public ReferencePropertyValue getOldValue() {
                        if (oldValue == null) {
                              oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                        }
                        return oldValue;
                  }

                  /**
                   * Builds an equality condition against the old value and negates it, so the
                   * result is true exactly when the current and old references differ.
                   */
                  public Condition wasChanged() {
                        return this.isEqualTo(getOldValue()).not();
                  }

                  /**
                   * These fixed flags mark this object as the new-side value; the old value from
                   * getOldValue is a plain ReferencePropertyValue.
                   */
                  public boolean isOldVersion () {
                        return false;
                  }

                  public boolean isNewVersion () {
                        return true;
                  }
            }

            public static class ReferencePropertyValue extends ManyToOnePropertyValue<InitialMeasurementSnapshotCharacteristic> {
                  
                  public ReferencePropertyValue (PropertyHolder propertyHolder, String propertyName, String tableName, String propertyDbName, String ownerApplication, boolean isPKForeignKey, boolean isOptionalFKProperty){
                        super(propertyHolder, propertyName, tableName, propertyDbName, ownerApplication, isPKForeignKey, isOptionalFKProperty);
                  }

                  /**
                   * Both isEqualTo overloads delegate to privateEqualTo, so a reference can be
                   * compared with another property value or with a concrete key.
                   */
                  public Condition isEqualTo (ReferencePropertyValue value) {
                        return privateEqualTo(value);
                  }

                  public Condition isEqualTo (InitialMeasurementSnapshotCharacteristic_Id identifier) {
                        return privateEqualTo(identifier);
                  }

                  /**
                   * Returns the table name without the trailing padding that appears in the
                   * metadata strings above.
                   */
                  public String getReferencedTableName() {
                        return "D1_INIT_MSRMT_SNAP_CHAR";
                  }
            }
      }
}
