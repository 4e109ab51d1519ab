/*
 * Answers a page read by handing the subscription id and usage period from the request header to
 * the calculation-group routine. It returns each group the routine finds as one row of
 * USAGE_GROUP_LIST, carrying the group code and that group's own start and end date-time.
 */
package com.norritec.d1.domain.settlement.settlementTransaction.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.settlement.settlementTransaction.routines.DetermineSettlementSubscriptionCalculationGroup;
import com.norritec.d1.domain.settlement.settlementTransaction.routines.SettlementSubscriptionCalculationGroupList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Reads the calculation groups of a usage subscription for the usage period
 * given in the page header.
 */
public class DetermineSettlementSubscriptionCalculationGroupService extends DetermineSettlementSubscriptionCalculationGroupService_Gen {

	@Override
	protected DataElement read(PageHeader pageHeader) {
		String ssId;
		DateTime usagePeriodStartDateTime;
		DateTime usagePeriodEndDateTime;
		// The three header values go to the routine unchanged, with no check here for a missing id
		// or period, so how absent values are handled rests with the routine.
		ssId = pageHeader.get(STRUCTURE.HEADER.USAGE_SUBSCRIPTION_ID);
		usagePeriodStartDateTime = pageHeader
				.get(STRUCTURE.HEADER.USAGE_PERIOD_START_DTTM);
		usagePeriodEndDateTime = pageHeader
				.get(STRUCTURE.HEADER.USAGE_PERIOD_END_DTTM);
		DataElement dataElement = new DataElement();
		DetermineSettlementSubscriptionCalculationGroup  detUsgSubUsgGrp = DetermineSettlementSubscriptionCalculationGroup.Factory.newInstance();

		detUsgSubUsgGrp.setUsgeSubscriptionId(ssId);
		detUsgSubUsgGrp.setUsagePeriodStartDateTime(usagePeriodStartDateTime);
		detUsgSubUsgGrp.setUsagePeriodEndDateTime(usagePeriodEndDateTime);
		// Rows are built in the order this list is iterated, so the page shows groups in whatever
		// order the routine returns them.
		List<SettlementSubscriptionCalculationGroupList> usgSubUsgGrpList = detUsgSubUsgGrp.determineUsageGroup();
		
		// The list is created on the returned element before the loop and filled afterwards, so
		// the response always carries USAGE_GROUP_LIST, and it is simply empty when the routine
		// finds no groups.
		ItemList<DataElement> itemList = dataElement.newList(STRUCTURE.list_USAGE_GROUP_LIST.name);
		List<DataElement> list = new ArrayList<>();
		Iterator<SettlementSubscriptionCalculationGroupList> usgSubUsgGrpItr = usgSubUsgGrpList.iterator();
		while (usgSubUsgGrpItr.hasNext()) {
			SettlementSubscriptionCalculationGroupList usgSubUsgGroupList = usgSubUsgGrpItr.next();
			DataElement fieldElement = new DataElement();
			// These keys are the list-level field constants, not the header ones with the same
			// names, so each row holds the group's own period; for example, a request for a whole
			// month may yield two rows that each cover half of it.
			fieldElement.put(STRUCTURE.list_USAGE_GROUP_LIST.USG_GRP_CD, usgSubUsgGroupList.getCalculationGroup());
			fieldElement.put(STRUCTURE.list_USAGE_GROUP_LIST.USAGE_PERIOD_START_DTTM, usgSubUsgGroupList.getStartDateTime() );
			fieldElement.put(STRUCTURE.list_USAGE_GROUP_LIST.USAGE_PERIOD_END_DTTM, usgSubUsgGroupList.getEndDateTime());
			list.add(fieldElement);
		}
		// The collected rows are handed over in one call once the loop ends, and this is the only
		// place the item list receives its contents.
		itemList.setList(list);

		return dataElement;
	}

	}
