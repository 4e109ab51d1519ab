/*
 * Declares the usage subscription type entity interface. Nested in it is the property metadata
 * that change handling uses to address the entity's columns and child tables. EntityProperties
 * builds one typed property object per column, reference or child collection in an instance
 * initializer and records all seventeen in ALL_PROPERTIES; the static properties field holds the
 * root instance. The lookOn methods step from a reference property into the referenced entity's
 * metadata, while ReferenceProperty and ReferencePropertyValue let other entities describe
 * references that point at this entity's table. The abstract accessors expose the two non-optional
 * references as loaded objects and the four optional ones as an id plus a fetch method.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.List;

public interface UsageSubscriptionType extends SimpleKeyedBusinessEntity<UsageSubscriptionType>,
    SessionManagedEntity, LocaleDependentBusinessEntity<UsageSubscriptionType>, Versioned {

    /**
     * An instance built with a referencing property describes this entity as reached through that
     * reference. The private no-argument form creates the root instance held in properties.
     */
    public static class EntityProperties extends PropertyHolder<UsageSubscriptionType> {

        public EntityProperties(Property<UsageSubscriptionType> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private, so only this interface's properties field creates a root holder with a null
         * referencing property.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "usageSubscriptionType";
        }

        /**
         * Returns a copy so callers cannot replace entries in the shared array. The order is the
         * index order set in the initializer, which differs from the field declaration order.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Describes the characteristic child table. childProperties returns the child entity's
         * static properties object, and getAbstractChildProperties returns that same object under
         * the untyped PropertyHolder type. The five collection classes below repeat this pattern
         * for their own child tables.
         */
        public static class Characteristics extends ChildCollectionProperty {

            /**
             * Package-private, so these collection properties are only created by the initializer
             * below or other code in this package.
             */
            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageSubscriptionTypeCharacteristic.EntityProperties childProperties() {
                return UsageSubscriptionTypeCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class ValidUsageGroups extends ChildCollectionProperty {

            ValidUsageGroups(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageSubscriptionTypeValidUsageGroup.EntityProperties childProperties() {
                return UsageSubscriptionTypeValidUsageGroup.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class ValidServiceProviders extends ChildCollectionProperty {

            ValidServiceProviders(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageSubscriptionTypeValidServiceProvider.EntityProperties childProperties() {
                return UsageSubscriptionTypeValidServiceProvider.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class ValidSpTypes extends ChildCollectionProperty {

            ValidSpTypes(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageSubscriptionTypeValidSpType.EntityProperties childProperties() {
                return UsageSubscriptionTypeValidSpType.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class ValidDynamicOptionTypes extends ChildCollectionProperty {

            ValidDynamicOptionTypes(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageSubscriptionTypeValidDynamicOptionType.EntityProperties childProperties() {
                return UsageSubscriptionTypeValidDynamicOptionType.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class FallbackUsageGroups extends ChildCollectionProperty {

            FallbackUsageGroups(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageSubscriptionTypeFallbackUsageGroup.EntityProperties childProperties() {
                return UsageSubscriptionTypeFallbackUsageGroup.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Builds a new BusinessObject metadata holder anchored on the masterBusinessObjectId
         * reference property, so its properties describe the business object reached through that
         * reference. A new holder is created on every call.
         */
        public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {
            return new BusinessObject.EntityProperties((Property) this.masterBusinessObjectId);
        }

        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties((Property) this.businessObjectId);
        }

        public final BusinessObject.EntityProperties lookOnRelatedTransactionBO() {
            return new BusinessObject.EntityProperties((Property) this.relatedTransactionBOId);
        }

        public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
            return new ServiceProviderD1.EntityProperties(this.serviceProviderId);
        }

        public final Division.EntityProperties lookOnDivision() {
            return new Division.EntityProperties(this.divisionId);
        }

        public final CommunicationType.EntityProperties lookOnCommunicationType() {
            return new CommunicationType.EntityProperties(this.communicationTypeId);
        }

        /**
         * Reference property that other entities use for columns pointing at this entity's table.
         * It stands for the new value and lazily keeps an old-value twin built from the same
         * metadata.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
                String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created on first use and cached. The twin carries the same holder, property name,
             * table, column, owner and flags as this property, so wasChanged compares the same
             * column's old and new values.
             */
            public ReferencePropertyValue getOldValue() {
                if (this.oldValue == null)
                    this.oldValue =
                        new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
                            getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
                            isOptionalFKProperty());
                return this.oldValue;
            }

            /**
             * Change condition: it holds when the new value differs from the old-value twin.
             */
            public Condition wasChanged() {
                return isEqualTo(this.getOldValue()).not();
            }

            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Base for both the new and the old value. Equality can be tested against another value of
         * this type or against a concrete UsageSubscriptionType id.
         */
        public static class ReferencePropertyValue extends
            ManyToOnePropertyValue<UsageSubscriptionType> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
                String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(UsageSubscriptionType_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Names this entity's main table as the target of any reference built from this class.
             */
            public String getReferencedTableName() {
                return "D1_US_TYPE";
            }
        }

        public final StringProperty businessObjectDataArea;
        public final LookupProperty<SubscriptionClassLookup> subscriptionClass;
        /**
         * Each reference field uses the ReferenceProperty class nested in the referenced entity's
         * own metadata, the counterpart of the one declared above.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId;
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId;
        public final BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId;
        public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId;
        public final Division.EntityProperties.ReferenceProperty divisionId;
        public final CommunicationType.EntityProperties.ReferenceProperty communicationTypeId;
        public final StringProperty languageDescription;
        public final UsageSubscriptionType.EntityProperties.Characteristics characteristics;
        public final UsageSubscriptionType.EntityProperties.ValidUsageGroups validUsageGroups;
        public final UsageSubscriptionType.EntityProperties.ValidServiceProviders validServiceProviders;
        public final UsageSubscriptionType.EntityProperties.ValidSpTypes validSpTypes;
        public final UsageSubscriptionType.EntityProperties.ValidDynamicOptionTypes validDynamicOptionTypes;
        public final UsageSubscriptionType.EntityProperties.FallbackUsageGroups fallbackUsageGroups;
        public final IdProperty<UsageSubscriptionType> id;
        public final VersionProperty version;
        /**
         * Sized to exactly seventeen slots. Adding a property means raising this size and
         * assigning a free index; otherwise the assignment fails with an index error, and a slot
         * left unassigned shows up as null in getAllProperties.
         */
        private final Property[] ALL_PROPERTIES;

        {
            // Runs for every EntityProperties instance, root or referenced, so each gets its own
            // property objects bound to that holder. Table and column names are given as
            // space-padded fixed-width strings.
            ALL_PROPERTIES = new Property[17];

            ALL_PROPERTIES[0] =
                businessObjectDataArea =
                    new StringProperty(new SinglePropertyStaticMetadata(this,
                        "businessObjectDataArea", "D1_US_TYPE                    ",
                        "BO_DATA_AREA                  ", false,
                        1073741824, 0));
            ALL_PROPERTIES[1] =
                subscriptionClass =
                    new LookupProperty(new SinglePropertyStaticMetadata(this, "subscriptionClass",
                        "D1_US_TYPE                    ", "US_CLASS_FLG                  ", false, 4, 0));
            // The last two arguments are the in-primary-key and optional flags, matching the
            // isInPK and isOptional constructor parameters. Both business object references are
            // flagged non-optional.
            ALL_PROPERTIES[2] =
                masterBusinessObjectId =
                    new BusinessObject.EntityProperties.ReferenceProperty(this, "masterBusinessObjectId",
                        "D1_US_TYPE                    ", "D1C204R2    ", "D1  ", false, false);
            ALL_PROPERTIES[3] =
                businessObjectId =
                    new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId",
                        "D1_US_TYPE                    ", "D1C204R1    ", "D1  ", false, false);
            // This description column lives in the language table, not the main table, which is
            // why its table name differs from its neighbours.
            ALL_PROPERTIES[4] =
                languageDescription =
                    new StringProperty(new SinglePropertyStaticMetadata(this,
                        "languageDescription", "D1_US_TYPE_L                  ", "DESCR100                      ",
                        false, 100, 0, true));
            ALL_PROPERTIES[5] =
                characteristics =
                    new EntityProperties.Characteristics(this, "characteristics",
                        "D1_US_TYPE_CHAR               ");
            ALL_PROPERTIES[6] =
                validUsageGroups =
                    new EntityProperties.ValidUsageGroups(this, "validUsageGroups",
                        "D1_US_TYPE_VAL_USG_GRP        ");
            ALL_PROPERTIES[7] =
                validServiceProviders =
                    new EntityProperties.ValidServiceProviders(this, "validServiceProviders",
                        "D1_US_TYPE_VAL_SPR            ");
            ALL_PROPERTIES[8] =
                validSpTypes =
                    new EntityProperties.ValidSpTypes(this, "validSpTypes",
                        "D1_US_TYPE_VAL_SP_TYPE        ");
            ALL_PROPERTIES[9] =
                validDynamicOptionTypes =
                    new EntityProperties.ValidDynamicOptionTypes(this, "validDynamicOptionTypes",
                        "D1_US_TYPE_VAL_DYN_OPT_TYPE   ");
            ALL_PROPERTIES[10] =
                fallbackUsageGroups =
                    new EntityProperties.FallbackUsageGroups(this, "fallbackUsageGroups",
                        "D1_US_TYPE_FB_USG_GRP         ");
            // The remaining four references are flagged optional, and the interface exposes each
            // of them as an id plus a separate fetch method.
            ALL_PROPERTIES[11] =
                relatedTransactionBOId =
                    new BusinessObject.EntityProperties.ReferenceProperty(this, "relatedTransactionBOId",
                        "D1_US_TYPE                    ", "D1C204R5    ", "D1  ", false, true);
            ALL_PROPERTIES[12] =
                serviceProviderId =
                    new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId",
                        "D1_US_TYPE                    ", "D1C204R3    ", "D1  ", false,
                        true);
            ALL_PROPERTIES[13] =
                divisionId =
                    new Division.EntityProperties.ReferenceProperty(this, "divisionId",
                        "D1_US_TYPE                    ", "D1C204R6    ", "D1  ", false, true);
            ALL_PROPERTIES[14] =
                communicationTypeId =
                    new CommunicationType.EntityProperties.ReferenceProperty(this, "communicationTypeId",
                        "D1_US_TYPE                    ", "D1C204R4    ", "D1  ", false, true);

            // The primary key and version properties take the last two slots, indices 15 and 16.
            ALL_PROPERTIES[15] =
                id =
                    new IdProperty(this, "D1_US_TYPE                    ", "D1C204P0    ",
                        "D1  ");
            ALL_PROPERTIES[16] =
                version =
                    new VersionProperty(this, "D1_US_TYPE                    ");
        }
    }

    /**
     * Root metadata instance with no referencing property, shared statically by everything that
     * reads this entity's properties.
     */
    public static final EntityProperties properties = new EntityProperties();

    // Property accessors
    public abstract UsageSubscriptionType_Id getId();

    public abstract UsageSubscriptionType_DTO getDTO();

    public abstract String getBusinessObjectDataArea();

    public abstract SubscriptionClassLookup getSubscriptionClass();

    /**
     * Non-optional references are read as loaded objects, unlike the optional ones below, which
     * have id getters and fetch methods.
     */
    public abstract BusinessObject getMasterBusinessObject();

    public abstract BusinessObject getBusinessObject();

    /**
     * Optional reference: this gives only the key, and fetchRelatedTransactionBO loads the
     * business object it names.
     */
    public abstract BusinessObject_Id getRelatedTransactionBOId();

    public abstract BusinessObject fetchRelatedTransactionBO();

    public abstract ServiceProviderD1_Id getServiceProviderId();

    public abstract ServiceProviderD1 fetchServiceProvider();

    public abstract Division_Id getDivisionId();

    public abstract Division fetchDivision();

    public abstract CommunicationType_Id getCommunicationTypeId();

    public abstract CommunicationType fetchCommunicationType();

    public abstract UsageSubscriptionTypeCharacteristics getCharacteristics();

    /**
     * Characteristics restricted to the given characteristic type, returned as a sorted raw List.
     */
    public abstract List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

    public abstract UsageSubscriptionTypeValidUsageGroups getValidUsageGroups();

    public abstract UsageSubscriptionTypeValidServiceProviders getValidServiceProviders();

    public abstract UsageSubscriptionTypeValidSpTypes getValidSpTypes();

    public abstract UsageSubscriptionTypeValidDynamicOptionTypes getValidDynamicOptionTypes();

    public abstract UsageSubscriptionTypeFallbackUsageGroups getFallbackUsageGroups();

    public abstract UsageSubscriptionType_Language fetchLanguageEntity();

    public abstract String fetchLanguageDescription();
}
