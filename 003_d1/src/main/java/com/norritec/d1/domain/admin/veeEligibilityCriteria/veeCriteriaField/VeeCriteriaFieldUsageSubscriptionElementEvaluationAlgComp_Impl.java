/*
 * Finds a value for a VEE criteria field by taking the initial measurement's postVEE time to the
 * usage subscription in effect, then reading a configured business object for that subscription.
 * The caller sets the input data, calls invoke, and then reads getCriteriaFieldList. The path runs
 * from the postVEE start or end time, shifted with the installation time zone, to the measuring
 * component's install event and its service point. From there it takes the first active usage
 * subscription and reads the business object keyed by that subscription's id. Intermediate results
 * are held in instance fields, which each call reassigns as it reaches them.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Impl extends VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Gen implements VeeCriteriaFieldAlgorithmSpot {

	private static final String INSTALL_EVENT = "Install Event";
	private static final String USAGE_SUBSCRIPTION = "Usage Subscription";
	private static final String USAGE_SUBSCRIPTION_ID = "usId";
	private static final String START_DATE = "stDt";
	private static final String END_DATE = "enDt";
	private static final String POST_VEE = "postVEE";
	private static final String TIME_ZONE = "timeZone";
	/**
	 * Installation time zone entity, passed as both the source and the target zone when the
	 * postVEE time is shifted.
	 */
	private TimeZone imdTimeZone = null;
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	private BusinessObjectInstance						  boInstance;
	private UsageSubscription us;
	private VeeCriteriaFieldValueData veeCriteriaFieldValueListData;
	/**
	 * Result of the last invoke: either null, or a list with exactly one entry holding the xpath
	 * value as text.
	 */
	private List<VeeCriteriaFieldValueData> veeCriteriaFieldValueList;
	/**
	 * Usage subscriptions active at the shifted start time; only the first entry is used.
	 */
	private List<UsageSubscription> usList;
	private static final Logger logger = LoggerFactory.getLogger(VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Impl.class);

	/**
	 * Initiating AlgorithmInputData parameter
	 */
	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData veeEligibilityCriteriaAlgorithmInputData){
		this.applyVeeEligibilityCriteriaAlgorithmInputData = veeEligibilityCriteriaAlgorithmInputData;
	}
	/**
	 * Returns the field as it stands after the most recent invoke, without building a new list.
	 */
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {	

		return veeCriteriaFieldValueList;
	}	

	/**
	 * The input data must be set before this runs. The result list is cleared first, so
	 * getCriteriaFieldList stays null unless this call found a value.
	 */
	public void invoke() {
		veeCriteriaFieldValueList = null;
		// Both soft parameters are read before any input is checked, so a parameter problem is
		// reported before the measuring component is examined.
		String xpathToBeEval = getXpathOfElementToEval();
		String boCode = getBoCode().getId().getTrimmedValue();
		if(isNull(applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent())){
			addError(MessageRepository.measuringComponentDoesNotExist());
		}
		// Without initial measurement data no lookup is made, and the result stays null.
		if(notNull(applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData())){
			SchemaInstance initalMeasurementBOData=applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData();

			if(notNull(initalMeasurementBOData)){
				//the installation time zone is used as the imd time zone
				String timeZone = InstallationHelper.getTimeZoneCode();
				TimeZone_Id timeZoneId = new TimeZone_Id(timeZone);
				if(isNull(timeZoneId)) {  
					imdTimeZone = null;  
				} else {
					imdTimeZone = timeZoneId.getEntity();  
				}
				
				// When the postVEE group is absent, no further step runs and no result is
				// produced.
				COTSInstanceNode postVeeGroup = (isNull(initalMeasurementBOData
						.getGroupFromPath(POST_VEE))) ? null : initalMeasurementBOData.getGroupFromPath(POST_VEE);
				if(notNull(postVeeGroup)){
					DateTime startDateTime = null;
					DateTime startDateTimeLegal = null;
					// The start date is preferred and the end date is the fallback. With no stDt
					// but an enDt present, enDt becomes the reference time; with neither, there is
					// no result.
					startDateTime = isNull(postVeeGroup.getDateTime(START_DATE)) ? null
							: postVeeGroup.getDateTime(START_DATE);
					if (isNull(startDateTime)) {
						startDateTime = (isNull(postVeeGroup.getDateTime(END_DATE))) ? null
								: postVeeGroup.getDateTime(END_DATE);
					}
					if(notNull(startDateTime)){
						ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
						// Shifts the standard time to legal time, with the installation zone given
						// as both zones. The legal time drives every later lookup.
						startDateTimeLegal = shiftStandardDateTimeToLegal.shiftToLegal(imdTimeZone, imdTimeZone, startDateTime);
						// The install event current at that time links the measuring component to
						// a service point. Without one, the method logs and returns, leaving the
						// result null.
						InstallEvent ie = applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent().fetchDeviceConfiguration().
								retrieveCurrentInstallationInformation(startDateTimeLegal);
						if(isNull(ie)){
							logger.debug("VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Impl -- Install Event is Missing");
							return;
						}
						if(notNull(applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData()))
							usList =  ie.getServicePoint().retrieveActiveUsageSubscriptionsAsOfDateTime(startDateTimeLegal);

						// With no active subscription the method logs and returns with no result.
						// With several, only the first in the returned order counts; for example,
						// three active subscriptions yield a value from the first one alone.
						if(isNull(usList) || usList.isEmpty()){
							logger.debug("VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Impl -- Usage Subscription  is Missing");
							return;
						}
						us = usList.get(0);

						// Times the business object read for the debug log below.
						long startTime = System.currentTimeMillis();

						// Creates an instance of the business object named by the boCode parameter
						// and keys it by the subscription id under usId.
						boInstance = BusinessObjectInstance.create(boCode);

						boInstance.set(USAGE_SUBSCRIPTION_ID,us.getId().getTrimmedValue());

						// The dispatcher returns the loaded instance, which replaces the keyed
						// one, so the xpath is evaluated on the read data.
						boInstance = BusinessObjectDispatcher.read(boInstance);
						long endTime = System.currentTimeMillis();
						logger.debug("Reading BO:"+boInstance.getSchemaName()+",in VeeCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Impl (D1-US-CRTFD), "
								+ "Reason: For getting the Criteria Value Field value from the Xpath passed as soft parameter.. Time taken:"+(endTime - startTime)+"ms");

						veeCriteriaFieldValueListData = VeeCriteriaFieldValueData.Factory.newInstance();
						// The list is created only when the xpath yields a non-null value, and the
						// value's toString form is stored. For example, a numeric 5 becomes the
						// text 5 in a one-entry list.
						if (notNull(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue())) {
							veeCriteriaFieldValueListData.setValue(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue().toString());
							veeCriteriaFieldValueList = new ArrayList<VeeCriteriaFieldValueData>();
							veeCriteriaFieldValueList.add(veeCriteriaFieldValueListData);

						}  
					}
				}
			}
		}
	}

}
