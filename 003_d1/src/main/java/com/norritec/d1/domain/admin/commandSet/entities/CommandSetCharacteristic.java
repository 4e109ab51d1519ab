/*
 * Declares a characteristic row of a command set and its column metadata. The row's id combines a
 * command set, a characteristic type and a sequence, and the row carries several string values
 * plus a version. The shared properties holder describes each column with its table, column name
 * and width. The change handler uses it when building the characteristic-value validation rule.
 * Nested ReferenceProperty and ReferencePropertyValue let other entities point at a characteristic
 * row and test whether that reference changed between its old and new value.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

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

public interface CommandSetCharacteristic extends
        CompositeKeyedBusinessEntity<CommandSetCharacteristic>, OwnedChildEntity<CommandSetCharacteristic>, Versioned,
        Characteristic {

    /**
     * The shared root holder is built through the private no-argument constructor, so it has no
     * referencing property. Holders reached through a reference are built with the public
     * constructor instead.
     */
    public static final EntityProperties properties = new EntityProperties();

    /**
     * The three parts of the id are also reachable directly through the fetchId methods below.
     */
    public CommandSetCharacteristic_Id getId();

    public CommandSet fetchIdCommandSet();

    public CharacteristicType fetchIdCharacteristicType();

    public BigInteger fetchIdSequence();

    /**
     * Each string getter mirrors one StringProperty below. Their widths are 50, except
     * characteristicValue at 16 and adhocCharacteristicValue at 254.
     */
    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK5();

    public String getCharacteristicValue();

    public String getAdhocCharacteristicValue();

    public String getSearchCharacteristicValue();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    /**
     * Narrows the DTO type so callers get CommandSetCharacteristic_DTO without a cast.
     */
    public CommandSetCharacteristic_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<CommandSetCharacteristic> {
        /**
         * Takes the property through which this holder is reached. lookOnParent methods in other
         * holders pass their reference property here, much as lookOnParentCommandSet does for
         * CommandSet.
         */
        public EntityProperties(Property<CommandSetCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "commandSetCharacteristic";
        }

        @Override
        public final Property[] getAllProperties() {
            // Returns a copy, so callers cannot replace or reorder entries in the holder's own
            // array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each metadata takes the holder, the property name, and the table and column names padded
         * with trailing blanks to fixed widths. It also takes a flag, true only for sequence, the
         * one column here that is also part of the id, followed by the column width.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
                        "D1_COMMAND_SET_CHAR           ", "CHAR_VAL_FK1                  ", false, 50, 0));
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK2", "D1_COMMAND_SET_CHAR           ", "CHAR_VAL_FK2                  ", false, 50,
                0));
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK5", "D1_COMMAND_SET_CHAR           ", "CHAR_VAL_FK5                  ", false, 50,
                0));
        /**
         * characteristicValue is 16 wide, narrower than the other values, and its DTO setter
         * stores the value without a length check.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValue", "D1_COMMAND_SET_CHAR           ", "CHAR_VAL                      ", false, 16, 0));
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "adhocCharacteristicValue", "D1_COMMAND_SET_CHAR           ", "ADHOC_CHAR_VAL                ", false,
                254, 0));
        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
                this, "searchCharacteristicValue", "D1_COMMAND_SET_CHAR           ", "SRCH_CHAR_VAL                 ",
                false, 50, 0));
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK3", "D1_COMMAND_SET_CHAR           ", "CHAR_VAL_FK3                  ", false, 50,
                0));
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFk4", "D1_COMMAND_SET_CHAR           ", "CHAR_VAL_FK4                  ", false, 50,
                0));
        /**
         * Unlike the column properties, the id property is built from the holder and codes
         * directly rather than from a SinglePropertyStaticMetadata.
         */
        public final IdProperty<CommandSetCharacteristic> id = new IdProperty<CommandSetCharacteristic>(this,
                "D1_COMMAND_SET_CHAR           ", "D1T456P0    ", "D1  ");
        /**
         * Width 3 for the sequence part of the key; when none is supplied, the change handler
         * fills it in before an add.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
                "D1_COMMAND_SET_CHAR           ", "SEQ_NUM                       ", true, 3, 0));

        /**
         * A property for accessing the referenced CommandSet entity.
         */
        public final CommandSet.EntityProperties.ReferenceProperty commandSetId = new CommandSet.EntityProperties.ReferenceProperty(
                this, "commandSetId", "D1_COMMAND_SET_CHAR           ", "D1T456R1    ", "D1  ", true, false);

        /**
         * A property for accessing the referenced
         * <code>com.norritec.base.domain.common.characteristicType.CharacteristicType</code> entity.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
                this, "characteristicTypeId", "D1_COMMAND_SET_CHAR           ", "D1T456R2    ", "D1  ", true, false);

        /**
         * Tracks the row version, which the DTO carries through getVersion and setVersion.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_COMMAND_SET_CHAR           ");

        /**
         * Looks on to the parent CommandSet.
         * 
         * @return EntityProperties for the CommandSet.
         */
        public final CommandSet.EntityProperties lookOnParentCommandSet() {
            // A new parent holder is built on each call, reached through commandSetId, so
            // conditions on CommandSet columns can be expressed from a characteristic.
            return new CommandSet.EntityProperties(this.commandSetId);
        }

        /**
         * Looks on to the parent
         * [com.norritec.base.domain.common.characteristicType.CharacteristicType].
         * 
         * @return EntityProperties for the CharacteristicType.
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            // The reference property is passed as a raw Property, the same cast used for it in
            // ALL_PROPERTIES.
            return new CharacteristicType.EntityProperties((Property) this.characteristicTypeId);
        }

        /**
         * Instance field initializers run in source order, so this array must stay below every
         * property it lists; moved above them, it would hold nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { this.characteristicValueForeignKey1,
                this.characteristicValueFK2, this.characteristicValueFK5, this.characteristicValue,
                this.adhocCharacteristicValue, this.searchCharacteristicValue, this.characteristicValueFK3,
                this.characteristicValueFk4, this.sequence, this.commandSetId, (Property) this.characteristicTypeId,
                this.id, this.version };

        /**
         * A reference to a characteristic row as seen from another entity, standing for the
         * current (new) value. A companion ReferencePropertyValue with the same metadata stands
         * for the old value, so a change can be expressed as a condition.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                // The old-value companion is created on first use and then reused, so every call
                // returns the same instance.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                            this.getTableName(), this.getDbName(), this.getOwner(),
                            this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return this.oldValue;
            }

            public Condition wasChanged() {
                // The condition holds when the current reference is not equal to the old-value
                // companion.
                return this.isEqualTo(this.getOldValue()).not();
            }

            @Override
            public boolean isOldVersion() {
                // This property always reports itself as the new version; only the companion built
                // in getOldValue plays the old side.
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }

        }

        /**
         * A many-to-one reference to a characteristic row. It can be compared either with another
         * reference value or with a concrete id, and both overloads delegate to privateEqualTo.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommandSetCharacteristic> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(CommandSetCharacteristic_Id id) {
                return this.privateEqualTo(id);
            }

            @Override
            public String getReferencedTableName() {
                // The referenced table name is returned without the trailing padding used in the
                // metadata strings.
                return "D1_COMMAND_SET_CHAR";
            }

        }
    }
}
