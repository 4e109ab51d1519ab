/*
 * Finds measuring component sets in aggregation group runs that are waiting for dimension
 * scanning, and turns every distinct combination of dimension values that the set's scanner SQL
 * returns into a thread work unit. getJobWork picks at most one set per run, and processMCSet,
 * addAttributes and generateFindMCsQuery build and run the scan for it. Each work unit carries a
 * list of AggregationGroupDimensionScannerBatchData under the key "attributes", plus an optional
 * "IM" entry. The nested worker reads those same keys back and adds one measuring component
 * through the type's master business object. When a set fails, its work units are discarded, the
 * run is marked in error and a To Do entry is raised.
 */
package com.norritec.d1.domain.aggregation.batch;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.batch.CommitEveryUnitStrategy;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.ThreadWorkUnitExecutable;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.PreparedStatementQuery;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.database.table.ConstraintField;
import com.norritec.base.domain.database.table.ConstraintFields;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.CriteriaClassLookup;
import com.norritec.d1.api.lookup.CriteriaTypeD1Lookup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetCriteria;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class AggregationGroupDimensionScannerBatchProcess extends AggregationGroupDimensionScannerBatchProcess_Gen {
	/**
	 * The logger is created for ThreadWorkUnitExecutable.class, so messages appear under that
	 * category rather than this class; the nested worker also writes through it.
	 */
	private static final Logger logger = LoggerFactory.getLogger(ThreadWorkUnitExecutable.class);
	

	/** Aggregation Group Id. */

	private String restrictToAggrGroup = null;

	/**
	 * Cache of D1-CriteriaSourceTypeLookup business object instances, keyed by lookup value.
	 */
	private Map<String, BusinessObjectInstance> _criteriaLookups = new HashMap<>();

	/**
	 * Selects the sets to scan, scans each one in turn, and collects every resulting work unit
	 * into one list for the framework; a failure in one set does not stop the sets that follow.
	 */
	public JobWork getJobWork() {

		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();

		JobParameters parameters = getParameters();
		restrictToAggrGroup = parameters.getRestrictToAggGroup();
		PreparedStatement statement = null;

		StringBuilder aggregationQueryString = new StringBuilder();
		aggregationQueryString.append(
				"     SELECT DISTINCT  GRM.MEASR_COMP_SET_CD    " +
				"    , GR.D1_AGG_GROUP_CD, GR.D1_AGG_GROUP_RUN_NUM, GR.AGG_GROUP_START_DTTM, GR.AGG_GROUP_END_DTTM\t\t");
		aggregationQueryString.append(
				"     FROM D1_AGG_GROUP_RUN GR,     D1_AGG_GROUP_RUN_MC_SET GRM\t\t");
		aggregationQueryString.append(
				"     WHERE\t\t");
		
		aggregationQueryString.append(
				"     GR.D1_AGG_GROUP_CD = NVL(:aggGroup, GR.D1_AGG_GROUP_CD)\t\t");
		
		aggregationQueryString.append(
				"     AND GR.AGG_GROUP_RUN_STATUS_FLG = 'D1GI'\t\t");
		
		aggregationQueryString.append(
				"     AND GRM.D1_AGG_GROUP_CD = GR.D1_AGG_GROUP_CD\t\t");
		aggregationQueryString.append(
				"     AND GRM.D1_AGG_GROUP_RUN_NUM = GR.D1_AGG_GROUP_RUN_NUM " +
				" AND GRM.SCAN_BATCH_CD IS NULL\t\t");
		
		// Restricts each run to its unscanned set with the lowest SEQNO, so a run contributes at
		// most one set per batch execution, and its sets are scanned in sequence order.
		aggregationQueryString.append(
				"     AND GRM.SEQNO = (SELECT MIN(GRM2.SEQNO) FROM D1_AGG_GROUP_RUN_MC_SET GRM2\t\t");
		aggregationQueryString.append(
				"     WHERE  GRM2.D1_AGG_GROUP_CD             = GR.D1_AGG_GROUP_CD\t\t");
		aggregationQueryString.append(
				"     AND GRM2.D1_AGG_GROUP_RUN_NUM     = GR.D1_AGG_GROUP_RUN_NUM\t\t");
		aggregationQueryString.append(
				"     AND GRM2.SCAN_BATCH_CD                 IS NULL\t\t");
		aggregationQueryString.append(
				"     )\t\t");
		
		// Skips the run while an earlier set (lower SEQNO) has been scanned but still has a blank
		// BATCH_CD, so the next set waits until the previous one has been processed by its batch.
		aggregationQueryString.append(
				"     AND NOT EXISTS (SELECT 'X' \t\t");
		aggregationQueryString.append(
				"     FROM D1_AGG_GROUP_RUN_MC_SET GRM3\t\t \t\t");
		aggregationQueryString.append(
				"     WHERE  GRM3.D1_AGG_GROUP_CD             = GRM.D1_AGG_GROUP_CD\t \t\t");
		aggregationQueryString.append(
				"     AND GRM3.D1_AGG_GROUP_RUN_NUM     = GRM.D1_AGG_GROUP_RUN_NUM\t\t \t\t");
		aggregationQueryString.append(
				"     AND GRM3.BATCH_CD  = ' '" + //Status of prevous record is not Complete
						"\tAND GRM3.SCAN_BATCH_CD IS NOT NULL \t\t");
		aggregationQueryString.append(
				"     AND GRM3.SEQNO < GRM.SEQNO \t\t");
		aggregationQueryString.append(
				"     )\t\t");



		
		

		try {
			
			statement = createPreparedStatement(aggregationQueryString.toString(), "");
			// The column name passed as the third argument types the bind; a null group makes the
			// NVL match every group.
			statement.bindString("aggGroup", restrictToAggrGroup, "D1_AGG_GROUP_CD");
			List<SQLResultRow> entityResult = statement.list();
			
			if (notNull(entityResult) && !entityResult.isEmpty()) {
				
				for (SQLResultRow currentRow :  entityResult) {
					
					String mcSet = currentRow.getString(("MEASR_COMP_SET_CD"));
					// The list size is remembered before the set is processed, so a failure can
					// trim back exactly the units this set added. For example, with 5 units before
					// and 3 added before an error, sublist 5..8 is cleared.
					int unitCountBefore = threadWorkUnitList.size();

					try {

						processMCSet(mcSet, threadWorkUnitList);
					
					} catch (Exception e) {

						// Units already added for this set are dropped, so an errored run
						// executes none of them.
						threadWorkUnitList.subList(unitCountBefore, threadWorkUnitList.size()).clear();

						if (SessionHolder.getSession().getRequestContext().traceStandardOut()) {
							logger.info("Error MC Set " + mcSet);
							logger.info(e.getMessage());
						}

						// The row's keys identify the run and the set. Writing the scan batch
						// control for this set also stops the query above from selecting it again,
						// because it then fails SCAN_BATCH_CD IS NULL.
						String aggGroup = currentRow.getString("D1_AGG_GROUP_CD");
						String aggGroupRunNum = currentRow.getString("D1_AGG_GROUP_RUN_NUM");
						String mcSetId =  currentRow.getString("MEASR_COMP_SET_CD");
						updateBatchInfo(mcSetId, aggGroup, aggGroupRunNum, getBatchControlId().getIdValue(),
								getBatchNumber(), AggregationGroupRunStatusLookup.constants.AGGREGATION_GROUP_ERROR,true);
						// createToDoEntry returns without creating anything when an open entry
						// with the same group, run number, message and type already exists, so
						// repeated failures raise one entry.
						createToDoEntry(currentRow, "11801", "34216", "D1-AGETD", "");
					}
				}
				
			}
			
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
			  if (notNull(statement)) {
		        statement.close();
		        }
			}
		
		
		// Work units from all qualifying sets go into a single job. An empty list is still passed
		// when no run qualifies.
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	/**
	 * Scans one set for its ordinary dimensions and, when the set has an individually-managed-by
	 * value, scans it again for individually managed items. Afterwards it may advance the set's
	 * business object status. A missing set or data source ends the method quietly with no units
	 * added.
	 */
	private void processMCSet(String mcSetCode, List<ThreadWorkUnit> threadWorkUnitList) {
		 
		//Read the MC Set and Type and retrieve the Dimension Scanner SQL
		
		MeasuringComponentSet mcSet = (MeasuringComponentSet) (new MeasuringComponentSet_Id(mcSetCode).getEntity());

		if (mcSet == null) {
	    	
	    	return;
	    }	    

		logger.debug("Processing MC Set");
	    
	    // The scanner SQL comes from the data source of the set's measuring component type, not
	    // from the set itself.
	    DataSource dataSource = (DataSource) mcSet.getMeasuringComponentType().getDataSourceId().getEntity();

	    if (dataSource == null) {

	    	return;
	    }
	    
	    // Both SQL texts are produced by the data source for two different business object
	    // options: one returns dimension points, the other is the constituent query that
	    // generateFindMCsQuery rewrites.
	    String scanSql = dataSource.generateSql(dataSource.getId().getTrimmedValue(), BusinessObjectOptionLookup.constants.DIMENSION_SCANNER_SQL.trimmedValue(), "");
	    String constSql = dataSource.generateSql(dataSource.getId().getTrimmedValue(), BusinessObjectOptionLookup.constants.DIMENSION_SCANNER_FIND_CONSTITUENTS_SQL.trimmedValue(), "");

	    
	    logger.debug("Dimension Scanner SQL:" + scanSql);
	    
	    // The "NIM" pass always runs, so a set with individually managed items yields units from
	    // both passes.
	    addAttributes(scanSql, constSql, mcSet, "NIM", threadWorkUnitList);
	    logger.debug(mcSet.getIndividuallyManagedBy());
	    
	    if (mcSet.getIndividuallyManagedBy() != null && !mcSet.getIndividuallyManagedBy().isBlankLookupValue()) {

	    	logger.debug("Calling Scanner for Individiaully Managed Item");
		    addAttributes(scanSql, constSql, mcSet, "IM", threadWorkUnitList);
		}
	    //if boStatusConditionFlag == 'F1IN' then Read next Status which is marked as default
	    String mcSetBo = mcSet.getBusinessObject().getId().getTrimmedValue();
	    String boStatusConditionFlag = null;
	    PreparedStatementQuery queryBoStatusConditionFlag = getBoStatusConditionFlag();
	    queryBoStatusConditionFlag.bindString("bo", mcSetBo, "BUS_OBJ_CD");
	    queryBoStatusConditionFlag.bindString("status", mcSet.getStatus(), "BO_STATUS_CD");
	    List<SQLResultRow> boStatusConditionFlagList = queryBoStatusConditionFlag.list();
	    // Only the flag of the last returned row is kept; with a single matching status row this
	    // is simply that row's flag.
	    for(Iterator<SQLResultRow> statusConditionFlagIterator = boStatusConditionFlagList.iterator(); statusConditionFlagIterator.hasNext();){
            SQLResultRow statusConditionFlag = statusConditionFlagIterator.next();
            boStatusConditionFlag = statusConditionFlag.getString("BO_STATUS_COND_FLG");
            
        }
	    
	    // For flag F1IN the set's business object is moved to the default next status of its
	    // lifecycle, through updateBONextStatus.
	    if(boStatusConditionFlag != null && "F1IN".equals(boStatusConditionFlag)) {
	    	updateBONextStatus(mcSetBo , "measuringComponentSet" , mcSet.getId().getIdValue().toString(),
					mcSet.getStatus() , true , "");
	    }
	}
	 
	
	/**
	 * @param scanSql
	 *            Scanning Query. (SELECT or CALL SP)
	 * @param constSql
	 *            Measuring Component Constituent Query
	 * @param mcSet
	 *            Measuring Component Set
	 * @param imMode
	 *            "IM" for individually managed items, "NIM" for not individually managed items
	 * @param threadWorkUnits
	 *            {@link List} of {@link ThreadWorkUnit}
	 */
	private void addAttributes(String scanSql, String constSql, MeasuringComponentSet mcSet, String imMode,
			List<ThreadWorkUnit> threadWorkUnits) {

		// If imMode is "IM" scanning is done for individually managed items, else for not individually managed items
		
		logger.debug("Scan Individually Managed Items");
	    
	    // The mode is compared by reference, which matches only because both callers pass the
	    // string literals "IM" and "NIM", which Java interns; a mode built at run time would be
	    // treated as "NIM".
	    String curConstSql = generateFindMCsQuery(constSql, mcSet, (imMode == "IM" ? "true" : "false"));
	    

	    
	    // The rewritten constituent SQL is handed to the set to combine with the scanner SQL. If
	    // generateFindMCsQuery met an unsupported criteria class, it passes null here.
	    PreparedStatement dimensionPointQuery = mcSet.generateDimensionPointQuery(mcSet.getId()
	    		.getTrimmedValue() , BusinessObjectOptionLookup.constants.DIMENSION_SCANNER_SQL.trimmedValue() 
	    		, (imMode == "IM" ? "true" : "false"), scanSql, curConstSql , "MCSetDimensionQuery");

	    
	    
	    logger.debug("dimensionPointQuery:" + dimensionPointQuery);
	    
		// The returned statement must declare a :mcSet bind, which receives the set code.
		dimensionPointQuery.bindString("mcSet", mcSet.getId().getTrimmedValue(), "MEASR_COMP_SET_CD");
		
		List<SQLResultRow> dimensionPointList = dimensionPointQuery.list();

		logger.debug("scanIMItems dimensionPointList:" + dimensionPointList);

		for (SQLResultRow dimensionPoint : dimensionPointList) {
			// Create a work unit for each dimension point
			ThreadWorkUnit workUnit = new ThreadWorkUnit();
			// The initiating MC Set is the primary id of the work unit
			workUnit.setPrimaryId(mcSet.getId());

			
			// Add the dimension values as attributes to the work unit
			ArrayList<AggregationGroupDimensionScannerBatchData> attrsList = new ArrayList<AggregationGroupDimensionScannerBatchData>(); 
			
			// Each dimension of the set yields one attribute entry per row, in the set's dimension
			// order; a set without dimensions gives an empty list that is still attached.
			if ((mcSet.getDimensions() != null) && !mcSet.getDimensions().isEmpty()) {

				for (MeasuringComponentSetDimension dimension : mcSet.getDimensions()) {

					AggregationGroupDimensionScannerBatchData attrs = new AggregationGroupDimensionScannerBatchData();
					attrs.generateAttributes(dimension, dimensionPoint);
					attrsList.add(attrs);
				}
			}
			// The key "attributes" must match the one executeWorkUnit reads.
			workUnit.addSupplementalData("attributes", attrsList);

			// Add the individually managed item to the work unit
			if (imMode == "IM") {
				
				String imByColumn = "DI";
				
				// "DI" is the column alias that generateFindMCsQuery gives the individually
				// managed item in its select list; a row where it is null gets no "IM" entry.
				if (dimensionPoint.getString(imByColumn) != null) {

					AggregationGroupDimensionScannerBatchData att = new AggregationGroupDimensionScannerBatchData();
					att.setVal1(dimensionPoint.getString(imByColumn));
					workUnit.addSupplementalData("IM", att);
				}
			}
			
			threadWorkUnits.add(workUnit);

		}

	}

	/**
	 * Builds a select statement from the supplied constituent SQL that joins the measuring component attributes for
	 * each dimension of the supplied measuring component set and adds the criteria formula of the set to the where
	 * clause. See {@link MeasuringComponentSetCriteria#getValue()}.
	 * 
	 * @param constSql
	 *            Measuring component query
	 * @param mcSet
	 *            Measuring Component Set
	 * @param individuallyManaged
	 *            true or false
	 * @return SQL, or null when a criteria class is not supported
	 */
	private String generateFindMCsQuery(String constSql, MeasuringComponentSet mcSet, String individuallyManaged) {

		// Matches, from the start of the text, optional whitespace, then FROM, then everything up
		// to the last WHERE, because .+ is greedy and DOTALL lets it span lines.
		String FROM_P = "(?:\\s*)FROM (.+)(?=WHERE)";
		String text = null;
		int fromEnd = 0;
		int fromBeg = 0;
		String sql = constSql;

		// Normalises CRLF and CR line endings to LF. The constituent SQL must be non-empty,
		// because the next check reads charAt(length - 1).
		sql = sql.replaceAll("\r\n?", "\n");

		if (sql.charAt(sql.length() - 1) != '\n') {
			sql += '\n';
		}

		text = sql;

		Pattern fromPattern = Pattern.compile(FROM_P, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		Matcher fromMatcher = fromPattern.matcher(text);

		// lookingAt anchors at position 0, so the SQL must open with FROM. fromEnd ends up at the
		// index where the last WHERE begins; with no match it stays 0.
		if (fromMatcher.lookingAt()) {
			fromEnd = fromMatcher.end();
		}

		// Skipping six characters drops "WHERE" and the one character after it. For "FROM D1_MC
		// MCSP WHERE MCSP.X = 1\n", fromEnd is 16, fromText is "FROM D1_MC MCSP " and whereText is
		// "MCSP.X = 1\n".
		String whereText = text.substring(fromEnd + 6);
		String fromText = text.substring(fromBeg, fromEnd);

		int i = 0;
		String joinSql = "";
		String criteriaSql = "";
		List<String> selectSqls = new ArrayList<String>();
		Map<String, String> dimensions = new HashMap<String, String>();

		// Each dimension translates into an inner join and an entry in the select list

		for (MeasuringComponentSetDimension dim : mcSet.getDimensions()) {

			i++;

			// The key "sourceType entity column" maps each dimension to its join alias D1, D2 and
			// so on; criteria are later resolved through the same key format. For example, the
			// third dimension gets alias D3.
			dimensions.put(String.format("%s %s %s", dim.getSourceType(), dim.getSourceEntity().trim(),
					dim.getColumn().trim()), String.format("D%d", i));

			// The join conditions refer to MCSP.MEASR_COMP_ID, so the FROM clause of the
			// constituent SQL must define the alias MCSP.
			joinSql += "inner join D1_MEASR_COMP_ATTRIBUTES D" + i + " on MCSP.MEASR_COMP_ID = D" + i
					+ ".MEASR_COMP_ID\n";
			joinSql += "       and D" + i + ".CRITERIA_TYPE_FLG in ('D1IN','D1NE')\n";
			joinSql += "       and D" + i + ".SRC_TYPE_XFLG = '" + dim.getSourceType() + "'\n";
			joinSql += "       and D" + i + ".TBL_NAME = '" + dim.getSourceEntity().trim() + "'\n";

			CriteriaClassLookup sourceClass = getSourceClass(dim.getSourceType());

			// For table and attribute-value sources the column name is matched in FLD_NAME1 and
			// the value is read from FLD_VALUE1. The other supported classes match a type in
			// FLD_VALUE1 and read the value from FLD_VALUE2.
			if (sourceClass.isTable() || sourceClass.isAttributeValues()) {

				joinSql += "       and D" + i + ".FLD_NAME1 = '" + dim.getColumn().trim() + "'\n";
				selectSqls.add("D" + i + ".FLD_VALUE1 D" + i);

			} else if (sourceClass.isCharacteristic()) {
				
				joinSql += "       and D" + i + ".FLD_NAME1 = 'CHAR_TYPE_CD'\n";
				joinSql += "       and D" + i + ".FLD_VALUE1 = '" + dim.getColumn().trim() + "'\n";
				selectSqls.add("D" + i + ".FLD_VALUE2 D" + i);
				
			} else if (sourceClass.isIdentifier()) {
				
				// Index 1 takes the second field of the table's primary key constraint, in the
				// order the constraint's field set yields them.
				String flag = tableKey(dim.getSourceEntity().trim(), 1);

				joinSql += "       and D" + i + ".FLD_NAME1 = '" + flag + "'\n";
				joinSql += "       and D" + i + ".FLD_VALUE1 = '" + dim.getColumn().trim() + "'\n";
				selectSqls.add("D" + i + ".FLD_VALUE2 D" + i);
				
			} else if (sourceClass.isMarketParticipant()) {

				joinSql += "       and D" + i + ".FLD_NAME1 = 'MKT_REL_TYPE_FLG'\n";
				joinSql += "       and D" + i + ".FLD_VALUE1 = '" + dim.getColumn().trim() + "'\n";
				selectSqls.add("D" + i + ".FLD_VALUE2 D" + i);
				
			} else {
				// Any other criteria class abandons the whole statement, and the caller receives
				// null.
				logger.debug("Error" + "Criteria class not supported: " + sourceClass.value());
				
				return null;
			}
		}

		// Compared by reference; addAttributes passes the literals "true" or "false".
		if (individuallyManaged == "true") {

			// The individually managed item translates into an inner join and an entry in the select
			// list

			selectSqls.add("DI.FLD_VALUE1 DI");
			joinSql += "inner join D1_MEASR_COMP_ATTRIBUTES DI on MCSP.MEASR_COMP_ID = DI.MEASR_COMP_ID\n";
			

			joinSql += "       and DI.CRITERIA_TYPE_FLG in ('D1IN','D1NE')\n";
			joinSql += "       and DI.SRC_TYPE_XFLG = 'TABLE'\n";

			// A usage subscription joins on D1_US and US_ID; any other individually-managed-by
			// value joins on D1_SP and D1_SP_ID.
			if (mcSet.getIndividuallyManagedBy().isUsageSubscription()) {
				
				joinSql += "       and DI.TBL_NAME = 'D1_US'\n";
				joinSql += "       and DI.FLD_NAME1 = 'US_ID'\n";
				
			} else {
				
				joinSql += "       and DI.TBL_NAME = 'D1_SP'\n";
				joinSql += "       and DI.FLD_NAME1 = 'D1_SP_ID'\n";
			}

		}

		Map<String, String> conditions = new HashMap<String, String>();

		for (MeasuringComponentSetCriteria criteria : mcSet.getCriterias()) {

			// A criterion must name the same source type, entity and column as some dimension;
			// otherwise alias is null and concatenation writes the text "null" into the condition.
			String alias = dimensions.get(String.format("%s %s %s", criteria.getSourceType(),
					criteria.getSourceEntity().trim(), criteria.getColumn().trim()));

			CriteriaClassLookup sourceClass = getSourceClass(criteria.getSourceType());

			if (sourceClass.isTable() || sourceClass.isAttributeValues()) {
	
				if (criteria.getCriteriaType().isMeasuringComponentSetInclude()) {
					
					criteriaSql = alias + ".FLD_VALUE1 = '" + criteria.getValue() + "'";
					
				} else {
					
					// NVL turns a missing attribute value into a blank, so an exclude condition is
					// true for components that lack the value instead of evaluating to null.
					criteriaSql = "NVL(" + alias + ".FLD_VALUE1, ' ') != '" + criteria.getValue() + "'";
				}

			} else if (sourceClass.isCharacteristic() || sourceClass.isIdentifier() || sourceClass.isMarketParticipant()) {

				if (criteria.getCriteriaType().isMeasuringComponentSetInclude()) {
					
					criteriaSql = alias + ".FLD_VALUE2 = '" + criteria.getValue() + "'";
				} else {
					
					criteriaSql = "NVL(" + alias + ".FLD_VALUE2, ' ') != '" + criteria.getValue() + "'";
				}
			} else {
				
				logger.debug("Error" + "Criteria class not supported: " + sourceClass.value());
				return null;
			}

			// Conditions are keyed by criteria name, so two criteria with the same name keep only
			// the later condition.
			conditions.put(criteria.getCriteriaName(), criteriaSql);

		}

		// Merge all parts into final statement
		String existSql = "select\n    " + selectSqls.stream().collect(Collectors.joining("\n  , "));
		// The final text is the select list, the original FROM clause, the generated joins, then
		// the original WHERE conditions. For two dimensions the list reads "D1.FLD_VALUE1 D1" and
		// "D2.FLD_VALUE2 D2", depending on each class.
		existSql += "\n" + fromText;
		existSql += joinSql;
		existSql += "where\n  " + whereText;

		// A null or blank formula adds no criteria; the criteria conditions then have no effect on
		// the statement.
		String criteriaFormula = (mcSet.getCriteriaFormula() == null) ? "" : mcSet.getCriteriaFormula().trim();

		if (!criteriaFormula.isEmpty()) {

			for (Map.Entry<String, String> cond : conditions.entrySet()) {
				// Each occurrence of a criteria name in the formula is replaced as literal text,
				// in the HashMap's unspecified order. For example, "C1 AND C2" becomes
				// "D1.FLD_VALUE1 = 'X'\n AND NVL(D2.FLD_VALUE2, ' ') != 'Y'\n".
				criteriaFormula = criteriaFormula.replace(cond.getKey(), cond.getValue() + "\n");
			}

			existSql += "and (" + criteriaFormula + ")\n";
		}

		return existSql;
	}

	/**
	 * The class comes from the lookup business object's criteriaClass element, read through the
	 * per-value cache below.
	 */
	private CriteriaClassLookup getSourceClass(String sourceType) {

		return (CriteriaClassLookup) criteriaLookups(sourceType).getLookup("criteriaClass");
	}

	/**
	 * Reads the criteria source type lookup for the given value, caching the result.
	 * 
	 * @param lookupValue
	 * @return the lookup business object instance
	 */
	private BusinessObjectInstance criteriaLookups(String lookupValue) {

		// The cache lives in this process object, so each distinct source type is read once across
		// all sets scanned in one getJobWork call.
		BusinessObjectInstance boInst = _criteriaLookups.get(lookupValue);

		if (boInst == null) {

			boInst = BusinessObjectInstance.create("D1-CriteriaSourceTypeLookup");
			boInst.set("bo", "D1-CriteriaSourceTypeLookup");
			boInst.set("lookupValue", lookupValue);
			boInst = BusinessObjectDispatcher.read(boInst);

			_criteriaLookups.put(lookupValue, boInst);
		}

		return boInst;
	}

	/**
	 * Returns the field name of the primary key constraint field at the given index of the table.
	 * 
	 * @param table
	 * @param index
	 * @return the field name
	 */
	private String tableKey(String table, int index) {

		// Requires the table to exist and to have a primary key with more than index fields;
		// otherwise the array access fails.
		Table tableEntity = (new Table_Id(table)).getEntity();
		ConstraintFields constraintFields = tableEntity.fetchPrimeKeyConstraint().getFields();

		Set<ConstraintField> constraintFieldsSet = constraintFields.asSet();
		ConstraintField[] flagArray = new ConstraintField[constraintFieldsSet.size()];
		constraintFieldsSet.toArray(flagArray);

		return flagArray[index].getFieldId().getTrimmedValue();
	}
	
	/**
	 * Moves a business object instance to a next status taken from its lifecycle's transition
	 * rules. The instance is read by the given id element and saved with a full update.
	 */
	private void updateBONextStatus(String boName , String idName , 
			String idValue, String boStatus , boolean isDefault , String transitionCondition) {
		
		String nextStatus = "";
		
		PreparedStatementQuery nextStatusQuery = queryNextStatuses();
		nextStatusQuery.bindString("bo", boName, "BUS_OBJ_CD");
		nextStatusQuery.bindString("status", boStatus, "BO_STATUS_CD");
		List<SQLResultRow> nextStatusList = nextStatusQuery.list();
		for(Iterator<SQLResultRow> statusRowIterator = nextStatusList.iterator(); statusRowIterator.hasNext();){
            SQLResultRow statusRow = statusRowIterator.next();

            // && binds tighter than ||, so a row qualifies when it is the default and defaults are
            // wanted, or when its transition condition flag matches. The first qualifying row
            // wins.
            if (isDefault && statusRow.getBoolean("DEFAULT_SW").value() || 
            		statusRow.getString("BO_TR_COND_FLG") == transitionCondition ) {
            	nextStatus = statusRow.getString("BO_NEXT_STATUS_CD");;
            	break;
            }
        }
		
		// If no row qualified, nextStatus is still "" and that value is what gets set as the
		// status.
		BusinessObjectInstance boInst = BusinessObjectInstance.create(boName);
		boInst.set("bo", boName);
		boInst.set(idName, idValue);
		boInst = BusinessObjectDispatcher.read(boInst);
		
		boInst.set("boStatus", nextStatus);
		
		BusinessObjectDispatcher.update(boInst);
		
		return;
	}
	
	
	/**
	 * Transition rules are looked up under the lifecycle business object (LIFE_CYCLE_BO_CD) of the
	 * given business object, so derived business objects share their lifecycle's rules.
	 */
	private PreparedStatementQuery queryNextStatuses() {
        PreparedStatementQuery query = this.createPreparedStatement("      select BOTR.DEFAULT_SW                 , BOTR.BO_TR_COND_FLG                   , BOTR.BO_NEXT_STATUS_CD                  " +
                                                											"\tfrom           F1_BUS_OBJ         BO            " +
                                                											"inner join F1_BUS_OBJ_TR_RULE BOTR                 " +
                                                											"on BOTR.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD             " + 
                                                											"where BO.BUS_OBJ_CD     = :bo                 " + 
                                                											"and BOTR.BO_STATUS_CD = :status            ", "QueryDefaultNextStatusTranCondition"
        );
        return query;
    }
	
	/**
	 * Returns the condition flag of the given status, also resolved through the lifecycle business
	 * object.
	 */
	private PreparedStatementQuery getBoStatusConditionFlag() {
        
		PreparedStatementQuery query = this.createPreparedStatement("                  select BO.BUS_OBJ_CD, ST.BO_STATUS_CD, ST.BO_STATUS_COND_FLG" +
                  "\t\t\t\t                  from F1_BUS_OBJ        BO" +
                  "\t\t\t\t                  inner join F1_BUS_OBJ_STATUS ST  on  ST.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD" +
                  "\t\t\t\t                  where BO.BUS_OBJ_CD    = :bo" +
                  "\t\t\t\t                  and ST.BO_STATUS_CD  = :status" +
                  "\t\t\t\t", "BOStatusCondition");
		return query;
	}
	
	/**
	 * Reads the aggregation group run by group code and run number; key2 must be numeric, because
	 * it is parsed into a BigDecimal.
	 */
	private BusinessObjectInstance readAggregationGroupRunBo(String key1, String key2) {
		
		BusinessObject aggregationGroupRunBo = (new BusinessObject_Id("D1-AggregationGroupRun")).getEntity();
		BusinessObjectInstance aggregationGroupRunIns = BusinessObjectInstance.create(aggregationGroupRunBo);
		aggregationGroupRunIns.set("bo", aggregationGroupRunBo.getId().getIdValue());
		aggregationGroupRunIns.set("aggregationGroup", key1);
		aggregationGroupRunIns.set("aggregationGroupRunNumber", new BigDecimal(key2));
		aggregationGroupRunIns = BusinessObjectDispatcher.read(aggregationGroupRunIns);
		
		return aggregationGroupRunIns;
	}
	
	
	/**
	 * Records a batch against one set of a run: the scan fields when isDimensionScanning is true,
	 * otherwise the ordinary batch fields, always with rerun number zero.
	 */
	void updateBatchInfo(String mcSetId, String aggGroup, String aggGroupRunNum, String batchCode,
			BigInteger batchRunNumber, AggregationGroupRunStatusLookup runStatus , boolean isDimensionScanning) {
		
		BusinessObjectInstance boInst = readAggregationGroupRunBo(aggGroup, aggGroupRunNum);
		
		// A null runStatus leaves the run status unchanged.
		if (!isNull(runStatus)) {
			boInst.set("aggregationGroupRunStatus", runStatus);
		 }
		
		 COTSInstanceList aggGroupRunMCSetList = boInst.getList("aggregationGroupRunMeasuringComponentSet");
		 
		 String predicate = String.format("[measuringComponentSet='%s']",mcSetId);
		 
		 
		 COTSInstanceListNode mcSetElm = aggGroupRunMCSetList.getElementWhere(predicate);
		 // When the set is not in the run's list, nothing is saved, including any run status set
		 // above.
		 if(!isNull(mcSetElm)) {
			 if(isDimensionScanning) {
				 mcSetElm.set("scanBatchControl",batchCode );
				 mcSetElm.set("scanBatchNumber", new BigDecimal(batchRunNumber));
				 mcSetElm.set("scanBatchRerunNumber", BigDecimal.ZERO);
			 }
				 
			 else {
				 mcSetElm.set("batchControl",batchCode );
				 mcSetElm.set("batchNumber", new BigDecimal(batchRunNumber));
				 mcSetElm.set("batchRerunNumber", BigDecimal.ZERO);
			 }

			 // Only the modified document is written, with fastUpdate rather than a full business
			 // object update.
			 BusinessObjectDispatcher.fastUpdate(boInst.getDocument());

		}
		
	}
	
	/**
	 * Raises an open To Do entry for an aggregation group run from the columns of the selection
	 * row. It returns null when no type is given or when an equivalent open entry already exists,
	 * and otherwise returns the created entry.
	 */
	private ToDoEntry createToDoEntry(SQLResultRow keyValue, String messageCat,
			String messageNum, String toDoTypeCode, String toDoRoleCode) {
		// No To Do entry is created when no To Do type is supplied.
		if (isEmptyOrNull(toDoTypeCode)) {
			return null;
		}
		
		// No To Do entry is created when an open one already exists for the same run and message.
		if(isTodoEntryExist(keyValue.getString("D1_AGG_GROUP_CD"), keyValue.getString("D1_AGG_GROUP_RUN_NUM"), messageCat, messageNum, toDoTypeCode)) {
			return null;
		}	
		
		ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();
		ToDoEntry_DTO toDoEntryDto = toDoCreator.getToDoDTO();
		MessageCategory_Id msgCatId = new MessageCategory_Id(new BigInteger(messageCat));
		Message_Id msgId = new Message_Id(msgCatId, new BigInteger(messageNum));
		toDoEntryDto.setMessageId(msgId);
		toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
		ToDoType_Id toDoTypeId = new ToDoType_Id(toDoTypeCode);

		if (!isEmptyOrNull(toDoRoleCode)) {
			Role toDoRole = (new Role_Id(toDoRoleCode)).getEntity();
			toDoEntryDto.setToDoRoleId(toDoRole.getId());
		}

		toDoEntryDto.setToDoTypeId(toDoTypeId);
		toDoEntryDto.setMessageId(msgId);
		toDoCreator.setToDoDTO(toDoEntryDto);
		// Drill key sequence 10 holds the group code and 20 the run number; isTodoEntryExist
		// searches on these same sequences. Other sequences get no value.
		ToDoTypeDrillKeyTypes drillKeyTypes = ((ToDoType) toDoTypeId.getEntity()).getDrillKeyTypes();
		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> drillKeyTypesIterator = drillKeyTypes.iterator();

			while (drillKeyTypesIterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = drillKeyTypesIterator.next();

				switch (drillKeyType.fetchIdSequence().intValue()) {

				case 10:
					toDoCreator.addDrillKeyValue(drillKeyType, keyValue.getString("D1_AGG_GROUP_CD"));
					break;
				case 20:
					toDoCreator.addDrillKeyValue(drillKeyType, keyValue.getString("D1_AGG_GROUP_RUN_NUM"));
					break;
				default:
					break;

				}
			}

		}

		// Sort keys 10 to 40 take the group, the run number and the run's start and end times from
		// the selection row.
		ToDoTypeSortKeyTypes sortKeyTypes = ((ToDoType) toDoTypeId.getEntity()).getSortKeyTypes();

		if (sortKeyTypes != null) {
			Iterator<ToDoSortKeyType> sortKeyTypesIterator = sortKeyTypes.iterator();

			while (sortKeyTypesIterator.hasNext()) {
				ToDoSortKeyType sortKeyType = sortKeyTypesIterator.next();

				switch (sortKeyType.fetchIdSequence().intValue()) {

				case 10:
					toDoCreator.addSortKeyValue(sortKeyType, keyValue.getString("D1_AGG_GROUP_CD"));
					break;
				case 20:
					toDoCreator.addSortKeyValue(sortKeyType, keyValue.getString("D1_AGG_GROUP_RUN_NUM"));
					break;
				case 30:
					toDoCreator.addSortKeyValue(sortKeyType, keyValue.getString("AGG_GROUP_START_DTTM"));
					break;
				case 40:
					toDoCreator.addSortKeyValue(sortKeyType, keyValue.getString("AGG_GROUP_END_DTTM"));
					break;

				default:
					break;

				}
			}

		}
		ToDoEntry toDoEntry = toDoCreator.create();
		// After creation, one empty message parameter child is added to the entry.
		toDoEntry.getMessageParameters().newChildDTO();

		return toDoEntry;
	}
	/**
	 * Returns true when at least one not-yet-closed entry already carries these drill keys,
	 * message and To Do type.
	 */
	private boolean isTodoEntryExist(String keyValue1, String keyValue2,
			String messageCat, String messageNum, String toDoTypeCode) {
		PreparedStatementQuery todoEntryListQuery = queryTodoEntryList();
		todoEntryListQuery.bindString("keyValue1", keyValue1 , "KEY_VALUE");
		todoEntryListQuery.bindString("keyValue2", keyValue2 , "KEY_VALUE");
		todoEntryListQuery.bindString("msgCat", messageCat , "MESSAGE_CAT_NBR");
		todoEntryListQuery.bindString("msgNum", messageNum , "MESSAGE_NBR");
		todoEntryListQuery.bindString("toDoTypeCode", toDoTypeCode , "TD_TYPE_CD");
		List<SQLResultRow> result = todoEntryListQuery.list();
		if (result!=null && result.size()>0) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Joins the drill-key table twice, so that one entry must hold the group at sequence 10 and
	 * the run number at sequence 20. Entries with status flag 'C' are ignored.
	 */
	PreparedStatementQuery queryTodoEntryList (){
		PreparedStatementQuery query = this.createPreparedStatement("\t\tSELECT DRLKEY1.TD_ENTRY_ID,"
				+ "\t\t\tTODO.ENTRY_STATUS_FLG," + "\t\t\tTODO.MESSAGE_CAT_NBR," + "\t\t\tTODO.MESSAGE_NBR," + "\t\t\tTODO.TD_TYPE_CD\t\t\t\t"
				+ "FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY1, CI_TD_DRLKEY DRLKEY2"
				+"\t\t\t\tWHERE TODO.TD_ENTRY_ID = DRLKEY1.TD_ENTRY_ID AND"
				+ "\t\t\tDRLKEY1.TD_ENTRY_ID = DRLKEY2.TD_ENTRY_ID AND"
				+ "\t\t\tDRLKEY1.KEY_VALUE = :keyValue1 AND"
				+ "\t\t\t\tDRLKEY1.SEQ_NUM = 10 and"
				+ "\t\t\t\tDRLKEY2.KEY_VALUE = :keyValue2 AND"
				+ "\t\t\tDRLKEY2.SEQ_NUM = 20 AND"
				+ "\t\t\tTODO.ENTRY_STATUS_FLG != 'C' AND"
				+ "\t\t\tTODO.MESSAGE_CAT_NBR = :msgCat AND"
				+ "\t\t\tTODO.MESSAGE_NBR = :msgNum AND"
				+ "\t\t\t\tTODO.TD_TYPE_CD = :toDoTypeCode"
				+"\t\t\t\t", "TodoEntryData");
		return query;
		
	}
	
	@Override
	public Class<AggregationGroupDimensionScannerBatchProcessWorker> getThreadWorkerClass() {
		return AggregationGroupDimensionScannerBatchProcessWorker.class;
	}
	
	/**
	 * Runs once per work unit built in addAttributes and turns its dimension values into a new
	 * measuring component.
	 */
	public static class AggregationGroupDimensionScannerBatchProcessWorker
			extends AggregationGroupDimensionScannerBatchProcessWorker_Gen {

		/**
		 * Uses a CommitEveryUnitStrategy bound to this worker.
		 */
		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new CommitEveryUnitStrategy(this);
		}

		/**
		 * Builds an instance of the type's master business object linked to the initiating set,
		 * fills its attribute list from the unit's supplemental data, and adds it. Returns true
		 * once the add call returns.
		 */
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {

			// Read the Measuring Component Type

			MeasuringComponentSet mcSet = (MeasuringComponentSet) ((MeasuringComponentSet_Id)unit.getPrimaryId()).getEntity();
			MeasuringComponentType mcType = mcSet.getMeasuringComponentType();
			
			String mcAttributeBo = mcType.getMasterBusinessObject().getId().getIdValue();
			BusinessObjectInstance mcAttributeIns = BusinessObjectInstance.create(mcAttributeBo);
			mcAttributeIns.set("measuringComponentType", mcType);
			mcAttributeIns.set("initiatingMeasuringComponentSet", mcSet.getId().getTrimmedValue());
			mcAttributeIns.set("bo", mcAttributeBo);
			mcAttributeIns.set("serviceType", mcType.getServiceType());
			// A missing time zone on the set's aggregation group is sent as an empty string.
			mcAttributeIns.set("timeZone",mcSet.getAggregationGroup().getTimeZoneId() != null ? mcSet.getAggregationGroup().getTimeZoneId().getTrimmedValue() : "" );
			
			
			AggregationGroupDimensionScannerBatchProcess.logger.debug("Processing CreateAggregator MCs");

			COTSInstanceNode mcAttributes = mcAttributeIns.getGroup("measuringComponentAttributes");
			COTSInstanceList mcAttributesList = mcAttributes.getList("measuringComponentAttributesList");
		
			AggregationGroupDimensionScannerBatchProcess.logger.debug("mcAttributesList:" + mcAttributesList.getSize());
			
			// The keys "attributes" and "IM" must match the ones addAttributes stores.
			ArrayList<AggregationGroupDimensionScannerBatchData> attrsList = 
					(ArrayList<AggregationGroupDimensionScannerBatchData>) unit.getSupplementallData("attributes");
			
			if ((attrsList != null) && !attrsList.isEmpty()) {
				
				for (AggregationGroupDimensionScannerBatchData attrs : attrsList) {
				
					
					// An attribute whose predicate already matches an element in the list is
					// skipped, so duplicate entries within one unit are added only once.
					if (mcAttributesList.getElementWhere(attrs.getPredicate()) != null) {

						continue;
					}
					
					COTSInstanceListNode mcAttribute = mcAttributesList.newChild();
					mcAttribute.set("criteriaType", LookupHelper.getLookupInstance(CriteriaTypeD1Lookup.class, attrs.getCriteriaType()));
					mcAttribute.setExtendedLookupValue("sourceType", attrs.getSourceType());
					mcAttribute.set("table", attrs.getTable());
					mcAttribute.set("column1", attrs.getCol1());
					mcAttribute.set("columnValue1", attrs.getVal1());

					if (attrs.getCol2() != null) {

						mcAttribute.set("column2", attrs.getCol2());
						mcAttribute.set("columnValue2", attrs.getVal2());
					}

					
				}
			}
			// Add IM Attribute
			AggregationGroupDimensionScannerBatchData im = (AggregationGroupDimensionScannerBatchData) unit
					.getSupplementallData("IM");

			if (im != null) {

				COTSInstanceListNode mcAttribute = mcAttributesList.newChild();
				mcAttribute.set("criteriaType", CriteriaTypeD1Lookup.constants.INCLUDE);
				mcAttribute.setExtendedLookupValue("sourceType", "TABLE");
				// Service point maps to D1_SP and D1_SP_ID; any other value maps to D1_US and
				// US_ID.
				mcAttribute.set("table", mcSet.getIndividuallyManagedBy().isServicePoint() ? "D1_SP" : "D1_US");
				mcAttribute.set("column1", mcSet.getIndividuallyManagedBy().isServicePoint() ? "D1_SP_ID" : "US_ID");
				mcAttribute.set("columnValue1", im.getVal1());

			}
			AggregationGroupDimensionScannerBatchProcess.logger.debug("Add MC & MC Attributes for IM");
			// The ADD action creates the measuring component together with its attributes in one
			// call.
			mcAttributeIns = BusinessObjectDispatcher.execute(mcAttributeIns, BusinessObjectActionLookup.constants.ADD);
			return true;
		}

	}

	
}
