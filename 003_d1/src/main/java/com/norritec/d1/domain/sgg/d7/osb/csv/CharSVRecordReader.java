package com.norritec.d1.domain.sgg.d7.osb.csv;

import com.norritec.d3.osb.common.BufferedReaderEx;

import java.io.EOFException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one record of character separated values, where a column may be
 * wrapped in quotes and a quoted column may span several lines.
 * 
 * Data following the closing quote of a quoted column is disallowed,
 * except for whitespace, which is ignored.
 *
 */
public final class CharSVRecordReader {
	
	
	public CharSVRecordReader( char columnDelimeter, char quote )
	{
		this.columnDelimiter = columnDelimeter;
		this.quote = quote;
	}
	
	
	private void initializeColumnData()
	{
		this.currentString = new StringBuilder();
		this.isInQuote = false;
		this.columnStarted = false;
		this.wasQuoted = false;
	}
	
	public String[] read(BufferedReaderEx reader) throws IOException
	{
		return read( reader, null );
	}
	
	public String[] read(BufferedReaderEx reader, StringBuilder inputPortion) throws IOException
	{
		this.inputReader = reader;
		
		String nextLine = this.inputReader.readLine();
		
		if ( nextLine == null ) {
			return null;
		}
		
		// Keep the raw text of the record for the caller
		if ( inputPortion != null ) {
			inputPortion.setLength(0);
			inputPortion.append(nextLine);
		}

		initializeColumnData();
		
		List<String> result = new ArrayList<String>();
		parse( nextLine, result );
		
		while( this.isInQuote ) {
			this.currentString.append("\n");
			
			String continuedRecordLine = this.inputReader.readLine();
			
			if ( continuedRecordLine == null ) {
				throw new EOFException("Unterminated wrapped column with values " + result +
						               " and final unterminated wrapped column value " +
						               this.currentString.toString());
			}
			
			if ( inputPortion != null ) {
				inputPortion.append("\n");
				inputPortion.append(continuedRecordLine);
			}
			
			parse( continuedRecordLine, result );
		}
		
		return result.toArray(new String[0]);
	}//read


	private void parse(String nextLine, List<String> result) throws StreamCorruptedException
	{
		int nextLineLength = nextLine.length();
		
		for(int i = 0; i < nextLineLength; i++ ) {
			
			char nextChar = nextLine.charAt(i);
			char nextNextChar = ( i+1 < nextLineLength ) ? nextLine.charAt(i+1) : '\u0000';
			
			
			if ( this.isInQuote ) {
				i = this.processQuotedChar(i, nextChar, nextNextChar);
			} else {
				this.processUnquotedChar(nextChar, result);
			}
			
		}
		
		if ( ! this.isInQuote ) {
			addResult(result);
			
			this.currentString = new StringBuilder();
		}
		
	}//parse

	
	private void addResult(List<String> result)
	{
		result.add(this.currentString.toString());
	}//addResult


	private void processUnquotedChar( char nextChar, List<String> result ) throws StreamCorruptedException
	{
		if ( nextChar == this.quote ) {
			
			if ( this.columnStarted ) {
				throw new StreamCorruptedException(
						"Column data already started without delimiting quote '" +
						this.currentString + "'. Cannot place a quote now.");
			}
			
			this.isInQuote = true;
			this.columnStarted = true;
			this.wasQuoted = true;
		}
		else if ( nextChar == this.columnDelimiter ) {
			addResult(result);
			
			initializeColumnData();
		}
		else {
			
			boolean isWhitespace = Character.isWhitespace( nextChar );
			
			if ( this.wasQuoted ) {
				
				// only whitespace may follow a closing quote; it is ignored
				if ( ! isWhitespace ) {
					throw new StreamCorruptedException(
						"Continuation of previously terminally " +
						"quoted value disallowed '" +
						this.currentString);
				}
				
			} else {
				
				if ( ! this.columnStarted ) {
					if ( ! isWhitespace ) { this.columnStarted = true; }
				}
				
				if ( this.columnStarted ) {
					this.currentString.append(nextChar);
				}
				
			}
			
		}
	}//processUnquotedChar


	private int processQuotedChar( int index, char nextChar, char nextNextChar )
	{
		int i = index;
		
		if ( nextChar == this.quote ) {
			
			if( nextNextChar == this.quote ) {
				// a doubled quote inside quotes stands for one literal quote
				++i;
				this.currentString.append(nextChar);
			} else {
				this.isInQuote = false;
			}
			
		}
		else {
			this.currentString.append(nextChar);
		}
		
		return i;
	}//processQuotedChar


	private char columnDelimiter;
	private char quote;
	
	
	private BufferedReaderEx inputReader;
	
	
	private StringBuilder currentString;
	
	private boolean isInQuote;
	private boolean columnStarted;
	
	private boolean wasQuoted;
	
	
}//CharSV
