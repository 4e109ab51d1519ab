/*
 * Declares the usage transaction entity as an interface of typed getters, plus a nested
 * EntityProperties holder that describes each persisted field as a property object. The shared
 * static properties instance is the root holder. Its fields pair each property name with the table
 * and column strings passed to their metadata, covering seven references and five child
 * collections. The lookOn methods build holders for referenced entities rooted at one of these
 * reference fields, so conditions can follow a reference. getAllProperties hands out a copy of the
 * full list, and the nested ReferenceProperty pair lets change handling compare a reference to a
 * usage transaction against a remembered old value.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LinkedToFrozenBillSegmentLookup;
import com.norritec.d1.api.lookup.UsageSourceLookup;
import com.norritec.d1.api.lookup.UsedOnBillLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.math.BigInteger;
import java.util.List;

/**
 * The interface only declares accessors. Each reference is exposed as a get...Id and fetch...
 * pair, and each child collection is returned as its own collection type.
 */
public interface UsageTransaction extends SimpleKeyedBusinessEntity<UsageTransaction>, SessionManagedEntity, Versioned {
    /**
     * As an interface field this is implicitly public, static and final, so every caller shares
     * this one root holder; it is built with the private constructor and so is not reached through
     * any reference.
     */
    static final EntityProperties properties = new EntityProperties();

    @Override
    public UsageTransaction_Id getId();

    public String getStatus();

    public DateTime getStartDateTime();

    public DateTime getEndDateTime();

    public String getUsageExternalId();

    public String getComments();

    public String getOriginalUsageId();

    public BigInteger getTotalUsageTransactionCount();

    public BigInteger getRelativeOrder();

    public DateTime getCreationDateTime();

    public DateTime getStatusDateTime();

    public String getBusinessObjectDataArea();

    public Date getIlmDate();

    public Date getScheduledSelectionDate();

    public Bool getIsEligibleForArchiving();

    /**
     * The route appears twice: as a plain string here, and further down as a MeasurementCycleRoute
     * id and entity, even though the holder below has only the string property for it.
     */
    public String getMeasurementCycleRoute();

    public UsedOnBillLookup getUsedOnBill();

    public LinkedToFrozenBillSegmentLookup getLinkedToFrozenBillSegment();

    public UsageSourceLookup getUsageSource();

    public BusinessObject getBusinessObject();

    public BusinessObjectStatusReason_Id getStatusReasonId();

    public BusinessObjectStatusReason fetchStatusReason();

    public UsageGroup_Id getUsageGroupId();

    public UsageGroup fetchUsageGroup();

    public UsageCalculationType_Id getUsageCalculationTypeId();

    public UsageCalculationType fetchUsageCalculationType();

    public UsageSubscription_Id getUsageSubscriptionId();

    public UsageSubscription fetchUsageSubscription();

    public ServiceProviderD1_Id getServiceProviderId();

    public ServiceProviderD1 fetchServiceProvider();

    public MeasurementCycle_Id getMeasurementCycleId();

    public MeasurementCycle fetchMeasurementCycle();

    public UsageTransactionUsageTransactionPeriods getUsageTransactionPeriods();

    public UsageTransactionUsageTransactionScalarDetails getUsageTransactionScalarDetails();

    public UsageTransactionUsageTransactionCharacteristics getUsageTransactionCharacteristics();

    public List getSortedUsageTransactionCharacteristicsOfType(CharacteristicType characteristicType);

    public UsageTransactionUsageTransactionRelationships getUsageTransactionRelationships();

    public UsageTransactionUsageTransactionLogs getUsageTransactionLogs();

    public UsageTransaction_DTO getDTO();

    public String getInfo();

    public MeasurementCycleRoute fetchMeasurementCycleRoute();

    public MeasurementCycleRoute_Id getMeasurementCycleRouteId();

    /**
     * Each instance owns its own property objects and its own ALL_PROPERTIES array, all created
     * with this instance as their holder, so holders rooted at different references never share
     * property objects.
     */
    public static class EntityProperties extends PropertyHolder<UsageTransaction> {
        /**
         * Passes the reference property this holder was reached through to PropertyHolder, the
         * same way the lookOn methods below root other entities' holders at this holder's
         * reference fields.
         */
        public EntityProperties(Property<UsageTransaction> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Used only for the static properties instance; passing null means this holder is not
         * reached through any reference.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            // Returns the entity name in lower camel case, which is distinct from the upper-case
            // table string used in the property metadata.
            return "usageTransaction";
        }

        @Override
        public final Property[] getAllProperties() {
            // Returns a clone so callers can reorder or overwrite the array without changing
            // ALL_PROPERTIES; the property objects themselves are shared, because cloning an array
            // is shallow.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each scalar property passes SinglePropertyStaticMetadata this holder, its name, the
         * space-padded table string, a padded column string, a flag and two numbers. The padding
         * is part of the strings as given, so copy that padded form when adding a property
         * alongside these.
         */
        public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
                "D1_USAGE                      ", "BO_STATUS_CD                  ", false, 12, 0));

        public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
                "startDateTime", "D1_USAGE                      ", "START_DTTM                    ", false, 26, 0));

        public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
                "endDateTime", "D1_USAGE                      ", "END_DTTM                      ", false, 26, 0));

        public final StringProperty usageExternalId = new StringProperty(new SinglePropertyStaticMetadata(this,
                "usageExternalId", "D1_USAGE                      ", "USG_EXT_ID                    ", false, 60, 0));

        public final StringProperty comments = new StringProperty(new SinglePropertyStaticMetadata(this, "comments",
                "D1_USAGE                      ", "COMMENTS                      ", false, 254, 0));

        public final StringProperty originalUsageId = new StringProperty(new SinglePropertyStaticMetadata(this,
                "originalUsageId", "D1_USAGE                      ", "ORG_USAGE_ID                  ", false, 14, 0));

        public final IntegerProperty totalUsageTransactionCount = new IntegerProperty(new SinglePropertyStaticMetadata(
                this, "totalUsageTransactionCount", "D1_USAGE                      ", "TOT_USG_TRANS_CNT             ",
                false, 3, 0));

        public final IntegerProperty relativeOrder = new IntegerProperty(new SinglePropertyStaticMetadata(this,
                "relativeOrder", "D1_USAGE                      ", "REL_ORDER                     ", false, 3, 0));

        public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
                "creationDateTime", "D1_USAGE                      ", "CRE_DTTM                      ", false, 26, 0));

        public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
                "statusDateTime", "D1_USAGE                      ", "STATUS_UPD_DTTM               ", false, 26, 0));

        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
                "businessObjectDataArea", "D1_USAGE                      ", "BO_DATA_AREA                  ", false,
                1073741824, 0));

        public final DateProperty ilmDate = new DateProperty(new SinglePropertyStaticMetadata(this, "ilmDate",
                "D1_USAGE                      ", "ILM_DT                        ", false, 10, 0));

        public final DateProperty scheduledSelectionDate = new DateProperty(new SinglePropertyStaticMetadata(this,
                "scheduledSelectionDate", "D1_USAGE                      ", "SCH_SELECTION_DT              ", false, 10,
                0));

        public final BooleanProperty isEligibleForArchiving = new BooleanProperty(new SinglePropertyStaticMetadata(this,
                "isEligibleForArchiving", "D1_USAGE                      ", "ILM_ARCH_SW                   ", false, 1,
                0));

        public final StringProperty measurementCycleRoute = new StringProperty(new SinglePropertyStaticMetadata(this,
                "measurementCycleRoute", "D1_USAGE                      ", "MSRMT_CYC_RTE_CD              ", false, 30,
                0));

        /**
         * The three lookup properties are parameterised by their lookup class, matching the lookup
         * types returned by the getters usedOnBill, linkedToFrozenBillSegment and usageSource.
         */
        public final LookupProperty<UsedOnBillLookup> usedOnBill = new LookupProperty<UsedOnBillLookup>(
                new SinglePropertyStaticMetadata(this, "usedOnBill", "D1_USAGE                      ",
                        "USED_ON_BILL_FLG              ", false, 4, 0));

        public final LookupProperty<LinkedToFrozenBillSegmentLookup> linkedToFrozenBillSegment = new LookupProperty<LinkedToFrozenBillSegmentLookup>(
                new SinglePropertyStaticMetadata(this, "linkedToFrozenBillSegment", "D1_USAGE                      ",
                        "LINKED_TO_FRZN_BSEG_FLG       ", false, 4, 0));

        public final LookupProperty<UsageSourceLookup> usageSource = new LookupProperty<UsageSourceLookup>(
                new SinglePropertyStaticMetadata(this, "usageSource", "D1_USAGE                      ",
                        "USG_SRC_FLG                   ", false, 4, 0));

        /**
         * businessObjectId is the only reference here that passes false as its last flag; the six
         * other references pass true. Its type is BusinessObject's own ReferenceProperty, not the
         * one nested below, which serves references whose target is a usage transaction.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "businessObjectId", "D1_USAGE                      ", "D1T281R1    ", "D1  ", false, false);

        /**
         * The current-value side of a reference to a usage transaction. It owns a lazily made
         * old-value companion with the same metadata, and its change detection compares the
         * current value against that companion.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Created on the first getOldValue call and then reused, so every later call returns
             * the same object.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            @Override
            public ReferencePropertyValue getOldValue() {
                // The companion is built from this property's own holder, name, table, column,
                // owner and key flags, so it describes the same field; only the version flags
                // differ, because this subclass reports itself as the new version.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
                            getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return this.oldValue;
            }

            @Override
            public Condition wasChanged() {
                // Builds a condition that holds when the current reference differs from the old
                // one. For example, a reference moved from one transaction id to another yields
                // true, and an unchanged reference yields false.
                return isEqualTo(getOldValue()).not();
            }

            @Override
            public boolean isOldVersion() {
                // This property always stands for the new version of the reference; the old value
                // is the separate companion returned by getOldValue.
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Holds the metadata of a many-to-one reference whose target is a usage transaction, and
         * builds equality conditions against that reference.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransaction> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to privateEqualTo, so a reference can be compared with
             * another reference property, as wasChanged does, or with a concrete
             * UsageTransaction_Id.
             */
            public Condition isEqualTo(ReferencePropertyValue reference) {
                return privateEqualTo(reference);
            }

            public Condition isEqualTo(UsageTransaction_Id reference) {
                return privateEqualTo(reference);
            }

            @Override
            public String getReferencedTableName() {
                // Returns the table name without the trailing spaces found in the tableName
                // strings of this file, so the two strings are not equal as given.
                return "D1_USAGE";
            }
        }

        /**
         * Like businessObjectId, each of these six references is typed by the referenced entity's
         * own nested ReferenceProperty, and each passes true as its last flag.
         */
        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
                this, "statusReasonId", "D1_USAGE                      ", "D1T281R2    ", "D1  ", false, true);

        public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(
                this, "usageGroupId", "D1_USAGE                      ", "D1T281R3    ", "D1  ", false, true);

        public final UsageCalculationType.EntityProperties.ReferenceProperty usageCalculationTypeId = new UsageCalculationType.EntityProperties.ReferenceProperty(
                this, "usageCalculationTypeId", "D1_USAGE                      ", "D1T281R8    ", "D1  ", false, true);

        public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(
                this, "usageSubscriptionId", "D1_USAGE                      ", "D1T281R4    ", "D1  ", false, true);

        public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
                this, "serviceProviderId", "D1_USAGE                      ", "D1T281R9    ", "D1  ", false, true);

        public final MeasurementCycle.EntityProperties.ReferenceProperty measurementCycleId = new MeasurementCycle.EntityProperties.ReferenceProperty(
                this, "measurementCycleId", "D1_USAGE                      ", "D1T281R6    ", "D1  ", false, true);

        /**
         * Each child collection gets this holder, a property name and the child table string. The
         * child's field definitions come from the child entity's static properties, not from this
         * holder.
         */
        public final UsageTransactionPeriods usageTransactionPeriods = new UsageTransactionPeriods(this,
                "usageTransactionPeriods", "D1_USAGE_PERIOD               ");

        public final UsageTransactionScalarDetails usageTransactionScalarDetails = new UsageTransactionScalarDetails(
                this, "usageTransactionScalarDetails", "D1_USAGE_SCALAR_DTL           ");

        public final UsageTransactionCharacteristics usageTransactionCharacteristics = new UsageTransactionCharacteristics(
                this, "usageTransactionCharacteristics", "D1_USAGE_CHAR                 ");

        public final UsageTransactionRelationships usageTransactionRelationships = new UsageTransactionRelationships(
                this, "usageTransactionRelationships", "D1_USAGE_REL                  ");

        public final UsageTransactionLogs usageTransactionLogs = new UsageTransactionLogs(this,
                "usageTransactionLogs", "D1_USAGE_LOG                  ");

        /**
         * The id and version properties take this holder and the padded table string, and id takes
         * two further strings. Both sit at the end of ALL_PROPERTIES.
         */
        public final IdProperty<UsageTransaction> id = new IdProperty<UsageTransaction>(this,
                "D1_USAGE                      ", "D1T281P0    ", "D1  ");

        public final VersionProperty version = new VersionProperty(this, "D1_USAGE                      ");

        /**
         * Each lookOn call builds a new holder for the referenced entity, rooted at this holder's
         * reference field, so properties taken from it describe fields reached through that
         * reference; the result is not cached.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            // businessObjectId and statusReasonId are cast to the raw Property type before being
            // passed, unlike the five later lookOn methods, which pass their fields directly.
            return new BusinessObject.EntityProperties((Property) businessObjectId);
        }

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
        }

        public final UsageGroup.EntityProperties lookOnUsageGroup() {
            return new UsageGroup.EntityProperties(usageGroupId);
        }

        public final UsageCalculationType.EntityProperties lookOnUsageCalculationType() {
            return new UsageCalculationType.EntityProperties(usageCalculationTypeId);
        }

        public final UsageSubscription.EntityProperties lookOnUsageSubscription() {
            return new UsageSubscription.EntityProperties(usageSubscriptionId);
        }

        public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
            return new ServiceProviderD1.EntityProperties(serviceProviderId);
        }

        public final MeasurementCycle.EntityProperties lookOnMeasurementCycle() {
            return new MeasurementCycle.EntityProperties(measurementCycleId);
        }

        /**
         * The constructor is package-private, so only code in this package, here the fields above,
         * can create this collection descriptor.
         */
        public static class UsageTransactionPeriods extends ChildCollectionProperty {
            UsageTransactionPeriods(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Reads the child entity's static properties, so the collection field of every holder,
             * root or navigated, points at the same child holder instance.
             */
            public UsageTransactionPeriod.EntityProperties childProperties() {
                return UsageTransactionPeriod.properties;
            }

            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Follows the same pattern as UsageTransactionPeriods, for the scalar detail child table
         * string.
         */
        public static class UsageTransactionScalarDetails extends ChildCollectionProperty {
            UsageTransactionScalarDetails(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageTransactionScalarDetail.EntityProperties childProperties() {
                return UsageTransactionScalarDetail.properties;
            }

            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Follows the same pattern as UsageTransactionPeriods, for the characteristic child table
         * string.
         */
        public static class UsageTransactionCharacteristics extends ChildCollectionProperty {
            UsageTransactionCharacteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageTransactionCharacteristic.EntityProperties childProperties() {
                return UsageTransactionCharacteristic.properties;
            }

            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Follows the same pattern as UsageTransactionPeriods, for the relationship child table
         * string.
         */
        public static class UsageTransactionRelationships extends ChildCollectionProperty {
            UsageTransactionRelationships(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageTransactionRelationship.EntityProperties childProperties() {
                return UsageTransactionRelationship.properties;
            }

            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Follows the same pattern as UsageTransactionPeriods, for the log child table string.
         */
        public static class UsageTransactionLogs extends ChildCollectionProperty {
            UsageTransactionLogs(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public UsageTransactionLog.EntityProperties childProperties() {
                return UsageTransactionLog.properties;
            }

            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Declared after every field it lists because instance field initializers run in textual
         * order; moved above them, it would capture null entries. The order differs from
         * declaration order: the child collections come between businessObjectId and
         * statusReasonId, and id and version come last. A new property must also be added here, or
         * getAllProperties will omit it.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { this.status, this.startDateTime, this.endDateTime,
                this.usageExternalId, this.comments, this.originalUsageId, this.totalUsageTransactionCount,
                this.relativeOrder, this.creationDateTime, this.statusDateTime, this.businessObjectDataArea,
                this.ilmDate, this.scheduledSelectionDate, this.isEligibleForArchiving, this.measurementCycleRoute,
                this.usedOnBill, this.linkedToFrozenBillSegment, this.usageSource, this.businessObjectId,
                this.usageTransactionPeriods, this.usageTransactionScalarDetails, this.usageTransactionCharacteristics,
                this.usageTransactionRelationships, this.usageTransactionLogs, this.statusReasonId, this.usageGroupId,
                this.usageCalculationTypeId, this.usageSubscriptionId, this.serviceProviderId, this.measurementCycleId,
                this.id, this.version };
    }
}
