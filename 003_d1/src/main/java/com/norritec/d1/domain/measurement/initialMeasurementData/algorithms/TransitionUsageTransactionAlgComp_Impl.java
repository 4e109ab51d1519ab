/*
 * Runs when an initial measurement data record enters a status. It reads the record's measuring
 * component, service point and period, then walks the usage subscriptions linked to that service
 * point and adds a correction processor activity for qualifying usage transactions that overlap
 * the period. The platform passes the record key through setBusinessObjectKey before invoke.
 * invoke then fills the shared fields (component, time zone, start and end times, admin BO info)
 * that the query and check methods read later. A usage transaction gets an activity only after it
 * passes every check in transitionApplicableUsageTransactions, and its subscription row is locked
 * once before the first such activity is added.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionRelationship_Id;
import com.norritec.shared.common.ApplicationException;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Keeps its per-run state in instance fields, so the field setup done by invoke must happen before
 * any helper method is called.
 */
public class TransitionUsageTransactionAlgComp_Impl extends TransitionUsageTransactionAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {
	// logger to log messages
	private static final Logger logger = LoggerFactory.getLogger(TransitionUsageTransactionAlgComp_Impl.class);

	/**
	 * Element names used to read and write business object XML; changing one changes which element
	 * is read or set.
	 */
	private final static String USAGE_ID = "usageId";
	private final static String FROM_DATE_TIME = "fromDateTime";
	private final static String TO_DATE_TIME = "toDateTime";
	private final static String PROCESS_DATA = "processData";
	private final static String END_DATE_TIME_FOR_UT = "endDateTimeForUT";
	private final static String BO = "bo"; 
	private static final String IMD_ID = "initialMeasurementDataId";
	
	/**
	 * Activity type data area elements: a list of excluded usage groups, each of which may carry
	 * its own list of excluded measuring component types.
	 */
	private final static String EXCLUDED_USAGE_GROUPS = "excludedUsageGroups";
	private final static String EXCLUDED_MC_TYPES = "excludedMeasuringComponentTypes";
	private final static String USAGE_GROUP = "usageGroup";
	private final static String MEASURING_COMP_TYPE = "measuringComponentType";
	
	/**
	 * startDateTime is set on the new activity. servicePointId is read from the record's
	 * processData group. measuringComponentId is read both from the record and from each scalar
	 * detail row.
	 */
	private final static String ACTIVITY_START_DATE_TIME_NODE = "startDateTime";
	private final static String SERVICE_POINT = "servicePointId";
	private final static String MEASURING_COMPONENT_ID = "measuringComponentId";
	
	/**
	 * Group and field read from the usage transaction scalar details business object when the
	 * component is scalar.
	 */
	private final static String SCALAR_DETAILS = "scalarDetails";
	private final static String END_DATE_TIME = "endDateTime";
	
	/**
	 * Resolved once, when the object is built. The generic main business object supplies
	 * component, period and service point; the two lite ones supply scalar details and the
	 * post-VEE end quantity.
	 */
	private BusinessObject imdMainLiteBO = new BusinessObject_Id("D1-GenericIMDMain").getEntity();
	/**
	 * Maintenance object matched against activity related objects, so that activities are found
	 * through the usage transaction they point to.
	 */
	private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-USAGETRAN");
	private BusinessObject utScalarDetailsLiteBO = new BusinessObject_Id("D2-UsageTranScalarDetailsLite").getEntity();
	private ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
	private BusinessObject imdLiteBo = new BusinessObject_Id("D1-IMDLite").getEntity();

	/**
	 * The key comes from setBusinessObjectKey and its initialMeasurementDataId is read in several
	 * places; boInstance is filled by populateInputBusinessObjectInstance.
	 */
	private BusinessObjectInstanceKey boInstanceKey = null;
	private BusinessObjectInstance boInstance = null;
	
	/**
	 * Stays null if the record yields no component, in which case invoke processes no
	 * subscriptions.
	 */
	private MeasuringComponent mc = null;
	
	/**
	 * endDateTime is the processData endDateTimeForUT when present and bounds the usage
	 * transaction and measurement queries; realEndDateTime is always toDateTime and bounds the
	 * scalar detail check. Example: endDateTimeForUT 10:00 and toDateTime 12:00 give queries
	 * ending at 10:00 and scalar checks ending at 12:00.
	 */
	private DateTime endDateTime;
	private DateTime realEndDateTime;
	private DateTime startDateTime;
	
	private TimeZone timeZone = null;
	
	/**
	 * Recomputed for each subscription in transitionApplicableUsageTransactions before the scalar
	 * checks use it.
	 */
	private DateTime realLegalEndDateTime;
	/**
	 * adminBOInfo left null makes invoke return at once; activityType is looked up lazily the
	 * first time a transaction qualifies.
	 */
	private BusinessObjectInfo adminBOInfo = null;
	private ActivityType activityType = null;
	
	/**
	 * Order matters: eligibility, then reading the record, then deriving the component and times,
	 * then the subscription walk that depends on all of them.
	 */
	public void invoke() {
		
		// Leaves adminBOInfo null when no correction processor BO is configured or it has no
		// related admin BO, which stops the run here.
		performEligibilityValidationAndReturnAdminBOInfo();
		if (isNull(adminBOInfo)) {
			return;
		}

		populateInputBusinessObjectInstance();

		// If this yields null, the check before retrieveApplicableUsageSubscriptions skips all
		// further work.
		mc = new MeasuringComponent_Id(boInstance.getString(MEASURING_COMPONENT_ID)).getEntity();
		timeZone = InstallationHelper.fetchTimeZone();
		
		// Falls back to toDateTime when processData carries no end for usage transactions, so
		// endDateTime is set whenever toDateTime is.
		endDateTime = boInstance.getGroupFromPath(PROCESS_DATA).getDateTime(END_DATE_TIME_FOR_UT);
		if(isNull(endDateTime)) { 
			endDateTime =   boInstance.getDateTime(TO_DATE_TIME); 
		} 
		realEndDateTime =  boInstance.getDateTime(TO_DATE_TIME);
		// A null start still lets subscriptions be iterated, but no transaction is transitioned,
		// because that step requires startDateTime.
		startDateTime =   boInstance.getDateTime(FROM_DATE_TIME); 
		
		//Start processing only if input for fetching parameters for algorithms is right.
		if(notNull(mc)) {
			retrieveApplicableUsageSubscriptions();
		}
	}
	
	/*
	 * This method checks the eligibility & stores the info of the related admin BO of the correction processor BO
	 */
	private void performEligibilityValidationAndReturnAdminBOInfo() {
		//Get BO from row of soft parameters as defined in UT Correction Processor algorithm
		if(isNull(getBoForUTCorrectionProcessor())) {
			logger.debug("BO code is not specified in soft parameter");
			return;
		}
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(getBoForUTCorrectionProcessor().getId().getIdValue());
		// The related admin BO option names the business object that activity types of interest
		// are built on; retrieveActiveActivityType matches on it.
		String relatedAdminBO = boInfo.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);
		if (isBlankOrNull(relatedAdminBO)) {
			logger.debug("Related Admin BO is null or blank");
			return;
		}
		adminBOInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(relatedAdminBO);
	}
	/*
	 * This method populates Input BO Instance from the IMD
	 */
	private void populateInputBusinessObjectInstance() {
		// populating D1-GenericIMDMain BO for determination of MC, FromDateTime and ToDateTime
		long startTime = System.currentTimeMillis();
		// Only the key element is set before the read; the read returns a filled instance that
		// replaces the empty one.
		boInstance = BusinessObjectInstance.create(imdMainLiteBO);
		boInstance.set(IMD_ID, boInstanceKey.getString(IMD_ID));
		boInstance = BusinessObjectDispatcher.read(boInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+boInstance.getSchemaName()+",in TransitionUsageTransactionAlgComp_Impl (D1-TRAN-UT), Reason: To get Measuring Component, FromDateTime, and ToDateTime. Time taken:"
		+(endTime - startTime)+" ms");
	}
	
	/**
	 * Finds every distinct subscription linked to the record's service point and passes each one
	 * to transitionApplicableUsageTransactions, subject to the date checks below.
	 */
	private void retrieveApplicableUsageSubscriptions(){
		// The service point comes from the record's processData group, not from the measuring
		// component.
		String spIdStr = boInstance.getGroupFromPath(PROCESS_DATA).getString(SERVICE_POINT);
        ServicePointD1_Id spId = new ServicePointD1_Id(spIdStr);
        
		StringBuilder queryS = new StringBuilder();
		queryS.append("   FROM UsageSubscriptionServicePoint USSP ");
		queryS.append("   WHERE USSP.id.servicePoint.id = :spId  ");
		
		Query<QueryResultRow> query = createQuery(queryS.toString(), getClass().getName());
		
		DateTime legalStartDateTime=null;
		if(notNull(startDateTime)) {
			legalStartDateTime = shiftDateTime.shiftToLegal(timeZone, timeZone, startDateTime);
		}
		// Both zone arguments are the installation time zone, so the shift converts standard time
		// to legal time within that zone.
		DateTime legalEndDateTime = shiftDateTime.shiftToLegal(timeZone, timeZone, endDateTime);
		query.bindId("spId", spId);
        // Distinct removes repeated subscriptions when several link rows exist for the same
        // service point; ordering gives a stable processing order.
        query.selectDistinct(true);
		query.addResult("usageSubscription", "USSP.id.usageSubscription");
		query.orderBy("usageSubscription");
		QueryIterator queryIterator = query.iterate();
		UsageSubscription us = null;
		try {
			while (queryIterator.hasNext()) {													
				QueryResultRow row = queryIterator.nextRow();									
				us = (UsageSubscription) row.get("usageSubscription");
				// Skips subscriptions whose latest transaction is strictly before the record
				// start. Example: latest at 08:00 with start 09:00 is skipped; latest at 09:00 is
				// not, since isBefore is strict.
				if (notNull(us) && ((us.getMostRecentTransactionDateTime()!=null) && (startDateTime!=null)) &&
						us.getMostRecentTransactionDateTime().isBefore(startDateTime)) {
					logger.debug("Skipping UT check for subsequent correction. Most Recent UT: "+us.getMostRecentTransactionDateTime().toString() +"IMD Start Date: "+startDateTime.toString());
					continue;
				}
				// A null subscription or start date means nothing is transitioned for that row.
				if(notNull(us) && notNull(startDateTime)) {
					transitionApplicableUsageTransactions(us);
				}
			}
		} catch (ApplicationException ae) {
			// us holds the last row read, so the message names the subscription being processed
			// when the failure occurred.
			if (notNull(us)) {
				throw LoggedException.wrap("Error while Retrieving US: " + us.getId().getIdValue(), ae);
			} else {
				throw LoggedException.wrap("Error while retrieving US ", ae);
			}		
		} finally {
			// Closing in finally releases the iterator whether the loop ends normally or by a
			// wrapped exception.
			if (notNull(queryIterator))
				queryIterator.close();
		}
	}
	
	/**
	 * For one subscription, visits usage transactions overlapping the period and creates a
	 * correction processor activity for each one that passes all checks.
	 */
	private void transitionApplicableUsageTransactions(UsageSubscription us) {
		StringBuilder queryS = new StringBuilder();
		queryS.append("   FROM UsageTransaction UT  ");
		queryS.append("   WHERE UT.usageSubscriptionId = :us ");
		// Three overlap cases with period 09:00 to 12:00: 08:00–10:00 matches the first,
		// 10:00–11:00 the second, 11:00–13:00 the third. A transaction running 06:00–09:00 matches
		// none, because the first case needs an end after 09:00.
		queryS.append("   AND ((UT.startDateTime <= :startDateTime   ");
		queryS.append("   AND UT.endDateTime > :startDateTime)     ");
		queryS.append("   OR (UT.startDateTime >= :startDateTime   ");
		queryS.append("   AND UT.endDateTime <= :endDateTime)   ");
		queryS.append("   OR (UT.startDateTime < :endDateTime   ");
		queryS.append("   AND UT.endDateTime >= :endDateTime))           ");

		// Drops transactions that are the usage side of a PARENT relationship, which
		// checkChildUsageTransactions treats as the child side, so only top-level transactions are
		// visited.
		queryS.append("   AND NOT EXISTS (SELECT rel.id.usage FROM UsageTransactionRelationship rel WHERE rel.id.usage = UT.id AND rel.id.usageRelationshipType = :relTypeFlag) ");
		
		Query<QueryResultRow> query = createQuery(queryS.toString(), getClass().getName());
		query.bindEntity("us", us);
		logger.debug("#TransitionUsageTransactionAlgComp_Impl: after query.bindEntity for US  : us.getId().getIdValue() = "+ us.getId().getIdValue());
		DateTime legalStartDateTime=null;
		if(notNull(startDateTime)) {
			legalStartDateTime = shiftDateTime.shiftToLegal(timeZone, timeZone, startDateTime);
		}
		DateTime legalEndDateTime = shiftDateTime.shiftToLegal(timeZone, timeZone, endDateTime);
		// The real end (toDateTime) is shifted separately because the scalar checks use it instead
		// of endDateTime.
		realLegalEndDateTime = shiftDateTime.shiftToLegal(timeZone, timeZone, realEndDateTime);
		
		query.bindDateTime("startDateTime", legalStartDateTime);		
		query.bindDateTime("endDateTime", legalEndDateTime);
		query.bindLookup("relTypeFlag", UsageRelationshipTypeLookup.constants.PARENT);
		query.selectDistinct(true);
		query.addResult("usageTransaction", "UT");
		query.orderBy("usageTransaction");
		QueryIterator queryIterator = query.iterate();
		UsageTransaction usage = null;
		try {
			// Local to this call, which handles one subscription, so it holds at most us and makes
			// the lock run once per call.
			List<UsageSubscription> lockedUSList = new ArrayList<UsageSubscription>();
			while (queryIterator.hasNext()) {													
				QueryResultRow row = queryIterator.nextRow();									
				usage = (UsageTransaction) row.get("usageTransaction");
				logger.debug("#TransitionUsageTransactionAlgComp_Imp: after getting UT : usage.getId().getIdValue() = "+ usage.getId().getIdValue());
				// A transaction qualifies only if its lifecycle has a subsequent-correction or
				// recalculate transition from its current status.
				boolean isUTNextStatusSubSecOrRecalculat = isUTNextStatusSubSecOrRecalculate(usage);
				if(isUTNextStatusSubSecOrRecalculat) {
					// retrieving Active Activity Type using Admin BO
					if(activityType == null) {
						logger.debug(this.getClass().getName()+": Retrieving Activity Type");
						activityType = retrieveActiveActivityType(adminBOInfo);
						if(isNull(activityType)) {
							logger.debug(this.getClass().getName()+": Active Activity Type Code is null or blank");
						}
					}
					// Without an active activity type no activity can be built, so the remaining
					// transactions of this subscription are left and the caller moves to the next
					// subscription.
					if(activityType == null) {
						return;
					}
					
					//Check if the UT already has a non-final correction processor activity
					Activity activity = retrieveActivityFromUT(usage);
					if(isNull(activity)) {
						//Check indicator if measurements are created from this IMD for the MC
						boolean IsMeasurementCreated = determineIfMeasurementsCreated(startDateTime, endDateTime);
						if(!IsMeasurementCreated) {
							//if following conditions are met then transition the UT to Correction Processor status
							//Check if UG-MC_Type combination exists in exclusion list on Activity Type
							boolean isExists = checkIfUsageGroupAndMCTypeCombExistInExclusionList(usage, activityType);
							if(! isExists) {
								// Checking if entry of scalar mc exists in UT scalar details
								if (mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
									boolean isScalarMcFound = 	checkIfScalarMcExistsInUTScalarDetails(usage, legalStartDateTime, realLegalEndDateTime);
									if(!isScalarMcFound) {
										continue;
									}	
								}
								
								//Locking the US once before creating its correction activities
								if(! lockedUSList.contains(us)) {
									doConcurrencyHandlerOnUS(us.getId().getIdValue());
									logger.debug("#TransitionUsageTransactionAlgComp_Impl : after calling CONCURRENCY HANDLER : us.getId().getIdValue() = "+ us.getId().getIdValue());
									lockedUSList.add(us);
								}	
								//Created Activity of Type 'Correction Processor' for the UT
								createUTCorrectionProcessor(usage);
							}
						}	
					}								
				}				
			}
		} catch (ApplicationException ae) {
			if (notNull(usage)) {
				// usage holds the last transaction read, so the message names the one being
				// processed.
				throw LoggedException.wrap("Error while Transitioning UT: " + usage.getId().getIdValue(), ae);
			} else {
				throw LoggedException.wrap("Error while transitioning UT ", ae);
			}		
		} finally {
			if (notNull(queryIterator))
				queryIterator.close();
		}
	}

	// checking if entry of UT's UG-MC combination (or of its child UTs) exists in Exclusion list
	// on Activity type
	private boolean checkIfUsageGroupAndMCTypeCombExistInExclusionList(UsageTransaction usage,
			ActivityType activityType) {
		
		// The data area is wrapped in a root element so it parses as a single XML document.
		final String ROOT_START = "<root>";
		final String ROOT_END = "</root>";
		UsageGroup_Id usageGroup = usage.getUsageGroupId();
		MeasuringComponentType_Id currentMCType = (MeasuringComponentType_Id)mc.getMeasuringComponentType().getId();
		
		// Uses the transaction's own usage group when set; otherwise the decision comes from its
		// child transactions.
		if(notNull(usageGroup)) {
			return checkExclusionListForUsageOrSubUsage(activityType, ROOT_START, ROOT_END, usageGroup, currentMCType);
				
		}else {
			return checkChildUsageTransactions(usage, activityType, ROOT_START, ROOT_END, null, currentMCType);
		}
	}

	/**
	 * Returns true only when child transactions exist and every child that has a usage group is
	 * excluded. Children without a group are ignored, and no children gives false. Example: two
	 * children, one excluded and one not, gives false.
	 */
	private boolean checkChildUsageTransactions(UsageTransaction usageParent, ActivityType activityType,
			final String ROOT_START, final String ROOT_END, UsageGroup_Id usageGroupParent, MeasuringComponentType_Id currentMCType) {
		

		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" from UsageTransactionRelationship utr ");
		queryStringBuilder.append(" where utr.relatedUsage.id=:parentUsageID");
		queryStringBuilder.append(" and utr.id.usageRelationshipType=:relType ");
		
		Query<UsageTransactionRelationship_Id> query = createQuery(queryStringBuilder.toString(),
				TransitionUsageTransactionAlgComp_Impl.class.getName());
		query.bindId("parentUsageID", usageParent.getId());
		query.bindLookup("relType", UsageRelationshipTypeLookup.constants.PARENT);
		// Each result is a relationship id whose usage side is the child transaction.
		query.addResult("UsageTransactionID", "utr.id");	
		
		
		List<UsageTransactionRelationship_Id> resultList = query.list();
		if(!resultList.isEmpty()) {
			for (UsageTransactionRelationship_Id queryResult : resultList) {
				UsageTransaction usageChild = (UsageTransaction) queryResult.getUsageId().getEntity();
				UsageGroup_Id usageGroupChild = usageChild.getUsageGroupId();
				
				if(notNull(usageGroupChild)) {
					boolean isExists = checkExclusionListForUsageOrSubUsage(activityType, ROOT_START, ROOT_END, usageGroupChild, currentMCType);
					if(!isExists) {
						return false;
					}
				}
			}
			return true;
		}else {
			return false;
		}
	}

	/**
	 * True when the activity type lists this usage group with this component type among its
	 * excluded types. Example: group G with excluded types T1 and T2 matches for T2 and not for
	 * T3. A group listed without any types does not match.
	 */
	private boolean checkExclusionListForUsageOrSubUsage(ActivityType activityType, final String ROOT_START,
			final String ROOT_END, UsageGroup_Id usageGroup, MeasuringComponentType_Id currentMCType) {
		try {
		
			Document actBoDataAreaDocument = Dom4JHelper
					.parseText(ROOT_START + activityType.getBusinessObjectDataArea() + ROOT_END);
			Element rootElement = actBoDataAreaDocument.getRootElement();
			Element usageGroupElementGroup = rootElement.element(EXCLUDED_USAGE_GROUPS);

			if (notNull(usageGroupElementGroup)) {
				@SuppressWarnings("unchecked")
				List<Element> excludedUsageGroupsList = usageGroupElementGroup.elements();
				if (notNull(excludedUsageGroupsList) && !excludedUsageGroupsList.isEmpty()) {
					for (Element excludedUsageGroup : excludedUsageGroupsList) {
						
						String excludedUsageGroupVal = excludedUsageGroup.elementText(USAGE_GROUP);
						
						// Both sides are trimmed, so surrounding whitespace in the data area does
						// not prevent a match.
						if (notBlank(excludedUsageGroupVal)
								&& excludedUsageGroupVal.trim().equals(usageGroup.getIdValue().trim())) {
							Element excludedMcTypesElement = excludedUsageGroup.element(EXCLUDED_MC_TYPES);
							@SuppressWarnings("unchecked")
							List<Element> mcTypesList = isNull(excludedMcTypesElement) ? null
									: excludedMcTypesElement.elements();

							if (notNull(mcTypesList) && !mcTypesList.isEmpty()) {
								for (Element mcType : mcTypesList) {
									String mcTypeVal = mcType.elementText(MEASURING_COMP_TYPE).trim();
									if (notBlank(mcTypeVal) && mcTypeVal.equals(currentMCType.getIdValue().trim())) {
										return true;
									}
								}
							}
						}
					}
				}
				return false;
			} else {
				return false;
			}
		} catch (DocumentException e) {
			// A data area that fails to parse leads to the final return false, so the transaction
			// counts as not excluded.
			e.printStackTrace();
		}
		return false;
	}


	//checking if the usage transaction has a next status for subsequent correction or recalculate
	private boolean isUTNextStatusSubSecOrRecalculate(UsageTransaction usage) {
		// Pairs the transaction's business object with its current status, which is the key for
		// looking up lifecycle transitions.
		BusinessObjectStatusCode status = new BusinessObjectStatusCode(usage.getBusinessObject().getId(),
				usage.getStatus());
		BusinessObjectStatusCode newStatus;
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(usage.getBusinessObject().getId().getIdValue());
		// Subsequent correction is tried first and recalculate only when that yields nothing;
		// either one makes the result true.
		newStatus = boInfo.getNextStatusForCondition(status,
				BusinessObjectStatusTransitionConditionLookup.constants.SUBSEQUENT_CORRECTION);
		if(isNull(newStatus)) {
			newStatus = boInfo.getNextStatusForCondition(status,
					BusinessObjectStatusTransitionConditionLookup.constants.RECALCULATE);
		}
		if (notNull(newStatus)) {
			return true;
		}
		return false;
	}

	// Created Activity of Type 'Correction Processor' for the UT
	private void createUTCorrectionProcessor(UsageTransaction usage) {				
		// Builds the activity with its own BO, the record id, the transaction id and the current
		// system time as start.
		BusinessObjectInstance businessObjectInstance = BusinessObjectInstance.create(getBoForUTCorrectionProcessor());
		businessObjectInstance.set(BO, (BusinessEntity) getBoForUTCorrectionProcessor());
		businessObjectInstance.set(IMD_ID, boInstanceKey.getString(IMD_ID));
		businessObjectInstance.set(USAGE_ID, usage.getId().getIdValue());
		businessObjectInstance.set(ACTIVITY_START_DATE_TIME_NODE, getSystemDateTime());
		
		// Adds the activity from the instance document in a single call; any exception propagates
		// to the loop's catch and is wrapped with the transaction id.
		BusinessObjectDispatcher.fastAdd(businessObjectInstance.getDocument());	
	}
	
	// retrieve 'Active' ActivityType for the correction processor BO and its related admin BO
	@SuppressWarnings("unchecked")
	private ActivityType retrieveActiveActivityType(BusinessObjectInfo relatedAdminBoInfo) {
		// Matches an active activity type whose related transaction BO is the correction processor
		// BO and whose own BO is the related admin BO; a null info gives null.
		if(notNull(relatedAdminBoInfo)) {
			StringBuilder hql = new StringBuilder();
			hql.append("FROM ActivityType ATYPE ");
			hql.append("WHERE  ATYPE.activityTypeStatus = :ATSTATUS ");
			hql.append("AND ATYPE.relatedTransactionBO.id = :TRANSBO ");
			hql.append("AND ATYPE.businessObject.id = :RELATEDADMINBO");

			Query query = createQuery(hql.toString(), getClass().getName());
			query.bindId("TRANSBO", (StringId) getBoForUTCorrectionProcessor().getId());
			query.bindId("RELATEDADMINBO", (StringId) relatedAdminBoInfo.getBusinessObjectId());
			query.bindLookup("ATSTATUS", ActivityTypeStatusLookup.constants.ACTIVE);
			query.addResult("activityType", "ATYPE.id");
			QueryIterator queryIterator = query.iterate();
			try {
				// Only the first row is used; no rows gives null.
				if (queryIterator.hasNext()) {
					QueryResultRow row = queryIterator.nextRow();
					return ((ActivityType_Id) row.get("activityType")).getEntity();
				}
			} finally {
				if (notNull(queryIterator))
					queryIterator.close();
			}
		}
		return null;
	}
	
	// locks the usage subscription row with a no-op update
	private void doConcurrencyHandlerOnUS(String usId) {
		// Sets VERSION to itself, changing no data but holding the subscription row under the
		// update's lock until the transaction ends.
		String updateQuery = "UPDATE D1_US A SET A.VERSION = A.VERSION WHERE A.US_ID = :usId";
		PreparedStatement statement = createPreparedStatement(updateQuery,
				this.getClass().getName());
		statement.bindId("usId", new UsageSubscription_Id(usId));
		statement.executeUpdate();
		// Closed right after execution, since the statement is not reused.
		statement.close();
	}
	
	// checking if the UT already has a non-final activity of the correction processor BO
	private Activity retrieveActivityFromUT(UsageTransaction usage) {
		// Joins activity, related object, business object and lifecycle status, so that only
		// activities pointing at this transaction through the usage transaction maintenance object
		// are considered.
		StringBuilder queryS = new StringBuilder();
		queryS.append(" from Activity act, ActivityRelatedObject activityRelated,  BusinessObject bo, BusinessObjectStatus bos ");
		queryS.append(" where act.id = activityRelated.id.activity.id");
		queryS.append(" and activityRelated.primaryKeyValue1  = :utId ");
		queryS.append(" and activityRelated.id.maintenanceObject.id = :usTranMo   ");
		queryS.append(" and activityRelated.id.activityRelatedObjectType  = :activityRelFlg ");
		queryS.append(" and bo.id  = :utBo ");
		queryS.append(" and bo.id = act.businessObject");
		queryS.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
		queryS.append(" and bos.id.status =  act.status");
		// Excludes activities whose current status has the FINAL condition in the lifecycle BO,
		// leaving only pending ones.
		queryS.append(" and bos.condition <>  :bosCondition");
		
		Query<QueryResultRow> query = createQuery(queryS.toString(), this.getClass().getName());
		query.bindEntity("utId", usage);
		query.bindEntity("usTranMo", (SimpleKeyedBusinessEntity) maintenanceObjectId.getEntity());
		query.bindLookup("activityRelFlg", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
		query.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.bindId("utBo", (StringId) getBoForUTCorrectionProcessor().getId());
		query.addResult("activity", "act.id");
		logger.debug("#TransitionUsageTransactionAlgComp_Impl: after query.bindEntity for US  : us.getId().getIdValue() = "+ usage.getId().getIdValue());
		QueryIterator queryIterator = query.iterate();
		try {
			if (queryIterator.hasNext()) {
				QueryResultRow row = queryIterator.nextRow();
				return ((Activity_Id) row.get("activity")).getEntity();
			}
		} finally {
			if (notNull(queryIterator))
				queryIterator.close();
		}
		return null;
	}
	
	/*
	 * Returns false when measurements originating from this IMD exist for the MC in the given range, true otherwise
	 */
	private boolean determineIfMeasurementsCreated(DateTime startDttm, DateTime endDttm) {

		// The range is open at the start and closed at the end. Example: for 09:00 to 12:00, a
		// measurement at 09:00 is ignored and one at 12:00 counts.
		StringBuffer imdQuery = new StringBuffer();
		imdQuery.append(" FROM Measurement msrmt");
		imdQuery.append(" WHERE msrmt.id.measuringComponent  = :measuringComponent");
		imdQuery.append(" AND  msrmt.originalInitialMeasurementId =  :imdId ");
		imdQuery.append(" AND msrmt.id.measurementDateTime > :imdFromDateTime  ");
		imdQuery.append(" AND msrmt.id.measurementDateTime <= :imdToDateTime  ");

		Query<InitialMeasurementData_Id> query = createQuery(imdQuery.toString(), this.getClass().getName());
		query.bindEntity("measuringComponent", mc);
		
		query.bindId("imdId",
				new InitialMeasurementData_Id(boInstanceKey.getString(IMD_ID)));
		query.bindDateTime("imdFromDateTime", startDttm);
		query.bindDateTime("imdToDateTime",endDttm);

		// Only the presence of rows matters; the returned ids are not used further.
		query.addResult("initialMeasurementDataId", "msrmt.originalInitialMeasurementId");

		List<InitialMeasurementData_Id> imdList = query.list();
		if (notNull(imdList) && imdList.size()>0) {
			return false;
		}
		return true;
	}

	/* If the MC is scalar then checking if MC details are in the UT scalar details;
 		if MC detail is not there then there is no entry to be transitioned
	*/
	private boolean checkIfScalarMcExistsInUTScalarDetails(UsageTransaction usage, DateTime imdFromDateTime, DateTime imdToDateTime) {

		boolean isScalarMcFound = false;
		
		BusinessObjectInstance utScalarDetailsLiteBOInstance = BusinessObjectInstance.create(utScalarDetailsLiteBO);
		utScalarDetailsLiteBOInstance.set(USAGE_ID, usage.getId().getIdValue());
		utScalarDetailsLiteBOInstance = BusinessObjectDispatcher.read(utScalarDetailsLiteBOInstance);
		
		Element utScalarDetailsGroup = utScalarDetailsLiteBOInstance.getElement().element(SCALAR_DETAILS);
		if(notNull(utScalarDetailsGroup)) {
			@SuppressWarnings("unchecked")
			List<Element> utScalarDetailsList = utScalarDetailsGroup.elements();
			if(isNull(utScalarDetailsList) || utScalarDetailsList.size()==0) 
				return false;
			
			MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier();
			// A missing primary value identifier, or a unit that does not measure peak quantity,
			// selects the non-peak check.
			if(isNull(mcTypeValueIdentifier) || ((UnitOfMeasureD1)mcTypeValueIdentifier.getUnitOfMeasureId().getEntity()).getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()) {
				isScalarMcFound = checkForNonPeakScalarMc(utScalarDetailsList, imdFromDateTime, imdToDateTime);
			}
			//checking should be done when MC is of Peak Type
			else {
				isScalarMcFound = checkForPeakScalarMc(utScalarDetailsList, imdToDateTime);
			}
		}
		return isScalarMcFound;
	}

	// checking if non- peak scalar mc detail exists in UT scalar details or not
	private boolean checkForNonPeakScalarMc(List<Element> utScalarDetailsList, DateTime imdFromDateTime, DateTime imdToDateTime) {
		String mcId = mc.getId().getIdValue();
		for(Element utScalarDetailsRead : utScalarDetailsList) {
			String utScalarDetailsReadMCId = utScalarDetailsRead.elementTextTrim(MEASURING_COMPONENT_ID);
			if(mcId.equals(utScalarDetailsReadMCId)) {
				DateTime utScalarDetailsReadEndDttm = DateTime.fromIso(utScalarDetailsRead.elementText(END_DATE_TIME));
				// only readings ending within the IMD period count
				if(notNull(imdFromDateTime) && (utScalarDetailsReadEndDttm.isAfter(imdFromDateTime) && (utScalarDetailsReadEndDttm.isSameOrBefore(imdToDateTime)))) {
					return true;
				}
			}
		}
		return false;
	}

	// checking if peak scalar mc detail exists in UT scalar details or not
	private boolean checkForPeakScalarMc(List<Element> utScalarDetailsList, DateTime imdToDateTime) {
		
		// The record is read again through its lite BO to get the post-VEE end quantity, which the
		// generic main read does not supply here.
		final InitialMeasurementData imd = new InitialMeasurementData_Id((boInstanceKey.getString(IMD_ID))).getEntity();
		
		BusinessObjectInstance imdLiteBoInstance = BusinessObjectInstance.create(imdLiteBo);
		imdLiteBoInstance.set(IMD_ID,imd.getId().getIdValue());
		imdLiteBoInstance = BusinessObjectDispatcher.read(imdLiteBoInstance);
		BigDecimal imdEndQty = imdLiteBoInstance.getGroup("postVEE").getNumber("enQty");
		
		String mcId = mc.getId().getIdValue();
		for(Element utScalarDetailsRead : utScalarDetailsList) {
			String utScalarDetailsReadMCId = utScalarDetailsRead.elementTextTrim(MEASURING_COMPONENT_ID);
			if(mcId.equals(utScalarDetailsReadMCId)) {
				DateTime utScalarDetailsReadEndDttm = DateTime.fromIso(utScalarDetailsRead.elementText(END_DATE_TIME));
				if(imdToDateTime.isSameOrBefore(utScalarDetailsReadEndDttm)) {
					BigDecimal utScalarDetailsReadEndMeasurement = new BigDecimal(utScalarDetailsRead.elementText("endMeasurement"));
					if(imdEndQty.compareTo(utScalarDetailsReadEndMeasurement) > 0) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Returning null here, with false for the default flag below, sets no next status through this
	 * spot.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject businessObject) {
	}

	/**
	 * Must be called before invoke, because the key supplies the record id that every read and
	 * query uses.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey key) {
		boInstanceKey = key;
	}
	
}
