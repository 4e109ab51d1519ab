/*
 * Finds combinations of installed-device dimensions that have no active aggregator measuring
 * component yet, and creates one for each combination together with its sub aggregators. invoke
 * reads the input BO, loads the aggregator MC type's lite BO for the service type, fallback time
 * zone, cutoff time, sub-types and valid MC types, and then runs two or four generated queries,
 * one for each head-end/service-provider combination. Each query is constructSQL followed by the
 * MINUS from aggMCExistanceCheckQuery; createAggregatorMC binds it and adds the sub MCs and then
 * the master for each row. Instance fields carry these values between steps, so
 * retrieveValidMCTypesToAggregate must run before any query is built.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasurementAggregationTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

import java.util.Iterator;
import java.util.List;

/**
 * Reads the aggregator MC type from the input BO and uses it to identify and build
 * the missing Aggregator Measuring Components, together with their sub aggregator MCs.
 */
public class ScanMeasurementQuantityAggregatorsAlgComp_Impl extends ScanMeasurementQuantityAggregatorsAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	//Input BO and BO- D2-MQAggregatorTypeLite
	private static final String SERVICE_TYPE = "serviceType";
	/**
	 * Element names read from the input BO and from the lite aggregator type BO read in invoke.
	 */
	private static final String AGGREGATOR_MEASURING_COMPONENT_TYPE = "aggregatorMCType";
	private static final String MARKET_RELATIONSHIP_TYPE = "marketRelationshipType";
	private static final String SCAN_PERFORMED = "scanPerformed";
	private static final String AGGREGATOR_MC_TYPE_LITE_BO = "D2-MQAggregatorTypeLite";
	private static final String AGGREGATOR_MC_TYPE_NODE = "measuringComponentType";
	
	//Sub aggregator MC types
	private static final String SUB_AGGREGATOR_MC_TYPE_GROUP = "subAggregatorMcTypes";
	/**
	 * Each node of this list gives one sub aggregator MC type and its measurement aggregation
	 * type; createAggregatorMC adds one sub MC per node for every result row.
	 */
	private static final String AGGREGATOR_MC_TYPE_LIST = "subAggregatorMcTypesList";
	private static final String AGGREGATOR_MC_AGG_TYPE = "measurementAggregationType";
	
	//Values of parameters at a mc type level.
	private static final String AGGREGATOR_MC_BO = "bo";
	private static final String AGGREGATOR_MC_POSTAL = "postal";
	private static final String AGGREGATOR_MC_CITY = "city";
	private static final String AGGREGATOR_MC_DEVICE_TYPE = "deviceType";
	private static final String AGGREGATOR_MC_HEAD_END = "headEndSystem";
	private static final String AGGREGATOR_MC_SERVICE_PROVIDER = "serviceProvider";
	private static final String AGGREGATOR_MC_GEO_CODE = "geographic";
	private static final String AGGREGATOR_MC_MARKET = "market";
	private static final String AGGREGATOR_MC_USAGE_GROUP = "usageGroup";
	private static final String AGGREGATOR_MC_MANUFACTURER = "manufacturer";
	private static final String AGGREGATOR_MC_MODEL = "model";
	private static final String AGGREGATOR_MC_MKT_REL_TYPE = "marketRelationshipType";
	
	//Aggregation group parameters.
	private static final String AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";
	
	/**
	 * The sub and master MCs receive the lite type's fallback time zone under this element.
	 */
	private static final String AGGREGATOR_MC_TIME_ZONE = "timeZone";
	private static final String AGGREGATOR_MC_FALLBACK_TIME_ZONE = "fallbackTimeZone";
	
	//Ids of the sub aggregator MCs, stored on the master aggregator MC to tie them together.
	private static final String AGGREGATOR_SUB_MC_ID = "measuringComponentId";
	/**
	 * Master MC elements that link it to the sub MCs whose aggregation type is quality count,
	 * timeliness quantity or timeliness count.
	 */
	private static final String AGGREGATOR_QUALITY_COUNT_MC_ID = "qualityCountAggregatorMcId";
	private static final String AGGREGATOR_TIMELINESS_QTY_MC_ID = "timelinessQuantityAggregatorMcId";
	private static final String AGGREGATOR_TIMELINESS_COUNT_MC_ID = "timelinessCountAggregatorMcId";
	
	//Aggregation Group
	private static final String CURRENT_AGGREGATION_GROUP = "currentAggregation";
	
	//Bind field names and result columns
	private static final String ACTION_SW = "ACTION_SW";
	/**
	 * Field names passed with string binds, and result column aliases that constructSQL's select
	 * lists must produce exactly.
	 */
	private static final String MKT_REL_TYPE = "MKT_REL_TYPE_FLG";
	private static final String MEASR_COMP_TYPE = "MEASR_COMP_TYPE_CD";
	private static final String SVC_TYPE = "D1_SVC_TYPE_CD";
	private static final String POSTAL = "POSTAL";
	private static final String CITY = "CITY";
	private static final String DEVICE_TYPE = "DEVICE_TYPE_CD";
	private static final String HEAD_END = "HEAD_END_CD";
	private static final String MARKET = "MKT_CD";
	private static final String GEO_CODE = "GEO_CODE";
	private static final String MANUFACTURER = "MANUFACTURER_CD";
	private static final String MODEL = "D1_MODEL_CD";
	private static final String USAGE_GROUP = "USG_GRP_CD";
	private static final String SERVICE_PROVIDER = "D1_SPR_CD";
	private static final String NO ="N";
	private static final String YES ="Y";
	
	/* Variables , Fields , Flags, Booleans, Other common holders. */
	private String qualityCountAggMcId = null;
	private String timelinessQuantityAggMcId = null;
	private String timelinessCountAggMcId = null;
	private static final String AGGREGATION_MCTYPE_AGGREGATION_GROUP = "aggregation";
	private static final String AGGREGATION_MCTYPE_AGGREGATION_CUTOFFTIME = "aggregationCutoffTime";
	private static final String VALID_MC_TYPE = "validMCTypes";
	private static final String VALID_MC_TYPE_TO_AGGREGATE = "validMCTypesList";
	private static final String MC_TYPE_TO_AGGREGATE = "mcType";
	/**
	 * Returned by getNextStatusCondition; nothing in this class assigns it.
	 */
	private com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * Service type from the lite BO; bound as :svcType so only devices whose device type has this
	 * service type are scanned.
	 */
	private String serviceType = null;
	private String aggregatorMCType = null;
	/**
	 * When null, no service provider or relationship type is written to the new MCs and
	 * :mktRelType is bound to an empty string.
	 */
	private MarketRelationshipTypeLookup marketRelationshipType = null;
	private String timezone = null;
	/**
	 * Bound as the allow*Blank switches; they start at N and checkSoftParms only ever raises them
	 * to Y.
	 */
	private String allowMarketBlank = NO;
	private String allowGeCodeBlank = NO;
	private String allowManuModelBlank = NO;
	private String allowUsageGrpBlank = NO;
	/**
	 * Time of day joined to the process date to give each new MC its
	 * consumption-aggregated-through value.
	 */
	private Time aggregationCutOffTime = null;
	/**
	 * Quoted, comma separated MC type list inserted into both IN clauses of every query; filled
	 * once per invoke, before constructSQL runs.
	 */
	private StringBuilder validMCTypeStr = new StringBuilder();
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Cached input BO instance; populateInputBusinessObjectInstance reads it only while this is
	 * still null.
	 */
	private BusinessObjectInstance activityDimensionScannerBOInstance = null;
	
	/**
	 * No explicit next status is proposed, and getUseDefaultNextStatus returns false.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * Returns the field unchanged; it is null unless assigned elsewhere.
	 */
	@Override
	public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Called before invoke; together with the key it is required, otherwise invoke exits without
	 * doing anything.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	/**
	 * The steps must run in this order: reading the lite BO fills serviceType, timezone and the
	 * cutoff time, and building the valid type list must happen before any query text is
	 * generated.
	 */
	@Override
	public void invoke() {
		//1. Read the input BO Instance.
		populateInputBusinessObjectInstance();
		// Without a BO or key there is nothing to scan, so the method returns early and
		// scanPerformed is left untouched.
		if(isNull(activityDimensionScannerBOInstance))
		{
			return;
		}
		aggregatorMCType = activityDimensionScannerBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_TYPE);
		marketRelationshipType = (MarketRelationshipTypeLookup)activityDimensionScannerBOInstance.getLookup(MARKET_RELATIONSHIP_TYPE);
		// Reads the lite type BO keyed by the aggregator MC type taken from the input; its groups
		// supply the sub-types, valid MC types and cutoff time.
		BusinessObjectInstance masterAggTypeBoInstance = BusinessObjectInstance.create(AGGREGATOR_MC_TYPE_LITE_BO);
		masterAggTypeBoInstance.set(AGGREGATOR_MC_TYPE_NODE,aggregatorMCType);
		masterAggTypeBoInstance= BusinessObjectDispatcher.read(masterAggTypeBoInstance);
		// The fallback time zone, not a plain time zone element, is what every new MC gets as its
		// time zone.
		timezone = masterAggTypeBoInstance.getString(AGGREGATOR_MC_FALLBACK_TIME_ZONE);
		serviceType = masterAggTypeBoInstance.getString(SERVICE_TYPE);
		
		//Retrieve the group details for the BO
		COTSInstanceNode subMCTypeGroup = masterAggTypeBoInstance
				.getGroup(SUB_AGGREGATOR_MC_TYPE_GROUP);
		//Based on the MC type retrieve the list of sub-mc-types
		COTSInstanceList subMCTypeList = subMCTypeGroup
				.getList(AGGREGATOR_MC_TYPE_LIST);
		// The cutoff time is read once here and reused for every MC added later.
		COTSInstanceNode mcTypeAggregationGroup = masterAggTypeBoInstance.getGroup(AGGREGATION_MCTYPE_AGGREGATION_GROUP);
		aggregationCutOffTime = mcTypeAggregationGroup.getTime(AGGREGATION_MCTYPE_AGGREGATION_CUTOFFTIME);
		
		//Get the valid MC Types for Aggregator MC Type select statement.
		retrieveValidMCTypesToAggregate(masterAggTypeBoInstance); 
		
		// The two-query path runs only when a market relationship type is set and the soft
		// parameter is exactly N. A null type, a null parameter or any other value runs all four
		// combinations, including those with no service provider.
		if(notNull(marketRelationshipType) && notNull(getAllowServiceProviderToBeBlank()) && getAllowServiceProviderToBeBlank().equals(NO))
		{
			serviceProviderNotBlank(subMCTypeList);
		}
		else
		{
			serviceProviderIsBlank(subMCTypeList);
		}
		//Update the scan performed flag with Yes.
		activityDimensionScannerBOInstance.set(SCAN_PERFORMED, Bool.TRUE);
		BusinessObjectDispatcher.fastUpdate(activityDimensionScannerBOInstance.getDocument());
	}
	
	/**
	 * Runs all four head end / service provider query combinations.
	 */
	private void serviceProviderIsBlank(COTSInstanceList subMCTypeList) {
		// Head end taken from the device, with a service provider selected from market
		// participants or the market fallback.
		StringBuilder headEndFromDvcSprBlank = new StringBuilder();
		headEndFromDvcSprBlank.append(constructSQL(true,true));
		headEndFromDvcSprBlank.append(aggMCExistanceCheckQuery());
		createAggregatorMC(subMCTypeList,headEndFromDvcSprBlank.toString());
		
		// Head end taken from the device, for service points that have neither an active
		// participant nor a fallback of the relationship type.
		StringBuilder headEndFromDvcSprNotBlank = new StringBuilder();
		headEndFromDvcSprNotBlank.append(constructSQL(true,false));
		headEndFromDvcSprNotBlank.append(aggMCExistanceCheckQuery());
		createAggregatorMC(subMCTypeList,headEndFromDvcSprNotBlank.toString());
		
		// Head end taken from the device type when the device has none, with a service provider.
		StringBuilder headEndFromDvcTypSprBlank = new StringBuilder();
		headEndFromDvcTypSprBlank.append(constructSQL(false,true));
		headEndFromDvcTypSprBlank.append(aggMCExistanceCheckQuery());
		createAggregatorMC(subMCTypeList,headEndFromDvcTypSprBlank.toString());
		
		// Head end taken from the device type when the device has none, and no service provider.
		StringBuilder headEndFromDvcTypSprNotBlank = new StringBuilder();
		headEndFromDvcTypSprNotBlank.append(constructSQL(false,false));
		headEndFromDvcTypSprNotBlank.append(aggMCExistanceCheckQuery());
		createAggregatorMC(subMCTypeList,headEndFromDvcTypSprNotBlank.toString());
	}
	
	/**
	 * Runs only the query combinations that require a service provider.
	 */
	private void serviceProviderNotBlank(COTSInstanceList subMCTypeList) {
		// Both head-end sources, each with a service provider selected; service points without one
		// are not scanned on this path.
		StringBuilder headEndFromDvcSprRequired = new StringBuilder();
		headEndFromDvcSprRequired.append(constructSQL(true,true));
		headEndFromDvcSprRequired.append(aggMCExistanceCheckQuery());
		createAggregatorMC(subMCTypeList,headEndFromDvcSprRequired.toString());
		
		StringBuilder headEndFromDvcTypSprRequired = new StringBuilder();
		headEndFromDvcTypSprRequired.append(constructSQL(false,true));
		headEndFromDvcTypSprRequired.append(aggMCExistanceCheckQuery());
		createAggregatorMC(subMCTypeList,headEndFromDvcTypSprRequired.toString());
	}
	
	/**
	 * Executes the query and creates the sub aggregator MCs and the master aggregator MC for each result row.
	 */
	private void createAggregatorMC(COTSInstanceList subMCTypeList,String query) {
		// Refreshes the blank-allowed flags before binding, so every query sees the current soft
		// parameter values.
		checkSoftParms();
		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		try{
				// The text is the dimension UNION ALL followed by the MINUS of existing
				// aggregators. Oracle evaluates set operators left to right, and MINUS also
				// removes duplicates, so each missing combination comes back once.
				statement = createPreparedStatement(query.toString());
				// All named binds are set by name, so each is bound once even where the
				// placeholder appears several times in the text.
				statement.bindDateTime("processDateTime", getProcessDateTime());
				statement.bindString("svcType", serviceType, SVC_TYPE);
				statement.bindString("allowMarketBlank", allowMarketBlank, ACTION_SW);
				statement.bindString("allowGeCodeBlank",allowGeCodeBlank,ACTION_SW);
				statement.bindString("allowManuModelBlank",allowManuModelBlank,ACTION_SW);
				if(notNull(marketRelationshipType)) {
					statement.bindString("mktRelType", marketRelationshipType.toString(), MKT_REL_TYPE);
				}
				else
				{
					// With no relationship type, an empty string is bound, so the participant and
					// fallback filters that compare against :mktRelType cannot match any row.
					statement.bindString("mktRelType", "", MKT_REL_TYPE);
				}
				statement.bindString("allowUsageGrpBlank",allowUsageGrpBlank,ACTION_SW);
				statement.bindString("aggMcType", aggregatorMCType, MEASR_COMP_TYPE);
				// The whole result is loaded before any MC is added, so MCs added by this loop do
				// not change the rows being processed.
				result = statement.list();
				for(SQLResultRow resultRow:result){
					String postal = resultRow.getString(POSTAL);
					String city = resultRow.getString(CITY);
					String deviceTypeCode = resultRow.getString(DEVICE_TYPE);
					String serviceTypeCode = resultRow.getString(SVC_TYPE);
					String headEndSystem = resultRow.getString(HEAD_END);
					String market = resultRow.getString(MARKET);
					String geoCode = resultRow.getString(GEO_CODE);
					String manufacturerCode = resultRow.getString(MANUFACTURER);
					String modelCode = resultRow.getString(MODEL);
					String usageGroupCode = resultRow.getString(USAGE_GROUP);
					String serviceProvider = resultRow.getString(SERVICE_PROVIDER);
					// The sub MCs of a row must be added before its master, because the master
					// stores the ids they receive when added.
					for(COTSInstanceListNode subMCTypeListNode:subMCTypeList){
						MeasurementAggregationTypeLookup msrmtAggType = (MeasurementAggregationTypeLookup)subMCTypeListNode.getLookup(AGGREGATOR_MC_AGG_TYPE);
						String aggSubMCType = subMCTypeListNode.getString(AGGREGATOR_MC_TYPE_NODE);
						// Each sub type's master BO decides which BO the sub MC is created as, and
						// that BO's code is also stored in the bo element.
						MeasuringComponentType aggMcType = (MeasuringComponentType) new MeasuringComponentType_Id(aggSubMCType).getEntity();
						BusinessObject subMcBo = aggMcType.getMasterBusinessObject();
						BusinessObjectInstance subMCBOInstance = BusinessObjectInstance.create(subMcBo);
						subMCBOInstance.set(AGGREGATOR_MC_TYPE_NODE, aggSubMCType);
						subMCBOInstance.set(AGGREGATOR_MC_BO, subMcBo.getId().getIdValue());
						subMCBOInstance.set(SERVICE_TYPE, serviceTypeCode);
						subMCBOInstance.set(AGGREGATOR_MC_POSTAL, postal);
						subMCBOInstance.set(AGGREGATOR_MC_CITY, city);
						subMCBOInstance.set(AGGREGATOR_MC_DEVICE_TYPE, deviceTypeCode);
						subMCBOInstance.set(AGGREGATOR_MC_HEAD_END, headEndSystem);
						subMCBOInstance.set(AGGREGATOR_MC_GEO_CODE, geoCode);
						subMCBOInstance.set(AGGREGATOR_MC_MARKET, market);
						subMCBOInstance.set(AGGREGATOR_MC_USAGE_GROUP, usageGroupCode);
						subMCBOInstance.set(AGGREGATOR_MC_MANUFACTURER, manufacturerCode);
						subMCBOInstance.set(AGGREGATOR_MC_MODEL, modelCode);
						// The service provider and relationship type are written only when a
						// relationship type exists; otherwise these elements stay unset even if
						// the row has a provider.
						if(notNull(marketRelationshipType))
						{
							subMCBOInstance.set(AGGREGATOR_MC_SERVICE_PROVIDER, serviceProvider);
							subMCBOInstance.set(AGGREGATOR_MC_MKT_REL_TYPE, marketRelationshipType);
						}
						COTSInstanceNode aggregationGroup = subMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
						// The process date combined with the cutoff time; for a cutoff of 06:00
						// the value is the process date at 06:00, the same for every MC of the
						// run.
						DateTime aggMcConsumptionThroughDateTime = new DateTime(getProcessDateTime().getDate(),aggregationCutOffTime);
						aggregationGroup.set(AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM,aggMcConsumptionThroughDateTime);
						subMCBOInstance.set(AGGREGATOR_MC_TIME_ZONE, timezone);
						// add returns the stored instance, which is what carries the generated
						// measuringComponentId read below.
						subMCBOInstance = BusinessObjectDispatcher.add(subMCBOInstance);
					
						// A sub type whose aggregation type is none of the three leaves all three
						// id fields unchanged; a null aggregation type is skipped.
						if(notNull(msrmtAggType) && msrmtAggType.isQualityCount())
						{
							qualityCountAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
						}
						if(notNull(msrmtAggType) && msrmtAggType.isTimelinessQuantity())
						{
							timelinessQuantityAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
						}
						if(notNull(msrmtAggType) && msrmtAggType.isTimelinessCount())
						{
							timelinessCountAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
						}
					}
					// The master MC is built from the aggregator MC type on the input, not from a
					// sub type, but gets the same dimension values as its subs.
					MeasuringComponentType masterAggMcType = (MeasuringComponentType) new MeasuringComponentType_Id(aggregatorMCType).getEntity();
					BusinessObject masterAggMcBo = masterAggMcType.getMasterBusinessObject();
					BusinessObjectInstance masterMCBOInstance = BusinessObjectInstance.create(masterAggMcBo);
					masterMCBOInstance.set(AGGREGATOR_MC_TYPE_NODE, aggregatorMCType);
					masterMCBOInstance.set(AGGREGATOR_MC_BO, masterAggMcBo.getId().getIdValue());
					masterMCBOInstance.set(SERVICE_TYPE, serviceTypeCode);
					masterMCBOInstance.set(AGGREGATOR_MC_POSTAL, postal);
					masterMCBOInstance.set(AGGREGATOR_MC_CITY, city);
					masterMCBOInstance.set(AGGREGATOR_MC_DEVICE_TYPE, deviceTypeCode);
					masterMCBOInstance.set(AGGREGATOR_MC_HEAD_END, headEndSystem);
					masterMCBOInstance.set(AGGREGATOR_MC_GEO_CODE, geoCode);
					masterMCBOInstance.set(AGGREGATOR_MC_MARKET, market);
					masterMCBOInstance.set(AGGREGATOR_MC_USAGE_GROUP, usageGroupCode);
					masterMCBOInstance.set(AGGREGATOR_MC_MANUFACTURER, manufacturerCode);
					masterMCBOInstance.set(AGGREGATOR_MC_MODEL, modelCode);
					if(notNull(marketRelationshipType))
					{
						masterMCBOInstance.set(AGGREGATOR_MC_MKT_REL_TYPE, marketRelationshipType);
						masterMCBOInstance.set(AGGREGATOR_MC_SERVICE_PROVIDER, serviceProvider);
					}
					COTSInstanceNode aggregationGroup = masterMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
					DateTime aggMcConsumptionThroughDateTime = new DateTime(getProcessDateTime().getDate(),aggregationCutOffTime);
					aggregationGroup.set(AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM,aggMcConsumptionThroughDateTime);
					masterMCBOInstance.set(AGGREGATOR_MC_TIME_ZONE, timezone);
					// Only ids that are not null are linked, so a sub type list without one of the
					// three aggregation types leaves that link empty.
					if(notNull(qualityCountAggMcId))
					{
						masterMCBOInstance.set(AGGREGATOR_QUALITY_COUNT_MC_ID, qualityCountAggMcId);
					}
					if(notNull(timelinessQuantityAggMcId))
					{
						masterMCBOInstance.set(AGGREGATOR_TIMELINESS_QTY_MC_ID, timelinessQuantityAggMcId);
					}
					if(notNull(timelinessCountAggMcId))
					{
						masterMCBOInstance.set(AGGREGATOR_TIMELINESS_COUNT_MC_ID, timelinessCountAggMcId);
					}
					// fastAdd is given the document directly, and no id is read back from the
					// master.
					BusinessObjectDispatcher.fastAdd(masterMCBOInstance.getDocument());
				}
		}
		finally
     	{
     		// The statement is closed even when binding, listing or adding an MC throws, and the
     		// exception still propagates.
     		if(notNull(statement))
     		{
     			statement.close();
     			statement = null;
     		}
     	}
	}
	/**
	 * Switches the blank-allowed flags to Y when the matching soft parameter is Y.
	 */
	private void checkSoftParms() {
		// A flag changes only for a non-blank soft parameter equal to Y; N, blank or any other
		// value leaves the flag as it already was.
		if(notBlank(getAllowMarketToBeBlank()) && YES.equals(getAllowMarketToBeBlank()))
		{
			allowMarketBlank = YES;
		}
		if(notBlank(getAllowGeographicCodeToBeBlank()) && YES.equals(getAllowGeographicCodeToBeBlank()))
		{
			allowGeCodeBlank = YES;
		}
		if(notBlank(getAllowManuModelToBeBlank()) && YES.equals(getAllowManuModelToBeBlank()))
		{
			allowManuModelBlank = YES;
		}
		if(notBlank(getAllowUsageGroupToBeBlank()) && YES.equals(getAllowUsageGroupToBeBlank()))
		{
			allowUsageGrpBlank = YES;
		}
	}
	/**
	 * Populate the input business object into the class global variable.
	 */
	private void populateInputBusinessObjectInstance()
	{
		// Both the BO and its key must have been set by the framework; if either is missing the
		// cached instance stays null and invoke stops.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey))

		{
			return;
		}
		// Read at most once per algorithm instance; the second argument of read is passed as true.
		if (isNull(activityDimensionScannerBOInstance)) {
			activityDimensionScannerBOInstance = BusinessObjectDispatcher
					.read(inputBusinessObjectKey, true);
		}
	}
	
	/**
	 * Builds the dimension select, with and without a usage group.
	 * @param headEndFromDevice head end taken from the device instead of the device type
	 * @param serviceProviderRequired select the service provider from the market participants
	 */
	private StringBuilder constructSQL(boolean headEndFromDevice,boolean serviceProviderRequired) {
		// Builds two SELECTs joined by UNION ALL with the same column order, which the MINUS from
		// aggMCExistanceCheckQuery relies on. The first resolves each usage group from the service
		// point's usage subscriptions; the second returns a blank usage group.
		StringBuilder query = new StringBuilder();
		// regexp_replace with no replacement argument deletes leading and trailing spaces and
		// tabs, so padded postal codes line up with the trimmed characteristic values.
		query.append(" SELECT  regexp_replace(S.POSTAL,'^[ \t]+|[ \t]+$')  AS POSTAL,"
		+ "  S.CITY_UPPER AS CITY, D.DEVICE_TYPE_CD,DT.D1_SVC_TYPE_CD, ");
		// The head-end source must match the filter further down: the device's code when it is
		// non-blank, otherwise the device type's code.
		if(headEndFromDevice)
		{
			query.append(" D.D1_SPR_CD AS HEAD_END_CD, ");
		}
		else
		{
			query.append(" DT.D1_SPR_CD AS HEAD_END_CD, ");
		}
		query.append(" S.MKT_CD, regexp_replace(S.GEO_CODE,'^[ \t]+|[ \t]+$')  AS GEO_CODE," +
		"D.MANUFACTURER_CD, D.D1_MODEL_CD ,UG.USG_GRP_CD, ");
		// In Oracle '' is NULL, so the rows without a provider carry NULL and match aggregators
		// that have no service provider characteristic.
		if(serviceProviderRequired)
		{
			query.append(" MP.D1_SPR_CD ");
		}
		else
		{
			query.append(" '' AS D1_SPR_CD ");
		}
		// With a service provider required, D1_SPR is joined only through the IN filter below,
		// giving one row per matching provider.
		query.append(" FROM D1_SP S,  D1_INSTALL_EVT I,  D1_DVC_CFG CF,  D1_DVC D, "
				+ " D1_DVC_TYPE DT, D1_USG_GRP UG ");
		if(serviceProviderRequired)
		{
			query.append(" , D1_SPR MP ");
		}
		// Service points with a blank postal code or city are never scanned.
		query.append(" WHERE   S.POSTAL <> ' '  AND S.CITY <> ' '  AND I.D1_SP_ID = S.D1_SP_ID ");
		// A device counts only while installed at the process date/time: installed at or before
		// it, and not yet removed or removed at or after it.
		query.append(" AND I.D1_INSTALL_DTTM <= :processDateTime ");
		query.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :processDateTime) ");
		query.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
		query.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
		if(headEndFromDevice)
		{
			query.append(" AND D.D1_SPR_CD <> ' ' ");
		}
		else
		{
			// This branch and the one above exclude each other, so a device contributes rows to
			// one head-end combination only.
			query.append(" AND D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD <> ' '  ");
		}
		query.append(" AND DT.D1_SVC_TYPE_CD = :svcType ");
		// Each switch either demands a non-blank value (N) or lets blanks through (Y).
		query.append(" AND ((:allowMarketBlank = 'N' AND S.MKT_CD <> ' ') OR (:allowMarketBlank = 'Y')) ");
		query.append(" AND (( :allowGeCodeBlank = 'N' AND S.GEO_CODE <> ' ') OR (:allowGeCodeBlank = 'Y')) ");
		// With Y, manufacturer and model must be both blank or both set; a device with only one of
		// them is never selected.
		query.append(" AND (( :allowManuModelBlank = 'N' AND D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ') ");
		query.append("OR (:allowManuModelBlank = 'Y' AND ((D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ' ) OR (D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ' )) )) ");
		if(serviceProviderRequired)
		{
			// The provider comes from the service point's active market participants of the
			// relationship type or, only when there are none, from the market's active fallback
			// providers for that type.
			query.append(" AND MP.D1_SPR_CD IN ( ");
			query.append(" (SELECT MP.D1_SPR_CD FROM D1_SP_MKT_PARTICIPANT MP WHERE MP.D1_SP_ID = S.D1_SP_ID ");
			query.append(" AND MP.START_DTTM <= :processDateTime ");
			query.append("AND (MP.END_DTTM IS NULL OR MP.END_DTTM >= :processDateTime) ");
			query.append(" AND MP.MKT_REL_TYPE_FLG = :mktRelType) ");
			query.append(" UNION ");
			query.append(" (SELECT MFS.D1_SPR_CD FROM D1_MKT_FALLBACK_SPR MFS WHERE ");
			query.append("  NOT EXISTS ( SELECT 'X' FROM D1_SP_MKT_PARTICIPANT MP1 ");
			query.append(" WHERE MP1.D1_SP_ID = S.D1_SP_ID AND MP1.START_DTTM <= :processDateTime");
			query.append(" AND (MP1.END_DTTM IS NULL OR MP1.END_DTTM >= :processDateTime) ");
			query.append(" AND MP1.MKT_REL_TYPE_FLG = :mktRelType) ");
			query.append(" AND MFS.MKT_CD = S.MKT_CD ");
			query.append(" AND MFS.START_DT <= :processDateTime AND ");
			query.append(" (MFS.END_DT IS NULL OR MFS.END_DT >= :processDateTime) ");
			query.append(" AND MFS.MKT_REL_TYPE_FLG = :mktRelType)) ");
		}
		else
		{
			// Without a required provider, only service points that have no active participant and
			// whose market has no active fallback for the type are scanned, so they are not
			// counted twice across the combinations.
			query.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_MKT_PARTICIPANT MP2 ");
			query.append(" WHERE MP2.D1_SP_ID = S.D1_SP_ID AND  MP2.START_DTTM <= :processDateTime ");
			query.append(" AND (MP2.END_DTTM IS NULL OR MP2.END_DTTM >= :processDateTime) ");
			query.append("AND MP2.MKT_REL_TYPE_FLG = :mktRelType) ");
			query.append(" AND NOT EXISTS ( SELECT 'X' FROM D1_MKT_FALLBACK_SPR MFS WHERE MFS.MKT_CD = S.MKT_CD ");
			query.append(" AND MFS.START_DT <= :processDateTime ");
			query.append(" AND (MFS.END_DT IS NULL  OR MFS.END_DT  >= :processDateTime) ");
			query.append(" AND MFS.MKT_REL_TYPE_FLG = :mktRelType) ");
		}
		// The device configuration must have at least one MC of a valid type; with an empty list
		// the IN holds only ' ', which matches only a blank type code.
		query.append(" AND EXISTS (SELECT MC.MEASR_COMP_ID FROM D1_MEASR_COMP MC ");
		query.append(" WHERE MC.DEVICE_CONFIG_ID = CF.DEVICE_CONFIG_ID AND MC.MEASR_COMP_TYPE_CD IN ");
		if(notNull(validMCTypeStr) && (validMCTypeStr.length()>0))
		{
		 query.append("(").append(validMCTypeStr).append(")) ");
		}
		else
		{
		 query.append("( ' ' )) ");
		}
		// D1_USG_GRP appears only here, joined by the IN sub-select, so the first SELECT yields
		// one row per usage group the service point resolves to.
		query.append(" AND ((UG.USG_GRP_CD IN (" + getUsageGroupQuery() + " ))) ");
		// The second SELECT gives the blank usage group rows that the first cannot produce.
		query.append(" UNION ALL ");
		query.append(" SELECT  regexp_replace(S.POSTAL,'^[ \t]+|[ \t]+$')  AS POSTAL, S.CITY_UPPER AS CITY, D.DEVICE_TYPE_CD, DT.D1_SVC_TYPE_CD, ");
		if(headEndFromDevice)
		{
			query.append(" D.D1_SPR_CD AS HEAD_END_CD, ");
		}
		else
		{
			query.append(" DT.D1_SPR_CD AS HEAD_END_CD, ");
		}
		query.append(" S.MKT_CD, regexp_replace(S.GEO_CODE,'^[ \t]+|[ \t]+$')  AS GEO_CODE, D.MANUFACTURER_CD, D.D1_MODEL_CD, "
						+ "' ' AS USG_GRP_CD, ");
		if(serviceProviderRequired)
		{
			query.append(" MP.D1_SPR_CD ");
		}
		else
		{
			query.append(" '' AS D1_SPR_CD ");
		}
		query.append(" FROM D1_SP S,  D1_INSTALL_EVT I,  D1_DVC_CFG CF,  D1_DVC D,  D1_DVC_TYPE DT ");
		if(serviceProviderRequired)
		{
			// Here participants are joined directly, with no market fallback, unlike the first
			// SELECT.
			query.append(" , D1_SP_MKT_PARTICIPANT MP ");
		}
		query.append(" WHERE   S.POSTAL <> ' '  AND S.CITY <> ' '  AND I.D1_SP_ID = S.D1_SP_ID ");
		query.append(" AND I.D1_INSTALL_DTTM <= :processDateTime ");
		query.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :processDateTime) ");
		query.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
		query.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
		query.append(" AND DT.D1_SVC_TYPE_CD = :svcType ");
		if(headEndFromDevice)
		{
			query.append(" AND D.D1_SPR_CD <> ' ' ");
		}
		else
		{
			query.append(" AND D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD <> ' '  ");
		}
		query.append(" AND ((:allowMarketBlank = 'N' AND S.MKT_CD <> ' ') OR (:allowMarketBlank = 'Y')) ");
		query.append(" AND (( :allowGeCodeBlank = 'N' AND S.GEO_CODE <> ' ') OR (:allowGeCodeBlank = 'Y')) ");
		query.append(" AND (( :allowManuModelBlank = 'N' AND D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ') ");
		query.append("OR (:allowManuModelBlank = 'Y' AND ((D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ' ) OR (D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ' )) )) ");
		if(serviceProviderRequired)
		{
			query.append(" AND MP.D1_SP_ID = S.D1_SP_ID AND  MP.START_DTTM <= :processDateTime ");
			query.append(" AND (MP.END_DTTM IS NULL OR MP.END_DTTM >= :processDateTime) ");
			query.append(" AND MP.MKT_REL_TYPE_FLG = :mktRelType ");
		}
		else
		{

			// Without a provider, service points with an active participant are excluded; the
			// market fallback is not checked in this SELECT.
			query.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_MKT_PARTICIPANT MP ");
			query.append(" WHERE MP.D1_SP_ID = S.D1_SP_ID AND  MP.START_DTTM <= :processDateTime ");
			query.append(" AND (MP.END_DTTM IS NULL OR MP.END_DTTM >= :processDateTime) ");
			query.append("AND MP.MKT_REL_TYPE_FLG = :mktRelType) ");
		}
		query.append(" AND EXISTS (SELECT MC.MEASR_COMP_ID FROM D1_MEASR_COMP MC ");
		query.append(" WHERE MC.DEVICE_CONFIG_ID = CF.DEVICE_CONFIG_ID AND MC.MEASR_COMP_TYPE_CD IN ");
		if(notNull(validMCTypeStr) && (validMCTypeStr.length()>0))
		{
		 query.append("(").append(validMCTypeStr).append(")) ");
		}
		else
		{
		 query.append("( ' ' )) ");
		}
		// Blank usage group rows appear only when the soft parameter is Y and the service point
		// matches the condition from usageGroupMoreThenOneQuery.
		query.append(" AND (( :allowUsageGrpBlank = 'Y' ");
		query.append(usageGroupMoreThenOneQuery());
		query.append(" )) ");
		return query;
	}

	/**
	 * @return sub-select of the usage groups of the service point
	 */
	private StringBuilder getUsageGroupQuery() {
		// A correlated sub-select that uses the outer alias S and :processDateTime, so it only
		// works inside constructSQL's first SELECT. It is the union of four alternatives for
		// resolving the service point's usage groups.
		StringBuilder usageGrpQuery = new StringBuilder();
		usageGrpQuery.append(" SELECT USSG.USG_GRP_CD  ");
		usageGrpQuery.append(" FROM D1_US_USG_GRP USSG, D1_SP_CHAR US ");
		// The characteristic rows are narrowed with EFFDT IN the list of effective dates for the
		// same type and service point.
		usageGrpQuery.append(" WHERE US.CHAR_TYPE_CD = 'D1PRMUS' AND US.D1_SP_ID = S.D1_SP_ID ");
		usageGrpQuery.append(" AND USSG.US_ID = US.CHAR_VAL_FK1 AND US.EFFDT IN (SELECT B.EFFDT FROM D1_SP_CHAR B ");
		usageGrpQuery.append(" WHERE B.CHAR_TYPE_CD = US.CHAR_TYPE_CD AND B.D1_SP_ID = US.D1_SP_ID) ");
		usageGrpQuery.append(" AND (USSG.EXPIRATION_DTTM IS NULL OR USSG.EXPIRATION_DTTM >= :processDateTime) ");
		// Used only when the service point is linked to exactly one usage subscription and has no
		// 'D1PRMUS' characteristic.
		usageGrpQuery.append(" UNION ");
		usageGrpQuery.append(" SELECT USSG.USG_GRP_CD FROM D1_US_USG_GRP USSG, D1_US_SP US ");
		usageGrpQuery.append(" WHERE US.D1_SP_ID = S.D1_SP_ID AND USSG.US_ID = US.US_ID ");
		usageGrpQuery.append(" AND NOT EXISTS (SELECT 'X' FROM D1_US_SP US2 ");
		usageGrpQuery.append(" WHERE US2.D1_SP_ID =  S.D1_SP_ID AND US2.US_ID <> US.US_ID) ");
		usageGrpQuery.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_CHAR B ");
		usageGrpQuery.append(" WHERE B.CHAR_TYPE_CD = 'D1PRMUS' AND B.D1_SP_ID = S.D1_SP_ID) ");
		usageGrpQuery.append(" AND (USSG.EXPIRATION_DTTM IS NULL OR USSG.EXPIRATION_DTTM >= :processDateTime) ");
		// Fallback usage groups by usage subscription type, used when the subscription found
		// through the characteristic has no unexpired usage group.
		usageGrpQuery.append(" UNION ");
		usageGrpQuery.append(" SELECT UGFB.USG_GRP_CD FROM D1_US_TYPE_FB_USG_GRP UGFB ");
		usageGrpQuery.append(" WHERE UGFB.US_TYPE_CD = (SELECT US.US_TYPE_CD FROM D1_SP_CHAR SC, D1_US US ");
		usageGrpQuery.append(" WHERE SC.CHAR_TYPE_CD = 'D1PRMUS' AND SC.D1_SP_ID =  S.D1_SP_ID ");
		usageGrpQuery.append(" AND SC.EFFDT IN (SELECT B.EFFDT FROM D1_SP_CHAR B ");
		usageGrpQuery.append(" WHERE B.CHAR_TYPE_CD = SC.CHAR_TYPE_CD AND B.D1_SP_ID = SC.D1_SP_ID) ");
		usageGrpQuery.append(" AND US.US_ID = SC.CHAR_VAL_FK1 AND NOT EXISTS (SELECT 'X' FROM  D1_US_USG_GRP USSG ");
		usageGrpQuery.append(" WHERE USSG.US_ID = US.US_ID ");
		usageGrpQuery.append(" AND (USSG.EXPIRATION_DTTM IS NULL OR USSG.EXPIRATION_DTTM >= :processDateTime)) ");
		usageGrpQuery.append(" UNION ");
		// The second source of the fallback type: the single linked subscription when no
		// characteristic exists and it has no unexpired usage group.
		usageGrpQuery.append(" SELECT US.US_TYPE_CD FROM D1_US_SP SP, D1_US US ");
		usageGrpQuery.append(" WHERE SP.D1_SP_ID =  S.D1_SP_ID AND NOT EXISTS (SELECT 'X' FROM D1_US_SP S2 ");
		usageGrpQuery.append(" WHERE S2.D1_SP_ID = SP.D1_SP_ID AND S2.US_ID <> SP.US_ID) ");
		usageGrpQuery.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_CHAR B ");
		usageGrpQuery.append(" WHERE B.CHAR_TYPE_CD = 'D1PRMUS' AND B.D1_SP_ID = SP.D1_SP_ID )");
		usageGrpQuery.append(" AND US.US_ID = SP.US_ID AND NOT EXISTS (SELECT 'X' FROM  D1_US_USG_GRP USSG ");
		usageGrpQuery.append(" WHERE USSG.US_ID = US.US_ID ");
		usageGrpQuery.append(" AND (USSG.EXPIRATION_DTTM IS NULL OR USSG.EXPIRATION_DTTM >= :processDateTime))) ");
		// The fallback entry must be effective at or before the process date/time.
		usageGrpQuery.append(" AND UGFB.EFFDT IN (SELECT B.EFFDT FROM D1_US_TYPE_FB_USG_GRP B ");
		usageGrpQuery.append(" WHERE B.US_TYPE_CD = UGFB.US_TYPE_CD)  AND UGFB.EFFDT <= :processDateTime ");
		return usageGrpQuery;
	}
	

	/**
	 * @return condition for service points without a primary usage subscription and with none or several usage subscriptions
	 */
	private StringBuilder usageGroupMoreThenOneQuery() {
		// Appended after the allowUsageGrpBlank test inside one parenthesis, so the service point
		// must also meet both conditions below.
		StringBuilder query = new StringBuilder();
		// The service point must have no 'D1PRMUS' characteristic.
		query.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_CHAR US ");
		query.append(" WHERE US.CHAR_TYPE_CD = 'D1PRMUS' AND US.D1_SP_ID = S.D1_SP_ID ");
		query.append(" AND US.EFFDT IN (SELECT B.EFFDT FROM D1_SP_CHAR B ");
		query.append(" WHERE B.CHAR_TYPE_CD = US.CHAR_TYPE_CD AND B.D1_SP_ID = US.D1_SP_ID)) ");
		// It must also have no linked usage subscription, or more than one; exactly one link is
		// excluded because the other alternatives in getUsageGroupQuery handle it.
		query.append(" AND ((NOT EXISTS (SELECT 'X' FROM D1_US_SP US ");
		query.append(" WHERE US.D1_SP_ID = S.D1_SP_ID)) ");
		query.append(" OR (EXISTS (SELECT 'X' FROM D1_US_SP US ");
		query.append(" WHERE US.D1_SP_ID = S.D1_SP_ID GROUP BY US.D1_SP_ID HAVING COUNT(US.US_ID) > 1))) ");
		return query;
	}
	
	/**
	 * @return MINUS part removing the dimension combinations that already have an active aggregator MC
	 */
	private StringBuilder aggMCExistanceCheckQuery() {
		// Starts with MINUS so it can be appended straight after constructSQL's text. Its eleven
		// columns must match the dimension SELECTs in order and type, or Oracle rejects the
		// statement.
		StringBuilder aggMcExistQuery = new StringBuilder();
		aggMcExistQuery.append(" MINUS ");
		aggMcExistQuery.append(" SELECT postal,  ");
		aggMcExistQuery.append("       city,  ");
		aggMcExistQuery.append("       DEVICE_TYPE_CD, ");
		aggMcExistQuery.append("       d1_svc_tpe_cd, ");
		aggMcExistQuery.append("       head_end_system_cd, ");
		aggMcExistQuery.append("       mkt_cd, ");
		aggMcExistQuery.append("       geo_code, ");
		aggMcExistQuery.append("       manufacturer_cd, ");
		aggMcExistQuery.append("       d1_model_cd, ");
		aggMcExistQuery.append("       usg_calc_grp_cd ,");
		aggMcExistQuery.append("       spr_cd ");
		aggMcExistQuery.append("     FROM  ");
		// Pivots the characteristic rows of each existing aggregator MC into one row of dimension
		// values, grouped by MC id.
		aggMcExistQuery.append(" (SELECT    mc.measr_comp_id, ");
		aggMcExistQuery.append("       mc.measr_comp_type_Cd, ");
		// MAX over DECODE picks the one matching characteristic value per MC; types without a
		// match give NULL, or ' ' for the columns that default to a space.
		aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2POSTCD',m.SRCH_CHAR_VAL,NULL))       AS postal, ");
		aggMcExistQuery.append("      MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$')  ,'D2CITY',m.SRCH_CHAR_VAL,NULL))   AS city, ");
		aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2DVCTYP',m.SRCH_CHAR_VAL,NULL)) AS DEVICE_TYPE_CD, ");
		aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2SVCTYP',m.SRCH_CHAR_VAL,NULL)) AS d1_svc_tpe_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2HEADED',m.SRCH_CHAR_VAL,NULL)) AS head_end_system_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2MARKET',m.SRCH_CHAR_VAL,NULL)) AS mkt_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2GEOCD',m.SRCH_CHAR_VAL,NULL))  AS geo_code          , ");
		// Missing manufacturer, model and usage group become ' ', matching the blank values the
		// dimension SELECTs return for those columns.
		aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2MANUF',m.SRCH_CHAR_VAL,' '))  AS manufacturer_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2MODEL',m.SRCH_CHAR_VAL,' '))  AS d1_model_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2USGGRP',m.SRCH_CHAR_VAL,' ')) AS usg_calc_grp_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$') ,'D2SPR',m.SRCH_CHAR_VAL,NULL))    AS spr_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2MKRLTY',m.SRCH_CHAR_VAL,NULL)) AS mkt_rel_type_flg, ");
		aggMcExistQuery.append("       mc.bus_obj_cd ");
		aggMcExistQuery.append("     FROM d1_measr_comp mc, ");
		aggMcExistQuery.append("       d1_measr_comp_type mct, ");
		aggMcExistQuery.append("       d1_measr_comp_char m ");
		aggMcExistQuery.append("     WHERE mc.measr_comp_id    =m.measr_comp_id ");
		// Only these characteristic types are pivoted; an MC lacking one of them gets the default
		// for that column.
		aggMcExistQuery.append("     AND m.char_type_cd       IN ('D2POSTCD' ,'D2CITY','D2DVCTYP','D2HEADED','D2USGGRP','D2MARKET','D2SPR','D2SVCTYP','D2MKRLTY','D2MANUF','D2MODEL','D2GEOCD') ");
		// Only active MCs of this BO code and of the aggregator MC type bound as :aggMcType are
		// considered existing.
		aggMcExistQuery.append("     AND mc.bus_obj_cd         = 'D2-MeasuredQuantityAggregator ' ");
		aggMcExistQuery.append("     AND mc.BO_STATUS_CD       = 'ACTIVE' ");
		aggMcExistQuery.append("     AND mc.measr_comp_type_cd = mct.measr_comp_type_cd ");
		aggMcExistQuery.append("     AND mct.mc_class_flg      = 'D1AG' ");
		aggMcExistQuery.append("     AND mc.measr_comp_type_cd= :aggMcType ");
		// Only the latest effective-dated value of each characteristic type per MC is kept.
		aggMcExistQuery.append("     AND m.effdt               = ");
		aggMcExistQuery.append("       (SELECT MAX (a.effdt) ");
		aggMcExistQuery.append("       FROM d1_measr_comp_char a ");
		aggMcExistQuery.append("       WHERE a.measr_comp_id = m.measr_comp_id ");
		aggMcExistQuery.append("       AND a.char_type_cd    = m.char_type_cd ");
		aggMcExistQuery.append("       ) ");
		aggMcExistQuery.append("     GROUP BY mc.measr_comp_id, ");
		aggMcExistQuery.append("       mc.measr_comp_type_Cd, ");
		aggMcExistQuery.append("       mc.bus_obj_cd) ");
		return aggMcExistQuery;
	}
	
	
	/** 
	 * Collects the valid MC types as a quoted, comma separated list.
	 * @param measrCompTypeBOInstance
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance) {	
		// index marks the first element so that only later elements get a leading comma; for types
		// A and B the result is 'A', 'B'.
		int index = 1;
		COTSInstanceNode validMeasrComp = measrCompTypeBOInstance.getGroup(VALID_MC_TYPE);
		COTSInstanceList validMCToAggregateList = validMeasrComp.getList(VALID_MC_TYPE_TO_AGGREGATE);
			
		Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator();
		 while(iter.hasNext()) {
			 COTSInstanceListNode validMCToAggregate = iter.next();
			 String mcType = validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE);
			 // The type codes are concatenated into the SQL text as quoted literals rather than
			 // bound.
			 if (index == 1) {
				 validMCTypeStr.append("'" + mcType + "'");
			 } else {
				 validMCTypeStr.append(", '" + mcType + "'");
			 }
			 index++;
		 }		
	}
}
