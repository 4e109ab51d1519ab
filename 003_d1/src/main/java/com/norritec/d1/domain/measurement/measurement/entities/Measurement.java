package com.norritec.d1.domain.measurement.measurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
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
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.util.List;

/**
 * A measurement represents a determination at a point in time of the magnitude of one or more quantities,
 * for a Measuring Component.
 */
public interface Measurement
    extends CompositeKeyedBusinessEntity<Measurement>, SessionManagedEntity, Versioned, GenericMeasurement {
    /**
     * Shared root metadata instance used to build conditions on measurements. It is created
     * through the private constructor, so it has no referencing property.
     */
    EntityProperties properties = new EntityProperties();

    // Method(s) ====================================================================================================================================================================
        
    public Measurement_Id getId();

    /**
     * Get the measuring component to which this measurement belongs.
     * @return the measuring component.
     */
    public MeasuringComponent fetchIdMeasuringComponent();
    
    /**
     * Get the date and time at which this measurement occurs.
     * 
     * @return the measurement date and time.
     */
    public DateTime fetchIdMeasurementDateTime();
    
    /**
     * Get the current status.
     * @return the status flag.
     */
    public String getStatus();
    
    /**
     * Get the condition of this measurement.
     * @return the measurement condition flag.
     */
    public String getMeasurementCondition();
    
    /**
     * The purpose of this measurement.
     */
    public UseMeasurementLookup getUseMeasurement();
    
    /**
     * The date and time at which this measurement occurs in the time zone in which the measuring component is located. 
     *  
     * @return the measurement local date and time.
     */
    public DateTime getMeasurementLocalDateTime();
    
    /**
     * The first applicable measured quantity/reading for this measurement.  Any additional readings are held in additional properties.
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue();

    /**
     * The second applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue1();
    
    /**
     * The third applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue2();
    
    /**
     * The fourth applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue3();
    
    /**
     * The fifth applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue4();
    
    /**
     * The sixth applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue5();
    
    /**
     * The seventh applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue6();
    
    /**
     * The eighth applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue7();
    
    /**
     * The ninth applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue8();
    
    /**
     * The tenth applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue9();
    
    /**
     * The eleventh applicable measured quantity/reading for this measurement (where applicable).
     * @return the measured quantity.
     */
    public BigDecimal getMeasurementValue10();
    
    /**
     * The date and time at which this measurement was added.
     * @return the creation date and time.
     */
    public DateTime getCreationDateTime();
    
    /**
     * The date and time at which the measurement status was last updated.
     * @return the status date and time.
     */
    public DateTime getStatusDateTime();
    
    /**
     * The date and time at which this measurement was last updated.
     * @return the last update date and time.
     */
    public DateTime getLastUpdateDateTime();
    
    /**
     * Whether this measurement was edited by a person or is unchanged since creation.
     */
    public UserEditedLookup getUserEdited();

    /**
     * This represents the combined multiplier for the measurement.
     * @return combined multiplier
     */
    public BigDecimal getCombinedMultiplier();
    
    /**
     * The date and time of the previous measurement for this measuring component.
     * @return the previous measurement date and time.
     */
    public DateTime getPreviousMeasurementDateTime();

    /**
     * The reading value of this measurement.
     * @return the reading value.
     */
    public BigDecimal getReadingValue();

    /**
     * This represents the Reading condition for the measurement.
     * @return the Reading Condition.
     */
    public String getReadingCondition();

    /**
     * Get the business object for the measurement.
     * @return the business object
     */
    public BusinessObject getBusinessObject();

    /**
     * The Initial Measurement Data id associated with the measurement.
     * @return the initial measurement data id, this can be null
     */
    public InitialMeasurementData_Id getOriginalInitialMeasurementId();

    /**
     * Get the characteristics for this measurement.
     * @return the characteristics
     */
    public MeasurementCharacteristics getCharacteristics();

    /**
     * Returns a raw List, so callers must cast each element. Only characteristics of the given
     * type are returned.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

    /**
     * Get a copy of the data managed by the entity.
     * @return a copy of the data.
     */
    public Measurement_DTO getDTO();
    
    /**
     * Get the value for the specific measuring component type details and recording convention.
     * 
     * @param valueIdentifier Identifies the live measuring component type details and the recording convention.
     * @return the measurement value.
     */
    public BigDecimal retrieveMeasurementValue(MeasuringComponentTypeValueIdentifier valueIdentifier);
    
    /**
     * Information about this measurement in some form that is end user friendly.
     */
    public String getInfo();

    /**
     * Get the number of measurement logs of the given type that belong to this measurement.
     * @param measurementLogEntryType the type of log entry to get.
     * @return the number as an int.
     */
    public int retrieveNumberOfLogs(MeasurementLogEntryTypeLookup measurementLogEntryType);

    /**
     * Return all measurement logs of the given type that belong to this measurement.
     * @param measurementLogEntryType the type of log entry to get.
     * @return the measurement logs as a list.
     */
    public List<MeasurementLog> retrieveLogs(MeasurementLogEntryTypeLookup measurementLogEntryType);

    /**
     * Metadata for each persisted property. In SinglePropertyStaticMetadata the boolean is true
     * only for the key column measurementDateTime, and the two numbers are length and scale. Table
     * and column names are blank-padded; keep new entries in the same form.
     */
    class EntityProperties
        extends PropertyHolder<Measurement> {
        /**
         * Used when a measurement is reached through another entity's reference property, so
         * conditions built from these properties follow that path instead of starting at the root.
         */
        public EntityProperties(Property<Measurement> referencingProperty) {
            super(referencingProperty);
        }
        
        /**
         * Passes null as the referencing property, which marks this instance as the root; only the
         * shared properties field is built this way.
         */
        private EntityProperties() {
            super(null);
        }
        
        public String getEntityName() {
            return "measurement";
        }

        /**
         * Returns a clone so callers cannot reorder or replace entries in the shared array. The
         * Property objects themselves are not copied.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public final StringProperty status = new StringProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "status", 
                "D1_MSRMT                      ", 
                "BO_STATUS_CD                  ", 
                false, 12, 0));

        public final StringProperty measurementCondition = new StringProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementCondition", 
                "D1_MSRMT                      ", 
                "MSRMT_COND_FLG                ", 
                false, 6, 0));

        public final LookupProperty<UseMeasurementLookup>
            useMeasurement = new LookupProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "useMeasurement", 
                "D1_MSRMT                      ", 
                "MSRMT_USE_FLG                 ", 
                false, 4, 0));

        public final DateTimeProperty measurementLocalDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementLocalDateTime", 
                "D1_MSRMT                      ", 
                "MSRMT_LOCAL_DTTM              ", 
                false, 26, 0));

        /**
         * Length 16 with scale 6, like the other ten measurement values and readingValue, leaves
         * 10 digits before the decimal point.
         */
        public final DecimalProperty measurementValue = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL                     ", 
                false, 16, 6));

        public final DecimalProperty measurementValue1 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue1", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL1                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue2 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue2", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL2                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue3 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue3", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL3                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue4 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue4", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL4                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue5 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue5", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL5                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue6 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue6", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL6                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue7 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue7", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL7                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue8 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue8", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL8                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue9 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue9", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL9                    ", 
                false, 16, 6));

        public final DecimalProperty measurementValue10 = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementValue10", 
                "D1_MSRMT                      ", 
                "MSRMT_VAL10                   ", 
                false, 16, 6));

        public final DateTimeProperty creationDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "creationDateTime", 
                "D1_MSRMT                      ", 
                "CRE_DTTM                      ", 
                false, 26, 0));

        public final DateTimeProperty statusDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "statusDateTime", 
                "D1_MSRMT                      ", 
                "STATUS_UPD_DTTM               ", 
                false, 26, 0));

        public final DateTimeProperty lastUpdateDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "lastUpdateDateTime", 
                "D1_MSRMT                      ", 
                "LAST_UPDATE_DTTM              ", 
                false, 26, 0));

        public final LookupProperty<UserEditedLookup>
            userEdited = new LookupProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "userEdited", 
                "D1_MSRMT                      ", 
                "USER_EDITED_FLG               ", 
                false, 4, 0));

        /**
         * Length 18 with scale 6, two digits wider than the measurement values, leaves 12 digits
         * before the point.
         */
        public final DecimalProperty combinedMultiplier = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "combinedMultiplier", 
                "D1_MSRMT                      ", 
                "COMBINED_MULTIPLIER           ", 
                false, 18, 6));

        public final DateTimeProperty previousMeasurementDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "previousMeasurementDateTime", 
                "D1_MSRMT                      ", 
                "PREV_MSRMT_DTTM               ", 
                false, 26, 0));

        public final DecimalProperty readingValue = new DecimalProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "readingValue", 
                "D1_MSRMT                      ", 
                "READING_VAL                   ", 
                false, 16, 6));

        public final StringProperty readingCondition = new StringProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "readingCondition", 
                "D1_MSRMT                      ", 
                "READING_COND_FLG              ", 
                false, 6, 0));

        /**
         * The last two flags are in-key and optional. Here both are false: the business object is
         * required but is not part of the key.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
            this, 
            "businessObjectId", 
            "D1_MSRMT                      ", 
            "D1T298R1    ", 
            "D1  ", 
            false, false);

        /**
         * Optional reference (last flag true), which is why getOriginalInitialMeasurementId can
         * return null.
         */
        public final InitialMeasurementData.EntityProperties.ReferenceProperty originalInitialMeasurementId = new InitialMeasurementData.EntityProperties.ReferenceProperty(
            this, 
            "originalInitialMeasurementId", 
            "D1_MSRMT                      ", 
            "D1T298R3    ", 
            "D1  ", 
            false, true);

        /**
         * Child collection stored in its own characteristics table and keyed back to the
         * measurement.
         */
        public final com.norritec.d1.domain.measurement.measurement.entities.Measurement.EntityProperties.Characteristics
            characteristics = new com.norritec.d1.domain.measurement.measurement.entities.Measurement.EntityProperties.Characteristics(
            this, "characteristics", "D1_MSRMT_CHAR                 ");

        /**
         * Composite id built from the key properties: measuringComponentId and
         * measurementDateTime.
         */
        public final IdProperty<Measurement> id = new IdProperty(
            this, 
            "D1_MSRMT                      ", 
            "D1T298P0    ", 
            "D1  ");

        /**
         * Half of the composite key together with measuringComponentId; it is the only scalar
         * property flagged as a key column.
         */
        public final DateTimeProperty measurementDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(
                this, 
                "measurementDateTime", 
                "D1_MSRMT                      ", 
                "MSRMT_DTTM                    ", 
                true, 26, 0));

        /**
         * Flagged as in-key and required. Together with measurementDateTime it identifies a
         * measurement, matching fetchIdMeasuringComponent and fetchIdMeasurementDateTime.
         */
        public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(
            this, 
            "measuringComponentId", 
            "D1_MSRMT                      ", 
            "D1T298R2    ", 
            "D1  ", 
            true, false);

        /**
         * Version column that backs the Versioned contract of Measurement.
         */
        public final VersionProperty version = new VersionProperty(
            this, 
            "D1_MSRMT                      ");
        
        /**
         * Get the business object for the measurement.
         * @return a BusinessObject.EntityProperties wrapping the business object
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties((Property) businessObjectId);
        }

        /**
         * The Initial Measurement Data associated with the measurement.
         * @return a InitialMeasurementData.EntityProperties wrapping the initial measurement data id
         */
        public final InitialMeasurementData.EntityProperties lookOnOriginalInitialMeasurement() {
            return new InitialMeasurementData.EntityProperties(originalInitialMeasurementId);
        }
        
        /**
         * Get the measuring component to which this measurement belongs.
         * @return a MeasuringComponent.EntityProperties wrapping the measuring component.
         */
        public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
            // Lets a condition on a measurement continue into the properties of its measuring
            // component through measuringComponentId.
            return new MeasuringComponent.EntityProperties(measuringComponentId);
        }
        
        /**
         * childProperties returns the shared MeasurementCharacteristic root, so conditions on
         * characteristics use that entity's metadata.
         */
        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public MeasurementCharacteristic.EntityProperties childProperties() {
                return MeasurementCharacteristic.properties;
            }
            
            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }
        
        /**
         * Reference to a measurement as held by another entity. It always reports itself as the
         * new version, and the matching old value is kept separately for change detection.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            private ReferencePropertyValue oldValue;
            
            /**
             * Created on the first call and reused afterwards. It copies this property's holder,
             * name, table, column, owner and key/optional flags, so it addresses the same column.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null)
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                
                return oldValue;
            }
            
            /**
             * Holds when the current reference differs from the value before the change.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }
            
            public boolean isOldVersion() {
                return false;
            }
            
            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<Measurement> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            /**
             * Compares against another reference property, for example a column-to-column
             * condition. The overload below compares against a concrete id.
             */
            public Condition isEqualTo(ReferencePropertyValue toEntity) {
                return privateEqualTo(toEntity);
            }
            
            public Condition isEqualTo(Measurement_Id toEntityId) {
                return privateEqualTo(toEntityId);
            }
            
            /**
             * Unpadded table name, unlike the padded strings in the metadata above. It must still
             * name the same table.
             */
            public String getReferencedTableName() {
                return "D1_MSRMT";
            }
        }
    
        /**
         * Must stay after every property field. Instance initialisers run in textual order, so
         * declaring this array earlier would fill it with nulls. A new property must also be
         * listed here, or getAllProperties will not return it.
         */
        private final Property[] ALL_PROPERTIES = {
            status,
            measurementCondition,
            useMeasurement,
            measurementLocalDateTime,
            measurementValue,
            measurementValue1,
            measurementValue2,
            measurementValue3,
            measurementValue4,
            measurementValue5,
            measurementValue6,
            measurementValue7,
            measurementValue8,
            measurementValue9,
            measurementValue10,
            creationDateTime,
            statusDateTime,
            lastUpdateDateTime,
            userEdited,
            combinedMultiplier,
            previousMeasurementDateTime,
            readingValue,
            readingCondition,
            businessObjectId,
            characteristics,
            originalInitialMeasurementId,
            measurementDateTime,
            measuringComponentId,
            id,
            version};
    }
}
