package com.norritec.d1.domain.sgg.io;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.support.context.SessionExecutable;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.CountedOutputStream;
import com.norritec.d1.domain.sgg.util.Stopwatch;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Abstract superclass for DOM Element serialization implementations.
 * This base class provides basic serialization functionality using a serialization strategy
 * and preparation for synchronous or asynchronous storage.
 * <p>
 * Subclasses must provide the NodeSerializationStrategy used for the serialization of the DOM Element
 * and may override the creation of the OutputStream.
 * <p>
 * Synchronous storage opens the output stream, serializes the element through the obtained strategy and
 * returns the number of bytes written. Asynchronous storage performs the same work in a new session
 * started with the given connection name and logs the elapsed time.
 */
public abstract class AbstractElementSerializer extends GenericBusinessComponent {

	/**
	 * Never null: either the logger passed in, or one named after the concrete subclass.
	 */
	protected final Logger logger;
	
	public AbstractElementSerializer() {
		this(null);
	}//end Constructor
	
	public AbstractElementSerializer(Logger cmdLogger) {
		// getClass() returns the runtime subclass, so the default logger is named after the
		// subclass rather than this abstract class.
		logger = (cmdLogger == null) ? LoggerFactory.getLogger(getClass()) : cmdLogger;
	}//end Constructor
	
	/**
	 * Basic action routine to save the DOM element to the target URL using the given serialization strategy identification.
	 * A MessagedIOException adds its server message as an error and returns 0 bytes written.
	 * Other exceptions are passed along for handling.
	 * @param elem - Element being persisted
	 * @param targetURI - URI to persist too
	 * @param strategyId - Identification of serialization
	 * @return bytes written, 0 if the element or URI is missing or an error was added
	 */
	protected long savePayload(Element elem, String targetURI,String strategyId) throws Exception {
		
		// A null element or a blank URI counts as nothing to store. No stream is opened and no
		// error is added.
		if ((elem == null) || (isBlankOrNull(targetURI))) {
			return 0;
		}
		
		// try-with-resources closes the stream on every path. A MessagedIOException from opening,
		// writing or closing is caught below.
		try (OutputStream os = openOutputStream(targetURI)) {
			// Bytes are counted at this outer wrapper, so the returned count does not depend on
			// what openOutputStream returns.
			CountedOutputStream cos = CountedOutputStream.wrap(os);
			savePayload(elem, obtainSerializationStrategy(strategyId), cos);
			return cos.getCount();
		}
		catch(MessagedIOException mioed) {
			// Only MessagedIOException becomes an added error. Any other exception propagates to
			// the caller.
			addError(mioed.getServerMessage());
		}
		return 0;
	}
	
	/**
	 * Save the DOM element to the specified URL asynchronously.
	 * This method is implemented by calling initiateAsynchronousStorage with a SessionExecutable.
	 * The executable uses savePayload to write out the element and then logs the elapsed time for the processing.
	 * @param elem - Element being persisted
	 * @param targetURI - URI to persist to
	 * @param strategyId - Identification of serialization
	 * @param connectionName Name of connection to use for the new session.
	 */
	protected void asynchronouslySavePayload(final Element elem, final String targetURI, final String strategyId, String connectionName) 
			throws Exception {
		
		// Runs savePayload inside the new session. The elapsed time is logged in finally, so it is
		// also logged when the save fails.
		SessionExecutable<Long> executable = new SessionExecutable<Long>() {
			@Override
			public Long execute() throws Exception {
				Stopwatch sw = Stopwatch.startWatch();
				try {	
					return savePayload(elem,targetURI,strategyId);
				}
				finally {
					logger.info(String.format("Elapsed Time for %1$s: %2$s",connectionName,sw.stop().toSecondsString()));
				}
			}
		};
		
		// The Long result of the session run is not passed back, so the caller never sees the byte
		// count.
		initiateAsynchronousStorage(executable, connectionName);
	}//end asynchronouslySavePayload
		
	/**
	 * Obtain a serialization strategy identified by the given identifier.
	 * Implementations will call their appropriate serialization strategy logic passing the given strategy identification to determine strategy used.
	 * If a strategy cannot be created (i.e. invalid identification) an exception must be generated.
	 * @param strategyID - Identification of strategy to use for transformation. null indicates a default should be output
	 * @return NodeSerializationStrategy with implementation for given/default serialization.
	 * @throws Exception if strategy cannot be determined or created from the given identification.
	 */
	protected abstract NodeSerializationStrategy obtainSerializationStrategy(String strategyID) throws Exception;
	
	/**
	 * OutputStream creation routine for basic implementation uses a FileInstance OutputStream wrapped in a CountedOutputStream as the default
	 * @param targetURI URI to open for output
	 * @return OutputStream open to the URI
	 * @throws IOException if the URI cannot be opened for writing
	 */
	protected OutputStream openOutputStream(final String targetURI) throws IOException {
		// The base default adds its own CountedOutputStream. savePayload still wraps the result
		// again and reports the outer count.
		FileInstanceOutputStream fileInstanceOS = new FileInstanceOutputStream(targetURI);
        return new CountedOutputStream(fileInstanceOS);
	}//end openOutputStream
	
	/**
	 * Basic save routine based upon the DOM element and the given strategy and stream.
	 * @param node Node to be serialized.
	 * @param serializer Serialization strategy used to guide serialization.
	 * @param outputStream Output stream used to write payload to (input parameters must not be null).
	 * @throws Exception if the serialization fails
	 */
	protected void savePayload(Node node, NodeSerializationStrategy serializer, OutputStream outputStream) throws Exception {
		// These checks run before serialization, so a missing argument fails with a named
		// NullPointerException instead of failing inside the strategy.
		Objects.requireNonNull(node, "Node to serialize is null");
		Objects.requireNonNull(outputStream, "OutputStream is null");
		Objects.requireNonNull(serializer, "Serializer is null");
		serializer.serialize(node, outputStream);
	}//end savePayload
	
	/**
	 * Initiate asynchronous storage with the given connection name.
	 * This method runs the given SessionExecutable in a new session using the current request context.
	 * @param executable Session Executable hosting/performing the storage.
	 * @param connectionName Name of connection to use for the new session.
	 * @return Results of the session execution (may be null).
	 */
	protected <T> T initiateAsynchronousStorage(SessionExecutable<T> executable,String connectionName) {
		// Requires a current session in SessionHolder, whose request context is handed to the new
		// session.
		return executable.doInNewSession(connectionName, SessionHolder.getSession().getRequestContext());
	}//end initiateAsynchronousStorage
	
}//end AbstractElementSerializer
