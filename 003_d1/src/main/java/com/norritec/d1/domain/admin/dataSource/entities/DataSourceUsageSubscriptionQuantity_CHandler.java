/*
 * Before a usage subscription quantity is added, fills in a missing sequence in its composite id.
 * prepareToAdd keeps any nonzero sequence. Otherwise getNextSequence finds one past the highest
 * sequence stored under the same data source, and a new id with that data source and sequence goes
 * on the DTO.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 * D1 Data Source Usage Subscription Quantity.
 *
 */
public class DataSourceUsageSubscriptionQuantity_CHandler extends AbstractChangeHandler<DataSourceUsageSubscriptionQuantity> {
    /**
     * Assigns the next sequence to the entity ID when none is given.
     */
    @Override
    public void prepareToAdd(DataTransferObject<DataSourceUsageSubscriptionQuantity> newDTO) {
        DataSourceUsageSubscriptionQuantity_DTO dto = (DataSourceUsageSubscriptionQuantity_DTO) newDTO;
        DataSourceUsageSubscriptionQuantity_Id originalId = dto.getId();
        // The DTO must already carry an id that holds the data source.
        BigInteger originalSeq = originalId.getSequence();
        // Null and zero both mean no sequence. For example, with stored sequences 1, 2 and 5,
        // sequence 0 becomes 6.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            DataSource dataSource = originalId.getDataSource();
            BigInteger nextSeq = getNextSequence(dataSource);
            DataSourceUsageSubscriptionQuantity_Id newId = new DataSourceUsageSubscriptionQuantity_Id(dataSource,nextSeq);
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(DataSource dataSource) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" from DataSourceUsageSubscriptionQuantity dataSrcUSQty where dataSrcUSQty.id.dataSource = :dataSource ");
        Query<BigInteger> query = createQuery(queryString.toString(), this.getClass().getName());
        query.bindEntity("dataSource", dataSource);
        query.addResult("maxValue", "MAX(dataSrcUSQty.id.sequence)");
        BigInteger result = query.firstRow();
        // A data source with no rows yet gives a null maximum, so its first sequence is 1.
        if (result == null) {
            result = BigInteger.ONE;
        }
        else {
            result = result.add(BigInteger.ONE);
        }
        return result;
    }
}
