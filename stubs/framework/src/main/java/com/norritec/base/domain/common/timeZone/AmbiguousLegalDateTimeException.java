// Stand-in for the application framework's ambiguous legal date time exception: only what this project calls.
package com.norritec.base.domain.common.timeZone;

public class AmbiguousLegalDateTimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;
}
