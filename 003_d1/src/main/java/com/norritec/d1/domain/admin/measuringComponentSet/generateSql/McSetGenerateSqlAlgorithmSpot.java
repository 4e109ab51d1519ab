/*
 * Spot through which a SQL-generation algorithm receives the set code, query type,
 * individually-managed value and SQL equation, and hands back the SQL it builds.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.generateSql;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface McSetGenerateSqlAlgorithmSpot
    extends
    AlgorithmSpot {

  public void setMcSetCode(String mcSetCode);

  public void setQueryType(String queryType);

  public void setIndividuallyManaged(String individuallyManaged);

  public void setSql(String sql);

  public String getSql();

}
