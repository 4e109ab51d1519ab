/*
 * Rounds a date time from the page header to an interval boundary by the given rounding method and
 * returns the result as ROUNDED_DTTM. The interval period helper's roundDateTime does the
 * rounding.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.shared.common.ApplicationError;

public class RoundDateTimeService extends RoundDateTimeService_Gen {
  @Override
  protected DataElement read(PageHeader header) throws ApplicationError {
    DataElement element = new DataElement();

    IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();

    // All three inputs are read with getRequired, so each must be present in the header before any
    // rounding is attempted.
    DateTime input = header.getRequired(STRUCTURE.HEADER.INPUT_DTTM);
    TimeInterval spi = header.getRequired(STRUCTURE.HEADER.SEC_PER_INTRVL);
    RoundingMethodD1Lookup roundMethod =
    		(RoundingMethodD1Lookup) header.getRequired(STRUCTURE.HEADER.D1_ROUND_METHOD_FLG);

    element.put(STRUCTURE.ROUNDED_DTTM, iph.roundDateTime(input, spi, roundMethod));

    return element;
  }
}
