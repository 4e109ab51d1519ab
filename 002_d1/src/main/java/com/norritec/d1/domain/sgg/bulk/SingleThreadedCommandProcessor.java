/*
 * Creates one bulk request header and then, one device at a time on the calling thread, runs an
 * activity worker for each non-blank device identifier found in the supplied XML. It counts the
 * workers that report success and writes that count back to the header. The constructor validates
 * the required arguments and builds the header worker; nothing is created until process() is
 * called. Every activity worker reaches the same header through a supplier, and close() releases
 * nothing.
 */
package com.norritec.d1.domain.sgg.bulk;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.function.Supplier;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SingleThreadedCommandProcessor
  implements CommandProcessor
{
  private static final Logger LOGGER = LoggerFactory.getLogger(SingleThreadedCommandProcessor.class);
  private static final String ARG_NULLEMPTY_ERROR = "%1$s argument is null or empty";
  
  /**
   * Holds the header-level arguments and is invoked at the start of every process() call to
   * produce the header the device jobs attach to.
   */
  private final BulkRequestHeaderWorker bulkRequestHeaderWorker;
  private final String transactionalBOName;
  private final String activityTypeCode;
  /**
   * Its utilityDeviceIdsList/utilityDeviceIdentifierNumber children hold the device identifiers;
   * when it is null, process() only creates the header and leaves its received count unset.
   */
  private final Element utilityDeviceIds;
  
  
  public SingleThreadedCommandProcessor(String commandId, 
                                        BigDecimal deviceCount, 
                                        String responseCreationMethod, 
                                        String externalBulkHeaderId, 
                                        String requester,
                                        String externalRequesterId,
                                        String transactionalBOName, 
                                        String activityTypeCode, 
                                        Element utilityDeviceIds) {
    // commandId, responseCreationMethod, transactionalBOName and activityTypeCode must be
    // non-blank, and deviceCount must be non-null, or an IllegalArgumentException names the
    // argument. externalBulkHeaderId, requester, externalRequesterId and utilityDeviceIds are not
    // checked and may be null.
    if (StringUtilities.isBlankOrNull(commandId))
    {
      throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR, new Object[] { "commandId" }));
    }
    
    if (deviceCount == null)
    {
      throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR, new Object[] { "deviceCount" }));
    }
    
    if (StringUtilities.isBlankOrNull(responseCreationMethod))
    {
      throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR, new Object[] { "responseCreationMethod" }));
    }
    
    if (StringUtilities.isBlankOrNull(transactionalBOName))
    {
      throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR, new Object[] { "transactionalBOName" }));
    }
    
    if (StringUtilities.isBlankOrNull(activityTypeCode))
    {
      throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR, new Object[] { "activityTypeCode" }));
    }
    
    // Only the per-device arguments stay on this processor; the rest go to the header worker.
    // externalBulkHeaderId, requester and externalRequesterId are passed through unchecked.
    this.bulkRequestHeaderWorker = new BulkRequestHeaderWorker(commandId, deviceCount, responseCreationMethod, externalBulkHeaderId, requester, externalRequesterId);
    
    this.transactionalBOName = transactionalBOName;
    this.activityTypeCode = activityTypeCode;
    
    this.utilityDeviceIds = utilityDeviceIds;
  }
  
  public void process() throws Exception
  {
    
    BusinessObjectInstance bulkRequestHeader = this.bulkRequestHeaderWorker.call();
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("BulkRequestHeader submitted");
    }
    
    // Always returns the header created just above, so every activity worker links to the same
    // header. It is built before the null check but used only after that check passes.
    Supplier<BusinessObjectInstance> bulkRequestHeaderSupplier = new Supplier<BusinessObjectInstance>()
    {
      @Override
      public BusinessObjectInstance get() {
        return bulkRequestHeader;
      }
    };
    if (bulkRequestHeader == null) {
      LOGGER.error("Could not create Bulk Request Header");
      return;
    }  
    if (this.utilityDeviceIds != null){
      // The path is relative to utilityDeviceIds, so that element must wrap a utilityDeviceIdsList
      // element for any devices to be found.
      NodeList devices = XMLUtils.selectNodes(this.utilityDeviceIds, "utilityDeviceIdsList/utilityDeviceIdentifierNumber");
      int submittedCount = 0;
      for (int i = 0; i < devices.getLength(); i++) {
        Element utilDeviceIDElement = (Element)devices.item(i);
        String utilDeviceID = XMLUtils.getText(utilDeviceIDElement);
        // Empty or blank identifiers are skipped and are neither submitted nor counted.
        if (StringUtilities.notEmptyOrBlank(utilDeviceID)) {
          ActivityWorker worker = new ActivityWorker(utilDeviceID, this.transactionalBOName, this.activityTypeCode, bulkRequestHeaderSupplier);
          
          Boolean result = worker.call();
          // Only an explicit TRUE counts; a FALSE or null result is ignored, and equals avoids
          // unboxing a null. For example, 5 identifiers with one blank and one worker returning
          // false give submittedCount 3.
          if (Boolean.TRUE.equals(result)) {
            submittedCount++;
          }
        } 
      } 
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(String.format("Successfully submitted %1$d jobs", new Object[] { Integer.valueOf(submittedCount) }));
      }
      // Stores the number of successful submissions, not deviceCount or the number of identifiers
      // in the XML. The header document is then written back with a fast update.
      bulkRequestHeader.set("receivedCommandCount", new BigDecimal(submittedCount));
      BusinessObjectDispatcher.fastUpdate(bulkRequestHeader.getDocument());
    } 
  }
  
  /**
   * Nothing is held open between calls, so there is nothing to release.
   */
  public void close() throws Exception {}
}
