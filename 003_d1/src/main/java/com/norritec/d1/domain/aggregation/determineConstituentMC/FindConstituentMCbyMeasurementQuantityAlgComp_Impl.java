package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT1;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageTransaction.services.DetermineSubscriptionUsageGroupService_Gen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * Finds the constituent MCs of an aggregator MC. Service points matching the MC's dimensions are
 * searched in pages and filtered by service provider and usage group. The MCs on their device
 * configurations whose type is listed on the aggregator MC type are then written to GTT1 with a
 * time window.
 */
public class FindConstituentMCbyMeasurementQuantityAlgComp_Impl extends FindConstituentMCbyMeasurementQuantityAlgComp_Gen  implements DetermineConstituentMCAlgorithmSpot{

	private static final String MEASURING_COMP_ID = "measuringComponentId";

	private static final String MEASURING_COMP_TYPE_ID = "measuringComponentType";

	private static final String POSTAL_CD = "postal";

	private static final String CITY = "city";

	private static final String DEVICE_TYPE = "deviceType";

	private static final String HEAD_END_SYSTEM = "headEndSystem";

	private static final String USAGE_CALCULATION_GROUP = "usageGroup";

	private static final String MARKET = "market";

	private static final String SERVICE_PROVIDER = "serviceProvider";

	private static final String SERVICE_TYPE_CD = "serviceType";

	private static final String MARKET_RELATIONSHIP_TYPE = "marketRelationshipType";

	private static final String MANUFACTURER = "manufacturer";

	private static final String MODEL = "model";

	private static final String GEOGRAPHIC_CD =  "geographic";

	private static final String VALID_MC_TYPE = "validMCTypes";

	private static final String VALID_MC_TYPE_TO_AGGREGATE = "validMCTypesList";

	private static final String MC_TYPE_TO_AGGREGATE = "mcType";

	private static final String AGGREGATION_HORIZON = "nextAggregationHorizon";

	private static final String AGGREGATION_FROM_DATIME_TIME = "fromDateTime";

	private static final String AGGREGATION_THROUGH_DATIME_TIME = "throughDateTime";

	private static final String DET_UG_SERVICE_NAME = "D2-DETSUBPTUSGGROUP";

	private static final String AGG_GROUP = "aggregation";

	private static final String NBR_OF_DIGITS_FOR_POSTAL = "numberOfDigitsForPostal";

	private MeasuringComponent measuringComponent;
	private DateTime aggrHorizonFromDateTime = null;
	private DateTime aggrHorizonThroughDateTime = null;
	/**
	 * Horizon in the service point time zone, recomputed for each row in the MTZ path.
	 */
	private DateTime aggrHorizonFromDateTimeLegalSPTZ;
	private DateTime aggrHorizonThroughDateTimeLegalSPTZ;
	private List<String> validMCList = new ArrayList<String>();
	private String postalCode = null;
	private String city = null;
	private String headEndSystem = null;
	private String usageCalculationGroup = null;
	private String market = null;
	private String serviceProvider = null;
	private String serviceType = null;
	private String marketRelationshipType = null;
	private String manufacturer = null;
	private String model = null;
	private String geographicCode = null;
	private String deviceType = null;
	private List<InsertMCsIntoGTT1InputData> mcDetailsList = new ArrayList<InsertMCsIntoGTT1InputData>();
	private int batchSize;
	{
		// Page size for the service point search, taken from the Hibernate JDBC batch size
		// setting.
		batchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();
	}
	/**
	 * Paging cursor: each query asks only for service point IDs above it, and it moves to each
	 * accepted service point.
	 */
	private String lastSpProcessed = "000000000000";
	/**
	 * Usage group period of the current service point, set by retrieveUsageGroup and cleared after
	 * each accepted row.
	 */
	DateTime usgEffectiveDateTime = null;
	DateTime usgExpirationDateTime = null;
	private BigDecimal numberOfDigitsForPostalCode = null;
	private DateTime aggrHorizonFromDateTimeLegal = null;
	private DateTime aggrHorizonThroughDateTimeLegal = null;
	TimeZone installationTimeZone = null;

	/**
	 * Following constant is used to indicate the Multi Time zone support option type for Measurement quantity.
	 */
	private static final String OPTION_TYPE = "D1MT";

	private static final String SERVICE_NAME = "F1SHIFTTIME";

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	@Override
	public void invoke() {

		// Order matters. The dimensions, the valid MC types and the installation zone must all be
		// loaded before the service point search, which reads every one of them.
		validateInputs();
		BusinessObjectInstance measrCompBOInstance = getAggregatorMCBOinstance();
		BusinessObjectInstance measrCompTypeBOInstance = getAggregatorMCTypeBOinstance();
		COTSInstanceNode aggregationGroup = measrCompTypeBOInstance.getGroup(AGG_GROUP);
		numberOfDigitsForPostalCode = aggregationGroup.getNumber(NBR_OF_DIGITS_FOR_POSTAL);
		COTSInstanceNode aggregation = measrCompBOInstance.getGroup(AGGREGATION_HORIZON);
		aggrHorizonFromDateTime = aggregation.getDateTime(AGGREGATION_FROM_DATIME_TIME);
		aggrHorizonThroughDateTime = aggregation.getDateTime(AGGREGATION_THROUGH_DATIME_TIME);
		// Without both horizon bounds there is nothing to aggregate, so no service point is
		// searched and nothing is written.
		if (isNull(aggrHorizonFromDateTime) || isNull(aggrHorizonThroughDateTime)) {
			return;
		}
		getAggregatorMCDimensions(measrCompBOInstance);
		retrieveValidMCTypesToAggregate(measrCompTypeBOInstance);

		ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		installationTimeZone = InstallationHelper.fetchTimeZone();
		// The horizon as legal time in the installation zone, used to bind the service point and
		// usage group queries.
		aggrHorizonFromDateTimeLegal = shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone,
				aggrHorizonFromDateTime);
		aggrHorizonThroughDateTimeLegal = shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone,
				aggrHorizonThroughDateTime);

		retrieveAllValidServicePointsAndDeviceConfig();
	}

	private BusinessObjectInstance getAggregatorMCBOinstance() {

		BusinessObjectInstance measrCompBOInstance = BusinessObjectInstance.create(measuringComponent.getBusinessObject());
		measrCompBOInstance.set(MEASURING_COMP_ID, measuringComponent.getId().getIdValue());
		measrCompBOInstance = BusinessObjectDispatcher.read(measrCompBOInstance);
		return measrCompBOInstance;

	}

	/**
	 * Reads the business object of the measuring component type to get the measuring component type dimensions.
	 */
	private BusinessObjectInstance getAggregatorMCTypeBOinstance() {

		MeasuringComponentType measuringCompType = measuringComponent.getMeasuringComponentType();
		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance.create(measuringCompType.getBusinessObject());
		measrCompTypeBOInstance.set(MEASURING_COMP_TYPE_ID, measuringCompType.getId().getIdValue());
		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
		return measrCompTypeBOInstance;
	}

	/**
	 * Reads all the dimensions from the main MC.
	 * @param measrCompBOInstance
	 */
	private void getAggregatorMCDimensions(BusinessObjectInstance measrCompBOInstance) {

		/**
		 * Mandatory dimensions for searching the service point.
		 */
		COTSFieldDataAndMD serviceTypeFld = measrCompBOInstance.getFieldAndMD(SERVICE_TYPE_CD);
		// Service type, postal code, city, device type and head end are mandatory, and the search
		// query binds each of them.
		if (isNull(serviceTypeFld.getValue())) {
			addError(StandardMessages.fieldMissing("SERVICE_TYPE_CD"));
		}
		serviceType = serviceTypeFld.getValue().toString();

		COTSFieldDataAndMD postalCodeFld = measrCompBOInstance.getFieldAndMD(POSTAL_CD);

		if (isNull(postalCodeFld.getValue())) {
			addError(StandardMessages.fieldMissing("POSTAL_CD"));
		}
		postalCode = postalCodeFld.getValue().toString();

		COTSFieldDataAndMD cityFld = measrCompBOInstance.getFieldAndMD(CITY);
		// City, device type and head end are checked on the XML value, so a blank value counts as
		// missing as well as null.
		if (isBlankOrNull(cityFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("CITY"));
		}
		city = cityFld.getValue().toString();

		COTSFieldDataAndMD deviceTypeFld = measrCompBOInstance.getFieldAndMD(DEVICE_TYPE);
		if (isBlankOrNull(deviceTypeFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("DEVICE_TYPE"));
		}
		deviceType = deviceTypeFld.getValue().toString();

		COTSFieldDataAndMD headEndSystemFld = measrCompBOInstance.getFieldAndMD(HEAD_END_SYSTEM);
		if (isBlankOrNull(headEndSystemFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("HEAD_END_SYSTEM"));
		}
		headEndSystem = headEndSystemFld.getValue().toString();

		/**
		 * Optional dimensions for searching service points.
		 */
		usageCalculationGroup = measrCompBOInstance.getString(USAGE_CALCULATION_GROUP);
		// Optional dimensions stay null when absent. The query then requires the matching service
		// point or device field to be blank.
		market = measrCompBOInstance.getString(MARKET);
		serviceProvider = measrCompBOInstance.getString(SERVICE_PROVIDER);
		MarketRelationshipTypeLookup marketRelationshipTypeLookup = (MarketRelationshipTypeLookup) measrCompBOInstance
				.getLookup(MARKET_RELATIONSHIP_TYPE);
		if (notNull(marketRelationshipTypeLookup)) {
			marketRelationshipType = marketRelationshipTypeLookup.toString();
		}
		manufacturer = measrCompBOInstance.getString(MANUFACTURER);
		model = measrCompBOInstance.getString(MODEL);
		geographicCode = measrCompBOInstance.getString(GEOGRAPHIC_CD);
	}

	/**
	 * Reads the different valid Measuring component type to be aggregated.
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance) {

		COTSInstanceNode validMeasrComp = measrCompTypeBOInstance.getGroup(VALID_MC_TYPE);
		COTSInstanceList validMCToAggregateList = validMeasrComp.getList(VALID_MC_TYPE_TO_AGGREGATE);
		Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode validMCToAggregate = iter.next();
			String mcType = validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE);
			validMCList.add(mcType);
		}
	}

	/**
	 * Returns 1 when the service point has no D1PRMUS characteristic and has either no usage
	 * subscription or two or more, and returns 0 otherwise. It is used when the MC has no usage
	 * group, so only service points that do not resolve to a single subscription qualify.
	 */
	private int retrieveServicePointsIfUsageGroupDimenstionIsBlank(ServicePointD1_Id servicePointId) {
		StringBuffer queryString = new StringBuffer();
		int resultSize = 0;
		queryString.append("SELECT 'X' FROM D1_SP S ");
		queryString.append(" WHERE  S.D1_SP_ID =:servicepoint AND NOT EXISTS (SELECT 'X'  ");
		queryString.append(" FROM D1_SP_CHAR US WHERE US.CHAR_TYPE_CD = 'D1PRMUS' AND US.D1_SP_ID = S.D1_SP_ID) ");
		queryString.append(" AND (NOT EXISTS (SELECT 'X' FROM D1_US_SP US WHERE US.D1_SP_ID = S.D1_SP_ID ) ");
		// 1 < COUNT means at least two usage subscription links.
		queryString.append(" OR 1 < (SELECT COUNT(D1_SP_ID) FROM D1_US_SP  ");
		queryString.append(" WHERE D1_SP_ID = :servicepoint GROUP BY D1_SP_ID)) ");

		PreparedStatement statement = createPreparedStatement(queryString.toString(), this.getClass().getName());
		statement.bindId("servicepoint", servicePointId);
		List<SQLResultRow> result = statement.list();
		if (notNull(result)) {
			resultSize = result.size();
		}
		if (notNull(statement)) {
			statement.close();
		}
		return resultSize;
	}

	/**
	 * Read all the service points for the main measuring component dimensions
	 */
	@SuppressWarnings("unchecked")
	private void retrieveAllValidServicePointsAndDeviceConfig() {

		/* Check the time zone support for Measurement quantiy. */
		MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
		MultiTimeZoneSupportLookup multiTimeZoneSupportLookup =multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
	
		/* If MTZ support option is turned on and verifies time zone is not defined on MC or MC type. */
		if (notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes() && 
			(isNull(measuringComponent.getTimeZoneId()) || isNull(measuringComponent.getTimeZoneId().getEntity())) &&
			(isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId()) 
			|| isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId().getEntity()))){
			// Reached only when the D1MT multi time zone option is on and neither the MC nor its
			// MC type names a time zone. Each service point's own time zone then drives the
			// horizon.
			retrieveAllValidServicePointsAndDeviceConfigMTZ();
		} else {
			// Pages through the matching service points. Each pass reruns the query for IDs above
			// lastSpProcessed and handles batchSize accepted rows and the rest of the last service
			// point's rows. It then writes what it found to GTT1 and clears the list before the next
			// pass.
			int rowProcessed = 0;
			while (true) {
				
				StringBuilder queryString = new StringBuilder();
				queryString = createServicePointQuery();
				PreparedStatement statement = createPreparedStatement(queryString.toString(), this.getClass().getName());
				bindVariables(statement);
				QueryIterator<SQLResultRow> result = statement.iterate();
				boolean batchFull = false;

				// A query with no rows ends the loop, which is the normal end after the last page.
				if (isNull(result) || result.hasNext() == false) {
					if (notNull(statement)) {
						statement.close();
					}
					break;
				} else {
					boolean includeServiceProviderDimension = false;
					boolean includeUsageGroupDimension = false;
					rowProcessed = 0;
					while (result.hasNext()) {
						QueryResultRow resultRow = result.nextRow();
						String servicePoint = resultRow.getString("D1_SP_ID");
						ServicePointD1_Id servicePointId = new ServicePointD1_Id(servicePoint);
						// A full batch stops this pass at the first row of the next service point,
						// and the next pass resumes after lastSpProcessed.
						if (batchSize > 0 && rowProcessed >= batchSize && !servicePointId.getIdValue().equals(lastSpProcessed)) {
							batchFull = true;
							break;
						}
						String deviceConfig = resultRow.getString("DEVICE_CONFIG_ID");
						DeviceConfiguration_Id deviceConfigId = new DeviceConfiguration_Id(deviceConfig);
						DateTime installDateTime = resultRow.getDateTime("D1_INSTALL_DTTM");
						DateTime removalDateTime = resultRow.getDateTime("D1_REMOVAL_DTTM");
						// Service provider is checked first, so rows that fail it never reach the
						// usage group lookups.
						includeServiceProviderDimension = checkForServiceProvider(servicePointId);
						if (!includeServiceProviderDimension) {
							continue;
						} else {
							// Besides its result, this sets usgEffectiveDateTime and
							// usgExpirationDateTime when a usage group matches, and the lines
							// below read them.
							includeUsageGroupDimension = checkForUsageGroup(servicePointId, aggrHorizonFromDateTimeLegal, aggrHorizonThroughDateTimeLegal);

							// Comparing the usage group last statusDt (effective
							// date should be less than removal dt)
							if (!includeUsageGroupDimension || ((!isNull(removalDateTime) && notNull(usgEffectiveDateTime)) && usgEffectiveDateTime.isSameOrAfter(removalDateTime))) {
								continue;
							}
							else {
								DateTime startDateTime = null;
								if(notNull(installDateTime)){
									// The start is the later of the usage group start and the
									// install. For example, usage from 10:00 and install at 08:00
									// give 10:00. A null usage start keeps the install time, and a
									// null install leaves the start null.
									startDateTime = getStartDateTime(usgEffectiveDateTime, installDateTime);	
								}
								DateTime endDateTime = null;
								if(notNull(removalDateTime)){
									// The end is the earlier of the usage group end and the
									// removal. With no removal, the usage group end is used, which
									// may itself be null.
									endDateTime = getEndDateTime(usgExpirationDateTime, removalDateTime);
								} else{
									endDateTime = usgExpirationDateTime;
								}
								// Inside, the window is clamped again to the legal aggregation
								// horizon before it is shifted to standard time.
								retrieveMCFromDeviceConfiguration(deviceConfigId, startDateTime, endDateTime);
								// Cleared after use so a usage period found for one service point
								// is never applied to a later one. retrieveUsageGroup sets these
								// fields only on a match.
								usgEffectiveDateTime = null;
								usgExpirationDateTime = null;
								// Advanced only for accepted rows. Rows skipped by the checks
								// above leave the cursor where it was.
								lastSpProcessed = servicePointId.getIdValue();
								rowProcessed++;
							}
						}
					}
					result.close();
					if (notNull(statement)) {
						statement.close();
					}
				}
				/*
				 * After fetching valid Measuring component in mcDetailsList Insert the MCs into temporary table GTT1
				 */
				if (!isNull(mcDetailsList) && !mcDetailsList.isEmpty()) {
					InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory.newInstance();
					insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
					// Cleared so each pass writes only the MCs it found itself.
					mcDetailsList.clear();
				} else if (!batchFull) {
					// Processing ends as soon as a pass that was not stopped by a full batch adds
					// no MC to the list.
					return;
				}
			}
		}
	}

	/**
	 * Finds the service points and device configurations using the time zone of each service point.
	 * The aggregation horizon is shifted from the installation time zone to the service point time zone.
	 */
	@SuppressWarnings("unchecked")
	private void retrieveAllValidServicePointsAndDeviceConfigMTZ() {

		int rowProcessed = 0;
		while (true) {
			
			StringBuilder queryString = new StringBuilder();
			queryString = createServicePointQueryMTZ();
			PreparedStatement statement = createPreparedStatement(queryString.toString(), this.getClass().getName());
			bindVariablesMTZ(statement);
			QueryIterator<SQLResultRow> result = statement.iterate();
			boolean batchFull = false;

			 if (isNull(result) || result.hasNext() == false) {
				if (notNull(statement)) {
					statement.close();
				}
				break;
			} else {
				boolean includeServiceProviderDimension = false;
				boolean includeUsageGroupDimension = false;
				rowProcessed = 0;
				while (result.hasNext()) {
					QueryResultRow resultRow = result.nextRow();
					String servicePoint = resultRow.getString("D1_SP_ID");
					ServicePointD1_Id servicePointId = new ServicePointD1_Id(servicePoint);
					if (batchSize > 0 && rowProcessed >= batchSize && !servicePointId.getIdValue().equals(lastSpProcessed)) {
						batchFull = true;
						break;
					}
					String deviceConfig = resultRow.getString("DEVICE_CONFIG_ID");
					DeviceConfiguration_Id deviceConfigId = new DeviceConfiguration_Id(deviceConfig);
					DateTime installDateTime = resultRow.getDateTime("D1_INSTALL_DTTM");
					DateTime removalDateTime = resultRow.getDateTime("D1_REMOVAL_DTTM");
					// The time zone comes from the service point row. It drives both the horizon
					// shift and the zone stored with each MC.
					TimeZone currentMCTimeZone = (TimeZone) ((TimeZone_Id) resultRow.getId("TIME_ZONE_CD", TimeZone.class)).getEntity(); 
					includeServiceProviderDimension = checkForServiceProvider(servicePointId);
					if (!includeServiceProviderDimension) {
						continue;
					} else if(notNull(installationTimeZone) && notNull(currentMCTimeZone) && 
							!installationTimeZone.equals(currentMCTimeZone)){
						// When the service point zone differs from the installation zone, the
						// horizon is shifted into it for the usage group check.
						aggrHorizonFromDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance()
								.shiftToLegal(currentMCTimeZone, installationTimeZone, aggrHorizonFromDateTime);
						aggrHorizonThroughDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance()
								.shiftToLegal(currentMCTimeZone, installationTimeZone, aggrHorizonThroughDateTime);
					} else{
						// When the zones match or either is unknown, the installation legal
						// horizon computed in invoke is reused.
						aggrHorizonFromDateTimeLegalSPTZ = aggrHorizonFromDateTimeLegal;
						aggrHorizonThroughDateTimeLegalSPTZ = aggrHorizonThroughDateTimeLegal;
					}

					includeUsageGroupDimension = checkForUsageGroup(servicePointId, aggrHorizonFromDateTimeLegalSPTZ, aggrHorizonThroughDateTimeLegalSPTZ);
					// Comparing the usage group last statusDt (effective date should be less
					// than removal dt)
					if (!includeUsageGroupDimension || ((!isNull(removalDateTime) && notNull(usgEffectiveDateTime)) && usgEffectiveDateTime.isSameOrAfter(removalDateTime))) {
						continue;
					} else {
						DateTime startDateTime = null;
						if (notNull(installDateTime)) {
							startDateTime = getStartDateTime(usgEffectiveDateTime, installDateTime);
						}
						DateTime endDateTime = null;
						if (notNull(removalDateTime)) {
							endDateTime = getEndDateTime(usgExpirationDateTime, removalDateTime);
						} else {
							endDateTime = usgExpirationDateTime;
						}
						retrieveMCFromDeviceConfigurationMTZ(deviceConfigId, startDateTime, endDateTime, currentMCTimeZone);
						usgEffectiveDateTime = null;
						usgExpirationDateTime = null;
						lastSpProcessed = servicePointId.getIdValue();
						rowProcessed++;
					}
				}
				result.close();
				if (notNull(statement)) {
					statement.close();
				}
			}
			/*
			 * After fetching valid Measuring component in mcDetailsList Insert the MCs into temporary table GTT1
			 */
			if (!isNull(mcDetailsList) && !mcDetailsList.isEmpty()) {
				InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory.newInstance();
				insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
				mcDetailsList.clear();
			} else if (!batchFull) {
				return;
			}
		}
	}

	/**
	 * Retrieves all the service points based on dimensions of MC or MC type.
	 */
	private StringBuilder createServicePointQuery() {

		// Builds the base search. The postal code is compared on a prefix of SP.POSTAL whose
		// length is numberOfDigitsForPostal from the MC type. For example, with 3, a service point
		// postal of 12345 matches an MC postal of 123. The head end matches the device's own
		// value, or the device type's value when the device's is blank.
		StringBuilder queryString = new StringBuilder();
		queryString
				.append("SELECT SP.D1_SP_ID, CF.DEVICE_CONFIG_ID, I.D1_INSTALL_DTTM, I.D1_REMOVAL_DTTM ");
		queryString.append(" FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, D1_DVC_CFG CF, ");
		queryString.append(" D1_DVC D, D1_DVC_TYPE DT ");
		queryString.append(" WHERE SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD ");
		/* Check for postal code, city and service type */
		queryString.append(" AND @substr(SP.POSTAL, 0," + numberOfDigitsForPostalCode + ") = :postalCd ");
		queryString.append(" AND RTRIM(SP.CITY_UPPER) = RTRIM(:cityCd) ");
		queryString.append(" AND SPTYPE.D1_SVC_TYPE_CD =:serviceType ");
		queryString.append(" AND I.D1_SP_ID = SP.D1_SP_ID ");
		// An installation overlaps the horizon when it begins by the horizon end and is either
		// still open or removed at or after the horizon start. Both bounds are inclusive and are
		// bound as legal times.
		queryString.append(" AND I.D1_INSTALL_DTTM <= :aggrHorizonThroughDateTime ");
		queryString.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :aggrHorizonFromDateTime) ");
		queryString.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
		queryString.append(" AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
		queryString.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
		queryString.append(" AND DT.DEVICE_TYPE_CD = :deviceType ");
		/* Check for Head End system */
		queryString.append(" AND ((D.D1_SPR_CD <> ' ' AND  D.D1_SPR_CD = :headEnd) " +
							"OR (D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD = :headEnd)) ");
		/* Check for Market for given service point */
		if(notNull(market)){
			queryString.append(" AND SP.MKT_CD =:market  ");
		}else{
			// An MC without a market matches only service points whose market is blank, not every
			// market.
			queryString.append(" AND SP.MKT_CD = ' '  ");
		}
		/* Check for Geographical code for given service point */
		if(notNull(geographicCode)){
			queryString.append(" AND RTRIM(SP.GEO_CODE) =:geographicCode ");
		}else{
			// Likewise, an MC without a geographic code matches only service points with a blank
			// geographic code.
			queryString.append(" AND (SP.GEO_CODE = ' ' ) ");
		}
		/* Check for Manufacturer and model for given service point */
		if(notNull(manufacturer) && notNull(model)){
			queryString.append (" AND (D.MANUFACTURER_CD = :manufacturer AND D.D1_MODEL_CD = :model) ");
		}else{
			// Manufacturer and model act as a pair. If either is missing on the MC, the device
			// must have both blank.
			queryString.append (" AND (D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ') ");
		}
		// Keyset paging: together with the ORDER BY, each pass continues after the last accepted
		// service point.
		queryString.append(" AND SP.D1_SP_ID > :lastSpProcessed ");
		queryString.append(" ORDER BY SP.D1_SP_ID ");

		return queryString;
	}
	
	
	/**
	  *Include the time ZONE dimension to the measuring component dimensions.
	 */
	private StringBuilder createServicePointQueryMTZ() {

		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT SP.D1_SP_ID, CF.DEVICE_CONFIG_ID, I.D1_INSTALL_DTTM, I.D1_REMOVAL_DTTM , SP.TIME_ZONE_CD ");
		queryString.append(" FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, D1_DVC_CFG CF, ");
		queryString.append(" D1_DVC D, D1_DVC_TYPE DT , CI_TIME_ZONE TZ ");
		queryString.append(" WHERE SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD ");
		/* Check for postal code, city and service type */
		queryString.append(" AND @substr(SP.POSTAL, 0," + numberOfDigitsForPostalCode + ") = :postalCd ");
		queryString.append(" AND RTRIM(SP.CITY_UPPER) = RTRIM(:cityCd) ");
		queryString.append(" AND SPTYPE.D1_SVC_TYPE_CD =:serviceType ");
		queryString.append(" AND I.D1_SP_ID = SP.D1_SP_ID "); 
		queryString.append(" AND SP.TIME_ZONE_CD = TZ.TIME_ZONE_CD ");
		// The bound horizon is legal time in the installation zone. from_tz reads it as wall time
		// in the service point zone, and AT TIME ZONE converts it to the installation zone before
		// the comparison.
		queryString.append(" AND I.D1_INSTALL_DTTM <= "
				+ "(from_tz(CAST(:aggrHorizonThroughDateTime AS TIMESTAMP), TZ.F1_TIMEZONE_NAME )");
		queryString.append(" AT TIME ZONE '");
		// The installation time zone name is written into the SQL text, so installationTimeZone
		// must be set before this query is built.
		queryString.append(installationTimeZone.getTimeZoneName());
		queryString.append("') AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= "
				+ "(from_tz(CAST(:aggrHorizonFromDateTime  AS TIMESTAMP), TZ.F1_TIMEZONE_NAME ) ");
		queryString.append(" AT TIME ZONE '");
		queryString.append(installationTimeZone.getTimeZoneName());
		queryString.append("')) AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
		queryString.append(" AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
		queryString.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
		queryString.append(" AND DT.DEVICE_TYPE_CD = :deviceType ");
		/* Check for Head End system */
		queryString.append(" AND ((D.D1_SPR_CD <> ' ' AND  D.D1_SPR_CD = :headEnd) " +
							"OR (D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD = :headEnd)) ");
		/* Check for Market for given service point */
		if(notNull(market)){
			queryString.append(" AND SP.MKT_CD =:market  ");
		}else{
			queryString.append(" AND SP.MKT_CD = ' '  ");
		}
		/* Check for Geographical code for given service point */
		if(notNull(geographicCode)){
			queryString.append(" AND RTRIM(SP.GEO_CODE) =:geographicCode ");
		}else{
			queryString.append(" AND (SP.GEO_CODE = ' ' ) ");
		}
		/* Check for Manufacturer and model for given service point */
		if(notNull(manufacturer) && notNull(model)){
			queryString.append (" AND (D.MANUFACTURER_CD = :manufacturer AND D.D1_MODEL_CD = :model) ");
		}else{
			queryString.append (" AND (D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ') ");
		}
		queryString.append(" AND SP.D1_SP_ID > :lastSpProcessed ");
		queryString.append(" ORDER BY SP.D1_SP_ID ");

		return queryString;
	}

	/**
	 * Bind the measuring component dimensions to the service point query.
	 * @param query
	 */
	private void bindVariables(PreparedStatement query) {
		// The MC postal value is trimmed so it can match the prefix taken from the service point.
		query.bindStringProperty("postalCd", ServicePointD1.properties.postal, postalCode.trim());
		// Upper case to match CITY_UPPER. The query trims trailing blanks on both sides.
		query.bindStringProperty("cityCd", ServicePointD1.properties.cityUpper, city.toUpperCase().trim());
		query.bindId("serviceType", new ServiceTypeD1_Id(serviceType));
		query.bindId("deviceType", new DeviceType_Id(deviceType));
		query.bindId("headEnd", new ServiceProviderD1_Id(headEndSystem));
		query.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTimeLegal);
		query.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTimeLegal);
		if (notNull(market)) {
			query.bindId("market", new Market_Id(market));
		}
		if (notNull(geographicCode)) {
			query.bindStringProperty("geographicCode", ServicePointD1.properties.taxVendorGeographicalCode, geographicCode.trim());
		}
		if (notNull(manufacturer) && notNull(model)) {
			query.bindId("manufacturer", new DeviceManufacturer_Id(manufacturer));
			query.bindStringProperty("model", Device.properties.model, model.trim());
		}
		query.bindId("lastSpProcessed", new ServicePointD1_Id(lastSpProcessed));
	}
	
	/**
	 * Explicitly bind the measuring component dimensions to the service point query.
	 * @param query
	 */
	private void bindVariablesMTZ(PreparedStatement query) {
		query.bindStringProperty("postalCd", ServicePointD1.properties.postal, postalCode.trim());
		query.bindStringProperty("cityCd", ServicePointD1.properties.cityUpper, city.toUpperCase().trim());
		query.bindId("serviceType", new ServiceTypeD1_Id(serviceType));
		query.bindId("deviceType", new DeviceType_Id(deviceType));
		query.bindId("headEnd", new ServiceProviderD1_Id(headEndSystem));
		// Same values as the non MTZ binding. The per service point conversion happens in the
		// query text.
		query.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTimeLegal);
		query.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTimeLegal);
		if (notNull(market)) {
			query.bindId("market", new Market_Id(market));
		}
		if (notNull(geographicCode)) {
			query.bindStringProperty("geographicCode", ServicePointD1.properties.taxVendorGeographicalCode, geographicCode.trim());
		}
		if (notNull(manufacturer) && notNull(model)) {
			query.bindId("manufacturer", new DeviceManufacturer_Id(manufacturer));
			query.bindStringProperty("model", Device.properties.model, model.trim());
		}
		query.bindId("lastSpProcessed", new ServicePointD1_Id(lastSpProcessed));
	}

	/**
	 * Returns true if there is a valid combination with market relationship type & service provider, existing on service point (found).
	 * @param servicePointId
	 * @return
	 */
	private boolean checkForServiceProvider(ServicePointD1_Id servicePointId) {

		// Only three combinations are checked. A service provider with no market relationship type
		// matches none of them, so every service point is then excluded.
		Boolean includeServiceProviderDimension = false;
		// Both service provider and market relationship Type is not blank
		if (notNull(serviceProvider) && notNull(marketRelationshipType)) {
			includeServiceProviderDimension = serviceProviderAndMarketRelationshipNotBlank(servicePointId);
		}
		// Service provider blank and market relationship type is not blank
		if (isNull(serviceProvider) && notNull(marketRelationshipType)) {
			includeServiceProviderDimension = serviceProviderBlankAndMarketRelationshipNotBlank(servicePointId);
		}
		// Both service provider and market relationship type is blank
		if (isNull(serviceProvider) && isNull(marketRelationshipType)) {
			includeServiceProviderDimension = serviceProviderAndMarketRelationshipBlank(servicePointId);
		}
		return includeServiceProviderDimension;
	}

	/**
	 * If the service point does not have any valid combination with given MC
	 * dimensions service provider and market relationship type then returns false ignoring the service point.
	 * @param servicePointId
	 * @return
	 */
	private boolean serviceProviderAndMarketRelationshipNotBlank(ServicePointD1_Id servicePointId) {
		Boolean includeDimension = false;
		String spServiceProviderId;
		String spMarketRelationshipType;
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);
		if (!isNull(marketParticipantResults) && !marketParticipantResults.isEmpty()) {
			for (SQLResultRow servicePointMarketParticipant : marketParticipantResults) {
				spMarketRelationshipType = servicePointMarketParticipant.getString("MKT_REL_TYPE_FLG");
				spServiceProviderId = servicePointMarketParticipant.getString("D1_SPR_CD");
				// The provider and the relationship type must both equal the MC values on the same
				// participant row.
				if (notBlank(spMarketRelationshipType) && notBlank(spServiceProviderId)
						&& spServiceProviderId.equals(serviceProvider)
						&& spMarketRelationshipType.equals(marketRelationshipType)) {
					includeDimension = true;
					break;
				}
			}
		} else {
			includeDimension = false;
		}
		return includeDimension;
	}

	/**
	 * Returns market participants for given service point id.
	 * @param servicePointId
	 * @return
	 */
	private List<SQLResultRow> getMarketParticipants(ServicePointD1_Id servicePointId) {
		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		StringBuilder queryString = new StringBuilder();

		// The service point's own market, used to fall back to that market's providers.
		Market_Id masrketId = ((ServicePointD1)servicePointId.getEntity()).getMarketId();
		try {

			queryString.append(" SELECT SPMKP.D1_SPR_CD, SPMKP.MKT_REL_TYPE_FLG FROM D1_SP_MKT_PARTICIPANT SPMKP WHERE SPMKP.D1_SP_ID = :servicePointId ");
			// The market's fallback providers are returned only when the service point has no
			// participants of its own. UNION also drops duplicate rows.
			if (notNull(masrketId)) {
				queryString.append(" UNION ");
				queryString.append(" SELECT MFS.D1_SPR_CD, MFS.MKT_REL_TYPE_FLG FROM D1_MKT_FALLBACK_SPR MFS ");
				queryString.append(" WHERE NOT EXISTS (SELECT 'X' FROM D1_SP_MKT_PARTICIPANT MP1 WHERE MP1.D1_SP_ID = :servicePointId) AND MFS.MKT_CD = :mktCd ");
			}

			statement = createPreparedStatement(queryString.toString(), this.getClass().getName());
			statement.bindId("servicePointId", servicePointId);
			if (notNull(masrketId)) {
				statement.bindId("mktCd", masrketId);
			}
			result = statement.list();
		}
		finally {
			if (notNull(statement)) {
				statement.close();
			}
		}

		return result;

	}

	/**
	 * Returns true if the service point has no market participants, or has a market participant whose market
	 * relationship type is not blank and differs from the one given in the MC dimensions.
	 * @param servicePointId
	 * @return
	 */
	private boolean serviceProviderBlankAndMarketRelationshipNotBlank(ServicePointD1_Id servicePointId) {
		Boolean includeDimension = false;
		String spMarketRelationshipType;
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);

		if (!isNull(marketParticipantResults) && !marketParticipantResults.isEmpty()) {
			for (SQLResultRow servicePointMarketParticipant : marketParticipantResults) {
				spMarketRelationshipType = servicePointMarketParticipant.getString("MKT_REL_TYPE_FLG");
				// Any participant with a non blank relationship type other than the MC's admits
				// the service point.
				if (notBlank(spMarketRelationshipType) && !spMarketRelationshipType.equals(marketRelationshipType)) {
					includeDimension = true;
					break;
				}
			}
		} else {
			// Market Participants do not exists for the service point.
			includeDimension = true;
		}
		return includeDimension;
	}

	/**
	 * As there is no service provider and market relationship type dimension given in MC, the service point should not
	 * have any market participant either.
	 * @param servicePointId
	 * @return
	 */
	private boolean serviceProviderAndMarketRelationshipBlank(ServicePointD1_Id servicePointId) {
		Boolean includeDimension = false;
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);
		// Any participant, including one that comes from the market fallback, excludes the service
		// point.
		if (!isNull(marketParticipantResults) && !marketParticipantResults.isEmpty()) {
			includeDimension = false;
		} else {
			includeDimension = true;
		}
		return includeDimension;
	}

	/**
	 * Returns true if service point is found with valid usage group; for a usage group dimension the date range of the
	 * usage group is kept as well.
	 * @param servicePointId
	 * @return
	 */
	private boolean checkForUsageGroup(ServicePointD1_Id servicePointId, DateTime aggrHorizonFromDateTimeSPLegalTemp,
			DateTime aggrHorizonThroughDateTimeSPLegalTemp) {

		boolean includeUsageGroupDimension = false;
		PreparedStatement statement = null;
		// With a usage group on the MC, the service point must resolve to exactly one usage
		// subscription. Without one, the check falls to
		// retrieveServicePointsIfUsageGroupDimenstionIsBlank.
		if (notBlank(usageCalculationGroup)) {
			// any one of the two queries given in createusageGroupNotBlankQuery
			// method will return a single usage subscription id except when multiple usage subs overlap
			StringBuilder usageQuery = createusageGroupNotBlankQuery();
			statement = this.createPreparedStatement(usageQuery.toString(), this.getClass().getName());
			statement.bindString("servicePointId", servicePointId.getIdValue(), "D1_SP_ID");
			statement.bindDateTime("aggregationFromDttm", aggrHorizonFromDateTimeSPLegalTemp);
			statement.bindDateTime("aggregationThroughDttm", aggrHorizonThroughDateTimeSPLegalTemp);
			List<SQLResultRow> resultRow = statement.list();

			// No row or several rows, for example from overlapping usage subscriptions, excludes
			// the service point.
			if (notNull(resultRow) && (resultRow.size() == 1)) {
				includeUsageGroupDimension = true;
				SQLResultRow result = resultRow.get(0);
				String usageSubscriptionId = result.getString("US_ID");
				// retrieving the Usage group corresponding to the usage sub id.
				statement.close();
				return retrieveUsageGroup(usageSubscriptionId, aggrHorizonFromDateTimeSPLegalTemp,
						aggrHorizonThroughDateTimeSPLegalTemp);
			}
		} else {

			int count = retrieveServicePointsIfUsageGroupDimenstionIsBlank(servicePointId);
			if (count > 0) {
				includeUsageGroupDimension = true;
			}
		}
		if (notNull(statement)) {
			statement.close();
		}
		return includeUsageGroupDimension;

	}

	/**
	 * Returns a boolean indicating whether usage group is valid and keeps the date range for the usage group.
	 * @param usageSubscriptionId
	 * @return
	 */
	private boolean retrieveUsageGroup(String usageSubscriptionId, DateTime usagePeriodStartDateTime,
			DateTime usagePeriodEndDateTime) {
		PageHeader pageHeader = new PageHeader();
		// Call the read subscription usage group service to get the
		// results back as filtered by usage group code on service point
		// Set various variable args with respective data to get the
		// filtered usage group on service point
		pageHeader.put(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.HEADER.USAGE_SUBSCRIPTION_ID, usageSubscriptionId);
		// The period passed in is the aggregation horizon in legal time, given as strings.
		pageHeader.put(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.HEADER.USAGE_PERIOD_START_DTTM,
				usagePeriodStartDateTime.toString());
		pageHeader.put(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.HEADER.USAGE_PERIOD_END_DTTM,
				usagePeriodEndDateTime.toString());
		pageHeader.put(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.HEADER.D2_ERROR_IF_NOT_FOUND_SW, false);

		// Invoke the read subscription usage group service
		PageBody result = ServiceDispatcher.readItemInSession(DET_UG_SERVICE_NAME, pageHeader, SessionHolder.getSession()
				.getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

		// Get the dynamic list from the results and verify its data in the
		// list
		ItemList<ListBody> usageGroupList = result
				.getList(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.list_USAGE_GROUP_LIST.name);
		// return false if it is null or empty
		if (usageGroupList == null || usageGroupList.size() == 0) {
			return false;
		} else {
			List usageGroupDataElements = usageGroupList.getDataElements();
			Iterator itr = usageGroupDataElements.iterator();
			while (itr.hasNext()) {
				ListBody usageGroupListBody = (ListBody) itr.next();
				String usageGroup = usageGroupListBody
						.get(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.list_USAGE_GROUP_LIST.USG_GRP_CD);
				// The first entry whose code equals the MC usage group wins. Its period becomes
				// the usage window that the caller reads.
				if (usageCalculationGroup.equals(usageGroup)) {
					usgEffectiveDateTime = DateTime
							.fromIso(usageGroupListBody
									.get(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.list_USAGE_GROUP_LIST.USAGE_PERIOD_START_DTTM));
					usgExpirationDateTime = DateTime
							.fromIso(usageGroupListBody
									.get(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.list_USAGE_GROUP_LIST.USAGE_PERIOD_END_DTTM));
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * One of the below queries will return a row only if the usage group in the measuring component type is applicable to service point
	 * on the aggregation horizon of that measuring component.
	 * @return
	 */
	private StringBuilder createusageGroupNotBlankQuery() {

		StringBuilder usageGrpQuery = new StringBuilder();
		// Primary usage subscription characteristic with the latest effective date before the aggregation end
		usageGrpQuery.append(" SELECT US.CHAR_VAL_FK1 US_ID FROM D1_SP_CHAR US ");
		usageGrpQuery.append(" WHERE US.CHAR_TYPE_CD = 'D1PRMUS' AND US.D1_SP_ID = :servicePointId ");
		usageGrpQuery.append(" AND US.EFFDT = ( ");
		usageGrpQuery.append("     SELECT MAX(SP.EFFDT) FROM D1_SP_CHAR SP ");
		usageGrpQuery.append("     WHERE US.D1_SP_ID = SP.D1_SP_ID AND SP.CHAR_TYPE_CD = US.CHAR_TYPE_CD AND SP.EFFDT < :aggregationThroughDttm) ");
		usageGrpQuery.append(" UNION ");
		// Otherwise the only usage subscription of the service point overlapping the aggregation horizon
		usageGrpQuery.append(" SELECT US.US_ID US_ID FROM D1_US_SP US");
		usageGrpQuery.append(" WHERE NOT EXISTS ( ");
		usageGrpQuery.append("      SELECT 'X' FROM D1_SP_CHAR B ");
		usageGrpQuery.append("      WHERE B.CHAR_TYPE_CD = 'D1PRMUS' AND B.D1_SP_ID = :servicePointId ");
		usageGrpQuery.append("      AND B.EFFDT = ( ");
		usageGrpQuery.append("           SELECT MAX(SP.EFFDT) FROM D1_SP_CHAR SP "); 
		usageGrpQuery.append("           WHERE SP.D1_SP_ID = B.D1_SP_ID AND SP.CHAR_TYPE_CD = B.CHAR_TYPE_CD AND SP.EFFDT < :aggregationThroughDttm) ");
		usageGrpQuery.append(" ) AND US.D1_SP_ID = :servicePointId ");
		// No other usage subscription of the service point may overlap the aggregation horizon
		usageGrpQuery.append(" AND NOT EXISTS ( ");
		usageGrpQuery.append("      SELECT 'X' FROM D1_US_SP US2 ");
		usageGrpQuery.append("      WHERE US2.D1_SP_ID =  :servicePointId AND US2.US_ID <> US.US_ID");
		usageGrpQuery.append("           AND (US2.START_DTTM < :aggregationThroughDttm ");
		usageGrpQuery.append("           AND (US2.D1_STOP_DTTM IS NULL OR US2.D1_STOP_DTTM > :aggregationFromDttm))  ");
		usageGrpQuery.append(" ) AND (US.START_DTTM < :aggregationThroughDttm ");
		usageGrpQuery.append("      AND (US.D1_STOP_DTTM IS NULL OR US.D1_STOP_DTTM > :aggregationFromDttm))  ");
		return usageGrpQuery;
	}

	/**
	 * This method retrieves the measuring components of device configuration
	 * and insert them in GTT1 temporary table for further processing.
	 * @param deviceConfigId
	 * @param installDateTime
	 * @param removalDateTime
	 */
	private void retrieveMCFromDeviceConfiguration(DeviceConfiguration_Id deviceConfigId, DateTime installDateTime,
			DateTime removalDateTime) {
		List<QueryResultRow> mcRows = retrieveMeasuringComponents(deviceConfigId);
		// Clamps the start to the legal horizon start, and a null start takes the horizon start.
		// The legal result is shifted back to standard time in the installation zone unless it
		// already equals the standard horizon start.
		DateTime startDateTime = getStartDateTime(installDateTime, aggrHorizonFromDateTimeLegal);
		if(aggrHorizonFromDateTime.compareTo(startDateTime) == 0) {
			startDateTime = aggrHorizonFromDateTime;
		} else {
			ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			startDateTime = legalDateTimeToStandard
					.shiftToStandard(installationTimeZone, installationTimeZone, startDateTime, Bool.FALSE);
		}		
		DateTime endDateTime = getEndDateTime(removalDateTime, aggrHorizonThroughDateTimeLegal);
		// When the clamp picked the horizon end itself, the stored standard value is used instead
		// of shifting the legal one back.
		if(aggrHorizonThroughDateTimeLegal.compareTo(endDateTime) == 0) {
			endDateTime = aggrHorizonThroughDateTime;
		} else {
			ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			endDateTime = legalDateTimeToStandard
					.shiftToStandard(installationTimeZone, installationTimeZone, endDateTime, Bool.FALSE);
		}
		if (notNull(mcRows) && !mcRows.isEmpty()) {
			insertValidMCIntoGTT1(mcRows, startDateTime, endDateTime, installationTimeZone);
		}
	}
	
	
	/**
	 * This method retrieves the measuring components of device configuration
	 * on the basis of time zone and insert them in GTT1 temporary table for further processing.
	 * @param deviceConfigId
	 * @param installDateTime
	 * @param removalDateTime
	 * @param currentMCTimeZone
	 */
	private void retrieveMCFromDeviceConfigurationMTZ(DeviceConfiguration_Id deviceConfigId, DateTime installDateTime,
			DateTime removalDateTime, TimeZone currentMCTimeZone) {
		
		// When the zones match, the plain path applies and stores the installation time zone with
		// each MC.
		if(installationTimeZone.equals(currentMCTimeZone)){
			retrieveMCFromDeviceConfiguration(deviceConfigId, installDateTime, removalDateTime);	
		}else{
			List<QueryResultRow> mcRows = retrieveMeasuringComponents(deviceConfigId);
			DateTime startDateTime = getStartDateTimeMTZ(installDateTime, currentMCTimeZone);
			DateTime endDateTime =getEndDateTimeMTZ(removalDateTime, currentMCTimeZone);
			if (notNull(mcRows) && !mcRows.isEmpty()) {
				insertValidMCIntoGTT1(mcRows, startDateTime, endDateTime, currentMCTimeZone);
			}
		}
	}

	@Override
	public List<QueryResultRow> retrieveMeasuringComponents(DeviceConfiguration_Id deviceConfigId) {
		// Measuring Components
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from MeasuringComponent mc ");
		queryStringBuffer.append(" where ");
		queryStringBuffer.append(" mc.deviceConfigurationId = :dc");
		Query<QueryResultRow> mcQuery = createQuery(queryStringBuffer.toString(), this.getClass().getName());
		mcQuery.bindId("dc", deviceConfigId);
		mcQuery.addResult("mcId", "mc.id");
		mcQuery.addResult("mcType", "mc.measuringComponentType.id");

		return mcQuery.list();
	}

	/**
	 * Returns the later of the two date times, or the second one if the first is null.
	 */
	private DateTime getStartDateTime(DateTime dateTime1, DateTime dateTime2) {

		DateTime startDateTime = null;
		// For example, 09:00 and 07:00 give 09:00, and null and 07:00 give 07:00.
		if (isNull(dateTime1) || dateTime1.isSameOrBefore(dateTime2)) {
			startDateTime = dateTime2;
		} else if (dateTime1.isAfter(dateTime2)) {
			startDateTime = dateTime1;
		}
		return startDateTime;
	}
	/**
	 * Returns the start date for the MC by considering the MC time zone and Installation time zone.
	 * @param installDateTime
	 * @param currentMCTimeZone
	 * @return 
	 */
	private DateTime getStartDateTimeMTZ(DateTime installDateTime,TimeZone currentMCTimeZone) {

		DateTime startDateTime = null;
		// The horizon start as legal time in the service point zone, compared against the install
		// time.
		DateTime aggrHorizonFromDateTimeLegalSPTZ =  ShiftStandardDateTimeToLegal.Factory.newInstance()
			.shiftToLegal(currentMCTimeZone,installationTimeZone, aggrHorizonFromDateTime);
		if (isNull(installDateTime) || installDateTime.isSameOrBefore(aggrHorizonFromDateTimeLegalSPTZ)) {
			// An install at or before the horizon start gives a window that starts at the horizon
			// start, converted from service point standard time to installation standard time.
			startDateTime = shiftDateTimeStandardToStandard(currentMCTimeZone,aggrHorizonFromDateTime);
		} 
		else if (installDateTime.isAfter(aggrHorizonFromDateTimeLegalSPTZ)) {
			ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			startDateTime = legalDateTimeToStandard
					.shiftToStandard(installationTimeZone, installationTimeZone, installDateTime, Bool.FALSE);
		}
		return startDateTime;
	}

	/**
	 * A common method to shift provided standard date time from the service point time zone to the installation time zone
	 * using F1SHIFTTIME Application service.
	 * @param spTimeZone
	 * @param dateTime
	 * @return
	 */
	private DateTime shiftDateTimeStandardToStandard(TimeZone spTimeZone, DateTime dateTime) {

		DateTime shiftedDateTime = null;
		
		// Returns null when either zone is missing, and the MC window bound is then null too.
		if (notNull(installationTimeZone) && notNull(spTimeZone)) {
			PageBody body = new PageBody();
			body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, false);
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, installationTimeZone.getId().getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, spTimeZone.getId().getIdValue());
			// Input and output are both standard time. Only the zone changes, from spTimeZone to
			// the installation zone.
			body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, false);
			body.setActionFlag("change");
			body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body,
					SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			shiftedDateTime = DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
		}
		return shiftedDateTime;
	}

	/**
	 * Returns the end date for the MC by considering the MC time zone and Installation time zone.
	 * @param removalDateTime
	 * @param currentMCTimeZone
	 * @return
	 */
	private DateTime getEndDateTimeMTZ(DateTime removalDateTime, TimeZone currentMCTimeZone) {
		DateTime endDateTime = null;
		DateTime aggrHorizonThroughDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance()
				.shiftToLegal(currentMCTimeZone,installationTimeZone, aggrHorizonThroughDateTime);
		// An open removal, or one after the horizon end, ends the window at the horizon end
		// converted to installation standard time. Otherwise the removal time, shifted to
		// standard, ends it.
		if (isNull(removalDateTime) || removalDateTime.isAfter(aggrHorizonThroughDateTimeLegalSPTZ)) {
			endDateTime =shiftDateTimeStandardToStandard(currentMCTimeZone,aggrHorizonThroughDateTime);
		} else if (removalDateTime.isSameOrBefore(aggrHorizonThroughDateTimeLegalSPTZ)) {
			ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			endDateTime = legalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, 
					removalDateTime, Bool.FALSE);
		}
		return endDateTime;
	}
	
	/**
	 * Returns the earlier of the two date times, or the second one if the first is null.
	 */
	private DateTime getEndDateTime(DateTime dateTime1, DateTime dateTime2) {

		DateTime endDateTime = null;
		// For example, 09:00 and 07:00 give 07:00, and null and 07:00 give 07:00.
		if (isNull(dateTime1) || dateTime1.isAfter(dateTime2)) {
			endDateTime = dateTime2;
		} else if (dateTime1.isSameOrBefore(dateTime2)) {
			endDateTime = dateTime1;
		}
		return endDateTime;
	}

	/**
	 * Method to insert the valid measuring component type to GTT based on MC type dimension.
	 * @param mcRows - contains MC & MC type details
	 * @param startDateTime
	 * @param endDateTime
	 * @param timeZone 
	 */
	private void insertValidMCIntoGTT1(List<QueryResultRow> mcRows, DateTime startDateTime, DateTime endDateTime, TimeZone timeZone) {
		Iterator<QueryResultRow> iter = mcRows.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			MeasuringComponent_Id mesrCompId = (MeasuringComponent_Id) row.get("mcId");
			MeasuringComponentType_Id mcType = (MeasuringComponentType_Id) row.get("mcType");
			// Only MCs whose type is listed on the aggregator MC type are kept, and each gets the
			// same window and time zone. An empty type list keeps none.
			if (validMCList.contains(mcType.getIdValue())) {
				InsertMCsIntoGTT1InputData mcDetailsInputData = InsertMCsIntoGTT1InputData.Factory.newInstance();
				mcDetailsInputData.setMeasuringComponent((MeasuringComponent) mesrCompId.getEntity());
				mcDetailsInputData.setStartDateTime(startDateTime);
				mcDetailsInputData.setEndDateTime(endDateTime);
				mcDetailsInputData.setTimeZone(timeZone);
				mcDetailsList.add(mcDetailsInputData);
			}
		}
	}

	private void validateInputs() {
		if (isNull(measuringComponent)) {
			addError(StandardMessages.fieldMissing("MEASURING_COMPONENT_ID"));
		}
	}

}
