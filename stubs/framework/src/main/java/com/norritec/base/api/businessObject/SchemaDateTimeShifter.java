// Stand-in for the application framework's schema date time shifter: only what this project calls.
package com.norritec.base.api.businessObject;

import org.dom4j.Document;
import org.dom4j.Element;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.runtime.Schemas;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.domain.common.timeZone.TimeZone;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Iterator;

public class SchemaDateTimeShifter {

  private SchemaDateTimeShifter() {
  }

  /**
   * A copy of the document whose date/times (the fields its schema types dateTime) are moved from
   * the source time zone's standard or legal time to the target's. Standard time is the zone's
   * time without its seasonal (daylight saving) shift; legal time is its clock time.
   */
  public static Document shiftTimes(Document document, AbstractSchemaInfo schemaInfo, TimeZone sourceTimeZone, boolean sourceIsLegal, TimeZone targetTimeZone, boolean targetIsLegal) {
    Schemas.Definition def = Schemas.of(schemaInfo.getName());
    Document copy = (Document) document.clone();
    ZoneId source = ZoneId.of(sourceTimeZone.getTimeZoneName().trim());
    ZoneId target = ZoneId.of(targetTimeZone.getTimeZoneName().trim());
    for (Iterator<?> it = copy.getRootElement().elementIterator(); it.hasNext();) {
      shift((Element) it.next(), def, source, sourceIsLegal, target, targetIsLegal);
    }
    return copy;
  }

  private static void shift(Element element, Schemas.Definition def, ZoneId source, boolean sourceIsLegal, ZoneId target, boolean targetIsLegal) {
    if (!element.elements().isEmpty()) {
      for (Iterator<?> it = element.elementIterator(); it.hasNext();) {
        shift((Element) it.next(), def, source, sourceIsLegal, target, targetIsLegal);
      }
      return;
    }
    String text = element.getTextTrim();
    if (text.isEmpty() || def == null || !"dateTime".equals(def.attribute(Schemas.path(element), "dataType"))) {
      return;
    }
    DateTime given = DateTime.fromIso(text);
    LocalDateTime value = LocalDateTime.of(given.getYear(), given.getMonth(), given.getDay(), given.getHours(),
        given.getMinutes(), given.getSeconds());
    Instant instant = sourceIsLegal ? value.atZone(source).toInstant()
        : value.toInstant(source.getRules().getStandardOffset(value.atZone(source).toInstant()));
    LocalDateTime shifted = targetIsLegal ? LocalDateTime.ofInstant(instant, target)
        : LocalDateTime.ofInstant(instant, target.getRules().getStandardOffset(instant));
    element.setText(new DateTime(shifted.getYear(), shifted.getMonthValue(), shifted.getDayOfMonth(), shifted.getHour(),
        shifted.getMinute(), shifted.getSecond()).toString());
  }
}
