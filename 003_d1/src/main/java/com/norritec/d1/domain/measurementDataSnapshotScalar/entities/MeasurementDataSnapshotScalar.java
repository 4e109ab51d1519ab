/*
 * Declares the read API of a measurement data snapshot scalar: a record holding local and
 * timestamped start and end dates, one decimal measurement value, lookup and archiving flags, a
 * transaction id and references to seven other entities. The nested EntityProperties holder
 * describes each of these as a property bound to table D1_MDSS, gathers them in ALL_PROPERTIES,
 * and opens holders of the referenced entities through its lookOn methods. ReferenceProperty and
 * ReferencePropertyValue model a many-to-one reference to this entity. ReferenceProperty lazily
 * keeps a twin that stands for the old value, and wasChanged compares against that twin.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

/**
 * Interface for the D1 Measurement Data Snapshot Scalar Entity
 */

public interface MeasurementDataSnapshotScalar
extends
SimpleKeyedBusinessEntity<MeasurementDataSnapshotScalar>,
SessionManagedEntity {

    /**
     * Interface fields are implicitly public, static and final, so every caller shares this one
     * holder. The private no-argument constructor builds it with a null referencing property,
     * which makes it the root metadata for the entity.
     */
    EntityProperties properties = new EntityProperties();

    //
    // Navigation and finders:
    //

    /**
     * Gets the primary id for this object
     */
    public MeasurementDataSnapshotScalar_Id getId();

    public Date  getEndDateLocal();

    /**
     * The value type is com.ibm.icu.math.BigDecimal from the imports, not java.math.BigDecimal, so
     * callers that mix the two must convert between them explicitly.
     */
    public BigDecimal getMeasurementValue1();

    /**
     * Typed to IrregularDataLookup, the same type argument given to the irregularData lookup
     * property in EntityProperties.
     */
    public IrregularDataLookup getIrregularData();

    public DateTime getLastUpdatedDateTime();

    public Date getIlmDate();

    public DateTime getStartDateTime();

    /**
     * Returns the platform's Bool type rather than a primitive boolean, in line with the
     * BooleanProperty declared for isEligibleForArchiving.
     */
    public Bool getIsEligibleForArchiving();

    public String getTransactionId();

    public DateTime getEndDateTime();

    public Date getStartDateLocal();

    /*
     * Return the UnitOfMeasure for this object
     */
    public UnitOfMeasureD1 getUnitOfMeasure();

    /*
     * Return the MeasurementDataSnapshotType for this object
     */
    public MeasurementDataSnapshotType getMeasurementDataSnapshotType();

    /*
     * Return the Id for the Usage Subscription for this object
     */
    public UsageSubscription_Id getUsageSubscriptionId();

    /*
     * Return the Usage Subscription for this object
     */
    public UsageSubscription fetchUsageSubscription();

    /*
     * Return the Id for the Time Of Use for this object
     */
    public TimeOfUseD1_Id getTimeOfUseId();

    /*
     * Return the Time Of Use for this object
     */
    public TimeOfUseD1 fetchTimeOfUse();

    /*
     * Return the Id for the Service Quantity Identifier for this object
     */
    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

    /*
     * Return the Service Quantity Identifier for this object
     */
    public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

    /*
     * Return the Id for the Service Point for this object
     */
    public ServicePointD1_Id getServicePointId();

    /*
     * Return the Service Point for this object
     */
    public ServicePointD1 fetchServicePoint();

    /*
     * Return the Id for the Measuring Component for this object
     */
    public MeasuringComponent_Id getMeasuringComponentId();

    /*
     * Return the Measuring Component for this object
     */
    public MeasuringComponent fetchMeasuringComponent();

    /**
     * Format-neutral access to the DTO
     */
    public MeasurementDataSnapshotScalar_DTO getDTO();

    /**
     * Metadata holder for the entity. Each public final field describes one column or reference of
     * D1_MDSS and is built with this holder as its owner, and getAllProperties exposes them all as
     * one array.
     */
    public static class EntityProperties
    extends PropertyHolder<MeasurementDataSnapshotScalar> {

        /**
         * Builds a holder that is reached through another entity's reference property; the lookOn
         * methods below build holders of referenced entities in this same way.
         */
        public EntityProperties(Property<MeasurementDataSnapshotScalar> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Root holder with no referencing property. Being private, it can be called only within
         * the enclosing interface, which does so once for the properties constant.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            // Entity name reported by this holder, in camel case; it is distinct from the padded
            // table name passed to each property.
            return "measurementDataSnapshotScalar";
        }

        /**
         * Returns a shallow copy, so callers can reorder or overwrite the array without affecting
         * the shared one. The Property objects inside the copy remain the same instances.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }


        /**
         * Instance initialisers run in textual order, so every property field must be declared
         * above ALL_PROPERTIES; a field placed below it would be captured as null in the array.
         * Each scalar property passes this holder, its Java name, the table name and its column
         * name to SinglePropertyStaticMetadata.
         */
        public final DateProperty endDateLocal = new DateProperty(new SinglePropertyStaticMetadata(
                this, "endDateLocal",
                "D1_MDSS                       ",
                "END_DT_LOCAL                  ",
                false, 26, 0));


        /**
         * Decimal property for column MSRMT_VAL1, and the only scalar property here whose last
         * metadata argument is not zero.
         */
        public final DecimalProperty measurementValue1 = new DecimalProperty(new SinglePropertyStaticMetadata(
                this, "measurementValue1",
                "D1_MDSS                       ",
                "MSRMT_VAL1                    ",
                false, 16, 6));


        /**
         * Declared with IrregularDataLookup as its type argument, so it carries the same lookup
         * type that getIrregularData returns.
         */
        public final LookupProperty<IrregularDataLookup> irregularData = new LookupProperty<IrregularDataLookup>(new SinglePropertyStaticMetadata(
                this, "irregularData",
                "D1_MDSS                       ",
                "IRREGULAR_DATA_FLG            ",
                false, 4, 0));


        public final DateTimeProperty lastUpdatedDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
                this, "lastUpdatedDateTime",
                "D1_MDSS                       ",
                "LAST_UPD_DTTM                 ",
                false, 26, 0));


        public final DateProperty ilmDate = new DateProperty(new SinglePropertyStaticMetadata(
                this, "ilmDate",
                "D1_MDSS                       ",
                "ILM_DT                        ",
                false, 10, 0));

        /**
         * Start and end are held twice, each on its own column: as DateTime in startDateTime and
         * endDateTime, and as local Date in startDateLocal and endDateLocal.
         */
        public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
                this, "startDateTime",
                "D1_MDSS                       ",
                "START_DTTM                    ",
                false, 26, 0));

        public final BooleanProperty isEligibleForArchiving = new BooleanProperty(new SinglePropertyStaticMetadata(
                this, "isEligibleForArchiving",
                "D1_MDSS                       ",
                "ILM_ARCH_SW                   ",
                false, 1, 0));


        public final StringProperty transactionId = new StringProperty(new SinglePropertyStaticMetadata(
                this, "transactionId",
                "D1_MDSS                       ",
                "TRANS_ID                      ",
                false, 12, 0));

        public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
                this, "endDateTime",
                "D1_MDSS                       ",
                "END_DTTM                      ",
                false, 26, 0));

        /**
         * This is the last scalar property. The reference properties that follow use the
         * referenced entities' own ReferenceProperty classes instead of
         * SinglePropertyStaticMetadata. Their last two booleans are false,false for unit of
         * measure and snapshot type, and false,true for the other five references.
         */
        public final DateProperty startDateLocal = new DateProperty(new SinglePropertyStaticMetadata(
                this, "startDateLocal",
                "D1_MDSS                       ",
                "START_DT_LOCAL                ",
                false, 26, 0));
        /*
         * Unit of Measure
         */
        public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(
                this, "unitOfMeasureId",
                "D1_MDSS                       ",
                "D1T594R5    ",
                "D1  ",
                false, false);


        /*
         * Measurement Data Snapshot Type
         */
        public final MeasurementDataSnapshotType.EntityProperties.ReferenceProperty measurementDataSnapshotTypeId = new MeasurementDataSnapshotType.EntityProperties.ReferenceProperty(
                this, "measurementDataSnapshotTypeId",
                "D1_MDSS                       ",
                "D1T594R1    ",
                "D1  ",
                false, false);

        /*
         * Usage Subscription
         */
        public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(
                this, "usageSubscriptionId",
                "D1_MDSS                       ",
                "D1T594R2    ",
                "D1  ",
                false, true);

        /*
         * Time Of Use
         */
        public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(
                this, "timeOfUseId",
                "D1_MDSS                       ",
                "D1T594R6    ",
                "D1  ",
                false, true);
        /*
         * Service Quantity Identifier
         */
        public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(
                this, "serviceQuantityIdentifierId",
                "D1_MDSS                       ",
                "D1T594R7    ",
                "D1  ",
                false, true);

        /*
         * Service Point
         */
        public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(
                this, "servicePointId",
                "D1_MDSS                       ",
                "D1T594R3    ",
                "D1  ",
                false, true);

        /*
         * Measuring Component
         */
        public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(
                this, "measuringComponentId",
                "D1_MDSS                       ",
                "D1T594R4    ",
                "D1  ",
                false, true);

        /*
         * Unique identifier
         */
        public final IdProperty< MeasurementDataSnapshotScalar> id = new IdProperty< MeasurementDataSnapshotScalar>(
                this,
                "D1_MDSS                       ",
                "D1T594P0    ",
                "D1  ");

        /**
         * Each lookOn method returns a new holder for a referenced entity, built around this
         * holder's matching reference field as its referencing property. A fresh instance is
         * created on every call and nothing is cached.
         */
        public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure()
        {
            return new UnitOfMeasureD1.EntityProperties(this.unitOfMeasureId);
        }


        public final MeasurementDataSnapshotType.EntityProperties lookOnMeasurementDataSnapshotType()
        {
            return new MeasurementDataSnapshotType.EntityProperties(this.measurementDataSnapshotTypeId);
        }

        /**
         * MeasurementDataSnapshotScalarIdGenerator takes the id prefix from the usage
         * subscription, service point and measuring component reached through these references,
         * checking them in that order.
         */
        public final UsageSubscription.EntityProperties lookOnUsageSubscription()
        {
            return new UsageSubscription.EntityProperties(this.usageSubscriptionId);
        }

        public final TimeOfUseD1.EntityProperties lookOnTimeOfUse()
        {
            return new TimeOfUseD1.EntityProperties(this.timeOfUseId);
        }


        public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier()
        {
            return new ServiceQuantityIdentifierD1.EntityProperties(this.serviceQuantityIdentifierId);
        }

        public final ServicePointD1.EntityProperties lookOnServicePoint()
        {
            return new ServicePointD1.EntityProperties(this.servicePointId);
        }

        public final MeasuringComponent.EntityProperties lookOnMeasuringComponent()
        {
            return new MeasuringComponent.EntityProperties(this.measuringComponentId);
        }

        /**
         * You must specify all properties below
         */
        private final Property[] ALL_PROPERTIES = {
                endDateLocal,
                measurementValue1,
                irregularData,
                lastUpdatedDateTime,
                ilmDate,
                startDateTime,
                isEligibleForArchiving,
                transactionId,
                endDateTime,
                startDateLocal,
                unitOfMeasureId,
                measurementDataSnapshotTypeId,
                usageSubscriptionId,
                timeOfUseId,
                serviceQuantityIdentifierId,
                servicePointId,
                measuringComponentId,
                id};

        //
        // Define inner classes for reference properties
        //

        public static class ReferenceProperty
 extends ReferencePropertyValue {

            /**
             * Lazily created twin that stands for this reference's previous value. It is built
             * once per ReferenceProperty instance and reused afterwards.
             */
            private ReferencePropertyValue oldValue;


            /**
             * Passes the metadata straight through. isInPK and isOptional are read back later
             * through isPKForeignKeyProperty and isOptionalFKProperty when the old-value twin is
             * built.
             */
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            @Override
            public ReferencePropertyValue getOldValue() {
                // The first call builds a plain ReferencePropertyValue with the same holder,
                // names, owner and flags. Because it is the base class, the twin does not carry
                // the version overrides below.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            @Override
            public Condition wasChanged() {
                // Yields a condition that holds when the current value does not equal the
                // old-value twin, using the isEqualTo overload that takes a
                // ReferencePropertyValue.
                return isEqualTo(getOldValue()).not();
            }

            @Override
            public boolean isOldVersion() {
                // This property always reports itself as the new version and never as the old one.
                // That sets it apart from the twin from getOldValue, whose answers come from the
                // inherited class.
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }

        }

        /**
         * Many-to-one value that points at a snapshot scalar. It plays the role for references to
         * this entity that the unit of measure and other ReferenceProperty classes play in the
         * holder above.
         */
        public static class ReferencePropertyValue
        extends ManyToOnePropertyValue<MeasurementDataSnapshotScalar> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both isEqualTo overloads delegate to the inherited privateEqualTo. One compares
             * against another reference value, the other against a concrete snapshot scalar id.
             */
            public Condition isEqualTo(ReferencePropertyValue prop) {
                return privateEqualTo(prop);
            }

            public Condition isEqualTo(MeasurementDataSnapshotScalar_Id id) {
                return privateEqualTo(id);
            }

            @Override
            public String getReferencedTableName() {
                // Returned without the trailing spaces that pad the table name in the property
                // metadata above.
                return "D1_MDSS";
            }
        }
    }
}
