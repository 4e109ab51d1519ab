/*
 * Describes the stored link between a service point and a measurement cycle schedule route:
 * status, status reason, creation and status-update timestamps, an owning business object, and a
 * metadata holder for each column. EntityProperties builds one typed property object per column,
 * all bound to the same table name. The two parent references are flagged as key columns, and the
 * composite key is exposed through getId. The static properties instance is the root holder. The
 * lookOn methods open holders on the referenced entities, so a condition can walk from this row to
 * its business object or to either parent.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface ServicePointMeasurementCycleScheduleRoute extends
		CompositeKeyedBusinessEntity<ServicePointMeasurementCycleScheduleRoute>, SessionManagedEntity, Versioned {

	/**
	 * Root holder built through the private constructor, so it has no referencing property; as an
	 * interface field it is implicitly public, static and final, and every caller shares it.
	 */
	ServicePointMeasurementCycleScheduleRoute.EntityProperties properties = new ServicePointMeasurementCycleScheduleRoute.EntityProperties();

	ServicePointMeasurementCycleScheduleRoute_Id getId();

	MeasurementCycleScheduleRoute fetchIdMeasurementCycleScheduleRoute();

	ServicePointD1 fetchIdServicePoint();

	String getStatus();

	String getStatusReason();

	DateTime getCreationDateTime();

	DateTime getStatusDateTime();

	BusinessObject getBusinessObject();

	@Override
	ServicePointMeasurementCycleScheduleRoute_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<ServicePointMeasurementCycleScheduleRoute> {
		/**
		 * Builds a holder that is reached through another entity's reference property, in the same
		 * way the lookOn methods below hand their own reference fields to the referenced entities'
		 * holders.
		 */
		public EntityProperties(Property<ServicePointMeasurementCycleScheduleRoute> referencingProperty) {
			super(referencingProperty);
		}

		@Override
		public String getEntityName() {
			return "servicePointMeasurementCycleScheduleRoute";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy of the array so a caller that overwrites or reorders entries cannot
			// change the shared array; the property objects inside are the same instances.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Private, but still reachable from the enclosing interface, which uses it for the root
		 * properties instance.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Every column property gets this holder and the same table name; the trailing numeric and
		 * boolean arguments are passed through as they stand.
		 */
		public final StringProperty status = new StringProperty(
				new SinglePropertyStaticMetadata(this, "status", "D1_SP_MSRMT_CYC_SCHED_RTE     ",
						"BO_STATUS_CD                  ", false, 12, 0));

		public final StringProperty statusReason = new StringProperty(
				new SinglePropertyStaticMetadata(this, "statusReason", "D1_SP_MSRMT_CYC_SCHED_RTE     ",
						"BO_STATUS_REASON_CD           ", false, 30, 0));

		public final DateTimeProperty creationDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_SP_MSRMT_CYC_SCHED_RTE     ",
						"CRE_DTTM                      ", false, 26, 0));

		public final DateTimeProperty statusDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_SP_MSRMT_CYC_SCHED_RTE     ",
						"STATUS_UPD_DTTM               ", false, 26, 0));

		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_SP_MSRMT_CYC_SCHED_RTE     ", "D1T417R3    ", "D1  ", false, false);

		/**
		 * Reference type that other entities use to point at this entity; it stands for the
		 * current value and pairs with a lazily built old value, so a change can be expressed as a
		 * condition.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				// Built on the first request from this object's own holder, name, table, column,
				// owner and flags, then cached, so repeated calls and wasChanged compare against
				// one instance.
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return this.oldValue;
			}

			public Condition wasChanged() {
				// Builds a condition that holds when the current reference differs from the old
				// value, by negating the equality condition; nothing is evaluated here.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Marks this object as the new-value side; the cached old value is a plain
			 * ReferencePropertyValue, which does not override these two methods in this file.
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

		public final IdProperty<ServicePointMeasurementCycleScheduleRoute> id = new IdProperty<ServicePointMeasurementCycleScheduleRoute>(
				this, "D1_SP_MSRMT_CYC_SCHED_RTE     ", "D1T417P0    ", "D1  ");

		/**
		 * Base type for references to this entity: a many-to-one value that can be compared with
		 * another such value or with a concrete composite key.
		 */
		public static class ReferencePropertyValue
				extends ManyToOnePropertyValue<ServicePointMeasurementCycleScheduleRoute> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(ServicePointMeasurementCycleScheduleRoute_Id id) {
				return privateEqualTo(id);
			}

			@Override
			public String getReferencedTableName() {
				// Returns the table name without the trailing spaces that the metadata arguments
				// in this holder carry.
				return "D1_SP_MSRMT_CYC_SCHED_RTE";
			}
		}

		/**
		 * First parent reference. Like servicePointId, it passes true in the position that this
		 * file's own ReferenceProperty constructor names isInPK; businessObjectId passes false
		 * there.
		 */
		public final MeasurementCycleScheduleRoute.EntityProperties.ReferenceProperty measurementCycleScheduleRouteId = new MeasurementCycleScheduleRoute.EntityProperties.ReferenceProperty(
				this, "measurementCycleScheduleRouteId", "D1_SP_MSRMT_CYC_SCHED_RTE     ", "D1T417R2    ", "D1  ",
				true, false);

		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(
				this, "servicePointId", "D1_SP_MSRMT_CYC_SCHED_RTE     ", "D1T417R1    ", "D1  ", true, false);

		/**
		 * Each call returns a new holder rooted at businessObjectId; the two parent methods below
		 * work the same way with their own reference fields.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(this.businessObjectId);
		}

		public final MeasurementCycleScheduleRoute.EntityProperties lookOnParentMeasurementCycleScheduleRoute() {
			return new MeasurementCycleScheduleRoute.EntityProperties(this.measurementCycleScheduleRouteId);
		}

		public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
			return new ServicePointD1.EntityProperties(this.servicePointId);
		}

		/**
		 * Version column property, bound to the same table as the other columns.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_SP_MSRMT_CYC_SCHED_RTE     ");

		/**
		 * Declared after every field it lists, because instance initializers run in textual order;
		 * placed earlier, it would capture null entries. The order here is the order that
		 * getAllProperties returns.
		 */
		private final Property[] ALL_PROPERTIES = { this.status, this.statusReason, this.creationDateTime,
				this.statusDateTime, this.businessObjectId, this.measurementCycleScheduleRouteId, this.servicePointId,
				this.id, this.version };
	}
}
