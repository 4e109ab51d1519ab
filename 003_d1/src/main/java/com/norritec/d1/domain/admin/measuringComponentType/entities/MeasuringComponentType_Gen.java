/*
 * Abstract base for the measuring component type entity, exposing its stored attributes,
 * references, child collections and language rows through accessors that throw
 * UnsupportedOperationException at this level, so each must be overridden in a subclass before it
 * can be called. Only two methods do real work here: getSortedCharacteristicsOfType runs a filter
 * query over the characteristics collection, and addLanguageEntity builds a language row from a
 * DTO and appends it to the language collection. Choosing value identifiers, deriving values, the
 * estimation and reevaluation settings and SQL generation are abstract and left to the concrete
 * subclass.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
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

public abstract class MeasuringComponentType_Gen extends GenericLocaleDependentBusinessEntity<MeasuringComponentType> {
	
	/**
	 * Narrows this to the entity type given as the generic parameter; the cast throws
	 * ClassCastException for any instance that is not a MeasuringComponentType.
	 */
	protected MeasuringComponentType thisEntity(){
		return (MeasuringComponentType) this;
	}

	/**
	 * This accessor and every other one in this class whose body throws
	 * UnsupportedOperationException fail at runtime unless the object's actual class overrides it,
	 * so callers depend on that subclass being in place.
	 */
	public MeasuringComponentType_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MeasuringComponentClassLookup getMeasuringComponentClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Interval length comes back as a TimeInterval rather than a plain number, so callers get the
	 * base datatype's handling of the duration.
	 */
	public TimeInterval getSecondsPerInterval() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public IntervalScalarLookup getIntervalScalar() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public AllowNegativeConsumptionLookup getAllowNegativeConsumption() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ConsumptiveSubtractiveLookup getConsumptiveSubtractive() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Hour counts here and in getHoursOfDataToDisplay are java.math.BigInteger, not bounded int
	 * values.
	 */
	public BigInteger getHoursToWaitBeforeEstimation() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigInteger getHoursOfDataToDisplay() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * BigDecimal in this class is the ICU com.ibm.icu.math.BigDecimal imported above, not
	 * java.math.BigDecimal, so callers doing arithmetic must use the ICU type's methods.
	 */
	public BigDecimal getRolloverThreshold() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getMasterBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceTypeD1 getServiceType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject_Id getMeasurementBusinessObjectId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject fetchMeasurementBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DataSource_Id getDataSourceId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DataSource fetchDataSource() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public TimeZone_Id getTimeZoneId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public TimeZone fetchTimeZone() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Copies the contents of the DTO into this entity.
	 */
	public void setDTO (MeasuringComponentType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overrides the base class's getDTO with the narrower MeasuringComponentType_DTO return type,
	 * so callers need no cast.
	 */
	@Override
	public MeasuringComponentType_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	//child collection accessor methods
	public MeasuringComponentTypeCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Method to return all assigned MeasuringComponentTypeCharacteristics for a specifc 
	 * characteristic type
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType){
		// Added a where clause to sort the return collection by sequence number.
	   ListFilter charFilter = getCharacteristics().createFilter(
	   "where this.id.characteristicType = :charType order by this.id.sequence", "MeasuringComponentType_Gen");
	   // Binds the :charType parameter of the query above; the cast throws ClassCastException if
	   // the given type is not a SimpleKeyedBusinessEntity, and the query cannot be built at all
	   // unless getCharacteristics is overridden.
	   charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

	   // Runs the filter, so the list holds only rows whose key has the given characteristic type,
	   // ordered by their key sequence.
	   return charFilter.list();
	}
	
	public MeasuringComponentTypeValidVeeGroups getValidVeeGroups() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public MeasuringComponentTypeFallbackVeeGroups getFallbackVeeGroups() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public MeasuringComponentTypeValueIdentifiers getValueIdentifiers() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Will fetch the MeasuringComponentType_Language entity for the current locale.
	 */
	public MeasuringComponentType_Language fetchLanguageEntity()  {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Will return the IdentifierClass to be used when making an instance of the Language Entity.
	 */
	public Class getLanguageEntityIdClass(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Will add a Language entity to the languages collection with the key setup
	 * and DTO assigned.
	 */
	public void addLanguageEntity(Language lang, DataTransferObject dto){
		// Runs before anything is built or added, so if this check throws, the language collection
		// is left as it was.
		verifyFreshState();
		// The DTO is cast before the row is added, so passing any DTO that is not a
		// MeasuringComponentType_DTO throws ClassCastException and nothing is appended.
		MeasuringComponentType_Language measurementComponentTypeLang = new MeasuringComponentType_Language();
		measurementComponentTypeLang.setDTO((MeasuringComponentType_DTO) dto, lang);
		// Appends the new row, which setDTO has already keyed by the given language and filled
		// from the DTO.
		getLanguageEntities().add(measurementComponentTypeLang);
	}
	
	/**
	 * returns the description of the language for the locale which is in use.
	 */
	public String fetchLanguageDescription(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Determines the correct Measuring Component Type Value Identifier.
	 */
	public abstract MeasuringComponentTypeValueIdentifier determineValueIdentifier(UnitOfMeasureD1 unitOfMeasureD1,
	    TimeOfUseD1 timeOfUseD1, ServiceQuantityIdentifierD1 serviceQuantityIdentifierD1);

	/**
	 * Determines the correct Primary Value Identifier.
	 */
	public abstract MeasuringComponentTypeValueIdentifier determinePrimaryMeasurementValueIdentifier();
	
	/**
	 * Derives further values from the given input data.
	 */
	public abstract ValueDerivationInputOutputData deriveOtherValues(ValueDerivationInputData valueDerivationInputData, ValueDerivationInputOutputData valueDerivationInputOutputData);
	
	/**
	 * The retrieve methods from here on have no body at this level; each concrete subclass decides
	 * where the estimation, threshold, reevaluation, rollover and chart settings come from.
	 */
	public abstract IgnoreEstimateAsIMDStartReadingLookup
			retrieveIgnoreEstimateAsIMDStartReading();
	
	/**
	 * Returns a day count as an ICU BigDecimal, so fractional values are representable.
	 */
	public abstract BigDecimal retrieveMaxDaysOfEstimatesToIgnore();
	
	public abstract FlagFutureEstimateAsDoNotUseLookup
			retrieveFlagFutureEstimateAsDoNotUseLookup();
	
	public abstract IgnoreInstallationConstantLookup retrieveIgnoreInstallationConstantFallback();
	
	/**
	 * The early and late measurement thresholds are both TimeInterval values, the same type as
	 * getSecondsPerInterval.
	 */
	public abstract TimeInterval retrieveEarlyMeasurementThreshold();
	
	public abstract TimeInterval retrieveLateMeasurementThreshold();
	
	public abstract PriorEstimateReevaluationLookup retrievePriorEstimateReevaluation();
	
	public abstract SubsequentEstimateReevaluationLookup retrieveSubsequentEstimateReevaluation();
	
	public abstract BigDecimal retrieveMaxDaysToReevaluatePrior();
	
	public abstract ValidateRolloverLookup retrieveValidateRollover();
	
	public abstract Time retrieveEstimationCutOffTime();
	
	public abstract PeriodicEstimationMethodLookup retrievePeriodicEstimationMethod();
	
	public abstract ChartRenderingMethodLookup retrieveChartRenderingMethod();
    	/**
    	 * Subclasses build an SQL fragment from the three table aliases passed in, which callers
    	 * supply to match their own query.
    	 */
    	public abstract String generateSql(String longTableAlias, String midTableAlias, String shortTableAlias);
	/**
	 * Overload of setDTO taking the base DTO type; Java picks between this and the
	 * MeasuringComponentType_DTO version at compile time from the argument's declared type, and
	 * this one throws unless overridden.
	 */
	public void setDTO(DataTransferObject<MeasuringComponentType> paramDTO)
	{
	  throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Deleting fails with UnsupportedOperationException unless a subclass overrides this method.
	 */
	public void delete()
	{
	  throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
