/*
 * Runs when an initial measurement data (IMD) business object enters a status. It reads the IMD
 * business object and adds one zero-quantity measurement at the IMD end date/time to the pre-VEE
 * measurement list, then picks that measurement's final condition. Next it places the pre-VEE
 * group content into an empty post-VEE group and saves the document. createMissingScalar picks the
 * condition from the device configuration's install event and on/off history, outage activities
 * for the device, and estimation suppression activities for the install event's service point;
 * most branches fall back to missing. invoke fills boInstance, preVEEGroup and preVEEMsrmtList
 * before createMissingScalar, getLegalDateTime and prepareIMDForVEE use them. setBusinessObject
 * and setBusinessObjectKey must be called first, or readIMDBOInstance reads nothing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Element;

/**
 * Condition values, activity-type business object codes and the process date/time come from
 * inherited getters.
 */
public class CreateMissingScalarIMDAndPrepareIMDAlgComp_Impl extends
                CreateMissingScalarIMDAndPrepareIMDAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

        private final static Logger logger = LoggerFactory
                        .getLogger(CreateMissingScalarIMDAndPrepareIMDAlgComp_Impl.class);

        /**
         * Element names inside the IMD business object: preVEE holds stQty, enQty and the msrs
         * group with its mL measurement list, and each list entry carries s, dt, q and fc.
         */
        private final static String PRE_VEE_GROUP = "preVEE";

        private final static String START_QUANTITY = "stQty";

        private final static String END_QUANTITY = "enQty";

        /**
         * Group that prepareIMDForVEE fills from the pre-VEE group, but only while it has no child
         * elements.
         */
        private final static String POST_VEE_GROUP = "postVEE";

        private final static String PRE_VEE_MSRMT_LIST = "mL";

        private final static String MSRMT_GROUP = "msrs";

        private final static String MSRMT_LIST = "mL";

        private final static String DATE_TIME = "dt";

        private final static String QUANTITY = "q";

        private final static String SEQUENCE = "s";

        private final static String FINAL_CONDITION = "fc";

        /**
         * Field of the business object instance key that holds the IMD id createMissingScalar uses
         * to load the entity.
         */
        private final static String IMD_ID = "initialMeasurementDataId";

        /**
         * Business object code combined with each condition value to build the extended lookup
         * value stored in fc.
         */
        private final static String MSRMT_CDTN_LOOK_UP = "D1-MeasurementConditionLookup";

        /**
         * Time zone code read from the IMD business object; getLegalDateTime uses it as both the
         * source and the target zone.
         */
        private static final String TIME_ZONE = "timeZone";

        private static final String MC_ID = "measuringComponentId";

        private static final String FROM_DATE_TIME = "fromDateTime";
        
        /**
         * processData/isScalarFirstRead is set to YES when the IMD range straddles the current
         * install date/time.
         */
        private static final String PROCESS_DATA_NODE = "processData";
        
        private static final String SCALAR_FIRST_READ_NODE = "isScalarFirstRead";
        
        

        /**
         * IMD business object read in readIMDBOInstance; while it is null, invoke stops before
         * touching any group.
         */
        private BusinessObjectInstance boInstance;

        /**
         * Never assigned in this class, so getNextStatusCondition returns null.
         */
        private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

        /**
         * Pre-VEE group, its msrs group and mL list are set in invoke before createMissingScalar
         * adds its entry to the list.
         */
        private COTSInstanceNode preVEEGroup = null;

        private COTSInstanceNode preVEEMsrmtGroup = null;

        private COTSInstanceList preVEEMsrmtList = null;

        /**
         * Set in createMissingScalar and only read there.
         */
        private InitialMeasurementData imd;
        
        /**
         * Install event overlapping the IMD range, set in the no-outage branch of
         * createMissingScalar and only read there.
         */
        private InstallEvent installEvent;

        /** input BO of the IMD */
        private BusinessObject inputBusinessObject;

        /** input BO key of the IMD */
        private BusinessObjectInstanceKey inputBusinessObjectKey;

        @Override
        public BusinessObjectStatusCode getNextStatus() {
                // Use default status
                return null;
        }

        @Override
        public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
                return nextStatusCondition;
        }

        @Override
        public boolean getUseDefaultNextStatus() {
                // Use default status
                return false;
        }

        @Override
        public void setBusinessObject(BusinessObject businessObject) {
                inputBusinessObject = businessObject;
        }

        @Override
        public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
                inputBusinessObjectKey = businessObjectInstanceKey;
        }

        @Override
        public void invoke() {

                // Fills boInstance; it must run first because every later step reads from it.
                readIMDBOInstance();

                // Safety check
                if (boInstance == null) {
                        return;
                }

                // Fetch PreVEE group
                preVEEGroup = boInstance.getGroupFromPath(PRE_VEE_GROUP);

                // Check whether any measurements already exist in the PreVEE list
                preVEEMsrmtGroup = preVEEGroup.getGroupFromPath(MSRMT_GROUP);
                preVEEMsrmtList = preVEEMsrmtGroup.getList(PRE_VEE_MSRMT_LIST);
                // A non-empty list raises the cannot-create error; what addError does to the flow
                // decides whether the steps below still run.
                if (notNull(preVEEMsrmtList) && preVEEMsrmtList.getSize() > 0) {
                        addError(MessageRepository.cannotCreateMissingScalarMeasurements());
                }

                // Runs before the end quantity default, so a start quantity reset to zero for a
                // first read also becomes the end quantity when enQty is empty: stQty 120 and no
                // enQty on a first-read IMD gives stQty 0 and enQty 0.
                createMissingScalar();

                // Update the End Quantity if not available
                if (isNull(preVEEGroup.getNumber(END_QUANTITY))) {
                        preVEEGroup.set(END_QUANTITY, preVEEGroup.getNumber(START_QUANTITY));
                }

                // Runs last so the post-VEE group receives the new measurement and the defaulted
                // end quantity.
                prepareIMDForVEE();
        }

        /**
         * This method reads the IMD BO Instance and initializes this
         * algorithm component with
         * the data of the BO Instance
         */
        private void readIMDBOInstance() {

                long startTime;
                long endTime;

                // The non-short-circuit | evaluates both checks; if either value is null,
                // boInstance is not read.
                if (isNull(inputBusinessObject) | isNull(inputBusinessObjectKey)) {
                        return;
                }

                startTime = System.currentTimeMillis();
                // Reads the IMD business object by the key handed in through setBusinessObjectKey.
                boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
                endTime = System.currentTimeMillis();
                logger.debug("Reading BO:" + boInstance.getSchemaName()
                                + ",in CreateMissingScalarIMDAndPrepareIMDAlgComp_Impl (D1-CRMSIMDPR), Reason: To get PreeVEE and PostVEE measurement list, and to populate member variables. Time taken:"
                                + (endTime - startTime) + " ms");

        }

        /**
         * Method to create the missing scalar measurement in the PreVEE list
         */
        private void createMissingScalar() {
                // Stays null when the IMD has no measuring component, which sends the entry down
                // the missing branch.
                DeviceConfiguration dvcConfig = null;

                // Fetch IMD object
                imd = (InitialMeasurementData) new InitialMeasurementData_Id(
                                inputBusinessObjectKey.getString(IMD_ID)).getEntity();
                // From may be null, so every step that needs the start of the range checks it
                // first; the end is used directly.
                DateTime fromDateTime = imd.getFromDateTime();
                DateTime toDateTime = imd.getToDateTime();
                MeasuringComponent measuringComponent = imd.fetchMeasuringComponent();
                // The install event lookup and the first-read checks use legal (local) times; the
                // on/off history and outage checks use the stored toDateTime as is.
                DateTime endDateTimeInLocal = getLegalDateTime(toDateTime);
                if (notNull(measuringComponent)) {
                        dvcConfig = measuringComponent.fetchDeviceConfiguration();
                }

                // Fill the measurement attributes.

                // Adding new child in the existing measurement list
                COTSInstanceListNode newBoOptionListCots = preVEEMsrmtList.newChild();
                // The new entry gets sequence 1, the IMD end date/time and a quantity of zero;
                // only fc varies in the branches below.
                newBoOptionListCots.set(SEQUENCE, BigDecimal.valueOf(1));
                newBoOptionListCots.set(DATE_TIME, toDateTime);
                newBoOptionListCots.set(QUANTITY, BigDecimal.valueOf(0));

                // Without a device configuration or device no history can be checked, so the entry
                // is marked missing and this method stops; invoke still defaults the end quantity
                // and runs prepareIMDForVEE.
                if (isNull(dvcConfig) || isNull(dvcConfig.getDevice())) {
                        newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                        new BusinessObject_Id(MSRMT_CDTN_LOOK_UP), getConditionFlagValueforMissing()));
                        return;
                }

                // Retrieve the current install event for the device configuration as of the
                // end date/time of the measurement.
                // If the on/off history is off as of the end date/time, mark the measurement
                // disconnected.
                // If the IMD range covers the install date/time, mark it as the scalar first
                // read and set the start quantity to zero.
                if (notNull(dvcConfig)) {
                        // Install event in force at the local end date/time; when none is found
                        // the on/off and first-read checks are skipped and the outage checks
                        // follow.
                        InstallEvent currentInstallEvent = dvcConfig.retrieveCurrentInstallationInformation(endDateTimeInLocal);

                        // Set only when the latest on/off event before the end is OFF; it ends
                        // this method once the first-read check has run.
                        Boolean checkIfDateTimeExistsInOffPeriod = false;
                        if (notNull(currentInstallEvent)) {
                                
                                // Check if the endDateTime exists in OFF period of the Install
                                // Event
                                if (notBlank(getConditionFlagValueforDisconnected())) {
                                        // Checked only when a disconnected condition value is
                                        // configured; with a blank value the OFF state is ignored
                                        // and the later checks decide.
                                        checkIfDateTimeExistsInOffPeriod = retrieveOffPeriodOfCurrentInstallEvent(
                                                        currentInstallEvent, toDateTime);
                                        if (checkIfDateTimeExistsInOffPeriod) {
                                                newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                                                new BusinessObject_Id(MSRMT_CDTN_LOOK_UP), getConditionFlagValueforDisconnected()));                         
                                        }                                                                 
                                }// End of Getting OFF History marked as off
                                
                                if (notNull(fromDateTime)){
                                DateTime startDateTimeInLocal = getLegalDateTime(fromDateTime); 
                                	// Example: with a local range of 10:00 to 12:00 and an install
                                	// at 11:00, start is before the install and end is at or after
                                	// it, so it is a first read; an install at 10:00 is not, as
                                	// start is not before it.
                                	if (startDateTimeInLocal.isBefore(currentInstallEvent.getInstallDateTime()) && endDateTimeInLocal.isSameOrAfter(currentInstallEvent.getInstallDateTime())){
                                		COTSInstanceNode processDataGroup = boInstance.getGroup(PROCESS_DATA_NODE);
                            			processDataGroup.set(SCALAR_FIRST_READ_NODE, ScalarFirstReadLookup.constants.YES);
                                		// Zero start quantity for a first read; invoke then copies
                                		// it to enQty if that is empty.
                                		preVEEGroup.set(START_QUANTITY, BigDecimal.valueOf(0));                            			                            		
                                	}
                                                                	
                                }
                                
                                // A disconnected entry keeps its condition; the outage and
                                // activity checks below do not run.
                                if (checkIfDateTimeExistsInOffPeriod){
                                        return;
                                }

                        }
        // Without a from date/time none of the lookups below run, so fc keeps only what earlier
        // steps set, which may be nothing.
        if (notNull(fromDateTime)){
        // Getting the outages against the device
        List<SQLResultRow> outageActivityList = retrieveOutageActivites(
										dvcConfig.getDevice(), fromDateTime, toDateTime);
        // The first outage row covering the IMD end decides the condition; otherwise it is missing.
        if (notNull(outageActivityList) && !outageActivityList.isEmpty()) {
        // check if the IMD end date-time exists within any of the
        // outage date-times
        for (SQLResultRow activity : outageActivityList) {
                // A null outage end means an open outage that covers any IMD end at or after its
                // start. Example with IMD end 12:00: a row 10:00 to 11:00 sets missing, then a
                // later row starting 11:30 with no end overwrites it with outage and stops the
                // loop.
                DateTime outageStartDateTime = activity.getDateTime("START_DTTM");
                DateTime outageEndDateTime = activity.getDateTime("END_DTTM");
                        // This case is when the imd end date-time
                        // exists within the outage date-time
                        if (toDateTime.isSameOrAfter(outageStartDateTime)
                                        && (isNull(outageEndDateTime)
                                        || toDateTime.isSameOrBefore(outageEndDateTime))) {
                                newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                                new BusinessObject_Id(MSRMT_CDTN_LOOK_UP), getConditionCodeForOutage()));
                                break;
                        } else {
                                // This case is when the the imd end date-time
                                // does not exist within the
                                // outage date-time
                                newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                                new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                                                getConditionFlagValueforMissing()));
                        } 
        		}// end for
                } else {
         // No outages: look up the install event covering the IMD range
         installEvent = retrieveCurrentInstallationInformation(
				 fromDateTime, toDateTime, dvcConfig);
         // No install event overlapping the range leaves no service point to check, so the entry
         // is missing.
         if (isNull(installEvent)) {
                        newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                        new BusinessObject_Id(MSRMT_CDTN_LOOK_UP), getConditionFlagValueforMissing()));
                        return;
                }
                // The service point of that install event selects the suppression activities.
                ServicePointD1_Id servicePointId = installEvent.getServicePoint().getId();
                //Fetching non-final activities of the estimation suppression activity type
                List<SQLResultRow> activitiesList = retrieveNonFinalEstimationSuppressionActivities(servicePointId);
                // No non-final suppression activity for the service point means missing.
                if (isNull(activitiesList) || activitiesList.isEmpty()) {
                        newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                        new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                                        getConditionFlagValueforMissing()));
                        return;
                }
                // The first activity row in force decides the condition; otherwise it is missing.
                // Only an activity in force at the process date/time can produce outage-fill.
                for (SQLResultRow resultActivity : activitiesList) {
                        DateTime activityStartDateTime = resultActivity.getDateTime("START_DTTM");
                        DateTime activityEndDateTime = resultActivity.getDateTime("END_DTTM");
                        // The process date/time, not the IMD range, is compared to each activity
                        // window; an empty END_DTTM leaves the window open-ended.
                        DateTime systemDateTime = getProcessDateTime();
                        //Checking whether the system date and time lies within activity date and time.
                        if (!(systemDateTime.isSameOrAfter(activityStartDateTime)
                                        && (isNull(activityEndDateTime) || systemDateTime
                                                        .isSameOrBefore(activityEndDateTime)))) {
                                // Marks missing and tries the next row, so missing remains if no
                                // row is in force.
                                newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                                new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                                                getConditionFlagValueforMissing()));
                                continue;
                        }
                        // measuringComponent is non-null here, because a null one led to the early
                        // missing return. Outage-fill needs the IMD end strictly after the most
                        // recent non-estimated measurement; an equal or earlier end, or none
                        // recorded, gives missing.
                        if (notNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime())
                                && (toDateTime.compareTo(measuringComponent
                                        .getMostRecentNonEstimatedMeasurementDateTime()) > 0)) {
                                newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                                new BusinessObject_Id(MSRMT_CDTN_LOOK_UP), getConditionCodeForOutageFill()));
                        } else {
                                newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                                                new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                                                getConditionFlagValueforMissing()));
                        }
                        // Only the first activity in force is evaluated.
                        break;
                }// end forloop
        } //end else
              }//end if
        }//end if
      }
        
        
        /**
         * Returns true only if the latest on/off history row of the install event strictly before
         * dateTime carries the OFF flag, compared after trimming; no row gives false. Example:
         * rows ON at 08:00 and OFF at 10:00 with dateTime 12:00 give true; with dateTime 10:00
         * only the ON row counts, giving false.
         */
        private Boolean retrieveOffPeriodOfCurrentInstallEvent(InstallEvent currentInstallEvent,
                        DateTime dateTime) {
                StringBuilder hqlQuery = new StringBuilder();
                hqlQuery.append("SELECT ONOFF_HIST_FLG  ");
                hqlQuery.append("FROM D1_ON_OFF_HIST  ");
                hqlQuery.append("WHERE INSTALL_EVT_ID  = :installEvent  ");
                hqlQuery.append("AND EVT_DTTM <  :dateTime ");
                hqlQuery.append("ORDER BY EVT_DTTM DESC ");

                PreparedStatement statement = createPreparedStatement(hqlQuery.toString(), this
                                .getClass().getName());
                statement.bindEntity("installEvent", currentInstallEvent);
                statement.bindDateTime("dateTime", dateTime);
                
                if (notNull(statement.firstRow())
                                && OnOffStatusIndicatorLookup.constants.OFF.toString().trim()
                                                .equals(statement.firstRow().getString("ONOFF_HIST_FLG").trim())) {
                        return true;
                }

                return false;

        }

        /**
         * return date time in legal date time
         *
         * @param dateTime
         * @return
         */
        private DateTime getLegalDateTime(DateTime dateTime) {
                // Requires boInstance to be read already; the IMD's time zone entity is passed as
                // both the from and the to zone of the shift.
                String timeZone = boInstance.getString(TIME_ZONE);
                ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
                DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(
                                new TimeZone_Id(timeZone).getEntity(), new TimeZone_Id(timeZone).getEntity(), dateTime);
                return legalDateTime;
        }

        /**
         * retrieve the non-final estimation suppression activities related to a
         * service point
         *
         * @param servicePointId
         * @return
         */
        private List<SQLResultRow>  retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id servicePointId) {

              final StringBuilder queryStringBuilder = new StringBuilder();
              
              // Selects activities whose type has status flag D1AC and uses the configured
              // suppression business object, whose status condition flag is not F1FL, and which
              // are linked to the service point through a D1RO relation on the D1-SP maintenance
              // object.
              queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");
              queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,D1_ACTIVITY_REL_OBJ REL ");
              queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :ActivityTypeBOFromSoftParameter  ");
              queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
              queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
              queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
              queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
              queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
              queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
              queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = REL.D1_ACTIVITY_ID ");
              queryStringBuilder.append("AND   REL.PK_VALUE1 = :currentServicePointId  ");
              queryStringBuilder.append("AND   REL.MAINT_OBJ_CD = 'D1-SP' ");
              queryStringBuilder.append("AND   REL.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");
              
              PreparedStatement statement = null;
              List<SQLResultRow> result = null;
              try{
                      // The statement is closed in finally whether binding or listing succeeds or
                      // fails; the list is returned from inside the try.
                      statement = createPreparedStatement(queryStringBuilder.toString(), this.getClass().getName());
            
      
                      statement.bindId("ActivityTypeBOFromSoftParameter",
                                      new BusinessObject_Id(getEstimationSuppressionActivityTypeBO()));
                  statement.bindId("currentServicePointId", servicePointId);
                  result = statement.list();
                  return result;
              }
              
              finally{
                      if (notNull(statement)) {
                              statement.close();
              }
              
            }
        }

        /**
         * Method used the retrieve current install event given the start and the
         * end date time
         *
         * @param startDateTime
         * @param endDateTime
         * @param deviceConfiguration
         * @return
         */
        private InstallEvent retrieveCurrentInstallationInformation(
                        DateTime startDateTime, DateTime endDateTime,
                        DeviceConfiguration deviceConfiguration) {

                // Query to check whether an install event exists for the
                // start time and end time of the IMD

                StringBuilder queryStr = new StringBuilder();

                // HQL overlap test: installed at or before the IMD end and not removed before the
                // IMD start. Example: an IMD from 10:00 to 12:00 matches an event installed at
                // 09:00 and removed at 10:00 and one installed at 11:00; the descending sort
                // returns the 11:00 one.
                queryStr.append("FROM InstallEvent ie ");
                queryStr.append("WHERE ie.deviceConfiguration =:deviceConfiguration ");
                queryStr.append("AND ie.installDateTime <=:imdEndDttm ");
                queryStr.append("AND (ie.removalDateTime IS NULL OR ie.removalDateTime >=:imdStartDttm)");

                Query<QueryResultRow> ieQuery = createQuery(queryStr.toString(), this
                                .getClass().getName());
                ieQuery.bindEntity("deviceConfiguration", deviceConfiguration);
                ieQuery.bindDateTime("imdEndDttm", endDateTime);
                ieQuery.bindDateTime("imdStartDttm", startDateTime);

                ieQuery.addResult("installEventId", "ie.id");
                ieQuery.addResult("installDateTime", "ie.installDateTime");

                // latest install date/time first
                ieQuery.orderBy("installDateTime", -1);

                // Only the first row is used; no row gives null, which the caller treats as
                // missing.
                QueryResultRow result = ieQuery.firstRow();
                if (isNull(result)) {
                        return null;
                }
                InstallEvent_Id installEventId = (InstallEvent_Id) result
                                .get("installEventId");
                InstallEvent ie = (InstallEvent) installEventId.getEntity();
                return ie;
        }

        /**
         * Retrieve the outages against the device which overlaps the imd start and
         * end date-times
         *
         * @param device
         * @param imdStartDateTime
         * @param imdEndDateTime
         * @return
         */
        private List<SQLResultRow> retrieveOutageActivites(Device device,
                        DateTime imdStartDateTime, DateTime imdEndDateTime) {
                final StringBuilder queryStringBuilder = new StringBuilder();

                queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");
                queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,D1_ACTIVITY_REL_OBJ ARO ");
                queryStringBuilder
                                .append("WHERE  ATP.BUS_OBJ_CD = :OutageActivityTypeBOFromSoftParameter ");
                queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
                queryStringBuilder
                                .append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
                queryStringBuilder
                                .append("AND ACT.D1_ACTIVITY_ID = ARO.D1_ACTIVITY_ID ");
                queryStringBuilder.append("AND ARO.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");
                // The device id is matched against PK_VALUE1 of a D1RO relation; no maintenance
                // object filter is applied here.
                queryStringBuilder.append("AND ARO.PK_VALUE1 = :deviceId  ");
                // Three overlap cases: the outage starts at or before the IMD start and is open or
                // ends after the IMD end; it starts at or after the start but before the end; or
                // it ends after the start and at or before the end. With IMD 10:00 to 12:00,
                // outages 09:00 open, 11:00 to 13:00 and 08:00 to 11:00 match, but 12:00 to 13:00
                // does not.
                queryStringBuilder
                                .append("AND (((ACT.START_DTTM <= :imdStartDateTime) AND (ACT.END_DTTM IS NULL OR ACT.END_DTTM >:imdEndDateTime)) ");
                queryStringBuilder
                                .append("OR (ACT.START_DTTM >= :imdStartDateTime AND ACT.START_DTTM < :imdEndDateTime) ");
                queryStringBuilder
                                .append("OR (ACT.END_DTTM > :imdStartDateTime AND ACT.END_DTTM <= :imdEndDateTime)) ");

                PreparedStatement statement = null;
                List<SQLResultRow> result = null;
                try {
                        statement = createPreparedStatement(queryStringBuilder.toString(),
                                        CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class
                                                        .getName());

                        statement.bindId("OutageActivityTypeBOFromSoftParameter",
                                        new BusinessObject_Id(getOutageActivityTypeBusinessObject()));
                        statement.bindId("deviceId", device.getId());
                        statement.bindDateTime("imdStartDateTime", imdStartDateTime);
                        statement.bindDateTime("imdEndDateTime", imdEndDateTime);

                        result = statement.list();
                        return result;
                } finally {
                        // Closed in finally whatever the outcome.
                        if (notNull(statement)) {
                                statement.close();
                        }

                }

        }
      /**
         * Method to prepare IMD for VEE(Validation, Edit and Estimation) In this
         * method we put the Pre-VEE group data into Post-VEE group, so that
         * system algorithms can be executed using Pre-VEE data
         */

        private void prepareIMDForVEE() {

                // Any child element in the post-VEE group stops here before fastUpdate, so this
                // method does not save the document or the new pre-VEE entry.
                COTSInstanceNode postVeeGroupNode = boInstance.getGroup(POST_VEE_GROUP);                   
                if (postVeeGroupNode.getElement().elements().size() != 0) {

                        // post Vee group not empty return
                        return;
                }
                Element preVeeGroupElement = preVEEGroup.getElement();
                @SuppressWarnings("rawtypes")
                List list = preVeeGroupElement.elements();

                Element postVeeLiteGroupElement = postVeeGroupNode.getElement();

                // Sets the post-VEE group's content to the pre-VEE group's child elements, so
                // post-VEE gets stQty, enQty and the measurement group as they stand after
                // createMissingScalar and the end quantity default.
                postVeeLiteGroupElement.setContent(list);

                long startTime = System.currentTimeMillis();
                // Saves the whole IMD document, pre-VEE changes included, in one fast update.
                BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
                long endTime = System.currentTimeMillis();
                logger.debug("Updating BO:"
                                + boInstance.getSchemaName()
                                + ",in CreateMissingScalarIMDAndPrepareIMDAlgComp_Impl (D1-CRMSIMDPR), Reason: To update PostVEE with PreVEE value. Time taken:"
                                + (endTime - startTime) + " ms");
        }

}
