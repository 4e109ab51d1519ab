/*
 * Declares the persistent entity for an identifier under which a market product is known by other
 * parties. Its key is made of the parent market product and an identifier type lookup, and it
 * carries a string value and a row version. The nested EntityProperties holder describes each
 * persisted property with its table and column metadata, and one static instance is shared through
 * the properties field. The holder can also be built from another entity's reference property, so
 * conditions can be written against a related entity's properties. The nested reference property
 * classes let other holders refer to this entity and compare a current reference with its old
 * value.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MarketProductIdentifierTypeLookup;

/**
 * An Identifier by which a Market Product is known by other parties, other than its id.
 */
public interface MarketProductIdentifier extends CompositeKeyedBusinessEntity<MarketProductIdentifier>, OwnedChildEntity<MarketProductIdentifier>, Versioned {
    // BEGIN ACCESSOR AND MUTATOR METHODS
    public MarketProductIdentifier_Id getId();

    /**
     * @return the related MarketProduct, as MarketProduct.getId() on the result would produce the same ID as
     * getId().getMarketProduct().getId().
     */
    public MarketProduct fetchIdMarketProduct();

    /**
     * @return the related MarketProductIdentifierTypeLookup, as MarketProductIdentifierTypeLookup.getId() on the result would produce the same ID as
     * getId().getMarketProductIdentifierType().getId().
     */
    public MarketProductIdentifierTypeLookup fetchIdMarketProductIdentifierType();

    /**
     * An identifier for the Market Product given by a particular party, which is used to search for the Market Product, instead of its internal id.
     */
    public String getIdValue();

    // END   ACCESSOR AND MUTATOR METHODS

    // BEGIN OTHER BUSINESS METHODS
    MarketProductIdentifier_DTO getDTO();
    // END   OTHER BUSINESS METHODS

    // BEGIN PROPERTY DECLARATION
    public static final EntityProperties properties = new EntityProperties();
    /**
     * Property metadata holder for this entity, used to build query and change-handling conditions
     * from its property fields.
     */
    public static class EntityProperties extends PropertyHolder<MarketProductIdentifier> {
        
        /**
         * Used when this entity is reached through a property of another holder; the referencing
         * property is handed to PropertyHolder so conditions built here apply along that path.
         */
        public EntityProperties(Property<MarketProductIdentifier> referencingProperty) {
            super(referencingProperty);
        }
        /**
         * Only the shared static properties instance uses this constructor; it passes null because
         * that instance is not reached through any reference.
         */
        private EntityProperties() {
            super(null);
        }
        
        /**
         * Must match the entity name returned by the DTO, the Per class and the Id class.
         */
        public String getEntityName() {
            return "marketProductIdentifier";
        }

        /**
         * Returns a copy, so callers can change the returned array without altering the holder's
         * own list.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * The length 120 is the same limit the DTO's setIdValue passes to modifyVarCharString.
         */
        public final StringProperty idValue = new StringProperty( new SinglePropertyStaticMetadata(this, "idValue", "D1_MKT_PRODUCT_IDENTIFIER     ", "ID_VALUE                      ", false, 120, 0) );
        public final IdProperty<MarketProductIdentifier> id = new IdProperty<MarketProductIdentifier>(this, "D1_MKT_PRODUCT_IDENTIFIER     ", "D1T522P0    ", "D1  ");
        /**
         * The identifier type is held as a lookup, and the Id class uses it as one of its two key
         * parts.
         */
        public final LookupProperty<MarketProductIdentifierTypeLookup> marketProductIdentifierType = new LookupProperty<MarketProductIdentifierTypeLookup>( new SinglePropertyStaticMetadata(this, "marketProductIdentifierType", "D1_MKT_PRODUCT_IDENTIFIER     ", "MKT_PRODUCT_ID_TYPE_FLG       ", true, 4, 0) );
        /**
         * Links this entity's parent column to the MarketProduct property holder;
         * lookOnParentMarketProduct builds the parent holder through this field.
         */
        public final MarketProduct.EntityProperties.ReferenceProperty marketProductId = new MarketProduct.EntityProperties.ReferenceProperty(this, "marketProductId", "D1_MKT_PRODUCT_IDENTIFIER     ", "D1T522R1    ", "D1  ", true, false);
        /**
         * Each call builds a new parent holder tied to marketProductId, so conditions written on
         * it refer to the parent reached through this entity, not to a separate MarketProduct.
         */
        public final MarketProduct.EntityProperties lookOnParentMarketProduct() {
            return new MarketProduct.EntityProperties(marketProductId);
        }
        /**
         * Backs the version that the DTO carries and that the Per class updates with touchVersion.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_PRODUCT_IDENTIFIER     ");

        /**
         * Java runs instance field initializers in source order, so this array must stay below the
         * property fields; if it were moved above them, it would be filled with nulls.
         */
        private final Property[] ALL_PROPERTIES = {
            idValue,
            marketProductIdentifierType,
            marketProductId,
            id,
            version
        };

        // BEGIN REFERENCE PROPERTY CLASSES
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketProductIdentifier> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            /**
             * Both overloads return a Condition built by privateEqualTo rather than comparing
             * values at once, so the result can be combined with other conditions.
             */
            public Condition isEqualTo(ReferencePropertyValue other) { return privateEqualTo(other); }
            public Condition isEqualTo(MarketProductIdentifier_Id id) { return privateEqualTo(id); }
            public String getReferencedTableName() { return "D1_MKT_PRODUCT_IDENTIFIER"; }
        }
        /**
         * The current-value side of a reference to this entity, with a separate old-value object
         * created only when needed.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created on the first call to getOldValue and then reused for later calls.
             */
            private ReferencePropertyValue oldValue;
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // The old value is built from this property's own metadata, so it points at
                    // the same column and key flags.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }
            /**
             * This class always reports itself as the new version, and the old side is the
             * separate object that getOldValue returns.
             */
            public boolean isOldVersion() {
                return false;
            }
            public boolean isNewVersion() {
                return true;
            }
            /**
             * Builds a condition that holds when the current reference differs from the old one,
             * by negating isEqualTo(getOldValue()).
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }
        }
        // END REFERENCE PROPERTY CLASSES
}
    // END   PROPERTY DECLARATION
}
