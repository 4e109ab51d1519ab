/*
 * Writes an XML payload to a storage location chosen from a master configuration business object.
 * storePayload finds the child element named after the configuration group and reads the output
 * XSL name from it. It then builds the target URL through MasterConfigurationURLSupplier, using
 * locator functions that each read one child of that element, and hands the element, URL and XSL
 * name to the inherited storePayload. A private asynchronous path runs the same work on a named
 * thread in its own session and releases a latch that awaitCompletion waits on. The byte count,
 * target and time are logged for every attempt.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.service.RequestContext;
import com.norritec.base.support.context.SessionExecutable;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.d1.domain.sgg.io.DefaultElementXSLSerializer_Impl;
import com.norritec.d1.domain.sgg.util.Stopwatch;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.LoggerFactory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import org.w3c.dom.Element;

public class PayloadPersistance_Impl extends DefaultElementXSLSerializer_Impl implements PayloadPersistance {
   /**
    * Used when the group has no fileExtension element.
    */
   protected static final String DEFAULT_FILENAME_EXTENSION = ".xml";
   /**
    * Script name returned when the group element or its filenameGenerationScript child is absent.
    */
   private static final String DEFAULT_FILENAME_GEN_SCRIPT = "D1DEFFNGEN";
   /**
    * Static, so it is shared across all instances and every asynchronous thread gets a distinct
    * number in its name.
    */
   private static final AtomicLong THREADCOUNT = new AtomicLong(0L);
   /**
    * Format for thread names. The counter fills the placeholder, so the third thread is named
    * SGG-PayloadWrite-3.
    */
   private static final String THREAD_BASE = "SGG-PayloadWrite-%1$d";
   /**
    * Latch for the most recent asynchronous store. It is null until one starts and is replaced by
    * each new start, so awaitCompletion only covers the latest.
    */
   private CountDownLatch threadFinished = null;

   public PayloadPersistance_Impl() {
      super(LoggerFactory.getLogger(PayloadPersistance.class));
   }

   public long storePayload(Element parmElement, BusinessObjectInstance masterConfigBO, String configurationGroupName) throws Exception {
      // Runs on the caller's thread, so an ApplicationError or a write failure reaches the caller.
      return this.composeURLAndStorePayload(parmElement, masterConfigBO, configurationGroupName, this.createConfigGroupElementLocatorFunction(configurationGroupName), this.createXslNameLocatorFunction());
   }

   private void asynchronouslyStorePayload(Element parmElement, BusinessObjectInstance masterConfigBO, String configurationGroupName) throws Exception {
      // Created before the thread starts, so awaitCompletion sees it even when called right after
      // this method returns.
      this.threadFinished = new CountDownLatch(1);
      AsynchronousSessionExecutable payloadStorage = new AsynchronousSessionExecutable() {
         @Override
         public Void execute() throws Exception {
            try {
               PayloadPersistance_Impl.this.composeURLAndStorePayload(parmElement, masterConfigBO, configurationGroupName, PayloadPersistance_Impl.this.createConfigGroupElementLocatorFunction(configurationGroupName), PayloadPersistance_Impl.this.createXslNameLocatorFunction());
            } catch (Exception e) {
               PayloadPersistance_Impl.this.logger.error("Unable to save payload:" + System.lineSeparator() + XMLUtils.asXML(parmElement.getOwnerDocument()), e);
               return null;
            } finally {
               // Counting down in finally releases awaitCompletion whether the store succeeded or
               // failed.
               if (PayloadPersistance_Impl.this.threadFinished != null) {
                  PayloadPersistance_Impl.this.threadFinished.countDown();
               }
            }
            return null;
         }
      };
      payloadStorage.start();
   }

   /**
    * Returns true at once when no asynchronous store was started. Otherwise it waits up to the
    * timeout and returns false if the latch is still open.
    */
   boolean awaitCompletion(long timeout, TimeUnit unit) throws InterruptedException {
      if (this.threadFinished != null) {
         return this.threadFinished.await(timeout, unit);
      }
      return true;
   }

   protected String composeURL(BusinessObjectInstance masterConfigBO, String configurationGroupName) {
      // Each locator function reads one setting from the group element, and the supplier combines
      // them into the URL.
      MasterConfigurationURLSupplier urlSupplier = new MasterConfigurationURLSupplier(masterConfigBO, createConfigGroupElementLocatorFunction(configurationGroupName), this.createFileStorageLookupFunction(), this.createOCIBucketNameLocatorFunction(), this.createFilenameGenerationScriptNameLocatorFunction(), null, this.createFileExtensionLocatorFunction(), this.logger);
      String url = urlSupplier.buildURL();
      this.logger.info("Storing payload to " + url);
      return url;
   }

   /**
    * Returned as a function so the URL supplier and composeURLAndStorePayload can resolve the
    * group element from the business object when they need it.
    */
   protected Function<BusinessObjectInstance, org.dom4j.Element> createConfigGroupElementLocatorFunction(String configurationGroupName) {
      return (s) -> {
         return this.findMasterConfig_ConfigGroupElement(s, configurationGroupName);
      };
   }

   protected Function<org.dom4j.Element, String> createFileStorageLookupFunction() {
      return (n) -> {
         return this.readFileStorageLookup(n);
      };
   }

   protected Function<org.dom4j.Element, String> createOCIBucketNameLocatorFunction() {
      return (n) -> {
         return this.readOCIBucketName(n);
      };
   }

   protected Function<org.dom4j.Element, String> createFilenameGenerationScriptNameLocatorFunction() {
      return (n) -> {
         return this.readFilenameGenerationScriptName(n);
      };
   }

   protected Function<org.dom4j.Element, String> createXslNameLocatorFunction() {
      return (n) -> {
         return this.readOutputXslName(n);
      };
   }

   protected Function<org.dom4j.Element, String> createFileExtensionLocatorFunction() {
      return (n) -> {
         return this.readOutputFileExtension(n);
      };
   }

   protected org.dom4j.Element findMasterConfig_ConfigGroupElement(BusinessObjectInstance masterConfigBO, String configurationGroupName) {
      // Returns null when the business object is null or has no child with the group's name.
      // Callers turn that null into an error.
      return masterConfigBO != null ? masterConfigBO.getElement().element(configurationGroupName) : null;
   }

   /**
    * Like the other read methods, returns the trimmed text of one named child of the group
    * element, or a fallback when the group or the child is absent.
    */
   private String readFileStorageLookup(org.dom4j.Element configGroupElement) {
      if (configGroupElement != null) {
         org.dom4j.Element fileStorageLookupElement = configGroupElement.element("fileStorageLookup");
         if (fileStorageLookupElement != null) {
            return fileStorageLookupElement.getTextTrim();
         }
      }

      return null;
   }

   private String readOCIBucketName(org.dom4j.Element configGroupElement) {
      if (configGroupElement != null) {
         org.dom4j.Element ociBucketElement = configGroupElement.element("ociBucket");
         if (ociBucketElement != null) {
            return ociBucketElement.getTextTrim();
         }
      }

      return null;
   }

   /**
    * Falls back to the default script name. An element that is present but empty yields an empty
    * string, not the default.
    */
   private String readFilenameGenerationScriptName(org.dom4j.Element configGroupElement) {
      if (configGroupElement != null) {
         org.dom4j.Element fileNameGenerationScriptElement = configGroupElement.element("filenameGenerationScript");
         if (fileNameGenerationScriptElement != null) {
            return fileNameGenerationScriptElement.getTextTrim();
         }
      }

      return DEFAULT_FILENAME_GEN_SCRIPT;
   }

   private String readOutputXslName(org.dom4j.Element configGroupElement) {
      if (configGroupElement != null) {
         org.dom4j.Element outputXslElement = configGroupElement.element("outputXsl");
         if (outputXslElement != null) {
            return outputXslElement.getTextTrim();
         }
      }

      return null;
   }

   /**
    * Guarantees a leading dot: "csv" becomes ".csv", ".json" stays as it is, and an empty element
    * becomes ".".
    */
   private String readOutputFileExtension(org.dom4j.Element configGroupElement) {
      if (configGroupElement != null) {
         org.dom4j.Element fileExtensionElement = configGroupElement.element("fileExtension");
         if (fileExtensionElement != null) {
            String fileExt = fileExtensionElement.getTextTrim();
            if (!fileExt.startsWith(".")) {
               fileExt = "." + fileExt;
            }

            return fileExt;
         }
      }

      return DEFAULT_FILENAME_EXTENSION;
   }

   private long composeURLAndStorePayload(Element parmElement, BusinessObjectInstance masterConfigBO, String configurationGroupName, Function<BusinessObjectInstance, org.dom4j.Element> createConfigGroupElementLocatorFunction, Function<org.dom4j.Element, String> outputXslLocator) throws Exception {
      // Started before the checks, so the logged time covers URL composition and the write.
      Stopwatch watch = new Stopwatch();
      watch.start();
      // A missing business object or a missing group is reported as an ApplicationError before
      // anything is written.
      if (masterConfigBO == null) {
         throw new ApplicationError(MessageRepository.missingMasterConfigBO());
      } else {
         org.dom4j.Element configGroupElement = createConfigGroupElementLocatorFunction.apply(masterConfigBO);
         if (configGroupElement == null) {
            throw new ApplicationError(MessageRepository.configurationGroupNotFound(configurationGroupName));
         } else {
            // May be null when the group has no outputXsl element. The inherited storePayload
            // receives it as is.
            String xslName = outputXslLocator.apply(configGroupElement);
            long written = 0L;
            String targetURI = "";

            try {
               // composeURL resolves the group element again through its own locator, not the
               // function passed in here.
               targetURI = this.composeURL(masterConfigBO, configurationGroupName);
               written = super.storePayload(parmElement, targetURI, xslName);
            } finally {
               // Logs on success and on failure. If composeURL or the write throws, the line
               // reports 0 bytes and an empty target when the URL was never built.
               this.logger.info(String.format("Wrote %1$d bytes to %2$s in %3$s seconds.", written, targetURI, watch.stop().toSecondsString()));
            }

            return written;
         }
      }
   }

   /**
    * Ties a SessionExecutable to a dedicated thread. The constructor names and creates the thread,
    * start launches it, and run hands the work to doInNewSession with the thread's name.
    */
   private abstract class AsynchronousSessionExecutable extends SessionExecutable<Void> implements Runnable {
      private final RequestContext originalRequestContext;
      private final Thread thread;

      public AsynchronousSessionExecutable() {
         // Captured on the creating thread, where the current session is available.
         this.originalRequestContext = SessionHolder.getSession().getRequestContext();
         String name = String.format(THREAD_BASE, PayloadPersistance_Impl.THREADCOUNT.incrementAndGet());
         if (PayloadPersistance_Impl.this.logger.isDebugEnabled()) {
            PayloadPersistance_Impl.this.logger.debug("Creating thread " + name);
         }

         // The thread is given this object, so run is its entry point.
         this.thread = new Thread(this, name);
      }

      public void run() {
         this.doInNewSession(this.thread.getName());
      }

      public void start() {
         this.thread.start();
      }
   }
}
