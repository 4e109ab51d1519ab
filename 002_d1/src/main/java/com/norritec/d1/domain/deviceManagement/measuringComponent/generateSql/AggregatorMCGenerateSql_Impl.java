/*
 * Builds insert-select statements that load the constituent rows of an aggregator measuring
 * component into a temporary table. A data source supplies the base SQL, and the aggregator's
 * business object algorithms rewrite it through generateSql. Substitution variables are then
 * replaced literally, and insertGTTSql prepends an insert whose column list is chosen by table id.
 * The statement is kept in managedStatement for the bind, getQueryText and executeUpdate methods,
 * so an insertGTT overload must run first, and each later call replaces the statement. The
 * overload that takes a measuring component set also rewrites optimizer hints from that set's
 * aggregation execution settings.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.Session;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.EnableParallelQueryLookup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource_Id;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AggregatorMCGenerateSql_Impl extends GenericBusinessComponent
		implements AggregatorMCGenerateSql {

	private static final Logger logger = LoggerFactory
			.getLogger(AggregatorMCGenerateSql_Impl.class);
	/**
	 * Statement from the latest insertGTT call; it stays null until one has run.
	 */
	private PreparedStatement managedStatement;

	@Override
	public String getQueryText() {

		return managedStatement.getQueryText();
	}

	@Override
	public int executeUpdate() {

		return managedStatement.executeUpdate();
	}

	@Override
	public void bindDateTime(String name, DateTime value) {
		managedStatement.bindDateTime(name, value);
	}

	@Override
	public void bindString(String varname, String value, String format) {
		managedStatement.bindString(varname, value, format);
	}

	@Override
	public void insertGTT(String measuringComponentId, String executionOrderType, String dataSourceId,
			Map<String, String> substitutionVars) {

		DataSource dataSource = new DataSource_Id(dataSourceId).getEntity();
		String boId = dataSource.getBusinessObject().getId().getTrimmedValue();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(boId);
		// The target table id comes from the CONSTITUENTS_G_T_T option of the data source's
		// business object.
		String tableId = boInfo.getOption(BusinessObjectOptionLookup.constants.CONSTITUENTS_G_T_T);

		// A missing option records an error on the session, and the id is still passed on to the
		// next overload below.
		if (isBlankOrNull(tableId)) {
			Session session = SessionHolder.getSession();
			session.addError(MessageRepository
					.constituentGTTTableMissing(boInfo.getBusinessObject().fetchLanguageDescription()));
		}
		insertGTT(measuringComponentId, executionOrderType, dataSourceId, substitutionVars, tableId);
	}

	@Override
	public void insertGTT(String measuringComponentId, String executionOrderType, String dataSourceId,
			Map<String, String> substitutionVars, String tableId) {

		DataSource_Id id = new DataSource_Id(dataSourceId);
		DataSource dataSource = id.getEntity();

		// The data source first produces its own SQL, with an empty third argument, and the
		// aggregator algorithms then rewrite that text.
		String sql = generateSql(measuringComponentId, executionOrderType,
				dataSource.generateSql(dataSource.getId().getTrimmedValue(),
						executionOrderType, ""));
		// The data source class supplies the snapshot flag, which changes the column list only for
		// F1_GENERIC_GTT.
		insertGTT(sql, substitutionVars, tableId, dataSource.getDataSourceClass().isAttributeAndMeasurementDataSnapshot());
	}

	@Override
	public void insertGTT(String sql, Map<String, String> substitutionVars, String tableId) {
		insertGTT(sql, substitutionVars, tableId, false);
	}

	@Override
	public void insertGTT(String sql, Map<String, String> substitutionVars, String tableId, boolean isTableSnapshot) {
		// Each key is replaced literally wherever it appears, not as a regular expression; for
		// example, a map of ":MC" to "'M1'" turns "where id = :MC" into "where id = 'M1'".
		// Substitution runs before the insert prefix is added, so the keys are never applied to
		// the prefix.
		if (substitutionVars != null) {
			for (Map.Entry<String, String> subVar : substitutionVars.entrySet()) {
				sql = sql.replace(subVar.getKey(), subVar.getValue());
			}
		}
		sql = insertGTTSql(tableId, isTableSnapshot) + sql;

		if (logger.isDebugEnabled()) {
			logger.debug(sql);
		}
		// The label passed as the second argument names the target table and this class's simple
		// name.
		managedStatement = createPreparedStatement(sql,
				"Insert " + tableId + " - " + getClass().getSimpleName());
	}

	@Override
	public void insertGTT(String measuringComponentId, String executionOrderType, String dataSourceId,
			Map<String, String> substitutionVars, MeasuringComponentSet measuringComponentSet) {

		DataSource dataSource = new DataSource_Id(dataSourceId).getEntity();
		String boId = dataSource.getBusinessObject().getId().getTrimmedValue();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(boId);
		String tableId = boInfo.getOption(BusinessObjectOptionLookup.constants.CONSTITUENTS_G_T_T);

		if (isBlankOrNull(tableId)) {
			Session session = SessionHolder.getSession();
			session.addError(MessageRepository
					.constituentGTTTableMissing(boInfo.getBusinessObject().fetchLanguageDescription()));
		}
		String sql = generateSql(measuringComponentId, executionOrderType,
				dataSource.generateSql(dataSource.getId().getTrimmedValue(),
						executionOrderType, ""));
		if (substitutionVars != null) {
			for (Map.Entry<String, String> subVar : substitutionVars.entrySet()) {
				sql = sql.replace(subVar.getKey(), subVar.getValue());
			}
		}
		// The steps match the other overloads, but here hints are replaced only after the insert
		// prefix is in place, because that prefix carries the INSERT_HINT marker.
		sql = insertGTTSql(tableId, dataSource.getDataSourceClass().isAttributeAndMeasurementDataSnapshot()) + sql;

		if (logger.isDebugEnabled()) {
			logger.info(sql);
		}
		sql = replaceHints(sql, measuringComponentSet);
		managedStatement = createPreparedStatement(sql,
				"Insert " + tableId + " - " + getClass().getSimpleName());
	}

	/**
	 * This method is used to replace the hint text in insert and select based on the aggregation execution group
	 * @param sql
	 * 			- query to add hint
	 * @param measuringComponentSet
	 * 			- measuring component set entity
	 * @return query after replacing the hint
	 */
	private String replaceHints(String sql, MeasuringComponentSet measuringComponentSet) {

		String INSERT_HINT_TEXT = "INSERT_HINT";

		BusinessObjectInstance mcSetBoInstance = readMcSetBoInstance(
				measuringComponentSet);
		COTSInstanceNode aggregationExecutionGroup = mcSetBoInstance
				.getGroup("aggregationExecution");

		// Without an enableParallelQuery value the SQL is returned unchanged, and the INSERT_HINT
		// placeholder stays inside its hint comment.
		if (!isNull(aggregationExecutionGroup.getLookup("enableParallelQuery"))) {

			EnableParallelQueryLookup enableParallelQuery = LookupHelper.getLookupInstance(
					EnableParallelQueryLookup.class,
					aggregationExecutionGroup.getLookup("enableParallelQuery"));
			if (enableParallelQuery.isSimple()) {

				/** get degree of parallelism configured by user in aggregation execution group in MC Set **/
				BigDecimal degreeOfParallelism = aggregationExecutionGroup.getNumber("degreeOfParallelism");
				String replacementHint = "parallel";
				if (!isNull(degreeOfParallelism)) {
					replacementHint = "parallel(" + degreeOfParallelism.intValue() + ")";
				}
				sql = sql.replace(INSERT_HINT_TEXT, replacementHint);
			} else if (enableParallelQuery.isAdvanced()) {

				/** get find constituent hints configured by user in MC Set **/
				COTSInstanceNode measurementExtractHintsGroup = aggregationExecutionGroup
						.getGroup("findConstituentHints");

				String[] hints = StringUtils.substringsBetween(sql, "/*+", "*/");
				for (String hint : hints) {
					if (hint.trim().equalsIgnoreCase(INSERT_HINT_TEXT)) {
						String insertLevelReplacementValue = measurementExtractHintsGroup
								.getString("insertLevel");
						if (!isBlankOrNull(insertLevelReplacementValue)) {
							sql = replaceHint(sql, hint.trim(), insertLevelReplacementValue);
						}
					} else if (hint.trim().equalsIgnoreCase("CORE_SELECT_HINT")) {
						String coreQueryLevelReplacementValue = measurementExtractHintsGroup
								.getString("coreQueryLevel");
						if (!isBlankOrNull(coreQueryLevelReplacementValue)) {
							sql = replaceHint(sql, hint.trim(), coreQueryLevelReplacementValue);
						}
					}
				}
			}
		}
		if (logger.isDebugEnabled())
		logger.info("SQL after replacing hints: " + sql);
		return sql;
	}

	/**
	 * This method is used to remove comment markers from the user value and replace the hint with it
	 * @param sql
	 * 			- Query to be updated
	 * @param actualHint
	 * 			- Default hint
	 * @param replacementHint
	 * 			- hint to replace
	 * @return String after replacing the hint value in SQL
	 */
	private String replaceHint(String sql, String actualHint, String replacementHint) {

		String[] searchList = new String[] { "/*", "*/" };
		String[] replacementList = new String[] { "", "" };
		replacementHint = StringUtils.replaceEach(replacementHint, searchList, replacementList);

		return sql.replace(actualHint, replacementHint);
	}

	/**
	 * This method is used to get the MC Set Bo Instances
	 * @param measuringComponentSet
	 * 			- MC Set Entity
	 * @return - MC Set BO instance
	 */
	private BusinessObjectInstance readMcSetBoInstance(MeasuringComponentSet measuringComponentSet) {

		// Reads the set's business object by its trimmed id, so that the aggregationExecution
		// group can be queried from the result.
		BusinessObjectInstance mcSetBoInstance = BusinessObjectInstance
				.create(measuringComponentSet.getBusinessObject());
		mcSetBoInstance.set("measuringComponentSet", measuringComponentSet.getId().getTrimmedValue());
		mcSetBoInstance = BusinessObjectDispatcher.read(mcSetBoInstance);
		return mcSetBoInstance;
	}

	String insertGTTSql(String t, boolean isTableSnapshot) {
		Table table = new Table_Id(t).getEntity();
		assert !isNull(table);
		String cols = t.equals("D1_GTT1") ? "MEASR_COMP_ID, US_ID, INSTALL_EVT_ID, START_DTTM, END_DTTM, TIME_ZONE_CD"
				: t.equals("D1_GTT3") ? "MAINT_OBJ_CD,D1_DEVICE_ID,D1_SP_ID,DEVICE_TYPE_CD,START_DTTM, END_DTTM, D1_ITEM_COUNT, TIME_ZONE_CD"
						: t.equals("D1_GTT5") ? "US_ID, D1_USAGE_ID, START_DTTM, END_DTTM, TIME_ZONE_CD"
								: t.equals("D1_GTT7")
										? "D1_SP_ID, D1_SP_TYPE_CD, START_DTTM, END_DTTM, TIME_ZONE_CD, US_ID, US_TYPE_CD"
										: t.equals("D1_GTT9") ? "US_ID, START_DTTM, END_DTTM, TIME_ZONE_CD"
												: t.equals("F1_GENERIC_GTT")
														? isTableSnapshot ? "F1_GTT_COL2_VCHAR, F1_GTT_COL1_DTTM, F1_GTT_COL2_DTTM, F1_GTT_COL3_VCHAR" :
														 		"F1_GTT_COL1_VCHAR, F1_GTT_COL2_VCHAR, F1_GTT_COL4_VCHAR, F1_GTT_COL1_DTTM, F1_GTT_COL2_DTTM, F1_GTT_COL3_VCHAR"
														: "";
		// Any other table id yields an empty column list; this assert and the one above run only
		// when assertions are enabled.
		assert cols.length() > 0;
		return String.format("insert /*+ INSERT_HINT */ into %s (%s) \n", t, cols);
	}

	@Override
	public String generateSql(String measuringComponentId, String queryType,
			String sqlFetchedFromDataSource) {

		// Returns null without running any algorithm when either the id or the query type is null.
		if (isNull(measuringComponentId) || isNull(queryType)) {
			return null;
		}

		MeasuringComponent_Id aggregatorMCId = new MeasuringComponent_Id(measuringComponentId);
		MeasuringComponent aggregatorMC = aggregatorMCId.getEntity();
		// The executer carries the input SQL into the algorithms registered for the
		// AGGREGATOR_M_C_GENERATE_SQL system event on the measuring component, and its getSql
		// afterwards yields the rewritten text.
		AggregatorMCGenerateSqlAlgorithmExecuter executer = new AggregatorMCGenerateSqlAlgorithmExecuter(
				measuringComponentId, queryType, sqlFetchedFromDataSource);

		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(aggregatorMC,
				BusinessObjectSystemEventLookup.constants.AGGREGATOR_M_C_GENERATE_SQL, executer,
				AggregatorMCGenerateSqlAlgorithmSpot.class);

		sqlFetchedFromDataSource = executer.getSql();

		return sqlFetchedFromDataSource;
	}

	@Override
	public PreparedStatement generateStatement(String measuringComponentId, String queryType,
			String constituentObjectSql, Map<String, String> substitutionVars, String schemaName, String hint) {
		String result = generateSql(measuringComponentId, queryType, constituentObjectSql);

		if (substitutionVars != null) {
			for (Map.Entry<String, String> subVar : substitutionVars.entrySet()) {
				result = result.replace(subVar.getKey(), subVar.getValue());
			}
		}
		// A non-blank schema name is concatenated in front of the SQL text exactly as given, with
		// no separator added.
		if (notBlank(schemaName)) {
			result = schemaName + result;
		}
		if (logger.isInfoEnabled()) {
			logger.info(result);
		}
		// Unlike insertGTT, this returns a new statement and leaves managedStatement unchanged.
		return SessionHolder.getSession().createPreparedStatement(result, hint);
	}

}
