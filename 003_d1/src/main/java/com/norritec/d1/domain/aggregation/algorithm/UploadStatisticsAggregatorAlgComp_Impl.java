package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.dom4j.Node;

/**
 * Aggregates payload statistics of activities into daily measurements of the aggregator measuring component.
 */
public class UploadStatisticsAggregatorAlgComp_Impl extends UploadStatisticsAggregatorAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private class SoftParameter {
		public String sourceElement = null;

		public String targetElement = null;

		public String populationMethod = null;

		public BigDecimal value = BigDecimal.ZERO;

		SoftParameter(String p_sourceElement, String p_targetElement, String p_populationMethod) {

			// A value starting with a quote loses its first and last characters; for example,
			// "a/b" in quotes becomes a/b.
			if (p_sourceElement.startsWith("\"")) {
				sourceElement = p_sourceElement.substring(1, p_sourceElement.length() - 1);
			}
			else {
				sourceElement = p_sourceElement;
			}

			if (p_targetElement.startsWith("\"")) {
				targetElement = p_targetElement.substring(1, p_targetElement.length() - 1);
			}
			else {
				targetElement = p_targetElement;
			}

			populationMethod = p_populationMethod;

			value = BigDecimal.ZERO;
		}

		@Override
		public String toString() {
			// Print soft parameters.
			String sParam = "value=" + value + ", populationMethod='" + populationMethod + "', "
					+ "targetElement='" + targetElement + "' , sourceElement='" + sourceElement + "'";

			return sParam;
		}
	}

	private List<SoftParameter> softParameterList = null;

	private static final String PAYLOAD_STATS_BO = "D1-PayloadStatistics";

	private static final String AGG_MC_TYPE_ID = "measuringComponentType";

	private static final String AGG_MEASR_COMP_TYPE_STATS_AGGR = "D1-ActivityStatsAggType";

	private static final String ACTIVITY_ID = "activityId";

	private static final String AGGREGATION_GRP = "aggregation";

	private static final String AGGREGATION_CUT_OFF_TIME = "aggregationCutoffTime";

	private static final String AGGREGATION_LAG = "aggregationLag";

	private static final String AGGREGATION_HORIZON = "aggregationHorizon";

	private static final String NEXT_AGG_HORIZON = "nextAggregationHorizon";

	private static final String NEXT_AGG_HORIZON_START_DATETIME = "fromDTTM";

	private static final String NEXT_AGG_HORIZON_THROUGH_DATETIME = "throughDTTM";

	private static final String SOURCE_ELEMENT = "sourceElement";

	private static final String TARGET_ELEMENT = "targetElement";

	private static final String POPULATION_METHOD = "populationMethod";

	private static final int MAX_NUMBER_OF_POPULATION_METHOD = 6;

	private static final int MIN_NUMBER_OF_POPULATION_METHOD = 1;

	/**
	 * This is captured when the instance is created, and later replaced by its date combined with
	 * the cutoff time.
	 */
	private DateTime businessDateTime = getStandardSystemDateTime();

	private boolean useDefaultNextStatus = false;

	private BusinessObjectInstance inputBusinessObjectInstance = null;

	private BusinessObject inputBusinessObject = null;

	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	private BusinessObjectStatusCode nextStatus = null;

	private static final Logger logger = LoggerFactory.getLogger(UploadStatisticsAggregatorAlgComp_Impl.class);

	private BusinessObjectInstance aggregatorMCTypeBoInstance = null;

	private TimeZone timeZone = null;

	private String sHeadEnd = null;

	/*
	 * Algorithm main entry point.
	 */

	@Override
	public void invoke() {
		dinfo(">>>> " + "UploadStatisticsAggregatorAlgComp_Impl @@" + " <<<<");

		readSoftParameters();

		/*
		 * read the input business object instance of the aggregator measuring component
		 */
		populateInputBusinessObjectInstance();

		// Without the input instance nothing is aggregated and the status is not advanced.
		if (isNull(inputBusinessObjectInstance)) {
			derror("aggregator business object instance is null");
			return;
		}

		/*
		 * derive time zone
		 */
		timeZone = deriveTimeZone();
		/*
		 * get headend from the input business object, we need it to validate against the sender of the
		 * activities under consideration
		 */
		sHeadEnd = getHeadendFromMC();

		/*
		 * get Aggregator MC type
		 */
		aggregatorMCTypeBoInstance = getAggregatorMCTypeBOinstance();

		if (isNull(aggregatorMCTypeBoInstance)) {
			derror("(!) aggregator type  business object instance is null");
			return;
		}

		/*
		 * retrieves valid activity types for this aggregator type
		 */
		String sValidActivityTypes = retrieveValidActivityTypesFromMCType(aggregatorMCTypeBoInstance);

		if (isNull(sValidActivityTypes)) {
			derror("(!)  no valid activity types specified");
			return;
		}

		/*
		 * populates aggregation horizon
		 */
		COTSInstanceNode aggregation = inputBusinessObjectInstance.getGroup(NEXT_AGG_HORIZON);

		DateTime aggrHorizonFromDateTime = aggregation.getDateTime(NEXT_AGG_HORIZON_START_DATETIME);
		DateTime aggrHorizonThroughDateTime = aggregation.getDateTime(NEXT_AGG_HORIZON_THROUGH_DATETIME);

		// A new horizon is derived only when either stored bound is missing. Otherwise the stored
		// next horizon is used as it is. Either way, the one used is shifted by a day and stored as
		// the next horizon below.
		if (isNull(aggrHorizonFromDateTime) || isNull(aggrHorizonThroughDateTime)) {
			COTSInstanceNode mcTypeAggregationGrp = aggregatorMCTypeBoInstance.getGroup(AGGREGATION_GRP);

			Time aggregationCutOffTime = mcTypeAggregationGrp.getTime(AGGREGATION_CUT_OFF_TIME);

			dinfo(" >>  aggregationCutOffTime == " + aggregationCutOffTime.toString());

			// The horizon is anchored at the configured cutoff time on the current standard system
			// date.
			businessDateTime = new DateTime(businessDateTime.getDate(), aggregationCutOffTime);
			dinfo(" >>  businessDateTime == " + businessDateTime.toString());

			aggrHorizonFromDateTime = computeAggregationHorizonFromDate(businessDateTime);
			aggrHorizonThroughDateTime = computeAggregationHorizonThroughDate(businessDateTime);

			dinfo("@@ WARNING : New Aggregation Horizon calculated");
		}
		// populates next aggregation horizon dates
		populateNextAggregationHorizonDates(1, aggrHorizonFromDateTime, aggrHorizonThroughDateTime);

		// From here on, the order matters. Every day is first given a zeroed measurement, and only
		// then are the activity totals written over it. As a result, days without activity end up
		// with 0 instead of stale values.
		dinfo("@@ Using Aggregation Horizon : [" + aggrHorizonFromDateTime.toString() + ", "
				+ aggrHorizonThroughDateTime.toString() + ")");

		/*
		 * create empty measurements (with value 0 ) in the aggregation interval [fromDateTime,
		 * throughDateTime)
		 */
		createEmptyMeasurementsInAggregationInterval(aggrHorizonFromDateTime, aggrHorizonThroughDateTime);

		// A null result means there are no activities. aggregatePayloadStatistics then writes
		// nothing beyond the zeroed measurements.
		List<QueryResultRow> activityRows = retrievePayloadStatisticsToAggregate(aggrHorizonFromDateTime,
				aggrHorizonThroughDateTime, sValidActivityTypes);

		// The aggregation timestamp and the next horizon are saved with a fast update of the input
		// instance. Only after that does the algorithm ask for the default next status. Every
		// early return above leaves that flag false.
		aggregatePayloadStatistics(activityRows);

		/*
		 * update input BO instance with statisticsAggregatedThroughDateTime
		 */
		populateStatisticsAggregatedThroughDateTime(aggrHorizonThroughDateTime);

		/*
		 * fast update for input BO instance so changes to nextAggregationHorizon and
		 * statisticsAggregatedThroughDateTime reflected in DB
		 */
		BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());

		/*
		 * transition to next status
		 */
		useDefaultNextStatus = true;
	}

	/**
	 * Reads valid activity types  list from Aggregator Measuring Component Type
	 * 
	 * @param p_aggregatorMCTypeBoInstance
	 * @return comma separated list of quoted activity types, or null if none is specified
	 */

	private String retrieveValidActivityTypesFromMCType(BusinessObjectInstance p_aggregatorMCTypeBoInstance) {

		dinfo("&&  retrieveValidActivityTypesFromMCType started");

		String sResult = "";

		COTSInstanceList listValidActivityTypes = p_aggregatorMCTypeBoInstance.getList("validActivityTypesToAggrgtList");

		// Without any valid activity types the caller stops before any measurement is touched.
		if (isNull(listValidActivityTypes) || listValidActivityTypes.isEmpty()) {
			derror("&&  no valid activity types specified");
			return null;
		}

		COTSInstanceListNode validActivityNode = null;
		Iterator<COTSInstanceListNode> iter = listValidActivityTypes.iterator();

		while (iter.hasNext()) {
			validActivityNode = iter.next();
			// Each type is single-quoted and followed by ", ". For example, types A and B give
			// "'A', 'B'" once the trailing separator is removed. This format is placed directly
			// into the IN clause of the activity queries.
			sResult += ("'" + validActivityNode.getString("activityType") + "', ");
		}

		sResult = sResult.substring(0, sResult.length() - 2);

		dinfo("&& Activity Types List : " + sResult);

		return sResult;
	}

	/**
	 * Reads the input business object instance, if not read yet.
	 */

	private void populateInputBusinessObjectInstance() {

		// Nothing is read until both setBusinessObject and setBusinessObjectKey have been called.
		// The instance is then read only once.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		if (isNull(inputBusinessObjectInstance)) {

			long startTime = System.currentTimeMillis();

			inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);

			long endTime = System.currentTimeMillis();
			dinfo("Reading BO:" + inputBusinessObjectInstance.getSchemaName()
					+ ",in UploadStatisticsAggregatorAlgComp_Impl. " + "Time taken:" + (endTime - startTime)
					+ " ms");
		}
	}

	/**
	 * Get aggregator's Measuring Component type businessObject instance. General configuration of the aggregator.
	 * 
	 * @return BusinessObjectInstance
	 */
	private BusinessObjectInstance getAggregatorMCTypeBOinstance() {

		// Get Aggregator Measuring Component type from current Aggregator's
		// Measuring Component BO instance.
		String aggregatorMCTypeId = inputBusinessObjectInstance.getString(AGG_MC_TYPE_ID);

		// Retrieve Measuring Component Type BO instance.
		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance
				.create(AGG_MEASR_COMP_TYPE_STATS_AGGR);
		// The type code on the input measuring component is the key for reading the aggregator
		// type configuration.
		measrCompTypeBOInstance.set(AGG_MC_TYPE_ID, aggregatorMCTypeId);

		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);

		return measrCompTypeBOInstance;
	}

	/**
	 * Retrieves from DB a list of QueryResultRow (activityId, activityType, createDate) for the
	 * activity
	 * types of interest and for a given aggregation interval [start End) sorted by create date desc
	 * 
	 * @param startDateTime
	 *            -> from
	 * @param endDateTime
	 *            -> through
	 * @param activityTypesList
	 *            -> comma separated quoted activity types
	 * @return QueryResultRow with following items <activityId, activityType, createDate)>, or null if none found
	 */

	private List<QueryResultRow> retrievePayloadStatisticsToAggregate(DateTime startDateTime,
			DateTime endDateTime, String activityTypesList) {

		// Activities are selected by creation time in the half-open interval [start, end).
		dinfo("retrievePayloadStatisticsToAggregate : aggregation interval : [" + startDateTime.toString()
				+ ", " + endDateTime.toString() + ")");

		dinfo("retrievePayloadStatisticsToAggregate : activityTypesList : " + activityTypesList);

		StringBuffer queryStringBuffer = new StringBuffer();

		/*
		 * activities of the given types created within the aggregation interval
		 */
		queryStringBuffer.append(" from Activity act  where " + "act.activityTypeId in (" + activityTypesList
				+ ") and (act.creationDateTime  >= :start and act.creationDateTime < :end" + " )");

		Query<QueryResultRow> activitiesQuery = createQuery(queryStringBuffer.toString());

		activitiesQuery.bindDateTime("start", startDateTime);
		activitiesQuery.bindDateTime("end", endDateTime);

		activitiesQuery.addResult(ACTIVITY_ID, "act.id");
		activitiesQuery.addResult("activityType", "act.activityTypeId");
		activitiesQuery.addResult("createDate", "act.creationDateTime");

		// The descending order is required by aggregatePayloadStatistics, which relies on rows of
		// the same day being next to each other.
		activitiesQuery.orderBy("createDate", -1);

		List<QueryResultRow> activityRows = activitiesQuery.list();

		if (isNull(activityRows) || activityRows.isEmpty()) {
			return null;
		}

		return activityRows;
	}

	/**
	 * Retrieves from DB a list of QueryResultRow (activityId, activityType, startDate) for the
	 * activity
	 * types of interest overlapping a given interval [start End] sorted by start date desc
	 * 
	 * @param startDateTime
	 *            -> from
	 * @param endDateTime
	 *            -> through
	 * @param activityTypesList
	 *            -> comma separated quoted activity types
	 * @return QueryResultRow with following items <activityId, activityType, startDate)>, or null if none found
	 */

	private List<QueryResultRow> retrievePayloadStatisticsToAggregateByStartEndDate(DateTime startDateTime,
			DateTime endDateTime, String activityTypesList) {

		dinfo("activity query : startDateTime : " + startDateTime.toString());
		dinfo("activity query : endDateTime : " + endDateTime.toString());
		dinfo("activity query : activityTypesList : " + activityTypesList);

		StringBuffer queryStringBuffer = new StringBuffer();

		/*
		 * Compose condition in the query whether activities fall /or overlap into either one day, two
		 * day, three etc....
		 */

		queryStringBuffer.append(" from Activity act  where " + "act.activityTypeId in (" + activityTypesList
				+ ") and ( " + "(act.startDateTime <= :end and act.endDateTime >= :start)  " + "or "
				+ "(act.startDateTime >= :start and act.startDateTime <= :end and act.endDateTime is null)"
				+ " )");

		// An activity counts when its span touches [start, end]. An activity with no end counts
		// only when it starts inside that range.
		Query<QueryResultRow> activitiesQuery = createQuery(queryStringBuffer.toString());

		activitiesQuery.bindDateTime("start", startDateTime);
		activitiesQuery.bindDateTime("end", endDateTime);

		activitiesQuery.addResult(ACTIVITY_ID, "act.id");
		activitiesQuery.addResult("activityType", "act.activityTypeId");
		activitiesQuery.addResult("startDate", "act.startDateTime");

		activitiesQuery.orderBy("startDate", -1);

		List<QueryResultRow> activityRows = activitiesQuery.list();

		if (isNull(activityRows) || activityRows.isEmpty()) {

			return null;
		}

		return activityRows;
	}

	private void readActivityAndAggregateValues(QueryResultRow row) {

		// read activity
		Activity_Id activityId = null;
		String sPopulationMethodSum = "3";

		activityId = (Activity_Id) row.get(ACTIVITY_ID);

		String sActivityId = activityId.getTrimmedValue();

		BusinessObjectInstance rawBoInst = BusinessObjectInstance.create(PAYLOAD_STATS_BO);
		rawBoInst.set("activityId", sActivityId);

		BusinessObjectInstance payloadStatisticsObjectInstance = BusinessObjectDispatcher.read(rawBoInst,
				false);

		// verify header first
		COTSFieldDataAndMD cotsFieldSender = payloadStatisticsObjectInstance.getFieldAndMDForPath("sender");

		if (isNull(cotsFieldSender)) {
			derror("<!>  coud not find 'sender' element");
			return;
		}

		String sSender = cotsFieldSender.getXMLValue();

		if (isNull(sSender)) {
			derror("<!>  sender is null");
			return;
		}

		// Statistics whose sender differs from the aggregator's headend contribute nothing. The
		// day is still written from whatever the other activities gave.
		if (!sSender.equals(sHeadEnd)) {
			derror("<!>  sender '" + sSender + "' does not match headend '" + sHeadEnd + "', skip aggregation");
			return;
		} else {
			dinfo(">>  sender validated : '" + sSender + "'");
		}

		// read distribution values
		for (int k = 0; k < softParameterList.size(); k++) {
			// Every population method is summed, whatever its configured value.
			boolean bStatisticsElementFound = false;
			SoftParameter sp = softParameterList.get(k);

			/*
			 * only population method 'sum' is supported
			 */
			if (!sp.populationMethod.equals(sPopulationMethodSum)) {
				sPopulationMethodSum = "3";
				dinfo(">> 'population methods other than SUM (3) are not supported, calculating SUM");
			}

			double decCount = 0.0;
			String sourceXPath = "//" + sp.sourceElement;
			dinfo("~~~~ get values with xpath //" + sp.sourceElement);

			// The leading "//" matches the element at any depth in the payload statistics
			// document. Every match is summed; for example, three nodes with 2, 5 and 1 give 8.
			List<Node> listBuckets = (List<Node>) payloadStatisticsObjectInstance.getDocument().selectNodes(
					sourceXPath);

			Iterator<Node> iter = listBuckets.iterator();

			while (iter.hasNext()) {
				bStatisticsElementFound = true;
				Node nodeBucket = iter.next();

				dinfo("~~ text : " + nodeBucket.getText());

				double decValueTemp = 0.0;

				try {
					decValueTemp = Double.valueOf(nodeBucket.getText());
					dinfo("~~  value : " + decValueTemp);
				}
				catch (Exception ex) {
					// Text that does not parse as a number counts as 0 rather than stopping the
					// aggregation.
					decValueTemp = 0.0;
					dinfo("<!>  exception decoding  value for xpath : " + sourceXPath);
				}
				decCount += decValueTemp;
			}

			// When no node matches, the running total is left unchanged. This is not treated as a
			// zero contribution.
			if (!bStatisticsElementFound) {
				derror("<!>  no data found for xpath : " + sourceXPath);
			}
			else {
				// Values are added to the running total kept on the soft parameter, so several
				// activities of the same day add up. createOrUpdateMeasurement writes the total
				// and resets it to zero.
				sp.value = sp.value.add(new BigDecimal(decCount));
				dinfo(">>>> soft parameter processed :  " + sp.toString());
			}
		}

		return;
	}

	/*
	 * Writes the accumulated soft parameter values into the measurement of the given date, creating the
	 * measurement if it does not exist, and resets the accumulated values.
	 */
	private void createOrUpdateMeasurement(DateTime p_dtStart) {
		dinfo("@@ createOrUpdateMeasurement" + " " + " with a date parameter : " + p_dtStart.toString());

		// A new measurement is created at the start of this day. An existing one is searched for
		// by the standard-time value, or by the unshifted value when no time zone is known.
		DateTime dtStart = p_dtStart.startOfDay();
		DateTime dtSearchMsrmt = null;

		dtSearchMsrmt = shiftToStandard(p_dtStart);

		if (isNull(dtSearchMsrmt)) {
			dtSearchMsrmt = p_dtStart;
		}

		boolean bNewMeasurement = false;

		BusinessObjectInstance measurementInst = retrieveMeasurementByDate(dtSearchMsrmt);

		if (null == measurementInst) {
			bNewMeasurement = true;

			String sMeasuringComponentId = inputBusinessObjectInstance.getFieldAndMDForPath("measuringComponentId")
					.getXMLValue();

			/*
			 * create measurement
			 */
			measurementInst = createMeasurement(sMeasuringComponentId, dtStart, DateTime.getSystemDateTime());

			dinfo("@@ createMeasurement" + " for " + sMeasuringComponentId + " with a date "
					+ dtStart.toString());
		}
		else {
			dinfo("@@ use existing measurement" + " " + " with a date " + dtStart.toString());
		}

		/*
		 * update measurement values
		 */
		for (int k = 0; k < softParameterList.size(); k++) {
			SoftParameter sp = softParameterList.get(k);

			// Each soft parameter overwrites its target element rather than adding to it. The
			// value is then zeroed so the next day starts from nothing.
			setMeasurementValue(measurementInst, sp.targetElement, sp.value);

			/*
			 * reset value for the next loop
			 */
			sp.value = BigDecimal.valueOf(0L);
		}

		/*
		 * for 'add' only, fast update do not make the trick
		 */
		if (bNewMeasurement) {
			// A newly created instance has to be added; fastUpdate is used only for a measurement
			// that already exists.
			BusinessObjectDispatcher.add(measurementInst);
		}
		else {
			BusinessObjectDispatcher.fastUpdate(measurementInst.getDocument());
		}

		return;
	}

	private void aggregatePayloadStatistics(List<QueryResultRow> p_activityRows) {
		if (null == p_activityRows) {
			dinfo("======== " + "No Payload Statistics to Aggregate found ...");
			return;
		}

		// --------------------------------------------------
		DateTime dtStart = (DateTime) p_activityRows.get(0).get("createDate");
		// The first row defines the first day, so it always falls into a same-day branch.
		int iActivityRow = 0;

		@SuppressWarnings("unchecked")
		ListIterator<QueryResultRow> iter = p_activityRows.listIterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();

			DateTime dtCurrent = row.getDateTime("createDate");
			Activity_Id activityId = (Activity_Id) row.get(ACTIVITY_ID);
			String sActivityId = activityId.getTrimmedValue();
			dinfo(("[" + (iActivityRow++) + "]" + "[" + sActivityId + "]" + " -------- " + dtCurrent
					.toString()));

			// Rows arrive newest first, so all rows of one calendar day are contiguous. Values are
			// summed until the day changes, then written for the old day. For example, with rows
			// D3, D3, D2: both D3 rows are summed; at the D2 row, D3 is written and the cursor
			// steps back so D2 is read again, summed and written.
			boolean bNeedToSwitchDate = false;

			/*
			 * analyze current date of the activity
			 */
			// if current date of the activity == dtStart and exist next record
			if (dtCurrent.getDate().equals(dtStart.getDate()) && (iter.hasNext())) {
				/*
				 * as long as we within the same day,
				 * we do nothing but keep accumulating values
				 */
				/*
				 * retrieve from database D1-PayloadStatistics records for a given activity provide element
				 * and sum values
				 */
				readActivityAndAggregateValues(row);

				bNeedToSwitchDate = false;
			}
			else if (dtCurrent.getDate().equals(dtStart.getDate()) && !iter.hasNext()) {
				/*
				 * last activity of the same day: accumulate its values
				 */
				/*
				 * retrieve from database D1-PayloadStatistics records for a given activity provide element
				 * and sum values
				 */
				readActivityAndAggregateValues(row);

				/*
				 * create or update measurement for a given date
				 */
				createOrUpdateMeasurement(dtStart);

				bNeedToSwitchDate = false;
				// Returning here ends the loop. This is the only branch that writes the last day,
				// and it is always reached after a final step back.
				return;
			}
			else if (!dtCurrent.getDate().equals(dtStart.getDate()) && iter.hasNext()) {
				/*
				 * date transitioned to the new day put current values
				 * in a database and start a new day
				 */
				/*
				 * create or update measurement for a given date
				 */
				createOrUpdateMeasurement(dtStart);

				/*
				 * step back so the current activity is processed for the new day
				 */
				bNeedToSwitchDate = true;
			}
			else if (!dtCurrent.getDate().equals(dtStart.getDate()) && !iter.hasNext()) {
				/*
				 * date transitioned to the new day put current values
				 * in a database and start a new day
				 */
				/*
				 * create or update measurement for a given date
				 */
				createOrUpdateMeasurement(dtStart);

				/*
				 * step back so the current activity is processed for the new day
				 */
				bNeedToSwitchDate = true;
			}

			// Stepping back makes the next call to next() return this same row, which then matches
			// the new dtStart. So the row that closed the previous day is counted once, for its
			// own day.
			if (bNeedToSwitchDate) {
				dtStart = dtCurrent;
				row = iter.previous();
				iActivityRow--;

				dinfo(("[switch to new date, need to pick up previous activity]" + " -------- " + dtStart
						.toString()));
			}
		} // while
	}

	/**
	 * Retrieve measurement of the Measuring Component based on DateTime.
	 * 
	 * @param p_referenceDateTime
	 * @return BusinessObjectInstance
	 */
	private BusinessObjectInstance retrieveMeasurementByDate(DateTime p_referenceDateTime) {

		DateTime referenceDateTime = p_referenceDateTime;

		// A null date means no measurement, so callers will create one.
		if (null == referenceDateTime) {
			return null;
		}

		StringBuffer queryStringBuffer = new StringBuffer();

		queryStringBuffer.append(" from Measurement msrmt where "
				+ "msrmt.id.measuringComponent = :measuringComponentId ");

		queryStringBuffer.append(" and  msrmt.id.measurementDateTime >= :startDttm ");
		queryStringBuffer.append(" and  msrmt.id.measurementDateTime < :endDttm ");

		Query<QueryResultRow> measurementQuery = createQuery(queryStringBuffer.toString());

		String aggregatorMCStringId = inputBusinessObjectInstance.getString("measuringComponentId");

		MeasuringComponent aggregatorMC = (MeasuringComponent) (new MeasuringComponent_Id(aggregatorMCStringId))
				.getEntity();

		measurementQuery.bindId("measuringComponentId", aggregatorMC.getId());

		// The search covers the whole day that contains the reference time, for this aggregator's
		// measuring component only.
		DateTime dtCurrentDateStart = referenceDateTime.startOfDay();
		DateTime dtCurrentDateEnd = referenceDateTime.endOfDay();
		dinfo("* : looking for measurements in a range" + " [" + dtCurrentDateStart.toString() + ", "
				+ dtCurrentDateEnd.toString() + ")");

		measurementQuery.bindDateTime("startDttm", dtCurrentDateStart);
		measurementQuery.bindDateTime("endDttm", dtCurrentDateEnd);

		measurementQuery.addResult("id", "msrmt.id");
		measurementQuery.addResult("measurementDateTime", "msrmt.id.measurementDateTime");
		measurementQuery.addResult("measurementValue", "msrmt.measurementValue");
		measurementQuery.addResult("measurementValue1", "msrmt.measurementValue1");
		measurementQuery.addResult("measurementValue2", "msrmt.measurementValue2");
		measurementQuery.addResult("measurementValue3", "msrmt.measurementValue2");
		measurementQuery.addResult("measurementValue4", "msrmt.measurementValue2");
		measurementQuery.addResult("status", "msrmt.status");

		measurementQuery.orderBy("measurementDateTime", -1);

		List<QueryResultRow> measurementsRows = measurementQuery.list();

		if ((null == measurementsRows) || measurementsRows.isEmpty()) {
			dinfo("* : no measurements found");

			return null;
		}

		/*
		 * output to check with
		 */
		@SuppressWarnings("unchecked")
		Iterator<QueryResultRow> iter = measurementsRows.iterator();

		while (iter.hasNext()) {
			QueryResultRow row = iter.next();

			BigDecimal mv0 = row.getBigDecimal("measurementValue");
			dinfo("* " + "measurementValue" + " == " + mv0.toBigDecimal());

			BigDecimal mv1 = row.getBigDecimal("measurementValue1");
			dinfo("* " + "measurementValue1" + " == " + mv1.toBigDecimal());

			BigDecimal mv2 = row.getBigDecimal("measurementValue2");
			dinfo("* " + "measurementValue2" + " == " + mv2.toBigDecimal());

			BigDecimal mv3 = row.getBigDecimal("measurementValue3");
			dinfo("* " + "measurementValue3" + " == " + mv3.toBigDecimal());

			BigDecimal mv4 = row.getBigDecimal("measurementValue4");
			dinfo("* " + "measurementValue4" + " == " + mv4.toBigDecimal());

			DateTime dtMsrmt = row.getDateTime("measurementDateTime");
			dinfo("* " + "measurementDateTime" + " == " + dtMsrmt.toString());

			String sStatus = row.getString("status");
			dinfo("* " + "status" + " == " + sStatus.toString());
		}

		/*
		 * let's use the first measurement.
		 */
		if (1 < measurementsRows.size()) {
			dinfo("(*)  more than 1 measurements found (" + measurementsRows.size()
					+ "), will use the first one");
		}

		// Rows are ordered newest first, so when a day holds several measurements the latest one
		// is used. It is then read in full through its key.
		QueryResultRow rowFirst = measurementsRows.get(0);

		dinfo("( ! ) a measurement to use : " + rowFirst.get("id").toString());

		BusinessObjectInstance currentMeasurementBOInstance = BusinessObjectInstance
				.create("D1-Measurement");

		currentMeasurementBOInstance.set("measuringComponentId", aggregatorMC.getId().getIdValue());

		DateTime currentMsrmtDateTime = rowFirst.getDateTime("measurementDateTime");
		currentMeasurementBOInstance.set("measurementDateTime", currentMsrmtDateTime);

		currentMeasurementBOInstance = BusinessObjectDispatcher.read(currentMeasurementBOInstance, false);

		return currentMeasurementBOInstance;
	}

	/**
	 * Derive Time zone to use for this algorithm.
	 * 
	 * @return the time zone of the installation options, or null if it cannot be derived
	 */
	private TimeZone deriveTimeZone() {

		// The time zone is derived once per instance from the installation options and cached
		// afterwards.
		if (null != this.timeZone) {
			return this.timeZone;
		}

		if (isNull(timeZone)) {
			/*
			 * Use default installation options
			 */
			dinfo("^^^^ Attempt to derive Time Zone  from Installation Options");

			timeZone = (TimeZone) (new TimeZone_Id(InstallationHelper.getTimeZoneCode())).getEntity();
		}

		if (isNull(timeZone)) {
			derror("^^^^ Could not derive Time Zone");
		}
		else {
			dinfo("^^^^ Time Zone : " + timeZone.getTimeZoneName());
			dinfo("^^^^ Time Zone shift in minutes " + " : " + "'" + timeZone.getShiftInMinutes() + "'");
		}

		return timeZone;
	}
	
	private String getHeadendFromMC()
	{
		String sSender = inputBusinessObjectInstance.getFieldAndMDForPath("headend").getXMLValue();
		dinfo("======== getHeadendFromMC() returned " + sSender);
		return sSender;
	}

	/**
	 * Calculate the standard date time starting from the given legal date time. Return Null if one of the
	 * requires pieces cannot be derived.
	 * 
	 * @param p_dtToShift
	 * @return the new date or null
	 */
	private DateTime shiftToStandard(DateTime p_dtToShift) {
		ShiftLegalDateTimeToStandard shiftDateTimeToStandard = null;
		DateTime dtShifted = null;

		// Without a time zone nothing is shifted and null is returned; callers then fall back to
		// the unshifted value.
		if (null != this.timeZone) {
			shiftDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			dtShifted = shiftDateTimeToStandard.shiftToStandard(timeZone, timeZone, p_dtToShift, Bool.FALSE);
		}

		return dtShifted;

	}

	/**
	 * Calculate the legal date time starting from the given standard date time. Return Null if one of
	 * the
	 * requires pieces cannot be derived.
	 * 
	 * @param p_dtToShift
	 * @return the new date or null
	 */
	private DateTime shiftToLegal(DateTime p_dtToShift) {
		ShiftStandardDateTimeToLegal shiftDateTimeToLegal = null;
		DateTime dtShifted = null;

		if (null != this.timeZone) {
			shiftDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();

			dtShifted = shiftDateTimeToLegal.shiftToLegal(timeZone, timeZone, p_dtToShift);
		}

		return dtShifted;
	}

	private BusinessObjectInstance createMeasurement(String measuringComponentId, DateTime measurementDateTime,
			DateTime creationDateTime) {
		// The measurement sits at the start of the day, and the previous measurement sits at the
		// start of the day before.
		DateTime localMsrmtDateTime = measurementDateTime.startOfDay();
		DateTime previousLocalMsrmtDateTime = measurementDateTime.addDays(-1).startOfDay();

		DateTime standardMsrmtDateTime = localMsrmtDateTime;
		DateTime standardPreviousMsrmtDateTime = previousLocalMsrmtDateTime;

		DateTime localDateTime = null;

		// The local date time is the legal-time form of the start of day. When no time zone is
		// known, it is the same value.
		localDateTime = shiftToLegal(standardMsrmtDateTime);

		if (isNull(localDateTime)) {
			localDateTime = standardMsrmtDateTime;
		}

		dinfo("createMeasurement : localMsrmtDateTime == " + localMsrmtDateTime.toString());
		dinfo("createMeasurement : standardMsrmtDateTime == " + standardMsrmtDateTime.toString());

		BusinessObject bo = (BusinessObject) new BusinessObject_Id("D1-Measurement").getEntity();

		BusinessObjectInstance boInst = BusinessObjectInstance.create(bo);

		boInst.set("bo", (BusinessEntity) bo);

		boInst.set("measuringComponentId", measuringComponentId);
		boInst.set("measurementDateTime", standardMsrmtDateTime);
		boInst.set("previousMeasurementDateTime", standardPreviousMsrmtDateTime);
		// Every measurement created here gets this fixed condition value.
		boInst.setXMLString("measurementCondition", "501000");

		if (!isNull(localDateTime)) {
			boInst.set("localDateTime", localDateTime);
		}
		else {
			boInst.set("localDateTime", creationDateTime);
		}

		return boInst;
	}

	/**
	 * create empty measurements (with value 0 ) in the aggregation interval [startDateTime, endDateTime)
	 * @param startDateTime
	 * @param endDateTime
	 */

	private void createEmptyMeasurementsInAggregationInterval(DateTime startDateTime, DateTime endDateTime) {
		dinfo("~~~~ createEmptyMeasurementsInAggregationInterval" + " : " + "[" + startDateTime.toString() +
				", " + endDateTime.toString() + ")");

		String sMeasuringComponentId = inputBusinessObjectInstance.getFieldAndMDForPath("measuringComponentId")
				.getXMLValue();

		// One iteration per calendar day while the day is before the through bound. For [D−3
		// 00:00, D−1 end of day), that gives D−3, D−2 and D−1.
		for (DateTime dtSearch = startDateTime; dtSearch.isBefore(endDateTime); dtSearch = dtSearch
				.addDays(1)) {
			DateTime dtMeasurement = dtSearch;
			BusinessObjectInstance measurementInst = retrieveMeasurementByDate(dtMeasurement);

			if (null == measurementInst) {
				dinfo("~~~~ createMeasurement" + " for " + sMeasuringComponentId + " with a date " +
						dtSearch.toString());
				measurementInst = createMeasurement(sMeasuringComponentId, dtSearch,
						DateTime.getSystemDateTime());

				BusinessObjectDispatcher.add(measurementInst);
			}
			else
			{
				dinfo("~~~~ measurement for a date exists : " + dtSearch.toString());
				// An existing measurement is zeroed rather than deleted, so a rerun over the same
				// horizon recomputes it from scratch.
				cleanMeasurementValues(measurementInst);
			}
		}
	}

	private void cleanMeasurementValues(BusinessObjectInstance p_measurementInst)
	{
		dinfo("~~~~ clean all measurement values");
		setMeasurementValue(p_measurementInst, "measurement", BigDecimal.ZERO);
		
		String mValueName = "";
		String mValuePrefix = "measurementValue";
		// The main measurement value and measurementValue1 through measurementValue10 are all
		// reset, one after another.
		for (int i = 1; i <= 10; i++) {
			mValueName = mValuePrefix + i;
			
			setMeasurementValue(p_measurementInst, mValueName , BigDecimal.ZERO);
		}
		
		BusinessObjectDispatcher.fastUpdate(p_measurementInst.getDocument());

		return;
	}
	
	private void setMeasurementValue(BusinessObjectInstance boInst, String measurementPath,
			BigDecimal quantity) {
		String mPath = "";
		// A null path writes the main measurement value.
		if (measurementPath == null) {
			mPath = "measurement";
		}
		else {
			mPath = measurementPath;
		}
		// An element that cannot be set is logged and reported as an invalid xpath error.
		try {
			boInst.set(mPath, quantity);
		}
		catch (Exception e) {
			derror("**** Exception in setMeasurementValue (" + mPath + ", " + quantity.doubleValue() + ") : "
					+ e.toString());
			addError(StandardMessages.invalidXpathExpression(mPath, e.getMessage()));
		}
	}

	/**
	 * Calculates the fromDate according to aggregation horizon and lag
	 * 
	 * @param p_selectedDateTime
	 *            selected date and time
	 * @return DateTime "fromDateTime" part aggregation horizon in the format yyyy-mm-dd 00:00:00 where the
	 *         time is the Start_of_the_DAY
	 */
	private DateTime computeAggregationHorizonFromDate(DateTime p_selectedDateTime) {

		/*
		 * Calculate new Aggregation Horizon
		 */
		COTSInstanceNode aggregation = aggregatorMCTypeBoInstance.getGroup(AGGREGATION_GRP);

		BigDecimal aggreagtionHorizon = aggregation.getNumber(AGGREGATION_HORIZON);

		BigDecimal aggreagtionLag = aggregation.getNumber(AGGREGATION_LAG);

		TimeInterval timeIntHorizon = new TimeInterval(0, aggreagtionHorizon.intValue(), 0L, 0L, 0L);
		TimeInterval timeIntLag = new TimeInterval(0, aggreagtionLag.intValue(), 0L, 0L, 0L);
		TimeInterval timeIntOneDay = new TimeInterval(0, 1L, 0L, 0L, 0L);

		// For example, with a business date D at cutoff, a horizon of 3 and a lag of 1: D − 3 − 1
		// + 1 gives D−3 at 00:00. Together with the through date of D−1 at end of day, the horizon
		// covers exactly D−3, D−2 and D−1.
		DateTime aggHorizonFromDate = p_selectedDateTime.subtract(timeIntHorizon);
		aggHorizonFromDate = aggHorizonFromDate.subtract(timeIntLag);

		/*
		 * move one day forward so the horizon covers exactly the configured number of days
		 */
		aggHorizonFromDate = aggHorizonFromDate.add(timeIntOneDay);
		
		return aggHorizonFromDate.startOfDay();
	}

	/**
	 * Calculates the throughDate according to aggregation lag
	 * 
	 * @param p_selectedDateTime
	 *            selected date and time
	 * @return DateTime "throughDateTime" part of the aggregation horizon, at the end of the day
	 */
	private DateTime computeAggregationHorizonThroughDate(DateTime p_selectedDateTime) {

		/*
		 * Calculate new Aggregation Horizon
		 */
		COTSInstanceNode aggregation = aggregatorMCTypeBoInstance.getGroup(AGGREGATION_GRP);

		BigDecimal aggreagtionLag = aggregation.getNumber(AGGREGATION_LAG);

		TimeInterval timeIntLag = new TimeInterval(0, aggreagtionLag.intValue(), 0L, 0L, 0L);

		// Only the lag applies here. For example, a lag of 1 on date D gives D−1 at end of day,
		// which is the exclusive upper bound of the activity query.
		DateTime aggHorizonThroughDate = p_selectedDateTime.subtract(timeIntLag);

		return aggHorizonThroughDate.endOfDay();
	}

	/**
	 * Shifts the given aggregation horizon by a number of days and stores it as the next aggregation horizon.
	 * 
	 * @param iDaysShift
	 * @param aggHorizonFromDate
	 * @param aggHorizonThroughDateTime
	 */
	private void populateNextAggregationHorizonDates(int iDaysShift, DateTime aggHorizonFromDate,
			DateTime aggHorizonThroughDateTime) {
		/*
		 * Calculate new Aggregation Horizon for next run
		 */
		TimeInterval timeIntShift = new TimeInterval(0, iDaysShift, 0L, 0L, 0L);

		// Both ends move by the same number of days, so the horizon length stays the same. With a
		// shift of 1, [D−3, D−1 end] becomes [D−2, D end].
		DateTime nextAggHorizonFromDate = aggHorizonFromDate.add(timeIntShift);
		DateTime nextaggHorizonThroughDateTime = aggHorizonThroughDateTime.add(timeIntShift);

		COTSInstanceNode nexAggregationHorizon = inputBusinessObjectInstance.getGroup(NEXT_AGG_HORIZON);
		nexAggregationHorizon.set(NEXT_AGG_HORIZON_START_DATETIME, nextAggHorizonFromDate);
		nexAggregationHorizon.set(NEXT_AGG_HORIZON_THROUGH_DATETIME, nextaggHorizonThroughDateTime);

		dinfo("Next Aggregation Horizon FromDate : " + nextAggHorizonFromDate + ", " + "ThroughDateTime : "
				+ nextaggHorizonThroughDateTime);

	}

	/**
	 * Stores the date time through which statistics are aggregated on the input business object.
	 * 
	 * @param p_statisticsAggregatedThroughDateTime
	 */
	private void populateStatisticsAggregatedThroughDateTime(DateTime p_statisticsAggregatedThroughDateTime) {

		inputBusinessObjectInstance.set("statisticsAggregatedThroughDateTime",
				p_statisticsAggregatedThroughDateTime);

		dinfo("New Statistics Aggregated Through DateTime : " + p_statisticsAggregatedThroughDateTime
				.toString());

	}

	private void populateSoftParameterEntity(String p_softParameter) {

		if (notNull(p_softParameter)) {
			// Each definition holds sourceElement, targetElement and populationMethod attributes.
			Map<String, String> mapSoftParArgs = StringUtilities.extractRawZoneParameterAttributes(p_softParameter);

			String sourceElement = mapSoftParArgs.get(String.valueOf(SOURCE_ELEMENT));
			String targetElement = mapSoftParArgs.get(String.valueOf(TARGET_ELEMENT));
			String populationMethod = mapSoftParArgs.get(String.valueOf(POPULATION_METHOD));

			if (isBlankOrNull(sourceElement)) {
				addError(StandardMessages.fieldMissing(SOURCE_ELEMENT));
			}
			if (isBlankOrNull(targetElement)) {
				addError(StandardMessages.fieldMissing(TARGET_ELEMENT));
			}
			if (isBlankOrNull(populationMethod)) {
				addError(StandardMessages.fieldMissing(POPULATION_METHOD));
			}

			// The population method must be an integer from 1 to 6. A value outside that range
			// adds an error, and the parameter is still added to the list.
			int iPopulationMethod = Integer.valueOf(populationMethod).intValue();
			if ((iPopulationMethod < MIN_NUMBER_OF_POPULATION_METHOD)
					|| (iPopulationMethod > MAX_NUMBER_OF_POPULATION_METHOD)) {
				addError(StandardMessages.fieldInvalid(POPULATION_METHOD));
			}

			SoftParameter softParameter = new SoftParameter(sourceElement, targetElement, populationMethod);
			softParameterList.add(softParameter);
		}
	}

	@Override
	public final java.lang.String getMeasurementValueDefinition() {
		String result = getSoftParameter(0);
		if (result == null) {
			// The first measurement value definition is mandatory for this algorithm.
			reportRequiredParameter("aggrAssignment", 0);
		}

		return result;
	}

	@Override
	public final java.lang.String getMeasurementValueDefinition(int p_index) {
		String result = getSoftParameter(p_index);

		return result;
	}

	/*
	 * Read soft parameter(s) with populate entities
	 */
	private void readSoftParameters() {
		// The list is rebuilt on every invoke, so totals from an earlier run never carry over.
		softParameterList = new ArrayList<SoftParameter>();
		// Definition 0 is required and reports a missing parameter. Definitions 1 to 10 are
		// optional, and null ones are skipped.
		populateSoftParameterEntity(getMeasurementValueDefinition());
		populateSoftParameterEntity(getMeasurementValueDefinition(1));
		populateSoftParameterEntity(getMeasurementValueDefinition(2));
		populateSoftParameterEntity(getMeasurementValueDefinition(3));
		populateSoftParameterEntity(getMeasurementValueDefinition(4));
		populateSoftParameterEntity(getMeasurementValueDefinition(5));
		populateSoftParameterEntity(getMeasurementValueDefinition(6));
		populateSoftParameterEntity(getMeasurementValueDefinition(7));
		populateSoftParameterEntity(getMeasurementValueDefinition(8));
		populateSoftParameterEntity(getMeasurementValueDefinition(9));
		populateSoftParameterEntity(getMeasurementValueDefinition(10));
	}

	@Override
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	/**
	 * Return the next status.
	 * 
	 * @return the next status.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	/**
	 * Return the next status condition.
	 * 
	 * @return the next status condition.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return useDefaultNextStatus;
	}

	/*
	 * The following methods are logging helpers:
	 */
	private void dinfo(String p_info) {
		logger.info(p_info);
	}

	private void derror(String p_info) {
		logger.info(p_info);
	}

}
