/*
 * Declares the device-equipment entity contract together with its column metadata. The nested
 * EntityProperties holder turns each column into a typed Property object carrying table name,
 * column name and length. The interface lists the accessors an implementation must supply. The key
 * is composite: deviceId, equipmentId and installDateTime together form DeviceEquipment_Id.
 * Comments, removal time, count, data area, the measuring component reference and version are
 * plain attributes. The static properties field is the root holder, and each lookOn method builds
 * a further holder rooted at one of this holder's reference properties.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface DeviceEquipment extends CompositeKeyedBusinessEntity<DeviceEquipment>, OwnedChildEntity<DeviceEquipment>, com.norritec.base.api.Versioned {

    /**
     * One holder type serves as the root and as a holder reached through another entity's
     * reference, and that reference is what the public constructor hands to PropertyHolder.
     */
    public static class EntityProperties extends PropertyHolder<DeviceEquipment> {

        public EntityProperties(Property<DeviceEquipment> referencingProperty) {
            super (referencingProperty);
        }

        /**
         * Of the shown code, only the static properties field calls this; passing null means the
         * holder is not reached through any reference.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "deviceEquipment";
        }

        /**
         * Returns a shallow copy, so a caller that replaces entries in its array cannot alter
         * ALL_PROPERTIES.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * The length 254 matches the limit DeviceEquipment_DTO.setComments passes to
         * modifyVarCharString.
         */
        public final StringProperty comments = 
        	new StringProperty(
        		new SinglePropertyStaticMetadata(this, "comments", "D1_DVC_EQPMNT                 ", "COMMENTS                      ", false, 254, 0));
        public final com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = 
        	new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties.ReferenceProperty(this, "measuringComponentId", "D1_DVC_EQPMNT                 ", "D1M629R2    ", "D1  ", false, true);
        public final IdProperty<DeviceEquipment> id = new IdProperty(this, "D1_DVC_EQPMNT                 ", "D1M629P0    ", "D1  ");
        /**
         * deviceId and equipmentId both point at Device and take the flags (true, false), while
         * measuringComponentId takes (false, true); they are the two many-to-one parts named by
         * DeviceEquipment_Id.getManyToOneProperties.
         */
        public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty deviceId = 
        	new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_DVC_EQPMNT                 ", "D1M629R1    ", "D1  ", true, false);
        public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty equipmentId = 
        	new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties.ReferenceProperty(this, "equipmentId", "D1_DVC_EQPMNT                 ", "D1M629R3    ", "D1  ", true, false);
        /**
         * installDateTime is the one simple key part listed by
         * DeviceEquipment_Id.getSimpleProperties, and it alone among the
         * SinglePropertyStaticMetadata entries passes true as its boolean flag.
         */
        public final DateTimeProperty installDateTime = 
        	new DateTimeProperty(
        		new SinglePropertyStaticMetadata(this, "installDateTime", "D1_DVC_EQPMNT                 ", "D1_INSTALL_DTTM               ", true, 26, 0));
        public final DateTimeProperty removalDateTime = 
        	new DateTimeProperty(
        		new SinglePropertyStaticMetadata(this, "removalDateTime", "D1_DVC_EQPMNT                 ", "D1_REMOVAL_DTTM               ", false, 26, 0));
        public final DecimalProperty equipmentCount = 
        	new DecimalProperty(
        		new SinglePropertyStaticMetadata(this, "equipmentCount", "D1_DVC_EQPMNT                 ", "EQPMNT_CNT                    ", false, 11, 2));
        public final StringProperty businessObjectDataArea = 
        	new StringProperty(
        		new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_DVC_EQPMNT                 ", "BO_DATA_AREA                  ", false, 1073741824, 0));
        public final VersionProperty version = new VersionProperty(this,"D1_DVC_EQPMNT                 ");


        /**
         * Each call builds a new holder rooted at measuringComponentId; nothing is cached between
         * calls.
         */
        public final com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties lookOnMeasuringComponent() { 
            return new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent.EntityProperties(this.measuringComponentId);
        }

        public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties lookOnParentDevice() { 
            return new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties(this.deviceId);
        }

        /**
         * Differs from lookOnParentDevice only in the reference it roots the Device holder at:
         * equipmentId instead of deviceId.
         */
        public final com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties lookOnParentEquipment() { 
            return new com.norritec.d1.domain.deviceManagement.device.entities.Device.EntityProperties(this.equipmentId);
        }

        /**
         * Java runs instance field initializers in declaration order, so this array must stay
         * below the fields it lists; moved above them, it would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = {comments, equipmentCount, removalDateTime,
            businessObjectDataArea, measuringComponentId, installDateTime, deviceId, equipmentId, id,
            version};

        /**
         * Reference type through which other entities point at a DeviceEquipment; this object is
         * the current-value side, and getOldValue supplies a separate old-value counterpart.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
   
            @SuppressWarnings("rawtypes")
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * The first call builds a ReferencePropertyValue with identical holder, names and
             * flags and caches it; later calls return that same object.
             */
            public ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(getPropertyHolder(),
                        this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(),
                        this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Yields a condition that holds when the current reference differs from the old one;
             * for example, current key (A, B, t1) against old key (A, B, t2) gives true.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

			/**
			 * The fixed answers mark this object as the new-value side; the object from
			 * getOldValue is a plain ReferencePropertyValue without these overrides.
			 */
			public boolean isOldVersion() {
                return false;
            }

			public boolean isNewVersion() {
                return true;
            }

            private ReferencePropertyValue oldValue;
        }

        /**
         * Both isEqualTo overloads route through privateEqualTo, so comparisons against another
         * reference and against a DeviceEquipment_Id behave alike.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceEquipment> {
  
            @SuppressWarnings("rawtypes")
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue otherProperty) {
                return this.privateEqualTo(otherProperty);
            }

            public Condition isEqualTo(DeviceEquipment_Id other) {
                return this.privateEqualTo(other);
            }
        		
            /**
             * Unlike the table strings in the metadata above, this name carries no trailing
             * spaces.
             */
            public String getReferencedTableName() {
                return "D1_DVC_EQPMNT";
            }

        }

    }

    // Override method
    public DeviceEquipment_Id getId();

    /**
     * The fetchId methods return the three parts of the composite key; ValidatePeriod in
     * DeviceEquipment_CHandler reports an error when getRemovalDateTime is before
     * fetchIdInstallDateTime.
     */
    public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchIdDevice();

    public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchIdEquipment();

    public DateTime fetchIdInstallDateTime();

    public String getComments();


    public DateTime getRemovalDateTime();

    /**
     * The count uses the ICU BigDecimal, not java.math.BigDecimal; the DTO and POJO use the same
     * type.
     */
    public com.ibm.icu.math.BigDecimal getEquipmentCount();

    public String getBusinessObjectDataArea();

    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id getMeasuringComponentId();

	/**
	 * Unlike getMeasuringComponentId, this loads the referenced entity; the DTO version returns
	 * null when the id is null or isNull.
	 */
	public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent fetchMeasuringComponent();

    // Override method
    @Override
    public DeviceEquipment_DTO getDTO();


    /**
     * Shared root holder that rule and condition code start from, for example
     * DeviceEquipment.properties.id in ValidatePeriod.
     */
    public static final EntityProperties properties = new EntityProperties();

}
