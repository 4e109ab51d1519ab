/*
 * Declares the device type characteristic child entity and its column metadata for table
 * D1_DVC_TYPE_CHAR. The constant properties is the root holder, and DeviceType's characteristics
 * collection returns this same holder as its child metadata. Two reference properties, both passed
 * isInPK true, lead back to the parent device type and to the characteristic type; together with
 * sequence they form the key that the change handler builds. The value columns hold the
 * characteristic value in several forms. A nested ReferenceProperty tracks an old value for
 * wasChanged, following the same pattern as the parent entity.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Owned by a device type and typed as a Characteristic; the change handler passes instances to
 * CharacteristicHelper on every add or change.
 */
public interface DeviceTypeCharacteristic extends CompositeKeyedBusinessEntity<DeviceTypeCharacteristic>,
		OwnedChildEntity<DeviceTypeCharacteristic>, Versioned, Characteristic {

	/**
	 * Root metadata; DeviceType.EntityProperties.Characteristics.childProperties returns this same
	 * instance.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/** GETTER METHODS ********************/

	/**
	 * Returns the value of the id member variable
	 */
	public DeviceTypeCharacteristic_Id getId();

	/**
	 * Returns the value of the idDeviceType member variable
	 */
	public DeviceType fetchIdDeviceType();

	/**
	 * Returns the value of the idCharacteristicType member variable
	 */
	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * Returns the value of the idSequence member variable
	 */
	public BigInteger fetchIdSequence();

	/**
	 * Returns the value of the characteristicValue member variable
	 */
	public String getCharacteristicValue();

	/**
	 * Returns the value of the adhocCharacteristicValue member variable
	 */
	public String getAdhocCharacteristicValue();

	/**
	 * Returns the value of the characteristicValueForeignKey1 member variable
	 */
	public String getCharacteristicValueForeignKey1();

	/**
	 * Returns the value of the characteristicValueFK2 member variable
	 */
	public String getCharacteristicValueFK2();

	/**
	 * Returns the value of the characteristicValueFK3 member variable
	 */
	public String getCharacteristicValueFK3();

	/**
	 * Returns the value of the characteristicValueFk4 member variable
	 */
	public String getCharacteristicValueFk4();

	/**
	 * Returns the value of the characteristicValueFK5 member variable
	 */
	public String getCharacteristicValueFK5();

	/**
	 * Returns the value of the searchCharacteristicValue member variable
	 */
	public String getSearchCharacteristicValue();

	/**
	 * GET DTO METHOD
	 *
	 * Returns a new DTO for this business object.
	 */
	@Override
	public DeviceTypeCharacteristic_DTO getDTO();

	/**
	 * The metadata class for the deviceTypeCharacteristic entity.
	 */
	public static class EntityProperties extends PropertyHolder<DeviceTypeCharacteristic> {

		/**
		 * For holders reached through a reference property; the static root uses the private
		 * constructor instead.
		 */
		public EntityProperties(Property<DeviceTypeCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		/**
		 * Returns the name of this entity.
		 */
		@Override
		public String getEntityName() {
			return "deviceTypeCharacteristic";
		}

		/**
		 * Returns an array of all properties of this entity.
		 */
		@Override
		public final Property[] getAllProperties() {
			// Shallow copy of the shared array, so callers cannot change its entries.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Value columns follow the parent's metadata pattern: holder, Java name, blank-padded
		 * table and column names, then a flag and two numbers passed as given.
		 */
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DVC_TYPE_CHAR              ",
						"CHAR_VAL                      ", false, 16, 0));

		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DVC_TYPE_CHAR              ",
						"ADHOC_CHAR_VAL                ", false, 254, 0));

		/**
		 * The five foreign-key value properties use differently formed names (ForeignKey1, FK2,
		 * FK3, Fk4, FK5); the getters use the same spelling, so any reference by name must match
		 * each one exactly.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DVC_TYPE_CHAR              ",
						"CHAR_VAL_FK1                  ", false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DVC_TYPE_CHAR              ",
						"CHAR_VAL_FK2                  ", false, 50, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DVC_TYPE_CHAR              ",
						"CHAR_VAL_FK3                  ", false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DVC_TYPE_CHAR              ",
						"CHAR_VAL_FK4                  ", false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DVC_TYPE_CHAR              ",
						"CHAR_VAL_FK5                  ", false, 50, 0));

		public final StringProperty searchCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_DVC_TYPE_CHAR              ",
						"SRCH_CHAR_VAL                 ", false, 50, 0));

		/**
		 * Meta-data for the id property.
		 */
		public final IdProperty<DeviceTypeCharacteristic> id = new IdProperty(this, "D1_DVC_TYPE_CHAR              ",
				"D1C243P0    ", "D1  ");

		/**
		 * Only property here passed true in the fifth argument; it is the third part of the
		 * composite id, and the change handler fills it with the stored maximum plus one when it
		 * arrives null or zero.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_DVC_TYPE_CHAR              ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Link to the parent device type, typed with DeviceType's ReferenceProperty so wasChanged
		 * and id equality come from there; it passes isInPK true and isOptional false.
		 */
		public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(
				this, "deviceTypeId", "D1_DVC_TYPE_CHAR              ", "D1C243R1    ", "D1  ", true, false);

		/**
		 * Creates a new DeviceType holder anchored on deviceTypeId on every call.
		 */
		public final DeviceType.EntityProperties lookOnParentDeviceType() {
			return new DeviceType.EntityProperties(deviceTypeId);
		}

		/**
		 * Second key reference, to the characteristic type, with the same flags as deviceTypeId.
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", "D1_DVC_TYPE_CHAR              ", "D1C243R2    ", "D1  ", true, false);

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(this.characteristicTypeId);
		}

		/**
		 * Meta-data for the version property.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_DVC_TYPE_CHAR              ");

		/**
		 * Declared after all listed fields because instance initialisers run in declaration order;
		 * it holds thirteen properties, including both key references and sequence but none of the
		 * lookOn holders.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { characteristicValue, adhocCharacteristicValue,
				characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
				characteristicValueFK5, searchCharacteristicValue, sequence, deviceTypeId, characteristicTypeId, id,
				version, };

		/**
		 * Reference to a characteristic row from another holder; same lazily created old value and
		 * wasChanged pattern as DeviceType's ReferenceProperty.
		 */
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				// Created once per property instance with the same holder, names and key flags,
				// and reused by later calls.
				if (this.oldValue == null)
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
							this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				return this.oldValue;
			}

			public Condition wasChanged() {
				// A negated equality Condition, built here and evaluated wherever it is applied.
				return this.isEqualTo(this.getOldValue()).not();
			}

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
		 * Supplies typed equality conditions against another reference value or a
		 * DeviceTypeCharacteristic_Id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceTypeCharacteristic> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue pv) {
				return this.privateEqualTo(pv);
			}

			public Condition isEqualTo(DeviceTypeCharacteristic_Id id) {
				return this.privateEqualTo(id);
			}

			@Override
			public String getReferencedTableName() {
				// Unpadded form of the table name.
				return "D1_DVC_TYPE_CHAR";
			}
		}
	}
}
