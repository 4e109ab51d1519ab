/*
 * Declares the read-only view of a dynamic option event and the metadata that maps it to the
 * D1_DYN_OPT_EVENT table. The getters expose the event's status, time window, quantity and data
 * area, its references to a business object and a dynamic option, and two child collections:
 * characteristics and logs. The nested EntityProperties holder gives each property its column. One
 * shared instance is reachable as properties, and further instances are built around a reference
 * when another holder navigates to an event. ReferenceProperty and ReferencePropertyValue let
 * other holders describe a foreign key to this table and build change conditions on it.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;

import java.util.List;

public interface DynamicOptionEvent extends SimpleKeyedBusinessEntity<DynamicOptionEvent>, SessionManagedEntity,
		Versioned {

	/**
	 * Interface fields are implicitly public, static and final, so this is the single shared root
	 * holder, built by the private constructor with a null referencing property.
	 */
	EntityProperties properties = new EntityProperties();

	DynamicOptionEvent_Id getId();

	/**
	 * BO Status Code.
	 */
	String getStatus();

	/**
	 * BO Status Reason Code.
	 */
	String getStatusReason();

	/**
	 * Data area of the business object.
	 */
	String getBusinessObjectDataArea();

	/**
	 * Start Date Time; Start date and time of the dynamic option event
	 */
	DateTime getStartDateTime();

	/**
	 * End Date Time; End date and time of the dynamic option event
	 */
	DateTime getEndDateTime();

	/**
	 * BO Status Date Time; Date and time of the last status update.
	 */
	DateTime getStatusDateTime();

	/**
	 * Creation date and time of the record.
	 */
	DateTime getCreationDateTime();

	/**
	 * Quantity; Numeric value.
	 */
	BigDecimal getQuantity();

	/**
	 * Business object of the dynamic option event.
	 */
	BusinessObject getBusinessObject();

	/**
	 * Mapped by the dynamicOptionId reference property in EntityProperties.
	 */
	DynamicOption getDynamicOption();

	/**
	 * Child rows of D1_DYN_OPT_EVENT_CHAR, described by the characteristics collection property.
	 */
	DynamicOptionEventCharacteristics getCharacteristics();

	/**
	 * Retrieves the characteristics for the specified characteristic type.
	 * 
	 * @param characteristicType the characteristic type
	 * @return the characteristics for the specified characteristic type
	 */
	List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

	/**
	 * Child rows of D1_DYN_OPT_EVENT_LOG, described by the logs collection property.
	 */
	DynamicOptionEventLogs getLogs();

	DynamicOptionEvent_DTO getDTO();

	/**
	 * Each property constructor below receives this holder, so every property is tied to this
	 * entity and its table.
	 */
	static class EntityProperties extends PropertyHolder<DynamicOptionEvent> {

		/**
		 * Used when another holder navigates here through a foreign key, as
		 * lookOnParentDynamicOptionEvent in the characteristic holder does; the given property is
		 * the reference the navigation starts from.
		 */
		public EntityProperties(Property<DynamicOptionEvent> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used by the shared properties constant, which is the root holder and so has no
		 * referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "dynamicOptionEvent";
		}

		/**
		 * Returns a copy so callers cannot reorder or replace entries of the shared array; the
		 * Property objects themselves are not copied.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each metadata call passes this holder, the property name, the table and column names
		 * padded with spaces, a flag that is false for all properties of this holder, a length and
		 * a last number.
		 */
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this,
				"status".intern(), "D1_DYN_OPT_EVENT              ", "BO_STATUS_CD                  ", false, 12,
				0));

		public final StringProperty statusReason = new StringProperty(new SinglePropertyStaticMetadata(this,
				"statusReason".intern(), "D1_DYN_OPT_EVENT              ", "BO_STATUS_REASON_CD           ", false, 30,
				0));

		/**
		 * Its length argument, 1073741824, is far larger than that of any other column here.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
				"businessObjectDataArea".intern(), "D1_DYN_OPT_EVENT              ", "BO_DATA_AREA                  ",
				false, 1073741824, 0));

		public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"startDateTime".intern(), "D1_DYN_OPT_EVENT              ", "START_DTTM                    ", false, 26,
				0));

		public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"endDateTime".intern(), "D1_DYN_OPT_EVENT              ", "END_DTTM                      ", false, 26,
				0));

		public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"statusDateTime".intern(), "D1_DYN_OPT_EVENT              ", "STATUS_UPD_DTTM               ", false, 26,
				0));

		public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"creationDateTime".intern(), "D1_DYN_OPT_EVENT              ", "CRE_DTTM                      ", false,
				26, 0));

		/**
		 * Quantity is the only property of this holder whose last argument is not 0: it passes 16
		 * and 6.
		 */
		public final DecimalProperty quantity = new DecimalProperty(new SinglePropertyStaticMetadata(this,
				"quantity".intern(), "D1_DYN_OPT_EVENT              ", "QUANTITY                      ", false, 16, 6));

		/**
		 * lookOnBusinessObject wraps this reference to reach the business object's own properties.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId".intern(), "D1_DYN_OPT_EVENT              ", "D1T230R1    ", "D1  ", false,
				false);

		public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId = new DynamicOption.EntityProperties.ReferenceProperty(
				this, "dynamicOptionId".intern(), "D1_DYN_OPT_EVENT              ", "D1T230R2    ", "D1  ", false,
				false);

		/**
		 * Its element metadata comes from DynamicOptionEventCharacteristic.properties through
		 * Characteristics.childProperties.
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics".intern(),
				"D1_DYN_OPT_EVENT_CHAR         ");

		public final Logs logs = new Logs(this, "logs".intern(), "D1_DYN_OPT_EVENT_LOG          ");

		/**
		 * Unlike the scalar properties, the key property takes no property name.
		 */
		public final IdProperty<DynamicOptionEvent> id = new IdProperty<DynamicOptionEvent>(this,
				"D1_DYN_OPT_EVENT              ", "D1T230P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_EVENT              ");

		/**
		 * Builds a new holder on each call, rooted at businessObjectId, so property paths built
		 * from it start at this event and follow the reference.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final DynamicOption.EntityProperties lookOnDynamicOption() {
			return new DynamicOption.EntityProperties(dynamicOptionId);
		}

		/**
		 * Must stay below every field it lists: instance initializers run in source order, so
		 * moving it above a field would store null for that field.
		 */
		private final Property[] ALL_PROPERTIES = {status, statusReason, businessObjectDataArea, startDateTime,
				endDateTime, statusDateTime, creationDateTime, quantity, businessObjectId, dynamicOptionId,
				characteristics, logs, id, version,};

		/**
		 * getAbstractChildProperties returns the same shared holder as the typed childProperties,
		 * for callers that only know PropertyHolder.
		 */
		public static class Characteristics extends ChildCollectionProperty {

			Characteristics(PropertyHolder referencingProperty, String propertyName, String tableName) {
				super(referencingProperty, propertyName, tableName);
			}

			public DynamicOptionEventCharacteristic.EntityProperties childProperties() {
				return DynamicOptionEventCharacteristic.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Same pattern as Characteristics, for the log child rows.
		 */
		public static class Logs extends ChildCollectionProperty {

			Logs(PropertyHolder referencingProperty, String propertyName, String tableName) {
				super(referencingProperty, propertyName, tableName);
			}

			public DynamicOptionEventLog.EntityProperties childProperties() {
				return DynamicOptionEventLog.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Foreign key to a dynamic option event, used in other holders such as
		 * dynamicOptionEventId in the characteristic holder; it can also tell whether the stored
		 * reference changed.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Companion that stands for the previous value of this reference; it is created on
			 * first use and then reused.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder referencingProperty, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(referencingProperty, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * The companion copies this property's holder, name, table, column, owner and key
			 * flags, but as a plain ReferencePropertyValue it lacks the version overrides of this
			 * class.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
							this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * The condition holds when the current reference differs from its old-value companion.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This property stands for the current value; the previous value is reached through
			 * getOldValue.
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
		 * Reference value that builds a Condition by comparing against another reference or
		 * against a fixed event id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionEvent> {

			public ReferencePropertyValue(PropertyHolder referencingProperty, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(referencingProperty, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(DynamicOptionEvent_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returns the bare table name, without the space padding used in the metadata strings.
			 */
			@Override
			public String getReferencedTableName() {
				return "D1_DYN_OPT_EVENT";
			}
		}
	}
}
