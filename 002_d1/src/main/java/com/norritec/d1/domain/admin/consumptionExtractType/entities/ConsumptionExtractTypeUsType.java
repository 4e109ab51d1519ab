/*
 * Describes a child row of a consumption extract type that selects usage subscriptions by device
 * type, usage subscription type, unit of measure, time of use and service quantity identifier,
 * plus an optional filter algorithm. Every reference except the owning extract type is exposed as
 * an id getter paired with a fetch method. The nested EntityProperties maps each column of
 * D1_CONS_EXT_TYPE_US_TYPE to a property object. The static root holder and the lookOn holders are
 * used to build conditions, and ReferenceProperty compares a current reference with a cached old
 * value to tell whether it changed.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;

/**
 * Identified by the owning consumption extract type plus a sequence number, read through
 * fetchIdConsumptionExtractType and fetchIdSequence.
 */
public interface ConsumptionExtractTypeUsType extends CompositeKeyedBusinessEntity<ConsumptionExtractTypeUsType>,
		OwnedChildEntity<ConsumptionExtractTypeUsType> , Versioned{

	/**
	 * Root holder with no referencing property, created through the private constructor.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Returns the identifier for ConsumptionExtractTypeUsType_Id
	 */
	ConsumptionExtractTypeUsType_Id getId();

	/**
	 * Returns the identifier for ConsumptionExtractType
	 */
	ConsumptionExtractType fetchIdConsumptionExtractType();

	/**
	 * Returns the identifier for ConsumptionExtractTypeUsType
	 */
	BigInteger fetchIdSequence();

	/**
	 * Returns the value for Device Type
	 */
	String getDeviceType();

	/**
	 * Returns the value for Usage Subscription Type Id
	 */
	UsageSubscriptionType_Id getUsageSubscriptionTypeId();

	/**
	 * Returns the value for Usage Subscription Type
	 */
	UsageSubscriptionType fetchUsageSubscriptionType();

	/**
	 * Returns the value for Unit of Measurement Id
	 */
	UnitOfMeasureD1_Id getUnitOfMeasureId();

	/**
	 * Returns the value for Unit of Measure
	 */
	UnitOfMeasureD1 fetchUnitOfMeasure();

	/**
	 * Returns the value for Time Of Use Id
	 */
	TimeOfUseD1_Id getTimeOfUseId();

	/**
	 * Returns the value for Time of Use
	 */
	TimeOfUseD1 fetchTimeOfUse();

	/**
	 * Returns the value for Service Quantity Identifier Id
	 */
	ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

	/**
	 * Returns the value for Service Quantity Identifier
	 */
	ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

	/**
	 * Returns the value for Algorithm Id
	 */
	Algorithm_Id getSpDcFilterAlgorithmId();
	
	/**
	 * Returns the value for Algorithm
	 */
	Algorithm fetchSpDcFilterAlgorithm();

	/**
	 * Retrieves a transfer object.
	 */
	@Override
	ConsumptionExtractTypeUsType_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<ConsumptionExtractTypeUsType> {

		private EntityProperties() {
			super(null);
		}

		/**
		 * Takes the property through which another entity reaches this one, so conditions built
		 * from this holder are scoped by that reference.
		 */
		public EntityProperties(Property<ConsumptionExtractTypeUsType> referencingProperty) {
			super(referencingProperty);
		}

		public String getEntityName() {
			return "consumptionExtractTypeUsType";
		}

		/**
		 * The only plain string column here. Its metadata carries 30 where businessObjectDataArea
		 * in the service point type child carries a far larger number in the same position.
		 */
		public final StringProperty deviceType = new StringProperty(new SinglePropertyStaticMetadata(this, "deviceType",
				"D1_CONS_EXT_TYPE_US_TYPE      ", "DEVICE_TYPE_CD                ", false, 30, 0));

		/**
		 * All five non-parent references in this holder pass false and then true as their flags.
		 * This differs from the service point type child, where unit of measure is passed false,
		 * false.
		 */
		public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(
				this, "usageSubscriptionTypeId", "D1_CONS_EXT_TYPE_US_TYPE      ", "D1C618R2    ", "D1  ", false, true);

		public final UsageSubscriptionType.EntityProperties lookOnUsageSubscriptionType() {
			return new UsageSubscriptionType.EntityProperties(usageSubscriptionTypeId);
		}

		/**
		 * Unlike the service point type child, the unit of measure is exposed as
		 * getUnitOfMeasureId plus fetchUnitOfMeasure rather than as an entity getter, and its
		 * reference passes true as the final flag.
		 */
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(
				this, "unitOfMeasureId", "D1_CONS_EXT_TYPE_US_TYPE      ", "D1C618R3    ", "D1  ", false, true);

		/**
		 * Builds a fresh holder rooted at unitOfMeasureId on each call, rather than caching one.
		 */
		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);

		}

		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(
				this, "timeOfUseId", "D1_CONS_EXT_TYPE_US_TYPE      ", "D1C618R4    ", "D1  ", false, true);

		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(timeOfUseId);
		}

		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(
				this, "serviceQuantityIdentifierId", "D1_CONS_EXT_TYPE_US_TYPE      ", "D1C618R5    ", "D1  ", false,
				true);

		public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
			return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
		}

		/**
		 * The algorithm reference comes from the base package's Algorithm entity rather than a D1
		 * type. It is cast to raw Property both in lookOnSpDcFilterAlgorithm and in
		 * ALL_PROPERTIES.
		 */
		public final Algorithm.EntityProperties.ReferenceProperty spDcFilterAlgorithmId = new Algorithm.EntityProperties.ReferenceProperty(
				this, "spDcFilterAlgorithmId", "D1_CONS_EXT_TYPE_US_TYPE      ", "D1C618R6    ", "D1  ", false, true);

		public final Algorithm.EntityProperties lookOnSpDcFilterAlgorithm() {
			// The raw cast lets the reference be passed to the Algorithm holder constructor; the
			// resulting holder addresses the algorithm reached through this row.
			return new Algorithm.EntityProperties((Property) spDcFilterAlgorithmId);
		}

		public final IdProperty<ConsumptionExtractTypeUsType> id = new IdProperty(this,
				"D1_CONS_EXT_TYPE_US_TYPE      ", "D1C618P0    ", "D1  ");

		/**
		 * Key column, passed true in the fifth metadata argument where the other plain columns
		 * pass false.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_CONS_EXT_TYPE_US_TYPE      ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Owning parent reference, passed true and then false. It is the reference from which
		 * lookOnParentConsumptionExtractType builds its holder.
		 */
		public final ConsumptionExtractType.EntityProperties.ReferenceProperty consumptionExtractTypeId = new ConsumptionExtractType.EntityProperties.ReferenceProperty(
				this, "consumptionExtractTypeId", "D1_CONS_EXT_TYPE_US_TYPE      ", "D1C618R1    ", "D1  ", true, false);

		public final ConsumptionExtractType.EntityProperties lookOnParentConsumptionExtractType() {
			return new ConsumptionExtractType.EntityProperties(consumptionExtractTypeId);
		}

		public final VersionProperty version = new VersionProperty(this, "D1_CONS_EXT_TYPE_US_TYPE      ");

		@SuppressWarnings("rawtypes")
		public final Property[] getAllProperties() {
			// Returns a clone, so edits by a caller never reach the array shared by later calls.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Must stay below the fields it lists, because field initializers run top to bottom and a
		 * field not yet initialized would be captured as null.
		 */
		private final Property[] ALL_PROPERTIES = { deviceType, usageSubscriptionTypeId, unitOfMeasureId, timeOfUseId, serviceQuantityIdentifierId, (Property) spDcFilterAlgorithmId,
				sequence, consumptionExtractTypeId, id, version };

		public static class ReferenceProperty extends ConsumptionExtractTypeUsType.EntityProperties.ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean pkFKProperty, boolean optionalFKProperty) {
				super(propertyHolder, propertyName, tableName, dbName, owner, pkFKProperty, optionalFKProperty);
			}

			/**
			 * Filled lazily by getOldValue and kept for the life of this property object.
			 */
			private ConsumptionExtractTypeUsType.EntityProperties.ReferencePropertyValue oldValue;

			public ConsumptionExtractTypeUsType.EntityProperties.ReferencePropertyValue getOldValue() {
				// Built only once, from the same holder, name, table, column, owner and flags as
				// this property, so the old and current sides describe the same column.
				if (this.oldValue == null)
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				return this.oldValue;
			}

			/**
			 * Returns true if the value of this property is different from the
			 * database value.
			 */
			public Condition wasChanged() {
				// Negates the equality condition against the old value, so the returned condition
				// holds when the two differ.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * Constant answers: this object always stands for the new version of the reference.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Shared base for the property and its old value. The isEqualTo overloads accept either
		 * another reference value or a ConsumptionExtractTypeUsType_Id and delegate both to
		 * privateEqualTo.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<ConsumptionExtractTypeUsType> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean pkFKProperty, boolean optionalFKProperty) {
				super(propertyHolder, propertyName, tableName, dbName, owner, pkFKProperty,
						optionalFKProperty);
			}

			public Condition isEqualTo(ConsumptionExtractTypeUsType.EntityProperties.ReferencePropertyValue value) {
				return this.privateEqualTo(value);
			}

			public Condition isEqualTo(ConsumptionExtractTypeUsType_Id value) {
				return this.privateEqualTo(value);
			}

			public String getReferencedTableName() {
				// Plain table name, without the trailing spaces used in the property metadata
				// strings.
				return "D1_CONS_EXT_TYPE_US_TYPE";
			}
		}
	}

}
