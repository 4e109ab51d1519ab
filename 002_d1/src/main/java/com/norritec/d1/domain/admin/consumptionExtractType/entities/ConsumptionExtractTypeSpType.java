/*
 * Describes a child row of a consumption extract type that ties it to a service point type,
 * together with a usage flag, a priority, a business object data area, a unit of measure, and an
 * optional time of use and service quantity identifier. The interface declares typed getters and
 * fetch methods. The nested EntityProperties holds one property object per column of table
 * D1_CONS_EXT_TYPE_SP_TYPE, for building conditions. The static properties instance is the root
 * holder. The lookOn methods create holders rooted at a reference property, and ReferenceProperty
 * detects changes by comparing the current value with a lazily built old value.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PriorityLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.math.BigInteger;

/**
 * The identity has two parts, as fetchIdConsumptionExtractType and fetchIdSequence show: the
 * owning consumption extract type and a sequence number.
 */
public interface ConsumptionExtractTypeSpType extends CompositeKeyedBusinessEntity<ConsumptionExtractTypeSpType>,
		OwnedChildEntity<ConsumptionExtractTypeSpType>, Versioned {

	/**
	 * Built with the private constructor, so it has no referencing property and is the shared
	 * starting point for conditions on this entity.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Returns the identifier for ConsumptionExtractTypeSpType_Id
	 */
	ConsumptionExtractTypeSpType_Id getId();

	/**
	 * Returns the identifier for ConsumptionExtractType
	 */
	ConsumptionExtractType fetchIdConsumptionExtractType();

	/**
	 * Returns the identifier for ConsumptionExtractTypeSpType
	 */
	BigInteger fetchIdSequence();

	/**
	 * Returns the value for Measuring Component Usage Flag
	 */
	MeasuringComponentUsageLookup getHowToUse();

	/**
	 * Returns the value for Priority Flag
	 */
	PriorityLookup getPriority();

	/**
	 * Returns the value for Business Object Data Area
	 */
	String getBusinessObjectDataArea();

	/**
	 * Returns the value for D1 Unit of Measure
	 */
	UnitOfMeasureD1 getUnitOfMeasure();

	/**
	 * Returns the value for Identifier of the Service Point Type
	 */
	ServicePointTypeD1 getServicePointType();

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
	 * Retrieves a transfer object.
	 */
	@Override
	ConsumptionExtractTypeSpType_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<ConsumptionExtractTypeSpType> {

		private EntityProperties() {
			super(null);
		}

		/**
		 * Used when this entity is reached through another entity's reference property, which
		 * becomes this holder's referencing property.
		 */
		public EntityProperties(Property<ConsumptionExtractTypeSpType> referencingProperty) {
			super(referencingProperty);
		}

		public String getEntityName() {
			return "consumptionExtractTypeSpType";
		}

		/**
		 * Table and column names are passed space-padded to fixed widths, unlike the unpadded name
		 * returned by getReferencedTableName, so keep the same padding when adding columns.
		 */
		public final LookupProperty<MeasuringComponentUsageLookup> howToUse = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "howToUse", "D1_CONS_EXT_TYPE_SP_TYPE      ",
						"MEASR_COMP_USAGE_FLG          ", false, 4, 0));

		public final LookupProperty<PriorityLookup> priority = new LookupProperty(new SinglePropertyStaticMetadata(this,
				"priority", "D1_CONS_EXT_TYPE_SP_TYPE      ", "D1_PRIORITY_FLG               ", false, 4, 0));

		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
				"businessObjectDataArea", "D1_CONS_EXT_TYPE_SP_TYPE      ", "BO_DATA_AREA                  ", false,
				1073741824, 0));

		/**
		 * This reference and servicePointTypeId pass false as the final constructor flag, unlike
		 * timeOfUseId and serviceQuantityIdentifierId. Matching this, the interface returns these
		 * two as entities directly rather than as an id plus a fetch method.
		 */
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(
				this, "unitOfMeasureId", "D1_CONS_EXT_TYPE_SP_TYPE      ", "D1C413R3    ", "D1  ", false, false);

		/**
		 * Each call returns a new holder whose referencing property is unitOfMeasureId, so
		 * conditions built from it address the unit of measure reached through this row.
		 */
		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);

		}

		public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(
				this, "servicePointTypeId", "D1_CONS_EXT_TYPE_SP_TYPE      ", "D1C413R2    ", "D1  ", false, false);

		public final ServicePointTypeD1.EntityProperties lookOnServicePointType() {
			return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
		}

		/**
		 * Passes true as the final flag, as serviceQuantityIdentifierId does. Both are exposed as
		 * an id getter with a separate fetch method.
		 */
		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(
				this, "timeOfUseId", "D1_CONS_EXT_TYPE_SP_TYPE      ", "D1C413R4    ", "D1  ", false, true);

		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(timeOfUseId);
		}

		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(
				this, "serviceQuantityIdentifierId", "D1_CONS_EXT_TYPE_SP_TYPE      ", "D1C413R5    ", "D1  ", false,
				true);

		public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
			return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
		}

		public final IdProperty<ConsumptionExtractTypeSpType> id = new IdProperty(this,
				"D1_CONS_EXT_TYPE_SP_TYPE      ", "D1C413P0    ", "D1  ");

		/**
		 * The only plain column passed true in the fifth metadata argument. Together with
		 * consumptionExtractTypeId it backs fetchIdSequence and fetchIdConsumptionExtractType.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_CONS_EXT_TYPE_SP_TYPE      ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Parent reference, the only one here passing true and then false for the two flags. It is
		 * the basis of lookOnParentConsumptionExtractType.
		 */
		public final ConsumptionExtractType.EntityProperties.ReferenceProperty consumptionExtractTypeId = new ConsumptionExtractType.EntityProperties.ReferenceProperty(
				this, "consumptionExtractTypeId", "D1_CONS_EXT_TYPE_SP_TYPE      ", "D1C413R1    ", "D1  ", true, false);

		public final ConsumptionExtractType.EntityProperties lookOnParentConsumptionExtractType() {
			return new ConsumptionExtractType.EntityProperties(consumptionExtractTypeId);
		}

		public final VersionProperty version = new VersionProperty(this, "D1_CONS_EXT_TYPE_SP_TYPE      ");

		@SuppressWarnings("rawtypes")
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot reorder or overwrite the holder's own array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Instance initializers run in textual order, so this array must stay below every field it
		 * lists; moving it above any of them would store null in that slot.
		 */
		private final Property[] ALL_PROPERTIES = { howToUse, priority, businessObjectDataArea, unitOfMeasureId,
				servicePointTypeId, timeOfUseId, serviceQuantityIdentifierId, sequence, consumptionExtractTypeId, id,
				version };

		public static class ReferenceProperty extends ConsumptionExtractTypeSpType.EntityProperties.ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean pkFKProperty, boolean optionalFKProperty) {
				super(propertyHolder, propertyName, tableName, dbName, owner, pkFKProperty, optionalFKProperty);
			}

			/**
			 * Created on the first call to getOldValue and then reused, so repeated wasChanged
			 * calls compare against the same object.
			 */
			private ConsumptionExtractTypeSpType.EntityProperties.ReferencePropertyValue oldValue;

			public ConsumptionExtractTypeSpType.EntityProperties.ReferencePropertyValue getOldValue() {
				// The old value repeats this property's holder, name, table, column, owner and
				// both flags, but as a plain ReferencePropertyValue rather than a
				// ReferenceProperty.
				if (this.oldValue == null)
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),getDbName(),
							getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				return this.oldValue;
			}

			/**
			 * Returns true if the value of this property is different from the
			 * database value.
			 */
			public Condition wasChanged() {
				// Builds an equality condition between the current value and the cached old value,
				// then negates it.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * Fixed answers: a ReferenceProperty always reports itself as the new version, while
			 * the old side is the separate object from getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Base type for references to this entity. Both isEqualTo overloads hand their argument to
		 * privateEqualTo, so a reference can be compared with another reference value or with a
		 * concrete ConsumptionExtractTypeSpType_Id.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<ConsumptionExtractTypeSpType> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
					String dbName, String owner, boolean pkFKProperty, boolean optionalFKProperty) {
				super(propertyHolder, propertyName, tableName, dbName, owner, pkFKProperty,
						optionalFKProperty);
			}

			public Condition isEqualTo(ConsumptionExtractTypeSpType.EntityProperties.ReferencePropertyValue value) {
				return this.privateEqualTo(value);
			}

			public Condition isEqualTo(ConsumptionExtractTypeSpType_Id value) {
				return this.privateEqualTo(value);
			}

			public String getReferencedTableName() {
				// Unpadded, unlike the table name strings passed to the property constructors
				// above.
				return "D1_CONS_EXT_TYPE_SP_TYPE";
			}
		}
	}
}
