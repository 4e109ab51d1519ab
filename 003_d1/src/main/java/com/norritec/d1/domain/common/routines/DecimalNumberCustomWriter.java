package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.batch.file.fixedPosition.CustomWriter;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.web.common.FieldMetaData;
import com.norritec.base.web.common.FieldMetaDataRepository;
import com.norritec.shared.common.DecimalScaleException;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.PrecisionException;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Writes a decimal number whose field metadata determines the number of bytes to write. This field
 * is assumed to be <em>non-packed, signed, and has the decimal point implied</em>.
 * The sign is written at the start of the buffer, followed by the zero-padded digits.
 */
public class DecimalNumberCustomWriter implements CustomWriter {

  //~ Static fields/initializers -------------------------------------------------------------------

  private static final Logger logger = LoggerFactory.getLogger(DecimalNumberCustomWriter.class);
  /**
   * Pad byte for the positions between the sign and the first digit.
   */
  private static final byte ZERO_BYTE = (byte) '0';

  //~ Methods --------------------------------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  public void write(OutputStream output, SchemaFieldMD fieldMD, String xmlValue,
                    Charset charSet) {
    FieldMetaData fieldMetaData = FieldMetaDataRepository.getFieldMetaData(
      fieldMD.getMdFieldName());

    // numBytes is the output width; size keeps the digit count for the precision error.
    int numBytes = fieldMetaData.getIntPrecision();
    int size = fieldMetaData.getIntPrecision();
    int scale = fieldMetaData.getScale();

    // so we can have the '-' character
    if (fieldMetaData.getIsSigned()) {
      // Signed fields get one extra byte, position 0, for the sign.
      ++numBytes;
    } // end if

    byte[] bytes = new byte[numBytes];

    // Blank input is written as zero.
    BigDecimal decimal = (StringUtilities.isBlankOrNull(xmlValue) ? BigDecimal.ZERO : new BigDecimal(xmlValue));

    if (decimal == null) {
      // set all to zeros
      for (int i = 1; i < numBytes; i++) {
        bytes[i] = ZERO_BYTE;
      } // end for
    } // end if
    else {
      // A value with more fraction digits than the field scale is rejected rather than rounded.
      if (decimal.scale() > scale) {
        throw new DecimalScaleException(
          "Unable to store BigDecimal into byte buffer for field: " +
          fieldMD.getMdFieldName() + "because value " + decimal + " too large for scale " + scale,
          scale, decimal.scale());
      } // end if

      // Implied decimal point: 12.3 with scale 2 becomes '1230', and -12.3 becomes '-1230'.
      char[] chars = decimal.movePointRight(scale).toCharArray();
      int length = chars.length;
      // Example: signed precision 5 gives numBytes 6; '1230' leaves leftPadding 2, so the bytes
      // are '+01230'.
      int leftPadding = numBytes - length;
      int start = 0;
      int max = length;

      if (chars[0] == '-') {
        // skip the '-' when copying the digits
        start = 1;
        // The '-' goes to byte 0, not a digit slot, so the digits start one position later:
        // '-1230' is written as '-01230'.
        ++leftPadding;
      } // end if

      // the digits must fit into the field
      if (leftPadding < (fieldMetaData.getIsSigned() ? 1 : 0)) {
        throw new PrecisionException(
          "BigDecimal " + decimal + " is too large to write into field with size " + size, size,
          length);
      } // end if

      if (chars[0] == '-') {
        bytes[0] = '-';
      }
      else if (fieldMetaData.getIsSigned()) {
        // Non-negative values get an explicit '+' in byte 0.
        bytes[0] = '+';
      }
      else {
        bytes[0] = ZERO_BYTE;
      }

      // pad with zeros up to leftPadding
      for (int i = 1; i < leftPadding; i++) {
        bytes[i] = ZERO_BYTE;
      } // end for

      // copy the digits after the padding
      for (int i = start; i < max; i++) {
        bytes[leftPadding] = (byte) chars[i];
        ++leftPadding;
      } // end for

      BigDecimal n = new BigDecimal(new String(bytes));
      System.out.println(n);
    } // end else

    try {
      // All numBytes are written, so every value fills the full field width.
      output.write(bytes);
    } // end try
    catch (IOException e) {
      throw LoggedException.wrap(
        "IO Error while writing numeric field " + fieldMD + " with value " + xmlValue, e);
    } // end catch
  }

}
