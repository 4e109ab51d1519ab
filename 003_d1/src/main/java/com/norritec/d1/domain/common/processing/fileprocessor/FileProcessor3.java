package com.norritec.d1.domain.common.processing.fileprocessor;

import com.norritec.d1.domain.common.processing.fileprocessor.messages.Message;

/**
 * Interface for processing files.
 */
public interface FileProcessor3 extends FileProcessor2 {
    /**
     * Call back for persisting invalid rows.
     * @param sequenceNo sequence number for error
     * @param originalRow the original input message row in question
     * @param message {@link Message} describing why this row was invalid
     */
    void saveInvalidRow(long sequenceNo, byte[] originalRow, Message message);
}
