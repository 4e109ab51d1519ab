// Stand-in for the application framework's file access helper: only what this project calls.
package com.norritec.base.api.file.adapter;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Files on the local file system; a storage URL is a path, a file: URL or a file-storage: URL. */
public final class FileAccessHelper {

  private FileAccessHelper() {
  }

  public static FileInstance getFileInstance(String fileStorageURL) throws IOException {
    return new LocalFile(toFile(fileStorageURL), fileStorageURL);
  }

  /** As {@link #getFileInstance(String)}; the flag marks a file opened to be written, which a local file needs nothing more for. */
  public static FileInstance getFileInstance(String fileStorageURL, boolean forWrite) throws IOException {
    return getFileInstance(fileStorageURL);
  }

  /** The files of the directory whose names match the glob mask (e.g. "*.csv"), by name. */
  public static List<FileInstance> getFileInstanceList(String directoryURL, String mask) throws IOException {
    List<FileInstance> files = new ArrayList<FileInstance>();
    try (DirectoryStream<Path> entries = Files.newDirectoryStream(toFile(directoryURL).toPath(), mask)) {
      for (Path entry : entries) {
        if (Files.isRegularFile(entry)) {
          files.add(new LocalFile(entry.toFile(), entry.toString()));
        }
      }
    }
    files.sort((a, b) -> a.getFileName().compareTo(b.getFileName()));
    return files;
  }

  /** A file: URL or a path; a file-storage://STORAGE/path URL names the path in the storage STORAGE, a directory of the output directory. */
  private static File toFile(String url) {
    if (url.startsWith("file-storage://")) {
      File file = new File(System.getProperty(com.norritec.base.domain.batch.pluginDriven.BatchExtractFileHelper.OUTPUT_PROPERTY, "."),
          url.substring("file-storage://".length()));
      file.getParentFile().mkdirs();
      return file;
    }
    return new File(url.startsWith("file:") ? url.substring("file:".length()) : url);
  }

  private static final class LocalFile implements FileInstance {

    private File file;
    private final String unresolvedURL;
    private final List<Closeable> opened = new ArrayList<Closeable>();

    LocalFile(File file, String unresolvedURL) {
      this.file = file;
      this.unresolvedURL = unresolvedURL;
    }

    @Override
    public com.norritec.base.api.lookup.FileAdapterLookup getFileAdapterFlag() {
      return com.norritec.base.api.lookup.FileAdapterLookup.constants.NATIVE_FILE_SYSTEM;
    }

    public String getUnresolvedFileURL() {
      return unresolvedURL;
    }

    public String getFileStorageURL() {
      return file.getPath();
    }

    public String getFileName() {
      return file.getName();
    }

    public long getFileSize() throws IOException {
      return Files.size(file.toPath());
    }

    public boolean exists() {
      return file.exists();
    }

    public boolean canRead() {
      return file.canRead();
    }

    public boolean canWrite() {
      return file.exists() ? file.canWrite() : file.getAbsoluteFile().getParentFile().canWrite();
    }

    public boolean createFile() throws IOException {
      return file.createNewFile();
    }

    public boolean delete() throws IOException {
      close();
      return file.delete();
    }

    public void renameTo(String newFileName) throws IOException {
      File target = new File(file.getAbsoluteFile().getParentFile(), newFileName);
      if (!file.renameTo(target)) {
        throw new IOException("Cannot rename " + file + " to " + target);
      }
      file = target;
    }

    public FileInstance getParentFileInstance() {
      File parent = file.getAbsoluteFile().getParentFile();
      return parent == null ? null : new LocalFile(parent, parent.getPath());
    }

    public InputStream openStreamForRead() throws IOException {
      return remember(new FileInputStream(file));
    }

    public OutputStream openStreamForWrite() throws IOException {
      return remember(new FileOutputStream(file, false));
    }

    public OutputStream openStreamForAppend() throws IOException {
      return remember(new FileOutputStream(file, true));
    }

    /** Closes the streams opened on the file; a stream that fails to close is left to the garbage collector. */
    public void close() {
      for (Closeable stream : opened) {
        try {
          stream.close();
        } catch (IOException e) {
          // nothing more can be done with it
        }
      }
      opened.clear();
    }

    private <T extends Closeable> T remember(T stream) {
      opened.add(stream);
      return stream;
    }
  }
}
