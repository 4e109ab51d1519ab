/*
 * Declares a characteristic row of a market product and the static property metadata for table
 * D1_MKT_PRODUCT_CHAR. Its key combines the owning market product, the characteristic type and a
 * sequence number, as the fetchId accessors and the MarketProductCharacteristic_Id constructor in
 * the change handler show. The value columns hold a plain value, an ad hoc text value, a search
 * value and five foreign-key value parts. MarketProduct reaches this holder through its
 * Characteristics collection, and MarketProductCharacteristic_CHandler assigns the sequence and
 * keeps the ad hoc and search values up to date.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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
 * Also implements the shared Characteristic interface, so the row can be handled as a generic
 * characteristic as well as a market product child.
 */
public interface MarketProductCharacteristic extends CompositeKeyedBusinessEntity<MarketProductCharacteristic>, OwnedChildEntity<MarketProductCharacteristic>, Versioned, com.norritec.base.domain.common.characteristicType.Characteristic {

    /**
     * Shared static root holder; MarketProduct.EntityProperties.Characteristics.childProperties
     * returns this same instance.
     */
    public EntityProperties properties = new EntityProperties();

    public class EntityProperties extends PropertyHolder<MarketProductCharacteristic> {

        public EntityProperties(Property<MarketProductCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public java.lang.String getEntityName() {
            return "marketProductCharacteristic";
        }

        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * The five foreign-key value parts keep their field names as they stand, with differing
         * capitalisation, and map to CHAR_VAL_FK1 through CHAR_VAL_FK5; code that refers to them
         * by name must use the exact spelling.
         */
        public final com.norritec.base.api.changehandling.StringProperty characteristicValueForeignKey1 = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MKT_PRODUCT_CHAR           ", "CHAR_VAL_FK1                  ", false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK2 = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MKT_PRODUCT_CHAR           ", "CHAR_VAL_FK2                  ", false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK5 = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MKT_PRODUCT_CHAR           ", "CHAR_VAL_FK5                  ", false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValue = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_MKT_PRODUCT_CHAR           ", "CHAR_VAL                      ", false, 16, 0));

        /**
         * The change handler passes the entity to CharacteristicHelper on every add or change to
         * reformat the ad hoc value and refresh the search value.
         */
        public final com.norritec.base.api.changehandling.StringProperty adhocCharacteristicValue = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MKT_PRODUCT_CHAR           ", "ADHOC_CHAR_VAL                ", false, 254, 0));

        public final com.norritec.base.api.changehandling.StringProperty searchCharacteristicValue = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_MKT_PRODUCT_CHAR           ", "SRCH_CHAR_VAL                 ", false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK3 = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MKT_PRODUCT_CHAR           ", "CHAR_VAL_FK3                  ", false, 50, 0));

        public final com.norritec.base.api.changehandling.StringProperty characteristicValueFk4 = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MKT_PRODUCT_CHAR           ", "CHAR_VAL_FK4                  ", false, 50, 0));

        /**
         * Id property for the composite key; its parts are also declared on their own as sequence,
         * marketProductId and characteristicTypeId.
         */
        public final IdProperty<MarketProductCharacteristic> id = new IdProperty<MarketProductCharacteristic>(this, "D1_MKT_PRODUCT_CHAR           ", "D1T523P0    ", "D1  ");

        /**
         * Unlike the other scalar properties here, sequence passes true in the flag position of
         * its metadata; the change handler assigns it when an added row arrives with a null or
         * zero sequence.
         */
        public final com.norritec.base.api.changehandling.IntegerProperty sequence = new com.norritec.base.api.changehandling.IntegerProperty(
        new SinglePropertyStaticMetadata(this, "sequence", "D1_MKT_PRODUCT_CHAR           ", "SEQ_NUM                       ", true, 3, 0));

        /**
         * Both references pass isInPK true and isOptional false, making them required key parts;
         * marketProductId uses MarketProduct's reference type, so its change tracking and
         * comparisons come from there.
         */
        public final MarketProduct.EntityProperties.ReferenceProperty marketProductId = new MarketProduct.EntityProperties.ReferenceProperty( this,"marketProductId", "D1_MKT_PRODUCT_CHAR           ", "D1T523R1    ", "D1  ", true, false);

        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty( this,"characteristicTypeId", "D1_MKT_PRODUCT_CHAR           ", "D1T523R2    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_PRODUCT_CHAR           ");

        /**
         * Follows the owning product's foreign key into MarketProduct's metadata with a new holder
         * on each call; lookOnParentCharacteristicType does the same for the characteristic type.
         */
        public final MarketProduct.EntityProperties lookOnParentMarketProduct() {
            return new MarketProduct.EntityProperties(marketProductId);
        }

        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties(characteristicTypeId);
        }

        /**
         * Same lazy old-value and change-detection scheme as
         * MarketProduct.EntityProperties.ReferenceProperty, for a reference that points to a
         * characteristic row rather than to a product.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created on the first getOldValue call and reused for every later comparison.
             */
            private ReferencePropertyValue oldValue;

            @Override
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            @Override
            public Condition wasChanged() {
                // Changed means the current reference is not equal to the cached old value.
                return this.isEqualTo(getOldValue()).not();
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
         * Comparisons accept only another characteristic reference or a
         * MarketProductCharacteristic_Id, and the referenced table is this entity's own table.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketProductCharacteristic> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return super.privateEqualTo(other);
            }

            public Condition isEqualTo(MarketProductCharacteristic_Id id) {
                return super.privateEqualTo(id);
            }

            public String getReferencedTableName() {
                return "D1_MKT_PRODUCT_CHAR";
            }

        }

        /**
         * Declared after all listed fields because field initializers run in order; placing it
         * earlier would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, searchCharacteristicValue, characteristicValueFK3, characteristicValueFk4, sequence, marketProductId, characteristicTypeId, id, version };

    }

    public MarketProductCharacteristic_Id getId();

    public MarketProduct fetchIdMarketProduct();

    public CharacteristicType fetchIdCharacteristicType();

    /**
     * The fetchId methods return the parts of the composite key, matching the
     * MarketProductCharacteristic_Id(marketProduct, characteristicType, sequence) constructor used
     * by the change handler.
     */
    public java.math.BigInteger fetchIdSequence();

    public java.lang.String getCharacteristicValueForeignKey1();

    public java.lang.String getCharacteristicValueFK2();

    public java.lang.String getCharacteristicValueFK5();

    public java.lang.String getCharacteristicValue();

    public java.lang.String getAdhocCharacteristicValue();

    public java.lang.String getSearchCharacteristicValue();

    public java.lang.String getCharacteristicValueFK3();

    public java.lang.String getCharacteristicValueFk4();

    public MarketProductCharacteristic_DTO getDTO();

}
