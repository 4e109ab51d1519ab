package com.norritec.d1.domain.sgg.processing;

import org.dom4j.Element;

public class SeederContext {

	/**
	 * Fields are package-private, so classes in this package can read them without the getters.
	 */
	Element elm;
	byte[] currentInputPortion;
	String originReference;
	long lastParserPosition;

/**
 * Data class holding the required information to process a 
 * device on seeder level including the last parser position
 *
 */
	public SeederContext(Element elm, byte[] currentInputPortion, String originReference, long lastParserPosition) {
		this.elm = elm;
		this.currentInputPortion = currentInputPortion;
		this.originReference = originReference;
		this.lastParserPosition = lastParserPosition;
	}

	public Element getElm() {
		return elm;
	}

	/**
	 * Returns the stored array itself, so changes to it are seen by every holder.
	 */
	public byte[] getCurrentInputPortion() {
		return currentInputPortion;
	}

	public String getOriginReference() {
		return originReference;
	}

	public long getLastParserPosition() {
		return lastParserPosition;
	}

}
