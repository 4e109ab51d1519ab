/*
 * Declares the usage subscription characteristic entity, stored in table D1_US_CHAR and keyed by
 * usage subscription, characteristic type and effective date. It carries a characteristic value,
 * an ad hoc value, five foreign-key value slots and a search value. The nested EntityProperties
 * holder describes each column as a property object, with one shared static instance plus further
 * instances reached through another entity's reference. ReferenceProperty and
 * ReferencePropertyValue let conditions compare a reference to this entity against its old value
 * or a concrete id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface UsageSubscriptionCharacteristic extends
		CompositeKeyedBusinessEntity<UsageSubscriptionCharacteristic>, OwnedChildEntity<UsageSubscriptionCharacteristic>,
		Versioned, Characteristic {

	/**
	 * Shared root holder; the change handler passes it to the characteristic value validation
	 * rule.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public static class EntityProperties extends PropertyHolder<UsageSubscriptionCharacteristic> {

		/**
		 * Constructor for the shared properties instance.
		 */
		private EntityProperties() {
			// Passes no referencing property; only the static properties field can use this
			// private constructor.
			super(null);
		}

		/**
		 * Constructor used internally for creating implicit properties.
		 */
		public EntityProperties(Property<UsageSubscriptionCharacteristic> referencingProperty) {
			// Public so other entities' holders can reach this entity through one of their
			// references, as lookOnParentUsageSubscription does in the other direction.
			super(referencingProperty);
		}

		/**
		 * Indicates the entity type. Returns the entity name used by the
		 * Framework for associating meta-data with this entity.
		 */
		public String getEntityName() {
			return "usageSubscriptionCharacteristic";
		}

		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot replace entries in the shared array; the copy is
			// shallow, so the property objects are the same instances.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each string property names the padded table and column and a length; the lengths 254 and
		 * 50 below are the ones the DTO setters pass to modifyVarCharString.
		 */
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValue",
						"D1_US_CHAR                    ", "CHAR_VAL                      ", false, 16, 0));

		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
						"D1_US_CHAR                    ", "ADHOC_CHAR_VAL                ", false, 254, 0));

		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
						"D1_US_CHAR                    ", "CHAR_VAL_FK1                  ", false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_US_CHAR                    ",
						"CHAR_VAL_FK2                  ", false, 50, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_US_CHAR                    ",
						"CHAR_VAL_FK3                  ", false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_US_CHAR                    ",
						"CHAR_VAL_FK4                  ", false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_US_CHAR                    ",
						"CHAR_VAL_FK5                  ", false, 50, 0));

		public final StringProperty searchCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "searchCharacteristicValue",
						"D1_US_CHAR                    ", "SRCH_CHAR_VAL                 ", false, 50, 0));

		/**
		 * The ID of this composite keyed business entity.
		 */
		public final IdProperty<UsageSubscriptionCharacteristic> id = new IdProperty(this,
				"D1_US_CHAR                    ", "D1M218P0    ", "D1  ");

		/**
		 * Its flag is true only here, and EFFDT is also one of the three fields of the composite
		 * id.
		 */
		public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this,
				"effectiveDate", "D1_US_CHAR                    ", "EFFDT                         ", true, 10, 0));

		/**
		 * Its first boolean is true, as for the characteristic type reference, and both referenced
		 * keys appear in the composite id.
		 */
		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(
				this, "usageSubscriptionId", "D1_US_CHAR                    ", "D1M218R1    ", "D1  ", true, false);

		public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
			// Builds a fresh parent holder on each call, chained through usageSubscriptionId so
			// the returned properties are reached via this reference.
			return new UsageSubscription.EntityProperties(usageSubscriptionId);
		}

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", "D1_US_CHAR                    ", "D1M218R2    ", "D1  ", true, false);

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}

		/**
		 * Version property of the Versioned interface.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_US_CHAR                    ");

		/**
		 * An array containing all the properties.
		 */
		private final Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue,
				characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
				characteristicValueFK5, searchCharacteristicValue, effectiveDate, usageSubscriptionId,
				characteristicTypeId, id, version, };

		/**
		 * Stands for the current value of a reference to this entity; the value before the change
		 * is a separate, lazily created ReferencePropertyValue.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				// Created on first call with the same holder, names and flags, then cached so
				// repeated calls return one instance.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			private ReferencePropertyValue oldValue;

			public Condition wasChanged() {
				// Negates the equality condition against the cached old value.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This object is the new-value side; the old-value object from getOldValue is a
				// plain ReferencePropertyValue.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionCharacteristic> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Both overloads delegate to the inherited privateEqualTo, taking either another
			 * property value or a concrete id.
			 */
			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(UsageSubscriptionCharacteristic_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// Unpadded, unlike the padded table strings in the property metadata.
				return "D1_US_CHAR";
			}
		}
	}

	/**
	 * Composite key whose three parts the fetchId methods below return separately.
	 */
	public abstract UsageSubscriptionCharacteristic_Id getId();

	public abstract UsageSubscription fetchIdUsageSubscription();

	public abstract CharacteristicType fetchIdCharacteristicType();

	public abstract Date fetchIdEffectiveDate();

	public abstract String getCharacteristicValue();

	public abstract String getAdhocCharacteristicValue();

	public abstract String getCharacteristicValueForeignKey1();

	public abstract String getCharacteristicValueFK2();

	public abstract String getCharacteristicValueFK3();

	public abstract String getCharacteristicValueFk4();

	public abstract String getCharacteristicValueFK5();

	public abstract String getSearchCharacteristicValue();

	public abstract UsageSubscriptionCharacteristic_DTO getDTO();
}
