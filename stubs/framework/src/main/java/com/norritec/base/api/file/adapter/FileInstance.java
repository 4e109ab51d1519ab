// Stand-in for the application framework's file or directory handle: only what this project calls.
package com.norritec.base.api.file.adapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A file or directory named by its storage URL. Streams it opens are closed by close(). */
public interface FileInstance {

  String getFileStorageURL();

  /** The kind of storage the file lives in. */
  com.norritec.base.api.lookup.FileAdapterLookup getFileAdapterFlag();

  /** The URL as it was given. */
  String getUnresolvedFileURL();

  /** The last part of the storage URL. */
  String getFileName();

  long getFileSize() throws IOException;

  boolean exists() throws IOException;

  boolean canRead();

  boolean canWrite();

  /** Creates the file, empty; false when it already exists. */
  boolean createFile() throws IOException;

  boolean delete() throws IOException;

  /** Renames the file within its directory. */
  void renameTo(String newFileName) throws IOException;

  FileInstance getParentFileInstance();

  InputStream openStreamForRead() throws IOException;

  OutputStream openStreamForWrite() throws IOException;

  OutputStream openStreamForAppend() throws IOException;

  void close();
}
