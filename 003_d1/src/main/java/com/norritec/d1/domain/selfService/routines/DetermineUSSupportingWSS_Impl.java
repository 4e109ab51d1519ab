/*
 * Decides whether a usage group, a usage subscription or an override rate-schedule value maps to
 * usage groups listed in the master configuration business object, for interval or scalar usage as
 * the indicator selects. The public method reads that configuration once and exits early when the
 * relevant supported list is empty. It then takes one of three paths: the override lookup, a
 * direct group match, or the subscription's effective groups over the period. Both private helpers
 * share one matching rule: processingMode true returns on the first supported group (any match),
 * and false returns on the first unsupported one (all must match).
 */
package com.norritec.d1.domain.selfService.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.SupportedUsageGroupLookup;
import com.norritec.d1.domain.selfService.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.DetermineSubscriptionUsageGroup;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageSubscriptionUsageGroupList;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DetermineUSSupportingWSS_Impl extends GenericBusinessComponent implements DetermineUSSupportingWSS {
	
	/**
	 * These business object and element names must match the schemas of the configuration, rate
	 * schedule lookup and master subscription objects read below.
	 */
	private static final String MDM_MASTER_CONFIG_BONAME = "WX-MDMMasterConfig";
	private static final String BO_NODE = "bo";
	private static final String SUPPORTED_USAGE_GROUPS = "supportedUsageGroups";
	private static final String SUPPORTED_USAGE_GROUPS_LIST = "supportedUsageGroupsList";
	private static final String CCB_RATE_SCHEDULE_LOOKUP_BO_NAME = "D2-CCBRateScheduleLookup";
	private static final String LOOKUP_VALUE = "lookupValue";
	private static final String DEVICE_CONFIGURATION_GROUP = "deviceConfigurationMapping";
	private static final String DEVICE_CONFIGURATION_GROUP_LIST = "deviceConfigurationMappingList";
	private static final String DEVICE_CONFIGURATION_TYPE = "deviceConfigurationType";
	private static final String USAGE_GROUP = "usageGroup";
	private static final String MASTAR_SUB_US_LITE_BO_NAME = "D2-MasterSubUSLite";
	private static final String US_ID = "usId";
	private static final String MASTAR_US_ID = "masterUsId"; 
	private static final String SUPPORTED_SCALAR_USAGE_GROUPS = "supportedScalarUsageGroups";
	private static final String SUPPORTED_SCALAR_USAGE_GROUPS_LIST = "supportedScalarUsageGroupsList";
	
	private static final Logger logger = LoggerFactory.getLogger(DetermineUSSupportingWSS_Impl.class);
	
	/**
	 * Returns true only when a supported group is found. The empty-list checks run before the
	 * override check, so an empty supported list for the requested kind gives false even when an
	 * override value is given.
	 */
	@Override
	public boolean determineIfUSSupportsWSS(String usageSubscriptionId, Bool processingMode, String usageGroup, DateTime startDttm,
			DateTime endDttm, String overideUsageGroupExternalId, SupportedUsageGroupLookup supportedUsageGroupIndicator) {
		BusinessObjectInstance mdmMasterConfigBoInst = BusinessObjectInstance.create(MDM_MASTER_CONFIG_BONAME);
		// The bo element is set to the configuration object's own name before the read.
		mdmMasterConfigBoInst.set(BO_NODE, MDM_MASTER_CONFIG_BONAME);
		mdmMasterConfigBoInst = BusinessObjectDispatcher.read(mdmMasterConfigBoInst);
		
		// Both strings are dereferenced with length(), so neither may be null. An empty pair is
		// reported through addError with the either-or message.
		if (usageSubscriptionId.length() == 0 && usageGroup.length() == 0)
			addError(MessageRepository.eitherUSIdOrUSGroupShouldBeProvided());
		
		COTSInstanceNode supportedIntervalUsageGroups = mdmMasterConfigBoInst.getGroup(SUPPORTED_USAGE_GROUPS);
		COTSInstanceList supportedIntervalUsageGroupsList = supportedIntervalUsageGroups.getList(SUPPORTED_USAGE_GROUPS_LIST);
		// Interval usage with no configured interval groups can never match, so the answer is
		// false before any lookup.
		if(supportedUsageGroupIndicator.isIntervalUsageDetails() && supportedIntervalUsageGroupsList.isEmpty()) {
			logger.info("supportedIntervalUsageGroupsList is empty");
			return false;
		}
		COTSInstanceNode supportedScalarUsageGroups = mdmMasterConfigBoInst.getGroup(SUPPORTED_SCALAR_USAGE_GROUPS);
		COTSInstanceList supportedScalarUsageGroupsList = supportedScalarUsageGroups.getList(SUPPORTED_SCALAR_USAGE_GROUPS_LIST);
		// This is the same early exit for scalar usage, and a null list is treated like an empty
		// one here.
		if(supportedUsageGroupIndicator.isScalarUsageDetails() && (isNull(supportedScalarUsageGroupsList) || supportedScalarUsageGroupsList.isEmpty())) {
			return false;
		}
		// A non-blank override value takes precedence over both other paths, and its result is
		// returned as is. It is matched against the interval supported list whatever the indicator
		// says.
		if(!isBlankOrNull(overideUsageGroupExternalId)) {
			boolean output = isUsageGroupFromOverrideUsageGroupExternalIdSupported(usageSubscriptionId, processingMode, usageGroup,
					startDttm, endDttm, overideUsageGroupExternalId, supportedIntervalUsageGroupsList);
			return output;
		}
		
		// A given usage group is compared directly with the configured rows, and the subscription
		// is not consulted. If both indicator flags are set, interval rows are checked first, then
		// scalar rows. Example: group G1 with interval rows G2 and G1 returns true on the second
		// row.
		if(usageGroup.length() > 0) {
			if(supportedUsageGroupIndicator.isIntervalUsageDetails()) {
				COTSInstanceListNode supportedIntervalUsageGroupsListRow = null;
				Iterator<COTSInstanceListNode> itrList = supportedIntervalUsageGroupsList.iterator();
				while(itrList.hasNext()) {
					supportedIntervalUsageGroupsListRow = itrList.next();
					if(usageGroup.equals(supportedIntervalUsageGroupsListRow.getString(USAGE_GROUP)))
						return true;
				}
			}
			if(supportedUsageGroupIndicator.isScalarUsageDetails()) {
				for (COTSInstanceListNode supportedScalarUsageGroupListNode : supportedScalarUsageGroupsList) {
					String supportScalarUsgGrp = supportedScalarUsageGroupListNode.getString(USAGE_GROUP);
					if(usageGroup.equals(supportScalarUsgGrp))
						return true;
				}
			}
		}
		else  {
			// With no usage group, the subscription's effective groups decide. Because of the
			// else-if, the interval list is used when both flags are set.
			if(supportedUsageGroupIndicator.isIntervalUsageDetails())
				return determineIfUsageGroupIsSupported(supportedIntervalUsageGroupsList, usageSubscriptionId, processingMode, 
						usageGroup,startDttm, endDttm);
			else if(supportedUsageGroupIndicator.isScalarUsageDetails())
				return determineIfUsageGroupIsSupported(supportedScalarUsageGroupsList, usageSubscriptionId, processingMode, 
						usageGroup,startDttm, endDttm);
				
		}
		// Reached when a direct usage group matched no row, or when the indicator selects neither
		// kind.
		return false;
	}

	/**
	 * Resolves the usage groups effective for the subscription over the period and compares each
	 * one, in returned order, with the supported rows by id value.
	 */
	private boolean determineIfUsageGroupIsSupported(COTSInstanceList supportedUsageGroupsList,
			String usageSubscriptionId, Bool processingMode, String usageGroup, DateTime startDttm, DateTime endDttm) {
		List<UsageSubscriptionUsageGroupList> allEffectiveUsageGroups = null;
		UsageSubscriptionUsageGroupList allEffectiveUsageGroupsRow = null;
		Boolean output = false;
		COTSInstanceListNode supportedUsageGroupsListRow = null;
		DetermineSubscriptionUsageGroup determineSubscriptionUsageGroup = DetermineSubscriptionUsageGroup.Factory.newInstance();
		determineSubscriptionUsageGroup.setUsgeSubscriptionId(usageSubscriptionId);
		determineSubscriptionUsageGroup.setUsagePeriodStartDateTime(startDttm);
		determineSubscriptionUsageGroup.setUsagePeriodEndDateTime(endDttm);
		// FALSE is passed for the error-if-not-found flag, and an empty result list then leads to
		// false just below.
		determineSubscriptionUsageGroup.setErrorIfNotFound(Bool.FALSE);
		allEffectiveUsageGroups = determineSubscriptionUsageGroup.determineUsageGroup();
		if(allEffectiveUsageGroups.isEmpty()) {
			logger.info("allEffectiveUsageGroups list is empty");
			return false;
		}
		Iterator<UsageSubscriptionUsageGroupList> itrallEffectiveUsageGroups = allEffectiveUsageGroups.iterator();
		// Example: the effective groups are A and B, and only B is supported. With processingMode
		// true, A does not match and there is no return; B matches and true is returned. With
		// processingMode false, A fails and false is returned at once.
		while(itrallEffectiveUsageGroups.hasNext()) {
			allEffectiveUsageGroupsRow = itrallEffectiveUsageGroups.next();
			// The flag is reset for each effective group, so the final return reflects only the
			// last group checked.
			output = false;
			Iterator<COTSInstanceListNode> itrList = supportedUsageGroupsList.iterator();
			while(itrList.hasNext()) {
				supportedUsageGroupsListRow = itrList.next();
				if(allEffectiveUsageGroupsRow.getUsageGroup().getIdValue().equals(supportedUsageGroupsListRow.getString(USAGE_GROUP))) {
					output =  true;
					break;
				}
			}
			//anyMatch - Short Circuit and : if in the iteration output is true, then return true to calling function.
			if(output && processingMode.isTrue())
				return true;
			//allMatch - Short Circuit or : if in the iteration if output is false, then return false to calling function.
			if(!output && processingMode.isFalse()) 
				return false;
		}
		// This return is reached after no early exit. In any-match mode it means no group matched,
		// so it is false. In all-match mode every group matched, so it is true.
		return output;
	}

	/**
	 * Looks up the rate schedule by the override value and maps its device configuration types to
	 * usage groups. It then turns each device configuration period of the subscription into a
	 * usage group, falling back to the rate schedule's default group.
	 */
	private boolean isUsageGroupFromOverrideUsageGroupExternalIdSupported(String usageSubscriptionId, Bool processingMode,
			String usageGroup, DateTime startDttm, DateTime endDttm, String overideUsageGroupExternalId,
			COTSInstanceList supportedUsageGroupsList) {

		Boolean output = false;
		BusinessObjectInstance ccbRateScheduleBoInstance = null;
		
		// Any exception while creating or reading the lookup yields false, as does a null result
		// below.
		try {
			ccbRateScheduleBoInstance = BusinessObjectInstance.create(CCB_RATE_SCHEDULE_LOOKUP_BO_NAME);
			ccbRateScheduleBoInstance.set(BO_NODE, CCB_RATE_SCHEDULE_LOOKUP_BO_NAME);
			ccbRateScheduleBoInstance.set(LOOKUP_VALUE, overideUsageGroupExternalId);
			ccbRateScheduleBoInstance = BusinessObjectDispatcher.read(ccbRateScheduleBoInstance);
		} catch (Exception ex) {
			return output;
		}
		
		if(isNull(ccbRateScheduleBoInstance))
			return output;
		
		String defaultUsageGroup = ccbRateScheduleBoInstance.getString(USAGE_GROUP);
		COTSInstanceNode deviceConfigurationGroup = ccbRateScheduleBoInstance.getGroup(DEVICE_CONFIGURATION_GROUP);
		COTSInstanceList deviceConfigurationGroupList = deviceConfigurationGroup.getList(DEVICE_CONFIGURATION_GROUP_LIST);
		
		// The key is the device configuration type and the value is its usage group. A repeated
		// type keeps the last row's group.
		Map<String,String> rateScheduleDeviceConfigurationMap = new HashMap<String,String>();
		
		Iterator<COTSInstanceListNode> deviceConfigurationGroupListIterator = deviceConfigurationGroupList.iterator();
		
		while(deviceConfigurationGroupListIterator.hasNext()) {
			COTSInstanceListNode deviceConfigurationGroupNode = deviceConfigurationGroupListIterator.next();
			rateScheduleDeviceConfigurationMap.put(deviceConfigurationGroupNode.getString(DEVICE_CONFIGURATION_TYPE), deviceConfigurationGroupNode.getString(USAGE_GROUP)); 
		}
		
		BusinessObjectInstance mastarSubUSLiteBoInstance = null;
		UsageSubscription usageSubscription = null;
		String mastarUsId = null;
		
		
		// The subscription is read through its master-subscription view. When a master id is
		// present, the master entity supplies the device configuration periods; otherwise the
		// subscription itself does.
		mastarSubUSLiteBoInstance = BusinessObjectInstance.create(MASTAR_SUB_US_LITE_BO_NAME);
		mastarSubUSLiteBoInstance.set(US_ID, usageSubscriptionId);
		mastarSubUSLiteBoInstance = BusinessObjectDispatcher.read(mastarSubUSLiteBoInstance);
		
		mastarUsId = mastarSubUSLiteBoInstance.getString(MASTAR_US_ID);
		
		if(notBlank(mastarUsId)) {
			usageSubscription = new UsageSubscription_Id(mastarUsId).getEntity();
		}else {
			usageSubscription = new UsageSubscription_Id(usageSubscriptionId).getEntity();
		}
		
		DetermineSubscriptionDvcCfgPeriodInputData detSubscriptionDvcCfgPeriodInputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();
		detSubscriptionDvcCfgPeriodInputData.setUsageStartDateTime(startDttm);
		detSubscriptionDvcCfgPeriodInputData.setUsageEndDateTime(endDttm);
		// The input still carries the original subscription id, even when the master entity
		// answers the call.
		detSubscriptionDvcCfgPeriodInputData.setUsageId(usageSubscriptionId);
		
		List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList = usageSubscription.retrieveDeviceConfigurationPeriod(detSubscriptionDvcCfgPeriodInputData);
		
		List<String> validUsageGroupsList = new ArrayList<String>();
		String deviceConfigurationType = null;
		
		// Mapped groups are appended once per period and can repeat. The default group is added at
		// most once, and only for types with no mapping. Example: periods of types T1, T2 and T1,
		// with T1 mapped to G1 and default D, give G1, D, G1.
		for (DetermineSubscriptionDvcCfgPeriodOutputData detSubscriptionDvcCfgPeriodOutPutData : detSubscriptionDvcCfgPeriodList) {
			
			deviceConfigurationType = detSubscriptionDvcCfgPeriodOutPutData.getDeviceConfiguration().getDeviceConfigurationType().getId().getIdValue();
			if(rateScheduleDeviceConfigurationMap.get(deviceConfigurationType) != null) 
				validUsageGroupsList.add(rateScheduleDeviceConfigurationMap.get(deviceConfigurationType));
			else if(notBlank(defaultUsageGroup) && !validUsageGroupsList.contains(defaultUsageGroup))
				validUsageGroupsList.add(defaultUsageGroup);
		}
		COTSInstanceListNode supportedUsageGroupsListRow = null;
		// This uses the same any/all matching by processingMode as the effective-group helper. An
		// empty valid list skips the loop and returns false.
		for (String validUsageGroup : validUsageGroupsList) {
			output = false;
			Iterator<COTSInstanceListNode> itrList = supportedUsageGroupsList.iterator();
			while(itrList.hasNext()) {
				supportedUsageGroupsListRow = itrList.next();
				if(validUsageGroup.equals(supportedUsageGroupsListRow.getString(USAGE_GROUP))) {
					output = true;
					break;
				}
			}
			if(!output && processingMode.isFalse()) 
				return false;
			//anyMatch - Short Circuit and : if in the iteration output is true, then return true to calling function.
			if(output && processingMode.isTrue())
				return true;
		}
		return output;
	}
}
