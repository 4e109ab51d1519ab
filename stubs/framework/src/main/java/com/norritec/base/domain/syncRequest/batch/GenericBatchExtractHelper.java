// Stand-in for the application framework's generic batch extract helper: only what this project calls.
package com.norritec.base.domain.syncRequest.batch;

import com.norritec.base.api.batch.StandardJobParameters;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The files of a business intelligence extract run: each thread's data file and control file, named after the
 * run's {@code flatFileName} parameter (relative to the extract directory) with, when {@code append} is set, the
 * batch and thread numbers before its extension; the control file ends in {@code .ctl} and is written when the
 * {@code isControlRecordNeeded} parameter is Y (or true): one line of the batch's description, batch number, thread
 * number and the thread's records written in all, inserted and deleted, comma-separated.
 */
public class GenericBatchExtractHelper {

  private final StandardJobParameters parameters;

  private final BIExtractFileInfo fileInfo;

  private final BigInteger batchNumber;

  private final boolean append;

  private Path fileName;

  public GenericBatchExtractHelper(Object parameters, BIExtractFileInfo fileInfo, BigInteger batchNumber, boolean append) {
    this.parameters = (StandardJobParameters) parameters;
    this.fileInfo = fileInfo;
    this.batchNumber = batchNumber;
    this.append = append;
    this.fileName = Paths.get(fileInfo.getDirectory()).resolve(parameter("flatFileName"));
  }

  public String getCharEncoding() {
    return fileInfo.getCharEncoding();
  }

  /** The data file last made, or the flat file itself before any was. */
  public String getFileName() {
    return fileName.toString();
  }

  /** The thread's data file (its directory made when missing). */
  public File createDataOutputFile(BigInteger threadNumber) {
    fileName = threadFile(threadNumber, null);
    try {
      Files.createDirectories(fileName.toAbsolutePath().getParent());
    } catch (IOException e) {
      throw new UncheckedIOException("cannot make the directory of " + fileName, e);
    }
    return fileName.toFile();
  }

  /** Writes the thread's control file when the run asks for a control record. */
  public void createControlOutputFile(BigInteger threadNumber, int recordsTotal, int recordsInserted, int recordsDeleted, String description) {
    String needed = parameter("isControlRecordNeeded");
    if (needed == null || !(needed.trim().equalsIgnoreCase("Y") || needed.trim().equalsIgnoreCase("true"))) {
      return;
    }
    Path control = threadFile(threadNumber, ".ctl");
    String line = String.join(",", description == null ? "" : description.trim(), String.valueOf(batchNumber),
        String.valueOf(threadNumber), String.valueOf(recordsTotal), String.valueOf(recordsInserted), String.valueOf(recordsDeleted));
    try {
      Files.createDirectories(control.toAbsolutePath().getParent());
      Files.write(control, (line + System.lineSeparator()).getBytes(Charset.forName(getCharEncoding())));
    } catch (IOException e) {
      throw new UncheckedIOException("cannot write the control file " + control, e);
    }
  }

  private String parameter(String name) {
    String value = parameters.getSubmissionParameters().getExtraParameters().getProperty(name);
    if ("flatFileName".equals(name) && (value == null || value.trim().isEmpty())) {
      throw new IllegalArgumentException("batch parameter flatFileName is required");
    }
    return value;
  }

  /** The flat file's name with the batch and thread numbers (when appended) and the extension given, else its own. */
  private Path threadFile(BigInteger threadNumber, String extension) {
    Path flat = Paths.get(fileInfo.getDirectory()).resolve(parameter("flatFileName").trim());
    String name = flat.getFileName().toString();
    int dot = name.lastIndexOf('.');
    String base = dot > 0 ? name.substring(0, dot) : name;
    String ext = extension != null ? extension : dot > 0 ? name.substring(dot) : "";
    return flat.resolveSibling(append ? base + "-" + batchNumber + "-" + threadNumber + ext : base + ext);
  }
}
