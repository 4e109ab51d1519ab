/*
 * Describes a link entity that pairs a usage subscription type with a service provider, keyed by
 * both, and exposes its property metadata for building conditions. The static properties instance
 * is the root holder. The lookOnParent methods start new holders whose referencing property is one
 * of this entity's two foreign keys, so conditions can walk to either parent. ReferenceProperty
 * pairs a current value with a lazily built old value, so wasChanged can compare the two.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

public interface UsageSubscriptionTypeValidServiceProvider extends
		CompositeKeyedBusinessEntity<UsageSubscriptionTypeValidServiceProvider>,
		OwnedChildEntity<UsageSubscriptionTypeValidServiceProvider>, Versioned {
	/**
	 * Root holder, created through the private constructor with no referencing property.
	 */
	EntityProperties properties = new EntityProperties();

	public UsageSubscriptionTypeValidServiceProvider_Id getId();

	public UsageSubscriptionType fetchIdUsageSubscriptionType();

	public ServiceProviderD1 fetchIdServiceProvider();

	public com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidServiceProvider_DTO getDTO();

	public static class EntityProperties extends
			PropertyHolder<UsageSubscriptionTypeValidServiceProvider> {
		@Override
		public String getEntityName() {
			return "usageSubscriptionTypeValidServiceProvider";
		}

		/**
		 * Returns a shallow copy, so callers cannot reorder or replace entries in the shared
		 * array.
		 */
		@Override
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Used when another holder navigates to this entity through the given property, as the
		 * lookOnParent methods below do in the other direction.
		 */
		public EntityProperties(
				final Property<UsageSubscriptionTypeValidServiceProvider> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public final IdProperty<UsageSubscriptionTypeValidServiceProvider> id = new IdProperty<UsageSubscriptionTypeValidServiceProvider>(
				EntityProperties.this, "D1_US_TYPE_VAL_SPR            ",
				"D1C208P0    ", "D1  ");
		public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(
				EntityProperties.this, "usageSubscriptionTypeId",
				"D1_US_TYPE_VAL_SPR            ", "D1C208R1    ", "D1  ",
				true, false);
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
				EntityProperties.this, "serviceProviderId",
				"D1_US_TYPE_VAL_SPR            ", "D1C208R2    ", "D1  ",
				true, false);
		public final VersionProperty version = new VersionProperty(
				EntityProperties.this, "D1_US_TYPE_VAL_SPR            ");

		/**
		 * Starts a UsageSubscriptionType holder reached through usageSubscriptionTypeId, so
		 * conditions built on it apply to this row's parent type.
		 */
		public final UsageSubscriptionType.EntityProperties lookOnParentUsageSubscriptionType() {
			return new UsageSubscriptionType.EntityProperties(
					usageSubscriptionTypeId);
		}

		public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider() {
			return new ServiceProviderD1.EntityProperties(serviceProviderId);
		}

		/**
		 * Must stay below the four property fields. Instance initializers run in textual order, so
		 * declaring it earlier would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES = new com.norritec.base.api.Property[] {
				usageSubscriptionTypeId, serviceProviderId, id, version };

		public static class ReferencePropertyValue
				extends
				ManyToOnePropertyValue<UsageSubscriptionTypeValidServiceProvider> {
			public ReferencePropertyValue(final PropertyHolder propertyHolder,
					final String propertyName, final String propertyTableName,
					final String cmName, final String row,
					final boolean partOfKey, final boolean nullable) {
				super(propertyHolder, propertyName, propertyTableName, cmName,
						row, partOfKey, nullable);
			}

			public String getReferencedTableName() {
				return "D1_US_TYPE_VAL_SPR";
			}

			/**
			 * Both overloads delegate to privateEqualTo, one against another reference value and
			 * one against a concrete composite id.
			 */
			public Condition isEqualTo(
					final ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(
					final UsageSubscriptionTypeValidServiceProvider_Id id) {
				return privateEqualTo(id);
			}
		}

		public static class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(final PropertyHolder propertyHolder,
					final String propertyName, final String propertyTableName,
					final String cmName, final String row,
					final boolean partOfKey, final boolean nullable) {
				super(propertyHolder, propertyName, propertyTableName, cmName,
						row, partOfKey, nullable);
			}

			/**
			 * Built on the first getOldValue call and reused afterwards.
			 */
			private ReferencePropertyValue oldValue = null;

			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// Copies this property's metadata by position: table name, db name, owner, key
					// flag and optional flag fill the propertyTableName, cmName, row, partOfKey
					// and nullable parameters.
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * The condition holds when the current value differs from the cached old value.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(getOldValue()).not();
			}

			/**
			 * Marks this object as the current side; the old side is the plain
			 * ReferencePropertyValue from getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}
	}
}
