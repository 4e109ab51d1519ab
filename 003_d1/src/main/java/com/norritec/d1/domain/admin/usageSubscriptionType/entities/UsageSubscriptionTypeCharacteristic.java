/*
 * Describes one characteristic row that hangs off a usage subscription type, plus the property
 * metadata used to build query criteria on that row. The row is keyed by parent type,
 * characteristic type and sequence. It carries one characteristic value, an ad hoc value, five
 * foreign-key value slots and a search value. The shared static properties holder is the root for
 * criteria. Its lookOnParent methods return holders for the two parent entities, bound through the
 * matching reference property, so conditions can reach either parent from this row. Reference
 * properties pair a current value with a lazily built old-value copy, which lets a condition test
 * whether the reference changed.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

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

public interface UsageSubscriptionTypeCharacteristic
    extends
        CompositeKeyedBusinessEntity<UsageSubscriptionTypeCharacteristic>,
        OwnedChildEntity<UsageSubscriptionTypeCharacteristic>,
        Versioned,
        com.norritec.base.domain.common.characteristicType.Characteristic {
    /**
     * Root holder built with the private constructor and no referencing property, so criteria
     * built from it start at the characteristic table itself rather than through another entity's
     * reference.
     */
    public final static EntityProperties properties = new EntityProperties();

    /**
     * Composite key; its three parts are also exposed separately by the fetchId methods below.
     */
    public UsageSubscriptionTypeCharacteristic_Id getId();

    /**
     * usageSubscriptionType
     */
    public UsageSubscriptionType fetchIdUsageSubscriptionType();

    /**
     * characteristicType
     */
    public CharacteristicType fetchIdCharacteristicType();

    /**
     * sequence
     */
    public java.math.BigInteger fetchIdSequence();

    /**
     * characteristicValue
     */
    public String getCharacteristicValue();

    /**
     * adhocCharacteristicValue
     */
    public String getAdhocCharacteristicValue();

    /**
     * characteristicValueForeignKey1
     */
    public String getCharacteristicValueForeignKey1();

    /**
     * characteristicValueFK2
     */
    public String getCharacteristicValueFK2();

    /**
     * characteristicValueFK3
     */
    public String getCharacteristicValueFK3();

    /**
     * characteristicValueFk4
     */
    public String getCharacteristicValueFk4();

    /**
     * characteristicValueFK5
     */
    public String getCharacteristicValueFK5();

    /**
     * searchCharacteristicValue
     */
    public String getSearchCharacteristicValue();

    /**
     * Returns the values as a UsageSubscriptionTypeCharacteristic_DTO, the same DTO type that the
     * change handler's prepareToAdd edits before an add.
     */
    public UsageSubscriptionTypeCharacteristic_DTO getDTO();

    /**
     * This class is only used for constructing Property descriptors for use in criteria, it is not an entity.
     */
    public static class EntityProperties extends PropertyHolder<UsageSubscriptionTypeCharacteristic> {

        /**
         * Builds a holder reached through another entity's reference property, so its properties
         * are addressed along that path; this is how the parent holders are made, fed with this
         * row's reference fields.
         */
        public EntityProperties(Property<UsageSubscriptionTypeCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Used only by the static properties field; the null referencing property makes this
         * holder a criteria root.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Same entity name that the DTO's entityName and the id's getEntityName return.
         */
        public String getEntityName() {
            return "usageSubscriptionTypeCharacteristic";
        }

        /**
         * Returns a copy, so callers cannot replace entries in the array every caller shares.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each string property gets its holder, property name, table, column, a flag and a width;
         * the widths 254 and 50 below match the limits the DTO setters pass for the same fields.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValue", "D1_US_TYPE_CHAR               ", "CHAR_VAL                      ", false, 16, 0));

        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
            this, "adhocCharacteristicValue", "D1_US_TYPE_CHAR               ", "ADHOC_CHAR_VAL                ",
            false, 254, 0));

        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
            this, "characteristicValueForeignKey1", "D1_US_TYPE_CHAR               ", "CHAR_VAL_FK1                  ",
            false, 50, 0));

        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK2", "D1_US_TYPE_CHAR               ", "CHAR_VAL_FK2                  ", false, 50, 0));

        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK3", "D1_US_TYPE_CHAR               ", "CHAR_VAL_FK3                  ", false, 50, 0));

        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFk4", "D1_US_TYPE_CHAR               ", "CHAR_VAL_FK4                  ", false, 50, 0));

        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK5", "D1_US_TYPE_CHAR               ", "CHAR_VAL_FK5                  ", false, 50, 0));

        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
            this, "searchCharacteristicValue", "D1_US_TYPE_CHAR               ", "SRCH_CHAR_VAL                 ",
            false, 50, 0));

        /**
         * Key property for the composite id, declared on the same table as the value columns.
         */
        public final IdProperty<UsageSubscriptionTypeCharacteristic> id = new IdProperty<UsageSubscriptionTypeCharacteristic>(
            this, "D1_US_TYPE_CHAR               ", "D1C206P0    ", "D1  ");

        /**
         * Third key part with width 3. The change handler's prepareToAdd assigns it when a new row
         * arrives with a null or zero sequence.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
            "D1_US_TYPE_CHAR               ", "SEQ_NUM                       ", true, 3, 0));

        /**
         * Reference to the parent usage subscription type; lookOnParentUsageSubscriptionType
         * builds the parent's holder through this field.
         */
        public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(
            this, "usageSubscriptionTypeId", "D1_US_TYPE_CHAR               ", "D1C206R1    ", "D1  ", true, false);

        /**
         * Reference to the characteristic type; lookOnParentCharacteristicType builds that
         * parent's holder through this field.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
            this, "characteristicTypeId", "D1_US_TYPE_CHAR               ", "D1C206R2    ", "D1  ", true, false);

        /**
         * Version property backing the Versioned contract, on the same table.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_US_TYPE_CHAR               ");

        /**
         * Each call returns a new parent holder bound through usageSubscriptionTypeId, so criteria
         * can address the parent type's fields starting from this row.
         */
        public final UsageSubscriptionType.EntityProperties lookOnParentUsageSubscriptionType() {
            return new UsageSubscriptionType.EntityProperties(usageSubscriptionTypeId);
        }

        /**
         * Same as the method above, but for the characteristic type, bound through
         * characteristicTypeId.
         */
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(
                    characteristicTypeId);
        }

        /**
         * Must stay below every property field: instance initializers run in textual order, so
         * moving this array above them would fill it with nulls.
         */
        private final Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue,
                characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
                characteristicValueFK5, searchCharacteristicValue, sequence, usageSubscriptionTypeId,
                characteristicTypeId, id, version };

        /**
         * Reference property that can compare its current value with a separate object describing
         * the old value of the same column.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Built on the first getOldValue call and reused after that.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(final PropertyHolder propertyHolder, final String propertyName,
                    final String tableName, final String dbName, final String dbOwnerCode, final boolean foreignKey,
                    final boolean optional) {
                super(propertyHolder, propertyName, tableName, dbName, dbOwnerCode, foreignKey, optional);
            }

            /**
             * Returns a copy of the old value of the property
             */
            public ReferencePropertyValue getOldValue() {
                // The copy gets the same holder, names, table, owner and flags, so it addresses
                // the same column; as a plain ReferencePropertyValue it keeps the inherited
                // version flags instead of the overrides below.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            @Override
            public Condition wasChanged() {
                // Changed means the current value is not equal to the old-value copy; this only
                // builds a condition and evaluates nothing here.
                return this.isEqualTo(getOldValue()).not();
            }

            @Override
            public boolean isOldVersion() {
                // Marks this object as the new-version side; the old side is the separate copy
                // returned by getOldValue.
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Many-to-one value that can be compared only with another value of this type or with a
         * fixed id, and both comparisons go through privateEqualTo.
         */
        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<UsageSubscriptionTypeCharacteristic> {

            public ReferencePropertyValue(final PropertyHolder propertyHolder, final String propertyName,
                    final String tableName, final String dbName, final String dbOwnerCode, final boolean foreignKey,
                    final boolean optional) {
                super(propertyHolder, propertyName, tableName, dbName, dbOwnerCode, foreignKey, optional);
            }

            /**
             * Compares this column with another reference value, for example the old-value copy
             * used by wasChanged.
             */
            public Condition isEqualTo(final UsageSubscriptionTypeCharacteristic.EntityProperties.ReferencePropertyValue propertyValue) {
                return privateEqualTo(propertyValue);
            }

            /**
             * Compares this column with a fixed composite id.
             */
            public Condition isEqualTo(final UsageSubscriptionTypeCharacteristic_Id referencedId) {
                return privateEqualTo(referencedId);
            }

            @Override
            public String getReferencedTableName() {
                // Table that the reference points to, which is the characteristic table itself.
                return "D1_US_TYPE_CHAR";
            }
        }
    }

}
