package com.norritec.d1.domain.sgg.dg.processing;

import org.dom4j.Element;

/**
 * Wrapper for the seeder, holding the data from the parser that the seeder needs.
 * 
 */
public class SeederContext {
	/*
	 * Data structure needed to perform the seeding in the inner Business Component.
	 */
	Element elm;
	byte[] currentInputPortion;
	String originReference;
	long lastParserPosition;

	/**
	 * Stores the given references as they are: the byte array is not copied, and
	 * getCurrentInputPortion() returns that same array.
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
