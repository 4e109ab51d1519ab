package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.context.SessionHolder;

import org.w3c.dom.Element;

/**
 * Provides a contract to enable plugging in Payload Transformer UXs into the D1PayloadHandler BO,
 * via Configuration User Exists of type PayloadProcessingUserExitTypeLookup.ON_GET_TRANSFORMER
 * that are registered with the corresponding PayloadProcessingConfiguration;
 * implement this interface to declare your transformer such that it can be invoked from the NiSML transformation engine.
 *
 */
public interface PayloadTransformer extends BusinessComponent {

  /**
   * Sets the processing configuration.
   * @param configuration a BO instance of a processing configuration
   *  with registered user exits, including the one of this transformer,
   *  plus the user exit specified for the payload parser.
   */
  public void setConfiguration(BusinessObjectInstance configuration);

  /**
   * Sets the payload origin for transformation, like stated in PayloadProcessingConfiguration.
   * @param origin string to refer to the payload origin.
   */
  public void setOrigin(String origin);

  /**
   * For each {ns13:Seeder}, adds a populated {ImdSeederInt|UsageSeederInt},
   * or adds an initialized {DeviceEventSeeder} as is, if it exists in the input,
   * or an {Configuration|ComModeChangeSeeder} for future.
   * @param resultListElement Empty result list ot add the seeders to.
   * @param payloadElement {ServPtDeviceIMD} structure
   *  capable of holding all types of input
   *  in a structure independent of the ns13 schemas.
   */
  public void populateResultListFromPlainXML(Element resultListElement, Element payloadElement);

  /**
   * Factory class used by the d1 api to get an instance.
   */
  public class Factory {
    /**
     * Get the instance.
     * @return The instance of <code>PayloadTransformer</code>
     */
    public static PayloadTransformer newInstance() {
      // Needs an active session. If this resolves to PayloadTransformer_Impl, its constructor
      // throws an ApplicationError. PayloadHandlerViaUserExits obtains working transformers
      // through the ON_GET_TRANSFORMER user exit instead.
      return (PayloadTransformer) SessionHolder.getSession().getBusinessComponent(PayloadTransformer.class);
    }
  }
}
