/*
 * Declares the contract of a market product type entity and its property metadata; the entity
 * methods are implemented elsewhere. The static EntityProperties singleton describes each stored
 * property by table and column name, including a child collection of characteristics and
 * references to business objects and a division. Each lookOn method returns a new holder for a
 * referenced entity, seeded with one of this holder's reference properties so that property paths
 * can be built from it. The nested ReferenceProperty and ReferencePropertyValue classes let other
 * holders, such as the characteristic child, refer to this entity and build change conditions that
 * compare the current reference with its old value.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public interface MarketProductType extends SimpleKeyedBusinessEntity<MarketProductType>, SessionManagedEntity,
        LocaleDependentBusinessEntity<MarketProductType>, Versioned {

    /**
     * The root metadata holder: it is built through the private constructor with no referencing
     * property, while holders reached through another entity's reference use the public
     * constructor.
     */
    public static final EntityProperties properties = new EntityProperties();

    public static class EntityProperties extends PropertyHolder<MarketProductType> {
        public EntityProperties(Property<MarketProductType> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "marketProductType";
        }

        /**
         * A clone is returned so that callers cannot replace or reorder entries in the array that
         * every caller shares.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each property passes this holder to its metadata, so properties of a holder returned by
         * a lookOn method are separate objects from those of the static singleton.
         */
        public final IntegerProperty noOfDecimals = new IntegerProperty(new SinglePropertyStaticMetadata(this,
                "noOfDecimals", "D1_MKT_PRODUCT_TYPE           ", "NO_OF_DECIMALS                ", false, 5, 0));
        public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(
                this, "businessObjectXMLDataArea", "D1_MKT_PRODUCT_TYPE           ", "BO_XML_DATA_AREA              ",
                false, 1073741824, 0));
        /**
         * The three business object references differ only in property name and key name; all pass
         * false for both trailing flags.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty awardBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "awardBusinessObjectId", "D1_MKT_PRODUCT_TYPE           ", "D1C505R3    ", "D1  ", false, false);
        public final BusinessObject.EntityProperties.ReferenceProperty productBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "productBusinessObjectId", "D1_MKT_PRODUCT_TYPE           ", "D1C505R2    ", "D1  ", false,
                false);
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "businessObjectId", "D1_MKT_PRODUCT_TYPE           ", "D1C505R1    ", "D1  ", false, false);
        /**
         * Of the four references in this holder, only the division reference passes true as its
         * last argument.
         */
        public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(
                this, "divisionId", "D1_MKT_PRODUCT_TYPE           ", "D1C505R4    ", "D1  ", false, true);
        /**
         * Both language descriptions map to the language table rather than the main table and take
         * an extra trailing true argument that the other string properties here do not.
         */
        public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
                "languageDescription", "D1_MKT_PRODUCT_TYPE_L         ", "DESCR100                      ", false, 100, 0, true));
        public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
                "languageLongDescription", "D1_MKT_PRODUCT_TYPE_L         ", "DESCRLONG                     ", false,
                4000, 0, true));
        /**
         * The child metadata for this collection is the shared
         * MarketProductTypeCharacteristic.properties singleton, which
         * Characteristics.childProperties returns.
         */
        public final Characteristics characteristics = new Characteristics(this, "characteristics",
                "D1_MKT_PRODUCT_TYPE_CHAR      ");
        public final IdProperty<MarketProductType> id = new IdProperty(this, "D1_MKT_PRODUCT_TYPE           ",
                "D1C505P0    ", "D1  ");
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_PRODUCT_TYPE           ");

        /**
         * Every call allocates a new holder, so callers that navigate often should keep the result
         * rather than call again.
         */
        public final BusinessObject.EntityProperties lookOnAwardBusinessObject() {
            return new BusinessObject.EntityProperties(this.awardBusinessObjectId);
        }

        public final BusinessObject.EntityProperties lookOnProductBusinessObject() {
            return new BusinessObject.EntityProperties(this.productBusinessObjectId);
        }

        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties(this.businessObjectId);
        }

        public final com.norritec.d1.domain.admin.division.entities.Division.EntityProperties lookOnDivision() {
            return new Division.EntityProperties(this.divisionId);
        }

        /**
         * Instance field initializers run in textual order, so this array must stay below every
         * property field it lists; moved above them, it would capture null entries.
         */
        private final Property[] ALL_PROPERTIES = { this.noOfDecimals, this.businessObjectXMLDataArea,
                this.awardBusinessObjectId, this.productBusinessObjectId, this.businessObjectId,
                this.languageDescription, this.languageLongDescription, this.characteristics, this.divisionId, this.id,
                this.version };

        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns the static singleton instead of a holder navigated through this collection.
             */
            public MarketProductTypeCharacteristic.EntityProperties childProperties() {
                return MarketProductTypeCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Current-value side of a reference to this entity, used for example by
         * MarketProductTypeCharacteristic.properties.marketProductTypeId, which passes true for
         * isInPK because the reference is part of that child's key.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created lazily on first call and cached, so repeated calls return the same object;
             * it copies every piece of metadata from this property.
             */
            public MarketProductType.EntityProperties.ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * The condition holds when the current reference differs from the cached old value.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This class reports itself as the new version; the old side is the plain
             * ReferencePropertyValue returned by getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketProductType> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to privateEqualTo, comparing either with another reference
             * value or with a concrete key.
             */
            public Condition isEqualTo(ReferencePropertyValue object) {
                return privateEqualTo(object);
            }

            public Condition isEqualTo(MarketProductType_Id object) {
                return privateEqualTo(object);
            }

            /**
             * Returns the table name without the trailing spaces carried by the table names passed
             * into the metadata constructors.
             */
            public String getReferencedTableName() {
                return "D1_MKT_PRODUCT_TYPE";
            }
        }
    }

    //
    // Primary key identifying this entity.
    //
    public MarketProductType_Id getId();

    //
    // Getters and fetch methods for Columns.
    //
    public BigInteger getNoOfDecimals();

    public Document getBusinessObjectXMLDataArea();

    public BusinessObject getAwardBusinessObject();

    public BusinessObject getProductBusinessObject();

    public BusinessObject getBusinessObject();

    public Division_Id getDivisionId();

    /**
     * The division is exposed both as its key through getDivisionId and as an entity through
     * fetchDivision.
     */
    public Division fetchDivision();

    public MarketProductTypeCharacteristics getCharacteristics();

    /**
     * Returns a raw List; element types are not fixed by this signature.
     */
    public List getSortedCharacteristicsOfType(
            CharacteristicType characteristicType);

    public MarketProductType_DTO getDTO();

    /**
     * The three language fetch methods correspond to the languageDescription and
     * languageLongDescription properties, which live in the language table.
     */
    MarketProductType_Language fetchLanguageEntity();

    String fetchLanguageDescription();

    String fetchLanguageLongDescription();

    // Evaluates a formula for the given identifier and field name
	public BusinessComponent evaluateFormula(String identifier,
			String evaluateFormulaFieldName,
			Map<String, BusinessComponent> evaluateFormulaParameters, EvaluateFormulaData pluginFieldBean);
	public boolean isEvaluateFormula();


}
