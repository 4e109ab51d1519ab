/*
 * Runs when an initial measurement data business object enters a status, and adds one
 * zero-quantity missing scalar reading to its preVEE measurement list at the IMD to date/time.
 * setBusinessObject and setBusinessObjectKey must be called before invoke; invoke returns at once
 * unless both are set. invoke reads the instance and caches the preVEE group and list in fields,
 * then calls createMissingScalar. That method picks the reading's final condition from on/off
 * history, first-read detection, outage activities and estimation suppression activities, using
 * SQL and HQL lookups. invoke then fills a blank end quantity. Last, it copies preVEE into an
 * empty postVEE group and fast-updates the document.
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
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ConsumptionReferenceMCRetrieverOutput;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ConsumptionReferenceMCRetriever;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Creates a zero quantity missing scalar measurement at the to date time of the initial measurement data and then
 * prepares the 'Post VEE' values to include the contents of the 'Pre VEE' values when 'Post VEE' is still empty.
 * 
 *  ALGORITHM SPOT:BusinessObjectEnterStatus CODE:D1-CRMSIMDPR
 */
public class CreateMissingScalarIMDAndPrepareIMDAlgComp_Impl
        extends
        CreateMissingScalarIMDAndPrepareIMDAlgComp_Gen
        implements
        BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Used only for debug messages, including the time taken to read and update the business
     * object.
     */
    private static final Logger logger = LoggerFactory.getLogger(CreateMissingScalarIMDAndPrepareIMDAlgComp_Impl.class);
    /**
     * Element names for moving through the IMD business object XML; PRE_VEE_MSRMT_LIST and
     * MSRMT_LIST both name the element "mL".
     */
    private static final String PRE_VEE_GROUP = "preVEE";
    private static final String START_QUANTITY = "stQty";
    private static final String END_QUANTITY = "enQty";
    private static final String POST_VEE_GROUP = "postVEE";
    private static final String PRE_VEE_MSRMT_LIST = "mL";

    private static final String MSRMT_GROUP = "msrs";
    private static final String MSRMT_LIST = "mL";
    /**
     * Element names inside each preVEE measurement entry: date/time, quantity, sequence and final
     * condition.
     */
    private static final String DATE_TIME = "dt";
    private static final String QUANTITY = "q";
    private static final String SEQUENCE = "s";
    private static final String FINAL_CONDITION = "fc";
    /**
     * Field of the instance key that holds the IMD id, used to load the InitialMeasurementData
     * entity apart from the XML instance.
     */
    private static final String IMD_ID = "initialMeasurementDataId";
    /**
     * Business object that wraps every final condition value written to the new measurement entry.
     */
    private static final String MSRMT_CDTN_LOOK_UP = "D1-MeasurementConditionLookup";
    /**
     * Field of the business object that holds the time zone code used by getLegalDateTime.
     */
    private static final String TIME_ZONE = "timeZone";
    private static final String MC_ID = "measuringComponentId";
    private static final String FROM_DATE_TIME = "fromDateTime";
    private static final String PROCESS_DATA_NODE = "processData";
    /**
     * Flag inside the processData group, set to YES when the current install falls inside the IMD
     * period.
     */
    private static final String SCALAR_FIRST_READ_NODE = "isScalarFirstRead";
    /**
     * Condition flag bound in the related measuring component query; any row found with it makes
     * the outage case resolve to missing.
     */
    private static final String MEASUREMENT_CONDITION_REGULAR = "501000";

    /**
     * Stays null when either input is unset, and invoke then does nothing; the rest of the methods
     * assume it was read.
     */
    private BusinessObjectInstance boInstance;
    /**
     * Never assigned in this class, so getNextStatusCondition always returns null.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
    /**
     * Cached by invoke before createMissingScalar runs; createMissingScalar appends to the list,
     * and prepareIMDForVEE copies the group.
     */
    private COTSInstanceNode preVEEGroup = null;
    private COTSInstanceNode preVEEMsrmtGroup = null;
    private COTSInstanceList preVEEMsrmtList = null;
    /**
     * Loaded in createMissingScalar from the key's IMD id; it supplies the period, measuring
     * component, data source and raw preVEE data.
     */
    private InitialMeasurementData imd;
    
	/**
	 * Set only on the branch with no outage activities: the latest install event that overlaps the
	 * IMD period.
	 */
	private InstallEvent installEvent;

    /**
     * Returns no next status.
     * 
     * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatus()
     */
    public BusinessObjectStatusCode getNextStatus() {
        // The algorithm only edits the instance and never chooses a status.
        return null;
    }

    /**
     * Next status condition to set to next status
     * 
     * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatusCondition()
     */
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return this.nextStatusCondition;
    }

    /**
     * Indicates whether default next status is to be used.
     * 
     * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getUseDefaultNextStatus()
     */
    public boolean getUseDefaultNextStatus() {
        // Together with the null status and condition, no default next status is requested.
        return false;
    }

    /**
     * Both inputs must be set before invoke; readIMDBOInstance returns early if either is null.
     */
    private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;

    /**
     * sets the current business object to the member variable
     * 
     * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
     */
    public void setBusinessObject(BusinessObject businessObject) {
        this.inputBusinessObject = businessObject;
    }

    /**
     * Sets the current business object instance key to the member variable
     * 
     * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
        this.inputBusinessObjectKey = businessObjectInstanceKey;

    }

    /**
     * Entry point for algorithm spot
     * 
     * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#invoke()
     */
    public void invoke() {
        // Leaves boInstance null when an input is missing; the check below keeps the later steps
        // from using a null instance.
        readIMDBOInstance();
        if (this.boInstance == null) {
            return;
        }
        // - generate missing scalars.
        preVEEGroup = this.boInstance.getGroupFromPath(PRE_VEE_GROUP);
        // Path preVEE, then msrs, then mL; a missing group here would fail before any reading is
        // added.
        preVEEMsrmtGroup = preVEEGroup.getGroupFromPath(MSRMT_GROUP);
        preVEEMsrmtList = preVEEMsrmtGroup.getList(PRE_VEE_MSRMT_LIST);
        // The missing scalar is added with sequence 1, so a preVEE list that already has entries
        // is reported through addError.
        if (notNull(preVEEMsrmtList)) {
            if (preVEEMsrmtList.getSize() > 0) {
                addError(MessageRepository.cannotCreateMissingScalarMeasurements());
            }
        }

        // May also set stQty and enQty on preVEEGroup and the first-read flag in processData, so
        // it must run before the end quantity default below.
        createMissingScalar();

        // Set the end quantity if it is not already populated.
        if (isNull(preVEEGroup.getNumber(END_QUANTITY))) {
            preVEEGroup.set(END_QUANTITY, preVEEGroup.getNumber(START_QUANTITY));
        }

        // - Prepare initial measurement body before VEE.
        prepareIMDForVEE();
    }

    /**
     * Reads the IMD BO into the member variable
     */
    private void readIMDBOInstance() {
        // Either input missing leaves boInstance null, which invoke checks.
        if (this.inputBusinessObject == null | this.inputBusinessObjectKey == null) {
            return;
        }
        long startTime = System.currentTimeMillis();
        // The elapsed time of this read is logged at debug level below.
        this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);
        long endTime = System.currentTimeMillis();
        logger.debug("Reading BO:" + this.boInstance.getSchemaName()
                + ",in "
                + CreateMissingScalarIMDAndPrepareIMDAlgComp_Impl.class.getSimpleName()
                + " (D1-CRMSIMDPR), Reason: To get PreeVEE and PostVEE measurement list, and to populate member variables. Time taken:"
                + (endTime - startTime) + " ms");
    }

    /**
     * Create the missing scalar. Prepare measurement entry at the IMD to date time with zero quantity and set its
     * final condition based on the install event on/off history, outage and estimation suppression activities.
     * 
     */
    private void createMissingScalar() {
    	// Stays null when the IMD has no measuring component, which leads to the missing condition
    	// at the final else.
    	DeviceConfiguration dvcConfig = null;
        this.imd = new InitialMeasurementData_Id(inputBusinessObjectKey.getString(IMD_ID)).getEntity();
        final DateTime fromDateTime = imd.getFromDateTime();
        final DateTime toDateTime = imd.getToDateTime();
        MeasuringComponent measuringComponent = imd.fetchMeasuringComponent();
        // The IMD end shifted to legal time, used only for install event comparisons; outage and
        // suppression checks use the unshifted toDateTime.
        DateTime endDateTimeInLocal = getLegalDateTime(toDateTime);
        if (notNull(measuringComponent)) {
            dvcConfig = measuringComponent.fetchDeviceConfiguration();
        }
        // The new preVEE entry always has sequence 1, the IMD to date/time and quantity 0; the
        // branches below pick its final condition.
        COTSInstanceListNode newBoOptionListCots = preVEEMsrmtList.newChild();
        newBoOptionListCots.set(SEQUENCE, BigDecimal.valueOf(1));
        newBoOptionListCots.set(DATE_TIME, toDateTime);
        newBoOptionListCots.set(QUANTITY, BigDecimal.valueOf(0));
        // Only a configuration with a device goes on to the install, outage and suppression
        // checks; otherwise the reading is marked missing below.
        if ((!isNull(dvcConfig) && (!isNull(dvcConfig.getDevice())))) {
        	if (notNull(dvcConfig)) {
                // Install event current at the legal end time; without one, the disconnected and
                // first-read checks are skipped.
                InstallEvent currentInstallEvent = dvcConfig.retrieveCurrentInstallationInformation(endDateTimeInLocal);
                // Becomes true only when a disconnected condition value is configured and the
                // latest on/off event before the IMD end is OFF.
                Boolean checkIfDateTimeExistsInOffPeriod = false;
                if (notNull(currentInstallEvent)) {
                	// A blank configured disconnected value turns the on/off history check off.
                	if (notBlank(getConditionFlagValueforDisconnected())) {
                        checkIfDateTimeExistsInOffPeriod = retrieveOffPeriodOfCurrentInstallEvent(currentInstallEvent,
                                toDateTime);
                        // The disconnected condition may still be replaced by missing in the
                        // first-read branch; otherwise the return further down keeps it.
                        if (checkIfDateTimeExistsInOffPeriod) {
                            newBoOptionListCots.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
                            		new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                            		getConditionFlagValueforDisconnected()));
                        }
                	}
                	if (notNull(imd.retrieveIsScalarFirstRead()) && imd.retrieveIsScalarFirstRead().isYes()) {
                        try {
                        	// The stored preVEE data is wrapped in a root element so it parses as
                        	// one document whose preVEE child can be read.
                        	Document preVEEBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getPreVeeBOData() + "</root>");
                    		Element preVEEGrp = preVEEBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP);
                    		// Because && binds tighter than ||, this is true when the data source
                    		// is periodic estimation, or when the preVEE imdType equals "D1ES"
                    		// ignoring case.
                    		if (notNull(imd.getDataSource()) && imd.getDataSource().isPeriodicEstimation()  			
                    				|| (notNull(preVEEGrp.elementText("imdType")) && "D1ES".equalsIgnoreCase(preVEEGrp.elementTextTrim("imdType")))) {
                    			
                    			// Overwrites any disconnected condition set above with missing.
                    			newBoOptionListCots.set(FINAL_CONDITION,
                    					new ExtendedLookupValue_Id(
                    			                            new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                    			                            getConditionFlagValueforMissing()));

                                // A blank end quantity becomes 0 here, so invoke does not copy
                                // stQty into it afterwards.
                                if (isNull(preVEEGroup.getNumber(END_QUANTITY))) {
                                	preVEEGroup.set(END_QUANTITY, BigDecimal.valueOf(0));
                                }
                    			// Ends the method here, so first-read detection, outage checks and
                    			// suppression checks do not run for this case.
                    			return;
                    		}
                        }
                        catch (DocumentException e1) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("Error reading BO Document");
                            }
                        }
                	}
                	// Without a from date/time the IMD period cannot be compared with the install
                	// date, so no first read is detected.
                	if (notNull(fromDateTime)) {
                        DateTime startDateTimeInLocal = getLegalDateTime(fromDateTime);
                		//if scalar is first read, set isScalarFirstRead to scalar first read in process data
                        if (startDateTimeInLocal.isBefore(currentInstallEvent.getInstallDateTime()) && endDateTimeInLocal.isSameOrAfter(currentInstallEvent.getInstallDateTime())) {
                        	COTSInstanceNode processDataGroup = this.boInstance.getGroup(PROCESS_DATA_NODE);
                            processDataGroup.set(SCALAR_FIRST_READ_NODE, ScalarFirstReadLookup.constants.YES);
                            preVEEGroup.set(START_QUANTITY, BigDecimal.valueOf(0));
                		}
                	}
            		// A disconnected reading keeps its condition; outage and suppression
            		// activities are not consulted.
            		if (checkIfDateTimeExistsInOffPeriod) {     
                		return;
                	}
                }
            	
            	// Outage and suppression checks need a from date/time; without one the condition
            	// set so far stays as it is.
            	if(notNull(fromDateTime)) {
            		// Outage activities linked to the device that overlap the IMD period.
            		List<SQLResultRow> outageActivityList = retrieveOutageActivites(dvcConfig.getDevice(), fromDateTime, toDateTime); 
            		// Any outage activity chooses the outage branch; none chooses the install
            		// event and suppression branch.
            		if ((notNull(outageActivityList) && !outageActivityList.isEmpty())) {
            			// The first activity covering the IMD end decides the final condition;
            			// otherwise it is missing.
            			for (SQLResultRow activity : outageActivityList) {
            				final DateTime outageStartDateTime = activity.getDateTime("START_DTTM");
            				final DateTime outageEndDateTime = activity.getDateTime("END_DTTM");
            				// Bounds are inclusive, and a null end means the outage is still open;
            				// an outage from 08:00 to 09:00 covers an IMD ending at 09:00.
            				if(toDateTime.isSameOrAfter(outageStartDateTime) && 
            						(isNull(outageEndDateTime) || toDateTime.isSameOrBefore(outageEndDateTime))) {
                            	// Finds measuring components tied to this one by a consumption
                            	// reference relationship.
                            	ConsumptionReferenceMCRetrieverOutput consumptionReferenceMCRetrieverOutput =
                            		ConsumptionReferenceMCRetriever.Factory.newInstance().checkConsumptionReferenceRelationship(measuringComponent);
                            	// Each related component runs its own query and overwrites the
                            	// condition, so the last component in the list decides it.
                            	if(notNull(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList())) {
                            		for (MeasuringComponent_Id relMcId : consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList()) {
                            			StringBuffer queryHql = new StringBuffer();
                            			// Counts the related component's readings with the given
                            			// condition after the IMD start and up to and including
                            			// the IMD end.
                            			queryHql.append(" select 1 from d1_msrmt m where m.measr_comp_id = :measuringComponentId ");
                            			queryHql.append("  and  m.msrmt_dttm>:startDttm and m.msrmt_dttm<=:endDttm");
                            			queryHql.append(" and msrmt_cond_flg= :msrmt_cond_flg ");
                            			PreparedStatement statement = null;
                            			try {
                            				statement = createPreparedStatement(queryHql.toString(), getClass()
                            						.getName());
                            				statement.bindId(MC_ID, relMcId);
                            				statement.bindDateTime("startDttm", fromDateTime);
                            				statement.bindDateTime("endDttm", toDateTime);
                            				statement.bindString("msrmt_cond_flg", MEASUREMENT_CONDITION_REGULAR, "MSRMT_COND_FLG");

                            				List<SQLResultRow> resultList = statement.list();
                            				// A regular reading on a related component gives
                            				// missing; no such reading gives outage.
                            				if(resultList.size() > 0) {
               											newBoOptionListCots.set(FINAL_CONDITION,
                            							new ExtendedLookupValue_Id(
                            									new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                            									getConditionFlagValueforMissing()));
                            				} else {
                            					newBoOptionListCots.set(FINAL_CONDITION,
                            							new ExtendedLookupValue_Id(
                            									new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                            									getConditionCodeForOutage()));
                            				}
                            				
                            			} finally {
                            				// Closed in finally so the statement is released even
                            				// when binding or listing throws.
                            				if (notNull(statement))
                            					statement.close();
                            			}
                            		}
                            	} else {
                            		// With no related component list, the covering outage alone
                            		// decides the outage condition.
                            		newBoOptionListCots.set(FINAL_CONDITION,
                            				new ExtendedLookupValue_Id(
                            						new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                            						getConditionCodeForOutage()));
                            	}
                            	// Stops at the first outage that covers the IMD end.
                            	break;
            				} else { 
            					newBoOptionListCots.set(FINAL_CONDITION,
            							new ExtendedLookupValue_Id(
            									new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
            									getConditionFlagValueforMissing()));
            				}
            			}
            			
            		} else {
            			// With no outage activities, the install event for the IMD period is used
            			// to reach the service point.
            			installEvent = retrieveCurrentInstallationInformation(fromDateTime, toDateTime, dvcConfig);
            			
            			// No install event overlapping the period means no service point to check,
            			// so the reading is missing.
            			if (isNull(installEvent)) {
                			newBoOptionListCots.set(FINAL_CONDITION,
                                  new ExtendedLookupValue_Id(
                                          new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                                          getConditionFlagValueforMissing()));
            				return;
            			}
            			
            			// Suppression activities are linked to the service point, not to the
            			// device.
            			ServicePointD1_Id servicePointId = installEvent.getServicePoint().getId();

            			List<SQLResultRow> activitiesList = retrieveNonFinalEstimationSuppressionActivities(servicePointId);
            			// No non-final suppression activities on the service point means missing.
            			if (isNull(activitiesList) || activitiesList.isEmpty()) {
            				newBoOptionListCots.set(FINAL_CONDITION,
            						new ExtendedLookupValue_Id(
            								new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
            								getConditionFlagValueforMissing()));
            				return;
            			}

            			// Suppression activities are matched against the process date/time, not
            			// the IMD period.
            			for (SQLResultRow resultActivity : activitiesList) {
            				final DateTime activityStartDateTime = resultActivity.getDateTime("START_DTTM");
            				final DateTime activityEndDateTime = resultActivity.getDateTime("END_DTTM");
            				final DateTime systemDateTime = getProcessDateTime();
            				// Inclusive window with an open end when END_DTTM is null; the first
            				// active activity decides and ends the loop.
            				if(systemDateTime.isSameOrAfter(activityStartDateTime) && 
            						(isNull(activityEndDateTime) || systemDateTime.isSameOrBefore(activityEndDateTime))) {
            					// Example: last non-estimated reading at 08:00 and IMD end at
            					// 09:00 gives outage fill; a null or later last reading gives
            					// missing.
            					if (notNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) && 
            							toDateTime.compareTo(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) > 0) {
            						newBoOptionListCots.set(FINAL_CONDITION,
            								new ExtendedLookupValue_Id(
            										new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
            										getConditionCodeForOutageFill()));
            					} else {
            						newBoOptionListCots.set(FINAL_CONDITION,
            								new ExtendedLookupValue_Id(
            										new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
            										getConditionFlagValueforMissing()));
            					}
            					break;
            				} else {
            					// An inactive activity sets missing, which a later active activity
            					// can replace.
            					newBoOptionListCots.set(FINAL_CONDITION,
            							new ExtendedLookupValue_Id(
            									new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
            									getConditionFlagValueforMissing()));
            				}
            			}
            		}
            	}
                
        	}
        } else {
            // No device configuration, or one without a device, makes the reading missing.
            newBoOptionListCots.set(FINAL_CONDITION,
                  new ExtendedLookupValue_Id(
                          new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
                          getConditionFlagValueforMissing()));
        }

    }
    
    
    /**
     * Returns true only when the latest on/off history row strictly before dateTime has the OFF
     * flag after trimming; no rows gives false.
     */
    private Boolean retrieveOffPeriodOfCurrentInstallEvent(InstallEvent currentInstallEvent, DateTime dateTime){
    	StringBuilder hqlQuery = new StringBuilder();
    	hqlQuery.append("SELECT ONOFF_HIST_FLG  ");
		hqlQuery.append("FROM D1_ON_OFF_HIST  ");
		hqlQuery.append("WHERE INSTALL_EVT_ID  = :installEvent  ");
		hqlQuery.append("AND EVT_DTTM <  :dateTime ");
		// Descending order makes firstRow the newest event before dateTime.
		hqlQuery.append("ORDER BY EVT_DTTM DESC ");
    	PreparedStatement statement = createPreparedStatement(hqlQuery.toString(), getClass().getName());
		statement.bindEntity("installEvent", currentInstallEvent);
		statement.bindDateTime("dateTime", dateTime);
		if(notNull(statement.firstRow()) &&  OnOffStatusIndicatorLookup.constants.OFF.toString().trim().equals(((SQLResultRow) statement.firstRow()).getString("ONOFF_HIST_FLG").trim())){
			return true;
        }
		return false;
    }
    
    
    /**
     * Passes the business object's time zone as both zone arguments of
     * ShiftStandardDateTimeToLegal, so the result is the same instant in the zone's legal time.
     */
    private DateTime getLegalDateTime(DateTime dateTime) {
        String timeZone = boInstance.getString(TIME_ZONE);
        ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
        DateTime legalDateTime = shiftStandardToLegal.shiftToLegal((TimeZone) new TimeZone_Id(timeZone).getEntity(),
                (TimeZone) new TimeZone_Id(timeZone).getEntity(), dateTime);
        return legalDateTime;
    }
    
    /**
     * Lists activities of the configured suppression activity type BO whose type status is 'D1AC'
     * and whose status condition is not 'F1FL', linked to the service point through a 'D1-SP'
     * related object of type 'D1RO'; dates are checked by the caller.
     */
    private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id servicePointId) {
        StringBuilder queryStringBuilder = new StringBuilder();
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
        try {
            statement = createPreparedStatement(queryStringBuilder.toString(), getClass().getName());
            statement.bindId("ActivityTypeBOFromSoftParameter", (StringId) new BusinessObject_Id(getEstimationSuppressionActivityTypeBO()));
            statement.bindId("currentServicePointId", servicePointId);

            // Closed in finally; a failing query throws, so a null result reaches the caller only
            // if the library returns one.
            result = statement.list();
        } finally {
            if (notNull(statement))
                statement.close();
        }
        return result;
    }
    
    
    /**
     * Finds install events on the configuration whose install is at or before the IMD end and
     * whose removal is null or at or after the start; null when none overlap.
     */
    private InstallEvent retrieveCurrentInstallationInformation(DateTime startDateTime, DateTime endDateTime, DeviceConfiguration deviceConfiguration) {
    	InstallEvent ie;
		StringBuilder queryStr = new StringBuilder();
		queryStr.append("FROM InstallEvent ie ");
		queryStr.append("WHERE ie.deviceConfiguration =:deviceConfiguration ");
		queryStr.append("AND ie.installDateTime <=:imdEndDttm ");
		queryStr.append("AND (ie.removalDateTime IS NULL OR ie.removalDateTime >=:imdStartDttm)");
		
		Query<QueryResultRow> ieQuery;
		ieQuery = createQuery(queryStr.toString(), this.getClass().getName());
		ieQuery.bindEntity("deviceConfiguration", deviceConfiguration);
		ieQuery.bindDateTime("imdEndDttm", endDateTime);
        ieQuery.bindDateTime("imdStartDttm", startDateTime);
		ieQuery.addResult("installEventId", "ie.id");
		ieQuery.addResult("installDateTime", "ie.installDateTime");
		// Descending install date makes firstRow the latest install overlapping the period; an
		// install at 10:00 wins over one removed at 09:00.
		ieQuery.orderBy("installDateTime", -1);
				
		QueryResultRow result = ieQuery.firstRow();
		if (isNull(result)) {
			return null;
		}
		InstallEvent_Id installEventId = (InstallEvent_Id) result.get("installEventId");	
		ie = installEventId.getEntity();
		
		return ie;
		
	}
    
 	/**
 	 * Lists active outage activities of the configured outage type BO linked to the device that
 	 * overlap the IMD period in one of three ways.
 	 */
 	private List<SQLResultRow> retrieveOutageActivites(Device device, DateTime fromDateTime, DateTime toDateTime) {
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");
		queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,D1_ACTIVITY_REL_OBJ ARO ");
		queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :OutageActivityTypeBOFromSoftParameter ");
		queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
		queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
		queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = ARO.D1_ACTIVITY_ID ");
		queryStringBuilder.append("AND ARO.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");
		queryStringBuilder.append("AND ARO.PK_VALUE1 = :deviceId  ");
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
					CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
			// The outage activity type BO comes from a configuration parameter exposed by the
			// generated superclass.
			statement
					.bindId("OutageActivityTypeBOFromSoftParameter", (StringId) new BusinessObject_Id(getOutageActivityTypeBusinessObject()));
			statement.bindId("deviceId", device.getId());
			statement.bindDateTime("imdStartDateTime", fromDateTime);
			statement.bindDateTime("imdEndDateTime", toDateTime);
			

			result = statement.list();
		} finally {
			if (notNull(statement))
				statement.close();

		}
		return result;
	}

    /**
     * This method prepares information to be passed to VEE once it is executed.
     */
    private void prepareIMDForVEE() {
        // postVEE is filled from preVEE only when it has no child elements, so postVEE values
        // already present are kept.
        COTSInstanceNode postVeeGroupNode = this.boInstance.getGroup(POST_VEE_GROUP);
        if (postVeeGroupNode.getElement().elements().size() == 0) {
            Element preVeeGroupElement = this.preVEEGroup.getElement();
            @SuppressWarnings("rawtypes")
            List list = preVeeGroupElement.elements(); // preVEE Group
            Element postVeeLiteGroupElement = postVeeGroupNode.getElement(); // postVEE
            // postVEE takes preVEE's child element list, including the new missing scalar reading.
            postVeeLiteGroupElement.setContent(list);
            long startTime = System.currentTimeMillis();
            // The update runs only inside this branch, so this method persists the document only
            // when postVEE was empty; the debug log records its duration.
            BusinessObjectDispatcher.fastUpdate(this.boInstance.getDocument());
            long endTime = System.currentTimeMillis();
            logger.debug("Updating BO:" + this.boInstance.getSchemaName()
                    + ",in "
                    + CreateMissingScalarIMDAndPrepareIMDAlgComp_Impl.class.getSimpleName()
                    + " (D1-CRMSIMDPR), Reason: To update PostVEE with PreVEE value. Time taken:" + (endTime - startTime)
                    + " ms");
        }
    }

}
