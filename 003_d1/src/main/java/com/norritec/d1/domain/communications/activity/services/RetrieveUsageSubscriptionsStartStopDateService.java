/*
 * Reads the start and stop date-times of the service agreement behind an activity. The activity id
 * comes from the page header, a service order helper fetches the dates, and both are put into a
 * new data element that is returned.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.communications.activity.routines.ServiceOrderHelper;
import com.norritec.shared.common.ApplicationError;

public class RetrieveUsageSubscriptionsStartStopDateService
  extends
    RetrieveUsageSubscriptionsStartStopDateService_Gen {

  @Override
  protected DataElement read(PageHeader pageHeader) throws ApplicationError {
    DataElement dataElement = new DataElement();
    String activityID = (String) pageHeader.get(STRUCTURE.HEADER.D1_ACTIVITY_ID);
    ServiceOrderHelper serviceOrderHelper = ServiceOrderHelper.Factory.newInstance();
    // The fetch must run before the getters below, which return what this call loaded into the
    // helper.
    serviceOrderHelper.fetchServiceAgreementStartStopDateTime(activityID);
    dataElement.put(STRUCTURE.START_DTTM, serviceOrderHelper.getStartDateTime());
    dataElement.put(STRUCTURE.SA_STOP_DTTM, serviceOrderHelper.getStopDateTime());
    return dataElement;
  }
}
