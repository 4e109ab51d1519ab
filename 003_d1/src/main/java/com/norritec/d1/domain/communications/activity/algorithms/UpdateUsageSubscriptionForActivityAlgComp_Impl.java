/*
 * When an activity's business object enters a status, this algorithm copies the activity's event
 * date times into the override start and stop date times of service points. It does this for each
 * usage subscription named in the activity's saList and saves each one. invoke reads the activity
 * and stops unless its service point is a meter. It then checks the soft parameter against the
 * activity type and loads the date times. For a back-to-back activity type, each saList entry's
 * eventType chooses start or stop; otherwise the soft parameter chooses. The helpers share state
 * through fields that invoke fills in a fixed order.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.IsMeasurementFoundLookup;
import com.norritec.d1.api.lookup.SAEventTypeLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.api.lookup.UpdateOverrideUSSPDateTimeLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.Iterator;

/**
 * This algorithm updates the service point override date times
 * on Usage Subscriptions associated with service agreements on
 * activities.
 * 
 */
public class UpdateUsageSubscriptionForActivityAlgComp_Impl extends UpdateUsageSubscriptionForActivityAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Paths into the activity, its saList entries and the usage subscription's sps group. usId
	 * appears both in an saList entry and as the usage subscription key.
	 */
	private static final String OVERRIDE_STOP_DATE_TIME = "overrideStopDateTime";
	private static final String STOP_DATE_TIME = "stopDateTime";
	private static final String OVERRIDE_START_DATE_TIME = "overrideStartDateTime";
	private static final String START_DATE_TIME = "startDateTime";
	private static final String SPS_LIST = "spsList";
	private static final String SPS_GROUP = "sps";
	private static final String US_ID = "usId";
	private static final String BO_CODE = "bo";
	private static final String IS_MEASUREMENT_FOUND = "isMeasurementFound";
	private static final String SERVICE_AGREEMENTS_LIST = "saList";
	private static final String EVENT_DTTM = "eventDateTime";
	private static final String ACTIVITY_ID = "activityId";
	private static final String BK_TO_BK_EXT_ACT_TYPE  = "BackToBackService";
	private static final String START_EVENT_DTTM = "startEventDateTime";
	private static final String STOP_EVENT_DTTM= "stopEventDateTime";
	private static final String EVENT_TYPE= "eventType";
	private static final String SP_ID= "spId";
	
	/**
	 * bo and boInstanceKey come from the setters. invoke fills the rest, and the helpers read
	 * them, so the helpers only work after invoke has set them.
	 */
	private BusinessObject bo;
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObjectInstance usageSubscriptionBoInstance;
	private UpdateOverrideUSSPDateTimeLookup updateOverrideSPDateTime;
	private BusinessObjectInstance activityBoInstance;
	private DateTime eventDateTime;
	/**
	 * Working nodes for the usage subscription currently being processed in invoke's loop.
	 */
	private COTSInstanceNode spGroup;
	private COTSInstanceList spList;
	private COTSInstanceListNode spListNode;
	private boolean isBacktoBack;
	private DateTime startEventDateTime;
	private DateTime stopEventDateTime;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// No next status, condition or reason is proposed.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;
	}

	@Override
	public void invoke() {
		// If either the business object or its key is missing, nothing happens.
		if (!isNull(bo) && !isNull(boInstanceKey)) {
			activityBoInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
			
			//We are interested in meter SP to find the Usage Subscription
			if(!isSPTypeMeter()) {
				return;
			}

			updateOverrideSPDateTime = getUpdateOverrideSPDateTime();
			// The flag is set only on the in-memory activity instance, which this class never
			// writes back. It is read again below.
			activityBoInstance.set(IS_MEASUREMENT_FOUND, IsMeasurementFoundLookup.constants.YES);
			// Must run before validateBacktoBackType and notNullEventDateTime, because both branch
			// on isBacktoBack.
			isBacktoBack = isActivityTypeBackToBack();
			// Throws when the soft parameter asks for back-to-back handling but the activity type
			// is not back-to-back. A back-to-back activity with a non-back-to-back parameter
			// passes.
			validateBacktoBackType();
			
			// eventDateTime is an optional field
			eventDateTime = activityBoInstance.getDateTime(EVENT_DTTM);

			// For a back-to-back activity this either throws or returns true. Otherwise it is
			// false when eventDateTime is empty, and then no usage subscription is touched.
			if (notNullEventDateTime()) {
				IsMeasurementFoundLookup isMeasurementFound = activityBoInstance.getLookup(IS_MEASUREMENT_FOUND);
				if (isMeasurementFound.isYes()) {
					// Get List of service agreements
					COTSInstanceList serviceAgreementsList = activityBoInstance.getList(SERVICE_AGREEMENTS_LIST);
					if (notNull(serviceAgreementsList)) {
						// Each saList entry gets its own read and update of one usage
						// subscription, so an entry listed twice is processed twice.
						Iterator<COTSInstanceListNode> usageSubscriptionListIterator = serviceAgreementsList.iterator();
						while (usageSubscriptionListIterator.hasNext()) {
							COTSInstanceListNode usageSubscriptionListNode = usageSubscriptionListIterator.next();
							// fetch usage subscription id from the service agreements list

							UsageSubscription_Id usageSubscriptionId = new UsageSubscription_Id(
									usageSubscriptionListNode.getFieldAndMD(US_ID).getValue().toString());
							UsageSubscription usageSubscription = usageSubscriptionId.getEntity();
							BusinessObject usageSubscriptionBo = usageSubscription.getBusinessObject();

							// Read UsageSubscription with service points group
							usageSubscriptionBoInstance = BusinessObjectInstance.create(usageSubscriptionBo);
							usageSubscriptionBoInstance.set(BO_CODE, (BusinessEntity) usageSubscriptionBo);
							usageSubscriptionBoInstance.set(US_ID, usageSubscriptionId.getTrimmedValue());
							usageSubscriptionBoInstance = BusinessObjectDispatcher.read(usageSubscriptionBoInstance);

							if (notNull(usageSubscriptionBoInstance)) {
								spGroup = usageSubscriptionBoInstance.getGroup(SPS_GROUP);
							}

							if (notNull(spGroup)) {
								spList = spGroup.getList(SPS_LIST);
							}

							// The back-to-back path needs the saList entry for its eventType. The
							// other path applies the soft parameter to every entry.
							if (isBacktoBack) {
								updateUSSPOverrideDateTimeBacktoBack(usageSubscriptionListNode);
							} else {
								updateUSServicePointOverrideDateTime();
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Besides giving its answer, this loads the date times the update helpers use:
	 * startEventDateTime and stopEventDateTime for back-to-back, eventDateTime otherwise.
	 * Back-to-back needs both; if either is missing, the error is added and thrown instead of
	 * returning false.
	 */
	private boolean notNullEventDateTime() {
		if(isBacktoBack){
			startEventDateTime = activityBoInstance.getDateTime(START_EVENT_DTTM);
			stopEventDateTime = activityBoInstance.getDateTime(STOP_EVENT_DTTM);
			if(isNull(startEventDateTime) || isNull(stopEventDateTime)){
				addError(MessageRepository.startOrStopEventDateTimeNotPopulated());
				throw new ApplicationError(MessageRepository.startOrStopEventDateTimeNotPopulated());
			}
			return true;
		}else{
			eventDateTime = activityBoInstance.getDateTime(EVENT_DTTM);
			return notNull(eventDateTime);
		}
	}
	
	private void validateBacktoBackType(){
		if(updateOverrideSPDateTime.isBacktoback() && !isBacktoBack){
			addError(MessageRepository.extActivityTypeIDisNotBacktoBack());
			throw new ApplicationError(MessageRepository.extActivityTypeIDisNotBacktoBack());
		}
	}
	

	/**
	 * Start and stop are checked separately for every node in spList, and values are written as
	 * XML strings. A node gets overrideStartDateTime only if its startDateTime exists and differs
	 * from eventDateTime. It gets overrideStopDateTime if its stopDateTime differs or is empty.
	 * For example, with eventDateTime 10:00, a node with start 09:00 and no stop gets both
	 * overrides set to 10:00. A node with start and stop both at 10:00 is left as it is.
	 */
	private void updateUSServicePointOverrideDateTime() {
		Iterator<COTSInstanceListNode> usageSubscriptionSPListIterator = spList.iterator();
		while (usageSubscriptionSPListIterator.hasNext()) {
			spListNode = usageSubscriptionSPListIterator.next();
			if (updateOverrideSPDateTime.isStart()) {
				DateTime startDateTime = spListNode.getDateTime(START_DATE_TIME);
				if (notNull(startDateTime)) {
					if (startDateTime.compareTo(eventDateTime) != 0) {
						// Update override start date time
						spListNode.getFieldAndMD(OVERRIDE_START_DATE_TIME).setXMLValue(eventDateTime.toString());
					}
				}

			}
			if (updateOverrideSPDateTime.isStop()) {
				DateTime endDateTime = spListNode.getDateTime(STOP_DATE_TIME);
				if (notNull(endDateTime)) {
					if (endDateTime.compareTo(eventDateTime) != 0) {
						// Update override end date time
						spListNode.getFieldAndMD(OVERRIDE_STOP_DATE_TIME).setXMLValue(eventDateTime.toString());
					}
				} else {
					// Update only override end date time
					spListNode.getFieldAndMD(OVERRIDE_STOP_DATE_TIME).setXMLValue(eventDateTime.toString());
				}
			}

		}
		// One update per usage subscription, after all of its service points have been adjusted.
		BusinessObjectDispatcher.update(usageSubscriptionBoInstance);
	}

	/**
	 * Works like the other path with three differences. The saList entry's eventType chooses start
	 * or stop. Start uses startEventDateTime and stop uses stopEventDateTime. A node with no
	 * stopDateTime gets no override stop.
	 */
	private void updateUSSPOverrideDateTimeBacktoBack(COTSInstanceListNode usListNode) {
		SAEventTypeLookup eventType = usListNode.getLookup(EVENT_TYPE);
		Iterator<COTSInstanceListNode> usageSubscriptionSPListIterator = spList.iterator();
		while (usageSubscriptionSPListIterator.hasNext()) {
			spListNode = usageSubscriptionSPListIterator.next();
			if(eventType.isStart()){
				DateTime startDateTime = spListNode.getDateTime(START_DATE_TIME);
				if (notNull(startDateTime)) {
					if (startDateTime.compareTo(startEventDateTime) != 0) {
						// Update override start date time
						spListNode.getFieldAndMD(OVERRIDE_START_DATE_TIME).setXMLValue(startEventDateTime.toString());
					}
				}
			}
			if(eventType.isStop()){
				DateTime endDateTime = spListNode.getDateTime(STOP_DATE_TIME);
				if (notNull(endDateTime)) {
					if (endDateTime.compareTo(stopEventDateTime) != 0) {
						// Update override end date time
						spListNode.getFieldAndMD(OVERRIDE_STOP_DATE_TIME).setXMLValue(stopEventDateTime.toString());
					}
				}
			}
		}
		BusinessObjectDispatcher.update(usageSubscriptionBoInstance);
	}

	/**
	 * Returns true only when the activity type's external activity type equals BackToBackService.
	 * The activity id is trimmed before loading.
	 */
	private boolean isActivityTypeBackToBack() {
		Activity_Id activityId = new Activity_Id(activityBoInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue().trim());
		Activity activity = activityId.getEntity();
		ActivityType_Id activityTypeId = activity.getActivityTypeId();
		ActivityType activityType = activityTypeId.getEntity();
		String externalActivityType=  activityType.getExternalActivityType();
		return (BK_TO_BK_EXT_ACT_TYPE.equals(externalActivityType));
	}
	
	/**
	 * Loads the activity's service point by its trimmed spId and checks its type's category. A
	 * null category counts as not a meter.
	 */
	private boolean isSPTypeMeter() {
		ServicePointD1_Id spId = new ServicePointD1_Id(activityBoInstance.getFieldAndMDForPath(SP_ID).getXMLValue().trim());
		if(notNull(spId)){
			ServicePointCategoryLookup spCategory = ((ServicePointD1) spId.getEntity()).getServicePointType().getServicePointCategory();
			if(notNull(spCategory))
				return spCategory.isMeter();
		}
		return false;
	}
}
