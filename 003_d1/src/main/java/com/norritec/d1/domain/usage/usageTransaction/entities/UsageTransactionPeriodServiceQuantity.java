/*
 * Declares the stored shape of one service quantity row under a period usage transaction. A nested
 * property holder describes each column, reference and child collection so that query and change
 * conditions can be built, and the interface methods expose the stored values. One static holder,
 * built without a referencing property, serves as the root. Further holders are created on demand
 * by the look-on methods so a condition can follow a reference to the related entity. Child data
 * rows hang off the dataItems collection, whose holder is the data entity's own static properties,
 * and two reference classes let other entities point here and detect whether that pointer changed.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.math.BigInteger;

/**
 * Service Quantity on the Period Usage Transaction
 */
public interface UsageTransactionPeriodServiceQuantity extends
		CompositeKeyedBusinessEntity<UsageTransactionPeriodServiceQuantity>, OwnedChildEntity<UsageTransactionPeriodServiceQuantity>,
		Versioned {

	/**
	 * Holds one property object per column or relation, each bound to this holder as the holder is
	 * constructed; holders differ only in the referencing property they start from.
	 */
	static class EntityProperties extends PropertyHolder<UsageTransactionPeriodServiceQuantity> {
		/**
		 * Used when another entity navigates here through a reference, for example the data
		 * entity's lookOnParentUsageTransactionPeriodServiceQuantity, so conditions built on this
		 * holder are relative to that path.
		 */
		public EntityProperties(Property<UsageTransactionPeriodServiceQuantity> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Private so that only the shared static properties instance is built as a root with no
		 * referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageTransactionPeriodServiceQuantity";
		}

		/**
		 * Returns a copy of the array so a caller that overwrites entries cannot change what later
		 * callers see; the Property objects inside are shared, not copied.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each single-column property gets its Java name, its table and column, a flag and two
		 * sizes; among these, the flag is true only for serviceQuantitySequenceNumber.
		 */
		public final LookupProperty<UsageServiceQuantityTypeLookup> usageServiceQuantityType= new LookupProperty(new SinglePropertyStaticMetadata(this,
				"usageServiceQuantityType", "D1_USAGE_PERIOD_SQ            ", "USAGE_SQ_TYPE_FLG             ", false, 4, 0));

		/**
		 * Typed with ICU's BigDecimal, as imported above and returned by getQuantity, not
		 * java.math.BigDecimal.
		 */
		public final DecimalProperty quantity= new DecimalProperty(new SinglePropertyStaticMetadata(this,
				"quantity", "D1_USAGE_PERIOD_SQ            ", "QUANTITY                      ", false, 16, 6));

		public final StringProperty businessObjectDataArea= new StringProperty(new SinglePropertyStaticMetadata(this,
				"businessObjectDataArea", "D1_USAGE_PERIOD_SQ            ", "BO_DATA_AREA                  ", false, 1073741824, 0));

		public final LookupProperty<IntervalDataLookup> intervalData= new LookupProperty(new SinglePropertyStaticMetadata(this,
				"intervalData", "D1_USAGE_PERIOD_SQ            ", "INTRVL_DATA_FLG               ", false, 4, 0));

		/**
		 * Despite the name, the value is read back as a TimeInterval by getSecondsPerInterval
		 * rather than as a plain count.
		 */
		public final TimeIntervalProperty secondsPerInterval= new TimeIntervalProperty(new SinglePropertyStaticMetadata(this,
				"secondsPerInterval", "D1_USAGE_PERIOD_SQ            ", "SEC_PER_INTRVL                ", false, 5, 0));

		public final LookupProperty<ExtractIntervalDataLookup> extractIntervalData= new LookupProperty(new SinglePropertyStaticMetadata(this,
				"extractIntervalData", "D1_USAGE_PERIOD_SQ            ", "EXTRACT_INTRVL_DATA_FLG       ", false, 4, 0));

		public final LookupProperty<DataQualityAssessmentLookup> dataQualityAssessment= new LookupProperty(new SinglePropertyStaticMetadata(this,
				"dataQualityAssessment", "D1_USAGE_PERIOD_SQ            ", "DATA_QLTY_ASSESSMENT_FLG      ", false, 4, 0));

		/**
		 * Every reference in this run ends with false, true, the reverse of the parent reference
		 * usageTransactionPeriodId further down; in this file's own ReferenceProperty those
		 * positions are isInPK and foreignKeyCanBeNull.
		 */
		public final UsageRule.EntityProperties.ReferenceProperty usageRuleId= new UsageRule.EntityProperties.ReferenceProperty(this,
				"usageRuleId", "D1_USAGE_PERIOD_SQ            ", "D1T284R9    ", "D1  ", false, true);

		public final CharacteristicValue.EntityProperties.ReferenceProperty characteristicValueId= new CharacteristicValue.EntityProperties.ReferenceProperty(this,
				"characteristicValueId", "D1_USAGE_PERIOD_SQ            ", "D1T284R8    ", "D1  ", false, true);

		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId= new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this,
				"unitOfMeasureId", "D1_USAGE_PERIOD_SQ            ", "D1T284R2    ", "D1  ", false, true);

		public final TimeOfUseMapD1.EntityProperties.ReferenceProperty timeOfUseMapId= new TimeOfUseMapD1.EntityProperties.ReferenceProperty(this,
				"timeOfUseMapId", "D1_USAGE_PERIOD_SQ            ", "D1T284R6    ", "D1  ", false, true);

		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId= new TimeOfUseD1.EntityProperties.ReferenceProperty(this,
				"timeOfUseId", "D1_USAGE_PERIOD_SQ            ", "D1T284R3    ", "D1  ", false, true);

		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId= new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(this,
				"serviceQuantityIdentifierId", "D1_USAGE_PERIOD_SQ            ", "D1T284R4    ", "D1  ", false, true);

		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId= new ServicePointD1.EntityProperties.ReferenceProperty(this,
				"servicePointId", "D1_USAGE_PERIOD_SQ            ", "D1T284R5    ", "D1  ", false, true);

		public final MarketContract.EntityProperties.ReferenceProperty marketContractId= new MarketContract.EntityProperties.ReferenceProperty(this,
				"marketContractId", "D1_USAGE_PERIOD_SQ            ", "D1T284R12   ", "D1  ", false, true);

		public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId= new MeasuringComponent.EntityProperties.ReferenceProperty(this,
				"measuringComponentId", "D1_USAGE_PERIOD_SQ            ", "D1T284R11   ", "D1  ", false, true);

		public final Factor.EntityProperties.ReferenceProperty factorId= new Factor.EntityProperties.ReferenceProperty(this,
				"factorId", "D1_USAGE_PERIOD_SQ            ", "D1T284R10   ", "D1  ", false, true);

		/**
		 * Child collection kept in its own table; its child holder comes from
		 * DataItems.childProperties, and the rows themselves are reached through getDataItems.
		 */
		public final DataItems dataItems= new DataItems(this,
				"dataItems", "D1_USAGE_PERIOD_SQ_DATA       ");

		/**
		 * Composite id whose parts are read by fetchIdUsageTransactionPeriod and
		 * fetchIdServiceQuantitySequenceNumber.
		 */
		public final IdProperty<UsageTransactionPeriodServiceQuantity> id= new IdProperty(this,
				"D1_USAGE_PERIOD_SQ            ", "D1T284P0    ", "D1  ");

		/**
		 * One of the two key parts, next to the parent reference below.
		 */
		public final IntegerProperty serviceQuantitySequenceNumber= new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"serviceQuantitySequenceNumber", "D1_USAGE_PERIOD_SQ            ", "SQ_SEQ_NUM                    ", true, 5, 0));

		/**
		 * Reference to the owning period; it passes true, false where the optional references
		 * above pass false, true, and lookOnParentUsageTransactionPeriod starts from it.
		 */
		public final UsageTransactionPeriod.EntityProperties.ReferenceProperty usageTransactionPeriodId= new UsageTransactionPeriod.EntityProperties.ReferenceProperty(this,
				"usageTransactionPeriodId", "D1_USAGE_PERIOD_SQ            ", "D1T284R1    ", "D1  ", true, false);

		/**
		 * Version column behind the Versioned contract this interface extends; only the table name
		 * is given here.
		 */
		public final VersionProperty version= new VersionProperty(this,
				"D1_USAGE_PERIOD_SQ            ");

		/**
		 * Each look-on method builds a new holder for the related entity, rooted at the matching
		 * reference property, so conditions on that holder are scoped to this entity's reference;
		 * every call makes a fresh instance.
		 */
		public final UsageRule.EntityProperties lookOnUsageRule() {
			return new UsageRule.EntityProperties(usageRuleId);
		}

		public final CharacteristicValue.EntityProperties lookOnCharacteristicValue() {
			return new CharacteristicValue.EntityProperties(characteristicValueId);
		}

		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
		}

		public final TimeOfUseMapD1.EntityProperties lookOnTimeOfUseMap() {
			return new TimeOfUseMapD1.EntityProperties(timeOfUseMapId);
		}

		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(timeOfUseId);
		}

		public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
			return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
		}

		public final ServicePointD1.EntityProperties lookOnServicePoint() {
			return new ServicePointD1.EntityProperties(servicePointId);
		}

		public final MarketContract.EntityProperties lookOnMarketContract() {
			return new MarketContract.EntityProperties(marketContractId);
		}

		public final MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
			return new MeasuringComponent.EntityProperties(measuringComponentId);
		}

		public final Factor.EntityProperties lookOnFactor() {
			return new Factor.EntityProperties(factorId);
		}

		/**
		 * Navigates up to the owning period through the key-part reference rather than out to a
		 * looked-up entity.
		 */
		public final UsageTransactionPeriod.EntityProperties lookOnParentUsageTransactionPeriod() {
			return new UsageTransactionPeriod.EntityProperties(usageTransactionPeriodId);
		}

		/**
		 * Must stay below every field it lists: Java runs instance field initializers in textual
		 * order and rejects a forward reference by simple name, so moving it up would not compile.
		 * A new property must be added both as a field and here, or getAllProperties will leave it
		 * out.
		 */
		private final Property[] ALL_PROPERTIES	=
				 new Property[] {
					usageServiceQuantityType,
					quantity,
					businessObjectDataArea,
					intervalData,
					secondsPerInterval,
					extractIntervalData,
					dataQualityAssessment,
					dataItems,
					usageRuleId,
					characteristicValueId,
					unitOfMeasureId,
					timeOfUseMapId,
					timeOfUseId,
					serviceQuantityIdentifierId,
					servicePointId,
					marketContractId,
					measuringComponentId,
					factorId,
					serviceQuantitySequenceNumber,
					usageTransactionPeriodId,
					id,
					version,
				 };

		/**
		 * Binds the child collection to the data entity's shared static holder, so every DataItems
		 * reports the same child properties whichever parent holder it belongs to.
		 */
		public static class DataItems extends ChildCollectionProperty
		{
			/**
			 * Package-private, so only code in this package, such as the dataItems field above,
			 * creates it.
			 */
			DataItems(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public UsageTransactionPeriodServiceQuantityData.EntityProperties childProperties() {
				return UsageTransactionPeriodServiceQuantityData.properties;
			}
			/**
			 * Untyped accessor for code that only knows PropertyHolder; it delegates to the typed
			 * childProperties.
			 */
			public PropertyHolder getAbstractChildProperties()
			{
				return childProperties();
			}
		}

		/**
		 * A reference to this entity as seen from another entity's table, such as the parent link
		 * on the data rows; it hands the referencing table, column, owner and the two flags to the
		 * superclass.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionPeriodServiceQuantity> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean foreignKeyCanBeNull) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, foreignKeyCanBeNull);
			}

			/**
			 * Builds a condition comparing two references to this entity; wasChanged uses it
			 * against the old value.
			 */
			public Condition isEqualTo(UsageTransactionPeriodServiceQuantity.EntityProperties.ReferencePropertyValue other) {
				return super.privateEqualTo(other);
			}

			/**
			 * Builds a condition against a concrete id instead of another reference.
			 */
			public Condition isEqualTo(UsageTransactionPeriodServiceQuantity_Id id) {
				return super.privateEqualTo(id);
			}

			/**
			 * Names the referenced table, which is this entity's own, whereas tableName in the
			 * constructor is the table that holds the reference.
			 */
			public String getReferencedTableName() {
				return "D1_USAGE_PERIOD_SQ";
			}
		}

		/**
		 * The current side of a reference, adding a lazily made old-value twin and a changed check
		 * on top of the value comparisons.
		 */
		public static class ReferenceProperty extends UsageTransactionPeriodServiceQuantity.EntityProperties.ReferencePropertyValue {
			private UsageTransactionPeriodServiceQuantity.EntityProperties.ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean foreignKeyCanBeNull) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, foreignKeyCanBeNull);
			}

			// Lazily creates a companion value describing the same reference before the change
			public UsageTransactionPeriodServiceQuantity.EntityProperties.ReferencePropertyValue getOldValue() {
				if (oldValue ==  null) {
					oldValue =  new UsageTransactionPeriodServiceQuantity.EntityProperties.ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * The condition holds when the current reference differs from its old value; on first
			 * use it also creates that old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This class always stands for the new version; its old-value twin is a plain
			 * ReferencePropertyValue without these overrides.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}
	}

	/**
	 * Shared root holder, built once through the private constructor with no referencing property;
	 * holders reached through references are separate instances made by the public constructor.
	 */
	public static final EntityProperties properties =new EntityProperties();

	/**
	 * The composite id; the two fetchId methods below return its parts, the owning period and the
	 * sequence number as a java.math.BigInteger.
	 */
	public UsageTransactionPeriodServiceQuantity_Id getId();
	public UsageTransactionPeriod fetchIdUsageTransactionPeriod();
	public BigInteger fetchIdServiceQuantitySequenceNumber();
	public UsageServiceQuantityTypeLookup getUsageServiceQuantityType();
	/**
	 * Returns ICU's BigDecimal, so a value must be converted before mixing it with java.math
	 * arithmetic.
	 */
	public BigDecimal getQuantity();
	public String getBusinessObjectDataArea();
	public IntervalDataLookup getIntervalData();
	public TimeInterval getSecondsPerInterval();
	public ExtractIntervalDataLookup getExtractIntervalData();
	public DataQualityAssessmentLookup getDataQualityAssessment();
	/**
	 * From here on each reference comes as a pair: the get method returns the related entity's id,
	 * the fetch method the entity itself.
	 */
	public UsageRule_Id getUsageRuleId();
	public UsageRule fetchUsageRule();
	public CharacteristicValue_Id getCharacteristicValueId();
	public CharacteristicValue fetchCharacteristicValue();
	public UnitOfMeasureD1_Id getUnitOfMeasureId();
	public UnitOfMeasureD1 fetchUnitOfMeasure();
	public TimeOfUseMapD1_Id getTimeOfUseMapId();
	public TimeOfUseMapD1 fetchTimeOfUseMap();
	public TimeOfUseD1_Id getTimeOfUseId();
	public TimeOfUseD1 fetchTimeOfUse();
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();
	public ServicePointD1_Id getServicePointId();
	public ServicePointD1 fetchServicePoint();
	public MarketContract_Id getMarketContractId();
	public MarketContract fetchMarketContract();
	public MeasuringComponent_Id getMeasuringComponentId();
	public MeasuringComponent fetchMeasuringComponent();
	public Factor_Id getFactorId();
	public Factor fetchFactor();
	/**
	 * The rows that the dataItems child collection property describes, typed through the
	 * data-items list interface.
	 */
	public UsageTransactionPeriodServiceQuantityDataItems getDataItems();
	public UsageTransactionPeriodServiceQuantity_DTO getDTO();
}
