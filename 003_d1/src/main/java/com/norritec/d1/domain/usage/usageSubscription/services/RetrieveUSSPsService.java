/*
 * Builds the response for a usage subscription id read from the page header. It asks
 * MultiTimeZoneHelper for that subscription's service points and returns one SP_ID_LIST element
 * per point, holding the point's id value.
 */
package com.norritec.d1.domain.usage.usageSubscription.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.List;

public class RetrieveUSSPsService extends RetrieveUSSPsService_Gen {

	@Override
	protected DataElement read(PageHeader	header) {
		String usId = header.get(STRUCTURE.HEADER.USAGE_SUBSCRIPTION_ID);
		MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
		// The header string is wrapped in a UsageSubscription_Id and resolved to its entity before
		// the helper is called.
		List<ServicePointD1> sPsList = multiTimeZoneHelper.retrieveAllUSSPs(new UsageSubscription_Id(usId).getEntity());
		DataElement dataElement = new DataElement();
		ItemList<DataElement> itemList = dataElement.newList(STRUCTURE.list_SP_ID_LIST.name);
		List<DataElement> dataElementList =  new ArrayList<>();
		for (ServicePointD1 servicePoint : sPsList) {
			DataElement fieldElement = new DataElement();
			fieldElement.put(STRUCTURE.list_SP_ID_LIST.SP_ID, servicePoint.getId().getIdValue()); 
			dataElementList.add(fieldElement);
		}
		// If the subscription has no service points, the response still holds an SP_ID_LIST, with
		// no elements.
		itemList.setList(dataElementList);
		return dataElement;
	}

}
