package com.norritec.d1.sgg.osb.common;

import com.norritec.d1.sgg.osb.common.messages.Message;

/**
 * The File Processor3 interface which is implemented by all File Processors implementing the new transaction framework
 * and the new message framework.
 *
 */
public interface FileProcessor3 extends FileProcessor2 {
    /**
     * Can be used to save invalid rows from an input file to a special communication.
     *
     * @param inputPos
     * @param inputPortion
     * @param message
     */
    public void saveInvalidRow(long inputPos, byte[] inputPortion, Message message);
}
