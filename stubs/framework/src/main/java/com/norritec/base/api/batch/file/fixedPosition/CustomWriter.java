// Stand-in for the application framework's writer of one fixed-position field: only what this project calls.
package com.norritec.base.api.batch.file.fixedPosition;

import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** Writes one field's value in its fixed-position form. */
public interface CustomWriter {

  void write(OutputStream output, SchemaFieldMD fieldMD, String xmlValue, Charset charSet);
}
