/*
 * A checked exception with two constructors, message only or message with cause, so callers must
 * catch or declare it.
 */
package com.norritec.d1.domain.common.processing;

/**
 * Checked exception of payload processing: a parser, handler or reject handler failed on a
 * payload. It carries a message, a cause, or both.
 */
public class ProcessingException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
