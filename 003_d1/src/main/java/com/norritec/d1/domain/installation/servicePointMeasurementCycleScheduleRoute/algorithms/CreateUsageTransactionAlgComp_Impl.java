package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.ScalarEndRangeOptionLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * <p>
 * Enter status algorithm that creates Usage Transaction records for a service point of a
 * measurement cycle schedule route.
 * If a device is currently installed on the service point as of the schedule selection date, each usage
 * subscription active on the service point as of that date is processed, and a usage transaction of
 * business object <b>D2-UsgTranSeeder</b> is created unless one already exists for the usage subscription,
 * measurement cycle, schedule selection date and measurement cycle route.
 * <ol>
 * <li>If the latest usage transaction end date time of the usage subscription is on or after the schedule
 * selection date, an error is raised.</li>
 * <li>The start date time is the latest usage transaction end date time. If there is none, the
 * <i>mostRecentArchivedUTEndDateTime</i> of the usage subscription is used, and if that is not set either,
 * the usage subscription start date time.</li>
 * <li>For interval measuring components the end date time range is midnight of the expected work date.
 * For scalar measuring components the end range option is Specified and the end date time range runs from
 * midnight to 23:59:59 on the expected work date.</li>
 * <li>The usage transaction business object is then added.</li>
 * </ol>
 */
public class CreateUsageTransactionAlgComp_Impl extends CreateUsageTransactionAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final String MSRMT_CYCLE = "measurementCycle";
	private static final String SCHEDULE_SEL_DATE = "scheduleSelectionDate";
	/**
	 * The usage transaction business object spells this field "scheduledSelectionDate", while the
	 * input key uses "scheduleSelectionDate". Keep the two constants apart.
	 */
	private static final String UT_SCHEDULE_SEL_DATE = "scheduledSelectionDate";
	private static final String MSRMT_CYCLE_ROUTE = "measurementCycleRoute";
	private static final String SERVICE_POINT = "spId";
	private static final String START_DATE_TIME = "startDateTime";
	private static final String END_DATE_TIME_FROM = "endDateTimeFrom";
	private static final String END_DATE_TIME_TO = "endDateTimeTo";
	private static final String END_RANGE_OPTION = "endRangeOption";
	/**
	 * Column alias of the MAX query in getLatestUsageTransation. The result row is read by this
	 * name.
	 */
	private static final String END_DATE_TIME = "END_DTTM";
	private static final String USAGE_SUBSCRIPTION_ID = "usId";
	private static final String INTERVAL_MC_GROUP = "intervalMC";
	private static final String SCALAR_MC_GROUP = "scalarMC";
	private static final String USAGE_TRANSACTION_BO = "bo";
	private static final String MOST_RECENT_ARCHIVE_UT_END_DTTM = "mostRecentArchivedUTEndDateTime";
	
	private static final Logger logger = LoggerFactory.getLogger(CreateUsageTransactionAlgComp_Impl.class);
	/**
	 * Hour and minute parts of the 23:59:59 end of the scalar end date time range.
	 */
	private static final int TWENTY_THREE = 23;
	private static final int FIFTY_NINE = 59;
	
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	
	/** The installevent. */
	private InstallEvent installEvent = null;
	/** The measurementCycle. */
	private MeasurementCycle measurementCycle = null;
	/** The measurement Cycle Route Id. */
	private String measurementCycleRouteId = null;
	/** The Schedule Selection Date - The date that your processing will be happening. */
	private Date scheduleSelectiondate = null;
	/** The Usage Transaction BO to create. */
	private static final String USAGE_TRANS_SEEDER_BO = "D2-UsgTranSeeder";

	/**
	 * This algorithm does not choose a next status.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	/**
	 * Must be called before invoke, which reads the cycle, selection date, route and service point
	 * from this key.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	
	/**
	 * Main method which contains the enter algorithm.
	 */
	@Override
	public void invoke() {
		
		String measurementCycleId = inputBusinessObjectKey.getXMLString(MSRMT_CYCLE);
		measurementCycle = (MeasurementCycle) new MeasurementCycle_Id(measurementCycleId).getEntity();
		
		scheduleSelectiondate = inputBusinessObjectKey.getDate(SCHEDULE_SEL_DATE);
		measurementCycleRouteId = inputBusinessObjectKey.getXMLString(MSRMT_CYCLE_ROUTE);
		String servicePointId = inputBusinessObjectKey.getString(SERVICE_POINT);
		ServicePointD1 servicePoint = (ServicePointD1) new ServicePointD1_Id(servicePointId).getEntity();
		// The DateTime is built from the date's year, month and day only. The installation check
		// and the subscription lookup therefore use no time of day. With no installed device,
		// nothing is created.
		installEvent = servicePoint.getCurrentDeviceInstallation(new DateTime(scheduleSelectiondate.getYear(), scheduleSelectiondate.getMonth(), scheduleSelectiondate.getDay()));
		// use current device installation
		if(isNull(installEvent))
			return;
		// One usage transaction per active subscription. An empty list creates nothing.
		List<UsageSubscription> usageSubscriptionList = servicePoint.retrieveActiveUsageSubscriptionsAsOfDateTime(new DateTime(scheduleSelectiondate.getYear(), 
				scheduleSelectiondate.getMonth(), scheduleSelectiondate.getDay()));
		for(UsageSubscription subscription : usageSubscriptionList) {
			createUsageTransactionIfNotExist(subscription, USAGE_TRANS_SEEDER_BO, servicePoint.getId());
		}
	}
	
	/**
	 * Checks for existing usage transaction records and if they do not exist then proceeds to create usage transaction object.
	 */
	private void createUsageTransactionIfNotExist(UsageSubscription subscription, String usageTransactionBo, ServicePointD1_Id servicePointId) {
		// Duplicate check on subscription, measurement cycle, selection date and route. Running
		// again for the same schedule route adds nothing for subscriptions that already have a
		// transaction.
		StringBuilder query = new StringBuilder();
		query.append("SELECT USG.D1_USAGE_ID FROM D1_USAGE USG ");
		query.append("WHERE USG.US_ID = :usageSubsId AND USG.MSRMT_CYC_CD = :msrmtCycleCd ");
		query.append("AND USG.SCH_SELECTION_DT = :scheduleSelDate AND USG.MSRMT_CYC_RTE_CD =:msrmtCycleRouteCd  ");
		
		PreparedStatement statement = createPreparedStatement(query.toString());
		statement.bindEntity("usageSubsId", subscription);
		statement.bindEntity("msrmtCycleCd", measurementCycle);
		statement.bindDate("scheduleSelDate", scheduleSelectiondate);
		statement.bindStringProperty("msrmtCycleRouteCd", MeasurementCycleRoute.properties.measurementCycleRoute, measurementCycleRouteId);
		List<SQLResultRow> list = statement.list();
		// Only when no matching row exists is a new transaction built.
		if(isNull(list) || list.size() <= 0) {
			DateTime endDateTime = getLatestUsageTransation(subscription);
			// The comparison is against midnight of the selection date. A latest end exactly at
			// that midnight counts as overlapping and raises the error.
			if(notNull(endDateTime) && endDateTime.compareTo(new DateTime(scheduleSelectiondate.getYear(), scheduleSelectiondate.getMonth(), scheduleSelectiondate.getDay())) >= 0)
				addError(MessageRepository.usageTransactionExistForGivenPeriod(scheduleSelectiondate, servicePointId, subscription.getId()));
			
			// The schedule of this cycle and selection date supplies the expected work date used
			// for both end ranges.
			MeasurementCycleSchedule msrmtCycleSchedule = (MeasurementCycleSchedule)new MeasurementCycleSchedule_Id(measurementCycle, scheduleSelectiondate).getEntity();
			
			BusinessObjectInstance usageTransactionBoInstance = BusinessObjectInstance.create(usageTransactionBo);	
			
			usageTransactionBoInstance.set(USAGE_TRANSACTION_BO, usageTransactionBo);
			usageTransactionBoInstance.set(USAGE_SUBSCRIPTION_ID, subscription.getId().getIdValue());
			usageTransactionBoInstance.set(MSRMT_CYCLE, measurementCycle.getId().getIdValue());
			usageTransactionBoInstance.set(UT_SCHEDULE_SEL_DATE, scheduleSelectiondate);
			usageTransactionBoInstance.set(MSRMT_CYCLE_ROUTE, measurementCycleRouteId);
			// The start comes from the latest usage transaction end. If there is none, it falls
			// back to the archived end in the subscription data area, then to the subscription
			// start.
			DateTime intervalMCStartDateTime = endDateTime; 
			//retrieve the most recent archived UT end date time from US BO, it is not available on usage transaction 
			// if no usage transaction records exist for a given subscription
			// then read the most recent unbilled mostRecentArchivedUTEndDateTime end date populated earlier.
			if(isNull(intervalMCStartDateTime)){
				intervalMCStartDateTime = retreiveMostRecentArchivedUTEndDateTimeFromUS(subscription);
				if(isNull(intervalMCStartDateTime)){
					// If this date time is null then use the usage subscription start date. 
					intervalMCStartDateTime = subscription.getStartDateTime(); 
				}
			}
			//Interval Meter Fields
			COTSInstanceNode intervalMCGroup = usageTransactionBoInstance.getGroup(INTERVAL_MC_GROUP);
			//end date time range at midnight of the expected work date.
			intervalMCGroup.set(START_DATE_TIME, intervalMCStartDateTime);
			// From and to are the same instant, midnight of the expected work date, so interval
			// transactions end exactly there.
			intervalMCGroup.set(END_DATE_TIME_FROM, new DateTime(msrmtCycleSchedule.getExpectedWorkDate(), new Time(0,0,0)));
			intervalMCGroup.set(END_DATE_TIME_TO, new DateTime(msrmtCycleSchedule.getExpectedWorkDate(), new Time(0,0,0)));
			
			//Scalar Meter Fields
			COTSInstanceNode scalarMCGroup = usageTransactionBoInstance.getGroup(SCALAR_MC_GROUP);
			//end date time range starts at midnight of the expected work date.
			scalarMCGroup.set(START_DATE_TIME, intervalMCStartDateTime);
			// With the Specified option, the from/to range below defines where the scalar
			// transaction may end.
			scalarMCGroup.set(END_RANGE_OPTION, ScalarEndRangeOptionLookup.constants.SPECIFIED);
			scalarMCGroup.set(END_DATE_TIME_FROM, new DateTime(msrmtCycleSchedule.getExpectedWorkDate(), new Time(0,0,0)));
			//end expected work date at 11:59:59 pm.
			scalarMCGroup.set(END_DATE_TIME_TO, new DateTime(msrmtCycleSchedule.getExpectedWorkDate(), new Time(TWENTY_THREE, FIFTY_NINE, FIFTY_NINE)));
			
			//Save the managed instance
			BusinessObjectDispatcher.fastAdd(usageTransactionBoInstance.getDocument());
			statement.close();
			statement = null;
		} else {
			statement.close();
		}
			
	}
	
	/**
	 * Method for retrieving <i>mostRecentArchivedUTEndDateTime</i> from the usage subscription data area.
	 */
	private DateTime retreiveMostRecentArchivedUTEndDateTimeFromUS(UsageSubscription subscription) {
		// The data area is a sequence of elements with no single root. Wrapping it in <root> makes
		// it parseable, and the field is then looked up as a direct child of that root.
		String usBODataAreaString = subscription.getBusinessObjectDataArea();
		DateTime mostRecentArchivedUTEndDateTime = null;
		Document usBoDataAreaDocument;
		try {
			usBoDataAreaDocument = Dom4JHelper.parseText("<root>" + usBODataAreaString + "</root>");
			Element mostRecentArchivedUTEndDateTimeElement = usBoDataAreaDocument.getRootElement().element(MOST_RECENT_ARCHIVE_UT_END_DTTM);
			// A missing element leaves the result null, and the caller falls back to the
			// subscription start date time.
			if(notNull(mostRecentArchivedUTEndDateTimeElement))
				mostRecentArchivedUTEndDateTime = DateTime.fromIso(mostRecentArchivedUTEndDateTimeElement.getText());
		} catch (DocumentException e) {
			// A parse failure also returns null. It is logged only when debug logging is enabled.
			if (logger.isDebugEnabled()) {
				logger.info("Error reading Usage Subscription Business object - mostRecentArchivedUTEndDateTime element does not exist ");
			}
		}
		return mostRecentArchivedUTEndDateTime;
	}
	
	/**
	 * Method for retrieving UT with latest END_DTTM for an usage subscription from DB
	 */
	private DateTime getLatestUsageTransation(UsageSubscription subscription) {
		StringBuilder query = new StringBuilder();
		// MAX always yields one row. Its value is NULL when the subscription has no usage
		// transactions.
		query.append("SELECT MAX(END_DTTM)  END_DTTM FROM D1_USAGE  ");
		query.append("WHERE US_ID = :usageSubsId ");
		
		PreparedStatement statement = createPreparedStatement(query.toString());
		statement.bindEntity("usageSubsId", subscription);
		SQLResultRow result = statement.firstRow();
		DateTime dateTime = result.getDateTime(END_DATE_TIME);
		statement.close();
		// Null means the subscription has no usage transaction yet.
		return isNull(result) ? null : dateTime;
	}
	
	
}
