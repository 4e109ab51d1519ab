/*
 * Before a new Data Source to Usage Subscription Type association is added, this fills in a
 * missing sequence number in its composite id. prepareToAdd reads the id from the DTO. When the
 * sequence is null or zero, it asks getNextSequence for one more than the highest sequence already
 * stored for the same data source. It then replaces the DTO's id with a new one holding that data
 * source and number.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 *
 * Change handler for the association of an Usage Subscription Type with a Data Source.
 */
public class DataSourceUsageSubscriptionType_CHandler extends AbstractChangeHandler<DataSourceUsageSubscriptionType> { 

    /**
     * {@inheritDoc}
     *
     * @see com.norritec.base.api.changehandling.AbstractChangeHandler#prepareToAdd(com.norritec.base.api.DataTransferObject)
     */
    @Override
    public void prepareToAdd(DataTransferObject<DataSourceUsageSubscriptionType> newDTO) {
        DataSourceUsageSubscriptionType_DTO dto = (DataSourceUsageSubscriptionType_DTO)newDTO;
        DataSourceUsageSubscriptionType_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        //If no sequence number indicated, assign next available sequence number.
        if(originalSeq == null || originalSeq.equals(BigInteger.ZERO)){
            DataSource dataSource = originalId.getDataSource();
            BigInteger  nextSeq = getNextSequence(dataSource);
            // The id's sequence setter is private, so a new id is built and put on the DTO.
            DataSourceUsageSubscriptionType_Id newId = new DataSourceUsageSubscriptionType_Id(dataSource, nextSeq);
            dto.setId(newId);
        }

    }

    
    private BigInteger getNextSequence(DataSource dataSource){
        StringBuilder queryString = new StringBuilder();
        queryString.append(" from DataSourceUsageSubscriptionType dataSourceUSType where dataSourceUSType.id.dataSource = :dataSource "); 
       
        Query<BigInteger> query = createQuery(queryString.toString(),this.getClass().getName());
        query.bindEntity("dataSource", dataSource);
        // The MAX aggregate is the single result column, so firstRow yields the highest sequence
        // for this data source.
        query.addResult("maxValue", "MAX(dataSourceUSType.id.sequence)");
        BigInteger result =  query.firstRow();
        // With no rows yet for the data source, MAX gives null and numbering starts at 1; if the
        // highest is 4, the result is 5.
        if(result==null){
            return BigInteger.ONE;
        }
        return result.add(BigInteger.ONE);
    }

}
