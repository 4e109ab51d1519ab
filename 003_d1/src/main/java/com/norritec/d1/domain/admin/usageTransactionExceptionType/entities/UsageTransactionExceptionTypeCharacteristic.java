/*
 * Declares the characteristic child row of a usage transaction exception type and the static
 * metadata for its columns. Each row is identified by a composite key of parent exception type,
 * characteristic type and sequence, and the fetchId methods expose those parts. The two foreign
 * key properties are built with their in-key flag set to true. The value columns (five foreign key
 * values, plain, ad hoc and search) each have a StringProperty and a matching getter. The shared
 * `properties` holder is reached from the parent's Characteristics.childProperties and from the
 * change handler's validation rule, and its lookOn methods lead back to the parent and to the
 * characteristic type.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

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
 * Adds the owned-child and characteristic contracts to keying and versioning; getDTO returns a
 * copy whose setters change the values.
 */
public interface UsageTransactionExceptionTypeCharacteristic extends
        CompositeKeyedBusinessEntity<UsageTransactionExceptionTypeCharacteristic>,
        OwnedChildEntity<UsageTransactionExceptionTypeCharacteristic>, Versioned, Characteristic {

    public UsageTransactionExceptionTypeCharacteristic_Id getId();

    /**
     * These three return the parts of the composite key; the change handler builds the id from the
     * same three parts in the order exception type, characteristic type, sequence.
     */
    public UsageTransactionExceptionType fetchIdUsageTransactionExceptionType();

    public CharacteristicType fetchIdCharacteristicType();

    public java.math.BigInteger fetchIdSequence();

    /**
     * Each getter name is reused verbatim as the property name string in the metadata and as the
     * name passed to modifyVarCharString in the DTO, so renaming one means renaming all three.
     */
    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK5();

    public String getCharacteristicValue();

    public String getAdhocCharacteristicValue();

    public String getSearchCharacteristicValue();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public UsageTransactionExceptionTypeCharacteristic_DTO getDTO();

    /**
     * Root holder shared by all callers, including the parent's childProperties and the change
     * handler's validation rule.
     */
    public static final EntityProperties properties = new EntityProperties();

    public static class EntityProperties
            extends
            PropertyHolder<UsageTransactionExceptionTypeCharacteristic> {
        /**
         * A null referencing property makes this the root holder; only the static `properties`
         * field calls it.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Represents a reference to an entity property or child collection property from a containing property.
         */
        public EntityProperties(
                Property<UsageTransactionExceptionTypeCharacteristic> referencingProperty) {
            // Used when a path reaches this entity through another property instead of starting
            // here.
            super(referencingProperty);
        }

        public String getEntityName() {
            // Same string as the DTO's entityName.
            return "usageTransactionExceptionTypeCharacteristic";
        }

        public final Property[] getAllProperties() {
            // Shallow copy, so changing the returned array leaves ALL_PROPERTIES intact.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The five foreign key value properties share one shape; only the property name and column
         * differ.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
                        "D1_USAGE_EXCP_TYPE_CHAR       ", "CHAR_VAL_FK1                  ", false, 50, 0));

        public final StringProperty characteristicValueFK2 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK2",
                        "D1_USAGE_EXCP_TYPE_CHAR       ", "CHAR_VAL_FK2                  ", false, 50, 0));

        public final StringProperty characteristicValueFK5 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK5",
                        "D1_USAGE_EXCP_TYPE_CHAR       ", "CHAR_VAL_FK5                  ", false, 50, 0));

        /**
         * Declared with 16 where the other value columns use 50 or 254. The DTO setters pass those
         * same 50 and 254 as limits, while this column's setter passes none.
         */
        public final StringProperty characteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValue",
                        "D1_USAGE_EXCP_TYPE_CHAR       ", "CHAR_VAL                      ", false, 16, 0));

        /**
         * Declared with 254, and the DTO's setAdhocCharacteristicValue passes the same 254.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
                        "D1_USAGE_EXCP_TYPE_CHAR       ", "ADHOC_CHAR_VAL                ", false, 254, 0));

        /**
         * The change handler's handleAddOrChange refreshes this value through CharacteristicHelper
         * on every add or change.
         */
        public final StringProperty searchCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "searchCharacteristicValue",
                        "D1_USAGE_EXCP_TYPE_CHAR       ", "SRCH_CHAR_VAL                 ", false, 50, 0));

        public final StringProperty characteristicValueFK3 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK3",
                        "D1_USAGE_EXCP_TYPE_CHAR       ", "CHAR_VAL_FK3                  ", false, 50, 0));

        public final StringProperty characteristicValueFk4 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFk4",
                        "D1_USAGE_EXCP_TYPE_CHAR       ", "CHAR_VAL_FK4                  ", false, 50, 0));

        /**
         * Id property for UsageTransactionExceptionTypeCharacteristic.
         */
        public final IdProperty<UsageTransactionExceptionTypeCharacteristic> id = new IdProperty(
                this, "D1_USAGE_EXCP_TYPE_CHAR       ", "D1C417P0    ", "D1  ");

        /**
         * Last key part. When a new row arrives with a null or zero sequence, the change handler
         * fills it with one more than the current maximum.
         */
        public final IntegerProperty sequence = new IntegerProperty(
                new SinglePropertyStaticMetadata(this, "sequence", "D1_USAGE_EXCP_TYPE_CHAR       ",
                        "SEQ_NUM                       ", true, 3, 0));

        /**
         * Property for the "Usage Transaction Exception Type" foreign key data
         */
        public final UsageTransactionExceptionType.EntityProperties.ReferenceProperty usageTransactionExceptionTypeId = new UsageTransactionExceptionType.EntityProperties.ReferenceProperty(
                this, "usageTransactionExceptionTypeId", "D1_USAGE_EXCP_TYPE_CHAR       ", "D1C417R1    ", "D1  ",
                true, false);

        /**
         * Property for the "Characteristic Type" foreign key data
         */
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(
                this, "characteristicTypeId", "D1_USAGE_EXCP_TYPE_CHAR       ", "D1C417R2    ", "D1  ", true, false);

        /**
         * Allows access to properties of the parent collection
         * UsageTransactionExceptionType for the
         * "Characteristics" list of values
         */
        public final UsageTransactionExceptionType.EntityProperties lookOnParentUsageTransactionExceptionType() {
            // No cast is written here because the key already has the parent's own
            // ReferenceProperty type. Each call builds a new parent holder rooted at that key.
            return new UsageTransactionExceptionType.EntityProperties(this.usageTransactionExceptionTypeId);
        }

        /**
         * Allows access to properties of the related "Characteristic Type" parent for a foreign key
         */
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            // Builds a new CharacteristicType holder on each call, rooted at the characteristic
            // type key, which is cast to a raw Property.
            return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(
                    (Property) this.characteristicTypeId);
        }

        public final VersionProperty version = new VersionProperty(this,
                "D1_USAGE_EXCP_TYPE_CHAR       ");

        /**
         * Must stay after every field it lists, because fields initialize in textual order; any
         * property left out here is missing from getAllProperties.
         */
        private final Property[] ALL_PROPERTIES = { this.characteristicValueForeignKey1, this.characteristicValueFK2,
                this.characteristicValueFK5, this.characteristicValue, this.adhocCharacteristicValue,
                this.searchCharacteristicValue, this.characteristicValueFK3, this.characteristicValueFk4,
                this.sequence, this.usageTransactionExceptionTypeId, (Property) this.characteristicTypeId, this.id,
                this.version, };

        /**
         * Property holder for "UsageTransactionExceptionTypeCharacteristic" foreign keys
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Old-value copy, which stays null until getOldValue is first called.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Returns the old value of the property.
             * Can only be used in the context of change Versions.
             */
            public ReferencePropertyValue getOldValue() {
                // Created once, then cached and reused; it copies this property's metadata into a
                // plain ReferencePropertyValue.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this
                            .getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this
                            .isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * Returns a condition that is true if this property has been modified.
             * Can only be used in the context of change handlers.
             */
            public Condition wasChanged() {
                // Returns a condition that holds when the current key differs from the old-value
                // copy.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Always reports the new version; only this subclass overrides these methods.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Property holder for "UsageTransactionExceptionTypeCharacteristic" foreign keys
         */
        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<UsageTransactionExceptionTypeCharacteristic> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Returns true if this foreign key is equal to another.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                // Delegates to the inherited privateEqualTo; the overload below compares with a
                // concrete id instead.
                return privateEqualTo(other);
            }

            public Condition isEqualTo(UsageTransactionExceptionTypeCharacteristic_Id input) {
                return privateEqualTo(input);
            }

            public String getReferencedTableName() {
                // Unpadded name of this entity's own table, different from the parent's
                // D1_USAGE_EXCP_TYPE.
                return "D1_USAGE_EXCP_TYPE_CHAR";
            }
        }
    };
}
