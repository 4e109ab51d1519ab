/*
 * Defines the contract and property metadata for an entity linking a TimeOfUseMapD1 to a
 * DynamicOption. Its composite key is those two references, and it also carries a sequence and a
 * further TimeOfUseMapD1 reference. The static properties holder describes each persisted column,
 * so change-handling conditions can be built from it. The nested ReferenceProperty and
 * ReferencePropertyValue let other entities refer to this one and test whether such a reference
 * changed.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;

import java.math.BigInteger;

public abstract interface TimeOfUseMapDynamicOption extends
		CompositeKeyedBusinessEntity<TimeOfUseMapDynamicOption>,
		OwnedChildEntity<TimeOfUseMapDynamicOption>, Versioned {

	/**
	 * Root holder built by the private constructor, with no referencing property, so its paths
	 * start at this entity.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public abstract TimeOfUseMapDynamicOption_Id getId();

	public abstract TimeOfUseMapD1 fetchIdTimeOfUseMap();

	public abstract DynamicOption fetchIdDynamicOption();

	public abstract BigInteger getSequence();

	public abstract TimeOfUseMapD1 getDynamicTimeOfUseMap();

	public abstract TimeOfUseMapDynamicOption_DTO getDTO();

	public static class EntityProperties extends
			PropertyHolder<TimeOfUseMapDynamicOption> {
		/**
		 * Used to reach this entity's properties through another entity's reference property.
		 */
		public EntityProperties(
				Property<TimeOfUseMapDynamicOption> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "timeOfUseMapDynamicOption";
		}

		/**
		 * Returns a copy so callers cannot reorder or replace entries in the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The table and column names are passed exactly as written, padding included; the trailing
		 * numbers are kept as given.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence",
						"D1_TOU_MAP_DYN_OPT            ", "SEQ_NUM                       ", false, 3,
						0));

		/**
		 * Not part of the key (isInPK false), unlike timeOfUseMapId and dynamicOptionId below.
		 */
		public final TimeOfUseMapD1.EntityProperties.ReferenceProperty dynamicTimeOfUseMapId = new TimeOfUseMapD1.EntityProperties.ReferenceProperty(
				this, "dynamicTimeOfUseMapId",
				"D1_TOU_MAP_DYN_OPT            ", "D1M162R2    ", "D1  ",
				false, false);

		public final IdProperty<TimeOfUseMapDynamicOption> id = new IdProperty(
				this, "D1_TOU_MAP_DYN_OPT            ", "D1M162P0    ", "D1  ");

		/**
		 * Key part (isInPK true) pointing to the owning map, matching the first field of
		 * TimeOfUseMapDynamicOption_Id.
		 */
		public final TimeOfUseMapD1.EntityProperties.ReferenceProperty timeOfUseMapId = new TimeOfUseMapD1.EntityProperties.ReferenceProperty(
				this, "timeOfUseMapId", "D1_TOU_MAP_DYN_OPT            ",
				"D1M162R1    ", "D1  ", true, false);

		/**
		 * Second key part, matching the dynamic option field of TimeOfUseMapDynamicOption_Id.
		 */
		public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId = new DynamicOption.EntityProperties.ReferenceProperty(
				this, "dynamicOptionId",
				"D1_TOU_MAP_DYN_OPT            ", "D1M162R4    ", "D1  ",
				true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_TOU_MAP_DYN_OPT            ");

		/**
		 * Each lookOn method wraps the target entity's properties around one reference, so
		 * conditions can follow that link.
		 */
		public final TimeOfUseMapD1.EntityProperties lookOnDynamicTimeOfUseMap() {
			return new TimeOfUseMapD1.EntityProperties(this.dynamicTimeOfUseMapId);
		}

		public final TimeOfUseMapD1.EntityProperties lookOnParentTimeOfUseMap() {
			return new TimeOfUseMapD1.EntityProperties(this.timeOfUseMapId);
		}

		public final DynamicOption.EntityProperties lookOnParentDynamicOption() {
			return new DynamicOption.EntityProperties(this.dynamicOptionId);
		}

		/**
		 * Instance initializers run in textual order, so declaring this after the properties
		 * guarantees none of its entries is null.
		 */
		private final Property[] ALL_PROPERTIES = { this.sequence,
				this.dynamicTimeOfUseMapId, this.timeOfUseMapId,
				this.dynamicOptionId, this.id, this.version };

		/**
		 * Reference from another entity to this one, as the current value, with a lazily built old
		 * value for change checks.
		 */
		public static class ReferenceProperty extends
				ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Builds the old value on first call with the same holder, names and flags, then
			 * returns that same object each time.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(
							getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(),
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return this.oldValue;
			}

			/**
			 * True when the current reference differs from the old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * These flags mark this object as the new-value side; the plain ReferencePropertyValue
			 * from getOldValue stands for the old side.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<TimeOfUseMapDynamicOption> {

			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			/**
			 * Lets a condition compare the reference with a known key instead of another property.
			 */
			public Condition isEqualTo(TimeOfUseMapDynamicOption_Id value) {
				return privateEqualTo(value);
			}

			/**
			 * Unlike the names passed to the constructors, this table name has no padding.
			 */
			public String getReferencedTableName() {
				return "D1_TOU_MAP_DYN_OPT";
			}
		}
	}
}
