/*
 * Collects the measuring components that an aggregator measuring component should aggregate, and
 * hands them to InsertIntoGTT1 in batches. invoke reads the aggregator MC and its MC type as
 * business objects. It then takes the MC's next aggregation horizon, its dimension fields and its
 * list of valid MC types, and pages through a SQL query of matching service points and their
 * installed device configurations. Each service point must pass a market participant check before
 * the measuring components on its device configuration are read, filtered by MC type and buffered
 * in mcDetailsList with a start and end clipped to the horizon. When the multi time zone option is
 * on and neither the MC nor its MC type carries a time zone, a parallel set of MTZ methods does
 * the same work using each service point's own time zone. Instance fields carry state between
 * these steps, so setMeasuringComponent has to be called before invoke.
 */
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
import com.norritec.base.api.service.PageBody;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * Implements the DetermineConstituentMCAlgorithmSpot contract. The caller supplies the aggregator
 * MC through setMeasuringComponent and then calls invoke, which returns nothing; its results leave
 * only through InsertIntoGTT1.
 */
public class FindConstituentMCbyMeasurementQuantityAlgComp_Impl
		extends FindConstituentMCbyMeasurementQuantityAlgComp_Gen
		implements DetermineConstituentMCAlgorithmSpot {

	/**
	 * Field names on the aggregator MC and MC type business objects; each id is set under one of
	 * these names before that business object is read.
	 */
	private final static String MEASURING_COMP_ID = "measuringComponentId";
	private final static String MEASURING_COMP_TYPE_ID = "measuringComponentType";

	/**
	 * Dimension field names on the aggregator MC business object; getAggregatorMCDimensions reads
	 * each one, and the values become filters in the service point query.
	 */
	private final static String POSTAL_CD = "postal";
	private final static String CITY = "city";
	private final static String DEVICE_TYPE = "deviceType";
	private final static String HEAD_END_SYSTEM = "headEndSystem";
	private final static String USAGE_CALCULATION_GROUP = "usageGroup";
	private final static String MARKET = "market";
	private final static String SERVICE_PROVIDER = "serviceProvider";
	private final static String SERVICE_TYPE_CD = "serviceType";
	private final static String MARKET_RELATIONSHIP_TYPE = "marketRelationshipType";
	private final static String MANUFACTURER = "manufacturer";
	private final static String MODEL = "model";
	private final static String GEOGRAPHIC_CD = "geographic";
	private final static String VALID_MC_TYPE = "validMCTypes";
	private final static String VALID_MC_TYPE_TO_AGGREGATE = "validMCTypesList";
	private final static String MC_TYPE_TO_AGGREGATE = "mcType";

	/**
	 * Group and field names of the aggregator MC's next aggregation horizon, together with the MC
	 * type group that holds numberOfDigitsForPostal.
	 */
	private final static String AGGREGATION_HORIZON = "nextAggregationHorizon";
	private final static String AGGREGATION_FROM_DATIME_TIME = "fromDateTime";
	private final static String AGGREGATION_THROUGH_DATIME_TIME = "throughDateTime";
	private final static String DET_UG_SERVICE_NAME = "D2-DETSUBPTUSGGROUP";
	private final static String AGG_GROUP = "aggregation";
	private final static String NBR_OF_DIGITS_FOR_POSTAL = "numberOfDigitsForPostal";

	private final static String NO = "N";
	private final static String YES = "Y";

	/**
	 * Set by setMeasuringComponent; every lookup in invoke starts from it, and validateInputs
	 * reports an error when it is null.
	 */
	private MeasuringComponent measuringComponent; // Aggregator MC
	/**
	 * Horizon bounds as stored on the aggregator MC, in standard time; invoke returns early when
	 * either of them is null.
	 */
	private DateTime aggrHorizonFromDateTime = null;
	private DateTime aggrHorizonThroughDateTime = null;
	/**
	 * Written for each row in the MTZ loop with the horizon shifted into the service point's zone,
	 * or copied from the installation legal values when the zones match or either zone is null.
	 */
	private DateTime aggrHorizonFromDateTimeLegalSPTZ; //Multi Time Zone
	private DateTime aggrHorizonThroughDateTimeLegalSPTZ;//Multi Time Zone

	/**
	 * MC type ids allowed for aggregation, filled once from the aggregator MC type;
	 * insertValidMCIntoGTT1 drops any measuring component whose type is not in this list.
	 */
	private List<String> validMCList = new ArrayList<String>();
	/**
	 * Dimension values of the aggregator MC. The required ones are trimmed when bound; each
	 * optional one decides whether its query column is bound to the value or must equal a single
	 * blank.
	 */
	private String postalCode = null;
	private String city = null;
	private String headEndSystem = null;
	private String market = null;
	private String serviceProvider = null;
	private String serviceType = null;
	private String marketRelationshipType = null;
	private String manufacturer = null;
	private String model = null;
	private String geographicCode = null;
	private String deviceType = null;
	/**
	 * Buffer of the measuring components found in the current paging pass; the loop flushes it to
	 * InsertIntoGTT1 and clears it after each pass, so each entry is written only once.
	 */
	private List<InsertMCsIntoGTT1InputData> mcDetailsList = new ArrayList<InsertMCsIntoGTT1InputData>();
	/**
	 * Number of service point rows read per query pass, taken from the Hibernate JDBC batch size.
	 * A value of 0 never stops a pass, so one pass reads every row.
	 */
	private int batchSize = ((SessionFactoryImplementor) ContextHolder
			.getContext().getHibernateFactory()).getSettings()
			.getJdbcBatchSize();
	/**
	 * Key of the last service point whose rows were processed. The query returns only service
	 * point ids strictly greater than this key, so each pass resumes where the previous one
	 * stopped. It starts from a fixed string and is shared by both paging loops.
	 */
	private String lastSpProcessed = "000000000000";
	/**
	 * Length of the postal code prefix compared in the query, taken from the aggregator MC type's
	 * aggregation group; it is concatenated into the SQL text rather than bound.
	 */
	private BigDecimal numberOfDigitsForPostalCode = null;
	 /**
	  * Horizon bounds shifted from standard to legal time in the installation time zone. Both
	  * service point queries bind these values, and the start and end clipping compares against
	  * them.
	  */
	 private DateTime aggrHorizonFromDateTimeLegal = null;
	 private DateTime aggrHorizonThroughDateTimeLegal = null;
	 /**
	  * Installation time zone fetched in invoke; it must be set before the MTZ query is built,
	  * because its name is written into the SQL text.
	  */
	 TimeZone installationTimeZone = null;
	 /**
	  * Option type passed to MultiTimeZoneHelper to read the multi time zone feature setting; the
	  * next constant names the service called to move a standard time between zones.
	  */
	 private static final String OPTION_TYPE = "D1MT";
	 private static final String SERVICE_NAME = "F1SHIFTTIME";
	 /**
	  * Read once, when the instance is created, from the request context; when it is true, the
	  * queries and the reason a service point or MC is skipped are written to the info log.
	  */
	 private boolean isDebugEnabled = SessionHolder.getSession().getRequestContext().traceStandardOut();

		private final static Logger logger = LoggerFactory
				.getLogger(FindConstituentMCbyMeasurementQuantityAlgComp.class);

    /**
     * Must be called before invoke; the value is kept for the whole run and is not checked here.
     */
    @Override
    public void setMeasuringComponent(MeasuringComponent measuringComponent) {
    	this.measuringComponent = measuringComponent;
    }

	/**
	 * The order of steps matters. The horizon must be known before anything else, and the
	 * dimensions and valid types must be loaded before the query is built. The legal horizon
	 * bounds and installationTimeZone must also be set before any binding.
	 */
	@Override
	public void invoke() {
		validateInputs();
		// Get Aggregator MC details
		BusinessObjectInstance measrCompBOInstance = getAggregatorMCBOinstance();
		BusinessObjectInstance measrCompTypeBOInstance = getAggregatorMCTypeBOinstance();

		COTSInstanceNode aggregationGroup = measrCompTypeBOInstance
				.getGroup(AGG_GROUP);
		this.numberOfDigitsForPostalCode = aggregationGroup
				.getNumber(NBR_OF_DIGITS_FOR_POSTAL);

		// Get Next Aggregation Horizon - DateTimes on Aggregator MC
		COTSInstanceNode aggregation = measrCompBOInstance
				.getGroup(AGGREGATION_HORIZON);
		aggrHorizonFromDateTime = aggregation
				.getDateTime(AGGREGATION_FROM_DATIME_TIME);
		aggrHorizonThroughDateTime = aggregation
				.getDateTime(AGGREGATION_THROUGH_DATIME_TIME);
		// With no open horizon there is nothing to aggregate, so invoke ends quietly without
		// reading dimensions or querying service points.
		if (isNull(this.aggrHorizonFromDateTime)
				|| isNull(this.aggrHorizonThroughDateTime)) {
			return;
		}

		// get Aggregator MC Dimensions
		getAggregatorMCDimensions(measrCompBOInstance);
		// retrieve Valid MC Types to Aggregate
		retrieveValidMCTypesToAggregate(measrCompTypeBOInstance);
		//Get Legal Date and Time from Standard Date and Time
		ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		 // The installation zone is passed as both the source and the target zone, so only that
		 // zone's standard to legal shift is applied.
		 installationTimeZone = InstallationHelper.fetchTimeZone();
		this.aggrHorizonFromDateTimeLegal = shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone,
				installationTimeZone, this.aggrHorizonFromDateTime);
		this.aggrHorizonThroughDateTimeLegal = shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone,
				installationTimeZone, this.aggrHorizonThroughDateTime);
		// retrieve all valid service points
		retrieveAllValidServicePointsAndDeviceConfig();
	}

	/**
	 * Reads the full business object of the aggregator MC by setting its id on a fresh instance
	 * and dispatching a read; the returned instance holds the horizon and dimension fields.
	 */
	private BusinessObjectInstance getAggregatorMCBOinstance() {
		BusinessObjectInstance measrCompBOInstance = BusinessObjectInstance
				.create(measuringComponent.getBusinessObject());
		measrCompBOInstance.set(MEASURING_COMP_ID,
				measuringComponent.getId().getIdValue());
		measrCompBOInstance = BusinessObjectDispatcher
				.read(measrCompBOInstance);
		return measrCompBOInstance;
	}

	/**
	 * Same read pattern for the aggregator's MC type, whose business object holds the aggregation
	 * group and the list of valid MC types.
	 */
	private BusinessObjectInstance getAggregatorMCTypeBOinstance() {
		MeasuringComponentType measuringCompType = measuringComponent
				.getMeasuringComponentType();
		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance
				.create(measuringCompType.getBusinessObject());
		measrCompTypeBOInstance.set(MEASURING_COMP_TYPE_ID,
				measuringCompType.getId().getIdValue());
		measrCompTypeBOInstance = BusinessObjectDispatcher
				.read(measrCompTypeBOInstance);
		return measrCompTypeBOInstance;
	}

	/**
	 * Copies the aggregator's dimensions into fields. Service type, postal code, city, device type
	 * and head end system are required, and each reports a missing field error when absent.
	 * Market, service provider, manufacturer, model and geographic code are optional, and the
	 * market relationship type is kept only when its lookup is present.
	 */
	private void getAggregatorMCDimensions(BusinessObjectInstance
	measrCompBOInstance)
	{
		// Service Type Code
		COTSFieldDataAndMD serviceTypeFld = measrCompBOInstance
				.getFieldAndMD(SERVICE_TYPE_CD);
		// Service type and postal code are tested on the raw value, while the three checks that
		// follow test the XML value for blank or null.
		if (isNull(serviceTypeFld.getValue())) {
			addError(StandardMessages.fieldMissing("SERVICE_TYPE_CD"));
		}
		this.serviceType = serviceTypeFld.getValue().toString();

		// POSTAL_CD
		COTSFieldDataAndMD postalCodeFld = measrCompBOInstance
				.getFieldAndMD(POSTAL_CD);
		if (isNull(postalCodeFld.getValue())) {
			addError(StandardMessages.fieldMissing("POSTAL_CD"));
		}
		this.postalCode = postalCodeFld.getValue().toString();

		COTSFieldDataAndMD cityFld = measrCompBOInstance.getFieldAndMD(CITY);
		if (isBlankOrNull(cityFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("CITY"));
		}
		this.city = cityFld.getValue().toString();

		COTSFieldDataAndMD deviceTypeFld = measrCompBOInstance
				.getFieldAndMD(DEVICE_TYPE);
		if (isBlankOrNull(deviceTypeFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("DEVICE_TYPE"));
		}
		this.deviceType = deviceTypeFld.getValue().toString();

		COTSFieldDataAndMD headEndSystemFld = measrCompBOInstance
				.getFieldAndMD(HEAD_END_SYSTEM);
		if (isBlankOrNull(headEndSystemFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("HEAD_END_SYSTEM"));
		}
		this.headEndSystem = headEndSystemFld.getValue().toString();

		this.market = measrCompBOInstance.getString(MARKET);
		this.serviceProvider = measrCompBOInstance.getString(SERVICE_PROVIDER);
		MarketRelationshipTypeLookup marketRelationshipTypeLookup = (MarketRelationshipTypeLookup) measrCompBOInstance
				.getLookup(MARKET_RELATIONSHIP_TYPE);
		// A null lookup leaves marketRelationshipType null, which decides the branch taken in
		// checkForServiceProvider.
		if (notNull(marketRelationshipTypeLookup)) {
			this.marketRelationshipType = marketRelationshipTypeLookup
					.toString();
		}
		this.manufacturer = measrCompBOInstance.getString(MANUFACTURER);
		this.model = measrCompBOInstance.getString(MODEL);
		this.geographicCode = measrCompBOInstance.getString(GEOGRAPHIC_CD);

	}

	/**
	 * Appends the mcType of every entry in the validMCTypesList list of the validMCTypes group to
	 * validMCList; if that list is empty, no measuring component passes insertValidMCIntoGTT1.
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance
	measrCompTypeBOInstance)
	{
		// Valid MC Types to Aggregate
		COTSInstanceNode validMeasrComp = measrCompTypeBOInstance
				.getGroup(VALID_MC_TYPE);
		COTSInstanceList validMCToAggregateList = validMeasrComp
				.getList(VALID_MC_TYPE_TO_AGGREGATE);
		Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode validMCToAggregate = iter.next();
			String mcType = validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE);
			validMCList.add(mcType);
		}
	}

	/**
	 * Chooses between the MTZ path and the single zone path, then runs a keyset paging loop. Each
	 * pass builds and binds the query again with the current lastSpProcessed, reads rows until the
	 * batch is full, and flushes the MCs it found to InsertIntoGTT1 before the next pass.
	 */
	private void retrieveAllValidServicePointsAndDeviceConfig() {
		 //Multi Time Zone
        MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
        MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
        // The MTZ path is taken only when the feature is on and no zone is available from either
        // the MC or its MC type; a time zone id whose entity does not exist counts as no zone. If
        // the MC or its type has a zone, the single zone path below runs even with the feature on.
        if (notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()) {
            if ((isNull(measuringComponent.getTimeZoneId())
                    || isNull(measuringComponent.getTimeZoneId().getEntity()))
                && (isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId())
                    || isNull(measuringComponent.getMeasuringComponentType().getTimeZoneId().getEntity()))) {
                //Multi Time Zone - neither the MC nor the MC Type has a Time Zone - SP Time Zone scenario
                retrieveAllValidServicePointsAndDeviceConfigMTZ();
                return;
            }

        }
		// Counts the service point rows accepted in the current pass; rows skipped by the
		// participant check are not counted.
		int rowProcessed = 0;
		
		// Keyset paging loop. Each pass re-runs the query after lastSpProcessed. The loop ends
		// when the query returns no rows. It also returns when a pass that was not stopped by a
		// full batch collected no MC details.
		while (true) {
			StringBuilder queryString = new StringBuilder();
			queryString = createServicePointQuery();
			PreparedStatement statement = createPreparedStatement(
					queryString.toString(), this.getClass().getName());
			bindVariables(statement);
			if (isDebugEnabled) 
			{
				logger.info(" Reason: Retrive Service Points query: " + statement.getQueryText());
			}
			QueryIterator<SQLResultRow> result = statement.iterate();
			// When no rows remain after lastSpProcessed, paging ends, and the statement is closed
			// before leaving.
			if (isNull(result) || !(result.hasNext())) {
				if (notNull(statement)) {
					statement.close();
				}
				break;
			}

			boolean includeServiceProviderDimension = false;
			rowProcessed = 0;
			boolean batchFull = false;

			while (result.hasNext()) {
				QueryResultRow resultRow = result.nextRow();
				String servicePoint = resultRow.getString("D1_SP_ID");
				ServicePointD1_Id servicePointId = new ServicePointD1_Id(
						servicePoint);
				// A full batch stops this pass at the first row of the next service point. The
				// next pass re-queries from lastSpProcessed instead of continuing this cursor.
				if (batchSize > 0 && rowProcessed >= batchSize
						&& !servicePointId.getIdValue().equals(lastSpProcessed)) {
					// Example with batchSize 2: the rows for service point A with two device
					// configs both count, giving 2. The first row of service point B then stops
					// the pass, and the next query starts after A, so B is read again from its
					// first row. Because rows are ordered by service point id, the rows of one
					// service point are not split across passes.
					batchFull = true;
					break;
				}

				String deviceConfig = resultRow.getString("DEVICE_CONFIG_ID");
				DeviceConfiguration_Id deviceConfigId = new DeviceConfiguration_Id(
						deviceConfig);

				DateTime installDateTime = resultRow
						.getDateTime("D1_INSTALL_DTTM");
				DateTime removalDateTime = resultRow
						.getDateTime("D1_REMOVAL_DTTM");
				// check for D1_SP_MKT_PARTICIPANT
				includeServiceProviderDimension = checkForServiceProvider(servicePointId);
				// A service point that fails the participant check is skipped without updating
				// lastSpProcessed or the row count.
				if (!includeServiceProviderDimension) {
					if (isDebugEnabled) 
					{
					logger.info(" Reason: Check for Service Provider and Market Participant failed, skipping service point Id: " + servicePoint);
					}
					continue;
				}
				// Null install or removal times are passed on as null, and
				// retrieveMCFromDeviceConfiguration then falls back to the horizon bounds.
				DateTime startDateTime = null;
				if (notNull(installDateTime)) {
					startDateTime = installDateTime;
				}
				DateTime endDateTime = null;
				if (notNull(removalDateTime)) {
					endDateTime = removalDateTime;
				}
				retrieveMCFromDeviceConfiguration(deviceConfigId, startDateTime,
						endDateTime);
				// Recorded only after the row is processed, so a stop at the batch limit compares
				// the next row against the last accepted service point.
				lastSpProcessed = servicePointId.getIdValue();
				rowProcessed++;
			}

			if (notNull(result)) {
				result.close();
			}
			if (notNull(statement)) {
				statement.close();
			}
			// When the pass found MCs, they are inserted and the loop runs again; when it found
			// none and ended on its own, paging stops. A pass stopped by a full batch keeps paging
			// even if no accepted row yielded a valid MC.
			if (!isNull(mcDetailsList) && !mcDetailsList.isEmpty()) {

				InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory
						.newInstance();
				insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
				mcDetailsList.clear();
			} else if (!batchFull) {
				return;
			}
		}
	}
//Multi Time Zone
	private void retrieveAllValidServicePointsAndDeviceConfigMTZ() {
        // Same paging as the single zone loop, but each row also carries the service point's time
        // zone, which drives how the start and end dates are shifted.
        int rowProcessed = 0;
        while (true) {
            StringBuilder queryString = new StringBuilder();
            queryString = createServicePointQueryMTZ();
            PreparedStatement statement = createPreparedStatement(queryString.toString(), this.getClass().getName());
            bindVariablesMTZ(statement);
            if (isDebugEnabled) {
                logger.info(" Reason: Retrive Service Points query MTZ: " + statement.getQueryText());
            }
            QueryIterator<SQLResultRow> result = statement.iterate();
            if (isNull(result) || !(result.hasNext())) {
                if (notNull(statement)) {
                    statement.close();
                }
                break;
            }
            boolean includeServiceProviderDimension = false;
            rowProcessed = 0;
            boolean batchFull = false;
            while (result.hasNext()) {
                QueryResultRow resultRow = result.nextRow();
                String servicePoint = resultRow.getString("D1_SP_ID");
                ServicePointD1_Id servicePointId = new ServicePointD1_Id(servicePoint);
                if (batchSize > 0 && rowProcessed >= batchSize
                    && !servicePointId.getIdValue().equals(lastSpProcessed)) {
                    batchFull = true;
                    break;
                }
                String deviceConfig = resultRow.getString("DEVICE_CONFIG_ID");
                DeviceConfiguration_Id deviceConfigId = new DeviceConfiguration_Id(deviceConfig);
                DateTime installDateTime = resultRow.getDateTime("D1_INSTALL_DTTM");
                DateTime removalDateTime = resultRow.getDateTime("D1_REMOVAL_DTTM");
                // The service point's time zone is read from the TIME_ZONE_CD column as an id and
                // resolved to its entity.
                TimeZone currentMCTimeZone = (TimeZone) ((TimeZone_Id) resultRow.getId("TIME_ZONE_CD", TimeZone.class))
                    .getEntity();
                // check for D1_SP_MKT_PARTICIPANT
                includeServiceProviderDimension = checkForServiceProvider(servicePointId);
                if (!includeServiceProviderDimension) {
                    if (isDebugEnabled) {
                        logger.info(
                            " Reason: Check for Service Provider and Market Participant failed, skipping service point Id: "
                                + servicePointId.getIdValue());
                    }
                    continue;
                }
                // When the service point zone differs from the installation zone, the horizon is
                // shifted to legal time from the service point zone; otherwise the installation
                // legal values are reused.
                if (notNull(installationTimeZone) && notNull(currentMCTimeZone)
                    && !(installationTimeZone).equals(currentMCTimeZone)) {
                    aggrHorizonFromDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance()
                        .shiftToLegal(currentMCTimeZone, installationTimeZone, aggrHorizonFromDateTime);
                    aggrHorizonThroughDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance()
                        .shiftToLegal(currentMCTimeZone, installationTimeZone, aggrHorizonThroughDateTime);
                } else {
                    aggrHorizonFromDateTimeLegalSPTZ = aggrHorizonFromDateTimeLegal;
                    aggrHorizonThroughDateTimeLegalSPTZ = aggrHorizonThroughDateTimeLegal;
                }
                DateTime startDateTime = null;
                if (notNull(installDateTime)) {
                    startDateTime = installDateTime;
                }
                DateTime endDateTime = null;
                if (notNull(removalDateTime)) {
                    endDateTime = removalDateTime;
                }
                // The service point's zone is passed along, so its MCs can be tagged with that
                // zone instead of the installation zone.
                retrieveMCFromDeviceConfigurationMTZ(deviceConfigId, startDateTime, endDateTime,currentMCTimeZone);
                lastSpProcessed = servicePointId.getIdValue();
                rowProcessed++;
            }
            if (notNull(result)) {
                result.close();
            }
            if (notNull(statement)) {
                statement.close();
            }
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
	 * Builds the single zone service point query. It joins service point, service point type,
	 * install event, device configuration, device and device type, and keeps rows whose
	 * installation overlaps the horizon. It orders by service point id so that the caller's keyset
	 * paging works.
	 */
	private StringBuilder createServicePointQuery() {
		StringBuilder queryString = new StringBuilder();

		queryString
				.append("SELECT SP.D1_SP_ID, CF.DEVICE_CONFIG_ID, I.D1_INSTALL_DTTM, I.D1_REMOVAL_DTTM ");
		queryString
				.append(" FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, D1_DVC_CFG CF, ");
		queryString.append(" D1_DVC D, D1_DVC_TYPE DT ");
		queryString.append(" WHERE SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD ");
		// Example with numberOfDigitsForPostalCode 3: only the length 3 prefix that @substr
		// produces from the stored and the bound postal code is compared, so service points
		// sharing that prefix match.
		queryString.append(" AND @substr(SP.POSTAL, 0,"
				+ this.numberOfDigitsForPostalCode + ") = @substr(:postalCd, 0,"
				+ this.numberOfDigitsForPostalCode + ") ");
		queryString.append(" AND RTRIM(SP.CITY_UPPER) = RTRIM(:cityCd) ");
		queryString.append(" AND SPTYPE.D1_SVC_TYPE_CD =:serviceType ");
		queryString.append(" AND I.D1_SP_ID = SP.D1_SP_ID ");
		// Overlap test, inclusive at both ends. With a horizon from 08:00 through 10:00, an
		// installation removed at exactly 08:00 still matches, while one installed at 10:30 does
		// not; a null removal time means the device is still installed.
		queryString
				.append(" AND I.D1_INSTALL_DTTM <= :aggrHorizonThroughDateTime ");
		queryString
				.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :aggrHorizonFromDateTime) ");
		queryString.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
		queryString.append(" AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
		queryString.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
		queryString.append(" AND DT.DEVICE_TYPE_CD = :deviceType ");
		// The head end must equal the device's own value when that value is not a single blank,
		// and the device type's value otherwise.
		queryString
				.append(" AND ((D.D1_SPR_CD <> ' ' AND  D.D1_SPR_CD = :headEnd) OR (D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD = :headEnd)) ");

		// Each optional dimension either binds its value or requires the column to hold a single
		// blank. bindVariables uses the same null checks to decide whether each parameter is
		// bound, so the two methods must change together.
		if (notNull(this.market)) {
			queryString.append(" AND SP.MKT_CD =:market  ");
		} else {
			queryString.append(" AND SP.MKT_CD = ' '  ");
		}
		if (notNull(this.geographicCode)) {
			queryString
					.append(" AND RTRIM(SP.GEO_CODE) =:geographicCode ");
		} else {
			queryString.append(" AND (SP.GEO_CODE = ' ' ) ");
		}
		// Manufacturer and model filter only as a pair; if either is null, both device columns
		// must be blank.
		if (notNull(this.manufacturer) && notNull(this.model)) {
			queryString
					.append(" AND (D.MANUFACTURER_CD = :manufacturer AND D.D1_MODEL_CD = :model) ");
		} else {
			queryString
					.append(" AND (D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ') ");
		}
		// Keyset condition: only ids strictly greater than the last processed service point, with
		// ORDER BY giving the same sequence on every pass.
		queryString.append(" AND SP.D1_SP_ID > :lastSpProcessed ");
		queryString.append(" ORDER BY SP.D1_SP_ID ");
		return queryString;
	}
//Multi Time Zone
	private StringBuilder createServicePointQueryMTZ() {
        // MTZ variant of the service point query. It adds the service point's time zone column and
        // a join to CI_TIME_ZONE, and converts the bound horizon values before comparing them with
        // install and removal times.
        StringBuilder queryString = new StringBuilder();
        queryString
            .append("SELECT SP.D1_SP_ID, CF.DEVICE_CONFIG_ID, I.D1_INSTALL_DTTM, I.D1_REMOVAL_DTTM , SP.TIME_ZONE_CD "); 
        queryString
            .append(" FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, D1_DVC_CFG CF, ");
        queryString.append(" D1_DVC D, D1_DVC_TYPE DT "); 
        queryString.append(" , CI_TIME_ZONE TZ "); 
        queryString.append(" WHERE SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD ");
        queryString.append(" AND @substr(SP.POSTAL, 0,"
                + this.numberOfDigitsForPostalCode + ") = @substr(:postalCd, 0,"
                + this.numberOfDigitsForPostalCode + ") ");
        queryString.append(" AND RTRIM(SP.CITY_UPPER) = RTRIM(:cityCd) ");
        queryString.append(" AND SPTYPE.D1_SVC_TYPE_CD =:serviceType ");
        queryString.append(" AND I.D1_SP_ID = SP.D1_SP_ID ");
        
        queryString.append(" AND SP.TIME_ZONE_CD = TZ.TIME_ZONE_CD "); 
        // from_tz reads the bound horizon value as a time in the service point's zone, and AT TIME
        // ZONE converts it to the installation zone, whose name is written into the text. The
        // comparison with install and removal times then happens in installation time.
        queryString.append(" AND I.D1_INSTALL_DTTM <= "); 
        queryString.append(
            "(from_tz(CAST(:aggrHorizonThroughDateTime AS TIMESTAMP), TZ.F1_TIMEZONE_NAME )" );
        queryString.append(" AT TIME ZONE '");
        queryString.append(installationTimeZone.getTimeZoneName());     
        queryString.append("') "); 
            
        queryString.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= ");
        queryString.append("(from_tz(CAST(:aggrHorizonFromDateTime  AS TIMESTAMP), TZ.F1_TIMEZONE_NAME ) ");
        queryString.append(" AT TIME ZONE '");
        queryString.append(installationTimeZone.getTimeZoneName());     
        queryString.append("')) ");
        
        queryString.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
        queryString.append(" AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
        queryString.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
        queryString.append(" AND DT.DEVICE_TYPE_CD = :deviceType ");
        queryString
            .append(" AND ((D.D1_SPR_CD <> ' ' AND  D.D1_SPR_CD = :headEnd) OR (D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD = :headEnd)) ");
        if (notNull(this.market)) {
            queryString.append(" AND SP.MKT_CD =:market  ");
        } else {
            queryString.append(" AND SP.MKT_CD = ' '  ");
        }
        if (notNull(this.geographicCode)) {
            queryString
                .append(" AND RTRIM(SP.GEO_CODE) =:geographicCode ");
        } else {
            queryString.append(" AND (SP.GEO_CODE = ' ' ) ");
        }
        if (notNull(this.manufacturer) && notNull(this.model)) {
            queryString
                .append(" AND (D.MANUFACTURER_CD = :manufacturer AND D.D1_MODEL_CD = :model) ");
        } else {
            queryString
                .append(" AND (D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ') ");
        }
        queryString.append(" AND SP.D1_SP_ID > :lastSpProcessed ");
        queryString.append(" ORDER BY SP.D1_SP_ID ");
        return queryString;
	}

	/**
	 * Binds every parameter the single zone query uses; optional parameters are bound only when
	 * createServicePointQuery added their clause.
	 */
	private void bindVariables(PreparedStatement query) {
		// The postal code is trimmed before binding; the prefix length comes from the SQL text.
		query.bindStringProperty("postalCd", ServicePointD1.properties.postal,
				this.postalCode.trim());
		// The city is upper-cased and trimmed to match the upper-case city column, which the query
		// also right-trims.
		query.bindStringProperty("cityCd",
				ServicePointD1.properties.cityUpper, this.city.toUpperCase().trim());
		query.bindId("serviceType", new ServiceTypeD1_Id(this.serviceType));
		query.bindId("deviceType", new DeviceType_Id(this.deviceType));
		query.bindId("headEnd",
				new ServiceProviderD1_Id(this.headEndSystem));
		// The installation legal values are bound, not the stored standard horizon.
		query.bindDateTime("aggrHorizonFromDateTime",
				this.aggrHorizonFromDateTimeLegal);
		query.bindDateTime("aggrHorizonThroughDateTime",
				this.aggrHorizonThroughDateTimeLegal);

		if (notNull(market)) {
			query.bindId("market", new Market_Id(market));
		}
		if (notNull(this.geographicCode)) {
			query.bindStringProperty("geographicCode",
					ServicePointD1.properties.taxVendorGeographicalCode,
					this.geographicCode.trim());
		}
		if (notNull(this.manufacturer) && notNull(this.model)) {
			query.bindId("manufacturer", new DeviceManufacturer_Id(
					this.manufacturer));
			query.bindStringProperty("model", Device.properties.model,
					this.model.trim());
		}
		// Bound again on every pass with the current lastSpProcessed.
		query.bindId("lastSpProcessed", new ServicePointD1_Id(
				this.lastSpProcessed));
	}
	//Multi Time Zone
	 private void bindVariablesMTZ(PreparedStatement query) {
	        // Binds the same parameters with the same values as bindVariables; the conversion into
	        // each service point's zone happens inside the MTZ SQL.
	        query.bindStringProperty("postalCd", ServicePointD1.properties.postal, this.postalCode.trim());
	        query.bindStringProperty("cityCd", ServicePointD1.properties.cityUpper, this.city.toUpperCase().trim());
	        query.bindId("serviceType", new ServiceTypeD1_Id(this.serviceType));
	        query.bindId("deviceType", new DeviceType_Id(this.deviceType));
	        query.bindId("headEnd", new ServiceProviderD1_Id(this.headEndSystem));
	        query.bindDateTime("aggrHorizonFromDateTime", this.aggrHorizonFromDateTimeLegal);
	        query.bindDateTime("aggrHorizonThroughDateTime", this.aggrHorizonThroughDateTimeLegal);
	        if (notNull(market)) {
	            query.bindId("market", new Market_Id(market));
	        }
	        if (notNull(this.geographicCode)) {
	            query.bindStringProperty("geographicCode", ServicePointD1.properties.taxVendorGeographicalCode, this.geographicCode.trim());
	        }
	        if (notNull(this.manufacturer) && notNull(this.model)) {
	            query.bindId("manufacturer", new DeviceManufacturer_Id(this.manufacturer));
	            query.bindStringProperty("model", Device.properties.model, this.model.trim());
	        }
	        query.bindId("lastSpProcessed", new ServicePointD1_Id(this.lastSpProcessed));
	    }

	/**
	 * Chooses the participant rule according to which of serviceProvider and
	 * marketRelationshipType are set. When there is a service provider but no relationship type,
	 * none of the three branches runs and the service point is excluded.
	 */
	private boolean checkForServiceProvider(ServicePointD1_Id servicePointId) {
		Boolean includeServiceProviderDimension = false;

		if (notNull(this.serviceProvider)
				&& notNull(this.marketRelationshipType)) {
			includeServiceProviderDimension = serviceProviderAndMarketRelationshipNotBlank(servicePointId);
		}
		if (isNull(this.serviceProvider) && (notNull(this.marketRelationshipType))) {
			includeServiceProviderDimension = serviceProviderBlankAndMarketRelationshipNotBlank(servicePointId);
		}
		if (isNull(this.serviceProvider) && isNull(this.marketRelationshipType)) {
			includeServiceProviderDimension = serviceProviderAndMarketRelationshipBlank(servicePointId);
		}
		return includeServiceProviderDimension;
	}

	/**
	 * Included only when some participant row, from the service point or its market fallback, has
	 * both the aggregator's service provider and its relationship type; no participants excludes
	 * the service point. Example: rows (P1, A) and (P2, B), with aggregator values P2 and B, give
	 * true on the second row.
	 */
	private boolean serviceProviderAndMarketRelationshipNotBlank(
			ServicePointD1_Id servicePointId) {
		Boolean includeDimension = false;
		// retrieve Market Participants assigned to a Service Point as well as
		// the ones
		// assigned to fallback
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);
		if (isNull(marketParticipantResults) || marketParticipantResults.isEmpty()) {
			includeDimension = false;
			return includeDimension;
		}

		for (SQLResultRow servicePointMarketParticipant : marketParticipantResults) {
			String spMarketRelationshipType = servicePointMarketParticipant.getString("MKT_REL_TYPE_FLG");
			String spServiceProviderId = servicePointMarketParticipant.getString("D1_SPR_CD");
			// check if match found for serviceProvider and
			// MarketRelationshipType for Service Point.
			// If so set flag for including Service Provider Dimension as
			// true, otherwise check the next market participant.
			if (notBlank(spMarketRelationshipType)
					&& notBlank(spServiceProviderId)
					&& spServiceProviderId.equals(this.serviceProvider)
					&& spMarketRelationshipType.equals(this.marketRelationshipType)) {
				includeDimension = true;
				break;
			}
		}
		return includeDimension;
	}

	/**
	 * Returns the service point's own participants. When the service point has a market, it also
	 * adds that market's fallback providers, which the NOT EXISTS condition limits to service
	 * points with no participants of their own. UNION drops duplicate rows, and the statement is
	 * closed in finally whether or not the query fails.
	 */
	private List<SQLResultRow> getMarketParticipants(
			ServicePointD1_Id servicePointId) {
		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		StringBuilder queryString = new StringBuilder();
		// Loads the service point entity to get its market; the id comes from the query row.
		Market_Id masrketId = ((ServicePointD1) servicePointId.getEntity())
				.getMarketId();
		try {
			queryString.append(" SELECT SPMKP.D1_SPR_CD, SPMKP.MKT_REL_TYPE_FLG FROM D1_SP_MKT_PARTICIPANT SPMKP WHERE SPMKP.D1_SP_ID = :servicePointId ");
			if (notNull(masrketId)) {
				queryString.append(" UNION ");
				queryString.append(" SELECT MFS.D1_SPR_CD, MFS.MKT_REL_TYPE_FLG FROM D1_MKT_FALLBACK_SPR MFS ");
				queryString.append(" WHERE NOT EXISTS (SELECT 'X' FROM D1_SP_MKT_PARTICIPANT MP1 WHERE MP1.D1_SP_ID = :servicePointId) AND MFS.MKT_CD = :mktCd ");
			}
			statement = createPreparedStatement(queryString.toString(), this
					.getClass().getName());
			statement.bindId("servicePointId", servicePointId);
			if (notNull(masrketId)) {
				statement.bindId("mktCd", masrketId);
			}
			// The rows are listed before the finally block closes the statement.
			result = statement.list();
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
		return result;
	}

	/**
	 * No participants means included. Otherwise the service point is included only if no
	 * participant has the aggregator's relationship type. Example: participants with types A and
	 * B and an aggregator type of B are excluded because of B.
	 */
	private boolean serviceProviderBlankAndMarketRelationshipNotBlank(
			ServicePointD1_Id servicePointId) {
		Boolean includeDimension = true;
		// retrieve Market Participants assigned to a Service Point as well as
		// the ones
		// assigned to fallback
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);
		if (isNull(marketParticipantResults) || marketParticipantResults.isEmpty()) {
			includeDimension = true;
			return includeDimension;
		}

		for (SQLResultRow servicePointMarketParticipant : marketParticipantResults) {
			String spMarketRelationshipType = servicePointMarketParticipant.getString("MKT_REL_TYPE_FLG");
			// a participant with the aggregator's relationship type excludes the Service Point.
			if (notBlank(spMarketRelationshipType)
					&& spMarketRelationshipType
							.equals(this.marketRelationshipType)) {
				includeDimension = false;
				break;
			}
		}
		return includeDimension;
	}

	/**
	 * Included only when the service point has no participants and no market fallback providers;
	 * any single row excludes it.
	 */
	private boolean serviceProviderAndMarketRelationshipBlank(
			ServicePointD1_Id servicePointId) {
		Boolean includeDimension = false;
		// retrieve Market Participants assigned to a Service Point as well as
		// the ones
		// assigned to fallback
		List<SQLResultRow> marketParticipantResults = getMarketParticipants(servicePointId);
		if (isNull(marketParticipantResults) || marketParticipantResults.isEmpty()) {
			includeDimension = true;
		} else {
			includeDimension = false;
		}
		return includeDimension;
	}

	/**
	 * Clips the installation period to the horizon and converts the result to standard time in the
	 * installation zone. The start is the later of the install time and the legal horizon start;
	 * the end is the earlier of the removal time and the legal horizon end. Example: a horizon
	 * from 08:00 to 10:00 and an install at 09:00 give a start of 09:00 legal shifted to standard,
	 * and an end equal to the stored standard horizon end.
	 */
	private void retrieveMCFromDeviceConfiguration(
			DeviceConfiguration_Id deviceConfigId, DateTime installDateTime,
			DateTime removalDateTime) {
		List<QueryResultRow> mcRows = retrieveMeasuringComponents(deviceConfigId);
		DateTime startDateTime = getStartDateTime(installDateTime,
				this.aggrHorizonFromDateTimeLegal);
		// When the clipped start equals the stored standard horizon start, it is used as is; any
		// other value is shifted from legal to standard.
		if(this.aggrHorizonFromDateTime.compareTo(startDateTime) == 0 )
		{
			startDateTime = this.aggrHorizonFromDateTime;
		}
		else
		{
			ShiftLegalDateTimeToStandard legalDateTimeToStandard =  
					ShiftLegalDateTimeToStandard.Factory.newInstance();				
			startDateTime = legalDateTimeToStandard.shiftToStandard(
				installationTimeZone , installationTimeZone, startDateTime,Bool.FALSE);
		}
		
		DateTime endDateTime = getEndDateTime(removalDateTime,
				this.aggrHorizonThroughDateTimeLegal);
		// Unlike the start check, this one compares with the legal horizon end, so an end clipped
		// at the horizon is replaced by the stored standard end without shifting.
		if(this.aggrHorizonThroughDateTimeLegal.compareTo(endDateTime) == 0 )
		{
			endDateTime = this.aggrHorizonThroughDateTime;
		}
		else
		{
			ShiftLegalDateTimeToStandard legalDateTimeToStandard =  
					ShiftLegalDateTimeToStandard.Factory.newInstance();	
					endDateTime = legalDateTimeToStandard.shiftToStandard(
				installationTimeZone , installationTimeZone, endDateTime,Bool.FALSE);		
		}
		
		// Nothing is buffered for a device configuration that has no measuring components.
		if (notNull(mcRows) && !mcRows.isEmpty()) {
			insertValidMCIntoGTT1(mcRows, startDateTime, endDateTime,installationTimeZone);
		}
	}
//Multi Time Zone
	private void retrieveMCFromDeviceConfigurationMTZ(DeviceConfiguration_Id deviceConfigId, DateTime installDateTime,
	    DateTime removalDateTime, TimeZone currentMCTimeZone) {
	    // A service point in the installation zone goes through the single zone method, which tags
	    // its MCs with installationTimeZone.
	    if ((installationTimeZone).equals(currentMCTimeZone)) {
	        retrieveMCFromDeviceConfiguration(deviceConfigId, installDateTime, removalDateTime);
	        return;
	    }
	    // The start and end are computed against the horizon shifted into the service point zone,
	    // and are returned in standard time.
	    List<QueryResultRow> mcRows = retrieveMeasuringComponents(deviceConfigId);
	    DateTime startDateTime = getStartDateTimeMTZ(installDateTime, currentMCTimeZone);
	    DateTime endDateTime = getEndDateTimeMTZ(removalDateTime, currentMCTimeZone);
	    if (notNull(mcRows) && !mcRows.isEmpty()) {
	        insertValidMCIntoGTT1(mcRows, startDateTime, endDateTime,currentMCTimeZone);
	    }
	}

	/**
	 * Lists every measuring component on the device configuration, with its id as mcId and its MC
	 * type id as mcType; insertValidMCIntoGTT1 reads these two names.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<QueryResultRow> retrieveMeasuringComponents(
			DeviceConfiguration_Id deviceConfigId) {
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from MeasuringComponent mc ");
		queryStringBuffer.append(" where ");
		queryStringBuffer.append(" mc.deviceConfigurationId = :dc");
		Query<QueryResultRow> mcQuery = createQuery(
				queryStringBuffer.toString(), this.getClass().getName());
		mcQuery.bindId("dc", deviceConfigId);
		mcQuery.addResult("mcId", "mc.id");
		mcQuery.addResult("mcType", "mc.measuringComponentType.id");
		return mcQuery.list();
	}

	/**
	 * Returns the later of the two times, falling back to dateTime2 when dateTime1 is null.
	 * Example: 09:00 and 08:00 give 09:00, and null and 08:00 give 08:00.
	 */
	private DateTime getStartDateTime(DateTime dateTime1, DateTime dateTime2) {
		DateTime startDateTime = null;
		if (isNull(dateTime1) || dateTime1.isSameOrBefore(dateTime2)) {
			startDateTime = dateTime2;
		} else if (dateTime1.isAfter(dateTime2)) {
			startDateTime = dateTime1;
		}

		return startDateTime;
	}
	//Multi Time Zone
	private DateTime getStartDateTimeMTZ(DateTime installDateTime, TimeZone currentMCTimeZone) {
	    // Clips the install time to the horizon start as seen in the service point zone. An
	    // install time at or before that start, or a null one, gives the horizon start shifted by
	    // the service; a later install time is shifted from installation legal to standard.
	    DateTime startDateTime = null;
	    // A local value with the same name as the field; it is computed again on each call.
	    DateTime aggrHorizonFromDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance()
	        .shiftToLegal(currentMCTimeZone, installationTimeZone, aggrHorizonFromDateTime);
	    if (isNull(installDateTime) || installDateTime.isSameOrBefore(aggrHorizonFromDateTimeLegalSPTZ)) {
	        startDateTime = shiftDateTimeStandardToStandard(currentMCTimeZone,aggrHorizonFromDateTime);
	    } else if (installDateTime.isAfter(aggrHorizonFromDateTimeLegalSPTZ)) {
	        ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
	            .newInstance();
	        startDateTime = legalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
	            installDateTime, Bool.FALSE);
	    }
	    return startDateTime;
	}
//Multi Time Zone
	private DateTime shiftDateTimeStandardToStandard(TimeZone spTimeZone, DateTime dateTime) {
	    // Calls the shift service to move a standard time from the service point zone into the
	    // installation zone, with both input and output flagged as standard. Returns null when
	    // either zone is null, which leaves a null start or end on the MC.
	    DateTime shiftedDateTime = null;
	    if (!(isNull(installationTimeZone)) && !(isNull(spTimeZone))) {
	        PageBody body = new PageBody();
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, Boolean.FALSE);
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, installationTimeZone.getId().getIdValue());
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, spTimeZone.getId().getIdValue());
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, Boolean.FALSE);
	        body.setActionFlag("change");
	        // The service runs with internal security in the current session, and its F1_OUT_DTTM
	        // result is parsed as an ISO date time.
	        body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body,
	            SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
	        shiftedDateTime =  DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
	    }
	    return shiftedDateTime;
	}

	/**
	 * Mirror of getStartDateTimeMTZ for the end. A null removal time, or one after the shifted
	 * horizon end, gives the horizon end through the shift service; otherwise the removal time is
	 * shifted from installation legal to standard.
	 */
	private DateTime getEndDateTimeMTZ(DateTime removalDateTime, TimeZone currentMCTimeZone) {
	    DateTime endDateTime = null;
	    DateTime aggrHorizonThroughDateTimeLegalSPTZ = ShiftStandardDateTimeToLegal.Factory.newInstance()
	        .shiftToLegal(currentMCTimeZone, installationTimeZone, aggrHorizonThroughDateTime);
	    if (isNull(removalDateTime) || removalDateTime.isAfter(aggrHorizonThroughDateTimeLegalSPTZ)) {
	        endDateTime = shiftDateTimeStandardToStandard(currentMCTimeZone,aggrHorizonThroughDateTime);
	    } else if (removalDateTime.isSameOrBefore(aggrHorizonThroughDateTimeLegalSPTZ)) {
	        ShiftLegalDateTimeToStandard legalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
	            .newInstance();
	        endDateTime  = legalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
	            removalDateTime, Bool.FALSE);
	    }
	    return endDateTime;
	}
	
	/**
	 * Returns the earlier of the two times, falling back to dateTime2 when dateTime1 is null.
	 * Example: 11:00 and 10:00 give 10:00, and 09:00 and 10:00 give 09:00.
	 */
	private DateTime getEndDateTime(DateTime dateTime1, DateTime dateTime2) {
		DateTime endDateTime = null;
		if (isNull(dateTime1) || dateTime1.isAfter(dateTime2)) {
			endDateTime = dateTime2;
		} else if (dateTime1.isSameOrBefore(dateTime2)) {
			endDateTime = dateTime1;
		}
		return endDateTime;
	}

	/**
	 * Appends one entry for each measuring component whose type is in validMCList, all with the
	 * same start, end and zone. Nothing is written to the database here; the paging loop flushes
	 * the buffer.
	 */
	private void insertValidMCIntoGTT1(List<QueryResultRow> mcRows,
			DateTime startDateTime, DateTime endDateTime, TimeZone currentMCTimeZone) {
		Iterator<QueryResultRow> iter = mcRows.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			MeasuringComponent_Id mesrCompId = (MeasuringComponent_Id) row
					.get("mcId");
			MeasuringComponentType_Id mcType = (MeasuringComponentType_Id) row
					.get("mcType");

			// Types that are not in the list are skipped, and are logged only when tracing is on.
			if (validMCList.contains(mcType.getIdValue())) {
				InsertMCsIntoGTT1InputData mcDetailsInputData = InsertMCsIntoGTT1InputData.Factory
						.newInstance();
				mcDetailsInputData.setMeasuringComponent(((MeasuringComponent) mesrCompId.getEntity()));
				mcDetailsInputData.setStartDateTime(startDateTime);
				mcDetailsInputData.setEndDateTime(endDateTime);
	            mcDetailsInputData.setTimeZone(currentMCTimeZone);
				mcDetailsList.add(mcDetailsInputData);
			} else {
				if (isDebugEnabled) 
				{
				logger.info(" Reason: Measuring Component Type " + mcType.getIdValue()
						+ " is not configured on the list of Valid MC Types on the Aggregator MC");
				}
			}

		}

	}

	/**
	 * Reports a missing field error when no aggregator MC was set; invoke calls this first.
	 */
	private void validateInputs() {
       if (isNull(measuringComponent)) {
            addError(StandardMessages.fieldMissing("MEASURING_COMPONENT_ID"));
        }

	}

}
