package com.norritec.d1.domain.intervalDataExtract.services;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.lookup.BatchJobStatusLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchJobQueue.BatchJobQueue;
import com.norritec.base.domain.batch.batchJobQueue.BatchJobQueue_Id;

/**
 * Read-only page service. Given a batch job id in the header, it returns that job's batch code,
 * status, batch number and rerun number, or an empty body when no such job exists.
 */
public class RetrieveLastSubmittedBatchJobDtlsService
				extends
					RetrieveLastSubmittedBatchJobDtlsService_Gen {

	/**
	 * This method reads the information that retrieves the batch code,status
	 * and batch number and rerun number of the last submitted batch job
	 * 
	 **/

	@Override
	protected DataElement read(final PageHeader header) {

		final DataElement body = new DataElement();

		// Retrieve the batch job id of the last submitted batch job
		final String lastSubmittedBatchJobId = header
				.get(STRUCTURE.HEADER.BATCH_JOB_ID);

		// Retrieve the BatchJobQueue_Id of last submitted batch job
		final BatchJobQueue_Id batchJobId = new BatchJobQueue_Id(
				lastSubmittedBatchJobId);

		final BatchJobQueue batchJob = batchJobId.getEntity();

		// An unknown id gives an empty body, not an error, so callers must treat every output
		// field as possibly absent.
		if (isNull(batchJob)) {
			return body;
		}

		// Get the details that retrieves the batch code,status and batch number
		// and rerun number of the last submitted batch job
		final QueryResultRow batchJobDetailsRow = retrieveBatchJobDetails(batchJobId);

		// The query filters on the same id that was just resolved, so a null row only leaves the
		// body empty and is not treated as an error.
		if (!isNull(batchJobDetailsRow)) {

			// Write the last submitted batch job details to the output element
			// body
			body.put(STRUCTURE.BATCH_CD,
					batchJobDetailsRow.getEntity("batchControl",
							BatchControl.class).getId().getIdValue());
			body.put(STRUCTURE.BATCH_JOB_STAT_FLG,
					batchJobDetailsRow.getLookup("batchStatus",
							BatchJobStatusLookup.class));
			body.put(STRUCTURE.BATCH_NBR,
					batchJobDetailsRow.getInteger("batchNumber"));
			body.put(STRUCTURE.BATCH_RERUN_NBR,
					batchJobDetailsRow.getInteger("batchRerunNumber"));
		}

		return body;
	}

	/**
	 * Function that retrieves the batch code,status and batch number and rerun
	 * number of the last submitted batch job
	 * 
	 * @param batchJobId
	 * @return the first matching row, or null if none is found
	 */
	private QueryResultRow retrieveBatchJobDetails(
			final BatchJobQueue_Id batchJobId) {

		final StringBuilder sbQuery = new StringBuilder();

		// The select list is built by the addResult calls below, so the query text holds only the
		// from and where clauses.
		sbQuery.append(" from BatchJobQueue batchJob ");
		sbQuery.append(" where batchJob.id = :batchJobId");

		final Query<QueryResultRow> batchJobDetails = createQuery(
				sbQuery.toString(), this.getClass().getName());

		batchJobDetails.bindId("batchJobId", batchJobId);
		// These result aliases must match the names read back in read(), such as "batchControl"
		// and "batchRerunNumber". Renaming only one side breaks the lookup.
		batchJobDetails.addResult("batchControl", "batchJob.batchControl");
		batchJobDetails.addResult("batchStatus", "batchJob.batchJobStatus");
		batchJobDetails.addResult("batchNumber", "batchJob.batchNumber");
		batchJobDetails
				.addResult("batchRerunNumber", "batchJob.batchRerunNumber");

		// The filter is on the job id, so only the first row is used. With no rows this returns
		// null and read() leaves the body empty.
		if (batchJobDetails.listSize() > 0) {
			return batchJobDetails.firstRow();
		} else {
			return null;
		}
	}

}
