/*
 * Defines the business component that turns an aggregator measuring component's data source SQL
 * into an insert into a temporary table and runs it. A caller first prepares a statement through
 * one of the insertGTT overloads, then binds values and calls executeUpdate, or reads the text
 * with getQueryText. generateSql and generateStatement only build SQL or return a separate
 * statement, without touching the held one.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.generateSql;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.util.Map;

public interface AggregatorMCGenerateSql extends BusinessComponent {
    public String getQueryText();

    public int executeUpdate();

    public void bindDateTime(String name, DateTime value);

    public void bindString(String varname, String value, String format);

    public void insertGTT(String measuringComponentId, String executionOrderType, String dataSourceId,
            Map<String, String> substitutionVars);

    public void insertGTT(String measuringComponentId, String executionOrderType, String dataSourceId,
            Map<String, String> substitutionVars, String overrideTableId);

    public void insertGTT(String sql, Map<String, String> substitutionVars, String tableId);

    public void insertGTT(String sql, Map<String, String> substitutionVars, String tableId, boolean isTableSnapshot);

    public void insertGTT(String measuringComponentId, String executionOrderType, String dataSourceId,
            Map<String, String> substitutionVars, MeasuringComponentSet measuringComponentSet);

    public String generateSql(String measuringComponentId, String queryType, String constituentObjectSql);

    public PreparedStatement generateStatement(String measuringComponentId, String queryType,
            String constituentObjectSql, Map<String, String> substitutionVars, String schemaName, String hint);

    public static class Factory {
        /**
         * Needs an active session on the current thread; the cast relies on the session returning
         * the implementation registered for this interface.
         */
        public static AggregatorMCGenerateSql newInstance() {
            return (AggregatorMCGenerateSql) SessionHolder.getSession()
                    .getBusinessComponent(AggregatorMCGenerateSql.class);
        }
    }
}
