/*
 * Fills in the key of a new data source measuring component set before it is added, when the
 * caller left the sequence unset. A DTO whose sequence is null or zero gets a new id with the same
 * data source and a sequence one above the highest existing sequence for that data source, found
 * by a query. Any other sequence is kept as given.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 * Generates the sequence number of a new data source measuring component set.
 */

public class DataSourceMeasuringComponentSet_CHandler extends AbstractChangeHandler<DataSourceMeasuringComponentSet> {

    public void prepareToAdd(DataTransferObject<DataSourceMeasuringComponentSet> newDTO) {
    	
        DataSourceMeasuringComponentSet_DTO dto = (DataSourceMeasuringComponentSet_DTO) newDTO;
        DataSourceMeasuringComponentSet_Id originalId = dto.getId();
        // Expects the DTO to carry an id already; only its sequence may be unset.
        BigInteger originalSeq = originalId.getSequence();
        if ((originalSeq == null) || originalSeq.equals(BigInteger.ZERO)) {
            DataSource dataSource = originalId.getDataSource();
            BigInteger nextSeq = getNextSequence(dataSource);
            DataSourceMeasuringComponentSet_Id newId = new DataSourceMeasuringComponentSet_Id(dataSource, nextSeq);
            dto.setId(newId);
        }
        
    }

    private BigInteger getNextSequence(DataSource dataSource) {
        StringBuilder queryString = new StringBuilder();
        queryString
                .append(" from DataSourceMeasuringComponentSet dataSourceMCSet where dataSourceMCSet.id.dataSource = :dataSource ");

        @SuppressWarnings("unchecked")
        Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
        query.bindEntity("dataSource", dataSource);
        query.addResult("maxValue", "MAX(dataSourceMCSet.id.sequence)");

        // When the query yields no value, as for a data source without rows, numbering starts at
        // 1. For example, existing sequences 1, 2 and 5 give 6.
        BigInteger result = query.firstRow();
        if (result == null) {
            return (BigInteger.ONE);
        }
        return (result.add(BigInteger.ONE));

    }

}
