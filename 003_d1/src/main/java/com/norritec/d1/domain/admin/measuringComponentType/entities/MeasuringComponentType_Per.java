/*
 * Holds the persisted state of a measuring component type and links it to the framework's entity,
 * data-transfer-object (DTO) and language-entity machinery. Plain column values and reference ids
 * live in private fields. Most reads first call verifyFreshState, and related entities are either
 * kept next to their ids or looked up from the id on first fetch and cached. getDTO copies the
 * state out into a MeasuringComponentType_DTO, and setAbstractDTOValues copies a DTO back in,
 * returning a snapshot of the values it replaced. The business methods inherited from
 * MeasuringComponentType_Impl are wrapped so the session hears when each call starts and when it
 * ends.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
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
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class MeasuringComponentType_Per extends MeasuringComponentType_Impl implements MeasuringComponentType,
		FrameworkBusinessEntity<MeasuringComponentType> {

	/**
	 * Records the freshness baseline as soon as the object exists, so the verifyFreshState calls
	 * in the getters below have something to compare against.
	 */
	public MeasuringComponentType_Per() {
		storePersistentFreshnessInfo(this);
	}

	@Override
	public MeasuringComponentType_Id getId() {
		// The id is kept in the superclass's untyped private slot; this cast relies on that slot
		// holding a MeasuringComponentType_Id or null.
		return (MeasuringComponentType_Id) getPrivateId();
	}

	public void setId(MeasuringComponentType_Id newId) {
		this.setPrivateId(newId);
	}

	/**
	 * Plain values that getDTO copies out one to one and setAbstractDTOValues copies back in from
	 * the DTO.
	 */
	private MeasuringComponentClassLookup measuringComponentClass;
	private TimeInterval secondsPerInterval;
	private IntervalScalarLookup intervalScalar;
	private AllowNegativeConsumptionLookup allowNegativeConsumption;
	private ConsumptiveSubtractiveLookup consumptiveSubtractive;
	private BigInteger hoursToWaitBeforeEstimation;
	private BigInteger hoursOfDataToDisplay;
	private String businessObjectDataArea;
	/**
	 * This uses the ICU BigDecimal imported above, not java.math.BigDecimal, so callers and the
	 * DTO must pass that type.
	 */
	private BigDecimal rolloverThreshold;
	/**
	 * Each required reference is held twice, as an id and as the loaded entity. The setters keep
	 * the pair in step, and getDTO publishes only the id.
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	private BusinessObject_Id _id_masterBusinessObject;
	private BusinessObject masterBusinessObject;
	private ServiceTypeD1_Id _id_serviceType;
	private ServiceTypeD1 serviceType;
	/**
	 * Each optional reference is held as an id plus a lazily filled cache, prefixed _opt, that is
	 * loaded on the first fetch.
	 */
	private BusinessObject_Id measurementBusinessObjectId;
	private BusinessObject _opt_measurementBusinessObject;
	private DataSource_Id dataSourceId;
	private DataSource _opt_dataSource;
	private TimeZone_Id timeZoneId;
	private TimeZone _opt_timeZone;

	@Override
	public MeasuringComponentClassLookup getMeasuringComponentClass() {
		// Every getter checks freshness before returning the field, so a read from a stale
		// instance is caught by the framework rather than returning old data.
		this.verifyFreshState();
		return measuringComponentClass;
	}

	/**
	 * Setters write the field directly with no freshness check and no validation; checks on the
	 * value happen elsewhere, if at all.
	 */
	public void setMeasuringComponentClass(MeasuringComponentClassLookup value) {
		measuringComponentClass = value;
	}

	@Override
	public TimeInterval getSecondsPerInterval() {
		this.verifyFreshState();
		return secondsPerInterval;
	}

	public void setSecondsPerInterval(TimeInterval value) {
		secondsPerInterval = value;
	}

	@Override
	public IntervalScalarLookup getIntervalScalar() {
		this.verifyFreshState();
		return intervalScalar;
	}

	public void setIntervalScalar(IntervalScalarLookup value) {
		intervalScalar = value;
	}

	@Override
	public AllowNegativeConsumptionLookup getAllowNegativeConsumption() {
		this.verifyFreshState();
		return allowNegativeConsumption;
	}

	public void setAllowNegativeConsumption(AllowNegativeConsumptionLookup value) {
		allowNegativeConsumption = value;
	}

	@Override
	public ConsumptiveSubtractiveLookup getConsumptiveSubtractive() {
		this.verifyFreshState();
		return consumptiveSubtractive;
	}

	public void setConsumptiveSubtractive(ConsumptiveSubtractiveLookup value) {
		consumptiveSubtractive = value;
	}

	@Override
	public BigInteger getHoursToWaitBeforeEstimation() {
		this.verifyFreshState();
		return hoursToWaitBeforeEstimation;
	}

	public void setHoursToWaitBeforeEstimation(BigInteger value) {
		hoursToWaitBeforeEstimation = value;
	}

	@Override
	public BigInteger getHoursOfDataToDisplay() {
		this.verifyFreshState();
		return hoursOfDataToDisplay;
	}

	public void setHoursOfDataToDisplay(BigInteger value) {
		hoursOfDataToDisplay = value;
	}

	@Override
	public String getBusinessObjectDataArea() {
		this.verifyFreshState();
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	@Override
	public BigDecimal getRolloverThreshold() {
		this.verifyFreshState();
		return rolloverThreshold;
	}

	public void setRolloverThreshold(BigDecimal value) {
		rolloverThreshold = value;
	}

	@Override
	public BusinessObject getBusinessObject() {
		this.verifyFreshState();
		return businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;

		// A null entity also clears the id, so getDTO does not go on publishing the id of a
		// reference that was removed.
		if (theValue == null) {
			_id_businessObject = null;
		} else {
			// The id is taken from the entity passed in, so the id and entity fields always
			// describe the same object after this setter.
			_id_businessObject = theValue.getId();
		}
	}

	@Override
	public BusinessObject getMasterBusinessObject() {
		this.verifyFreshState();
		return masterBusinessObject;
	}

	public void setMasterBusinessObject(BusinessObject theValue) {
		masterBusinessObject = theValue;

		if (theValue == null) {
			_id_masterBusinessObject = null;
		} else {
			_id_masterBusinessObject = theValue.getId();
		}
	}

	@Override
	public ServiceTypeD1 getServiceType() {
		this.verifyFreshState();
		return serviceType;
	}

	public void setServiceType(ServiceTypeD1 theValue) {
		serviceType = theValue;

		if (theValue == null) {
			_id_serviceType = null;
		} else {
			_id_serviceType = theValue.getId();
		}
	}

	@Override
	public BusinessObject_Id getMeasurementBusinessObjectId() {
		this.verifyFreshState();
		return measurementBusinessObjectId;
	}

	public void setMeasurementBusinessObjectId(BusinessObject_Id newId) {
		// A non-null id object that reports isNull is stored as Java null. Code that fetches can
		// then test only for null instead of also checking for an empty id.
		if ((newId != null) && (newId.isNull())) {
			measurementBusinessObjectId = null;
		} else {
			measurementBusinessObjectId = newId;
		}

		// The cached entity is dropped whenever the id changes. For example, set id A, fetch
		// (caches A), then set id B: the next fetch loads B instead of returning A.
		_opt_measurementBusinessObject = null;
	}

	@Override
	public BusinessObject fetchMeasurementBusinessObject() {
		this.verifyFreshState();

		// Loading happens only while the cache is empty. If getEntity returns null, the cache
		// stays empty and the next call tries again.
		if (_opt_measurementBusinessObject == null) {
			if (measurementBusinessObjectId != null) {
				_opt_measurementBusinessObject = (BusinessObject) measurementBusinessObjectId.getEntity();
			}
		}

		return _opt_measurementBusinessObject;
	}

	@Override
	public DataSource_Id getDataSourceId() {
		this.verifyFreshState();
		return dataSourceId;
	}

	public void setDataSourceId(DataSource_Id newId) {
		// Same normalization as for the measurement business object: an id that reports isNull is
		// stored as null.
		if ((newId != null) && (newId.isNull())) {
			dataSourceId = null;
		} else {
			dataSourceId = newId;
		}

		// Clears the cached data source so fetchDataSource resolves the new id.
		_opt_dataSource = null;
	}

	@Override
	public DataSource fetchDataSource() {
		this.verifyFreshState();

		// Looks up the data source only once per id; a null id gives null without a lookup.
		if (_opt_dataSource == null) {
			if (dataSourceId != null) {
				_opt_dataSource = (DataSource) dataSourceId.getEntity();
			}
		}

		return _opt_dataSource;
	}

	@Override
	public TimeZone_Id getTimeZoneId() {
		this.verifyFreshState();
		return timeZoneId;
	}

	public void setTimeZoneId(TimeZone_Id newId) {
		// A time zone id that reports isNull is kept as null, so fetchTimeZone then returns null.
		if ((newId != null) && (newId.isNull())) {
			timeZoneId = null;
		} else {
			timeZoneId = newId;
		}

		// Invalidates the cached time zone after any change of id, including setting the same id
		// again.
		_opt_timeZone = null;
	}

	@Override
	public TimeZone fetchTimeZone() {
		this.verifyFreshState();

		// Lazily resolves the time zone from its id and keeps it until setTimeZoneId is called
		// again.
		if (_opt_timeZone == null) {
			if (timeZoneId != null) {
				_opt_timeZone = (TimeZone) timeZoneId.getEntity();
			}
		}

		return _opt_timeZone;
	}

	@Override
	public void setDTO(DataTransferObject<MeasuringComponentType> dto) {
		// Hands the DTO to the inherited setDTOEtc, which drives the copy-in work.
		setDTOEtc(dto);
	}

	@SuppressWarnings("deprecation")
	@Override
	public MeasuringComponentType_DTO getDTO() {
		// Builds a fresh DTO on every call, so changing the returned DTO never changes this
		// entity.
		this.verifyFreshState();

		MeasuringComponentType_DTO dto = new MeasuringComponentType_DTO();
		dto.setId(getId());
		dto.setMeasuringComponentClass(measuringComponentClass);
		dto.setSecondsPerInterval(secondsPerInterval);
		dto.setIntervalScalar(intervalScalar);
		dto.setAllowNegativeConsumption(allowNegativeConsumption);
		dto.setConsumptiveSubtractive(consumptiveSubtractive);
		dto.setHoursToWaitBeforeEstimation(hoursToWaitBeforeEstimation);
		dto.setHoursOfDataToDisplay(hoursOfDataToDisplay);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setRolloverThreshold(rolloverThreshold);
		dto.setVersion(getVersion());
		// The optional ids are read through their getters, which check freshness again, while the
		// required ids below are read straight from the fields.
		dto.setMeasurementBusinessObjectId(getMeasurementBusinessObjectId());
		dto.setDataSourceId(getDataSourceId());
		dto.setTimeZoneId(getTimeZoneId());
		dto.setBusinessObjectId(_id_businessObject);
		dto.setMasterBusinessObjectId(_id_masterBusinessObject);
		dto.setServiceTypeId(_id_serviceType);
		// The description comes from the language entity, so getDTO may load it; the DTO holds
		// null when no language entity is found.
		dto.setLanguageDescription(fetchLanguageDescription());

		return dto;
	}

	public String entityName() {
		// Fixed name that the framework can use to identify this entity type.
		return "measuringComponentType";
	}

	/**
	 * Backing set for the characteristics collection. The wrapper below is created once over this
	 * same set, so changes made through either view show in the other.
	 */
	private Set<MeasuringComponentTypeCharacteristic> characteristics = new HashSet<MeasuringComponentTypeCharacteristic>();
	private MeasuringComponentTypeCharacteristics characteristicsList;

	@Override
	public MeasuringComponentTypeCharacteristics getCharacteristics() {
		this.verifyFreshState();
		if (characteristicsList == null) {
			// Built on first use and then reused, so every caller shares one wrapper bound to this
			// entity.
			characteristicsList = new MeasuringComponentTypeCharacteristics_Gen(this, characteristics);
		}

		return characteristicsList;
	}

	/**
	 * Returns the live set itself, not a copy, so changes go straight into the entity's
	 * collection.
	 */
	public Set<MeasuringComponentTypeCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setRawCharacteristics(Set<MeasuringComponentTypeCharacteristic> newSet) {
		// When the set is replaced, an existing wrapper must be pointed at it; otherwise the
		// wrapper would keep reading the old set. With no wrapper yet, the next getCharacteristics
		// builds one over the new set.
		characteristics = newSet;
		if (characteristicsList != null) {
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	/**
	 * Backing set for the valid VEE groups, shared with the lazily built wrapper just as for the
	 * characteristics.
	 */
	private Set<MeasuringComponentTypeValidVeeGroup> validVeeGroups = new HashSet<MeasuringComponentTypeValidVeeGroup>();
	private MeasuringComponentTypeValidVeeGroups validVeeGroupsList;

	@Override
	public MeasuringComponentTypeValidVeeGroups getValidVeeGroups() {
		this.verifyFreshState();
		if (validVeeGroupsList == null) {
			// Created once per entity and reused, with the raw set as its storage.
			validVeeGroupsList = new MeasuringComponentTypeValidVeeGroups_Gen(this, validVeeGroups);
		}

		return validVeeGroupsList;
	}

	public Set<MeasuringComponentTypeValidVeeGroup> getRawValidVeeGroups() {
		return validVeeGroups;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setRawValidVeeGroups(Set<MeasuringComponentTypeValidVeeGroup> newSet) {
		// Swaps in the new set and tells any existing wrapper about it, so both views stay on the
		// same data.
		validVeeGroups = newSet;
		if (validVeeGroupsList != null) {
			((EntityList) validVeeGroupsList).updateRawList(validVeeGroups);
		}
	}

	/**
	 * Backing set for the fallback VEE groups, handled the same way as the other child
	 * collections.
	 */
	private Set<MeasuringComponentTypeFallbackVeeGroup> fallbackVeeGroups = new HashSet<MeasuringComponentTypeFallbackVeeGroup>();
	private MeasuringComponentTypeFallbackVeeGroups fallbackVeeGroupsList;

	@Override
	public MeasuringComponentTypeFallbackVeeGroups getFallbackVeeGroups() {
		this.verifyFreshState();
		if (fallbackVeeGroupsList == null) {
			// The wrapper reads the same set that getRawFallbackVeeGroups returns.
			fallbackVeeGroupsList = new MeasuringComponentTypeFallbackVeeGroups_Gen(this, fallbackVeeGroups);
		}

		return fallbackVeeGroupsList;
	}

	public Set<MeasuringComponentTypeFallbackVeeGroup> getRawFallbackVeeGroups() {
		return fallbackVeeGroups;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setRawFallbackVeeGroups(Set<MeasuringComponentTypeFallbackVeeGroup> newSet) {
		// An existing wrapper is updated to the new set; if there is none, the next getter call
		// creates one over it.
		fallbackVeeGroups = newSet;
		if (fallbackVeeGroupsList != null) {
			((EntityList) fallbackVeeGroupsList).updateRawList(fallbackVeeGroups);
		}
	}

	/**
	 * Backing set for the value identifiers, shared with the wrapper that getValueIdentifiers
	 * returns.
	 */
	private Set<MeasuringComponentTypeValueIdentifier> valueIdentifiers = new HashSet<MeasuringComponentTypeValueIdentifier>();
	private MeasuringComponentTypeValueIdentifiers valueIdentifiersList;

	@Override
	public MeasuringComponentTypeValueIdentifiers getValueIdentifiers() {
		this.verifyFreshState();
		if (valueIdentifiersList == null) {
			// Built once; later calls return the same wrapper.
			valueIdentifiersList = new MeasuringComponentTypeValueIdentifiers_Gen(this, valueIdentifiers);
		}

		return valueIdentifiersList;
	}

	public Set<MeasuringComponentTypeValueIdentifier> getRawValueIdentifiers() {
		return valueIdentifiers;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setRawValueIdentifiers(Set<MeasuringComponentTypeValueIdentifier> newSet) {
		// Without the updateRawList call, a wrapper already handed out would still list the
		// replaced set.
		valueIdentifiers = newSet;
		if (valueIdentifiersList != null) {
			((EntityList) valueIdentifiersList).updateRawList(valueIdentifiers);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Class getLanguageEntityIdClass() {
		// Tells the inherited language-entity lookup which id class keys this entity's language
		// rows.
		return MeasuringComponentType_LanguageId.class;
	}

	@Override
	public MeasuringComponentType_Language fetchLanguageEntity() {
		this.verifyFreshState();

		// The inherited lookup returns an abstract language entity, cast here to this type's
		// language class.
		return (MeasuringComponentType_Language) super.fetchAbstractLanguageEntity();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		((MeasuringComponentType_DTO) newDTO).setId((MeasuringComponentType_Id) getId());

		MeasuringComponentType_Language languageEntity = fetchLanguageEntity();
		languageEntity.setDTO((MeasuringComponentType_DTO) newDTO);

		// The superclass step runs only after the language entity has taken the DTO.
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	@Override
	public String fetchLanguageDescription() {
		this.verifyFreshState();

		MeasuringComponentType_Language languageEntity = fetchLanguageEntity();
		// Returns null rather than failing when no language entity is found.
		return (languageEntity == null) ? null : languageEntity.getDescription();
	}

	@Override
	public void delete() {
		// Deletion is handled by the inherited executeDelete.
		executeDelete();
	}

	public DataTransferObject<MeasuringComponentType> setAbstractDTOValues(
			DataTransferObject<MeasuringComponentType> newDto) {
		// The double cast through Object turns the generic DTO into the concrete DTO type; a DTO
		// of another class would fail with ClassCastException here.
		MeasuringComponentType_DTO dto = (MeasuringComponentType_DTO) (Object) newDto;
		Id id = this.getPrivateId();
		// An entity counts as new when it has no id yet or its id reports isNull.
		boolean beingAdded = (id == null) || (id.isNull());

		this.verifyFreshState();

		MeasuringComponentType_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The old state is captured only for an existing entity with change handling enabled, and
		// before any field is overwritten. A new entity, or one with change handling disabled,
		// gets null back.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// The shared middle step receives the NULL id constant to use for new entities, plus the
		// persistence strategy, before any values are copied.
		privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentType_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// Fields are copied only when the persistence strategy asks for it; otherwise nothing is
		// changed and only the old snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that reports isNull is stored as null, the same form a new entity has.
			if ((proposedId != null) && (!proposedId.isNull())) {
				id = proposedId;
			} else {
				id = null;
			}

			setPrivateId(id);

			measuringComponentClass = dto.getMeasuringComponentClass();
			secondsPerInterval = dto.getSecondsPerInterval();
			intervalScalar = dto.getIntervalScalar();
			allowNegativeConsumption = dto.getAllowNegativeConsumption();
			consumptiveSubtractive = dto.getConsumptiveSubtractive();
			hoursToWaitBeforeEstimation = dto.getHoursToWaitBeforeEstimation();
			hoursOfDataToDisplay = dto.getHoursOfDataToDisplay();
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			rolloverThreshold = dto.getRolloverThreshold();
			// Optional references go through their setters so that empty ids become null and stale
			// cached entities are dropped.
			setMeasurementBusinessObjectId(dto.getMeasurementBusinessObjectId());
			setDataSourceId(dto.getDataSourceId());
			setTimeZoneId(dto.getTimeZoneId());
			_id_businessObject = dto.getBusinessObjectId();
			// Each required reference id is checked to exist before the entity is loaded.
			validateForeignKeyExists((EntityId) _id_businessObject);
			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError e) {
				// An archived business object leaves the entity field null while the id just
				// copied is kept, so getDTO still publishes the id.
				businessObject = null;
			}
			_id_masterBusinessObject = dto.getMasterBusinessObjectId();
			validateForeignKeyExists((EntityId) _id_masterBusinessObject);
			try {
				masterBusinessObject = dto.fetchMasterBusinessObject();
			} catch (EntityIsArchivedError e) {
				// Same rule for the master business object: archived means null entity with the id
				// kept.
				masterBusinessObject = null;
			}
			_id_serviceType = dto.getServiceTypeId();
			validateForeignKeyExists(_id_serviceType);
			try {
				serviceType = dto.fetchServiceType();
			} catch (EntityIsArchivedError e) {
				// An archived service type is also kept by id only.
				serviceType = null;
			}

			// The version is taken from the DTO last, after all fields are in place.
			touchVersion(dto.getVersion());
		}

		// Callers can compare this snapshot with the new state; it is null in the cases where no
		// snapshot was taken.
		return oldDTO;
	}

	@Override
	public FlagFutureEstimateAsDoNotUseLookup retrieveFlagFutureEstimateAsDoNotUseLookup() {
		// Each wrapper looks up its interceptor by a key of the form "measuringComponentType_"
		// plus the method name and parameter types, so renaming a method or changing its
		// parameters requires changing the key too.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveFlagFutureEstimateAsDoNotUseLookup()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		// The session is told about the call before the inherited logic runs.
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveFlagFutureEstimateAsDoNotUseLookup();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public MeasuringComponentTypeValueIdentifier determinePrimaryMeasurementValueIdentifier() {
		// Same wrapping for the primary value identifier lookup; the result of the inherited
		// method is returned unchanged.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_determinePrimaryMeasurementValueIdentifier()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.determinePrimaryMeasurementValueIdentifier();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public PeriodicEstimationMethodLookup retrievePeriodicEstimationMethod() {
		// Interceptor key for the periodic estimation method lookup; the wrapper adds notices only
		// and leaves the result alone.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrievePeriodicEstimationMethod()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrievePeriodicEstimationMethod();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public ChartRenderingMethodLookup retrieveChartRenderingMethod() {
		// Wraps the chart rendering method lookup with the same before and after notices.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveChartRenderingMethod()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveChartRenderingMethod();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public IgnoreEstimateAsIMDStartReadingLookup retrieveIgnoreEstimateAsIMDStartReading() {
		// Wraps the inherited lookup of the ignore-estimate setting in the same notice pair.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveIgnoreEstimateAsIMDStartReading()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveIgnoreEstimateAsIMDStartReading();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public BigDecimal retrieveMaxDaysOfEstimatesToIgnore() {
		// Returns the ICU BigDecimal from the inherited method without conversion.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveMaxDaysOfEstimatesToIgnore()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveMaxDaysOfEstimatesToIgnore();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public ValidateRolloverLookup retrieveValidateRollover() {
		// Wraps the rollover validation lookup; this is separate from the stored rolloverThreshold
		// field.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveValidateRollover()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveValidateRollover();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public IgnoreInstallationConstantLookup retrieveIgnoreInstallationConstantFallback() {
		// The key matches the method name exactly, including the Fallback suffix.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveIgnoreInstallationConstantFallback()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveIgnoreInstallationConstantFallback();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public TimeInterval retrieveEarlyMeasurementThreshold() {
		// Early and late thresholds are separate inherited methods, each with its own interceptor
		// key.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveEarlyMeasurementThreshold()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveEarlyMeasurementThreshold();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public TimeInterval retrieveLateMeasurementThreshold() {
		// Wraps the inherited late measurement threshold with the same notices.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveLateMeasurementThreshold()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveLateMeasurementThreshold();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public PriorEstimateReevaluationLookup retrievePriorEstimateReevaluation() {
		// Wraps the inherited prior estimate re-evaluation lookup.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrievePriorEstimateReevaluation()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrievePriorEstimateReevaluation();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public Time retrieveEstimationCutOffTime() {
		// Wraps the inherited cut-off time lookup; the Time value is returned as is.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveEstimationCutOffTime()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveEstimationCutOffTime();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public SubsequentEstimateReevaluationLookup retrieveSubsequentEstimateReevaluation() {
		// Wraps the inherited subsequent estimate re-evaluation lookup.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveSubsequentEstimateReevaluation()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveSubsequentEstimateReevaluation();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public BigDecimal retrieveMaxDaysToReevaluatePrior() {
		// Returns the inherited ICU BigDecimal result unchanged.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_retrieveMaxDaysToReevaluatePrior()");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			return super.retrieveMaxDaysToReevaluatePrior();
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public String generateSql(String mcTypeCode, String queryType, String sql) {
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_generateSql(java.lang.String,java.lang.String,java.lang.String)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			// All three arguments are passed through unchanged; this wrapper does not check or
			// modify them.
			return super.generateSql(mcTypeCode, queryType, sql);
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public ValueDerivationInputOutputData deriveOtherValues(ValueDerivationInputData inputData,
			ValueDerivationInputOutputData inputOutputData) {
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_deriveOtherValues(com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputData,com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputOutputData)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			// The input-output object is passed on as given and whatever the inherited method
			// returns is handed back.
			return super.deriveOtherValues(inputData, inputOutputData);
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public MeasuringComponentTypeValueIdentifier determineValueIdentifier(UnitOfMeasureD1 uom, TimeOfUseD1 tou,
			ServiceQuantityIdentifierD1 sqi) {
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry
				.get("measuringComponentType_determineValueIdentifier(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1,com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1,com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1)");
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);

		try {
			// Any of the three arguments may be null; the wrapper does no checking and leaves
			// their handling to the inherited method.
			return super.determineValueIdentifier(uom, tou, sqi);
		} finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
}
