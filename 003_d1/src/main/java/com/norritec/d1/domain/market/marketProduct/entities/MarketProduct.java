/*
 * Declares the market product entity contract and the static property metadata that conditions and
 * change handling use to refer to its fields. The shared `properties` holder maps each scalar
 * field to a column of table D1_MKT_PRODUCT. The two language descriptions map to
 * D1_MKT_PRODUCT_L, and four child collections map to their own tables, each handing off to the
 * child's static holder. Reference properties compare a current foreign-key value with a lazily
 * made old value to yield change conditions. The lookOn methods let a path continue from a foreign
 * key into the referenced entity's metadata, and the getters expose loaded values, children, the
 * DTO and the language row.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ProductClassLookup;
import com.norritec.d1.domain.admin.marketProductSet.MarketProductSet;
import com.norritec.d1.domain.admin.marketProductType.MarketProductType;

import java.util.List;

import org.w3c.dom.Document;

public interface MarketProduct extends SimpleKeyedBusinessEntity<MarketProduct>, SessionManagedEntity, LocaleDependentBusinessEntity<MarketProduct>, Versioned {

    /**
     * Being an interface field it is implicitly public static final, so every caller shares this
     * one root holder, built through the private constructor.
     */
    public EntityProperties properties = new EntityProperties();

    /**
     * One typed field per persisted attribute; the same class serves as the root holder and,
     * through the public constructor, as a holder reached from another entity's reference.
     */
    public class EntityProperties extends PropertyHolder<MarketProduct> {

        /**
         * Used by other entities' lookOn methods, such as
         * MarketProductCharacteristic.lookOnParentMarketProduct, to start a path at a foreign key
         * that points to a market product.
         */
        public EntityProperties(Property<MarketProduct> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Passes no referencing property, unlike the public constructor; only the static
         * properties instance is built this way.
         */
        private EntityProperties() {
            super(null);
        }

        public java.lang.String getEntityName() {
            return "marketProduct";
        }

        /**
         * Returns a copy so callers cannot reorder or replace entries in the holder's own array;
         * the Property objects inside are the same shared instances.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each scalar property gets its name, table and column; the trailing flag and numbers are
         * passed unchanged to SinglePropertyStaticMetadata.
         */
        public final com.norritec.base.api.changehandling.StringProperty status = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "status", "D1_MKT_PRODUCT                ", "BO_STATUS_CD                  ", false, 12, 0));

        public final com.norritec.base.api.changehandling.StringProperty executionSequence = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "executionSequence", "D1_MKT_PRODUCT                ", "EXECUTION_SEQ                 ", false, 2, 0));

        public final com.norritec.base.api.changehandling.DateTimeProperty creationDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_MKT_PRODUCT                ", "CRE_DTTM                      ", false, 26, 0));

        public final com.norritec.base.api.changehandling.XMLTypeProperty businessObjectXMLDataArea = new com.norritec.base.api.changehandling.XMLTypeProperty(
        new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_MKT_PRODUCT                ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

        public final com.norritec.base.api.changehandling.DateTimeProperty statusDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_MKT_PRODUCT                ", "STATUS_UPD_DTTM               ", false, 26, 0));

        public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.ProductClassLookup> productClass = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.ProductClassLookup>(
        new SinglePropertyStaticMetadata(this, "productClass", "D1_MKT_PRODUCT                ", "PRODUCT_CLASS_FLG             ", false, 4, 0));

        public final com.norritec.base.api.changehandling.DateTimeProperty startDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "startDateTime", "D1_MKT_PRODUCT                ", "START_DTTM                    ", false, 26, 0));

        public final com.norritec.base.api.changehandling.DateTimeProperty endDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "endDateTime", "D1_MKT_PRODUCT                ", "END_DTTM                      ", false, 26, 0));

        /**
         * The last two arguments are ReferenceProperty's isInPK and isOptional: none of these
         * foreign keys is part of the key, and among them only statusReasonId passes isOptional
         * true.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty( this,"businessObjectId", "D1_MKT_PRODUCT                ", "D1T518R1    ", "D1  ", false, false);

        public final MarketProductType.EntityProperties.ReferenceProperty marketProductTypeId = new MarketProductType.EntityProperties.ReferenceProperty( this,"marketProductTypeId", "D1_MKT_PRODUCT                ", "D1T518R3    ", "D1  ", false, false);

        public final MarketProductSet.EntityProperties.ReferenceProperty marketProductSetId = new MarketProductSet.EntityProperties.ReferenceProperty( this,"marketProductSetId", "D1_MKT_PRODUCT                ", "D1T518R4    ", "D1  ", false, false);

        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty( this,"statusReasonId", "D1_MKT_PRODUCT                ", "D1T518R2    ", "D1  ", false, true);

        /**
         * The language properties name table D1_MKT_PRODUCT_L instead of the main table and pass
         * one more argument to the metadata than the other scalar properties.
         */
        public final com.norritec.base.api.changehandling.StringProperty languageDescription = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "languageDescription", "D1_MKT_PRODUCT_L              ", "DESCR100                      ", false, 100, 0, true));

        public final com.norritec.base.api.changehandling.StringProperty languageLongDescription = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_MKT_PRODUCT_L              ", "DESCRLONG                     ", false, 4000, 0, true));

        /**
         * A child collection takes only its name and the child table; the child's field metadata
         * comes from the static holder returned by its childProperties method.
         */
        public final EntityProperties.Characteristics characteristics = new EntityProperties.Characteristics(this, "characteristics", "D1_MKT_PRODUCT_CHAR           ");

        public final EntityProperties.ReferencedMarketProducts referencedMarketProducts = new EntityProperties.ReferencedMarketProducts(this, "referencedMarketProducts", "D1_REFERENCED_MKT_PRODUCT     ");

        public final EntityProperties.Identifiers identifiers = new EntityProperties.Identifiers(this, "identifiers", "D1_MKT_PRODUCT_IDENTIFIER     ");

        public final EntityProperties.Logs logs = new EntityProperties.Logs(this, "logs", "D1_MKT_PRODUCT_LOG            ");

        /**
         * Key and version of the main row; both come last in ALL_PROPERTIES.
         */
        public final IdProperty<MarketProduct> id = new IdProperty<MarketProduct>(this, "D1_MKT_PRODUCT                ", "D1T518P0    ", "D1  ");
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_PRODUCT                ");

        /**
         * Each lookOn method builds a fresh holder for the referenced entity with the matching
         * reference property as its referencing property, so a path continues from this product's
         * foreign key; a new holder is created on every call.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties(businessObjectId);
        }

        public final MarketProductType.EntityProperties lookOnMarketProductType() {
            return new MarketProductType.EntityProperties(marketProductTypeId);
        }

        public final MarketProductSet.EntityProperties lookOnMarketProductSet() {
            return new MarketProductSet.EntityProperties(marketProductSetId);
        }

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
        }

        /**
         * Reference to a market product held by another entity, as MarketProductCharacteristic
         * does with marketProductId; it adds old-value tracking to the plain value class below.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Built on first use by getOldValue and reused after that, so every wasChanged
             * condition compares against the same object.
             */
            private ReferencePropertyValue oldValue;

            @Override
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Copies every piece of this property's metadata, so the old value names the
                    // same column; it is a plain ReferencePropertyValue and so lacks the overrides
                    // below.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            @Override
            public Condition wasChanged() {
                // The equality condition between current and old value is negated with not(), so
                // the result holds when the reference differs.
                return this.isEqualTo(getOldValue()).not();
            }

            @Override
            public boolean isOldVersion() {
                // This object stands for the current value; the previous value is the separate
                // object returned by getOldValue.
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }

        }

        /**
         * Typed comparisons on a many-to-one reference to a market product; both isEqualTo
         * overloads delegate to privateEqualTo, so only another market product reference or a
         * MarketProduct_Id can be compared.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketProduct> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return super.privateEqualTo(other);
            }

            public Condition isEqualTo(MarketProduct_Id id) {
                return super.privateEqualTo(id);
            }

            public String getReferencedTableName() {
                return "D1_MKT_PRODUCT";
            }

        }

        /**
         * Characteristics, ReferencedMarketProducts, Identifiers and Logs share one pattern:
         * childProperties returns the child entity's shared static holder with its exact type, and
         * getAbstractChildProperties returns that same object typed as PropertyHolder for code
         * that does not know the child type.
         */
        public static class Characteristics extends ChildCollectionProperty {

            /**
             * Package-private, so only holders in this package create these collection properties.
             */
            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public MarketProductCharacteristic.EntityProperties childProperties() {
                return MarketProductCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        public static class ReferencedMarketProducts extends ChildCollectionProperty {

            ReferencedMarketProducts(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public MarketProductReferencedMarketProduct.EntityProperties childProperties() {
                return MarketProductReferencedMarketProduct.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        public static class Identifiers extends ChildCollectionProperty {

            Identifiers(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public MarketProductIdentifier.EntityProperties childProperties() {
                return MarketProductIdentifier.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        public static class Logs extends ChildCollectionProperty {

            Logs(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public MarketProductLog.EntityProperties childProperties() {
                return MarketProductLog.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        /**
         * Must stay after every field it lists: instance field initializers run in textual order,
         * so placing it earlier would fill the array with nulls. Its order is the order
         * getAllProperties returns.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { status, executionSequence, creationDateTime, businessObjectXMLDataArea, statusDateTime, productClass, startDateTime, endDateTime, businessObjectId, marketProductTypeId, marketProductSetId, languageDescription, languageLongDescription, characteristics, referencedMarketProducts, identifiers, logs, statusReasonId, id, version };

    }

    public MarketProduct_Id getId();

    public java.lang.String getStatus();

    public java.lang.String getExecutionSequence();

    public DateTime getCreationDateTime();

    public Document getBusinessObjectXMLDataArea();

    public DateTime getStatusDateTime();

    public ProductClassLookup getProductClass();

    public DateTime getStartDateTime();

    public DateTime getEndDateTime();

    public BusinessObject getBusinessObject();

    public MarketProductType getMarketProductType();

    public MarketProductSet getMarketProductSet();

    /**
     * Unlike the other references, the status reason is exposed as an id, with fetchStatusReason
     * to obtain the entity; its reference property is also the only optional one.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId();

    public BusinessObjectStatusReason fetchStatusReason();

    public MarketProductCharacteristics getCharacteristics();

    /**
     * Returns a raw List, so callers must cast its elements.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

    public MarketProductReferencedMarketProducts getReferencedMarketProducts();

    public MarketProductIdentifiers getIdentifiers();

    public MarketProductLogs getLogs();

    public MarketProduct_DTO getDTO();

    public MarketProduct_Language fetchLanguageEntity();

    public java.lang.String fetchLanguageDescription();

    public java.lang.String fetchLanguageLongDescription();

}
