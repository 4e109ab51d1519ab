/*
 * Carries the inputs of the measuring component set SQL-generation event into an algorithm's spot
 * and reads the generated SQL back out. prepareInputs copies the set code, query type,
 * individually-managed value and SQL into the spot. prepareOutputs and shouldTerminate both read
 * the spot's SQL back into the same field, so getSql returns the most recent value read.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.generateSql;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

public class McSetGenerateSqlAlgorithmExecuter
    extends
    BusinessObjectEventAlgorithmExecuter<McSetGenerateSqlAlgorithmSpot> {

  private String mcSetCode;

  private String queryType;

  private String individuallyManaged;

  /**
   * Serves both directions: it starts as the SQL equation handed to the algorithm and is
   * overwritten with the spot's SQL each time outputs are read.
   */
  private String sql;

  public McSetGenerateSqlAlgorithmExecuter(String mcSetCode, String queryType, String individuallyManaged, String sql) {
    this.mcSetCode = mcSetCode;
    this.queryType = queryType;
    this.individuallyManaged = individuallyManaged;
    this.sql = sql;
  }

  /* (non-Javadoc)
   * @see com.norritec.base.api.algorithms.AlgorithmExecuter#prepareInputs(com.norritec.base.api.algorithms.AlgorithmSpot) */
  @Override
  public void prepareInputs(McSetGenerateSqlAlgorithmSpot algComp) {
    algComp.setMcSetCode(mcSetCode);
    algComp.setQueryType(queryType);
    algComp.setIndividuallyManaged(individuallyManaged);
    algComp.setSql(sql);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.norritec.base.api.algorithms.AlgorithmExecuter#prepareOutputs(com.norritec.base.api.algorithms
   * .AlgorithmSpot)
   */
  @Override
  protected void prepareOutputs(McSetGenerateSqlAlgorithmSpot algComp) {
    sql = algComp.getSql();
  }

  /*
   * (non-Javadoc)
   * @see
   * com.norritec.base.api.algorithms.AlgorithmExecuter#shouldTerminate(com.norritec.base.api.algorithms
   * .AlgorithmSpot)
   */
  @Override
  protected boolean shouldTerminate(McSetGenerateSqlAlgorithmSpot algComp) {
    // Reads the SQL here as well as in prepareOutputs, so the value is kept even when the chain
    // stops at this algorithm; a non-null SQL ends the chain, while null lets a further algorithm
    // try.
    sql = algComp.getSql();
    if (sql == null) {
      return false;
    }
    return true;
  }

  /**
   * Returns the constructor's equation if no spot has been read yet, otherwise the last SQL read
   * from a spot, which may be null.
   */
  public String getSql() {
    return sql;
  }
}
