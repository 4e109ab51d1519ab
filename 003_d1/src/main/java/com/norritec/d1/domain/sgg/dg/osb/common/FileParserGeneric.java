/*
 * Base for parsers that turn an input stream into a sequence of byte portions, each handed out as
 * its own stream. A caller sets the input, the processor and an optional start position, then
 * calls getNextStream repeatedly. Each call asks the subclass's loadNextPortion to fill
 * lastPortion and to set eof once the input is done.
 */
package com.norritec.d1.domain.sgg.dg.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FileParserGeneric implements FileParser {
	
	protected static final String ELM_ORIGIN_NAME = "Origin";
	protected static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
	protected static final String RAW_ELM_NAME = "RawData";
	protected static final String ERROR_INVALID_RECORD = "Invalid input record";
	protected static final int TOTAL_EXPECTED_UNAVAILABLE = -1;
	
	protected boolean eof = false;
	protected int expectedTotal = TOTAL_EXPECTED_UNAVAILABLE;
	protected FileProcessor fileProcessor = null;
	protected InputStream input;
	protected byte[] lastPortion = null;
	protected String origin = "";
	protected long startPosition = 0;

	/**
	 * Returns null once eof is set, and also whenever loadNextPortion leaves lastPortion null, so
	 * a null result alone does not mean the input is exhausted.
	 */
	public InputStream getNextStream() throws IOException {
		InputStream retVal = null;
		if(!eof) {
			lastPortion = null;
			loadNextPortion();
			if(lastPortion != null) {
				retVal = new ByteArrayInputStream(lastPortion);
			}
		}
		return retVal;
	}

	public int getTotalExpected() {
		return expectedTotal;
	}

	public abstract int getTransactionCount(FileProcessor.TransactionType type);
	
	public abstract FileProcessor.TransactionType getCurrentTransactionType();
	
	protected abstract void loadNextPortion();

	public void setInputStream(InputStream input) {
		this.input = input;
	}

	public void setProcessor(FileProcessor processor) {
		this.fileProcessor = processor;
		this.origin = fileProcessor.getOrigin();
	}

	public void setStartPosition(long position) {
		startPosition = position;
	}

}
