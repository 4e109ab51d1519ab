package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.StringUtilities;

import java.io.InputStream;
import java.util.UUID;

/**
 * This class acts more or less as one-use struct. Configure its properties (i.e. processingConfiguration and errorLocation) 
 * and invoke the {@code execute()} method to drive the PayloadHandler. 
 */
public class StreamProcessor {

	private PayloadProcessingConfiguration processingConfiguration;
	private String errorLocation;

	public PayloadProcessingConfiguration getProcessingConfiguration() {
		return processingConfiguration;
	}

	public void setProcessingConfiguration(
			PayloadProcessingConfiguration processingConfiguration) {
		this.processingConfiguration = processingConfiguration;
	}

	public String getErrorLocation() {
		return errorLocation;
	}

	public void setErrorLocation(String errorLocation) {
		// Validation runs before the assignment, so if the factory throws for this value, the
		// earlier errorLocation stays in place.
		validateErrorLocation(errorLocation);
		this.errorLocation = errorLocation;
	}

	private void validateErrorLocation(String errorLocation) {
		//If the errorLocation can't produce a RejectHandler, then errorLocation is invalid
		RejectHandlerFactory.getRejectHandler(errorLocation);
	}


	/** Executes the payload handler of the configured processing configuration.
	 *
	 * @param inputStream the InputStream to process,
	 * @param originReference the originReference to set into the InputStreamContext before its passed to {@code execute}
	 */

	public void execute(InputStream inputStream, String originReference){
		// This check must come first because processingConfiguration is dereferenced next. A
		// missing configuration raises ApplicationError instead of a NullPointerException.
		checkParameters();
		AbstractPayloadHandler payloadHandler = processingConfiguration.getPayloadHandler();

		// The reject handler is set again on every call. A blank or null errorLocation falls back
		// to logging rejects rather than keeping a handler from an earlier call.
		if (!StringUtilities.isBlankOrNull(errorLocation)){
			RejectHandler rejectHandler = RejectHandlerFactory.getRejectHandler(errorLocation);
			payloadHandler.setRejectHandler(rejectHandler);
		}else{
			payloadHandler.setRejectHandler(new LoggingRejectHandler());
		}
		
		InputStreamContext context = new InputStreamContext();
		context.setInputStream(inputStream);
		if (! StringUtilities.isBlankOrNull(originReference)){
			context.setOriginReference(originReference);
		}else{
			//no origin reference given: use a random unique one
			String randomUUID = UUID.randomUUID().toString();
			context.setOriginReferenceUnique(randomUUID);
		}
		// The context always carries an origin reference here, either the given one or a random
		// UUID.
		payloadHandler.execute(context, processingConfiguration);
	}
	
	private void checkParameters(){
		if (NullHelper.isNull(this.processingConfiguration)){
			throw new ApplicationError(MessageRepository.missingSGGPayloadProcessingConfiguration());
		}
	}
}
