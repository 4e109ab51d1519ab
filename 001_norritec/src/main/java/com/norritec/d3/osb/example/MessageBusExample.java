// Plays the message bus's part: creates a parser of 001, hands it a file processor and an LG file, and takes its portions to the end.
package com.norritec.d3.osb.example;

import com.norritec.d1.sgg.osb.common.FileProcessor;
import com.norritec.d3.osb.common.FileParserLGGeneric;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the LG file named on the command line as the message bus does: creates a parser (a
 * FileParserLGGeneric whose portion is one record, its fields joined by '|'), hands it this file
 * processor and the file, calls getNextStream() to the end of the file and prints each portion and
 * each bad row the parser hands back.
 */
public class MessageBusExample extends FilterInputStream implements FileProcessor {

	/** Bytes the parser has taken from the file so far. */
	private long consumed = 0;

	/** The parser: one record a portion; a record that cannot be read is handed back as a bad row. */
	static class RecordParser extends FileParserLGGeneric {
		/**
		 * The position is taken before reading so a failing record is reported where it starts.
		 * lastPortion is cleared first so a failed read leaves no portion behind.
		 */
		@Override
		protected void loadNextPortion() throws IOException {
			lastPortion = null;
			curPortionStart = getPosition();
			try {
				// A null result means the input is exhausted.
				String[] fields = tildeReader.read(getInputReader(), currentInputPortion);
				if (fields == null) {
					eof = true;
				} else {
					// The fields are joined with '|' and encoded with the platform default
					// charset.
					lastPortion = String.join("|", fields).getBytes();
					// Counts only records read without error; getTransactionCount returns this
					// count for every transaction type.
					recordCount++;
				}
			} catch (IOException ex) {
				// eof stays false, so the main loop calls again and the parser goes on with the
				// next record.
				fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.getMessage());
			}
		}

		/**
		 * Lets main stop once loadNextPortion has seen the end of the input.
		 */
		boolean isAtEnd() {
			return eof;
		}

		@Override
		public FileProcessor.TransactionType getCurrentTransactionType() {
			return FileProcessor.TransactionType.USAGE;
		}

		@Override
		public int getTransactionCount(FileProcessor.TransactionType transactionType) {
			return recordCount;
		}
	}

	/**
	 * Every byte the parser reads from the file passes through this object, which counts it.
	 */
	public MessageBusExample(InputStream file) {
		super(file);
	}

	public static void main(String[] args) throws IOException {
		// args[0] names the file; closing this wrapper when the loop ends also closes the file
		// stream.
		try (MessageBusExample bus = new MessageBusExample(new FileInputStream(args[0]))) {
			RecordParser parser = new RecordParser();
			parser.setInputStream(bus);
			parser.setProcessor(bus);
			parser.setStartPosition(0);
			// A null stream is skipped; only eof ends the loop.
			while (!parser.isAtEnd()) {
				InputStream portion = parser.getNextStream();
				if (portion != null) {
					System.out.println("portion: " + new String(portion.readAllBytes()));
				}
			}
			System.out.println("records: " + parser.getRecordCountUsage());
		}
	}

	@Override
	public int read() throws IOException {
		// Only a returned byte is counted; -1 at the end adds nothing.
		int b = super.read();
		consumed += b < 0 ? 0 : 1;
		return b;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int n = super.read(b, off, len);
		// At the end n is -1; max keeps the count from going down.
		consumed += Math.max(n, 0);
		return n;
	}

	@Override
	public String getOrigin() {
		return "LG";
	}

	@Override
	public void saveInvalidRow(long inputPos, byte[] inputPortion, String errorDescription) {
		// trim removes the portion's line terminators before printing.
		System.out.println("bad row at byte " + inputPos + " (" + errorDescription + "): " + new String(inputPortion).trim());
	}

	@Override
	public void messageFlowErrorOccured(String errorCode, String reason, String location, String details) {
		System.out.println("message flow error " + errorCode + ": " + reason);
	}

	@Override
	public void setParseFinishNote(String note) {
		System.out.println("parse finished: " + note);
	}

	@Override
	public long getCurrentInputPosition() {
		// The count includes bytes the parser has read ahead and not yet handed out.
		return consumed;
	}
}
