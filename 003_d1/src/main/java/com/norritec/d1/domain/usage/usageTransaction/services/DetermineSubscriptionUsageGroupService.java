/*
 * Reads the request from the page header, hands those values to the
 * DetermineSubscriptionUsageGroup routine, and returns its results as rows of USAGE_GROUP_LIST.
 * read is the only method overridden, so the service is read-only. Each result yields one row
 * holding its usage group code and its period start and end.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.domain.usage.usageTransaction.routines.DetermineSubscriptionUsageGroup;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageSubscriptionUsageGroupList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetermineSubscriptionUsageGroupService extends
		DetermineSubscriptionUsageGroupService_Gen {

	/**
	 * Read a single portion of this service's data.
	 * 
	 * @param header
	 * The header of the read page.
	 * @return A data element with all the service's data.
	 */
	@Override
	protected DataElement read(PageHeader header) {
		
		// Header values go to the routine as read; no validation happens here.
		String usageSubscriptionId = header
				.get(STRUCTURE.HEADER.USAGE_SUBSCRIPTION_ID);
		String usageId = header
				.get(STRUCTURE.HEADER.D1_USAGE_ID);
		DateTime usagePeriodStartDateTime = header
				.get(STRUCTURE.HEADER.USAGE_PERIOD_START_DTTM);
		DateTime usagePeriodEndDateTime = header
				.get(STRUCTURE.HEADER.USAGE_PERIOD_END_DTTM);
		Bool errorIfNotFound = header.get(STRUCTURE.HEADER.D2_ERROR_IF_NOT_FOUND_SW);
		BillConditionD2Lookup billCondition = header.get(STRUCTURE.HEADER.BILL_COND_FLG);
		String servicePointId = header.get(STRUCTURE.HEADER.D1_SP_ID);

		DataElement dataElement = new DataElement();
		DetermineSubscriptionUsageGroup detUsgSubUsgGrp = DetermineSubscriptionUsageGroup.Factory.newInstance();
		detUsgSubUsgGrp.setUsgeSubscriptionId(usageSubscriptionId);
		// Usage id is set only when non-blank, so a blank or null header value leaves it unset on
		// the routine. The other inputs are set even when null.
		if (!isBlankOrNull(usageId)) {
			detUsgSubUsgGrp.setUsageId(usageId);
		}
		detUsgSubUsgGrp
				.setUsagePeriodStartDateTime(usagePeriodStartDateTime);
		detUsgSubUsgGrp.setUsagePeriodEndDateTime(usagePeriodEndDateTime);
		detUsgSubUsgGrp.setErrorIfNotFound(errorIfNotFound);
		detUsgSubUsgGrp.setBillCondition(billCondition);
		detUsgSubUsgGrp.setServicePointId(servicePointId);

		// Rows follow the order of this result list; an empty result gives an empty
		// USAGE_GROUP_LIST.
		List<UsageSubscriptionUsageGroupList> usgSubUsgGrpList = detUsgSubUsgGrp
				.determineUsageGroup();
		// The list is registered on the response element first, then filled in one step through
		// setList after all rows are built.
		ItemList<DataElement> itemList = dataElement
				.newList(STRUCTURE.list_USAGE_GROUP_LIST.name);
		List<DataElement> list = new ArrayList<DataElement>();
		Iterator<UsageSubscriptionUsageGroupList> usgSubUsgGrpItr = usgSubUsgGrpList
				.iterator();
		while (usgSubUsgGrpItr.hasNext()) {
			UsageSubscriptionUsageGroupList usgSubUsgGroupList = usgSubUsgGrpItr
					.next();
			DataElement fieldElement = new DataElement();
			// The row fields use the list's own constants, not the header constants of the same
			// name.
			fieldElement.put(STRUCTURE.list_USAGE_GROUP_LIST.USG_GRP_CD,
					usgSubUsgGroupList.getUsageGroup());
			fieldElement.put(
					STRUCTURE.list_USAGE_GROUP_LIST.USAGE_PERIOD_START_DTTM,
					usgSubUsgGroupList.getStartDateTime());
			fieldElement.put(
					STRUCTURE.list_USAGE_GROUP_LIST.USAGE_PERIOD_END_DTTM,
					usgSubUsgGroupList.getEndDateTime());
			list.add(fieldElement);
		}
		itemList.setList(list);

		// The response holds only the list; header values are not echoed back.
		return dataElement;
	}
}
