// Stand-in for the application framework's XSD date-time conversion: only what this project calls.
package com.oracle.ouaf.datetime;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class XsdDateTimeFormatter {

  private static final DateTimeFormatter INTERNAL = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss");

  private XsdDateTimeFormatter() {
  }

  /**
   * Converts an XSD dateTime to the internal form yyyy-MM-dd-HH.mm.ss in the target zone. A value
   * without an offset is read in the input zone.
   */
  public static String convertXsdDatetimetoOuaf(String xsdDateTime, ZoneId inputZone, ZoneId targetZone) {
    String text = xsdDateTime.trim();
    LocalDateTime local;
    try {
      local = OffsetDateTime.parse(text).atZoneSameInstant(targetZone).toLocalDateTime();
    } catch (DateTimeParseException withoutOffset) {
      local = LocalDateTime.parse(text).atZone(inputZone).withZoneSameInstant(targetZone).toLocalDateTime();
    }
    return local.format(INTERNAL);
  }
}
