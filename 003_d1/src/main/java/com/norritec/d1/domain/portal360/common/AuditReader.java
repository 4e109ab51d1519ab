/*
 * Counts audit measurement-log entries for one measuring component over the time window of a Cut,
 * and reads a stored measurement-log business object to recover the original-measurement snapshot
 * it carries. fromMC binds the component; retrieveLogCounts then picks interval or scalar
 * bucketing, and both run the same grouped query and place each timestamp's count into one of
 * cut.count slots by its interval offset from cut.startTime. The static helpers are used in
 * sequence: retrieveMeasurementLogInstance reads the full log, then retrieveMeasurementSnapshot
 * pulls the embedded measurement XML out of it and builds a schema instance from it.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.entities.MeasurementLog;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class AuditReader extends GenericBusinessComponent  {
	private final static String MEASURING_COMPONENT_ID = "measuringComponentId";
	private final static String MEASUREMENT_DATETIME = "measurementDateTime";
	private final static String LOG_SEQUENCE = "sequence";
	private final static String ORIGINAL_MEASUREMENT = "originalMeasurement";
	private final static String ORIGINAL_MEASUREMENT_BO = "originalMeasurementBO";
	private final static String ORIGINAL_MEASUREMENT_BO_DATA = "originalMeasurementBOData";
	private final static Logger logger = LoggerFactory.getLogger(AuditReader.class);
	
	private MeasuringComponent mc;
	
	private AuditReader(MeasuringComponent mc) {
		this.mc = mc;
	}
	
	public static AuditReader fromMC(MeasuringComponent mc) {
		return new AuditReader(mc);
	}
	
	public int[] retrieveLogCounts(Cut cut) {
		// Returns null when the component type is neither interval nor scalar, so callers must
		// check for null before indexing the result.
		if (mc.getMeasuringComponentType().getIntervalScalar().isInterval())
			return retrieveIntervalLogCounts(cut);
		else if (mc.getMeasuringComponentType().getIntervalScalar().isScalar())
			return retrieveScalarLogCounts(cut);
		else
			return null;
	}
	
	public static BusinessObjectInstance retrieveMeasurementLogInstance(
		MeasurementLog mLog)
	{
		BusinessObjectInstance mLogInstance = BusinessObjectInstance.create(
			mLog.getBusinessObject());
		
		// Only the three key fields are set here; they identify the log row so that the dispatcher
		// read can fill in the rest of the instance.
		mLogInstance.set(MEASURING_COMPONENT_ID, 
			mLog.getId().getMeasurementId().getMeasuringComponent()
				.getId().getTrimmedValue());
		mLogInstance.set(MEASUREMENT_DATETIME, 
			mLog.getId().getMeasurementId().getMeasurementDateTime());
		mLogInstance.set(LOG_SEQUENCE, BigDecimal
			.valueOf(mLog.getId().getSequence().intValue()));
		
		mLogInstance = (BusinessObjectInstance) BusinessObjectDispatcher.read(
			mLogInstance);
		
		return mLogInstance;
	}
	
	public static SchemaInstance retrieveMeasurementSnapshot(
		BusinessObjectInstance mLogInstance)
	{
		COTSInstanceNode omGroup =
			mLogInstance.getGroup(ORIGINAL_MEASUREMENT);
        // Each step returns null when its piece is absent, so a null result means the log holds no
        // usable snapshot.
        if (NullHelper.isNull(omGroup)) return null;
        
        BusinessObject msrmtBO = (BusinessObject) omGroup.getEntity(
        	ORIGINAL_MEASUREMENT_BO, BusinessObject.class);
        if (NullHelper.isNull(msrmtBO)) return null;
        
        @SuppressWarnings("deprecation")
		Element element = omGroup.getSingleRawElement(
        	ORIGINAL_MEASUREMENT_BO_DATA);
        if (NullHelper.isNull(element)) return null;
        
        Document document = retrieveMeasurementSnapshotDocument(msrmtBO, 
        	element);
        if (NullHelper.isNull(document)) return null;
        
        // The schema used to build the instance is looked up by the snapshot's own business object
        // code, not by the log's code.
        BusinessObjectInfo boInfo = BusinessObjectInfoCache
			.getRequiredBusinessObjectInfo(msrmtBO.getId().getTrimmedValue());
        
        return boInfo.createSchemaInstance(document);
	}
	
	private static Document retrieveMeasurementSnapshotDocument(
		BusinessObject msrmtBO, Element element)
	{
		List boDataElements = element.elements();
        Iterator iter = boDataElements.iterator();
        while(iter.hasNext()) {
        	Element e = (Element) iter.next();
        	// The child element is matched to the business object code ignoring case and
        	// surrounding whitespace, and the first match wins; it is serialized and parsed again
        	// so that it becomes a standalone document.
        	if (e.getName().trim().compareToIgnoreCase(
        		msrmtBO.getId().getTrimmedValue()) == 0)
        	{
        		String stringXML = e.asXML();
        		
        		try {
        			return DocumentHelper.parseText(stringXML);
        		}
        		catch (Exception excp) {
        			// A parse failure is logged and rethrown as an unchecked exception rather than
        			// returning null.
        			throw LoggedException.wrap(logger, excp.getMessage(), excp);
        		}
        	}
        }
        
        return null;
	}
	
	private int[] retrieveScalarLogCounts(Cut cut) {
		List<QueryResultRow> logCountRows = retrieveMeasurementLogs(cut);
		
		// New int arrays are zero-filled, so slots with no matching rows, and every slot when the
		// query returns nothing, report 0.
		int[] logCounts = new int[cut.count];  
		if (logCountRows.isEmpty())
			return logCounts;
		
		Iterator<QueryResultRow> iter = logCountRows
			.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			
			// Scalar timestamps are rounded to an SPI boundary, so several readings (e.g. 00:05
			// and 00:10 with SPI 900) can land in one slot, which is why counts are added below.
			DateTime measurementDateTime = ReaderHelper.roundUp(row
				.getDateTime("msrmtDateTime"), cut.SPI);
			BigInteger logCount = row.getInteger("count");
			int diff = ReaderHelper.intervalDifference(cut.startTime, 
				measurementDateTime, cut.SPI, false);
			// Rows whose offset falls outside the array are dropped; with cut.count 24, an offset
			// of 24 or -1 is skipped.
			if (diff < 0 || diff >= cut.count) continue;
			logCounts[diff] += logCount.intValue();
		}
		
		return logCounts;
	}
	
	private int[] retrieveIntervalLogCounts(Cut cut) {
		List<QueryResultRow> logCountRows = retrieveMeasurementLogs(cut);
		
		int[] logCounts = new int[cut.count];  
		if (logCountRows.isEmpty())
			return logCounts;
		
		Iterator<QueryResultRow> iter = logCountRows
			.iterator();
		
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			
			DateTime measurementDateTime = row.getDateTime("msrmtDateTime");
			BigInteger logCount = row.getInteger("count");
			
			int diff = ReaderHelper.intervalDifference(cut.startTime, 
				measurementDateTime, cut.SPI, false);
			if (diff < 0 || diff >= cut.count) continue;
			
			// Interval timestamps are used as they are, so each slot is assigned rather than
			// summed, and a later row mapping to the same slot replaces the earlier count.
			logCounts[diff] = logCount.intValue();
		}
		
		return logCounts;
	}
	
	private List<QueryResultRow> retrieveMeasurementLogs(Cut cut) {
		// Both bounds are inclusive, and only AUDIT log entries are counted.
		Query<QueryResultRow> logCountQuery = createQuery(
			"from MeasurementLog mlog where " + 
				"mlog.id.measurement.id.measuringComponent = :mc and "  +
				"mlog.id.measurement.id.measurementDateTime >= :start and "  + 
				"mlog.id.measurement.id.measurementDateTime <= :end and "  + 
				"mlog.measurementLogEntryType = :logType");
		
		logCountQuery.bindEntity("mc", mc);
		logCountQuery.bindDateTime("start", cut.startTime);
		logCountQuery.bindDateTime("end", cut.endTime);
		logCountQuery.bindLookup("logType", 
			MeasurementLogEntryTypeLookup.constants.AUDIT);
		logCountQuery.addResult("msrmtDateTime",
			"mlog.id.measurement.id.measurementDateTime");
		logCountQuery.addResult("count", "count(*)");
		// Grouping by the measurement time yields one row per distinct timestamp, holding its
		// number of audit entries.
		logCountQuery.groupBy("msrmtDateTime");
		
		return logCountQuery.list();
	}
	
}
