/*
 * Declares the parser contract: a parser is given an input stream, a start position and a
 * FileProcessor, then hands out transaction streams while tracking position, transaction type and
 * counts.
 */
package com.norritec.d1.domain.sgg.d1.osb.common;

import java.io.IOException;
import java.io.InputStream;

public abstract interface FileParser
{
  public abstract InputStream getNextStream()
    throws IOException;

  public abstract long getPosition();

  public abstract FileProcessor.TransactionType getCurrentTransactionType();

  public abstract int getTransactionCount(FileProcessor.TransactionType transactionType);

  public abstract int getTotalExpected();

  public abstract byte[] getCurrentInputPortion();

  public abstract void setStartPosition(long startPosition);

  public abstract void setProcessor(FileProcessor processor);

  public abstract void setInputStream(InputStream inputStream);
}
