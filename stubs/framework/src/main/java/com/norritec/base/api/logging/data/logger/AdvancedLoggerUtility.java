// Stand-in for the application framework's advanced logging utility: only what this project calls.
package com.norritec.base.api.logging.data.logger;

import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public final class AdvancedLoggerUtility {

  private static final Logger logger = LoggerFactory.getLogger(AdvancedLoggerUtility.class);

  private AdvancedLoggerUtility() {
  }

  public static void logInfo(String message) {
    logger.info(message);
  }
}
