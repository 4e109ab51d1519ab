// Stand-in for the application framework's batch extract file helper: only what this project calls.
package com.norritec.base.domain.batch.pluginDriven;

import com.norritec.base.domain.common.CommonMessages;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.URIHelper;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Where batch extracts write: the environment's output directory is the system property
 * {@value #OUTPUT_PROPERTY} (the temporary directory when it is not set).
 */
public final class BatchExtractFileHelper {

  /** The system property naming the output directory of batch extracts. */
  public static final String OUTPUT_PROPERTY = "norritec.batch.output";

  private BatchExtractFileHelper() {
  }

  /**
   * Fails the run unless the extract location is allowed: one starting with {@code @} must expand
   * (its substitution variables have values); another must be relative or lie in the output
   * directory.
   */
  public static void validateFilePath(String filePath) {
    if (filePath.startsWith("@")) {
      try {
        URIHelper.getExpandedAndValidatedValue(filePath);
      } catch (URIHelper.URIHelperException e) {
        throw new ApplicationError(CommonMessages.uriValueIsNotValid(filePath, e.getMessage()));
      }
      return;
    }
    Path output = Paths.get(getSplOutput()).toAbsolutePath().normalize();
    Path path = output.resolve(filePath).normalize();
    if (!path.startsWith(output)) {
      throw new ApplicationError(CommonMessages.uriValueIsNotValid(filePath, "not in the output directory " + output));
    }
  }

  /** The environment's output directory. */
  public static String getSplOutput() {
    return System.getProperty(OUTPUT_PROPERTY, System.getProperty("java.io.tmpdir"));
  }
}
