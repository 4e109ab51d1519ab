/*
 * Declares the service point type entity and its static property metadata. That metadata covers
 * lookup flags, links to two business objects and a service type, a description column, and five
 * child collections: characteristics, device types, field task types, divisions and disconnect
 * locations. The shared properties holder hands out typed property objects bound to table columns.
 * Each child collection property returns the child entity's own shared holder, so navigation can
 * continue into child rows. ReferenceProperty and ReferencePropertyValue are the types other
 * entities use to point at a service point type; the characteristic child's servicePointTypeId is
 * one of them.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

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
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.api.lookup.SpClassLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import java.util.List;

/**
 * Each child collection has its own typed list interface. For disconnect locations, the generated
 * list builds each child key from this entity's id plus the location lookup.
 */
public interface ServicePointTypeD1 extends SimpleKeyedBusinessEntity<ServicePointTypeD1>, SessionManagedEntity,
				LocaleDependentBusinessEntity<ServicePointTypeD1>, Versioned {

	/**
	 * This is the one shared root holder, built through the private constructor with a null
	 * referencing property.
	 */
	@SuppressWarnings("hiding")
	static public ServicePointTypeD1.EntityProperties properties = new ServicePointTypeD1.EntityProperties();

	public ServicePointTypeD1_Id getId();

	public ParentServicePointIndicatorLookup getParentServicePointIndicator();

	public String getBusinessObjectDataArea();

	public ServicePointCategoryLookup getServicePointCategory();

	public SpClassLookup getSpClass();

	public BusinessObject getMasterBusinessObject();

	public BusinessObject getBusinessObject();

	/**
	 * D1-Service Type.
	 */
	public ServiceTypeD1 getServiceType();

	public ServicePointTypeD1Characteristics getCharacteristics();

	/**
	 * The method returns a raw List, so callers must cast each element themselves.
	 */
	public List getSortedCharacteristicsOfType(
					CharacteristicType characteristicType);

	public ServicePointTypeD1DeviceTypes getDeviceTypes();

	public ServicePointTypeD1FieldTaskTypes getFieldTaskTypes();

	public ServicePointTypeD1Divisions getDivisions();

	public ServicePointTypeD1DisconnectLocations getDisconnectLocations();

	@Override
	public ServicePointTypeD1_DTO getDTO();

	/**
	 * The languageDescription property below is the only one mapped to D1_SP_TYPE_L rather than
	 * D1_SP_TYPE. Its metadata also takes an extra true argument.
	 */
	public ServicePointTypeD1_Language fetchLanguageEntity();

		/**
		 * Language Description
		 */
	public String fetchLanguageDescription();

    /**
     * This holds the entity's property objects. The public constructor roots a holder at a
     * reference from another entity, as
     * ServicePointTypeCharacteristicD1.lookOnParentServicePointType does.
     */
    public static class EntityProperties extends PropertyHolder<ServicePointTypeD1> {

		public EntityProperties(Property<ServicePointTypeD1> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			// Being private, this constructor is reached only by the static properties field,
			// which gives the root holder.
			super(null);
		}

        public String getEntityName() {
			return "servicePointTypeD1";
		}

        public final com.norritec.base.api.Property[] getAllProperties() {
			// A copy is returned so that the internal array cannot be changed through the result.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Parent service point indicator.
		 */
		public final LookupProperty<ParentServicePointIndicatorLookup> parentServicePointIndicator = new LookupProperty<ParentServicePointIndicatorLookup>(
						new SinglePropertyStaticMetadata(this, "parentServicePointIndicator",
										"D1_SP_TYPE                    ", "PARENT_SP_IND_FLG             ", false, 4, 0));

		/**
		 * Business object data area.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(
						new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
										"D1_SP_TYPE                    ", "BO_DATA_AREA                  ", false, 1073741824, 0));

		/**
		 * Service point category.
		 */
		public final LookupProperty<ServicePointCategoryLookup> servicePointCategory = new LookupProperty<ServicePointCategoryLookup>(
						new SinglePropertyStaticMetadata(this, "servicePointCategory",
										"D1_SP_TYPE                    ", "SP_CATEGORY_FLG               ", false, 4, 0));

		/**
		 * Service point class.
		 */
		public final LookupProperty<SpClassLookup> spClass = new LookupProperty<SpClassLookup>(
						new SinglePropertyStaticMetadata(this, "spClass",
										"D1_SP_TYPE                    ", "SP_CLASS_FLG                  ", false, 4, 0));

		/**
		 * This is the master business object for the SP Type.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this,
						"masterBusinessObjectId", "D1_SP_TYPE                    ", "D1C189R3    ", "D1  ", false, false);

		/**
		 * The Service Point Type Business Object.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this,
						"businessObjectId", "D1_SP_TYPE                    ", "D1C189R2    ", "D1  ", false, false);

		/**
		 * D1-Service Type.
		 */
		public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(this,
						"serviceTypeId", "D1_SP_TYPE                    ", "D1C189R1    ", "D1  ", false, false);

		/**
		 * Language Description
		 */
		public final StringProperty languageDescription = new StringProperty(
						new SinglePropertyStaticMetadata(this, "languageDescription",
										"D1_SP_TYPE_L                  ", "DESCR100                      ", false, 100, 0, true));

		/**
		 * Characteristics
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics",
						"D1_SP_TYPE_CHAR               ");

		/**
		 * SP Type Device Types
		 */
		public final DeviceTypes deviceTypes = new DeviceTypes(this, "deviceTypes",
						"D1_SP_TYPE_DEVICE_TYPE        ");

		/**
		 * SP Type Field Task Types
		 */
		public final FieldTaskTypes fieldTaskTypes = new FieldTaskTypes(this, "fieldTaskTypes",
						"D1_SP_TYPE_FIELD_TASK_TYPE    ");

		/**
		 * SP Type Divisions
		 */
		public final Divisions divisions = new Divisions(this, "divisions", "D1_SP_TYPE_DIV                ");

		/**
		 * SP Type Disconnect Locations
		 */
		public final DisconnectLocations disconnectLocations = new DisconnectLocations(this, "disconnectLocations",
						"D1_SP_TYPE_DISCONNECT_LOCATION");

		/**
		 * Id
		 */
		public final IdProperty<ServicePointTypeD1> id = new IdProperty<ServicePointTypeD1>(this, "D1_SP_TYPE                    ", "D1C189P0    ",
						"D1  ");

		/**
		 * Version
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_SP_TYPE                    ");

		public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {
			// The master and plain business object links are separate references, each with its
			// own column metadata, so each has its own navigation method returning a new holder
			// per call.
			return new BusinessObject.EntityProperties(masterBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final ServiceTypeD1.EntityProperties lookOnServiceType() {
			// This builds a new ServiceTypeD1 holder rooted at serviceTypeId, so conditions can
			// reach the service type's properties.
			return new ServiceTypeD1.EntityProperties(serviceTypeId);
		}

		/**
		 * This is the child collection over the characteristics table. childProperties returns
		 * ServicePointTypeCharacteristicD1's shared root holder, and getAbstractChildProperties
		 * hands that same object to generic callers as a plain PropertyHolder.
		 */
		static public class Characteristics extends ChildCollectionProperty {

			Characteristics(PropertyHolder holder, String propertyName, String collectionTableName) {
				super(holder, propertyName, collectionTableName);
			}

			public ServicePointTypeCharacteristicD1.EntityProperties childProperties() {
				// Every call returns the same static instance, not a holder rooted at this
				// collection.
				return ServicePointTypeCharacteristicD1.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * This follows the Characteristics pattern, returning the device type child's shared
		 * holder.
		 */
		static public class DeviceTypes extends ChildCollectionProperty {

			DeviceTypes(PropertyHolder holder, String propertyName, String collectionTableName) {
				super(holder, propertyName, collectionTableName);
			}

			public ServicePointTypeDeviceType.EntityProperties childProperties() {
				return ServicePointTypeDeviceType.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * This follows the Characteristics pattern, returning the field task type child's shared
		 * holder.
		 */
		static public class FieldTaskTypes extends ChildCollectionProperty {

			FieldTaskTypes(PropertyHolder holder, String propertyName, String collectionTableName) {
				super(holder, propertyName, collectionTableName);
			}

			public ServicePointTypeFieldTaskType.EntityProperties childProperties() {
				return ServicePointTypeFieldTaskType.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * This follows the Characteristics pattern, returning the division child's shared holder.
		 */
		static public class Divisions extends ChildCollectionProperty {

			Divisions(PropertyHolder holder, String propertyName, String collectionTableName) {
				super(holder, propertyName, collectionTableName);
			}

			public ServicePointTypeDivision.EntityProperties childProperties() {
				return ServicePointTypeDivision.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * This follows the Characteristics pattern, returning the disconnect location child's
		 * shared holder.
		 */
		static public class DisconnectLocations extends ChildCollectionProperty {

			DisconnectLocations(PropertyHolder holder, String propertyName, String collectionTableName) {
				super(holder, propertyName, collectionTableName);
			}

			public ServicePointTypeDisconnectLocation.EntityProperties childProperties() {
				return ServicePointTypeDisconnectLocation.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Other entities use this class to point at a service point type.
		 * ServicePointTypeCharacteristicD1 builds its servicePointTypeId from it with isInPK true
		 * and isOptional false.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK,
							boolean isOptional) {

				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue() {
				// The old-value object is created on first use by copying the holder, names and
				// key flags, then cached. wasChanged therefore always compares against the same
				// old-value object.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(),
									this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// Each call builds a new condition from the cached old-value object. The condition
				// holds when the current and old references are not equal.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This reports the object as not the old version. The object from getOldValue is a
			 * plain ReferencePropertyValue, which does not override these methods.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * The isEqualTo overloads accept only ServicePointTypeD1 reference values or
		 * ServicePointTypeD1_Id, and both are routed to privateEqualTo.
		 */
		static public class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointTypeD1> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner,
							boolean isInPK, boolean isOptional) {

				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue otherPropertyValue) {
				return privateEqualTo(otherPropertyValue);
			}

			public Condition isEqualTo(ServicePointTypeD1_Id otherId) {
				return privateEqualTo(otherId);
			}

			public String getReferencedTableName() {
				return "D1_SP_TYPE";
			}
		}

		/**
		 * This array is declared last because field initializers run top to bottom; moving it up
		 * would leave nulls in it. It includes the five child collections, id and version, so
		 * getAllProperties returns 15 entries.
		 */
		private final com.norritec.base.api.Property[] ALL_PROPERTIES = { parentServicePointIndicator, businessObjectDataArea, servicePointCategory,
						spClass, masterBusinessObjectId, businessObjectId, serviceTypeId, languageDescription, characteristics, deviceTypes,
						fieldTaskTypes, divisions, disconnectLocations, id, version };
	}
}
