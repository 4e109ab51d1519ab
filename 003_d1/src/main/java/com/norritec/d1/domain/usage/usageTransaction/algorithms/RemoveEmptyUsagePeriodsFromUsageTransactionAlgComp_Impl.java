package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;

/**
 * Exit-status algorithm that deletes each usage period whose service quantity list is empty.
 * Unless the subscription class is D1ST, the period's item detail list must also be empty.
 */
public class RemoveEmptyUsagePeriodsFromUsageTransactionAlgComp_Impl extends
		RemoveEmptyUsagePeriodsFromUsageTransactionAlgComp_Gen
		implements
		BusinessObjectExitStatusAlgorithmSpot {

	// Usage period group and list
	private static final String PATH_USAGE_PERIOD_GRP = "usagePeriods";
	private static final String PATH_USAGE_PERIOD_LIST = "usagePeriodsList";

	// Service quantity group and list under each usage period
	private static final String PATH_SERVICE_QUANTITY_GRP = "SQs";
	private static final String PATH_SERVICE_QUANTITY_LIST = "SQsList";

	// Item detail group and list under each usage period
	private static final String PATH_ITEM_DETAIL_GRP = "itemDetails";
	private static final String PATH_ITEM_DETAIL_LIST = "itemDetailsList";

	BusinessObject inputBusinessObject;
	BusinessObjectInstanceKey inputBusinessObjectKey;

	public void setBusinessObject(BusinessObject bo) {

		inputBusinessObject = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {

		inputBusinessObjectKey = boRequest;

	}

	public void invoke() {

		// Re-reads the instance by key, so pruning works on the persisted document rather than on
		// a request.
		BusinessObjectInstance boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
		removeEmptyUsagePeriods(boInstance);
	}

	/**
	 *
	 * This method removes the usage periods list element if service quantity 
	 * and item detail list are empty under usage periods
	 * list under the root node 
	 * @param boInstance
	 */
	private void removeEmptyUsagePeriods(BusinessObjectInstance boInstance) {

		// Records whether any period was marked, so an update is issued only when something
		// changed.
		boolean isBOForUpdate = false;

		COTSInstanceNode usagePeriodGroup = boInstance.getGroup(PATH_USAGE_PERIOD_GRP);
		if (isNull(usagePeriodGroup)) {
			return;
		}
		
		COTSInstanceList usagePeriodList = usagePeriodGroup.getList(PATH_USAGE_PERIOD_LIST);
		// A transaction with no usage period group, or with an empty list, is left untouched.
		if (isNull(usagePeriodList) || usagePeriodList.isEmpty()) {
			return;
		}

		// Looked up once, outside the loop, because the option belongs to the business object and
		// not to individual periods.
		String subscriptionClass = retrieveBusinessObjectOptionTypeValue(boInstance.getBusinessObject());

		for (COTSInstanceListNode each : usagePeriodList) {

			boolean isSQEmpty = isServiceQuantityEmpty(each.getGroup(PATH_SERVICE_QUANTITY_GRP));
			// Starts as empty so that, for D1ST, emptiness depends on service quantities alone.
			boolean isItemDetailEmpty = true;

			// Item details are not checked for the D1ST subscription class
			if (isBlankOrNull(subscriptionClass) || 
					!subscriptionClass.equals("D1ST")) {
				// A blank or missing option counts as a class other than D1ST, so item details are
				// still checked.
				isItemDetailEmpty = isItemDetailsEmpty(each.getGroup(PATH_ITEM_DETAIL_GRP));
			}

			if (isSQEmpty == true && isItemDetailEmpty == true ) {
				// Only marks the node. The delete takes effect when the document is written back
				// below.
				each.prepareForDelete();
				isBOForUpdate = true;

			}
		}

		if (isBOForUpdate) {

			// A single write covers all marked periods. If nothing was marked, the transaction is
			// not updated.
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());

		}
	}


	/**
	 *
	 * Retrieve the Subscription class option value from the BO
	 * @param settlementTransactionBO
	 * @return
	 */
	private String retrieveBusinessObjectOptionTypeValue(BusinessObject settlementTransactionBO) {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(settlementTransactionBO.getId().getTrimmedValue());
		// The value may be blank or null; the caller treats both like a class other than D1ST.
		String value = boInfo.getOption(BusinessObjectOptionLookup.constants.SUBSCRIPTION_CLASS);
		return value;

	}

	
	/**
	 *
	 * This method will check in the service quantity list is empty
	 * @param sqGroup
	 * @return
	 */
	private boolean isServiceQuantityEmpty(COTSInstanceNode sqGroup) {

		// A missing group counts as empty, just like a missing or empty list.
		if (isNull(sqGroup)){
			return true;
		}

		COTSInstanceList sqList = sqGroup.getList(PATH_SERVICE_QUANTITY_LIST); 

		if (isNull(sqList) || sqList.isEmpty()) {
			return true;

		}
		if ( sqList.getSize() == 0 )
		{
			return true;
		}
		return false;

	}

	/**
	 *
	 *  This method will check if the item details list is empty
	 * @param itemDetailGroup
	 * @return
	 */
	private boolean isItemDetailsEmpty(COTSInstanceNode itemDetailGroup) {

		// A missing group counts as empty, just like a missing or empty list.
		if (isNull(itemDetailGroup)){
			return true;
		}

		COTSInstanceList itemDetailList = itemDetailGroup.getList(PATH_ITEM_DETAIL_LIST); 

		if (isNull(itemDetailList) || itemDetailList.isEmpty()) {
			return true;

		}
		if ( itemDetailList.getSize() == 0 )
		{
			return true;
		}
		return false;
	}
}
