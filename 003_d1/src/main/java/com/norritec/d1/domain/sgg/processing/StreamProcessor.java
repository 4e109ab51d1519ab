/*
 * Runs one input stream through the payload handler of a configured payload processing setup. Both
 * the configuration and the error location must be set before execute. execute then attaches a
 * fresh reject handler for that location to the configuration's handler and passes the handler a
 * stream context with an origin reference.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.StringUtilities;

import java.io.InputStream;
import java.util.UUID;

public class StreamProcessor {

    private PayloadProcessingConfiguration processingConfiguration;

    private String errorLocation;

    public PayloadProcessingConfiguration getProcessingConfiguration() {
        return processingConfiguration;
    }

    public void setProcessingConfiguration(PayloadProcessingConfiguration processingConfiguration) {
        this.processingConfiguration = processingConfiguration;
    }

    public String getErrorLocation() {
        return errorLocation;
    }

    public void setErrorLocation(String errorLocation) {
        // Any exception raised while building a reject handler for the location propagates before
        // the field is assigned, so such a location is never stored.
        validateErrorLocation(errorLocation);
        this.errorLocation = errorLocation;
    }

    private void validateErrorLocation(String errorLocation) {
        RejectHandlerFactory.getRejectHandler(errorLocation);
    }

    public void execute(InputStream inputStream, String originReference) {
        checkParameters();
        AbstractPayloadHandler payloadHandler = processingConfiguration.getPayloadHandler();
        // The handler object belongs to the configuration, so the reject handler set here stays on
        // it after the call.
        RejectHandler rejectHandler = RejectHandlerFactory.getRejectHandler(this.errorLocation);
        payloadHandler.setRejectHandler(rejectHandler);

        InputStreamContext inputStreamContext = new InputStreamContext();
        inputStreamContext.setInputStream(inputStream);
        // A blank or null origin is replaced by a random UUID, which is passed through the
        // unique-origin setter instead.
        if (!StringUtilities.isBlankOrNull(originReference)) {
            inputStreamContext.setOriginReference(originReference);
        } else {
            String uniqueOriginReference = UUID.randomUUID().toString();
            inputStreamContext.setOriginReferenceUnique(uniqueOriginReference);
        }

        payloadHandler.execute(inputStreamContext, this.processingConfiguration);
    }

    private void checkParameters() {
        if (NullHelper.isNull(this.processingConfiguration)) {
            throw new ApplicationError(MessageRepository.missingSGGPayloadProcessingConfiguration());
        }
        if (StringUtilities.isBlankOrNull(this.errorLocation)) {
            throw new ApplicationError(MessageRepository.missingErrorLocation());
        }
    }

}
