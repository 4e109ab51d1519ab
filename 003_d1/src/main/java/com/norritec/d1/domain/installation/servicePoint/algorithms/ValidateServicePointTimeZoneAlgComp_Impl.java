/*
 * Validates a service point's new time zone when it is added or updated through a business object,
 * and only does the full check when the multi-time-zone feature is on. The framework first passes
 * in the action and the new and original instances through the setters, then calls invoke. invoke
 * checks the zone against the parent service point, then goes through the service point and its
 * first-level children. For each, it checks the device configurations of install events and the
 * usage subscriptions, adding errors and setting conflict flags. addWarningMessage then turns
 * those flags into one warning. The flags and currentSPTimeZone are instance fields that the
 * process methods write and later steps read, so this order matters.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ImdImportDttmFormatLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class ValidateServicePointTimeZoneAlgComp_Impl extends ValidateServicePointTimeZoneAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {

	/**
	 * Element names read from the business object XML and from the service provider's data area.
	 */
	private static final String TIME_ZONE = "timeZone";
	private static final String SP_ID = "spId";
	private static final String PARENT_SP_ID = "parentSPId";
	private static final String IMD_IMPORT_DATE_TIME_FORMAT = "imdImportDateTimeFormat";
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
	/**
	 * Wrapping tags put around the provider data area so it parses as a single-rooted XML document
	 * even when it holds several sibling elements.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";

	private static final Logger logger = LoggerFactory.getLogger(ValidateServicePointTimeZoneAlgComp_Impl.class);

	private boolean conflictInDeviceConfigurations;	// Flag indicates that Device Configurations of SP and its child SPs have different Time Zone
	private boolean conflictInMeasuringComponents;	// Flag indicates that Measuring Components of a conflicting Device Configuration have IMDs most recent measurement date time populated

	private boolean conflictInUsageSubscriptions;	// Flag indicates that Usage Subscriptions related to SP and its child SPs have different Time Zone
	private boolean isParentOrChildSP;				// Flag indicates that given SP has child SPs

	private boolean conflictInChildSP;	// Flag indicates that a child service point of given SP is in a different Time Zone
	private TimeZone currentSPTimeZone;		//holds the current SP Time Zone value
	
	/**
	 * These three fields are the only inputs the setters keep, and invoke reads them all.
	 */
	private BusinessObjectActionLookup action;
	private BusinessObjectInstance newBOInstance;
	private BusinessObjectInstance originalBOInstance;

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.action = boAction;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// does not make use of this method
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		// does not make use of this method
	}

	@Override
	public void setEntityId(EntityId id) {
		// does not make use of this method
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
		// does not make use of this method
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		this.newBOInstance = boRequest;
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
		this.originalBOInstance = boRequest;
	}

	@Override
	public void invoke() {

		// Without an action, on delete, or with no new instance, the algorithm ends without any
		// message.
		if (isNull(action)) {
			return;
		}

		if (action.isDelete()) {
			return;
		}

		if (isNull(newBOInstance)) {
			return;
		}

		MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
		// Only a Yes value from this feature configuration turns on the full validation; anything
		// else, including null, falls to the else branch.
		MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = multiTimeZoneHelper
				.retrieveMTZSupportFeatureConfiguration("D1MT");
		if (notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()) {

			String currentSpId = newBOInstance.getElement().elementText(SP_ID);
			String currentSpNewTimeZone = newBOInstance.getElement().elementText(TIME_ZONE);
			String newParentSpId = newBOInstance.getElement().elementText(PARENT_SP_ID);

			// With a blank zone or service point id there is nothing to compare, so no message is
			// raised.
			if (isBlankOrNull(currentSpNewTimeZone) || isBlankOrNull(currentSpId)) {
				return;
			}
			if (new ServicePointD1_Id(currentSpId).isArchived()) {
				return;
			}

			ServicePointD1 currentSP = (ServicePointD1) new ServicePointD1_Id(currentSpId).getEntity();
			// Every helper method compares against currentSPTimeZone, so it must be set before any
			// of them runs.
			currentSPTimeZone = (TimeZone) new TimeZone_Id(currentSpNewTimeZone).getEntity();
			ServicePointD1 parentSP = null;
			
			// On add, a service point without a parent ends validation here, which also skips the
			// child and usage checks below.
			if (action.isAdd()) {
				if (isBlankOrNull(newParentSpId)) {
					return;
				}

				parentSP = (ServicePointD1) new ServicePointD1_Id(newParentSpId).getEntity();
				validateParentServicePointTimeZone(parentSP);
			}

			if (action.isUpdate()) {

				// On update, originalBOInstance is read without a null check, so it must have been
				// set for update actions.
				String currentSpOriginalTimeZone = originalBOInstance.getElement().elementText(TIME_ZONE);
				String originalParentSpId = originalBOInstance.getElement().elementText(PARENT_SP_ID);

				// Nothing relevant changed: for example, zone X to X with parent P to P or a blank
				// new parent returns, while zone X to Y goes on.
				if (currentSpNewTimeZone.equals(currentSpOriginalTimeZone) && 
						(isBlankOrNull(newParentSpId) || newParentSpId.equals(originalParentSpId))) {
					return;
				}

				// A new parent is checked as on add. With the same parent and a changed zone, the
				// change is rejected unless the new zone already equals the parent's. In that case
				// (for example, new zone Y with parent zone Y) validation ends with no warning.
				if (notBlank(newParentSpId)) {
					parentSP = (ServicePointD1) new ServicePointD1_Id(newParentSpId).getEntity();
					if (!newParentSpId.equals(originalParentSpId)) {
						validateParentServicePointTimeZone(parentSP);
					} else if (!currentSpNewTimeZone.equals(currentSpOriginalTimeZone)) {
						
						if (currentSPTimeZone.getId().equals(parentSP.getTimeZoneId())) {
							return;
						}
						addError(MessageRepository.timeZoneChangesForSPMustBeMadeAtTheParentSP());
					}

				}
			}

			// The list holds the service point first, followed only by its direct children; deeper
			// descendants are not gathered.
			List<ServicePointD1> spsList = new ArrayList<>();

			spsList.add(currentSP);

			//Retrieve 1st level List of Child SP's of given SP
			List<ServicePointD1> childSPs = currentSP.retrieveChildSPs();
			if (notNull(childSPs) && childSPs.size() > 0) {
				spsList.addAll(childSPs);
				isParentOrChildSP = true;
			}

			//check whether all child SP's of given SP has same time zone as of given SP or not
			if (spsList.size() > 1) {
				for (ServicePointD1 servicePoint : spsList) {
					// The first child whose zone differs from the new zone sets conflictInChildSP,
					// and the current service point itself is skipped.
					if (!currentSP.equals(servicePoint) && (!currentSPTimeZone.getId().equals(servicePoint.getTimeZoneId()))) {
						conflictInChildSP = true;
						break;
					}
				}
				
			}

			// The loop stops after the first service point that leaves any of the three conflict
			// flags set, so service points later in the list are not checked.
			for (ServicePointD1 servicePoint : spsList) {

				processSPInstallationEvents(servicePoint, multiTimeZoneHelper);

				processUsageSubscription(servicePoint, multiTimeZoneHelper, currentSP);

				if (conflictInDeviceConfigurations || conflictInMeasuringComponents || conflictInUsageSubscriptions) {
					break;
				}
			}

			addWarningMessage();

		} else {
			
			// With the feature off, only the time zone value itself is checked against the
			// installation option.
			multiTimeZoneHelper.validateBOTimeZoneValueAgainstInstallationOption(newBOInstance.getElement().elementText(TIME_ZONE));
		}
	}

	/**
	 * For each install event of the service point, this compares its device configuration's zone
	 * with the new zone. A configuration with no zone is ignored. A mismatch sets
	 * conflictInDeviceConfigurations and may add an error, and it can also set
	 * conflictInMeasuringComponents through the measurement check.
	 */
	private void processSPInstallationEvents(ServicePointD1 procServicePoint, MultiTimeZoneHelper multiTimeZoneHelper) {

		List<InstallEvent> installEventList = multiTimeZoneHelper.retrieveAllInstallEventsForSP(procServicePoint);

		if (isNull(installEventList) || installEventList.isEmpty()) {
			return;
		}

		for (InstallEvent installEvent : installEventList) {
			DeviceConfiguration deviceConfig = installEvent.getDeviceConfiguration();

			TimeZone deviceConfigTimeZone = deviceConfig.getTimeZone();
			if (notNull(deviceConfigTimeZone) && !deviceConfigTimeZone.equals(currentSPTimeZone)) {

				if (!conflictInDeviceConfigurations) {
					conflictInDeviceConfigurations = true;
				}

				// The helper's answer, called with true, decides whether a mismatched
				// configuration also raises an error.
				if (multiTimeZoneHelper.checkInstallationEventExistsForDeviceConfiguration(deviceConfig, installEvent, true)) {
					addError(MessageRepository.servicePointTimeZoneCannotBeChangedBecauseItHasDvcConfigInstalled());
				}

				boolean isProcessMsrmt = false;

				// The service provider comes from the device first, then from its device type.
				// When neither has one, measurements are always examined.
				if (isNull(deviceConfig.getDevice().getServiceProviderId())) {
					if (isNull(deviceConfig.getDevice().getDeviceType().getServiceProviderId())) {
						isProcessMsrmt = true;
					} else {
						isProcessMsrmt = checkImdImportDateTimeFormatFlag((ServiceProviderD1) deviceConfig.getDevice().getDeviceType().getServiceProviderId().getEntity());
					}
				} else {
					isProcessMsrmt = checkImdImportDateTimeFormatFlag((ServiceProviderD1) deviceConfig.getDevice().getServiceProviderId().getEntity());
				}

				// When the provider's import format says so, the measuring components of this
				// configuration are not examined.
				if (!isProcessMsrmt) {
					continue;
				}

				List<MeasuringComponent> mcList = deviceConfig.retrieveMeasuringComponents(null);

				if (notNull(mcList) && mcList.size() > 0) {
					// The first measuring component with a most recent measurement date sets the
					// flag and ends the loop for this configuration.
					for (MeasuringComponent mc : mcList) {

						if (checkIfIMDsMostRecentMsrmtDateTimePopulated(mc)) {

							if (!conflictInMeasuringComponents) {
								conflictInMeasuringComponents = true;
							}
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * For each usage subscription of the service point whose zone differs from the new zone, this
	 * sets conflictInUsageSubscriptions and checks everything that shares the subscription. Each
	 * sharing service point, other than the current one or a direct child of it, must be in the
	 * new zone. Each measuring component with a zone must be in it too. Every mismatch adds an
	 * error.
	 */
	private void processUsageSubscription(ServicePointD1 servicePoint, MultiTimeZoneHelper multiTimeZoneHelper, ServicePointD1 currentSP) {

		List<UsageSubscription> usList = multiTimeZoneHelper.retrieveUsageSubscriptions(servicePoint);

		if (isNull(usList) || usList.isEmpty()) {
			return;
		}

		for (UsageSubscription usageSubscription : usList) {

			// The subscription stores its zone as a plain id string, so the string value of the
			// new zone's id is what gets compared.
			if (!currentSPTimeZone.getId().getIdValue().equals(usageSubscription.getTimeZone())) { // current SP time zone and US time zone mismatch

				if (!conflictInUsageSubscriptions) {
					conflictInUsageSubscriptions = true;
				}

				List<ServicePointD1> usSPsList = multiTimeZoneHelper.retrieveAllUSSPs(usageSubscription);

				for (ServicePointD1 usSPsServicePoint : usSPsList) {

					if (usSPsServicePoint.equals(currentSP) || checkIfUSsSPIsChildOfCurrentSP(currentSP, usSPsServicePoint)) {
						continue;
					}

					if (!usSPsServicePoint.getTimeZoneId().equals(currentSPTimeZone.getId())) {
						// block the time zone change of the service point
						addError(MessageRepository.servicePointTimeZoneCannotBeChangedBecauseItSharesUSWithSPInAnotherTimeZone());
					}
				}

				UsageSubscriptionMeasuringComponents usMCList = usageSubscription.getMeasuringComponents();
				if (!isNull(usMCList) && !usMCList.isEmpty()) {
					for (UsageSubscriptionMeasuringComponent usMC : usMCList) {

						// A measuring component with no zone of its own uses its type's zone; when
						// both are null, no check is made.
						TimeZone_Id mcTimeZoneId = isNull(usMC.getMeasuringComponent().getTimeZoneId()) ?
								usMC.getMeasuringComponent().getMeasuringComponentType().getTimeZoneId() : 
									usMC.getMeasuringComponent().getTimeZoneId();

								if (notNull(mcTimeZoneId) && !currentSPTimeZone.getId().equals(mcTimeZoneId)) {
									// block the time zone change of the service point
									addError(MessageRepository.servicePointTimeZoneCannotBeChangedBecauseItSharesUSWithMCInAnotherTimeZone());
								}
					}
				}
			}
		}
	}

	/**
	 * Builds up to five text parameters for one warning, and each phrase gets a comma or an "and"
	 * depending on which later phrases follow. For example, with child and subscription conflicts
	 * and children present, param1 ends up "child Service Points,", param2 "associated Usage
	 * Subscriptions and", param3 empty, and param4 "related Service Points".
	 */
	private void addWarningMessage() {

		if (conflictInDeviceConfigurations || conflictInMeasuringComponents || conflictInUsageSubscriptions || isParentOrChildSP || conflictInChildSP) {

			String param1 = "";
			String param2 = "";
			String param3 = "";
			String param4 = "";
			String param5 = "";

			if (conflictInChildSP) {
				param1 = "child Service Points";
			}
			if (conflictInUsageSubscriptions) {
				param2 = "associated Usage Subscriptions";

				if (conflictInChildSP) {
					if (!conflictInDeviceConfigurations && !isParentOrChildSP) {
						param1 = param1 + " and";
					} else {
						param1 = param1 + ",";
					}
				}
			}
			if (conflictInDeviceConfigurations) {
				param3 = "past and presently installed Device Configurations";
				if (conflictInUsageSubscriptions) {
					if (isParentOrChildSP) {
						param2 = param2 + ",";
					} else {
						param2 = param2 + " and";
					}
				} else if (conflictInChildSP) {
					if (isParentOrChildSP) {
						param1 = param1 + ",";
					} else {
						param1 = param1 + " and";
					}
				}
			}

			if (isParentOrChildSP) {
				param4 = "related Service Points";
				if (conflictInDeviceConfigurations) {
					param3 = param3 + " and";
				} else if (conflictInUsageSubscriptions) {
					param2 = param2 + " and";
				} else if (conflictInChildSP) {
					param1 = param1 + " and";
				}
			}

			// The note about measurements is added only when both device configuration and
			// measuring component conflicts were found.
			if (conflictInDeviceConfigurations && conflictInMeasuringComponents) {
				param5 = "However, no time zone conversion will be performed on any existing measurements";
			}

			// The warning is added only if the session does not already hold a warning.
			if (!SessionHolder.getSession().hasWarnings()) {
				addWarning(MessageRepository.changingTimeZoneOfSPWillAlsoUpdateTimeZone(param1, param2, param3, param4, param5));
			}
		}
	}

	/**
	 * Returns true when the provider's data area has no import format element, or its lookup is
	 * null, blank or without time zone. Any other format value returns false, and so does a data
	 * area that fails to parse, which is only logged at debug level.
	 */
	private boolean checkImdImportDateTimeFormatFlag(ServiceProviderD1 serviceProviderD1) {

		try {
			Document deviceBODataAreaDocument = Dom4JHelper.parseText(ROOT + serviceProviderD1.getBusinessObjectDataArea() + ROOT_END);
			Element rootElement = deviceBODataAreaDocument.getRootElement();
			Element imdImportLookupValue = rootElement.element(IMD_IMPORT_DATE_TIME_FORMAT);

			if (isNull(imdImportLookupValue)) {
				return true;
			}

			ImdImportDttmFormatLookup dttmFormatLookup =
					(ImdImportDttmFormatLookup) LookupHelper.getLookupInstance(ImdImportDttmFormatLookup.class,
							imdImportLookupValue.getText());

			if (isNull(dttmFormatLookup) || 
					dttmFormatLookup.isBlankLookupValue() || 
					dttmFormatLookup.isWithoutTimeZone()) {
				return true;
			}

		}  catch (DocumentException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Exception during process of checkIfImdImportDateTimeFormatLookupValueIsWithoutTimeZone() ");
			}
		}
		return false;
	}

	/**
	 * True only when the measuring component has a most recent measurement date time.
	 */
	private boolean checkIfIMDsMostRecentMsrmtDateTimePopulated(MeasuringComponent measrComp) {

		DateTime mostRecentMsrmtDateTime = measrComp.getMostRecentMeasurementDateTime();
		if (notNull(mostRecentMsrmtDateTime)) {
			return true;
		}

		return false;
	}

	/**
	 * Compares by id against the current service point's direct children only, and the children
	 * are retrieved again on every call.
	 */
	private boolean checkIfUSsSPIsChildOfCurrentSP(ServicePointD1 currentSP, ServicePointD1 usServicePoint) {

		List<ServicePointD1> currentSPsChildSPList = currentSP.retrieveChildSPs();

		if (notNull(currentSPsChildSPList) && currentSPsChildSPList.size() > 0) {

			for (ServicePointD1 procSPRecord : currentSPsChildSPList) {
				if (procSPRecord.getId().equals(usServicePoint.getId())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Loads the parent's zone from its id and adds an error when it differs from the new zone.
	 * When currentSPTimeZone is null, the comparison is skipped.
	 */
	private void validateParentServicePointTimeZone(ServicePointD1 parentSP) {

		TimeZone parentSPTimeZone = (TimeZone) parentSP.getTimeZoneId().getEntity();

		if (notNull(currentSPTimeZone) && !currentSPTimeZone.equals(parentSPTimeZone)) {
			addError(MessageRepository.parentServicePointTimeZoneIsDifferent());
		}
	}
}
