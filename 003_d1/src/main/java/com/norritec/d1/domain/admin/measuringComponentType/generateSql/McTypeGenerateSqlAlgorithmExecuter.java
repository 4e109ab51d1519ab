/*
 * Carries a type code, query type and SQL text into each algorithm spot run for the generate-SQL
 * event. It collects the SQL the algorithm leaves behind, and getSql returns that text afterward.
 */
package com.norritec.d1.domain.admin.measuringComponentType.generateSql;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

public class McTypeGenerateSqlAlgorithmExecuter
  extends BusinessObjectEventAlgorithmExecuter<McTypeGenerateSqlAlgorithmSpot>
{
  private String mcTypeCode;
  private String queryType;
  private String sql;
  
  public McTypeGenerateSqlAlgorithmExecuter(String mcTypeCode, String queryType, String sql)
  {
    this.mcTypeCode = mcTypeCode;
    this.queryType = queryType;
    this.sql = sql;
  }
  
  public void prepareInputs(McTypeGenerateSqlAlgorithmSpot algComp)
  {
    algComp.setMcTypeCode(mcTypeCode);
    algComp.setQueryType(queryType);
    algComp.setSql(sql);
  }
  
  protected void prepareOutputs(McTypeGenerateSqlAlgorithmSpot algComp)
  {
    sql = algComp.getSql();
  }
  
  /**
   * Copies the spot's SQL before deciding, so getSql reflects it even when stopping; returns true
   * once an algorithm has set non-null SQL.
   */
  protected boolean shouldTerminate(McTypeGenerateSqlAlgorithmSpot algComp)
  {
    sql = algComp.getSql();
    if (sql == null) {
      return false;
    }
    return true;
  }
  
  public String getSql()
  {
    return sql;
  }
}
