/*
 * Carries an aggregator measuring component id, a query type and sql into the algorithm spot, then
 * collects the sql back. prepareInputs pushes the three values into the spot. shouldTerminate and
 * prepareOutputs both copy the spot's sql into the sql field, and getSql returns that field.
 * Execution is told to stop as soon as a spot yields non-null sql.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.generateSql;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

public class AggregatorMCGenerateSqlAlgorithmExecuter
      extends BusinessObjectEventAlgorithmExecuter<AggregatorMCGenerateSqlAlgorithmSpot>
      {
   private String mcId;
   private String queryType;
   private String sql;
   
  public AggregatorMCGenerateSqlAlgorithmExecuter( String mcId, String queryType, String sql) {
    this.mcId = mcId;
    this.queryType = queryType;
    this.sql = sql;
  }

  // Generic implementations
  /**
   * To prepare the inputs to the algorithm.
   */
  public void prepareInputs(AggregatorMCGenerateSqlAlgorithmSpot algComp) {
    algComp.setAggregatorMCId( mcId ); 
    algComp.setQueryType( queryType );
    algComp.setSql( sql );
  }

  /**
   * To read the outputs from the algorithm.
   */
  protected void prepareOutputs(AggregatorMCGenerateSqlAlgorithmSpot algComp) {
    sql = algComp.getSql();

  }

  /**
   * stop once an algorithm has supplied sql
   */
  protected boolean shouldTerminate(AggregatorMCGenerateSqlAlgorithmSpot algComp) {
    // The field is overwritten even when the spot returns null, so getSql then returns null rather
    // than the input sql.
    sql = algComp.getSql();
    if ( sql == null ) {
      return false;
    }
    return true;
  }

  public String getSql() {
    return sql;
  }
}
