/*
 * Before a snapshot is inserted, fills in a missing sequence number. The number is one more than
 * the highest sequence already stored for the same DataSource, or 1 when that DataSource has none.
 * For example, existing sequences 1, 2 and 5 give 6. A sequence that is already set and non-zero
 * is kept unchanged.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

public class DataSourceMeasurementDataSnapshot_CHandler extends AbstractChangeHandler<DataSourceMeasurementDataSnapshot> {

	// Called before an insert is performed by the framework to save changes to the database.
	public void prepareToAdd(DataTransferObject<DataSourceMeasurementDataSnapshot> newDTO) {

		DataSourceMeasurementDataSnapshot_DTO dto = (DataSourceMeasurementDataSnapshot_DTO) newDTO;
		DataSourceMeasurementDataSnapshot_Id originalId = dto.getId();
		// The DTO must already have an id carrying the DataSource, because its sequence is read
		// without a null check.
		BigInteger originalSeq = originalId.getSequence();

		// Zero is treated like a missing sequence, so a DTO whose sequence is 0 also gets a new
		// one.
		if ((originalSeq == null) || originalSeq.equals(BigInteger.ZERO)) {
			DataSource dataSource = originalId.getDataSource();
			BigInteger nextSeq = getNextSequence(dataSource);
			// Replaces the DTO's id with one that keeps the same DataSource and uses the computed
			// sequence.
			DataSourceMeasurementDataSnapshot_Id newId = new DataSourceMeasurementDataSnapshot_Id(dataSource, nextSeq);
			dto.setId(newId);
		}
	}

	private BigInteger getNextSequence( DataSource dataSource) {
		StringBuilder queryString = new StringBuilder();

		queryString.append(" from DataSourceMeasurementDataSnapshot dataSourceMeasurementDataSnapshot");
		queryString.append(" where dataSourceMeasurementDataSnapshot.id.dataSource = :dataSource ");

		Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
		query.bindEntity("dataSource", dataSource);
		// Only the maximum sequence within the bound DataSource is selected, rather than whole
		// rows.
		query.addResult("maxValue", "MAX(dataSourceMeasurementDataSnapshot.id.sequence)");
		BigInteger result = query.firstRow();

		// A null maximum means the DataSource has no snapshots yet.
		if (result == null) {
			return BigInteger.ONE; // Start the sequence with 1
		} else {
			return result.add(BigInteger.ONE);
		}
	}

}
