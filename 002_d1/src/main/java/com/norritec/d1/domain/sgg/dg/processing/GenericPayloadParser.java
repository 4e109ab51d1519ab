package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.io.BufferedOutputStream;

import org.w3c.dom.Document;

/**
 * This interface represents the parser used to convert any input record/line from a fixed input file
 * (i.e. delimited, fixed-length or XML) into plainXML.
 *
 * This class actually provides customers or domain experts with an option for parsing
 * any input source into plainXML through an algorithmic approach, as opposed to simple content-based mapping
 * approaches where values are extracted directly according to predefined size ranges.
 */
public interface GenericPayloadParser extends BusinessComponent, PayloadParserBase{

    /** Factory method to obtain the GenericPayloadParser business component from the current session. */
    public static class Factory {
        /**
         * Resolves the registered implementation from the current session by interface class.
         */
        static public GenericPayloadParser newInstance() {
          return (GenericPayloadParser) SessionHolder.getSession().getBusinessComponent(GenericPayloadParser.class);
        }
    }

	/**
	 * Must be called before getNextPlainXML. FileGenericParserViaUserExit calls it from
	 * setInputStream with a Payload wrapping the file stream.
	 */
	public void setGenericPayload(GenericPayload payload);

    /**
     * Initializes the parser using the provided configuration object.
     */
    public void setConfiguration(BusinessObjectInstance configuration);
    
    /**
     * This method parses one row from the payload that has been set using the setGenericPayload(...) method, returning each row as a plainXML document.
     * @return the parsed row, or null if no more rows can be parsed from the corresponding file.
     */
    public Document getNextPlainXML();
    
    /**
     * Returns the portion of the input that is currently being processed.
     * This is typically invoked when an exception is thrown during the parse
     * process.
     */
    public void getCurrentInputPortion(BufferedOutputStream output);

    /**
     * Returns the offset at which the input that is currently being processed starts.
     */
    public long getCurrentInputPortionOffset();

    /**
     * Returns the total number of transactions in the given file parsed by this parser, which is an integer.
     */
    public int getTotalExpected();

    /** Returns the creation date/time for the payload that has been assigned
     * through the setGenericPayload(...) method.
     */
    public DateTime getCreationDateTime();

    /**
     * Returns the total number of transactions in the current file parsed by this parser,
     * which is an integer.
     */
    public int getTransactionCount();
}
