-- What each file's payload summary counts: its transactions, those processed and those in error.
SELECT REGEXP_REPLACE(BO_DATA_AREA, '.*<fileName>([a-z.-]*)-[0-9]{4}-.*<totalPayloadTransactions>([0-9]*)</totalPayloadTransactions><totalPayloadTransactionsProcessed>([0-9]*)</totalPayloadTransactionsProcessed><totalPayloadTransactionsError>([0-9]*)<.*', '\1 \2 \3 \4') AS FILE_TOTAL_PROCESSED_ERROR
  FROM D1_ACTIVITY WHERE BUS_OBJ_CD = 'D1-PayloadSummary' ORDER BY 1;
