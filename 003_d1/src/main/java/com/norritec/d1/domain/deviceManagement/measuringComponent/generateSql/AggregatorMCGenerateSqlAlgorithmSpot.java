/*
 * Contract for algorithms at the aggregator sql-generation spot. Each receives a component id, a
 * query type and sql, and exposes sql as its output.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.generateSql;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface AggregatorMCGenerateSqlAlgorithmSpot extends AlgorithmSpot {
    
    void setAggregatorMCId( String id );
    
    void setQueryType( String type );
    
    void setSql( String sql );
    
    String getSql();
}
