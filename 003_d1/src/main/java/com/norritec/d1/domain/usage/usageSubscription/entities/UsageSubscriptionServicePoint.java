/*
 * Declares the usage subscription service point entity and a metadata holder that maps its
 * properties to columns of table D1_US_SP. The entity is a versioned child row owned by a usage
 * subscription, and its key combines the parent subscription, a service point and a start
 * date/time. Callers read key parts through the fetchId accessors, plain fields through getters,
 * child characteristic rows through getCharacteristics or getEffectiveCharacteristic, and a
 * transfer copy through getDTO. The nested EntityProperties supplies typed property objects for
 * building conditions. Its lookOnParent methods rebuild the parent entity's holder around a
 * reference property, so a property path can go from this row to its subscription or service
 * point.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.math.BigInteger;

public interface UsageSubscriptionServicePoint extends CompositeKeyedBusinessEntity<UsageSubscriptionServicePoint>, OwnedChildEntity<UsageSubscriptionServicePoint>, Versioned {

	/**
	 * Root metadata holder for this entity's properties. It is built with the private constructor,
	 * so it is not reached through any reference; holders reached from a child use the public
	 * constructor instead.
	 */
	public static final EntityProperties properties = new EntityProperties();
	/**
	 *
	 * Get the composite key of this usage subscription service point.
	 *
	 */
	com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint_Id getId();

	/**
	 *
	 * Accessor method for the parent usage subscription referenced by the key property "usageSubscriptionId".
	 *
	 */
	com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription fetchIdUsageSubscription();
	/**
	 *
	 * Accessor method for the service point referenced by the key property "servicePointId".
	 *
	 */
	com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchIdServicePoint();
	/**
	 *
	 * The start date/time, part of the key of this entity.
	 *
	 */
	DateTime fetchIdStartDateTime();
	/**
	 *
	 * Get Usage for this service point.
	 *
	 */
	UsageD1Lookup getUsage();
	/**
	 *
	 * The use percent of the service point.
	 *
	 */
	BigInteger getUsePercent();
	/**
	 *
	 * The business object data area.
	 *
	 */
	String getBusinessObjectDataArea();
	/**
	 *
	 * Stop date/time of the service point on this subscription.
	 *
	 */
	DateTime getStopDateTime();
	/**
	 *
	 * Override start date/time.
	 *
	 */
	DateTime getOverrideStartDateTime();
	/**
	 *
	 * Override stop date/time.
	 *
	 */
	DateTime getOverrideStopDateTime();

	com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristics getCharacteristics();

	com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic getEffectiveCharacteristic(CharacteristicType charType);

	UsageSubscriptionServicePoint_DTO getDTO();
	/**
	* Provides access to the property metadata of this entity.
	*/
	public static class EntityProperties extends PropertyHolder<UsageSubscriptionServicePoint> {

		/**
		 * Builds a holder whose referencing property is the given reference, as the characteristic
		 * entity's lookOnParentUsageSubscriptionServicePoint does with its
		 * usageSubscriptionServicePointId.
		 */
		public EntityProperties(Property<UsageSubscriptionServicePoint> referencingProperty) {
			super(referencingProperty);
		}
		/**
		 * Used only for the static properties instance, which passes null because it is not
		 * reached through any reference property.
		 */
		private EntityProperties() { super(null); }

		@Override
		public String getEntityName(){
			return "usageSubscriptionServicePoint";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy of the array, so callers cannot reorder or replace entries in the
			// holder's own list; the property objects inside are not copied.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each metadata entry gives the holder, the Java property name, the space-padded table
		 * name and the space-padded column name, then a flag and two numbers. The flag is false
		 * here and for every plain field except startDateTime.
		 */
		public final LookupProperty<UsageD1Lookup> usage = new LookupProperty<UsageD1Lookup>(new SinglePropertyStaticMetadata(this, "usage", "D1_US_SP                      ", "D1_USAGE_FLG                  ", false, 4, 0));
		public final IntegerProperty usePercent = new IntegerProperty(new SinglePropertyStaticMetadata(this, "usePercent", "D1_US_SP                      ", "USE_PERCENT                   ", false, 3, 0));
		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_US_SP                      ", "BO_DATA_AREA                  ", false, 1073741824, 0));
		public final DateTimeProperty stopDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "stopDateTime", "D1_US_SP                      ", "D1_STOP_DTTM                  ", false, 26, 0));
		public final DateTimeProperty overrideStartDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "overrideStartDateTime", "D1_US_SP                      ", "OVRD_START_DTTM               ", false, 26, 0));
		public final DateTimeProperty overrideStopDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "overrideStopDateTime", "D1_US_SP                      ", "OVRD_STOP_DTTM                ", false, 26, 0));
		/**
		 * Collection of child characteristic rows stored in D1_US_SP_CHAR; the metadata of its
		 * elements comes from the characteristic entity's static properties.
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_US_SP_CHAR                 ");
		/**
		 * Property standing for the whole composite key of a D1_US_SP row.
		 */
		public final IdProperty<UsageSubscriptionServicePoint> id = new IdProperty<UsageSubscriptionServicePoint>(this, "D1_US_SP                      ", "D1M216P0    ", "D1  ");
		/**
		 * The only plain field whose metadata flag is true, matching its place in the key as
		 * returned by fetchIdStartDateTime.
		 */
		public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "startDateTime", "D1_US_SP                      ", "START_DTTM                    ", true, 26, 0));
		/**
		 * Reference to the parent subscription, built with the same argument shape as this file's
		 * ReferenceProperty: holder, name, padded table, key name, owner, then true and false in
		 * the isInPK and isOptional positions.
		 */
		public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties.ReferenceProperty(this, "usageSubscriptionId", "D1_US_SP                      ", "D1M216R1    ", "D1  ", true, false);
		/**
		 * Returns a new parent holder on each call, with usageSubscriptionId as its referencing
		 * property, so conditions on subscription fields can be reached from this entity's
		 * properties.
		 */
		public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
			return new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.EntityProperties (usageSubscriptionId);
		}
		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_US_SP                      ", "D1M216R2    ", "D1  ", true, false);
		/**
		 * Same pattern for the service point: a new ServicePointD1 holder referenced through
		 * servicePointId.
		 */
		public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
			return new ServicePointD1.EntityProperties (servicePointId);
		}
		/**
		 * Version column of D1_US_SP, listed with the other properties so the version of this
		 * Versioned entity is described in the same metadata.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_US_SP                      ");

		/**
		 * Must stay after every field it lists, because instance initializers run in declaration
		 * order. Moving it higher would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES = {
			usage,
			usePercent,
			businessObjectDataArea,
			stopDateTime,
			overrideStartDateTime,
			overrideStopDateTime,
			characteristics,
			startDateTime,
			usageSubscriptionId,
			servicePointId,
			id,
			version
		};

		/**
		 * Reference to a usage subscription service point from another entity's holder, as used by
		 * the characteristic entity's usageSubscriptionServicePointId. It adds old-value tracking
		 * on top of ReferencePropertyValue.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Creates the old-value twin on the first call, with the same holder, names and flags,
			 * and returns that same object afterwards. Repeated wasChanged calls therefore compare
			 * against one instance.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(),
							this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Builds a condition that holds when the current reference differs from its old value.
			 * The result is a condition to be evaluated, not an immediate boolean.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This object always stands for the new side of a change; the paired value from
			 * getOldValue is a plain ReferencePropertyValue without these overrides.
			 */
			public boolean isOldVersion() {
				return false;
			}
			public boolean isNewVersion() {
				return true;
}
		}

		public static class Characteristics extends ChildCollectionProperty {
			Characteristics(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}
			/**
			 * Returns the characteristic entity's static holder rather than a new one, so every
			 * Characteristics property points at the same child metadata.
			 */
			public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic.EntityProperties childProperties() { return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic.properties; }
			@Override
			public PropertyHolder getAbstractChildProperties() {
				// Untyped form of childProperties, for base-class code that only knows
				// PropertyHolder.
				return childProperties();
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionServicePoint> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Both overloads delegate to privateEqualTo, so a reference can be compared with
			 * another reference property or with a concrete key value.
			 */
			public Condition isEqualTo(ReferencePropertyValue testValue) {
				return privateEqualTo(testValue);
			}
			public Condition isEqualTo(UsageSubscriptionServicePoint_Id testValue) {
				return privateEqualTo(testValue);
			}

			public String getReferencedTableName() {
				// Unpadded table name, unlike the space-padded form passed to the metadata
				// constructors.
				return "D1_US_SP";
			}

		}

	}
}
