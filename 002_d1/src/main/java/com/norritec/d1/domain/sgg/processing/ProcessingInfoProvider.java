/*
 * Read-only accessors for receipt and completion times, processing time, and transaction counts.
 * Payload transactions are counted as total, processed and in error; IMD and event transactions as
 * processed, in error and filtered; there is also an overall transaction total.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.datatypes.DateTime;

/**
 * Provides timing and transaction count information about the processing
 * of a payload.
 *
 */
public interface ProcessingInfoProvider {

	public DateTime getReceivedDateTime();

	public DateTime getProcessedDateTime();

	public long getProcessTime();

	public int getTotalPayloadTransactions();

	public int getTotalPayloadTransactionsProcessed();

	public int getTotalPayloadTransactionsinError();

	public int getTotalTransactions();

	public int getTotalIMDTransactionsProcessed();

	public int getTotalIMDTransactionsinError();

	public int getTotalIMDTransactionsFiltered();

	public int getTotalEventTransactionsProcessed();

	public int getTotalEventTransactionsinError();

	public int getTotalEventTransactionsFiltered();
}
