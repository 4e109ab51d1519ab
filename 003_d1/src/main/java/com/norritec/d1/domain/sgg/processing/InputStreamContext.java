package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.InputStream;

/**
 * Input stream data container including information about the file.
 * 
 */
public class InputStreamContext {

    /**
     * InputStream input stream, where file content is yet to be read.
     */
    private InputStream inputStream;
    
    /**
     * 
     * Unique identifier of the inputstream.
     * 
     */
    
    private String originReferenceUnique;

    /**
     * 
     * Defines String name, identifying origin of input stream.
     * 
     * 
     */

    private String originReference;

    /**
     * Total number of chunks where the file is split
     */
    private long chunkTotal = 0;

    /**
     * Index of the chunk currently being processed
     */
    private long chunkIndex = 0;

    /**
     * The size in bytes of the chunks. If 0, file is not
     * chunked
     */
    private long chunkSize = 0;

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        // Null is rejected here, but getInputStream still returns null if this setter was never
        // called.
        if (NullHelper.isNull(inputStream)) {
            throw new ApplicationError(MessageRepository.nullPayloadStream());
        }
        this.inputStream = inputStream;
    }

    public String getOriginReference() {
        return originReference;
    }
    
    public String getOriginReferenceUnique() {
        return originReferenceUnique;
    }
    
    public void setOriginReferenceUnique(final String originReferenceUnique) {
        this.originReferenceUnique = originReferenceUnique;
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
    
    /**
     * Chunking depends only on chunkSize; zero or negative means not chunked, whatever chunkTotal
     * and chunkIndex hold.
     */
    public boolean isChunked(){
        return getChunkSize() > 0;        
    }

}
