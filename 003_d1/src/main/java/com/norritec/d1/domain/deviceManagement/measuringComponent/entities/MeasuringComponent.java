/*
 * Declares the contract of a measuring component entity and the static property metadata that
 * describes its row, its references and its child collections. Callers read scalar fields through
 * getters, follow references through id getters and fetch methods, and call the retrieval methods
 * for consumption, measurements, installation history and characteristics. The nested
 * EntityProperties class holds one typed property object per stored field, and every one of them
 * names the same table string. Its lookOn methods build property holders for referenced entities,
 * and its ReferenceProperty lets other entities point at this one and test whether that reference
 * was changed.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.measurement.entities.GenericMeasurement;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * The entity is keyed by MeasuringComponent_Id, managed by the session and versioned; its version
 * field is the VersionProperty near the end of EntityProperties.
 */
public interface MeasuringComponent extends SimpleKeyedBusinessEntity<MeasuringComponent>, SessionManagedEntity,
        Versioned {

    /**
     * Interface fields are implicitly public static final, so this is one shared holder. It is
     * built with the private constructor, which passes a null referencing property, so it
     * describes this entity directly rather than through a path from another entity.
     */
    EntityProperties properties = new EntityProperties();

    MeasuringComponent_Id getId();

    String getStatus();

    MeasuringComponentUsageLookup getHowToUse();

    /**
     * The BigInteger getters here and for readSequence back the IntegerProperty fields of
     * EntityProperties.
     */
    BigInteger getNumberOfDigitsLeft();

    BigInteger getNumberOfDigitsRight();

    /**
     * The BigDecimal used here and elsewhere in this interface is com.ibm.icu.math.BigDecimal, not
     * java.math.BigDecimal, so callers that hold a java.math value must convert it first.
     */
    BigDecimal getMeasuringComponentMultiplier();

    BigInteger getReadSequence();

    DateTime getStatusDateTime();

    /**
     * Backs the businessObjectDataArea StringProperty, whose metadata carries a much larger size
     * argument than any other property here.
     */
    String getBusinessObjectDataArea();

    DateTime getCreationDateTime();

    DateTime getMostRecentMeasurementDateTime();

    BigDecimal getFullScale();

    DateTime getMostRecentNonEstimatedMeasurementDateTime();

    DateTime getAdjustLatestMeasurementDateTime();

    DateTime getLatestMeasurementDateTime();

    String getMostRecentMeasurementReadingCondition();

    BigDecimal getMostRecentMeasurementReadingValue();

    /**
     * The business object and the measuring component type are returned directly as entities.
     * Their reference properties are created with foreignKeyAllowNull set to false, unlike the
     * references below.
     */
    BusinessObject getBusinessObject();

    MeasuringComponentType getMeasuringComponentType();

    /**
     * Each reference whose property allows a null foreign key comes as a pair: an id getter and a
     * fetch method that returns the entity. These are the user, status reason, device
     * configuration, attribute value and time zone references.
     */
    User_Id getUserId();

    User fetchUser();

    BusinessObjectStatusReason_Id getStatusReasonId();

    BusinessObjectStatusReason fetchStatusReason();

    DeviceConfiguration_Id getDeviceConfigurationId();

    DeviceConfiguration fetchDeviceConfiguration();

    AttributeValues_Id getAttributeValueId();

    AttributeValues fetchAttributeValue();

    TimeZone_Id getTimeZoneId();

    TimeZone fetchTimeZone();

    /**
     * VEE groups of this measuring component.
     */
    MeasuringComponentVeeGroups getVeeGroups();

    /**
     * Holds the characteristics of this measuring component.
     */
    MeasuringComponentCharacteristics getCharacteristics();

    /**
     * Returns the effective characteristic of this characteristic type. Returns null, if no effective characteristic
     * entry is found.
     */
    MeasuringComponentCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);

    /**
     * Identifiers of measuring component, used for identifying measurements.
     */
    MeasuringComponentIdentifiers getIdentifiers();

    /**
     * Holds add-on information on measuring component.
     */
    MeasuringComponentAttributes getAttributes();

    /**
     * Log entries of this measuring component.
     */
    MeasuringComponentLogs getLogs();

    /**
     * Used to relate a measuring component to other measuring components.
     */
    MeasuringComponentRelatedMeasuringComponents getRelatedMeasuringComponents();

    /**
     * Returns the data transfer object form of this entity.
     */
    MeasuringComponent_DTO getDTO();

    /**
     * Builds SQL text from caller-supplied select, from and group-by fragments, which are passed
     * in as plain strings.
     */
    String generateSql(String selectClause, String fromClause, String groupByClause);

    /**
     * Unlike generateSql, this also takes a where clause, a map of participant table binds and an
     * order-by string, and it returns a PreparedStatement instead of text.
     */
    PreparedStatement generateStatement(String selectClause, String fromClause, String whereClause,
            Map<String, String> participantTableBindMap, String orderBySeq, String groupByClause);

    String getMeasurementEntityName();

    /**
     * Returns the install events between the two date-times. The maxIterations argument is passed
     * through as given.
     */
    List<InstallEvent> getInstallationHistory(DateTime startDttm, DateTime endDttm, int maxIterations);

    /**
     * Returns the initial measurement data for the period between the two date-times.
     */
    List<InitialMeasurementData> getInitialMeasurementDataForPeriod(DateTime startDttm, DateTime endDttm);

    /**
     * Retrieves interval consumption for the requested period.
     * 
     * @param inputData
     */
    List<IntervalConsumptionData> retrieveIntervalConsumption(ConsumptionRetrieverInputData inputData);

    /**
     * Retrieves generic interval consumption for the given input data.
     * 
     * @param inputData
     */
    List<IntervalConsumptionData> retrieveGenericIntervalConsumption(ConsumptionRetrieverInputData inputData);

    /**
     * retrieveGenericIntervalConsumption for all value identifier consumptions
     * 
     * @param consumptionRetrieverInputDataList
     */
    Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> retrieveGenericIntervalConsumptionForAllValueIdentifiers(
            List<ConsumptionRetrieverInputData> consumptionRetrieverInputDataList);

    /**
     * Retrieves interval consumption using raw SQL.
     * 
     * @param inputData
     */
    List<IntervalConsumptionData> retrieveIntervalConsumptionRawSql(ConsumptionRetrieverInputData inputData);

    /**
     * Similar to retrieveIntervalConsumption but only return scalar consumption equivalent for the period.
     * 
     * @param inputData
     */
    List<ScalarConsumptionData> retrieveScalarConsumption(ConsumptionRetrieverInputData inputData);

    /**
     * Returns a single install event for the given installation date-time, not a list.
     */
    InstallEvent retrieveCurrentInstallationInformation(DateTime installDttm);

    /**
     * A general validation for measurement curve continuity. A measurement curve is any series of measurements of the
     * same valueIdentifier. Based on the inputData, the method returns the success/failure and appropriate error code.
     */
    ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuity(
            ValidateMeasurementCurveContinuityInputData inputData);

    /**
     * A general method for applying TOU mapping on a list of measurement. The method will return the mapped measurement
     * and the unmapped measurements.
     */
    ApplyTOUMappingOutputData applyTOUMapping(ApplyTOUMappingInputData inputData);

    /**
     * Retrieves the characteristic value for the given valueIdentifier.
     */
    RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData inputData);

    /**
     * Looks up the unit of measure for one value identifier type.
     */
    UnitOfMeasureD1 retrieveUOM(ValueIdentifierTypeLookup valueIdType);

    /**
     * Returns a measurement entity for the requested date-time. The date-time overloads below
     * return only the timestamp.
     */
    GenericMeasurement retrieveRecentMeasurement(DateTime requestDTTM);

    /**
     * Generic variant of retrieving the most recent measurement dttm of this MC.
     * 
     * @param requestDTTM
     */
    DateTime retrieveRecentMeasurementDateTimeGeneric(DateTime requestDTTM);

    /**
     * retrieve the most recent measurement dttm of this MC if requestDTTM is null it is considered to be latest.
     * 
     * @param requestDTTM
     *            - null means now.
     */
    DateTime retrieveRecentMeasurementDateTime(DateTime requestDTTM);

    /**
     * retrieve the most recent measurement dttm for the valueIdentifier
     * 
     * @param requestDTTM
     * @param valueIdentifier
     */
    DateTime retrieveRecentMeasurementDateTime(DateTime requestDTTM, String valueIdentifier);

    /**
     * Returns the ids of other measuring components for the given relationship type, not the
     * entities themselves.
     */
    List<MeasuringComponent_Id> retrieveReferencingMCs(MeasuringComponentRelationshipTypeLookup relationshipType);

    /**
     * Derives the consumption multiplier from the device factor and the measuring component multiplier.
     * 
     * @param deviceFactor
     * @param mcMultiplier
     */
    BigDecimal deriveConsumptionMultiplier(BigDecimal deviceFactor, BigDecimal mcMultiplier);

    /**
     * Returns additional information on this measuring component.
     */
    public String getInfo();

    /**
     * Returns the ignore-installation-constant lookup value for this measuring component.
     */
    IgnoreInstallationConstantLookup retrieveIgnoreInstallationConstant();

    /**
     * This method will retrieve Most Recent Measurement Date time.
     */
    DateTime retrieveMostRecentMeasurementDateTime();

    /**
     * The properties.
     */
    public static class EntityProperties extends PropertyHolder<MeasuringComponent> {

        /**
         * Returns this entity's name as a plain literal, with no padding.
         */
        public String getEntityName() {
            return "measuringComponent";
        }

        /**
         * Used by other entities' lookOn methods, which pass their reference property so that
         * these properties are reached through that reference.
         */
        public EntityProperties(Property<MeasuringComponent> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private, so the shared properties field is the only holder without a referencing
         * property.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Each scalar property gets metadata from this holder: its property name, the padded table
         * string shared by all properties here, a padded column name, and flags and sizes passed
         * as written.
         */
        public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
                "D1_MEASR_COMP                 ", "BO_STATUS_CD                  ", false, 12, 0));

        /**
         * Typed on MeasuringComponentUsageLookup, which matches the return type of getHowToUse.
         */
        public final LookupProperty<MeasuringComponentUsageLookup> howToUse = new LookupProperty<MeasuringComponentUsageLookup>(
                new SinglePropertyStaticMetadata(this, "howToUse", "D1_MEASR_COMP                 ",
                        "MEASR_COMP_USAGE_FLG          ", false, 4, 0));

        public final IntegerProperty numberOfDigitsLeft = new IntegerProperty(new SinglePropertyStaticMetadata(this,
                "numberOfDigitsLeft", "D1_MEASR_COMP                 ", "D1_NBR_OF_DGTS_LFT            ", false, 5, 0));

        public final IntegerProperty numberOfDigitsRight = new IntegerProperty(new SinglePropertyStaticMetadata(this,
                "numberOfDigitsRight", "D1_MEASR_COMP                 ", "D1_NBR_OF_DGTS_RGT            ", false, 5, 0));

        /**
         * A DecimalProperty that backs getMeasuringComponentMultiplier.
         * deriveConsumptionMultiplier takes a multiplier of the same ICU type.
         */
        public final DecimalProperty measuringComponentMultiplier = new DecimalProperty(new SinglePropertyStaticMetadata(
                this, "measuringComponentMultiplier", "D1_MEASR_COMP                 ",
                "MEASR_COMP_MULTIPLIER         ", false, 18, 6));

        public final IntegerProperty readSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
                "readSequence", "D1_MEASR_COMP                 ", "D1_READ_SEQ                   ", false, 5, 0));

        public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
                "statusDateTime", "D1_MEASR_COMP                 ", "STATUS_UPD_DTTM               ", false, 26, 0));

        /**
         * The size argument here is 1073741824, far above the other string properties, which pass
         * 12 or 6.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
                "businessObjectDataArea", "D1_MEASR_COMP                 ", "BO_DATA_AREA                  ", false,
                1073741824, 0));

        public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
                "creationDateTime", "D1_MEASR_COMP                 ", "CRE_DTTM                      ", false, 26, 0));

        public final DateTimeProperty mostRecentMeasurementDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "mostRecentMeasurementDateTime",
                        "D1_MEASR_COMP                 ", "MOST_RECENT_MSRMT_DTTM        ", false, 26, 0));

        public final DecimalProperty fullScale = new DecimalProperty(new SinglePropertyStaticMetadata(this, "fullScale",
                "D1_MEASR_COMP                 ", "D1_FULL_SCALE                 ", false, 18, 7));

        public final DateTimeProperty mostRecentNonEstimatedMeasurementDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "mostRecentNonEstimatedMeasurementDateTime",
                        "D1_MEASR_COMP                 ", "MOST_RECENT_NON_EST_MSRMT_DTTM", false, 26, 0));

        public final DateTimeProperty adjustLatestMeasurementDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "adjustLatestMeasurementDateTime",
                        "D1_MEASR_COMP                 ", "ADJ_LATEST_MSRMT_DTTM         ", false, 26, 0));

        public final DateTimeProperty latestMeasurementDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "latestMeasurementDateTime",
                        "D1_MEASR_COMP                 ", "LATEST_MSRMT_DTTM             ", false, 26, 0));

        public final StringProperty mostRecentMeasurementReadingCondition = new StringProperty(
                new SinglePropertyStaticMetadata(this, "mostRecentMeasurementReadingCondition",
                        "D1_MEASR_COMP                 ", "MOST_RECENT_MSRMT_READING_COND", false, 6, 0));

        public final DecimalProperty mostRecentMeasurementReadingValue = new DecimalProperty(
                new SinglePropertyStaticMetadata(this, "mostRecentMeasurementReadingValue",
                        "D1_MEASR_COMP                 ", "MOST_RECENT_MSRMT_READING_VAL ", false, 16, 6));

        /**
         * References are built with a column code and an owner code. The last flag is false here
         * and for measuringComponentTypeId, which matches their direct entity getters.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "businessObjectId", "D1_MEASR_COMP                 ", "D1M252R2    ", "D1  ", false, false);

        public final MeasuringComponentType.EntityProperties.ReferenceProperty measuringComponentTypeId = new MeasuringComponentType.EntityProperties.ReferenceProperty(
                this, "measuringComponentTypeId", "D1_MEASR_COMP                 ", "D1M252R1    ", "D1  ", false,
                false);

        /**
         * The last flag is true here and for the four references that follow it, which matches the
         * id-and-fetch getter pairs.
         */
        public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this,
                "userId", "D1_MEASR_COMP                 ", "D1M252R6    ", "D1  ", false, true);

        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
                this, "statusReasonId", "D1_MEASR_COMP                 ", "D1M252R7    ", "D1  ", false, true);

        public final DeviceConfiguration.EntityProperties.ReferenceProperty deviceConfigurationId = new DeviceConfiguration.EntityProperties.ReferenceProperty(
                this, "deviceConfigurationId", "D1_MEASR_COMP                 ", "D1M252R3    ", "D1  ", false, true);

        public final AttributeValues.EntityProperties.ReferenceProperty attributeValueId = new AttributeValues.EntityProperties.ReferenceProperty(
                this, "attributeValueId", "D1_MEASR_COMP                 ", "D1M252R8    ", "D1  ", false, true);

        public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(
                this, "timeZoneId", "D1_MEASR_COMP                 ", "D1M252R5    ", "D1  ", false, true);

        /**
         * Each child collection is bound to its own child table. Its nested class supplies the
         * child entity's shared properties.
         */
        public final VeeGroups veeGroups = new VeeGroups(this, "veeGroups", "D1_MEASR_COMP_VEE_GROUP       ");

        public final Characteristics characteristics = new Characteristics(this, "characteristics",
                "D1_MEASR_COMP_CHAR            ");

        public final Identifiers identifiers = new Identifiers(this, "identifiers",
                "D1_MEASR_COMP_IDENTIFIER      ");

        public final Attributes attributes = new Attributes(this, "attributes", "D1_MEASR_COMP_ATTRIBUTES      ");

        public final Logs logs = new Logs(this, "logs", "D1_MEASR_COMP_LOG             ");

        public final RelatedMeasuringComponents relatedMeasuringComponents = new RelatedMeasuringComponents(
                this, "relatedMeasuringComponents", "D1_MEASR_COMP_REL             ");

        /**
         * The id property takes the table, a key column code and an owner code, but no property
         * name argument.
         */
        public final IdProperty<MeasuringComponent> id = new IdProperty<MeasuringComponent>(this,
                "D1_MEASR_COMP                 ", "D1M252P0    ", "D1  ");

        /**
         * Holds the version that the entity exposes through Versioned.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP                 ");

        /**
         * Each lookOn call builds a new holder rooted at the given reference property, so
         * conditions written on it reach the referenced entity through this one. Calling it twice
         * gives two separate holders.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties(businessObjectId);
        }

        public final MeasuringComponentType.EntityProperties lookOnMeasuringComponentType() {
            return new MeasuringComponentType.EntityProperties(measuringComponentTypeId);
        }

        public final User.EntityProperties lookOnUser() {
            return new User.EntityProperties(userId);
        }

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
        }

        public final DeviceConfiguration.EntityProperties lookOnDeviceConfiguration() {
            return new DeviceConfiguration.EntityProperties(deviceConfigurationId);
        }

        public final AttributeValues.EntityProperties lookOnAttributeValue() {
            return new AttributeValues.EntityProperties(attributeValueId);
        }

        public final TimeZone.EntityProperties lookOnTimeZone() {
            return new TimeZone.EntityProperties(timeZoneId);
        }

        /**
         * @return All Properties for this entity
         */
        public final Property[] getAllProperties() {
            // Returns a copy, so callers can change the returned array without touching the stored
            // one. For example, if a caller sets element 0 to null, ALL_PROPERTIES still holds
            // status.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Instance initializers run in textual order, so this array must stay declared after all
         * 31 properties it lists, or it would capture nulls. It holds every Property field of this
         * holder, in this listed order rather than declaration order, so any new property must
         * also be added here.
         */
        private final Property[] ALL_PROPERTIES = { status, howToUse, numberOfDigitsLeft, numberOfDigitsRight,
                measuringComponentMultiplier, readSequence, statusDateTime, businessObjectDataArea, creationDateTime,
                mostRecentMeasurementDateTime, fullScale, mostRecentNonEstimatedMeasurementDateTime,
                adjustLatestMeasurementDateTime, latestMeasurementDateTime, mostRecentMeasurementReadingCondition,
                mostRecentMeasurementReadingValue, businessObjectId, measuringComponentTypeId, veeGroups,
                characteristics, identifiers, attributes, logs, relatedMeasuringComponents, userId, statusReasonId,
                deviceConfigurationId, attributeValueId, timeZoneId, id, version, };

        /**
         * Package-private constructor, so only holders in this package create it. The same pattern
         * repeats for the other five collections.
         */
        public static class Attributes extends ChildCollectionProperty {
            Attributes(PropertyHolder owner, String propertyName, String tableName) {
                super(owner, propertyName, tableName);
            }

            /**
             * Returns the child entity's shared static holder, not a new holder rooted at this
             * collection.
             */
            public MeasuringComponentAttribute.EntityProperties childProperties() {
                return MeasuringComponentAttribute.properties;
            }

            /**
             * Returns the same holder typed as PropertyHolder for code that handles collections
             * generically.
             */
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        /**
         * Binds log entries to MeasuringComponentLog's shared properties.
         */
        public static class Logs extends ChildCollectionProperty {
            Logs(PropertyHolder owner, String propertyName, String tableName) {
                super(owner, propertyName, tableName);
            }

            public MeasuringComponentLog.EntityProperties childProperties() {
                return MeasuringComponentLog.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        /**
         * Binds characteristics to MeasuringComponentCharacteristic's shared properties.
         * getEffectiveCharacteristic returns one of these children.
         */
        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder owner, String propertyName, String tableName) {
                super(owner, propertyName, tableName);
            }

            public MeasuringComponentCharacteristic.EntityProperties childProperties() {
                return MeasuringComponentCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        /**
         * Binds identifiers to MeasuringComponentIdentifier's shared properties.
         */
        public static class Identifiers extends ChildCollectionProperty {
            Identifiers(PropertyHolder owner, String propertyName, String tableName) {
                super(owner, propertyName, tableName);
            }

            public MeasuringComponentIdentifier.EntityProperties childProperties() {
                return MeasuringComponentIdentifier.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        /**
         * Binds VEE groups to MeasuringComponentVeeGroup's shared properties.
         */
        public static class VeeGroups extends ChildCollectionProperty {
            VeeGroups(PropertyHolder owner, String propertyName, String tableName) {
                super(owner, propertyName, tableName);
            }

            public MeasuringComponentVeeGroup.EntityProperties childProperties() {
                return MeasuringComponentVeeGroup.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        /**
         * Binds related components to RelatedMeasuringComponent's shared properties.
         * retrieveReferencingMCs also takes a relationship type.
         */
        public static class RelatedMeasuringComponents extends ChildCollectionProperty {
            RelatedMeasuringComponents(PropertyHolder owner, String propertyName, String tableName) {
                super(owner, propertyName, tableName);
            }

            public RelatedMeasuringComponent.EntityProperties childProperties() {
                return RelatedMeasuringComponent.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        /**
         * A many-to-one column, held in another entity's table, that points at a measuring
         * component. It is also used as the old-value side of ReferenceProperty.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponent> {

            /**
             * Passes every argument through unchanged. The primaryKey and foreignKeyAllowNull
             * flags are later read back through isPKForeignKeyProperty and isOptionalFKProperty.
             */
            public ReferencePropertyValue(PropertyHolder holder, String name, String parentTableName, String columnName,
                    String owner, boolean primaryKey, boolean foreignKeyAllowNull) {
                super(holder, name, parentTableName, columnName, owner, primaryKey, foreignKeyAllowNull);
            }

            /**
             * Both overloads build an equality Condition through the inherited privateEqualTo. One
             * compares against another reference column, the other against a concrete id.
             */
            public Condition isEqualTo(ReferencePropertyValue val) {
                return privateEqualTo(val);
            }

            /**
             * Compares the column with a concrete id value, not with another column.
             */
            public Condition isEqualTo(MeasuringComponent_Id val) {
                return privateEqualTo(val);
            }

            @Override
            public String getReferencedTableName() {
                // Returns the table name without the trailing spaces that the metadata strings
                // above carry.
                return "D1_MEASR_COMP";
            }

        }

        /**
         * The current-value form of a reference to this entity. It reports itself as the new
         * version and can produce a matching old-value property for change checks.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Created on first use by getOldValue and then reused.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String name, String parentTableName, String columnName,
                    String owner, boolean primaryKey, boolean foreignKeyAllowNull) {
                super(holder, name, parentTableName, columnName, owner, primaryKey, foreignKeyAllowNull);
            }

            /**
             * Fixed answers: this property always stands for the current value and never for the
             * previous one.
             */
            @Override
            public boolean isOldVersion() {
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }

            /**
             * Builds the old-value property once, copying holder, name, table, column, owner and
             * both key flags from this property, so both sides describe the same column. Later
             * calls return the same instance.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null)
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                return oldValue;
            }

            /**
             * The change condition is true when the current value does not equal the old value. It
             * is built by negating the equality between this property and getOldValue.
             */
            @Override
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }
        }
    }
}
