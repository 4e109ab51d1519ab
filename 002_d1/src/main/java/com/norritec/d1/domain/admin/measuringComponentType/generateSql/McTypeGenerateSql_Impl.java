/*
 * Builds the SQL that deletes, inserts or selects measurements for a measuring component type. The
 * methods that build SQL first resolve the type's measurement business object, the id table behind
 * its maintenance object's primary table, and its initial status into instance fields. They then
 * run the algorithms attached to the type for the generate-SQL system event and fill in the
 * $measurementTable, $status and $bo placeholders. Some also rewrite hint comments from a
 * measuring component set. The delete and insert methods keep their statement in managedStatement,
 * so one of them must run before the bind methods, getQueryText, appendtoInsertQueryScalar or
 * executeUpdate; the generateStatement-style methods return a new statement instead.
 */
package com.norritec.d1.domain.admin.measuringComponentType.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.EnableParallelQueryLookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

public class McTypeGenerateSql_Impl
    extends GenericBusinessComponent
    implements
    McTypeGenerateSql {

    private final static Logger logger = LoggerFactory.getLogger(McTypeGenerateSql_Impl.class);
    /**
     * Set by deleteMeasurements, each insertAggMeasurements variant and appendtoInsertQueryScalar;
     * it is null until one of them runs, and each call replaces the previous statement.
     */
    private PreparedStatement managedStatement;
    /**
     * Along with msrmtTable and msrmtStatus, written by deriveMcTypeConfig on every build call and
     * read afterwards by generateSql and the statement builders.
     */
    BusinessObject msrmtBo;
    String msrmtTable;
    String msrmtStatus;

    @Override
    public void deleteMeasurements(String mcTypeCode, String suffix) {
        deriveMcTypeConfig(mcTypeCode);
        // The caller must bind :mcId, :startDateTime and :endDateTime; the range excludes the
        // start time and includes the end time.
        String result = "delete from $measurementTable where MEASR_COMP_ID = :mcId and MSRMT_DTTM > :startDateTime" +
                " and MSRMT_DTTM <= :endDateTime ";
        result = result.replace("$measurementTable", msrmtTable);
        // The suffix is appended as-is after the trailing space, so it should be a further
        // condition such as an "and ..." clause.
        if ((notBlank(suffix))) {
            result = result + suffix;
        }
        logger.info(result);
        managedStatement = SessionHolder.getSession().createPreparedStatement(result,
                "Delete Measurements - Busines Component");

    }

    @Override
    public void insertAggMeasurements(String mcTypeCode, String queryType) {
        deriveMcTypeConfig(mcTypeCode);
        String result = generateSql(mcTypeCode, queryType, "");
        // The generated select must return 18 columns in exactly this order: id, two date-times,
        // business object, status, two timestamps, then MSRMT_VAL and MSRMT_VAL1 to MSRMT_VAL10.
        result = "insert into " + msrmtTable + " " +
                "(MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, " +
                "BUS_OBJ_CD, BO_STATUS_CD, CRE_DTTM, STATUS_UPD_DTTM, " +
                "MSRMT_VAL, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, MSRMT_VAL4, " +
                "MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, MSRMT_VAL9, MSRMT_VAL10)" +
                result;
        logger.info(result);
        managedStatement = SessionHolder.getSession().createPreparedStatement(result,
                "Insert Aggregate Mesurements - Business Component");
    }

    @Override
    public void insertAggMeasurements(String mcTypeCode, String queryType, MeasuringComponentSet mcSet) {
        deriveMcTypeConfig(mcTypeCode);
        String result = generateSql(mcTypeCode, queryType, "");
        // INSERT_HINT sits inside a hint comment as a marker for replaceHints; if the set enables
        // no parallel query, the marker stays in the text unchanged.
        result = "insert /*+ INSERT_HINT */ into " + msrmtTable + " " +
                "(MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, " +
                "BUS_OBJ_CD, BO_STATUS_CD, CRE_DTTM, STATUS_UPD_DTTM, " +
                "MSRMT_VAL, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, MSRMT_VAL4, " +
                "MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, MSRMT_VAL9, MSRMT_VAL10)" +
                result;

        result = replaceHints(result, mcSet);
        logger.info("SQL after replacing hints: " + result);

        managedStatement = SessionHolder.getSession().createPreparedStatement(result,
                "Insert Aggregate Mesurements - Business Component");
    }

    private String replaceHints(String sql, MeasuringComponentSet mcSet) {
        final String INSERT_HINT_TEXT = "INSERT_HINT";

        BusinessObjectInstance mcSetBoInstance = readMcSetBoInstance(mcSet);

        COTSInstanceNode aggregationExecutionGroup = mcSetBoInstance.getGroup("aggregationExecution");
        if (!isNull(aggregationExecutionGroup.getLookup("enableParallelQuery"))) {
            EnableParallelQueryLookup enableParallelQuery = LookupHelper.getLookupInstance(
                    EnableParallelQueryLookup.class, aggregationExecutionGroup.getLookup("enableParallelQuery"));

            if (enableParallelQuery.isSimple()) {
                BigDecimal degreeOfParallelism = aggregationExecutionGroup.getNumber("degreeOfParallelism");
                String replacementHint = "parallel";
                if (!isNull(degreeOfParallelism)) {
                    replacementHint = "parallel(" + degreeOfParallelism.intValue() + ")";
                }
                // String.replace swaps every occurrence of the marker text, not only the first
                // one.
                sql = sql.replace(INSERT_HINT_TEXT, replacementHint);
            } else if (enableParallelQuery.isAdvanced()) {
                COTSInstanceNode measurementExtractHintsGroup = aggregationExecutionGroup.getGroup("aggregationHints");
                // The hint bodies are taken from the SQL as it is before the loop; inside the
                // loop, only sql changes.
                String[] hints = StringUtils.substringsBetween(sql, "/*+", "*/");
                // no hint comments in the sql
                if (hints == null) {
                    hints = new String[0];
                }
                for (String hint : hints) {
                    // The case of the marker is ignored here, but replaceHint looks for the
                    // trimmed text as written, so its original casing still matches.
                    if (hint.trim().equalsIgnoreCase(INSERT_HINT_TEXT)) {
                        String insertLevelReplacementValue = measurementExtractHintsGroup.getString("insertLevel");
                        // A blank or null configured value leaves the marker in the SQL.
                        if (!isBlankOrNull(insertLevelReplacementValue)) {
                            sql = replaceHint(sql, hint.trim(), insertLevelReplacementValue);
                        }
                    } else if (hint.trim().equalsIgnoreCase("CORE_SELECT_HINT")) {
                        String coreQueryLevelReplacementValue = measurementExtractHintsGroup.getString("coreQueryLevel");
                        if (!isBlankOrNull(coreQueryLevelReplacementValue)) {
                            sql = replaceHint(sql, hint.trim(), coreQueryLevelReplacementValue);
                        }
                    }
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info("SQL after replacing hints: " + sql);
        }
        return sql;
    }

    private String replaceHint(String sql, String actualHint, String replacementHint) {
        String[] searchList = { "/*", "*/" };
        String[] replacementList = { "", "" };

        replacementHint = StringUtils.replaceEach(replacementHint, searchList, replacementList);
        return sql.replace(actualHint, replacementHint);
    }

    private BusinessObjectInstance readMcSetBoInstance(MeasuringComponentSet mcSet) {
        BusinessObjectInstance mcSetBoInstance;
        // Builds an instance of the set's own business object, keyed by the trimmed set id, and
        // reads it fully through the dispatcher.
        mcSetBoInstance = BusinessObjectInstance.create(mcSet.getBusinessObject());
        mcSetBoInstance.set("measuringComponentSet", mcSet.getId().getTrimmedValue());
        mcSetBoInstance = BusinessObjectDispatcher.read(mcSetBoInstance);
        return mcSetBoInstance;
    }

    @Override
    public void insertAggMeasurementsScalar(String mcTypeCode, String queryType) {
        deriveMcTypeConfig(mcTypeCode);
        String result = generateSql(mcTypeCode, queryType, "");
        // The column list is left open after MSRMT_LOCAL_DTTM, so the generated SQL must supply
        // the remaining columns, the closing parenthesis and the select.
        result = "insert into " + msrmtTable + " " +
                "(MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM" +
                result;
        logger.info(result);
        managedStatement = SessionHolder.getSession().createPreparedStatement(result,
                "Insert Aggregate Mesurements - Business Component");

    }

    @Override
    public void insertAggMeasurementsScalar(String mcTypeCode, String queryType, MeasuringComponentSet mcSet) {
        deriveMcTypeConfig(mcTypeCode);
        String result = generateSql(mcTypeCode, queryType, "");
        result = "insert /*+ INSERT_HINT */ into " + msrmtTable + " " +
                "(MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM" +
                result;
        result = replaceHints(result, mcSet);
        logger.info("SQL after replacing hints: " + result);
        managedStatement = SessionHolder.getSession().createPreparedStatement(result,
                "Insert Aggregate Mesurements - Business Component");
    }

    @Override
    public int executeUpdate() {
        // Runs the statement last built by a delete, insert or append call and returns the count
        // of affected rows.
        return managedStatement.executeUpdate();

    }

    @Override
    public void bindDateTime(String name, DateTime value) {
        managedStatement.bindDateTime(name, value);
    }

    @Override
    public void bindString(String parameterName, String value, String fieldName) {
        managedStatement.bindString(parameterName, value, fieldName);
    }

    @Override
    public void bindBigDecimal(String name, BigDecimal value) {
        managedStatement.bindBigDecimal(name, value);
    }

    @Override
    public String getQueryText() {
        return managedStatement.getQueryText();
    }

    @Override
    public void appendtoInsertQueryScalar(String appendInsertQuery) {
        // Builds a new statement from the previous text plus the appended text. Bind parameters
        // only after this call, because earlier binds were made on the statement object that is
        // now replaced.
        managedStatement = SessionHolder.getSession().createPreparedStatement(
                managedStatement.getQueryText().concat(appendInsertQuery),
                "Insert Aggregate Mesurements - Business Component");
    }

    @Override
    public String generateSql(String mcTypeCode, String queryType, String sql) {
        // Returns null when mcTypeCode or queryType is null, without running any algorithm; blank
        // strings are not rejected.
        if (!isNull(mcTypeCode) && !isNull(queryType)) {

            MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(mcTypeCode);
            MeasuringComponentType mcType = mcTypeId.getEntity();
            // Execute algorithm to get the "SQL" string with place holder for binding.
            McTypeGenerateSqlAlgorithmExecuter executer = new McTypeGenerateSqlAlgorithmExecuter(mcTypeCode,
                    queryType, sql);
            BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mcType,
                    BusinessObjectSystemEventLookup.constants.MC_TYPE_GENERATE_SQL, executer,
                    McTypeGenerateSqlAlgorithmSpot.class);
            sql = executer.getSql();
            // Runs again here because callers may invoke generateSql directly, without a builder
            // method having set the fields.
            deriveMcTypeConfig(mcTypeCode);
            sql = sql.replace("$measurementTable", msrmtTable);
            // Status and business object code are inserted as quoted literals; with no initial
            // status, $status becomes ' '.
            sql = sql.replace("$status", ("'" + msrmtStatus + "'"));
            sql = sql.replace("$bo", ("'" + msrmtBo.getId().getTrimmedValue() + "'"));

            return sql;
        }
        return null;
    }

    @Override
    public PreparedStatement generateStatement(String mcTypeCode, String queryType, String sql, String prefix,
            String comment) {
        deriveMcTypeConfig(mcTypeCode);
        String result = generateSql(mcTypeCode, queryType, sql);
        // A prefix such as an insert clause can use $measurementTable itself; it is put in front
        // of the generated SQL only when it is not blank.
        if (notBlank(prefix)) {
            result = prefix.replace("$measurementTable", msrmtTable) + result;
        }
        logger.info(result);

        return SessionHolder.getSession().createPreparedStatement(result, comment);
    }

    @Override
    public PreparedStatement generateStatement(String mcTypeCode, String queryType, String sql, String prefix,
            String comment, MeasuringComponentSet mcSet) {
        deriveMcTypeConfig(mcTypeCode);
        String result = generateSql(mcTypeCode, queryType, sql);
        if (notBlank(prefix)) {
            result = prefix.replace("$measurementTable", msrmtTable) + result;
        }
        // Hints are replaced after the prefix is added, so markers in the prefix, such as
        // INSERT_HINT, are handled too.
        result = replaceHints(result, mcSet);
        logger.info("SQL after replacing hints: " + result);
        return SessionHolder.getSession().createPreparedStatement(result, comment);

    }

    @Override
    public PreparedStatement replaceStatementWithMeasurementTable(String mcTypeCode, String sql, String comment) {
        deriveMcTypeConfig(mcTypeCode);
        // Blank or null SQL is passed on to createPreparedStatement unchanged.
        if (notBlank(sql)) {
            sql = sql.replace("$measurementTable", msrmtTable);
        }
        return SessionHolder.getSession().createPreparedStatement(sql, comment);
    }

    @Override
    public PreparedStatement deleteMeasurementsStatement(String mcTypeCode, String suffix, String comment) {
        // Builds the same delete as deleteMeasurements, but returns the statement with the
        // caller's comment instead of storing it in managedStatement.
        deriveMcTypeConfig(mcTypeCode);
        String result = "delete from $measurementTable where MEASR_COMP_ID = :mcId and MSRMT_DTTM > :startDateTime" +
                " and MSRMT_DTTM <= :endDateTime ";
        result = result.replace("$measurementTable", msrmtTable);
        if ((notBlank(suffix))) {
            result = result + suffix;
        }
        logger.info(result);
        return SessionHolder.getSession().createPreparedStatement(result, comment);
    }

    private void deriveMcTypeConfig(String mcTypeCode) {
        MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(mcTypeCode);
        MeasuringComponentType mcType = mcTypeId.getEntity();
        msrmtBo = mcType.getMeasurementBusinessObjectId().getEntity();
        // Resolves the table from the business object's maintenance object: its primary table's id
        // table, with the id trimmed.
        msrmtTable = msrmtBo.getMaintenanceObject().fetchPrimaryTable().fetchIdTable().getId().getTrimmedValue();
        // A single space is used when the business object has no initial status, so $status still
        // becomes a quoted literal.
        if (isNull(msrmtBo.getInitialStatus())) {
            msrmtStatus = " ";
        } else {
            msrmtStatus = msrmtBo.getInitialStatus().getStatusString();
        }
    }
}
