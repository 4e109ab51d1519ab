/*
 * Finds the newest initial measurement data for a measuring component whose end date/time is no
 * later than the process date/time. If none qualifies, it tries again with a far-future reference
 * date. Both public methods use this two-pass pattern over a private query helper. retrieveIMD
 * walks rows newest first and skips those whose business object option equals GENERIC_ADDER.
 * retrieveLatestIMDDateTime excludes seeder types inside the query and returns only the maximum
 * end date/time. When the component has a latest measurement date/time no later than the reference
 * date, only IMDs ending at or after it count.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.util.Iterator;
import java.util.List;

public class LatestIMDRetriever_Impl extends GenericBusinessComponent implements LatestIMDRetriever {

  /**
   * Value of the INITIAL_MEASUREMENT_DATA_TYPE option that makes retrieveIMD skip a row and keep
   * looking.
   */
  private static final String GENERIC_ADDER = "D1GA";

  /**
   * Upper bound for the fallback pass, so IMDs ending after the process date/time but before this
   * date also become eligible.
   */
  private static final DateTime FUTURE_DATE = new DateTime(2100, 1, 1);

  @Override
  public InitialMeasurementData retrieveLatestIMD(MeasuringComponent measuringComponent) {
    InitialMeasurementData imd = retrieveIMD(measuringComponent, getProcessDateTime());
    // Nothing found up to the process date: fall back to the latest IMD on the MC
    // instead of returning null.
    if (isNull(imd)) {
      imd = retrieveIMD(measuringComponent, FUTURE_DATE);
    }
    return imd;
  }

  @Override
	public DateTime retrieveMostRecentIMDDateTime(MeasuringComponent measuringComponent) {
		// find latest IMD currently in effect, (if imd doesn't exist yet, continue to next step)
		DateTime imdToDttm = retrieveLatestIMDDateTime(measuringComponent, getProcessDateTime());
		// Nothing found up to the process date: fall back to the latest IMD on the MC
		// instead of returning null.
		if(isNull(imdToDttm))
			imdToDttm = retrieveLatestIMDDateTime(measuringComponent, FUTURE_DATE);
		
		return imdToDttm;
	}

	private InitialMeasurementData retrieveIMD(MeasuringComponent measuringComponent, DateTime date) {

    InitialMeasurementData imd = null;

    StringBuilder queryStringBuffer = new StringBuilder();

    queryStringBuffer.append (" from InitialMeasurementData imd where imd.measuringComponentId = :mc ");
    queryStringBuffer.append (" and imd.toDateTime <= :refDttm ");
    // The lower bound is added only when the reference date is at or after the latest measurement.
    // For example, a latest measurement at 10:00 and a reference of 12:00 give the window 10:00 to
    // 12:00, while a reference of 09:00 leaves no lower bound. This condition must match the one
    // guarding the bind below, or the named parameter and the query text disagree.
    if (notNull(measuringComponent.getLatestMeasurementDateTime()) && date.isSameOrAfter(measuringComponent.getLatestMeasurementDateTime())) {
      queryStringBuffer.append (" and imd.toDateTime >= :latest");
    }

    Query<QueryResultRow> imdQuery = createQuery(queryStringBuffer.toString());
    imdQuery.bindEntity ("mc", measuringComponent);
    imdQuery.bindDateTime ("refDttm", date);
    if (notNull(measuringComponent.getLatestMeasurementDateTime()) && date.isSameOrAfter(measuringComponent.getLatestMeasurementDateTime())) {
      imdQuery.bindDateTime ("latest", measuringComponent.getLatestMeasurementDateTime());
    }
    imdQuery.addResult("id", "imd.id");
    imdQuery.addResult("toDateTime", "imd.toDateTime");
    // descending order: newest first
    imdQuery.orderBy("toDateTime", -1);

    List<QueryResultRow> imdRows = imdQuery.list();
    Iterator<QueryResultRow> iter = imdRows.iterator();
    // Each GENERIC_ADDER row resets imd to null and the loop moves on. The result is the newest
    // other IMD, or null when there are no rows or every row is GENERIC_ADDER.
    while (iter.hasNext()) {
      QueryResultRow row = iter.next();
      InitialMeasurementData_Id imdId = (InitialMeasurementData_Id)row.get("id");
      imd = (InitialMeasurementData)imdId.getEntity();
      // The option is read from the cached info of the IMD's own business object, keyed by its
      // trimmed id.
      BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(imd.getBusinessObject().getId().getTrimmedValue());
      String optionValue = boInfo.getOption(BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
      if (notBlank(optionValue) && optionValue.equals(GENERIC_ADDER)) {
        imd = null;
      } else {
        break;
      }
    }
    return imd;
  }
  
  /**
	 * 
	 * @param measuringComponent (measuring component whose IMDs are checked)
	 * @param date (reference date against imd:toDateTime)
	 * @return DateTime (MAX toDateTime of non-seeder IMDs up to the reference date)
	 */
	private DateTime retrieveLatestIMDDateTime(MeasuringComponent measuringComponent, DateTime date) {
		// find latest IMD.bo based on date
		StringBuilder queryStringBuffer = new StringBuilder();

		queryStringBuffer.append(" from InitialMeasurementData imd, BusinessObjectOption boo, BusinessObject bo where imd.measuringComponentId = :mc ");
		
		queryStringBuffer.append(" and imd.toDateTime <= :refDttm ");
		
			// join bo checking boo and ensure not a seeder
		queryStringBuffer.append(" and imd.businessObject = bo.id ");
		// The seeder check uses the option of the business object's lifecycle business object, not
		// of the IMD's business object itself.
		queryStringBuffer.append(" and boo.id.businessObject = bo.lifecycleBusinessObjectId ");
		queryStringBuffer.append(" and boo.id.businessObjectOptionType = :optionType ");
		queryStringBuffer.append(" and boo.id.businessObjectOptionValue != :imdType ");
		if (notNull(measuringComponent.getLatestMeasurementDateTime())
				&& date.isSameOrAfter(measuringComponent.getLatestMeasurementDateTime())) {
			queryStringBuffer.append(" and imd.toDateTime >= :latest");
		}

		Query<DateTime> imdQuery = createQuery(queryStringBuffer.toString());
		imdQuery.bindEntity("mc", measuringComponent);
		imdQuery.bindDateTime("refDttm", date);
		imdQuery.bindLookup("optionType", BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
		imdQuery.bindLookup("imdType", ImdTypeLookup.constants.IMD_SEEDER);
		
		if (notNull(measuringComponent.getLatestMeasurementDateTime())
				&& date.isSameOrAfter(measuringComponent.getLatestMeasurementDateTime())) {
			imdQuery.bindDateTime("latest", measuringComponent.getLatestMeasurementDateTime());
		}

		// Only the aggregate is selected, so firstRow yields a single date/time; callers treat
		// null as nothing found.
		imdQuery.addResult("toDateTime", "MAX(imd.toDateTime)");
		

		return imdQuery.firstRow();
	}
}
