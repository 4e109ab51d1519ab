package com.norritec.d1.domain.sgg;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.common.LoggedException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;

import org.w3c.dom.Node;

/**
 * A file adapter interface is an abstraction for an object which provides
 * access to a file in a consistent, repeatable way.
 * <p> 
 * The file adapter allows opening buffered input streams, output streams,
 * readers and writers.
 * <p>
 * The file adapter also provides a simple way to render in XML output
 * from a given DOM {@link Node} structure.
 * <p>
 * WARNING: This adapter supports operating on the server file system.
 * Please use with caution.
 */
public interface FileStorageAdapter extends BusinessComponent, Closeable {

    /**
     * Opens a file with the specified "fully qualifed name" or "file URI".
     * 
     * @param fileURI
     * @return if open succeed
     */
    boolean open(String fileURI);

    /**
     * Narrows Closeable.close() so that it throws no checked IOException. Callers, including
     * try-with-resources, need no IOException handling.
     */
    @Override
    void close();

    /**
     * In the default implementation this returns false when no file has been opened. A file system
     * failure surfaces as an unchecked LoggedException.
     */
    boolean exists();

    /**
     * Opens a {@link BufferedInputStream} to the selected object.
     * 
     * <p>Returns <pre>null</pre> if the destination file has not been opened.
     *
     * @return an open input stream or null
     */
    BufferedInputStream openInputStream() throws LoggedException;

    /**
     * Opens a {@link BufferedReader} to the selected object.
     * 
     * <p>Returns <pre>null</pre> if the destination file has not been opened.
     *
     * @return an open reader or null
     */
    BufferedReader openReader() throws LoggedException;

    /**
     * Opens the file object for writing and returns a {@link BufferedOutputStream}.
     * 
     * <p>Returns <pre>null</pre> if the destination file has not been opened.
     * 
     * <p>If the file exists, may overwrite it. If the file does not exist it will be
     * created.
     *
     * @param append should allow for opening the file such that additional content can be added
     * @return an open output stream or <b>null</b> if the file has not been opened
     */
    BufferedOutputStream openOutputStream(boolean append) throws LoggedException;

    /**
     * Opens the file object for writing and returns a {@link BufferedWriter}.
     * 
     * <p>Returns <pre>null</pre> if the destination file has not been opened.
     * 
     * <p>If the file exists, may overwrite it. If the file does not exist it will be
     * created.
     * 
     * @param append should allow for opening the file such that additional content can be added
     * @return an open writer or null
     */
    BufferedWriter openWriter(boolean append) throws LoggedException;

    /**
     * Store the DOM node data as XML using the default output format.
     * 
     * @param node the DOM context
     * @throws LoggedException if there is a problem storing the XML data
     */
    void storeXML(Node node) throws LoggedException;

    /**
     * Store the DOM node data as XML. 
     * 
     * @param node the DOM context
     * @param outputFormatter formatter to customize XML output
     * @throws LoggedException if there is a problem storing the XML data
     */
    void storeXML(Node node, OutputFormatter outputFormatter) throws LoggedException;

    /**
     * This is the creation point from its API interface.
     */
    class Factory {

        /**
         * Returns a new instance of the object.
         */
        public static FileStorageAdapter newInstance() {
            // Needs an active session. The cast relies on the session returning the registered
            // FileStorageAdapter component.
            return (FileStorageAdapter) SessionHolder.getSession().getBusinessComponent(FileStorageAdapter.class);
        }
    }
}
