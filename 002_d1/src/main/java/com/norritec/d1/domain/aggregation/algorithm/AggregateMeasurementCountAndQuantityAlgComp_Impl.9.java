package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.aggregation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

/**
 * Business object enter-status algorithm that works from the rows staged in D1_GTT1. Per-group
 * state lives in fields, so each group's values must be set before the count queries read them.
 */
public class AggregateMeasurementCountAndQuantityAlgComp_Impl extends AggregateMeasurementCountAndQuantityAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {
    private final static Logger logger = LoggerFactory.getLogger(AggregateMeasurementCountAndQuantityAlgComp_Impl.class);
	
	/**
	 * Must be filled before populateValueIdentifierTypeAndSourceUOMValues runs, since it is
	 * iterated without a null check.
	 */
	private COTSInstanceList validMCTypesList = null;
	private ValueIdentifierTypeLookup valueIdentifierType = null;
	private UnitOfMeasureD1 sourceUOM = null;
	private ReadMethodLookup readMethod = null;
	private IntervalScalarLookup intervalScalarLookup;
	/**
	 * Supplies the time zone bind for both missing-measurement count queries, so it has to be set
	 * before either is called.
	 */
	TimeZone mcTimeZone = null;
	
	private void processIntervalConstituentMCs() {			
		// Set first because the count queries choose their interval or scalar filters and binds
		// from this field.
		intervalScalarLookup = IntervalScalarLookup.constants.INTERVAL;
		
		StringBuilder queryString = new StringBuilder();
		// One row per window, SPI, time zone and MC type. MIN picks one MC id per group only to
		// reach its type, and since the group is keyed by MC type, any member would give the same
		// one.
		queryString.append(
				"SELECT GT.START_DTTM, GT.END_DTTM, MCT.SEC_PER_INTRVL, GT.TIME_ZONE_CD, MIN(GT.MEASR_COMP_ID) AS MC_ID, MCT.MEASR_COMP_TYPE_CD ");
		queryString.append("FROM D1_GTT1 GT, D1_MEASR_COMP MC, D1_MEASR_COMP_TYPE MCT ");
		queryString.append("WHERE MC.MEASR_COMP_ID = GT.MEASR_COMP_ID ");
		queryString.append("AND MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");
		queryString.append("AND MCT.INTERVAL_SCALAR_FLG = 'D1IN' ");
		queryString.append(
				"GROUP BY GT.START_DTTM, GT.END_DTTM, MCT.SEC_PER_INTRVL, GT.TIME_ZONE_CD, MCT.MEASR_COMP_TYPE_CD ");
		// Groups are handled in start time order, with shorter intervals first for the same start.
		queryString.append("ORDER BY GT.START_DTTM, MCT.SEC_PER_INTRVL ");
		
		PreparedStatement statement = null;
		
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			List<SQLResultRow> groupedResultList = statement.list();
			Iterator<SQLResultRow> iterator = groupedResultList.iterator();
			
			while (iterator.hasNext()) {
				SQLResultRow currentRow = iterator.next();
				
				MeasuringComponentType mcType = new MeasuringComponent_Id(currentRow.getString("MC_ID"))
						.getEntity().getMeasuringComponentType();
				
				// Runs before processValidMeasuringComponent because it sets valueIdentifierType
				// and sourceUOM for this MC type.
				populateValueIdentifierTypeAndSourceUOMValues(mcType);
				
				processValidMeasuringComponent(currentRow, mcType);
			} // end of while loop
		} finally {
			if (notNull(statement))
				statement.close();
		}
				
	}
	
	private void processScalarConstituentMCs() {
		intervalScalarLookup = IntervalScalarLookup.constants.SCALAR;
		
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT GT.START_DTTM, GT.END_DTTM, MCT.SEC_PER_INTRVL, GT.TIME_ZONE_CD, MIN(GT.MEASR_COMP_ID) AS MC_ID, MC.MEASR_COMP_TYPE_CD, ");
		// Takes the text of the first readmethod element in the type's BO data area, matched
		// case-insensitively. NVL turns a missing element into a single space, so the column is
		// never null.
		queryString.append(
				"NVL(TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))),' ') AS READ_METHOD_FLG ");	
		queryString.append("FROM D1_GTT1 GT, D1_MEASR_COMP MC, D1_MEASR_COMP_TYPE MCT ");
		queryString.append(
				"WHERE MC.MEASR_COMP_ID = GT.MEASR_COMP_ID AND MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' ");
		// Grouping and ordering use the same extracted value, so scalar groups are also split by
		// read method.
		queryString.append(
				"GROUP BY GT.START_DTTM, GT.END_DTTM, TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))), ");
		queryString.append(
				"MCT.SEC_PER_INTRVL, GT.TIME_ZONE_CD, MC.MEASR_COMP_TYPE_CD ");
		queryString.append(
				"ORDER BY GT.START_DTTM, TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))), MCT.SEC_PER_INTRVL ");
		
		PreparedStatement statement = null;
		
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			List<SQLResultRow> groupedResultList = statement.list();
			Iterator<SQLResultRow> iterator = groupedResultList.iterator();
			
			while (iterator.hasNext()) {
				SQLResultRow currentRow = iterator.next();
				
				MeasuringComponentType mcType = new MeasuringComponent_Id(currentRow.getString("MC_ID"))
						.getEntity().getMeasuringComponentType();
				
				populateValueIdentifierTypeAndSourceUOMValues(mcType);
				
				processValidMeasuringComponent(currentRow, mcType);
				
			} // end of while loop
		} finally {
			if (notNull(statement))
				statement.close();
		}
				
	}
	
	/**
	 * Delete measurements from work table for the invalid Measuring Component
	 * @param mcId
	 */
	private void deleteInvalidMCfromGTT1 (String mcId) {
		PreparedStatement deleteMCPreparedStatement = null;
		boolean isMasterSubDeleted = false;
		try {
			// Removes every staged row of this MC, across all windows, so later grouping and count
			// queries no longer see it.
			String deleteMCQuery = "DELETE FROM D1_GTT1 WHERE measr_comp_id= :mc_id";
			
			deleteMCPreparedStatement = createPreparedStatement(deleteMCQuery.toString(), this.getClass().getSimpleName());
			deleteMCPreparedStatement.bindString("mc_id", mcId, "measr_comp_id");
			logger.info("Performing delete of measurements from master and sub aggregator mcs") ;
			if(notNull(deleteMCPreparedStatement)) {
				isMasterSubDeleted = deleteMCPreparedStatement.execute();
				logger.info("Successfully deleted invalid mc from gtt1 table");
			}
		}finally {
			if (notNull(deleteMCPreparedStatement)) {
				deleteMCPreparedStatement.close();
				deleteMCPreparedStatement = null;
			}
		}	
	}
	
	/**
	 * Get the Value Identifier and Source UOM for measurements
	 * @param mcType
	 */
	private void populateValueIdentifierTypeAndSourceUOMValues(
			MeasuringComponentType mcType) {
		
		// Scans all configured entries; an entry whose mcType equals the trimmed type id supplies
		// the value identifier type.
		Iterator<COTSInstanceListNode> validMCTypesIterator = validMCTypesList.iterator();
		
		while(validMCTypesIterator.hasNext()) {
			COTSInstanceListNode listNode = validMCTypesIterator.next();
			String validMCType = listNode.getString("mcType");
			
			if(validMCType.equals(mcType.getId().getTrimmedValue())){			
				valueIdentifierType = (ValueIdentifierTypeLookup) listNode.getLookup("valueIdentifierType");
				
				// Measurement value identifiers need no UOM lookup, and sourceUOM is left as it
				// is.
				if(!valueIdentifierType.isMeasurement()) {
					MeasuringComponentTypeValueIdentifiers mcTypeValueIdentifiers =  mcType.getValueIdentifiers();
					Iterator<MeasuringComponentTypeValueIdentifier> mcTypeValueIdentifiersIterator = 
							mcTypeValueIdentifiers.iterator();
					
					while(mcTypeValueIdentifiersIterator.hasNext()) {
						MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcTypeValueIdentifiersIterator.next();
						
						// If several value identifiers match, the last one read wins.
						if (mcTypeValueIdentifier.fetchIdValueIdentifierType().compareTo(valueIdentifierType)==0)
							sourceUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
					}
					
					// The error is added only when no UOM was found for a non-measurement value
					// identifier type.
					if (isNull(sourceUOM)) {
						addError(MessageRepository.noValueIdentifierTypeDefinedOnMeasuringComponentType(
								valueIdentifierType.toLocalizedString(), mcType.getId().getIdValue()));
					}
				}						
			}
		}
	}
	
	/**
	 * SQL to give the count of measurements missing in a particular grouping
	 */
	private int determineIfAnyMissingMsrmtsForGtt1Grouping() {
		// Counts staged rows whose MC has no measurement anywhere in its own window. BETWEEN
		// includes both START_DTTM and END_DTTM.
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT DISTINCT COUNT(GT.MEASR_COMP_ID) AS MCNT FROM D1_GTT1 GT WHERE GT.MEASR_COMP_ID NOT IN ");
		queryString.append(
				"(SELECT DISTINCT(G.MEASR_COMP_ID) FROM D1_GTT1 G JOIN D1_MSRMT MSR ON G.MEASR_COMP_ID= MSR.MEASR_COMP_ID ");
		queryString.append("AND MSRMT_DTTM BETWEEN G.START_DTTM AND G.END_DTTM) ");

		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			List<SQLResultRow> groupedResultList = statement.list();
			// COUNT without GROUP BY always returns exactly one row, so get(0) holds even for an
			// empty table, giving 0.
			BigInteger missingMsrmtsCount = groupedResultList.get(0).getInteger("MCNT");
			return missingMsrmtsCount.intValue();
		} finally {
			if (notNull(statement))
				statement.close();
		}
	}
	
	/**
	 * SQL to give the count of measurements missing in a particular grouping
	 * for the constituent measuring components that have no init data
	 */
	private int constructSQLForMissingMsrmtsAndNoIMDS(TimeInterval gttMCSPI, MeasuringComponentType mcType, 
			DateTime dttm) {
		// Counts staged non-'C' MCs of this type, time zone and SPI that have no initial
		// measurement data covering dttm and no measurement at exactly dttm, leaving out
		// do-not-use ones.
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT DISTINCT COUNT(*) AS MCNT FROM D1_GTT1 GT JOIN D1_MEASR_COMP MC ON MC.MEASR_COMP_ID = GT.MEASR_COMP_ID ");
		queryString.append(
				"AND MC.MEASR_COMP_USAGE_FLG <> 'C' AND MC.MEASR_COMP_TYPE_CD = :mcType ");
		queryString.append(
				"AND GT.TIME_ZONE_CD = :timezone JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");
		queryString.append(
				"AND MCT.SEC_PER_INTRVL = :spi ");

		// The readmethod placeholder is appended only for scalar and is bound only for scalar
		// below. Both checks must stay in step or the binds will not match the SQL.
		if(intervalScalarLookup.isInterval()) {
			queryString.append(
					"AND MCT.INTERVAL_SCALAR_FLG = 'D1IN' ");
		}
		
		if(intervalScalarLookup.isScalar()) {
			queryString.append(
					"AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' ");
			queryString.append(
					"AND TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))) = :readmethod ");
		}
		
		queryString.append(
				"AND NOT EXISTS (SELECT 'X' FROM D1_INIT_MSRMT_DATA IMD WHERE IMD.MEASR_COMP_ID= GT.MEASR_COMP_ID ");
		queryString.append(
				"AND IMD.D1_FROM_DTTM <= :dttm AND IMD.D1_TO_DTTM >= :dttm ) ");
		queryString.append(
				"AND NOT EXISTS (SELECT 'X' FROM D1_MSRMT MSR WHERE MSR.MEASR_COMP_ID= GT.MEASR_COMP_ID ");
		queryString.append(
				"AND MSR.MSRMT_USE_FLG <> :doNotUse AND MSR.MSRMT_DTTM = :dttm) ");
		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			// SPI is bound as whole seconds to match SEC_PER_INTRVL; a 15-minute interval binds
			// 900.
			statement.bindBigInteger("spi", BigInteger.valueOf(gttMCSPI.getAsSeconds()));
			statement.bindString("timezone", mcTimeZone.getId().getIdValue().toString(), "TIME_ZONE_CD");
			statement.bindString("mcType", mcType.getId().getIdValue().toString(), "MEASR_COMP_TYPE_CD");
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			statement.bindDateTime("dttm", dttm);
			if (intervalScalarLookup.isScalar()) 
				statement.bindLookup("readmethod", readMethod);
			
			List<SQLResultRow> groupedResultList = statement.list();
			BigInteger count = groupedResultList.get(0).getInteger("MCNT");
			return count.intValue();
		} finally {
			if (notNull(statement))
				statement.close();
		}
	}
	
	/**
	 * SQL to give the count of measurements missing in a particular grouping
	 * for the constituent measuring components that have init data
	 */
	private int constructSQLForMissingMsrmtsAndWithIMDS(TimeInterval gttMCSPI, MeasuringComponentType mcType, 
			DateTime dttm) {
		// Same count as the no-init-data query, except that init data covering dttm must exist.
		// For one dttm, the two counts split the missing MCs with no overlap.
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT DISTINCT COUNT(*) AS MCNT FROM D1_GTT1 GT JOIN D1_MEASR_COMP MC ON MC.MEASR_COMP_ID = GT.MEASR_COMP_ID ");
		queryString.append(
				"AND MC.MEASR_COMP_USAGE_FLG <> 'C' AND MC.MEASR_COMP_TYPE_CD = :mcType ");
		queryString.append(
				"AND GT.TIME_ZONE_CD = :timezone JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");
		queryString.append(
				"AND MCT.SEC_PER_INTRVL = :spi ");
		
		if(intervalScalarLookup.isInterval()) {
			queryString.append(
					"AND MCT.INTERVAL_SCALAR_FLG = 'D1IN' ");		
		}
		
		if(intervalScalarLookup.isScalar()) {
			queryString.append(
					"AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' ");
			queryString.append(
					"AND TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))) = :readmethod ");
		}		
		
		// EXISTS here, where the other count has NOT EXISTS, is the only difference between the
		// two queries.
		queryString.append(
				"AND EXISTS (SELECT 'X' FROM D1_INIT_MSRMT_DATA IMD WHERE IMD.MEASR_COMP_ID= GT.MEASR_COMP_ID ");
		queryString.append(
				"AND IMD.D1_FROM_DTTM <= :dttm AND IMD.D1_TO_DTTM >= :dttm ) ");
		queryString.append(
				"AND NOT EXISTS (SELECT 'X' FROM D1_MSRMT MSR WHERE MSR.MEASR_COMP_ID= GT.MEASR_COMP_ID ");
		queryString.append(
				"AND MSR.MSRMT_USE_FLG <> :doNotUse AND MSR.MSRMT_DTTM = :dttm) ");
		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			statement.bindBigInteger("spi", BigInteger.valueOf(gttMCSPI.getAsSeconds()));
			statement.bindString("timezone", mcTimeZone.getId().getIdValue().toString(), "TIME_ZONE_CD");
			statement.bindString("mcType", mcType.getId().getIdValue().toString(), "MEASR_COMP_TYPE_CD");
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			statement.bindDateTime("dttm", dttm);
			if (intervalScalarLookup.isScalar()) 
				statement.bindLookup("readmethod", readMethod);
			
			List<SQLResultRow> groupedResultList = statement.list();
			BigInteger count = groupedResultList.get(0).getInteger("MCNT");
			return count.intValue();
		} finally {
			if (notNull(statement))
				statement.close();
		}
	}
}
