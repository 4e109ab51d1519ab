/*
 * Decodes MV90 rows through a single cursor that every field read advances, so fields must be read
 * in record order. Channel header settings given to setChannelRecordData persist across rows and
 * decide each data record's slot size, value type and scaling. startStringRow resets only the row,
 * the cursor and the end-of-data flag. For each slot, a caller reads the value with
 * getNumericField and then calls getStatusField once for each status the has methods report, or
 * the next value would start on status bytes.
 */
package com.norritec.d1.domain.sgg.d5.osb.common;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * Decodes the fields of MV90 records read by {@link BufferedReaderEx}. A row is started with
 * {@link #startStringRow(byte[], int)} and its fields are then taken in order, each read moving a
 * cursor forward.
 * <ul>
 * <li>Text, date and decimal fields are fixed-width single-byte characters, blank padded.</li>
 * <li>A data record holds the 20-character customer id and then 192 bytes of interval slots. A
 * slot is the interval value (data type "F": 4-byte float, "I": 4-byte signed integer, otherwise
 * a 2-byte unsigned pulse count), then the 2-byte channel status and the 2-byte interval status
 * when the channel header says they are present. All binary values are big-endian.</li>
 * </ul>
 */
public class MV90RecordReader {

	/** Bytes of interval slots in a data record, after the customer id. */
	private static final int INTERVAL_DATA_SIZE = 192;
	private static final int STATUS_SIZE = 2;
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/**
	 * rowSize may be smaller than row.length; bytes past it are never read.
	 */
	private byte[] row = null;
	private int rowSize = 0;
	private int cursor = 0;

	// channel header settings that govern the data records of the channel
	private String dataType = "";
	private boolean intervalStatusCodes = false;
	private boolean channelStatusCodes = false;
	private double pulseMultiplier = 1;
	private double pulseOffset = 0;

	// set when a data record holds no further complete interval slot
	private boolean lastDataRecord = false;

	/**
	 * Reads the next record; the reader then tells its type.
	 * 
	 * @return the record body, or a single '0' byte if no record could be read
	 */
	public byte[] read(BufferedReaderEx reader) throws IOException {
		return reader.readLine();
	}

	/**
	 * Starts reading the fields of a row of the given size from its first byte.
	 * 
	 * @return false when the row is missing or shorter than the size
	 */
	public boolean startStringRow(byte[] fields, int size) {
		// A null array, a size of zero or less, or a size beyond the array refuses the row and
		// keeps the previous one.
		if (fields == null || size <= 0 || fields.length < size) {
			return false;
		}
		row = fields;
		rowSize = size;
		cursor = 0;
		// Cleared so the end-of-data flag of the previous row does not carry over.
		lastDataRecord = false;
		return true;
	}

	/**
	 * Reads the next text field of the given width, without its surrounding blanks.
	 * 
	 * @return the text, or null when the row has fewer bytes left than the width
	 */
	public String getStingFields(int width) {
		// On null the cursor does not move; a width of 0 returns an empty string.
		if (row == null || width < 0 || cursor + width > rowSize) {
			return null;
		}
		String value = new String(row, cursor, width, StandardCharsets.ISO_8859_1);
		cursor += width;
		// trim removes the blank padding and any other character at or below a space.
		return value.trim();
	}

	/**
	 * Reads the next date field (digits in the MV90 date layout, e.g. MMDDYYhhmm) as text.
	 * 
	 * @return the date text, or null when the row has fewer bytes left than the width
	 */
	public String getDateField(int width) {
		return getStingFields(width);
	}

	/**
	 * Reads the next decimal field. A value written with the decimal character is taken as it
	 * stands; one without has an implied decimal point before its last {@code decimals} digits. A
	 * blank field is 0.
	 */
	public double getDoubleFields(int width, int decimals, byte decimalChar) throws IOException {
		String value = getStingFields(width);
		if (value == null) {
			// The message gives the cursor, which stays where the short field began.
			throw new IOException("MV90 field of width " + width + " beyond the record end at byte " + cursor);
		}
		if (value.isEmpty()) {
			return 0;
		}
		// With '.' as decimal character, "12.5" gives 12.5; with ',' the text "12,5" is rewritten
		// to "12.5" first.
		if (value.indexOf((char) decimalChar) >= 0) {
			return new BigDecimal(value.replace((char) decimalChar, '.')).doubleValue();
		}
		// Example: "001234" with 2 decimals gives 12.34.
		return new BigDecimal(value).movePointLeft(decimals).doubleValue();
	}

	/**
	 * Keeps the channel header settings that govern the decoding of the channel's data records.
	 * 
	 * @param mv90DataType
	 *            value type of the intervals
	 * @param intervalStatus
	 *            "Y" when each interval carries an interval status
	 * @param channelStatus
	 *            "Y" when each interval carries a channel status
	 */
	public void setChannelRecordData(String mv90DataType, String intervalStatus, String channelStatus,
			double multiplier, double offset) {
		// Null settings count as blank; the type and flags compare case-insensitively, so "y" also
		// turns a status on.
		dataType = mv90DataType == null ? "" : mv90DataType.trim();
		intervalStatusCodes = "Y".equalsIgnoreCase(intervalStatus == null ? "" : intervalStatus.trim());
		channelStatusCodes = "Y".equalsIgnoreCase(channelStatus == null ? "" : channelStatus.trim());
		pulseMultiplier = multiplier;
		pulseOffset = offset;
	}

	public boolean hasChannelStatusCodes() {
		return channelStatusCodes;
	}

	public boolean hasIntervalStatusCodes() {
		return intervalStatusCodes;
	}

	private int getValueSize() {
		// "F" and "I" values take 4 bytes; any other type takes a 2-byte pulse count.
		return ("F".equalsIgnoreCase(dataType) || "I".equalsIgnoreCase(dataType)) ? 4 : 2;
	}

	private int getSlotSize() {
		return getValueSize() + (channelStatusCodes ? STATUS_SIZE : 0) + (intervalStatusCodes ? STATUS_SIZE : 0);
	}

	/**
	 * Number of interval slots in a data record for the current channel settings.
	 */
	public int getNumberOfIntervals() {
		// Example: type "I" with both statuses gives 8-byte slots and 24 intervals, and a pulse
		// channel without statuses gives 96.
		return INTERVAL_DATA_SIZE / getSlotSize();
	}

	/**
	 * Reads the value of the next interval slot, scaled by the pulse multiplier and offset. Whole
	 * numbers are written without a decimal point.
	 * 
	 * @return the value, or null when the row holds no further complete slot; isLastDataRecord then
	 *         tells so
	 */
	public String getNumericField() {
		// The whole slot must fit, not just the value, so a trailing partial slot is never read.
		if (row == null || cursor + getSlotSize() > rowSize) {
			lastDataRecord = true;
			return null;
		}
		BigDecimal raw;
		if ("F".equalsIgnoreCase(dataType)) {
			// Float.toString keeps the float's shortest decimal form, so 0.1f stays 0.1 rather
			// than its longer binary expansion.
			raw = new BigDecimal(Float.toString(Float.intBitsToFloat(readInt(4))));
		} else if ("I".equalsIgnoreCase(dataType)) {
			raw = BigDecimal.valueOf(readInt(4));
		} else {
			raw = BigDecimal.valueOf(readInt(2));
		}
		// Example: raw 150 with multiplier 0.5 and offset 0 gives 75.0, which is stripped to 75
		// and written "75"; raw 3 with multiplier 1.5 gives "4.5".
		BigDecimal value = raw.multiply(BigDecimal.valueOf(pulseMultiplier)).add(BigDecimal.valueOf(pulseOffset))
				.stripTrailingZeros();
		// Stripping can leave a negative scale, such as 1E+2 for 100; toBigInteger writes it as
		// "100".
		return value.scale() <= 0 ? value.toBigInteger().toString() : value.toPlainString();
	}

	/**
	 * True once the current data record holds no further interval slot.
	 */
	public boolean isLastDataRecord() {
		return lastDataRecord;
	}

	/**
	 * Reads the next 2-byte status code of the current slot; 0 when the row has no bytes left.
	 */
	public int getStatusField() {
		if (row == null || cursor + STATUS_SIZE > rowSize) {
			return 0;
		}
		// Example: bytes 0x80 0x01 give 32769.
		return readInt(STATUS_SIZE) & 0xFFFF;
	}

	/**
	 * @return 1 when the bit (0 = lowest) is set in the status, otherwise 0
	 */
	public int testBitOn(int status, int bit) {
		// Example: status 5 (binary 101) gives 1 for bits 0 and 2 and 0 for bit 1.
		return (status >>> bit) & 1;
	}

	/**
	 * Writes the bytes of a record portion as upper-case hexadecimal text, two digits a byte.
	 */
	public StringBuffer getRawDate(byte[] portion) {
		StringBuffer hex = new StringBuffer(portion == null ? 0 : portion.length * 2);
		if (portion != null) {
			for (byte b : portion) {
				// Example: byte -1 gives "FF", because the mask drops the sign bits that the shift
				// carries in.
				hex.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
			}
		}
		return hex;
	}

	/** Reads a big-endian value of 2 (unsigned) or 4 (signed) bytes at the cursor. */
	private int readInt(int size) {
		int value = 0;
		for (int i = 0; i < size; i++) {
			// Bytes are not sign-extended, so two bytes FF FE give 65534; with four bytes, the
			// first byte reaches the sign bit, and FF FF FF FE gives -2.
			value = (value << 8) | (row[cursor++] & 0xFF);
		}
		return value;
	}
}
