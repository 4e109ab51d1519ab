/*
 * Declares the measuring component type entity: a keyed, session-managed, locale-dependent and
 * versioned business entity with typed getters for its stored attributes, its child collections
 * and several derivation and retrieval operations. The nested EntityProperties holder, shared
 * through the properties constant, maps each persisted attribute to its table and column metadata,
 * so that callers can build conditions and navigate references. The three references created with
 * their final flag set to true (measurement business object, data source and time zone) are the
 * ones the interface exposes as an id getter paired with a fetch method. ReferenceProperty and
 * ReferencePropertyValue let other entities' holders describe a foreign key to this type and test
 * whether that key changed.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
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
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ChartRenderingMethodLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.FlagFutureEstimateAsDoNotUseLookup;
import com.norritec.d1.api.lookup.IgnoreEstimateAsIMDStartReadingLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentClassLookup;
import com.norritec.d1.api.lookup.PeriodicEstimationMethodLookup;
import com.norritec.d1.api.lookup.PriorEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.SubsequentEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.ValidateRolloverLookup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource_Id;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputData;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputOutputData;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.math.BigInteger;
import java.util.List;

public interface MeasuringComponentType
	extends
		SimpleKeyedBusinessEntity<MeasuringComponentType>,
		SessionManagedEntity,
		LocaleDependentBusinessEntity<MeasuringComponentType>,
		Versioned {

	/**
	 * Single shared root holder, built by the private constructor with a null parent; code outside
	 * this interface reaches the property metadata through MeasuringComponentType.properties
	 * rather than creating holders.
	 */
	static final EntityProperties properties = new EntityProperties();

	MeasuringComponentType_Id getId();

	MeasuringComponentClassLookup getMeasuringComponentClass();

	TimeInterval getSecondsPerInterval();

	IntervalScalarLookup getIntervalScalar();

	AllowNegativeConsumptionLookup getAllowNegativeConsumption();

	ConsumptiveSubtractiveLookup getConsumptiveSubtractive();

	BigInteger getHoursToWaitBeforeEstimation();

	BigInteger getHoursOfDataToDisplay();

	String getBusinessObjectDataArea();

	BigDecimal getRolloverThreshold();

	BusinessObject getBusinessObject();

	BusinessObject getMasterBusinessObject();

	ServiceTypeD1 getServiceType();

	/**
	 * For the measurement business object, data source and time zone, the get method returns only
	 * the id type, while the matching fetch method returns the entity type.
	 */
	BusinessObject_Id getMeasurementBusinessObjectId();

	BusinessObject fetchMeasurementBusinessObject();

	DataSource_Id getDataSourceId();

	DataSource fetchDataSource();

	TimeZone_Id getTimeZoneId();

	TimeZone fetchTimeZone();

	/**
	 * Each of these four collection getters has a matching ChildCollectionProperty field in
	 * EntityProperties that names the child table.
	 */
	MeasuringComponentTypeCharacteristics getCharacteristics();

	<T extends CharacteristicType> List<MeasuringComponentTypeCharacteristic> getSortedCharacteristicsOfType(
			T aType);

	MeasuringComponentTypeValidVeeGroups getValidVeeGroups();

	MeasuringComponentTypeFallbackVeeGroups getFallbackVeeGroups();

	MeasuringComponentTypeValueIdentifiers getValueIdentifiers();

	@SuppressWarnings ("hiding")
	MeasuringComponentType_DTO getDTO();

	/**
	 * The language description is stored on the separate language table, as the
	 * languageDescription property's metadata shows.
	 */
	MeasuringComponentType_Language fetchLanguageEntity();

	String fetchLanguageDescription();

	MeasuringComponentTypeValueIdentifier determineValueIdentifier(
			UnitOfMeasureD1 aUnitOfMeasure, TimeOfUseD1 aTimeOfUse,
			ServiceQuantityIdentifierD1 aServiceQuantityIdentifier);

	MeasuringComponentTypeValueIdentifier determinePrimaryMeasurementValueIdentifier();

	ValueDerivationInputOutputData deriveOtherValues(
			ValueDerivationInputData aInputData,
			ValueDerivationInputOutputData anInputOutputData);

	/**
	 * None of the retrieve methods has a matching property in EntityProperties, so the values they
	 * return are not among the columns this holder declares.
	 */
	IgnoreEstimateAsIMDStartReadingLookup retrieveIgnoreEstimateAsIMDStartReading();

	BigDecimal retrieveMaxDaysOfEstimatesToIgnore();

	FlagFutureEstimateAsDoNotUseLookup retrieveFlagFutureEstimateAsDoNotUseLookup();

	IgnoreInstallationConstantLookup retrieveIgnoreInstallationConstantFallback();

	TimeInterval retrieveEarlyMeasurementThreshold();

	TimeInterval retrieveLateMeasurementThreshold();

	PriorEstimateReevaluationLookup retrievePriorEstimateReevaluation();

	SubsequentEstimateReevaluationLookup retrieveSubsequentEstimateReevaluation();

	BigDecimal retrieveMaxDaysToReevaluatePrior();

	ValidateRolloverLookup retrieveValidateRollover();

	Time retrieveEstimationCutOffTime();

	PeriodicEstimationMethodLookup retrievePeriodicEstimationMethod();

	ChartRenderingMethodLookup retrieveChartRenderingMethod();

	String generateSql(String aContextName, String aBaseTrace,
			String anExtraCondition);

	/**
	 * Holds one property object per persisted attribute; conditions built from these objects refer
	 * to this entity's table and columns.
	 */
	public static class EntityProperties
		extends
			PropertyHolder<MeasuringComponentType> {

		/**
		 * Takes a parent property so that the holder can be rooted at a reference; this is the
		 * same pattern the lookOn methods below use when they pass a reference field into another
		 * entity's holder.
		 */
		public EntityProperties(Property<MeasuringComponentType> aProperty) {

			super(aProperty);
		} // constructor

		/**
		 * Private, so the shared properties constant is the only root holder, and its parent is
		 * null.
		 */
		private EntityProperties() {

			super(null);
		} // constructor

		public String getEntityName() {

			return "measuringComponentType";
		} // getEntityName method

		/**
		 * Returns a copy, so callers cannot replace or reorder entries in the holder's own array;
		 * the Property objects inside the copy are still the shared instances.
		 */
		public final Property[] getAllProperties() {

			return ALL_PROPERTIES.clone();
		} // getAllProperties method

		/**
		 * The table and column names are blank-padded to a fixed width exactly as written; keep
		 * the padding when adding or editing properties in the same style.
		 */
		public final LookupProperty<MeasuringComponentClassLookup> measuringComponentClass = new LookupProperty(
			new SinglePropertyStaticMetadata(this, "measuringComponentClass",
				"D1_MEASR_COMP_TYPE            ", "MC_CLASS_FLG                  ",
				false, 4, 0));

		public final TimeIntervalProperty secondsPerInterval = new TimeIntervalProperty(
			new SinglePropertyStaticMetadata(this, "secondsPerInterval",
				"D1_MEASR_COMP_TYPE            ", "SEC_PER_INTRVL                ",
				false, 5, 0));

		public final LookupProperty<IntervalScalarLookup> intervalScalar = new LookupProperty(
			new SinglePropertyStaticMetadata(this, "intervalScalar",
				"D1_MEASR_COMP_TYPE            ", "INTERVAL_SCALAR_FLG           ",
				false, 4, 0));

		public final LookupProperty<AllowNegativeConsumptionLookup> allowNegativeConsumption = new LookupProperty(
			new SinglePropertyStaticMetadata(this, "allowNegativeConsumption",
				"D1_MEASR_COMP_TYPE            ", "ALLOW_NEG_CONSUMPTION_FLG     ",
				false, 4, 0));

		public final LookupProperty<ConsumptiveSubtractiveLookup> consumptiveSubtractive = new LookupProperty(
			new SinglePropertyStaticMetadata(this, "consumptiveSubtractive",
				"D1_MEASR_COMP_TYPE            ", "CONSUMPTIVE_SUBTRACTIVE_FLG   ",
				false, 4, 0));

		/**
		 * Integer properties map to the BigInteger getters on the interface, for example
		 * getHoursToWaitBeforeEstimation.
		 */
		public final IntegerProperty hoursToWaitBeforeEstimation = new IntegerProperty(
			new SinglePropertyStaticMetadata(this,
				"hoursToWaitBeforeEstimation", "D1_MEASR_COMP_TYPE            ",
				"HRS_WAIT_BEFORE_EST           ", false, 5, 0));

		public final IntegerProperty hoursOfDataToDisplay = new IntegerProperty(
			new SinglePropertyStaticMetadata(this, "hoursOfDataToDisplay",
				"D1_MEASR_COMP_TYPE            ", "HRS_DATA_DISPLAY              ",
				false, 5, 0));

		/**
		 * The size argument is 1073741824, which is 2 to the 30th power and far larger than any
		 * other string property here; the other string, languageDescription, uses 100.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(
			new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
				"D1_MEASR_COMP_TYPE            ", "BO_DATA_AREA                  ",
				false, 1073741824, 0));

		/**
		 * Unlike the lookup, interval and integer properties, which pass 0 as their last number,
		 * this decimal property passes 1.
		 */
		public final DecimalProperty rolloverThreshold = new DecimalProperty(
			new SinglePropertyStaticMetadata(this, "rolloverThreshold",
				"D1_MEASR_COMP_TYPE            ", "ROLLOVER_THRESHOLD            ",
				false, 4, 1));

		/**
		 * Reference properties name a key identifier and the prefix "D1  " instead of a column;
		 * this one and the next two pass false for both trailing flags.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
			this, "businessObjectId", "D1_MEASR_COMP_TYPE            ",
			"D1C257R1    ", "D1  ", false, false);

		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
			this, "masterBusinessObjectId", "D1_MEASR_COMP_TYPE            ",
			"D1C257R2    ", "D1  ", false, false);

		public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(
			this, "serviceTypeId", "D1_MEASR_COMP_TYPE            ",
			"D1C257R3    ", "D1  ", false, false);

		/**
		 * This reference and the two that follow pass true as their last flag, unlike the other
		 * three references above.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty measurementBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
			this, "measurementBusinessObjectId",
			"D1_MEASR_COMP_TYPE            ", "D1C257R5    ", "D1  ", false, true);

		public final DataSource.EntityProperties.ReferenceProperty dataSourceId = new DataSource.EntityProperties.ReferenceProperty(
			this, "dataSourceId", "D1_MEASR_COMP_TYPE            ",
			"D1C257R6    ", "D1  ", false, true);

		public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(
			this, "timeZoneId", "D1_MEASR_COMP_TYPE            ", "D1C257R4    ",
			"D1  ", false, true);

		/**
		 * Unlike every other simple property, this one uses the language table and passes an extra
		 * trailing true in its metadata.
		 */
		public final StringProperty languageDescription = new StringProperty(
			new SinglePropertyStaticMetadata(this, "languageDescription",
				"D1_MEASR_COMP_TYPE_L          ", "DESCR100                      ",
				false, 100, 0, true));

		/**
		 * Each child collection names its own child table, and its childProperties method supplies
		 * the child entity's shared holder.
		 */
		public final Characteristics characteristics = new Characteristics(this,
			"characteristics", "D1_MEASR_COMP_TYPE_CHAR       ");

		public final ValidVeeGroups validVeeGroups = new ValidVeeGroups(this,
			"validVeeGroups", "D1_MEASR_COMP_TYPE_VEE_GRP    ");

		public final FallbackVeeGroups fallbackVeeGroups = new FallbackVeeGroups(
			this, "fallbackVeeGroups", "D1_MEASR_COMP_TYP_FBK_VEE_GRP ");

		public final ValueIdentifiers valueIdentifiers = new ValueIdentifiers(this,
			"valueIdentifiers", "D1_MC_TYPE_VALUE_IDENTIFIER   ");

		/**
		 * The id and version properties both point at the main table; the id also names a key
		 * identifier and the same "D1  " prefix that the references use.
		 */
		public final IdProperty<MeasuringComponentType> id = new IdProperty(this,
			"D1_MEASR_COMP_TYPE            ", "D1C257P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this,
			"D1_MEASR_COMP_TYPE            ");

		/**
		 * Each call builds a new BusinessObject holder whose parent is businessObjectId, so
		 * conditions built from it reach the business object through this foreign key and not from
		 * that entity's own root.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {

			return new BusinessObject.EntityProperties(businessObjectId);
		} // lookOnBusinessObject method

		public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {

			return new BusinessObject.EntityProperties(masterBusinessObjectId);
		} // lookOnMasterBusinessObject method

		public final ServiceTypeD1.EntityProperties lookOnServiceType() {

			return new ServiceTypeD1.EntityProperties(serviceTypeId);
		} // lookOnServiceType method

		/**
		 * Uses measurementBusinessObjectId as the parent, so the business object is reached
		 * through a different key than in lookOnBusinessObject; choose the method that matches the
		 * relationship you mean.
		 */
		public final BusinessObject.EntityProperties lookOnMeasurementBusinessObject() {

			return new BusinessObject.EntityProperties(measurementBusinessObjectId);
		} // lookOnMeasurementBusinessObject method

		public final DataSource.EntityProperties lookOnDataSource() {

			return new DataSource.EntityProperties(dataSourceId);
		} // lookOnDataSource method

		public final TimeZone.EntityProperties lookOnTimeZone() {

			return new TimeZone.EntityProperties(timeZoneId);
		} // lookOnTimeZone method

		/**
		 * Java initializes instance fields in the order they appear in the source, so this array
		 * must stay below every field it lists or it would capture nulls; it holds all 22 declared
		 * properties, and a new property must be added here or getAllProperties will not report
		 * it.
		 */
		private final Property[] ALL_PROPERTIES = { measuringComponentClass,
			secondsPerInterval, intervalScalar, allowNegativeConsumption,
			consumptiveSubtractive, hoursToWaitBeforeEstimation, hoursOfDataToDisplay,
			businessObjectDataArea, rolloverThreshold, businessObjectId,
			masterBusinessObjectId, serviceTypeId, languageDescription, characteristics,
			validVeeGroups, fallbackVeeGroups, valueIdentifiers, measurementBusinessObjectId,
			dataSourceId, timeZoneId, id, version };

		/**
		 * The constructor is package-private, so only code in this package, such as this holder's
		 * field initializers, can create the collection property.
		 */
		public static class Characteristics
			extends
				ChildCollectionProperty {

			Characteristics(PropertyHolder aParentProperty, String aPropertyName,
					String aTableName) {

				super(aParentProperty, aPropertyName, aTableName);
			} // constructor

			/**
			 * Returns the child's static holder with its exact type; getAbstractChildProperties
			 * returns the same object as a plain PropertyHolder for code that handles collections
			 * generically.
			 */
			public MeasuringComponentTypeCharacteristic.EntityProperties childProperties() {

				return MeasuringComponentTypeCharacteristic.properties;
			} // childProperties method

			public PropertyHolder getAbstractChildProperties() {

				return childProperties();
			} // getAbstractChildProperties method
		} // class Characteristics

		public static class ValidVeeGroups
			extends
				ChildCollectionProperty {

			ValidVeeGroups(PropertyHolder aParentProperty, String aPropertyName,
					String aTableName) {

				super(aParentProperty, aPropertyName, aTableName);
			} // constructor

			public MeasuringComponentTypeValidVeeGroup.EntityProperties childProperties() {

				return MeasuringComponentTypeValidVeeGroup.properties;
			} // childProperties method

			public PropertyHolder getAbstractChildProperties() {

				return childProperties();
			} // getAbstractChildProperties method
		} // class ValidVeeGroups

		public static class FallbackVeeGroups
			extends
				ChildCollectionProperty {

			FallbackVeeGroups(PropertyHolder aParentProperty, String aPropertyName,
					String aTableName) {

				super(aParentProperty, aPropertyName, aTableName);
			} // constructor

			public MeasuringComponentTypeFallbackVeeGroup.EntityProperties childProperties() {

				return MeasuringComponentTypeFallbackVeeGroup.properties;
			} // childProperties method

			public PropertyHolder getAbstractChildProperties() {

				return childProperties();
			} // getAbstractChildProperties method
		} // class FallbackVeeGroups

		public static class ValueIdentifiers
			extends
				ChildCollectionProperty {

			ValueIdentifiers(PropertyHolder aParentProperty, String aPropertyName,
					String aTableName) {

				super(aParentProperty, aPropertyName, aTableName);
			} // constructor

			public MeasuringComponentTypeValueIdentifier.EntityProperties childProperties() {

				return MeasuringComponentTypeValueIdentifier.properties;
			} // childProperties method

			public PropertyHolder getAbstractChildProperties() {

				return childProperties();
			} // getAbstractChildProperties method
		} // class ValueIdentifiers

		/**
		 * Describes a foreign key that another entity holds to this type, and adds change
		 * detection by comparing the current value with a lazily created old value.
		 */
		public static class ReferenceProperty
			extends
				ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder aParentProperty,
					String aPropertyName, String aTableName, String aColumnName,
					String aFKPrefix, boolean isPkFKProperty,
					boolean isOptionalFKProperty) {

				super(aParentProperty, aPropertyName, aTableName, aColumnName, aFKPrefix,
					isPkFKProperty, isOptionalFKProperty);
			} // constructor

			public ReferencePropertyValue getOldValue() {

				// Created on the first call and cached, so every later wasChanged call compares
				// against the same old-value object. It copies the holder, name, table, column,
				// owner and both flags, so it addresses the same column as this property.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
						getPropertyName(), getTableName(), getDbName(), getOwner(),
						isPKForeignKeyProperty(), isOptionalFKProperty());
				} // if

				return oldValue;
			} // getOldValue method

			/**
			 * Yields a condition that is true when the current reference differs from the old
			 * value; for example, an unchanged key makes isEqualTo true and the negation false.
			 */
			public Condition wasChanged() {

				return isEqualTo(getOldValue()).not();
			} // wasChanged method

			/**
			 * Marks this object as the new side of the comparison; the cached old value is a plain
			 * ReferencePropertyValue and does not override these methods.
			 */
			public boolean isOldVersion() {

				return false;
			} // isOldVersion method

			public boolean isNewVersion() {

				return true;
			} // isNewVersion method
		} // class ReferenceProperty

		/**
		 * Restricts equality to another reference to this type or to a MeasuringComponentType_Id;
		 * both overloads delegate to the same privateEqualTo.
		 */
		@SuppressWarnings ("hiding")
		public static class ReferencePropertyValue
			extends
				ManyToOnePropertyValue<MeasuringComponentType> {

			public ReferencePropertyValue(PropertyHolder aParentProperty,
					String aPropertyName, String aTableName, String aColumnName,
					String aFKPrefix, boolean isPkFKProperty,
					boolean isOptionalFKProperty) {

				super(aParentProperty, aPropertyName, aTableName, aColumnName, aFKPrefix,
					isPkFKProperty, isOptionalFKProperty);
			} // constructor

			public Condition isEqualTo(MeasuringComponentType.EntityProperties.ReferencePropertyValue aProperty) {

				return privateEqualTo(aProperty);
			} // isEqualTo method

			public Condition isEqualTo(MeasuringComponentType_Id aKey) {

				return privateEqualTo(aKey);
			} // isEqualTo method

			// Returns the table name without the trailing blanks that the metadata strings above
			// carry.
			public String getReferencedTableName() {

				return "D1_MEASR_COMP_TYPE";
			} // getReferencedTableName method
		} // class ReferencePropertyValue
	} // class EntityProperties
} // interface MeasuringComponentType
