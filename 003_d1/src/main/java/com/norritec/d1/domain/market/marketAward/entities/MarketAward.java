/*
 * Defines the market award entity: accessors for its stored columns, its references to other
 * entities, its five child collections and an allocateAward entry point, plus a shared metadata
 * holder, properties, that describes each of these as a property object. The holder's field
 * objects carry table and column names, so code can build Condition expressions against the award
 * table, its child tables and the entities it references. References come in two kinds:
 * ReferenceProperty, which can compare its current value with a lazily created old value, and
 * ReferencePropertyValue, which compares only against another award reference or a MarketAward_Id.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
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
import com.norritec.d1.api.lookup.AwardClassLookup;
import com.norritec.d1.api.lookup.AwardSourceLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.market.marketProduct.entities.MarketProduct;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Market Award
 */
public interface MarketAward extends SimpleKeyedBusinessEntity<com.norritec.d1.domain.market.marketAward.entities.MarketAward>, SessionManagedEntity, Versioned {
    /**
     * Typed key of the award; MarketAward_Id is also what MarketAwardAllocate_Impl builds from an
     * id string and resolves with getEntity.
     */
    MarketAward_Id getId();

    /**
     * Creation Date/Time
     */
    DateTime getCreationDateTime();

    /**
     * Business Object XML Data Area
     */
    Document getBusinessObjectXMLDataArea();

    /**
     * Description
     */
    String getDescription();

    /**
     * Award Class Indicator
     */
    AwardClassLookup getAwardClass();

    /**
     * Long Description
     */
    String getLongDescription();

    /**
     * Award Source Indicator
     */
    AwardSourceLookup getAwardSource();

    /**
     * Object Status
     */
    String getStatus();

    /**
     * Status Update Date/Time
     */
    DateTime getStatusDateTime();

    /**
     * Start Date Time
     */
    DateTime getStartDateTime();

    /**
     * End Date Time
     */
    DateTime getEndDateTime();

    /**
     * Award Quantity
     */
    BigDecimal getAwardQuantity();

    /**
     * Business Object
     */
    BusinessObject getBusinessObject();

    /**
     * Market Product
     */
    MarketProduct getMarketProduct();

    /**
     * Returns only the key of the status reason, while fetchStatusReason resolves it to the
     * entity; statusReasonId is declared with its last flag true, as are measuringComponentId and
     * factorId, unlike businessObjectId and marketProductId.
     */
    BusinessObjectStatusReason_Id getStatusReasonId();

    BusinessObjectStatusReason fetchStatusReason();

    /**
     * The MeasuringComponent associated with this MarketAward.
     */
    MeasuringComponent_Id getMeasuringComponentId();

    /**
     * Entity counterpart of getMeasuringComponentId, following the same id-getter and fetch-entity
     * pairing as the status reason.
     */
    MeasuringComponent fetchMeasuringComponent();

    /**
     * Key of the associated factor, described by the factorId reference property; fetchFactor
     * returns the entity itself.
     */
    Factor_Id getFactorId();

    Factor fetchFactor();

    /**
     * Its property metadata is properties.contractors, bound to the D1_MKT_AWARD_CONTRACT table.
     */
    MarketAwardContractors getContractors();

    /**
     * Its property metadata is properties.characteristics, bound to the D1_MKT_AWARD_CHAR table.
     */
    MarketAwardCharacteristics getCharacteristics();

    /**
     * Returns a raw List, so elements arrive untyped and callers must cast them.
     */
    List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

    /**
     * Its property metadata is properties.identifiers, bound to the D1_MKT_AWARD_IDENTIFIER table.
     */
    MarketAwardIdentifiers getIdentifiers();

    /**
     * Returns the whole date-based collection, whereas getEffectiveDateBasedCharacteristic returns
     * a single entry for one characteristic type.
     */
    MarketAwardDateBasedCharacteristics getDateBasedCharacteristics();

    MarketAwardDateBasedCharacteristic getEffectiveDateBasedCharacteristic(CharacteristicType characteristicType);

    /**
     * Its property metadata is properties.logs, bound to the D1_MKT_AWARD_LOG table.
     */
    MarketAwardLogs getLogs();

    MarketAward_DTO getDTO();

    /**
     * Takes one string, named award, together with the same variable map and formula data as
     * MarketAwardAllocate.allocateAward, and has the same BusinessComponent return type.
     */
    BusinessComponent allocateAward(String award, Map<String, BusinessComponent> vars, EvaluateFormulaData formulaData);

    /**
     * Interface fields are implicitly static and final, so this single holder, built by the
     * private constructor with no referencing property, is shared by every caller that writes
     * MarketAward.properties.
     */
    public static final EntityProperties properties = new EntityProperties();

    /**
     * Contains property objects for the properties of MarketAward.
     */
    public static class EntityProperties extends PropertyHolder<com.norritec.d1.domain.market.marketAward.entities.MarketAward> {
        /**
         * Builds a holder reached through a referencing property; the lookOn methods below use the
         * same pattern to wrap this award's own references in the target entities' holders.
         */
        public EntityProperties(Property<com.norritec.d1.domain.market.marketAward.entities.MarketAward> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private, so the static properties instance is the only holder created this way; it
         * passes null as the referencing property.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Returns a fixed name that is not derived from the D1_MKT_AWARD table name.
         */
        public String getEntityName() {
            return "marketAward";
        }

        /**
         * Clones the array so callers can't replace or reorder the shared entries; the clone is
         * shallow, so the Property objects themselves are still shared.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * The creation date/time.
         */
        public final DateTimeProperty creationDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_MKT_AWARD                  ", "CRE_DTTM                      ", false, 26, 0)
        );

        /**
         * The business object data area.
         */
        public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
            new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_MKT_AWARD                  ", "BO_XML_DATA_AREA              ", false, 1073741824, 0)
        );

        /**
         * Award Description
         */
        public final StringProperty description = new StringProperty(
            new SinglePropertyStaticMetadata(this, "description", "D1_MKT_AWARD                  ", "DESCR100                      ", false, 100, 0)
        );

        /**
         * Award Class
         */
        public final LookupProperty<com.norritec.d1.api.lookup.AwardClassLookup> awardClass = new LookupProperty(
            new SinglePropertyStaticMetadata(this, "awardClass", "D1_MKT_AWARD                  ", "AWARD_CLASS_FLG               ", false, 4, 0)
        );

        /**
         * Long Description
         */
        public final StringProperty longDescription = new StringProperty(
            new SinglePropertyStaticMetadata(this, "longDescription", "D1_MKT_AWARD                  ", "DESCRLONG                     ", false, 4000, 0)
        );

        /**
         * Award Source
         */
        public final LookupProperty<com.norritec.d1.api.lookup.AwardSourceLookup> awardSource = new LookupProperty(
            new SinglePropertyStaticMetadata(this, "awardSource", "D1_MKT_AWARD                  ", "AWARD_SOURCE_FLG              ", false, 4, 0)
        );

        /**
         * Object Status
         */
        public final StringProperty status = new StringProperty(
            new SinglePropertyStaticMetadata(this, "status", "D1_MKT_AWARD                  ", "BO_STATUS_CD                  ", false, 12, 0)
        );

        /**
         * Status Update Date/Time
         */
        public final DateTimeProperty statusDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_MKT_AWARD                  ", "STATUS_UPD_DTTM               ", false, 26, 0)
        );

        /**
         * Start Date Time
         */
        public final DateTimeProperty startDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this, "startDateTime", "D1_MKT_AWARD                  ", "START_DTTM                    ", false, 26, 0)
        );

        /**
         * End Date Time
         */
        public final DateTimeProperty endDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this, "endDateTime", "D1_MKT_AWARD                  ", "END_DTTM                      ", false, 26, 0)
        );

        /**
         * Award Quantity
         */
        public final DecimalProperty awardQuantity = new DecimalProperty(
            new SinglePropertyStaticMetadata(this, "awardQuantity", "D1_MKT_AWARD                  ", "AWARD_QUANTITY                ", false, 16, 10)
        );

        /**
         * Business Object
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
            this, "businessObjectId", "D1_MKT_AWARD                  ", "D1T511R4    ", "D1  ", false, false
        );

        /**
         * Market Product Identifier
         */
        public final com.norritec.d1.domain.market.marketProduct.entities.MarketProduct.EntityProperties.ReferenceProperty marketProductId = new com.norritec.d1.domain.market.marketProduct.entities.MarketProduct.EntityProperties.ReferenceProperty(
            this, "marketProductId", "D1_MKT_AWARD                  ", "D1T511R1    ", "D1  ", false, false
        );

        /**
         * Status Reason
         */
        public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
            this, "statusReasonId", "D1_MKT_AWARD                  ", "D1T511R5    ", "D1  ", false, true
        );

        /**
         * The MeasuringComponent associated with this MarketAward.
         */
        public final com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties.ReferenceProperty(
            this, "measuringComponentId", "D1_MKT_AWARD                  ", "D1T511R2    ", "D1  ", false, true
        );

        /**
         * The Factor associated with this MarketAward.
         */
        public final com.norritec.d1.domain.admin.factor.entities.Factor.EntityProperties.ReferenceProperty factorId = new com.norritec.d1.domain.admin.factor.entities.Factor.EntityProperties.ReferenceProperty(
            this, "factorId", "D1_MKT_AWARD                  ", "D1T511R3    ", "D1  ", false, true
        );

        /**
         * Passes this holder as parent along with the child table name; the child's columns are
         * reached through Contractors.childProperties, which returns MarketAwardContract's shared
         * holder.
         */
        public final Contractors contractors = new Contractors(this, "contractors", "D1_MKT_AWARD_CONTRACT         ");

        /**
         * Characteristics
         */
        public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_MKT_AWARD_CHAR             ");

        /**
         * Same pattern for identifiers, whose columns live in MarketAwardIdentifier's holder.
         */
        public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_MKT_AWARD_IDENTIFIER       ");

        /**
         * Date based characteristics
         */
        public final DateBasedCharacteristics dateBasedCharacteristics = new DateBasedCharacteristics(this, "dateBasedCharacteristics", "D1_MKT_AWARD_DT_CHAR          ");

        /**
         * Same pattern for logs; like every table and column literal in this holder, the name
         * keeps its trailing spaces as written, unlike the unpadded name that
         * getReferencedTableName returns.
         */
        public final Logs logs = new Logs(this, "logs", "D1_MKT_AWARD_LOG              ");

        /**
         * The identifier for this business entity.
         */
        public final IdProperty<com.norritec.d1.domain.market.marketAward.entities.MarketAward> id = new IdProperty(this, "D1_MKT_AWARD                  ", "D1T511P0    ", "D1  ");

        /**
         * The version column.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_AWARD                  ");

        /**
         * Returns a copy of this property as a reference to the BusinessObject entity.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnBusinessObject() {
            // A new holder is made on each call and is rooted at businessObjectId rather than
            // being the shared BusinessObject holder; nothing is cached, unlike
            // ReferenceProperty.getOldValue.
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(businessObjectId);
        }

        /**
         * Returns a copy of this property as a reference to the MarketProduct entity.
         */
        public final com.norritec.d1.domain.market.marketProduct.entities.MarketProduct.EntityProperties lookOnMarketProduct() {
            // Same wrapping for marketProductId: the returned holder is rooted at this award's
            // reference, not at MarketProduct's static properties.
            return new com.norritec.d1.domain.market.marketProduct.entities.MarketProduct.EntityProperties(marketProductId);
        }

        /**
         * Returns a copy of this property as a reference to the BusinessObjectStatusReason entity.
         */
        public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            // Wraps statusReasonId, one of the three references declared with the last flag true.
            return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties(statusReasonId);
        }

        /**
         * Returns a copy of this property as a reference to the MeasuringComponent entity.
         */
        public final com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
            // Wraps measuringComponentId in a fresh MeasuringComponent holder on every call.
            return new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties(measuringComponentId);
        }

        /**
         * Returns a copy of this property as a reference to the Factor entity.
         */
        public final com.norritec.d1.domain.admin.factor.entities.Factor.EntityProperties lookOnFactor() {
            // Wraps factorId in a fresh Factor holder on every call.
            return new com.norritec.d1.domain.admin.factor.entities.Factor.EntityProperties(factorId);
        }

        /**
         * Must stay below every field it lists: instance initializers run in text order, and
         * naming a later field here is an illegal forward reference. A new property must be added
         * here too, or getAllProperties leaves it out; the order here, with the child collections
         * placed before the last three references, is the order callers see.
         */
        private final Property[] ALL_PROPERTIES = {
            creationDateTime,
            businessObjectXMLDataArea,
            description,
            awardClass,
            longDescription,
            awardSource,
            status,
            statusDateTime,
            startDateTime,
            endDateTime,
            awardQuantity,
            businessObjectId,
            marketProductId,
            contractors,
            characteristics,
            identifiers,
            dateBasedCharacteristics,
            logs,
            statusReasonId,
            measuringComponentId,
            factorId,
            id,
            version,
        };

        /**
         * Contains property objects for contractors
         */
        public static class Contractors extends ChildCollectionProperty {
            /**
             * Package-private, so only code in this package can create the collection property;
             * the holder builds one per EntityProperties instance through its field initializer.
             */
            Contractors (PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns the child entity's static holder rather than one rooted at this collection.
             */
            public com.norritec.d1.domain.market.marketAward.entities.MarketAwardContract.EntityProperties childProperties() {
                return com.norritec.d1.domain.market.marketAward.entities.MarketAwardContract.properties;
            }

            /**
             * Exposes the same holder under the untyped PropertyHolder return type, for code that
             * works with any child collection.
             */
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Contains property objects for characteristics
         */
        public static class Characteristics extends ChildCollectionProperty {
            Characteristics (PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns MarketAwardCharacteristic's static holder, following the same pattern as
             * Contractors.
             */
            public com.norritec.d1.domain.market.marketAward.entities.MarketAwardCharacteristic.EntityProperties childProperties() {
                return com.norritec.d1.domain.market.marketAward.entities.MarketAwardCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Contains property objects for identifiers
         */
        public static class Identifiers extends ChildCollectionProperty {
            Identifiers (PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns MarketAwardIdentifier's static holder, following the same pattern.
             */
            public com.norritec.d1.domain.market.marketAward.entities.MarketAwardIdentifier.EntityProperties childProperties() {
                return com.norritec.d1.domain.market.marketAward.entities.MarketAwardIdentifier.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Contains property objects for date based characteristics
         */
        public static class DateBasedCharacteristics extends ChildCollectionProperty {
            DateBasedCharacteristics (PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns MarketAwardDateBasedCharacteristic's static holder, following the same
             * pattern.
             */
            public com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic.EntityProperties childProperties() {
                return com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Contains property objects for logs
         */
        public static class Logs extends ChildCollectionProperty {
            Logs (PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns MarketAwardLog's static holder, following the same pattern.
             */
            public com.norritec.d1.domain.market.marketAward.entities.MarketAwardLog.EntityProperties childProperties() {
                return com.norritec.d1.domain.market.marketAward.entities.MarketAwardLog.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Reference type for a foreign key pointing at a MarketAward, mirroring the BusinessObject
         * and MarketProduct ReferenceProperty fields this holder declares; it represents the new
         * value and supplies the old value on demand.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Stays null until getOldValue is first called, and is then reused.
             */
            private ReferencePropertyValue oldValue;

            /**
             * Forwards all seven arguments unchanged; getOldValue later copies the same settings
             * into the old-value object.
             */
            public ReferenceProperty (PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Builds the old value from this property's holder, name, table, database name, owner,
             * primary-key flag and optional flag, so both sides of a comparison describe the same
             * column.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Yields a condition that holds when the current reference differs from the old one;
             * calling it goes through getOldValue, so the first call creates the cached old value.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Fixed answers: this object always reports itself as the new version and never as the
             * old one.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Typed to MarketAward, so the two isEqualTo overloads below accept only another award
         * reference or a MarketAward_Id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<com.norritec.d1.domain.market.marketAward.entities.MarketAward> {
            public ReferencePropertyValue (PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to privateEqualTo from the base class; only the typed
             * signatures restrict what can be compared.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(MarketAward_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Returns the unpadded table name, whereas the metadata literals above carry trailing
             * spaces.
             */
            public String getReferencedTableName() {
                return "D1_MKT_AWARD";
            }
        }
    }
}
