/*
 * Declares the read contract of the activity type entity and a metadata holder that describes each
 * of its persisted properties, for building conditions and for navigating to related entities. The
 * getters expose scalar columns, lookups, two business object references, four child collections
 * and language-specific text. EntityProperties binds each property to a table and column name. The
 * shared root instance in properties has no referencing property, while instances built with one
 * qualify paths through a foreign key held by another entity, as ActivityTypeCharacteristic and
 * ActivityTypeDivision do. Each child collection class hands back the child entity's own shared
 * property holder.
 */
package com.norritec.d1.domain.admin.activityType.entities;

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
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup;
import com.norritec.d1.api.lookup.ThrottleOptionLookup;

import java.util.List;

/**
 * <p>
 * This business entity defines the activity type details.
 * </p>
 * 
 */
public interface ActivityType extends
		SimpleKeyedBusinessEntity<ActivityType>,
		SessionManagedEntity,
		LocaleDependentBusinessEntity<ActivityType>,
		Versioned {

	/**
	 * Access to properties of {@link ActivityType}.
	 */
	public static final ActivityType.EntityProperties properties = new ActivityType.EntityProperties();

	/**
	 * Implement getId to declare the type of the id field to be the specific
	 * type.
	 * 
	 */
	public ActivityType_Id getId();

	public String getBusinessObjectDataArea();

	public ActivityTypeCategoryLookup getActivityTypeCategory();

	public ActivityTypeStatusLookup getActivityTypeStatus();

	public String getExternalActivityType();

	public ServicePointDeviceConditionSourceLookup getServicePointDeviceConditionSource();

	public ThrottleOptionLookup getThrottleOption();

	public BusinessObject getRelatedTransactionBO();

	public BusinessObject getBusinessObject();

	public com.norritec.d1.domain.admin.activityType.entities.ActivityTypeCharacteristics getCharacteristics();

	/**
	 * Takes a characteristic type as the search criteria and returns a raw List, so callers must
	 * cast the elements themselves.
	 */
	public List getSortedCharacteristicsOfType(
			com.norritec.base.domain.common.characteristicType.CharacteristicType searchCriteria);

	public com.norritec.d1.domain.admin.activityType.entities.ActivityTypeFieldTaskTypes getFieldTaskTypes();

	public com.norritec.d1.domain.admin.activityType.entities.ActivityTypeActivityAdjustmentTypes getActivityAdjustmentTypes();

	public com.norritec.d1.domain.admin.activityType.entities.ActivityTypeDivisions getDivisions();

	/**
	 * Narrows the inherited return type to the activity type's own transfer object.
	 */
	@Override
	public ActivityType_DTO getDTO();

	public ActivityType_Language fetchLanguageEntity();

	public String fetchLanguageDescription();

	/**
	 * Typed to ActivityType; each public final field below is one property, and each is created
	 * with this holder passed as its owner.
	 */
	public static class EntityProperties extends
			PropertyHolder<ActivityType> {

		// Instances of SingularChildEntity need to be able to have an owner to
		// qualify their path back to the root.
		// This is the holder, typically, which is providing access to the child
		// properties in some manner.
		public EntityProperties(Property<ActivityType> referencingProperty) {
			// The child entities' lookOnParentActivityType methods pass their activityTypeId
			// reference here, so the resulting holder addresses activity type properties as
			// reached through that key.
			super(referencingProperty);
		}

		private EntityProperties() {
			// A null referencing property marks the root holder; because this constructor is
			// private, that root is reachable only through the static properties field.
			super(null);
		}

		@Override
		public String getEntityName() {
			return "activityType";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy so that a caller which reorders or overwrites the array leaves the
			// shared ALL_PROPERTIES list intact for every other caller.
			return ALL_PROPERTIES.clone();
		}

		// bo_data_area
		public final StringProperty businessObjectDataArea = new StringProperty(
				new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
						"D1_ACTIVITY_TYPE              ",
						"BO_DATA_AREA                  ", false, 1073741824, 0));

		// activity_type_cat_flg
		public final LookupProperty<com.norritec.d1.api.lookup.ActivityTypeCategoryLookup> activityTypeCategory = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "activityTypeCategory",
						"D1_ACTIVITY_TYPE              ",
						"ACTIVITY_TYPE_CAT_FLG         ", false, 4, 0));

		// activity_type_stat_flg
		public final LookupProperty<com.norritec.d1.api.lookup.ActivityTypeStatusLookup> activityTypeStatus = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "activityTypeStatus",
						"D1_ACTIVITY_TYPE              ",
						"ACTIVITY_TYPE_STAT_FLG        ", false, 4, 0));

		// ext_activity_type_flg
		public final StringProperty externalActivityType = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"externalActivityType",
						"D1_ACTIVITY_TYPE              ",
						"EXT_ACTIVITY_TYPE_FLG         ", false, 30, 0));

		// sp_dvc_cond_src_flg
		public final LookupProperty<com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup> servicePointDeviceConditionSource = new LookupProperty(
				new SinglePropertyStaticMetadata(this,
						"servicePointDeviceConditionSource",
						"D1_ACTIVITY_TYPE              ",
						"SP_DVC_COND_SRC_FLG           ", false, 4, 0));

		// throttle_opt_flg
		public final LookupProperty<com.norritec.d1.api.lookup.ThrottleOptionLookup> throttleOption = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "throttleOption",
						"D1_ACTIVITY_TYPE              ",
						"THROTTLE_OPT_FLG              ", false, 4, 0));

		/**
		 * Foreign key from this activity type to a business object, stored in the activity type
		 * table; lookOnRelatedTransactionBO navigates through it.
		 */
		public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
				this, "relatedTransactionBOId",
				"D1_ACTIVITY_TYPE              ", "D1C325R2    ", "D1  ",
				false, false);

		/**
		 * Builds a new BusinessObject holder on each call, whose referencing property is
		 * relatedTransactionBOId, so business object properties are addressed as reached through
		 * this key rather than as a root entity.
		 */
		public final BusinessObject.EntityProperties lookOnRelatedTransactionBO() {
			return new BusinessObject.EntityProperties(
					(Property) relatedTransactionBOId);
		}

		public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_ACTIVITY_TYPE              ",
				"D1C325R1    ", "D1  ", false, false);

		/**
		 * Same pattern as lookOnRelatedTransactionBO, but qualified through businessObjectId
		 * instead.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(
					(Property) businessObjectId);
		}

		// descr100
		public final StringProperty languageDescription = new StringProperty(
				new SinglePropertyStaticMetadata(this, "languageDescription",
						"D1_ACTIVITY_TYPE_L            ",
						"DESCR100                      ", false, 100, 0, true));

		// "Characteristics" children
		public static class Characteristics extends
				ChildCollectionProperty {

			/**
			 * Package-private, so only this holder creates the collection property, binding a
			 * property name to the child table.
			 */
			Characteristics(PropertyHolder holder, String propertyName,
					String tableName) {
				super(holder, propertyName, tableName);
			}

			/**
			 * Returns the child entity's shared root holder rather than one bound to this
			 * collection, so child property paths start at the child entity.
			 */
			public com.norritec.d1.domain.admin.activityType.entities.ActivityTypeCharacteristic.EntityProperties childProperties() {
				return com.norritec.d1.domain.admin.activityType.entities.ActivityTypeCharacteristic.properties;
			}

			/**
			 * Untyped view of childProperties, for code that handles every child collection alike.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * A new child collection repeats this pattern: a ChildCollectionProperty subclass
		 * returning the child's properties, a field like this one, and an entry in ALL_PROPERTIES,
		 * without which getAllProperties would not report it.
		 */
		public final Characteristics characteristics = new Characteristics(
				this, "characteristics", "D1_ACTIVITY_TYPE_CHAR         ");

		// "FieldTaskTypes" children
		public static class FieldTaskTypes extends
				ChildCollectionProperty {

			FieldTaskTypes(PropertyHolder holder, String propertyName,
					String tableName) {
				super(holder, propertyName, tableName);
			}

			public com.norritec.d1.domain.admin.activityType.entities.ActivityTypeFieldTaskType.EntityProperties childProperties() {
				return com.norritec.d1.domain.admin.activityType.entities.ActivityTypeFieldTaskType.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * This table name fills the padded width exactly, so unlike the others it has no trailing
		 * spaces.
		 */
		public final FieldTaskTypes fieldTaskTypes = new FieldTaskTypes(
				this, "fieldTaskTypes",
				"D1_ACTIVITY_TYPE_FLD_TASK_TYPE");

		// "ActivityAdjustmentTypes" children
		public static class ActivityAdjustmentTypes extends
				ChildCollectionProperty {

			ActivityAdjustmentTypes(PropertyHolder holder,
					String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public com.norritec.d1.domain.admin.activityType.entities.ActivityAdjustmentType.EntityProperties childProperties() {
				return com.norritec.d1.domain.admin.activityType.entities.ActivityAdjustmentType.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Rows of this collection are described by ActivityAdjustmentType's holder, whose name
		 * lacks the ActivityType prefix that the other three child entities carry.
		 */
		public final ActivityAdjustmentTypes activityAdjustmentTypes = new ActivityAdjustmentTypes(
				this, "activityAdjustmentTypes",
				"D1_ACTIVITY_ADJ_TYPE          ");

		// "Divisions" children
		public static class Divisions extends ChildCollectionProperty {

			Divisions(PropertyHolder holder, String propertyName,
					String tableName) {
				super(holder, propertyName, tableName);
			}

			public com.norritec.d1.domain.admin.activityType.entities.ActivityTypeDivision.EntityProperties childProperties() {
				return com.norritec.d1.domain.admin.activityType.entities.ActivityTypeDivision.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * The last child collection; like the others it is listed before id and version in
		 * ALL_PROPERTIES.
		 */
		public final Divisions divisions = new Divisions(this, "divisions",
				"D1_ACTIVITY_TYPE_DIV          ");

		/**
		 * Unlike the scalar properties, the id and version properties take the holder directly
		 * instead of a SinglePropertyStaticMetadata.
		 */
		public final IdProperty<ActivityType> id = new IdProperty(this,
				"D1_ACTIVITY_TYPE              ", "D1C325P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this,
				"D1_ACTIVITY_TYPE              ");

		/**
		 * Describes a reference to an activity type as held by another entity; the child entities
		 * use it for their activityTypeId key columns, passing isInPK true and isOptional false.
		 */
		public static class ReferenceProperty extends
				ReferencePropertyValue {

			/**
			 * Stays null until getOldValue is first called, and is then reused for every later
			 * call on this property.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// The companion copies holder, name, table, column, owner and both key flags,
					// so the two objects differ only in class: the companion is a plain
					// ReferencePropertyValue without this class's version overrides.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),	getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			@Override
			public Condition wasChanged() {
				// isEqualTo builds the equality condition against the old value and not() inverts
				// it, so an unchanged key does not count as a change.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This property stands for the new side of a change; the old side is reached only
			 * through getOldValue.
			 */
			@Override
			public boolean isOldVersion() {
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}
		}
		/**
		 * Adds two typed isEqualTo overloads, so a reference can be compared with another activity
		 * type reference or with an ActivityType_Id.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<ActivityType> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Compares this key with another reference, as wasChanged does with the cached old
			 * value.
			 */
			public Condition isEqualTo(ActivityType.EntityProperties.ReferencePropertyValue val) {
				return privateEqualTo(val);
			}

			/**
			 * Compares this key with a concrete activity type id.
			 */
			public Condition isEqualTo(ActivityType_Id val) {
				return privateEqualTo(val);
			}

			/**
			 * Returns the table name without the trailing spaces that the names passed to the
			 * constructors carry.
			 */
			@Override
			public String getReferencedTableName() {
				return "D1_ACTIVITY_TYPE";
			}

		}

		/**
		 * Must stay after every property field: instance field initializers run in textual order,
		 * so moving this array earlier would fill it with nulls. Order is scalar and lookup
		 * columns, references, language description, child collections, then id and version.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
				businessObjectDataArea,
				activityTypeCategory,
				activityTypeStatus,
				externalActivityType,
				servicePointDeviceConditionSource,
				throttleOption,
				relatedTransactionBOId,
				businessObjectId,
				languageDescription,
				characteristics,
				fieldTaskTypes,
				activityAdjustmentTypes,
				divisions,
				id,
				version,
		};
	}

}
