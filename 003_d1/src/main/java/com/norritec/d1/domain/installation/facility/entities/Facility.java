/*
 * Defines a facility entity and the property metadata used to build conditions and change checks
 * on it. The nested EntityProperties holder pairs each persisted field with a table and column
 * name. The static `properties` instance is the root holder that every caller shares. Reference
 * properties point at other entities, and the lookOn methods wrap one of them in a new holder of
 * the target type so a condition can step across that reference. The three child collection
 * properties return the child entities' own static holders, which ties a facility to its
 * characteristic, identifier and log rows.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

public interface Facility extends SimpleKeyedBusinessEntity<Facility>, SessionManagedEntity, LocaleDependentBusinessEntity<Facility>, Versioned {
    /**
     * Interface fields are implicitly public, static and final. This single root holder, built
     * with no referencing property, is therefore shared by all code that reads
     * Facility.properties.
     */
    EntityProperties properties = new EntityProperties();

    Facility_Id getId();

    String getFacilityType();

    String getStatus();

    DateTime getCreationDateTime();

    DateTime getStatusDateTime();

    String getFacilityDataArea();

    BusinessObject getBusinessObject();

    ServiceTypeD1 getServiceType();

    TimeZone getTimeZone();

    BusinessObjectStatusReason_Id getStatusReasonId();

    BusinessObjectStatusReason fetchStatusReason();

    FacilityCharacteristics getCharacteristics();

    FacilityCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);

    FacilityIdentifiers getIdentifiers();

    FacilityLogs getLogs();

    Facility_DTO getDTO();

    Facility_Language fetchLanguageEntity();

    String fetchLanguageDescription();

    /**
     * Holds one metadata object per persisted field. A holder made through the public constructor
     * describes the same fields as seen through a reference from another entity, which is how
     * lookOn methods in other entities build them.
     */
    public static class EntityProperties extends PropertyHolder<Facility> {
        /**
         * Private, so only the interface's own static field creates the root holder. The null
         * argument marks it as not reached through any reference.
         */
        private EntityProperties() {
            super((Property)null);
        }

        public EntityProperties(Property<Facility> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * The table and column strings are passed padded with spaces, exactly as they stand.
         * getReferencedTableName below returns the table name without that padding.
         */
        public final StringProperty facilityType = new StringProperty(new SinglePropertyStaticMetadata(this, "facilityType", "D1_FACILITY                   ", "FACILITY_TYPE_FLG             ", false, 254, 0));
        public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_FACILITY                   ", "BO_STATUS_CD                  ", false, 12, 0));
        public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_FACILITY                   ", "CRE_DTTM                      ", false, 26, 0));
        public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_FACILITY                   ", "STATUS_UPD_DTTM               ", false, 26, 0));
        public final StringProperty facilityDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "facilityDataArea", "D1_FACILITY                   ", "FACILITY_DATA_AREA            ", false, 4000, 0));
        /**
         * All four reference properties pass isInPK false. Only statusReasonId passes isOptional
         * true, so it is the one optional reference in this holder.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_FACILITY                   ", "D1M422R1    ", "D1  ", false, false);
        public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(this, "serviceTypeId", "D1_FACILITY                   ", "D1M422R2    ", "D1  ", false, false);
        public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(this, "timeZoneId", "D1_FACILITY                   ", "D1M422R4    ", "D1  ", false, false);
        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_FACILITY                   ", "D1M422R3    ", "D1  ", false, true);
        /**
         * Unlike every other single-column property here, this one names table D1_FACILITY_L and
         * passes an extra trailing true to its metadata.
         */
        public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_FACILITY_L                 ", "DESCR100                      ", false, 100, 0, true));
        /**
         * Each child collection takes this holder, a property name and the child table. Its child
         * metadata comes from the child interface's static holder, not from this one.
         */
        public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_FACILITY_CHAR              ");
        public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_FACILITY_IDENTIFIER        ");
        public final Logs logs = new Logs(this, "logs", "D1_FACILITY_LOG               ");
        public final IdProperty<Facility> id = new IdProperty(this, "D1_FACILITY                   ", "D1M422P0    ", "D1  ");
        public final VersionProperty version = new VersionProperty(this, "D1_FACILITY                   ");
        /**
         * Must stay after every property field, because Java runs field initializers in textual
         * order and an earlier array would be filled with nulls. Each of the 15 declared
         * properties appears once here, though not in declaration order. A new property must be
         * added to this array as well, or getAllProperties will not report it.
         */
        private final Property[] ALL_PROPERTIES = new Property[]{(Property)this.facilityType, (Property)this.status, (Property)this.creationDateTime, (Property)this.statusDateTime, (Property)this.facilityDataArea, (Property)this.businessObjectId, this.serviceTypeId, (Property)this.timeZoneId, (Property)this.languageDescription, this.characteristics, this.identifiers, this.logs, (Property)this.statusReasonId, this.id, (Property)this.version};

        public String getEntityName() {
            return "facility";
        }

        public final Property[] getAllProperties() {
            // Returns a copy of the array so callers cannot replace or reorder entries of the
            // shared list. The Property objects themselves are not copied.
            return this.ALL_PROPERTIES.clone();
        }

        /**
         * Builds a fresh BusinessObject holder on each call, with businessObjectId as its
         * referencing property. Its fields are therefore reached through this facility's reference
         * rather than standing alone. The other lookOn methods follow the same pattern.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties((Property)this.businessObjectId);
        }

        public final ServiceTypeD1.EntityProperties lookOnServiceType() {
            return new ServiceTypeD1.EntityProperties(this.serviceTypeId);
        }

        public final TimeZone.EntityProperties lookOnTimeZone() {
            return new TimeZone.EntityProperties((Property)this.timeZoneId);
        }

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties((Property)this.statusReasonId);
        }

        /**
         * The package-private constructors mean these collection properties are only created
         * inside this package, here by the field initializers above.
         */
        public static class Identifiers extends ChildCollectionProperty {
            Identifiers(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public FacilityIdentifier.EntityProperties childProperties() {
                // Returns the child interface's shared static holder, so every Identifiers
                // instance sees the same child metadata.
                return FacilityIdentifier.properties;
            }

            /**
             * Returns the same holder as childProperties, typed as a plain PropertyHolder for code
             * that does not know the child type.
             */
            public PropertyHolder getAbstractChildProperties() {
                return this.childProperties();
            }
        }

        public static class Logs extends ChildCollectionProperty {
            Logs(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public FacilityLog.EntityProperties childProperties() {
                return FacilityLog.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return this.childProperties();
            }
        }

        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public FacilityCharacteristic.EntityProperties childProperties() {
                return FacilityCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return this.childProperties();
            }
        }

        /**
         * Describes a reference to a facility held by some other entity. It pairs the current
         * value with a lazily built old value so that changes to the reference can be tested.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                // Created on first request and then cached, so repeated calls and wasChanged all
                // compare against the same old-value object. It copies this property's holder,
                // name, table, database name, owner and both flags.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }

                return this.oldValue;
            }

            public Condition wasChanged() {
                // Yields a condition that holds when the current reference differs from the old
                // one, built by negating isEqualTo.
                return this.isEqualTo(this.getOldValue()).not();
            }

            /**
             * This property always reports itself as the new value. The old value is the separate
             * ReferencePropertyValue returned by getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Base for facility references. Equality can be tested against a facility key or against
         * another reference value, and both overloads go through the inherited privateEqualTo.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<Facility> {
            public ReferencePropertyValue(PropertyHolder holder, String name, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, name, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(Facility_Id id) {
                return this.privateEqualTo(id);
            }

            public Condition isEqualTo(ReferencePropertyValue convertedKey) {
                return this.privateEqualTo(convertedKey);
            }

            public String getReferencedTableName() {
                // Unpadded, unlike the table strings passed to the property constructors.
                return "D1_FACILITY";
            }
        }
    }
}
