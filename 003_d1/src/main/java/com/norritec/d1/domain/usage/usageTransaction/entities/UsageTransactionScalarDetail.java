/*
 * Describes one scalar detail row of a usage transaction: a measured interval with start and end
 * readings, a raw and a final quantity, usage flags, and both starting and final unit, time-of-use
 * and service-quantity references. It is keyed by usage transaction, service point and sequence.
 * The nested EntityProperties holds one metadata property per column of D1_USAGE_SCALAR_DTL, and
 * the shared static instance is the root from which conditions are built, as the change handler's
 * validation rules do. The lookOn methods chain these holders to referenced entities.
 * ReferenceProperty gives other entities a typed link to this one, with an old-value view for
 * change checks.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.math.BigInteger;

/**
 * Its composite id has three parts: the parent usage transaction, a service point and a sequence
 * number, as the change handler's use of UsageTransactionScalarDetail_Id shows.
 */
public interface UsageTransactionScalarDetail extends CompositeKeyedBusinessEntity<UsageTransactionScalarDetail>,
		OwnedChildEntity<UsageTransactionScalarDetail>, Versioned {

	/**
	 * The root holder is built through the private constructor with a null referencing property,
	 * so conditions taken from it apply directly to this entity rather than along a join.
	 */
	final static EntityProperties properties = new EntityProperties();

	UsageTransactionScalarDetail_Id getId();

	/**
	 * This and the next two accessors return the three key parts, which match usageId,
	 * servicePointId and sequence, the only properties flagged as key columns.
	 */
	UsageTransaction fetchIdUsage();

	ServicePointD1 fetchIdServicePoint();

	BigInteger fetchIdSequence();

	DateTime getStartDateTime();

	BigDecimal getStartMeasurement();

	DateTime getEndDateTime();

	BigDecimal getEndMeasurement();

	/**
	 * Raw quantity as first determined; getFinalQuantity holds the figure after the calculation
	 * has run, and both columns share the same 16 and 6 size arguments.
	 */
	BigDecimal getQuantity();

	BigDecimal getFinalQuantity();

	UsageD1Lookup getUsage();

	// Calculate the usage amount for a specific measuring component (billing determinant)
	MeasuringComponentUsageLookup getHowToUse();

	MeasuresPeakQuantityLookup getMeasuresPeakQuantity();

	// multiplying factor for the measuring component's quantity
	BigDecimal getAppliedMultiplier();

	// Percentage of quantity that is used for rating (quantity x measuring component.percent = used volume)
	BigInteger getUsePercent();

	// Used to group measuring components for usage calculations.
	String getUsageGroup();

	// Used during usage calculation to separate detail lines into various adjustments types (for rating).
	String getUsageRule();

	// Data area
	String getBusinessObjectDataArea();

	String getMeasurementCondition();

	MeasuringComponent getMeasuringComponent();

	// The UOM as of the end of the usage calculation process, including any adjustments and calculations performed.
	UnitOfMeasureD1_Id getFinalUnitOfMeasureId();

	/**
	 * Entity counterpart of getFinalUnitOfMeasureId. The reference is optional, so a detail may
	 * lack it, provided the change handler's rule still finds at least one final UOM, TOU or SQI.
	 */
	UnitOfMeasureD1 fetchFinalUnitOfMeasure();

	// The UOM as of the start of the usage calculation process.
	UnitOfMeasureD1_Id getUnitOfMeasureId();

	/**
	 * Entity counterpart of the starting UOM id; optional on its own but validated as a group
	 * together with the starting TOU and SQI.
	 */
	UnitOfMeasureD1 fetchUnitOfMeasure();

	// The TOU as of the start of the usage calculation process.
	TimeOfUseD1_Id getTimeOfUseId();

	/**
	 * Starting TOU entity, the second member of the starting UOM/TOU/SQI group checked by the
	 * change handler.
	 */
	TimeOfUseD1 fetchTimeOfUse();

	// The TOU as of the end of the usage calculation process, including any adjustments and calculations performed.
	TimeOfUseD1_Id getFinalTimeOfUseId();

	/**
	 * Final TOU entity, one of the three final references of which at least one must be present.
	 */
	TimeOfUseD1 fetchFinalTimeOfUse();

	// The SQI as of the end of the usage calculation process, including any adjustments and calculations performed.
	ServiceQuantityIdentifierD1_Id getFinalServiceQuantityIdentifierId();

	/**
	 * Final SQI entity, the third member of the final group.
	 */
	ServiceQuantityIdentifierD1 fetchFinalServiceQuantityIdentifier();

	// The SQI as of the start of the usage calculation process.
	ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

	/**
	 * Starting SQI entity, the third member of the starting group.
	 */
	ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

	/**
	 * New details enter through this DTO type: the change handler casts the DTO it gets before
	 * add, and may replace its id.
	 */
	UsageTransactionScalarDetail_DTO getDTO();

	/**
	 * Holds one typed property per column. An instance is either the static root or is reached
	 * through another entity's reference property, so conditions built from it follow that path.
	 */
	public static class EntityProperties extends PropertyHolder<UsageTransactionScalarDetail> {

		/**
		 * Used when another entity navigates here through one of its lookOn methods, passing its
		 * own reference property as the path.
		 */
		public EntityProperties(Property<UsageTransactionScalarDetail> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Kept private so that only the static root starts with no referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageTransactionScalarDetail";
		}

		/**
		 * Returns a copy of the array, so a caller that reorders or overwrites entries cannot
		 * change the shared list.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Table and column names are passed as blank-padded strings; the last two numbers look
		 * like size and scale, so a 16, 6 decimal column would allow ten digits before the point.
		 */
		public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"startDateTime", "D1_USAGE_SCALAR_DTL           ", "START_DTTM                    ", false, 26, 0));

		public final DecimalProperty startMeasurement = new DecimalProperty(new SinglePropertyStaticMetadata(this,
				"startMeasurement", "D1_USAGE_SCALAR_DTL           ", "START_MSRMT                   ", false, 16, 6));

		public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"endDateTime", "D1_USAGE_SCALAR_DTL           ", "END_DTTM                      ", false, 26, 0));

		public final DecimalProperty endMeasurement = new DecimalProperty(new SinglePropertyStaticMetadata(this,
				"endMeasurement", "D1_USAGE_SCALAR_DTL           ", "END_MSRMT                     ", false, 16, 6));

		public final DecimalProperty quantity = new DecimalProperty(new SinglePropertyStaticMetadata(this, "quantity",
				"D1_USAGE_SCALAR_DTL           ", "QUANTITY                      ", false, 16, 6));

		public final DecimalProperty finalQuantity = new DecimalProperty(new SinglePropertyStaticMetadata(this,
				"finalQuantity", "D1_USAGE_SCALAR_DTL           ", "FINAL_QUANTITY                ", false, 16, 6));

		/**
		 * The three lookup flags are stored in 4-character columns.
		 */
		public final LookupProperty<com.norritec.d1.api.lookup.UsageD1Lookup> usage = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "usage", "D1_USAGE_SCALAR_DTL           ",
						"D1_USAGE_FLG                  ", false, 4, 0));

		public final LookupProperty<com.norritec.d1.api.lookup.MeasuringComponentUsageLookup> howToUse = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "howToUse", "D1_USAGE_SCALAR_DTL           ",
						"MEASR_COMP_USAGE_FLG          ", false, 4, 0));

		public final LookupProperty<com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup> measuresPeakQuantity = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "measuresPeakQuantity",
						"D1_USAGE_SCALAR_DTL           ", "MSR_PEAK_QTY_FLG              ", false, 4, 0));

		public final DecimalProperty appliedMultiplier = new DecimalProperty(new SinglePropertyStaticMetadata(this,
				"appliedMultiplier", "D1_USAGE_SCALAR_DTL           ", "APPLIED_MLTR                  ", false, 18, 6));

		/**
		 * Whole-number percentage with size 3, so a value of 100 fits.
		 */
		public final IntegerProperty usePercent = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"usePercent", "D1_USAGE_SCALAR_DTL           ", "USE_PERCENT                   ", false, 3, 0));

		public final StringProperty usageGroup = new StringProperty(new SinglePropertyStaticMetadata(this,
				"usageGroup", "D1_USAGE_SCALAR_DTL           ", "USG_GRP_CD                    ", false, 30, 0));

		public final StringProperty usageRule = new StringProperty(new SinglePropertyStaticMetadata(this, "usageRule",
				"D1_USAGE_SCALAR_DTL           ", "USG_RULE_CD                   ", false, 30, 0));

		/**
		 * 1073741824 is 2^30, far beyond the 30-character string columns, so this area holds long
		 * text.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(
				this, "businessObjectDataArea", "D1_USAGE_SCALAR_DTL           ", "BO_DATA_AREA                  ",
				false, 1073741824, 0));

		public final StringProperty measurementCondition = new StringProperty(new SinglePropertyStaticMetadata(this,
				"measurementCondition", "D1_USAGE_SCALAR_DTL           ", "MSRMT_COND_FLG                ", false, 6, 0));

		/**
		 * The trailing flags follow the order of this file's own ReferenceProperty (isInPK,
		 * isOptional). Here they are false, false: the measuring component is not part of the key
		 * and is required.
		 */
		public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(
				this, "measuringComponentId", "D1_USAGE_SCALAR_DTL           ", "D1T282R9    ", "D1  ", false, false);

		/**
		 * This and the next four unit, time-of-use and service-quantity references are marked
		 * optional, which is why the change handler enforces at least one per group.
		 */
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty finalUnitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(
				this, "finalUnitOfMeasureId", "D1_USAGE_SCALAR_DTL           ", "D1T282R6    ", "D1  ", false, true);

		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(
				this, "unitOfMeasureId", "D1_USAGE_SCALAR_DTL           ", "D1T282R3    ", "D1  ", false, true);

		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(
				this, "timeOfUseId", "D1_USAGE_SCALAR_DTL           ", "D1T282R4    ", "D1  ", false, true);

		public final TimeOfUseD1.EntityProperties.ReferenceProperty finalTimeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(
				this, "finalTimeOfUseId", "D1_USAGE_SCALAR_DTL           ", "D1T282R7    ", "D1  ", false, true);

		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty finalServiceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(
						this, "finalServiceQuantityIdentifierId", "D1_USAGE_SCALAR_DTL           ",
						"D1T282R8    ", "D1  ", false, true);

		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(
						this, "serviceQuantityIdentifierId", "D1_USAGE_SCALAR_DTL           ",
						"D1T282R5    ", "D1  ", false, true);

		/**
		 * Stands for the whole composite key as one property.
		 */
		public final IdProperty<UsageTransactionScalarDetail> id = new IdProperty(this,
				"D1_USAGE_SCALAR_DTL           ", "D1T282P0    ", "D1  ");

		/**
		 * The only SinglePropertyStaticMetadata built with the key flag true. The change handler
		 * fills it with the current maximum plus one when it is null or zero.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_USAGE_SCALAR_DTL           ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Parent references are in the key and are not optional, unlike the descriptive references
		 * above.
		 */
		public final UsageTransaction.EntityProperties.ReferenceProperty usageId = new UsageTransaction.EntityProperties.ReferenceProperty(this,
				"usageId", "D1_USAGE_SCALAR_DTL           ", "D1T282R1    ", "D1  ", true, false);

		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this,
				"servicePointId", "D1_USAGE_SCALAR_DTL           ", "D1T282R2    ", "D1  ", true, false);

		/**
		 * Each lookOn method builds a new holder for the target entity rooted at the matching
		 * reference property, so conditions on the target's columns are expressed through that
		 * join. A fresh object is returned on every call.
		 */
		public final MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
			return new MeasuringComponent.EntityProperties(this.measuringComponentId);
		}

		public final UnitOfMeasureD1.EntityProperties lookOnFinalUnitOfMeasure() {
			return new UnitOfMeasureD1.EntityProperties(this.finalUnitOfMeasureId);
		}

		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			return new UnitOfMeasureD1.EntityProperties(this.unitOfMeasureId);
		}

		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(this.timeOfUseId);
		}

		public final TimeOfUseD1.EntityProperties lookOnFinalTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(this.finalTimeOfUseId);
		}

		public final ServiceQuantityIdentifierD1.EntityProperties lookOnFinalServiceQuantityIdentifier() {
			return new ServiceQuantityIdentifierD1.EntityProperties(this.finalServiceQuantityIdentifierId);
		}

		public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
			return new ServiceQuantityIdentifierD1.EntityProperties(this.serviceQuantityIdentifierId);
		}

		/**
		 * The two parent navigations pass through key references, so they reach the owning usage
		 * transaction and service point.
		 */
		public final UsageTransaction.EntityProperties lookOnParentUsage() {
			return new UsageTransaction.EntityProperties(this.usageId);
		}

		public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
			return new ServicePointD1.EntityProperties(this.servicePointId);
		}

		public final VersionProperty version = new VersionProperty(this, "D1_USAGE_SCALAR_DTL           ");
		/**
		 * Must stay after every property field, because instance fields are initialised in textual
		 * order; placed earlier, the array would capture nulls. version is included too, although
		 * it is declared after the lookOn methods.
		 */
		private final Property[] ALL_PROPERTIES = { startDateTime, startMeasurement, endDateTime, endMeasurement, quantity,
				finalQuantity, usage, howToUse, measuresPeakQuantity, appliedMultiplier, usePercent, usageGroup, usageRule,
				businessObjectDataArea, measurementCondition, measuringComponentId, finalUnitOfMeasureId, unitOfMeasureId,
				timeOfUseId, finalTimeOfUseId, finalServiceQuantityIdentifierId, serviceQuantityIdentifierId, sequence,
				usageId, servicePointId, id, version };

		/**
		 * Lets other entities hold a many-to-one link to this detail. The isEqualTo overloads
		 * compare it with another link or with a concrete composite id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionScalarDetail> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(UsageTransactionScalarDetail_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returns the table name without the trailing blanks that the column metadata strings
			 * carry.
			 */
			public String getReferencedTableName() {
				return "D1_USAGE_SCALAR_DTL";
			}
		}

		/**
		 * Adds the old-value view needed for change detection on top of the plain link.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Lazily builds and caches a plain value with the same metadata to stand for the prior
			 * state, so every call returns the same instance.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}

				return this.oldValue;
			}

			/**
			 * True when the current link differs from that cached prior value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This object always denotes the new state; the prior state is reached only through
			 * getOldValue.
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
