package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 * Change handler that assigns the next sequence number within the Data Source to a new item type added without one.
 */
public class DataSourceItemType_CHandler extends AbstractChangeHandler<DataSourceItemType> {

	/**
	 * Assigns the key before insert only when the sequence is null or zero; a nonzero sequence
	 * supplied by the caller is kept.
	 */
	@Override
	public void prepareToAdd(final DataTransferObject<DataSourceItemType> newDTO) {

		final DataSourceItemType_DTO dto = (DataSourceItemType_DTO) newDTO;
		final DataSourceItemType_Id originalId = dto.getId();

		final BigInteger originalSeq = originalId.getSequence();
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {

			final DataSource dataSource = originalId.getDataSource();
			final BigInteger nextSeq = getNextSequence(dataSource);

			// The Data Source is kept and only the sequence is replaced. For example, existing
			// sequences 1, 2 and 5 give 6.
			final DataSourceItemType_Id newId = new DataSourceItemType_Id(dataSource, nextSeq);

			dto.setId(newId);
		}
	}

	/**
	 * Gets the next value in the sequence.
	 * 
	 * @param dataSource the parent Data Source
	 * @return the next sequence number
	 */
	private BigInteger getNextSequence(final DataSource dataSource) {

		// Takes the MAX sequence over all item types of the Data Source. When it has none, the
		// result is null and numbering starts at 1.
		final StringBuilder queryString = new StringBuilder();

		queryString.append(" from DataSourceItemType dataSourceItemType ")
				.append("where dataSourceItemType.id.dataSource = :dataSource ");
		final Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
		query.bindEntity("dataSource", dataSource);
		query.addResult("maxValue", "MAX(dataSourceItemType.id.sequence)");
		final BigInteger result = query.firstRow();

		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}
	}

} // handler
