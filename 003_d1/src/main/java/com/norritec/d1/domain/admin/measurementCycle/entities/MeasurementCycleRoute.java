/*
 * Declares the measurement cycle route entity: its read methods and, in the nested
 * EntityProperties holder, one metadata object per persisted property, each naming its table and
 * column. The shared properties constant is the root holder. The lookOn methods build further
 * holders rooted at a reference property, so conditions can reach into the measurement cycle,
 * business object or service provider that a route points at. ReferenceProperty and
 * ReferencePropertyValue are the types other entities use to point at a route, and
 * MeasurementCycleRouteCharacteristics leads to the characteristic child rows.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.List;

/**
 * Interface of the MeasurementCycleRoute entity.
 */
public interface MeasurementCycleRoute extends CompositeKeyedBusinessEntity<MeasurementCycleRoute>, SessionManagedEntity, LocaleDependentBusinessEntity<MeasurementCycleRoute>, Versioned {

    /**
     * Interface fields are implicitly static and final, so this root holder is built once, when
     * the interface is initialized, and shared by every caller.
     */
    EntityProperties properties = new EntityProperties();

    static public class EntityProperties extends PropertyHolder<MeasurementCycleRoute> {

        /**
         * Builds a holder reached through another entity's reference property, as the
         * characteristic holder's lookOnParentMeasurementCycleRoute does.
         */
        public EntityProperties(
            com.norritec.base.api.Property<MeasurementCycleRoute> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Constructor for the root properties instance, which has no referencing property.
         */
        private EntityProperties() {
            // The private constructor means the shared properties constant is the only root
            // holder; every other holder must name a referencing property.
            super(null);
        }

        public String getEntityName() {
            return "measurementCycleRoute";
        }

        public final Property[] getAllProperties() {
            // Returns a copy, so a caller reordering or overwriting the array cannot change what
            // later callers get; the Property objects themselves are shared.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Type other entities use for a field that references a route; it stands for the current
         * value and lazily pairs itself with a plain value object for the prior one.
         */
        public static class ReferenceProperty extends
            MeasurementCycleRoute.EntityProperties.ReferencePropertyValue {
            private MeasurementCycleRoute.EntityProperties.ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propName, String tab, String col,
                String schema, boolean isCompositeKey, boolean isOptional) {
                super(holder, propName, tab, col, schema, isCompositeKey, isOptional);
            }

            public MeasurementCycleRoute.EntityProperties.ReferencePropertyValue getOldValue() {
                // Created on first use and then cached, with the same holder, name, table, column,
                // schema and key flags as this property, so repeated calls return the same object.
                if (oldValue == null) {
                    oldValue = new MeasurementCycleRoute.EntityProperties.ReferencePropertyValue(
                        getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
                        getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }

                return oldValue;
            }

            /**
             * Builds a condition that holds when the current reference differs from the one held
             * by getOldValue.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Fixed answers: this object is the new-version side of the pair, never the old.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * The table and column names are padded with trailing spaces, as every property in this
         * holder passes them, and the literals are kept exactly as they stand.
         */
        public final StringProperty measurementCycleRoute = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "measurementCycleRoute",
                "D1_MSRMT_CYC_RTE              ",
                "MSRMT_CYC_RTE_CD              ",
                true,
                0x1e,
                0));


        /**
         * Comparison side of a reference to a route: a condition can test it against another such
         * value or against a concrete route id. getReferencedTableName names the route table
         * without padding.
         */
        public static class ReferencePropertyValue extends
            ManyToOnePropertyValue<MeasurementCycleRoute> {
            public ReferencePropertyValue(PropertyHolder holder, String propName, String tab,
                String col, String schema, boolean isCompositeKey, boolean isOptional) {
                super(holder, propName, tab, col, schema, isCompositeKey, isOptional);
            }

            public Condition isEqualTo(MeasurementCycleRoute.EntityProperties.ReferencePropertyValue def) {
                return privateEqualTo(def);
            }

            public Condition isEqualTo(MeasurementCycleRoute_Id entity) {
                return privateEqualTo(entity);
            }

            public String getReferencedTableName() {
                return "D1_MSRMT_CYC_RTE";
            }
        }

        /**
         * Each call builds a new holder whose properties are reached through measurementCycleId,
         * so a condition can test fields of the parent cycle.
         */
        public final MeasurementCycle.EntityProperties lookOnParentMeasurementCycle() {
            return new MeasurementCycle.EntityProperties(measurementCycleId);
        }

        /**
         * Flagged as a key part and required. It is declared after the lookOn method that reads
         * it, which works because that method only runs once construction is complete.
         */
        public final MeasurementCycle.EntityProperties.ReferenceProperty measurementCycleId = new MeasurementCycle.EntityProperties.ReferenceProperty(
            this,
            "measurementCycleId",
            "D1_MSRMT_CYC_RTE              ",
            "D1C332R1    ",
            "D1  ",
            true, // PK
            false);  // optional FK

        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties((Property) businessObjectId);
        }

        /**
         * Required but not a key part, so a route references one business object outside its
         * composite key.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
            this,
            "businessObjectId",
            "D1_MSRMT_CYC_RTE              ",
            "D1C332R2    ",
            "D1  ",
            false, // PK
            false);  // optional FK

        public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
            return new ServiceProviderD1.EntityProperties(serviceProviderId);
        }

        /**
         * The one reference flagged optional here, so a route may have no service provider.
         */
        public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
            this,
            "serviceProviderId",
            "D1_MSRMT_CYC_RTE              ",
            "D1C332R3    ",
            "D1  ",
            false, // PK
            true);  // optional FK

        public final LookupProperty<ScheduleTypeD1Lookup> scheduleType = new LookupProperty<ScheduleTypeD1Lookup>( 
            new SinglePropertyStaticMetadata(
                this,
                "scheduleType",
                "D1_MSRMT_CYC_RTE              ",
                "D1_SCHED_TYPE_FLG             ",
                false,
                4,
                0));

        public final StringProperty businessObjectDataArea = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "businessObjectDataArea",
                "D1_MSRMT_CYC_RTE              ",
                "BO_DATA_AREA                  ",
                false,
                0x40000000,
                0));

        /**
         * Collection property for the characteristic child rows; it reaches their metadata through
         * the child entity's shared root holder rather than building a new one.
         */
        public static class MeasurementCycleRouteCharacteristics extends ChildCollectionProperty {

            MeasurementCycleRouteCharacteristics(final PropertyHolder holder,
                final String propName, final String tableName) {
                super(holder, propName, tableName);
            }

            public MeasurementCycleRouteCharacteristic.EntityProperties childProperties() {
                return MeasurementCycleRouteCharacteristic.properties ;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public final MeasurementCycleRouteCharacteristics measurementCycleRouteCharacteristics = new MeasurementCycleRouteCharacteristics(
            this,
            "measurementCycleRouteCharacteristics",
            "D1_MSRMT_CYC_RTE_CHAR         ");
        public final IdProperty<MeasurementCycleRoute> id = new IdProperty<MeasurementCycleRoute>(
            this,
            "D1_MSRMT_CYC_RTE              ",
            "D1C332P0    ",
            "D1  ");
        /**
         * Lives on the language table rather than the route table, and passes an extra true flag
         * that no other property in this holder passes.
         */
        public final StringProperty languageDescription = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "languageDescription",
                "D1_MSRMT_CYC_RTE_L            ",
                "DESCR100                      ",
                false,
                0x64,
                0,
                true));
        public final VersionProperty version = new VersionProperty(
            this,
            "D1_MSRMT_CYC_RTE              ");
        /**
         * Field initializers run in the order written, so this array must stay after every field
         * it lists; moved earlier, it would hold nulls. A new property has to be added here too,
         * or getAllProperties will not report it.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {
            scheduleType,
            (Property) businessObjectDataArea,
            (Property) businessObjectId,
            (Property) languageDescription,
            measurementCycleRouteCharacteristics,
            serviceProviderId,
            (Property) measurementCycleRoute,
            measurementCycleId,
            id,
            (Property) version };
    }

    public MeasurementCycleRoute_Id getId();

    public MeasurementCycle fetchIdMeasurementCycle();

    /**
     * Returns the route code as a plain String, unlike fetchIdMeasurementCycle, which returns an
     * entity.
     */
    public String fetchIdMeasurementCycleRoute();

    public ScheduleTypeD1Lookup getScheduleType();

    public String getBusinessObjectDataArea();

    public BusinessObject getBusinessObject();

    public ServiceProviderD1_Id getServiceProviderId();

    public ServiceProviderD1 fetchServiceProvider();

    /**
     * Navigates from this entity on its MeasurementCycleRouteCharacteristics collection.
     */
    public MeasurementCycleRouteMeasurementCycleRouteCharacteristics getMeasurementCycleRouteCharacteristics();

    /**
     * Gets the contained sorted entities of this entity's MeasurementCycleRouteCharacteristics collection that have the given characteristicTypeId.
     */
    public List getSortedMeasurementCycleRouteCharacteristicsOfType(
        CharacteristicType characteristicType);

    public MeasurementCycleRoute_DTO getDTO();

    /**
     * The description comes from a separate language entity, matching the languageDescription
     * property on the language table.
     */
    public MeasurementCycleRoute_Language fetchLanguageEntity();

    public String fetchLanguageDescription();
}
