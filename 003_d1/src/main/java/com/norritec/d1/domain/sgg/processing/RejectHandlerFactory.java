package com.norritec.d1.domain.sgg.processing;

public class RejectHandlerFactory {

    /**
     * Factory method creating a file based reject handler for the given error location.
     * @param errorLocation
     */
    public static RejectHandler getRejectHandler(String errorLocation){
        RejectHandler newHandler;
        newHandler = new FileRejectHandler();
        newHandler.setErrorLocation(errorLocation);
        return newHandler;
    }

}
