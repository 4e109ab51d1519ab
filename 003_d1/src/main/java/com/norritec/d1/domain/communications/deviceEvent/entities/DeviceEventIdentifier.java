/*
 * Declares the device event identifier entity, a child of a device event that is keyed by the
 * event plus an identifier type and carries a string value and a version. The nested
 * EntityProperties class describes each persisted attribute with its table and column metadata.
 * The shared properties instance is the root holder and has no referencing property.
 * ReferenceProperty and ReferencePropertyValue let another entity point at an identifier and build
 * a condition comparing the current reference with its old value.
 */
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
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DeviceEventIdentifierTypeLookup;

public interface DeviceEventIdentifier extends
		CompositeKeyedBusinessEntity<DeviceEventIdentifier>,
		OwnedChildEntity<DeviceEventIdentifier>, Versioned {

	/**
	 * Root property holder for this entity, built with the private constructor and so with a null
	 * referencing property.
	 */
	final EntityProperties properties = new EntityProperties();

	public DeviceEventIdentifier_Id getId();

	public DeviceEvent fetchIdDeviceEvent();

	public DeviceEventIdentifierTypeLookup fetchIdDeviceEventIdentifierType();

	public String getIdValue();

	public DeviceEventIdentifier_DTO getDTO();

	public static class EntityProperties extends
			PropertyHolder<DeviceEventIdentifier> {
		@SuppressWarnings("unchecked")
		public EntityProperties(
				Property<DeviceEventIdentifier> referencingProperty) {
			super(referencingProperty);
		}

		@SuppressWarnings("unchecked")
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "deviceEventIdentifier";
		}

		/**
		 * Returns a copy, so callers cannot replace or reorder entries in the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The value's length of 120 matches the limit that the DTO's setIdValue enforces. Its flag
		 * is false, while the key parts below pass true.
		 */
		public final StringProperty idValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "idValue",
						"D1_DVC_EVT_IDENTIFIER         ",
						"ID_VALUE                      ", false, 120, 0));

		public final IdProperty<DeviceEventIdentifier> id = new IdProperty(
				this, "D1_DVC_EVT_IDENTIFIER         ",
				"D1T405P0    ", "D1  ");

		/**
		 * The identifier type lookup is one of the two key parts and has a four-character field.
		 */
		public final LookupProperty<DeviceEventIdentifierTypeLookup> deviceEventIdentifierType = new LookupProperty(
				new SinglePropertyStaticMetadata(this,
						"deviceEventIdentifierType",
						"D1_DVC_EVT_IDENTIFIER         ",
						"DVC_EVT_ID_TYPE_FLG           ", true, 4, 0));

		/**
		 * Reference to the parent event, flagged true for being in the key and false for optional,
		 * in the same parameter order as the ReferenceProperty constructors.
		 */
		public final DeviceEvent.EntityProperties.ReferenceProperty deviceEventId = new DeviceEvent.EntityProperties.ReferenceProperty(
				this, "deviceEventId", "D1_DVC_EVT_IDENTIFIER         ",
				"D1T405R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_DVC_EVT_IDENTIFIER         ");

		public final DeviceEvent.EntityProperties lookOnParentDeviceEvent() {
			return new DeviceEvent.EntityProperties(this.deviceEventId);
		}

		/**
		 * This field is declared after the fields it lists because instance initializers run in
		 * textual order. Placed earlier, every entry would be null.
		 */
		private final Property[] ALL_PROPERTIES = { this.idValue,
				this.deviceEventIdentifierType, this.deviceEventId, this.id,
				this.version };

		public static class ReferenceProperty extends
				ReferencePropertyValue {
			/**
			 * Built lazily on the first getOldValue call and reused after that.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					return this.oldValue = new ReferencePropertyValue(
							this.getPropertyHolder(), this.getPropertyName(),
							this.getTableName(), this.getDbName(),
							this.getOwner(), this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				}
				return this.oldValue;
			}

			/**
			 * Yields a condition that holds when the current reference differs from the old value.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * Marks this property as reading the new state. The separate value that getOldValue
			 * returns stands for the old state.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<DeviceEventIdentifier> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public Condition isEqualTo(
					DeviceEventIdentifier.EntityProperties.ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(DeviceEventIdentifier_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returns the table name without padding, unlike the padded names passed to the
			 * metadata above.
			 */
			public String getReferencedTableName() {
				return "D1_DVC_EVT_IDENTIFIER";
			}
		}
	}
}
