/*
 * Ensures aggregator measuring components exist for the dimension combination on an activity
 * business object when it enters a status. invoke reads the activity and copies its dimensions
 * into instance fields. It then reads the aggregator MC type's lite BO for the time zone,
 * aggregation type, cutoff time and sub-aggregator types, and finds the usage groups valid for the
 * device type. It queries for MCs that already hold exactly these dimensions, drops the usage
 * groups it finds, and adds the sub-aggregator MCs and one master MC for each group left. The
 * activity is then marked scanPerformed and saved.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.F1ExtendedLookupUsageLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasurementAggregationTypeLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class ScanMeasurementQuantityDynamicUsageAggregatorsAlgComp_Impl
		extends ScanMeasurementQuantityDynamicUsageAggregatorsAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Used only for the debug line that times the input BO read.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(ScanMeasurementQuantityDynamicUsageAggregatorsAlgComp_Impl.class);
	/**
	 * Element names read from the input activity BO; each value fills one dimension field in
	 * retrieveDimentionsFromActivity.
	 */
	private static final String ACTIVITY_ID = "activityId";

	private static final String POSTAL_NODE = "postal";

	private static final String CITY_NODE = "city";

	private static final String DEVICE_TYPE_NODE = "deviceType";

	private static final String HEAD_END_SYSTEM_NODE = "headEndSystem";

	private static final String MARKET_NODE = "market";

	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";

	private static final String SERVICE_TYPE_NODE = "serviceType";

	private static final String MARKET_RELATIONSHIP_TYPE_NODE = "marketRelationshipType";

	private static final String MANUFACTURE_NODE = "manufacturer";

	private static final String MODEL_NODE = "model";

	private static final String GEOGRAPHIC_NODE = "geographic";

	private static final String MC_TYPE_NODE = "measuringComponentType";

	private static final String AGGREGATOR_MC_TYPE_NODE = "aggregatorMCType";

	private static final String SCAN_PERFORMED = "scanPerformed";

	private static final String SERVICE_TYPE = "serviceType";

	/**
	 * The lite BO read for the aggregator MC type named on the activity; the constants that follow
	 * are elements read from it or set on the created MCs.
	 */
	private static final String AGGREGATOR_MC_TYPE_LITE_BO = "D2-MQAggregatorTypeLite";

	private static final String SUB_AGGREGATOR_MC_TYPE_GROUP = "subAggregatorMcTypes";

	private static final String AGGREGATOR_MC_TYPE_LIST = "subAggregatorMcTypesList";

	private static final String AGGREGATOR_MC_AGG_TYPE = "measurementAggregationType";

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

	private static final String AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";

	private static final String AGGREGATOR_MC_TIME_ZONE = "timeZone";

	private static final String AGGREGATOR_MC_FALLBACK_TIME_ZONE = "fallbackTimeZone";

	/**
	 * Elements of a created sub-aggregator MC and the master MC elements that link to it by its
	 * measuring component id.
	 */
	private static final String AGGREGATOR_SUB_MC_ID = "measuringComponentId";

	private static final String AGGREGATOR_QUALITY_COUNT_MC_ID = "qualityCountAggregatorMcId";

	private static final String AGGREGATOR_TIMELINESS_QTY_MC_ID = "timelinessQuantityAggregatorMcId";

	private static final String AGGREGATOR_TIMELINESS_COUNT_MC_ID = "timelinessCountAggregatorMcId";

	private static final String CURRENT_AGGREGATION_GROUP = "currentAggregation";

	private static final String MSRMT_AGG_TYPE = "measurementAggregatorType";

	private static final String AGGREGATION_MCTYPE_AGGREGATION_GROUP = "aggregation";

	private static final String AGGREGATION_MCTYPE_AGGREGATION_CUTOFFTIME = "aggregationCutoffTime";

	/**
	 * Field names passed as the last argument of bindString in
	 * checkIfAggregatorMCPresentForUsageGroup.
	 */
	private static final String MKT_REL_TYPE = "MKT_REL_TYPE_FLG";

	private static final String MEASR_COMP_TYPE = "MEASR_COMP_TYPE_CD";

	private static final String SVC_TYPE = "D1_SVC_TYPE_CD";

	private static final String DEVICE_TYPE = "DEVICE_TYPE_CD";

	private static final String HEAD_END = "HEAD_END_CD";

	private static final String MARKET = "MKT_CD";

	private static final String MANUFACTURER = "MANUFACTURER_CD";

	private static final String MODEL = "D1_MODEL_CD";

	private static final String SERVICE_PROVIDER = "D1_SPR_CD";

	/**
	 * Compared case-insensitively with getAllowUsageGroupToBeBlank() in three places, so "y" also
	 * enables blank usage groups.
	 */
	private static final String YES = "Y";

	/**
	 * Ids of the sub-aggregator MCs just added, captured by aggregation type in createAggregatorMC
	 * and written onto the master MC.
	 */
	private String qualityCountAggMcId = null;

	private String timelinessQuantityAggMcId = null;

	private String timelinessCountAggMcId = null;

	/**
	 * Not assigned anywhere in this class, so getNextStatusCondition returns its initial null.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	/**
	 * Dimension state copied from the activity before any query or create step; invoke may replace
	 * a blank serviceTypeStr with the aggregator type's service type.
	 */
	private String aggregatorMCType = null;

	private String timezone = null;

	private String postalStr = null;

	private String cityStr = null;

	private String deviceTypeStr = null;

	private String headEndSystemStr = null;

	private String marketStr = null;

	private String serviceProviderStr = null;

	private String serviceTypeStr = null;

	private MarketRelationshipTypeLookup marketRelationshipType = null;

	private String manufacturerStr = null;

	private String modelStr = null;

	private String geographicStr = null;

	/**
	 * Combined with the process date to give each created MC its consumption-aggregated-through
	 * date and time.
	 */
	private Time aggregationCutOffTime = null;

	/**
	 * The BO and key are set by the caller before invoke; the instance is read from the key on
	 * first use.
	 */
	private BusinessObject inputBusinessObject = null;

	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	private BusinessObjectInstance inputBusinessObjectInstance = null;

	/**
	 * No target status is given and the default is declined, so this algorithm only creates MCs
	 * and updates the activity.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {

		return false;
	}

	@Override

	public void setBusinessObject(BusinessObject bo) {
		inputBusinessObject = bo;
	}

	@Override

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		inputBusinessObjectKey = boRequest;

	}

	@Override
	public void invoke() {
		// Reads the activity once; if the BO or key was never set the instance stays null and
		// invoke stops here.
		populateInputBusinessObjectInstance();

		if (isNull(inputBusinessObjectInstance))
			return;

		String activityIdStr = inputBusinessObjectInstance.getString(ACTIVITY_ID);

		// An activity without an activityId is left as it is: no MCs are created and scanPerformed
		// is not set.
		if (isBlankOrNull(activityIdStr))
			return;

		// Retrieve dimensions from the activity in the input BO
		retrieveDimentionsFromActivity();
		// Get Fall Back Time Zone and aggregationCutoffTime

		BusinessObjectInstance masterAggTypeBoInstance = BusinessObjectInstance.create(AGGREGATOR_MC_TYPE_LITE_BO);
		// The aggregator MC type from the activity keys the read of its lite BO definition.
		masterAggTypeBoInstance.set(MC_TYPE_NODE, aggregatorMCType);
		masterAggTypeBoInstance = BusinessObjectDispatcher.read(masterAggTypeBoInstance);
		timezone = masterAggTypeBoInstance.getString(AGGREGATOR_MC_FALLBACK_TIME_ZONE);
		MeasurementAggregationTypeLookup measurementAggType = (MeasurementAggregationTypeLookup) masterAggTypeBoInstance
				.getLookup(MSRMT_AGG_TYPE);
		// A service type on the activity takes priority; only a blank one falls back to the type's
		// own service type.
		if (isBlankOrNull(serviceTypeStr)) {

			serviceTypeStr = masterAggTypeBoInstance.getString(SERVICE_TYPE);
		}

		COTSInstanceNode subMCTypeGroup = masterAggTypeBoInstance.getGroup(SUB_AGGREGATOR_MC_TYPE_GROUP);
		COTSInstanceList subMCTypeList = subMCTypeGroup.getList(AGGREGATOR_MC_TYPE_LIST);

		COTSInstanceNode mcTypeAggregationGroup = masterAggTypeBoInstance
				.getGroup(AGGREGATION_MCTYPE_AGGREGATION_GROUP);
		aggregationCutOffTime = mcTypeAggregationGroup.getTime(AGGREGATION_MCTYPE_AGGREGATION_CUTOFFTIME);

		// Valid usage groups for the device type; the list is empty when no service point type
		// links the device type to a usage subscription type.
		List<String> usageGroupList = fetchUsageGroupFromDeviceType(deviceTypeStr);

		// Continues when usage groups exist or blank usage groups are allowed. Example: no groups
		// but flag "Y" gives an empty list, an empty IN string, a query for a null usage group,
		// and later a single null entry to create.
		if (!(isNull(usageGroupList) || usageGroupList.size() <= 0)
				|| YES.equalsIgnoreCase(getAllowUsageGroupToBeBlank())) {

			if (isNull(usageGroupList))
				usageGroupList = new ArrayList<String>();

			String usageGroupStr = buildUsageGroupsString(usageGroupList);

			List<SQLResultRow> usageGroupResult = checkIfAggregatorMCPresentForUsageGroup(usageGroupStr,
					measurementAggType);
			// The list returned is usageGroupList itself, changed in place: null may be appended
			// and groups with existing MCs are removed.
			List<String> finalUsageGroupList = getFinalUsageGroups(usageGroupList, usageGroupResult);

			if (notNull(finalUsageGroupList) && finalUsageGroupList.size() > 0) {
				for (String usageGroup : finalUsageGroupList) {
					// A null entry means an MC with no usage group; both branches pass the same
					// value through.
					if (isNull(usageGroup)) {
						createAggregatorMC(subMCTypeList, null);
					} else {
						createAggregatorMC(subMCTypeList, usageGroup);
					}
				}
			}

			// scanPerformed is set whether or not any MC was created, so an activity whose MCs all
			// exist is still marked as scanned.
			inputBusinessObjectInstance.set(SCAN_PERFORMED, Bool.TRUE);
			BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());

		} else {
			inputBusinessObjectInstance.set(SCAN_PERFORMED, Bool.TRUE);
			BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());
		}

	}

	/**
	 * Fills every dimension field from the activity; blank values stay blank and later become IS
	 * NULL filters and empty elements on the new MCs.
	 */
	private void retrieveDimentionsFromActivity() {
		postalStr = inputBusinessObjectInstance.getString(POSTAL_NODE);
		cityStr = inputBusinessObjectInstance.getString(CITY_NODE);
		deviceTypeStr = inputBusinessObjectInstance.getString(DEVICE_TYPE_NODE);
		serviceTypeStr = inputBusinessObjectInstance.getString(SERVICE_TYPE_NODE);
		headEndSystemStr = inputBusinessObjectInstance.getString(HEAD_END_SYSTEM_NODE);
		marketStr = inputBusinessObjectInstance.getString(MARKET_NODE);
		geographicStr = inputBusinessObjectInstance.getString(GEOGRAPHIC_NODE);
		manufacturerStr = inputBusinessObjectInstance.getString(MANUFACTURE_NODE);
		modelStr = inputBusinessObjectInstance.getString(MODEL_NODE);
		serviceProviderStr = inputBusinessObjectInstance.getString(SERVICE_PROVIDER_NODE);
		marketRelationshipType = (MarketRelationshipTypeLookup) inputBusinessObjectInstance
				.getLookup(MARKET_RELATIONSHIP_TYPE_NODE);
		aggregatorMCType = inputBusinessObjectInstance.getString(AGGREGATOR_MC_TYPE_NODE);
	}

	/**
	 * Follows usage group to usage subscription type, to service point type, to device type, and
	 * keeps only active values of the usage calculation group extended lookup. Duplicates are not
	 * removed by distinct in this query.
	 */
	private List<String> fetchUsageGroupFromDeviceType(String deviceType) {
		StringBuffer queryHql = new StringBuffer();
		queryHql.append(
				" FROM ExtendedLookupValue lookup WHERE lookup.id.value in ( select us.id.usageGroup FROM UsageSubscriptionTypeValidUsageGroup us,  UsageSubscriptionTypeValidSpType spt, ServicePointTypeDeviceType spdt  ");
		queryHql.append(" WHERE us.id.usageSubscriptionType = spt.id.usageSubscriptionType  ");
		queryHql.append(" AND spt.id.servicePointType =  spdt.id.servicePointType  ");
		queryHql.append(" AND spdt.id.deviceType = :dvcType ) ");
		queryHql.append(" AND lookup.id.businessObject = :lookupBO ");
		queryHql.append(" AND lookup.lookupUsage  = :lookupUsage ");

		Query<String> query = this.createQuery(queryHql.toString(), this.getClass().getName());
		query.bindId("dvcType", new DeviceType_Id(deviceType));
		query.bindId("lookupBO", (StringId) new BusinessObject_Id("D2-UsageCalculationGroupLookup"));
		query.bindLookup("lookupUsage", F1ExtendedLookupUsageLookup.constants.ACTIVE);
		// Only lookup.id.value is returned, so the list holds usage group codes.
		query.addResult("usageGroupCd", "lookup.id.value");
		return query.list();
	}

	/**
	 * Adds one sub-aggregator MC for each entry in subMCTypeList, then one master MC for the
	 * aggregator type, all with the same dimensions and usage group. Sub MCs are added first
	 * because the master records their measuring component ids.
	 */
	private void createAggregatorMC(COTSInstanceList subMCTypeList, String usageGroupCd) {
		for (COTSInstanceListNode subMCTypeListNode : subMCTypeList) {

			MeasurementAggregationTypeLookup msrmtAggType = (MeasurementAggregationTypeLookup) subMCTypeListNode
					.getLookup(AGGREGATOR_MC_AGG_TYPE);
			String aggSubMCType = subMCTypeListNode.getString(MC_TYPE_NODE);

			// Each sub type's master BO decides which schema the new MC instance is built from.
			MeasuringComponentType aggMcType = new MeasuringComponentType_Id(aggSubMCType).getEntity();
			BusinessObject subMcBo = aggMcType.getMasterBusinessObject();

			BusinessObjectInstance subMCBOInstance = BusinessObjectInstance.create(subMcBo);
			subMCBOInstance.set(MC_TYPE_NODE, aggSubMCType);
			subMCBOInstance.set(AGGREGATOR_MC_BO, subMcBo.getId().getIdValue());
			addDimetionToBOInstance(subMCBOInstance, usageGroupCd);
			// add returns the stored instance, so the generated measuringComponentId can be read
			// from it.
			subMCBOInstance = BusinessObjectDispatcher.add(subMCBOInstance);
			// Each of the three aggregation types stores its sub MC id in its own field. If two
			// sub types share a type, the later id replaces the earlier one.
			if (notNull(msrmtAggType) && msrmtAggType.isQualityCount())
				qualityCountAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);

			if (notNull(msrmtAggType) && msrmtAggType.isTimelinessQuantity())
				timelinessQuantityAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
			if (notNull(msrmtAggType) && msrmtAggType.isTimelinessCount())
				timelinessCountAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);

		}

		// finally create master Aggregator MC.
		MeasuringComponentType masterAggMcType = new MeasuringComponentType_Id(aggregatorMCType).getEntity();
		BusinessObject masterAggMcBo = masterAggMcType.getMasterBusinessObject();
		BusinessObjectInstance masterMCBOInstance = BusinessObjectInstance.create(masterAggMcBo);
		masterMCBOInstance.set(MC_TYPE_NODE, aggregatorMCType);
		masterMCBOInstance.set(AGGREGATOR_MC_BO, masterAggMcBo.getId().getIdValue());
		addDimetionToBOInstance(masterMCBOInstance, usageGroupCd);

		// Only ids that have been set are linked; a master with no quality or timeliness sub types
		// gets no link elements.
		if (notNull(qualityCountAggMcId))
			masterMCBOInstance.set(AGGREGATOR_QUALITY_COUNT_MC_ID, qualityCountAggMcId);

		if (notNull(timelinessQuantityAggMcId))
			masterMCBOInstance.set(AGGREGATOR_TIMELINESS_QTY_MC_ID, timelinessQuantityAggMcId);

		if (notNull(timelinessCountAggMcId))
			masterMCBOInstance.set(AGGREGATOR_TIMELINESS_COUNT_MC_ID, timelinessCountAggMcId);

		BusinessObjectDispatcher.fastAdd(masterMCBOInstance.getDocument());

	}

	/**
	 * Writes the shared dimension set onto a new MC so the existence query in
	 * checkIfAggregatorMCPresentForUsageGroup can find it on a later scan.
	 */
	private void addDimetionToBOInstance(BusinessObjectInstance bOInstance, String usageGroupCd) {

		bOInstance.set(SERVICE_TYPE, serviceTypeStr);
		bOInstance.set(AGGREGATOR_MC_POSTAL, postalStr);
		bOInstance.set(AGGREGATOR_MC_CITY, cityStr);
		bOInstance.set(AGGREGATOR_MC_DEVICE_TYPE, deviceTypeStr);
		bOInstance.set(AGGREGATOR_MC_HEAD_END, headEndSystemStr);
		bOInstance.set(AGGREGATOR_MC_GEO_CODE, geographicStr);
		bOInstance.set(AGGREGATOR_MC_MARKET, marketStr);
		bOInstance.set(AGGREGATOR_MC_USAGE_GROUP, usageGroupCd);
		bOInstance.set(AGGREGATOR_MC_MANUFACTURER, manufacturerStr);
		bOInstance.set(AGGREGATOR_MC_MODEL, modelStr);
		// Service provider and market relationship type are written only when a market
		// relationship type exists. The existence query still filters service provider separately.
		if (notNull(marketRelationshipType)) {
			bOInstance.set(AGGREGATOR_MC_SERVICE_PROVIDER, serviceProviderStr);
			bOInstance.set(AGGREGATOR_MC_MKT_REL_TYPE, marketRelationshipType);

		}
		COTSInstanceNode aggregationGroup = bOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
		// The process date combined with the type's cutoff time; a cutoff of 06:00 gives 06:00 on
		// the process date.
		DateTime aggMcConsumptionThroughDateTime = new DateTime(getProcessDateTime().getDate(), aggregationCutOffTime);
		aggregationGroup.set(AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM, aggMcConsumptionThroughDateTime);
		// timezone comes from the aggregator type's fallbackTimeZone element, not from the
		// activity.
		bOInstance.set(AGGREGATOR_MC_TIME_ZONE, timezone);
	}

	/**
	 * Lazy get based on inputBusinessObject and inputBusinessObjectKey.
	 */
	private void populateInputBusinessObjectInstance() {
		// Without both the BO and the key there is nothing to read, and the instance stays null.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey))
			return;
		if (isNull(inputBusinessObjectInstance)) {
			long startTime = System.currentTimeMillis();
			// Reads only when no instance is cached, so repeated calls reuse the first result.
			inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName()
					+ ",in ScanMeasurementQuantityDynamicUsageAggregatorsAlgComp_Impl , "
					+ "Reason: To get Log Group from Process data." + " Time taken:"
					+ (endTime - startTime) + " ms");
		}
	}

	/**
	 * Returns the measuring component id and usage group of existing MCs of the aggregator type
	 * whose dimensions match the current fields exactly. A blank field must match NULL, not any
	 * value.
	 */
	private List<SQLResultRow> checkIfAggregatorMCPresentForUsageGroup(String usageGroup,
			MeasurementAggregationTypeLookup measurementAggType) {
		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		StringBuilder aggMcExistQuery = new StringBuilder();

		aggMcExistQuery.append(" SELECT MQ.MEASR_COMP_ID, MQ.USG_CALC_GRP_CD  ");

		// The aggregation type picks the view to search; any other type falls back to the measured
		// quantity view.
		if (measurementAggType.isMeasuredQuantity())
			aggMcExistQuery.append("     FROM  D2_MEASR_QTY_MV MQ ");

		else if (measurementAggType.isQualityCount())
			aggMcExistQuery.append("     FROM  D2_QUALITY_CNT_MV MQ ");

		else if (measurementAggType.isTimelinessQuantity())
			aggMcExistQuery.append("     FROM  D2_TIMELINESS_QTY_MV MQ ");

		else if (measurementAggType.isTimelinessCount())
			aggMcExistQuery.append("     FROM  D2_TIMELINESS_CNT_MV MQ ");

		else
			aggMcExistQuery.append("     FROM  D2_MEASR_QTY_MV MQ ");

		aggMcExistQuery.append("  WHERE  MQ.MEASR_COMP_TYPE_CD = :aggMcType   ");
		// Each dimension either adds a bind parameter or an IS NULL test. The binding block below
		// uses the same notBlank checks, so both must change together or a parameter goes unbound.
		if(notBlank(postalStr))
			aggMcExistQuery.append("   AND MQ.POSTAL =:postal ");
		else
			aggMcExistQuery.append("   AND MQ.POSTAL IS NULL ");
		
		// Usage group codes are placed into the SQL text as the quoted list from
		// buildUsageGroupsString; an empty list means only MCs with a null usage group are
		// searched.
		if (isBlankOrNull(usageGroup)) {
			aggMcExistQuery.append(" AND  MQ.USG_CALC_GRP_CD  IS NULL  ");
		} else if (YES.equalsIgnoreCase(getAllowUsageGroupToBeBlank())) {
			aggMcExistQuery.append(" AND  (MQ.USG_CALC_GRP_CD  IS NULL  ");
			aggMcExistQuery.append(" OR  MQ.USG_CALC_GRP_CD  IN (").append(usageGroup).append(")) ");
		} else {
			aggMcExistQuery.append(" AND  MQ.USG_CALC_GRP_CD  IN (").append(usageGroup).append(") ");
		}
		
		if(notBlank(cityStr))
			aggMcExistQuery.append("   AND MQ.CITY =:city ");
		else
			aggMcExistQuery.append("   AND MQ.CITY IS NULL ");
		
		if(notBlank(deviceTypeStr))
			aggMcExistQuery.append("   AND MQ.DEVICE_TYPE_CD = :device_type_cd ");
		else
			aggMcExistQuery.append("   AND MQ.DEVICE_TYPE_CD IS NULL ");
		
		
		if(notBlank(serviceTypeStr))
			aggMcExistQuery.append("   AND MQ.D1_SVC_TPE_CD = :d1_svc_tpe_cd ");
		else
			aggMcExistQuery.append("   AND MQ.D1_SVC_TPE_CD IS NULL ");
		
		if(notBlank(headEndSystemStr))
			aggMcExistQuery.append("   AND MQ.HEAD_END_SYSTEM_CD = :head_end_system_cd ");
		else
			aggMcExistQuery.append("   AND MQ.HEAD_END_SYSTEM_CD IS NULL ");
		
		if(notBlank(marketStr))
			aggMcExistQuery.append("   AND MQ.MKT_CD = :mkt_cd ");
		else
			aggMcExistQuery.append("   AND MQ.MKT_CD IS NULL ");
		
		if(notBlank(geographicStr))
			aggMcExistQuery.append("   AND MQ.GEO_CODE = :geo_code ");
		else
			aggMcExistQuery.append("   AND MQ.GEO_CODE IS NULL ");
		
		if(notBlank(manufacturerStr))
			aggMcExistQuery.append("   AND MQ.MANUFACTURER_CD =:manufacturer_cd ");
		else
			aggMcExistQuery.append("   AND MQ.MANUFACTURER_CD IS NULL ");
		
		if(notBlank(modelStr))
			aggMcExistQuery.append("   AND MQ.D1_MODEL_CD   = :d1_model_cd ");
		else
			aggMcExistQuery.append("   AND MQ.D1_MODEL_CD IS NULL ");
		
		if(notBlank(serviceProviderStr))
			aggMcExistQuery.append("   AND MQ.D1_SPR_CD  = :spr_cd ");
		else
			aggMcExistQuery.append("   AND MQ.D1_SPR_CD IS NULL ");
		
		// Tested with notNull rather than notBlank because the field is a lookup, not a string.
		if (notNull(marketRelationshipType))
			aggMcExistQuery.append("   AND MQ.MKT_REL_TYPE_FLG = :mktRelType ");
		else		
			aggMcExistQuery.append("   AND MQ.MKT_REL_TYPE_FLG IS NULL ");

		try {
			statement = this.createPreparedStatement(aggMcExistQuery.toString(), this.getClass().getName());
			statement.bindString("aggMcType", aggregatorMCType, MEASR_COMP_TYPE);
			if(notBlank(postalStr))
				statement.bindStringProperty("postal", ServicePointD1.properties.postal, postalStr);

			if(notBlank(cityStr))
				statement.bindStringProperty("city", ServicePointD1.properties.city, cityStr);

			if(notBlank(deviceTypeStr))
				statement.bindString("device_type_cd", deviceTypeStr, DEVICE_TYPE);


			if(notBlank(serviceTypeStr))
				statement.bindString("d1_svc_tpe_cd", serviceTypeStr, SVC_TYPE);

			if(notBlank(headEndSystemStr))
				statement.bindString("head_end_system_cd", headEndSystemStr, HEAD_END);


			if(notBlank(marketStr))
				statement.bindString("mkt_cd", marketStr, MARKET);

			if(notBlank(geographicStr))
				statement.bindStringProperty("geo_code", ServicePointD1.properties.taxVendorGeographicalCode, geographicStr);

			// Manufacturer and model are uppercased for the comparison, so lowercase input still
			// matches stored codes.
			if(notBlank(manufacturerStr))
				statement.bindString("manufacturer_cd", manufacturerStr.toUpperCase(), MANUFACTURER);

			if(notBlank(modelStr))
				statement.bindString("d1_model_cd", modelStr.toUpperCase(), MODEL);

			if(notBlank(serviceProviderStr))
				statement.bindString("spr_cd", serviceProviderStr, SERVICE_PROVIDER);

			if (notNull(marketRelationshipType))
				statement.bindString("mktRelType", marketRelationshipType.value(), MKT_REL_TYPE);

			result = statement.list();
			return result;

		} finally {
			// The statement is closed on both the return path and the exception path.
			if (notNull(statement))
				statement.close();
		}

	}

	/**
	 * Builds the text of a SQL IN list. Example: ["A","B"] gives "'A', 'B'", and a value
	 * containing a quote has that quote doubled; an empty list gives "".
	 */
	private String buildUsageGroupsString(List<String> usageGroupList) {
		StringBuilder usageGroupStr = new StringBuilder();
		int index = 1;
		for (String usageGroup : usageGroupList) {
			// Escape single quotes since the values are placed inside SQL literals
			String escapedUsageGroup = usageGroup == null ? null : usageGroup.replace("'", "''");
			// The first entry gets no leading separator; index only marks that case.
			if (index == 1)
				usageGroupStr.append("'" + escapedUsageGroup + "'");
			else
				usageGroupStr.append(", '" + escapedUsageGroup + "'");
			index++;
		}
		return usageGroupStr.toString();
	}

	/**
	 * Removes from the list each usage group that already has a matching MC and returns the same
	 * list. With blank groups allowed, a null entry is added first; a result row with a blank
	 * usage group then removes it. Example: groups [A,B] with flag "Y" become [A,B,null]; rows A
	 * and blank leave [B].
	 */
	private List<String> getFinalUsageGroups(List<String> usageGroupList, List<SQLResultRow> usageGroupSQLResult) {
		if (YES.equalsIgnoreCase(getAllowUsageGroupToBeBlank()))
			usageGroupList.add(null);

		for (SQLResultRow usageGroupRow : usageGroupSQLResult) {
			String usageGroup = usageGroupRow.getString("USG_CALC_GRP_CD");
			if (notBlank(usageGroup)) {
				// remove drops only the first matching entry, so a group code fetched twice keeps
				// one copy.
				if (usageGroupList.contains(usageGroup))
					usageGroupList.remove(usageGroup);
			} else {
				if (usageGroupList.contains(null))
					usageGroupList.remove(null);
			}

		}
		return usageGroupList;

	}

}
