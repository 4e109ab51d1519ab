/*
 * Assigns a sequence number to a new quantity row before it is added, but only when the incoming
 * key carries none. prepareToAdd reads the key from the DTO. For a null or zero sequence it asks
 * getNextSequence for one above the highest already stored for the same data source, then replaces
 * the key on the DTO with one that has the same data source. A non-zero sequence is kept as given.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 * This class provides change handling for {@link com.norritec.d1.domain.admin.dataSource.entities.DataSourceServicePointQuantity} entities
 */
public class DataSourceServicePointQuantity_CHandler extends AbstractChangeHandler<DataSourceServicePointQuantity> {

    public void prepareToAdd(DataTransferObject<DataSourceServicePointQuantity> newDTO) {
        DataSourceServicePointQuantity_DTO dto = (DataSourceServicePointQuantity_DTO) newDTO;
        DataSourceServicePointQuantity_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();

        // Zero counts as unassigned; it is also the sequence in
        // DataSourceServicePointQuantity_Id.NULL.
        if (originalSeq == null || (originalSeq != null && originalSeq.equals(BigInteger.ZERO))) {
            DataSource dataSource = originalId.getDataSource();
            BigInteger nextSeq = getNextSequence(dataSource);
            DataSourceServicePointQuantity_Id newId = new DataSourceServicePointQuantity_Id(dataSource, nextSeq);
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(DataSource dataSource) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" from DataSourceServicePointQuantity dataSrcSPQty where dataSrcSPQty.id.dataSource = :dataSource ");
        Query<BigInteger> query = this.createQuery(queryString.toString(), this.getClass().getName());

        query.bindEntity("dataSource", dataSource);
        // The single selected value is the highest sequence among rows of this data source, which
        // firstRow then returns.
        query.addResult("maxValue", "MAX(dataSrcSPQty.id.sequence)");

        BigInteger result = query.firstRow();

        // With sequences 1, 2 and 5 stored, the maximum 5 gives 6; with no rows the maximum comes
        // back null and numbering starts at 1.
        return result == null ? BigInteger.ONE : result.add(BigInteger.ONE);
    }
}
