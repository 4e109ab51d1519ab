/*
 * Carries one payload stream through processing, together with its origin reference, an optional
 * unique variant of that reference, and chunk bookkeeping. The chunk counters default to zero.
 * isChunked looks only at chunkSize, so setting chunkTotal or chunkIndex alone does not mark the
 * payload as chunked.
 */
package com.norritec.d1.domain.common.processing;

import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.InputStream;

/** 
 *  Encapsulates the payload and associated information
 */ 
public class InputStreamContext {
    private InputStream inputStream;
    private String originReference;
    private String originReferenceUnique;

    public String getOriginReferenceUnique() {
        return originReferenceUnique;
    }

    public void setOriginReferenceUnique(String originReferenceUnique) {
        this.originReferenceUnique = originReferenceUnique;
    }


    private long chunkTotal = 0;
    private long chunkIndex = 0;
    private long chunkSize = 0;

    public InputStream getInputStream() {
        return inputStream;
    }
    /**
     * Rejects a null stream with an ApplicationError, so once this setter has been called the
     * stream is never null. Before any call the field is still null.
     */
    public void setInputStream(InputStream inputStream) {
        if (NullHelper.isNull(inputStream)){
            throw new ApplicationError(MessageRepository.nullPayloadStream());
        }
        this.inputStream = inputStream;
    }
    public String getOriginReference() {
        return originReference;
    }
    public void setOriginReference(String originReference) {
        this.originReference = originReference;
    }
    public long getChunkTotal() {
        return chunkTotal;
    }
    public void setChunkTotal(long chunkTotal) {
        this.chunkTotal = chunkTotal;
    }
    public long getChunkIndex() {
        return chunkIndex;
    }
    public void setChunkIndex(long chunkIndex) {
        this.chunkIndex = chunkIndex;
    }
    public long getChunkSize() {
        return chunkSize;
    }
    public void setChunkSize(long chunkSize) {
        this.chunkSize = chunkSize;
    }
    public boolean isChunked(){
        return getChunkSize()>0;
    }
}
