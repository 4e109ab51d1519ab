/*
 * Change handler that fills in a missing sequence before a new data-source measuring component
 * type is added. A null or zero sequence is replaced by one more than the highest sequence already
 * stored for the same DataSource. When that DataSource has no rows yet, the sequence becomes 1.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

public class DataSourceMeasuringComponentType_CHandler
    extends AbstractChangeHandler<DataSourceMeasuringComponentType> {

  public void prepareToAdd( DataTransferObject<DataSourceMeasuringComponentType> newDTO ) {
    DataSourceMeasuringComponentType_DTO dto = (DataSourceMeasuringComponentType_DTO) newDTO;
    // The DTO must already carry an id naming its DataSource; only the sequence may be absent.
    DataSourceMeasuringComponentType_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    // assign the next free sequence within the data source when none was given
    if ( originalSeq == null || originalSeq.equals( BigInteger.ZERO ) ) {
      DataSource dataSource = originalId.getDataSource();
      BigInteger nextSeq = getNextSequence( dataSource );
      DataSourceMeasuringComponentType_Id newId = new DataSourceMeasuringComponentType_Id( dataSource, nextSeq );
      dto.setId( newId );
    }

  }
  
  private BigInteger getNextSequence( DataSource dataSource ) {

    StringBuilder queryString = new StringBuilder();

    queryString.append( " from DataSourceMeasuringComponentType dataSourceMCType " );
    queryString.append( "where dataSourceMCType.id.dataSource = :dataSource " );
    Query<BigInteger> query = createQuery( queryString.toString(), getClass().getName() );
    query.bindEntity( "dataSource", dataSource );
    query.addResult( "maxValue", "MAX(dataSourceMCType.id.sequence)" );
    // The MAX aggregate yields null when no rows match. For example, stored sequences 1, 2 and 5
    // give a next sequence of 6.
    BigInteger result = query.firstRow();
    if ( result == null ) {
      return BigInteger.ONE;
    }
    return result.add( BigInteger.ONE );

  }

  
}
