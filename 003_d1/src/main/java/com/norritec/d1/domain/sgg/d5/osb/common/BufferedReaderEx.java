package com.norritec.d1.domain.sgg.d5.osb.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class BufferedReaderEx extends InputStreamReader {

	private InputStream in;
	private int inSize = 0;

	/* Data record buffer growth step. */
	private static int defaultDataBufferSize = 8192;
	private static int defaultExpectedLineLength = 216;
	private static int defaultSizeType = 4;

	// contains the size and type of customer record in the same buffer
	// this is a cobbled up buffer
	private byte[] customerRecordSizeType;
	private byte[] customerRecord;

	// contains the size and type of the channel header record in the same buffer
	// this is a cobbled up buffer
	private byte[] channelRecordSizeType;
	private byte[] channelRecord;

	// the data record buffer
	private byte[] dataRecord;
	private int iDataRecordSize = 0; // bytes used in the data record buffer

	// the current record type and size
	private int mv90RecType = 0;
	private int mv90RecSize = 0;

	// housekeeping variables
	private int icustomerRecordcnt;
	private int ichannelHeaderRecordcnt;
	private int ioptionalHeaderRecordcnt;
	private int idataRecordcnt;
	private int itrailerRecordcnt;

	private static final int CUSTOMER_RECORD = 1;
	private static final int HEADER_RECORD = 10;
	private static final int OPTIONAL_HEADER_START = 101;
	private static final int OPTIONAL_HEADER_STOP = 999;
	private static final int DATA_RECORD_START = 1001;
	private static final int DATA_RECORD_STOP = 9998;
	private static final int TRAILER_RECORD = 9999;

	// flag to keep status about the header processing
	private boolean bHeaderProcessed = false;

	public enum recordType {
		UNKNOWN, CUSTOMER, HEADER, OPTIONAL, DATA, TRAILER
	};

	private recordType currentType = recordType.UNKNOWN;

	public recordType getType() {
		return currentType;
	}

	/**
	 * Create a record reader whose customer and channel header buffers start
	 * with the specified size.
	 * 
	 * @param in
	 *            An InputStream
	 * @param sz
	 *            Initial record buffer size
	 */
	public BufferedReaderEx(InputStream in, int sz) {
		super(in);
		// Record buffers must start with a positive size.
		if (sz <= 0)
			throw new IllegalArgumentException("Buffer size <= 0");
		this.in = in;
		// create a default record buffer
		customerRecord = new byte[sz];
		// create a default header buffer
		channelRecord = new byte[sz];

		// create a default data buffer
		dataRecord = new byte[defaultDataBufferSize];

		// create a default size type buffer
		customerRecordSizeType = new byte[defaultSizeType];
		// create a default size type buffer
		channelRecordSizeType = new byte[defaultSizeType];
		// reset the data record size
		iDataRecordSize = 0;

		// set the counter to zero
		icustomerRecordcnt = 0;
		ichannelHeaderRecordcnt = 0;
		ioptionalHeaderRecordcnt = 0;
		idataRecordcnt = 0;
	}

	/**
	 * Create a record reader that uses default-sized record buffers.
	 * 
	 * @param in
	 *            An InputStream
	 */
	public BufferedReaderEx(InputStream in) {
		this(in, defaultExpectedLineLength);
	}

	/**
	 * Checks to make sure that the stream has not been closed
	 */
	private void ensureOpen() throws IOException {
		if (in == null)
			throw new IOException("Stream closed");
		if (inSize == 0)
			inSize = in.available();

	}

	public byte[] getCustomerRecord() {
		return customerRecord;
	}

	/**
	 * Reports the buffer length, which can exceed the latest customer body.
	 */
	public int getCustomerRecordSize() {
		return customerRecord.length;
	}

	public byte[] getChannelHeaderRecord() {
		return channelRecord;
	}

	public int getChannelHeaderRecordSize() {
		return channelRecord.length;
	}

	public byte[] getDataRecord() {
		return dataRecord;
	}

	public int getDataRecordSize() {
		return iDataRecordSize;
	}

	public boolean getHeadersProcessed() {
		return bHeaderProcessed;
	}

	public void resetHeadersProcessed() {
		bHeaderProcessed = false;
	}

	public void setHeadersProcessed() {
		bHeaderProcessed = true;
	}

	public void resetDataRecord() {

		// Zeroes the whole buffer and the data count, so a new group of data records starts from
		// offset 0.
		Arrays.fill(dataRecord, (byte) 0);

		resetDataRecordCount();

		// zero out the current data record size
		iDataRecordSize = 0;

	}

	/**
	 * Builds customer size/type, customer body, channel size/type, channel body, then the
	 * accumulated data bytes. With default buffers and 300 data bytes that is 4+216+4+216+300 =
	 * 740 bytes.
	 */
	public byte[] getCurrentInputPortion() {

		if (customerRecord == null || channelRecord == null || dataRecord == null || customerRecordSizeType == null
				|| channelRecordSizeType == null)
			return new byte[] { 0 };

		int size = getChannelHeaderRecordSize();

		size += getCustomerRecordSize() + getDataRecordSize() + customerRecordSizeType.length
				+ channelRecordSizeType.length;

		if (size <= 0) {
			return new byte[] { 0 };
		}

		byte[] baos = new byte[size];

		// Each later part is copied only when the part before it is non-empty.
		if (customerRecordSizeType.length > 0) {
			System.arraycopy(customerRecordSizeType, 0, baos, 0, customerRecordSizeType.length);
			int arSize = customerRecordSizeType.length;
			if (getCustomerRecordSize() > 0) {
				System.arraycopy(getCustomerRecord(), 0, baos, arSize, getCustomerRecordSize());
				arSize += getCustomerRecordSize();
				if (channelRecordSizeType.length > 0) {
					System.arraycopy(channelRecordSizeType, 0, baos, arSize, channelRecordSizeType.length);
					arSize += channelRecordSizeType.length;
					if (getChannelHeaderRecordSize() > 0) {
						System.arraycopy(getChannelHeaderRecord(), 0, baos, arSize, getChannelHeaderRecordSize());
						arSize += getChannelHeaderRecordSize();
						if (getDataRecordSize() > 0) {
							System.arraycopy(getDataRecord(), 0, baos, arSize, getDataRecordSize());
						}
					}

				}

			}

		}
		else {
			return new byte[] { 0 };
		}

		return baos;
	}

	public int getChannelHeaderCount() {
		return ichannelHeaderRecordcnt;
	}

	public void resetChannelHeaderCount() {
		ichannelHeaderRecordcnt = 0;
	}

	public int getDataRecordCount() {
		return idataRecordcnt;
	}

	public void resetDataRecordCount() {
		idataRecordcnt = 0;
	}

	public int getCustomerRecordCount() {
		return icustomerRecordcnt;
	}

	public void resetCustomerRecordCount() {
		icustomerRecordcnt = 0;
	}

	public int getTrailerRecordCount() {
		return itrailerRecordcnt;
	}

	public void resetTrailerRecord() {
		itrailerRecordcnt = 0;
	}

	public int getOptionalRecordCount() {
		return ioptionalHeaderRecordcnt;
	}

	public void resetOptionalHeaderRecord() {
		ioptionalHeaderRecordcnt = 0;
	}

	private void setFileStat(byte[] inLen, byte[] inType, byte[] inbRec) {

		// Types map as 1 customer, 10 channel header, 101 to 999 optional, 1001 to 9998 data, 9999
		// trailer, and anything else unknown. Only customer, header and data bodies are kept.
		if (mv90RecType == CUSTOMER_RECORD) {
			icustomerRecordcnt++;
			// turn off channel count
			resetChannelHeaderCount();
			currentType = recordType.CUSTOMER;
			// The buffer is only replaced when a longer body arrives, so it never shrinks between
			// records.
			if (inbRec.length > customerRecord.length) {
				byte[] nba = new byte[inbRec.length];
				customerRecord = nba;
			}

			// The 2 length bytes and the 2 type bytes fill the 4-byte size/type buffer exactly.
			System.arraycopy(inLen, 0, customerRecordSizeType, 0, inLen.length);
			System.arraycopy(inType, 0, customerRecordSizeType, inLen.length, inType.length);
			System.arraycopy(inbRec, 0, customerRecord, 0, inbRec.length);

		}
		else if (mv90RecType == HEADER_RECORD) {

			ichannelHeaderRecordcnt++;
			currentType = recordType.HEADER;
			if (inbRec.length > channelRecord.length) {
				byte[] nba = new byte[inbRec.length];
				channelRecord = nba;
			}
			System.arraycopy(inLen, 0, channelRecordSizeType, 0, inLen.length);
			System.arraycopy(inType, 0, channelRecordSizeType, inLen.length, inType.length);
			System.arraycopy(inbRec, 0, channelRecord, 0, inbRec.length);

		}

		else if (mv90RecType >= OPTIONAL_HEADER_START && mv90RecType <= OPTIONAL_HEADER_STOP) {

			ioptionalHeaderRecordcnt++;
			currentType = recordType.OPTIONAL;

		}

		else if (mv90RecType >= DATA_RECORD_START && mv90RecType <= DATA_RECORD_STOP) {

			idataRecordcnt++;
			currentType = recordType.DATA;

			int needed = inLen.length + inType.length + inbRec.length + iDataRecordSize;
			// Growth takes the larger of one more 8192-byte step and the exact need. With 8100
			// bytes used in 8192, a 204-byte record needs 8304, so the buffer becomes 16384.
			if (needed >= dataRecord.length) {
				// grow the buffer, keeping the records accumulated so far
				byte[] nba = Arrays.copyOf(dataRecord, Math.max(dataRecord.length + defaultDataBufferSize, needed));
				dataRecord = nba;

			}

			// accumulate the data records (size, type and body) into one buffer

			System.arraycopy(inLen, 0, dataRecord, iDataRecordSize, inLen.length);
			iDataRecordSize += inLen.length;
			System.arraycopy(inType, 0, dataRecord, iDataRecordSize, inType.length);
			iDataRecordSize += inType.length;
			System.arraycopy(inbRec, 0, dataRecord, (iDataRecordSize), inbRec.length);
			iDataRecordSize += inbRec.length;

		}

		else if (mv90RecType == TRAILER_RECORD) {

			itrailerRecordcnt++;
			currentType = recordType.TRAILER;

		}

		else {
			currentType = recordType.UNKNOWN;
		}

	}

	public boolean nextChannelHeader() {

		// True once more than one channel header has been read since the last customer record.
		if (getChannelHeaderCount() > 1) {
			return true;
		}

		return false;

	}

	public boolean nextCustomerRecord() {

		// True once more than one customer record has been read.
		if (getCustomerRecordCount() > 1)
			return true;

		return false;

	}

	/*
	 * Reads one record: a 2-byte big-endian length (which counts the 4 header
	 * bytes), a 2-byte big-endian record type, then the record body.
	 */
	byte[] readLine(boolean ignoreLF) throws IOException {

		// Returned when nothing can be read: a single ASCII '0' byte, with the record type left at
		// 0.
		byte[] return_byte = { (byte) 48 };
		mv90RecSize = 0;

		synchronized (lock) {
			ensureOpen();

			byte[] d_rlen = new byte[2];
			byte[] d_rType = new byte[2];

			int irc = 0;
			int ilen = 0;
			int high = 0;
			int low = 0;

			try {

				irc = readFully(d_rlen);

				if (irc > 0) {
					// Masking with 0xFF keeps bytes above 0x7F from sign-extending, so the
					// big-endian length spans 0 to 65535.
					high = d_rlen[0] & 0xFF;
					low = d_rlen[1] & 0xFF;

					// The length includes the 4 header bytes; 0x00 0x1C gives 28, so a 24-byte
					// body follows.
					ilen = ((high << 8) | low);

					irc = readFully(d_rType);
					if (irc > 0) {
						high = d_rType[0] & 0xFF;
						low = d_rType[1] & 0xFF;
						mv90RecType = ((high << 8) | low);

						// A length below 4 makes this array size negative; the catch below then
						// returns the '0' byte with type 0.
						return_byte = new byte[ilen - 4];
						irc = readFully(return_byte);
						if (irc > 0) {
							mv90RecSize = ilen - 4;
						}
						else {
							mv90RecSize = 0;
						}
					}
					else {
						mv90RecType = 0;
					}

				}
				else {
					mv90RecType = 0;
				}

				// This runs even when the length or type could not be read; type 0 then marks the
				// record UNKNOWN.
				setFileStat(d_rlen, d_rType, return_byte);

			}
			catch (Exception e) {
				return_byte = new byte[1];
				return_byte[0] = (byte) 48;
				mv90RecType = 0;
			}

			return return_byte;
		}

	}

	private int readFully(byte[] b) throws IOException {
		int total = 0;
		while (total < b.length) {
			int n = in.read(b, total, b.length - total);
			if (n < 0)
				break;
			total += n;
		}
		return (total == 0 && b.length > 0) ? -1 : total;
	}

	public int getRecordType() {
		return mv90RecType;
	}

	public int getRecordSize() {
		return mv90RecSize;
	}

	/**
	 * Read the next record.
	 * 
	 * @return The record body, or a single '0' byte if no record could be read
	 * 
	 * @exception IOException
	 *                If the stream has been closed or an I/O error occurs
	 */
	public byte[] readLine() throws IOException {
		return readLine(false);
	}

	/**
	 * Close the stream.
	 * 
	 * @exception IOException
	 *                If an I/O error occurs
	 */
	@Override
	public void close() throws IOException {
		synchronized (lock) {
			if (in == null)
				return;
			in.close();
			in = null;
		}
	}

}
