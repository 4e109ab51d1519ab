/*
 * Declares the contract of the measuring component characteristic entity and the metadata of its
 * persisted fields. The static `properties` holder describes each field with its table, column,
 * flag and size, and the change-handling framework builds conditions and validations from these
 * property objects. The key is composite: a measuring component reference, a characteristic type
 * reference and an effective date, matching the _Id class. Besides the plain characteristic value,
 * the entity carries an ad hoc value, five foreign-key value columns and a search value. The
 * nested reference types let other holders point at this entity and compare such references with
 * ids or with earlier values.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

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

/**
 * Callers read stored values through these getters, while conditions and validation rules work
 * through the static properties holder instead.
 */
public interface MeasuringComponentCharacteristic
		extends
			CompositeKeyedBusinessEntity<MeasuringComponentCharacteristic>,
			OwnedChildEntity<MeasuringComponentCharacteristic>,
			Versioned,
			Characteristic {
	/**
	 * Root metadata holder, made with the private constructor so it has no referencing property,
	 * and shared by all callers as one static instance.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public String getSearchCharacteristicValue();

	public String getCharacteristicValueFK5();

	public String getCharacteristicValueFk4();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueForeignKey1();

	public String getAdhocCharacteristicValue();

	public String getCharacteristicValue();

	public MeasuringComponentCharacteristic_Id getId();

	public Date fetchIdEffectiveDate();

	public CharacteristicType fetchIdCharacteristicType();

	public MeasuringComponent fetchIdMeasuringComponent();

	public MeasuringComponentCharacteristic_DTO getDTO();

	/**
	 * Property holder for this entity. When it is built with a referencing property, its fields
	 * are reached through that reference, as lookOnParentMeasuringComponent below does for the
	 * parent holders.
	 */
	public static class EntityProperties
			extends
				PropertyHolder<MeasuringComponentCharacteristic> {
		public EntityProperties(
				Property<MeasuringComponentCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used by the static properties field; null marks a root holder that is reached directly
		 * rather than through another entity.
		 */
		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "measuringComponentCharacteristic";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot replace or reorder entries in the holder's own
			// array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The boolean argument is true only for effectiveDate, which is also part of the composite
		 * id. The first number matches the DTO setter limits: 254 for the ad hoc value and 50 for
		 * the foreign-key and search values. Table and column names are space-padded to a fixed
		 * width.
		 */
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValue",
						"D1_MEASR_COMP_CHAR            ",
						"CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"adhocCharacteristicValue",
						"D1_MEASR_COMP_CHAR            ",
						"ADHOC_CHAR_VAL                ", false, 254, 0));
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueForeignKey1",
						"D1_MEASR_COMP_CHAR            ",
						"CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK2",
						"D1_MEASR_COMP_CHAR            ",
						"CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK3",
						"D1_MEASR_COMP_CHAR            ",
						"CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFk4",
						"D1_MEASR_COMP_CHAR            ",
						"CHAR_VAL_FK4                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK5",
						"D1_MEASR_COMP_CHAR            ",
						"CHAR_VAL_FK5                  ", false, 50, 0));
		public final StringProperty searchCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"searchCharacteristicValue",
						"D1_MEASR_COMP_CHAR            ",
						"SRCH_CHAR_VAL                 ", false, 50, 0));
		/**
		 * Id property for the whole composite key, registered against the table as a whole rather
		 * than against a single column.
		 */
		public final IdProperty<MeasuringComponentCharacteristic> id = new IdProperty(
				this, "D1_MEASR_COMP_CHAR            ", "D1M255P0    ", "D1  ");
		public final DateProperty effectiveDate = new DateProperty(
				new SinglePropertyStaticMetadata(this, "effectiveDate",
						"D1_MEASR_COMP_CHAR            ",
						"EFFDT                         ", true, 10, 0));
		public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(
				this, "measuringComponentId",
				"D1_MEASR_COMP_CHAR            ", "D1M255R1    ", "D1  ", true,
				false);
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId",
				"D1_MEASR_COMP_CHAR            ", "D1M255R2    ", "D1  ", true,
				false);
		public final VersionProperty version = new VersionProperty(this,
				"D1_MEASR_COMP_CHAR            ");

		// Must follow the property fields so that it is filled with initialized values
		private final Property[] ALL_PROPERTIES = {
				this.characteristicValue,
				this.adhocCharacteristicValue,
				this.characteristicValueForeignKey1,
				this.characteristicValueFK2,
				this.characteristicValueFK3,
				this.characteristicValueFk4,
				this.characteristicValueFK5,
				this.searchCharacteristicValue,
				this.effectiveDate,
				this.measuringComponentId,
				(Property) this.characteristicTypeId,
				this.id,
				this.version
		};

		/**
		 * Builds a new MeasuringComponent holder rooted at measuringComponentId, so conditions on
		 * parent fields resolve through this entity's reference; each call returns a fresh holder.
		 */
		public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
			return new MeasuringComponent.EntityProperties(
					this.measuringComponentId);
		}

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(
					(Property) this.characteristicTypeId);
		}

		/**
		 * Reference to this entity as held by another holder, with a lazily created companion
		 * value that stands for the earlier state in change checks.
		 */
		public static class ReferenceProperty
				extends
					ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				// Created on the first request and cached, so repeated calls and wasChanged all
				// compare against the same object.
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(
							this.getPropertyHolder(), this.getPropertyName(),
							this.getTableName(), this.getDbName(),
							this.getOwner(), this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				}

				return this.oldValue;
			}

			@Override
			public Condition wasChanged() {
				// Condition that holds when the current reference differs from the cached earlier
				// value.
				return this.isEqualTo(this.getOldValue()).not();
			}

			@Override
			public boolean isOldVersion() {
				// This property always reports itself as the new version and never as the old one.
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Many-to-one value pointing at this entity; equality can be tested against another
		 * reference value or against a concrete id, both through privateEqualTo.
		 */
		public static class ReferencePropertyValue
				extends
					ManyToOnePropertyValue<MeasuringComponentCharacteristic> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return super.privateEqualTo(other);
			}

			public Condition isEqualTo(MeasuringComponentCharacteristic_Id id) {
				return super.privateEqualTo(id);
			}

			/**
			 * Unlike the padded names passed to the metadata, this returns the table name without
			 * trailing spaces.
			 */
			public String getReferencedTableName() {
				return "D1_MEASR_COMP_CHAR";
			}
		}
	}
}
