// Stand-in for the application framework's schema date time shifter: only what this project calls.
package com.norritec.base.api.businessObject;

import org.dom4j.Document;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.domain.common.timeZone.TimeZone;
public class SchemaDateTimeShifter {

  private SchemaDateTimeShifter() {
  }

  /** Shifts the date/times of a schema-based document between time zones; needs the schema's field metadata. */
  public static Document shiftTimes(Document document, AbstractSchemaInfo schemaInfo, TimeZone sourceTimeZone, boolean sourceIsLegal, TimeZone targetTimeZone, boolean targetIsLegal) {
    throw new UnsupportedOperationException("SchemaDateTimeShifter.shiftTimes");
  }
}
