/*
 * Defines the activity adjustment type entity and its property metadata. The entity is a child
 * owned by an activity type and is keyed by activity type, adjustment type and sequence, and it
 * also holds a field task type and a business object link. The EntityProperties holder gives each
 * column a typed property built from its name, table, column, a flag and a length, and queries and
 * conditions use these properties, as the change handler does when it binds adjustmentType. The
 * reference property types let a condition compare a foreign key with its previous value.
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
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface ActivityAdjustmentType
	extends
		CompositeKeyedBusinessEntity<ActivityAdjustmentType>,
		OwnedChildEntity<ActivityAdjustmentType>,
		Versioned {

	/**
	 * Shared root holder, built with the private constructor, so it has no referencing property;
	 * use it for queries on this entity itself.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public com.norritec.d1.domain.admin.activityType.entities.ActivityAdjustmentType_Id getId();

	public com.norritec.d1.domain.admin.activityType.entities.ActivityType fetchIdActivityType();

	public java.lang.String fetchIdAdjustmentType();

	public BigInteger fetchIdSequence();

	public java.lang.String getFieldTaskType();

	public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();

	public com.norritec.d1.domain.admin.activityType.entities.ActivityAdjustmentType_DTO getDTO();

	public class EntityProperties extends PropertyHolder<ActivityAdjustmentType> {
		/**
		 * Builds a holder whose properties hang off the given referencing property, as
		 * lookOnBusinessObject and lookOnParentActivityType do for related entities.
		 */
		public EntityProperties (Property<ActivityAdjustmentType> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties () {
			super(null);
		}

		public String getEntityName () {
			return "activityAdjustmentType";
		}

		public final Property[] getAllProperties () {
			// Returns a copy, so callers cannot change the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The length 254 matches the limit the DTO applies in setFieldTaskType. The flag is false
		 * here and true only for adjustmentType and sequence, the two simple parts of the
		 * composite id.
		 */
		public final StringProperty fieldTaskType = new StringProperty(new SinglePropertyStaticMetadata(this,
				"fieldTaskType", "D1_ACTIVITY_ADJ_TYPE          ", "FIELD_TASK_TYPE_CD            ", false, 254, 0));
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_ACTIVITY_ADJ_TYPE          ", "D1C607R2    ", "D1  ", false, false);
		public final IdProperty<ActivityAdjustmentType> id = new IdProperty(this,
				"D1_ACTIVITY_ADJ_TYPE          ", "D1C607P0    ", "D1  ");
		public final StringProperty adjustmentType = new StringProperty(new SinglePropertyStaticMetadata(this,
				"adjustmentType", "D1_ACTIVITY_ADJ_TYPE          ", "D1_ADJ_TYPE_CD                ", true, 30, 0));
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"sequence", "D1_ACTIVITY_ADJ_TYPE          ", "SEQ_NUM                       ", true, 3, 0));
		public final ActivityType.EntityProperties.ReferenceProperty activityTypeId = new ActivityType.EntityProperties.ReferenceProperty(
				this, "activityTypeId", "D1_ACTIVITY_ADJ_TYPE          ", "D1C607R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this,
				"D1_ACTIVITY_ADJ_TYPE          ");

		public final BusinessObject.EntityProperties lookOnBusinessObject () {
			return new BusinessObject.EntityProperties((Property) this.businessObjectId);
		}

		public final ActivityType.EntityProperties lookOnParentActivityType () {
			return new ActivityType.EntityProperties(this.activityTypeId);
		}

		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty (PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Creates the old-value counterpart once, with the same table, column, key and
			 * optional settings, and reuses it afterwards, so wasChanged always compares against
			 * the same object.
			 */
			public ReferencePropertyValue getOldValue () {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
							this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged () {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This property always stands for the new value; the old value comes from getOldValue.
			 */
			public boolean isOldVersion () {
				return false;
			}

			public boolean isNewVersion () {
				return true;
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityAdjustmentType> {
			public ReferencePropertyValue (PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo (ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo (ActivityAdjustmentType_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName () {
				return "D1_ACTIVITY_ADJ_TYPE";
			}
		}

		/**
		 * Must stay below the property fields. Instance initializers run in textual order, so
		 * moving this array above them would fill it with nulls.
		 */
		private final Property[] ALL_PROPERTIES = {this.fieldTaskType, this.businessObjectId, this.adjustmentType,
			this.sequence, this.activityTypeId, this.id, this.version,};
	}
}
