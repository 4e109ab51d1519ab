/*
 * Inputs and output of an algorithm plugged into the generate-SQL event: the executer sets the
 * type code, query type and SQL, then reads the SQL back.
 */
package com.norritec.d1.domain.admin.measuringComponentType.generateSql;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public abstract interface McTypeGenerateSqlAlgorithmSpot
  extends AlgorithmSpot
{
  public abstract void setMcTypeCode(String mcTypeCode);
  
  public abstract void setQueryType(String queryType);
  
  public abstract void setSql(String sql);
  
  public abstract String getSql();
}
