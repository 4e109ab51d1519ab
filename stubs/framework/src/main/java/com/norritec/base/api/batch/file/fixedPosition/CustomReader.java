// Stand-in for the application framework's reader of one fixed-position field: only what this project calls.
package com.norritec.base.api.batch.file.fixedPosition;

import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import java.io.BufferedInputStream;
import java.nio.charset.Charset;

/** Reads one field's value from its fixed-position form. */
public interface CustomReader {

  FixedPositionByteSchemaReader.ReadResult readXMLValue(BufferedInputStream stream, SchemaFieldMD fieldMD,
      Charset charSet);
}
