package com.norritec.d1.domain.sgg.d3.osb.common;

/**
 * This exception is thrown when raw data can't be parsed.
 */
public class ParseExceptionLG extends Exception {
    /**
     * A fixed value keeps serialization from deriving one from the class structure.
     */
    private static final long serialVersionUID = -5843933846332385326L;
    
    public ParseExceptionLG (String message) {
        super (message);
    }
}
