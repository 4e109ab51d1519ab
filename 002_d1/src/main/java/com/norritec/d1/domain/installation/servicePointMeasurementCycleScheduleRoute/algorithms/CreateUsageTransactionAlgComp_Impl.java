/*
 * Creates usage transactions for a service point when a status is entered: invoke reads the
 * measurement cycle, route, selection date and service point from the input key, then looks for a
 * device installation current on that date, first on the service point and then on its child
 * service points. With an installation found, each usage subscription active on that date gets a
 * usage transaction unless one already exists for the same subscription, cycle, selection date and
 * route. invoke stores the cycle, route and date in fields that createUsageTransactionIfNotExist
 * reads, so that method depends on invoke running first. Each new transaction starts where the
 * subscription's latest one ended, else at an archived end date in its data area, else at the
 * subscription start.
 */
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
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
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

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Create usage transactions for the active usage subscriptions of a service point with a device installation.
 *
 */
public class CreateUsageTransactionAlgComp_Impl extends CreateUsageTransactionAlgComp_Gen implements
        BusinessObjectEnterStatusAlgorithmSpot {

    private static final String MSRMT_CYCLE = "measurementCycle";

    private static final String SCHEDULE_SEL_DATE = "scheduleSelectionDate";

    /**
     * The created usage transaction calls its selection date scheduledSelectionDate, while the
     * input key uses scheduleSelectionDate (SCHEDULE_SEL_DATE).
     */
    private static final String UT_SCHEDULE_SEL_DATE = "scheduledSelectionDate";

    private static final String MSRMT_CYCLE_ROUTE = "measurementCycleRoute";

    private static final String SERVICE_POINT = "spId";

    private static final String START_DATE_TIME = "startDateTime";

    private static final String END_DATE_TIME_FROM = "endDateTimeFrom";

    private static final String END_DATE_TIME_TO = "endDateTimeTo";

    private static final String END_RANGE_OPTION = "endRangeOption";

    /**
     * Alias of the MAX aggregate in getLatestUsageTransation and the name its result row is read
     * back by, so both uses must match.
     */
    private static final String END_DATE_TIME = "END_DTTM";

    private static final String USAGE_SUBSCRIPTION_ID = "usId";

    /**
     * Names of the two groups filled on the new usage transaction: intervalMC gets a single end
     * instant, scalarMC a whole-day end range.
     */
    private static final String INTERVAL_MC_GROUP = "intervalMC";

    private static final String SCALAR_MC_GROUP = "scalarMC";

    private static final String USAGE_TRANSACTION_BO = "bo";

    /**
     * Element looked up directly under the usage subscription's data area by
     * retreiveMostRecentArchivedUTEndDateTimeFromUS.
     */
    private static final String MOST_RECENT_ARCHIVE_UT_END_DTTM = "mostRecentArchivedUTEndDateTime";

    private static final Logger logger = LoggerFactory.getLogger(CreateUsageTransactionAlgComp_Impl.class);

    /**
     * Together with FIFTY_NINE forms the 23:59:59 upper end of the scalar end range.
     */
    private static final int TWENTY_THREE = 23;

    private static final int FIFTY_NINE = 59;

    /**
     * Set by setBusinessObjectKey; invoke dereferences it immediately, so the key must be supplied
     * before invoke.
     */
    private BusinessObjectInstanceKey inputBusinessObjectKey;

    /**
     * Only tested for null by invoke to decide whether anything is created; its value is not used
     * further.
     */
    private InstallEvent installEvent = null;

    /**
     * measurementCycle, measurementCycleRouteId and scheduleSelectiondate are filled by invoke and
     * then read for every subscription by createUsageTransactionIfNotExist.
     */
    private MeasurementCycle measurementCycle = null;

    private String measurementCycleRouteId = null;

    private Date scheduleSelectiondate = null;

    /**
     * BO code of every usage transaction created here; it is also written into the transaction's
     * own bo element.
     */
    private static final String USAGE_TRANS_SEEDER_BO = "D2-UsgTranSeeder";

    @Override
    public BusinessObjectStatusCode getNextStatus() {
        // Always null, and getUseDefaultNextStatus returns false: this algorithm names no next
        // status of its own.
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
    public void setBusinessObject(final BusinessObject businessObject) {
        // Do nothing
    }

    @Override
    public void setBusinessObjectKey(final BusinessObjectInstanceKey businessObjectInstanceKey) {
        inputBusinessObjectKey = businessObjectInstanceKey;
    }

    @Override
    public void invoke() {
        String measurementCycleId = inputBusinessObjectKey.getXMLString(MSRMT_CYCLE);

        measurementCycle = new MeasurementCycle_Id(measurementCycleId).getEntity();

        scheduleSelectiondate = inputBusinessObjectKey.getDate(SCHEDULE_SEL_DATE);

        measurementCycleRouteId = inputBusinessObjectKey.getXMLString(MSRMT_CYCLE_ROUTE);

        String servicePointId = inputBusinessObjectKey.getString(SERVICE_POINT);

        ServicePointD1 servicePoint = new ServicePointD1_Id(servicePointId).getEntity();
        // The installation, and later the active subscriptions, are looked up as of a DateTime
        // built from only the selection date's year, month and day.
        installEvent =
                servicePoint.getCurrentDeviceInstallation(new DateTime(scheduleSelectiondate.getYear(),
                        scheduleSelectiondate.getMonth(), scheduleSelectiondate.getDay()));

        // without an installation on the service point itself, take the first one found on its child service points
        if (isNull(installEvent)) {

            // The child query has no ORDER BY, so which child counts as first follows the
            // database's row order; the loop stops at the first child with a current installation.
            List<ServicePointD1> childSPs = getChildSPs(servicePoint);
            for (ServicePointD1 child : childSPs) {
                installEvent =
                        child.getCurrentDeviceInstallation(new DateTime(scheduleSelectiondate.getYear(),
                                scheduleSelectiondate.getMonth(), scheduleSelectiondate.getDay()));
                if (notNull(installEvent))
                    break;
            }
        }

        // no device installation found: nothing to create
        if (isNull(installEvent)) {
            return;
        }
        // Retrieve the Usage Subscriptions of the service point active on the selection date
        List<UsageSubscription> usageSubscriptionList =
                servicePoint.retrieveActiveUsageSubscriptionsAsOfDateTime(new DateTime(scheduleSelectiondate.getYear(),
                        scheduleSelectiondate.getMonth(), scheduleSelectiondate.getDay()));

        // The seeder BO code is passed for every subscription, and the service point id is only
        // used in the error message.
        for (UsageSubscription subscription : usageSubscriptionList) {
            createUsageTransactionIfNotExist(subscription, USAGE_TRANS_SEEDER_BO, servicePoint.getId());
        }
    }

    /**
     * Returns the service points related to the given service point through a PARENT relationship in D1_SP_REL.
     * 
     * @param servicePoint
     */
    private List<ServicePointD1> getChildSPs(ServicePointD1 servicePoint) {
        List<ServicePointD1> output = new ArrayList<ServicePointD1>();
        PreparedStatement stmt = null;
        stmt =
                createPreparedStatement("select D1_SP_ID from D1_SP_REL where REL_SP_ID = :parentSPId and SP_REL_TYPE_FLG = :relType",
                        getClass().getName());
        stmt.bindEntity("parentSPId", servicePoint);
        stmt.bindLookup("relType", ServicePointRelationshipTypeLookup.constants.PARENT);
        List<SQLResultRow> result = stmt.list();
        stmt.close();
        // A null or empty result leaves the list empty, which makes invoke's child loop do
        // nothing.
        if (result != null) {
            for (SQLResultRow row : result) {
                ServicePointD1 sp = row.getEntity("D1_SP_ID", ServicePointD1.class);
                output.add(sp);
            }
        }
        return output;
    }

    /***
     * Check if usage transaction for the same input US with same parameter (Measurement Cycle, Selection Date, Measurement
     * Cycle Route) already exists or not. If not create new Usage Transaction.
     * 
     * @param subscription
     * @param usageTransactionBo
     * @param servicePointId
     */
    private void createUsageTransactionIfNotExist(UsageSubscription subscription, String usageTransactionBo,
            ServicePointD1_Id servicePointId) {

        // Verify that the Usage for the same US, Measurement Cycle, Measurement Cycle
        // Route and Selection date doesn't exist.
        StringBuilder query = new StringBuilder();
        query.append("SELECT USG.D1_USAGE_ID FROM D1_USAGE USG ");
        query.append("WHERE USG.US_ID = :usageSubsId AND USG.MSRMT_CYC_CD = :msrmtCycleCd ");
        query.append("AND USG.SCH_SELECTION_DT = :scheduleSelDate AND USG.MSRMT_CYC_RTE_CD =:msrmtCycleRouteCd  ");
        PreparedStatement statement = createPreparedStatement(query.toString());
        statement.bindEntity("usageSubsId", subscription);
        statement.bindEntity("msrmtCycleCd", measurementCycle);
        statement.bindDate("scheduleSelDate", scheduleSelectiondate);
        statement.bindStringProperty("msrmtCycleRouteCd", MeasurementCycleRoute.properties.measurementCycleRoute,
                measurementCycleRouteId);

        List<SQLResultRow> list = statement.list();

        // A null or empty list means no usage transaction matches all four values; any matching
        // row skips creation, and the else branch only closes the statement.
        if (isNull(list) || list.size() <= 0) {
            // Raise an error if the latest usage transaction of the input US ends on or after
            // the selection date.
            DateTime endDateTime = getLatestUsageTransation(subscription);
            if (notNull(endDateTime)) {
                // The >= 0 test also fires when the latest end equals the selection date's
                // DateTime: a usage ending exactly at that day's start counts, while one ending
                // earlier does not.
                if (endDateTime.compareTo(new DateTime(scheduleSelectiondate.getYear(), scheduleSelectiondate.getMonth(),
                        scheduleSelectiondate.getDay())) >= 0) {
                    addError(MessageRepository.usageTransactionExistForGivenPeriod(this.scheduleSelectiondate,
                            servicePointId, subscription.getId()));
                }
            }

            // The schedule is keyed by the cycle and the selection date; its expected work date
            // sets the end range of both groups below.
            MeasurementCycleSchedule msrmtCycleSchedule =
                    new MeasurementCycleSchedule_Id(measurementCycle, scheduleSelectiondate).getEntity();

            BusinessObjectInstance usageTransactionBoInstance = BusinessObjectInstance.create(usageTransactionBo);
            // Usage Transaction BO
            usageTransactionBoInstance.set(USAGE_TRANSACTION_BO, usageTransactionBo);

            usageTransactionBoInstance.set(USAGE_SUBSCRIPTION_ID, subscription.getId().getIdValue());

            usageTransactionBoInstance.set(MSRMT_CYCLE, measurementCycle.getId().getIdValue());

            usageTransactionBoInstance.set(UT_SCHEDULE_SEL_DATE, scheduleSelectiondate);

            usageTransactionBoInstance.set(MSRMT_CYCLE_ROUTE, measurementCycleRouteId);

            /**
             * Start DateTime 1. Retrieve Latest End_Date_Time from all the Usage Transactions created so far for the given Usage
             * Subscription 2. Retrieve mostRecentArchivedUTEndDateTime value from the Usage Subscription BO’s DataArea 3. Retrieve the Start
             * Date and Time of the Usage Subscription
             */
            DateTime intervalMCStartDateTime = endDateTime;
            // endDateTime was read once above and is reused here, so a subscription with earlier
            // usage starts exactly where its latest usage ended, across every cycle and route.
            if (isNull(intervalMCStartDateTime)) {
                intervalMCStartDateTime = retreiveMostRecentArchivedUTEndDateTimeFromUS(subscription);
                if (isNull(intervalMCStartDateTime)) {
                    intervalMCStartDateTime = subscription.getStartDateTime();
                }
            }

            // Set MC Group
            COTSInstanceNode intervalMCGroup = usageTransactionBoInstance.getGroup(INTERVAL_MC_GROUP);
            intervalMCGroup.set(START_DATE_TIME, intervalMCStartDateTime);

            // In the interval group the end range collapses to one instant: both from and to are
            // the expected work date at 00:00:00.
            intervalMCGroup.set(END_DATE_TIME_FROM, new DateTime(msrmtCycleSchedule.getExpectedWorkDate(), new Time(0,
                    0, 0)));
            intervalMCGroup
                    .set(END_DATE_TIME_TO, new DateTime(msrmtCycleSchedule.getExpectedWorkDate(), new Time(0, 0, 0)));

            // Set Scalar MC Group
            COTSInstanceNode scalarMCGroup = usageTransactionBoInstance.getGroup(SCALAR_MC_GROUP);
            scalarMCGroup.set(START_DATE_TIME, intervalMCStartDateTime);
            // The scalar group takes an explicit end range covering the whole expected work date,
            // 00:00:00 through 23:59:59.
            scalarMCGroup.set(END_RANGE_OPTION, ScalarEndRangeOptionLookup.constants.SPECIFIED);
            scalarMCGroup.set(END_DATE_TIME_FROM, new DateTime(msrmtCycleSchedule.getExpectedWorkDate(), new Time(0, 0,
                    0)));
            // end of the day 23:59:59
            scalarMCGroup.set(END_DATE_TIME_TO, new DateTime(msrmtCycleSchedule.getExpectedWorkDate(), new Time(
                    TWENTY_THREE, FIFTY_NINE, FIFTY_NINE)));

            // Add the Usage Transaction
            BusinessObjectDispatcher.fastAdd(usageTransactionBoInstance.getDocument());
            statement.close();
            statement = null;

        } else {
            statement.close();
        }
    }

    /**
     * This method is to fetch the "mostRecentArchivedUTEndDateTime" element value from Usage Subscription BO for input Usage Subscription.
     * 
     * @param subscription
     * @return
     */
    private DateTime retreiveMostRecentArchivedUTEndDateTimeFromUS(final UsageSubscription subscription) {

        String usBODataAreaString = subscription.getBusinessObjectDataArea();

        DateTime mostRecentArchivedUTEndDateTime = null;

        try {
            // Wrapping in a root element lets a data area with several top-level elements, or
            // none, parse as one document; a null data area becomes the text null, which holds no
            // element, so the method returns null.
            Document usBoDataAreaDocument = Dom4JHelper.parseText("<root>" + usBODataAreaString + "</root>");
            // Only a direct child of the wrapper is read, so the element must sit at the top level
            // of the data area.
            Element mostRecentArchivedUTEndDateTimeElement =
                    usBoDataAreaDocument.getRootElement().element(MOST_RECENT_ARCHIVE_UT_END_DTTM);
            if (notNull(mostRecentArchivedUTEndDateTimeElement)) {
                // The element text must be in ISO form for DateTime.fromIso to read it.
                mostRecentArchivedUTEndDateTime = DateTime.fromIso(mostRecentArchivedUTEndDateTimeElement.getText());
            }

            return mostRecentArchivedUTEndDateTime;
        } catch (DocumentException e) {
            // A parse failure is not passed to the caller; returning null makes the start date
            // fall back to the subscription start.
            if (logger.isDebugEnabled()) {
                logger.info("Error reading Usage Subscription Business object - mostRecentArchivedUTEndDateTime element does not exist ");
            }

            return null;
        }

    }

    /**
     * Returns the latest end date time over all usage rows of the subscription, whatever their
     * cycle or route; callers treat a null result as no prior usage.
     */
    private DateTime getLatestUsageTransation(UsageSubscription subscription) {

        StringBuilder query = new StringBuilder();
        // Builds SELECT MAX(END_DTTM) END_DTTM; an aggregate without GROUP BY gives exactly one
        // row, whose value is NULL when the subscription has no usage rows.
        query.append("SELECT MAX(END_DTTM)  ").append(END_DATE_TIME).append(" FROM D1_USAGE  ");
        query.append("WHERE US_ID = :usageSubsId ");
        PreparedStatement statement = createPreparedStatement(query.toString());
        statement.bindEntity("usageSubsId", subscription);

        // Assuming that only one row is being returned
        SQLResultRow result = statement.firstRow();

        DateTime dateTime = result.getDateTime(END_DATE_TIME);

        statement.close();
        return isNull(result) ? null : dateTime;
    }
}
