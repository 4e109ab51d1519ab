package com.norritec.d1.domain.admin.measuringComponentType.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

/**
 * Builds measurement SQL for a measuring component type. The void methods deleteMeasurements and
 * insertAgg* keep one statement inside the component. executeUpdate, the bind methods and
 * getQueryText act on the statement from the latest of those calls, so call one of them first.
 * Each new call replaces the previous statement. The methods returning a PreparedStatement leave
 * that kept statement untouched. In the SQL, $measurementTable becomes the type's measurement
 * table, and $status and $bo become quoted literals for the initial status and the measurement
 * business object code.
 */
public interface McTypeGenerateSql
    extends
        BusinessComponent {

    /**
     * Prepare the statement deleting the measurements of a measuring component within a date range.
     *
     * @param mcTypeCode - Measurement Component Type Code.
     * @param suffix - suffix to the delete statement like 'and IS_RULE_SET_ACTV_FL = 'N''
     */
    public void deleteMeasurements(String mcTypeCode, String suffix);

    /**
     * Prepare the Insert into the measurement table statement using the sql generated
     * for the select clause
     *
     * @param mcTypeCode - Measurement Component Type code.
     * @param queryType - query type passed to the generate SQL algorithm.
     */
    public void insertAggMeasurements(String mcTypeCode, String queryType);

    /**
     * Prepare the Insert into the measurement table statement using the sql generated
     * for the select clause
     *
     * @param mcTypeCode - Measurement Component TYpe code.
     * @param queryType - query type passed to the generate SQL algorithm.
     * @param mcSet - MeasuringComponentSet entity used to get the hints
     */
    public void insertAggMeasurements(String mcTypeCode, String queryType, MeasuringComponentSet mcSet);

    /**
     * Prepare the Insert into the measurement table statement using the sql generated
     * for the select clause
     *
     * @param mcTypeCode - Measurement Component TYpe code.
     * @param queryType - query type passed to the generate SQL algorithm.
     */
    public void insertAggMeasurementsScalar(String mcTypeCode, String queryType);

    /**
     * Prepare the Insert into the measurement table statement using the sql generated
     * for the select clause
     *
     * @param mcTypeCode - Measurement Component TYpe code.
     * @param queryType - query type passed to the generate SQL algorithm.
     * @param mcSet - MeasuringComponentSet entity used to get the hints
     */
    public void insertAggMeasurementsScalar(String mcTypeCode, String queryType, MeasuringComponentSet mcSet);

    /**
     *
     * @return no of rows updated, 0 if none.
     */
    public int executeUpdate();

    /**
     *
     * @param name - Name of Bind Parameter.
     * @param value - Value
     */
    public void bindDateTime(String name, DateTime value);

    /**
     *
     * @param parameterName - Name of Bind Parameter.
     * @param value - Value
     * @param fieldName - Field Name
     */
    public void bindString(String parameterName, String value, String fieldName);

    /**
     *
     * @param name - Name of Bind Parameter.
     * @param value - Value
     */
    public void bindBigDecimal(String name, BigDecimal value);

    /**
     * Returns the SQL text of the prepared statement.
     *
     * @return Retruns SQL text.
     */
    public String getQueryText();

    /**
     *
     * @param appendInsertQuery - this query is appeneded to the sql
     */
    public void appendtoInsertQueryScalar(String appendInsertQuery);

    /**
     * Generate SQL Text, using the algorithm attached to the McType
     *
     * @param mcTypeCode - Measurement Component Type code.
     * @param queryType - query type passed to the generate SQL algorithm.
     * @param sql -sql to generate the statement.
     * @return - string sql
     */
    public String generateSql(String mcTypeCode, String queryType, String sql);

    /**
     * Generate SQL Statement.
     *
     * @param mcTypeCode - Measurement Component Type code.
     * @param queryType - query type passed to the generate SQL algorithm.
     * @param sql -sql to generate the statement.
     *  @return - PreparedSatemnet.
     */
    public PreparedStatement generateStatement(String mcTypeCode, String queryType, String sql, String prefix,
            String comment);

    /**
     * Generate SQL Statement.
     *
     * @param mcTypeCode - Measurement Component Type code.
     * @param queryType - query type passed to the generate SQL algorithm.
     * @param sql -sql to generate the statement.
     * @param mcSet - MeasuringComponentSet entity used to get the hints
     *  @return - PreparedSatemnet.
     */
    public PreparedStatement generateStatement(String mcTypeCode, String queryType, String sql, String prefix,
            String comment, MeasuringComponentSet mcSet);

    /**
     * Replace Statement.
     *
     * @param mcTypeCode - Measurement Component Type code.
     * @param sql -sql to generate the statement.
     *  @return - PreparedSatemnet.
     */
    public PreparedStatement replaceStatementWithMeasurementTable(String mcTypeCode, String sql, String comment);

    /**
     * Return Delete Statement.
     *
     * @param mcTypeCode - Measurement Component Type code.
     * @param suffix -Suffix
     *
     *  @return - PreparedSatemnet.
     */
    public PreparedStatement deleteMeasurementsStatement(String mcTypeCode, String suffix, String comment);

    /**
     * Entry point for callers.
     */
    public static class Factory {

        /**
         * Looks the component up through the current session, so a session must be active when
         * this is called. A returned instance carries its kept statement and last measuring
         * component type between calls.
         */
        public static McTypeGenerateSql newInstance() {
            return (McTypeGenerateSql) SessionHolder.getSession().getBusinessComponent(McTypeGenerateSql.class);
        }
    }
}
