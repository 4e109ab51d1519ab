package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DeviceEventRelatedObjectTypeLookup;

/**
 * Composite-keyed child entity. Its id is made of the device event, the maintenance object and the
 * related-object type, as the fetchId methods show.
 */
public interface DeviceEventRelatedObject extends CompositeKeyedBusinessEntity<DeviceEventRelatedObject>, OwnedChildEntity<DeviceEventRelatedObject>, Versioned {

	/**
	 * Static instance of the Properties class - equivalent to the static 'properties' field available in the
	 * constant interfaces. You would use this field to access the property objects in a 'static' manner if
	 * this class didn't already define an instance method with the same name.
	 */
	public static EntityProperties properties = new EntityProperties();

	/**
	 * Gets the ID.
	 */
	public DeviceEventRelatedObject_Id getId();

	public DeviceEvent fetchIdDeviceEvent();

	/**
	 * Maintenance Object.
	 */
	public MaintenanceObject fetchIdMaintenanceObject();

	public DeviceEventRelatedObjectTypeLookup fetchIdDeviceEventRelatedObjectType();

	/**
	 * Plain string columns of up to 254 characters each, per the property metadata below. They are
	 * separate from this entity's own id.
	 */
	public String getPrimaryKeyValue1();

	public String getPrimaryKeyValue2();

	public String getPrimaryKeyValue3();

	public String getPrimaryKeyValue4();

	public String getPrimaryKeyValue5();

	/**
	 * Get the data transfer object version of this entity. Note that when you modify an attribute
	 * of the returned DTO, the corresponding attribute on the business entity is not modified.
	 * You must call one of the business entity's setDTO methods to do this sort of update.
	 */
	public DeviceEventRelatedObject_DTO getDTO();

	static class EntityProperties extends PropertyHolder<DeviceEventRelatedObject> {

		/**
		 * Used when these properties are reached through a reference from another entity. The
		 * private constructor builds the static root instance with no referencing property.
		 */
		public EntityProperties(Property<DeviceEventRelatedObject> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		/**
		 * Gets the name of the business entity for this set of properties.
		 */
		public String getEntityName() {
			return "deviceEventRelatedObject";
		}

		/**
		 * Gets the list of properties available in this property holder.
		 */
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot reorder or replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Table and column names are blank-padded to fixed width; new properties should keep the
		 * same form.
		 */
		public final StringProperty primaryKeyValue1 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue1",
			"D1_DVC_EVT_REL_OBJ            ", "PK_VALUE1                     ", false, 254, 0));

		public final StringProperty primaryKeyValue2 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue2",
			"D1_DVC_EVT_REL_OBJ            ", "PK_VALUE2                     ", false, 254, 0));

		public final StringProperty primaryKeyValue3 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue3",
			"D1_DVC_EVT_REL_OBJ            ", "PK_VALUE3                     ", false, 254, 0));

		public final StringProperty primaryKeyValue4 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue4",
			"D1_DVC_EVT_REL_OBJ            ", "PK_VALUE4                     ", false, 254, 0));

		public final StringProperty primaryKeyValue5 = new StringProperty(new SinglePropertyStaticMetadata(this, "primaryKeyValue5",
			"D1_DVC_EVT_REL_OBJ            ", "PK_VALUE5                     ", false, 254, 0));

		/**
		 * Unique Identifier
		 */
		public final IdProperty<DeviceEventRelatedObject> id = new IdProperty<DeviceEventRelatedObject>(this,
			"D1_DVC_EVT_REL_OBJ            ", "D1T404P0    ", "D1  ");

		/**
		 * Stored in a 4-character flag column.
		 */
		public final LookupProperty<DeviceEventRelatedObjectTypeLookup> deviceEventRelatedObjectType = new LookupProperty<DeviceEventRelatedObjectTypeLookup>(new SinglePropertyStaticMetadata(this, "deviceEventRelatedObjectType",
			"D1_DVC_EVT_REL_OBJ            ", "DVC_EVT_REL_OBJ_TYPE_FLG      ", true, 4, 0));

		public final DeviceEvent.EntityProperties.ReferenceProperty deviceEventId = new DeviceEvent.EntityProperties.ReferenceProperty(this, "deviceEventId",
			"D1_DVC_EVT_REL_OBJ            ", "D1T404R1    ", "D1  ", true, false);

		/**
		 * Maintenance Object.
		 */
		public final MaintenanceObject.EntityProperties.ReferenceProperty maintenanceObjectId = new MaintenanceObject.EntityProperties.ReferenceProperty(this,
			"maintenanceObjectId", "D1_DVC_EVT_REL_OBJ            ", "D1T404R2    ", "D1  ", true, false);

		/**
		 * Version Control
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_DVC_EVT_REL_OBJ            ");

		/**
		 Look on the parent referenced by deviceEventId
		 */
		public final DeviceEvent.EntityProperties lookOnParentDeviceEvent() {
			// Gives conditions on the parent DeviceEvent through the deviceEventId reference.
			return new DeviceEvent.EntityProperties(this.deviceEventId);
		}

		/**
		 Look on the parent referenced by maintenanceObjectId
		 */
		public final MaintenanceObject.EntityProperties lookOnParentMaintenanceObject() {
			return new MaintenanceObject.EntityProperties((Property) this.maintenanceObjectId);
		}

		/**
		 * A property missing from this array is not returned by getAllProperties.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { (Property) this.primaryKeyValue1, (Property) this.primaryKeyValue2, (Property) this.primaryKeyValue3, (Property) this.primaryKeyValue4, (Property) this.primaryKeyValue5, this.deviceEventRelatedObjectType,
			this.deviceEventId, (Property) this.maintenanceObjectId, this.id, (Property) this.version };

		/**
		 Reference property on the current version, giving access to the value in the OLD version.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Created on first use by getOldValue and reused afterwards.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 Get OLD value object associated with this property - lazy instantiates one if necessary.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					// The old value copies this property's holder, name, table, column, owner and
					// key/optional flags, so both sides describe the same column.
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return this.oldValue;
			}

			/**
			 Condition to test if the OLD version of the property differs from the current version.
			 */
			public Condition wasChanged() {
				// Builds a Condition for later evaluation rather than comparing values now.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * This property is the current-version side; getOldValue supplies the old side.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

		}

		static public class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceEventRelatedObject> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**Condition indicating that the value of this property matches the corresponding value of the
			specified ReferencePropertyValue object.
			@see ReferencePropertyValue
			*/
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(DeviceEventRelatedObject_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Unpadded, unlike the names given in the property metadata.
			 */
			public String getReferencedTableName() {
				return "D1_DVC_EVT_REL_OBJ";
			}
		}
	}

}
