/*
 * Declares the fallback usage group entity of a usage subscription type, whose id is made of the
 * owning type and an effective date, together with its static property metadata. EntityProperties
 * holds one metadata object per property, naming the table and column each maps to; the shared
 * instance in properties is the root, and the lookOn methods open a holder for an entity reached
 * through one of the reference properties. ReferenceProperty adds an old-value view so
 * change-handling conditions can compare a reference's old and new values.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

public interface UsageSubscriptionTypeFallbackUsageGroup extends CompositeKeyedBusinessEntity<UsageSubscriptionTypeFallbackUsageGroup>, OwnedChildEntity<UsageSubscriptionTypeFallbackUsageGroup>, Versioned {

	/**
	 * Fields of an interface are implicitly public, static and final, so this one holder instance
	 * is shared by every user of the type.
	 */
	static EntityProperties properties = new EntityProperties();

	/** The ID of the entity */
	public UsageSubscriptionTypeFallbackUsageGroup_Id getId();

	/** Invoked to fetch the value of the idUsageSubscriptionType ID property. */
	public UsageSubscriptionType fetchIdUsageSubscriptionType();

	/** Invoked to fetch the value of the idEffectiveDate ID property. */
	public Date fetchIdEffectiveDate();

	/** Usage Group */
	public UsageGroup getUsageGroup();

	/** Retrieve this entity's DTO. */
	public UsageSubscriptionTypeFallbackUsageGroup_DTO getDTO();

	/**
	 * Contains all the properties of this entity as static fields this is based
	 * on the metadata properties loaded into the system.
	 */
	public static class EntityProperties extends
			PropertyHolder<UsageSubscriptionTypeFallbackUsageGroup> {

		/**
		 * Used when this entity is reached through a reference from another holder; the private
		 * constructor below makes the root holder with no referencing property.
		 */
		public EntityProperties(
				Property<UsageSubscriptionTypeFallbackUsageGroup> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageSubscriptionTypeFallbackUsageGroup";
		}

		public final Property[] getAllProperties() {
			// Returns a shallow copy, so callers can reorder or replace entries without changing
			// the shared array, though the property objects themselves stay shared.
			return ALL_PROPERTIES.clone();
		}

		/** Usage Group */
		public final com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties.ReferenceProperty(
				this,
				"usageGroupId",
				"D1_US_TYPE_FB_USG_GRP         ",
				"D1C210R2    ",
				"D1  ",
				false, false);

		/** Surrogate Key */
		public final IdProperty<UsageSubscriptionTypeFallbackUsageGroup> id = new IdProperty<UsageSubscriptionTypeFallbackUsageGroup>(
				this, "D1_US_TYPE_FB_USG_GRP         ", "D1C210P0    ", "D1  ");

		/** Effective Date */
		public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata<UsageSubscriptionTypeFallbackUsageGroup>(
				this, "effectiveDate", "D1_US_TYPE_FB_USG_GRP         ",
				"EFFDT                         ", true, 10, 0));

		/** Usage Subscription Type */
		public final com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType.EntityProperties.ReferenceProperty(
				this,
				"usageSubscriptionTypeId",
				"D1_US_TYPE_FB_USG_GRP         ",
				"D1C210R1    ",
				"D1  ",
				true, false);

		/** Version Number */
		public final VersionProperty version = new VersionProperty(
				this, "D1_US_TYPE_FB_USG_GRP         ");

		/** Usage Group */
		public final com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties lookOnUsageGroup() {
			// A new nested holder is created on each call, navigating to the usage group through
			// usageGroupId.
			return new com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup.EntityProperties(
					this.usageGroupId);
		}

		public final com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType.EntityProperties lookOnParentUsageSubscriptionType() {
			return new com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType.EntityProperties(
					this.usageSubscriptionTypeId);
		}

		/**
		 * Field initializers run in textual order, so this array must stay below the property
		 * fields it lists; moved above them it would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
				usageGroupId,
				(Property) effectiveDate,
				usageSubscriptionTypeId,
				id,
				(Property) version,
		};

		/**
		 * Defines a property for a reference to another entity. This property
		 * allows for a value or for the identifier of the referenced entity to
		 * be set.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Created lazily on the first getOldValue call and reused afterwards, with the same
			 * holder, name, table, column, owner and flags as this property.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// True when the current reference differs from the old value, built by negating
				// the equality condition.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This property stands for the new value; the old-value copy from getOldValue is a
				// plain ReferencePropertyValue without these overrides.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Defines a property for a reference to another entity. This property
		 * allows for an identifier of the referenced entity to be set.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<UsageSubscriptionTypeFallbackUsageGroup> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				// Both overloads build the condition through privateEqualTo, one against another
				// reference value and one against a fixed id.
				return this.privateEqualTo(other);
			}

			public Condition isEqualTo(
					UsageSubscriptionTypeFallbackUsageGroup_Id id) {
				return this.privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// Returns the table name without the trailing spaces carried by the padded names
				// passed to the property constructors.
				return "D1_US_TYPE_FB_USG_GRP";
			}

		}
	}
}
