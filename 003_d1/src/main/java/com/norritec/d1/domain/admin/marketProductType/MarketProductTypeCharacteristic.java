/*
 * Declares the contract and property metadata of one characteristic row owned by a market product
 * type. The row's key combines the owning market product type, a characteristic type and a
 * sequence number, matching the constructor used by the change handler. The static
 * EntityProperties singleton lists each column with its table, column name and length, and the
 * same lengths reappear as the limits in the DTO setters. Two reference properties point to the
 * owner and to the characteristic type and are flagged as part of the key, and the nested
 * reference classes let other holders point to a characteristic row and detect changes to that
 * reference.
 */
package com.norritec.d1.domain.admin.marketProductType;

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

public interface MarketProductTypeCharacteristic extends CompositeKeyedBusinessEntity<MarketProductTypeCharacteristic>,
        OwnedChildEntity<MarketProductTypeCharacteristic>, Versioned, Characteristic {

    /**
     * Root metadata holder, also returned by
     * MarketProductType.EntityProperties.Characteristics.childProperties, so both paths share one
     * instance.
     */
    public static final EntityProperties properties = new EntityProperties();

    public static class EntityProperties extends PropertyHolder<MarketProductTypeCharacteristic> {
        public EntityProperties(Property<MarketProductTypeCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "marketProductTypeCharacteristic";
        }

        /**
         * A clone protects the shared array from changes by callers.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * The foreign key value columns and the search value are declared with length 50, the same
         * limit used by the matching DTO setters.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
                this, "characteristicValueForeignKey1", "D1_MKT_PRODUCT_TYPE_CHAR      ", "CHAR_VAL_FK1                  ",
                false, 50, 0));
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(
                this, "characteristicValueFK2", "D1_MKT_PRODUCT_TYPE_CHAR      ", "CHAR_VAL_FK2                  ", false,
                50, 0));
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(
                this, "characteristicValueFK5", "D1_MKT_PRODUCT_TYPE_CHAR      ", "CHAR_VAL_FK5                  ", false,
                50, 0));
        /**
         * The only value column declared with length 16.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValue", "D1_MKT_PRODUCT_TYPE_CHAR      ", "CHAR_VAL                      ", false, 16, 0));
        /**
         * Declared with length 254, matching the limit in the DTO setter; the change handler
         * reformats this value on add and change.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "adhocCharacteristicValue", "D1_MKT_PRODUCT_TYPE_CHAR      ", "ADHOC_CHAR_VAL                ", false,
                254, 0));
        /**
         * Refreshed by the change handler on every add and change through
         * CharacteristicHelper.updateSearchCharacteristicValue.
         */
        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
                this, "searchCharacteristicValue", "D1_MKT_PRODUCT_TYPE_CHAR      ", "SRCH_CHAR_VAL                 ",
                false, 50, 0));
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK3", "D1_MKT_PRODUCT_TYPE_CHAR      ", "CHAR_VAL_FK3                  ", false, 50,
                0));
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFk4", "D1_MKT_PRODUCT_TYPE_CHAR      ", "CHAR_VAL_FK4                  ", false, 50,
                0));
        public final IdProperty<MarketProductTypeCharacteristic> id = new IdProperty(this,
                "D1_MKT_PRODUCT_TYPE_CHAR      ", "D1C507P0    ", "D1  ");
        /**
         * Third part of the key; when a new row arrives with a null or zero sequence, the change
         * handler fills it with the next free number.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
                "D1_MKT_PRODUCT_TYPE_CHAR      ", "SEQ_NUM                       ", true, 3, 0));
        /**
         * Passes true as isInPK and false as isOptional to MarketProductType's ReferenceProperty,
         * so the owner reference is a required key part.
         */
        public final MarketProductType.EntityProperties.ReferenceProperty marketProductTypeId = new MarketProductType.EntityProperties.ReferenceProperty(
                this, "marketProductTypeId", "D1_MKT_PRODUCT_TYPE_CHAR      ", "D1C507R1    ", "D1  ", true, false);
        /**
         * Takes the same trailing true, false arguments as the owner reference.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
                this, "characteristicTypeId", "D1_MKT_PRODUCT_TYPE_CHAR      ", "D1C507R2    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_PRODUCT_TYPE_CHAR      ");

        /**
         * Each call allocates a new holder navigated through the owner reference.
         */
        public final MarketProductType.EntityProperties lookOnParentMarketProductType() {
            return new MarketProductType.EntityProperties(this.marketProductTypeId);
        }

        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties(this.characteristicTypeId);
        }

        /**
         * Must stay below every property field it lists, since field initializers run in textual
         * order and earlier placement would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = { this.characteristicValueForeignKey1, this.characteristicValueFK2,
                this.characteristicValueFK5, this.characteristicValue, this.adhocCharacteristicValue,
                this.searchCharacteristicValue, this.characteristicValueFK3, this.characteristicValueFk4, this.sequence,
                this.marketProductTypeId, this.characteristicTypeId, this.id, this.version };

        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Built lazily once and cached, copying all metadata of this property.
             */
            public MarketProductTypeCharacteristic.EntityProperties.ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * True when the current reference no longer equals the cached old value.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This object is the new-version side; getOldValue supplies the old side.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketProductTypeCharacteristic> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue object) {
                return privateEqualTo(object);
            }

            /**
             * Compares against a concrete composite key through the same privateEqualTo path as
             * the other overload.
             */
            public Condition isEqualTo(MarketProductTypeCharacteristic_Id object) {
                return privateEqualTo(object);
            }

            /**
             * Returns the table name without the trailing spaces used in the metadata
             * constructors.
             */
            public String getReferencedTableName() {
                return "D1_MKT_PRODUCT_TYPE_CHAR";
            }
        }
    }

    //
    // Primary key identifying this entity.
    //
    public MarketProductTypeCharacteristic_Id getId();

    /**
     * The three fetchId methods expose the owner, characteristic type and sequence.
     */
    public MarketProductType fetchIdMarketProductType();

    public CharacteristicType fetchIdCharacteristicType();

    public BigInteger fetchIdSequence();

    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK5();

    public String getCharacteristicValue();

    public String getAdhocCharacteristicValue();

    public String getSearchCharacteristicValue();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public MarketProductTypeCharacteristic_DTO getDTO();
}
