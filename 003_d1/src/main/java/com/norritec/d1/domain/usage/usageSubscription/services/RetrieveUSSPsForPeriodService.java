/*
 * Lists the service points a usage subscription has active over a start-to-end period. read loads
 * the subscription from the header ID and hands it and both dates to the RetrieveUSSPsForPeriod
 * routine. It then writes each returned service point's ID as one SP_ID_LIST row.
 */
package com.norritec.d1.domain.usage.usageSubscription.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageSubscription.routines.RetrieveUSSPsForPeriod;

import java.util.ArrayList;
import java.util.List;

public class RetrieveUSSPsForPeriodService extends RetrieveUSSPsForPeriodService_Gen {
  @Override
  protected DataElement read(PageHeader header) {
    String usId = header.get(STRUCTURE.HEADER.USAGE_SUBSCRIPTION_ID);
    DateTime startDateTime = header.get(STRUCTURE.HEADER.START_DTTM);
    DateTime endDateTime = header.get(STRUCTURE.HEADER.END_DTTM);

    // All three inputs are set on the routine before retrieveActiveSps runs; choosing which points
    // are active happens inside it.
    RetrieveUSSPsForPeriod retrieveUSSPsForPeriod = RetrieveUSSPsForPeriod.Factory.newInstance();
    retrieveUSSPsForPeriod.setUsageSubscription((UsageSubscription) new UsageSubscription_Id(usId).getEntity());
    retrieveUSSPsForPeriod.setStartDateTime(startDateTime);
    retrieveUSSPsForPeriod.setEndDateTime(endDateTime);
    List<ServicePointD1> sPsList = retrieveUSSPsForPeriod.retrieveActiveSps();

    // Unlike the multi-item read, SP_ID_LIST is always created, so a subscription with no active
    // service points yields an empty list rather than no list.
    DataElement dataElement = new DataElement();
    ItemList<DataElement> itemList = dataElement.newList(STRUCTURE.list_SP_ID_LIST.name);
    List<DataElement> dataElementList = new ArrayList<DataElement>();
    for (ServicePointD1 sP : sPsList) {
      DataElement fieldElement = new DataElement();
      fieldElement.put(RetrieveUSSPsForPeriodService_Gen.STRUCTURE.list_SP_ID_LIST.SP_ID, sP.getId().getIdValue());
      dataElementList.add(fieldElement);
    }
    itemList.setList(dataElementList);
    return dataElement;
  }
}
