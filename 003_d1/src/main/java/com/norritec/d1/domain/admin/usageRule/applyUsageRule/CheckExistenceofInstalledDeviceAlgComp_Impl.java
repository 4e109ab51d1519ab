package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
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
 * @Algorithm Description Check Existence of Installed Device.
 */
public class CheckExistenceofInstalledDeviceAlgComp_Impl extends CheckExistenceofInstalledDeviceAlgComp_Gen implements
		ApplyUsageRuleAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(CheckExistenceofInstalledDeviceAlgComp_Impl.class);

	private static final String USAGE_GROUP = "usageGroup";

	private static final String USAGE_RULE = "usageRule";

	private static final String INVALID_DATA_EXP = "invalidDataException";

	private static final String VALIDATION_EXP = "validation";

	private BusinessObjectInstance checkExistenceofInstalledDeviceBoInstance = null;

	private UsageSubscription usageSubscription;

	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

	private DateTime usagePeriodStartDateTime;

	private DateTime usagePeriodEndDateTime;

	private boolean isDeviceInstalled;

	private UsageRulesHelper usageRulesHelper = null;

	/**
	 * Set only by addException. invoke reads it once, after validation, to skip the device search.
	 */
	private Bool exitFromAlg = Bool.FALSE;

	@Override
	public ApplyUsageRuleAlgorithmInputOutputData
		getApplyUsageRuleAlgorithmInputOutputData() {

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
	 * @Algorithm Solution Invoke method of D2-CHKEXTDVC algorithm.
	 * @Default D2-CHKEXTDVC - Check Existence of Installed Device.
	 */
	@Override
	public void invoke() {
		// Any exception added during validation (missing start, missing end, or start after end)
		// stops the run before the search.
		validateUsagePeriod();
		if (this.exitFromAlg.isTrue()) {
			return;
		}
		mainProcessing();
	}

	/**
	 * Validates Usage Period received in the input/output data.
	 */
	private void validateUsagePeriod() {
		// When the input/output data is null, the period dates and helper stay unset and no
		// exception is added, so processing continues.
		if (notNull(this.applyUsageRuleAlgorithmInputOutputData)) {
			this.usagePeriodStartDateTime = this.applyUsageRuleAlgorithmInputOutputData
				.getUsagePeriod().getStartDateTime();
			this.usagePeriodEndDateTime = this.applyUsageRuleAlgorithmInputOutputData
				.getUsagePeriod().getEndDateTime();

			// Instantiate UsageRulesHelper.
			this.usageRulesHelper = UsageRulesHelper.Factory.newInstance();

			// This must run before any addException call, because addException reads this BO
			// instance's element.
			readUsageRuleBo();

			// Check that the start date/time of the usage period exists.
			if (isNull(this.usagePeriodStartDateTime)) {
				// Only the first failing check is reported, since each branch returns after one
				// exception.
				addException(INVALID_DATA_EXP,
					MessageRepository.startDateTimeIsMissing());
				return;
			}
			// Check that the end date/time of the usage period exists.
			else if (isNull(this.usagePeriodEndDateTime)) {
				addException(INVALID_DATA_EXP,
					MessageRepository.endDateTimeIsMissing());
				return;
			}
			// Check if Usage Start Date/Time is greater than Usage Period End
			// Date/Time
			else if (this.usagePeriodStartDateTime
				.isAfter(this.usagePeriodEndDateTime)) {
				addException(
					INVALID_DATA_EXP,
					MessageRepository.usagePeriodsError(
						this.usagePeriodStartDateTime,
						this.usagePeriodEndDateTime));
				return;
			}
		}
	}

	/**
	 * Main Processing of the algorithm.
	 * 
	 * @Default D2-CHKEXTDVC - Check Existence of Installed Device.
	 */
	private void mainProcessing() {

		// The subscription is assigned only when both input objects are present; otherwise the
		// field keeps its previous value.
		if (notNull(this.applyUsageRuleAlgorithmInputData)
			&& notNull(this.applyUsageRuleAlgorithmInputOutputData)) {

			// Get Input data
			this.usageSubscription = this.applyUsageRuleAlgorithmInputData
				.getUsageSubscription();
		}
		// checkExistenceofInstalledDevice() method will check the Existence of
		// the installed device for a Service Point.
		checkExistenceofInstalledDevice();

	}

	/**
	 * Read Usage Rule Business Object Code in BO instance.
	 * 
	 */

	private void readUsageRuleBo() {

		BusinessObject checkInstalledDeviceExistsBo = this.applyUsageRuleAlgorithmInputData
			.getUsageRuleBo();

		// Instantiates checkExistenceofInstalledDeviceBoInstance (D2-CHKEXTDVC)
		final long startTime = System.currentTimeMillis();
		// The instance uses the usage rule BO from the input, keyed by the trimmed usage group and
		// usage rule values before the read.
		this.checkExistenceofInstalledDeviceBoInstance = BusinessObjectInstance
			.create(checkInstalledDeviceExistsBo);

		this.checkExistenceofInstalledDeviceBoInstance.set(USAGE_GROUP,
			this.applyUsageRuleAlgorithmInputData.getUsageRuleCode()
				.fetchIdUsageGroup().getId().getTrimmedValue());
		this.checkExistenceofInstalledDeviceBoInstance.set(USAGE_RULE,
			this.applyUsageRuleAlgorithmInputData.getUsageRuleCode()
				.fetchIdUsageRule().trim());

		// The read result replaces the keyed instance, so later code sees the stored element.
		this.checkExistenceofInstalledDeviceBoInstance = BusinessObjectDispatcher
			.read(this.checkExistenceofInstalledDeviceBoInstance);

		// Stop timing the BO read
		final long endTime = System.currentTimeMillis();

		// Only the BO read time is logged, not the helper setup.
		logger.debug("Reading BO:"
			+ this.checkExistenceofInstalledDeviceBoInstance.getSchemaName()
			+ ",in CheckExistenceofInstalledDeviceAlgComp_Impl (D2-CHKEXTDVC), "
			+ "Check Existence of Installed Device. Time taken:"
			+ (endTime - startTime) + " ms");

	}

	/**
	 * Checks Existence of Installed Device for Usage Subscription Effective
	 * Service Point and its child Service Points.
	 * 
	 */
	private void checkExistenceofInstalledDevice() {

		// Retrieves List of UsageSubscriptionServicePoint using retrieveUSSPs()
		// method.
		List<UsageSubscriptionServicePoint> usspsList = this.usageSubscription
			.retrieveUSSPs(this.usagePeriodStartDateTime,
				this.usagePeriodEndDateTime, null);

		// Iterate over each UsageSubscriptionServicePoint instance.
		for (UsageSubscriptionServicePoint ussp : usspsList) {

			// Retrieves List of ServicePointD1 using
			// retrieveChildSPs()method.
			List<ServicePointD1> childSPList = ussp.getId().getServicePoint()
				.retrieveChildSPs();

			// Check if Service Point has Child Service Points.
			// if yes
			if (childSPList.size() > 0) {

				// Iterate over each Child Service Point.
				for (ServicePointD1 childSP : childSPList) {

					//Check if SP is multi item SP
					checkForMultiItemsOnSP(childSP);
					// A multi-item hit counts as installed. This break leaves only the child loop,
					// and the flag stays true across later subscription service points.
					if (this.isDeviceInstalled) {
						break;
					}
					
					// Checks if device is installed on the Child Service point
					// at the start date/time of the Usage Period.
					InstallEvent installEventForUsageStartDateTime = childSP
						.getCurrentDeviceInstallation(this.usagePeriodStartDateTime);

					// Same as above logic but checks at the end date/time of
					// the Usage Period.
					if (notNull(installEventForUsageStartDateTime)) {
						// The end time is checked only after a device is found at the start; both
						// ends must have an install event.
						InstallEvent installEventForUsageEndDateTime = childSP
							.getCurrentDeviceInstallation(
								this.usagePeriodEndDateTime);
						if (notNull(installEventForUsageEndDateTime)) {
							this.isDeviceInstalled = true;
							// This exits the child loop only; the outer loop still visits the
							// remaining subscription service points.
							break;
						}

					}
				}
				// if no
			} else {
				//Check if SP is multi item SP
				checkForMultiItemsOnSP(ussp
						.getId().getServicePoint());
				// Here the break exits the outer loop, ending the search.
				if (this.isDeviceInstalled) {
					break;
				}
				//  Checks if device is installed on the Service point
				// at the start date/time of the Usage Period.
				InstallEvent installEventForUsageStartDateTime = ussp.getId()
					.getServicePoint()
					.getCurrentDeviceInstallation(this.usagePeriodStartDateTime);

				// Same as above logic but checks at the end date/time of the
				// Usage Period.
				if (notNull(installEventForUsageStartDateTime)) {
					InstallEvent installEventForUsageEndDateTime = ussp.getId()
						.getServicePoint()
						.getCurrentDeviceInstallation(this.usagePeriodEndDateTime);
					if (notNull(installEventForUsageEndDateTime)) {
						this.isDeviceInstalled = true;
						break;
					}

				}
			}
		}

		// Invoke addException method if no device is installed.
		if (!this.isDeviceInstalled) {
			// This is also raised when the subscription has no service points in the period.
			addException(VALIDATION_EXP,
				MessageRepository.noDeviceInstalledOnServicePoint());
		}

	}
	
	/**
	 * Checks Existence of Multi Items on Service Point for the usage period.
	 * @param servicePoint
	 *            Service Point to check.
	 */
	private void checkForMultiItemsOnSP(ServicePointD1 servicePoint) {
		RetrieveUSEffectiveMultiItems effectiveMultiItems = RetrieveUSEffectiveMultiItems.Factory
				.newInstance();
		List<RetrieveUSEffectiveMultiItemsOutputData> outputDataList = effectiveMultiItems
				.retrieveEffectiveMultiItemsForSP(servicePoint,
						this.usagePeriodStartDateTime,
						this.usagePeriodEndDateTime);
		// A null or empty result leaves the flag unchanged. Any non-null count list, even an empty
		// one, marks a device as installed.
		if (!isNull(outputDataList) && outputDataList.size() > 0) {
			for (RetrieveUSEffectiveMultiItemsOutputData itemsOutputData : outputDataList) {
				if (notNull(itemsOutputData.getMultiItemCountList())) {
					this.isDeviceInstalled = true;
					break;
				}
			}
		}
		
	}

	/**
	 * addException method uses addException method of UsageRulesHelper
	 * class and marks the algorithm to exit.
	 * 
	 * @param exceptionCategory
	 *            , message.
	 */
	private void addException(String exceptionCategory, ServerMessage message) {
		// The usage rule code and BO element are passed so the exception is tied to this rule.
		this.usageRulesHelper.addException(
			this.applyUsageRuleAlgorithmInputOutputData, exceptionCategory,
			message, this.checkExistenceofInstalledDeviceBoInstance.getElement(),
			null, this.applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		// Only invoke reads this flag, and it checks it before the search, so exceptions from the
		// search itself do not change control flow.
		this.exitFromAlg = Bool.TRUE;
	}

}
