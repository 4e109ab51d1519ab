package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import org.w3c.dom.Element;

/**
 * Provides a contract to enable plugging in Payload Transformer UXs into the D1PayloadHandler BO,
 * via Configuration User Exists of type PayloadProcessingUserExitTypeLookup.ON_GET_TRANSFORMER
 * that are registered with the corresponding PayloadProcessingConfiguration;
 * implement this interface to declare your transformer such that it can be invoked from the NiSML transformation engine.
 *
 */
public class PayloadTransformer_Impl extends GenericBusinessComponent implements PayloadTransformer {
  static String INVOKE_ERROR_MESSAGE = "This class is provided only as a way to declare the PayloadTransformer interface.";

  /**
   * Construction always fails, so these methods never run on an instance of this class.
   */
  public PayloadTransformer_Impl() {
    throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface(PayloadTransformer_Impl.class.getTypeName(), PayloadTransformer.class.getTypeName()));
  }

  @Override
  public void setConfiguration(BusinessObjectInstance configuration) {
    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
  }

  /**
   * Unlike setConfiguration, this does nothing and does not throw.
   */
  @Override
  public void setOrigin(String origin) {
  }

  /**
   * Empty body that adds nothing to the result list.
   */
  @Override
  public void populateResultListFromPlainXML(Element resultListElement, Element payloadElement) {
  }
}
