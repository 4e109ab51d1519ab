/*
 * Test parser that serves plain XML without reading any input. The first call returns a minimal
 * document and the second a seeder document carrying the processor's origin as externalId. Later
 * calls return null, and the first of them records one invalid row when the origin contains error.
 */
package com.norritec.d1.domain.settlement.processing;

import com.norritec.d1.domain.common.processing.fileprocessor.FileParser;
import com.norritec.d1.domain.common.processing.fileprocessor.FileProcessor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Dummy parser that returns a fixed sequence of plain XML streams.
 */
public class MSMDummyParser implements FileParser {

    /**
     * Set through setProcessor; getNextStream reads its origin from the second call on, so it must
     * be set before then.
     */
    private FileProcessor processor;
    /**
     * Limits the recorded invalid row to one per parser instance.
     */
    private boolean errorOccured;
	/**
	 * These two flags step getNextStream through its fixed sequence and are never reset, so each
	 * instance serves the sequence once.
	 */
	private boolean xmlGenerated1;
	private boolean xmlGenerated2;
	private static final int TRANSACTIONS_EXPECTED = 3;
	private static final int PARSING_ERRORS = 1;
    /**
     * 3 expected minus 1 parsing error leaves 2 snapshot transactions.
     */
    private static final int TRANSACTIONS_COUNT = TRANSACTIONS_EXPECTED - PARSING_ERRORS;

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#getNextStream()
     */
    public InputStream getNextStream() throws IOException {
		
        InputStream retVal = null;
        
		if (!xmlGenerated1) {

		    // first plain XML
		    retVal = new ByteArrayInputStream("<plain_xml>data</plain_xml>".getBytes());  //$NON-NLS-1$
		    xmlGenerated1 = true;

		} else if (!xmlGenerated2) {

		    // seeder XML carrying the origin as external id
		    retVal = new ByteArrayInputStream(("<D1-IMDSeeder><preVEE><imdType>D1IL</imdType><mcIS>D1SC</mcIS>" + //$NON-NLS-1$
		                                      "<externalId>"+processor.getOrigin()+"</externalId><dvcIdN>AM_SOM_001</dvcIdN><externalUOM>ZZKWH</externalUOM>" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		                                      "<enDt>2014-01-01-01.00.00</enDt><enQty>4544</enQty></preVEE>" + //$NON-NLS-1$
		                                      "<serviceProviderExternalId>SOMITRON</serviceProviderExternalId></D1-IMDSeeder>").getBytes());//$NON-NLS-1$
		    xmlGenerated2 = true;

		} else {

		    // generate failures as per origin
		    boolean toGenerateError = processor.getOrigin().contains("error"); //$NON-NLS-1$
			if (toGenerateError && !errorOccured) {
			    
			    processor.saveInvalidRow(777, "Failed Content.\n".getBytes(), "Dummy Failure.");  //$NON-NLS-1$//$NON-NLS-2$
			    errorOccured = true;
			}
		}

		return retVal;
	}

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#getPosition()
     */
    public long getPosition() {
        // Position is not tracked; setStartPosition and setInputStream also ignore their
        // arguments.
        return 0;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#setInputStream(java.io.InputStream)
     */
    public void setInputStream(InputStream input) {
        
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#setProcessor(com.norritec.d1.domain.common.processing.fileprocessor.FileProcessor)
     */
    public void setProcessor(FileProcessor owner) {
        processor = owner;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#setStartPosition(long)
     */
    public void setStartPosition(long position) {
        
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#getCurrentInputPortion()
     */
    public byte[] getCurrentInputPortion() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#getCurrentTransactionType()
     */
    public FileProcessor.TransactionType getCurrentTransactionType() {
        // Every stream is reported as a snapshot transaction.
        return FileProcessor.TransactionType.SNAPSHOT;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#getTransactionCount(com.norritec.d1.domain.common.processing.fileprocessor.FileProcessor.TransactionType)
     */
    public int getTransactionCount(FileProcessor.TransactionType transactionType) {
        // Only SNAPSHOT has a count, 2; any other type gives 0.
        return (transactionType == FileProcessor.TransactionType.SNAPSHOT? TRANSACTIONS_COUNT : 0);
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.common.processing.fileprocessor.FileParser#getTotalExpected()
     */
    public int getTotalExpected() {
        return TRANSACTIONS_EXPECTED;
    }

}
