package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.batch.file.MessageRepository;
import com.norritec.base.api.batch.file.fixedPosition.CustomReader;
import com.norritec.base.api.batch.file.fixedPosition.FixedPositionByteSchemaReader;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.metadata.AbstractSchemaNumberFieldMD;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaFieldStringMD;
import com.norritec.base.web.common.FieldMetaData;
import com.norritec.base.web.common.FieldMetaDataRepository;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;

/**
 * Reads a decimal number whose field metadata determines the number of bytes to read. This field
 * is assumed to be <em>non-packed, signed, and has the decimal point implied</em>.
 */
public class DecimalNumberCustomReader implements CustomReader {

  //~ Static fields/initializers -------------------------------------------------------------------

  private static final Logger logger = LoggerFactory.getLogger(DecimalNumberCustomReader.class);
  /**
   * Fields with precision up to this many digits are parsed with Long.parseLong; wider fields go
   * through BigInteger.
   */
  private static final int MAX_LONG_DIGITS = 18;

  //~ Methods --------------------------------------------------------------------------------------

  /**
   * {@inheritDoc}
   */
  public FixedPositionByteSchemaReader.ReadResult readXMLValue(BufferedInputStream stream, SchemaFieldMD fieldMD,
                                 Charset charSet) {
    FieldMetaData fieldMetaData = FieldMetaDataRepository.getFieldMetaData(
      fieldMD.getMdFieldName());

    // numBytes is the width read from the stream; size stays the digit count and picks the parse
    // path.
    int numBytes = fieldMetaData.getIntPrecision();
    int size = fieldMetaData.getIntPrecision();
    int scale = fieldMetaData.getScale();

    // so we can read in the optional '-' character
    if (fieldMetaData.getIsSigned()) {
      // Example: signed precision 5 reads 6 bytes, such as '-12345' or '12345-'.
      ++numBytes;
    } // end if

    FixedPositionByteSchemaReader.ReadResult rawResult;

    try {
      rawResult = read(stream, fieldMD, numBytes, charSet);
    } // end try
    catch (IOException e) {
      // I/O failures, including a short read, surface as a LoggedException naming the field.
      throw LoggedException.wrap("Error reading custom format number " + fieldMD.getName(), e);
    } // end catch

    String xmlString = rawResult.getXmlString();

    if (StringUtilities.isBlankOrNull(xmlString)) {
      // Blank fields are returned as read, with no number parsed.
      return rawResult;
    } // end if

    // trim it here and use in further operations.
    String trimmedInput = validateAndManipulateSign((AbstractSchemaNumberFieldMD) fieldMD, xmlString,
        xmlString.trim());

    BigDecimal number;

    if (size <= MAX_LONG_DIGITS) {
      // Implied decimal point: digits '12345' with scale 2 give 123.45.
      number = BigDecimal.valueOf(Long.parseLong(trimmedInput), scale);
    } // end if
    else {
      number = new BigDecimal(new BigInteger(trimmedInput), scale);
    } // end else

    number = com.norritec.base.api.Math.truncateNonsignificantTrailingZeros(number);

    // An unsigned field holding a negative value is only logged, not rejected.
    if (!fieldMetaData.getIsSigned() && (number.doubleValue() < 0.0)) {
      logger.warn("Read a number for " + fieldMD.getName() +
        " that is supposed to be unsigned, but was negative");
    } // end if

    // Reports numBytes, including the sign byte, as the width consumed.
    return new FixedPositionByteSchemaReader.ReadResult((number == null) ? null : (number.toString()), numBytes, false);
  }

  /**
   * Helper that reads the bytes from the input stream, throws exception if not enough were read, or
   * creates the result object with the number of bytes read, and trims left and right appropriately
   * for all fields other than
   * {@link com.norritec.base.support.schema.metadata.SchemaFieldStringMD}.
   *
   * @param   stream
   * @param   field
   * @param   numBytes
   * @param   charSet
   *
   * @return  ReadResult instance
   */
  private FixedPositionByteSchemaReader.ReadResult read(BufferedInputStream stream, SchemaFieldMD field, int numBytes,
                          Charset charSet) throws IOException {
    byte[] bytes = new byte[numBytes];
    int numRead = stream.read(bytes, 0, numBytes);
    String val = new String(bytes, 0, numBytes, charSet);

    // String fields keep leading padding for the caller to strip; every other field is trimmed on
    // both sides.
    if (field instanceof SchemaFieldStringMD) {
      // we leave left padding alone, and reader is responsible
      // for stripping them off
      val = StringUtilities.rightTrim(val);
    } // end if
    else {
      val = val.trim();
    } // end else

    // Checked after building val so the exception message can include the value that was read.
    if (numRead != numBytes) {
      throw new EOFException("Buffer underflow reading data for " + field + " with value '" + val +
        "': bytes read " + numRead + " expecting " + numBytes);
    } // end if

    return new FixedPositionByteSchemaReader.ReadResult(val, numRead, StringUtilities.isBlankOrNull(val));
  }

  /**
   * Validates and manipulates number's sign fields.
   *
   * @param    field numeric schema field instance
   * @param    input input string to parse
   * @param    trimmedInput trimmed input string
   *
   * @return   String with the sign at the beginning
   */
  private static String validateAndManipulateSign(AbstractSchemaNumberFieldMD field, String input,
                                                  String trimmedInput) {
    // The caller returns early on blank values, so trimmedInput has at least one character here.
    char firstChar = trimmedInput.charAt(0);
    boolean signPrefix = (firstChar == '+') || (firstChar == '-');
    char lastChar = trimmedInput.charAt(trimmedInput.length() - 1);
    boolean signSuffix = (lastChar == '+') || (lastChar == '-');

    // A sign at both ends adds an error to the session; the method still returns a value.
    if (signPrefix && signSuffix) {
      SessionHolder.getSession().addError(MessageRepository.errorReadingNumericField(field, input,
          null));
    } // end if

    String output = trimmedInput;

    // move a trailing sign to the front
    if (signSuffix) {
      // Example: '12345-' becomes '-12345'.
      output = (lastChar + output.substring(0, output.length() - 1));
    } // end if

    if (output.charAt(0) == '+') {
      // it's possible for a number to have a '+' sign preceding the value,
      // such as '+123.456', but the numeric parsers will not accept it
      output = output.substring(1);
    } // end if

    return output;
  }

}
