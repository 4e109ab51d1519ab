/*
 * Declares the device type entity and, in its nested EntityProperties class, the metadata that
 * ties each property to a table and column. The constant properties is the root metadata holder.
 * The lookOn methods build further holders, each anchored on one reference property, so a caller
 * can move from a device type to a referenced entity's metadata. Reference properties keep a
 * lazily created old value so wasChanged can build a Condition comparing the current value with
 * the old one. Three child collection properties point at the static metadata of their child
 * entities, and ALL_PROPERTIES gathers every property for getAllProperties.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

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
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.ConsumptionSourceLookup;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.DeviceSubClassificationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.TrackLocationD1Lookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.util.List;

/**
 * Combines simple keying, session management, locale-dependent text and versioning; each getter
 * below reads a value whose column is described by a field of EntityProperties.
 */
public interface DeviceType
		extends SimpleKeyedBusinessEntity<DeviceType>, SessionManagedEntity, LocaleDependentBusinessEntity<DeviceType>,
		Versioned {

	/**
	 * Root metadata holder, built with the private constructor; every caller that reads this
	 * constant shares the same instance.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/** GETTER AND FETCHER METHODS ********************/

	/**
	 * Returns the value of the id member variable
	 */
	public DeviceType_Id getId();

	/**
	 * Returns the value of the incomingDataShift member variable
	 */
	public IncomingDataShiftLookup getIncomingDataShift();

	/**
	 * Returns the value of the businessObjectDataArea member variable
	 */
	public String getBusinessObjectDataArea();

	/**
	 * Returns the value of the armingRequired member variable
	 */
	public ArmingRequiredLookup getArmingRequired();

	/**
	 * Returns the value of the trackLocationD1 member variable
	 */
	public TrackLocationD1Lookup getTrackLocationD1();

	/**
	 * Returns the value of the deviceClassification member variable
	 */
	public DeviceClassificationLookup getDeviceClassification();

	/**
	 * Returns the value of the consumptionSource member variable
	 */
	public ConsumptionSourceLookup getConsumptionSource();

	/**
	 * Returns the value of the deviceSubClassification member variable
	 */
	public DeviceSubClassificationLookup getDeviceSubClassification();

	/**
	 * Returns the value of the businessObject reference.
	 */
	public BusinessObject getBusinessObject();

	/**
	 * Returns the value of the serviceType reference.
	 */
	public ServiceTypeD1 getServiceType();

	/**
	 * Returns the value of the masterBusinessObjectId member variable
	 */
	public BusinessObject_Id getMasterBusinessObjectId();

	/**
	 * Fetches the value of the masterBusinessObject reference.
	 */
	public BusinessObject fetchMasterBusinessObject();

	/**
	 * Returns the value of the deviceTypeSQBusinessObjectId member variable
	 */
	public BusinessObject_Id getDeviceTypeSQBusinessObjectId();

	/**
	 * Fetches the value of the deviceTypeSQBusinessObject reference.
	 */
	public BusinessObject fetchDeviceTypeSQBusinessObject();

	/**
	 * Returns the value of the unitOfMeasureId member variable
	 */
	public UnitOfMeasureD1_Id getUnitOfMeasureId();

	/**
	 * Fetches the value of the unitOfMeasure reference.
	 */
	public UnitOfMeasureD1 fetchUnitOfMeasure();

	/**
	 * Returns the value of the serviceProviderId member variable
	 */
	public ServiceProviderD1_Id getServiceProviderId();

	/**
	 * Fetches the value of the serviceProvider reference.
	 */
	public ServiceProviderD1 fetchServiceProvider();

	/**
	 * Returns the list of child characteristics.
	 */
	public DeviceTypeCharacteristics getCharacteristics();

	/**
	 * Returns the child characteristics of the passed in characteristic type, sorted.
	 */
	public List<DeviceTypeCharacteristic> getSortedCharacteristicsOfType(CharacteristicType defType);

	/**
	 * Returns the list of validConfigurationTypes.
	 */
	public DeviceTypeValidConfigurationTypes getValidConfigurationTypes();

	/**
	 * Returns the list of validServiceProviders.
	 */
	public DeviceTypeValidServiceProviders getValidServiceProviders();

	/**
	 * GET DTO METHOD
	 *
	 * Returns a new DTO for this business object.
	 */
	@Override
	public DeviceType_DTO getDTO();

	/** OTHer Method of Fetching Language Details ********************/

	/**
	 * Fetches the value of the LanguageEntity.
	 */
	public DeviceType_Language fetchLanguageEntity();

	/**
	 * GETTER METHODS FOR LANGUAGE "ENTITY" PROPERTIES
	 */

	/**
	 * Returns the value of the languageDescription member variable
	 */
	public String fetchLanguageDescription();

	/**
	 * The metadata class for the deviceType entity.
	 */
	public static class EntityProperties extends PropertyHolder<DeviceType> {

		/**
		 * For holders reached through a reference property, as the characteristic metadata's
		 * lookOnParentDeviceType does with its deviceTypeId.
		 */
		public EntityProperties(Property<DeviceType> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used only for the static properties constant; it passes null because the root holder is
		 * not reached through any reference.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Returns the name of this entity.
		 */
		@Override
		public String getEntityName() {
			// Entity name reported by this holder; it is not the same text as the table name
			// D1_DVC_TYPE used in the column metadata.
			return "deviceType";
		}

		/**
		 * Returns an array of all properties of this entity.
		 */
		@Override
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot replace or reorder entries in the shared array; the
			// copy is shallow, so the Property objects are the same instances.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each property is a final field built from SinglePropertyStaticMetadata with this holder,
		 * the Java property name, the blank-padded table and column names, and then a flag and two
		 * numbers; the padded strings are passed exactly as written.
		 */
		public final LookupProperty<IncomingDataShiftLookup> incomingDataShift = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "incomingDataShift", "D1_DVC_TYPE                   ",
						"IN_DATA_SHIFT_FLG             ", false, 4, 0));

		/**
		 * Stored in column BO_DATA_AREA of the same table and read through
		 * getBusinessObjectDataArea.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(
				new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_DVC_TYPE                   ",
						"BO_DATA_AREA                  ", false, 1073741824, 0));

		/**
		 * The lookup properties that follow use the same pattern as incomingDataShift, each with
		 * its own flag column in D1_DVC_TYPE and the same remaining arguments.
		 */
		public final LookupProperty<ArmingRequiredLookup> armingRequired = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "armingRequired", "D1_DVC_TYPE                   ",
						"ARMING_REQ_FLG                ", false, 4, 0));

		public final LookupProperty<TrackLocationD1Lookup> trackLocationD1 = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "trackLocationD1", "D1_DVC_TYPE                   ",
						"TRACK_LOCATION_FLG            ", false, 4, 0));

		public final LookupProperty<DeviceClassificationLookup> deviceClassification = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "deviceClassification", "D1_DVC_TYPE                   ",
						"DVC_CLASS_FLG                 ", false, 4, 0));

		public final LookupProperty<ConsumptionSourceLookup> consumptionSource = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "consumptionSource", "D1_DVC_TYPE                   ",
						"CONSUMPTION_SOURCE_FLG        ", false, 4, 0));

		public final LookupProperty<DeviceSubClassificationLookup> deviceSubClassification = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "deviceSubClassification", "D1_DVC_TYPE                   ",
						"DVC_SUB_CLASS_FLG             ", false, 4, 0));

		/**
		 * Reference to a business object, typed with that entity's ReferenceProperty; the
		 * arguments are holder, property name, table, dbName, owner, isInPK false and isOptional
		 * false.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_DVC_TYPE                   ", "D1C239R1    ", "D1  ", false, false);

		/**
		 * Each call creates a new business object holder anchored on businessObjectId, so two
		 * calls never return the same instance.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		/**
		 * Passes isOptional false; the interface exposes this reference as getServiceType, which
		 * returns the entity itself.
		 */
		public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(
				this, "serviceTypeId", "D1_DVC_TYPE                   ", "D1C239R3    ", "D1  ", false, false);

		/**
		 * Same pattern as lookOnBusinessObject, anchored on serviceTypeId.
		 */
		public final ServiceTypeD1.EntityProperties lookOnServiceType() {
			return new ServiceTypeD1.EntityProperties(serviceTypeId);
		}

		/**
		 * Passes isOptional true, unlike businessObjectId; each reference here that passes true is
		 * exposed as an id getter plus a fetch method rather than a direct entity getter.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "masterBusinessObjectId", "D1_DVC_TYPE                   ", "D1C239R2    ", "D1  ", false, true);

		/**
		 * New holder anchored on masterBusinessObjectId on each call.
		 */
		public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {
			return new BusinessObject.EntityProperties(masterBusinessObjectId);
		}

		/**
		 * A second optional business object reference of the same type as the two above, so only
		 * the property name and dbName tell them apart.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty deviceTypeSQBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "deviceTypeSQBusinessObjectId", "D1_DVC_TYPE                   ", "D1C239R5    ", "D1  ", false,
				true);

		public final BusinessObject.EntityProperties lookOnDeviceTypeSQBusinessObject() {
			return new BusinessObject.EntityProperties(deviceTypeSQBusinessObjectId);
		}

		/**
		 * Optional reference to a unit of measure, read through getUnitOfMeasureId and
		 * fetchUnitOfMeasure.
		 */
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(
				this, "unitOfMeasureId", "D1_DVC_TYPE                   ", "D1C239R6    ", "D1  ", false, true);

		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
		}

		/**
		 * A single optional link to one service provider, separate from the validServiceProviders
		 * child collection declared below.
		 */
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
				this, "serviceProviderId", "D1_DVC_TYPE                   ", "D1C239R4    ", "D1  ", false, true);

		public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
			return new ServiceProviderD1.EntityProperties(serviceProviderId);
		}

		/**
		 * Stored in the language table D1_DVC_TYPE_L rather than in the main table; it takes an
		 * extra trailing true and is read through fetchLanguageDescription.
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"languageDescription", "D1_DVC_TYPE_L                 ", "DESCR100                      ", false, 100, 0,
				true));

		/**
		 * Child collection stored in D1_DVC_TYPE_CHAR; its element metadata is
		 * DeviceTypeCharacteristic.properties, whose deviceTypeId reference leads back to this
		 * entity.
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics",
				"D1_DVC_TYPE_CHAR              ");

		/**
		 * Child collection in D1_DVC_TYPE_CFG_TYPE, described by
		 * DeviceTypeValidConfigurationType.properties.
		 */
		public final ValidConfigurationTypes validConfigurationTypes = new ValidConfigurationTypes(this,
				"validConfigurationTypes", "D1_DVC_TYPE_CFG_TYPE          ");

		/**
		 * Child collection in D1_DVC_TYPE_SPR, described by
		 * DeviceTypeValidServiceProvider.properties.
		 */
		public final ValidServiceProviders validServiceProviders = new ValidServiceProviders(this,
				"validServiceProviders", "D1_DVC_TYPE_SPR               ");

		/**
		 * Meta-data for the id property.
		 */
		public final IdProperty<DeviceType> id = new IdProperty(this, "D1_DVC_TYPE                   ",
				"D1C239P0    ", "D1  ");

		/**
		 * Meta-data for the version property.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_DVC_TYPE                   ");

		/**
		 * Declared after every field it lists because Java runs instance initialisers in
		 * declaration order; placed above them, it would capture null entries. It holds nineteen
		 * properties, with id and version last, and any new property must be added here or
		 * getAllProperties will not report it.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { incomingDataShift, businessObjectDataArea,
				armingRequired, trackLocationD1, deviceClassification, consumptionSource, deviceSubClassification,
				businessObjectId, serviceTypeId, languageDescription, characteristics, validConfigurationTypes,
				validServiceProviders, masterBusinessObjectId, deviceTypeSQBusinessObjectId, unitOfMeasureId,
				serviceProviderId, id, version, };

		/**
		 * Type used by other holders for a reference to a device type, such as deviceTypeId in the
		 * characteristic metadata; it adds old-value tracking to ReferencePropertyValue.
		 */
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public static class ReferenceProperty extends ReferencePropertyValue {

			// Created on the first getOldValue call and then reused, so repeated wasChanged calls
			// compare against the same instance.
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				// Built from this property's own holder, names and key flags, so old and new
				// describe the same column; it is a plain ReferencePropertyValue and so lacks the
				// version overrides below.
				if (this.oldValue == null)
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
							this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				return this.oldValue;
			}

			public Condition wasChanged() {
				// Builds a Condition instead of evaluating anything now: equality between the
				// current value and the old value, negated.
				return this.isEqualTo(this.getOldValue()).not();
			}

			@Override
			public boolean isOldVersion() {
				// This property stands for the new value in a change; its old counterpart is the
				// object returned by getOldValue.
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Describes the characteristics child collection and exposes the child metadata both
		 * typed, through childProperties, and untyped, through getAbstractChildProperties.
		 */
		@SuppressWarnings("unchecked")
		public static class Characteristics extends ChildCollectionProperty {

			/**
			 * Package-private, so only holders in this package can create it.
			 */
			Characteristics(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			public DeviceTypeCharacteristic.EntityProperties childProperties() {
				// Returns the child's shared static root holder, not a new holder anchored on this
				// collection.
				return DeviceTypeCharacteristic.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				// Delegates to the typed method, so both routes give the same instance.
				return this.childProperties();
			}
		}

		/**
		 * Same shape as Characteristics, for the valid configuration type children.
		 */
		@SuppressWarnings("unchecked")
		public static class ValidConfigurationTypes extends ChildCollectionProperty {

			ValidConfigurationTypes(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			public DeviceTypeValidConfigurationType.EntityProperties childProperties() {
				return DeviceTypeValidConfigurationType.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				return this.childProperties();
			}
		}

		/**
		 * Same shape as Characteristics, for the valid service provider children.
		 */
		@SuppressWarnings("unchecked")
		public static class ValidServiceProviders extends ChildCollectionProperty {

			ValidServiceProviders(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			public DeviceTypeValidServiceProvider.EntityProperties childProperties() {
				return DeviceTypeValidServiceProvider.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				return this.childProperties();
			}
		}

		/**
		 * Base for reference values that point to a device type: it supplies typed equality
		 * conditions and the referenced table name.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceType> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Compares with another reference value, as wasChanged does with the old value.
			 */
			public Condition isEqualTo(ReferencePropertyValue pv) {
				return this.privateEqualTo(pv);
			}

			/**
			 * Compares with a concrete id, for conditions that test whether the reference points
			 * to one specific device type.
			 */
			public Condition isEqualTo(DeviceType_Id id) {
				return this.privateEqualTo(id);
			}

			@Override
			public String getReferencedTableName() {
				// Unpadded table name, unlike the blank-padded form passed in the property
				// metadata.
				return "D1_DVC_TYPE";
			}
		}
	}
}
