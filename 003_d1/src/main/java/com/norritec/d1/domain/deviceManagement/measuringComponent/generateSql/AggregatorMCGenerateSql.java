package com.norritec.d1.domain.deviceManagement.measuringComponent.generateSql;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;

import java.util.Map;

/**
 * Builds aggregator SQL and holds one prepared statement. getQueryText, executeUpdate and the bind
 * methods act on the statement made by the last insertGTT call.
 */
public interface AggregatorMCGenerateSql extends BusinessComponent {

    public String getQueryText();

    public int executeUpdate();
    
    public void bindDateTime(String parameterName, DateTime dtime);
    
    public void bindString(String parameterName, String value, String fieldName);

    /**
     * prepare an insert into the data source business object's GTT, filled by the select sql
     * from the data source as adjusted by the aggregator MC's algorithms <code>
     * <i><b>Example Usage:</b></i>
     * <pre>
    AggregatorMCGenerateSql gen = AggregatorMCGenerateSql.Factory.newInstance();
    Map<String, String> substitutes = new HashMap<>();
    substitutes.put("MEASR_COMP_ID >= :MEASR_COMP_ID_LOW AND MEASR_COMP_ID <= :MEASR_COMP_ID_HIGH", "MEASR_COMP_ID = :MEASR_COMP_ID_LOW");
    gen.insertGTT(mc.getId().getTrimmedValue(), queryType, dataSource.getId().getTrimmedValue(), substitutes)
  </pre>
   * 
   * </code>
   * 
   * @param mcId 
   * @param queryType
   * @param dataSourceId
   * @param substitutes
   */
    public void insertGTT(String mcId, String queryType, String dataSourceId, Map<String, String> substitutes);
    
    /**
     * Same as the four-argument form, but the target table is given instead of read from the data
     * source business object's option.
     */
    public void insertGTT(String mcId, String queryType, String dataSourceId, Map<String, String> substitutes, String tableId);
    
    /**
     * prepare an insert into the given table, filled by the given select sql
     * 
     * @param sql select sql
     * @param substitutes
     * @param tableId load this table
     */
    public void insertGTT(String sql, Map<String, String> substitutes, String tableId);

    /**
     * isSnapshot selects a different column list when the table is the generic GTT.
     */
    public void insertGTT(String sql, Map<String, String> substitutes, String tableId, boolean isSnapshot);
    
    /**
     * generate the sql
     * 
     * @param mcId
     * @param queryType
     * @param sql
     * 
     * @return generated sql
     */
    public String generateSql( String mcId, String queryType, String sql);

    /**
     * Runs generateSql, replaces substitutes as literal text and puts prepend in front. Returns a
     * new statement without replacing the held one.
     */
    public PreparedStatement generateStatement( String mcId, String queryType, String sql, Map<String, String> substitutes, String prepend, String comment);

    public static class Factory {
        public static AggregatorMCGenerateSql newInstance() {
            // Instances are obtained from the current session, not constructed directly.
            return (AggregatorMCGenerateSql) SessionHolder.getSession().getBusinessComponent(
                    AggregatorMCGenerateSql.class);
        }
    }
}
