// Stand-in for the application framework's bi extract file info: only what this project calls.
package com.norritec.base.domain.syncRequest.batch;

import com.norritec.base.domain.batch.pluginDriven.BatchExtractFileHelper;
import java.nio.charset.Charset;

/** Where business intelligence extracts are written and in which character encoding: the environment's. */
public class BIExtractFileInfo {

  private final String directory;

  private final String charEncoding;

  private BIExtractFileInfo(String directory, String charEncoding) {
    this.directory = directory;
    this.charEncoding = charEncoding;
  }

  /** The environment's: its batch output directory and its default character encoding. */
  public static BIExtractFileInfo get() {
    return new BIExtractFileInfo(BatchExtractFileHelper.getSplOutput(), Charset.defaultCharset().name());
  }

  public String getDirectory() {
    return directory;
  }

  public String getCharEncoding() {
    return charEncoding;
  }
}
