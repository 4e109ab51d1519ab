/*
 * Gives the Measurement entity the behaviour its base class leaves abstract. A value identifier's
 * type selects one of the eleven measurement values. The info text comes from the foreign key
 * reference configured on the business object's maintenance object. Measurement logs are counted
 * or loaded with queries that match this measurement's composite key, optionally narrowed to one
 * log entry type. Every read goes through the base class getters and getId.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Measurement contains comprehensive data about measured and read values
 */
public class Measurement_Impl extends
    com.norritec.d1.domain.measurement.measurement.entities.Measurement_Gen {

  @Override
  public BigDecimal retrieveMeasurementValue(
      MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier) {

    // Only the identifier's value type matters; a null identifier or id stops here with a
    // NullPointerException.
    ValueIdentifierTypeLookup valueIdentifierType = mcTypeValueIdentifier.getId().getValueIdentifierType();
    
    // The first six cases are tested here and the other five in retrieveOtherMeasurementValue. For
    // example, a type that reports isValue7 fails every test in this chain and is answered there
    // with getMeasurementValue7.
    if (valueIdentifierType.isMeasurement()) {
      return getMeasurementValue();
    } else if (valueIdentifierType.isValue1()) {
      return getMeasurementValue1();
    } else if (valueIdentifierType.isValue2()) {
      return getMeasurementValue2();
    } else if (valueIdentifierType.isValue3()) {
      return getMeasurementValue3();
    } else if (valueIdentifierType.isValue4()) {
      return getMeasurementValue4();
    } else if (valueIdentifierType.isValue5()) {
      return getMeasurementValue5();
    }
    
    return retrieveOtherMeasurementValue(valueIdentifierType);
  }
  
  /**
   * Handles values 6 to 10. A type that matches none of the eleven cases, here or in the caller,
   * yields null, so callers must handle a missing value.
   */
  private BigDecimal retrieveOtherMeasurementValue(ValueIdentifierTypeLookup valueIdentifierType) {
    
    if (valueIdentifierType.isValue6()) {
      return getMeasurementValue6();
    } else if (valueIdentifierType.isValue7()) {
      return getMeasurementValue7();
    } else if (valueIdentifierType.isValue8()) {
      return getMeasurementValue8();
    } else if (valueIdentifierType.isValue9()) {
      return getMeasurementValue9();
    } else if (valueIdentifierType.isValue10()) {
      return getMeasurementValue10();
    }
    return null;
  }

  /**
   * Follows the business object, its maintenance object and that object's foreign key reference
   * option to a ForeignKeyReference entity, which formats the text for this measurement's id.
   */
  @Override
  public String getInfo() {
    // Fetch the foreign key reference
    ForeignKeyReference fkRef = (ForeignKeyReference) this.getBusinessObject().getMaintenanceObject()
        .getFKReferenceOption().getEntity();

    // When no reference is configured, the info text is an empty string rather than null.
    if (isNull(fkRef)) {
      return "";
    }

    return fkRef.getInfo(this.getId());
  }

  @Override
  public int retrieveNumberOfLogs(MeasurementLogEntryTypeLookup logEntryType) {
    // build the query string
    StringBuffer sb = new StringBuffer();
    // Both parts of this measurement's key restrict the logs: its measuring component and its
    // measurement date-time.
    sb.append("from MeasurementLog mlog where mlog.id.measurement.id.measuringComponent = :mc "
        + " and mlog.id.measurement.id.measurementDateTime = :msrmtDttm");

    // The type clause and its binding below sit under the same test, so the parameter is bound
    // only when the query text names it. A null type counts logs of every type.
    if (notNull(logEntryType)) {
      sb.append(" and mlog.measurementLogEntryType = :logType");
    }

    Query<Long> logCountQuery = this
        .createQuery(sb.toString());
    logCountQuery.bindEntity("mc", this.getId().getMeasuringComponent());
    logCountQuery.bindDateTime("msrmtDttm", this.getId().getMeasurementDateTime());

    if (notNull(logEntryType)) {
      logCountQuery.bindLookup("logType", logEntryType);
    }

    // The single result column is the row count; if the query returns no row at all, the method
    // reports 0.
    logCountQuery.addResult("count", "count(*)");

    if (logCountQuery.list().isEmpty()) {
      return 0;
    }

    // The count arrives as a Long, and intValue narrows it, so a count above Integer.MAX_VALUE
    // wraps.
    Long count = (Long) logCountQuery.firstRow();

    return count.intValue();
  }

  @Override
  public List<MeasurementLog> retrieveLogs(MeasurementLogEntryTypeLookup logEntryType) {
    // build the query string
    StringBuffer sb = new StringBuffer();
    sb.append("from MeasurementLog mlog where mlog.id.measurement.id.measuringComponent = :mc "
        + " and mlog.id.measurement.id.measurementDateTime = :msrmtDttm");

    if (notNull(logEntryType)) {
      sb.append(" and mlog.measurementLogEntryType = :logType");
    }

    Query<QueryResultRow> logQuery = this
        .createQuery(sb.toString());
    logQuery.bindEntity("mc", this.getId().getMeasuringComponent());
    logQuery.bindDateTime("msrmtDttm", this.getId().getMeasurementDateTime());

    if (notNull(logEntryType)) {
      logQuery.bindLookup("logType", logEntryType);
    }

    logQuery.addResult("id", "mlog.id");
    logQuery.addResult("logDateTime", "mlog.logDateTime");
    // Logs come back in ascending logDateTime order, oldest first.
    logQuery.orderBy("logDateTime");

    List<QueryResultRow> logRows = logQuery.list();

    // When no logs match, the method returns null, not an empty list.
    if (logRows.isEmpty()) {
      return null;
    }

    List<MeasurementLog> mLogList = new ArrayList<MeasurementLog>();
    Iterator<QueryResultRow> iter = logRows.iterator();
    while (iter.hasNext()) {
    	QueryResultRow row = iter.next();
    	// Each row carries a log key, and the entity is loaded per row through getEntity, one
    	// lookup for each log.
    	MeasurementLog_Id mLogId = (MeasurementLog_Id) row.get("id");
    	MeasurementLog mLog = (MeasurementLog) mLogId.getEntity();
    	mLogList.add(mLog);
    }
    return mLogList;
  }
}
