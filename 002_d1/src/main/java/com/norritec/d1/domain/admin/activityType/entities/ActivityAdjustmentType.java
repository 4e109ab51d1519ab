/*
 * Defines the contract for an activity adjustment type: a versioned child entity owned by an
 * activity type. Its composite id combines the parent activity type, an adjustment type code and a
 * sequence, and it has an optional reference to a service point type. The nested EntityProperties
 * describes every property with its table, column and key metadata, for use in change-handling
 * conditions. The shared `properties` holder is the root, and the lookOn methods step through a
 * reference into a related entity's holder. The nested reference property classes let other
 * holders describe a column that points at this entity and test whether that column's value
 * changed.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;

public interface ActivityAdjustmentType extends
		CompositeKeyedBusinessEntity<ActivityAdjustmentType>, OwnedChildEntity<ActivityAdjustmentType>, Versioned {

	/**
	 * Returns the composite id of this entity
	 * {@linkplain ActivityAdjustmentType_Id}.
	 */
	ActivityAdjustmentType_Id getId();
		

	/**
	 * The fetchId methods read one part of the composite key; the persistent implementation gets
	 * each from getId(), so an id must already be set.
	 */
	public ActivityType fetchIdActivityType();
		

	public String fetchIdAdjustmentType();
		

	BigInteger fetchIdSequence();

	String getFieldTaskType();
		

	/**
	 * Returns only the id of the referenced service point type, while fetchServicePointType
	 * resolves that id to the entity itself.
	 */
	public ServicePointTypeD1_Id getServicePointTypeId();
		
	public ServicePointTypeD1 fetchServicePointType();
		

	/**
	 * A {@link com.norritec.base.support.changehandlers.PropertyHolder}
	 * object describing the properties of this entity.
	 */
	EntityProperties properties = new EntityProperties();

	public static class EntityProperties extends PropertyHolder<ActivityAdjustmentType> {

		/**
		 * The referencing property is the reference through which another holder reached this one,
		 * as lookOnParentActivityType does when it passes activityTypeId to ActivityType's holder.
		 */
		public EntityProperties(Property<ActivityAdjustmentType> referencingProperty) {
			super(referencingProperty);
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		private EntityProperties() {
			// Interface fields are implicitly public static final, so this constructor builds the
			// single shared `properties` holder, which has no referencing property.
			super(null);
		}

		public String getEntityName() {
			return "activityAdjustmentType";
		}

		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot replace or reorder entries in this holder's own
			// array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * fieldTaskType property
		 */
		public final StringProperty fieldTaskType = new StringProperty(new SinglePropertyStaticMetadata(this,
				"fieldTaskType", "D1_ACTIVITY_ADJ_TYPE          ", "FIELD_TASK_TYPE_CD            ", false, 254, 0));
			

		/**
		 * Describes, in another entity's holder, a column that references an activity adjustment
		 * type; it stands for the new value, and getOldValue supplies the matching old-value side.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String dbTableName,
					String dbColumnName, String dbIndexName, boolean foreignKeyPart, boolean nullable) {
				super(propertyHolder, propertyName, dbTableName, dbColumnName, dbIndexName, foreignKeyPart, nullable);
			}

			public ReferencePropertyValue getOldValue() {
				// The old-value object is created on first use with the same holder, name, table,
				// column, owner and key flags as this property, then reused on later calls.
				if (oldValue == null)
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				return oldValue;
			}

			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

			public Condition wasChanged() {
				// A change is expressed as a condition, new value not equal to old value, and is
				// not evaluated here.
				return isEqualTo(getOldValue()).not();
			}
				

			private ReferencePropertyValue oldValue;
		}

		/**
		 * Both isEqualTo overloads pass to privateEqualTo, so a reference can be compared with
		 * another reference value or with a concrete composite id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityAdjustmentType> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String dbTableName,
					String dbColumnName, String dbIndexName, boolean foreignKeyPart, boolean nullable) {
				super(propertyHolder, propertyName, dbTableName, dbColumnName, dbIndexName, foreignKeyPart, nullable);
			}

			public Condition isEqualTo(ReferencePropertyValue propertyValue) {
				return privateEqualTo(propertyValue);
			}

			public Condition isEqualTo(ActivityAdjustmentType_Id valueObject) {
				return privateEqualTo(valueObject);
			}

			public String getReferencedTableName() {
				return "D1_ACTIVITY_ADJ_TYPE";
			}
		}

		/**
		 * Provides access to related properties for the servicePointType
		 * entity.
		 * 
		 * @return The related entity's EntityProperties
		 */
		public final ServicePointTypeD1.EntityProperties lookOnServicePointType() {
			// Each call builds a new holder whose referencing property is servicePointTypeId, so
			// conditions built on it are reached through this entity's optional service point
			// reference.
			return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
		}
			

		/**
		 * servicePointTypeId property
		 */
		public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(
				this, "servicePointTypeId", "D1_ACTIVITY_ADJ_TYPE          ", "D1C607R2    ", "D1  ", false, true);
            
		/**
		 * id property
		 */
		public final IdProperty<ActivityAdjustmentType> id = new IdProperty<ActivityAdjustmentType>(this, "D1_ACTIVITY_ADJ_TYPE          ", "D1C607P0    ", "D1  ");
            
		/**
		 * adjustmentType property
		 */
		public final StringProperty adjustmentType = new StringProperty(new SinglePropertyStaticMetadata(this,
				"adjustmentType", "D1_ACTIVITY_ADJ_TYPE          ", "D1_ADJ_TYPE_CD                ", true, 30, 0));
			

		/**
		 * Provides access to related properties for the parent activityType
		 * entity.
		 * 
		 * @return The related entity's EntityProperties
		 */
		public final ActivityType.EntityProperties lookOnParentActivityType() {
			// Builds a new parent holder through activityTypeId, the reference marked as a
			// foreign-key part and not nullable, in contrast to servicePointTypeId, which is
			// marked nullable and not a key part.
			return new ActivityType.EntityProperties(activityTypeId);
		}
			

		/**
		 * sequence property
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_ACTIVITY_ADJ_TYPE          ", "SEQ_NUM                       ", true, 3, 0));
			

		/**
		 * activityTypeId property
		 */
		public final ActivityType.EntityProperties.ReferenceProperty activityTypeId = new ActivityType.EntityProperties.ReferenceProperty(
				this, "activityTypeId", "D1_ACTIVITY_ADJ_TYPE          ", "D1C607R1    ", "D1  ", true, false);
            
		/**
		 * version property
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_ADJ_TYPE          ");
            

		/**
		 * Declared after every property field, so all of them are already initialized when this
		 * array is filled, because Java runs field initializers in textual order. Moving it above
		 * them would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES = { fieldTaskType, servicePointTypeId, adjustmentType, sequence,
				activityTypeId, id, version };
	}

	/**
	 * The persistent implementation fills the returned DTO with the id, fieldTaskType, version and
	 * servicePointTypeId.
	 */
	public ActivityAdjustmentType_DTO getDTO();
}
