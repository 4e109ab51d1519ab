package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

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
public class PayloadParser_Impl extends GenericBusinessComponent implements PayloadParser {
  /**
   * Shared by every method below. Each one throws instead of doing parser work, as a second guard
   * behind the constructor.
   */
  static String INVOKE_ERROR_MESSAGE = "This class is provided only as a way to declare the PayloadParser interface.";

  /**
   * Construction always fails, so there is never an instance of this class. A parser must come
   * from another class implementing the interface.
   */
  public PayloadParser_Impl() {
    throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface(PayloadParser_Impl.class.getTypeName(), PayloadParser.class.getTypeName()));
  }

  @Override
  public void setConfiguration(BusinessObjectInstance configuration) {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

  @Override
  public void setInput(BufferedInputStream input) {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

  @Override
  public Document getNextPlainXML() {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

  @Override
  public void getCurrentInputPortion(BufferedOutputStream output) {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

  @Override
  public long getCurrentInputPortionOffset() {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

  @Override
  public int getTotalExpected() {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

  @Override
  public DateTime getCreationDateTime() {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

  @Override
  public int getTransactionCount() {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }
}
