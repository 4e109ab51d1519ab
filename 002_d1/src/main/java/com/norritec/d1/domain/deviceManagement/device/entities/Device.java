/*
 * Declares the device entity, which offers only getters, fetches and retrieve calls and no
 * setters, and in the nested EntityProperties holder its fixed property metadata: one typed
 * property per scalar column of the device table, one reference property per foreign key and one
 * collection property per child table. A single shared holder sits on the interface and has no
 * referencing property. The public constructor instead roots a holder at a reference property,
 * which is how the lookOn* methods here and in other holders reach a related entity's properties.
 * getAllProperties hands out a copy of one array that lists every property field. The nested
 * ReferenceProperty and ReferencePropertyValue types let other entities declare a typed foreign
 * key to a device and build equality and change conditions on it.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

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
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.HeadEndRegistrationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
 * Status reason, service provider and manufacturer are the three references built below with a
 * true final flag, and each is exposed as an id getter plus a fetch method. Business object and
 * device type are returned directly as entities instead.
 */
public interface Device extends SimpleKeyedBusinessEntity<Device>, SessionManagedEntity, Versioned {
    /**
     * Interface fields are implicitly public static final, so every use of Device.properties
     * shares this one holder. It is made through the private constructor with a null referencing
     * property and is created when the Device interface is first initialized.
     */
    public final EntityProperties properties = new EntityProperties();

    public Device_Id getId();

    public String getModel();

    public IncomingDataShiftLookup getIncomingDataShift();

    public String getStatus();

    public DateTime getStatusDateTime();

    public DateTime getCreationDateTime();

    public String getBusinessObjectDataArea();

    public ArmingRequiredLookup getArmingRequired();

    public HeadEndRegistrationLookup getHeadEndRegistration();

    public String getCommandSet();

    public String getAccessGroup();

    public BusinessObject getBusinessObject();

    public DeviceType getDeviceType();

    public BusinessObjectStatusReason_Id getStatusReasonId();

    public BusinessObjectStatusReason fetchStatusReason();

    public ServiceProviderD1_Id getServiceProviderId();

    public ServiceProviderD1 fetchServiceProvider();

    public DeviceManufacturer_Id getManufacturerId();

    public DeviceManufacturer fetchManufacturer();

    public DeviceCharacteristics getCharacteristics();

    public DeviceCharacteristic getEffectiveCharacteristic(CharacteristicType charType);

    public DeviceDeviceEquipments getDeviceEquipments();

    public DeviceIdentifiers getIdentifiers();

    public DeviceLogs getLogs();

    public Device_DTO getDTO();

    public InstallEvent retrieveCurrentInstallationInformation(DateTime effectiveDate);

    public ServicePointD1 retrieveCurrentServicePointFromItem(DateTime effectiveDate);

    public RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData data);

    public String getInfo();

    /**
     * Holder of the property descriptors for the device table, typed on Device. An instance either
     * stands alone, as the shared one does, or sits behind the referencing property given to the
     * public constructor.
     */
    public static class EntityProperties extends PropertyHolder<Device> {
        /**
         * Called from lookOn* methods in other holders, for example
         * DeviceCharacteristic.lookOnParentDevice passing its deviceId. Each call builds a fresh
         * holder, so its property objects are not the ones held in Device.properties.
         */
        public EntityProperties(Property<Device> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private, so only Device and its nested types can make a holder with no referencing
         * property; the shared properties field is the one such use.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "device";
        }

        /**
         * Returns a shallow clone of ALL_PROPERTIES. A caller may reorder or overwrite entries in
         * the array it gets without affecting later calls, but the property objects inside are
         * shared. Being final, the list cannot be changed by a subclass.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each scalar property gets a SinglePropertyStaticMetadata built from this holder, the
         * Java property name, the space-padded table literal and a column literal, followed by a
         * flag and two numbers that vary per column. Every scalar property in this holder passes
         * the same table literal.
         */
        public final StringProperty model = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "model",
                        "D1_DVC                        ",
                        "D1_MODEL_CD                   ",
                        false,
                        30,
                        0));

        /**
         * Lookup properties are parameterised with the lookup class their getter returns; here
         * that is IncomingDataShiftLookup, matching getIncomingDataShift.
         */
        public final LookupProperty<IncomingDataShiftLookup> incomingDataShift = new LookupProperty<IncomingDataShiftLookup>(
                new SinglePropertyStaticMetadata(
                        this,
                        "incomingDataShift",
                        "D1_DVC                        ",
                        "IN_DATA_SHIFT_FLG             ",
                        false,
                        4,
                        0));

        public final StringProperty status = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "status",
                        "D1_DVC                        ",
                        "BO_STATUS_CD                  ",
                        false,
                        12,
                        0));

        /**
         * statusDateTime and creationDateTime use DateTimeProperty, in line with the DateTime
         * return types of their getters.
         */
        public final DateTimeProperty statusDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "statusDateTime",
                        "D1_DVC                        ",
                        "STATUS_UPD_DTTM               ",
                        false,
                        26,
                        0));

        public final DateTimeProperty creationDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "creationDateTime",
                        "D1_DVC                        ",
                        "CRE_DTTM                      ",
                        false,
                        26,
                        0));

        public final StringProperty businessObjectDataArea = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "businessObjectDataArea",
                        "D1_DVC                        ",
                        "BO_DATA_AREA                  ",
                        false,
                        0x40000000,
                        0));

        public final LookupProperty<ArmingRequiredLookup> armingRequired = new LookupProperty<ArmingRequiredLookup>(
                new SinglePropertyStaticMetadata(
                        this,
                        "armingRequired",
                        "D1_DVC                        ",
                        "ARMING_REQ_FLG                ",
                        false,
                        4,
                        0));

        public final LookupProperty<HeadEndRegistrationLookup> headEndRegistration = new LookupProperty<HeadEndRegistrationLookup>(
                new SinglePropertyStaticMetadata(
                        this,
                        "headEndRegistration",
                        "D1_DVC                        ",
                        "HEAD_END_REGISTR_STATUS_FLG   ",
                        false,
                        4,
                        0));

        public final StringProperty commandSet = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "commandSet",
                        "D1_DVC                        ",
                        "D1_CMD_SET_CD                 ",
                        false,
                        30,
                        0));

        public final StringProperty accessGroup = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "accessGroup",
                        "D1_DVC                        ",
                        "ACCESS_GRP_CD                 ",
                        false,
                        12,
                        0));

        /**
         * Foreign keys use the referenced entity's own nested ReferenceProperty class. Each is
         * built from this holder, the property name, the table literal, an identifier literal and
         * an owner literal, then two flags; businessObjectId and deviceTypeId pass false for both
         * flags.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this,
                "businessObjectId",
                "D1_DVC                        ",
                "D1M235R1    ",
                "D1  ",
                false,
                false);

        public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(
                this,
                "deviceTypeId",
                "D1_DVC                        ",
                "D1M235R3    ",
                "D1  ",
                false,
                false);

        /**
         * From here on the final flag is true. statusReasonId, serviceProviderId and
         * manufacturerId differ from the two references above only in that flag.
         */
        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
                this,
                "statusReasonId",
                "D1_DVC                        ",
                "D1M235R2    ",
                "D1  ",
                false,
                true);

        public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
                this,
                "serviceProviderId",
                "D1_DVC                        ",
                "D1M235R5    ",
                "D1  ",
                false,
                true);

        public final DeviceManufacturer.EntityProperties.ReferenceProperty manufacturerId = new DeviceManufacturer.EntityProperties.ReferenceProperty(
                this,
                "manufacturerId",
                "D1_DVC                        ",
                "D1M235R6    ",
                "D1  ",
                false,
                true);

        /**
         * Child collections take this holder, the collection name and the child table literal.
         * Their childProperties methods give access to the child entity's shared holder.
         */
        public final Characteristics characteristics = new Characteristics(this, "characteristics",
                "D1_DVC_CHAR                   ");

        public final DeviceEquipments deviceEquipments = new DeviceEquipments(this, "deviceEquipments",
                "D1_DVC_EQPMNT                 ");

        public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_DVC_IDENTIFIER             ");

        public final Logs logs = new Logs(this, "logs", "D1_DVC_LOG                    ");

        /**
         * id and version take only the holder and the table literal, and id also takes two
         * identifier literals. They are declared last among the properties, but still before
         * ALL_PROPERTIES, which has to follow them.
         */
        public final IdProperty<Device> id = new IdProperty(
                this,
                "D1_DVC                        ",
                "D1M235P0    ",
                "D1  ");

        public final VersionProperty version = new VersionProperty(
                this,
                "D1_DVC                        ");

        /**
         * Each lookOn* call creates a new holder of the referenced entity, rooted at the matching
         * reference property of this holder. Results are not cached, so two calls return distinct
         * holders.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties(businessObjectId);
        }

        public final DeviceType.EntityProperties lookOnDeviceType() {
            return new DeviceType.EntityProperties(deviceTypeId);
        }

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
        }

        public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
            return new ServiceProviderD1.EntityProperties(serviceProviderId);
        }

        public final DeviceManufacturer.EntityProperties lookOnManufacturer() {
            return new DeviceManufacturer.EntityProperties(manufacturerId);
        }

        /**
         * Java runs instance field initializers in textual order, so this array must stay after
         * every field it lists or it would capture nulls. It holds all 21 property fields, in a
         * different order from their declarations. A new property field must be added here as well
         * or getAllProperties will not report it. The lookOn* holders are not part of it.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { model, incomingDataShift, status, statusDateTime,
            creationDateTime, businessObjectDataArea, armingRequired, headEndRegistration, commandSet, accessGroup,
            businessObjectId, deviceTypeId, characteristics, deviceEquipments, identifiers, logs, statusReasonId,
            serviceProviderId, manufacturerId, id, version };

        /**
         * Typed wrapper for the equipment child collection. Its constructor is package-private, so
         * only code in this package, such as the fields above, creates one. childProperties looks
         * up DeviceEquipment's shared holder on each call instead of storing it, and
         * getAbstractChildProperties returns that same holder under the untyped PropertyHolder
         * type.
         */
        public static class DeviceEquipments extends ChildCollectionProperty {
            DeviceEquipments(PropertyHolder theHolder, String theParentCollectionName, String theTableName) {
                super(theHolder, theParentCollectionName, theTableName);
            }

            public DeviceEquipment.EntityProperties childProperties() {
                return DeviceEquipment.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Same pattern as DeviceEquipments, pointing at DeviceCharacteristic's shared holder.
         */
        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder theHolder, String theParentCollectionName, String theTableName) {
                super(theHolder, theParentCollectionName, theTableName);
            }

            public DeviceCharacteristic.EntityProperties childProperties() {
                return DeviceCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Same pattern, pointing at DeviceLog's shared holder.
         */
        public static class Logs extends ChildCollectionProperty {
            Logs(PropertyHolder theHolder, String theParentCollectionName, String theTableName) {
                super(theHolder, theParentCollectionName, theTableName);
            }

            public DeviceLog.EntityProperties childProperties() {
                return DeviceLog.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Same pattern, pointing at DeviceIdentifier's shared holder.
         */
        public static class Identifiers extends ChildCollectionProperty {
            Identifiers(PropertyHolder theHolder, String theParentCollectionName, String theTableName) {
                super(theHolder, theParentCollectionName, theTableName);
            }

            public DeviceIdentifier.EntityProperties childProperties() {
                return DeviceIdentifier.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Foreign-key property that other entities declare to reference a device, as
         * DeviceCharacteristic does with deviceId. It always reports itself as the new version and
         * pairs with an old-value companion for change detection.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Companion describing the same column; it stays null until getOldValue is first
             * called.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(
                    PropertyHolder theHolder,
                    String theProperty,
                    String theTableName,
                    String theColumnName,
                    String theOwner,
                    boolean isPKForeignKeyProperty,
                    boolean isOptionalFKProperty) {
                super(theHolder, theProperty, theTableName, theColumnName, theOwner, isPKForeignKeyProperty,
                        isOptionalFKProperty);
            }

            /**
             * On first use, builds the companion from this property's own holder, name, table,
             * column, owner and both flags, then caches it, so later calls and every wasChanged
             * condition share one object. The companion is a plain ReferencePropertyValue and so
             * lacks the isOldVersion and isNewVersion overrides below.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Negates the equality condition between this reference and its old-value companion,
             * so the result holds exactly when that equality does not.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Fixed answers that mark this object as the current value; the companion returned by
             * getOldValue is a different type without these overrides.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Base used both as the reference itself and as its old-value companion. It binds the
         * many-to-one value to Device.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<Device> {
            public ReferencePropertyValue(
                    PropertyHolder theHolder,
                    String theProperty,
                    String theTableName,
                    String theColumnName,
                    String theOwner,
                    boolean isPKForeignKeyProperty,
                    boolean isOptionalFKProperty) {
                super(theHolder, theProperty, theTableName, theColumnName, theOwner, isPKForeignKeyProperty,
                        isOptionalFKProperty);
            }

            /**
             * Compares two reference values; wasChanged uses this overload to compare a reference
             * with its own old value.
             */
            public Condition isEqualTo(ReferencePropertyValue value) {
                return privateEqualTo(value);
            }

            /**
             * Compares the reference with a concrete device id. Both overloads delegate to the
             * inherited privateEqualTo, and only their typed signatures narrow what a caller can
             * pass.
             */
            public Condition isEqualTo(Device_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Returns the table name without padding, unlike the space-padded table literals
             * passed in the metadata above.
             */
            public String getReferencedTableName() {
                return "D1_DVC";
            }
        }
    }
}
