package com.norritec.d1.sgg.osb.common;

import org.apache.xmlbeans.XmlObject;

/**
 * The File Processor2 interface which is implemented by all File Processors implementing the new transaction framework.
 *
 */
public interface FileProcessor2 extends FileProcessor {
    /**
     * A communication has occurred during message flow processing in OSB indicating an error during/before processing.
     *
     * @param fault
     */
    public void messageFlowErrorOccurredPlain(XmlObject fault);

    /**
     * A communication has occurred during message flow processing in OSB indicating an error during/before processing.
     *
     * @param fault
     */
    public void messageFlowErrorOccurredIMD(XmlObject fault);

    /**
     * A communication has occurred during message flow processing in OSB indicating an error during/before processing.
     *
     * @param fault
     */
    public void messageFlowErrorOccurredEvent(XmlObject fault);

    /**
     * A communication has occurred from IMD framework indicating a validation error.
     * The number of validation errors is recorded.
     *
     * @param validationErrors
     */
    public void messageFlowIncResultIMD(int validationErrors);

    /**
     * A communication has occurred from Import-Event framework indicating a validation error.
     * The number of validation errors is recorded.
     *
     * @param validationErrors
     */
    public void messageFlowIncResultEvent(int validationErrors);

    /**
     * A communication has occurred from IMD framework indicating a filtering.
     * The numbers of filtered transactions is recorded.
     *
     * @param filteredTransactions
     */
    public void messageFlowIncFilterIMD(int filteredTransactions);

    /**
     * A communication has occurred from Import-Event framework indicating a filtering.
     * The numbers of filtered transactions is recorded.
     *
     * @param filteredTransactions
     */
    public void messageFlowIncFilterEvent(int filteredTransactions);

    /**
     * Returns the Service Provider Identifier as configured in message flow.
     *
     * @return Service Provider Identifier
     */
    public String getServiceProviderExternalReferenceId();
}
