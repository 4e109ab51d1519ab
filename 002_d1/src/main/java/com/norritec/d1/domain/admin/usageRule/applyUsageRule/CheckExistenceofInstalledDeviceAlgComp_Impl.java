package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.d1.domain.usage.usageSubscription.routines.RetrieveUSEffectiveMultiItems;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

/**
 * This is the implementation class for Check Existence of Installed Device Alg Type
 * (CHKEXTDVC)
 */
public class CheckExistenceofInstalledDeviceAlgComp_Impl
		extends CheckExistenceofInstalledDeviceAlgComp_Gen
		implements ApplyUsageRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory
			.getLogger(CheckExistenceofInstalledDeviceAlgComp_Impl.class);

	private static final String USAGE_GROUP = "usageGroup";
	private static final String USAGE_RULE = "usageRule";
	private static final String INVALID_DATA_EXP = "invalidDataException";
	private static final String VALIDATION_EXP = "validation";
	private static final String D1_USAGE_ID = "D1_USAGE_ID";
	private static final String BILL_CONDITION = "billCondition";

	private BusinessObjectInstance checkExistenceofInstalledDeviceBoInstance = null;
	private UsageSubscription usageSubscription;
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;
	private DateTime usagePeriodStartDateTime;
	private DateTime usagePeriodEndDateTime;
	private SchemaInstance usageTransacationBoInstance;
	private UsageRulesHelper usageRulesHelper = null;

	/**
	 * Set only by addException. Once true, invoke returns before mainProcessing, so the first
	 * recorded exception ends the algorithm.
	 */
	private Bool exitFromAlg = Bool.FALSE;

	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * Algorithm processing for Check Existence of Installed Device Method.
	 */
	@Override
	public void invoke() {
		validateUsagePeriod();
		if (exitFromAlg.isTrue()) {
			return;
		}
		mainProcessing();
	}

	/**
	 * Validating Usage start date and end date
	 */
	private void validateUsagePeriod() {

		if (notNull(applyUsageRuleAlgorithmInputOutputData)) {
			usagePeriodStartDateTime = applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getStartDateTime();
			usagePeriodEndDateTime = applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getEndDateTime();
			usageTransacationBoInstance = applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();
			usageRulesHelper = UsageRulesHelper.Factory.newInstance();

			// This must run before any addException call below, because addException reads this BO
			// instance's element and the helper created just above.
			readUsageRuleBo();

			if (isNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData())) {
				// Unlike addException, this does not set exitFromAlg, so on its own it does not
				// stop mainProcessing from running.
				addError(StandardMessages.fieldMissing(D1_USAGE_ID));
			}

			// Each check returns at the first failure, so at most one period exception is
			// recorded. Start equal to end passes, because isAfter is strict.
			if (isNull(usagePeriodStartDateTime)) {
				addException(INVALID_DATA_EXP,
						MessageRepository.startDateTimeIsMissing());
				return;
			}
			if (isNull(usagePeriodEndDateTime)) {
				addException(INVALID_DATA_EXP,
						MessageRepository.endDateTimeIsMissing());
				return;
			}
			if (usagePeriodStartDateTime.isAfter(usagePeriodEndDateTime)) {
				addException(INVALID_DATA_EXP,
						MessageRepository.usagePeriodsError(
								usagePeriodStartDateTime, usagePeriodEndDateTime));
				return;
			}
		}
	}

	/**
	 * Calling Check Existence of Installed Device method
	 */
	private void mainProcessing() {

		if (notNull(applyUsageRuleAlgorithmInputData)
				&& notNull(applyUsageRuleAlgorithmInputOutputData)) {
			// usageSubscription is assigned only when both inputs are present.
			usageSubscription = applyUsageRuleAlgorithmInputData.getUsageSubscription();
		}
		checkExistenceofInstalledDevice();
	}

	/**
	 * Reading Template BO.
	 */
	private void readUsageRuleBo() {

		BusinessObject checkInstalledDeviceExistsBo = applyUsageRuleAlgorithmInputData.getUsageRuleBo();
		// Timing is used only for the debug log below.
		long startTime = System.currentTimeMillis();

		checkExistenceofInstalledDeviceBoInstance = BusinessObjectInstance.create(checkInstalledDeviceExistsBo);

		checkExistenceofInstalledDeviceBoInstance.set(USAGE_GROUP, applyUsageRuleAlgorithmInputData.getUsageRuleCode()
				.fetchIdUsageGroup().getId().getTrimmedValue());
		checkExistenceofInstalledDeviceBoInstance.set(USAGE_RULE,
				applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchIdUsageRule().trim());

		checkExistenceofInstalledDeviceBoInstance = BusinessObjectDispatcher
				.read(checkExistenceofInstalledDeviceBoInstance);

		long endTime = System.currentTimeMillis();

		logger.debug("Reading BO:"
				+ checkExistenceofInstalledDeviceBoInstance.getSchemaName()
				+ ",in CheckExistenceofInstalledDeviceAlgComp_Impl (D2-CHKEXTDVC), Check Existence of Installed Device. Time taken:"
				+ (endTime - startTime) + " ms");
	}

	/**
	 * Fetching Usage start date and usage end date from USSPs and checking
	 * whether installtion events exist between usage start date and end date
	 */
	private void checkExistenceofInstalledDevice() {

		List<UsageSubscriptionServicePoint> usspsList = usageSubscription
				.retrieveUSSPs(usagePeriodStartDateTime, usagePeriodEndDateTime, null);
		BillConditionD2Lookup billCondition = null;
		// The bill condition is read only when there is at least one USSP. With none, the loop is
		// skipped and the no-device exception follows.
		if(usspsList.size() > 0 && notNull(usageTransacationBoInstance.getLookup(BILL_CONDITION))){
			billCondition = (BillConditionD2Lookup) usageTransacationBoInstance.getLookup(BILL_CONDITION);
		}
		boolean isDeviceInstalled = false;
		String servicePointException = null;
		DateTime incomingStartDateTime = usagePeriodStartDateTime;
		DateTime incomingEndDateTime = usagePeriodEndDateTime;
		// If there are no children associated with the parent SP then check if there is any IE associated with the parent SP between usage start and end date.
		for (UsageSubscriptionServicePoint ussp : usspsList) {
			// Fetched before the period is adjusted, but used only afterwards.
			List<ServicePointD1> childSPList = ussp.getId().getServicePoint().retrieveChildSPs();
			
			if(notNull(billCondition)){

				// Initial changes only the start: the USSP override start, else its id start. The
				// end stays as passed in.
				if(billCondition.isInitial()){
					usagePeriodStartDateTime = isNull(ussp.getOverrideStartDateTime()) 
							? ussp.fetchIdStartDateTime()
							: ussp.getOverrideStartDateTime();
				} else if (billCondition.isClosing()){
					// Closing changes only the end: the override stop, else the USSP stop, else
					// the incoming end.
					usagePeriodEndDateTime = isNull(ussp.getOverrideStopDateTime()) 
							? isNull(ussp.getStopDateTime()) ? incomingEndDateTime : ussp.getStopDateTime()
							: ussp.getOverrideStopDateTime();
				} else if(billCondition.isInitialAndClosing()){
					usagePeriodStartDateTime = isNull(ussp.getOverrideStartDateTime()) 
							? ussp.fetchIdStartDateTime()
							: ussp.getOverrideStartDateTime();
					usagePeriodEndDateTime = isNull(ussp.getOverrideStopDateTime()) 
						? isNull(ussp.getStopDateTime()) ? incomingEndDateTime : ussp.getStopDateTime()
						: ussp.getOverrideStopDateTime();	
				} else{
					// For any other bill condition, take the overlap of the USSP range and the
					// incoming usage period: the later start and the earlier end. For example, a period
					// of days 1–31 and a USSP from day 10 with no stop gives days 10–31.
					DateTime UTStartDateTime = incomingStartDateTime;
					DateTime UTEndDateTime = incomingEndDateTime;
					usagePeriodEndDateTime = UTEndDateTime;
					usagePeriodStartDateTime = isNull(ussp.getOverrideStartDateTime()) 
						? ussp.fetchIdStartDateTime()
						: ussp.getOverrideStartDateTime();
					usagePeriodEndDateTime = isNull(ussp.getOverrideStopDateTime()) 
					? isNull(ussp.getStopDateTime()) ? usagePeriodEndDateTime : ussp.getStopDateTime()
					: ussp.getOverrideStopDateTime();
					usagePeriodStartDateTime = usagePeriodStartDateTime.compareTo(UTStartDateTime) > 0 
						? usagePeriodStartDateTime : UTStartDateTime;
					usagePeriodEndDateTime = usagePeriodEndDateTime.compareTo(UTEndDateTime) < 0
						? usagePeriodEndDateTime : UTEndDateTime;
				}
				
			} else{
				// Without a bill condition, the period is narrowed to the USSP range the same way
				// as above.
				DateTime UTStartDateTime = incomingStartDateTime;
				DateTime UTEndDateTime = incomingEndDateTime;
				usagePeriodEndDateTime = UTEndDateTime;
				usagePeriodStartDateTime = isNull(ussp.getOverrideStartDateTime()) 
					? ussp.fetchIdStartDateTime()
					: ussp.getOverrideStartDateTime();
				usagePeriodEndDateTime = isNull(ussp.getOverrideStopDateTime()) 
					? isNull(ussp.getStopDateTime()) ? usagePeriodEndDateTime : ussp.getStopDateTime()
					: ussp.getOverrideStopDateTime();
				usagePeriodStartDateTime = usagePeriodStartDateTime.compareTo(UTStartDateTime) > 0 
					? usagePeriodStartDateTime : UTStartDateTime;
				usagePeriodEndDateTime = usagePeriodEndDateTime.compareTo(UTEndDateTime) < 0
					? usagePeriodEndDateTime : UTEndDateTime;
			}

			// When the SP has children, only the children are checked; the parent's own
			// installation is not.
			if (childSPList.size() > 0) {
				// If there are children associated with the parent SP, then check for IE associated with children.
				for (ServicePointD1 childSP : childSPList) {
					
					// A skipped SP neither counts as installed nor is named in the exception.
					if(checkForMultiItemsOnSP(childSP)){
						continue;
					}
					
					InstallEvent installEventForUsageStartDateTime = childSP
							.getCurrentDeviceInstallation(usagePeriodStartDateTime);
					
					// Retry at the last second of the start day. For example, day D 00:00:00
					// becomes day D 23:59:59.
					if(isNull(installEventForUsageStartDateTime) && notNull(billCondition) 
							&& (billCondition.isInitial() 
								|| billCondition.isInitialAndClosing())){
						// For UT billCondition, need to consider if InstallEvent is active on day subsequent to usage start date.
						// For UT billCondition, if the usage start date is an InstallEvent exit date, then usage is processed to the
						// date prior to exit date. But since billCondition is Initial, then UT will be applicable only on the next day. Hence we need to check 
						// if InstallEvent exists on next day.
						installEventForUsageStartDateTime = childSP
								.getCurrentDeviceInstallation(usagePeriodStartDateTime.addDays(1).addSeconds(-1));
					}
					
					if (notNull(installEventForUsageStartDateTime)) {
						// A device counts as installed only if an installation is current both at
						// the period start and at this stop time.
						DateTime stopDateTime = usagePeriodEndDateTime;
						if(notNull(installEventForUsageStartDateTime.getRemovalDateTime())){
							// The InstallEvent could start before our usage start date and end after our usage end date. In that case, we need to consider the InstallEvent exit date
							// if it occurs before the usage end date.
							DateTime IERemovalDateTime = installEventForUsageStartDateTime.getRemovalDateTime();
							if(IERemovalDateTime.isBefore(stopDateTime)){
								stopDateTime = IERemovalDateTime;
							}
						}
						InstallEvent installEventForUsageEndDateTime = childSP
								.getCurrentDeviceInstallation(stopDateTime);
						if (notNull(installEventForUsageEndDateTime)) {
							// One installed SP anywhere is enough to avoid the exception. From
							// then on, no failing SP id is recorded.
							isDeviceInstalled = true;
						} else {
							if (!isDeviceInstalled) {
								// Only the first failing SP id is kept.
								servicePointException = isNull(servicePointException) ? childSP.getId().getIdValue() : servicePointException;
							}
						}
					} else {
						if (!isDeviceInstalled) {
							servicePointException = isNull(servicePointException) ? childSP.getId().getIdValue() : servicePointException;
						}
					}
				}
			} else {
				
				if(checkForMultiItemsOnSP(ussp.getId().getServicePoint())){
					continue;
				}
				
				InstallEvent installEventForUsageStartDateTime = ussp.getId()
						.getServicePoint()
						.getCurrentDeviceInstallation(usagePeriodStartDateTime);
				if(isNull(installEventForUsageStartDateTime) && notNull(billCondition)
						&& (billCondition.isInitial() 
								|| billCondition.isInitialAndClosing())){
					// For UT billCondition, need to consider if InstallEvent is active on day subsequent to usage start date.
					// For UT billCondition, if the usage start date is an InstallEvent exit date, then usage is processed to the
					// date prior to exit date. But since billCondition is Initial, then UT will be applicable only on the next day. Hence we need to check 
					// if InstallEvent exists on next day.
					installEventForUsageStartDateTime = ussp.getId()
							.getServicePoint()
							.getCurrentDeviceInstallation(usagePeriodStartDateTime.addDays(1).addSeconds(-1));
				}
				// Same start/stop test as for child SPs, applied to the USSP's own SP.
				if (notNull(installEventForUsageStartDateTime)) {
					DateTime stopDateTime = usagePeriodEndDateTime;
					if(notNull(installEventForUsageStartDateTime.getRemovalDateTime())){
						// The InstallEvent could start before our usage start date and end after our usage end date. In that case, we need to consider the InstallEvent exit date
						// if it occurs before the usage end date.
						DateTime IERemovalDateTime = installEventForUsageStartDateTime.getRemovalDateTime();
						if(IERemovalDateTime.isBefore(stopDateTime)){
							stopDateTime = IERemovalDateTime;
						}
					}
					InstallEvent installEventForUsageEndDateTime = ussp.getId()
							.getServicePoint().getCurrentDeviceInstallation(stopDateTime);
					if (notNull(installEventForUsageEndDateTime)) {
						isDeviceInstalled = true;
					} else {
						if (!isDeviceInstalled) {
							servicePointException =  isNull(servicePointException) ? 
									ussp.getId().getServicePoint().getId().getIdValue() : servicePointException;
						}
					}
				} else {
					if (!isDeviceInstalled) {
						servicePointException = isNull(servicePointException) ? 
								ussp.getId().getServicePoint().getId().getIdValue() : servicePointException;
					}
				}
			}
		}
		// This is also reached when every SP was skipped for multi-items. In that case
		// servicePointException is still null.
		if (!isDeviceInstalled) {
			TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();
			String usageSubscriptionMoCode = usageSubscription
					.getBusinessObject().getMaintenanceObject().getId()
					.getTrimmedValue();
			TimeZone usageTimeZone = null;
			TimeZone_Id timeZoneId = new TimeZone_Id(
					applyUsageRuleAlgorithmInputData.getUsageSubscription()
							.getTimeZone());
			if (notNull(timeZoneId)) {
				usageTimeZone = (TimeZone) timeZoneId.getEntity();
			}
			UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory
					.newInstance();
			// The formatted bounds are the period as last adjusted in the loop, not necessarily
			// the incoming usage period.
			String formattedStartDateTime = usageRuleHelper
					.retrieveFormattedLegalDateTime(usagePeriodStartDateTime,
							installationTimeZone, true, usageTimeZone,
							usageSubscriptionMoCode,
							usageSubscription.getId().getIdValue());
			String formattedEndDateTime = usageRuleHelper
					.retrieveFormattedLegalDateTime(usagePeriodEndDateTime,
							installationTimeZone, true, usageTimeZone,
							usageSubscriptionMoCode,
							usageSubscription.getId().getIdValue());

			addException(
					VALIDATION_EXP,
					MessageRepository.noDeviceInstalledOnServicePoint(
							servicePointException, formattedStartDateTime,
							formattedEndDateTime));
		}
	}
	
	/**
	 * Returns true when any effective multi-item entry for the SP has a non-null count list in the
	 * current period fields' range. A null or empty result returns false.
	 */
	private boolean checkForMultiItemsOnSP(ServicePointD1 servicePoint){
		
		RetrieveUSEffectiveMultiItems effectiveMultiItems = RetrieveUSEffectiveMultiItems.Factory.newInstance();
		
		List<RetrieveUSEffectiveMultiItemsOutputData> outputDataList = effectiveMultiItems.retrieveEffectiveMultiItemsForSP(servicePoint, usagePeriodStartDateTime, usagePeriodEndDateTime);
		
		if(!isNull(outputDataList) && outputDataList.size() > 0){
			for(RetrieveUSEffectiveMultiItemsOutputData itemsOutputData : outputDataList){
				if(notNull(itemsOutputData.getMultiItemCountList())){
					// If a multi item exists on the SP during the Usage Transaction period, but
					// is not added to the Usage Subscription SP, then we do not need to apply the usage
					// rule on that SP. We skip that SP from our checks.
					return true;
				}
			}
			
			return false;
		} else {
			return false;
		}
		
	}

	/**
	 * Adding exception to usage create monitor.
	 * 
	 * @param message
	 */
	private void addException(String exceptionCategory, ServerMessage message) {

		// The rule element and usage rule code come from the BO read in readUsageRuleBo, which
		// must already have run.
		usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData,
				exceptionCategory, message,
				checkExistenceofInstalledDeviceBoInstance.getElement(), null,
				applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}

}
