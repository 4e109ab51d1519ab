package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

import org.w3c.dom.Document;

/**
 * Provides a contract to enable plugging in Payload Parser UXs into the D1PayloadHandler BO,
 * via Configuration User Exists of type PayloadProcessingUserExitTypeLookup.ON_GET_PARSER
 * that are registered with the corresponding PayloadProcessingConfiguration;
 * implement this interface to declare your parser such that it can be invoked from the NiSML transformation engine.
 *
 */
public interface PayloadParser extends BusinessComponent {

  /**
   * Sets the processing configuration.
   * @param configuration a BO instance of a processing configuration
   *  with registered user exits, including the one of this parser,
   *  plus the user exit specified for the payload transformer.
   */
  public void setConfiguration(BusinessObjectInstance configuration);

  /**
 * Sets the file input for the parser,
 * to support reading the subsequent content.
 * @param input buffered input stream to read the input file from.
 */
public void setInput(BufferedInputStream input);

  /**
   * Returns a PlainXML payload, or null if it is the end of the stream.
   * It is a finction of the parser
   * to transform the row of the file to a parseable XML,
   * i.e. 100% equivalent of the row to be parsed to a PlainXML payload.
   * @return PlainXML payload.
   */
  public Document getNextPlainXML();

  /**
   * Writes the bytes containing the data read from the source file in the current cycle,
   * to store in the exception queue if evaluation of this input portion fails.
   * @param output stream to write the bytes to persist for follow-up in the future.
   */
  public void getCurrentInputPortion(BufferedOutputStream output);

  /**
   * The initial offset of the input portion that was last read from the file.
   * @return offset of the read input portion.
   */
  public long getCurrentInputPortionOffset();

  /**
   * Total number of the data portions in the source file,
   * e.g. total number of lines in the CSV.
   * @return total number of the data portions.
   */
  public int getTotalExpected();

  /**
   * Returns the date/time taken from the filename or from the file contents.
   * @return date/time assoociated with the file.
   */
  public DateTime getCreationDateTime() ;

  /**
   * The UNS cannot estimate the transaction counts of different type,
   * so this has to be done by the parser supporting type usage only.
   * @return total number of the data portions.
   */
  public abstract int getTransactionCount();

  /**
   *
   * Factory class used by the d1 api to get an instance.
   */
  public class Factory {
    /**
     * Get the instance.
     * @return The instance of <code>PayloadParser</code>
     */
    public static PayloadParser newInstance() {
      // Needs an active session. If this resolves to PayloadParser_Impl, its constructor throws an
      // ApplicationError. PayloadHandlerViaUserExits obtains working parsers through the
      // ON_GET_PARSER user exit instead.
      return (PayloadParser) SessionHolder.getSession().getBusinessComponent(PayloadParser.class);
    }
  }

}
